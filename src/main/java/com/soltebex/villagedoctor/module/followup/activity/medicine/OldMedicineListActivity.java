/*
 * Lists a resident's constitution-identification records a page at a time, using
 * FollowupServiceManager.getBodyHelper keyed by the resident's id and card number. loadData resets
 * to page one and replaces the list. loadMoreData appends the next page when the adapter's
 * load-more fires, and pull-to-refresh calls loadData after a short delay. currentPage holds the
 * next page to request and advances only when a full page comes back. Each row has two buttons
 * that open MedicineWebActivity with a URL built from the record id and the user's county, one
 * with the JavaScript bridge and one without.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.followup.model.BodyHelper;
import com.soltebex.villagedoctor.module.villager.adapter.BodyHelperAdapter;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 老年人中医药管理服务记录
 */
public class OldMedicineListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * This list is the adapter's backing data; it is changed in place and followed by
     * notifyDataSetChanged, never replaced with a new list.
     */
    private List<BodyHelper> mData = new ArrayList<>();
    private BodyHelperAdapter mAdapter;

    private ResidentBean contractBean;
    private String id;
    private String cardNum;
    /**
     * Starts at 1, is reset to 1 by loadData, and advances by one after each full page.
     */
    private int currentPage = 1;
    /**
     * A response with at least this many rows is taken to mean another page may follow.
     */
    private int pageSize = 10;

    public static void newInstance(Context context, ResidentBean bean) {
        context.startActivity(new Intent(context, OldMedicineListActivity.class).putExtra("key_1", bean));
    }

    @Override
    protected String getTitleString() {
        return "中医体质识别";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_body_helper;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractBean = intent.getParcelableExtra("key_1");
    }

    @Override
    public void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new BodyHelperAdapter(mData);
        // Paging is driven by the adapter's own load-more, bound to rv. The refresh layout's
        // load-more is switched off below, so loadMoreData has only this one trigger.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, rv);
        rv.setAdapter(mAdapter);
        loadingLayout.setBindView(rv);
        // The loading state stays until the first request's callback switches it to success, empty
        // or error.
        loadingLayout.showLoading();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // loadData runs 800 ms after the pull. The spinner stops in the request's
                // onFinish, or directly in loadData when there is no card number.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 800);
            }
        });
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Without a resident record there is nothing to query, so the screen closes before any
        // request is made.
        if (contractBean == null) {
            finish();
            return;
        }
        // The id becomes a string by concatenation; an empty or null card number is handled in
        // loadData and loadMoreData.
        id = contractBean.getId() + "";
        cardNum = contractBean.getCardNo();
        loadData();
    }

    private void loadData() {
        // With no card number there is no query. The empty state is shown and the refresh is
        // finished here, since no request callback would finish it.
        if (TextUtils.isEmpty(cardNum)) {
            loadingLayout.showEmpty();
            refreshLayout.finishRefresh();
            return;
        }
        clearCall();
        currentPage = 1;
        addCallList(FollowupServiceManager.getBodyHelper(id, cardNum, currentPage, pageSize,
                new MyResponseCallback<MyHttpResult<PageBean<BodyHelper>>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<BodyHelper>> result) {
                        PageBean<BodyHelper> pageBean = result.getData();
                        List<BodyHelper> data = null;
                        if (pageBean != null) {
                            data = pageBean.getList();
                        }
                        // A full page enables load-more: for example, 10 rows with pageSize 10
                        // moves currentPage from 1 to 2. A page of 7 rows disables load-more,
                        // because no further page is expected.
                        if (data != null && data.size() >= pageSize) {
                            mAdapter.setEnableLoadMore(true);
                            currentPage++;
                        } else {
                            mAdapter.setEnableLoadMore(false);
                        }
                        // mData is cleared on every successful response, and rows are added back
                        // only when the page has data; otherwise the empty state is shown.
                        mData.clear();
                        if (data != null && data.size() > 0) {
                            loadingLayout.showSuccess();
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        // A failed first load or refresh shows the error state over the list.
                        loadingLayout.showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    private void loadMoreData() {
        if (TextUtils.isEmpty(cardNum)) {
            loadingLayout.showEmpty();
            return;
        }
        clearCall();
        addCallList(FollowupServiceManager.getBodyHelper(id, cardNum, currentPage, pageSize,
                new MyResponseCallback<MyHttpResult<PageBean<BodyHelper>>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<BodyHelper>> result) {
                        PageBean<BodyHelper> pageBean = result.getData();
                        List<BodyHelper> data = null;
                        if (pageBean != null) {
                            data = pageBean.getList();
                        }
                        // The same full-page rule applies here. For example, 10 rows on page 2
                        // keeps load-more open and moves currentPage to 3, while 3 rows calls
                        // loadMoreEnd and marks the list complete.
                        if (data != null && data.size() >= pageSize) {
                            mAdapter.loadMoreComplete();
                            currentPage++;
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        // New rows are appended after earlier pages rather than replacing them.
                        if (data != null && data.size() > 0) {
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        // currentPage is left unchanged here, so a retry asks for the same page
                        // again.
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's record is taken from the adapter's data at the clicked position.
        BodyHelper bean = (BodyHelper) adapter.getData().get(position);
        if (view.getId() == R.id.tv_preview) {
            Log.d("中医药", "测试修改点击=  " + bean.getCheckdate());
            // tv_preview opens the modification page with the bridge on, so that page can call
            // backToAPP after saving. tv_btn opens the detail page without the bridge. Both URLs
            // append id and county as query parameters, for example "?id=5&county=12".
            String url = Constant.H5_OLD_MEDICINE_DETAIL_zili_modification
                    + "?id=" + bean.getId() + "&county=" + UserSpUtils.getInstance().getCountyId();
            Log.d("中医药", "测试修改点击链接=  " + url);
            MedicineWebActivity.newInstance(this, "中医体质辨识", url, true);
        } else if (view.getId() == R.id.tv_btn) {
            Log.d("中医药", "测试查看点击=  " + bean.getCheckdate());
            String url = Constant.H5_OLD_MEDICINE_DETAIL
                    + "?id=" + bean.getId() + "&county=" + UserSpUtils.getInstance().getCountyId();
            Log.d("中医药", "测试查看点击链接=  " + url);
            MedicineWebActivity.newInstance(this, "中医体质辨识", url, false);
        }
    }
}
