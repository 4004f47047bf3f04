/*
 * Finds a RecyclerView, a SmartRefreshLayout and a LoadingLayout in an EgcDetailFragment's layout
 * and assigns them to its fields. unbind nulls the same three fields and can run once per binding.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class EgcDetailFragment_ViewBinding implements Unbinder {
    private EgcDetailFragment target;

    /**
     * source is searched by id, so it must be the inflated root that holds all three ids;
     * otherwise construction throws.
     */
    public EgcDetailFragment_ViewBinding(final EgcDetailFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        EgcDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
