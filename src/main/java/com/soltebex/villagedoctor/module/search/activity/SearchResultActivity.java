/*
 * Shows paged search results for a key within an area code and records the key in local search
 * history. initData saves the history entry and requests page 1. The adapter's load-more callback
 * then requests currentPage, which each full page advances. A purely numeric key is sent as the
 * second search argument and any other key as the first, with the same result handling.
 * LoadingLayout shows the loading, empty or error state for the first page, while later pages
 * report through the adapter's load-more footer.
 */
package com.soltebex.villagedoctor.module.search.activity;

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
import com.soltebex.villagedoctor.common.db.HistoryDB;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.search.model.HistoryBean;
import com.soltebex.villagedoctor.module.villager.activity.VillagerDetailActivity;
import com.soltebex.villagedoctor.module.villager.adapter.TeamVillagerAdapter2;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener ,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    /**
     * Both are read from the intent extras set by newInstance.
     */
    private String code;
    private String key;
    private List<ResidentBean> mData = new ArrayList<>();

    private TeamVillagerAdapter2 mAdapter;

    /**
     * Next page to request, starting at 1. pageSize is also the threshold that decides whether
     * another page may exist.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * The extras keys "code" and "key" must match those read in getIntentData.
     */
    public static void newInstance(Context context, String code , String key) {
        context.startActivity(new Intent(context, SearchResultActivity.class)
                .putExtra("code",code)
                .putExtra("key", key));
    }

    @Override
    protected String getTitleString() {
        return "搜索结果";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_search_result;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        code = intent.getStringExtra("code");
        key = intent.getStringExtra("key");
    }

    @Override
    public void initView() {
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new TeamVillagerAdapter2(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, rvResult);
        rvResult.setAdapter(mAdapter);


        // Binds the loading layout to the list so it can switch between its states and the list.
        // Loading is shown at once until the first response.
        loadingLayout.setBindView(rvResult);
        loadingLayout.showLoading();

    }

    @Override
    public void initData() {
        // The key is saved before the request, so it enters history even if the search fails or
        // finds nothing.
        HistoryDB.saveHistory(new HistoryBean(key));
        currentPage = 1;
        doSearch(true, currentPage, pageSize);
    }


    @Override
    public void onLoadMoreRequested() {
        // Uses currentPage as left by earlier responses. After a short page, loadMoreEnd stops
        // further requests.
        doSearch(false,currentPage, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's data, which is mData, and opens the detail screen for that
        // resident.
        ResidentBean bean = (ResidentBean) adapter.getData().get(position);
        VillagerDetailActivity.newInstance(this, bean);
    }


    //判断是否为纯数字
    public static boolean isNumeric(String str) {
        // The star allows zero digits, so an empty string counts as numeric. For example "13800"
        // matches and "Li 3" does not.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    private void doSearch(final boolean isRefresh, int pageNum, int size) {
        // Only a refresh shows the full-screen loading state; load-more relies on the adapter
        // footer.
        if (isRefresh) loadingLayout.showLoading();

        // Numeric keys go into the second parameter of searchVillager and other keys into the
        // first. The other arguments and the callback logic are the same in both branches.
        if (isNumeric(key)){
            addCallList(VillagerServiceManager.searchVillager(null, key,code, pageNum, size,new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>() {
                @Override
                public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
                    PageBean<ResidentBean> pageData = result.getData();
                    List<ResidentBean> data = null;
                    if (pageData != null) data = pageData.getList();
                    //刷新
                    if (isRefresh) {
                        // On refresh the state depends on whether any rows came back, and
                        // load-more is enabled only for a full page. With pageSize 10, ten rows
                        // enable it and seven rows disable it.
                        if (data != null && data.size() > 0) {
                            loadingLayout.showSuccess();
                        } else {
                            loadingLayout.showEmpty();
                        }
                        //是否加载更多
                        if ( data!=null && data.size() >= pageSize) {
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.setEnableLoadMore(false);
                        }
                        // Existing rows are replaced only when new rows arrived; an empty refresh
                        // leaves mData as it was behind the empty state.
                        if (data != null && data.size() > 0) {
                            mData.clear();
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Incremented even for an empty page, so after any successful refresh a
                        // load-more request asks for page 2.
                        ++currentPage;
                        //加载更多
                    } else {
                        // A full page advances currentPage and keeps loading enabled. A shorter
                        // one, for example 4 of 10, ends loading and leaves currentPage unchanged.
                        // Any rows received are appended in both cases.
                        if (data != null && data.size() >= pageSize) {
                            ++currentPage;
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        if (data != null && data.size() > 0) {
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(TxException e) {
                    // A failed first page shows the error state. A failed later page marks the
                    // footer as failed without changing currentPage, so the next load-more request
                    // asks for the same page.
                    if (isRefresh) loadingLayout.showError();
                    else mAdapter.loadMoreFail();
                }
            }));
        }else {
            addCallList(VillagerServiceManager.searchVillager(key, null,code, pageNum, size,new MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>>() {
                @Override
                public void onSuccessResult(MyHttpResult<PageBean<ResidentBean>> result) {
                    PageBean<ResidentBean> pageData = result.getData();
                    List<ResidentBean> data = null;
                    if (pageData != null) data = pageData.getList();
                    //刷新
                    if (isRefresh) {
                        if (data != null && data.size() > 0) {
                            loadingLayout.showSuccess();
                        } else {
                            loadingLayout.showEmpty();
                        }
                        //是否加载更多
                        if ( data!=null && data.size() >= pageSize) {
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.setEnableLoadMore(false);
                        }
                        if (data != null && data.size() > 0) {
                            mData.clear();
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                        ++currentPage;
                        //加载更多
                    } else {
                        if (data != null && data.size() >= pageSize) {
                            ++currentPage;
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        if (data != null && data.size() > 0) {
                            mData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(TxException e) {
                    if (isRefresh) loadingLayout.showError();
                    else mAdapter.loadMoreFail();
                }
            }));
        }

    }
}
