/*
 * Binds ServicePackDetailActivity's LoadingLayout and RecyclerView from the layout and clears them
 * on unbind. The header widgets are looked up by the activity itself and are not touched here.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ServicePackDetailActivity_ViewBinding implements Unbinder {
  private ServicePackDetailActivity target;

  public ServicePackDetailActivity_ViewBinding(ServicePackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the id is missing or the view has a different type, so the layout must
   * contain both views.
   */
  public ServicePackDetailActivity_ViewBinding(ServicePackDetailActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServicePackDetailActivity target = this.target;
    // Throws on a second unbind, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rvService = null;
  }
}
