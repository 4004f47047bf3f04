/*
 * Connects HaveSolveFragment to its views. The constructor finds the RecyclerView and
 * LoadingLayout by ID and stores them in the fragment's fields, and unbind sets those fields back
 * to null.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class HaveSolveFragment_ViewBinding implements Unbinder {
    private HaveSolveFragment target;

    public HaveSolveFragment_ViewBinding(HaveSolveFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type. The string names the field in that
        // error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'rvList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        HaveSolveFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.loadingLayout = null;
    }
}
