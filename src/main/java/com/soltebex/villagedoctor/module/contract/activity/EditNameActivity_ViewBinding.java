/*
 * Holds EditNameActivity's name EditText binding. The constructor fills edtNick from the layout
 * and throws if the view is absent; unbind nulls it and throws if it was already called.
 */
package com.soltebex.villagedoctor.module.contract.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  public EditNameActivity_ViewBinding(EditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
    this.target = target;

    target.edtNick = Utils.findRequiredViewAsType(source, R.id.edtNick, "field 'edtNick'", EditText.class);
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNick = null;
  }
}
