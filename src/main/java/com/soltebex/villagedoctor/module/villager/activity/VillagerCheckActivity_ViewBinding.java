/*
 * Binds the rvCheck field of VillagerCheckActivity to the view with the same id and clears it on
 * unbind. A second unbind throws because the target reference is already null.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class VillagerCheckActivity_ViewBinding implements Unbinder {
  private VillagerCheckActivity target;

  public VillagerCheckActivity_ViewBinding(VillagerCheckActivity target, View source) {
    this.target = target;

    // Throws if source has no RecyclerView with this id.
    target.rvCheck = Utils.findRequiredViewAsType(source, R.id.rvCheck, "field 'rvCheck'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VillagerCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCheck = null;
  }
}
