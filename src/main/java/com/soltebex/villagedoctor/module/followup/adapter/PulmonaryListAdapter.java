/*
 * Binds each TuberculosisBean to an item_villager_follow_list row that shows only its visit time.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;

import java.util.List;

public class PulmonaryListAdapter extends BaseQuickAdapter<TuberculosisBean, BaseViewHolder> {


    public PulmonaryListAdapter(List<TuberculosisBean> data) {
        super(R.layout.item_villager_follow_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuberculosisBean item) {
        // No visibility or click listeners are set, so the row's query and modify buttons keep
        // whatever state the layout gives them.
        helper.setText(R.id.tv_name, item.getVisitTime());
    }
}
