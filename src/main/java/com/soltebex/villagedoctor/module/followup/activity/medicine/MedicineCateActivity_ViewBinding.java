/*
 * Connects MedicineCateActivity's fields and click handler to the views in its layout. The
 * constructor looks up the four TextViews by id and puts debouncing click listeners on the two
 * follow-up views, which forward to onViewClicked. The two view fields keep those clicked views so
 * that unbind can detach their listeners after the activity's fields are cleared. Binding happens
 * once in the constructor, and unbind can succeed only once after it.
 */
package com.soltebex.villagedoctor.module.followup.activity.medicine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class MedicineCateActivity_ViewBinding implements Unbinder {
    private MedicineCateActivity target;

    private View viewTvFollow1;
    private View viewTvFollow2;

    public MedicineCateActivity_ViewBinding(MedicineCateActivity target) {
        // With only the activity given, lookups search from its window's decor view, so the layout
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MedicineCateActivity_ViewBinding(final MedicineCateActivity target, View source) {
        this.target = target;

        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_follow1, "field 'tvFollow1' and method 'onViewClicked'");
        target.tvFollow1 = Utils.castView(view, R.id.tv_follow1, "field 'tvFollow1'", TextView.class);
        viewTvFollow1 = view;
        // Debouncing ignores taps that arrive in quick succession, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow2, "field 'tvFollow2' and method 'onViewClicked'");
        target.tvFollow2 = Utils.castView(view, R.id.tv_follow2, "field 'tvFollow2'", TextView.class);
        viewTvFollow2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicineCateActivity target = this.target;
        // Clearing target first makes a second call throw instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip1 = null;
        target.tvFollow1 = null;
        target.tvTip2 = null;
        target.tvFollow2 = null;

        // Removing the listeners stops the views from holding references back to the activity
        // after unbinding.
        viewTvFollow1.setOnClickListener(null);
        viewTvFollow1 = null;
        viewTvFollow2.setOnClickListener(null);
        viewTvFollow2 = null;
    }
}
