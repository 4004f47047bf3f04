/*
 * Shows a paged, pull-to-refresh list of BodySelfCafe records for one villager, read from the
 * contract bean passed in by start. initData drops out early without a contract, otherwise derives
 * residentId and loads page 1. Pull-to-refresh reloads from page 1, and the adapter's load-more
 * footer appends later pages. pageNum is shared by both loaders and always holds the next page to
 * request. Tapping a row opens MedicineWebActivity at a URL built from that record's id and the
 * user's county id.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.ApiConfig;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.followup.model.BodySelfCafe;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.villager.adapter.BodySelfCafeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OldSelfCafeListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private List<BodySelfCafe> cafeList = new ArrayList<>();
    private BodySelfCafeAdapter adapter;
    /**
     * Next page to request: reset to 1 by loadFirstPage and advanced only after a full page
     * arrives.
     */
    private int pageNum = 1;
    /**
     * A reply with at least this many items is taken to mean more pages may follow.
     */
    private int pageSize = 50;
    private VillagerContractBean villagerContract;
    private String residentId;

    /**
     * The extra key must match the one parseIntent reads back.
     */
    public static void start(Context context, VillagerContractBean villagerContract) {
        context.startActivity(new Intent(context, OldSelfCafeListActivity.class).putExtra("key_1", villagerContract));
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        villagerContract = intent.getParcelableExtra("key_1");
    }


    @Override
    protected String getTitleText() {
        return "老年人生活自理能力";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_body_helper;
    }

    @Override
    public void initViews() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new BodySelfCafeAdapter(cafeList);
        adapter.setOnItemClickListener(this);
        // Paging is driven by the adapter's footer; the refresh layout's own load-more is turned
        // off below so pages are not requested twice.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, rv);
        rv.setAdapter(adapter);

        loadingLayout.setBindView(rv);
        loadingLayout.showLoading();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 800 ms before reloading; finishRefresh in loadFirstPage's onFinish closes
                // the refresh indicator.
                OldSelfCafeListActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFirstPage();
                    }
                }, 800);
            }
        });
    }

    @Override
    public void initData() {
        // Without a contract there is no residentId to query, so the screen closes instead of
        // loading.
        if (villagerContract == null) {
            finish();
            return;
        }
        residentId = String.valueOf(villagerContract.getResidentId());
        loadFirstPage();
    }

    /**
     * Replaces the whole list with page 1. With 50 items, load-more is enabled and pageNum becomes
     * 2; with 30 or none, load-more is disabled and pageNum stays 1.
     */
    private void loadFirstPage() {
        pageNum = 1;
        addCall(FollowupServiceManager.getSelfCareList(residentId, pageNum, pageSize,
                new MyResponseCallback<MyHttpResult<PageBean<BodySelfCafe>>>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<BodySelfCafe>> result) {
                        PageBean<BodySelfCafe> pageBean = result.getData();
                        List<BodySelfCafe> datas = null;
                        if (pageBean != null) {
                            datas = pageBean.getList();
                        }
                        if (datas != null && datas.size() >= pageSize) {
                            adapter.setEnableLoadMore(true);
                            pageNum++;
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                        // Clearing comes after the request returns, so the old rows stay visible
                        // while a refresh is in progress.
                        cafeList.clear();
                        if (datas != null && datas.size() > 0) {
                            loadingLayout.showContent();
                            cafeList.addAll(datas);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        // Only the loading layout shows the failure; pageNum stays at 1 and the
                        // list is not cleared.
                        loadingLayout.showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Appends the page at pageNum. A failed request leaves pageNum unchanged, so a retry asks for
     * the same page again.
     */
    private void loadNextPage() {
        addCall(FollowupServiceManager.getSelfCareList(residentId, pageNum, pageSize,
                new MyResponseCallback<MyHttpResult<PageBean<BodySelfCafe>>>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<BodySelfCafe>> result) {
                        PageBean<BodySelfCafe> pageBean = result.getData();
                        List<BodySelfCafe> datas = null;
                        if (pageBean != null) {
                            datas = pageBean.getList();
                        }
                        // A full page, for example 50 items on page 2, ends the footer's loading
                        // state and moves pageNum to 3. A short page, such as 20 items, makes
                        // loadMoreEnd stop further requests.
                        if (datas != null && datas.size() >= pageSize) {
                            adapter.loadMoreComplete();
                            pageNum++;
                        } else {
                            adapter.loadMoreEnd();
                        }
                        // An empty page adds nothing, so the list is not redrawn.
                        if (datas != null && datas.size() > 0) {
                            cafeList.addAll(datas);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        adapter.loadMoreFail();
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's data, which is the same cafeList instance passed to the
        // adapter in initViews.
        BodySelfCafe bean = (BodySelfCafe) adapter.getData().get(position);
        MedicineWebActivity.newInstance(this, "老年人生活自理能力", ApiConfig.baseUrl
                + "?id=" + bean.getId()
                + "&county=" + UserSpUtils.getInstance().getCountyId(), false);
    }
}
