/*
 * Binds the refresh layout, the list and the loading layout of a chart detail fragment to the
 * fragment's fields. There are no click handlers, so unbind only clears the three fields.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class BCDetailFragment_ViewBinding implements Unbinder {
    private BCDetailFragment target;

    /**
     * The caller passes the fragment's root view, which must contain all three ids, or the missing
     * or wrongly typed one throws.
     */
    public BCDetailFragment_ViewBinding(final BCDetailFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        BCDetailFragment target = this.target;
        // A repeated unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's fields are null, so code that runs after unbind must check
        // them.
        target.refreshLayout = null;
        target.rv = null;
        target.loadingLayout = null;
    }
}
