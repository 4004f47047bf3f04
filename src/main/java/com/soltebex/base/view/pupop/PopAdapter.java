/*
 * Binds PopItem rows for a pop-up list. Each row shows the item's name, and the selected row is
 * marked by its background and text color. convert passes every row to bindPopItem.
 */
package com.soltebex.base.view.pupop;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.base.R;

import java.util.List;

public class PopAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder> {

    public PopAdapter(List<PopItem> list) {
        // Every row inflates item_pop_spinner_2.
        super(R.layout.item_pop_spinner_2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItem item) {
        bindPopItem(helper, item);
    }

    /**
     * Both branches set both the background and the text color, because rows are reused and a row
     * once shown as selected would otherwise keep its highlight. A selected row gets tx_bg_default
     * behind colorPrimary text; an unselected row gets white behind tx_text_main.
     */
    protected void bindPopItem(BaseViewHolder helper, PopItem item) {
        helper.setText(R.id.tv_name, item.getName());
        if (item.isSelected()) {
            helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.tx_bg_default))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.rl_content, ContextCompat.getColor(mContext, R.color.white))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.tx_text_main));
        }
    }
}
