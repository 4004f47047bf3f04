/*
 * Binds WarningActivity's views from a root view. It finds the list, two tab labels, a line view
 * and a loading layout by id, casting each one to its type and throwing if any is missing. Clicks
 * on both tabs go to target.onClick. unbind reverses all of this and may run only once.
 */
package com.soltebex.villagedoctor.module.warning.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class WarningActivity_ViewBinding implements Unbinder {
  private WarningActivity target;

  private View viewTvTabSelected1;

  private View viewTvTabSelected2;

  public WarningActivity_ViewBinding(WarningActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WarningActivity_ViewBinding(final WarningActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_selected1, "field 'tvTabSelected1' and method 'onClick'");
    target.tvTabSelected1 = Utils.castView(view, R.id.tv_tab_selected1, "field 'tvTabSelected1'", TextView.class);
    // The raw view is kept so unbind can detach its listener after the field has been nulled.
    viewTvTabSelected1 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_selected2, "field 'tvTabSelected2' and method 'onClick'");
    target.tvTabSelected2 = Utils.castView(view, R.id.tv_tab_selected2, "field 'tvTabSelected2'", TextView.class);
    viewTvTabSelected2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    WarningActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTabSelected1 = null;
    target.tvTabSelected2 = null;
    target.line = null;
    target.loadingLayout = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listener.
    viewTvTabSelected1.setOnClickListener(null);
    viewTvTabSelected1 = null;
    viewTvTabSelected2.setOnClickListener(null);
    viewTvTabSelected2 = null;
  }
}
