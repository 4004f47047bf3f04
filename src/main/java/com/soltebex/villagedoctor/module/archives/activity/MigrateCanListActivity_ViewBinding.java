/*
 * Binds MigrateCanListActivity's loading layout and result list into its fields with ButterKnife
 * and clears them on unbind. The one-argument constructor searches the window's decor view. A
 * missing or mistyped view fails during construction, and a second unbind throws.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class MigrateCanListActivity_ViewBinding implements Unbinder {
    private MigrateCanListActivity target;

    @UiThread
    public MigrateCanListActivity_ViewBinding(MigrateCanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MigrateCanListActivity_ViewBinding(MigrateCanListActivity target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MigrateCanListActivity target = this.target;
        // A null target means unbind already ran, so repeating it throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.rvResult = null;
    }
}
