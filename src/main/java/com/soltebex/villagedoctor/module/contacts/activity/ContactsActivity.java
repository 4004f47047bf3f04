/*
 * Shows the signed-in user's care teams as one flat list, with each team name followed by its
 * doctors, and opens a doctor's detail screen when a doctor row is tapped. initData reads the
 * stored team id and either shows the empty state at once or calls loadTeamMember. The success
 * callback of loadTeamMember flattens the server's teams through convertData into mData and
 * refreshes the adapter built on that list. The llContacts row leads to the hospital contacts
 * screen instead.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.TxDividerItemDecoration;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.contacts.adapter.TeamAdapter;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contacts.model.TeamBean;
import com.soltebex.villagedoctor.module.contacts.model.TeamMultiItem;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.llContacts)
    LinearLayout llContacts;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvContacts)
    RecyclerView rvContacts;

    /**
     * Built in initView on mData, so later loads refill mData in place and then only notify the
     * adapter.
     */
    private TeamAdapter mAdapter;
    /**
     * Holds the flattened rows, team title rows and doctor rows, in the order the server returned
     * them.
     */
    private ArrayList<TeamMultiItem> mData = new ArrayList<>();

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "通讯录";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_contacts;
    }

    @Override
    public void initView() {
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        rvContacts.addItemDecoration(new TxDividerItemDecoration(this, 1));
        mAdapter = new TeamAdapter(mData);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(this);
        rvContacts.setAdapter(mAdapter);

        loadingLayout.setBindView(rvContacts);
    }

    @Override
    public void initData() {
        // A null or empty team id means there is no team to load, so the empty state is shown
        // without any network call.
        String teamId = UserSpUtils.getInstance().getTeamIdString();
        if (!TextUtils.isEmpty(teamId)){
            loadingLayout.showLoading();
            loadTeamMember(teamId);
        }else {
            loadingLayout.showEmpty();
        }
    }

    @OnClick(R.id.llContacts)
    public void onClickView() {
        ContactsHospitalActivity.newInstance(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamMultiItem item = (TeamMultiItem) adapter.getData().get(position);
        // type 1 is a doctor entry, type 0 a team header
        if (item.getItemType() == TeamAdapter.TYPE_ITEM) {
            // Only doctor rows reach here, so the payload is cast to DoctorBean; title rows carry
            // the team name instead and are ignored.
            DoctorBean bean = (DoctorBean) item.getData();
            ContactsDoctorDetailActivity.newInstance(this, bean);
        }
    }

    /**
     * The team id read in initData is passed on as orgId to getMyTeams, and the returned call is
     * handed to addCallList on the base activity.
     */
    private void loadTeamMember(String orgId){
        TxCall call = UserServiceManager.getMyTeams(orgId, new MyResponseCallback<MyHttpResult<List<TeamBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<TeamBean>> result) {
                List<TeamBean> data = result.getData();
                // A null or empty team list and a failed request both end in the empty state; only
                // a non-empty list replaces the rows.
                if (data != null && data.size() > 0) {
                    loadingLayout.showSuccess();
                    // Clearing first keeps a reload from adding a second copy of every row.
                    mData.clear();
                    mData.addAll(convertData(data));
                    mAdapter.notifyDataSetChanged();
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onError(TxException e) {
                // Errors show the empty state here, not an error state.
                loadingLayout.showEmpty();
            }
        });
        addCallList(call);
    }

    /**
     * Flattens teams into rows: one TYPE_TITLE row holding the team name, then one TYPE_ITEM row
     * per member. For team A with doctors d1 and d2 and team B with a null member list, the result
     * is A, d1, d2, B, which is four rows.
     */
    private ArrayList<TeamMultiItem> convertData(List<TeamBean> data) {
        ArrayList<TeamMultiItem> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        for (int i = 0; i < data.size(); i++) {
            TeamBean teamBean = data.get(i);
            list.add(new TeamMultiItem(TeamAdapter.TYPE_TITLE, teamBean.getTeamName()));

            List<DoctorBean> member = teamBean.getMember();
            // A team with no member list still keeps its title row, and the loop moves on to the
            // next team.
            if (member == null) {
                continue;
            }

            for (int m = 0; m < member.size(); m++) {
                DoctorBean doctor = member.get(m);
                list.add(new TeamMultiItem(TeamAdapter.TYPE_ITEM, doctor));
            }
        }
        return list;
    }
}
