/*
 * Fills the four view fields of BindDeviceActivity from a root view, and unbind clears them again.
 * The constructor looks up each view by id with Utils.findRequiredViewAsType. That call throws
 * when the id is absent or the view has another type, so a layout lacking any of the four fails at
 * bind time.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class BindDeviceActivity_ViewBinding implements Unbinder {
    private BindDeviceActivity target;

    public BindDeviceActivity_ViewBinding(BindDeviceActivity target, View source) {
        this.target = target;

        target.bindRecyclerView = Utils.findRequiredViewAsType(source, R.id.bind_recyclerView, "field 'bindRecyclerView'", RecyclerView.class);
        target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
        target.unbindRecyclerView = Utils.findRequiredViewAsType(source, R.id.unbind_recyclerView, "field 'unbindRecyclerView'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindDeviceActivity target = this.target;
        // A second unbind finds target already null and throws here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindRecyclerView = null;
        target.tvFind = null;
        target.unbindRecyclerView = null;
        target.llContent = null;
    }
}
