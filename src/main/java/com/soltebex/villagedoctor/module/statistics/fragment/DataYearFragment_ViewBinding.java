/*
 * Connects DataYearFragment's annotated fields and click handler to its views. The constructor
 * looks up each view by id in source, casts it, assigns it to the fragment, and routes clicks on
 * tvMonth to onViewClicked. unbind reverses this: it nulls the fields and removes the listener. A
 * missing required view makes the Butter Knife lookup throw, with a message naming the field.
 */
package com.soltebex.villagedoctor.module.statistics.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.statistics.calendar.CalenderView;

public class DataYearFragment_ViewBinding implements Unbinder {
  private DataYearFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View tvMonthView;

  public DataYearFragment_ViewBinding(final DataYearFragment target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", ConstraintLayout.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tvSignCount, "field 'tvSignCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap opens one year picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calenderView, "field 'calenderView'", CalenderView.class);
    target.tvDataFollow = Utils.findRequiredViewAsType(source, R.id.tvDataFollow, "field 'tvDataFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    DataYearFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.llContent = null;
    target.tvSignCount = null;
    target.tvMonth = null;
    target.calenderView = null;
    target.tvDataFollow = null;

    // The anonymous listener captures target, so removing it stops the view from holding on to the
    // fragment.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
