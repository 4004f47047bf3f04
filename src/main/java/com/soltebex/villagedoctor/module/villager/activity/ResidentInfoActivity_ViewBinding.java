/*
 * Binds ResidentInfoActivity's header icons, labels, divider views, list and back-to-top button to
 * its fields. Clicks on the three row layouts (info, disease, environment) and on the back-to-top
 * image all go to the activity's onViewClicked. The constructor stores those four clickable views
 * in its own fields. unbind uses them to remove the listeners after nulling every activity field,
 * and it may run only once.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class ResidentInfoActivity_ViewBinding implements Unbinder {
    private ResidentInfoActivity target;

    /**
     * Each of these four fields keeps one clickable view (info row, disease row, environment row,
     * back-to-top image) so unbind can remove its listener.
     */
    private View view7f090270;
    private View view7f09026e;
    private View view7f09026f;
    private View view7f090211;

    /**
     * Looks up views under the window's decor view, so the activity's layout must already be set.
     */
    public ResidentInfoActivity_ViewBinding(ResidentInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResidentInfoActivity_ViewBinding(final ResidentInfoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not under source or the view is not of the named
        // type, so a missing or retyped view fails at bind time.
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        // The row is found as a plain View and then cast, so the same reference serves as the
        // field, the stored view for unbind and the listener host.
        view = Utils.findRequiredView(source, R.id.ll_c_info, "field 'llCInfo' and method 'onViewClicked'");
        target.llCInfo = Utils.castView(view, R.id.ll_c_info, "field 'llCInfo'", LinearLayout.class);
        view7f090270 = view;
        // The debounced listener ignores clicks that come too quickly after one another. It
        // captures target, so the row keeps the activity alive until unbind runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The divider views are kept as plain View, so no type check is made beyond being present.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.ivDisease = Utils.findRequiredViewAsType(source, R.id.ivDisease, "field 'ivDisease'", ImageView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_c_disease, "field 'llCDisease' and method 'onViewClicked'");
        target.llCDisease = Utils.castView(view, R.id.ll_c_disease, "field 'llCDisease'", LinearLayout.class);
        view7f09026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.ivEnvir = Utils.findRequiredViewAsType(source, R.id.iv_envir, "field 'ivEnvir'", ImageView.class);
        target.tvEnvir = Utils.findRequiredViewAsType(source, R.id.tv_envir, "field 'tvEnvir'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_c_envir, "field 'llCEnvir' and method 'onViewClicked'");
        target.llCEnvir = Utils.castView(view, R.id.ll_c_envir, "field 'llCEnvir'", LinearLayout.class);
        view7f09026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        // The back-to-top image uses the same handler as the three rows; onViewClicked gets the
        // clicked view to tell all four apart.
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        view7f090211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResidentInfoActivity target = this.target;
        // After the first unbind target is null, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInfo = null;
        target.tvInfo = null;
        target.llCInfo = null;
        target.line1 = null;
        target.ivDisease = null;
        target.tvDisease = null;
        target.llCDisease = null;
        target.line2 = null;
        target.ivEnvir = null;
        target.tvEnvir = null;
        target.llCEnvir = null;
        target.mRvList = null;
        target.ivBackTop = null;

        // Removing all four listeners releases their reference to the activity; these fields are
        // set only in the constructor.
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
    }
}
