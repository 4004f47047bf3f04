/*
 * Links StatisticsFragment's tl and vp fields to the SegmentTabLayout and ViewPager found in a
 * view tree. unbind nulls those fields again, and it can run only once.
 */
package com.soltebex.villagedoctor.module.main.fragment;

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

    // findRequiredViewAsType fails with an error naming the field if the view is absent or has
    // another type.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tlStatistic, "field 'tl'", SegmentTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vpStatistic, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
  }
}
