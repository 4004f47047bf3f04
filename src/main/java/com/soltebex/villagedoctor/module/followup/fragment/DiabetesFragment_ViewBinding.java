/*
 * Binds DiabetesFragment's follow-up form to an inflated view tree using Butter Knife's binding
 * conventions. The constructor walks the layout in order, assigning each required widget to its
 * matching fragment field. Thirteen selectable items get their raw view saved in a field of this
 * class and a debouncing click listener, and every one of these listeners funnels into the single
 * onViewClicked method. unbind may run exactly once. It clears every fragment field the
 * constructor set, then detaches and forgets the thirteen listeners, so the layout no longer holds
 * the fragment.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Its lifecycle is construction followed by at most one unbind; the non-null target is what
 * permits that single unbind.
 */
public class DiabetesFragment_ViewBinding implements Unbinder {
  private DiabetesFragment target;

  /**
   * Each View field below mirrors one clickable fragment field. It exists only so unbind can reach
   * the view and remove its listener after the fragment's reference is gone.
   */
  private View sivVisitTimeView;

  private View sivVisitTypeView;

  private View sivVisitSymptomView;

  private View sivPulseView;

  private View sivPulseSubView;

  private View sivPsychologyView;

  private View sivDoctorComplianceView;

  private View sivExaminationDateView;

  private View sivMedicineComplianceView;

  private View sivBadEffectView;

  private View sivGlucopeniaEffectView;

  private View sivVisitCategoryView;

  private View sivNextVisitTimeView;

