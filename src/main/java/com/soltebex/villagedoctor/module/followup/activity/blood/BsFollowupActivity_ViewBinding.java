/*
 * Connects the views of a follow-up form layout to the fields of a BsFollowupActivity and sends
 * clicks on thirteen SettingItemView rows to the activity's onViewClicked method. The constructor
 * looks up each view by id in the given source view, casts it to the field's type and assigns it
 * straight into the activity, so the activity's fields must be reachable from this package. unbind
 * later undoes both parts: it nulls the activity's view fields and detaches the row listeners.
 * Each instance can be unbound at most once; a second call throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.blood;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements Butter Knife's Unbinder so the owner can release every binding through a single
 * unbind call.
 */
public class BsFollowupActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It also marks the state for unbind: non-null means the
     * bindings are live, null means they were already cleared.
     */
    private BsFollowupActivity target;

    /**
     * Each of these thirteen fields keeps one clickable row apart from the activity's own field,
     * so its listener can still be removed after unbind has nulled that field.
     */
    private View viewSivVisitTime;
    private View viewSivVisitType;
    private View viewSivVisitSymptom;
    private View viewSivPulse;
    private View viewSivPulseSub;
    private View viewSivPsychology;
    private View viewSivDoctorCompliance;
    private View viewSivExaminationDate;
    private View viewSivMedicineCompliance;
    private View viewSivBadEffect;
    private View viewSivGlucopeniaEffect;
    private View viewSivVisitCategory;
    private View viewSivNextVisitTime;

    /**
     * Views are looked up one by one in source order. If an id is absent or has the wrong view
     * type, an IllegalStateException naming the field is thrown at that point. Any fields and
     * listeners bound before it stay set.
     */
    public BsFollowupActivity_ViewBinding(final BsFollowupActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable row. Each row is found once and then used
        // for the cast, the stored reference and the listener.
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted text only appears in the
        // exception message when the lookup fails.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // Uses the untyped lookup because the same View is later stored and given a listener. The
        // description names both the field and the method, so a missing id reports both bindings.
        view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
        // castView checks the type separately, so a row of some other view class fails here with a
        // message naming sivVisitTime rather than a bare ClassCastException.
        target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
        viewSivVisitTime = view;
        // The anonymous listener captures target, so while it is attached the view keeps the
        // activity reachable, which is why unbind removes it. DebouncingOnClickListener drops a
        // click that arrives while another debounced click is still pending, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClicked, which all thirteen rows
                // share, can tell the rows apart, for example by id.
                target.onViewClicked(clicked);
            }
        });
        // Same pattern as the visit-time row: find, cast, keep a private reference, then attach a
        // listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
        target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
        viewSivVisitType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_symptom, "field 'sivVisitSymptom' and method 'onViewClicked'");
        target.sivVisitSymptom = Utils.castView(view, R.id.siv_visit_symptom, "field 'sivVisitSymptom'", SettingItemView.class);
        viewSivVisitSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Rows that only need a reference get no listener and no private copy, so unbind only
        // nulls them on the activity.
        target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
        // Several EditText fields are numbered (etWeight1, etWeight2, etHeight1). Each number is a
        // separate id that must exist in the layout, or binding stops with an exception.
        target.etWeight1 = Utils.findRequiredViewAsType(source, R.id.et_weight_1, "field 'etWeight1'", EditText.class);
        target.etWeight2 = Utils.findRequiredViewAsType(source, R.id.et_weight_2, "field 'etWeight2'", EditText.class);
        target.etHeight1 = Utils.findRequiredViewAsType(source, R.id.et_height_1, "field 'etHeight1'", EditText.class);
        target.etBodyMass1 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_1, "field 'etBodyMass1'", EditText.class);
        target.etBodyMass2 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_2, "field 'etBodyMass2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.siv_pulse, "field 'sivPulse' and method 'onViewClicked'");
        target.sivPulse = Utils.castView(view, R.id.siv_pulse, "field 'sivPulse'", SettingItemView.class);
        viewSivPulse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // sivPulseSub has its own id and listener but shares the handler with sivPulse, so
        // onViewClicked must tell the two apart.
        view = Utils.findRequiredView(source, R.id.siv_pulse_sub, "field 'sivPulseSub' and method 'onViewClicked'");
        target.sivPulseSub = Utils.castView(view, R.id.siv_pulse_sub, "field 'sivPulseSub'", SettingItemView.class);
        viewSivPulseSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.sevOtherSign = Utils.findRequiredViewAsType(source, R.id.sev_other_sign, "field 'sevOtherSign'", SettingEditView.class);
        // These field names start with sev while the ids start with et and the type is EditText.
        // The error text uses the field name, so a missing et_daily_smoking1 is reported as
        // sevDailySmoking1.
        target.sevDailySmoking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking1, "field 'sevDailySmoking1'", EditText.class);
        target.sevDailyDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking1, "field 'sevDailyDrinking1'", EditText.class);
        target.sevDailySmoking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking2, "field 'sevDailySmoking2'", EditText.class);
        target.sevDailyDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking2, "field 'sevDailyDrinking2'", EditText.class);
        target.sevSportCount1 = Utils.findRequiredViewAsType(source, R.id.et_sport_count1, "field 'sevSportCount1'", EditText.class);
        target.sevSportTime1 = Utils.findRequiredViewAsType(source, R.id.et_sport_time1, "field 'sevSportTime1'", EditText.class);
        target.sevSportCount2 = Utils.findRequiredViewAsType(source, R.id.et_sport_count2, "field 'sevSportCount2'", EditText.class);
        target.sevSportTime2 = Utils.findRequiredViewAsType(source, R.id.et_sport_time2, "field 'sevSportTime2'", EditText.class);
        target.sevStapleFood1 = Utils.findRequiredViewAsType(source, R.id.et_staple_food1, "field 'sevStapleFood1'", EditText.class);
        target.sevStapleFood2 = Utils.findRequiredViewAsType(source, R.id.et_staple_food2, "field 'sevStapleFood2'", EditText.class);
        // Clickable row bound the same way as the others. Its view is kept in viewSivPsychology
        // for listener removal.
        view = Utils.findRequiredView(source, R.id.siv_psychology, "field 'sivPsychology' and method 'onViewClicked'");
        target.sivPsychology = Utils.castView(view, R.id.siv_psychology, "field 'sivPsychology'", SettingItemView.class);
        viewSivPsychology = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_doctor_compliance, "field 'sivDoctorCompliance' and method 'onViewClicked'");
        target.sivDoctorCompliance = Utils.castView(view, R.id.siv_doctor_compliance, "field 'sivDoctorCompliance'", SettingItemView.class);
        viewSivDoctorCompliance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Lookup order only affects which missing view is reported first; it has no other effect
        // on the result.
        target.sevExamination = Utils.findRequiredViewAsType(source, R.id.sev_examination, "field 'sevExamination'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_examination_date, "field 'sivExaminationDate' and method 'onViewClicked'");
        target.sivExaminationDate = Utils.castView(view, R.id.siv_examination_date, "field 'sivExaminationDate'", SettingItemView.class);
        viewSivExaminationDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Description field placed after the examination-date row; it gets a reference only, with
        // no click handling.
        target.sevExaminationDesc = Utils.findRequiredViewAsType(source, R.id.sev_examination_desc, "field 'sevExaminationDesc'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance' and method 'onViewClicked'");
        target.sivMedicineCompliance = Utils.castView(view, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance'", SettingItemView.class);
        viewSivMedicineCompliance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
        target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
        viewSivBadEffect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Reference-only field between two clickable rows; it is cleared in unbind with the other
        // activity fields.
        target.sevBadEffectInfo = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect_info, "field 'sevBadEffectInfo'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_glucopenia_effect, "field 'sivGlucopeniaEffect' and method 'onViewClicked'");
        target.sivGlucopeniaEffect = Utils.castView(view, R.id.siv_glucopenia_effect, "field 'sivGlucopeniaEffect'", SettingItemView.class);
        viewSivGlucopeniaEffect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_category, "field 'sivVisitCategory' and method 'onViewClicked'");
        target.sivVisitCategory = Utils.castView(view, R.id.siv_visit_category, "field 'sivVisitCategory'", SettingItemView.class);
        viewSivVisitCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Three medicine slots each bind a SettingEditView name plus two EditText fields for count
        // and num. All nine ids are required, since every lookup here is a required one.
        target.sevMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_medicine1, "field 'sevMedicine1'", SettingEditView.class);
        target.sevMedicineCount1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count1, "field 'sevMedicineCount1'", EditText.class);
        target.sevMedicineNum1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num1, "field 'sevMedicineNum1'", EditText.class);
        target.sevMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_medicine2, "field 'sevMedicine2'", SettingEditView.class);
        target.sevMedicineCount2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count2, "field 'sevMedicineCount2'", EditText.class);
        target.sevMedicineNum2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num2, "field 'sevMedicineNum2'", EditText.class);
        target.sevMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_medicine3, "field 'sevMedicine3'", SettingEditView.class);
        target.sevMedicineCount3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count3, "field 'sevMedicineCount3'", EditText.class);
        target.sevMedicineNum3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num3, "field 'sevMedicineNum3'", EditText.class);
        // Insulin and referral fields are reference-only SettingEditView rows with no listener
        // attached.
        target.sevInsulin = Utils.findRequiredViewAsType(source, R.id.sev_insulin, "field 'sevInsulin'", SettingEditView.class);
        target.sevInsulinUsage = Utils.findRequiredViewAsType(source, R.id.sev_insulin_usage, "field 'sevInsulinUsage'", SettingEditView.class);
        target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
        target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
        // Last clickable row. Its private reference is the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
        target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
        viewSivNextVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
        // sivPressure and sivSugar are SettingItemView rows but get no listener here, so taps on
        // them do not reach onViewClicked through this binding.
        target.sivPressure = Utils.findRequiredViewAsType(source, R.id.siv_pressure, "field 'sivPressure'", SettingItemView.class);
        target.sivSugar = Utils.findRequiredViewAsType(source, R.id.siv_sugar, "field 'sivSugar'", SettingItemView.class);
        // The ScrollView is required like every other view, so a layout without R.id.scrollView
        // fails the whole binding.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Releases references in two phases: first the activity's fields, then the listeners on the
     * clickable rows.
     */
    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared before the fields are nulled, so the
        // instance is marked as unbound before any other work.
        BsFollowupActivity target = this.target;
        // A second unbind finds target null and throws with a clear message instead of failing
        // later on an already-nulled viewSiv field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field of the activity is set to null, including those without listeners, so
        // the activity stops holding the views.
        target.sevName = null;
        target.sevNumber = null;
        target.sivVisitTime = null;
        target.sivVisitType = null;
        target.sivVisitSymptom = null;
        target.sevSymptomOther = null;
        target.etWeight1 = null;
        target.etWeight2 = null;
        target.etHeight1 = null;
        target.etBodyMass1 = null;
        target.etBodyMass2 = null;
        target.sivPulse = null;
        target.sivPulseSub = null;
        target.sevOtherSign = null;
        target.sevDailySmoking1 = null;
        target.sevDailyDrinking1 = null;
        target.sevDailySmoking2 = null;
        target.sevDailyDrinking2 = null;
        target.sevSportCount1 = null;
        target.sevSportTime1 = null;
        target.sevSportCount2 = null;
        target.sevSportTime2 = null;
        target.sevStapleFood1 = null;
        target.sevStapleFood2 = null;
        target.sivPsychology = null;
        target.sivDoctorCompliance = null;
        target.sevExamination = null;
        target.sivExaminationDate = null;
        target.sevExaminationDesc = null;
        target.sivMedicineCompliance = null;
        target.sivBadEffect = null;
        target.sevBadEffectInfo = null;
        target.sivGlucopeniaEffect = null;
        target.sivVisitCategory = null;
        target.sevMedicine1 = null;
        target.sevMedicineCount1 = null;
        target.sevMedicineNum1 = null;
        target.sevMedicine2 = null;
        target.sevMedicineCount2 = null;
        target.sevMedicineNum2 = null;
        target.sevMedicine3 = null;
        target.sevMedicineCount3 = null;
        target.sevMedicineNum3 = null;
        target.sevInsulin = null;
        target.sevInsulinUsage = null;
        target.sevReferralReason = null;
        target.sevReferralInstitution = null;
        target.sivNextVisitTime = null;
        target.sevDoctorName = null;
        target.sivPressure = null;
        target.sivSugar = null;
        target.scrollView = null;

        // Listeners are removed through the private copies because the activity's fields were just
        // nulled. Clearing each listener drops the captured activity reference that the view would
        // otherwise keep.
        viewSivVisitTime.setOnClickListener(null);
        viewSivVisitTime = null;
        viewSivVisitType.setOnClickListener(null);
        viewSivVisitType = null;
        viewSivVisitSymptom.setOnClickListener(null);
        viewSivVisitSymptom = null;
        viewSivPulse.setOnClickListener(null);
        viewSivPulse = null;
        viewSivPulseSub.setOnClickListener(null);
        viewSivPulseSub = null;
        viewSivPsychology.setOnClickListener(null);
        viewSivPsychology = null;
        viewSivDoctorCompliance.setOnClickListener(null);
        viewSivDoctorCompliance = null;
        viewSivExaminationDate.setOnClickListener(null);
        viewSivExaminationDate = null;
        viewSivMedicineCompliance.setOnClickListener(null);
        viewSivMedicineCompliance = null;
        viewSivBadEffect.setOnClickListener(null);
        viewSivBadEffect = null;
        viewSivGlucopeniaEffect.setOnClickListener(null);
        viewSivGlucopeniaEffect = null;
        viewSivVisitCategory.setOnClickListener(null);
        viewSivVisitCategory = null;
        // The final row follows the same two steps: detach its listener, then forget the view.
        viewSivNextVisitTime.setOnClickListener(null);
        viewSivNextVisitTime = null;
    }
}
