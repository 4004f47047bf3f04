/*
 * Runs a paged list screen in which the first page and each later page travel separate paths, and
 * both paths end in pageLoaded, which decides from the raw item count whether paging goes on.
 * loadGeneration ties load-more replies to the refresh that was current when they were asked for:
 * initData raises it, and a reply that started before that refresh is dropped, so old rows never
 * land on new ones. The LoadingLayout shows loading, empty or error over the refresh layout, and
 * onFinish of the first-page request stops the swipe spinner.
 */
package com.soltebex.villagedoctor.common.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A title screen with a paged list: pull to refresh calls initData, which asks {@link #loadNew} for
 * the first page; scrolling to the end asks {@link #loadMore} for page {@link #currentPage}.
 * After a full page ({@link #pageSize} rows) currentPage goes up by one and more can be loaded;
 * a shorter page ends loading. Subclasses set currentPage to 1 in loadNew.
 *
 * @param <T> the row type
 * @param <D> the type of the page's items
 */
public abstract class BaseTxTitleListRefreshActivity<T, D> extends BaseTxTitleActivity implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected List<T> mData = new ArrayList<>();
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected LoadingLayout loadingLayout;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    private TextView tvTip;

    /**
     * This is the page number that loadMore should ask for next. initData does not reset it, so
     * loadNew must set it back to 1. For example, after a full first page of 10 rows it becomes 2,
     * and the next loadMore asks for page 2.
     */
    protected int currentPage = 1;
    /**
     * This must equal the page size that subclasses request. If the server returns, say, 8 rows
     * per page while this stays 10, every page counts as short and paging ends after the first
     * page.
     */
    protected int pageSize = 10;
    /**
     * Only equality is tested, so overflow of the counter would not break the check.
     */
    private int loadGeneration;

    @Override
    public int getViewByXml() {
        return R.layout.shared_activity_title_list_refresh;
    }

    @Override
    public void initView() {
        super.initView();
        tvTip = findViewById(R.id.shared_tip);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.shared_refresh);
        recyclerView = findViewById(R.id.shared_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        loadingLayout.setBindView(refreshLayout);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both retry and pull-to-refresh go through initData, so each starts again from
                // the first page.
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    /**
     * A hint line above the list.
     */
    public void showTip(String tip) {
        tvTip.setText(tip);
        // A null or empty tip hides the line.
        tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The counter is raised before the request so that any load-more already in flight sees a
        // new value and drops its reply.
        loadGeneration++;
        // During a pull the swipe spinner is already showing, so the full-screen loading view
        // appears only on a first load or a retry.
        if (!refreshLayout.isRefreshing()) {
            loadingLayout.showLoading();
        }
        loadNew(new MyResponseCallback<MyHttpResult<PageBean<D>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<D>> result) {
                // When data or its list is null, the screen is emptied and pageLoaded(null) ends
                // paging.
                List<D> items = result.getData() == null ? null : result.getData().getList();
                List<T> list = items == null ? null : convertData(items);
                // The old rows are cleared so that a refresh replaces the list instead of adding
                // to it.
                mData.clear();
                if (list != null) {
                    mData.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                if (mData.isEmpty()) {
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showSuccess();
                }
                // pageLoaded gets the raw items, not the converted rows, so the full-page test
                // counts what the server sent even if convertData drops some rows.
                pageLoaded(items);
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Records the generation this request belongs to; a refresh that starts meanwhile makes
        // the reply stale.
        final int generation = loadGeneration;
        loadMore(new MyResponseCallback<MyHttpResult<PageBean<D>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<D>> result) {
                if (generation != loadGeneration) {
                    return;
                }
                List<D> items = result.getData() == null ? null : result.getData().getList();
                List<T> list = items == null ? null : convertData(items);
                // Rows are appended only when there are some; an empty page still goes to
                // pageLoaded, which ends paging.
                if (list != null && !list.isEmpty()) {
                    mAdapter.addData(list);
                }
                pageLoaded(items);
            }

            @Override
            public void onError(TxException e) {
                if (generation != loadGeneration) {
                    return;
                }
                // currentPage was not advanced, so the next load-more asks for the same page
                // again.
                mAdapter.loadMoreFail();
            }
        });
    }

    private void pageLoaded(List<D> items) {
        // With pageSize 10, a reply of 10 items moves currentPage from 1 to 2 and leaves paging
        // open, while 7 items ends it. A last page of exactly 10 items leads to one more request,
        // which comes back empty and then ends paging.
        if (items != null && items.size() >= pageSize) {
            currentPage++;
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    protected abstract void loadNew(MyResponseCallback<MyHttpResult<PageBean<D>>> callback);

    protected abstract void loadMore(MyResponseCallback<MyHttpResult<PageBean<D>>> callback);

    /**
     * Called only with a non-null list of the page's items; the result may be null or empty.
     */
    protected abstract List<T> convertData(List<D> data);
}
