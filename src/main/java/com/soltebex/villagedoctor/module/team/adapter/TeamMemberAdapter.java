/*
 * Fills one row of a team member list with team name, identity, name, unit, phone and duty, each
 * after a Chinese label.
 */
package com.soltebex.villagedoctor.module.team.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.team.model.TeamMemberBean;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberBean, BaseViewHolder> {
    public TeamMemberAdapter(List<TeamMemberBean> data) {
        super(R.layout.team_item_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean item) {
        // setGone with false hides the team-name view, so its text is set but not shown. Only
        // deptName goes through emptyIfNull.
        helper.setText(R.id.tv_team_name, "团队名称：" + item.getTeamName())
                .setGone(R.id.tv_team_name, false)
                .setText(R.id.tv_identify, "名称：" + item.getIdentity())
                .setText(R.id.tv_name, "姓名：" + item.getName())
                .setText(R.id.tv_dept, "所在单位：" + StringUtils.emptyIfNull(item.getDeptName()))
                .setText(R.id.tv_phone, "联系电话：" + item.getPhone())
                .setText(R.id.tv_duty, "职责：" + item.getDes());
    }
}
