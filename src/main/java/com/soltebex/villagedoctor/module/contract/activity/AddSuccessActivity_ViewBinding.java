/*
 * Binds four TextViews from the activity's layout into AddSuccessActivity's fields and clears them
 * again on unbind. The one-argument constructor looks views up under the window's decor view, so
 * it must run after the activity's content view is set.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class AddSuccessActivity_ViewBinding implements Unbinder {
  private AddSuccessActivity target;

  public AddSuccessActivity_ViewBinding(AddSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSuccessActivity_ViewBinding(AddSuccessActivity target, View source) {
    this.target = target;

    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tvSignDate, "field 'tvSignDate'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tvSignName, "field 'tvSignName'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvSignAddress = Utils.findRequiredViewAsType(source, R.id.tvSignAddress, "field 'tvSignAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSuccessActivity target = this.target;
    // A second unbind call fails here instead of nulling fields of an activity that was already
    // released; target is cleared first so that the next call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignDate = null;
    target.tvSignName = null;
    target.tvTeamName = null;
    target.tvSignAddress = null;
  }
}
