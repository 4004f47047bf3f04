/*
 * Copies views from a layout into the fields of a team villager activity and routes clicks on the
 * two tab views to that activity's onViewClicked handler. Each view is looked up by id under a
 * source view and cast to the field's type. A lookup that finds no view throws, so the layout must
 * already be in place when the binding is built. unbind reverses the work once: it clears every
 * field and detaches both tab listeners, and a second call throws IllegalStateException.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.common.view.sidebar.SideBar;

public class TeamVillagerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; a null value means the bindings are already
     * cleared.
     */
    private TeamVillagerActivity target;

    /**
     * The raw tab views are kept here so that unbind can detach their click listeners after the
     * activity's fields are set to null.
     */
    private View viewTvTabSelected1;
    private View viewTvTabSelected2;

    public TeamVillagerActivity_ViewBinding(TeamVillagerActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's whole window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public TeamVillagerActivity_ViewBinding(final TeamVillagerActivity target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tvDialog, "field 'tvDialog'", TextView.class);

        target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
        target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        target.rlContentList = Utils.findRequiredViewAsType(source, R.id.rl_content_list, "field 'rlContentList'", RelativeLayout.class);
        target.rlContentSearch = Utils.findRequiredViewAsType(source, R.id.rl_content_search, "field 'rlContentSearch'", RelativeLayout.class);

        target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        // One lookup serves both the field and the click listener; the description names both of
        // them in the error message if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_tab_selected1, "field 'tvTabSelected1' and method 'onViewClicked'");
        target.tvTabSelected1 = Utils.castView(view, R.id.tv_tab_selected1, "field 'tvTabSelected1'", TextView.class);
        viewTvTabSelected1 = view;
        // The debouncing listener suppresses rapid repeated clicks before passing the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both tabs call the same handler, which must tell them apart by the clicked view
                // it receives.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_selected2, "field 'tvTabSelected2' and method 'onViewClicked'");
        target.tvTabSelected2 = Utils.castView(view, R.id.tv_tab_selected2, "field 'tvTabSelected2'", TextView.class);
        viewTvTabSelected2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local and then nulls the field before clearing anything, so a
        // repeated call reaches the throw instead of clearing twice.
        TeamVillagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.rvList = null;
        target.sideBar = null;
        target.tvDialog = null;
        target.searchQuery = null;
        target.searchClear = null;
        target.tvSearchBtn = null;
        target.searchLoadingLayout = null;
        target.rvSearch = null;
        target.rlContentList = null;
        target.rlContentSearch = null;


        target.llArea = null;
        target.tvTabSelected1 = null;
        target.tvTabSelected2 = null;

        // Detaching the anonymous listeners matters because each one captures the activity, and a
        // view that still held one would keep the activity reachable.
        viewTvTabSelected1.setOnClickListener(null);
        viewTvTabSelected1 = null;
        viewTvTabSelected2.setOnClickListener(null);
        viewTvTabSelected2 = null;
    }
}
