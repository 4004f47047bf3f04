/*
 * Binds the chart detail screen's sliding tab layout and view pager to the activity's fields tl
 * and vp, with no click handlers, and clears both in unbind.
 */
package com.soltebex.villagedoctor.module.chart.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.villagedoctor.R;

public class ChartDetailActivity_ViewBinding implements Unbinder {
    private ChartDetailActivity target;

    public ChartDetailActivity_ViewBinding(ChartDetailActivity target) {
        // For an activity, the window's decor view is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChartDetailActivity_ViewBinding(final ChartDetailActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or belongs to a view of another type.
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ChartDetailActivity target = this.target;
        // Only one unbind is allowed, because the target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl = null;
        target.vp = null;
    }
}
