/*
 * Shows a person's picture records in a list that can be refreshed and paged. get stores the id in
 * the arguments; initView passes it to a BCPresenter, connects pull-to-refresh and load-more to
 * refreshData and loadMoreData, and starts a refresh at once. The presenter answers through the
 * IBCView callbacks, which end the refresh or load-more animation and switch the LoadingLayout
 * between content, empty and error. Tapping a picture asks the presenter to download and open it
 * by list position.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpLazyFragment;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.chart.adapter.EgcAdapter;
import com.soltebex.villagedoctor.module.chart.model.EgcBean;

import java.util.ArrayList;
import java.util.List;

public class BCDetailFragment extends BaseMvpLazyFragment<BCContract.IBCPresenter> implements BCContract.IBCView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private EgcAdapter mAdapter;

    private String id;

    /**
     * The id travels in the fragment arguments under "key_1", so it is restored when the fragment
     * is recreated; initArguments reads it back.
     */
    public static BCDetailFragment get(String id) {
        BCDetailFragment fragment = new BCDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_1", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        id = bundle.getString("key_1");
    }

    @Override
    protected BCContract.IBCPresenter createPresenter() {
        return new BCPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.blood_egc_detail_fragment;
    }

    @Override
    public void initView() {
        // The id must reach the presenter before autoRefresh below sends the first request.
        mPresenter.setId(id);
        mAdapter = new EgcAdapter(new ArrayList<>());
        // Adapter positions match the presenter's list, because each success callback hands the
        // adapter that same list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image) {
                mPresenter.downloadImage(position);
            }
        });
        RecyclerUtils.setLinearLayoutRecycler(getActivity(), rv, mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Load-more is re-enabled on each refresh because onLoadFinish turns it off once the
            // last page has been reached.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            mPresenter.loadMoreData();
        });
        refreshLayout.autoRefresh();

        // Binding rv lets the loading layout swap between the list and its empty or error views.
        loadingLayout.setBindView(rv);
        loadingLayout.setOnRetryClickListener(v -> mPresenter.refreshData());
    }

    @Override
    public void initData() {

    }


    @Override
    public void onLoadEmpty() {
        loadingLayout.showEmpty();
        // In the empty state, a tap anywhere on the loading layout starts a new refresh.
        loadingLayout.setOnClickListener(v -> refreshLayout.autoRefresh());
    }

    @Override
    public void onRefreshSuccess(List<EgcBean> egc) {
        refreshLayout.finishRefresh();
        loadingLayout.showContent();
        mAdapter.setNewData(egc);
    }

    @Override
    public void onRefreshError() {
        refreshLayout.finishRefresh();
        loadingLayout.showError();
    }

    @Override
    public void onLoadMoreSuccess(List<EgcBean> egc) {
        refreshLayout.finishLoadMore();
        // The presenter passes its whole accumulated list, so the adapter data is replaced rather
        // than appended to.
        mAdapter.setNewData(egc);
    }

    @Override
    public void onLoadMoreError() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's requests and download, closes its progress dialog and deletes its
        // download folder before the views are torn down.
        mPresenter.onDestroy();
        super.onDestroyView();
    }
}
