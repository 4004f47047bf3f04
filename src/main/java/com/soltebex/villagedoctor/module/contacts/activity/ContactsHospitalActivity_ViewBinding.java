/*
 * Binds the rvHospital field of ContactsHospitalActivity to its view and clears it again on
 * unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.soltebex.villagedoctor.module.contacts.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class ContactsHospitalActivity_ViewBinding implements Unbinder {
  private ContactsHospitalActivity target;

  public ContactsHospitalActivity_ViewBinding(ContactsHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactsHospitalActivity_ViewBinding(ContactsHospitalActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no rvHospital view or it is not a RecyclerView.
    target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rvHospital, "field 'rvHospital'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsHospitalActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHospital = null;
  }
}
