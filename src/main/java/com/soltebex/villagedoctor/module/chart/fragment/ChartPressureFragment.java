/*
 * Shows blood-pressure history as a two-series chart plus a full record list, driven by
 * ChartPresenter. The name, number and id given to get travel through the fragment arguments into
 * initArguments and are sent with every pull-to-refresh request. The presenter answers through
 * setData, setError or setEmpty, and each of these first stops the refresh spinner, then switches
 * the LoadingLayout state.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpFragment;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.view.ChartView;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.chart.adapter.BloodPressureAdapter;
import com.soltebex.villagedoctor.module.chart.model.BloodPressureRecord;

import java.util.ArrayList;
import java.util.List;

public class ChartPressureFragment extends BaseMvpFragment<ChartContract.ChartPresenter> implements ChartContract.ChartView<BloodPressureRecord> {
    @BindView(R.id.tv_des_result)
    TextView tvDesResult;
    @BindView(R.id.tv_chart_title)
    TextView tvChartTitle;
    @BindView(R.id.chart_view)
    ChartView chartView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private BloodPressureAdapter mAdapter;
    private String name;
    private String number;
    private String id;

    /**
     * The key_1 to key_3 names must match the ones initArguments reads back.
     */
    public static ChartPressureFragment get(String name,String number,String id){
        ChartPressureFragment fragment=new ChartPressureFragment();
        Bundle bundle=new Bundle();
        bundle.putString("key_1",name);
        bundle.putString("key_2",number);
        bundle.putString("key_3",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle data) {
        name = data.getString("key_1");
        number = data.getString("key_2");
        id = data.getString("key_3");
    }

    @Override
    protected ChartContract.ChartPresenter createPresenter() {
        return new ChartPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.blood_chart_detail_fragment;
    }

    /**
     * This callback can arrive before the views are bound, so chartView is null-checked; the
     * chart's pop-up follows the page's visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (chartView != null) {
            chartView.setPopVisible(isVisibleToUser);
        }
    }

    @Override
    public void initView() {
        tvDesResult.setText("测量结果(mmHg)");
        tvChartTitle.setText("血压统计图");
        mAdapter = new BloodPressureAdapter(new ArrayList<>());
        RecyclerUtils.setLinearLayoutRecycler(getActivity(), rv, mAdapter);
        // autoRefresh fires this listener, so the first load runs here and initData has nothing to
        // do.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getPressureList(name, number, id));
        refreshLayout.autoRefresh();
        loadingLayout.setBindView(llContent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setData(List<BloodPressureRecord> list, String[] xLabel, String[] data1, String[] data2) {
        finishRefresh();
        loadingLayout.showSuccess();
        mAdapter.setNewData(list);
        chartView.setTitle("血压(mmHg)");
        chartView.setxLabel(xLabel);
        chartView.setData(data1, data2);
        chartView.fresh();
    }

    @Override
    public void setError(String msg) {
        finishRefresh();
        loadingLayout.showError();
    }

    @Override
    public void setEmpty() {
        finishRefresh();
        loadingLayout.showEmpty();
    }

    /**
     * The spinner is stopped only if it is running, so any result callback can call this whatever
     * started the request.
     */
    private void finishRefresh(){
        if(refreshLayout!=null && refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told to shut down before super releases the views.
        mPresenter.onDestroy();
        super.onDestroyView();
    }
}
