/*
 * MaterialDialog button callback that holds a GravidaFirstFragment and five Spinners. When a
 * dialog button triggers it, it passes the spinners, the dialog and the pressed DialogAction on to
 * _lambda$showHepatitisB$21$GravidaFirstFragment.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class _$$Lambda$GravidaFirstFragment$R9yiecH0S1b5n81EaXWcFDDSG7o implements MaterialDialog.SingleButtonCallback {
    private final GravidaFirstFragment f$0;
    private final Spinner f$1;
    private final Spinner f$2;
    private final Spinner f$3;
    private final Spinner f$4;
    private final Spinner f$5;

    public _$$Lambda$GravidaFirstFragment$R9yiecH0S1b5n81EaXWcFDDSG7o(GravidaFirstFragment gravidaFirstFragment, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5) {
        this.f$0 = gravidaFirstFragment;
        this.f$1 = spinner;
        this.f$2 = spinner2;
        this.f$3 = spinner3;
        this.f$4 = spinner4;
        this.f$5 = spinner5;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Spinners go through in constructor order, so swapping arguments where this object is
        // built swaps which spinner the method reads. The callback does no filtering of its own,
        // so DialogAction is the only thing that identifies the pressed button.
        this.f$0._lambda$showHepatitisB$21$GravidaFirstFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, materialDialog, dialogAction);
    }
}
