/*
 * Connects TuberculosisTypeActivity's six text views to views found under a source view, and sends
 * taps on the two follow-up and two edit views to onViewClicked. The one-argument constructor
 * searches the window's decor view, so the layout must be in place first. unbind sets every field
 * to null and removes all four click listeners, and a second call throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class TuberculosisTypeActivity_ViewBinding implements Unbinder {
    private TuberculosisTypeActivity target;

    /**
     * These four fields keep the clickable views so that unbind can remove their listeners; the
     * two tip views take no clicks and have no such field.
     */
    private View view7f090687;
    private View view7f090688;
    private View view7f090732;
    private View view7f090733;

    public TuberculosisTypeActivity_ViewBinding(TuberculosisTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TuberculosisTypeActivity_ViewBinding(TuberculosisTypeActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the layout has no view with this id or the view is not a TextView.
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow1, "field 'tvFollow1' and method 'onViewClicked'");
        target.tvFollow1 = Utils.castView(view, R.id.tv_follow1, "field 'tvFollow1'", TextView.class);
        view7f090687 = view;
        // The debouncing listener ignores extra clicks that come in quick succession, so one tap
        // cannot open two follow-up screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow2, "field 'tvFollow2' and method 'onViewClicked'");
        target.tvFollow2 = Utils.castView(view, R.id.tv_follow2, "field 'tvFollow2'", TextView.class);
        view7f090688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both edit views use the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_xiugai_1, "field 'tvXiugai1' and method 'onViewClicked'");
        target.tvXiugai1 = Utils.castView(view, R.id.tv_xiugai_1, "field 'tvXiugai1'", TextView.class);
        view7f090732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiugai_2, "field 'tvXiugai2' and method 'onViewClicked'");
        target.tvXiugai2 = Utils.castView(view, R.id.tv_xiugai_2, "field 'tvXiugai2'", TextView.class);
        view7f090733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TuberculosisTypeActivity target = this.target;
        // A second call finds target already null and throws, so the binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip1 = null;
        target.tvFollow1 = null;
        target.tvTip2 = null;
        target.tvFollow2 = null;
        target.tvXiugai1 = null;
        target.tvXiugai2 = null;

        // The listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the closed activity.
        view7f090687.setOnClickListener(null);
        view7f090687 = null;
        view7f090688.setOnClickListener(null);
        view7f090688 = null;
        view7f090732.setOnClickListener(null);
        view7f090732 = null;
        view7f090733.setOnClickListener(null);
        view7f090733 = null;
    }
}
