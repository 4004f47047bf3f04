/*
 * Shows the top list of people in the follow-up statistics, filling each row's single text view
 * with the FollowDataLv1 name.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.statistics.model.FollowDataLv1;

import java.util.List;

/**
 * 健康随访-数据统计（上）
 */
public class FollowPersonAdapter extends BaseQuickAdapter<FollowDataLv1, BaseViewHolder> {
    public FollowPersonAdapter(List<FollowDataLv1> data) {
        super(R.layout.statistics_follow_person_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowDataLv1 item) {
        helper.setText(R.id.tv_person, item.getName());
    }
}
