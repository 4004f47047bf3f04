/*
 * Wires ModifyPasswordActivity's views in ButterKnife's binding style. The constructor finds the
 * three password fields and the confirm button by id, assigns them to the activity, and routes
 * clicks on the button and on the change-password root view to onViewClicked. unbind reverses this
 * and may run only once.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.villagedoctor.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * These fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view7f09006b;

  private View view7f090034;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The window's decor view is the lookup root, so this constructor must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view is missing or has the wrong type; the quoted strings only
    // name the field in that error message.
    target.etOld = Utils.findRequiredViewAsType(source, R.id.etOld, "field 'etOld'", CleanableEditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.etNew, "field 'etNew'", CleanableEditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.etConfirm, "field 'etConfirm'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view7f09006b = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_password, "method 'onViewClicked'");
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOld = null;
    target.etNew = null;
    target.etConfirm = null;
    target.btnConfirm = null;

    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
  }
}
