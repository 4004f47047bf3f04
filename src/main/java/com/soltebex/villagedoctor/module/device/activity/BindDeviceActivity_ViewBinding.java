/*
 * ButterKnife binding that finds the activity's four annotated views by id, assigns them to its
 * fields, and clears them on unbind. findRequiredViewAsType fails when a view is missing or has
 * the wrong type, and its message carries the quoted field name. unbind works only once: it nulls
 * target first, so a second call throws.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class BindDeviceActivity_ViewBinding implements Unbinder {
    private BindDeviceActivity target;

    public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
        // Searches the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BindDeviceActivity_ViewBinding(BindDeviceActivity target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.bindRecyclerView = Utils.findRequiredViewAsType(source, R.id.bind_recyclerView, "field 'bindRecyclerView'", RecyclerView.class);
        target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
        target.unbindRecyclerView = Utils.findRequiredViewAsType(source, R.id.unbind_recyclerView, "field 'unbindRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BindDeviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.bindRecyclerView = null;
        target.tvFind = null;
        target.unbindRecyclerView = null;
    }
}
