/*
 * Binds the seven views the resident picker needs into its fields and releases them again. The
 * one-argument constructor searches the activity window's decor view. Each id must exist with the
 * stated type, and unbind may run only once, dropping the activity reference before nulling the
 * fields.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class VillagerPickActivity_ViewBinding implements Unbinder {
    private VillagerPickActivity target;

    public VillagerPickActivity_ViewBinding(VillagerPickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VillagerPickActivity_ViewBinding(VillagerPickActivity target, View source) {
        this.target = target;

        // Views for the search box: the query field, the clear button, the search button, and the
        // loading layout and list shown while a query is active.
        target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
        target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);

        // Views for the main list, shown while the query is empty.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VillagerPickActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchQuery = null;
        target.searchClear = null;
        target.tvSearchBtn = null;
        target.searchLoadingLayout = null;
        target.rvSearch = null;

        target.loadingLayout = null;
        target.rvList = null;
    }
}
