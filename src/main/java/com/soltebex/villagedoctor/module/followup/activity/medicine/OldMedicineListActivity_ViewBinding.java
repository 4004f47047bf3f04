/*
 * Binds a RecyclerView, a SmartRefreshLayout and a LoadingLayout into an OldMedicineListActivity's
 * rv, refreshLayout and loadingLayout fields, and nulls them on unbind.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;

public class OldMedicineListActivity_ViewBinding implements Unbinder {
    private OldMedicineListActivity target;

    public OldMedicineListActivity_ViewBinding(OldMedicineListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All three lookups share one root, so all three ids must sit inside source. A missing id
     * stops binding with an exception that names its field.
     */
    public OldMedicineListActivity_ViewBinding(final OldMedicineListActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling this.target marks the binding as released while
        // still letting the lines below clear the activity's fields.
        OldMedicineListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
