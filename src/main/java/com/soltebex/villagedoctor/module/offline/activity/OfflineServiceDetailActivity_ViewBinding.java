/*
 * Binds the views of OfflineServiceDetailActivity through ButterKnife. The constructor looks up
 * each annotated field by id in the given source view, casts it to its declared type, stores it on
 * the target, and wires the three thumbnails to target.onViewClicked. The image views are also
 * kept here so unbind can detach their listeners. unbind may run only once; it nulls every field
 * it set on the target and removes the listeners it installed, so the activity holds no bound
 * views afterwards.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.villagedoctor.R;

public class OfflineServiceDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private OfflineServiceDetailActivity target;

    /**
     * Kept only so unbind can clear the click listeners set in the constructor.
     */
    private View ivImg1View;
    private View ivImg2View;
    private View ivImg3View;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must exist in the
     * activity's content.
     */
    public OfflineServiceDetailActivity_ViewBinding(OfflineServiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfflineServiceDetailActivity_ViewBinding(OfflineServiceDetailActivity target,
        View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted description only serves to name the field in that error.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvSbpBlood = Utils.findRequiredViewAsType(source, R.id.tv_sbp_blood, "field 'tvSbpBlood'", TextView.class);
        target.tvDbpBlood = Utils.findRequiredViewAsType(source, R.id.tv_dbp_blood, "field 'tvDbpBlood'", TextView.class);
        target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
        target.tvTestTimePressure = Utils.findRequiredViewAsType(source, R.id.tv_test_time_pressure, "field 'tvTestTimePressure'", TextView.class);
        target.tvSerialNumPressure = Utils.findRequiredViewAsType(source, R.id.tv_serial_num_pressure, "field 'tvSerialNumPressure'", TextView.class);
        target.tvBloodSugarValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar_value, "field 'tvBloodSugarValue'", TextView.class);
        target.tvTestTimeSugar = Utils.findRequiredViewAsType(source, R.id.tv_test_time_sugar, "field 'tvTestTimeSugar'", TextView.class);
        target.tvSerialNumSugar = Utils.findRequiredViewAsType(source, R.id.tv_serial_num_sugar, "field 'tvSerialNumSugar'", TextView.class);
        target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
        target.tvTestTimeBc = Utils.findRequiredViewAsType(source, R.id.tv_test_time_bc, "field 'tvTestTimeBc'", TextView.class);
        target.tvEgc = Utils.findRequiredViewAsType(source, R.id.tv_egc, "field 'tvEgc'", TextView.class);
        target.tvTestTimeEgc = Utils.findRequiredViewAsType(source, R.id.tv_test_time_egc, "field 'tvTestTimeEgc'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.tvTestTimeOther = Utils.findRequiredViewAsType(source, R.id.tv_test_time_other, "field 'tvTestTimeOther'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // Each thumbnail is found as a plain View first so the same reference can be cast into the
        // ImageView field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onViewClicked'");
        target.ivImg1 = Utils.castView(view, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        ivImg1View = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks; all three thumbnails forward
        // to the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onViewClicked'");
        target.ivImg2 = Utils.castView(view, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        ivImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img3, "field 'ivImg3' and method 'onViewClicked'");
        target.ivImg3 = Utils.castView(view, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        ivImg3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineServiceDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer refers to the activity; the local copy is used
        // for the field resets below.
        this.target = null;

        // Nulls every field set in the constructor so the activity keeps no view references after
        // unbinding.
        target.tvNumber = null;
        target.tvName = null;
        target.tvDocName = null;
        target.tvDeptName = null;
        target.tvHospitalName = null;
        target.tvSbpBlood = null;
        target.tvDbpBlood = null;
        target.tvPulse = null;
        target.tvTestTimePressure = null;
        target.tvSerialNumPressure = null;
        target.tvBloodSugarValue = null;
        target.tvTestTimeSugar = null;
        target.tvSerialNumSugar = null;
        target.tvBc = null;
        target.tvTestTimeBc = null;
        target.tvEgc = null;
        target.tvTestTimeEgc = null;
        target.tvOther = null;
        target.tvTestTimeOther = null;
        target.tvContent = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;

        // The listeners captured the constructor's target parameter, not the field nulled above,
        // so they must be detached here or taps would still reach the activity.
        ivImg1View.setOnClickListener(null);
        ivImg1View = null;
        ivImg2View.setOnClickListener(null);
        ivImg2View = null;
        ivImg3View.setOnClickListener(null);
        ivImg3View = null;
    }
}
