/*
 * Binds two TextViews, a ChartView, a RecyclerView, a SmartRefreshLayout, a LinearLayout and a
 * LoadingLayout from the inflated layout into a ChatSugarFragment. unbind releases all seven. The
 * lookups search the root view passed in, so that view must be the fragment's inflated layout.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.ChartView;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ChatSugarFragment_ViewBinding implements Unbinder {
    private ChatSugarFragment target;

    public ChatSugarFragment_ViewBinding(final ChatSugarFragment target, View source) {
        this.target = target;

        target.tvDesResult = Utils.findRequiredViewAsType(source, R.id.tv_des_result, "field 'tvDesResult'", TextView.class);
        target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tvChartTitle'", TextView.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", ChartView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ChatSugarFragment target = this.target;
        // Clearing this.target before nulling the views makes a second unbind throw instead of
        // running again. The fragment must not use these seven fields after unbind, since each one
        // is then null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesResult = null;
        target.tvChartTitle = null;
        target.chartView = null;
        target.rv = null;
        target.refreshLayout = null;
        target.llContent = null;
        target.loadingLayout = null;
    }
}
