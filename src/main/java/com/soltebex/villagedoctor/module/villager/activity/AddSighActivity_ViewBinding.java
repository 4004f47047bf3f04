/*
 * Wires AddSighActivity's views. The constructor finds each required view in source, stores it in
 * the activity's field, and routes clicks on the date, signer, address and add views to
 * onViewClicked. It keeps those four views so that unbind can drop their listeners. unbind must
 * run only once, and afterwards the activity's fields are null.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class AddSighActivity_ViewBinding implements Unbinder {
    private AddSighActivity target;

    private View sivDateView;
    private View sivSignerView;
    private View sivAddressView;
    private View btnAddView;

    public AddSighActivity_ViewBinding(AddSighActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout has no view with this id;
        // castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.sivDate, "field 'sivDate' and method 'onViewClicked'");
        target.sivDate = Utils.castView(view, R.id.sivDate, "field 'sivDate'", SettingItemView.class);
        sivDateView = view;
        // DebouncingOnClickListener ignores a second click that comes in quick succession, so a
        // double tap on btnAdd submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sivSigner, "field 'sivSigner' and method 'onViewClicked'");
        target.sivSigner = Utils.castView(view, R.id.sivSigner, "field 'sivSigner'", SettingItemView.class);
        sivSignerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sivAddress, "field 'sivAddress' and method 'onViewClicked'");
        target.sivAddress = Utils.castView(view, R.id.sivAddress, "field 'sivAddress'", SettingItemView.class);
        sivAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvPackage has no click handler, so it is found and typed in one call and is not kept for
        // unbind.
        target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rvPackage, "field 'rvPackage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddSighActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so this object no longer refers to the activity after
        // unbinding.
        this.target = null;

        target.sivDate = null;
        target.sivSigner = null;
        target.sivAddress = null;
        target.rvPackage = null;
        target.btnAdd = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which refer
        // to the activity.
        sivDateView.setOnClickListener(null);
        sivDateView = null;
        sivSignerView.setOnClickListener(null);
        sivSignerView = null;
        sivAddressView.setOnClickListener(null);
        sivAddressView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;

    }
}
