/*
 * Binds the loading layout and the result RecyclerView of VillagerSearchResultActivity from a view
 * tree and clears them on unbind.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class VillagerSearchResultActivity_ViewBinding implements Unbinder {
  private VillagerSearchResultActivity target;

  public VillagerSearchResultActivity_ViewBinding(VillagerSearchResultActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public VillagerSearchResultActivity_ViewBinding(VillagerSearchResultActivity target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VillagerSearchResultActivity target = this.target;
    // unbind throws if called a second time, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.rvResult = null;
  }
}
