/*
 * Binds ContactsActivity's three views from a root view, wires the llContacts row to onClickView,
 * and undoes all of it in unbind. The one-argument constructor uses the window's decor view as
 * that root. The second constructor does the lookups, and each required lookup fails with the
 * quoted field name if the view is missing.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    /**
     * Kept so unbind can still detach the click listener after the target's field has been
     * cleared.
     */
    private View llContactsView;

    public ContactsActivity_ViewBinding(ContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.llContacts, "field 'llContacts' and method 'onClickView'");
        target.llContacts = Utils.castView(view, R.id.llContacts, "field 'llContacts'", LinearLayout.class);
        llContactsView = view;
        // The debouncing listener forwards clicks to onClickView, which opens the hospital
        // contacts screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rvContacts, "field 'rvContacts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        // A second unbind call finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llContacts = null;
        target.loadingLayout = null;
        target.rvContacts = null;

        llContactsView.setOnClickListener(null);
        llContactsView = null;
    }
}
