/*
 * Looks up the three password inputs and the confirm button inside the given root view, stores
 * them on the activity, and routes clicks on the button and on the activity_change_password view
 * to the activity's single onViewClicked handler. The handler receives the clicked view as its
 * argument. unbind reverses all of this and may run only once per binding.
 */
package com.soltebex.villagedoctor.module.personal.activtiy;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.CleanableEditText;
import com.soltebex.villagedoctor.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;
    /**
     * Holds the button apart from target.btnConfirm because unbind clears the activity field
     * before it removes this listener.
     */
    private View btnConfirmView;

    private View changePasswordView;

    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View view) {
        this.target = target;

        target.etOld = Utils.findRequiredViewAsType(view, R.id.etOld, "field 'etOld'", CleanableEditText.class);
        target.etNew = Utils.findRequiredViewAsType(view, R.id.etNew, "field 'etNew'", CleanableEditText.class);
        target.etConfirm = Utils.findRequiredViewAsType(view, R.id.etConfirm, "field 'etConfirm'", CleanableEditText.class);
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // missing, so a layout without btnConfirm fails at bind time rather than on the first
        // click.
        View view2 = Utils.findRequiredView(view, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view2, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This id gets a click listener but no field on the activity, so changePasswordView is the
        // only reference unbind has to it.
        view2 = Utils.findRequiredView(view, R.id.activity_change_password, "method 'onViewClicked'");
        changePasswordView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // A second unbind call stops here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOld = null;
        target.etNew = null;
        target.etConfirm = null;
        target.btnConfirm = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}
