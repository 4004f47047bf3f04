/*
 * Connects a mental-health follow-up form's layout to its activity. The constructor looks up each
 * widget by resource id inside the given root view and stores it in a field of the activity. For
 * 33 row widgets it also installs a click listener that forwards to the activity's single
 * onViewClicked handler, and keeps those rows in its own fields so their listeners can be detached
 * later. The expected order is to construct once after the layout exists, let the activity use its
 * widget fields, then call unbind once. After unbind every bound activity field is null, and a
 * second unbind throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Holds the one activity it was built for and the clickable views whose listeners must be removed
 * later. All other bound widgets live only in the activity's fields.
 */
public class MentalFollowupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind uses null here as the sign that bindings are
     * already cleared, which is what makes a second unbind throw.
     */
    private MentalFollowupActivity target;

    /**
     * Each of these fields keeps one clickable row that received a listener, so that unbind can
     * remove that listener. The 16 widgets that only get a field assignment have no counterpart
     * here because they have no listener to detach.
     */
    private View viewVisitTime;
    private View viewVisitType;
    private View viewNotVisit;
    private View viewDeathTime;
    private View viewDeathReason;
    private View viewRiskAssessment;
    private View viewPresentSymptom;
    private View viewSelfConsciousness;
    private View viewSleep;
    private View viewDiet;
    private View viewSocietyPersonal;
    private View viewSocietyHouse;
    private View viewSocietyWork;
    private View viewSocietyStudy;
    private View viewSocietyCon;
    private View viewDangerBehavior;
    private View viewCaptivity;
    private View viewInpatient;
    private View viewInpatientDate;
    private View viewLabInspection;
    private View viewMedicineCompliance;
    private View viewBadEffect;
    private View viewTreatmentEffect;
    private View viewIsReferral;
    private View viewUsage1;
    private View viewUsage2;
    private View viewUsage3;
    private View viewGuidanceUsage1;
    private View viewGuidanceUsage2;
    private View viewGuidanceUsage3;
    private View viewRecovery;
    private View viewVisitCategory;
    private View viewNextVisitTime;

    /**
     * Every lookup runs against source, so source must be the inflated root that contains every
     * listed id. Steps run top to bottom, and the first missing or wrongly typed view throws out
     * of the constructor, leaving the fields assigned before it already set on target. Target is
     * final so the anonymous listeners below can capture it.
     */
    public MentalFollowupActivity_ViewBinding(final MentalFollowupActivity target, View source) {
        this.target = target;

        // Plain input fields are found and cast in one call and get no listener. The quoted text
        // only names the field in the exception message if the id is absent or the view has
        // another type.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // Scratch variable reused by every clickable block. Each such row needs the raw View three
        // times (cast into the activity field, stored for unbind, given a listener), so it is
        // looked up once and held here.
        View view;
        // Lookup and cast are split here, unlike for the plain fields, because the same View
        // object is also stored and given a listener. The quoted text mentions both the field and
        // the method so a failure names everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
        target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
        // Kept so unbind can clear this listener. The activity's field cannot serve for that,
        // because unbind nulls the activity fields before it reaches the listeners.
        viewVisitTime = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // listener of this kind is still being handled in the same main-thread pass. A fast double
        // tap therefore reaches onViewClicked only once, and the same holds for near-simultaneous
        // taps on two different rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable row forwards here with the tapped view, so one handler receives
                // all 33 rows. It has to tell them apart from the View argument, for example by
                // its id.
                target.onViewClicked(v);
            }
        });
        // Same find, cast, store and listen sequence as the row above. Each clickable row in this
        // constructor repeats it with its own id and its own stored View field.
        view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
        target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
        viewVisitType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_not_visit, "field 'sivNotVisit' and method 'onViewClicked'");
        target.sivNotVisit = Utils.castView(view, R.id.siv_not_visit, "field 'sivNotVisit'", SettingItemView.class);
        viewNotVisit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row and the next are ordinary clickable rows. Nothing here links them or the rows
        // before them, so any dependence between their values lives in the activity's handler.
        view = Utils.findRequiredView(source, R.id.siv_death_time, "field 'sivDeathTime' and method 'onViewClicked'");
        target.sivDeathTime = Utils.castView(view, R.id.siv_death_time, "field 'sivDeathTime'", SettingItemView.class);
        viewDeathTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_death_reason, "field 'sivDeathReason' and method 'onViewClicked'");
        target.sivDeathReason = Utils.castView(view, R.id.siv_death_reason, "field 'sivDeathReason'", SettingItemView.class);
        viewDeathReason = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_risk_assessment, "field 'sivRiskAssessment' and method 'onViewClicked'");
        target.sivRiskAssessment = Utils.castView(view, R.id.siv_risk_assessment, "field 'sivRiskAssessment'", SettingItemView.class);
        viewRiskAssessment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_present_symptom, "field 'sivPresentSymptom' and method 'onViewClicked'");
        target.sivPresentSymptom = Utils.castView(view, R.id.siv_present_symptom, "field 'sivPresentSymptom'", SettingItemView.class);
        viewPresentSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A free-text companion to the symptom row. It gets no listener, so it needs no stored
        // View and no listener removal in unbind.
        target.sevPresentSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_present_symptom_other, "field 'sevPresentSymptomOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_self_consciousness, "field 'sivSelfConsciousness' and method 'onViewClicked'");
        target.sivSelfConsciousness = Utils.castView(view, R.id.siv_self_consciousness, "field 'sivSelfConsciousness'", SettingItemView.class);
        viewSelfConsciousness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_sleep, "field 'sivSleep' and method 'onViewClicked'");
        target.sivSleep = Utils.castView(view, R.id.siv_sleep, "field 'sivSleep'", SettingItemView.class);
        viewSleep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_diet, "field 'sivDiet' and method 'onViewClicked'");
        target.sivDiet = Utils.castView(view, R.id.siv_diet, "field 'sivDiet'", SettingItemView.class);
        viewDiet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next five rows follow one after another and are each bound independently. Reordering
        // these blocks changes nothing at runtime apart from which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.siv_society_personal, "field 'sivSocietyPersonal' and method 'onViewClicked'");
        target.sivSocietyPersonal = Utils.castView(view, R.id.siv_society_personal, "field 'sivSocietyPersonal'", SettingItemView.class);
        viewSocietyPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_house, "field 'sivSocietyHouse' and method 'onViewClicked'");
        target.sivSocietyHouse = Utils.castView(view, R.id.siv_society_house, "field 'sivSocietyHouse'", SettingItemView.class);
        viewSocietyHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_work, "field 'sivSocietyWork' and method 'onViewClicked'");
        target.sivSocietyWork = Utils.castView(view, R.id.siv_society_work, "field 'sivSocietyWork'", SettingItemView.class);
        viewSocietyWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_study, "field 'sivSocietyStudy' and method 'onViewClicked'");
        target.sivSocietyStudy = Utils.castView(view, R.id.siv_society_study, "field 'sivSocietyStudy'", SettingItemView.class);
        viewSocietyStudy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_society_con, "field 'sivSocietyCon' and method 'onViewClicked'");
        target.sivSocietyCon = Utils.castView(view, R.id.siv_society_con, "field 'sivSocietyCon'", SettingItemView.class);
        viewSocietyCon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_danger_behavior, "field 'sivDangerBehavior' and method 'onViewClicked'");
        target.sivDangerBehavior = Utils.castView(view, R.id.siv_danger_behavior, "field 'sivDangerBehavior'", SettingItemView.class);
        viewDangerBehavior = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_captivity, "field 'sivCaptivity' and method 'onViewClicked'");
        target.sivCaptivity = Utils.castView(view, R.id.siv_captivity, "field 'sivCaptivity'", SettingItemView.class);
        viewCaptivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The inpatient row and the inpatient date row below are two separate clickable views.
        // Each has its own listener and its own stored field, so removing one from the layout only
        // breaks its own block.
        view = Utils.findRequiredView(source, R.id.siv_inpatient, "field 'sivInpatient' and method 'onViewClicked'");
        target.sivInpatient = Utils.castView(view, R.id.siv_inpatient, "field 'sivInpatient'", SettingItemView.class);
        viewInpatient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_inpatient_date, "field 'sivInpatientDate' and method 'onViewClicked'");
        target.sivInpatientDate = Utils.castView(view, R.id.siv_inpatient_date, "field 'sivInpatientDate'", SettingItemView.class);
        viewInpatientDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_lab_inspection, "field 'sivLabInspection' and method 'onViewClicked'");
        target.sivLabInspection = Utils.castView(view, R.id.siv_lab_inspection, "field 'sivLabInspection'", SettingItemView.class);
        viewLabInspection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Another plain text field placed after a clickable row. It is found and cast without a
        // listener, like the other free-text companions.
        target.sevLabInspectionOther = Utils.findRequiredViewAsType(source, R.id.sev_lab_inspection_other, "field 'sevLabInspectionOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance' and method 'onViewClicked'");
        target.sivMedicineCompliance = Utils.castView(view, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance'", SettingItemView.class);
        viewMedicineCompliance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
        target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
        viewBadEffect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The adverse-effect free-text field is bound as a plain input, following the same
        // row-plus-text pattern as the lab inspection pair above.
        target.sevBadEffectOther = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect_other, "field 'sevBadEffectOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_treatment_effect, "field 'sivTreatmentEffect' and method 'onViewClicked'");
        target.sivTreatmentEffect = Utils.castView(view, R.id.siv_treatment_effect, "field 'sivTreatmentEffect'", SettingItemView.class);
        viewTreatmentEffect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout id and the field name differ here. The id is the one that must exist in the
        // layout, while the quoted name only appears in the error text.
        view = Utils.findRequiredView(source, R.id.siv_is_suggest_referral, "field 'sivIsReferral' and method 'onViewClicked'");
        target.sivIsReferral = Utils.castView(view, R.id.siv_is_suggest_referral, "field 'sivIsReferral'", SettingItemView.class);
        viewIsReferral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both referral text fields are plain inputs; only the row above them is clickable.
        target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
        // Medicine entries alternate: a plain name field, then a clickable usage row, repeated for
        // three slots. Adding a slot means a new activity field, a new stored View field here, a
        // block like these and a matching pair of lines in unbind.
        target.sevMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_medicine1, "field 'sevMedicine1'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_usage1, "field 'sivUsage1' and method 'onViewClicked'");
        target.sivUsage1 = Utils.castView(view, R.id.siv_usage1, "field 'sivUsage1'", SettingItemView.class);
        viewUsage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sevMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_medicine2, "field 'sevMedicine2'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_usage2, "field 'sivUsage2' and method 'onViewClicked'");
        target.sivUsage2 = Utils.castView(view, R.id.siv_usage2, "field 'sivUsage2'", SettingItemView.class);
        viewUsage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third slot of the medicine group, with the same name-then-usage order as the first two.
        target.sevMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_medicine3, "field 'sevMedicine3'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_usage3, "field 'sivUsage3' and method 'onViewClicked'");
        target.sivUsage3 = Utils.castView(view, R.id.siv_usage3, "field 'sivUsage3'", SettingItemView.class);
        viewUsage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The guidance medicine group repeats the medicine pattern with its own ids and its own
        // three stored usage rows, separate from the three above.
        target.sevGuidanceMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_guidance_medicine1, "field 'sevGuidanceMedicine1'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance_usage1, "field 'sivGuidanceUsage1' and method 'onViewClicked'");
        target.sivGuidanceUsage1 = Utils.castView(view, R.id.siv_guidance_usage1, "field 'sivGuidanceUsage1'", SettingItemView.class);
        viewGuidanceUsage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sevGuidanceMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_guidance_medicine2, "field 'sevGuidanceMedicine2'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance_usage2, "field 'sivGuidanceUsage2' and method 'onViewClicked'");
        target.sivGuidanceUsage2 = Utils.castView(view, R.id.siv_guidance_usage2, "field 'sivGuidanceUsage2'", SettingItemView.class);
        viewGuidanceUsage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sevGuidanceMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_guidance_medicine3, "field 'sevGuidanceMedicine3'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_guidance_usage3, "field 'sivGuidanceUsage3' and method 'onViewClicked'");
        target.sivGuidanceUsage3 = Utils.castView(view, R.id.siv_guidance_usage3, "field 'sivGuidanceUsage3'", SettingItemView.class);
        viewGuidanceUsage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The recovery row follows the row-plus-text pattern: a clickable row with a listener,
        // then its free-text field bound as a plain input.
        view = Utils.findRequiredView(source, R.id.siv_recovery, "field 'sivRecovery' and method 'onViewClicked'");
        target.sivRecovery = Utils.castView(view, R.id.siv_recovery, "field 'sivRecovery'", SettingItemView.class);
        viewRecovery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sevRecoveryOther = Utils.findRequiredViewAsType(source, R.id.sev_recovery_other, "field 'sevRecoveryOther'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_visit_category, "field 'sivVisitCategory' and method 'onViewClicked'");
        target.sivVisitCategory = Utils.castView(view, R.id.siv_visit_category, "field 'sivVisitCategory'", SettingItemView.class);
        viewVisitCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable row bound. Its stored View is also the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
        target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
        viewNextVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain input with no listener.
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        // The scroll container is bound last and gets no listener. It is cast to BounceScrollView,
        // so a view of another type under this id fails the cast with an exception naming
        // scrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still null
        // out the activity's fields.
        MentalFollowupActivity target = this.target;
        // On a second call the field is already null, and the method throws instead of doing
        // nothing. Without this check the listener lines below would hit the already-nulled View
        // fields with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before any other step, so if anything below throws, a repeat call fails at the
        // check above instead of running the clearing again.
        this.target = null;

        // All 49 widget fields on the activity are set to null, covering the 16 plain inputs and
        // the 33 clickable rows. Activity code that can run after unbind must check them for null
        // before use.
        target.sevName = null;
        target.sevNumber = null;
        target.sivVisitTime = null;
        target.sivVisitType = null;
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
        // Plain input fields are nulled in the same sequence as the constructor bound them, mixed
        // in with the clickable rows. Only the fields are cleared here, because these views never
        // received a listener.
        target.sevLabInspectionOther = null;
        target.sivMedicineCompliance = null;
        target.sivBadEffect = null;
        target.sevBadEffectOther = null;
        target.sivTreatmentEffect = null;
        target.sivIsReferral = null;
        target.sevReferralReason = null;
        target.sevReferralInstitution = null;
        target.sevMedicine1 = null;
        target.sivUsage1 = null;
        target.sevMedicine2 = null;
        target.sivUsage2 = null;
        target.sevMedicine3 = null;
        target.sivUsage3 = null;
        target.sevGuidanceMedicine1 = null;
        target.sivGuidanceUsage1 = null;
        target.sevGuidanceMedicine2 = null;
        target.sivGuidanceUsage2 = null;
        target.sevGuidanceMedicine3 = null;
        target.sivGuidanceUsage3 = null;
        target.sivRecovery = null;
        target.sevRecoveryOther = null;
        target.sivVisitCategory = null;
        target.sivNextVisitTime = null;
        target.sevDoctorName = null;
        target.scrollView = null;

        // Each listener captured the activity, so a view that outlives it would keep the activity
        // reachable. A late tap would also call onViewClicked on an activity whose widget fields
        // are now null.
        viewVisitTime.setOnClickListener(null);
        // Dropping the stored View as well means this object no longer references any part of the
        // view tree once unbind completes.
        viewVisitTime = null;
        viewVisitType.setOnClickListener(null);
        viewVisitType = null;
        viewNotVisit.setOnClickListener(null);
        viewNotVisit = null;
        viewDeathTime.setOnClickListener(null);
        viewDeathTime = null;
        viewDeathReason.setOnClickListener(null);
        viewDeathReason = null;
        viewRiskAssessment.setOnClickListener(null);
        viewRiskAssessment = null;
        viewPresentSymptom.setOnClickListener(null);
        viewPresentSymptom = null;
        viewSelfConsciousness.setOnClickListener(null);
        viewSelfConsciousness = null;
        viewSleep.setOnClickListener(null);
        viewSleep = null;
        viewDiet.setOnClickListener(null);
        viewDiet = null;
        viewSocietyPersonal.setOnClickListener(null);
        viewSocietyPersonal = null;
        viewSocietyHouse.setOnClickListener(null);
        viewSocietyHouse = null;
        viewSocietyWork.setOnClickListener(null);
        viewSocietyWork = null;
        viewSocietyStudy.setOnClickListener(null);
        viewSocietyStudy = null;
        viewSocietyCon.setOnClickListener(null);
        viewSocietyCon = null;
        viewDangerBehavior.setOnClickListener(null);
        viewDangerBehavior = null;
        viewCaptivity.setOnClickListener(null);
        viewCaptivity = null;
        viewInpatient.setOnClickListener(null);
        viewInpatient = null;
        viewInpatientDate.setOnClickListener(null);
        viewInpatientDate = null;
        viewLabInspection.setOnClickListener(null);
        viewLabInspection = null;
        viewMedicineCompliance.setOnClickListener(null);
        viewMedicineCompliance = null;
        viewBadEffect.setOnClickListener(null);
        viewBadEffect = null;
        viewTreatmentEffect.setOnClickListener(null);
        viewTreatmentEffect = null;
        // Each of the 33 stored views gets the same clear-listener then null pair. A clickable row
        // added to the constructor needs its pair here as well, or its listener stays attached and
        // keeps the activity reachable.
        viewIsReferral.setOnClickListener(null);
        viewIsReferral = null;
        viewUsage1.setOnClickListener(null);
        viewUsage1 = null;
        viewUsage2.setOnClickListener(null);
        viewUsage2 = null;
        viewUsage3.setOnClickListener(null);
        viewUsage3 = null;
        viewGuidanceUsage1.setOnClickListener(null);
        viewGuidanceUsage1 = null;
        viewGuidanceUsage2.setOnClickListener(null);
        viewGuidanceUsage2 = null;
        viewGuidanceUsage3.setOnClickListener(null);
        viewGuidanceUsage3 = null;
        viewRecovery.setOnClickListener(null);
        viewRecovery = null;
        viewVisitCategory.setOnClickListener(null);
        viewVisitCategory = null;
        // The final pair. After it, this object holds no activity and no views, and any further
        // unbind call fails the null check at the top.
        viewNextVisitTime.setOnClickListener(null);
        viewNextVisitTime = null;
    }
}
