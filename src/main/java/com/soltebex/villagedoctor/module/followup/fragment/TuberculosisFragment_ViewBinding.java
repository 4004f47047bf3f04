/*
 * Binds a TuberculosisFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by id under the given root, casts it to the type of the matching
 * fragment field and stores it there. For each clickable view it also keeps the view in a field of
 * its own and installs a debounced listener that sends the click to the fragment's single
 * onViewClicked method, so that method must tell the views apart by the View it receives. unbind
 * undoes both steps and can run only once; afterwards every bound field on the fragment is null.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * Implementing Unbinder lets the owner keep this object as a plain Unbinder and release the
 * bindings without knowing the fragment type.
 */
public class TuberculosisFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null to refuse
     * a second call.
     */
    private TuberculosisFragment target;
    /**
     * These fields keep each clickable view typed as plain View, since unbind only needs them to
     * detach the listener; they are set alongside the cast fragment fields and cleared in unbind.
     */
    private View sivVisitTimeView;
    private View sivGuardianView;
    private View sivVisitTypeView;
    private View sivVisitSymptomView;
    private View sivDrugUsageView;
    private View sivDosageFormView;
    private View sivBadEffectView;
    private View sivComplicationView;
    private View sivNextVisitTimeView;
    private View sivStopDateView;
    private View sivStopTreatmentView;
    private View scrollViewView;
    private View image1View;
    private View image2View;
    private View image3View;

    /**
     * source is the root searched for every id. Each lookup throws if the id is missing under
     * source or if the view has another type, so a layout that drops or changes a bound view fails
     * here at bind time rather than as a null later. The quoted description names the field, and
     * where present the method, in that error.
     */
    public TuberculosisFragment_ViewBinding(TuberculosisFragment target, View source) {
        this.target = target;

        // Views that are only read or filled in are found and cast in one step and get no
        // listener.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // One local is reused for every clickable view; each block below overwrites it before use.
        View view;
        // Finding and casting are done in two steps because the uncast view is also needed to
        // store in the listener field and to attach the click listener.
        view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
        target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
        sivVisitTimeView = view;
        // DebouncingOnClickListener lets a quick burst of taps produce a single doClick; p0 is the
        // tapped view, passed on unchanged so the handler can branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the constructor parameter target, not this.target, so
                // clicks would still reach the fragment after unbind if the listener were left in
                // place; unbind removes it for that reason.
                target.onViewClicked(p0);
            }
        });
        // Plain fields and clickable fields are interleaved, but each lookup is independent of the
        // others, so reordering them changes nothing except which missing view is reported first.
        target.sevTreatMonth = Utils.findRequiredViewAsType(source, R.id.sev_treat_month, "field 'sevTreatMonth'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guardian, "field 'sivGuardian' and method 'onViewClicked'");
        target.sivGuardian = Utils.castView(view, R.id.siv_guardian, "field 'sivGuardian'", SettingItemView.class);
        sivGuardianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
        target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
        sivVisitTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_symptom, "field 'sivVisitSymptom' and method 'onViewClicked'");
        target.sivVisitSymptom = Utils.castView(view, R.id.siv_visit_symptom, "field 'sivVisitSymptom'", SettingItemView.class);
        sivVisitSymptomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
        // The two smoking and two drinking inputs are plain EditText, not SettingEditView, so the
        // cast type here must match how they are declared in the layout.
        target.etSmoking1 = Utils.findRequiredViewAsType(source, R.id.et_smoking_1, "field 'etSmoking1'", EditText.class);
        target.etSmoking2 = Utils.findRequiredViewAsType(source, R.id.et_smoking_2, "field 'etSmoking2'", EditText.class);
        target.etDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_drinking_1, "field 'etDrinking1'", EditText.class);
        target.etDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_drinking_2, "field 'etDrinking2'", EditText.class);
        target.sevChemotherapy = Utils.findRequiredViewAsType(source, R.id.sev_chemotherapy, "field 'sevChemotherapy'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_drug_usage, "field 'sivDrugUsage' and method 'onViewClicked'");
        target.sivDrugUsage = Utils.castView(view, R.id.siv_drug_usage, "field 'sivDrugUsage'", SettingItemView.class);
        sivDrugUsageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_dosage_form, "field 'sivDosageForm' and method 'onViewClicked'");
        target.sivDosageForm = Utils.castView(view, R.id.siv_dosage_form, "field 'sivDosageForm'", SettingItemView.class);
        sivDosageFormView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevForgetMedicineTime = Utils.findRequiredViewAsType(source, R.id.sev_forget_medicine_time, "field 'sevForgetMedicineTime'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
        target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
        sivBadEffectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sevBadEffect and sivBadEffect are separate views with separate ids; only the item view
        // gets a click listener, while the edit view is bound as a plain field.
        target.sevBadEffect = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect, "field 'sevBadEffect'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_complication, "field 'sivComplication' and method 'onViewClicked'");
        target.sivComplication = Utils.castView(view, R.id.siv_complication, "field 'sivComplication'", SettingItemView.class);
        sivComplicationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pairing as above: sivComplication is clickable and sevComplication is a plain edit
        // field.
        target.sevComplication = Utils.findRequiredViewAsType(source, R.id.sev_complication, "field 'sevComplication'", SettingEditView.class);
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
        target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
        target.sevReferralResult = Utils.findRequiredViewAsType(source, R.id.sev_referral_result, "field 'sevReferralResult'", SettingEditView.class);
        target.sevTreatmentSuggestion = Utils.findRequiredViewAsType(source, R.id.sev_treatment_suggestion, "field 'sevTreatmentSuggestion'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
        target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
        sivNextVisitTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_stop_date, "field 'sivStopDate' and method 'onViewClicked'");
        target.sivStopDate = Utils.castView(view, R.id.siv_stop_date, "field 'sivStopDate'", SettingItemView.class);
        sivStopDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_stop_treatment, "field 'sivStopTreatment' and method 'onViewClicked'");
        target.sivStopTreatment = Utils.castView(view, R.id.siv_stop_treatment, "field 'sivStopTreatment'", SettingItemView.class);
        sivStopTreatmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The visit and medicine count fields and the management fields below are bound without
        // listeners, like the other edit fields.
        target.sevShouldVisit = Utils.findRequiredViewAsType(source, R.id.sev_should_visit, "field 'sevShouldVisit'", SettingEditView.class);
        target.sevRealVisit = Utils.findRequiredViewAsType(source, R.id.sev_real_visit, "field 'sevRealVisit'", SettingEditView.class);
        target.sevShouldMedicine = Utils.findRequiredViewAsType(source, R.id.sev_should_medicine, "field 'sevShouldMedicine'", SettingEditView.class);
        target.sevRealMedicine = Utils.findRequiredViewAsType(source, R.id.sev_real_medicine, "field 'sevRealMedicine'", SettingEditView.class);
        target.sevManagementRate = Utils.findRequiredViewAsType(source, R.id.sev_management_rate, "field 'sevManagementRate'", SettingEditView.class);
        target.sevManagementDoctor = Utils.findRequiredViewAsType(source, R.id.sev_management_doctor, "field 'sevManagementDoctor'", SettingEditView.class);
        // The scroll container is bound with a click listener too, so taps on it also reach
        // onViewClicked with the scroll view as the argument.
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
        // The three image views share the same handler as every other clickable view, so the
        // handler can only tell image1, image2 and image3 apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
        image1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
        image2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
        image3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local and this.target is cleared before any other work, so
        // the guard below rejects a later call even if clearing stops partway.
        TuberculosisFragment target = this.target;
        // This is what makes unbind a one-shot call; callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fragment's view fields to null drops its references to the old view tree, so
        // those views can be collected while the fragment object lives on.
        target.sevName = null;
        target.sevNumber = null;
        target.sivVisitTime = null;
        target.sevTreatMonth = null;
        target.sivGuardian = null;
        target.sivVisitType = null;
        target.sivVisitSymptom = null;
        target.sevSymptomOther = null;
        target.etSmoking1 = null;
        target.etSmoking2 = null;
        target.etDrinking1 = null;
        target.etDrinking2 = null;
        target.sevChemotherapy = null;
        target.sivDrugUsage = null;
        target.sivDosageForm = null;
        target.sevForgetMedicineTime = null;
        target.sivBadEffect = null;
        target.sevBadEffect = null;
        target.sivComplication = null;
        target.sevComplication = null;
        target.sevReferralInstitution = null;
        target.sevReferralReason = null;
        target.sevReferralResult = null;
        target.sevTreatmentSuggestion = null;
        target.sivNextVisitTime = null;
        target.sevDoctorName = null;
        target.sivStopDate = null;
        target.sivStopTreatment = null;
        target.sevShouldVisit = null;
        target.sevRealVisit = null;
        target.sevShouldMedicine = null;
        target.sevRealMedicine = null;
        target.sevManagementRate = null;
        target.sevManagementDoctor = null;
        target.scrollView = null;
        target.etRemark = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;

        // The listener fields are never null here: the constructor either set all of them or
        // threw, in which case no binding object exists to unbind.
        sivVisitTimeView.setOnClickListener(null);
        // Each listener holds the fragment, so it is detached first; otherwise a view still
        // referenced elsewhere would keep the fragment reachable. Only then is the stored view
        // reference dropped.
        sivVisitTimeView = null;
        sivGuardianView.setOnClickListener(null);
        sivGuardianView = null;
        sivVisitTypeView.setOnClickListener(null);
        sivVisitTypeView = null;
        sivVisitSymptomView.setOnClickListener(null);
        sivVisitSymptomView = null;
        sivDrugUsageView.setOnClickListener(null);
        sivDrugUsageView = null;
        sivDosageFormView.setOnClickListener(null);
        sivDosageFormView = null;
        sivBadEffectView.setOnClickListener(null);
        sivBadEffectView = null;
        sivComplicationView.setOnClickListener(null);
        sivComplicationView = null;
        sivNextVisitTimeView.setOnClickListener(null);
        sivNextVisitTimeView = null;
        sivStopDateView.setOnClickListener(null);
        sivStopDateView = null;
        sivStopTreatmentView.setOnClickListener(null);
        sivStopTreatmentView = null;
        // The scroll view and the image views get the same treatment as the item views, so that no
        // listener that can reach the fragment stays attached.
        scrollViewView.setOnClickListener(null);
        scrollViewView = null;
        image1View.setOnClickListener(null);
        image1View = null;
        image2View.setOnClickListener(null);
        image2View = null;
        image3View.setOnClickListener(null);
        image3View = null;
    }
}
