/*
 * Lets the user pick a village from towns grouped with their villages, then opens
 * VillagerPickActivity with that village's code and the title received in the intent. initView
 * wires the adapter, a two-column grid and pull-to-refresh, and initData makes the first
 * loadTownList call; a pull calls it again 800 ms later. loadTownList sends the team id and user
 * id to getScheduleByTown. buildItems then hangs each town's villages under it, and the result is
 * copied into townItems, the list the adapter was built on.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.txutils.ObjectRegistry;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.adapter.VillageAdapter;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillageBean;

import java.util.ArrayList;
import java.util.List;

public class TownPickActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private VillageAdapter villageAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<MultiItemEntity> townItems = new ArrayList<>();

    /**
     * Read from the "title" extra and only passed on to VillagerPickActivity; the header text
     * comes from a string resource in getTitleText.
     */
    private String title;

    /**
     * The extra key must match the one initIntent reads, or title ends up null.
     */
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, TownPickActivity.class)
                .putExtra("title", title));
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        title = intent.getStringExtra("title");
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_town_pick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_pick_town;
    }

    @Override
    public void initView() {
        villageAdapter = new VillageAdapter(townItems, true, false);
        villageAdapter.setOnItemClickListener(this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // villages share a row two by two, other items take the full row
                return villageAdapter.getItemViewType(position) == 1 ? 1 : layoutManager.getSpanCount();
            }
        });
        rvList.setAdapter(villageAdapter);
        rvList.setLayoutManager(layoutManager);
        // Only pull-down is enabled; the request carries no page argument, so there is nothing to
        // load more of.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshDelayed();
            }
        });
        loadingLayout.setBindView(rvList);
        // Stays in the loading state until a response, or the missing-team-id branch, switches it
        // to content, empty or error.
        loadingLayout.showLoading();
    }


    @Override
    public void initData() {
        loadTownList();
    }

    /**
     * Posts the reload on the refresh layout's view to run 800 ms after the pull; the spinner
     * stops when onFinish or the no-team-id branch calls finishRefresh.
     */
    private void refreshDelayed() {
        refreshLayout.getLayout()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadTownList();
                    }
                }, 800);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows mix towns and villages; only a VillageBean row opens the villager picker, and other
        // taps do nothing here.
        Object obj = adapter.getData()
                .get(position);
        if (obj instanceof VillageBean) {
            VillagerPickActivity.newInstance(this, title, ((VillageBean) obj).getCode());
        }
    }

    public void loadTownList() {
        String token = UserSpUtils.getInstance()
                .getTeamIdString();
        // Without a team id (the session's token) no request is sent, and the list shows the empty state instead of an
        // error.
        if (TextUtils.isEmpty(token)) {
            refreshLayout.finishRefresh();
            loadingLayout.showEmpty();
            return;
        }
        // With no User in the registry the user id is sent as an empty string rather than skipping
        // the call.
        User user = ObjectRegistry.getInstance()
                .get(User.class);
        addCall(TeamServiceManager.getScheduleByTown(token, user != null ? user.getId() + "" : "", new MyResponseCallback<MyHttpResult<List<TownBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<TownBean>> data) {
                handleTowns(data);
            }

            // A null or empty list shows the empty view but leaves townItems untouched, so earlier
            // towns stay in the adapter behind it; expandAll runs in both cases.
            public void handleTowns(MyHttpResult<List<TownBean>> response) {
                List<TownBean> list = response.getData();
                if (list != null && list.size() > 0) {
                    loadingLayout.showContent();
                    townItems.clear();
                    townItems.addAll(buildItems(list));
                    villageAdapter.notifyDataSetChanged();
                } else {
                    loadingLayout.showEmpty();
                }
                villageAdapter.expandAll();
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }

            // Stops the pull-to-refresh indicator when the call ends, after the callback's own
            // finishing step.
            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishRefresh();
            }

        }));
    }

    /**
     * Attaches each town's villages to that TownBean as sub-items in list order, and a null
     * village list leaves the town childless. For example, town A with villages v1 and v2 plus
     * town B with null give items [A, B]; after expandAll the grid shows A, then v1 and v2 side by
     * side, then B.
     */
    private ArrayList<MultiItemEntity> buildItems(List<TownBean> townList) {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        for (int i = 0; i < townList.size(); i++) {
            TownBean townBean = townList.get(i);
            List<VillageBean> villageList = townBean.getList();
            if (villageList != null) {
                for (int j = 0; j < villageList.size(); j++)
                    townBean.addSubItem(villageList.get(j));
            }
            items.add(townBean);
        }


        return items;
    }
}
