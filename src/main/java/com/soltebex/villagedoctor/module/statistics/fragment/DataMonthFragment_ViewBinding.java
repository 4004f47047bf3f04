/*
 * Attaches DataMonthFragment's month statistics views to its fields: the sign count, month label,
 * team list, follow-up text, calendar and pull-to-refresh layout. Clicks on the month label and on
 * the follow-up name label both go to onViewClicked. Only the two clickable views are kept in this
 * binding's fields, because unbind needs them to remove the listeners; the other views are reached
 * through the fragment. unbind must be called once.
 */
package com.soltebex.villagedoctor.module.statistics.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.statistics.calendar.CalenderView;

public class DataMonthFragment_ViewBinding implements Unbinder {
  private DataMonthFragment target;

  private View viewTvMonth;

  private View viewTvNameFollow;

  /**
   * source must contain every id below; a missing one throws IllegalStateException, naming the
   * quoted field or method.
   */
  public DataMonthFragment_ViewBinding(final DataMonthFragment target, View source) {
    this.target = target;

    View view;
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tvSignCount, "field 'tvSignCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", ConstraintLayout.class);
    target.tvDataFollow = Utils.findRequiredViewAsType(source, R.id.tvDataFollow, "field 'tvDataFollow'", TextView.class);
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calenderView, "field 'calenderView'", CalenderView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tvNameFollow has no matching field, so only its view is kept here, for unbind to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvNameFollow, "method 'onViewClicked'");
    viewTvNameFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataMonthFragment target = this.target;
    // A second unbind throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignCount = null;
    target.tvMonth = null;
    target.rvTeam = null;
    target.llContent = null;
    target.tvDataFollow = null;
    target.calenderView = null;
    target.refreshLayout = null;

    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvNameFollow.setOnClickListener(null);
    viewTvNameFollow = null;
  }
}
