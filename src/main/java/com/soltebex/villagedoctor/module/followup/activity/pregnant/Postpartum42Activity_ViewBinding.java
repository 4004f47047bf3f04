/*
 * Binds Postpartum42Activity's views from a root view, doing every lookup in the constructor and
 * storing each view directly in the activity's fields. A missing id or a wrong view type makes
 * Utils throw at once, during construction. Each clickable item gets a debounced listener that
 * forwards to target.onViewClicked. The binder also keeps that view in its own field, so unbind
 * can detach the listener after the activity's fields have been cleared. unbind may run only once
 * per binder.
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

public class Postpartum42Activity_ViewBinding implements Unbinder {
    private Postpartum42Activity target;

    /**
     * The raw views that received click listeners. unbind uses them instead of the target's
     * fields, because it has already nulled those fields when it detaches the listeners.
     */
    private View sivVisitDateView;
    private View sivBirthDateView;
    private View sivDischargeDateView;
    private View sivBreastView;
    private View sivLochiaView;
    private View sivUterusView;
    private View sivWoundView;
    private View sivClassifyView;
    private View sivGuidanceView;
    private View sivTreatmentView;
    private View scrollViewView;

    public Postpartum42Activity_ViewBinding(Postpartum42Activity target) {
        // Uses the window's decor view as the root. The activity's layout must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The general form for any root view; the activity overload delegates here.
     */
    public Postpartum42Activity_ViewBinding(final Postpartum42Activity target, View source) {
        this.target = target;

        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // Reused for each clickable item: the view is found as a plain View, cast into the target
        // field, kept in this binder, and then given its listener.
        View view;
        // The description string only appears in the exception message when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.siv_visit_Date, "field 'sivVisitDate' and method 'onViewClicked'");
        target.sivVisitDate = Utils.castView(view, R.id.siv_visit_Date, "field 'sivVisitDate'", SettingItemView.class);
        sivVisitDateView = view;
        // All clickable items share target.onViewClicked, which must tell them apart by the view
        // passed in. The debouncing base class drops repeat clicks that arrive before the last one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_birth_date, "field 'sivBirthDate' and method 'onViewClicked'");
        target.sivBirthDate = Utils.castView(view, R.id.siv_birth_date, "field 'sivBirthDate'", SettingItemView.class);
        sivBirthDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_discharge_date, "field 'sivDischargeDate' and method 'onViewClicked'");
        target.sivDischargeDate = Utils.castView(view, R.id.siv_discharge_date, "field 'sivDischargeDate'", SettingItemView.class);
        sivDischargeDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain input fields are bound with a type check only and get no listener.
        target.sevGeneralHealth = Utils.findRequiredViewAsType(source, R.id.sev_general_health, "field 'sevGeneralHealth'", SettingEditView.class);
        target.sevPsychologyState = Utils.findRequiredViewAsType(source, R.id.sev_psychology_state, "field 'sevPsychologyState'", SettingEditView.class);
        target.etSbp = Utils.findRequiredViewAsType(source, R.id.et_sbp, "field 'etSbp'", EditText.class);
        target.etDbp = Utils.findRequiredViewAsType(source, R.id.et_dbp, "field 'etDbp'", EditText.class);
        // Each selectable item is paired with an edit field bound right after it, such as
        // sevBreastOther here.
        view = Utils.findRequiredView(source, R.id.siv_breast, "field 'sivBreast' and method 'onViewClicked'");
        target.sivBreast = Utils.castView(view, R.id.siv_breast, "field 'sivBreast'", SettingItemView.class);
        sivBreastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevBreastOther = Utils.findRequiredViewAsType(source, R.id.sev_breast_other, "field 'sevBreastOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_lochia, "field 'sivLochia' and method 'onViewClicked'");
        target.sivLochia = Utils.castView(view, R.id.siv_lochia, "field 'sivLochia'", SettingItemView.class);
        sivLochiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevLochiaOther = Utils.findRequiredViewAsType(source, R.id.sev_lochia_other, "field 'sevLochiaOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_uterus, "field 'sivUterus' and method 'onViewClicked'");
        target.sivUterus = Utils.castView(view, R.id.siv_uterus, "field 'sivUterus'", SettingItemView.class);
        sivUterusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevUterusOther = Utils.findRequiredViewAsType(source, R.id.sev_uterus_other, "field 'sevUterusOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_wound, "field 'sivWound' and method 'onViewClicked'");
        target.sivWound = Utils.castView(view, R.id.siv_wound, "field 'sivWound'", SettingItemView.class);
        sivWoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevWoundOther = Utils.findRequiredViewAsType(source, R.id.sev_wound_other, "field 'sevWoundOther'", SettingEditView.class);
        target.sevOther = Utils.findRequiredViewAsType(source, R.id.sev_other, "field 'sevOther'", SettingEditView.class);
        // Same find, cast, store and listen sequence as the items above; sivGuidance and
        // sivTreatment follow the same pattern.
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
        view = Utils.findRequiredView(source, R.id.siv_treatment, "field 'sivTreatment' and method 'onViewClicked'");
        target.sivTreatment = Utils.castView(view, R.id.siv_treatment, "field 'sivTreatment'", SettingItemView.class);
        sivTreatmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        // The scroll container is also wired to onViewClicked, so taps on its empty area reach the
        // same handler as the items.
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
        // The photo layout is bound last and, like the edit fields, gets no listener from this
        // binder.
        target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied and cleared before anything else, so a second unbind finds null and
        // throws instead of nulling views twice.
        Postpartum42Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field the constructor assigned drops the activity's references to the
        // view tree; the list must match the constructor's assignments.
        target.sevName = null;
        target.sevNumber = null;
        target.sivVisitDate = null;
        target.sivBirthDate = null;
        target.sivDischargeDate = null;
        target.sevGeneralHealth = null;
        target.sevPsychologyState = null;
        target.etSbp = null;
        target.etDbp = null;
        target.sivBreast = null;
        target.sevBreastOther = null;
        target.sivLochia = null;
        target.sevLochiaOther = null;
        target.sivUterus = null;
        target.sevUterusOther = null;
        target.sivWound = null;
        target.sevWoundOther = null;
        target.sevOther = null;
        target.sivClassify = null;
        target.sevClassifyOther = null;
        target.sivGuidance = null;
        target.sevGuidanceOther = null;
        target.sivTreatment = null;
        target.sevReferralReason = null;
        target.sevReferralInstitution = null;
        target.sevDoctorName = null;
        target.scrollView = null;
        target.etRemark = null;
        target.bnplImages = null;

        // The listeners hold the target, so they are detached through the stored views; each
        // stored view is then nulled so the binder holds no views either.
        sivVisitDateView.setOnClickListener(null);
        sivVisitDateView = null;
        sivBirthDateView.setOnClickListener(null);
        sivBirthDateView = null;
        sivDischargeDateView.setOnClickListener(null);
        sivDischargeDateView = null;
        sivBreastView.setOnClickListener(null);
        sivBreastView = null;
        sivLochiaView.setOnClickListener(null);
        sivLochiaView = null;
        sivUterusView.setOnClickListener(null);
        sivUterusView = null;
        sivWoundView.setOnClickListener(null);
        sivWoundView = null;
        sivClassifyView.setOnClickListener(null);
        sivClassifyView = null;
        sivGuidanceView.setOnClickListener(null);
        sivGuidanceView = null;
        sivTreatmentView.setOnClickListener(null);
        sivTreatmentView = null;
        scrollViewView.setOnClickListener(null);
        scrollViewView = null;
    }
}
