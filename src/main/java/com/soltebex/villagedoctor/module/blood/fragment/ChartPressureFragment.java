/*
 * Shows one villager's blood pressure history as a two-series chart above a record list.
 * newInstance stores the villager under "key_1", handleArguments reads it back, initView creates
 * the presenter and an empty adapter, and initData asks the presenter to load by the villager's
 * name and number. The presenter answers through showData, which fills list and chart, or
 * showEmpty, which swaps in a clickable message.
 */
package com.soltebex.villagedoctor.module.blood.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltebex.txutils.base.fragment.BaseTxFragment;
import com.soltebex.txutils.db.util.LogUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.util.RecyclerViewHelper;
import com.soltebex.villagedoctor.common.view.ChartView;
import com.soltebex.villagedoctor.module.blood.adapter.BloodPressureAdapter;
import com.soltebex.villagedoctor.module.blood.model.BloodPressureRecord;
import com.soltebex.villagedoctor.module.blood.mvp.presenter.BloodDataPresenter;
import com.soltebex.villagedoctor.module.blood.mvp.presenter.contract.BloodChartView;
import com.soltebex.villagedoctor.module.villager.model.VillagerBean;

import java.util.ArrayList;
import java.util.List;

public class ChartPressureFragment extends BaseTxFragment implements BloodChartView<BloodPressureRecord> {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_chart_title)
    TextView tvChartTitle;
    @BindView(R.id.chart_view)
    ChartView chartView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private BloodPressureAdapter adapter;
    private BloodDataPresenter presenter;
    /**
     * Null until handleArguments runs; initData dereferences it, just as it does the presenter
     * created in initView.
     */
    private VillagerBean villager;

    public static ChartPressureFragment newInstance(VillagerBean villager) {
        ChartPressureFragment fragment = new ChartPressureFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_1", villager);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.blood_chart_detail_fragment;
    }

    @Override
    public void handleArguments(Bundle args) {
        villager = args.getParcelable("key_1");
    }

    @Override
    public void initView() {
        tvChartTitle.setText("血压统计图");
        presenter = new BloodDataPresenter(l(), this);
        // Starts empty; showData replaces its contents through setNewData.
        adapter = new BloodPressureAdapter(new ArrayList<BloodPressureRecord>());
        RecyclerViewHelper.setupRecyclerView(l(), rv, adapter);
    }

    @Override
    public void initData() {
        presenter.loadPressureData(villager.getName(), villager.getNumber());
    }

    @Override
    public void showData(List<BloodPressureRecord> data, String[] xLabel, String[] y1, String[] y2) {
        // Views are null before binding and after unbind, so a late callback returns here without
        // touching them.
        if (llEmpty == null)
            return;
        llEmpty.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        adapter.setNewData(data);
        chartView.setTitle("血压(mmHg)");
        chartView.setxLabel(xLabel);
        // Two series are passed here, while the sugar chart passes only one.
        chartView.setData(y1, y2);
        chartView.refreshChart();
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener listener) {
        if (llEmpty == null)
            return;
        llEmpty.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        tvEmpty.setText(msg);
        // Each call replaces the panel's listener, so only the latest one supplied is active.
        llEmpty.setOnClickListener(listener);
    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        LogUtils.log("--------血压---------" + isVisibleToUser);
        if (chartView != null)
            chartView.setPopVisible(isVisibleToUser);
    }
}
