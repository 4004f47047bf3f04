/*
 * Finds ContactsDoctorActivity's loading layout and doctor list under a root view, by default the
 * window's decor view, and writes them into its fields; unbind sets them to null again.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ContactsDoctorActivity_ViewBinding implements Unbinder {
    private ContactsDoctorActivity target;

    public ContactsDoctorActivity_ViewBinding(ContactsDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsDoctorActivity_ViewBinding(ContactsDoctorActivity target, View source) {
        // Keeping the target lets unbind reach its fields and detect a repeated call.
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rvDoctor, "field 'rvDoctor'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactsDoctorActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingLayout = null;
        target.rvDoctor = null;
    }
}
