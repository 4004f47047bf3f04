/*
 * Binds the views of a MentalSupplyFragment layout into the fragment's fields and sends clicks on
 * the selector rows and the three image slots to one handler, the fragment's onViewClicked. The
 * constructor finds each view by resource id under the source root and casts it to the field's
 * type. For every clickable view it also keeps a private reference so the listener can be detached
 * later. unbind clears all of this exactly once, and a second call throws. Because every click
 * goes to the same method, the fragment must tell the rows apart by the View it receives, for
 * example by its id.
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
 * Implements Unbinder, so the fragment can keep this object and release every bound view through
 * the one unbind call.
 */
public class MentalSupplyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs, then becomes null; unbind relies on that null to detect
   * a repeated call.
   */
  private MentalSupplyFragment target;

  /**
   * Raw View references for each row that received a click listener. unbind needs its own copies
   * because it nulls the fragment's typed fields before it detaches the listeners.
   */
  private View sivAccountTypeView;
  private View sivEmploymentView;
  private View sivInformedConsentView;
  private View sivInformedTimeView;
  private View sivFirstDiseaseTimeView;
  private View sivVitalSymptomView;
  private View sivCaptivityView;
  private View sivOutpatientView;
  private View sivOutpatientDateView;
  private View sivDiagnosisDateView;
  private View sivLastTreatmentView;
  private View sivDangerBehaviorView;
  private View sivFinancialView;
  private View sivPoorHelpView;
  private View sivSupplyNeedView;
  private View sivDisabilityCertificateView;
  private View sivCareHelpView;
  private View sivSignView;
  private View sivRecureView;
  private View sivFormDateView;
  /**
   * Click-enabled views for the three image slots, kept for the same reason as the row views
   * above.
   */
  private View image1View;
  private View image2View;
  private View image3View;

  /**
   * Every lookup here is "required": if an id is missing under source, the ButterKnife helper
   * throws IllegalStateException carrying the quoted description. A layout that lacks any of these
   * views therefore fails at bind time, not later with a NullPointerException. Plain fields use
   * findRequiredViewAsType. Clickable fields use findRequiredView and then castView, so the same
   * View object can be stored and given a listener.
   */
  public MentalSupplyFragment_ViewBinding(final MentalSupplyFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view in turn so that the find, cast, store and
    // listen steps all act on the same object.
    View view;
    // Edit fields like these are only assigned; they get no listener and need no saved View, so
    // unbind just nulls them.
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    target.sevGuardian = Utils.findRequiredViewAsType(source, R.id.sev_guardian, "field 'sevGuardian'", SettingEditView.class);
    target.sevRelationship = Utils.findRequiredViewAsType(source, R.id.sev_relationship, "field 'sevRelationship'", SettingEditView.class);
    target.sevGuardianPhone = Utils.findRequiredViewAsType(source, R.id.sev_guardian_phone, "field 'sevGuardianPhone'", SettingEditView.class);
    target.sevGuardianAddress = Utils.findRequiredViewAsType(source, R.id.sev_guardian_address, "field 'sevGuardianAddress'", SettingEditView.class);
    target.sevOrgPName = Utils.findRequiredViewAsType(source, R.id.sev_org_name, "field 'sevOrgPName'", SettingEditView.class);
    target.sevOrgPhone = Utils.findRequiredViewAsType(source, R.id.sev_org_phone, "field 'sevOrgPhone'", SettingEditView.class);
    // Start of the pattern repeated for every clickable row: find the view, cast it to the field
    // type, remember the raw View, then attach a listener.
    view = Utils.findRequiredView(source, R.id.siv_account_type, "field 'sivAccountType' and method 'onViewClicked'");
    // castView throws if the found view is not a SettingItemView, naming the field in the message,
    // so a layout type mismatch also fails here.
    target.sivAccountType = Utils.castView(view, R.id.siv_account_type, "field 'sivAccountType'", SettingItemView.class);
    // Saved so unbind can still reach this view after the fragment's sivAccountType has been set
    // to null.
    sivAccountTypeView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. After a click
    // it ignores further clicks on any such view until the main thread re-enables it, so a fast
    // double tap, or taps on two rows, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter captured by the anonymous class, not the field.
        // The listener keeps the fragment reachable until unbind removes it from the view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_employment, "field 'sivEmployment' and method 'onViewClicked'");
    target.sivEmployment = Utils.castView(view, R.id.siv_employment, "field 'sivEmployment'", SettingItemView.class);
    sivEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_informed_consent, "field 'sivInformedConsent' and method 'onViewClicked'");
    target.sivInformedConsent = Utils.castView(view, R.id.siv_informed_consent, "field 'sivInformedConsent'", SettingItemView.class);
    sivInformedConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An edit field placed between clickable rows; like the other plain fields it is only
    // assigned.
    target.sevInformedSign = Utils.findRequiredViewAsType(source, R.id.sev_informed_sign, "field 'sevInformedSign'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_informed_time, "field 'sivInformedTime' and method 'onViewClicked'");
    target.sivInformedTime = Utils.castView(view, R.id.siv_informed_time, "field 'sivInformedTime'", SettingItemView.class);
    sivInformedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_first_disease_time, "field 'sivFirstDiseaseTime' and method 'onViewClicked'");
    target.sivFirstDiseaseTime = Utils.castView(view, R.id.siv_first_disease_time, "field 'sivFirstDiseaseTime'", SettingItemView.class);
    sivFirstDiseaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_vital_symptom, "field 'sivVitalSymptom' and method 'onViewClicked'");
    target.sivVitalSymptom = Utils.castView(view, R.id.siv_vital_symptom, "field 'sivVitalSymptom'", SettingItemView.class);
    sivVitalSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Free-text companion field, bound without a click handler.
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_captivity, "field 'sivCaptivity' and method 'onViewClicked'");
    target.sivCaptivity = Utils.castView(view, R.id.siv_captivity, "field 'sivCaptivity'", SettingItemView.class);
    sivCaptivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_outpatient, "field 'sivOutpatient' and method 'onViewClicked'");
    target.sivOutpatient = Utils.castView(view, R.id.siv_outpatient, "field 'sivOutpatient'", SettingItemView.class);
    sivOutpatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_outpatient_date, "field 'sivOutpatientDate' and method 'onViewClicked'");
    target.sivOutpatientDate = Utils.castView(view, R.id.siv_outpatient_date, "field 'sivOutpatientDate'", SettingItemView.class);
    sivOutpatientDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three edit fields in a row, all bound the plain way with no saved View.
    target.sevInpatient = Utils.findRequiredViewAsType(source, R.id.sev_inpatient, "field 'sevInpatient'", SettingEditView.class);
    target.sevDiagnosis = Utils.findRequiredViewAsType(source, R.id.sev_diagnosis, "field 'sevDiagnosis'", SettingEditView.class);
    target.sevDiagnosisHos = Utils.findRequiredViewAsType(source, R.id.sev_diagnosis_hos, "field 'sevDiagnosisHos'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_diagnosis_date, "field 'sivDiagnosisDate' and method 'onViewClicked'");
    target.sivDiagnosisDate = Utils.castView(view, R.id.siv_diagnosis_date, "field 'sivDiagnosisDate'", SettingItemView.class);
    sivDiagnosisDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_last_treatment, "field 'sivLastTreatment' and method 'onViewClicked'");
    target.sivLastTreatment = Utils.castView(view, R.id.siv_last_treatment, "field 'sivLastTreatment'", SettingItemView.class);
    sivLastTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_danger_behavior, "field 'sivDangerBehavior' and method 'onViewClicked'");
    target.sivDangerBehavior = Utils.castView(view, R.id.siv_danger_behavior, "field 'sivDangerBehavior'", SettingItemView.class);
    sivDangerBehaviorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit field bound without a listener; only the siv_ rows above it are clickable.
    target.sevDangerBehaviorTime = Utils.findRequiredViewAsType(source, R.id.sev_danger_behavior_time, "field 'sevDangerBehaviorTime'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_financial, "field 'sivFinancial' and method 'onViewClicked'");
    target.sivFinancial = Utils.castView(view, R.id.siv_financial, "field 'sivFinancial'", SettingItemView.class);
    sivFinancialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_poor_help, "field 'sivPoorHelp' and method 'onViewClicked'");
    target.sivPoorHelp = Utils.castView(view, R.id.siv_poor_help, "field 'sivPoorHelp'", SettingItemView.class);
    sivPoorHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_supply_need, "field 'sivSupplyNeed' and method 'onViewClicked'");
    target.sivSupplyNeed = Utils.castView(view, R.id.siv_supply_need, "field 'sivSupplyNeed'", SettingItemView.class);
    sivSupplyNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_disability_certificate, "field 'sivDisabilityCertificate' and method 'onViewClicked'");
    target.sivDisabilityCertificate = Utils.castView(view, R.id.siv_disability_certificate, "field 'sivDisabilityCertificate'", SettingItemView.class);
    sivDisabilityCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_care_help, "field 'sivCareHelp' and method 'onViewClicked'");
    target.sivCareHelp = Utils.castView(view, R.id.siv_care_help, "field 'sivCareHelp'", SettingItemView.class);
    sivCareHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_sign, "field 'sivSign' and method 'onViewClicked'");
    target.sivSign = Utils.castView(view, R.id.siv_sign, "field 'sivSign'", SettingItemView.class);
    sivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_recure, "field 'sivRecure' and method 'onViewClicked'");
    target.sivRecure = Utils.castView(view, R.id.siv_recure, "field 'sivRecure'", SettingItemView.class);
    sivRecureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit fields, only assigned here and nulled in unbind.
    target.sevDisabilityGrade = Utils.findRequiredViewAsType(source, R.id.sev_disability_grade, "field 'sevDisabilityGrade'", SettingEditView.class);
    target.sevDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.sev_doctor_advice, "field 'sevDoctorAdvice'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_form_date, "field 'sivFormDate' and method 'onViewClicked'");
    target.sivFormDate = Utils.castView(view, R.id.siv_form_date, "field 'sivFormDate'", SettingItemView.class);
    sivFormDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    // The scroll container is bound as a BounceScrollView. It has no click handling and is only
    // assigned and nulled.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    // The remark field is a plain EditText rather than a SettingEditView, so its declared field
    // type in the fragment must match EditText.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The image slots are cast to UploadImageView and also made clickable, so they share the same
    // onViewClicked handler as the selector rows.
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

  /**
   * Releases every view reference held by the fragment and by this object, and detaches every
   * listener set in the constructor. Call it once the fragment's view is no longer used.
   */
  @Override
  public void unbind() {
    MentalSupplyFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the local copy is what the rest of the method uses to null the
    // fragment's fields.
    this.target = null;

    // Nulls every fragment field the constructor assigned. After this, fragment code that touches
    // these fields will hit null.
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

    // Removing each listener drops the anonymous object that captured the fragment, so the view
    // hierarchy no longer refers to it. Any new clickable view must be added in three places: the
    // saved View fields, the constructor's listener setup, and here.
    sivAccountTypeView.setOnClickListener(null);
    sivAccountTypeView = null;
    sivEmploymentView.setOnClickListener(null);
    sivEmploymentView = null;
    sivInformedConsentView.setOnClickListener(null);
    sivInformedConsentView = null;
    sivInformedTimeView.setOnClickListener(null);
    sivInformedTimeView = null;
    sivFirstDiseaseTimeView.setOnClickListener(null);
    sivFirstDiseaseTimeView = null;
    sivVitalSymptomView.setOnClickListener(null);
    sivVitalSymptomView = null;
    sivCaptivityView.setOnClickListener(null);
    sivCaptivityView = null;
    sivOutpatientView.setOnClickListener(null);
    sivOutpatientView = null;
    sivOutpatientDateView.setOnClickListener(null);
    sivOutpatientDateView = null;
    sivDiagnosisDateView.setOnClickListener(null);
    sivDiagnosisDateView = null;
    sivLastTreatmentView.setOnClickListener(null);
    sivLastTreatmentView = null;
    sivDangerBehaviorView.setOnClickListener(null);
    sivDangerBehaviorView = null;
    sivFinancialView.setOnClickListener(null);
    sivFinancialView = null;
    sivPoorHelpView.setOnClickListener(null);
    sivPoorHelpView = null;
    sivSupplyNeedView.setOnClickListener(null);
    sivSupplyNeedView = null;
    sivDisabilityCertificateView.setOnClickListener(null);
    sivDisabilityCertificateView = null;
    sivCareHelpView.setOnClickListener(null);
    sivCareHelpView = null;
    sivSignView.setOnClickListener(null);
    sivSignView = null;
    sivRecureView.setOnClickListener(null);
    sivRecureView = null;
    sivFormDateView.setOnClickListener(null);
    sivFormDateView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
  }
}
