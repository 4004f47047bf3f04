/*
 * Shows each team in a list row with its name, duty phone and guidance-institution address, each
 * after a fixed Chinese label.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.TeamBean;

import java.util.List;

public class TeamListAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    public TeamListAdapter(List<TeamBean> data) {
        super(R.layout.team_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        // Every field passes through StringUtils.emptyIfNull before it is joined to its label.
        helper.setText(R.id.tv_team_name, "团队名称：" + StringUtils.emptyIfNull(item.getTeamName()))
                .setText(R.id.tv_phone, "值班电话：" + StringUtils.emptyIfNull(item.getTel()))
                .setText(R.id.tv_dept_address, "管理指导机构地址：" + StringUtils.emptyIfNull(item.getAddress()));
    }
}
