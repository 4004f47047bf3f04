/*
 * Shows one villager's blood sugar history as a single-series chart above a record list. The
 * villager travels in the arguments under "key_1", initView builds the presenter and an empty
 * adapter, and initData requests data by name and number; results come back through showData or
 * showEmpty. The y override also detaches the presenter.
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
import com.soltebex.villagedoctor.module.blood.adapter.BloodSugarAdapter;
import com.soltebex.villagedoctor.module.blood.model.BloodSugarRecord;
import com.soltebex.villagedoctor.module.blood.mvp.presenter.BloodDataPresenter;
import com.soltebex.villagedoctor.module.blood.mvp.presenter.contract.BloodChartView;
import com.soltebex.villagedoctor.module.villager.model.VillagerBean;

import java.util.ArrayList;
import java.util.List;

public class ChatSugarFragment extends BaseTxFragment implements BloodChartView<BloodSugarRecord> {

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

    private BloodSugarAdapter adapter;
    private BloodDataPresenter presenter;
    /**
     * Set by handleArguments and used by initData, which needs it non-null.
     */
    private VillagerBean villager;

    public static ChatSugarFragment newInstance(VillagerBean villager) {
        ChatSugarFragment fragment = new ChatSugarFragment();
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
        // The title reads "blood sugar statistics chart"; the pressure fragment sets its own title
        // on the same shared layout.
        tvChartTitle.setText("血糖统计图");
        presenter = new BloodDataPresenter(l(), this);
        adapter = new BloodSugarAdapter(new ArrayList<BloodSugarRecord>());
        RecyclerViewHelper.setupRecyclerView(l(), rv, adapter);
    }

    @Override
    public void initData() {
        presenter.loadSugarData(villager.getName(), villager.getNumber());
    }

    @Override
    public void y() {
        // Calls the base y first, then detaches the presenter built in initView, so initView must
        // have run by then.
        super.y();
        presenter.detach();
    }

    @Override
    public void showData(List<BloodSugarRecord> data, String[] xLabel, String[] y1, String[] y2) {
        // Swaps the empty panel for the content, then replaces the list and redraws the chart with
        // the new labels and values.
        llEmpty.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        adapter.setNewData(data);
        chartView.setTitle("血糖(mmol/L)");
        chartView.setxLabel(xLabel);
        // Only y1 is charted; y2 is accepted to match the shared BloodChartView signature but is
        // not used here.
        chartView.setData(y1);
        chartView.refreshChart();
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener listener) {
        // Shows msg in the empty panel and makes the whole panel clickable with the supplied
        // listener, replacing any earlier one.
        llEmpty.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        tvEmpty.setText(msg);
        llEmpty.setOnClickListener(listener);
    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        LogUtils.log("--------血糖----------" + isVisibleToUser);
        if (chartView != null)
            chartView.setPopVisible(isVisibleToUser);
    }

}
