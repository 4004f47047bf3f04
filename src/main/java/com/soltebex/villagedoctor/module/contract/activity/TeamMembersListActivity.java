/*
 * Shows the members of one team in a list titled with the team's name. newInstance puts the team
 * id under "key_1" and the name under "key_2". loadNew sends the id to
 * TeamServiceManager.getTeamMembers, and getTitleString reads the name, so the screen expects to
 * be started through newInstance or with the same keys. Server data is shown unchanged.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.module.team.adapter.TeamMemberAdapter;
import com.soltebex.villagedoctor.module.team.model.TeamMemberBean;

import java.util.List;

//团队成员列表
public class TeamMembersListActivity extends BaseTxTitleListActivity<TeamMemberBean, List<TeamMemberBean>> {

    /**
     * Starts the screen from any Context; the extras it sets are the only source of the team id
     * and title.
     */
    public static void newInstance(Context context, String teamId, String teamName) {
        Intent intent = new Intent(context, TeamMembersListActivity.class);
        intent.putExtra("key_1", teamId);
        intent.putExtra("key_2", teamName);
        context.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter<TeamMemberBean, BaseViewHolder> getAdapter() {
        // The adapter wraps the base class's mData list.
        return new TeamMemberAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<TeamMemberBean>>> callback) {
        TeamServiceManager.getTeamMembers(getIntent().getStringExtra("key_1"), callback);
    }

    @Override
    protected List<TeamMemberBean> convertData(List<TeamMemberBean> source) {
        return source;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected String getTitleString() {
        // getStringExtra yields null when "key_2" was not supplied.
        return getIntent().getStringExtra("key_2");
    }
}
