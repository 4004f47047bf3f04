/*
 * Finds the three views of TownPickActivity in the given root by id and writes them into its
 * fields; each lookup throws if the id is missing or the view has another type. unbind nulls the
 * target and those fields, so a second unbind throws IllegalStateException.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class TownPickActivity_ViewBinding implements Unbinder {
  private TownPickActivity target;

  public TownPickActivity_ViewBinding(TownPickActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TownPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.loadingLayout = null;
    target.rvList = null;
  }
}
