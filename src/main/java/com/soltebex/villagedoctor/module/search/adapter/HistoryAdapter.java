/*
 * Fills each item_search_history row with the HistoryBean's search text and registers the row's
 * delete icon for child clicks, so the owner can tell a tap on delete from a tap on the row
 * through its child-click listener.
 */
package com.soltebex.villagedoctor.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.search.model.HistoryBean;

import java.util.List;

/**
 * Search history rows; the delete icon goes to the child click listener.
 */
public class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public HistoryAdapter(List<HistoryBean> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        helper.setText(R.id.tvHistory, item.getSearch())
                .addOnClickListener(R.id.iv_item_delete);
    }
}
