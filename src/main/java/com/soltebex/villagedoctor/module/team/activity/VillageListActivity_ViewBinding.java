/*
 * Binds VillageListActivity's RecyclerView from the inflated view. unbind clears it and throws if
 * called again.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class VillageListActivity_ViewBinding implements Unbinder {
  private VillageListActivity target;

  public VillageListActivity_ViewBinding(VillageListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VillageListActivity target = this.target;
    // After the first unbind the target is null, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
