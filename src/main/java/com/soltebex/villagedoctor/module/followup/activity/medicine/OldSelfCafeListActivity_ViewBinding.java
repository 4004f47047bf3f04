/*
 * Connects the three view fields of OldSelfCafeListActivity to views in the given root by id and
 * clears them again in unbind. The constructor looks up each view and checks its type, and unbind
 * nulls the fields and drops the target reference, so each binding can be unbound only once.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class OldSelfCafeListActivity_ViewBinding implements Unbinder {
  private OldSelfCafeListActivity target;

  public OldSelfCafeListActivity_ViewBinding(OldSelfCafeListActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OldSelfCafeListActivity target = this.target;
    // A second unbind throws, because the target reference was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.refreshLayout = null;
    target.rv = null;
  }
}
