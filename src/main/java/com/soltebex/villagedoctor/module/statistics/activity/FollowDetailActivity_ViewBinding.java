/*
 * Looks up FollowDetailActivity's RecyclerView and LoadingLayout by id under the source view and
 * casts them into its fields; neither view gets a listener. unbind clears both fields and throws
 * IllegalStateException on a second call.
 */
package com.soltebex.villagedoctor.module.statistics.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class FollowDetailActivity_ViewBinding implements Unbinder {
  private FollowDetailActivity target;

  /**
   * With no source given, the window's decor view is searched.
   */
  public FollowDetailActivity_ViewBinding(FollowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowDetailActivity_ViewBinding(final FollowDetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FollowDetailActivity target = this.target;
    // The first call nulls target, so a repeated unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.loadingLayout = null;
  }
}
