/*
 * Attaches VillagerHealthActivity's rvCheck and loadingLayout fields to the views with those ids
 * and clears them on unbind. The one-argument constructor searches the activity's decor view.
 * unbind works once; after target is set to null, a second call throws IllegalStateException.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class VillagerHealthActivity_ViewBinding implements Unbinder {
  private VillagerHealthActivity target;

  public VillagerHealthActivity_ViewBinding(VillagerHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VillagerHealthActivity_ViewBinding(VillagerHealthActivity target, View source) {
    this.target = target;

    target.rvCheck = Utils.findRequiredViewAsType(source, R.id.rvCheck, "field 'rvCheck'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    VillagerHealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCheck = null;
    target.loadingLayout = null;
  }
}
