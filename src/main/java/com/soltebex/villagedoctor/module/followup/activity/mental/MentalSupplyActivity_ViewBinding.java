/*
 * Connects the widget fields of a MentalSupplyActivity to views in its layout and sends every
 * clickable item's clicks to the activity's single onViewClicked handler. The one-argument
 * constructor passes the activity's window decor view to the two-argument constructor, which
 * searches that root for each view. Each found view is cast to its field's type and stored on the
 * activity. Clickable items are also kept in this object's own fields and given a debouncing click
 * listener. unbind undoes all of this: it nulls the activity's fields, detaches each listener and
 * drops its own references, and it throws if called a second time.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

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
 * Holds the links between the activity and its views, so it can undo them later in unbind.
 */
public class MentalSupplyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
     * call is detected.
     */
    private MentalSupplyActivity target;

    /**
     * These numbered View fields hold each of the twenty-three views that get a click listener.
     * unbind still needs them after the activity's own fields have been nulled, so it can remove
     * each listener.
     */
    private View view2131230956;
    private View view2131230942;
    private View view2131230947;
    private View view2131230949;
    private View view2131230968;
    private View view2131230958;
    private View view2131230950;
    private View view2131230967;
    private View view2131230937;
    private View view2131230938;
    private View view2131230955;
    private View view2131230939;
    private View view2131230973;
    private View view2131230972;
    private View view2131230969;
    private View view2131230945;
    private View view2131230971;
    private View view2131230975;
    private View view2131230965;
    private View view2131230963;
    private View view2131231194;
    private View view2131231175;
    private View view2131231177;

    /**
     * Binds the activity to its own window. The decor view is the root of the whole window, so any
     * view in the activity's content can be found. The activity's layout must already be set,
     * otherwise the first required lookup fails.
     */
    public MentalSupplyActivity_ViewBinding(MentalSupplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id or a view of the wrong type throws right away,
     * with a message that includes the quoted description. Fields assigned before that point stay
     * assigned, and no binding object is returned.
     */
    public MentalSupplyActivity_ViewBinding(final MentalSupplyActivity target, View source) {
        this.target = target;

        // Edit-only rows have no click handling, so a single call finds the view and casts it to
        // SettingEditView.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        target.sevGuardian = Utils.findRequiredViewAsType(source, R.id.sev_guardian, "field 'sevGuardian'", SettingEditView.class);
        target.sevRelationship = Utils.findRequiredViewAsType(source, R.id.sev_relationship, "field 'sevRelationship'", SettingEditView.class);
        target.sevGuardianPhone = Utils.findRequiredViewAsType(source, R.id.sev_guardian_phone, "field 'sevGuardianPhone'", SettingEditView.class);
        target.sevGuardianAddress = Utils.findRequiredViewAsType(source, R.id.sev_guardian_address, "field 'sevGuardianAddress'", SettingEditView.class);
        target.sevOrgPName = Utils.findRequiredViewAsType(source, R.id.sev_org_name, "field 'sevOrgPName'", SettingEditView.class);
        target.sevOrgPhone = Utils.findRequiredViewAsType(source, R.id.sev_org_phone, "field 'sevOrgPhone'", SettingEditView.class);
        // Clickable rows take two steps: find the plain View, then cast it. The description names
        // both the field and the handler method, so an error message says which binding failed.
        // The local variable view is reused for every clickable row below.
        View view = Utils.findRequiredView(source, R.id.siv_account_type, "field 'sivAccountType' and method 'onViewClicked'");
        target.sivAccountType = Utils.castView(view, R.id.siv_account_type, "field 'sivAccountType'", SettingItemView.class);
        // Keeps a reference for unbind, independent of the activity's field.
        view2131230956 = view;
        // Butter Knife's debouncing listener ignores further clicks until a posted runnable
        // re-enables them. Until then, clicks on this view and on any other debouncing listener
        // are ignored, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable row calls this same handler. The activity can only tell them
                // apart by looking at the clicked view p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_employment, "field 'sivEmployment' and method 'onViewClicked'");
        target.sivEmployment = Utils.castView(view, R.id.siv_employment, "field 'sivEmployment'", SettingItemView.class);
        view2131230942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The informed consent, informed time and first disease time rows are wired in exactly the
        // same way. Each needs its own listener instance, but all of them forward to one method.
        view = Utils.findRequiredView(source, R.id.siv_informed_consent, "field 'sivInformedConsent' and method 'onViewClicked'");
        target.sivInformedConsent = Utils.castView(view, R.id.siv_informed_consent, "field 'sivInformedConsent'", SettingItemView.class);
        view2131230947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Edit-only rows are mixed in with the clickable ones. The order matters only in that a
        // failing lookup stops binding at that point, leaving later fields unset.
        target.sevInformedSign = Utils.findRequiredViewAsType(source, R.id.sev_informed_sign, "field 'sevInformedSign'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_informed_time, "field 'sivInformedTime' and method 'onViewClicked'");
        target.sivInformedTime = Utils.castView(view, R.id.siv_informed_time, "field 'sivInformedTime'", SettingItemView.class);
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_first_disease_time, "field 'sivFirstDiseaseTime' and method 'onViewClicked'");
        target.sivFirstDiseaseTime = Utils.castView(view, R.id.siv_first_disease_time, "field 'sivFirstDiseaseTime'", SettingItemView.class);
        view2131230968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the rows before it, the vital symptom row is bound as SettingItemView. If the view
        // under this id is another type, the cast throws.
        view = Utils.findRequiredView(source, R.id.siv_vital_symptom, "field 'sivVitalSymptom' and method 'onViewClicked'");
        target.sivVitalSymptom = Utils.castView(view, R.id.siv_vital_symptom, "field 'sivVitalSymptom'", SettingItemView.class);
        view2131230958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain edit field for other symptoms, bound with no listener.
        target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_captivity, "field 'sivCaptivity' and method 'onViewClicked'");
        target.sivCaptivity = Utils.castView(view, R.id.siv_captivity, "field 'sivCaptivity'", SettingItemView.class);
        view2131230950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The outpatient and outpatient date rows are two separate clickable views. Each has its
        // own numbered field for later cleanup.
        view = Utils.findRequiredView(source, R.id.siv_outpatient, "field 'sivOutpatient' and method 'onViewClicked'");
        target.sivOutpatient = Utils.castView(view, R.id.siv_outpatient, "field 'sivOutpatient'", SettingItemView.class);
        view2131230967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_outpatient_date, "field 'sivOutpatientDate' and method 'onViewClicked'");
        target.sivOutpatientDate = Utils.castView(view, R.id.siv_outpatient_date, "field 'sivOutpatientDate'", SettingItemView.class);
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three edit-only fields in a row: inpatient, diagnosis and diagnosis hospital. None of
        // them is clickable, so none gets a numbered field.
        target.sevInpatient = Utils.findRequiredViewAsType(source, R.id.sev_inpatient, "field 'sevInpatient'", SettingEditView.class);
        target.sevDiagnosis = Utils.findRequiredViewAsType(source, R.id.sev_diagnosis, "field 'sevDiagnosis'", SettingEditView.class);
        target.sevDiagnosisHos = Utils.findRequiredViewAsType(source, R.id.sev_diagnosis_hos, "field 'sevDiagnosisHos'", SettingEditView.class);
        // The diagnosis date row follows the same two-step pattern and shares the common handler.
        view = Utils.findRequiredView(source, R.id.siv_diagnosis_date, "field 'sivDiagnosisDate' and method 'onViewClicked'");
        target.sivDiagnosisDate = Utils.castView(view, R.id.siv_diagnosis_date, "field 'sivDiagnosisDate'", SettingItemView.class);
        view2131230938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_last_treatment, "field 'sivLastTreatment' and method 'onViewClicked'");
        target.sivLastTreatment = Utils.castView(view, R.id.siv_last_treatment, "field 'sivLastTreatment'", SettingItemView.class);
        view2131230955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The danger behaviour row is clickable, while the time field right after it is edit-only.
        // A change to the behaviour does not touch that field here; any link between them lives in
        // the activity.
        view = Utils.findRequiredView(source, R.id.siv_danger_behavior, "field 'sivDangerBehavior' and method 'onViewClicked'");
        target.sivDangerBehavior = Utils.castView(view, R.id.siv_danger_behavior, "field 'sivDangerBehavior'", SettingItemView.class);
        view2131230939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevDangerBehaviorTime = Utils.findRequiredViewAsType(source, R.id.sev_danger_behavior_time, "field 'sevDangerBehaviorTime'", SettingEditView.class);
        // The financial, poor help, supply need, disability certificate, care help, sign and
        // recure rows follow. Each one gets a stored reference and a listener that forwards to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.siv_financial, "field 'sivFinancial' and method 'onViewClicked'");
        target.sivFinancial = Utils.castView(view, R.id.siv_financial, "field 'sivFinancial'", SettingItemView.class);
        view2131230973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_poor_help, "field 'sivPoorHelp' and method 'onViewClicked'");
        target.sivPoorHelp = Utils.castView(view, R.id.siv_poor_help, "field 'sivPoorHelp'", SettingItemView.class);
        view2131230972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_supply_need, "field 'sivSupplyNeed' and method 'onViewClicked'");
        target.sivSupplyNeed = Utils.castView(view, R.id.siv_supply_need, "field 'sivSupplyNeed'", SettingItemView.class);
        view2131230969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_disability_certificate, "field 'sivDisabilityCertificate' and method 'onViewClicked'");
        target.sivDisabilityCertificate = Utils.castView(view, R.id.siv_disability_certificate, "field 'sivDisabilityCertificate'", SettingItemView.class);
        view2131230945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_care_help, "field 'sivCareHelp' and method 'onViewClicked'");
        target.sivCareHelp = Utils.castView(view, R.id.siv_care_help, "field 'sivCareHelp'", SettingItemView.class);
        view2131230971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_sign, "field 'sivSign' and method 'onViewClicked'");
        target.sivSign = Utils.castView(view, R.id.siv_sign, "field 'sivSign'", SettingItemView.class);
        view2131230975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_recure, "field 'sivRecure' and method 'onViewClicked'");
        target.sivRecure = Utils.castView(view, R.id.siv_recure, "field 'sivRecure'", SettingItemView.class);
        view2131230965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Disability grade and doctor advice are edit-only and are bound in one step.
        target.sevDisabilityGrade = Utils.findRequiredViewAsType(source, R.id.sev_disability_grade, "field 'sevDisabilityGrade'", SettingEditView.class);
        target.sevDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.sev_doctor_advice, "field 'sevDoctorAdvice'", SettingEditView.class);
        // The form date row is the last SettingItemView bound with a listener.
        view = Utils.findRequiredView(source, R.id.siv_form_date, "field 'sivFormDate' and method 'onViewClicked'");
        target.sivFormDate = Utils.castView(view, R.id.siv_form_date, "field 'sivFormDate'", SettingItemView.class);
        view2131230963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The doctor name, scroll container and remark field are bound without listeners. The
        // scroll view is a BounceScrollView and the remark field is a plain EditText, so these
        // casts use types other than the setting widgets.
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The three image slots are UploadImageView instances. They are also clickable and use the
        // same shared handler, so onViewClicked must tell images apart from the setting rows by
        // the clicked view.
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
        view2131231194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
        view2131231175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The third image slot is the last binding. The constructor returns normally only if all
        // forty-one fields and twenty-three listeners were set up.
        view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
        view2131231177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every link made in the constructor. It can succeed only once per binding object.
     */
    @Override
    public void unbind() {
        // Copies target into a local so the field can be cleared first while this method keeps
        // working on the activity.
        MentalSupplyActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the work means that any later call fails fast, even
        // if this one is interrupted.
        this.target = null;

        // Nulling each bound field lets the views be garbage-collected even if the activity object
        // outlives its layout. After unbind, code in the activity that reads these fields gets
        // null.
        target.sevName = null;
        target.sevNumber = null;
        target.sevGuardian = null;
        target.sevRelationship = null;
        target.sevGuardianPhone = null;
        target.sevGuardianAddress = null;
        target.sevOrgPName = null;
        target.sevOrgPhone = null;
        target.sivAccountType = null;
        target.sivEmployment = null;
        target.sivInformedConsent = null;
        target.sevInformedSign = null;
        target.sivInformedTime = null;
        target.sivFirstDiseaseTime = null;
        target.sivVitalSymptom = null;
        target.sevSymptomOther = null;
        target.sivCaptivity = null;
        target.sivOutpatient = null;
        target.sivOutpatientDate = null;
        target.sevInpatient = null;
        target.sevDiagnosis = null;
        target.sevDiagnosisHos = null;
        target.sivDiagnosisDate = null;
        target.sivLastTreatment = null;
        target.sivDangerBehavior = null;
        target.sevDangerBehaviorTime = null;
        target.sivFinancial = null;
        target.sivPoorHelp = null;
        target.sivSupplyNeed = null;
        target.sivDisabilityCertificate = null;
        target.sivCareHelp = null;
        target.sivSign = null;
        target.sivRecure = null;
        target.sevDisabilityGrade = null;
        target.sevDoctorAdvice = null;
        target.sivFormDate = null;
        target.sevDoctorName = null;
        target.scrollView = null;
        target.etRemark = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;

        // Each listener's anonymous class captures target, so detaching the listener breaks the
        // link from the view back to the activity. These fields are always non-null here, because
        // a binding object only exists once the constructor has assigned all twenty-three.
        view2131230956.setOnClickListener(null);
        view2131230956 = null;
        view2131230942.setOnClickListener(null);
        view2131230942 = null;
        view2131230947.setOnClickListener(null);
        view2131230947 = null;
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131230968.setOnClickListener(null);
        view2131230968 = null;
        view2131230958.setOnClickListener(null);
        view2131230958 = null;
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
        view2131230967.setOnClickListener(null);
        view2131230967 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131230938.setOnClickListener(null);
        view2131230938 = null;
        view2131230955.setOnClickListener(null);
        view2131230955 = null;
        view2131230939.setOnClickListener(null);
        view2131230939 = null;
        // The same detach-then-null pair is repeated for each of the remaining setting rows.
        view2131230973.setOnClickListener(null);
        view2131230973 = null;
        view2131230972.setOnClickListener(null);
        view2131230972 = null;
        view2131230969.setOnClickListener(null);
        view2131230969 = null;
        view2131230945.setOnClickListener(null);
        view2131230945 = null;
        view2131230971.setOnClickListener(null);
        view2131230971 = null;
        view2131230975.setOnClickListener(null);
        view2131230975 = null;
        view2131230965.setOnClickListener(null);
        view2131230965 = null;
        view2131230963.setOnClickListener(null);
        view2131230963 = null;
        // The three image views are released last, in the same way. After this, the binding object
        // holds no views and no activity.
        view2131231194.setOnClickListener(null);
        view2131231194 = null;
        view2131231175.setOnClickListener(null);
        view2131231175 = null;
        view2131231177.setOnClickListener(null);
        view2131231177 = null;
    }
}
