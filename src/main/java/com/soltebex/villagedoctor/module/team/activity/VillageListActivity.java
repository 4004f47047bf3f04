/*
 * Lists the villages handed over as a parcelable extra, with the town name as the screen title.
 * Tapping a row opens VillagerSignedActivity for that village. Tapping the sign view of an
 * unsigned row opens SignInActivity and remembers that row's position. When SignInActivity posts a
 * SignInEvent, onSignInEvent marks the remembered row as signed and refreshes the list.
 * signInPosition is the only state shared between the click handler and the event handler.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.base.recyclerview.ListDividerDecoration;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.model.VillageBean;
import com.soltebex.villagedoctor.module.team.adapter.VillageListAdapter;
import com.soltebex.villagedoctor.module.team.event.SignInEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VillageListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    private ArrayList<VillageBean> villages = new ArrayList<>();
    private VillageListAdapter adapter;
    private String title;
    /**
     * This stays 0 until a sign tap sets it, so an event that arrives before any tap marks the
     * first row.
     */
    private int signInPosition;

    public static void start(Context context, String title, ArrayList<VillageBean> villages) {
        Intent intent = new Intent(context, VillageListActivity.class);
        intent.putExtra("name", title);
        intent.putParcelableArrayListExtra("list", villages);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_village_list;
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        title = intent.getStringExtra("name");
        // A missing extra gives null, which is replaced with an empty list so the adapter and the
        // size check in onSignInEvent always have a list.
        villages = intent.getParcelableArrayListExtra("list");
        if (villages == null) {
            villages = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        // Registration lets onSignInEvent receive the SignInEvent posted after a successful
        // sign-in.
        registerEventBus();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new VillageListAdapter(villages);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VillageBean item = (VillageBean) adapter.getData().get(position);
        // The title is passed as the town argument.
        VillagerSignedActivity.start(this, item.getCode(), title, item.getName());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvSign) {
            VillageBean item = (VillageBean) adapter.getData().get(position);
            if (item == null) {
                return;
            }
            // Only rows with isSignIn 0 open sign-in; a row already marked 1 ignores the tap.
            if (item.getIsSignIn() == 0) {
                signInPosition = position;
                SignInActivity.start(this, item.getCode(), item.getName(), title);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(SignInEvent event) {
        // The bounds check skips an out-of-range position. For example, with 3 villages, position
        // 3 is skipped but the list is still refreshed.
        if (villages.size() > signInPosition) {
            villages.get(signInPosition).setIsSignIn(1);
        }
        adapter.notifyDataSetChanged();
    }
}
