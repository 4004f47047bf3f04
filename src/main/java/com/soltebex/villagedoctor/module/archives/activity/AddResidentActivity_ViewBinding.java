/*
 * Binds the views of AddResidentActivity's layout into its fields with ButterKnife and sends
 * clicks on four containers to the activity's single onViewClicked handler. Construction looks up
 * each view under the given root and fails at once if a required id is missing or has the wrong
 * type; unbind reverses the work. The binding keeps its own references to the clicked views so it
 * can detach their listeners later. unbind may run only once, and afterwards both the activity
 * fields and these references are null.
 */
package com.soltebex.villagedoctor.module.archives.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class AddResidentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private AddResidentActivity target;

    /**
     * References to the four clickable views, held only here so unbind can remove their listeners.
     */
    private View view7f09032b;
    private View view7f090270;
    private View view7f09026e;
    private View view7f09026f;

    @UiThread
    public AddResidentActivity_ViewBinding(AddResidentActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddResidentActivity_ViewBinding(final AddResidentActivity target, View source) {
        this.target = target;

        View view;
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.ivDisease = Utils.findRequiredViewAsType(source, R.id.ivDisease, "field 'ivDisease'", ImageView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.ivEnvir = Utils.findRequiredViewAsType(source, R.id.iv_envir, "field 'ivEnvir'", ImageView.class);
        target.tvEnvir = Utils.findRequiredViewAsType(source, R.id.tv_envir, "field 'tvEnvir'", TextView.class);
        target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPager.class);
        // rl_content and the three ll_c_ containers below all call the same handler with the
        // clicked view, so the activity must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.rl_content, "method 'onViewClicked'");
        view7f09032b = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_c_info, "method 'onViewClicked'");
        view7f090270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_c_disease, "method 'onViewClicked'");
        view7f09026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_c_envir, "method 'onViewClicked'");
        view7f09026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddResidentActivity target = this.target;
        // The null check makes a repeated unbind fail loudly instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInfo = null;
        target.tvInfo = null;
        target.line1 = null;
        target.ivDisease = null;
        target.tvDisease = null;
        target.line2 = null;
        target.ivEnvir = null;
        target.tvEnvir = null;
        target.vpRecord = null;

        // Each anonymous listener refers to the activity, so it is detached before the view
        // reference is dropped.
        view7f09032b.setOnClickListener(null);
        view7f09032b = null;
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
    }
}
