/*
 * Connects ToAnswerFragment to its views. The constructor finds the RecyclerView and LoadingLayout
 * by ID and stores them in the fragment's fields, and unbind sets them back to null.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ToAnswerFragment_ViewBinding implements Unbinder {
    private ToAnswerFragment target;

    public ToAnswerFragment_ViewBinding(ToAnswerFragment target, View source) {
        this.target = target;

        // Throws if the ID is missing or the view has another type. The string names the field in
        // that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'rvList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ToAnswerFragment target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.loadingLayout = null;
    }
}
