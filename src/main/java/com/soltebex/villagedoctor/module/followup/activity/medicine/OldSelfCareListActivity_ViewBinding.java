/*
 * Puts a LoadingLayout, a SmartRefreshLayout and a RecyclerView from an OldSelfCareListActivity's
 * layout into its fields and sets them to null again on unbind. Construct it once the content view
 * exists, and unbind once.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class OldSelfCareListActivity_ViewBinding implements Unbinder {
    private OldSelfCareListActivity target;

    public OldSelfCareListActivity_ViewBinding(OldSelfCareListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity's three fields are written directly, so they must not be private; a lookup that
     * finds no view of the expected type throws.
     */
    public OldSelfCareListActivity_ViewBinding(final OldSelfCareListActivity target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OldSelfCareListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first is what makes a repeated unbind fail with "Bindings already
        // cleared." rather than run twice.
        this.target = null;

        target.loadingLayout = null;
        target.refreshLayout = null;
        target.rv = null;
    }
}
