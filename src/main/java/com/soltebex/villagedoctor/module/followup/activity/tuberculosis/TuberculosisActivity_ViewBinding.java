/*
 * Wires the tuberculosis follow-up screen's views into fields of a TuberculosisActivity, and sends
 * clicks on its item rows and scroll container to one handler. The constructor looks up each view
 * by resource id in the given source and stores it on the activity. For each clickable view it
 * also keeps a private reference and attaches a debounced listener that calls target.onViewClicked
 * with the clicked view. unbind may run only once after construction: it clears the activity's
 * fields, removes every listener it attached and drops the stored views, so a second call throws.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements ButterKnife's Unbinder; an instance is tied to a single activity and cannot be used
 * again after unbind.
 */
public class TuberculosisActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null here as its already-cleared
   * marker.
   */
  private TuberculosisActivity target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener; views bound without a listener get no such field.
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

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor throw
   * partway through, leaving the fields assigned before it already set on the activity.
   */
  public TuberculosisActivity_ViewBinding(final TuberculosisActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across lookup, cast and listener
    // registration.
    View view;
    // The quoted description is used only to name the field in the error raised when the id is
    // missing or the view is not a SettingEditView.
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // Clickable rows are first looked up as a plain View, so the same reference can be cast into
    // the typed field and also kept untyped for later listener removal.
    view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
    sivVisitTimeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has
    // finished dispatching, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same handler and passes itself, so the handler tells
        // the rows apart only through the view it receives.
        target.onViewClicked(v);
      }
    });
    target.sevTreatMonth = Utils.findRequiredViewAsType(source, R.id.sev_treat_month, "field 'sevTreatMonth'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_guardian, "field 'sivGuardian' and method 'onViewClicked'");
    target.sivGuardian = Utils.castView(view, R.id.siv_guardian, "field 'sivGuardian'", SettingItemView.class);
    sivGuardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
    target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
    sivVisitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_symptom, "field 'sivVisitSymptom' and method 'onViewClicked'");
    target.sivVisitSymptom = Utils.castView(view, R.id.siv_visit_symptom, "field 'sivVisitSymptom'", SettingItemView.class);
    sivVisitSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    // The smoking and drinking inputs are plain EditText pairs rather than SettingEditView, so
    // they are cast to EditText; if the layout changes their widget type, this lookup throws.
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_dosage_form, "field 'sivDosageForm' and method 'onViewClicked'");
    target.sivDosageForm = Utils.castView(view, R.id.siv_dosage_form, "field 'sivDosageForm'", SettingItemView.class);
    sivDosageFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sevForgetMedicineTime = Utils.findRequiredViewAsType(source, R.id.sev_forget_medicine_time, "field 'sevForgetMedicineTime'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
    target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
    sivBadEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sivBadEffect and sevBadEffect are separate views with separate ids: the item view above gets
    // a click listener, while this edit view is only stored.
    target.sevBadEffect = Utils.findRequiredViewAsType(source, R.id.sev_bad_effect, "field 'sevBadEffect'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_complication, "field 'sivComplication' and method 'onViewClicked'");
    target.sivComplication = Utils.castView(view, R.id.siv_complication, "field 'sivComplication'", SettingItemView.class);
    sivComplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pairing as bad effect: the clickable complication item above, and this edit view bound
    // without a listener.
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sevDoctorName = Utils.findRequiredViewAsType(source, R.id.sev_doctor_name, "field 'sevDoctorName'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_stop_date, "field 'sivStopDate' and method 'onViewClicked'");
    target.sivStopDate = Utils.castView(view, R.id.siv_stop_date, "field 'sivStopDate'", SettingItemView.class);
    sivStopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_stop_treatment, "field 'sivStopTreatment' and method 'onViewClicked'");
    target.sivStopTreatment = Utils.castView(view, R.id.siv_stop_treatment, "field 'sivStopTreatment'", SettingItemView.class);
    sivStopTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These edit views are stored on the activity with no listener, so unbind only nulls their
    // fields.
    target.sevShouldVisit = Utils.findRequiredViewAsType(source, R.id.sev_should_visit, "field 'sevShouldVisit'", SettingEditView.class);
    target.sevRealVisit = Utils.findRequiredViewAsType(source, R.id.sev_real_visit, "field 'sevRealVisit'", SettingEditView.class);
    target.sevShouldMedicine = Utils.findRequiredViewAsType(source, R.id.sev_should_medicine, "field 'sevShouldMedicine'", SettingEditView.class);
    target.sevRealMedicine = Utils.findRequiredViewAsType(source, R.id.sev_real_medicine, "field 'sevRealMedicine'", SettingEditView.class);
    target.sevManagementRate = Utils.findRequiredViewAsType(source, R.id.sev_management_rate, "field 'sevManagementRate'", SettingEditView.class);
    target.sevManagementDoctor = Utils.findRequiredViewAsType(source, R.id.sev_management_doctor, "field 'sevManagementDoctor'", SettingEditView.class);
    // The scroll container is also clickable and shares the handler, so clicks on it reach
    // onViewClicked with the BounceScrollView as the argument.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference this binding placed on the activity and on the clickable views.
   */
  @Override
  public void unbind() {
    TuberculosisActivity target = this.target;
    // A second call reaches this check, because the first call nulled the stored target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before anything else means that if a later step throws, further
    // calls still report the bindings as cleared and do not retry.
    this.target = null;

    // Each field the constructor set on the activity is nulled here, dropping the activity's
    // references to the view tree; a newly bound field needs a matching line.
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

    // Each anonymous listener captures the final target parameter, so a view still holding one
    // would keep the activity reachable; removing the listeners breaks that link.
    sivVisitTimeView.setOnClickListener(null);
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
    // The scroll container is detached last, and nulling each stored view after removing its
    // listener leaves this binding holding no views.
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
  }
}
