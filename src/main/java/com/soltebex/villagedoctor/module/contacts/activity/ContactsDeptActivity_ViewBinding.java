/*
 * Looks up ContactsDeptActivity's loading layout and department list from a root view, stores them
 * in its fields, and clears them again on unbind. The one-argument constructor takes the window's
 * decor view as the root.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ContactsDeptActivity_ViewBinding implements Unbinder {
    private ContactsDeptActivity target;

    public ContactsDeptActivity_ViewBinding(ContactsDeptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsDeptActivity_ViewBinding(ContactsDeptActivity target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvDept = Utils.findRequiredViewAsType(source, R.id.rvDept, "field 'rvDept'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactsDeptActivity target = this.target;
        // Calling unbind twice throws, since target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only field references are cleared, because this binding attaches no listeners.
        target.loadingLayout = null;
        target.rvDept = null;
    }
}
