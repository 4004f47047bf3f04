/*
 * Binds PopItem rows of a secondary pop-up list. A selected row shows the tv_check view and
 * colorPrimary text, and other rows hide the check and use tx_text_light. convert hands each row
 * to bindSubItem.
 */
package com.soltebex.base.view.pupop;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.base.R;

import java.util.List;

public class PopSubAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder> {
    public PopSubAdapter(List<PopItem> list) {
        super(R.layout.item_pop_spinner_sub, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItem item) {
        bindSubItem(helper, item);
    }

    /**
     * Visibility and color are set in both branches, since a reused row may still carry the other
     * state.
     */
    protected void bindSubItem(BaseViewHolder helper, PopItem item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.isSelected()) {
            helper.setVisible(R.id.tv_check, true)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setVisible(R.id.tv_check, false)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.tx_text_light));
        }
    }
}
