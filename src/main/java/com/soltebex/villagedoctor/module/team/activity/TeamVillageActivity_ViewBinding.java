/*
 * Butter Knife view binding for TeamVillageActivity. The constructor finds the rvList view under
 * the given root, or the window's decor view by default, and stores it in the activity's rv field;
 * unbind clears that field.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class TeamVillageActivity_ViewBinding implements Unbinder {
  private TeamVillageActivity target;

  @UiThread
  public TeamVillageActivity_ViewBinding(TeamVillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamVillageActivity_ViewBinding(TeamVillageActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamVillageActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
