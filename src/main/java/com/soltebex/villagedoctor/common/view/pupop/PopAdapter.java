/*
 * Binds each BasePopBean to a row of the item_pop_spinner_2 layout, showing its name directly
 * followed by its count. The checked bean gets the default-tinted background and primary text
 * color. Unchecked beans get a white background and the main text color.
 */
package com.soltebex.villagedoctor.common.view.pupop;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

public class PopAdapter extends BaseQuickAdapter<BasePopBean, BaseViewHolder> {

    public PopAdapter(List<BasePopBean> data) {
        super(R.layout.item_pop_spinner_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasePopBean item) {
        helper.setText(R.id.tv_name, item.getName() + item.getCount());
        // Both branches set both colors because rows are recycled; without the else branch a
        // reused row would keep the checked look.
        if (item.isCheck()) {
            helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.tx_bg_default))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.white))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.tx_text_main));
        }
    }
}
