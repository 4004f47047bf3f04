/*
 * Shows a paged list of elderly self-care assessment records for one resident and opens a web page
 * for any record the user taps. initData turns the resident from the intent into an id and
 * requests page 1 through FollowupServiceManager.getSelfCareList. Pull-to-refresh repeats that
 * first-page load, and the adapter's load-more footer asks for the page held in currentPage. Both
 * paths share mData, which the adapter displays, and currentPage, which moves forward only when a
 * response fills a whole page.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.soltebex.villagedoctor.module.followup.model.BodySelfCafe;
import com.soltebex.villagedoctor.module.villager.adapter.BodySelfCafeAdapter;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @des老年人生活自理能力列表
 */
public class OldSelfCareListActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * This same list instance is given to the adapter, so the callbacks change it in place and
     * then call notifyDataSetChanged instead of handing over a new list.
     */
    private List<BodySelfCafe> mData = new ArrayList<>();
    private BodySelfCafeAdapter mAdapter;

    private ResidentBean contractBean;//传递过来的居民信息
    private String id;
    /**
     * Holds the next page to request, not the last one loaded: after a full first page it becomes
     * 2, and loadMoreData sends that value.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * The resident goes under "key_1", which getIntentData reads back as a Parcelable, so the two
     * keys must match.
     */
    public static void newInstance(Context context, ResidentBean contractBean) {
        context.startActivity(new Intent(context, OldSelfCareListActivity.class).putExtra("key_1", contractBean));
    }

    @Override
    protected String getTitleString() {
        return "老年人生活自理能力";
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
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new BodySelfCafeAdapter(mData);
        // Paging is driven by the adapter's footer on rv, and the refresh layout's own load-more
        // is turned off below, so only one mechanism requests further pages.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, rv);
        rv.setAdapter(mAdapter);
        // The loading layout stands in for rv and shows the loading state until the first response
        // picks success, empty or error.
        loadingLayout.setBindView(rv);
        loadingLayout.showLoading();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload starts 800 ms after the pull; the refresh indicator keeps showing
                // until onFinish calls finishRefresh.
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
        // Without a resident there is no id to query, so the screen closes before any request is
        // made.
        if (contractBean == null) {
            finish();
            return;
        }
        id = contractBean.getId() + "";
        loadData();
    }

    private void loadData() {
        clearCall();
        // Resetting to 1 makes a refresh start over, even after several pages were appended by
        // load-more.
        currentPage = 1;
        addCallList(FollowupServiceManager.getSelfCareList(id, currentPage, pageSize, new MyResponseCallback<MyHttpResult<PageBean<BodySelfCafe>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<BodySelfCafe>> myHttpResult) {
                PageBean<BodySelfCafe> data = myHttpResult.getData();
                List<BodySelfCafe> newData = null;
                if (data != null) {
                    newData = data.getList();
                }

                // A page holding pageSize (10) items is taken to mean more may follow: 10 items
                // enable load-more and move currentPage to 2, while 7 items disable it. When
                // exactly 10 records exist, one extra request returns nothing and ends paging.
                if (newData != null && newData.size() >= pageSize) {
                    mAdapter.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    mAdapter.setEnableLoadMore(false);
                }
                // The list is cleared even when the new page is empty, so the empty state never
                // sits over old rows.
                mData.clear();
                if (newData != null && newData.size() > 0) {
                    loadingLayout.showSuccess();
                    mData.addAll(newData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onError(TxException e) {
                loadingLayout.showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This also runs after the first automatic load, when no pull-to-refresh is in
                // progress.
                refreshLayout.finishRefresh();
            }
        }));

    }

    private void loadMoreData() {
        clearCall();
        addCallList(FollowupServiceManager.getSelfCareList(id, currentPage, pageSize, new MyResponseCallback<MyHttpResult<PageBean<BodySelfCafe>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<BodySelfCafe>> myHttpResult) {
                PageBean<BodySelfCafe> data = myHttpResult.getData();
                List<BodySelfCafe> newData = null;
                if (data != null) {
                    newData = data.getList();
                }
                // Same full-page rule as the first load: loadMoreComplete keeps the footer ready
                // for another page, and loadMoreEnd marks the end without advancing currentPage.
                if (newData != null && newData.size() >= pageSize) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
                if (newData != null && newData.size() > 0) {
                    mData.addAll(newData);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(TxException e) {
                // currentPage is unchanged on failure, so a retry asks for the same page again.
                mAdapter.loadMoreFail();
            }
        }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is mData, so position indexes the rows as they are shown.
        BodySelfCafe item = (BodySelfCafe) adapter.getData().get(position);
        if (view.getId() == R.id.tv_preview) {
            //编辑 - 预览

            Log.d("生活自理能力", "测试修改点击=  " + item.getVisitTime());

        // The URL is the base constant plus the record id and the county id from UserSpUtils; for
        // example, id 42 and county 7 give base + "?id=42&county=7". Neither value is URL-encoded.
        String url = Constant.H5_OLD_MEDICINE_DETAIL_modification + "?id"+"="+item.getId()+"&county" + "=" + UserSpUtils.getInstance().getCountyId();
            Log.d("生活自理能力", "测试修改点击链接=  " + url);

            // The final flag is true here and false for tv_btn, which is the only difference from
            // the view-only branch apart from the base URL.
            MedicineWebActivity.newInstance(this, "老年人生活自理能力", url, true);
        } else if (view.getId() == R.id.tv_btn) {
            //查看 - 只能查看
            Log.d("生活自理能力", "测试查看点击=  " + item.getVisitTime());

            // Built the same way as the preview URL, but from the read-only detail base constant.
            String url = Constant.H5_OLD_SELF_CARE_DETAIL + "?id"+"="+item.getId()+"&county" + "=" + UserSpUtils.getInstance().getCountyId();
            Log.d("生活自理能力", "测试查看点击链接=  " + url);

            MedicineWebActivity.newInstance(this, "老年人生活自理能力", url, false);

        }
    }
}
