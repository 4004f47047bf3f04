/*
 * Shows a paged list of residents found by name or ID number and lets the user start a migration
 * for one of them. The search key and type arrive as intent extras. initData loads page 1 as a
 * refresh, and later pages come through the adapter's load-more callback. Both paths go through
 * searchKey, whose callback updates the shared currentPage counter, the mData list backing the
 * adapter, and the loading layout. Tapping a row's migrate button records the row and opens
 * MigrateDetailActivity for a result; on success the row is removed, and the screen closes once
 * nothing is left.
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
import com.soltebex.villagedoctor.module.archives.adapter.MigrateCanAdapter;
import com.soltebex.villagedoctor.module.villager.activity.ResidentInfoActivity;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

public class MigrateCanListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    /**
     * Search text and type from the intent. Type 0 searches by name, 1 by ID number, and any other
     * value sends no request.
     */
    private String searchKey;
    private int searchType;
    /**
     * List the adapter was built on. The callback clears or extends it, then notifies the adapter.
     */
    private List<ResidentBean> mData = new ArrayList<>();
    private MigrateCanAdapter mAdapter;
    /**
     * Next page to request. A refresh always advances it to 2. A load-more advances it only when a
     * full page came back, so a short or failed page is asked for again.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * 启动本页面
     *
     * @param key        搜索关键字
     * @param searchType 搜索类型 0= 姓名 1=身份证号
     */
    public static void newInstance(Context context, String key, int searchType) {
        context.startActivity(new Intent(context, MigrateCanListActivity.class)
                .putExtra("key", key)
                .putExtra("searchType", searchType));
    }


    @Override
    protected String getTitleString() {
        return "搜索结果";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_search;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        searchKey = intent.getStringExtra("key");
        // A missing type defaults to 0, a name search.
        searchType = intent.getIntExtra("searchType", 0);
    }

    @Override
    public void initView() {
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new MigrateCanAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more is triggered by scrolling rvResult and arrives in onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvResult);
        rvResult.setAdapter(mAdapter);

        //绑定view
        loadingLayout.setBindView(rvResult);
        // Stays in the loading state until the refresh callback switches it to success, empty or
        // error.
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
        // Resetting the counter matters because the refresh callback increments it afterwards.
        currentPage = 1;
        // Passes this activity as the callback context, while load-more passes null; the refresh
        // flag selects which branch of the callback runs.
        searchKey(this, true, searchType, searchKey, 1, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        searchKey(null, false, searchType, searchKey, currentPage, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//查看详情
        // Items come from the adapter's data, so positions match the rows shown.
        ResidentBean bean = (ResidentBean) adapter.getData().get(position);
        if (bean != null) {
            // The numeric id is passed on as a string.
            ResidentInfoActivity.newInstance(this, bean.getId() + "", false);
        }
    }

    /**
     * 搜索居民咨询
     *
     * @param searchType 搜索类型 0= 姓名 1=身份证号
     */
    private void searchKey(Context context, final boolean isRefresh, int searchType, String key, final int currentPage, final int pageSize) {
        // The parameters currentPage and pageSize shadow the fields, so the field counter is
        // updated through MigrateCanListActivity.this.
        MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> myResponseCallback = new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>(context) {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
                PageBean<ResidentBean> pageData = result.getData();
                ArrayList<ResidentBean> list = null;
                // A null data object leaves list null, and every branch below treats that like an
                // empty page.
                if (pageData != null)
                    list = (ArrayList<ResidentBean>) pageData.getList();
                if (isRefresh) {
                    if (list != null && list.size() > 0) {
                        loadingLayout.showSuccess();
                    } else {
                        loadingLayout.showEmpty();
                    }
                    // A full page suggests more may exist. With pageSize 10, 10 results enable
                    // load-more and 7 disable it.
                    if (list != null && list.size() >= pageSize) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    // Page 1 is now loaded, so the next load-more asks for page 2.
                    MigrateCanListActivity.this.currentPage++;
                    if (list != null && list.size() > 0) {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Only a full page moves the counter on and keeps load-more alive. A short
                    // page ends load-more, though its rows are still appended.
                    if (list != null && list.size() >= pageSize) {
                        MigrateCanListActivity.this.currentPage++;
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    if (list != null && list.size() > 0) {
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(TxException e) {
                // A failed refresh shows the error view. A failed load-more marks the footer
                // failed and leaves currentPage unchanged.
                if (isRefresh) {
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        };
        // The key goes into the first argument for a name search and into the second for an ID
        // number search; the remaining arguments are identical.
        if (searchType == 0) {//姓名
            addCallList(VillagerServiceManager.searchResidentMigrate(key, null, null, 0, -1, currentPage, pageSize, myResponseCallback));
        } else if (searchType == 1) {//身份证号
            addCallList(VillagerServiceManager.searchResidentMigrate(null, key, null, 0, -1, currentPage, pageSize, myResponseCallback));
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembered so onActivityResult knows which row the migration was for.
        selectedPosition = position;
        ResidentBean residentBean = (ResidentBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_migrate://迁移
                // MigrateDetailActivity starts itself for a result with its MIGRATE request code.
                MigrateDetailActivity.newInstance(this, residentBean);
                break;
        }
    }

    private int selectedPosition;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MigrateDetailActivity.MIGRATE is the request code that activity starts itself with.
        if (requestCode == MigrateDetailActivity.MIGRATE && resultCode == RESULT_OK) {
            // Only a successful migration removes the row; leaving the detail screen any other way
            // keeps the list unchanged.
            mAdapter.remove(selectedPosition);
            // Once the last row is removed there is nothing left to migrate, so the screen closes.
            if (mAdapter.getItemCount() == 0) {
                finish();
            }
        }
    }
}
