/*
 * Binds the activity's tab strip and pager fields to views found by id, either in the activity's
 * decor view or in a given root, and clears them again on unbind. Each lookup is required and
 * typed, so a missing or wrongly typed view fails during construction.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.villagedoctor.R;

public class AdvisoryListActivity_ViewBinding implements Unbinder {
  private AdvisoryListActivity target;

  @UiThread
  public AdvisoryListActivity_ViewBinding(AdvisoryListActivity target) {
    // With no explicit root, views are looked up from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvisoryListActivity_ViewBinding(AdvisoryListActivity target, View source) {
    this.target = target;

    target.stlConsult = Utils.findRequiredViewAsType(source, R.id.stlConsult, "field 'stlConsult'", SlidingTabLayout.class);
    target.vpConsult = Utils.findRequiredViewAsType(source, R.id.vpConsult, "field 'vpConsult'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryListActivity target = this.target;
    // A null target marks bindings already released, so unbind works only once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlConsult = null;
    target.vpConsult = null;
  }
}
