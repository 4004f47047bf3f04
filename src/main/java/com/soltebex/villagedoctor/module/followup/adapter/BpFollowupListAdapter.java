/*
 * Binds each BpFollowupBean to one row of the shared item_villager_follow_list layout, titled with
 * the record's visit time.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;

import java.util.List;

public class BpFollowupListAdapter extends BaseQuickAdapter<BpFollowupBean, BaseViewHolder> {

    public BpFollowupListAdapter(List<BpFollowupBean> data) {
        super(R.layout.item_villager_follow_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BpFollowupBean item) {
        // In this adapter library setGone(id, true) makes the view visible, so both the query and
        // modify buttons show. Their taps go to the item-child click listener, which tells them
        // apart by view id.
        helper.setText(R.id.tv_name, item.getVisitTime())
                .setGone(R.id.tv_query, true)
                .setGone(R.id.tv_modify, true)
                .addOnClickListener(R.id.tv_query)
                .addOnClickListener(R.id.tv_modify);
    }
}
