/*
 * Connects a MentalFragment to the views of its inflated layout through ButterKnife's Unbinder
 * contract, in the same way as the gravida binding in this package but over a larger form. The
 * constructor finds 58 views under the given root by resource id and casts each one to the class
 * of the fragment field it fills. For 41 of those views it also keeps a reference and installs a
 * debouncing click listener that forwards to the fragment's onViewClicked. unbind clears all 58
 * fragment fields, then removes the 41 listeners and drops its references. The constructor must
 * run once on a fully inflated layout before the fragment uses these fields, and unbind may run
 * only once.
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

public class MentalFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from the constructor until unbind clears it as its
     * first change, which is how a second unbind call is detected.
     */
    private MentalFragment target;

    /**
     * The 41 fields from here on keep each view that received a click listener, in the order the
     * constructor binds them, so unbind can detach the listeners after it has nulled the
     * fragment's fields. The remaining 17 of the 58 bound views, including scrollView and every
     * text field, have no listener and no field here.
     */
    private View viewSivVisitTime;
    private View viewSivVisitType;
    private View viewSivVisitTarget;
    private View viewSivNotVisit;
    private View viewSivDeathTime;
    private View viewSivDeathReason;
    private View viewSivRiskAssessment;
    private View viewSivPresentSymptom;
    private View viewSivSelfConsciousness;
    private View viewSivSleep;
    private View viewSivDiet;
    private View viewSivSocietyPersonal;
    private View viewSivSocietyHouse;
    private View viewSivSocietyWork;
    private View viewSivSocietyStudy;
    private View viewSivSocietyCon;
    private View viewSivDangerBehavior;
    private View viewSivCaptivity;
    private View viewSivInpatient;
    private View viewSivInpatientDate;
    private View viewSivLabInspection;
    private View viewSivMedicineCompliance;
    private View viewSivBadEffect;
    private View viewSivTreatmentEffect;
    private View viewSivIsSuggestReferral;
    private View viewSivIsHasReferral;
    private View viewSivUsage1;
    private View viewSivUsage2;
    private View viewSivUsage3;
    private View viewSivGuidanceUsage1;
    private View viewSivGuidanceLong1;
    private View viewSivGuidanceUsage2;
    private View viewSivGuidanceLong2;
    private View viewSivGuidanceUsage3;
    private View viewSivGuidanceLong3;
    private View viewSivRecovery;
    private View viewSivVisitCategory;
    private View viewSivNextVisitTime;
    private View viewImage1;
    private View viewImage2;
    private View viewImage3;

    /**
     * target must already exist with its view fields reachable from this package, since they are
     * assigned directly, and source is the root under which each id is looked up. Each lookup
     * throws IllegalStateException, naming the field from its description string, when the id is
     * missing or the view is of another class. The constructor therefore either binds all 58 views
     * or stops at the first failure, leaving earlier fields and listeners set and later ones
     * untouched.
     */
    public MentalFragment_ViewBinding(final MentalFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that gets both a typed field and a listener; each
        // block assigns it before use.
        View view;
        // scrollView and the name, number and doctor name fields are bound with the one-call
        // lookup and no listener, so none of them can trigger onViewClicked and none has a stored
        // reference in this class.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        // Views with a click handler are fetched untyped so that one reference can be cast into
        // the fragment's field, kept in this class for unbind and given a listener. The visit
        // time, type, target and not-visit rows below all follow this same three-step block.
        view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
        target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
        viewSivVisitTime = view;
        // DebouncingOnClickListener ignores a click while a previous debounced click from any view
        // has fired and its re-enable task, posted to the main thread, has not yet run. Two taps
        // on the visit time row and then the visit type row within that window yield one
        // onViewClicked call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous class captures the constructor's final target parameter rather
                // than the field, so clearing the field in unbind does not silence it; only
                // removing the listener does. All 41 listeners call this same method with the
                // clicked view, which is the only input that tells them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
        target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
        viewSivVisitType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_target, "field 'sivVisitTarget' and method 'onViewClicked'");
        target.sivVisitTarget = Utils.castView(view, R.id.siv_visit_target, "field 'sivVisitTarget'", SettingItemView.class);
        viewSivVisitTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_not_visit, "field 'sivNotVisit' and method 'onViewClicked'");
        target.sivNotVisit = Utils.castView(view, R.id.siv_not_visit, "field 'sivNotVisit'", SettingItemView.class);
        viewSivNotVisit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The death time and death reason rows are bound like any other required view, so both ids
        // must be present in the layout for the constructor to finish.
        view = Utils.findRequiredView(source, R.id.siv_death_time, "field 'sivDeathTime' and method 'onViewClicked'");
        target.sivDeathTime = Utils.castView(view, R.id.siv_death_time, "field 'sivDeathTime'", SettingItemView.class);
        viewSivDeathTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_death_reason, "field 'sivDeathReason' and method 'onViewClicked'");
        target.sivDeathReason = Utils.castView(view, R.id.siv_death_reason, "field 'sivDeathReason'", SettingItemView.class);
        viewSivDeathReason = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_risk_assessment, "field 'sivRiskAssessment' and method 'onViewClicked'");
        target.sivRiskAssessment = Utils.castView(view, R.id.siv_risk_assessment, "field 'sivRiskAssessment'", SettingItemView.class);
        viewSivRiskAssessment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_present_symptom, "field 'sivPresentSymptom' and method 'onViewClicked'");
        target.sivPresentSymptom = Utils.castView(view, R.id.siv_present_symptom, "field 'sivPresentSymptom'", SettingItemView.class);
        viewSivPresentSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text field that follows the symptom row gets no listener. The same
        // row-then-text-field pairing appears for lab inspection, bad effect and recovery, and in
        // each case only the row can receive clicks.
        target.sevPresentSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_present_symptom_other, "field 'sevPresentSymptomOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_self_consciousness, "field 'sivSelfConsciousness' and method 'onViewClicked'");
        target.sivSelfConsciousness = Utils.castView(view, R.id.siv_self_consciousness, "field 'sivSelfConsciousness'", SettingItemView.class);
        viewSivSelfConsciousness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The self-consciousness, sleep and diet rows are three separate clickable views; a click
        // on any of them produces one onViewClicked call with that row as the argument.
        view = Utils.findRequiredView(source, R.id.siv_sleep, "field 'sivSleep' and method 'onViewClicked'");
        target.sivSleep = Utils.castView(view, R.id.siv_sleep, "field 'sivSleep'", SettingItemView.class);
        viewSivSleep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_diet, "field 'sivDiet' and method 'onViewClicked'");
        target.sivDiet = Utils.castView(view, R.id.siv_diet, "field 'sivDiet'", SettingItemView.class);
        viewSivDiet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five society rows, personal through con, each get their own listener and stored
        // field; adding a sixth means a new field above, a block here, a nulling line and a
        // removal line in unbind.
        view = Utils.findRequiredView(source, R.id.siv_society_personal, "field 'sivSocietyPersonal' and method 'onViewClicked'");
        target.sivSocietyPersonal = Utils.castView(view, R.id.siv_society_personal, "field 'sivSocietyPersonal'", SettingItemView.class);
        viewSivSocietyPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_house, "field 'sivSocietyHouse' and method 'onViewClicked'");
        target.sivSocietyHouse = Utils.castView(view, R.id.siv_society_house, "field 'sivSocietyHouse'", SettingItemView.class);
        viewSivSocietyHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_work, "field 'sivSocietyWork' and method 'onViewClicked'");
        target.sivSocietyWork = Utils.castView(view, R.id.siv_society_work, "field 'sivSocietyWork'", SettingItemView.class);
        viewSivSocietyWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_study, "field 'sivSocietyStudy' and method 'onViewClicked'");
        target.sivSocietyStudy = Utils.castView(view, R.id.siv_society_study, "field 'sivSocietyStudy'", SettingItemView.class);
        viewSivSocietyStudy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_con, "field 'sivSocietyCon' and method 'onViewClicked'");
        target.sivSocietyCon = Utils.castView(view, R.id.siv_society_con, "field 'sivSocietyCon'", SettingItemView.class);
        viewSivSocietyCon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_danger_behavior, "field 'sivDangerBehavior' and method 'onViewClicked'");
        target.sivDangerBehavior = Utils.castView(view, R.id.siv_danger_behavior, "field 'sivDangerBehavior'", SettingItemView.class);
        viewSivDangerBehavior = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_captivity, "field 'sivCaptivity' and method 'onViewClicked'");
        target.sivCaptivity = Utils.castView(view, R.id.siv_captivity, "field 'sivCaptivity'", SettingItemView.class);
        viewSivCaptivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_inpatient, "field 'sivInpatient' and method 'onViewClicked'");
        target.sivInpatient = Utils.castView(view, R.id.siv_inpatient, "field 'sivInpatient'", SettingItemView.class);
        viewSivInpatient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The inpatient row and its date row are bound independently, each with its own listener,
        // so onViewClicked receives them as two different views.
        view = Utils.findRequiredView(source, R.id.siv_inpatient_date, "field 'sivInpatientDate' and method 'onViewClicked'");
        target.sivInpatientDate = Utils.castView(view, R.id.siv_inpatient_date, "field 'sivInpatientDate'", SettingItemView.class);
        viewSivInpatientDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_lab_inspection, "field 'sivLabInspection' and method 'onViewClicked'");
        target.sivLabInspection = Utils.castView(view, R.id.siv_lab_inspection, "field 'sivLabInspection'", SettingItemView.class);
        viewSivLabInspection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevLabInspectionOther = Utils.findRequiredViewAsType(source, R.id.sev_lab_inspection_other, "field 'sevLabInspectionOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance' and method 'onViewClicked'");
        target.sivMedicineCompliance = Utils.castView(view, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance'", SettingItemView.class);
        viewSivMedicineCompliance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
        target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
        viewSivBadEffect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevBadEffectOther = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect_other, "field 'sevBadEffectOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_treatment_effect, "field 'sivTreatmentEffect' and method 'onViewClicked'");
        target.sivTreatmentEffect = Utils.castView(view, R.id.siv_treatment_effect, "field 'sivTreatmentEffect'", SettingItemView.class);
        viewSivTreatmentEffect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The suggest-referral row is followed by the referral reason field, and the has-referral
        // row by the referral institution field; the rows get listeners, the text fields do not.
        view = Utils.findRequiredView(source, R.id.siv_is_suggest_referral, "field 'sivIsSuggestReferral' and method 'onViewClicked'");
        target.sivIsSuggestReferral = Utils.castView(view, R.id.siv_is_suggest_referral, "field 'sivIsSuggestReferral'", SettingItemView.class);
        viewSivIsSuggestReferral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_is_has_referral, "field 'sivIsHasReferral' and method 'onViewClicked'");
        target.sivIsHasReferral = Utils.castView(view, R.id.siv_is_has_referral, "field 'sivIsHasReferral'", SettingItemView.class);
        viewSivIsHasReferral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
        // The three usage rows are interleaved with the three medicine text fields, usage1 then
        // medicine1 and so on, and only the usage rows are clickable. Reordering these blocks
        // changes nothing at runtime, since every lookup searches source on its own.
        view = Utils.findRequiredView(source, R.id.siv_usage1, "field 'sivUsage1' and method 'onViewClicked'");
        target.sivUsage1 = Utils.castView(view, R.id.siv_usage1, "field 'sivUsage1'", SettingItemView.class);
        viewSivUsage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_medicine1, "field 'sevMedicine1'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_usage2, "field 'sivUsage2' and method 'onViewClicked'");
        target.sivUsage2 = Utils.castView(view, R.id.siv_usage2, "field 'sivUsage2'", SettingItemView.class);
        viewSivUsage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_medicine2, "field 'sevMedicine2'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_usage3, "field 'sivUsage3' and method 'onViewClicked'");
        target.sivUsage3 = Utils.castView(view, R.id.siv_usage3, "field 'sivUsage3'", SettingItemView.class);
        viewSivUsage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_medicine3, "field 'sevMedicine3'", SettingEditView.class);
        // The guidance section repeats that shape with two clickable rows per slot, usage and
        // long, followed by one medicine text field, giving six listeners and three text fields
        // across slots 1 to 3.
        view = Utils.findRequiredView(source, R.id.siv_guidance_usage1, "field 'sivGuidanceUsage1' and method 'onViewClicked'");
        target.sivGuidanceUsage1 = Utils.castView(view, R.id.siv_guidance_usage1, "field 'sivGuidanceUsage1'", SettingItemView.class);
        viewSivGuidanceUsage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_guidance_long1, "field 'sivGuidanceLong1' and method 'onViewClicked'");
        target.sivGuidanceLong1 = Utils.castView(view, R.id.siv_guidance_long1, "field 'sivGuidanceLong1'", SettingItemView.class);
        viewSivGuidanceLong1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevGuidanceMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_guidance_medicine1, "field 'sevGuidanceMedicine1'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance_usage2, "field 'sivGuidanceUsage2' and method 'onViewClicked'");
        target.sivGuidanceUsage2 = Utils.castView(view, R.id.siv_guidance_usage2, "field 'sivGuidanceUsage2'", SettingItemView.class);
        viewSivGuidanceUsage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_guidance_long2, "field 'sivGuidanceLong2' and method 'onViewClicked'");
        target.sivGuidanceLong2 = Utils.castView(view, R.id.siv_guidance_long2, "field 'sivGuidanceLong2'", SettingItemView.class);
        viewSivGuidanceLong2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevGuidanceMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_guidance_medicine2, "field 'sevGuidanceMedicine2'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance_usage3, "field 'sivGuidanceUsage3' and method 'onViewClicked'");
        target.sivGuidanceUsage3 = Utils.castView(view, R.id.siv_guidance_usage3, "field 'sivGuidanceUsage3'", SettingItemView.class);
        viewSivGuidanceUsage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_guidance_long3, "field 'sivGuidanceLong3' and method 'onViewClicked'");
        target.sivGuidanceLong3 = Utils.castView(view, R.id.siv_guidance_long3, "field 'sivGuidanceLong3'", SettingItemView.class);
        viewSivGuidanceLong3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sevRecoveryOther is bound before the sivRecovery row, the reverse of the pairs above;
        // the order has no effect because each lookup is independent of the others.
        target.sevGuidanceMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_guidance_medicine3, "field 'sevGuidanceMedicine3'", SettingEditView.class);
        target.sevRecoveryOther = Utils.findRequiredViewAsType(source, R.id.sev_recovery_other, "field 'sevRecoveryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_recovery, "field 'sivRecovery' and method 'onViewClicked'");
        target.sivRecovery = Utils.castView(view, R.id.siv_recovery, "field 'sivRecovery'", SettingItemView.class);
        viewSivRecovery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The visit category and next visit time rows are the last clickable rows; the three image
        // slots after them share the same onViewClicked entry point.
        view = Utils.findRequiredView(source, R.id.siv_visit_category, "field 'sivVisitCategory' and method 'onViewClicked'");
        target.sivVisitCategory = Utils.castView(view, R.id.siv_visit_category, "field 'sivVisitCategory'", SettingItemView.class);
        viewSivVisitCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
        target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
        viewSivNextVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // image1 to image3 are UploadImageView instances and all three ids are required; the view
        // passed to onViewClicked is what separates one slot from another.
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", UploadImageView.class);
        viewImage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", UploadImageView.class);
        viewImage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", UploadImageView.class);
        viewImage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etRemark is bound last, after the images, as a plain EditText with no listener; the
        // layout must use EditText or a subclass of it for this cast to succeed.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    }

    /**
     * Releases everything the constructor set up. target is copied into a local so the field can
     * be cleared first while the method still works on the fragment.
     */
    @Override
    public void unbind() {
        MentalFragment target = this.target;
        // A repeat call throws here rather than reaching setOnClickListener on references the
        // first call already nulled, which would otherwise throw a NullPointerException partway
        // through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 58 view fields the constructor filled, in the same order. A view added to the
        // constructor needs a matching line here, or the fragment keeps the old view after unbind;
        // fragment code reading these fields afterward gets null.
        target.scrollView = null;
        target.sevName = null;
        target.sevNumber = null;
        target.sevDoctorName = null;
        target.sivVisitTime = null;
        target.sivVisitType = null;
        target.sivVisitTarget = null;
        target.sivNotVisit = null;
        target.sivDeathTime = null;
        target.sivDeathReason = null;
        target.sivRiskAssessment = null;
        target.sivPresentSymptom = null;
        target.sevPresentSymptomOther = null;
        target.sivSelfConsciousness = null;
        target.sivSleep = null;
        target.sivDiet = null;
        target.sivSocietyPersonal = null;
        target.sivSocietyHouse = null;
        target.sivSocietyWork = null;
        target.sivSocietyStudy = null;
        target.sivSocietyCon = null;
        target.sivDangerBehavior = null;
        target.sivCaptivity = null;
        target.sivInpatient = null;
        target.sivInpatientDate = null;
        target.sivLabInspection = null;
        target.sevLabInspectionOther = null;
        target.sivMedicineCompliance = null;
        target.sivBadEffect = null;
        target.sevBadEffectOther = null;
        target.sivTreatmentEffect = null;
        target.sivIsSuggestReferral = null;
        target.sevReferralReason = null;
        target.sivIsHasReferral = null;
        target.sevReferralInstitution = null;
        target.sivUsage1 = null;
        target.sevMedicine1 = null;
        target.sivUsage2 = null;
        target.sevMedicine2 = null;
        target.sivUsage3 = null;
        target.sevMedicine3 = null;
        target.sivGuidanceUsage1 = null;
        target.sivGuidanceLong1 = null;
        target.sevGuidanceMedicine1 = null;
        target.sivGuidanceUsage2 = null;
        target.sivGuidanceLong2 = null;
        target.sevGuidanceMedicine2 = null;
        target.sivGuidanceUsage3 = null;
        target.sivGuidanceLong3 = null;
        target.sevGuidanceMedicine3 = null;
        target.sevRecoveryOther = null;
        target.sivRecovery = null;
        target.sivVisitCategory = null;
        target.sivNextVisitTime = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.etRemark = null;

        // Removes each of the 41 listeners before dropping its stored view. The listeners reach
        // the fragment through the captured target, so this step breaks the link from the views
        // back to it. Each reference is still set when setOnClickListener(null) runs, which is why
        // it is nulled only afterward.
        viewSivVisitTime.setOnClickListener(null);
        viewSivVisitTime = null;
        viewSivVisitType.setOnClickListener(null);
        viewSivVisitType = null;
        viewSivVisitTarget.setOnClickListener(null);
        viewSivVisitTarget = null;
        viewSivNotVisit.setOnClickListener(null);
        viewSivNotVisit = null;
        viewSivDeathTime.setOnClickListener(null);
        viewSivDeathTime = null;
        viewSivDeathReason.setOnClickListener(null);
        viewSivDeathReason = null;
        viewSivRiskAssessment.setOnClickListener(null);
        viewSivRiskAssessment = null;
        viewSivPresentSymptom.setOnClickListener(null);
        viewSivPresentSymptom = null;
        viewSivSelfConsciousness.setOnClickListener(null);
        viewSivSelfConsciousness = null;
        viewSivSleep.setOnClickListener(null);
        viewSivSleep = null;
        viewSivDiet.setOnClickListener(null);
        viewSivDiet = null;
        viewSivSocietyPersonal.setOnClickListener(null);
        viewSivSocietyPersonal = null;
        viewSivSocietyHouse.setOnClickListener(null);
        viewSivSocietyHouse = null;
        viewSivSocietyWork.setOnClickListener(null);
        viewSivSocietyWork = null;
        viewSivSocietyStudy.setOnClickListener(null);
        viewSivSocietyStudy = null;
        viewSivSocietyCon.setOnClickListener(null);
        viewSivSocietyCon = null;
        viewSivDangerBehavior.setOnClickListener(null);
        viewSivDangerBehavior = null;
        viewSivCaptivity.setOnClickListener(null);
        viewSivCaptivity = null;
        viewSivInpatient.setOnClickListener(null);
        viewSivInpatient = null;
        viewSivInpatientDate.setOnClickListener(null);
        viewSivInpatientDate = null;
        viewSivLabInspection.setOnClickListener(null);
        viewSivLabInspection = null;
        viewSivMedicineCompliance.setOnClickListener(null);
        viewSivMedicineCompliance = null;
        viewSivBadEffect.setOnClickListener(null);
        viewSivBadEffect = null;
        viewSivTreatmentEffect.setOnClickListener(null);
        viewSivTreatmentEffect = null;
        viewSivIsSuggestReferral.setOnClickListener(null);
        viewSivIsSuggestReferral = null;
        viewSivIsHasReferral.setOnClickListener(null);
        viewSivIsHasReferral = null;
        viewSivUsage1.setOnClickListener(null);
        viewSivUsage1 = null;
        viewSivUsage2.setOnClickListener(null);
        viewSivUsage2 = null;
        viewSivUsage3.setOnClickListener(null);
        viewSivUsage3 = null;
        viewSivGuidanceUsage1.setOnClickListener(null);
        viewSivGuidanceUsage1 = null;
        viewSivGuidanceLong1.setOnClickListener(null);
        viewSivGuidanceLong1 = null;
        viewSivGuidanceUsage2.setOnClickListener(null);
        viewSivGuidanceUsage2 = null;
        viewSivGuidanceLong2.setOnClickListener(null);
        viewSivGuidanceLong2 = null;
        viewSivGuidanceUsage3.setOnClickListener(null);
        viewSivGuidanceUsage3 = null;
        viewSivGuidanceLong3.setOnClickListener(null);
        viewSivGuidanceLong3 = null;
        viewSivRecovery.setOnClickListener(null);
        viewSivRecovery = null;
        viewSivVisitCategory.setOnClickListener(null);
        viewSivVisitCategory = null;
        viewSivNextVisitTime.setOnClickListener(null);
        viewSivNextVisitTime = null;
        // The image slots are detached last, matching their place among the stored fields; the
        // order of these removals has no effect on the outcome.
        viewImage1.setOnClickListener(null);
        viewImage1 = null;
        viewImage2.setOnClickListener(null);
        viewImage2 = null;
        viewImage3.setOnClickListener(null);
        viewImage3 = null;
    }
}
