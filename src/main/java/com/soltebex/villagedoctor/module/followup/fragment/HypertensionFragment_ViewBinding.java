/*
 * Wires the views of a hypertension follow-up form layout into the fields of a
 * HypertensionFragment and routes taps on eleven selector rows to its onViewClicked method. The
 * constructor looks up every view once from the inflated root, stores it on the fragment and keeps
 * its own reference to each clickable row. unbind reverses this by nulling the fragment's fields
 * and detaching the click listeners through those kept references. The constructor must run before
 * unbind, and unbind may run only once per instance, because a second call finds the target
 * already cleared and throws.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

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

/**
 * Implements Unbinder so the fragment can hold this object and release all bindings through one
 * unbind call when its view is torn down.
 */
public class HypertensionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which also serves as the marker
   * that bindings were cleared.
   */
  private HypertensionFragment target;

  /**
   * Each of these View fields keeps a clickable row found in the constructor, so unbind can remove
   * its listener even after the fragment's own field for that row has been nulled.
   */
  private View sivVisitTimeView;

  private View sivVisitTypeView;

  private View sivVisitSymptomView;

  private View sivSalt1View;

  private View sivSalt2View;

  private View sivPsychologyView;

  private View sivDoctorComplianceView;

  private View sivMedicineComplianceView;

  private View sivBadEffectView;

  private View sivVisitCategoryView;

  private View sivNextVisitTimeView;

  /**
   * The lookups run in a fixed order against source, and any missing id or wrong view type throws
   * from the Utils call, leaving the fragment partly bound; source must be the inflated layout
   * that holds every id below.
   */
  public HypertensionFragment_ViewBinding(HypertensionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step; the quoted description is
    // used only in the exception message if the id is absent or the type does not match.
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // Clickable rows are found as plain View first, because the same reference is needed both for
    // the typed fragment field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
    // castView checks that the found view really is a SettingItemView before it is stored on the
    // fragment.
    target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
    // Saved here because unbind clears target.sivVisitTime before it detaches listeners, and needs
    // this reference to do so.
    sivVisitTimeView = view;
    // The debouncing listener drops a repeated tap that arrives before it re-enables itself, so a
    // quick double tap does not open the same picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven rows call the same fragment method with the tapped view, so onViewClicked
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable row; its value is copied into a
    // dedicated field before the next lookup overwrites it.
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
    // Plain edit fields get no listener, so they need no saved reference and unbind only nulls
    // their fragment fields.
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    // Paired fields such as etWeight1 and etWeight2 are distinct ids bound independently; nothing
    // here links or validates their values.
    target.etWeight1 = Utils.findRequiredViewAsType(source, R.id.et_weight_1, "field 'etWeight1'", EditText.class);
    target.etWeight2 = Utils.findRequiredViewAsType(source, R.id.et_weight_2, "field 'etWeight2'", EditText.class);
    target.etHeight1 = Utils.findRequiredViewAsType(source, R.id.et_height_1, "field 'etHeight1'", EditText.class);
    target.etBodyMass1 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_1, "field 'etBodyMass1'", EditText.class);
    target.etBodyMass2 = Utils.findRequiredViewAsType(source, R.id.et_body_mass_2, "field 'etBodyMass2'", EditText.class);
    target.sevHeartRate = Utils.findRequiredViewAsType(source, R.id.sev_heart_rate, "field 'sevHeartRate'", SettingEditView.class);
    target.sevOtherSign = Utils.findRequiredViewAsType(source, R.id.sev_other_sign, "field 'sevOtherSign'", SettingEditView.class);
    target.etDailySmoking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking1, "field 'etDailySmoking1'", EditText.class);
    target.etDailySmoking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_smoking2, "field 'etDailySmoking2'", EditText.class);
    target.etDailyDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking1, "field 'etDailyDrinking1'", EditText.class);
    target.etDailyDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_daily_drinking2, "field 'etDailyDrinking2'", EditText.class);
    target.etSportCount1 = Utils.findRequiredViewAsType(source, R.id.et_sport_count1, "field 'etSportCount1'", EditText.class);
    target.etSportTime1 = Utils.findRequiredViewAsType(source, R.id.et_sport_time1, "field 'etSportTime1'", EditText.class);
    target.etSportCount2 = Utils.findRequiredViewAsType(source, R.id.et_sport_count2, "field 'etSportCount2'", EditText.class);
    target.etSportTime2 = Utils.findRequiredViewAsType(source, R.id.et_sport_time2, "field 'etSportTime2'", EditText.class);
    // The two salt rows follow the same pattern as the visit rows: a typed field, a kept reference
    // and a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.siv_salt1, "field 'sivSalt1' and method 'onViewClicked'");
    target.sivSalt1 = Utils.castView(view, R.id.siv_salt1, "field 'sivSalt1'", SettingItemView.class);
    sivSalt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_salt2, "field 'sivSalt2' and method 'onViewClicked'");
    target.sivSalt2 = Utils.castView(view, R.id.siv_salt2, "field 'sivSalt2'", SettingItemView.class);
    sivSalt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Bound between two clickable rows; the order of lookups has no effect on the result, as each
    // call reads only source and its own id.
    target.sevExaminationOther = Utils.findRequiredViewAsType(source, R.id.sev_examination_other, "field 'sevExaminationOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance' and method 'onViewClicked'");
    target.sivMedicineCompliance = Utils.castView(view, R.id.siv_medicine_compliance, "field 'sivMedicineCompliance'", SettingItemView.class);
    sivMedicineComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The last clickable row before the medicine table; its reference is released in unbind
    // together with the other ten.
    view = Utils.findRequiredView(source, R.id.siv_visit_category, "field 'sivVisitCategory' and method 'onViewClicked'");
    target.sivVisitCategory = Utils.castView(view, R.id.siv_visit_category, "field 'sivVisitCategory'", SettingItemView.class);
    sivVisitCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four medicine rows, each made of a name field plus count and number EditTexts, numbered 1 to
    // 4 to match their layout ids.
    target.sevMedicine1 = Utils.findRequiredViewAsType(source, R.id.sev_medicine1, "field 'sevMedicine1'", SettingEditView.class);
    target.etMedicineCount1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count1, "field 'etMedicineCount1'", EditText.class);
    target.etMedicineNum1 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num1, "field 'etMedicineNum1'", EditText.class);
    target.sevMedicine2 = Utils.findRequiredViewAsType(source, R.id.sev_medicine2, "field 'sevMedicine2'", SettingEditView.class);
    target.etMedicineCount2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count2, "field 'etMedicineCount2'", EditText.class);
    target.etMedicineNum2 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num2, "field 'etMedicineNum2'", EditText.class);
    target.sevMedicine3 = Utils.findRequiredViewAsType(source, R.id.sev_medicine3, "field 'sevMedicine3'", SettingEditView.class);
    target.etMedicineCount3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count3, "field 'etMedicineCount3'", EditText.class);
    target.etMedicineNum3 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num3, "field 'etMedicineNum3'", EditText.class);
    target.sevMedicine4 = Utils.findRequiredViewAsType(source, R.id.sev_medicine4, "field 'sevMedicine4'", SettingEditView.class);
    target.etMedicineCount4 = Utils.findRequiredViewAsType(source, R.id.et_medicine_count4, "field 'etMedicineCount4'", EditText.class);
    target.etMedicineNum4 = Utils.findRequiredViewAsType(source, R.id.et_medicine_num4, "field 'etMedicineNum4'", EditText.class);
    target.sevReferralReason = Utils.findRequiredViewAsType(source, R.id.sev_referral_reason, "field 'sevReferralReason'", SettingEditView.class);
    target.sevReferralInstitution = Utils.findRequiredViewAsType(source, R.id.sev_referral_institution, "field 'sevReferralInstitution'", SettingEditView.class);
    // The eleventh and final row given a listener; every row given one in this constructor has a
    // matching kept reference that unbind detaches.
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
    // Although it is a SettingItemView like the clickable rows, sivPressure is bound without a
    // listener, so taps on it do not reach onViewClicked through this binding.
    target.sivPressure = Utils.findRequiredViewAsType(source, R.id.siv_pressure, "field 'sivPressure'", SettingItemView.class);
    // The scroll container is bound so the fragment can reach it directly; this class only assigns
    // it and never calls it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Photo grid bound by type; any setup of pickers or images is left to the fragment.
    target.bnplImages = Utils.findRequiredViewAsType(source, R.id.bnpl_images, "field 'bnplImages'", BGAEditableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so the field can be nulled at once while the fragment's
    // fields are still cleared through the local.
    HypertensionFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // views that were released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before any other cleanup so that, if a later step throws, a further unbind call still
    // reports the bindings as cleared.
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view tree, so views it
    // no longer shows are not kept reachable by it.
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
    target.etDailySmoking1 = null;
    target.etDailySmoking2 = null;
    target.etDailyDrinking1 = null;
    target.etDailyDrinking2 = null;
    target.etSportCount1 = null;
    target.etSportTime1 = null;
    target.etSportCount2 = null;
    target.etSportTime2 = null;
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
    target.etMedicineCount1 = null;
    target.etMedicineNum1 = null;
    target.sevMedicine2 = null;
    target.etMedicineCount2 = null;
    target.etMedicineNum2 = null;
    target.sevMedicine3 = null;
    target.etMedicineCount3 = null;
    target.etMedicineNum3 = null;
    target.sevMedicine4 = null;
    target.etMedicineCount4 = null;
    target.etMedicineNum4 = null;
    target.sevReferralReason = null;
    target.sevReferralInstitution = null;
    target.sivNextVisitTime = null;
    target.sevDoctorName = null;
    // Only the fragment's reference is cleared here; sivPressure never got a listener, so it has
    // nothing to detach below.
    target.sivPressure = null;
    target.scrollView = null;
    target.etRemark = null;
    target.bnplImages = null;

    // Each clickable row loses its listener and then this object's own reference, so the anonymous
    // listener stops pointing back at the fragment.
    sivVisitTimeView.setOnClickListener(null);
    sivVisitTimeView = null;
    sivVisitTypeView.setOnClickListener(null);
    sivVisitTypeView = null;
    sivVisitSymptomView.setOnClickListener(null);
    sivVisitSymptomView = null;
    sivSalt1View.setOnClickListener(null);
    sivSalt1View = null;
    sivSalt2View.setOnClickListener(null);
    sivSalt2View = null;
    sivPsychologyView.setOnClickListener(null);
    sivPsychologyView = null;
    sivDoctorComplianceView.setOnClickListener(null);
    sivDoctorComplianceView = null;
    sivMedicineComplianceView.setOnClickListener(null);
    sivMedicineComplianceView = null;
    sivBadEffectView.setOnClickListener(null);
    sivBadEffectView = null;
    sivVisitCategoryView.setOnClickListener(null);
    sivVisitCategoryView = null;
    sivNextVisitTimeView.setOnClickListener(null);
    // After this line the instance holds no views and no target, and it cannot be bound again.
    sivNextVisitTimeView = null;
  }
}
