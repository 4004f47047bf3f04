/*
 * Looks up a RecyclerView and a LoadingLayout in a PregnantCategoryActivity's layout, stores them
 * in rvList and loadingLayout, and clears both on unbind.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class PregnantCategoryActivity_ViewBinding implements Unbinder {
    private PregnantCategoryActivity target;

    /**
     * Binding against the decor view searches the whole window, so the content view has to be set
     * before this runs.
     */
    public PregnantCategoryActivity_ViewBinding(PregnantCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PregnantCategoryActivity_ViewBinding(final PregnantCategoryActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        PregnantCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second call finds target null and throws.
        this.target = null;

        target.rvList = null;
        target.loadingLayout = null;
    }
}
