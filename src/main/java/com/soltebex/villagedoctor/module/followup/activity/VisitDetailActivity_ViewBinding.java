/*
 * Binds a VisitDetailActivity's tab TextView, a FrameLayout and a tip TextView, and forwards
 * debounced clicks on the tab view to onClicked with that view. viewTvTabSelected is kept so
 * unbind can remove the listener after the activity's fields are cleared.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class VisitDetailActivity_ViewBinding implements Unbinder {
    private VisitDetailActivity target;

    private View viewTvTabSelected;

    public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitDetailActivity_ViewBinding(final VisitDetailActivity target, View source) {
        this.target = target;

        View view;
        // If tv_tab_selected is missing, the error names both the field and onClicked, because
        // this one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_tab_selected, "field 'tvTabSelected' and method 'onClicked'");
        target.tvTabSelected = Utils.castView(view, R.id.tv_tab_selected, "field 'tvTabSelected'", TextView.class);
        viewTvTabSelected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_visit, "field 'frameLayout'", FrameLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        VisitDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabSelected = null;
        target.frameLayout = null;
        target.tvTip = null;

        // Removing the listener stops the view from still reaching the activity, which the
        // anonymous listener captures.
        viewTvTabSelected.setOnClickListener(null);
        viewTvTabSelected = null;
    }
}
