/*
 * Binds ChangeNameActivity's edtNick from source and fails with the given description if the id is
 * missing; unbind nulls that field and throws on any call after the first.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;

    public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
        this.target = target;

        target.edtNick = Utils.findRequiredViewAsType(source, R.id.edtNick, "field 'edtNick'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target here is what makes a second unbind throw at the check above.
        this.target = null;

        target.edtNick = null;

    }
}
