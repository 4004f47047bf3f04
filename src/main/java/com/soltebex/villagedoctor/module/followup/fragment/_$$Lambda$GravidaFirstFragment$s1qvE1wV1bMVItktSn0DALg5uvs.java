/*
 * MaterialDialog button callback that holds a GravidaFirstFragment, four Spinners and one
 * EditText. When a dialog button triggers it, it passes them, the dialog and the pressed
 * DialogAction on to _lambda$showUrineTest$16$GravidaFirstFragment.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class _$$Lambda$GravidaFirstFragment$s1qvE1wV1bMVItktSn0DALg5uvs implements MaterialDialog.SingleButtonCallback {
    private final GravidaFirstFragment f$0;
    private final Spinner f$1;
    private final Spinner f$2;
    private final Spinner f$3;
    private final Spinner f$4;
    private final EditText f$5;

    public _$$Lambda$GravidaFirstFragment$s1qvE1wV1bMVItktSn0DALg5uvs(GravidaFirstFragment gravidaFirstFragment, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, EditText editText) {
        this.f$0 = gravidaFirstFragment;
        this.f$1 = spinner;
        this.f$2 = spinner2;
        this.f$3 = spinner3;
        this.f$4 = spinner4;
        this.f$5 = editText;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The four spinners come first and the text field last, matching constructor order. The
        // callback forwards every button press it receives and leaves it to the method to act on
        // DialogAction.
        this.f$0._lambda$showUrineTest$16$GravidaFirstFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, materialDialog, dialogAction);
    }
}
