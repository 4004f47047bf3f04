/*
 * MaterialDialog button callback that holds a GravidaFirstFragment and six EditTexts. When a
 * dialog button triggers it, it passes the fields, the dialog and the pressed DialogAction on to
 * _lambda$showPregnancyHistory$7$GravidaFirstFragment.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class _$$Lambda$GravidaFirstFragment$TS4mWhnqg1fysS6XvnpywzZ5FlE implements MaterialDialog.SingleButtonCallback {
    private final GravidaFirstFragment f$0;
    private final EditText f$1;
    private final EditText f$2;
    private final EditText f$3;
    private final EditText f$4;
    private final EditText f$5;
    private final EditText f$6;

    public _$$Lambda$GravidaFirstFragment$TS4mWhnqg1fysS6XvnpywzZ5FlE(GravidaFirstFragment gravidaFirstFragment, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6) {
        this.f$0 = gravidaFirstFragment;
        this.f$1 = editText;
        this.f$2 = editText2;
        this.f$3 = editText3;
        this.f$4 = editText4;
        this.f$5 = editText5;
        this.f$6 = editText6;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The six fields keep their constructor order, so the arguments must be given in the order
        // the method expects. No button filtering happens here; the forwarded DialogAction is the
        // only thing that identifies which button was pressed.
        this.f$0._lambda$showPregnancyHistory$7$GravidaFirstFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, materialDialog, dialogAction);
    }
}
