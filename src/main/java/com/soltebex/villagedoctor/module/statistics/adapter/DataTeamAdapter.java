/*
 * Shows a team list as item rows, filling each row's single text view with the TeamListBean's team
 * name; nothing else is bound.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.statistics.model.TeamListBean;

import java.util.List;

public class DataTeamAdapter extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {


    public DataTeamAdapter(List<TeamListBean> data) {
        super(R.layout.statistics_team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean item) {
        helper.setText(R.id.tv_team, item.getTeamName());
    }
}
