/*
 * Connects a StatisticsFragment to its inflated layout by looking up the tab layout and the pager
 * by id and storing them in the target's fields. unbind clears those fields and can be called only
 * once.
 */
package com.soltebex.villagedoctor.module.statistics;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.soltebex.villagedoctor.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    // The quoted text is the field description that ButterKnife reports if the view is missing or
    // has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tlStatistic, "field 'tl'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpStatistic, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
