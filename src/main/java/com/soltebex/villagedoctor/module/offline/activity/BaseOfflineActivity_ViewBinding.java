/*
 * Fills and clears the loadingLayout and rvOffline fields of a BaseOfflineActivity by view id.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class BaseOfflineActivity_ViewBinding implements Unbinder {
  private BaseOfflineActivity target;

  public BaseOfflineActivity_ViewBinding(BaseOfflineActivity target) {
    // With no root view given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseOfflineActivity_ViewBinding(BaseOfflineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rv_offline, "field 'rvOffline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseOfflineActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rvOffline = null;
  }
}
