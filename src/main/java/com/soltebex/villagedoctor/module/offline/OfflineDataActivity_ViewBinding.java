/*
 * Links OfflineDataActivity's five text fields and five clickable rows to its layout, and removes
 * those links in unbind. All five rows share one handler, onViewClicked, which receives the
 * clicked view. Each row view is kept in its own field so unbind can detach its listener. unbind
 * nulls the text fields, detaches every listener, and refuses to run twice.
 */
package com.soltebex.villagedoctor.module.offline;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.soltebex.villagedoctor.R;

public class OfflineDataActivity_ViewBinding implements Unbinder {
    private OfflineDataActivity target;
    /**
     * These row views are held so unbind can detach their listeners. The activity gets no field
     * for them.
     */
    private View view_ll_sign;
    private View view_ll_serve;
    private View view_ll_followup;
    private View view_ll_signed;
    private View view_ll_record;

    public OfflineDataActivity_ViewBinding(OfflineDataActivity target) {
        // Binds against the decor view, which holds the layout only after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineDataActivity_ViewBinding(final OfflineDataActivity target, View source) {
        this.target = target;

        View view;
        // Any missing id throws at this point, so the layout must contain all ten views.
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tvServe'", TextView.class);
        target.tvFollowup = Utils.findRequiredViewAsType(source, R.id.tv_followup, "field 'tvFollowup'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'");
        view_ll_sign = view;
        // The listener drops a repeat click until the first is handled, so a fast double tap on a
        // row runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the view itself, which is what lets onViewClicked tell by id which of the
                // five rows was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_serve, "method 'onViewClicked'");
        view_ll_serve = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_followup, "method 'onViewClicked'");
        view_ll_followup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signed, "method 'onViewClicked'");
        view_ll_signed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record, "method 'onViewClicked'");
        view_ll_record = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineDataActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSign = null;
        target.tvServe = null;
        target.tvFollowup = null;
        target.tvSigned = null;
        target.tvRecord = null;

        // Detaching each listener before nulling its view keeps a late click from calling into the
        // released activity.
        view_ll_sign.setOnClickListener(null);
        view_ll_sign = null;

        view_ll_serve.setOnClickListener(null);
        view_ll_serve = null;

        view_ll_followup.setOnClickListener(null);
        view_ll_followup = null;

        view_ll_signed.setOnClickListener(null);
        view_ll_signed = null;

        view_ll_record.setOnClickListener(null);
        view_ll_record = null;
    }
}
