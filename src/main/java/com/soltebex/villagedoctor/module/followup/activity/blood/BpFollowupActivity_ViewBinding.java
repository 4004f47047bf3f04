/*
 * Fills 48 view fields of BpFollowupActivity from the root view by id. Eleven SettingItemView rows
 * also get a debouncing click listener that forwards to target.onViewClicked(v), so one handler
 * tells the rows apart by the view it receives. Those eleven views are also held in private
 * fields, because unbind must reach them later to drop their listeners. unbind works in reverse: a
 * guard check, then it clears the activity fields, then it detaches and releases the clickable
 * views.
 */
package com.soltebex.villagedoctor.module.followup.activity.blood;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

public class BpFollowupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null here marks the bindings as
   * already cleared.
   */
  private BpFollowupActivity target;

  /**
   * This field and the ten below hold the rows that got a click listener, one per row, so unbind
   * can remove it; rows bound without a listener are not kept here.
   */
  private View visitTimeView;

  private View visitTypeView;

  private View visitSymptomView;

  private View salt1View;

  private View salt2View;

  private View psychologyView;

  private View doctorComplianceView;

  private View medicineComplianceView;

  private View badEffectView;

  private View visitCategoryView;

  private View nextVisitTimeView;

  /**
   * Each lookup throws if its id is absent from source, so the whole form must already be inflated
   * before binding.
   */
  public BpFollowupActivity_ViewBinding(final BpFollowupActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: found as a plain View, cast for the activity field, stored
    // for unbind, then given its listener.
    View view;
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // The description string names both the field and onViewClicked, so a missing id reports which
    // binding failed; castView then checks that the view is a SettingItemView.
    view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
    visitTimeView = view;
    // The debouncing listener ignores further taps until the reset posted after the first one
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row calls the same method with itself as v, so the activity must branch
        // on v's id; a new row needs a case there as well.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
    target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
    visitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_symptom, "field 'sivVisitSymptom' and method 'onViewClicked'");
    target.sivVisitSymptom = Utils.castView(view, R.id.siv_visit_symptom, "field 'sivVisitSymptom'", SettingItemView.class);
    visitSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    // Body measurements come in numbered pairs of EditText fields, each with its own id; a layout
    // missing either id fails here.
    target.etWeight1 = Utils.findRequiredViewAsType(source, R.id.et_weight_1, "field 'etWeight1'", EditText.class);
    target.etWeight2 = Utils.findRequiredViewAsType(source, R.id.et_weight_2, "field 'etWeight2'", EditText.class);
    target.etHeight1 = Utils.findRequiredViewAsType(source, R.id.et_height_1, "field 'etHeight1'", EditText.class);
    target.etBodyMass1 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_1, "field 'etBodyMass1'", EditText.class);
    target.etBodyMass2 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_2, "field 'etBodyMass2'", EditText.class);
    target.sevHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_heart_rate, "field 'sevHeartRate'", SettingEditView.class);
    target.sevOtherSign = Utils.findRequiredViewAsType(source, R.id.sev_other_sign, "field 'sevOtherSign'", SettingEditView.class);
    // The fields named sev... from here through the sport times are bound as EditText under et_
    // ids, not as SettingEditView; the declared field type must match or the type check throws.
    target.sevDailySmoking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking1, "field 'sevDailySmoking1'", EditText.class);
    target.sevDailySmoking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking2, "field 'sevDailySmoking2'", EditText.class);
    target.sevDailyDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking1, "field 'sevDailyDrinking1'", EditText.class);
    target.sevDailyDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking2, "field 'sevDailyDrinking2'", EditText.class);
    target.sevSportCount1 = Utils.findRequiredViewAsType(source, R.id.et_sport_count1, "field 'sevSportCount1'", EditText.class);
    target.sevSportTime1 = Utils.findRequiredViewAsType(source, R.id.et_sport_time1, "field 'sevSportTime1'", EditText.class);
    target.sevSportCount2 = Utils.findRequiredViewAsType(source, R.id.et_sport_count2, "field 'sevSportCount2'", EditText.class);
    target.sevSportTime2 = Utils.findRequiredViewAsType(source, R.id.et_sport_time2, "field 'sevSportTime2'", EditText.class);
    // The two salt rows are separate clickable rows with separate listeners, and both are kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.siv_salt1, "field 'sivSalt1' and method 'onViewClicked'");
    target.sivSalt1 = Utils.castView(view, R.id.siv_salt1, "field 'sivSalt1'", SettingItemView.class);
    salt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_salt2, "field 'sivSalt2' and method 'onViewClicked'");
    target.sivSalt2 = Utils.castView(view, R.id.siv_salt2, "field 'sivSalt2'", SettingItemView.class);
    salt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_psychology, "field 'sivPsychology' and method 'onViewClicked'");
    target.sivPsychology = Utils.castView(view, R.id.siv_psychology, "field 'sivPsychology'", SettingItemView.class);
    psychologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_doctor_compliance, "field 'sivDoctorCompliance' and method 'onViewClicked'");
    target.sivDoctorCompliance = Utils.castView(view, R.id.siv_doctor_compliance, "field 'sivDoctorCompliance'", SettingItemView.class);
    doctorComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sevExaminationOther sits between two clickable rows but gets no listener, so it has no kept
    // view.
    target.sevExaminationOther = Utils.findRequiredViewAsType(source, R.id.sev_examination_other, "field 'sevExaminationOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance' and method 'onViewClicked'");
    target.sivMedicineCompliance = Utils.castView(view, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance'", SettingItemView.class);
    medicineComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
    target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
    badEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sevBadEffectInfo = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect_info, "field 'sevBadEffectInfo'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_visit_category, "field 'sivVisitCategory' and method 'onViewClicked'");
    target.sivVisitCategory = Utils.castView(view, R.id.siv_visit_category, "field 'sivVisitCategory'", SettingItemView.class);
    visitCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four medicine slots, each a SettingEditView name plus two EditText values; all twelve ids
    // must exist even if a form fills fewer slots.
    target.sevMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_medicine1, "field 'sevMedicine1'", SettingEditView.class);
    target.sevMedicineCount1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count1, "field 'sevMedicineCount1'", EditText.class);
    target.sevMedicineNum1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num1, "field 'sevMedicineNum1'", EditText.class);
    target.sevMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_medicine2, "field 'sevMedicine2'", SettingEditView.class);
    target.sevMedicineCount2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count2, "field 'sevMedicineCount2'", EditText.class);
    target.sevMedicineNum2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num2, "field 'sevMedicineNum2'", EditText.class);
    target.sevMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_medicine3, "field 'sevMedicine3'", SettingEditView.class);
    target.sevMedicineCount3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count3, "field 'sevMedicineCount3'", EditText.class);
    target.sevMedicineNum3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num3, "field 'sevMedicineNum3'", EditText.class);
    target.sevMedicine4 = Utils.findRequiredViewAsType(source, R.id.sev_medicine4, "field 'sevMedicine4'", SettingEditView.class);
    target.sevMedicineCount4 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count4, "field 'sevMedicineCount4'", EditText.class);
    target.sevMedicineNum4 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num4, "field 'sevMedicineNum4'", EditText.class);
    target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
    // The last clickable row; after it only plain lookups remain.
    view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
    nextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    // sivPressure is a SettingItemView like the clickable rows but gets no listener here, so it
    // has no kept view and unbind only nulls its field.
    target.sivPressure = Utils.findRequiredViewAsType(source, R.id.siv_pressure, "field 'sivPressure'", SettingItemView.class);
    // The scroll view must be a BounceScrollView in the layout; a plain ScrollView would fail the
    // type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
  }

  /**
   * Clears the target first, so a repeated call hits the guard and throws instead of touching
   * released views.
   */
  @Override
  public void unbind() {
    BpFollowupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 48 activity fields in the order they were bound, so the activity no longer holds
    // views of the torn-down layout.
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
    target.sevHeartRate = null;
    target.sevOtherSign = null;
    target.sevDailySmoking1 = null;
    target.sevDailySmoking2 = null;
    target.sevDailyDrinking1 = null;
    target.sevDailyDrinking2 = null;
    target.sevSportCount1 = null;
    target.sevSportTime1 = null;
    target.sevSportCount2 = null;
    target.sevSportTime2 = null;
    target.sivSalt1 = null;
    target.sivSalt2 = null;
    target.sivPsychology = null;
    target.sivDoctorCompliance = null;
    target.sevExaminationOther = null;
    target.sivMedicineCompliance = null;
    target.sivBadEffect = null;
    target.sevBadEffectInfo = null;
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
    target.sevMedicine4 = null;
    target.sevMedicineCount4 = null;
    target.sevMedicineNum4 = null;
    target.sevReferralReason = null;
    target.sevReferralInstitution = null;
    target.sivNextVisitTime = null;
    target.sevDoctorName = null;
    target.sivPressure = null;
    target.scrollView = null;

    // Removing each listener drops that listener's reference to target, so these views no longer
    // keep the activity reachable; each kept view field is then released.
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;
    visitTypeView.setOnClickListener(null);
    visitTypeView = null;
    visitSymptomView.setOnClickListener(null);
    visitSymptomView = null;
    salt1View.setOnClickListener(null);
    salt1View = null;
    salt2View.setOnClickListener(null);
    salt2View = null;
    psychologyView.setOnClickListener(null);
    psychologyView = null;
    doctorComplianceView.setOnClickListener(null);
    doctorComplianceView = null;
    medicineComplianceView.setOnClickListener(null);
    medicineComplianceView = null;
    badEffectView.setOnClickListener(null);
    badEffectView = null;
    visitCategoryView.setOnClickListener(null);
    visitCategoryView = null;
    nextVisitTimeView.setOnClickListener(null);
    nextVisitTimeView = null;
  }
}
