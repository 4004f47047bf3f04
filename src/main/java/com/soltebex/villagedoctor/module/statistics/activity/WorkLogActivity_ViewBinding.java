/*
 * Binds the work-log screen's views into WorkLogActivity's fields through ButterKnife. Clicks on
 * the previous-day and next-day labels go to target.onViewClicked, which has to tell them apart by
 * the view it receives. The constructor looks up every view once and keeps the two clickable views
 * in its own fields, so that unbind can later detach their listeners. unbind may run only once per
 * binding.
 */
package com.soltebex.villagedoctor.module.statistics.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class WorkLogActivity_ViewBinding implements Unbinder {
  private WorkLogActivity target;

  private View viewTvLastDay;

  private View viewTvNextDay;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view, or the required lookups throw.
   */
  public WorkLogActivity_ViewBinding(WorkLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkLogActivity_ViewBinding(final WorkLogActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_day, "field 'tvLastDay' and method 'onViewClicked'");
    target.tvLastDay = Utils.castView(view, R.id.tv_last_day, "field 'tvLastDay'", TextView.class);
    viewTvLastDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onViewClicked'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    viewTvNextDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkLogActivity target = this.target;
    // Because this.target is cleared first, a second unbind fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLastDay = null;
    target.tvCurrentDay = null;
    target.tvNextDay = null;

    viewTvLastDay.setOnClickListener(null);
    viewTvLastDay = null;
    viewTvNextDay.setOnClickListener(null);
    viewTvNextDay = null;
  }
}
