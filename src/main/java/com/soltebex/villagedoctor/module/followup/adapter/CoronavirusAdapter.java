/*
 * Binds each CoronavirusBean to an item_villager_follow_list row that shows its visit time and
 * offers only the query button.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.CoronavirusBean;

import java.util.List;

/**
 * @描述 冠状病毒肺表列表
 */
public class CoronavirusAdapter extends BaseQuickAdapter<CoronavirusBean, BaseViewHolder> {

    public CoronavirusAdapter(List<CoronavirusBean> data) {
        super(R.layout.item_villager_follow_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoronavirusBean item) {
        // setGone(tv_modify, false) sets the modify button GONE. A listener is still registered
        // for it, but only tv_query can actually produce child-click events.
        helper.setText(R.id.tv_name, item.getVisitTime())
                .setGone(R.id.tv_query, true)
                .setGone(R.id.tv_modify, false)
                .addOnClickListener(R.id.tv_query)
                .addOnClickListener(R.id.tv_modify);

    }
}
