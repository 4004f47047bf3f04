/*
 * Binds the sugar fragment's six view fields from source by id, each through
 * findRequiredViewAsType, which throws if the view is absent or not the expected type, and clears
 * them again in unbind.
 */
package com.soltebex.villagedoctor.module.blood.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.ChartView;

public class ChatSugarFragment_ViewBinding implements Unbinder {
    private ChatSugarFragment target;

    public ChatSugarFragment_ViewBinding(ChatSugarFragment target, View source) {
        // Held so unbind can later null the same fragment's fields.
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tvChartTitle'", TextView.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", ChartView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatSugarFragment target = this.target;
        // Unbinding twice throws IllegalStateException because target was cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterward, code in the fragment that touches these views, such as the chartView check,
        // sees null.
        target.rv = null;
        target.tvChartTitle = null;
        target.chartView = null;
        target.tvEmpty = null;
        target.llEmpty = null;
        target.llContent = null;
    }
}
