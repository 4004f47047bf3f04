/*
 * Binds the activity's loading layout and record list from the layout by id, and clears both
 * fields on unbind.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class OfflineServiceActivity_ViewBinding implements Unbinder {
    private OfflineServiceActivity target;

    public OfflineServiceActivity_ViewBinding(OfflineServiceActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineServiceActivity_ViewBinding(OfflineServiceActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rv_offline, "field 'rvOffline'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineServiceActivity target = this.target;
        // Calling unbind a second time throws, because the target reference is cleared by the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.loadingLayout = null;
        target.rvOffline = null;
    }
}
