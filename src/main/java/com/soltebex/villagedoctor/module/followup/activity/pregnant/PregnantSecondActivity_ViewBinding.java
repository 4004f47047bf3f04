/*
 * Looks up each widget of the second pregnancy follow-up screen inside a root view, stores it into
 * the matching field of PregnantSecondActivity, and gives seven of them click listeners that all
 * call the activity's single onViewClicked method. Every lookup is required, so the constructor
 * throws if an id is missing or the view has the wrong type. unbind reverses this work: it nulls
 * every activity field, detaches the seven listeners and drops its own references. It may run only
 * once per binding.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class PregnantSecondActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set back to null by unbind, which is how a second
     * unbind call is detected.
     */
    private PregnantSecondActivity target;

    /**
     * The seven clickable views are kept here as well as in the activity, so unbind can still
     * reach them to remove listeners after the activity's fields are nulled.
     */
    private View sivVisitDateView;
    private View sivUrineProteinView;
    private View sivClassifyView;
    private View sivGuidanceView;
    private View sivTransferView;
    private View sivNextDateView;
    private View scrollViewView;

    /**
     * Searches from the window's decor view, so the activity must already have set its content
     * view, or the required lookups throw.
     */
    public PregnantSecondActivity_ViewBinding(PregnantSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source can be any view that contains all the ids below; target is final so the anonymous
     * listeners can capture it.
     */
    public PregnantSecondActivity_ViewBinding(final PregnantSecondActivity target, View source) {
        this.target = target;

        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        target.sivProject = Utils.findRequiredViewAsType(source, R.id.siv_project, "field 'sivProject'", SettingItemView.class);
        // Reused for each clickable widget: it is found once as a plain View, then the same object
        // is cast into the activity field and also stored locally for later listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.siv_visit_date, "field 'sivVisitDate' and method 'onViewClicked'");
        target.sivVisitDate = Utils.castView(view, R.id.siv_visit_date, "field 'sivVisitDate'", SettingItemView.class);
        sivVisitDateView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler passes the clicked view itself, so onViewClicked has to tell the
                // seven sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.sevWeeks = Utils.findRequiredViewAsType(source, R.id.sev_weeks, "field 'sevWeeks'", SettingEditView.class);
        target.sevComplaint = Utils.findRequiredViewAsType(source, R.id.sev_complaint, "field 'sevComplaint'", SettingEditView.class);
        target.sevWeight = Utils.findRequiredViewAsType(source, R.id.sev_weight, "field 'sevWeight'", SettingEditView.class);
        target.sevHeightFundus = Utils.findRequiredViewAsType(source, R.id.sev_height_fundus, "field 'sevHeightFundus'", SettingEditView.class);
        target.sevCircumference = Utils.findRequiredViewAsType(source, R.id.sev_circumference, "field 'sevCircumference'", SettingEditView.class);
        target.sevFetalPosition = Utils.findRequiredViewAsType(source, R.id.sev_fetal_position, "field 'sevFetalPosition'", SettingEditView.class);
        target.sevFetalHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_fetal_heart_rate, "field 'sevFetalHeartRate'", SettingEditView.class);
        target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
        target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
        target.sevHemoglobin = Utils.findRequiredViewAsType(source, R.id.sev_hemoglobin, "field 'sevHemoglobin'", SettingEditView.class);
        // The error text names the field sevUrineProtein while the id is siv_urine_protein, so a
        // failed lookup reports the field name rather than the id.
        view = Utils.findRequiredView(source, R.id.siv_urine_protein, "field 'sevUrineProtein' and method 'onViewClicked'");
        target.sevUrineProtein = Utils.castView(view, R.id.siv_urine_protein, "field 'sevUrineProtein'", SettingItemView.class);
        sivUrineProteinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevOtherCheck = Utils.findRequiredViewAsType(source, R.id.sev_other_check, "field 'sevOtherCheck'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_classify, "field 'sivClassify' and method 'onViewClicked'");
        target.sivClassify = Utils.castView(view, R.id.siv_classify, "field 'sivClassify'", SettingItemView.class);
        sivClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevClassifyOther = Utils.findRequiredViewAsType(source, R.id.sev_classify_other, "field 'sevClassifyOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance, "field 'sivGuidance' and method 'onViewClicked'");
        target.sivGuidance = Utils.castView(view, R.id.siv_guidance, "field 'sivGuidance'", SettingItemView.class);
        sivGuidanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevGuidanceOther = Utils.findRequiredViewAsType(source, R.id.sev_guidance_other, "field 'sevGuidanceOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_transfer, "field 'sivTransfer' and method 'onViewClicked'");
        target.sivTransfer = Utils.castView(view, R.id.siv_transfer, "field 'sivTransfer'", SettingItemView.class);
        sivTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevTransferReason = Utils.findRequiredViewAsType(source, R.id.sev_transfer_reason, "field 'sevTransferReason'", SettingEditView.class);
        target.sevTransferDept = Utils.findRequiredViewAsType(source, R.id.sev_transfer_dept, "field 'sevTransferDept'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_next_date, "field 'sivNextDate' and method 'onViewClicked'");
        target.sivNextDate = Utils.castView(view, R.id.siv_next_date, "field 'sivNextDate'", SettingItemView.class);
        sivNextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevVisitDoctor = Utils.findRequiredViewAsType(source, R.id.sev_visit_doctor, "field 'sevVisitDoctor'", SettingEditView.class);
        // The scroll container itself is clickable and goes to the same handler, so taps on its
        // empty area also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
        target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        scrollViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // Last required lookup; if any lookup above throws, the activity keeps only the fields
        // assigned before the failure.
        target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the activity while this.target already reads null.
        PregnantSecondActivity target = this.target;
        if (target == null) {
            // Thrown on a second call, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this block every bound field in the activity reads null, so activity code running
        // after unbind must not touch these views.
        target.sevName = null;
        target.sevNumber = null;
        target.sivProject = null;
        target.sivVisitDate = null;
        target.sevWeeks = null;
        target.sevComplaint = null;
        target.sevWeight = null;
        target.sevHeightFundus = null;
        target.sevCircumference = null;
        target.sevFetalPosition = null;
        target.sevFetalHeartRate = null;
        target.etSbp = null;
        target.etDbp = null;
        target.sevHemoglobin = null;
        target.sevUrineProtein = null;
        target.sevOtherCheck = null;
        target.sivClassify = null;
        target.sevClassifyOther = null;
        target.sivGuidance = null;
        target.sevGuidanceOther = null;
        target.sivTransfer = null;
        target.sevTransferReason = null;
        target.sevTransferDept = null;
        target.sivNextDate = null;
        target.sevVisitDoctor = null;
        target.scrollView = null;
        target.etRemark = null;
        target.bnplImages = null;

        // Clearing the listeners matters because each anonymous listener captures the activity,
        // and the views would otherwise keep it reachable. These seven views are non-null here
        // because the constructor either set all of them or threw.
        sivVisitDateView.setOnClickListener(null);
        sivVisitDateView = null;
        sivUrineProteinView.setOnClickListener(null);
        sivUrineProteinView = null;
        sivClassifyView.setOnClickListener(null);
        sivClassifyView = null;
        sivGuidanceView.setOnClickListener(null);
        sivGuidanceView = null;
        sivTransferView.setOnClickListener(null);
        sivTransferView = null;
        sivNextDateView.setOnClickListener(null);
        sivNextDateView = null;
        scrollViewView.setOnClickListener(null);
        scrollViewView = null;
    }
}
