/*
 * Shows a paged, scrollable list of residents whose migration is in progress, and opens a
 * resident's details when a row is tapped. initData loads the first page as a refresh, and the
 * adapter's load-more callback requests currentPage. Both paths go through searchKey, whose
 * callback edits mData, the list handed to the adapter, and then notifies it. Whether more pages
 * exist is judged by comparing each page's size with pageSize.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.archives.adapter.MigratingAdapter;
import com.soltebex.villagedoctor.module.villager.activity.ResidentInfoActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 迁移中
 */
public class MigratingListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MigratingListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    private List<ResidentBean> mData = new ArrayList<>();
    private MigratingAdapter mAdapter;
    /**
     * Names the next page to fetch for load-more; a refresh always asks for page 1 and then moves
     * this to 2.
     */
    private int currentPage = 1; //page=1
    private int pageSize = 10;
    @Override
    protected String getTitleString() {
        return "迁移中";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_search;
    }

    @Override
    public void initView() {
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is built over mData, so the callback changes rows by editing mData in place
        // and then calling notifyDataSetChanged.
        mAdapter = new MigratingAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this,rvResult);
        rvResult.setAdapter(mAdapter);
        loadingLayout.setBindView(rvResult);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
        // Resetting here keeps a repeated refresh from asking for a later page on the next
        // load-more.
        currentPage = 1;
        searchKey(true, 1, pageSize);
    }
    @Override
    public void onLoadMoreRequested() {
        searchKey(false, currentPage, pageSize);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResidentBean bean = (ResidentBean)adapter.getData().get(position);
        if (bean != null){
            // The numeric id is turned into a string before it is passed on.
            ResidentInfoActivity.newInstance(this,bean.getId() + "",false);
        }
    }

    private void searchKey(final boolean isRefresh, int pageNum, final int pageSize) {
        MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> listener = new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
                PageBean<ResidentBean> pageData = result.getData();
                ArrayList<ResidentBean> list = null;
                if (pageData != null) {
                    list = (ArrayList<ResidentBean>) pageData.getList();
                }
                if (isRefresh) {
                    if (list != null && list.size() > 0) loadingLayout.showSuccess();
                    else loadingLayout.showEmpty();

                    // A short or missing page means there is nothing more to load; for example,
                    // with pageSize 10, a first page of 7 rows turns load-more off.
                    if (list == null || list.size() < pageSize) {
                        mAdapter.setEnableLoadMore(false);
                    } else {
                        mAdapter.setEnableLoadMore(true);
                    }
                    // A refresh moves the page counter forward even when the page was empty.
                    currentPage++;

                    if (list != null && list.size() > 0) {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // When a load-more page is short, the adapter is told the end was reached and
                    // currentPage does not move. For example, after a full page 2, a page 3 of 4
                    // rows appends those 4 rows and leaves currentPage at 3.
                    if (list == null || list.size() < pageSize) {
                        mAdapter.loadMoreEnd();
                    } else {
                        currentPage++;
                        mAdapter.loadMoreComplete();
                    }
                    if (list != null && list.size() > 0) {
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // A failed refresh switches to the error view, while a failed load-more is
                // reported to the adapter and keeps the rows already shown.
                if (isRefresh) loadingLayout.showError();
                else mAdapter.loadMoreFail();
            }
        };
        // Only pageNum and pageSize vary between calls; the other arguments are fixed.
        addCallList(VillagerServiceManager.searchResidentMigrate(null, null,null,1,0,pageNum, pageSize, listener));
    }

}
