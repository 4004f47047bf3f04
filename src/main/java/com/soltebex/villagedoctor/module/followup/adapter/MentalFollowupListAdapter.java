/*
 * Binds each MentalFollowupBean to an item_villager_follow_list row titled with its visit time and
 * a version tag.
 */
package com.soltebex.villagedoctor.module.followup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;

import java.util.List;

public class MentalFollowupListAdapter extends BaseQuickAdapter<MentalFollowupBean, BaseViewHolder> {

    public MentalFollowupListAdapter(List<MentalFollowupBean> data) {
        super(R.layout.item_villager_follow_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MentalFollowupBean item) {
        // An isNew value of 0 appends （旧版） and 1 appends （新版）. Any other value, including null,
        // leaves the bare visit time. Unlike the other list adapters, this one sets no button
        // visibility or click listeners.
        if ("0".equals(item.getIsNew())) {
            helper.setText(R.id.tv_name, item.getVisitTime()+"（旧版）");
        }else if ("1".equals(item.getIsNew())){
            helper.setText(R.id.tv_name, item.getVisitTime()+"（新版）");
        }else {
            helper.setText(R.id.tv_name, item.getVisitTime());
        }
    }
}
