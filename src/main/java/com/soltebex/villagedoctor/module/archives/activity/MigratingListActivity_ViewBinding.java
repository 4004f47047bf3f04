/*
 * Binds MigratingListActivity's loadingLayout and rvResult fields to their views by id, and sets
 * both fields back to null on unbind.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class MigratingListActivity_ViewBinding implements Unbinder {
  private MigratingListActivity target;

  @UiThread
  public MigratingListActivity_ViewBinding(MigratingListActivity target) {
    // For an activity, the window's decor view is used as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigratingListActivity_ViewBinding(MigratingListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MigratingListActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rvResult = null;
  }
}
