/*
 * ButterKnife binding that fills the activity's seven annotated view fields from the inflated
 * layout and clears them again. The constructor looks up each view by id and casts it, failing
 * with the quoted field name if a view is missing or of another type.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.base.view.sidebar.SideBar;
import com.soltebex.villagedoctor.R;

public class VillagerSignedActivity_ViewBinding implements Unbinder {
    private VillagerSignedActivity target;

    public VillagerSignedActivity_ViewBinding(VillagerSignedActivity target, View source) {
        this.target = target;

        target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tvDialog, "field 'tvDialog'", TextView.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VillagerSignedActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.searchQuery = null;
        target.searchClear = null;
        target.loadingLayout = null;
        target.rvList = null;
        target.sideBar = null;
        target.tvDialog = null;
        target.rvSearch = null;
    }
}
