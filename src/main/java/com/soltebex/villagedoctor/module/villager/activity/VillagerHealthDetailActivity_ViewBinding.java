/*
 * Binds the resident health detail screen's tab strip and view pager into
 * VillagerHealthDetailActivity's tl and vp fields, with no click handlers, and clears them again
 * in unbind. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. unbind may run only once and throws on a second call.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.villagedoctor.R;

public class VillagerHealthDetailActivity_ViewBinding implements Unbinder {
  private VillagerHealthDetailActivity target;

  public VillagerHealthDetailActivity_ViewBinding(VillagerHealthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VillagerHealthDetailActivity_ViewBinding(VillagerHealthDetailActivity target, View source) {
    this.target = target;

    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VillagerHealthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.vp = null;
  }
}
