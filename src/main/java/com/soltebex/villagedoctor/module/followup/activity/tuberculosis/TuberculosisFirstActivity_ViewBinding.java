/*
 * Binds the views of the first tuberculosis follow-up form to fields of TuberculosisFirstActivity
 * and sends their clicks to it. The constructor looks up each view by id under a root view and
 * casts it to the field's type. For each clickable view it also keeps the view in a private field
 * and sets a debouncing listener that calls target.onViewClicked with the clicked view. Input-only
 * views (SettingEditView, EditText) are bound without listeners and are not kept here. unbind
 * reverses the work once: it clears the activity's fields, removes the listeners and drops the
 * kept views.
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
import com.soltebex.villagedoctor.common.view.UploadImageView;

/**
 * As an Unbinder, the object ends its binding through unbind, and a binding can be undone only
 * once.
 */
public class TuberculosisFirstActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private TuberculosisFirstActivity target;

    /**
     * Kept only so unbind can reach this view and remove the click listener set on it; the same
     * holds for each view field below.
     */
    private View viewScrollView;
    private View viewSivVisitTime;
    private View viewSivVisitType;
    private View viewSivPatientType;
    private View viewSivSputumBacterium;
    private View viewSivMedicineResistance;
    private View viewSivVisitSymptom;
    private View viewSivDrugUsage;
    private View viewSivDosageForm;
    private View viewSivGuardian;
    private View viewSivPersonalRoom;
    private View viewSivVentilation;
    private View viewSivTakeMTime;
    private View viewSivMedicineRecord;
    private View viewSivMedicineUsage;
    private View viewSivTreatmentCourse;
    private View viewSivIrregularDamage;
    private View viewSivBadEffect;
    private View viewSivSubsequentVisit;
    private View viewSivInsistTakeMedicine;
    private View viewSivHabitsCustoms;
    private View viewSivOthersExamination;
    private View viewSivNextVisitTime;
    private View viewImage1;
    private View viewImage2;
    private View viewImage3;

    /**
     * Binds against the activity's whole window: the decor view is the root searched for every id,
     * so the activity's content must already be set when this runs or the lookups below throw.
     */
    public TuberculosisFirstActivity_ViewBinding(TuberculosisFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it; source is the root view
     * that every lookup searches.
     */
    public TuberculosisFirstActivity_ViewBinding(final TuberculosisFirstActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source, and the description
        // string names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
        // castView checks that the found view is a BounceScrollView before assigning it, and fails
        // with a similarly named error otherwise.
        target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
        // The local view is stored before the listener is set, so that unbind can later reach the
        // same instance.
        viewScrollView = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset it posts after
        // the first click has run, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the clicked view itself, so the one shared handler can
                // tell the rows apart by that view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Text-entry rows are found and cast in one step with findRequiredViewAsType; they get no
        // listener and no kept view, so unbind only nulls their fields.
        target.sevName = Utils.findRequiredViewAsType(source, R.id.sev_name, "field 'sevName'", SettingEditView.class);
        target.sevNumber = Utils.findRequiredViewAsType(source, R.id.sev_number, "field 'sevNumber'", SettingEditView.class);
        // Same four steps as the scroll view: find, cast to SettingItemView, keep, attach a
        // listener. The item rows below repeat this pattern, each with its own id and kept field.
        view = Utils.findRequiredView(source, R.id.siv_visit_time, "field 'sivVisitTime' and method 'onViewClicked'");
        target.sivVisitTime = Utils.castView(view, R.id.siv_visit_time, "field 'sivVisitTime'", SettingItemView.class);
        viewSivVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        view = Utils.findRequiredView(source, R.id.siv_patient_type, "field 'sivPatientType' and method 'onViewClicked'");
        target.sivPatientType = Utils.castView(view, R.id.siv_patient_type, "field 'sivPatientType'", SettingItemView.class);
        viewSivPatientType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_sputum_bacterium, "field 'sivSputumBacterium' and method 'onViewClicked'");
        target.sivSputumBacterium = Utils.castView(view, R.id.siv_sputum_bacterium, "field 'sivSputumBacterium'", SettingItemView.class);
        viewSivSputumBacterium = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_medicine_resistance, "field 'sivMedicineResistance' and method 'onViewClicked'");
        target.sivMedicineResistance = Utils.castView(view, R.id.siv_medicine_resistance, "field 'sivMedicineResistance'", SettingItemView.class);
        viewSivMedicineResistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_visit_symptom, "field 'sivVisitSymptom' and method 'onViewClicked'");
        target.sivVisitSymptom = Utils.castView(view, R.id.siv_visit_symptom, "field 'sivVisitSymptom'", SettingItemView.class);
        viewSivVisitSymptom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sevSymptomOther and sevChemotherapy are edit rows bound by type only, with no click
        // handling.
        target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
        target.sevChemotherapy = Utils.findRequiredViewAsType(source, R.id.sev_chemotherapy, "field 'sevChemotherapy'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_drug_usage, "field 'sivDrugUsage' and method 'onViewClicked'");
        target.sivDrugUsage = Utils.castView(view, R.id.siv_drug_usage, "field 'sivDrugUsage'", SettingItemView.class);
        viewSivDrugUsage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_dosage_form, "field 'sivDosageForm' and method 'onViewClicked'");
        target.sivDosageForm = Utils.castView(view, R.id.siv_dosage_form, "field 'sivDosageForm'", SettingItemView.class);
        viewSivDosageForm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_guardian, "field 'sivGuardian' and method 'onViewClicked'");
        target.sivGuardian = Utils.castView(view, R.id.siv_guardian, "field 'sivGuardian'", SettingItemView.class);
        viewSivGuardian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_personal_room, "field 'sivPersonalRoom' and method 'onViewClicked'");
        target.sivPersonalRoom = Utils.castView(view, R.id.siv_personal_room, "field 'sivPersonalRoom'", SettingItemView.class);
        viewSivPersonalRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_ventilation, "field 'sivVentilation' and method 'onViewClicked'");
        target.sivVentilation = Utils.castView(view, R.id.siv_ventilation, "field 'sivVentilation'", SettingItemView.class);
        viewSivVentilation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Four plain EditText fields are bound by type only. If the layout changes one of them to
        // another widget type, findRequiredViewAsType throws at binding time.
        target.etSmoking1 = Utils.findRequiredViewAsType(source, R.id.et_smoking_1, "field 'etSmoking1'", EditText.class);
        target.etSmoking2 = Utils.findRequiredViewAsType(source, R.id.et_smoking_2, "field 'etSmoking2'", EditText.class);
        target.etDrinking1 = Utils.findRequiredViewAsType(source, R.id.et_drinking_1, "field 'etDrinking1'", EditText.class);
        target.etDrinking2 = Utils.findRequiredViewAsType(source, R.id.et_drinking_2, "field 'etDrinking2'", EditText.class);
        // sevTakeMPosition is an edit row with no listener, while sivTakeMTime just below is a
        // clickable item row; the two are bound differently.
        target.sevTakeMPosition = Utils.findRequiredViewAsType(source, R.id.sev_take_m_position, "field 'sevTakeMPosition'", SettingEditView.class);
        view = Utils.findRequiredView(source, R.id.siv_take_m_time, "field 'sivTakeMTime' and method 'onViewClicked'");
        target.sivTakeMTime = Utils.castView(view, R.id.siv_take_m_time, "field 'sivTakeMTime'", SettingItemView.class);
        viewSivTakeMTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_medicine_record, "field 'sivMedicineRecord' and method 'onViewClicked'");
        target.sivMedicineRecord = Utils.castView(view, R.id.siv_medicine_record, "field 'sivMedicineRecord'", SettingItemView.class);
        viewSivMedicineRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_medicine_usage, "field 'sivMedicineUsage' and method 'onViewClicked'");
        target.sivMedicineUsage = Utils.castView(view, R.id.siv_medicine_usage, "field 'sivMedicineUsage'", SettingItemView.class);
        viewSivMedicineUsage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_treatment_course, "field 'sivTreatmentCourse' and method 'onViewClicked'");
        target.sivTreatmentCourse = Utils.castView(view, R.id.siv_treatment_course, "field 'sivTreatmentCourse'", SettingItemView.class);
        viewSivTreatmentCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_irregular_damage, "field 'sivIrregularDamage' and method 'onViewClicked'");
        target.sivIrregularDamage = Utils.castView(view, R.id.siv_irregular_damage, "field 'sivIrregularDamage'", SettingItemView.class);
        viewSivIrregularDamage = view;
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
        view = Utils.findRequiredView(source, R.id.siv_subsequent_visit, "field 'sivSubsequentVisit' and method 'onViewClicked'");
        target.sivSubsequentVisit = Utils.castView(view, R.id.siv_subsequent_visit, "field 'sivSubsequentVisit'", SettingItemView.class);
        viewSivSubsequentVisit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_insist_take_medicine, "field 'sivInsistTakeMedicine' and method 'onViewClicked'");
        target.sivInsistTakeMedicine = Utils.castView(view, R.id.siv_insist_take_medicine, "field 'sivInsistTakeMedicine'", SettingItemView.class);
        viewSivInsistTakeMedicine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_habits_customs, "field 'sivHabitsCustoms' and method 'onViewClicked'");
        target.sivHabitsCustoms = Utils.castView(view, R.id.siv_habits_customs, "field 'sivHabitsCustoms'", SettingItemView.class);
        viewSivHabitsCustoms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_others_examination, "field 'sivOthersExamination' and method 'onViewClicked'");
        target.sivOthersExamination = Utils.castView(view, R.id.siv_others_examination, "field 'sivOthersExamination'", SettingItemView.class);
        viewSivOthersExamination = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next-visit time row is the last item row that gets a listener; it routes to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.siv_next_visit_time, "field 'sivNextVisitTime' and method 'onViewClicked'");
        target.sivNextVisitTime = Utils.castView(view, R.id.siv_next_visit_time, "field 'sivNextVisitTime'", SettingItemView.class);
        viewSivNextVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sevManagementDoctor = Utils.findRequiredViewAsType(source, R.id.sev_management_doctor, "field 'sevManagementDoctor'", SettingEditView.class);
        // The three UploadImageView slots also go through onViewClicked, so that handler receives
        // image clicks as well as item-row clicks.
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
        // The remark field is bound last. The order of these lookups does not change the result,
        // because each one searches source on its own.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    }

    /**
     * Nulls the activity's view fields first, then detaches the listeners from the kept views.
     */
    @Override
    public void unbind() {
        TuberculosisFirstActivity target = this.target;
        // A second call finds target already null and fails with IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the teardown, so the binding counts as cleared
        // from this point on.
        this.target = null;

        // Nulling the activity's fields lets the bound views be released even if the activity
        // outlives them; activity code that reads these fields after unbind gets null.
        target.scrollView = null;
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
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.etRemark = null;

        // Each kept view loses its listener before being dropped, because the anonymous listener
        // holds the activity and the view could otherwise keep the activity reachable.
        viewScrollView.setOnClickListener(null);
        viewScrollView = null;
        viewSivVisitTime.setOnClickListener(null);
        viewSivVisitTime = null;
        viewSivVisitType.setOnClickListener(null);
        viewSivVisitType = null;
        viewSivPatientType.setOnClickListener(null);
        viewSivPatientType = null;
        viewSivSputumBacterium.setOnClickListener(null);
        viewSivSputumBacterium = null;
        viewSivMedicineResistance.setOnClickListener(null);
        viewSivMedicineResistance = null;
        viewSivVisitSymptom.setOnClickListener(null);
        viewSivVisitSymptom = null;
        viewSivDrugUsage.setOnClickListener(null);
        viewSivDrugUsage = null;
        viewSivDosageForm.setOnClickListener(null);
        viewSivDosageForm = null;
        viewSivGuardian.setOnClickListener(null);
        viewSivGuardian = null;
        viewSivPersonalRoom.setOnClickListener(null);
        viewSivPersonalRoom = null;
        viewSivVentilation.setOnClickListener(null);
        viewSivVentilation = null;
        viewSivTakeMTime.setOnClickListener(null);
        viewSivTakeMTime = null;
        viewSivMedicineRecord.setOnClickListener(null);
        viewSivMedicineRecord = null;
        viewSivMedicineUsage.setOnClickListener(null);
        viewSivMedicineUsage = null;
        viewSivTreatmentCourse.setOnClickListener(null);
        viewSivTreatmentCourse = null;
        viewSivIrregularDamage.setOnClickListener(null);
        viewSivIrregularDamage = null;
        viewSivBadEffect.setOnClickListener(null);
        viewSivBadEffect = null;
        viewSivSubsequentVisit.setOnClickListener(null);
        viewSivSubsequentVisit = null;
        viewSivInsistTakeMedicine.setOnClickListener(null);
        viewSivInsistTakeMedicine = null;
        viewSivHabitsCustoms.setOnClickListener(null);
        viewSivHabitsCustoms = null;
        viewSivOthersExamination.setOnClickListener(null);
        viewSivOthersExamination = null;
        viewSivNextVisitTime.setOnClickListener(null);
        viewSivNextVisitTime = null;
        viewImage1.setOnClickListener(null);
        viewImage1 = null;
        viewImage2.setOnClickListener(null);
        viewImage2 = null;
        viewImage3.setOnClickListener(null);
        // After this line, every field of the binding and every field of the activity that it
        // assigned is null.
        viewImage3 = null;
    }
}
