/*
 * Binds the tip row of the pick screen on top of the base list bindings. The constructor lets the
 * base class bind its views first and then binds ll_tip2. unbind clears the tip row and then
 * delegates to the base unbind, so the whole set is released together.
 */
package com.soltebex.villagedoctor.module.followup.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.activity.BaseVillagerListActivity_ViewBinding;

public class VillagerPickActivity_ViewBinding extends BaseVillagerListActivity_ViewBinding {
  private VillagerPickActivity target;

  @UiThread
  public VillagerPickActivity_ViewBinding(VillagerPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VillagerPickActivity_ViewBinding(VillagerPickActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llTip2 = Utils.findRequiredViewAsType(source, R.id.ll_tip2, "field 'llTip2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VillagerPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw here, before the base class's unbind is
    // reached again.
    this.target = null;

    target.llTip2 = null;

    // The base unbind runs last, releasing the list views bound by the base constructor.
    super.unbind();
  }
}
