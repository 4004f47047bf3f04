/*
 * Connects the views in BaseVillagerListActivity2's layout to that activity's fields and sends
 * clicks on its two tab labels to its onViewClicked method. The constructor finds each view under
 * a root view and stores it in the activity. It also keeps the two clickable views in its own
 * fields so that unbind can later null the activity's fields and remove those listeners. unbind
 * may run only once per binding.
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

public class BaseVillagerListActivity2_ViewBinding implements Unbinder {
    private BaseVillagerListActivity2 target;

    /**
     * Holds the first tab view so unbind can remove the listener set on it; the next field does
     * the same for the second tab.
     */
    private View view7f090702;
    private View view7f090703;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs or the required lookups fail.
     */
    public BaseVillagerListActivity2_ViewBinding(BaseVillagerListActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseVillagerListActivity2_ViewBinding(final BaseVillagerListActivity2 target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing under source or the view has another type,
        // so a layout that lacks any of these views fails at bind time rather than leaving a null
        // field.
        target.searchQuery = Utils.findRequiredViewAsType(source, R.id.et_search_query, "field 'searchQuery'", EditText.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.ib_search_clear, "field 'searchClear'", ImageButton.class);
        target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.searchLoadingLayout, "field 'searchLoadingLayout'", LoadingLayout.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        // This view is found first and cast afterwards because it is used three times: as the
        // activity field, as the view stored for unbind, and as the host of the click listener.
        view = Utils.findRequiredView(source, R.id.tv_tab_selected1, "field 'tvTabSelected1' and method 'onViewClicked'");
        target.tvTabSelected1 = Utils.castView(view, R.id.tv_tab_selected1, "field 'tvTabSelected1'", TextView.class);
        view7f090702 = view;
        // The debouncing listener ignores a click that arrives too soon after another one. The
        // anonymous class captures target, so the view keeps the activity reachable until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both tabs call the same handler and pass the clicked view, so the handler must
                // tell them apart.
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
        BaseVillagerListActivity2 target = this.target;
        // target was set to null by the first call, so a second unbind throws instead of clearing
        // the fields again.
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

        // Removing the listeners drops their captured reference to the activity; the constructor
        // must have completed, because these fields are set only there.
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
        view7f090703.setOnClickListener(null);
        view7f090703 = null;
    }
}
