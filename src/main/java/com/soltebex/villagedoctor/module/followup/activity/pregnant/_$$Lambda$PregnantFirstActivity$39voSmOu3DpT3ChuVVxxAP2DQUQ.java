/*
 * A dialog button callback that holds the PregnantFirstActivity and six edit fields handed over
 * when the pregnancy history dialog is set up. On a button press it passes them, with the dialog
 * and the pressed action, to the activity's handler.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class _$$Lambda$PregnantFirstActivity$39voSmOu3DpT3ChuVVxxAP2DQUQ implements MaterialDialog.SingleButtonCallback {
    private final PregnantFirstActivity activity;
    private final EditText editText1;
    private final EditText editText2;
    private final EditText editText3;
    private final EditText editText4;
    private final EditText editText5;
    private final EditText editText6;

    public _$$Lambda$PregnantFirstActivity$39voSmOu3DpT3ChuVVxxAP2DQUQ(PregnantFirstActivity pregnantFirstActivity, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6) {
        this.activity = pregnantFirstActivity;
        this.editText1 = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The edit fields are passed in constructor order, so the handler receives each one in the
        // position it was supplied.
        this.activity._lambda$showPregnancyHistory$10$PregnantFirstActivity(this.editText1, this.editText2, this.editText3, this.editText4, this.editText5, this.editText6, materialDialog, dialogAction);
    }
}
