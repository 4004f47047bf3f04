/*
 * Shows blood-sugar history as a single-series chart plus a record list, using the same layout and
 * ChartPresenter as the pressure screen. The arguments stored by get are read back in
 * initArguments and passed with each refresh to getSugarList. The presenter reports through
 * setData, setError or setEmpty; each stops the refresh spinner before switching the LoadingLayout
 * state.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpFragment;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.view.ChartView;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.chart.adapter.BloodSugarAdapter;
import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;

import java.util.ArrayList;
import java.util.List;

public class ChatSugarFragment extends BaseMvpFragment<ChartContract.ChartPresenter> implements ChartContract.ChartView<BloodSugarRecord> {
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
    private BloodSugarAdapter mAdapter;
    private String name;
    private String number;
    private String id;

    /**
     * The key_1 to key_3 names must match the ones initArguments reads back.
     */
    public static ChatSugarFragment get(String name, String number, String id) {
        ChatSugarFragment fragment = new ChatSugarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_1", name);
        bundle.putString("key_2", number);
        bundle.putString("key_3", id);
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

    @Override
    public void initView() {
        tvDesResult.setText("测量结果(mmol/L)");
        tvChartTitle.setText("血糖统计图");
        mAdapter = new BloodSugarAdapter(new ArrayList<>());
        RecyclerUtils.setLinearLayoutRecycler(getActivity(), rv, mAdapter);
        // autoRefresh runs this listener, so the first data load starts here rather than in
        // initData.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getSugarList(name, number, id));
        refreshLayout.autoRefresh();
        refreshLayout.autoRefresh();
        loadingLayout.setBindView(llContent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setData(List<BloodSugarRecord> list, String[] xLabel, String[] data1, String[] data2) {
        finishRefresh();
        mAdapter.setNewData(list);
        chartView.setTitle("血糖(mmol/L)");
        chartView.setxLabel(xLabel);
        chartView.setData(data1);
        chartView.fresh();
        loadingLayout.showSuccess();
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

    private void finishRefresh(){
        if(refreshLayout!=null && refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("--------血糖----------" + isVisibleToUser);
        if (chartView != null) {
            chartView.setPopVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
