/*
 * Connects the six view fields of the search screen to the views with matching ids under a root
 * view and clears them again on unbind. Each lookup fails with a message naming the field if its
 * view is missing or of the wrong type.
 */
package com.soltebex.villagedoctor.module.family.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class FamilyListSearchActivity_ViewBinding implements Unbinder {

    private FamilyListSearchActivity target;

    /**
     * Uses the activity's decor view as the root, so the whole window is searched for the views.
     */
    public FamilyListSearchActivity_ViewBinding(FamilyListSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamilyListSearchActivity_ViewBinding(FamilyListSearchActivity target, View source) {
        this.target = target;

        target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
        target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        target.rlContentSearch = Utils.findRequiredViewAsType(source, R.id.rl_content_search, "field 'rlContentSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FamilyListSearchActivity target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchQuery = null;
        target.searchClear = null;
        target.tvSearchBtn = null;
        target.searchLoadingLayout = null;
        target.rvSearch = null;
        target.rlContentSearch = null;
    }
}
