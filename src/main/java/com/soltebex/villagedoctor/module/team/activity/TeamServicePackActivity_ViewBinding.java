/*
 * Butter Knife view binding for TeamServicePackActivity. The constructor looks up the rvItem view
 * under the given root, or the window's decor view by default, and stores it in the activity's
 * field; unbind clears that field again.
 */
package com.soltebex.villagedoctor.module.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class TeamServicePackActivity_ViewBinding implements Unbinder {
  private TeamServicePackActivity target;

  @UiThread
  public TeamServicePackActivity_ViewBinding(TeamServicePackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamServicePackActivity_ViewBinding(TeamServicePackActivity target, View source) {
    this.target = target;

    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamServicePackActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItem = null;
  }
}
