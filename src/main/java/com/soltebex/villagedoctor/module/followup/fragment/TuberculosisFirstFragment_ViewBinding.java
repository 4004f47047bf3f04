/*
 * Binds the views of TuberculosisFirstFragment's layout to its fields and routes their clicks, in
 * ButterKnife's binding style. The constructor looks up each id in source, casts it to the field's
 * type and assigns it on target. For 26 of the views it also keeps the view in a private field and
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses
 * this: it nulls all 37 target fields, then detaches and forgets the 26 stored views. The
 * constructor needs a source that contains every id, and unbind may be called only once per
 * binding.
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
 * One instance serves one inflated layout of one fragment; target is its only link back, and
 * unbind cuts it.
 */
public class TuberculosisFirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private TuberculosisFirstFragment target;

  /**
   * Only views that get a click listener are remembered here, one field each, so unbind can remove
   * exactly the listeners it added; plain input views are not stored.
   */
  private View visitTimeView;
  private View visitTypeView;
  private View patientTypeView;
  private View sputumBacteriumView;
  private View medicineResistanceView;
  private View visitSymptomView;
  private View drugUsageView;
  private View dosageFormView;
  private View guardianView;
  private View personalRoomView;
  private View ventilationView;
  private View takeMTimeView;
  private View medicineRecordView;
  private View medicineUsageView;
  private View treatmentCourseView;
  private View irregularDamageView;
  private View badEffectView;
  private View subsequentVisitView;
  private View insistTakeMedicineView;
  private View habitsCustomsView;
  private View othersExaminationView;
  private View nextVisitTimeView;
  private View scrollViewView;
  private View image1View;
  private View image2View;
  private View image3View;

  /**
   * source is the root of the inflated layout; every lookup below is required, so a missing id or
   * a view of the wrong type stops construction with an exception whose message quotes the field
   * description.
   */
  public TuberculosisFirstFragment_ViewBinding(final TuberculosisFirstFragment target, View source) {
    this.target = target;

    // view is reused by each clickable block: found first, then cast for the field, then saved and
    // given a listener, so the field and the listener share one View.
    View view;
    // Views without a listener are found and cast in a single call and leave nothing to undo but
    // nulling the field.
    target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
    target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
    // The description names both the field and onViewClicked, so a lookup failure points at both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
    target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
    visitTimeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same method, so onViewClicked has to tell
        // the 26 sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_type, "field 'sivVisitType' and method 'onViewClicked'");
    target.sivVisitType = Utils.castView(view, R.id.siv_visit_type, "field 'sivVisitType'", SettingItemView.class);
    visitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_patient_type, "field 'sivPatientType' and method 'onViewClicked'");
    target.sivPatientType = Utils.castView(view, R.id.siv_patient_type, "field 'sivPatientType'", SettingItemView.class);
    patientTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_sputum_bacterium, "field 'sivSputumBacterium' and method 'onViewClicked'");
    target.sivSputumBacterium = Utils.castView(view, R.id.siv_sputum_bacterium, "field 'sivSputumBacterium'", SettingItemView.class);
    sputumBacteriumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_medicine_resistance, "field 'sivMedicineResistance' and method 'onViewClicked'");
    target.sivMedicineResistance = Utils.castView(view, R.id.siv_medicine_resistance, "field 'sivMedicineResistance'", SettingItemView.class);
    medicineResistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_visit_symptom, "field 'sivVisitSymptom' and method 'onViewClicked'");
    target.sivVisitSymptom = Utils.castView(view, R.id.siv_visit_symptom, "field 'sivVisitSymptom'", SettingItemView.class);
    visitSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sevSymptomOther and sevChemotherapy have no listener; they get no stored view and are only
    // nulled in unbind.
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    target.sevChemotherapy = Utils.findRequiredViewAsType(source, R.id.sev_chemotherapy, "field 'sevChemotherapy'", SettingEditView.class);
    // Each block stands alone and order does not matter, so adding a view means one block here
    // plus the matching lines in unbind and, if clickable, a stored field and its listener
    // removal.
    view = Utils.findRequiredView(source, R.id.siv_drug_usage, "field 'sivDrugUsage' and method 'onViewClicked'");
    target.sivDrugUsage = Utils.castView(view, R.id.siv_drug_usage, "field 'sivDrugUsage'", SettingItemView.class);
    drugUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_dosage_form, "field 'sivDosageForm' and method 'onViewClicked'");
    target.sivDosageForm = Utils.castView(view, R.id.siv_dosage_form, "field 'sivDosageForm'", SettingItemView.class);
    dosageFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_guardian, "field 'sivGuardian' and method 'onViewClicked'");
    target.sivGuardian = Utils.castView(view, R.id.siv_guardian, "field 'sivGuardian'", SettingItemView.class);
    guardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_personal_room, "field 'sivPersonalRoom' and method 'onViewClicked'");
    target.sivPersonalRoom = Utils.castView(view, R.id.siv_personal_room, "field 'sivPersonalRoom'", SettingItemView.class);
    personalRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_ventilation, "field 'sivVentilation' and method 'onViewClicked'");
    target.sivVentilation = Utils.castView(view, R.id.siv_ventilation, "field 'sivVentilation'", SettingItemView.class);
    ventilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The smoking and drinking inputs are two pairs of plain EditText views, bound without
    // listeners.
    target.etSmoking1 = Utils.findRequiredViewAsType(source, R.id.et_smoking_1, "field 'etSmoking1'", EditText.class);
    target.etSmoking2 = Utils.findRequiredViewAsType(source, R.id.et_smoking_2, "field 'etSmoking2'", EditText.class);
    target.etDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_drinking_1, "field 'etDrinking1'", EditText.class);
    target.etDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_drinking_2, "field 'etDrinking2'", EditText.class);
    // Throughout this class the sev prefix marks a SettingEditView without a listener and the siv
    // prefix a clickable SettingItemView.
    target.sevTakeMPosition = Utils.findRequiredViewAsType(source, R.id.sev_take_m_position, "field 'sevTakeMPosition'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_take_m_time, "field 'sivTakeMTime' and method 'onViewClicked'");
    target.sivTakeMTime = Utils.castView(view, R.id.siv_take_m_time, "field 'sivTakeMTime'", SettingItemView.class);
    takeMTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_medicine_record, "field 'sivMedicineRecord' and method 'onViewClicked'");
    target.sivMedicineRecord = Utils.castView(view, R.id.siv_medicine_record, "field 'sivMedicineRecord'", SettingItemView.class);
    medicineRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_medicine_usage, "field 'sivMedicineUsage' and method 'onViewClicked'");
    target.sivMedicineUsage = Utils.castView(view, R.id.siv_medicine_usage, "field 'sivMedicineUsage'", SettingItemView.class);
    medicineUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_treatment_course, "field 'sivTreatmentCourse' and method 'onViewClicked'");
    target.sivTreatmentCourse = Utils.castView(view, R.id.siv_treatment_course, "field 'sivTreatmentCourse'", SettingItemView.class);
    treatmentCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_irregular_damage, "field 'sivIrregularDamage' and method 'onViewClicked'");
    target.sivIrregularDamage = Utils.castView(view, R.id.siv_irregular_damage, "field 'sivIrregularDamage'", SettingItemView.class);
    irregularDamageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_bad_effect, "field 'sivBadEffect' and method 'onViewClicked'");
    target.sivBadEffect = Utils.castView(view, R.id.siv_bad_effect, "field 'sivBadEffect'", SettingItemView.class);
    badEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_subsequent_visit, "field 'sivSubsequentVisit' and method 'onViewClicked'");
    target.sivSubsequentVisit = Utils.castView(view, R.id.siv_subsequent_visit, "field 'sivSubsequentVisit'", SettingItemView.class);
    subsequentVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_insist_take_medicine, "field 'sivInsistTakeMedicine' and method 'onViewClicked'");
    target.sivInsistTakeMedicine = Utils.castView(view, R.id.siv_insist_take_medicine, "field 'sivInsistTakeMedicine'", SettingItemView.class);
    insistTakeMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_habits_customs, "field 'sivHabitsCustoms' and method 'onViewClicked'");
    target.sivHabitsCustoms = Utils.castView(view, R.id.siv_habits_customs, "field 'sivHabitsCustoms'", SettingItemView.class);
    habitsCustomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_others_examination, "field 'sivOthersExamination' and method 'onViewClicked'");
    target.sivOthersExamination = Utils.castView(view, R.id.siv_others_examination, "field 'sivOthersExamination'", SettingItemView.class);
    othersExaminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
    target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
    nextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sevManagementDoctor = Utils.findRequiredViewAsType(source, R.id.sev_management_doctor, "field 'sevManagementDoctor'", SettingEditView.class);
    // The scroll container is clickable too, so a tap its children do not consume reaches
    // onViewClicked like any form item; it is cast to BounceScrollView.
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    scrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etRemark is a free-text EditText with no listener, the last such field before the image
    // slots.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The three UploadImageView slots each get the same forwarding listener as the form items.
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
   * Tears down in a fixed order: detach target, null its fields, then remove the listeners from
   * the stored views.
   */
  @Override
  public void unbind() {
    TuberculosisFirstFragment target = this.target;
    // A second call finds target already null and throws here, before reaching the stored views,
    // which by then are null as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first; the rest of the method works on the local copy.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so views from a
    // destroyed layout are not kept alive through the fragment.
    target.sevName = null;
    target.sevNumber = null;
    target.sivVisitTime = null;
    target.sivVisitType = null;
    target.sivPatientType = null;
    target.sivSputumBacterium = null;
    target.sivMedicineResistance = null;
    target.sivVisitSymptom = null;
    target.sevSymptomOther = null;
    target.sevChemotherapy = null;
    target.sivDrugUsage = null;
    target.sivDosageForm = null;
    target.sivGuardian = null;
    target.sivPersonalRoom = null;
    target.sivVentilation = null;
    target.etSmoking1 = null;
    target.etSmoking2 = null;
    target.etDrinking1 = null;
    target.etDrinking2 = null;
    target.sevTakeMPosition = null;
    target.sivTakeMTime = null;
    target.sivMedicineRecord = null;
    target.sivMedicineUsage = null;
    target.sivTreatmentCourse = null;
    target.sivIrregularDamage = null;
    target.sivBadEffect = null;
    target.sivSubsequentVisit = null;
    target.sivInsistTakeMedicine = null;
    target.sivHabitsCustoms = null;
    target.sivOthersExamination = null;
    target.sivNextVisitTime = null;
    target.sevManagementDoctor = null;
    target.scrollView = null;
    target.etRemark = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    // Each stored view loses its listener before its reference is dropped; the anonymous listeners
    // capture target, so leaving them attached would keep the fragment reachable from the views.
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;
    visitTypeView.setOnClickListener(null);
    visitTypeView = null;
    patientTypeView.setOnClickListener(null);
    patientTypeView = null;
    sputumBacteriumView.setOnClickListener(null);
    sputumBacteriumView = null;
    medicineResistanceView.setOnClickListener(null);
    medicineResistanceView = null;
    visitSymptomView.setOnClickListener(null);
    visitSymptomView = null;
    drugUsageView.setOnClickListener(null);
    drugUsageView = null;
    dosageFormView.setOnClickListener(null);
    dosageFormView = null;
    guardianView.setOnClickListener(null);
    guardianView = null;
    personalRoomView.setOnClickListener(null);
    personalRoomView = null;
    ventilationView.setOnClickListener(null);
    ventilationView = null;
    takeMTimeView.setOnClickListener(null);
    takeMTimeView = null;
    medicineRecordView.setOnClickListener(null);
    medicineRecordView = null;
    medicineUsageView.setOnClickListener(null);
    medicineUsageView = null;
    treatmentCourseView.setOnClickListener(null);
    treatmentCourseView = null;
    irregularDamageView.setOnClickListener(null);
    irregularDamageView = null;
    badEffectView.setOnClickListener(null);
    badEffectView = null;
    subsequentVisitView.setOnClickListener(null);
    subsequentVisitView = null;
    insistTakeMedicineView.setOnClickListener(null);
    insistTakeMedicineView = null;
    habitsCustomsView.setOnClickListener(null);
    habitsCustomsView = null;
    othersExaminationView.setOnClickListener(null);
    othersExaminationView = null;
    nextVisitTimeView.setOnClickListener(null);
    nextVisitTimeView = null;
    scrollViewView.setOnClickListener(null);
    scrollViewView = null;
    // The image views close the list; the 26 pairs here match the 26 fields declared at the top,
    // and afterwards the binding holds neither views nor target.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
  }
}
