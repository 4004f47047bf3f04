/*
 * Looks up the views of HealthForm2Activity's inflated layout by resource id and stores each in
 * the matching activity field. It also attaches a debouncing click listener to 93 of those views,
 * and each listener forwards the tap to the activity's single onClick method. The constructor does
 * all lookups in one pass from top to bottom and fails with an IllegalStateException at the first
 * id that is absent or has the wrong type. Each click-bound view is also kept in a private field
 * here, because unbind first nulls the activity's fields and then needs those references to detach
 * the listeners. The target reference is the state that unbind checks and clears, so a binding can
 * be unbound only once.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;

/**
 * Implements Unbinder, so the holder keeps this object and calls unbind when the views should be
 * released. Until then the activity's view fields stay assigned and all 93 listeners stay attached
 * to their views.
 */
public class HealthForm2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which reads it,
   * throws if it is already null, and sets it to null before clearing anything else. This field
   * therefore also serves as the bound or unbound flag.
   */
  private HealthForm2Activity target;

  /**
   * There is one field for each view that gets a click listener. Each holds the same object as the
   * matching activity field, but typed as plain View. These fields exist because unbind nulls the
   * activity fields before it removes listeners, so listener removal cannot go through the
   * activity. Views bound without a listener, such as llHypodontia or scrollView, have no entry
   * here.
   */
  private View tvTimeView;
  private View tvSymptomView;
  private View heathSelfEvaluateView;
  private View abilitySelfEvaluateView;
  private View recognitionAbilityView;
  private View emotionStateView;
  private View tvExerciseFrequencyView;
  private View tvHabitView;
  private View tvSmokeView;
  private View tvDrinkFrequencyView;
  private View tvDrunkennessView;
  private View tvIsabstinenceView;
  private View tvDrinkTypeView;
  private View hasOccupationDiseaseView;
  private View hasDustMeasureView;
  private View hasRadiateMeasureView;
  private View hasPhysicalReasonMeasureView;
  private View hasChemMeasureView;
  private View hasOtherMeasureView;
  private View lipsView;
  /**
   * tvDentition and the twelve tooth-quadrant entries after it back a SettingItemView and
   * TextViews respectively. The field type here is View in every case, since only
   * setOnClickListener is ever called through these fields.
   */
  private View tvDentitionView;
  private View tvHypodontiaRightUpView;
  private View tvHypodontiaLeftUpView;
  private View tvHypodontiaRightDownView;
  private View tvHypodontiaLeftDownView;
  private View tvSaprodontiaRightUpView;
  private View tvSaprodontiaLeftUpView;
  private View tvSaprodontiaRightDownView;
  private View tvSaprodontiaLeftDownView;
  private View tvFalsetoothRightUpView;
  private View tvFalsetoothLeftUpView;
  private View tvFalsetoothRightDownView;
  private View tvFalsetoothLeftDownView;
  private View throatView;
  private View tvEarView;
  private View tvMotorFunctionView;
  private View eyeGroundView;
  private View skinView;
  private View scleraView;
  private View lymphView;
  private View chestView;
  private View breathVoiceView;
  private View raleView;
  private View heartRhythmView;
  private View heartVoiceView;
  private View tendernessView;
  private View massView;
  private View hepaView;
  private View splenView;
  private View voiceView;
  private View edemaView;
  private View arterialView;
  private View anusView;
  private View breastView;
  private View vulvaView;
  private View vaginaView;
  private View cervixView;
  private View corpusView;
  private View gynecologyAttachementView;
  private View cardiogramView;
  private View shitBloodView;
  private View hbsagView;
  private View chestXPicView;
  private View bModeView;
  private View cervicalSmearView;
  private View brainBloodDiseaseView;
  private View kidneyDiseaseView;
  private View heartDiseaseView;
  private View vesselDiseaseView;
  private View eyeDiseaseView;
  private View nervousDiseaseView;
  private View otherSystemDiseaseView;
  /**
   * Rows one to five of the drug section each have three entries: the add image, the drug-name
   * container and the compliance container. All three forward taps to the same onClick as every
   * other item.
   */
  private View ivAdd1View;
  private View llDrugName1View;
  private View llCompliance1View;
  private View ivAdd2View;
  private View llDrugName2View;
  private View llCompliance2View;
  private View ivAdd3View;
  private View llDrugName3View;
  private View llCompliance3View;
  private View ivAdd4View;
  private View llDrugName4View;
  private View llCompliance4View;
  private View ivAdd5View;
  private View llDrugName5View;
  private View llCompliance5View;
  /**
   * The sixth drug row is stored under ivAddView and llComplianceView, matching the unnumbered ids
   * iv_add and ll_compliance, while its name container uses llDrugName6View. Anything that builds
   * ids or field names from a row number would miss these two.
   */
  private View ivAddView;
  private View llDrugName6View;
  private View llComplianceView;
  /**
   * The last three entries back hasHealthException, healthAdvice and dangerousFactors. They are
   * bound after the vaccination rows and are also the last listeners removed in unbind.
   */
  private View hasHealthExceptionView;
  private View healthAdviceView;
  private View dangerousFactorsView;

  /**
   * Binds against the activity's window decor view, which holds the content installed by
   * setContentView. The layout must therefore already be inflated into the window when this runs;
   * otherwise the very first lookup, R.id.et_name, throws.
   */
  public HealthForm2Activity_ViewBinding(HealthForm2Activity target) {
    // Delegates to the two-argument constructor, so both entry points share the same lookup
    // sequence and the same failure behaviour.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view whose subtree contains every id below, so a caller can bind against a
   * view other than the decor view. target is final because each anonymous listener captures it.
   * The listeners keep that captured reference even after unbind nulls this.target, which is why
   * unbind also detaches them from the views.
   */
  public HealthForm2Activity_ViewBinding(final HealthForm2Activity target, View source) {
    // Assigned before any lookup. If a lookup throws, the constructor never returns, so no caller
    // ever gets an instance whose target is unset.
    this.target = target;

    // Views that need no click handler are bound in one call that finds the view by id and casts
    // it to the given class. etName is cast to TextView, so any TextView subclass in the layout,
    // EditText included, passes the cast. If R.id.et_name is missing, an IllegalStateException
    // whose message names field 'etName' stops binding here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TextView.class);
    // Click-bound views take four steps: an untyped lookup, a cast into the activity field, a copy
    // into this object's field for unbind, and the listener. The lookup's description names both
    // the field and onClick, so a missing tv_time reports that the click binding failed as well.
    // The local variable view is reused by every such block and only ever holds the view of the
    // block in progress.
    View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    // The cast is kept apart from the lookup so that the same untyped reference can be stored on
    // the next line. If the layout element is not a SettingItemView, castView throws an
    // IllegalStateException that mentions field 'tvTime'.
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", SettingItemView.class);
    // Kept so that unbind can call setOnClickListener(null) on this view after target.tvTime has
    // already been set to null.
    tvTimeView = view;
    // DebouncingOnClickListener drops a tap while an earlier tap is still being handled. Its
    // enabled flag is static, so every listener in this binding shares it, and a runnable posted
    // to the view's message queue re-arms it. If tvTime and tvSymptom are tapped within the same
    // frame, onClick therefore runs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onClick and passes the tapped
        // view as p0. Any choice of what a tap does is therefore made inside that one method, from
        // the view it receives.
        target.onClick(p0);
      }
    });
    // A plain EditText sits between two click-bound items. Lookups run strictly in source order,
    // and that order matters only for which missing id is reported first.
    target.etResponsibilityDoctor = Utils.findRequiredViewAsType(source, R.id.et_responsibility_doctor, "field 'etResponsibilityDoctor'", EditText.class);
    // Same four-step pattern as tvTime. From here on, every click-bound block differs only in its
    // id, field name, cast class and backing field.
    view = Utils.findRequiredView(source, R.id.tv_symptom, "field 'tvSymptom' and method 'onClick'");
    target.tvSymptom = Utils.castView(view, R.id.tv_symptom, "field 'tvSymptom'", SettingItemView.class);
    tvSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sevSymptomOther is cast to SettingEditView, a different class from the SettingItemView items
    // around it. The layout element must be that class or a subclass of it.
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    // The next three EditTexts have no listener, so nothing in this binding reacts to their edits.
    // They are only made reachable through the activity's fields.
    target.etAnimalHeat = Utils.findRequiredViewAsType(source, R.id.et_animal_heat, "field 'etAnimalHeat'", EditText.class);
    target.etPulse = Utils.findRequiredViewAsType(source, R.id.et_pulse, "field 'etPulse'", EditText.class);
    target.etRespiratory = Utils.findRequiredViewAsType(source, R.id.et_respiratory, "field 'etRespiratory'", EditText.class);
    // Binds R.id.a to field a as a TextView. The id and the field share the same single-letter
    // name, so changing that id in the layout breaks binding at this line.
    target.a = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    // ivB is cast to ImageView, and llA two lines below is cast to LinearLayout. Neither gets a
    // listener, so they are only reachable through the activity's fields.
    target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
    // The blood fields come in left and right pairs, each with a B and an A entry, and each side
    // is bound B before A. That order has no effect beyond which missing id is reported first.
    target.etBloodLeftB = Utils.findRequiredViewAsType(source, R.id.et_blood_left_b, "field 'etBloodLeftB'", EditText.class);
    target.etBloodLeftA = Utils.findRequiredViewAsType(source, R.id.et_blood_left_a, "field 'etBloodLeftA'", EditText.class);
    target.llA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'llA'", LinearLayout.class);
    target.etBloodRightB = Utils.findRequiredViewAsType(source, R.id.et_blood_right_b, "field 'etBloodRightB'", EditText.class);
    target.etBloodRightA = Utils.findRequiredViewAsType(source, R.id.et_blood_right_a, "field 'etBloodRightA'", EditText.class);
    // etHeight, etWeight and etWaistline are independent EditTexts. Nothing in this binding links
    // their values to each other.
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etWaistline = Utils.findRequiredViewAsType(source, R.id.et_waistline, "field 'etWaistline'", EditText.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    // etPhysicalCount is cast to TextView rather than EditText, so the layout may use a
    // non-editable TextView for it.
    target.etPhysicalCount = Utils.findRequiredViewAsType(source, R.id.et_physical_count, "field 'etPhysicalCount'", TextView.class);
    // The name heathSelfEvaluate appears in the activity, in this assignment, in the description
    // string and in unbind. Renaming the field means changing every reference, or the code stops
    // compiling; the string is only text and would just mislabel error messages.
    view = Utils.findRequiredView(source, R.id.heath_self_evaluate, "field 'heathSelfEvaluate' and method 'onClick'");
    target.heathSelfEvaluate = Utils.castView(view, R.id.heath_self_evaluate, "field 'heathSelfEvaluate'", SettingItemView.class);
    heathSelfEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // abilitySelfEvaluate, recognitionAbility and emotionState follow in the same form. If two of
    // these ids resolved to one view, that view would get the later listener in place of the
    // earlier one. unbind would then clear it twice, which does no harm.
    view = Utils.findRequiredView(source, R.id.ability_self_evaluate, "field 'abilitySelfEvaluate' and method 'onClick'");
    target.abilitySelfEvaluate = Utils.castView(view, R.id.ability_self_evaluate, "field 'abilitySelfEvaluate'", SettingItemView.class);
    abilitySelfEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recognition_ability, "field 'recognitionAbility' and method 'onClick'");
    target.recognitionAbility = Utils.castView(view, R.id.recognition_ability, "field 'recognitionAbility'", SettingItemView.class);
    recognitionAbilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_state, "field 'emotionState' and method 'onClick'");
    target.emotionState = Utils.castView(view, R.id.emotion_state, "field 'emotionState'", SettingItemView.class);
    emotionStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvExerciseFrequency is click-bound. The three EditTexts after it, etExerciseTime,
    // etInsistTime and etWay, have no listener.
    view = Utils.findRequiredView(source, R.id.tv_exercise_frequency, "field 'tvExerciseFrequency' and method 'onClick'");
    target.tvExerciseFrequency = Utils.castView(view, R.id.tv_exercise_frequency, "field 'tvExerciseFrequency'", SettingItemView.class);
    tvExerciseFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etExerciseTime = Utils.findRequiredViewAsType(source, R.id.et_exercise_time, "field 'etExerciseTime'", EditText.class);
    target.etInsistTime = Utils.findRequiredViewAsType(source, R.id.et_insist_time, "field 'etInsistTime'", EditText.class);
    target.etWay = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'etWay'", EditText.class);
    // tvHabit is a single click-bound SettingItemView between the exercise and smoking groups,
    // with no companion input field.
    view = Utils.findRequiredView(source, R.id.tv_habit, "field 'tvHabit' and method 'onClick'");
    target.tvHabit = Utils.castView(view, R.id.tv_habit, "field 'tvHabit'", SettingItemView.class);
    tvHabitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSmoke is click-bound, while the three smoking EditTexts after it are not. A tap on the
    // item reaches onClick, but edits in those EditTexts raise no callback from this binding.
    view = Utils.findRequiredView(source, R.id.tv_smoke, "field 'tvSmoke' and method 'onClick'");
    target.tvSmoke = Utils.castView(view, R.id.tv_smoke, "field 'tvSmoke'", SettingItemView.class);
    tvSmokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSmokeAge = Utils.findRequiredViewAsType(source, R.id.et_smoke_age, "field 'etSmokeAge'", EditText.class);
    target.etCessationAge = Utils.findRequiredViewAsType(source, R.id.et_cessation_age, "field 'etCessationAge'", EditText.class);
    target.etSmokingNumber = Utils.findRequiredViewAsType(source, R.id.et_smoking_number, "field 'etSmokingNumber'", EditText.class);
    // The drinking section interleaves four click-bound items (frequency, drunkenness,
    // isabstinence, type) with plain EditTexts. It ends with the SettingEditView sevDrinkOther.
    view = Utils.findRequiredView(source, R.id.tv_drink_frequency, "field 'tvDrinkFrequency' and method 'onClick'");
    target.tvDrinkFrequency = Utils.castView(view, R.id.tv_drink_frequency, "field 'tvDrinkFrequency'", SettingItemView.class);
    tvDrinkFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDrinkAge = Utils.findRequiredViewAsType(source, R.id.et_drink_age, "field 'etDrinkAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_drunkenness, "field 'tvDrunkenness' and method 'onClick'");
    target.tvDrunkenness = Utils.castView(view, R.id.tv_drunkenness, "field 'tvDrunkenness'", SettingItemView.class);
    tvDrunkennessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDrinkNumber = Utils.findRequiredViewAsType(source, R.id.et_drink_number, "field 'etDrinkNumber'", EditText.class);
    // R.id.tv_isabstinence must exist as a resource id for this line to compile at all. If the id
    // exists but this layout lacks a view with it, only the run-time lookup catches that.
    view = Utils.findRequiredView(source, R.id.tv_isabstinence, "field 'tvIsabstinence' and method 'onClick'");
    target.tvIsabstinence = Utils.castView(view, R.id.tv_isabstinence, "field 'tvIsabstinence'", SettingItemView.class);
    tvIsabstinenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAbstinenceAge = Utils.findRequiredViewAsType(source, R.id.et_abstinence_age, "field 'etAbstinenceAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_drink_type, "field 'tvDrinkType' and method 'onClick'");
    target.tvDrinkType = Utils.castView(view, R.id.tv_drink_type, "field 'tvDrinkType'", SettingItemView.class);
    tvDrinkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sevDrinkOther = Utils.findRequiredViewAsType(source, R.id.sev_drink_other, "field 'sevDrinkOther'", SettingEditView.class);
    // hasOccupationDisease is the click-bound item in front of the occupation fields. Binding
    // happens once and never reads view state, so the work-type, start-time and exposure fields
    // below are bound whatever is selected here.
    view = Utils.findRequiredView(source, R.id.has_occupation_disease, "field 'hasOccupationDisease' and method 'onClick'");
    target.hasOccupationDisease = Utils.castView(view, R.id.has_occupation_disease, "field 'hasOccupationDisease'", SettingItemView.class);
    hasOccupationDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workType = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workType'", EditText.class);
    target.startWorkTime = Utils.findRequiredViewAsType(source, R.id.start_work_time, "field 'startWorkTime'", EditText.class);
    target.poisonDust = Utils.findRequiredViewAsType(source, R.id.poison_dust, "field 'poisonDust'", EditText.class);
    // Each exposure category repeats one shape: a poison EditText, a click-bound has-Measure item,
    // then a measure EditText. Dust, radiate, physical reason, chem and other follow that shape in
    // this order.
    view = Utils.findRequiredView(source, R.id.has_dust_measure, "field 'hasDustMeasure' and method 'onClick'");
    target.hasDustMeasure = Utils.castView(view, R.id.has_dust_measure, "field 'hasDustMeasure'", SettingItemView.class);
    hasDustMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dustMeasure = Utils.findRequiredViewAsType(source, R.id.dust_measure, "field 'dustMeasure'", EditText.class);
    target.poisonRadiate = Utils.findRequiredViewAsType(source, R.id.poison_radiate, "field 'poisonRadiate'", EditText.class);
    // The radiate measure item follows the same lookup, cast, store and listen sequence as
    // hasDustMeasure, and its backing field is cleared at the matching place in unbind.
    view = Utils.findRequiredView(source, R.id.has_radiate_measure, "field 'hasRadiateMeasure' and method 'onClick'");
    target.hasRadiateMeasure = Utils.castView(view, R.id.has_radiate_measure, "field 'hasRadiateMeasure'", SettingItemView.class);
    hasRadiateMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radiateMeasure = Utils.findRequiredViewAsType(source, R.id.radiate_measure, "field 'radiateMeasure'", EditText.class);
    target.poisonPhysicalReason = Utils.findRequiredViewAsType(source, R.id.poison_physical_reason, "field 'poisonPhysicalReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.has_physical_reason_measure, "field 'hasPhysicalReasonMeasure' and method 'onClick'");
    target.hasPhysicalReasonMeasure = Utils.castView(view, R.id.has_physical_reason_measure, "field 'hasPhysicalReasonMeasure'", SettingItemView.class);
    hasPhysicalReasonMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.physicalReasonMeasure = Utils.findRequiredViewAsType(source, R.id.physical_reason_measure, "field 'physicalReasonMeasure'", EditText.class);
    target.poisonChem = Utils.findRequiredViewAsType(source, R.id.poison_chem, "field 'poisonChem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.has_chem_measure, "field 'hasChemMeasure' and method 'onClick'");
    target.hasChemMeasure = Utils.castView(view, R.id.has_chem_measure, "field 'hasChemMeasure'", SettingItemView.class);
    hasChemMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chemMeasure = Utils.findRequiredViewAsType(source, R.id.chem_measure, "field 'chemMeasure'", EditText.class);
    target.poisonOther = Utils.findRequiredViewAsType(source, R.id.poison_other, "field 'poisonOther'", EditText.class);
    // hasOtherMeasure is the last of the five measure items. Adding a category means adding an
    // activity field, a backing field, a block like this one, and the matching null assignments
    // and listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.has_other_measure, "field 'hasOtherMeasure' and method 'onClick'");
    target.hasOtherMeasure = Utils.castView(view, R.id.has_other_measure, "field 'hasOtherMeasure'", SettingItemView.class);
    hasOtherMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherMeasure = Utils.findRequiredViewAsType(source, R.id.other_measure, "field 'otherMeasure'", EditText.class);
    // lips starts the examination items. From here the class mixes SettingItemView items with
    // TextView quadrant cells, and both kinds are click-bound through the same pattern.
    view = Utils.findRequiredView(source, R.id.lips, "field 'lips' and method 'onClick'");
    target.lips = Utils.castView(view, R.id.lips, "field 'lips'", SettingItemView.class);
    lipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDentition is click-bound like the items above. The quadrant cells that follow are separate
    // click targets, not children bound through this item.
    view = Utils.findRequiredView(source, R.id.tv_dentition, "field 'tvDentition' and method 'onClick'");
    target.tvDentition = Utils.castView(view, R.id.tv_dentition, "field 'tvDentition'", SettingItemView.class);
    tvDentitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tooth quadrants come in three groups of four TextViews (right up, left up, right down,
    // left down), each followed by a LinearLayout container. The cells are click-bound; the
    // containers are only stored.
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_right_up, "field 'tvHypodontiaRightUp' and method 'onClick'");
    target.tvHypodontiaRightUp = Utils.castView(view, R.id.tv_hypodontia_right_up, "field 'tvHypodontiaRightUp'", TextView.class);
    tvHypodontiaRightUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_left_up, "field 'tvHypodontiaLeftUp' and method 'onClick'");
    target.tvHypodontiaLeftUp = Utils.castView(view, R.id.tv_hypodontia_left_up, "field 'tvHypodontiaLeftUp'", TextView.class);
    tvHypodontiaLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_right_down, "field 'tvHypodontiaRightDown' and method 'onClick'");
    target.tvHypodontiaRightDown = Utils.castView(view, R.id.tv_hypodontia_right_down, "field 'tvHypodontiaRightDown'", TextView.class);
    tvHypodontiaRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_left_down, "field 'tvHypodontiaLeftDown' and method 'onClick'");
    target.tvHypodontiaLeftDown = Utils.castView(view, R.id.tv_hypodontia_left_down, "field 'tvHypodontiaLeftDown'", TextView.class);
    tvHypodontiaLeftDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llHypodontia gets no listener and no backing field, so unbind only nulls
    // target.llHypodontia.
    target.llHypodontia = Utils.findRequiredViewAsType(source, R.id.ll_hypodontia, "field 'llHypodontia'", LinearLayout.class);
    // The saprodontia cells repeat the hypodontia layout exactly: the same quadrant order, the
    // TextView cast and a listener on each cell.
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_right_up, "field 'tvSaprodontiaRightUp' and method 'onClick'");
    target.tvSaprodontiaRightUp = Utils.castView(view, R.id.tv_saprodontia_right_up, "field 'tvSaprodontiaRightUp'", TextView.class);
    tvSaprodontiaRightUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_left_up, "field 'tvSaprodontiaLeftUp' and method 'onClick'");
    target.tvSaprodontiaLeftUp = Utils.castView(view, R.id.tv_saprodontia_left_up, "field 'tvSaprodontiaLeftUp'", TextView.class);
    tvSaprodontiaLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_right_down, "field 'tvSaprodontiaRightDown' and method 'onClick'");
    target.tvSaprodontiaRightDown = Utils.castView(view, R.id.tv_saprodontia_right_down, "field 'tvSaprodontiaRightDown'", TextView.class);
    tvSaprodontiaRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_left_down, "field 'tvSaprodontiaLeftDown' and method 'onClick'");
    target.tvSaprodontiaLeftDown = Utils.castView(view, R.id.tv_saprodontia_left_down, "field 'tvSaprodontiaLeftDown'", TextView.class);
    tvSaprodontiaLeftDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSaprodontia, like the other quadrant containers, is bound without a listener. A tap on the
    // container itself therefore reaches no handler from this class.
    target.llSaprodontia = Utils.findRequiredViewAsType(source, R.id.ll_saprodontia, "field 'llSaprodontia'", LinearLayout.class);
    // The falsetooth cells close the quadrant groups. That makes twelve click-bound TextViews in
    // all, each with its own backing field.
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_right_up, "field 'tvFalsetoothRightUp' and method 'onClick'");
    target.tvFalsetoothRightUp = Utils.castView(view, R.id.tv_falsetooth_right_up, "field 'tvFalsetoothRightUp'", TextView.class);
    tvFalsetoothRightUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_left_up, "field 'tvFalsetoothLeftUp' and method 'onClick'");
    target.tvFalsetoothLeftUp = Utils.castView(view, R.id.tv_falsetooth_left_up, "field 'tvFalsetoothLeftUp'", TextView.class);
    tvFalsetoothLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_right_down, "field 'tvFalsetoothRightDown' and method 'onClick'");
    target.tvFalsetoothRightDown = Utils.castView(view, R.id.tv_falsetooth_right_down, "field 'tvFalsetoothRightDown'", TextView.class);
    tvFalsetoothRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_left_down, "field 'tvFalsetoothLeftDown' and method 'onClick'");
    target.tvFalsetoothLeftDown = Utils.castView(view, R.id.tv_falsetooth_left_down, "field 'tvFalsetoothLeftDown'", TextView.class);
    tvFalsetoothLeftDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFalsetooth = Utils.findRequiredViewAsType(source, R.id.ll_falsetooth, "field 'llFalsetooth'", LinearLayout.class);
    // throat returns to the SettingItemView pattern after the quadrant groups.
    view = Utils.findRequiredView(source, R.id.throat, "field 'throat' and method 'onClick'");
    target.throat = Utils.castView(view, R.id.throat, "field 'throat'", SettingItemView.class);
    throatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four vision EditTexts follow without listeners: etVisionLeft, etVisionRight, etCorrectLeft
    // and etCorrectRight, each side left before right.
    target.etVisionLeft = Utils.findRequiredViewAsType(source, R.id.et_vision_left, "field 'etVisionLeft'", EditText.class);
    target.etVisionRight = Utils.findRequiredViewAsType(source, R.id.et_vision_right, "field 'etVisionRight'", EditText.class);
    target.etCorrectLeft = Utils.findRequiredViewAsType(source, R.id.et_correct_left, "field 'etCorrectLeft'", EditText.class);
    target.etCorrectRight = Utils.findRequiredViewAsType(source, R.id.et_correct_right, "field 'etCorrectRight'", EditText.class);
    // tvEar and tvMotorFunction are consecutive click-bound items with no companion input field.
    view = Utils.findRequiredView(source, R.id.tv_ear, "field 'tvEar' and method 'onClick'");
    target.tvEar = Utils.castView(view, R.id.tv_ear, "field 'tvEar'", SettingItemView.class);
    tvEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_motor_function, "field 'tvMotorFunction' and method 'onClick'");
    target.tvMotorFunction = Utils.castView(view, R.id.tv_motor_function, "field 'tvMotorFunction'", SettingItemView.class);
    tvMotorFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_ground, "field 'eyeGround' and method 'onClick'");
    target.eyeGround = Utils.castView(view, R.id.eye_ground, "field 'eyeGround'", SettingItemView.class);
    eyeGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // skin, sclera and lymph each pair a click-bound item with an Exception EditText bound
    // directly after it.
    view = Utils.findRequiredView(source, R.id.skin, "field 'skin' and method 'onClick'");
    target.skin = Utils.castView(view, R.id.skin, "field 'skin'", SettingItemView.class);
    skinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.skinException = Utils.findRequiredViewAsType(source, R.id.skin_exception, "field 'skinException'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sclera, "field 'sclera' and method 'onClick'");
    target.sclera = Utils.castView(view, R.id.sclera, "field 'sclera'", SettingItemView.class);
    scleraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scleraException = Utils.findRequiredViewAsType(source, R.id.sclera_exception, "field 'scleraException'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lymph, "field 'lymph' and method 'onClick'");
    target.lymph = Utils.castView(view, R.id.lymph, "field 'lymph'", SettingItemView.class);
    lymphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lymphException = Utils.findRequiredViewAsType(source, R.id.lymph_exception, "field 'lymphException'", EditText.class);
    // chest, breathVoice and rale are three click-bound items in a row. Only rale has a companion
    // field, raleOther.
    view = Utils.findRequiredView(source, R.id.chest, "field 'chest' and method 'onClick'");
    target.chest = Utils.castView(view, R.id.chest, "field 'chest'", SettingItemView.class);
    chestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.breath_voice, "field 'breathVoice' and method 'onClick'");
    target.breathVoice = Utils.castView(view, R.id.breath_voice, "field 'breathVoice'", SettingItemView.class);
    breathVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rale, "field 'rale' and method 'onClick'");
    target.rale = Utils.castView(view, R.id.rale, "field 'rale'", SettingItemView.class);
    raleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.raleOther = Utils.findRequiredViewAsType(source, R.id.rale_other, "field 'raleOther'", EditText.class);
    // heartRate is a plain EditText between raleOther and the click-bound heartRhythm.
    target.heartRate = Utils.findRequiredViewAsType(source, R.id.heart_rate, "field 'heartRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.heart_rhythm, "field 'heartRhythm' and method 'onClick'");
    target.heartRhythm = Utils.castView(view, R.id.heart_rhythm, "field 'heartRhythm'", SettingItemView.class);
    heartRhythmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From heartVoice through corpus, most click-bound items are followed by a Remark EditText.
    // edema and arterial are the exceptions and have none.
    view = Utils.findRequiredView(source, R.id.heart_voice, "field 'heartVoice' and method 'onClick'");
    target.heartVoice = Utils.castView(view, R.id.heart_voice, "field 'heartVoice'", SettingItemView.class);
    heartVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.heartVoiceRemark = Utils.findRequiredViewAsType(source, R.id.heart_voice_remark, "field 'heartVoiceRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tenderness, "field 'tenderness' and method 'onClick'");
    target.tenderness = Utils.castView(view, R.id.tenderness, "field 'tenderness'", SettingItemView.class);
    tendernessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tendernessRemark = Utils.findRequiredViewAsType(source, R.id.tenderness_remark, "field 'tendernessRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mass, "field 'mass' and method 'onClick'");
    target.mass = Utils.castView(view, R.id.mass, "field 'mass'", SettingItemView.class);
    massView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.massRemark = Utils.findRequiredViewAsType(source, R.id.mass_remark, "field 'massRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hepa, "field 'hepa' and method 'onClick'");
    target.hepa = Utils.castView(view, R.id.hepa, "field 'hepa'", SettingItemView.class);
    hepaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hepaRemark = Utils.findRequiredViewAsType(source, R.id.hepa_remark, "field 'hepaRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.splen, "field 'splen' and method 'onClick'");
    target.splen = Utils.castView(view, R.id.splen, "field 'splen'", SettingItemView.class);
    splenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.splenRemark = Utils.findRequiredViewAsType(source, R.id.splen_remark, "field 'splenRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.voice, "field 'voice' and method 'onClick'");
    target.voice = Utils.castView(view, R.id.voice, "field 'voice'", SettingItemView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceRemark = Utils.findRequiredViewAsType(source, R.id.voice_remark, "field 'voiceRemark'", EditText.class);
    // edema and arterial are bound back to back. Neither has a remark field, so only the item
    // itself and its backing field exist.
    view = Utils.findRequiredView(source, R.id.edema, "field 'edema' and method 'onClick'");
    target.edema = Utils.castView(view, R.id.edema, "field 'edema'", SettingItemView.class);
    edemaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arterial, "field 'arterial' and method 'onClick'");
    target.arterial = Utils.castView(view, R.id.arterial, "field 'arterial'", SettingItemView.class);
    arterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // anus is followed by anusRemark. The breast, vulva, vagina, cervix and corpus blocks below
    // keep the same item-then-remark shape.
    view = Utils.findRequiredView(source, R.id.anus, "field 'anus' and method 'onClick'");
    target.anus = Utils.castView(view, R.id.anus, "field 'anus'", SettingItemView.class);
    anusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.anusRemark = Utils.findRequiredViewAsType(source, R.id.anus_remark, "field 'anusRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.breast, "field 'breast' and method 'onClick'");
    target.breast = Utils.castView(view, R.id.breast, "field 'breast'", SettingItemView.class);
    breastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.breastRemark = Utils.findRequiredViewAsType(source, R.id.breast_remark, "field 'breastRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vulva, "field 'vulva' and method 'onClick'");
    target.vulva = Utils.castView(view, R.id.vulva, "field 'vulva'", SettingItemView.class);
    vulvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vulvaRemark = Utils.findRequiredViewAsType(source, R.id.vulva_remark, "field 'vulvaRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vagina, "field 'vagina' and method 'onClick'");
    target.vagina = Utils.castView(view, R.id.vagina, "field 'vagina'", SettingItemView.class);
    vaginaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vaginaRemark = Utils.findRequiredViewAsType(source, R.id.vagina_remark, "field 'vaginaRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cervix, "field 'cervix' and method 'onClick'");
    target.cervix = Utils.castView(view, R.id.cervix, "field 'cervix'", SettingItemView.class);
    cervixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cervixRemark = Utils.findRequiredViewAsType(source, R.id.cervix_remark, "field 'cervixRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.corpus, "field 'corpus' and method 'onClick'");
    target.corpus = Utils.castView(view, R.id.corpus, "field 'corpus'", SettingItemView.class);
    corpusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.corpusRemark = Utils.findRequiredViewAsType(source, R.id.corpus_remark, "field 'corpusRemark'", EditText.class);
    // gynecologyAttachement keeps that spelling in its id, field, backing field and description
    // string. It is followed by an Exception EditText and then gynecologyOther.
    view = Utils.findRequiredView(source, R.id.gynecology_attachement, "field 'gynecologyAttachement' and method 'onClick'");
    target.gynecologyAttachement = Utils.castView(view, R.id.gynecology_attachement, "field 'gynecologyAttachement'", SettingItemView.class);
    gynecologyAttachementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gynecologyAttachementException = Utils.findRequiredViewAsType(source, R.id.gynecology_attachement_exception, "field 'gynecologyAttachementException'", EditText.class);
    target.gynecologyOther = Utils.findRequiredViewAsType(source, R.id.gynecology_other, "field 'gynecologyOther'", EditText.class);
    // Eleven plain EditTexts from cruorin through bloodSugarValue2 are bound without any listener.
    // The urine ids use an underscore (urine_1), while the fields do not (urine1).
    target.cruorin = Utils.findRequiredViewAsType(source, R.id.cruorin, "field 'cruorin'", EditText.class);
    target.leukocyte = Utils.findRequiredViewAsType(source, R.id.leukocyte, "field 'leukocyte'", EditText.class);
    target.platelet = Utils.findRequiredViewAsType(source, R.id.platelet, "field 'platelet'", EditText.class);
    target.routineBloodOther = Utils.findRequiredViewAsType(source, R.id.routine_blood_other, "field 'routineBloodOther'", EditText.class);
    target.urine1 = Utils.findRequiredViewAsType(source, R.id.urine_1, "field 'urine1'", EditText.class);
    target.urine2 = Utils.findRequiredViewAsType(source, R.id.urine_2, "field 'urine2'", EditText.class);
    target.urine3 = Utils.findRequiredViewAsType(source, R.id.urine_3, "field 'urine3'", EditText.class);
    target.urine4 = Utils.findRequiredViewAsType(source, R.id.urine_4, "field 'urine4'", EditText.class);
    target.routineUrineTestOther = Utils.findRequiredViewAsType(source, R.id.routine_urine_test_other, "field 'routineUrineTestOther'", EditText.class);
    target.bloodSugarValue1 = Utils.findRequiredViewAsType(source, R.id.blood_sugar_value1, "field 'bloodSugarValue1'", EditText.class);
    target.bloodSugarValue2 = Utils.findRequiredViewAsType(source, R.id.blood_sugar_value2, "field 'bloodSugarValue2'", EditText.class);
    // cardiogram is a click-bound item inside the run of plain lab fields. It is followed by
    // urineAlbumen, shitBlood and ghb.
    view = Utils.findRequiredView(source, R.id.cardiogram, "field 'cardiogram' and method 'onClick'");
    target.cardiogram = Utils.castView(view, R.id.cardiogram, "field 'cardiogram'", SettingItemView.class);
    cardiogramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.urineAlbumen = Utils.findRequiredViewAsType(source, R.id.urine_albumen, "field 'urineAlbumen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shit_blood, "field 'shitBlood' and method 'onClick'");
    target.shitBlood = Utils.castView(view, R.id.shit_blood, "field 'shitBlood'", SettingItemView.class);
    shitBloodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ghb = Utils.findRequiredViewAsType(source, R.id.ghb, "field 'ghb'", EditText.class);
    // hbsag is the last click-bound item before another plain run: thirteen EditTexts from sgpt
    // through serumHighDensity.
    view = Utils.findRequiredView(source, R.id.hbsag, "field 'hbsag' and method 'onClick'");
    target.hbsag = Utils.castView(view, R.id.hbsag, "field 'hbsag'", SettingItemView.class);
    hbsagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sgpt = Utils.findRequiredViewAsType(source, R.id.sgpt, "field 'sgpt'", EditText.class);
    target.sgot = Utils.findRequiredViewAsType(source, R.id.sgot, "field 'sgot'", EditText.class);
    target.liverAlbumin = Utils.findRequiredViewAsType(source, R.id.liver_albumin, "field 'liverAlbumin'", EditText.class);
    target.tbil = Utils.findRequiredViewAsType(source, R.id.tbil, "field 'tbil'", EditText.class);
    target.dbil = Utils.findRequiredViewAsType(source, R.id.dbil, "field 'dbil'", EditText.class);
    target.scr = Utils.findRequiredViewAsType(source, R.id.scr, "field 'scr'", EditText.class);
    target.bloodUreaNitrogen = Utils.findRequiredViewAsType(source, R.id.blood_urea_nitrogen, "field 'bloodUreaNitrogen'", EditText.class);
    // The field bloodPotassiumContentration matches its id blood_potassium_contentration letter
    // for letter. Both spellings must change together.
    target.bloodPotassiumContentration = Utils.findRequiredViewAsType(source, R.id.blood_potassium_contentration, "field 'bloodPotassiumContentration'", EditText.class);
    target.bloodSodiumConcentration = Utils.findRequiredViewAsType(source, R.id.blood_sodium_concentration, "field 'bloodSodiumConcentration'", EditText.class);
    target.triglyceride = Utils.findRequiredViewAsType(source, R.id.triglyceride, "field 'triglyceride'", EditText.class);
    target.totalCholesterol = Utils.findRequiredViewAsType(source, R.id.total_cholesterol, "field 'totalCholesterol'", EditText.class);
    target.serumLowDensity = Utils.findRequiredViewAsType(source, R.id.serum_low_density, "field 'serumLowDensity'", EditText.class);
    target.serumHighDensity = Utils.findRequiredViewAsType(source, R.id.serum_high_density, "field 'serumHighDensity'", EditText.class);
    // chestXPic, bMode and cervicalSmear each pair a click-bound item with a Remark EditText,
    // ending in accessoryExaminationOther.
    view = Utils.findRequiredView(source, R.id.chest_x_pic, "field 'chestXPic' and method 'onClick'");
    target.chestXPic = Utils.castView(view, R.id.chest_x_pic, "field 'chestXPic'", SettingItemView.class);
    chestXPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chestXPicRemark = Utils.findRequiredViewAsType(source, R.id.chest_x_pic_remark, "field 'chestXPicRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.b_mode, "field 'bMode' and method 'onClick'");
    target.bMode = Utils.castView(view, R.id.b_mode, "field 'bMode'", SettingItemView.class);
    bModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bModeRemark = Utils.findRequiredViewAsType(source, R.id.b_mode_remark, "field 'bModeRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cervical_smear, "field 'cervicalSmear' and method 'onClick'");
    target.cervicalSmear = Utils.castView(view, R.id.cervical_smear, "field 'cervicalSmear'", SettingItemView.class);
    cervicalSmearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cervicalSmearRemark = Utils.findRequiredViewAsType(source, R.id.cervical_smear_remark, "field 'cervicalSmearRemark'", EditText.class);
    target.accessoryExaminationOther = Utils.findRequiredViewAsType(source, R.id.accessory_examination_other, "field 'accessoryExaminationOther'", EditText.class);
    // Seven disease items follow (brain blood, kidney, heart, vessel, eye, nervous, other system).
    // Each is a click-bound SettingItemView followed by a SettingEditView whose field name ends in
    // Other.
    view = Utils.findRequiredView(source, R.id.brain_blood_disease, "field 'brainBloodDisease' and method 'onClick'");
    target.brainBloodDisease = Utils.castView(view, R.id.brain_blood_disease, "field 'brainBloodDisease'", SettingItemView.class);
    brainBloodDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brainBloodDiseaseOther = Utils.findRequiredViewAsType(source, R.id.brain_blood_disease_other, "field 'brainBloodDiseaseOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.kidney_disease, "field 'kidneyDisease' and method 'onClick'");
    target.kidneyDisease = Utils.castView(view, R.id.kidney_disease, "field 'kidneyDisease'", SettingItemView.class);
    kidneyDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kidneyDiseaseOther = Utils.findRequiredViewAsType(source, R.id.kidney_disease_other, "field 'kidneyDiseaseOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.heart_disease, "field 'heartDisease' and method 'onClick'");
    target.heartDisease = Utils.castView(view, R.id.heart_disease, "field 'heartDisease'", SettingItemView.class);
    heartDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.heartDiseaseOther = Utils.findRequiredViewAsType(source, R.id.heart_disease_other, "field 'heartDiseaseOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.vessel_disease, "field 'vesselDisease' and method 'onClick'");
    target.vesselDisease = Utils.castView(view, R.id.vessel_disease, "field 'vesselDisease'", SettingItemView.class);
    vesselDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vesselDiseaseOther = Utils.findRequiredViewAsType(source, R.id.vessel_disease_other, "field 'vesselDiseaseOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.eye_disease, "field 'eyeDisease' and method 'onClick'");
    target.eyeDisease = Utils.castView(view, R.id.eye_disease, "field 'eyeDisease'", SettingItemView.class);
    eyeDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eyeDiseaseOther = Utils.findRequiredViewAsType(source, R.id.eye_disease_other, "field 'eyeDiseaseOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.nervous_disease, "field 'nervousDisease' and method 'onClick'");
    target.nervousDisease = Utils.castView(view, R.id.nervous_disease, "field 'nervousDisease'", SettingItemView.class);
    nervousDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nervousDiseaseOther = Utils.findRequiredViewAsType(source, R.id.nervous_disease_other, "field 'nervousDiseaseOther'", SettingEditView.class);
    view = Utils.findRequiredView(source, R.id.other_system_disease, "field 'otherSystemDisease' and method 'onClick'");
    target.otherSystemDisease = Utils.castView(view, R.id.other_system_disease, "field 'otherSystemDisease'", SettingItemView.class);
    otherSystemDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherSystemDiseaseOther = Utils.findRequiredViewAsType(source, R.id.other_system_disease_other, "field 'otherSystemDiseaseOther'", SettingEditView.class);
    // Two hospital rows of five EditTexts each follow (in time, out time, reason, name, patient
    // id), numbered 1 and 2 in both id and field.
    target.hosInTime1 = Utils.findRequiredViewAsType(source, R.id.hos_in_time1, "field 'hosInTime1'", EditText.class);
    target.hosOutTime1 = Utils.findRequiredViewAsType(source, R.id.hos_out_time1, "field 'hosOutTime1'", EditText.class);
    target.hosReason1 = Utils.findRequiredViewAsType(source, R.id.hos_reason1, "field 'hosReason1'", EditText.class);
    target.hosName1 = Utils.findRequiredViewAsType(source, R.id.hos_name1, "field 'hosName1'", EditText.class);
    target.hosPatientId1 = Utils.findRequiredViewAsType(source, R.id.hos_patient_id1, "field 'hosPatientId1'", EditText.class);
    target.hosInTime2 = Utils.findRequiredViewAsType(source, R.id.hos_in_time2, "field 'hosInTime2'", EditText.class);
    target.hosOutTime2 = Utils.findRequiredViewAsType(source, R.id.hos_out_time2, "field 'hosOutTime2'", EditText.class);
    target.hosReason2 = Utils.findRequiredViewAsType(source, R.id.hos_reason2, "field 'hosReason2'", EditText.class);
    target.hosName2 = Utils.findRequiredViewAsType(source, R.id.hos_name2, "field 'hosName2'", EditText.class);
    target.hosPatientId2 = Utils.findRequiredViewAsType(source, R.id.hos_patient_id2, "field 'hosPatientId2'", EditText.class);
    // Two bed rows of five EditTexts follow the same way. Their last field is spelled
    // bedPatientid, with a lower-case i, unlike hosPatientId above.
    target.createBedTime1 = Utils.findRequiredViewAsType(source, R.id.create_bed_time1, "field 'createBedTime1'", EditText.class);
    target.cancelBedTime1 = Utils.findRequiredViewAsType(source, R.id.cancel_bed_time1, "field 'cancelBedTime1'", EditText.class);
    target.bedReason1 = Utils.findRequiredViewAsType(source, R.id.bed_reason1, "field 'bedReason1'", EditText.class);
    target.bedHosName1 = Utils.findRequiredViewAsType(source, R.id.bed_hos_name1, "field 'bedHosName1'", EditText.class);
    target.bedPatientid1 = Utils.findRequiredViewAsType(source, R.id.bed_patientid1, "field 'bedPatientid1'", EditText.class);
    target.createBedTime2 = Utils.findRequiredViewAsType(source, R.id.create_bed_time2, "field 'createBedTime2'", EditText.class);
    target.cancelBedTime2 = Utils.findRequiredViewAsType(source, R.id.cancel_bed_time2, "field 'cancelBedTime2'", EditText.class);
    target.bedReason2 = Utils.findRequiredViewAsType(source, R.id.bed_reason2, "field 'bedReason2'", EditText.class);
    target.bedHosName2 = Utils.findRequiredViewAsType(source, R.id.bed_hos_name2, "field 'bedHosName2'", EditText.class);
    target.bedPatientid2 = Utils.findRequiredViewAsType(source, R.id.bed_patientid2, "field 'bedPatientid2'", EditText.class);
    // Each drug row binds, in order: the drug-name EditText, a click-bound add ImageView, a
    // click-bound name container, three EditTexts, a compliance TextView without a listener, and a
    // click-bound compliance LinearLayout.
    target.etDrugName1 = Utils.findRequiredViewAsType(source, R.id.et_drug_name1, "field 'etDrugName1'", EditText.class);
    // ivAdd1 is cast to ImageView. A tap on it goes through the same debounced onClick path as the
    // form's SettingItemView items.
    view = Utils.findRequiredView(source, R.id.iv_add1, "field 'ivAdd1' and method 'onClick'");
    target.ivAdd1 = Utils.castView(view, R.id.iv_add1, "field 'ivAdd1'", ImageView.class);
    ivAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llDrugName1 is a LinearLayout with a listener, so a tap anywhere on the container reaches
    // onClick, unless a clickable child takes the touch first.
    view = Utils.findRequiredView(source, R.id.ll_drug_name1, "field 'llDrugName1' and method 'onClick'");
    target.llDrugName1 = Utils.castView(view, R.id.ll_drug_name1, "field 'llDrugName1'", LinearLayout.class);
    llDrugName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row one's EditTexts are named etYgyongfa1, etYgyongliang1 and etYgtime1. Rows two to six
    // repeat these names with their row number.
    target.etYgyongfa1 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa1, "field 'etYgyongfa1'", EditText.class);
    target.etYgyongliang1 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang1, "field 'etYgyongliang1'", EditText.class);
    target.etYgtime1 = Utils.findRequiredViewAsType(source, R.id.et_ygtime1, "field 'etYgtime1'", EditText.class);
    // tvCompliance1 has no listener of its own; the click for compliance is bound on llCompliance1
    // just below.
    target.tvCompliance1 = Utils.findRequiredViewAsType(source, R.id.tv_compliance1, "field 'tvCompliance1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compliance1, "field 'llCompliance1' and method 'onClick'");
    target.llCompliance1 = Utils.castView(view, R.id.ll_compliance1, "field 'llCompliance1'", LinearLayout.class);
    llCompliance1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows two to five repeat row one exactly, with every id and field suffixed by the row number
    // and three backing fields per row.
    target.etDrugName2 = Utils.findRequiredViewAsType(source, R.id.et_drug_name2, "field 'etDrugName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add2, "field 'ivAdd2' and method 'onClick'");
    target.ivAdd2 = Utils.castView(view, R.id.iv_add2, "field 'ivAdd2'", ImageView.class);
    ivAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drug_name2, "field 'llDrugName2' and method 'onClick'");
    target.llDrugName2 = Utils.castView(view, R.id.ll_drug_name2, "field 'llDrugName2'", LinearLayout.class);
    llDrugName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYgyongfa2 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa2, "field 'etYgyongfa2'", EditText.class);
    target.etYgyongliang2 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang2, "field 'etYgyongliang2'", EditText.class);
    target.etYgtime2 = Utils.findRequiredViewAsType(source, R.id.et_ygtime2, "field 'etYgtime2'", EditText.class);
    target.tvCompliance2 = Utils.findRequiredViewAsType(source, R.id.tv_compliance2, "field 'tvCompliance2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compliance2, "field 'llCompliance2' and method 'onClick'");
    target.llCompliance2 = Utils.castView(view, R.id.ll_compliance2, "field 'llCompliance2'", LinearLayout.class);
    llCompliance2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDrugName3 = Utils.findRequiredViewAsType(source, R.id.et_drug_name3, "field 'etDrugName3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add3, "field 'ivAdd3' and method 'onClick'");
    target.ivAdd3 = Utils.castView(view, R.id.iv_add3, "field 'ivAdd3'", ImageView.class);
    ivAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drug_name3, "field 'llDrugName3' and method 'onClick'");
    target.llDrugName3 = Utils.castView(view, R.id.ll_drug_name3, "field 'llDrugName3'", LinearLayout.class);
    llDrugName3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYgyongfa3 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa3, "field 'etYgyongfa3'", EditText.class);
    target.etYgyongliang3 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang3, "field 'etYgyongliang3'", EditText.class);
    target.etYgtime3 = Utils.findRequiredViewAsType(source, R.id.et_ygtime3, "field 'etYgtime3'", EditText.class);
    target.tvCompliance3 = Utils.findRequiredViewAsType(source, R.id.tv_compliance3, "field 'tvCompliance3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compliance3, "field 'llCompliance3' and method 'onClick'");
    target.llCompliance3 = Utils.castView(view, R.id.ll_compliance3, "field 'llCompliance3'", LinearLayout.class);
    llCompliance3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDrugName4 = Utils.findRequiredViewAsType(source, R.id.et_drug_name4, "field 'etDrugName4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add4, "field 'ivAdd4' and method 'onClick'");
    target.ivAdd4 = Utils.castView(view, R.id.iv_add4, "field 'ivAdd4'", ImageView.class);
    ivAdd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drug_name4, "field 'llDrugName4' and method 'onClick'");
    target.llDrugName4 = Utils.castView(view, R.id.ll_drug_name4, "field 'llDrugName4'", LinearLayout.class);
    llDrugName4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYgyongfa4 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa4, "field 'etYgyongfa4'", EditText.class);
    target.etYgyongliang4 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang4, "field 'etYgyongliang4'", EditText.class);
    target.etYgtime4 = Utils.findRequiredViewAsType(source, R.id.et_ygtime4, "field 'etYgtime4'", EditText.class);
    target.tvCompliance4 = Utils.findRequiredViewAsType(source, R.id.tv_compliance4, "field 'tvCompliance4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compliance4, "field 'llCompliance4' and method 'onClick'");
    target.llCompliance4 = Utils.castView(view, R.id.ll_compliance4, "field 'llCompliance4'", LinearLayout.class);
    llCompliance4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDrugName5 = Utils.findRequiredViewAsType(source, R.id.et_drug_name5, "field 'etDrugName5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add5, "field 'ivAdd5' and method 'onClick'");
    target.ivAdd5 = Utils.castView(view, R.id.iv_add5, "field 'ivAdd5'", ImageView.class);
    ivAdd5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drug_name5, "field 'llDrugName5' and method 'onClick'");
    target.llDrugName5 = Utils.castView(view, R.id.ll_drug_name5, "field 'llDrugName5'", LinearLayout.class);
    llDrugName5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYgyongfa5 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa5, "field 'etYgyongfa5'", EditText.class);
    target.etYgyongliang5 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang5, "field 'etYgyongliang5'", EditText.class);
    target.etYgtime5 = Utils.findRequiredViewAsType(source, R.id.et_ygtime5, "field 'etYgtime5'", EditText.class);
    target.tvCompliance5 = Utils.findRequiredViewAsType(source, R.id.tv_compliance5, "field 'tvCompliance5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compliance5, "field 'llCompliance5' and method 'onClick'");
    target.llCompliance5 = Utils.castView(view, R.id.ll_compliance5, "field 'llCompliance5'", LinearLayout.class);
    llCompliance5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row six uses etDrugName6, llDrugName6 and tvCompliance6, but its add image and compliance
    // container are bound from iv_add and ll_compliance into ivAdd and llCompliance.
    target.etDrugName6 = Utils.findRequiredViewAsType(source, R.id.et_drug_name6, "field 'etDrugName6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drug_name6, "field 'llDrugName6' and method 'onClick'");
    target.llDrugName6 = Utils.castView(view, R.id.ll_drug_name6, "field 'llDrugName6'", LinearLayout.class);
    llDrugName6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYgyongfa6 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa6, "field 'etYgyongfa6'", EditText.class);
    target.etYgyongliang6 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang6, "field 'etYgyongliang6'", EditText.class);
    target.etYgtime6 = Utils.findRequiredViewAsType(source, R.id.et_ygtime6, "field 'etYgtime6'", EditText.class);
    target.tvCompliance6 = Utils.findRequiredViewAsType(source, R.id.tv_compliance6, "field 'tvCompliance6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compliance, "field 'llCompliance' and method 'onClick'");
    target.llCompliance = Utils.castView(view, R.id.ll_compliance, "field 'llCompliance'", LinearLayout.class);
    llComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three vaccination rows of name, time and institution EditTexts follow, nine plain fields
    // with no listener.
    target.vaccinateName1 = Utils.findRequiredViewAsType(source, R.id.vaccinate_name1, "field 'vaccinateName1'", EditText.class);
    target.vaccinateTime1 = Utils.findRequiredViewAsType(source, R.id.vaccinate_time1, "field 'vaccinateTime1'", EditText.class);
    target.vaccinateInstitution1 = Utils.findRequiredViewAsType(source, R.id.vaccinate_institution1, "field 'vaccinateInstitution1'", EditText.class);
    target.vaccinateName2 = Utils.findRequiredViewAsType(source, R.id.vaccinate_name2, "field 'vaccinateName2'", EditText.class);
    target.vaccinateTime2 = Utils.findRequiredViewAsType(source, R.id.vaccinate_time2, "field 'vaccinateTime2'", EditText.class);
    target.vaccinateInstitution2 = Utils.findRequiredViewAsType(source, R.id.vaccinate_institution2, "field 'vaccinateInstitution2'", EditText.class);
    target.vaccinateName3 = Utils.findRequiredViewAsType(source, R.id.vaccinate_name3, "field 'vaccinateName3'", EditText.class);
    target.vaccinateTime3 = Utils.findRequiredViewAsType(source, R.id.vaccinate_time3, "field 'vaccinateTime3'", EditText.class);
    target.vaccinateInstitution3 = Utils.findRequiredViewAsType(source, R.id.vaccinate_institution3, "field 'vaccinateInstitution3'", EditText.class);
    // hasHealthException is click-bound, and four numbered healthException EditTexts follow it.
    view = Utils.findRequiredView(source, R.id.has_health_exception, "field 'hasHealthException' and method 'onClick'");
    target.hasHealthException = Utils.castView(view, R.id.has_health_exception, "field 'hasHealthException'", SettingItemView.class);
    hasHealthExceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.healthException1 = Utils.findRequiredViewAsType(source, R.id.health_exception1, "field 'healthException1'", EditText.class);
    target.healthException2 = Utils.findRequiredViewAsType(source, R.id.health_exception2, "field 'healthException2'", EditText.class);
    target.healthException3 = Utils.findRequiredViewAsType(source, R.id.health_exception3, "field 'healthException3'", EditText.class);
    target.healthException4 = Utils.findRequiredViewAsType(source, R.id.health_exception4, "field 'healthException4'", EditText.class);
    // healthAdvice and dangerousFactors are the last two click-bound items bound in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.health_advice, "field 'healthAdvice' and method 'onClick'");
    target.healthAdvice = Utils.castView(view, R.id.health_advice, "field 'healthAdvice'", SettingItemView.class);
    healthAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dangerous_factors, "field 'dangerousFactors' and method 'onClick'");
    target.dangerousFactors = Utils.castView(view, R.id.dangerous_factors, "field 'dangerousFactors'", SettingItemView.class);
    dangerousFactorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // weightAim, adviceVaccinate and healthOther are plain EditTexts bound after the last
    // click-bound item.
    target.weightAim = Utils.findRequiredViewAsType(source, R.id.weight_aim, "field 'weightAim'", EditText.class);
    target.adviceVaccinate = Utils.findRequiredViewAsType(source, R.id.advice_vaccinate, "field 'adviceVaccinate'", EditText.class);
    target.healthOther = Utils.findRequiredViewAsType(source, R.id.health_other, "field 'healthOther'", EditText.class);
    // scrollView is cast to BounceScrollView and gets no listener. It is looked up by its
    // camel-case id, R.id.scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    // intelligenceScore and depressedScore are looked up after the scroll view. Lookup order only
    // affects which missing id is reported first, not where they sit in the layout.
    target.intelligenceScore = Utils.findRequiredViewAsType(source, R.id.intelligence_score, "field 'intelligenceScore'", EditText.class);
    target.depressedScore = Utils.findRequiredViewAsType(source, R.id.depressed_score, "field 'depressedScore'", EditText.class);
    // The field llworktype is filled from R.id.ll_work_type. The id and field spellings differ, so
    // searching for one will not find the other.
    target.llworktype = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'llworktype'", LinearLayout.class);
  }

  /**
   * Clears the activity's view fields and detaches every listener set in the constructor. It must
   * run at most once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the rest of the method still has
    // the activity to clear.
    HealthForm2Activity target = this.target;
    // A second call finds target already null and throws. Double unbinding therefore fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so even if a later step threw, this binding would already count
    // as unbound.
    this.target = null;

    // Every view field that the constructor assigns on the activity is set back to null here, 267
    // in all. Views bound without a listener need only this step.
    target.etName = null;
    target.etNumber = null;
    target.tvTime = null;
    target.etResponsibilityDoctor = null;
    target.tvSymptom = null;
    target.sevSymptomOther = null;
    target.etAnimalHeat = null;
    target.etPulse = null;
    target.etRespiratory = null;
    target.a = null;
    target.ivB = null;
    target.etBloodLeftB = null;
    target.etBloodLeftA = null;
    target.llA = null;
    target.etBloodRightB = null;
    target.etBloodRightA = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etWaistline = null;
    target.tvA = null;
    target.etPhysicalCount = null;
    target.heathSelfEvaluate = null;
    target.abilitySelfEvaluate = null;
    target.recognitionAbility = null;
    target.emotionState = null;
    target.tvExerciseFrequency = null;
    target.etExerciseTime = null;
    target.etInsistTime = null;
    target.etWay = null;
    target.tvHabit = null;
    target.tvSmoke = null;
    target.etSmokeAge = null;
    target.etCessationAge = null;
    target.etSmokingNumber = null;
    target.tvDrinkFrequency = null;
    target.etDrinkAge = null;
    target.tvDrunkenness = null;
    target.etDrinkNumber = null;
    target.tvIsabstinence = null;
    target.etAbstinenceAge = null;
    target.tvDrinkType = null;
    target.sevDrinkOther = null;
    target.hasOccupationDisease = null;
    target.workType = null;
    target.startWorkTime = null;
    target.poisonDust = null;
    target.hasDustMeasure = null;
    target.dustMeasure = null;
    target.poisonRadiate = null;
    target.hasRadiateMeasure = null;
    target.radiateMeasure = null;
    target.poisonPhysicalReason = null;
    target.hasPhysicalReasonMeasure = null;
    target.physicalReasonMeasure = null;
    target.poisonChem = null;
    target.hasChemMeasure = null;
    target.chemMeasure = null;
    target.poisonOther = null;
    target.hasOtherMeasure = null;
    target.otherMeasure = null;
    target.lips = null;
    target.tvDentition = null;
    target.tvHypodontiaRightUp = null;
    target.tvHypodontiaLeftUp = null;
    target.tvHypodontiaRightDown = null;
    target.tvHypodontiaLeftDown = null;
    // The quadrant containers are among the listener-free views, so nulling the activity field is
    // all unbind does for them.
    target.llHypodontia = null;
    target.tvSaprodontiaRightUp = null;
    target.tvSaprodontiaLeftUp = null;
    target.tvSaprodontiaRightDown = null;
    target.tvSaprodontiaLeftDown = null;
    target.llSaprodontia = null;
    target.tvFalsetoothRightUp = null;
    target.tvFalsetoothLeftUp = null;
    target.tvFalsetoothRightDown = null;
    target.tvFalsetoothLeftDown = null;
    target.llFalsetooth = null;
    target.throat = null;
    target.etVisionLeft = null;
    target.etVisionRight = null;
    target.etCorrectLeft = null;
    target.etCorrectRight = null;
    target.tvEar = null;
    target.tvMotorFunction = null;
    target.eyeGround = null;
    target.skin = null;
    target.skinException = null;
    target.sclera = null;
    target.scleraException = null;
    target.lymph = null;
    target.lymphException = null;
    target.chest = null;
    target.breathVoice = null;
    target.rale = null;
    target.raleOther = null;
    target.heartRate = null;
    target.heartRhythm = null;
    target.heartVoice = null;
    target.heartVoiceRemark = null;
    target.tenderness = null;
    target.tendernessRemark = null;
    target.mass = null;
    target.massRemark = null;
    target.hepa = null;
    target.hepaRemark = null;
    target.splen = null;
    target.splenRemark = null;
    target.voice = null;
    target.voiceRemark = null;
    target.edema = null;
    target.arterial = null;
    target.anus = null;
    target.anusRemark = null;
    target.breast = null;
    target.breastRemark = null;
    target.vulva = null;
    target.vulvaRemark = null;
    target.vagina = null;
    target.vaginaRemark = null;
    target.cervix = null;
    target.cervixRemark = null;
    target.corpus = null;
    target.corpusRemark = null;
    target.gynecologyAttachement = null;
    target.gynecologyAttachementException = null;
    target.gynecologyOther = null;
    target.cruorin = null;
    target.leukocyte = null;
    target.platelet = null;
    target.routineBloodOther = null;
    target.urine1 = null;
    target.urine2 = null;
    target.urine3 = null;
    target.urine4 = null;
    target.routineUrineTestOther = null;
    target.bloodSugarValue1 = null;
    target.bloodSugarValue2 = null;
    target.cardiogram = null;
    target.urineAlbumen = null;
    target.shitBlood = null;
    target.ghb = null;
    target.hbsag = null;
    target.sgpt = null;
    target.sgot = null;
    target.liverAlbumin = null;
    target.tbil = null;
    target.dbil = null;
    target.scr = null;
    target.bloodUreaNitrogen = null;
    target.bloodPotassiumContentration = null;
    target.bloodSodiumConcentration = null;
    target.triglyceride = null;
    target.totalCholesterol = null;
    target.serumLowDensity = null;
    target.serumHighDensity = null;
    target.chestXPic = null;
    target.chestXPicRemark = null;
    target.bMode = null;
    target.bModeRemark = null;
    target.cervicalSmear = null;
    target.cervicalSmearRemark = null;
    target.accessoryExaminationOther = null;
    target.brainBloodDisease = null;
    target.brainBloodDiseaseOther = null;
    target.kidneyDisease = null;
    target.kidneyDiseaseOther = null;
    target.heartDisease = null;
    target.heartDiseaseOther = null;
    target.vesselDisease = null;
    target.vesselDiseaseOther = null;
    target.eyeDisease = null;
    target.eyeDiseaseOther = null;
    target.nervousDisease = null;
    target.nervousDiseaseOther = null;
    target.otherSystemDisease = null;
    target.otherSystemDiseaseOther = null;
    target.hosInTime1 = null;
    target.hosOutTime1 = null;
    target.hosReason1 = null;
    target.hosName1 = null;
    target.hosPatientId1 = null;
    target.hosInTime2 = null;
    target.hosOutTime2 = null;
    target.hosReason2 = null;
    target.hosName2 = null;
    target.hosPatientId2 = null;
    target.createBedTime1 = null;
    target.cancelBedTime1 = null;
    target.bedReason1 = null;
    target.bedHosName1 = null;
    target.bedPatientid1 = null;
    target.createBedTime2 = null;
    target.cancelBedTime2 = null;
    target.bedReason2 = null;
    target.bedHosName2 = null;
    target.bedPatientid2 = null;
    target.etDrugName1 = null;
    target.ivAdd1 = null;
    target.llDrugName1 = null;
    target.etYgyongfa1 = null;
    target.etYgyongliang1 = null;
    target.etYgtime1 = null;
    target.tvCompliance1 = null;
    target.llCompliance1 = null;
    target.etDrugName2 = null;
    target.ivAdd2 = null;
    target.llDrugName2 = null;
    target.etYgyongfa2 = null;
    target.etYgyongliang2 = null;
    target.etYgtime2 = null;
    target.tvCompliance2 = null;
    target.llCompliance2 = null;
    target.etDrugName3 = null;
    target.ivAdd3 = null;
    target.llDrugName3 = null;
    target.etYgyongfa3 = null;
    target.etYgyongliang3 = null;
    target.etYgtime3 = null;
    target.tvCompliance3 = null;
    target.llCompliance3 = null;
    target.etDrugName4 = null;
    target.ivAdd4 = null;
    target.llDrugName4 = null;
    target.etYgyongfa4 = null;
    target.etYgyongliang4 = null;
    target.etYgtime4 = null;
    target.tvCompliance4 = null;
    target.llCompliance4 = null;
    target.etDrugName5 = null;
    target.ivAdd5 = null;
    target.llDrugName5 = null;
    target.etYgyongfa5 = null;
    target.etYgyongliang5 = null;
    target.etYgtime5 = null;
    target.tvCompliance5 = null;
    target.llCompliance5 = null;
    target.etDrugName6 = null;
    // Row six's add image is cleared through the unnumbered field ivAdd, matching how the
    // constructor assigned it.
    target.ivAdd = null;
    target.llDrugName6 = null;
    target.etYgyongfa6 = null;
    target.etYgyongliang6 = null;
    target.etYgtime6 = null;
    target.tvCompliance6 = null;
    target.llCompliance = null;
    target.vaccinateName1 = null;
    target.vaccinateTime1 = null;
    target.vaccinateInstitution1 = null;
    target.vaccinateName2 = null;
    target.vaccinateTime2 = null;
    target.vaccinateInstitution2 = null;
    target.vaccinateName3 = null;
    target.vaccinateTime3 = null;
    target.vaccinateInstitution3 = null;
    target.hasHealthException = null;
    target.healthException1 = null;
    target.healthException2 = null;
    target.healthException3 = null;
    target.healthException4 = null;
    target.healthAdvice = null;
    target.dangerousFactors = null;
    target.weightAim = null;
    target.adviceVaccinate = null;
    target.healthOther = null;
    // scrollView is cleared like any other field. Nothing in this class held a listener on it.
    target.scrollView = null;
    target.intelligenceScore = null;
    target.depressedScore = null;
    // Last activity field. From here on only this object's own backing fields remain to be
    // cleared.
    target.llworktype = null;

    // Each click-bound view has its listener removed and then its backing field nulled. The
    // anonymous listeners capture the activity, so once detached, a tap after unbind no longer
    // reaches the activity's onClick with its fields already null.
    tvTimeView.setOnClickListener(null);
    // Dropping the backing reference lets the view be released with the activity, since this
    // object no longer points at it.
    tvTimeView = null;
    tvSymptomView.setOnClickListener(null);
    tvSymptomView = null;
    heathSelfEvaluateView.setOnClickListener(null);
    heathSelfEvaluateView = null;
    abilitySelfEvaluateView.setOnClickListener(null);
    abilitySelfEvaluateView = null;
    recognitionAbilityView.setOnClickListener(null);
    recognitionAbilityView = null;
    emotionStateView.setOnClickListener(null);
    emotionStateView = null;
    tvExerciseFrequencyView.setOnClickListener(null);
    tvExerciseFrequencyView = null;
    tvHabitView.setOnClickListener(null);
    tvHabitView = null;
    tvSmokeView.setOnClickListener(null);
    tvSmokeView = null;
    tvDrinkFrequencyView.setOnClickListener(null);
    tvDrinkFrequencyView = null;
    tvDrunkennessView.setOnClickListener(null);
    tvDrunkennessView = null;
    tvIsabstinenceView.setOnClickListener(null);
    tvIsabstinenceView = null;
    tvDrinkTypeView.setOnClickListener(null);
    tvDrinkTypeView = null;
    hasOccupationDiseaseView.setOnClickListener(null);
    hasOccupationDiseaseView = null;
    hasDustMeasureView.setOnClickListener(null);
    hasDustMeasureView = null;
    hasRadiateMeasureView.setOnClickListener(null);
    hasRadiateMeasureView = null;
    hasPhysicalReasonMeasureView.setOnClickListener(null);
    hasPhysicalReasonMeasureView = null;
    hasChemMeasureView.setOnClickListener(null);
    hasChemMeasureView = null;
    hasOtherMeasureView.setOnClickListener(null);
    hasOtherMeasureView = null;
    lipsView.setOnClickListener(null);
    lipsView = null;
    tvDentitionView.setOnClickListener(null);
    tvDentitionView = null;
    // The twelve quadrant TextViews are detached in the same order they were bound: hypodontia,
    // saprodontia, then falsetooth.
    tvHypodontiaRightUpView.setOnClickListener(null);
    tvHypodontiaRightUpView = null;
    tvHypodontiaLeftUpView.setOnClickListener(null);
    tvHypodontiaLeftUpView = null;
    tvHypodontiaRightDownView.setOnClickListener(null);
    tvHypodontiaRightDownView = null;
    tvHypodontiaLeftDownView.setOnClickListener(null);
    tvHypodontiaLeftDownView = null;
    tvSaprodontiaRightUpView.setOnClickListener(null);
    tvSaprodontiaRightUpView = null;
    tvSaprodontiaLeftUpView.setOnClickListener(null);
    tvSaprodontiaLeftUpView = null;
    tvSaprodontiaRightDownView.setOnClickListener(null);
    tvSaprodontiaRightDownView = null;
    tvSaprodontiaLeftDownView.setOnClickListener(null);
    tvSaprodontiaLeftDownView = null;
    tvFalsetoothRightUpView.setOnClickListener(null);
    tvFalsetoothRightUpView = null;
    tvFalsetoothLeftUpView.setOnClickListener(null);
    tvFalsetoothLeftUpView = null;
    tvFalsetoothRightDownView.setOnClickListener(null);
    tvFalsetoothRightDownView = null;
    tvFalsetoothLeftDownView.setOnClickListener(null);
    tvFalsetoothLeftDownView = null;
    throatView.setOnClickListener(null);
    throatView = null;
    tvEarView.setOnClickListener(null);
    tvEarView = null;
    tvMotorFunctionView.setOnClickListener(null);
    tvMotorFunctionView = null;
    eyeGroundView.setOnClickListener(null);
    eyeGroundView = null;
    skinView.setOnClickListener(null);
    skinView = null;
    scleraView.setOnClickListener(null);
    scleraView = null;
    lymphView.setOnClickListener(null);
    lymphView = null;
    chestView.setOnClickListener(null);
    chestView = null;
    breathVoiceView.setOnClickListener(null);
    breathVoiceView = null;
    raleView.setOnClickListener(null);
    raleView = null;
    heartRhythmView.setOnClickListener(null);
    heartRhythmView = null;
    heartVoiceView.setOnClickListener(null);
    heartVoiceView = null;
    tendernessView.setOnClickListener(null);
    tendernessView = null;
    massView.setOnClickListener(null);
    massView = null;
    hepaView.setOnClickListener(null);
    hepaView = null;
    splenView.setOnClickListener(null);
    splenView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    edemaView.setOnClickListener(null);
    edemaView = null;
    arterialView.setOnClickListener(null);
    arterialView = null;
    anusView.setOnClickListener(null);
    anusView = null;
    breastView.setOnClickListener(null);
    breastView = null;
    vulvaView.setOnClickListener(null);
    vulvaView = null;
    vaginaView.setOnClickListener(null);
    vaginaView = null;
    cervixView.setOnClickListener(null);
    cervixView = null;
    corpusView.setOnClickListener(null);
    corpusView = null;
    gynecologyAttachementView.setOnClickListener(null);
    gynecologyAttachementView = null;
    cardiogramView.setOnClickListener(null);
    cardiogramView = null;
    shitBloodView.setOnClickListener(null);
    shitBloodView = null;
    hbsagView.setOnClickListener(null);
    hbsagView = null;
    chestXPicView.setOnClickListener(null);
    chestXPicView = null;
    bModeView.setOnClickListener(null);
    bModeView = null;
    cervicalSmearView.setOnClickListener(null);
    cervicalSmearView = null;
    brainBloodDiseaseView.setOnClickListener(null);
    brainBloodDiseaseView = null;
    kidneyDiseaseView.setOnClickListener(null);
    kidneyDiseaseView = null;
    heartDiseaseView.setOnClickListener(null);
    heartDiseaseView = null;
    vesselDiseaseView.setOnClickListener(null);
    vesselDiseaseView = null;
    eyeDiseaseView.setOnClickListener(null);
    eyeDiseaseView = null;
    nervousDiseaseView.setOnClickListener(null);
    nervousDiseaseView = null;
    otherSystemDiseaseView.setOnClickListener(null);
    otherSystemDiseaseView = null;
    // The drug rows release three listeners each, add image, name container and compliance
    // container, in row order from one to five.
    ivAdd1View.setOnClickListener(null);
    ivAdd1View = null;
    llDrugName1View.setOnClickListener(null);
    llDrugName1View = null;
    llCompliance1View.setOnClickListener(null);
    llCompliance1View = null;
    ivAdd2View.setOnClickListener(null);
    ivAdd2View = null;
    llDrugName2View.setOnClickListener(null);
    llDrugName2View = null;
    llCompliance2View.setOnClickListener(null);
    llCompliance2View = null;
    ivAdd3View.setOnClickListener(null);
    ivAdd3View = null;
    llDrugName3View.setOnClickListener(null);
    llDrugName3View = null;
    llCompliance3View.setOnClickListener(null);
    llCompliance3View = null;
    ivAdd4View.setOnClickListener(null);
    ivAdd4View = null;
    llDrugName4View.setOnClickListener(null);
    llDrugName4View = null;
    llCompliance4View.setOnClickListener(null);
    llCompliance4View = null;
    ivAdd5View.setOnClickListener(null);
    ivAdd5View = null;
    llDrugName5View.setOnClickListener(null);
    llDrugName5View = null;
    llCompliance5View.setOnClickListener(null);
    llCompliance5View = null;
    // Row six is detached through ivAddView and llComplianceView, the unnumbered backing fields
    // that mirror ids iv_add and ll_compliance.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llDrugName6View.setOnClickListener(null);
    llDrugName6View = null;
    llComplianceView.setOnClickListener(null);
    llComplianceView = null;
    hasHealthExceptionView.setOnClickListener(null);
    hasHealthExceptionView = null;
    healthAdviceView.setOnClickListener(null);
    healthAdviceView = null;
    // The last of the 93 listener removals. After it, neither this object nor any bound view
    // refers to the activity through this binding.
    dangerousFactorsView.setOnClickListener(null);
    dangerousFactorsView = null;
  }
}
