/*
 * Binds each BasePopBean to a row of the item_pop_spinner_sub layout, showing its name followed by
 * its count, with the tv_check view and the primary text color shown only for the checked bean.
 */
package com.soltebex.villagedoctor.common.view.pupop;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

public class PopSubAdapter extends BaseQuickAdapter<BasePopBean, BaseViewHolder> {

    public PopSubAdapter(List<BasePopBean> data) {
        super(R.layout.item_pop_spinner_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasePopBean item) {
        helper.setText(R.id.tv_name, item.getName() + item.getCount());
        // Visibility is set on every bind because recycled rows would otherwise keep the previous
        // bean's check mark.
        if (item.isCheck()) {
            helper.setVisible(R.id.tv_check, true)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setVisible(R.id.tv_check, false)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.TextColor2));
        }

    }
}
