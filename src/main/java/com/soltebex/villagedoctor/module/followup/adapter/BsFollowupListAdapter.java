/*
 * Binds each BsFollowupBean to one row of the shared item_villager_follow_list layout, titled with
 * the record's visit time.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;

import java.util.List;

/**
 * @描述 糖尿病随访列表
 */
public class BsFollowupListAdapter extends BaseQuickAdapter<BsFollowupBean, BaseViewHolder> {

    public BsFollowupListAdapter(List<BsFollowupBean> data) {
        super(R.layout.item_villager_follow_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BsFollowupBean item) {
        // setGone(id, true) leaves both the query and modify buttons visible. Both report taps
        // through the item-child click listener, keyed by view id, as in the other list adapters.
        helper.setText(R.id.tv_name, item.getVisitTime())
                .setGone(R.id.tv_query, true)
                .setGone(R.id.tv_modify, true)
                .addOnClickListener(R.id.tv_query)
                .addOnClickListener(R.id.tv_modify);

    }
}