  /**
   * Every lookup is required, so the layout must contain all these ids with compatible widget
   * types. A missing id or a failed cast throws during construction, and any assignments and
   * listeners made before the failure stay in place.
   */
  public DiabetesFragment_ViewBinding(final DiabetesFragment target, View source) {
    this.target = target;

    View view;
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // The view is fetched untyped first and cast separately. The untyped reference is needed for
    // the listener and for the saved field, while the cast checks that it really is a
    // SettingItemView.
    view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
    sivVisitTimeView = view;
    // Each listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable item. It must be saved into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
    target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
    sivVisitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Symptom selection is a clickable item, while any free-text symptom is entered in the
    // separate edit view bound just after it.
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
    // These plain EditText fields come in numbered pairs and get no listeners, so any reading or
    // validation of them happens in the fragment.
    target.etWeight1 = Utils.findRequiredViewAsType(source, R.id.et_weight_1, "field 'etWeight1'", EditText.class);
    target.etWeight2 = Utils.findRequiredViewAsType(source, R.id.et_weight_2, "field 'etWeight2'", EditText.class);
    target.etHeight1 = Utils.findRequiredViewAsType(source, R.id.et_height_1, "field 'etHeight1'", EditText.class);
    target.etBodyMass1 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_1, "field 'etBodyMass1'", EditText.class);
    target.etBodyMass2 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_2, "field 'etBodyMass2'", EditText.class);
    // Pulse and its sub-item are two separate clickable items. Both route to the same handler, so
    // the handler has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.siv_pulse, "field 'sivPulse' and method 'onViewClicked'");
    target.sivPulse = Utils.castView(view, R.id.siv_pulse, "field 'sivPulse'", SettingItemView.class);
    sivPulseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every other listener here, this one passes the clicked view to onViewClicked rather
    // than calling a dedicated method.
    view = Utils.findRequiredView(source, R.id.siv_pulse_sub, "field 'sivPulseSub' and method 'onViewClicked'");
    target.sivPulseSub = Utils.castView(view, R.id.siv_pulse_sub, "field 'sivPulseSub'", SettingItemView.class);
    sivPulseSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevOtherSign = Utils.findRequiredViewAsType(source, R.id.sev_other_sign, "field 'sevOtherSign'", SettingEditView.class);
    target.etDailySmoking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking1, "field 'etDailySmoking1'", EditText.class);
    target.etDailySmoking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking2, "field 'etDailySmoking2'", EditText.class);
    target.etDailyDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking1, "field 'etDailyDrinking1'", EditText.class);
    target.etDailyDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking2, "field 'etDailyDrinking2'", EditText.class);
    target.etSportCount1 = Utils.findRequiredViewAsType(source, R.id.et_sport_count1, "field 'etSportCount1'", EditText.class);
    target.etSportTime1 = Utils.findRequiredViewAsType(source, R.id.et_sport_time1, "field 'etSportTime1'", EditText.class);
    target.etSportCount2 = Utils.findRequiredViewAsType(source, R.id.et_sport_count2, "field 'etSportCount2'", EditText.class);
    target.etSportTime2 = Utils.findRequiredViewAsType(source, R.id.et_sport_time2, "field 'etSportTime2'", EditText.class);
    target.etStapleFood1 = Utils.findRequiredViewAsType(source, R.id.et_staple_food1, "field 'etStapleFood1'", EditText.class);
    target.etStapleFood2 = Utils.findRequiredViewAsType(source, R.id.et_staple_food2, "field 'etStapleFood2'", EditText.class);
    // The psychology and doctor-compliance items follow the same pattern: fetch raw, cast, save
    // the view, then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.siv_psychology, "field 'sivPsychology' and method 'onViewClicked'");
    target.sivPsychology = Utils.castView(view, R.id.siv_psychology, "field 'sivPsychology'", SettingItemView.class);
    sivPsychologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_doctor_compliance, "field 'sivDoctorCompliance' and method 'onViewClicked'");
    target.sivDoctorCompliance = Utils.castView(view, R.id.siv_doctor_compliance, "field 'sivDoctorCompliance'", SettingItemView.class);
    sivDoctorComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevExamination = Utils.findRequiredViewAsType(source, R.id.sev_examination, "field 'sevExamination'", SettingEditView.class);
    // The examination date is clickable, while the examination text and its description stay as
    // plain edit fields bound on either side of it.
    view = Utils.findRequiredView(source, R.id.siv_examination_date, "field 'sivExaminationDate' and method 'onViewClicked'");
    target.sivExaminationDate = Utils.castView(view, R.id.siv_examination_date, "field 'sivExaminationDate'", SettingItemView.class);
    sivExaminationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevExaminationDesc = Utils.findRequiredViewAsType(source, R.id.sev_examination_desc, "field 'sevExaminationDesc'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance' and method 'onViewClicked'");
    target.sivMedicineCompliance = Utils.castView(view, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance'", SettingItemView.class);
    sivMedicineComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bad-effect item is clickable, and the detail text for it is kept in the separate
    // sevBadEffectInfo edit view.
    view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
    target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
    sivBadEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevBadEffectInfo = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect_info, "field 'sevBadEffectInfo'", SettingEditView.class);
    // The glucopenia-effect item and the visit-category item, which is bound just after it, both
    // register their own listeners.
    view = Utils.findRequiredView(source, R.id.siv_glucopenia_effect, "field 'sivGlucopeniaEffect' and method 'onViewClicked'");
    target.sivGlucopeniaEffect = Utils.castView(view, R.id.siv_glucopenia_effect, "field 'sivGlucopeniaEffect'", SettingItemView.class);
    sivGlucopeniaEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_category, "field 'sivVisitCategory' and method 'onViewClicked'");
    target.sivVisitCategory = Utils.castView(view, R.id.siv_visit_category, "field 'sivVisitCategory'", SettingItemView.class);
    sivVisitCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three medicine rows are bound, each made of a name edit view plus two EditText fields.
    // Adding a row means a new field here and a matching null in unbind.
    target.sevMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_medicine1, "field 'sevMedicine1'", SettingEditView.class);
    target.etMedicineCount1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count1, "field 'etMedicineCount1'", EditText.class);
    target.etMedicineNum1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num1, "field 'etMedicineNum1'", EditText.class);
    target.sevMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_medicine2, "field 'sevMedicine2'", SettingEditView.class);
    target.etMedicineCount2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count2, "field 'etMedicineCount2'", EditText.class);
    target.etMedicineNum2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num2, "field 'etMedicineNum2'", EditText.class);
    target.sevMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_medicine3, "field 'sevMedicine3'", SettingEditView.class);
    target.etMedicineCount3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count3, "field 'etMedicineCount3'", EditText.class);
    target.etMedicineNum3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num3, "field 'etMedicineNum3'", EditText.class);
    target.sevInsulin = Utils.findRequiredViewAsType(source, R.id.sev_insulin, "field 'sevInsulin'", SettingEditView.class);
    target.sevInsulinUsage = Utils.findRequiredViewAsType(source, R.id.sev_insulin_usage, "field 'sevInsulinUsage'", SettingEditView.class);
    target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
    // The last click listener set up by the constructor is attached here.
    view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
    sivNextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids (doctor name, pressure, sugar, scroll view) are also bound by the coronavirus
    // binding, so both layouts are expected to define them. Pressure and sugar get no listener
    // here either.
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    target.sivPressure = Utils.findRequiredViewAsType(source, R.id.siv_pressure, "field 'sivPressure'", SettingItemView.class);
    target.sivSugar = Utils.findRequiredViewAsType(source, R.id.siv_sugar, "field 'sivSugar'", SettingItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The editable photo grid is bound only as a field, and its own widget handles any picking and
    // removing of images.
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  /**
   * Clearing the target first and throwing on a null one makes unbind single-use. A second call
   * raises IllegalStateException instead of touching the already cleared fields.
   */
  @Override
  public void unbind() {
    DiabetesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is nulled here, including the non-clickable
    // ones, so the fragment stops referencing the layout's widgets. A field added to the
    // constructor needs a line here too.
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
    target.etDailySmoking1 = null;
    target.etDailySmoking2 = null;
    target.etDailyDrinking1 = null;
    target.etDailyDrinking2 = null;
    target.etSportCount1 = null;
    target.etSportTime1 = null;
    target.etSportCount2 = null;
    target.etSportTime2 = null;
    target.etStapleFood1 = null;
    target.etStapleFood2 = null;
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
    target.etMedicineCount1 = null;
    target.etMedicineNum1 = null;
    target.sevMedicine2 = null;
    target.etMedicineCount2 = null;
    target.etMedicineNum2 = null;
    target.sevMedicine3 = null;
    target.etMedicineCount3 = null;
    target.etMedicineNum3 = null;
    target.sevInsulin = null;
    target.sevInsulinUsage = null;
    target.sevReferralReason = null;
    target.sevReferralInstitution = null;
    target.sivNextVisitTime = null;
    target.sevDoctorName = null;
    target.sivPressure = null;
    target.sivSugar = null;
    target.scrollView = null;
    target.etRemark = null;
    target.bnplImages = null;

    // Listeners are removed through the saved raw views, because the fragment fields pointing at
    // the same views were nulled above. Each saved view is then dropped as well.
    sivVisitTimeView.setOnClickListener(null);
    sivVisitTimeView = null;
    sivVisitTypeView.setOnClickListener(null);
    sivVisitTypeView = null;
    sivVisitSymptomView.setOnClickListener(null);
    sivVisitSymptomView = null;
    sivPulseView.setOnClickListener(null);
    sivPulseView = null;
    sivPulseSubView.setOnClickListener(null);
    sivPulseSubView = null;
    sivPsychologyView.setOnClickListener(null);
    sivPsychologyView = null;
    sivDoctorComplianceView.setOnClickListener(null);
    sivDoctorComplianceView = null;
    sivExaminationDateView.setOnClickListener(null);
    sivExaminationDateView = null;
    sivMedicineComplianceView.setOnClickListener(null);
    sivMedicineComplianceView = null;
    sivBadEffectView.setOnClickListener(null);
    sivBadEffectView = null;
    sivGlucopeniaEffectView.setOnClickListener(null);
    sivGlucopeniaEffectView = null;
    sivVisitCategoryView.setOnClickListener(null);
    sivVisitCategoryView = null;
    // After this final pair, this binding holds neither the fragment nor any view.
    sivNextVisitTimeView.setOnClickListener(null);
    sivNextVisitTimeView = null;
  }
}
