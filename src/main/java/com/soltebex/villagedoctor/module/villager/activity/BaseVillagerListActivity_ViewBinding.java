/*
 * Finds the search box, clear button, search label, the two loading layouts, the two lists and two
 * tab labels for BaseVillagerListActivity and writes them into that activity's fields. Clicks on
 * either tab are passed to the activity's onViewClicked. The binding also keeps the two tab views
 * so that unbind can later detach their listeners and null every field it set. unbind can be
 * called once.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class BaseVillagerListActivity_ViewBinding implements Unbinder {
    private BaseVillagerListActivity target;

    /**
     * Keeps the first tab view so its click listener can be removed in unbind; the following field
     * holds the second tab.
     */
    private View view7f090702;
    private View view7f090703;

    /**
     * Uses the decor view as the root, so this must run after the activity's layout has been
     * inflated into its window.
     */
    public BaseVillagerListActivity_ViewBinding(BaseVillagerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseVillagerListActivity_ViewBinding(final BaseVillagerListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field description if the view is absent or
        // has the wrong type, so a mismatched layout fails here at bind time.
        target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
        target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        // The view is first taken as a plain View so the same reference can be cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_tab_selected1, "field 'tvTabSelected1' and method 'onViewClicked'");
        target.tvTabSelected1 = Utils.castView(view, R.id.tv_tab_selected1, "field 'tvTabSelected1'", TextView.class);
        view7f090702 = view;
        // The debounced listener swallows a rapid second click. It holds target, so it must be
        // removed in unbind to let the activity go.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The two tabs share one handler, which receives the clicked view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_selected2, "field 'tvTabSelected2' and method 'onViewClicked'");
        target.tvTabSelected2 = Utils.castView(view, R.id.tv_tab_selected2, "field 'tvTabSelected2'", TextView.class);
        view7f090703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseVillagerListActivity target = this.target;
        // A repeated unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchQuery = null;
        target.searchClear = null;
        target.tvSearchBtn = null;
        target.loadingLayout = null;
        target.rvList = null;
        target.searchLoadingLayout = null;
        target.rvSearch = null;
        target.tvTabSelected1 = null;
        target.tvTabSelected2 = null;

        // These stored views are non-null only after the constructor completed; clearing their
        // listeners releases the captured activity.
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
        view7f090703.setOnClickListener(null);
        view7f090703 = null;
    }
}
