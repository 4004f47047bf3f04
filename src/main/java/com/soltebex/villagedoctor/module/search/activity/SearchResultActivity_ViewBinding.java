/*
 * Binds the result screen's loading layout and result list to the activity's fields by id and
 * clears them on unbind. A missing or mistyped view fails at bind time, and a second unbind
 * throws.
 */
package com.soltebex.villagedoctor.module.search.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    /**
     * Looks views up from the window's decor view, so the layout must be set first.
     */
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding cleared before nulling the fields, which is what makes a repeat call
        // fail above.
        this.target = null;

        target.loadingLayout = null;
        target.rvResult = null;
    }
}
