/*
 * Fills ChartDetailActivity's tab bar and pager fields from a root view, and clears both in
 * unbind. Utils.findRequiredViewAsType throws when either id is absent or has another type.
 */
package com.soltebex.villagedoctor.module.blood.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.soltebex.villagedoctor.R;

public class ChartDetailActivity_ViewBinding implements Unbinder {
    private ChartDetailActivity target;

    public ChartDetailActivity_ViewBinding(ChartDetailActivity target, View source) {
        this.target = target;

        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SegmentTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ChartDetailActivity target = this.target;
        // Unbind works once; a second call throws here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl = null;
        target.vp = null;
    }
}
