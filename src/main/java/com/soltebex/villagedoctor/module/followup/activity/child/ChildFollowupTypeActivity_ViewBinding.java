/*
 * Fills a ChildFollowupTypeActivity's loadingLayout and rvList fields from its layout and empties
 * them again on unbind. The binding holds the activity until then, and a second unbind throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class ChildFollowupTypeActivity_ViewBinding implements Unbinder {
    private ChildFollowupTypeActivity target;

    public ChildFollowupTypeActivity_ViewBinding(ChildFollowupTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both ids are required. If the root passed in lacks loadingLayout or rv_list, or either view
     * has another type, construction throws before the activity can use them.
     */
    public ChildFollowupTypeActivity_ViewBinding(final ChildFollowupTypeActivity target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChildFollowupTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.rvList = null;
    }
}
