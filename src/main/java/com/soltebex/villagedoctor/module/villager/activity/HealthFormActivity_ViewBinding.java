/*
 * Connects the fields of a HealthFormActivity to the views of its layout and sends taps on
 * selected views to the activity's single onClick(View) method. The constructor looks up each view
 * by resource ID and checks its class. It stores the view in the matching activity field, and for
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind()
 * undoes this: it nulls the activity fields, then detaches every listener through the kept
 * references. The constructor needs the layout already in place, and unbind() succeeds only once
 * per binding.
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
 * Holds the activity plus one private reference per click-wired view. These references let
 * unbind() reach the views and detach their listeners even after the activity's own fields have
 * been set to null.
 */
public class HealthFormActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(). A null here marks the binding as
   * released, which is how unbind() rejects a second call.
   */
  private HealthFormActivity target;

  /**
   * Same view object as target.tvTime, kept separately because unbind() nulls the activity field
   * before it detaches the listener. Every View field in this class follows this pattern for its
   * own clickable view.
   */
  private View tvTimeView;

  private View tvSymptomView;

  private View tvExerciseFrequencyView;

  private View tvHabitView;

  private View tvSmokeView;

  private View tvDrinkFrequencyView;

  private View tvDrunkennessView;

  private View tvIsabstinenceView;

  private View tvDrinkTypeView;

  private View tvDentitionView;

  private View tvEarView;

  private View tvMotorFunctionView;

  /**
   * The twelve fields from here are the left/right, up/down cells of three tooth grids
   * (hypodontia, saprodontia, falsetooth). Each cell is clickable on its own, while the three grid
   * containers are bound in the constructor without listeners and so have no field here.
   */
  private View tvHypodontiaLeftUpView;

  private View tvHypodontiaRightUpView;

  private View tvHypodontiaLeftDownView;

  private View tvHypodontiaRightDownView;

  private View tvSaprodontiaLeftUpView;

  private View tvSaprodontiaRightUpView;

  private View tvSaprodontiaLeftDownView;

  private View tvSaprodontiaRightDownView;

  private View tvFalsetoothLeftUpView;

  private View tvFalsetoothRightUpView;

  private View tvFalsetoothLeftDownView;

  private View tvFalsetoothRightDownView;

  /**
   * Medication rows 1 to 6 each contribute three clickable views, held in this group of fields:
   * the add icon, the drug-name container and the compliance container.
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
   * The sixth row's add icon is looked up under R.id.iv_add rather than a numbered ID, so this
   * field holds the view found under that unnumbered ID.
   */
  private View ivAdd6View;

  private View llDrugName6View;

  /**
   * Row six's compliance container, found under R.id.ll_compliance and stored under this
   * unnumbered name; it pairs with target.llCompliance, not with a numbered activity field.
   */
  private View llComplianceView;

  /**
   * The seven disease selectors held from here are clickable. Their companion edit views with the
   * Other suffix are bound without listeners, so they need no private field.
   */
  private View brainBloodDiseaseView;

  private View kidneyDiseaseView;

  private View heartDiseaseView;

  private View vesselDiseaseView;

  private View eyeDiseaseView;

  private View nervousDiseaseView;

  private View otherSystemDiseaseView;

  /**
   * Binds against the whole window, so it must run after the activity has set its content view.
   * Otherwise the lookups below find nothing, and the first required view makes the constructor
   * throw.
   */
  public HealthFormActivity_ViewBinding(HealthFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for each ID, assigns the typed view to the matching activity field, and
   * attaches a listener wherever the description names method 'onClick'. Every lookup is required:
   * a missing ID or a view of the wrong class throws IllegalStateException quoting the description
   * string. Because assignments happen in order, views bound before the failing one stay set on
   * the target and keep their listeners, and no binding object is returned.
   */
  public HealthFormActivity_ViewBinding(final HealthFormActivity target, View source) {
    // The listeners created below capture the final target parameter, not this field. Nulling this
    // field in unbind() therefore does not by itself release them, which is why unbind() also
    // detaches each listener.
    this.target = target;

    // Scratch reference reused for every clickable view: it is fetched once untyped, then cast,
    // stored in the private field and given a listener, all through this one variable.
    View view;
    // Bound as TextView rather than EditText, so the layout may place either a plain TextView or
    // an EditText under et_name. castView only checks that the view is a TextView or one of its
    // subclasses.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TextView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // view points at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    // castView checks the fetched view against SettingItemView. The ID is passed again only so
    // that a failed cast can name the resource in its error message.
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", SettingItemView.class);
    tvTimeView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it by posting to the main thread. A tap here therefore ignores any other tap on this form
    // until that post runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick(View) and passes the tapped view. The
        // activity can tell the sources apart only through that view, for instance by its ID.
        target.onClick(p0);
      }
    });
    // Plain bindings like this one are only stored. The activity reads and writes them directly,
    // and unbind() nulls them without touching any listener.
    target.etResponsibilityDoctor = Utils.findRequiredViewAsType(source, R.id.et_responsibility_doctor, "field 'etResponsibilityDoctor'", EditText.class);
    // The symptom selector follows the same fetch, cast, keep, listen sequence as tvTime. Its
    // free-text companion sevSymptomOther is bound further down without a listener.
    view = Utils.findRequiredView(source, R.id.tv_symptom, "field 'tvSymptom' and method 'onClick'");
    target.tvSymptom = Utils.castView(view, R.id.tv_symptom, "field 'tvSymptom'", SettingItemView.class);
    tvSymptomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here through et_waistline the inputs are bound as EditText, so castView rejects a plain
    // TextView placed at any of these IDs.
    target.etAnimalHeat = Utils.findRequiredViewAsType(source, R.id.et_animal_heat, "field 'etAnimalHeat'", EditText.class);
    target.etPulse = Utils.findRequiredViewAsType(source, R.id.et_pulse, "field 'etPulse'", EditText.class);
    // Left and right each get an A and a B field. The pairing comes only from the IDs, and nothing
    // in this class links the two values.
    target.etBloodLeftA = Utils.findRequiredViewAsType(source, R.id.et_blood_left_a, "field 'etBloodLeftA'", EditText.class);
    target.etBloodLeftB = Utils.findRequiredViewAsType(source, R.id.et_blood_left_b, "field 'etBloodLeftB'", EditText.class);
    target.etBloodRightA = Utils.findRequiredViewAsType(source, R.id.et_blood_right_a, "field 'etBloodRightA'", EditText.class);
    target.etBloodRightB = Utils.findRequiredViewAsType(source, R.id.et_blood_right_b, "field 'etBloodRightB'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etWaistline = Utils.findRequiredViewAsType(source, R.id.et_waistline, "field 'etWaistline'", EditText.class);
    // Bound as TextView like et_name and et_number, unlike its EditText neighbours, so the layout
    // may hold a non-editable view at this ID.
    target.etPhysicalCount = Utils.findRequiredViewAsType(source, R.id.et_physical_count, "field 'etPhysicalCount'", TextView.class);
    // Selector rows such as this one are SettingItemView instances. Each both fills an activity
    // field and forwards taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_exercise_frequency, "field 'tvExerciseFrequency' and method 'onClick'");
    target.tvExerciseFrequency = Utils.castView(view, R.id.tv_exercise_frequency, "field 'tvExerciseFrequency'", SettingItemView.class);
    tvExerciseFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three inputs that follow the exercise selector are plain EditText bindings with no
    // listener.
    target.etExerciseTime = Utils.findRequiredViewAsType(source, R.id.et_exercise_time, "field 'etExerciseTime'", EditText.class);
    target.etInsistTime = Utils.findRequiredViewAsType(source, R.id.et_insist_time, "field 'etInsistTime'", EditText.class);
    target.etWay = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'etWay'", EditText.class);
    // The habit and smoke selectors are bound back to back with no plain field between them. Each
    // still gets its own listener and private reference.
    view = Utils.findRequiredView(source, R.id.tv_habit, "field 'tvHabit' and method 'onClick'");
    target.tvHabit = Utils.castView(view, R.id.tv_habit, "field 'tvHabit'", SettingItemView.class);
    tvHabitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Smoking and drinking selectors alternate with their EditText inputs. Reordering these
    // lookups changes nothing at run time except which missing view is reported first when the
    // layout lacks several.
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
    // The drinking group runs from here to tv_drink_type: four clickable selectors interleaved
    // with three EditText inputs.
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
    // Bound between two drinking EditTexts, it takes the same listener path as every other
    // selector.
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
    // Last selector of the drinking group; its other text input sevDrinkOther is bound later,
    // after the motor-function selector.
    view = Utils.findRequiredView(source, R.id.tv_drink_type, "field 'tvDrinkType' and method 'onClick'");
    target.tvDrinkType = Utils.castView(view, R.id.tv_drink_type, "field 'tvDrinkType'", SettingItemView.class);
    tvDrinkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A clickable selector with no EditText of its own. The tooth grids bound further down are
    // separate views that report their taps through the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_dentition, "field 'tvDentition' and method 'onClick'");
    target.tvDentition = Utils.castView(view, R.id.tv_dentition, "field 'tvDentition'", SettingItemView.class);
    tvDentitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four EditText inputs, left and right for two measures. Like the other plain bindings they
    // get no listener.
    target.etVisionLeft = Utils.findRequiredViewAsType(source, R.id.et_vision_left, "field 'etVisionLeft'", EditText.class);
    target.etVisionRight = Utils.findRequiredViewAsType(source, R.id.et_vision_right, "field 'etVisionRight'", EditText.class);
    target.etCorrectLeft = Utils.findRequiredViewAsType(source, R.id.et_correct_left, "field 'etCorrectLeft'", EditText.class);
    target.etCorrectRight = Utils.findRequiredViewAsType(source, R.id.et_correct_right, "field 'etCorrectRight'", EditText.class);
    // The ear and motor-function selectors finish the run of SettingItemView rows before the list
    // container and the tooth grids.
    view = Utils.findRequiredView(source, R.id.tv_ear, "field 'tvEar' and method 'onClick'");
    target.tvEar = Utils.castView(view, R.id.tv_ear, "field 'tvEar'", SettingItemView.class);
    tvEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // After this selector, the remaining SettingItemView lookups are the disease selectors near
    // the end of the constructor.
    view = Utils.findRequiredView(source, R.id.tv_motor_function, "field 'tvMotorFunction' and method 'onClick'");
    target.tvMotorFunction = Utils.castView(view, R.id.tv_motor_function, "field 'tvMotorFunction'", SettingItemView.class);
    tvMotorFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout with no listener. unbind() nulls the activity's reference but does
    // nothing to any children the activity may add to it.
    target.llPharmacyList = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy_list, "field 'llPharmacyList'", LinearLayout.class);
    // SettingEditView fields for the symptom and drink selectors' other text. Both are bound
    // without listeners.
    target.sevSymptomOther = Utils.findRequiredViewAsType(source, R.id.sev_symptom_other, "field 'sevSymptomOther'", SettingEditView.class);
    target.sevDrinkOther = Utils.findRequiredViewAsType(source, R.id.sev_drink_other, "field 'sevDrinkOther'", SettingEditView.class);
    // Bound as BounceScrollView, so the layout must use that class or a subclass at
    // R.id.scrollView, or the cast fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", BounceScrollView.class);
    // Tooth-grid cells are cast as plain TextView but still clickable. After the four cells of a
    // grid, the code binds that grid's LinearLayout container, which gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_left_up, "field 'tvHypodontiaLeftUp' and method 'onClick'");
    target.tvHypodontiaLeftUp = Utils.castView(view, R.id.tv_hypodontia_left_up, "field 'tvHypodontiaLeftUp'", TextView.class);
    tvHypodontiaLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_right_up, "field 'tvHypodontiaRightUp' and method 'onClick'");
    target.tvHypodontiaRightUp = Utils.castView(view, R.id.tv_hypodontia_right_up, "field 'tvHypodontiaRightUp'", TextView.class);
    tvHypodontiaRightUpView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_hypodontia_right_down, "field 'tvHypodontiaRightDown' and method 'onClick'");
    target.tvHypodontiaRightDown = Utils.castView(view, R.id.tv_hypodontia_right_down, "field 'tvHypodontiaRightDown'", TextView.class);
    tvHypodontiaRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container bound after its cells. A layout missing only this container fails here, after the
    // four cell listeners above have already been attached.
    target.llHypodontia = Utils.findRequiredViewAsType(source, R.id.ll_hypodontia, "field 'llHypodontia'", LinearLayout.class);
    // The saprodontia grid repeats the hypodontia pattern: four clickable TextView cells, then a
    // plain LinearLayout container.
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_left_up, "field 'tvSaprodontiaLeftUp' and method 'onClick'");
    target.tvSaprodontiaLeftUp = Utils.castView(view, R.id.tv_saprodontia_left_up, "field 'tvSaprodontiaLeftUp'", TextView.class);
    tvSaprodontiaLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_right_up, "field 'tvSaprodontiaRightUp' and method 'onClick'");
    target.tvSaprodontiaRightUp = Utils.castView(view, R.id.tv_saprodontia_right_up, "field 'tvSaprodontiaRightUp'", TextView.class);
    tvSaprodontiaRightUpView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_saprodontia_right_down, "field 'tvSaprodontiaRightDown' and method 'onClick'");
    target.tvSaprodontiaRightDown = Utils.castView(view, R.id.tv_saprodontia_right_down, "field 'tvSaprodontiaRightDown'", TextView.class);
    tvSaprodontiaRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSaprodontia = Utils.findRequiredViewAsType(source, R.id.ll_saprodontia, "field 'llSaprodontia'", LinearLayout.class);
    // The falsetooth grid is the third and last grid, bound in the same cell-then-container order.
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_left_up, "field 'tvFalsetoothLeftUp' and method 'onClick'");
    target.tvFalsetoothLeftUp = Utils.castView(view, R.id.tv_falsetooth_left_up, "field 'tvFalsetoothLeftUp'", TextView.class);
    tvFalsetoothLeftUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_right_up, "field 'tvFalsetoothRightUp' and method 'onClick'");
    target.tvFalsetoothRightUp = Utils.castView(view, R.id.tv_falsetooth_right_up, "field 'tvFalsetoothRightUp'", TextView.class);
    tvFalsetoothRightUpView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_falsetooth_right_down, "field 'tvFalsetoothRightDown' and method 'onClick'");
    target.tvFalsetoothRightDown = Utils.castView(view, R.id.tv_falsetooth_right_down, "field 'tvFalsetoothRightDown'", TextView.class);
    tvFalsetoothRightDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFalsetooth = Utils.findRequiredViewAsType(source, R.id.ll_falsetooth, "field 'llFalsetooth'", LinearLayout.class);
    // Each of the six medication rows binds, in order: the drug-name EditText, the add ImageView
    // (clickable), the drug-name LinearLayout (clickable), three EditTexts, the compliance
    // TextView and the compliance LinearLayout (clickable).
    target.etDrugName1 = Utils.findRequiredViewAsType(source, R.id.et_drug_name1, "field 'etDrugName1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add1, "field 'ivAdd1' and method 'onClick'");
    target.ivAdd1 = Utils.castView(view, R.id.iv_add1, "field 'ivAdd1'", ImageView.class);
    ivAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A whole LinearLayout receives the listener here, so onClick gets this container view, not
    // the EditText bound just above.
    view = Utils.findRequiredView(source, R.id.ll_drug_name1, "field 'llDrugName1' and method 'onClick'");
    target.llDrugName1 = Utils.castView(view, R.id.ll_drug_name1, "field 'llDrugName1'", LinearLayout.class);
    llDrugName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three row-one EditTexts are bound under the names as written, with no listener.
    target.etYgyongfa1 = Utils.findRequiredViewAsType(source, R.id.et_ygyongfa1, "field 'etYgyongfa1'", EditText.class);
    target.etYgyongliang1 = Utils.findRequiredViewAsType(source, R.id.et_ygyongliang1, "field 'etYgyongliang1'", EditText.class);
    target.etYgtime1 = Utils.findRequiredViewAsType(source, R.id.et_ygtime1, "field 'etYgtime1'", EditText.class);
    // This compliance TextView has no listener of its own. When llCompliance1 is tapped, onClick
    // receives that layout, not this TextView.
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
    // Row two starts here, in the same order as row one, with every ID carrying the suffix 2.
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
    // Row three repeats the row pattern with the suffix 3.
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
    // Row four repeats the row pattern with the suffix 4.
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
    // Row five is the last row whose every ID is numbered.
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
    target.etDrugName6 = Utils.findRequiredViewAsType(source, R.id.et_drug_name6, "field 'etDrugName6'", EditText.class);
    // Unlike rows 1 to 5, row six's add icon uses the unnumbered ID iv_add while its field stays
    // ivAdd6. An onClick that switches on IDs sees R.id.iv_add for this icon.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd6' and method 'onClick'");
    target.ivAdd6 = Utils.castView(view, R.id.iv_add, "field 'ivAdd6'", ImageView.class);
    ivAdd6View = view;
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
    // Row six's compliance layout uses the unnumbered ID ll_compliance and the unnumbered field
    // llCompliance, while its text view stays tvCompliance6.
    view = Utils.findRequiredView(source, R.id.ll_compliance, "field 'llCompliance' and method 'onClick'");
    target.llCompliance = Utils.castView(view, R.id.ll_compliance, "field 'llCompliance'", LinearLayout.class);
    llComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound between the medication rows and the disease selectors, but an ordinary EditText
    // binding with no listener.
    target.etRespiratory = Utils.findRequiredViewAsType(source, R.id.et_respiratory, "field 'etRespiratory'", EditText.class);
    // Each disease selector is a clickable SettingItemView followed by its SettingEditView
    // companion with the Other suffix. Only the selector forwards taps.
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
    // Companion edit views like this one are bound as SettingEditView, so the layout must use that
    // class at each *_other ID.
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
    // Last clickable view wired by the constructor; its private reference is also the last one
    // cleared in unbind().
    view = Utils.findRequiredView(source, R.id.other_system_disease, "field 'otherSystemDisease' and method 'onClick'");
    target.otherSystemDisease = Utils.castView(view, R.id.other_system_disease, "field 'otherSystemDisease'", SettingItemView.class);
    otherSystemDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. Once it returns, every activity field listed in unbind() is non-null, because
    // the required lookups throw instead of returning null.
    target.otherSystemDiseaseOther = Utils.findRequiredViewAsType(source, R.id.other_system_disease_other, "field 'otherSystemDiseaseOther'", SettingEditView.class);
  }

  /**
   * Throws if the binding was already released, otherwise nulls every activity field and then
   * detaches each listener. Afterwards the activity's view fields read as null, so code that reads
   * them later gets null instead of a view.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the rest runs. This marks the binding
    // released as soon as the check passes.
    HealthFormActivity target = this.target;
    // A second unbind() lands here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled in the same order they were bound. The views themselves are left
    // unchanged by this block.
    target.etName = null;
    target.etNumber = null;
    target.tvTime = null;
    target.etResponsibilityDoctor = null;
    target.tvSymptom = null;
    target.etAnimalHeat = null;
    target.etPulse = null;
    target.etBloodLeftA = null;
    target.etBloodLeftB = null;
    target.etBloodRightA = null;
    target.etBloodRightB = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etWaistline = null;
    target.etPhysicalCount = null;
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
    target.tvDentition = null;
    target.etVisionLeft = null;
    target.etVisionRight = null;
    target.etCorrectLeft = null;
    target.etCorrectRight = null;
    target.tvEar = null;
    target.tvMotorFunction = null;
    target.llPharmacyList = null;
    target.sevSymptomOther = null;
    target.sevDrinkOther = null;
    target.scrollView = null;
    target.tvHypodontiaLeftUp = null;
    target.tvHypodontiaRightUp = null;
    target.tvHypodontiaLeftDown = null;
    target.tvHypodontiaRightDown = null;
    target.llHypodontia = null;
    target.tvSaprodontiaLeftUp = null;
    target.tvSaprodontiaRightUp = null;
    target.tvSaprodontiaLeftDown = null;
    target.tvSaprodontiaRightDown = null;
    target.llSaprodontia = null;
    target.tvFalsetoothLeftUp = null;
    target.tvFalsetoothRightUp = null;
    target.tvFalsetoothLeftDown = null;
    target.tvFalsetoothRightDown = null;
    target.llFalsetooth = null;
    // The medication-row fields are cleared row by row, eight per row, mirroring the constructor's
    // order.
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
    target.ivAdd6 = null;
    target.llDrugName6 = null;
    target.etYgyongfa6 = null;
    target.etYgyongliang6 = null;
    target.etYgtime6 = null;
    target.tvCompliance6 = null;
    // Row six's compliance field is the unnumbered llCompliance, matching the constructor.
    target.llCompliance = null;
    target.etRespiratory = null;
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

    // Detaching a listener drops its anonymous DebouncingOnClickListener, which holds the
    // constructor's final target parameter, so the view stops pointing back to the activity. These
    // calls go through the private fields because the activity's fields were already nulled above.
    tvTimeView.setOnClickListener(null);
    // Nulled after its listener is detached, so the binding itself no longer holds the view
    // either.
    tvTimeView = null;
    tvSymptomView.setOnClickListener(null);
    tvSymptomView = null;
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
    tvDentitionView.setOnClickListener(null);
    tvDentitionView = null;
    tvEarView.setOnClickListener(null);
    tvEarView = null;
    tvMotorFunctionView.setOnClickListener(null);
    tvMotorFunctionView = null;
    // The twelve tooth-grid cells lose their listeners here. Their containers never had one, so
    // nothing is detached from them.
    tvHypodontiaLeftUpView.setOnClickListener(null);
    tvHypodontiaLeftUpView = null;
    tvHypodontiaRightUpView.setOnClickListener(null);
    tvHypodontiaRightUpView = null;
    tvHypodontiaLeftDownView.setOnClickListener(null);
    tvHypodontiaLeftDownView = null;
    tvHypodontiaRightDownView.setOnClickListener(null);
    tvHypodontiaRightDownView = null;
    tvSaprodontiaLeftUpView.setOnClickListener(null);
    tvSaprodontiaLeftUpView = null;
    tvSaprodontiaRightUpView.setOnClickListener(null);
    tvSaprodontiaRightUpView = null;
    tvSaprodontiaLeftDownView.setOnClickListener(null);
    tvSaprodontiaLeftDownView = null;
    tvSaprodontiaRightDownView.setOnClickListener(null);
    tvSaprodontiaRightDownView = null;
    tvFalsetoothLeftUpView.setOnClickListener(null);
    tvFalsetoothLeftUpView = null;
    tvFalsetoothRightUpView.setOnClickListener(null);
    tvFalsetoothRightUpView = null;
    tvFalsetoothLeftDownView.setOnClickListener(null);
    tvFalsetoothLeftDownView = null;
    tvFalsetoothRightDownView.setOnClickListener(null);
    tvFalsetoothRightDownView = null;
    // Medication-row listeners are detached three per row, in the same order they were attached.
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
    // ivAdd6View holds the view found under R.id.iv_add, so this clears the listener on that
    // unnumbered-ID icon.
    ivAdd6View.setOnClickListener(null);
    ivAdd6View = null;
    llDrugName6View.setOnClickListener(null);
    llDrugName6View = null;
    // llComplianceView is row six's compliance layout, found under R.id.ll_compliance.
    llComplianceView.setOnClickListener(null);
    llComplianceView = null;
    // Disease selectors are released last. Their Other companions had no listeners and were
    // already handled by the field-nulling block.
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
    // Last listener removed. The binding now holds neither the activity nor any view, and a later
    // unbind() fails at the target check.
    otherSystemDiseaseView.setOnClickListener(null);
    otherSystemDiseaseView = null;
  }
}
