/*
 * Lists Egc records with pull-to-refresh and load-more paging, while EgcPresenter holds the id and
 * does the loading. initView hands the id to the presenter, wires refresh, load-more, image taps
 * and retry, then starts the first load with autoRefresh. The presenter reports back through the
 * EgcView callbacks, which end the spinners and switch the LoadingLayout between content, empty
 * and error.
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

public class EgcDetailFragment extends BaseMvpLazyFragment<EgcContract.EgcPresenter> implements EgcContract.EgcView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private String id;
    private EgcAdapter mAdapter;

    public static EgcDetailFragment get(String id) {
        EgcDetailFragment fragment = new EgcDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_1", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle data) {
        id = data.getString("key_1");
    }

    @Override
    protected EgcContract.EgcPresenter createPresenter() {
        return new EgcPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.blood_egc_detail_fragment;
    }

    @Override
    public void initView() {
        // This must come before autoRefresh below, which triggers refreshData and so needs the id
        // already set.
        mPresenter.setId(id);
        mAdapter = new EgcAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the image child start a download, keyed by adapter position.
            if (view.getId() == R.id.image) {
                mPresenter.downloadImage(position);
            }
        });

        RecyclerUtils.setLinearLayoutRecycler(getActivity(), rv, mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is re-enabled on each refresh because onLoadFinish turns it off once
            // paging reaches its end.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreData());
        refreshLayout.autoRefresh();
        loadingLayout.setBindView(rv);
        // Retry calls refreshData directly, without showing the refresh header.
        loadingLayout.setOnRetryClickListener(v -> mPresenter.refreshData());

    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadEmpty() {
        loadingLayout.showEmpty();
        // Tapping the empty state restarts loading through autoRefresh, which also runs the
        // refresh listener set above.
        loadingLayout.setOnClickListener(view -> refreshLayout.autoRefresh());
    }

    @Override
    public void onRefreshSuccess(List<EgcBean> list) {
        refreshLayout.finishRefresh();
        loadingLayout.showContent();
        mAdapter.setNewData(list);
    }

    @Override
    public void onRefreshError() {
        refreshLayout.finishRefresh();
        loadingLayout.showError();
    }

    @Override
    public void onLoadMoreSuccess(List<EgcBean> list) {
        refreshLayout.finishLoadMore();
        // setNewData replaces the adapter contents, so the list passed here has to hold every
        // loaded item, not only the new page.
        mAdapter.setNewData(list);
    }

    @Override
    public void onLoadMoreError() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefreshFinish() {
        // Stops the spinner only, leaving the LoadingLayout state unchanged.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }
}
