/*
 * Shows one villager's health check form, fills it from a saved record when asked, and posts the
 * form back to the server. Callers start it through newInstance with a name, number, id and a
 * flag. getIntentData fills the header fields and, when the flag is true, getHealthData fetches
 * the record; it fills the widgets and also sets the same selection fields and code strings that
 * the pickers write. submitData checks the required fields and blood pressure, copies every widget
 * and field into a string map and posts it. Drug rows are filled by starting a search screen and
 * reading its result in onActivityResult.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.villager.model.HealthDataBean;
import com.soltebex.villagedoctor.module.villager.model.SearchDrugsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bound views below are written from getIntentData, initData, the picker callbacks and the
 * network callbacks, so all of those depend on the base class having bound the layout first.
 */
public class HealthFormActivity extends BaseTxTitleActivity {
    /**
     * Touching this scroll view hides the soft keyboard; the listener is set in initData.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_number)
    TextView etNumber;
    /**
     * The date picker writes into this item's content view, and submitData reads the date back
     * from that view and refuses to save while it is empty.
     */
    @BindView(R.id.tv_time)
    SettingItemView tvTime;
    @BindView(R.id.et_responsibility_doctor)
    EditText etResponsibilityDoctor;
    /**
     * Shows the joined labels of the ticked symptoms, and the matching codes are kept in
     * selectSymptom.
     */
    @BindView(R.id.tv_symptom)
    SettingItemView tvSymptom;
    /**
     * Free-text detail for symptoms, shown only while a ticked symptom label contains 其他 or while
     * a loaded record has non-empty detail text.
     */
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.et_animal_heat)
    EditText etAnimalHeat;
    @BindView(R.id.et_pulse)
    EditText etPulse;
    @BindView(R.id.et_respiratory)
    EditText etRespiratory;
    /**
     * Left and right blood pressure each have two inputs; A is sent as the low value and B as the
     * high value, and submitData requires both or neither on each side.
     */
    @BindView(R.id.et_blood_left_a)
    EditText etBloodLeftA;
    @BindView(R.id.et_blood_left_b)
    EditText etBloodLeftB;
    @BindView(R.id.et_blood_right_a)
    EditText etBloodRightA;
    @BindView(R.id.et_blood_right_b)
    EditText etBloodRightB;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_waistline)
    EditText etWaistline;
    /**
     * Body mass index display; it is filled when tapped once height and weight are entered, or
     * from a loaded record, and it is sent as physical_fitness_index.
     */
    @BindView(R.id.et_physical_count)
    TextView etPhysicalCount;
    @BindView(R.id.tv_exercise_frequency)
    SettingItemView tvExerciseFrequency;
    @BindView(R.id.et_exercise_time)
    EditText etExerciseTime;
    @BindView(R.id.et_insist_time)
    EditText etInsistTime;
    @BindView(R.id.et_way)
    EditText etWay;
    @BindView(R.id.tv_habit)
    SettingItemView tvHabit;
    @BindView(R.id.tv_smoke)
    SettingItemView tvSmoke;
    @BindView(R.id.et_smoke_age)
    EditText etSmokeAge;
    @BindView(R.id.et_cessation_age)
    EditText etCessationAge;
    @BindView(R.id.et_smoking_number)
    EditText etSmokingNumber;
    @BindView(R.id.tv_drink_frequency)
    SettingItemView tvDrinkFrequency;
    @BindView(R.id.et_drink_age)
    EditText etDrinkAge;
    @BindView(R.id.tv_drunkenness)
    SettingItemView tvDrunkenness;
    @BindView(R.id.et_drink_number)
    EditText etDrinkNumber;
    @BindView(R.id.tv_drink_type)
    SettingItemView tvDrinkType;
    @BindView(R.id.sev_drink_other)
    SettingEditView sevDrinkOther;
    @BindView(R.id.tv_isabstinence)
    SettingItemView tvIsabstinence;
    @BindView(R.id.et_abstinence_age)
    EditText etAbstinenceAge;
    @BindView(R.id.brain_blood_disease)
    SettingItemView brainBloodDisease;
    @BindView(R.id.brain_blood_disease_other)
    SettingEditView brainBloodDiseaseOther;
    @BindView(R.id.kidney_disease)
    SettingItemView kidneyDisease;
    @BindView(R.id.kidney_disease_other)
    SettingEditView kidneyDiseaseOther;
    @BindView(R.id.heart_disease)
    SettingItemView heartDisease;
    @BindView(R.id.heart_disease_other)
    SettingEditView heartDiseaseOther;
    @BindView(R.id.vessel_disease)
    SettingItemView vesselDisease;
    @BindView(R.id.vessel_disease_other)
    SettingEditView vesselDiseaseOther;
    @BindView(R.id.eye_disease)
    SettingItemView eyeDisease;
    @BindView(R.id.eye_disease_other)
    SettingEditView eyeDiseaseOther;
    @BindView(R.id.nervous_disease)
    SettingItemView nervousDisease;
    @BindView(R.id.nervous_disease_other)
    SettingEditView nervousDiseaseOther;
    @BindView(R.id.other_system_disease)
    SettingItemView otherSystemDisease;
    @BindView(R.id.other_system_disease_other)
    SettingEditView otherSystemDiseaseOther;
    /**
     * Label for the multi-choice dentition picker; the words in this label decide which of the
     * three tooth-detail rows below are visible.
     */
    @BindView(R.id.tv_dentition)
    SettingItemView tvDentition;

    /**
     * The four quadrant cells for the first tooth-detail row hold comma-separated tooth numbers;
     * submitData splits them and parses each piece as an int under JSON key 2.
     */
    @BindView(R.id.tv_hypodontia_left_up)
    TextView tvHypodontiaLeftUp;
    @BindView(R.id.tv_hypodontia_right_up)
    TextView tvHypodontiaRightUp;
    @BindView(R.id.tv_hypodontia_left_down)
    TextView tvHypodontiaLeftDown;
    @BindView(R.id.tv_hypodontia_right_down)
    TextView tvHypodontiaRightDown;
    /**
     * Container for the first tooth-detail row, shown only while the dentition label contains 缺齿.
     */
    @BindView(R.id.ll_hypodontia)
    LinearLayout llHypodontia;

    /**
     * Quadrant cells for the second tooth-detail row, sent under JSON key 3 when the dentition
     * codes contain 3.
     */
    @BindView(R.id.tv_saprodontia_left_up)
    TextView tvSaprodontiaLeftUp;
    @BindView(R.id.tv_saprodontia_right_up)
    TextView tvSaprodontiaRightUp;
    @BindView(R.id.tv_saprodontia_left_down)
    TextView tvSaprodontiaLeftDown;
    @BindView(R.id.tv_saprodontia_right_down)
    TextView tvSaprodontiaRightDown;
    /**
     * Shown only while the dentition label contains 龋齿.
     */
    @BindView(R.id.ll_saprodontia)
    LinearLayout llSaprodontia;

    /**
     * Quadrant cells for the third tooth-detail row, sent under JSON key 4 when the dentition
     * codes contain 4.
     */
    @BindView(R.id.tv_falsetooth_left_up)
    TextView tvFalsetoothLeftUp;
    @BindView(R.id.tv_falsetooth_right_up)
    TextView tvFalsetoothRightUp;
    @BindView(R.id.tv_falsetooth_left_down)
    TextView tvFalsetoothLeftDown;
    @BindView(R.id.tv_falsetooth_right_down)
    TextView tvFalsetoothRightDown;
    /**
     * Shown only while the dentition label contains 义齿.
     */
    @BindView(R.id.ll_falsetooth)
    LinearLayout llFalsetooth;

    @BindView(R.id.et_vision_left)
    EditText etVisionLeft;
    @BindView(R.id.et_correct_left)
    EditText etCorrectLeft;
    @BindView(R.id.et_vision_right)
    EditText etVisionRight;
    @BindView(R.id.et_correct_right)
    EditText etCorrectRight;
    @BindView(R.id.tv_ear)
    SettingItemView tvEar;
    @BindView(R.id.tv_motor_function)
    SettingItemView tvMotorFunction;
    /**
     * Drug row 1 has name, method, dosage and time inputs; the search screen fills only the first
     * three.
     */
    @BindView(R.id.et_drug_name1)
    EditText etDrugName1;
    @BindView(R.id.et_ygyongfa1)
    EditText etYgyongfa1;
    @BindView(R.id.et_ygyongliang1)
    EditText etYgyongliang1;
    @BindView(R.id.et_ygtime1)
    EditText etYgtime1;
    /**
     * Compliance label for drug row 1; getComplianceSelected converts its text to a code, and only
     * the three exact option words give a non-empty code.
     */
    @BindView(R.id.tv_compliance1)
    TextView tvCompliance1;


    /**
     * Each of the six row containers opens the drug search with the request code of its own row.
     */
    @BindView(R.id.ll_drug_name1)
    LinearLayout llDrugName1;
    @BindView(R.id.ll_drug_name2)
    LinearLayout llDrugName2;
    @BindView(R.id.ll_drug_name3)
    LinearLayout llDrugName3;
    @BindView(R.id.ll_drug_name4)
    LinearLayout llDrugName4;
    @BindView(R.id.ll_drug_name5)
    LinearLayout llDrugName5;
    @BindView(R.id.ll_drug_name6)
    LinearLayout llDrugName6;
    @BindView(R.id.ll_pharmacy_list)
    LinearLayout llPharmacyList;

    /**
     * Tapping one of these opens the compliance picker for its row; the one with no number belongs
     * to row 6.
     */
    @BindView(R.id.ll_compliance1)
    LinearLayout llCompliance1;
    @BindView(R.id.ll_compliance2)
    LinearLayout llCompliance2;
    @BindView(R.id.ll_compliance3)
    LinearLayout llCompliance3;
    @BindView(R.id.ll_compliance4)
    LinearLayout llCompliance4;
    @BindView(R.id.ll_compliance5)
    LinearLayout llCompliance5;
    @BindView(R.id.ll_compliance)
    LinearLayout llCompliance;


    @BindView(R.id.et_drug_name2)
    EditText etDrugName2;
    @BindView(R.id.et_ygyongfa2)
    EditText etYgyongfa2;
    @BindView(R.id.et_ygyongliang2)
    EditText etYgyongliang2;
    @BindView(R.id.et_ygtime2)
    EditText etYgtime2;
    @BindView(R.id.tv_compliance2)
    TextView tvCompliance2;

    @BindView(R.id.et_drug_name3)
    EditText etDrugName3;
    @BindView(R.id.et_ygyongfa3)
    EditText etYgyongfa3;
    @BindView(R.id.et_ygyongliang3)
    EditText etYgyongliang3;
    @BindView(R.id.et_ygtime3)
    EditText etYgtime3;
    @BindView(R.id.tv_compliance3)
    TextView tvCompliance3;

    @BindView(R.id.et_drug_name4)
    EditText etDrugName4;
    @BindView(R.id.et_ygyongfa4)
    EditText etYgyongfa4;
    @BindView(R.id.et_ygyongliang4)
    EditText etYgyongliang4;
    @BindView(R.id.et_ygtime4)
    EditText etYgtime4;
    @BindView(R.id.tv_compliance4)
    TextView tvCompliance4;

    @BindView(R.id.et_drug_name5)
    EditText etDrugName5;
    @BindView(R.id.et_ygyongfa5)
    EditText etYgyongfa5;
    @BindView(R.id.et_ygyongliang5)
    EditText etYgyongliang5;
    @BindView(R.id.et_ygtime5)
    EditText etYgtime5;
    @BindView(R.id.tv_compliance5)
    TextView tvCompliance5;

    @BindView(R.id.et_drug_name6)
    EditText etDrugName6;
    @BindView(R.id.et_ygyongfa6)
    EditText etYgyongfa6;
    @BindView(R.id.et_ygyongliang6)
    EditText etYgyongliang6;
    @BindView(R.id.et_ygtime6)
    EditText etYgtime6;
    @BindView(R.id.tv_compliance6)
    TextView tvCompliance6;

    /**
     * Bound to iv_add, the add icon of row 6, so its name ends in 6 although the id has no number.
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd6;
    @BindView(R.id.iv_add1)
    ImageView ivAdd1;
    @BindView(R.id.iv_add2)
    ImageView ivAdd2;
    @BindView(R.id.iv_add3)
    ImageView ivAdd3;
    @BindView(R.id.iv_add4)
    ImageView ivAdd4;
    @BindView(R.id.iv_add5)
    ImageView ivAdd5;

    /**
     * Indices ticked in the symptom dialog when it is first built; getSymptom sets it while
     * loading a record, and each accepted pick replaces it.
     */
    private Integer[] symptomSelected = {};
    /**
     * Symptom codes as a comma-separated string, sent as symptom with a trailing comma added if
     * missing.
     */
    private String selectSymptom;
    /**
     * Single-choice dialog index, with -1 meaning nothing picked; submitData leaves the key out
     * while it is -1 and otherwise sends the index as text, so a pick of index 2 is sent as 2.
     */
    private int exerciseFrequencySelected = -1;
    /**
     * Preselection for the dietary-habit dialog; only getyinshi assigns it, and the dialog
     * callback stores its result in habits instead.
     */
    private Integer[] dietaryHabitSelected = {};
    private int smokingStatusSelected = -1;
    private int drinkingFrequencySelected = -1;
    private Integer[] drinkingTypeSelected = {};
    private int whetherADrunkenSelected = -1;
    private int isAbstinenceSelected = -1;
    private int hearingSelected = -1;
    private int motorFunctionSelected = -1;
    /**
     * Dentition ticks, set by the dentition dialog or by getchilie, or cleared to an empty array
     * when a loaded teeth value contains a 0.
     */
    private Integer[] dentitionSelected = {};
    /**
     * Preselection for the tooth-number dialog; this class only reads it, so that dialog opens
     * with whatever this array holds, an empty array here.
     */
    private Integer[] dentitionNumberSelected = {};
    /**
     * Holds the last index picked in any of the six compliance dialogs; submission reads the six
     * labels instead of this field.
     */
    private int complianceSelected = -1;


    /**
     * Comma-separated code strings for the five multi-choice disease pickers, sent with a trailing
     * comma added if missing.
     */
    private String heart_disease_str;
    private String kidney_disease_str;
    private String vessel_disease_str;
    private String eye_disease_str;
    private String brain_blood_disease_str;

    /**
     * Unlike the other single-choice fields, this one and the next hold the codes 1 or 2, not a
     * dialog index.
     */
    private int nervous_disease_select = -1;//神经系统疾病有无
    private int other_system_disease_select = -1;//其他系统疾病
    /**
     * Index arrays used as the initial ticks of the disease dialogs; the matching get method sets
     * each of them while a record loads.
     */
    private Integer[] brain_blood_disease_select = {};//脑血管疾病
    private Integer[] kidney_disease_select = {};//肾脏疾病
    private Integer[] heart_disease_select = {};//心脏疾病
    private Integer[] vessel_disease_select = {};//血管疾病
    private Integer[] eye_disease_select = {};//眼部疾病

    /**
     * Drink-type codes kept as they came from the picker or the loaded record.
     */
    private String drinkType;

    /**
     * Option lists built once in initData from the BloodUtils maps; every picker reads its list
     * from here, so no picker may open before initData has run.
     */
    private List<DialogItem> PhysicalSymptomsBP;
    private List<DialogItem> ExerciseFrequency;
    private List<DialogItem> DietaryHabit;
    private List<DialogItem> SmokingStatus;
    private List<DialogItem> DrinkingFrequency;
    private List<DialogItem> DrinkingType;
    private List<DialogItem> WhetherADrunken;
    private List<DialogItem> IsAbstinence;
    private List<DialogItem> Hearing;
    private List<DialogItem> MotorFunction;
    private List<DialogItem> Dentition;
    private List<DialogItem> DentitionNumber;
    private List<DialogItem> Compliance;
    private List<DialogItem> BrainBloodDisease;
    private List<DialogItem> KidneyDisease;
    private List<DialogItem> HeartDisease;
    private List<DialogItem> VesselDisease;
    private List<DialogItem> EyeDisease;
    private List<DialogItem> NervousDisease;


    /**
     * Multi-choice dialogs built on first use and kept, so each one reads its preselection field
     * only when it is built; symptomDialog2 is instead rebuilt on every call.
     */
    private MaterialDialog symptomDialog;
    private MaterialDialog symptomDialog2;
    private MaterialDialog symptomDialog3;
    private MaterialDialog symptomDialog4;
    private MaterialDialog symptomDialog5;
    private MaterialDialog symptomDialog7;
    private MaterialDialog symptomDialog8;
    private MaterialDialog symptomDialog9;
    private MaterialDialog symptomDialog10;
    private MaterialDialog symptomDialog11;


    /**
     * Request codes for the drug search screen; 1001 to 1006 map to drug rows 1 to 6 in
     * onActivityResult.
     */
    private static final int SEARCH_DRUGS_NMAE1 = 1001;
    private static final int SEARCH_DRUGS_NMAE2 = 1002;
    private static final int SEARCH_DRUGS_NMAE3 = 1003;
    private static final int SEARCH_DRUGS_NMAE4 = 1004;
    private static final int SEARCH_DRUGS_NMAE5 = 1005;
    private static final int SEARCH_DRUGS_NMAE6 = 1006;
    /**
     * Record id from the launch intent, passed to the load request and sent back as resident_id.
     */
    private String id;
    /**
     * Dietary-habit codes from the picker or the loaded record.
     */
    private String habits;
    /**
     * Dentition codes from the picker or the loaded record; submitData uses its digits to choose
     * which tooth-detail rows go into delete4.
     */
    private String dentition;

    /**
     * Starts this screen with the extras that getIntentData reads back under the same keys; a true
     * flg makes the screen load the saved record for this name, number and id.
     */
    public static void newInstance(Context context, boolean flg, String name, String number, String id) {
        Intent intent = new Intent(context, HealthFormActivity.class);
        intent.putExtra("FLG", flg);
        intent.putExtra("name", name);
        intent.putExtra("number", number);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "健康体检";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_villager_healthform;
    }

    @Override
    public void initView() {
        // The save text in the title bar is the only trigger for submitData, which runs all checks
        // before any request is sent.
        setTitleRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // A missing flag reads as false, so the form opens blank apart from the header fields.
        boolean flg = intent.getBooleanExtra("FLG", false);
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        id = intent.getStringExtra("id");
        // The logged-in user's name prefills the doctor field; a loaded record replaces it later
        // if its duty_doctor value is not empty.
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        etName.setText(name);
        etNumber.setText(number);
        etResponsibilityDoctor.setText(currentUser.getName());
        // The exam date defaults to today and can be changed through the date picker.
        tvTime.setContentText(DateUtils.getCurrentDate());
        if (flg){
            //如果flg==true就去请求回显接口
            Log.d("回显数据接口数据","名字="+name+"--编号="+number+"--ID="+id);
            // The load is asynchronous, so widgets are filled after this method returns; a picker
            // opened before the reply still sees the default selections.
            getHealthData(name,number,id);
        }
    }

    @Override
    public void initData() {
        // Returning false leaves the touch to the scroll view, so scrolling still works after the
        // keyboard is hidden.
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            return false;
        });
        // Each BloodUtils map becomes a DialogItem list in the map's order; the get methods decode
        // stored codes against the same maps by key.
        PhysicalSymptomsBP = FollowUpUtils.map2List(BloodUtils.getPhysicalSymptoms());
        ExerciseFrequency = FollowUpUtils.map2List(BloodUtils.getExerciseFrequency());
        DietaryHabit = FollowUpUtils.map2List(BloodUtils.getDietaryHabit());
        SmokingStatus = FollowUpUtils.map2List(BloodUtils.getSmokingStatus());
        DrinkingFrequency = FollowUpUtils.map2List(BloodUtils.getDrinkingFrequency());
        DrinkingType = FollowUpUtils.map2List(BloodUtils.getDrinkingType());
        WhetherADrunken = FollowUpUtils.map2List(BloodUtils.getWhetherADrunken());
        IsAbstinence = FollowUpUtils.map2List(BloodUtils.getIsAbstinence());
        Hearing = FollowUpUtils.map2List(BloodUtils.getHearing());
        MotorFunction = FollowUpUtils.map2List(BloodUtils.getMotorFunction());
        Dentition = FollowUpUtils.map2List(BloodUtils.getDentition());
        DentitionNumber = FollowUpUtils.map2List(BloodUtils.getDentitionNumber());
        Compliance = FollowUpUtils.map2List(BloodUtils.getCompliance());
        BrainBloodDisease = FollowUpUtils.map2List(BloodUtils.getBrainBloodDisease());
        KidneyDisease = FollowUpUtils.map2List(BloodUtils.getKidneyDisease());
        HeartDisease = FollowUpUtils.map2List(BloodUtils.getHeartDisease());
        VesselDisease = FollowUpUtils.map2List(BloodUtils.getVesselDisease());
        EyeDisease = FollowUpUtils.map2List(BloodUtils.getEyeDisease());
        NervousDisease = FollowUpUtils.map2List(BloodUtils.getNervousDisease());

        // Checks run in order: both fields empty gives a hint, then a missing height, then a
        // missing weight; for example, with only the weight filled the user is asked for the
        // height.
        etPhysicalCount.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etHeight.getText().toString().trim()) && TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                toast("输入身高和体重将自动计算体质指数");
                return;
            }

            if (TextUtils.isEmpty(etHeight.getText().toString().trim())) {
                toast("请输入身高");
                return;
            }

            if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                toast("请输入体重");
                return;
            }

            // The BMI is computed by FollowUpUtils.getBmi from the trimmed text and is shown as
            // returned; it is not recomputed when height or weight change later.
            String bmi = FollowUpUtils.getBmi(etHeight.getText().toString().trim(), etWeight.getText().toString().trim());
            etPhysicalCount.setText(bmi);
        });
    }

    /**
     * Routes every picker, tooth cell, compliance row and drug control to its handler by view id;
     * a drug row container and its add icon start the search with the same request code, so either
     * one fills the same row.
     */
    @OnClick({R.id.tv_symptom, R.id.tv_time, R.id.tv_exercise_frequency, R.id.tv_habit, R.id.tv_smoke, R.id.tv_drink_frequency,
            R.id.tv_drink_type, R.id.tv_drunkenness, R.id.tv_isabstinence, R.id.tv_dentition,
            R.id.brain_blood_disease, R.id.kidney_disease, R.id.heart_disease, R.id.vessel_disease, R.id.eye_disease,
            R.id.tv_ear, R.id.tv_motor_function, R.id.nervous_disease, R.id.other_system_disease,
            R.id.tv_hypodontia_left_up, R.id.tv_hypodontia_right_up, R.id.tv_hypodontia_left_down, R.id.tv_hypodontia_right_down,
            R.id.tv_saprodontia_left_up, R.id.tv_saprodontia_right_up, R.id.tv_saprodontia_left_down, R.id.tv_saprodontia_right_down,
            R.id.tv_falsetooth_left_up, R.id.tv_falsetooth_right_up, R.id.tv_falsetooth_left_down, R.id.tv_falsetooth_right_down,
            R.id.ll_compliance1, R.id.ll_compliance2, R.id.ll_compliance3, R.id.ll_compliance4, R.id.ll_compliance5, R.id.ll_compliance,//用药点击事件
            R.id.ll_drug_name1, R.id.ll_drug_name2, R.id.ll_drug_name3, R.id.ll_drug_name4, R.id.ll_drug_name5, R.id.ll_drug_name6,//搜索药品
            R.id.iv_add1, R.id.iv_add2, R.id.iv_add3, R.id.iv_add4, R.id.iv_add5, R.id.iv_add,//搜索药品
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_drug_name1://搜索药品1
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE1);
                break;
            case R.id.ll_drug_name2://搜索药品2
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE2);
                break;
            case R.id.ll_drug_name3://搜索药品3
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE3);
                break;
            case R.id.ll_drug_name4://搜索药品4
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE4);
                break;
            case R.id.ll_drug_name5://搜索药品5
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE5);
                break;
            case R.id.ll_drug_name6://搜索药品6
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE6);
                break;

            // The stored value is 1 or 2 and the dialog index is one less, so a stored 2
            // preselects index 1, while -1 is passed unchanged and leaves nothing preselected.
            case R.id.nervous_disease://神经系统疾病有无
                if (nervous_disease_select > -1) {
                    showNervousDisease("神经系统疾病", nervous_disease_select - 1, nervousDisease);
                } else {
                    showNervousDisease("神经系统疾病", nervous_disease_select, nervousDisease);
                }
                break;
            case R.id.other_system_disease://其他系统疾病
                if (other_system_disease_select > -1) {
                    showNervousDisease("其他系统疾病", other_system_disease_select - 1, otherSystemDisease);
                } else {
                    showNervousDisease("其他系统疾病", other_system_disease_select, otherSystemDisease);
                }
                break;
            // Multi-choice pickers are built once and reused, while the single-choice pickers
            // below are rebuilt on each tap from the current index field.
            case R.id.tv_symptom: //AND 选择症状
                showSymptomDialog();
                break;
            case R.id.tv_time: //AND 选择时间
                // The picker writes straight into the content view of tvTime, which is also where
                // submitData reads the date.
                FollowUpUtils.showDatePickDialog(this, tvTime.getContentView(), true, false);
                break;

            case R.id.tv_exercise_frequency://AND 锻炼频率
                showExerciseFrequency();
                break;

            case R.id.tv_dentition://齿列
                showDentition();
                break;

            case R.id.tv_habit://AND 饮食习惯
                showDietaryHabit();
                break;

            case R.id.tv_smoke://AND 吸烟状况
                showSmokeCondition();
                break;

            case R.id.tv_drink_frequency://AND 饮酒频率
                showDrinkingFrequency();
                break;

            case R.id.tv_drink_type://AND 饮酒种类
                showDrinkingType();
                break;

            case R.id.tv_drunkenness://AND 醉酒习惯
                showWhetherADrunken();
                break;

            case R.id.tv_isabstinence://AND 是否戒酒
                showIsAbstinence();
                break;

            case R.id.tv_ear://AND 听力
                showHearing();
                break;

            case R.id.tv_motor_function://AND 运动功能
                showMotorFunction();
                break;

            case R.id.brain_blood_disease:
                showBrainBloodDisease();
                break;

            case R.id.kidney_disease:
                showKidneyDisease();
                break;

            case R.id.heart_disease:
                showHeartDisease();
                break;

            case R.id.vessel_disease:
                showVesselDisease();
                break;

            case R.id.eye_disease:
                showEyeDisease();
                break;
            // All twelve tooth cells share one number dialog, and each passes its own cell as the
            // target for the joined result.
            case R.id.tv_hypodontia_left_up://缺齿上
                showDentitionNumber(tvHypodontiaLeftUp);
                break;
            case R.id.tv_hypodontia_right_up://缺齿上
                showDentitionNumber(tvHypodontiaRightUp);
                break;
            case R.id.tv_hypodontia_left_down://缺齿下
                showDentitionNumber(tvHypodontiaLeftDown);
                break;
            case R.id.tv_hypodontia_right_down://缺齿下
                showDentitionNumber(tvHypodontiaRightDown);
                break;
            case R.id.tv_saprodontia_left_up://龋齿上
                showDentitionNumber(tvSaprodontiaLeftUp);
                break;
            case R.id.tv_saprodontia_right_up://龋齿上
                showDentitionNumber(tvSaprodontiaRightUp);
                break;
            case R.id.tv_saprodontia_left_down://龋齿下
                showDentitionNumber(tvSaprodontiaLeftDown);
                break;
            case R.id.tv_saprodontia_right_down://龋齿下
                showDentitionNumber(tvSaprodontiaRightDown);
                break;
            case R.id.tv_falsetooth_left_up://义齿上
                showDentitionNumber(tvFalsetoothLeftUp);
                break;
            case R.id.tv_falsetooth_right_up://义齿上
                showDentitionNumber(tvFalsetoothRightUp);
                break;
            case R.id.tv_falsetooth_left_down://义齿下
                showDentitionNumber(tvFalsetoothLeftDown);
                break;
            case R.id.tv_falsetooth_right_down://义齿下
                showDentitionNumber(tvFalsetoothRightDown);
                break;
            //用药
            case R.id.ll_compliance1://依从性1
                showCompliance(tvCompliance1);
                break;
            case R.id.ll_compliance2://依从性2
                showCompliance(tvCompliance2);
                break;
            case R.id.ll_compliance3://依从性3
                showCompliance(tvCompliance3);
                break;
            case R.id.ll_compliance4://依从性4
                showCompliance(tvCompliance4);
                break;
            case R.id.ll_compliance5://依从性5
                showCompliance(tvCompliance5);
                break;
            case R.id.ll_compliance://依从性6
                showCompliance(tvCompliance6);
                break;
            case R.id.iv_add1://搜索药品1
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE1);
                break;
            case R.id.iv_add2://搜索药品2
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE2);
                break;
            case R.id.iv_add3://搜索药品3
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE3);
                break;
            case R.id.iv_add4://搜索药品4
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE4);
                break;
            case R.id.iv_add5://搜索药品5
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE5);
                break;
            case R.id.iv_add://搜索药品6
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE6);
                break;
        }
    }

    /**
     * Serves both yes-or-no disease fields through one list; the title string picks which field is
     * updated, and show receives the chosen label.
     */
    private void showNervousDisease(String type, int select, SettingItemView show) {
        new MaterialDialog.Builder(this)
                .title(type)
                .items(NervousDisease)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        if ("神经系统疾病".equals(type)) {
                            nervous_disease_select = i;
                            // Index 0 stores code 1, hides the detail field and clears its text,
                            // and any other index stores code 2 and shows the detail field; the
                            // other-system branch below follows the same rule.
                            if (i == 0) {
                                nervous_disease_select = 1;
                                nervousDiseaseOther.setVisibility(View.GONE);
                                nervousDiseaseOther.setContentText("");
                            } else {
                                nervous_disease_select = 2;
                                nervousDiseaseOther.setVisibility(View.VISIBLE);
                            }
                        } else if ("其他系统疾病".equals(type)) {
                            if (i == 0) {
                                other_system_disease_select = 1;
                                otherSystemDiseaseOther.setVisibility(View.GONE);
                                otherSystemDiseaseOther.setContentText("");
                            } else {
                                other_system_disease_select = 2;
                                otherSystemDiseaseOther.setVisibility(View.VISIBLE);
                            }
                        }
                        Log.d("看看选的啥", "数据=" + type + "--" + i);
                        show.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Builds the eye-disease dialog once, limits it to four ticks and keeps index 0 from being
     * combined with other ticks; an accepted change updates the ticks, the label, the code string
     * and the visibility of the detail field.
     */
    private void showEyeDisease() {
        if (symptomDialog11 == null) {
            symptomDialog11 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("眼部疾病")
                    .items(EyeDisease)
                    .itemsCallbackMultiChoice(eye_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // With alwaysCallMultiChoiceCallback this runs on every tick, and
                            // returning false rejects that tick; for example, a fifth tick shows
                            // the toast and is not applied.
                            boolean boo = which.length <= 4;
                            if (!boo) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else if (hasNull(which)) {
                                boo = false;
                            } else {
                                eye_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    eyeDisease.setContentText("未发现");
                                } else {
                                    eyeDisease.setVisibility(View.VISIBLE);
                                }
                                eyeDisease.setContentText(StringUtils.array2String(text, ","));
                                // Indices are joined by StringUtils.array3String, and the result
                                // is what submitData sends as eye_disease.
                                eye_disease_str = StringUtils.array3String(which, ",");
                                // The detail field follows the ticked labels: it is shown while
                                // any of them contains 其他 and hidden otherwise.
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    eyeDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    eyeDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("眼部疾病", "数据==" + StringUtils.array3String(which, ","));
                            }

                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog11.show();
    }

    /**
     * Same flow as the eye-disease dialog but with at most three ticks, writing
     * vessel_disease_select, vessel_disease_str and the vessel detail field.
     */
    private void showVesselDisease() {
        if (symptomDialog10 == null) {
            symptomDialog10 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("血管疾病")
                    .items(VesselDisease)
                    .itemsCallbackMultiChoice(vessel_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // A fourth tick shows the limit toast and is refused.
                            boolean boo = which.length <= 3;
                            if (!boo) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else if (hasNull(which)) {
                                boo = false;
                            } else {
                                vessel_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    vesselDisease.setContentText("未发现");
                                } else {
                                    vesselDisease.setVisibility(View.VISIBLE);
                                }
                                vesselDisease.setContentText(StringUtils.array2String(text, ","));
                                vessel_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    vesselDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    vesselDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("血管疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog10.show();
    }

    /**
     * Rebuilt on each call with the tapped cell captured, so one dialog shape serves all twelve
     * cells; up to seven numbers can be ticked, and their labels are joined into the cell.
     */
    private void showDentitionNumber(TextView textview) {
        symptomDialog2 = new MaterialDialog.Builder(HealthFormActivity.this)
                .title("齿列数量选择")
                .items(DentitionNumber)
                .itemsCallbackMultiChoice(dentitionNumberSelected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean boo = which.length <= 7;
                        if (!boo) {
                            ToastUtils.show("最多可以选择7个选项");
                        } else {
                            // submitData later splits this text on commas and parses every piece
                            // with Integer.parseInt, so the DentitionNumber item labels must be
                            // plain integers.
                            textview.setText(StringUtils.array2String(text, ","));
                            Log.d("返回ID", "齿列数量选择 数据==" + StringUtils.array2String(which, ","));
                        }
                        return boo;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .build();
        symptomDialog2.show();
    }

    /**
     * Built once; allows up to three ticks with index 0 kept exclusive, and an accepted change
     * updates dentitionSelected, the label, the visibility of the three detail rows and the
     * dentition code string.
     */
    private void showDentition() {
        if (symptomDialog3 == null) {
            symptomDialog3 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("齿列")
                    .items(Dentition)
                    .itemsCallbackMultiChoice(dentitionSelected
                            , new MaterialDialog.ListCallbackMultiChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                    boolean boo = which.length <= 3;
                                    if (!boo) {
                                        ToastUtils.show("最多可以选择3个选项");
                                    } else if (hasNull(which)) {
                                        boo = false;
                                    } else {
                                        dentitionSelected = which;
                                        if (which.length == 1 && which[0] == 0) {
                                            tvDentition.setContentText("正常");
                                        } else {
                                            tvDentition.setVisibility(View.VISIBLE);
                                        }
                                        tvDentition.setContentText(StringUtils.array2String(text, ","));
                                        // Row visibility is decided from the joined labels, not
                                        // from the indices.
                                        initDentitionType(StringUtils.array2String(text, ","));
                                        Log.d("返回ID", "控制是否显示缺齿 数据==" + StringUtils.array3String(which, ","));
                                        // Stored codes drive which detail rows submitData
                                        // serialises.
                                        dentition=StringUtils.array3String(which, ",");
                                    }
                                    return boo;
                                }
                            })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog3.show();
    }

    /**
     * Each detail row is toggled on its own by a substring test on the joined labels; for example,
     * 缺齿,义齿 shows the first and third rows and hides the second.
     */
    private void initDentitionType(String str) {
        if (str.indexOf("缺齿") != -1) {
            llHypodontia.setVisibility(View.VISIBLE);
        } else {
            llHypodontia.setVisibility(View.GONE);
        }
        if (str.indexOf("龋齿") != -1) {
            llSaprodontia.setVisibility(View.VISIBLE);
        } else {
            llSaprodontia.setVisibility(View.GONE);
        }
        if (str.indexOf("义齿") != -1) {
            llFalsetooth.setVisibility(View.VISIBLE);
        } else {
            llFalsetooth.setVisibility(View.GONE);
        }
    }

    /**
     * The preselection comes from the current label: 间断 maps to 1, so index 1 is preselected, and
     * an empty or unknown label maps to "" and then to -1; only "0", "1" or "2" reach parseInt.
     */
    private void showCompliance(TextView textView) {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("用药服从性")
                .items(Compliance)
                .itemsCallbackSingleChoice(TextUtils.isEmpty(getComplianceSelected(textView)) ? -1 : Integer.parseInt(getComplianceSelected(textView)), new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        complianceSelected = i;
                        // Only the label is kept per row; the code is recomputed from this text at
                        // submit time.
                        textView.setText(charSequence.toString());
                        Log.d("返回ID", "用药服从性 数据==" + complianceSelected);
                        return false;
                    }
                })
                .show();
    }

    /**
     * The picked index is stored as is and sent as traing; when a record loads, 0 and 1 are mapped
     * back to their labels.
     */
    private void showMotorFunction() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("运动功能")
                .items(MotorFunction)
                .itemsCallbackSingleChoice(motorFunctionSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        motorFunctionSelected = i;
                        tvMotorFunction.setContentText(charSequence.toString());
                        Log.d("返回ID", "运动功能 数据==" + motorFunctionSelected);
                        return false;
                    }
                })
                .show();
    }

    /**
     * The picked index is sent as hearing; when a record loads, codes 0 and 1 are mapped back to
     * their labels.
     */
    private void showHearing() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("听力")
                .items(Hearing)
                .itemsCallbackSingleChoice(hearingSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        hearingSelected = i;
                        tvEar.setContentText(charSequence.toString());
                        Log.d("返回ID", "听力 数据==" + hearingSelected);
                        return false;
                    }
                })
                .show();
    }

    /**
     * The index is sent as if_stop_drink, and the loaded codes 0 and 1 map to 未戒酒 and 已戒酒.
     */
    private void showIsAbstinence() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("是否戒酒")
                .items(IsAbstinence)
                .itemsCallbackSingleChoice(isAbstinenceSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        isAbstinenceSelected = i;
                        tvIsabstinence.setContentText(charSequence.toString());
                        Log.d("返回ID", "是否戒酒 数据==" + isAbstinenceSelected);
                        return false;
                    }
                })
                .show();
    }

    /**
     * The index is sent as if_drink_oneyear, and the loaded codes 0 and 1 map to 是 and 否.
     */
    private void showWhetherADrunken() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("近一年是否醉酒")
                .items(WhetherADrunken)
                .itemsCallbackSingleChoice(whetherADrunkenSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        whetherADrunkenSelected = i;
                        tvDrunkenness.setContentText(charSequence.toString());
                        Log.d("返回ID", "近一年是否醉酒 数据==" + whetherADrunkenSelected);
                        return false;
                    }
                })
                .show();
    }

    /**
     * Built once with at most four ticks; unlike the disease pickers there is no index-0 rule
     * here, and drinkingTypeSelected is left untouched, since only getyinjiu sets it.
     */
    private void showDrinkingType() {
        if (symptomDialog5 == null) {
            symptomDialog5 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("饮酒种类")
                    .items(DrinkingType)
                    .itemsCallbackMultiChoice(drinkingTypeSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean boo = which.length <= 4;
                            if (!boo) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else {
                                tvDrinkType.setContentText(StringUtils.array2String(text, ","));
                                // The codes go to drinkType, which submitData sends with a
                                // trailing comma.
                                drinkType = StringUtils.array3String(which, ",");
                                Log.d("饮酒种类", "数据==" + StringUtils.array3String(which, ","));
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevDrinkOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevDrinkOther.setVisibility(View.GONE);
                                }
                            }
                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog5.show();
    }

    /**
     * The index is sent as drink_rate, and loaded codes 0 to 3 map back to four labels.
     */
    private void showDrinkingFrequency() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("饮酒频率")
                .items(DrinkingFrequency)
                .itemsCallbackSingleChoice(drinkingFrequencySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        drinkingFrequencySelected = i;
                        Log.d("返回ID", "饮酒频率 数据==" + drinkingFrequencySelected);
                        tvDrinkFrequency.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * The index is sent under the key delete1, which is also the field a loaded record reads the
     * smoking status from.
     */
    private void showSmokeCondition() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("吸烟状况")
                .items(SmokingStatus)
                .itemsCallbackSingleChoice(smokingStatusSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        smokingStatusSelected = i;
                        tvSmoke.setContentText(charSequence.toString());
                        Log.d("返回ID", "吸烟状况 数据==" + smokingStatusSelected);
                        return false;
                    }
                })
                .show();
    }

    /**
     * Built once with at most three ticks and no index-0 rule; the codes go to habits, and the
     * preselection comes from dietaryHabitSelected as set by getyinshi.
     */
    private void showDietaryHabit() {
        if (symptomDialog4 == null) {
            symptomDialog4 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("饮食习惯")
                    .items(DietaryHabit)
                    .itemsCallbackMultiChoice(dietaryHabitSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean boo = which.length <= 3;
                            if (!boo) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                tvHabit.setContentText(StringUtils.array2String(text, ","));
                                habits = StringUtils.array3String(which, ",");
                                Log.d("选择的习惯", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog4.show();
    }

    /**
     * The index is sent as training_rate, and loaded codes 0 to 3 map back to four labels.
     */
    private void showExerciseFrequency() {
        new MaterialDialog.Builder(HealthFormActivity.this)
                .title("锻炼频率")
                .items(ExerciseFrequency)
                .itemsCallbackSingleChoice(exerciseFrequencySelected,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                exerciseFrequencySelected = i;
                                tvExerciseFrequency.setContentText(charSequence.toString());
                                Log.d("返回ID", "锻炼频率数据==" + exerciseFrequencySelected);
                                return false;
                            }
                        })
                .show();
    }

    /**
     * Built once with up to ten ticks and index 0 kept exclusive; an accepted change stores the
     * ticks, the label and the code string, and shows the detail field when a ticked label
     * contains 其他.
     */
    private void showSymptomDialog() {
        if (symptomDialog == null) {
            symptomDialog = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("症状")
                    .items(PhysicalSymptomsBP)
                    .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // An eleventh tick shows the limit toast and is refused.
                            boolean boo = which.length <= 10;
                            if (!boo) {
                                ToastUtils.show("最多可以选择10个选项");
                            } else if (hasNull(which)) {
                                boo = false;
                            } else {
                                symptomSelected = which;
                                if (which.length == 1 && which[0] == 0) {
                                    tvSymptom.setContentText("无症状");
                                } else {
                                    tvSymptom.setVisibility(View.VISIBLE);
                                }
                                tvSymptom.setContentText(StringUtils.array2String(text, ","));
                                selectSymptom = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevSymptomOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevSymptomOther.setVisibility(View.GONE);
                                }
                                Log.d("选择的症状", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();

    }

    /**
     * Same flow as the other disease dialogs, capped at five ticks, writing
     * brain_blood_disease_select, brain_blood_disease_str and its detail field.
     */
    private void showBrainBloodDisease() {
        if (symptomDialog7 == null) {
            symptomDialog7 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("脑血管疾病")
                    .items(BrainBloodDisease)
                    .itemsCallbackMultiChoice(brain_blood_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean boo = which.length <= 5;
                            if (!boo) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else if (hasNull(which)) {
                                boo = false;
                            } else {
                                brain_blood_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    brainBloodDisease.setContentText("未发现");
                                } else {
                                    brainBloodDisease.setVisibility(View.VISIBLE);
                                }
                                brainBloodDisease.setContentText(StringUtils.array2String(text, ","));
                                brain_blood_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    brainBloodDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    brainBloodDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("脑血管疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog7.show();
    }

    /**
     * Same flow capped at five ticks, writing the kidney index array, code string and detail
     * field.
     */
    private void showKidneyDisease() {
        if (symptomDialog8 == null) {
            symptomDialog8 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("肾脏疾病")
                    .items(KidneyDisease)
                    .itemsCallbackMultiChoice(kidney_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean boo = which.length <= 5;
                            if (!boo) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else if (hasNull(which)) {
                                boo = false;
                            } else {
                                kidney_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    kidneyDisease.setContentText("未发现");
                                } else {
                                    kidneyDisease.setVisibility(View.VISIBLE);
                                }
                                kidneyDisease.setContentText(StringUtils.array2String(text, ","));
                                kidney_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    kidneyDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    kidneyDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("肾脏疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog8.show();
    }

    /**
     * Same flow capped at six ticks, writing the heart index array, code string and detail field.
     */
    private void showHeartDisease() {
        if (symptomDialog9 == null) {
            symptomDialog9 = new MaterialDialog.Builder(HealthFormActivity.this)
                    .title("心脏疾病")
                    .items(HeartDisease)
                    .itemsCallbackMultiChoice(heart_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean boo = which.length <= 6;
                            if (!boo) {
                                ToastUtils.show("最多可以选择6个选项");
                            } else if (hasNull(which)) {
                                boo = false;
                            } else {
                                heart_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    heartDisease.setContentText("未发现");
                                } else {
                                    heartDisease.setVisibility(View.VISIBLE);
                                }
                                heartDisease.setContentText(StringUtils.array2String(text, ","));
                                heart_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    heartDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    heartDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("心脏疾病", "数据==" + StringUtils.array3String(which, ","));
                            }


                            return boo;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog9.show();
    }

    /**
     * True when index 0 appears in a selection of more than one item: {0} gives false, {0,2} gives
     * true and {1,2} gives false.
     */
    private boolean hasNull(Integer[] which) {
        for (int i = 0; i < which.length; i++) {
            if (which[i] == 0 && which.length > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each request code fills only its own drug row, and only on RESULT_OK; the search result
     * carries name, use method and dosage, so the time and compliance of the row are left as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SEARCH_DRUGS_NMAE1 && resultCode == RESULT_OK) {
            SearchDrugsBean searchDrugsBean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName1.setText(searchDrugsBean.getName());
            etYgyongfa1.setText(searchDrugsBean.getUseMethod());
            etYgyongliang1.setText(searchDrugsBean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE2 && resultCode == RESULT_OK) {
            SearchDrugsBean searchDrugsBean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName2.setText(searchDrugsBean.getName());
            etYgyongfa2.setText(searchDrugsBean.getUseMethod());
            etYgyongliang2.setText(searchDrugsBean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE3 && resultCode == RESULT_OK) {
            SearchDrugsBean searchDrugsBean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName3.setText(searchDrugsBean.getName());
            etYgyongfa3.setText(searchDrugsBean.getUseMethod());
            etYgyongliang3.setText(searchDrugsBean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE4 && resultCode == RESULT_OK) {
            SearchDrugsBean searchDrugsBean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName4.setText(searchDrugsBean.getName());
            etYgyongfa4.setText(searchDrugsBean.getUseMethod());
            etYgyongliang4.setText(searchDrugsBean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE5 && resultCode == RESULT_OK) {
            SearchDrugsBean searchDrugsBean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName5.setText(searchDrugsBean.getName());
            etYgyongfa5.setText(searchDrugsBean.getUseMethod());
            etYgyongliang5.setText(searchDrugsBean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE6 && resultCode == RESULT_OK) {
            SearchDrugsBean searchDrugsBean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName6.setText(searchDrugsBean.getName());
            etYgyongfa6.setText(searchDrugsBean.getUseMethod());
            etYgyongliang6.setText(searchDrugsBean.getDosage());
        }
    }

    /**
     * Loads the saved record and copies the first element of the returned list into the form; the
     * call is registered through addCallList like the submit call.
     */
    private void getHealthData(String name, String number, String id) {
        addCallList(FamilyServiceManager.healthData(name, number, id, new MyResponseCallback<MyHttpResult<List<HealthDataBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<HealthDataBean>> result) {
                // An empty list only logs, so the form keeps the defaults set in getIntentData.
                if (result.getData().size() > 0) {
                    if (!TextUtils.isEmpty(result.getData().get(0).getBreath_rate())) {
                        etRespiratory.setText(result.getData().get(0).getBreath_rate());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDuty_doctor())) {
                        etResponsibilityDoctor.setText(result.getData().get(0).getDuty_doctor());
                    }
                    // The raw codes are kept for resubmission, and getSymptom also sets
                    // symptomSelected so the symptom dialog opens with the same ticks if it has
                    // not been built yet.
                    if (!TextUtils.isEmpty(result.getData().get(0).getSymptom())) {
                        selectSymptom = result.getData().get(0).getSymptom();
                        tvSymptom.setContentText(getSymptom(result.getData().get(0).getSymptom()));
                        Log.d("体检症状", "症状编号==" + selectSymptom);
                        Log.d("体检症状", "症状内容==" + getSymptom(result.getData().get(0).getSymptom()));
                    }
                    // The detail field is shown only when the record has detail text, and is
                    // hidden otherwise.
                    if (!TextUtils.isEmpty(result.getData().get(0).getSymptom_other())) {
                        sevSymptomOther.setVisibility(View.VISIBLE);
                        sevSymptomOther.setContentText(result.getData().get(0).getSymptom_other());
                    } else {
                        sevSymptomOther.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTemperature())) {
                        etAnimalHeat.setText(result.getData().get(0).getTemperature());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getPuls_rate())) {
                        etPulse.setText(result.getData().get(0).getPuls_rate());
                    }
                    // Both values must be present; the smaller goes into the A field and the
                    // larger into B, so low 140 with high 90 shows A=90 and B=140, and a
                    // non-numeric value would make parseDouble throw.
                    if (!TextUtils.isEmpty(result.getData().get(0).getBlood_left_low()) && !TextUtils.isEmpty(result.getData().get(0).getBlood_left_high())) {
                        String blood_left_low = result.getData().get(0).getBlood_left_low();
                        String blood_left_high = result.getData().get(0).getBlood_left_high();
                        if (Double.parseDouble(blood_left_low) > Double.parseDouble(blood_left_high)) {
                            etBloodLeftA.setText(blood_left_high);
                            etBloodLeftB.setText(blood_left_low);
                        } else {
                            etBloodLeftA.setText(blood_left_low);
                            etBloodLeftB.setText(blood_left_high);
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getBlood_right_low()) && !TextUtils.isEmpty(result.getData().get(0).getBlood_right_high())) {
                        String blood_right_low = result.getData().get(0).getBlood_right_low();
                        String blood_right_high = result.getData().get(0).getBlood_right_high();
                        if (Double.parseDouble(blood_right_low) > Double.parseDouble(blood_right_high)) {
                            etBloodRightA.setText(blood_right_high);
                            etBloodRightB.setText(blood_right_low);
                        } else {
                            etBloodRightA.setText(blood_right_low);
                            etBloodRightB.setText(blood_right_high);
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getHeight())) {
                        etHeight.setText(result.getData().get(0).getHeight());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getWeight())) {
                        etWeight.setText(result.getData().get(0).getWeight());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getWaist())) {
                        etWaistline.setText(result.getData().get(0).getWaist());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getPhysical_fitness_index())) {
                        etPhysicalCount.setText(result.getData().get(0).getPhysical_fitness_index());
                    }
                    // The code doubles as the dialog index; codes 0 to 3 get a label, and any
                    // other number sets the index but leaves the label unchanged.
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_rate())) {
                        exerciseFrequencySelected = Integer.parseInt(result.getData().get(0).getTraining_rate());
                        if (exerciseFrequencySelected == 0) {
                            tvExerciseFrequency.setContentText("每天");
                        } else if (exerciseFrequencySelected == 1) {
                            tvExerciseFrequency.setContentText("每周一次以上");
                        } else if (exerciseFrequencySelected == 2) {
                            tvExerciseFrequency.setContentText("偶尔");
                        } else if (exerciseFrequencySelected == 3) {
                            tvExerciseFrequency.setContentText("不锻炼");
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_time_minite())) {
                        etExerciseTime.setText(result.getData().get(0).getTraining_time_minite());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_year())) {
                        etInsistTime.setText(result.getData().get(0).getTraining_year());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_way())) {
                        etWay.setText(result.getData().get(0).getTraining_way());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getEat_habit())) {
                        habits = result.getData().get(0).getEat_habit();
                        tvHabit.setContentText(getyinshi(result.getData().get(0).getEat_habit()));
                    }
                    // The smoking status is read from delete1, matching the key submitData writes,
                    // and codes 0 to 2 get labels.
                    if (!TextUtils.isEmpty(result.getData().get(0).getDelete1())) {
                        smokingStatusSelected = Integer.parseInt(result.getData().get(0).getDelete1());
                        if (smokingStatusSelected == 0) {
                            tvSmoke.setContentText("从不吸烟");
                        } else if (smokingStatusSelected == 1) {
                            tvSmoke.setContentText("已戒烟");
                        } else if (smokingStatusSelected == 2) {
                            tvSmoke.setContentText("吸烟");
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getSmoke_start_year())) {
                        etSmokeAge.setText(result.getData().get(0).getSmoke_start_year());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getYear_stop_cigaratte())) {
                        etCessationAge.setText(result.getData().get(0).getYear_stop_cigaratte());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getCigarette_every_day())) {
                        etSmokingNumber.setText(result.getData().get(0).getCigarette_every_day());
                    }

                    // The drink-frequency code becomes the preselected index, and codes 0 to 3 get
                    // labels.
                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_rate())) {
                        drinkingFrequencySelected = Integer.parseInt(result.getData().get(0).getDrink_rate());
                        if (drinkingFrequencySelected == 0) {
                            tvDrinkFrequency.setContentText("从不");
                        } else if (drinkingFrequencySelected == 1) {
                            tvDrinkFrequency.setContentText("偶尔");
                        } else if (drinkingFrequencySelected == 2) {
                            tvDrinkFrequency.setContentText("经常");
                        } else if (drinkingFrequencySelected == 3) {
                            tvDrinkFrequency.setContentText("每天");
                        }
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getStart_drink_age())) {
                        etDrinkAge.setText(result.getData().get(0).getStart_drink_age());
                    }
                    // Codes 0 and 1 become 是 and 否, in the same order as the index the picker
                    // stores.
                    if (!TextUtils.isEmpty(result.getData().get(0).getIf_drink_oneyear())) {
                        whetherADrunkenSelected = Integer.parseInt(result.getData().get(0).getIf_drink_oneyear());
                        if (whetherADrunkenSelected == 0) {
                            tvDrunkenness.setContentText("是");
                        } else if (whetherADrunkenSelected == 1) {
                            tvDrunkenness.setContentText("否");
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDirnk_size())) {
                        etDrinkNumber.setText(result.getData().get(0).getDirnk_size());
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getIf_stop_drink())) {
                        isAbstinenceSelected = Integer.parseInt(result.getData().get(0).getIf_stop_drink());
                        if (isAbstinenceSelected == 0) {
                            tvIsabstinence.setContentText("未戒酒");
                        } else if (isAbstinenceSelected == 1) {
                            tvIsabstinence.setContentText("已戒酒");
                        }
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getStop_drink_age())) {
                        etAbstinenceAge.setText(result.getData().get(0).getStop_drink_age());
                    }

                    // getyinjiu turns the codes into labels and sets drinkingTypeSelected, and the
                    // detail field is shown when the labels contain 其他.
                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_type())) {
                        drinkType = result.getData().get(0).getDrink_type();
                        tvDrinkType.setContentText(getyinjiu(result.getData().get(0).getDrink_type()));
                        if (tvDrinkType.getContentText().indexOf("其他") != -1) {
                            sevDrinkOther.setVisibility(View.VISIBLE);
                        } else {
                            sevDrinkOther.setVisibility(View.GONE);
                        }
                    }
                    // Detail text is filled even when the field stays hidden, so it is still
                    // submitted unchanged.
                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_type_other())) {
                        sevDrinkOther.setContentText(result.getData().get(0).getDrink_type_other());
                    }
                    // Any 0 character in the teeth value resets the dentition label, ticks and
                    // codes; otherwise the codes are kept, getchilie builds the label and sets
                    // dentitionSelected, and the three rows are toggled by the same substring
                    // tests as initDentitionType.
                    if (!TextUtils.isEmpty(result.getData().get(0).getTeeth())) {
                        Log.d("返回数的数据", "数据1==" + result.getData().get(0).getTeeth());
                        if (result.getData().get(0).getTeeth().indexOf("0")!=-1) {
                            tvDentition.setContentText("请选择");
                            dentitionSelected = new Integer[0];
                            dentition="";
                        }else {
                            Log.d("返回数的数据", "数据2==" + result.getData().get(0).getTeeth());
                            Log.d("返回数的数据", "数据3==" + getchilie(result.getData().get(0).getTeeth()));
                            dentition=result.getData().get(0).getTeeth();
                            tvDentition.setContentText(getchilie(result.getData().get(0).getTeeth()));
                            if (tvDentition.getContentText().indexOf("缺齿") != -1) {
                                llHypodontia.setVisibility(View.VISIBLE);
                            } else {
                                llHypodontia.setVisibility(View.GONE);
                            }
                            if (tvDentition.getContentText().indexOf("龋齿") != -1) {
                                llSaprodontia.setVisibility(View.VISIBLE);
                            } else {
                                llSaprodontia.setVisibility(View.GONE);
                            }
                            if (tvDentition.getContentText().indexOf("义齿") != -1) {
                                llFalsetooth.setVisibility(View.VISIBLE);
                            } else {
                                llFalsetooth.setVisibility(View.GONE);
                            }
                        }

                    }

                    // Vision and corrected vision are copied as text without checks.
                    if (!TextUtils.isEmpty(result.getData().get(0).getLeft_eye())) {
                        etVisionLeft.setText(result.getData().get(0).getLeft_eye());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getRight_eye())) {
                        etVisionRight.setText(result.getData().get(0).getRight_eye());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getCorrect_left_eye())) {
                        etCorrectLeft.setText(result.getData().get(0).getCorrect_left_eye());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getCorrect_right_eye())) {
                        etCorrectRight.setText(result.getData().get(0).getCorrect_right_eye());
                    }

                    // The hearing code becomes the dialog index, and 0 and 1 get labels.
                    if (!TextUtils.isEmpty(result.getData().get(0).getHearing())) {
                        hearingSelected = Integer.parseInt(result.getData().get(0).getHearing());
                        if (hearingSelected == 0) {
                            tvEar.setContentText("听见");
                        } else if (1 == hearingSelected) {
                            tvEar.setContentText("听不见或无法听清");
                        }
                    }

                    // The motor-function value is read from traing, the same key submitData
                    // writes, and 0 and 1 get labels.
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraing())) {
                        motorFunctionSelected = Integer.parseInt(result.getData().get(0).getTraing());
                        if (motorFunctionSelected == 0) {
                            tvMotorFunction.setContentText("可顺利完成");
                        } else if (1 == motorFunctionSelected) {
                            tvMotorFunction.setContentText("无法独立完成任何一个动作");
                        }
                    }

                    // Each disease block keeps the raw codes for resubmission and lets its get
                    // method build the label and set the tick array of the matching dialog.
                    if (!TextUtils.isEmpty(result.getData().get(0).getBrain_blood_disease())) {
                        brain_blood_disease_str = result.getData().get(0).getBrain_blood_disease();
                        brainBloodDisease.setContentText(getBrainBloodDisease(result.getData().get(0).getBrain_blood_disease()));
                        Log.d("脑血管疾病", "症状编号==" + brain_blood_disease_str);
                        Log.d("脑血管疾病", "症状内容==" + getBrainBloodDisease(result.getData().get(0).getBrain_blood_disease()));
                    }

                    // The detail field is shown with its text only when the record has some, and
                    // is hidden otherwise.
                    if (!TextUtils.isEmpty(result.getData().get(0).getBrain_blood_disease_other())) {
                        brainBloodDiseaseOther.setVisibility(View.VISIBLE);
                        brainBloodDiseaseOther.setContentText(result.getData().get(0).getBrain_blood_disease_other());
                    } else {
                        brainBloodDiseaseOther.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getKidney_disease())) {
                        kidney_disease_str = result.getData().get(0).getKidney_disease();
                        kidneyDisease.setContentText(getKidneyDisease(result.getData().get(0).getKidney_disease()));
                        Log.d("肾脏疾病", "症状编号==" + kidney_disease_str);
                        Log.d("肾脏疾病", "症状内容==" + getKidneyDisease(result.getData().get(0).getKidney_disease()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getKidney_disease_other())) {
                        kidneyDiseaseOther.setVisibility(View.VISIBLE);
                        kidneyDiseaseOther.setContentText(result.getData().get(0).getKidney_disease_other());
                    } else {
                        kidneyDiseaseOther.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getHeart_disease())) {
                        heart_disease_str = result.getData().get(0).getHeart_disease();
                        heartDisease.setContentText(getHeartDisease(result.getData().get(0).getHeart_disease()));
                        Log.d("心脏疾病", "症状编号==" + heart_disease_str);
                        Log.d("心脏疾病", "症状内容==" + getHeartDisease(result.getData().get(0).getHeart_disease()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getHeart_disease_other())) {
                        heartDiseaseOther.setVisibility(View.VISIBLE);
                        heartDiseaseOther.setContentText(result.getData().get(0).getHeart_disease_other());
                    } else {
                        heartDiseaseOther.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getVessel_disease())) {
                        vessel_disease_str = result.getData().get(0).getVessel_disease();
                        vesselDisease.setContentText(getVesselDisease(result.getData().get(0).getVessel_disease()));
                        Log.d("血管疾病", "症状编号==" + vessel_disease_str);
                        Log.d("血管疾病", "症状内容==" + getVesselDisease(result.getData().get(0).getVessel_disease()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getVessel_disease_other())) {
                        vesselDiseaseOther.setVisibility(View.VISIBLE);
                        vesselDiseaseOther.setContentText(result.getData().get(0).getVessel_disease_other());
                    } else {
                        vesselDiseaseOther.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getEye_disease())) {
                        eye_disease_str = result.getData().get(0).getEye_disease();
                        eyeDisease.setContentText(getEyeDisease(result.getData().get(0).getEye_disease()));
                        Log.d("眼部疾病", "症状编号==" + eye_disease_str);
                        Log.d("眼部疾病", "症状内容==" + getEyeDisease(result.getData().get(0).getEye_disease()));
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getEye_disease_other())) {
                        eyeDiseaseOther.setVisibility(View.VISIBLE);
                        eyeDiseaseOther.setContentText(result.getData().get(0).getEye_disease_other());
                    } else {
                        eyeDiseaseOther.setVisibility(View.GONE);
                    }

                    // The stored code is 1 or 2, the same values the picker stores, so it can be
                    // sent back unchanged; other numbers are stored but change no label.
                    if (!TextUtils.isEmpty(result.getData().get(0).getNervous_disease())) {
                        nervous_disease_select = Integer.parseInt(result.getData().get(0).getNervous_disease());
                        if (1 == nervous_disease_select) {
                            Log.d("神经系统疾病", "症状编号==" + nervous_disease_select);
                            nervousDisease.setContentText("未发现");
                            nervousDiseaseOther.setVisibility(View.GONE);
                        } else if (2 == nervous_disease_select) {
                            Log.d("神经系统疾病", "症状编号==" + nervous_disease_select);
                            nervousDisease.setContentText("有");
                            nervousDiseaseOther.setVisibility(View.VISIBLE);
                        }
                    }
                    // Detail text is copied whether or not the field ended up visible.
                    if (!TextUtils.isEmpty(result.getData().get(0).getNervous_disease_other())) {
                        nervousDiseaseOther.setContentText(result.getData().get(0).getNervous_disease_other());
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getOther_system_disease())) {
                        other_system_disease_select = Integer.parseInt(result.getData().get(0).getOther_system_disease());
                        if (1 == other_system_disease_select) {
                            otherSystemDisease.setContentText("未发现");
                            otherSystemDiseaseOther.setVisibility(View.GONE);
                            Log.d("其他系统疾病", "症状编号==" + other_system_disease_select);
                        } else if (2 == other_system_disease_select) {
                            otherSystemDisease.setContentText("有");
                            otherSystemDiseaseOther.setVisibility(View.VISIBLE);
                            Log.d("其他系统疾病", "症状编号==" + other_system_disease_select);
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getOther_system_disease_other())) {
                        otherSystemDiseaseOther.setContentText(result.getData().get(0).getOther_system_disease_other());
                    }


                    // Drug rows 1 to 6 are filled field by field, and each compliance code from 0
                    // to 2 becomes its label through getComplianceSelected(String), with unknown
                    // codes giving an empty label.
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name1())) {
                        etDrugName1.setText(result.getData().get(0).getMedicine_name1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use1())) {
                        etYgyongfa1.setText(result.getData().get(0).getMedicine_use1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity1())) {
                        etYgyongliang1.setText(result.getData().get(0).getMedicine_capacity1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time1())) {
                        etYgtime1.setText(result.getData().get(0).getMedicine_time1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply1())) {
                        tvCompliance1.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply1()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name2())) {
                        etDrugName2.setText(result.getData().get(0).getMedicine_name2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use2())) {
                        etYgyongfa2.setText(result.getData().get(0).getMedicine_use2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity2())) {
                        etYgyongliang2.setText(result.getData().get(0).getMedicine_capacity2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time2())) {
                        etYgtime2.setText(result.getData().get(0).getMedicine_time2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply2())) {
                        tvCompliance2.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply2()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name3())) {
                        etDrugName3.setText(result.getData().get(0).getMedicine_name3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use3())) {
                        etYgyongfa3.setText(result.getData().get(0).getMedicine_use3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity3())) {
                        etYgyongliang3.setText(result.getData().get(0).getMedicine_capacity3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time3())) {
                        etYgtime3.setText(result.getData().get(0).getMedicine_time3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply3())) {
                        tvCompliance3.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply3()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name4())) {
                        etDrugName4.setText(result.getData().get(0).getMedicine_name4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use4())) {
                        etYgyongfa4.setText(result.getData().get(0).getMedicine_use4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity4())) {
                        etYgyongliang4.setText(result.getData().get(0).getMedicine_capacity4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time4())) {
                        etYgtime4.setText(result.getData().get(0).getMedicine_time4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply4())) {
                        tvCompliance4.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply4()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name5())) {
                        etDrugName5.setText(result.getData().get(0).getMedicine_name5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use5())) {
                        etYgyongfa5.setText(result.getData().get(0).getMedicine_use5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity5())) {
                        etYgyongliang5.setText(result.getData().get(0).getMedicine_capacity5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time5())) {
                        etYgtime5.setText(result.getData().get(0).getMedicine_time5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply5())) {
                        tvCompliance5.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply5()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name6())) {
                        etDrugName6.setText(result.getData().get(0).getMedicine_name6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use6())) {
                        etYgyongfa6.setText(result.getData().get(0).getMedicine_use6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity6())) {
                        etYgyongliang6.setText(result.getData().get(0).getMedicine_capacity6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time6())) {
                        etYgtime6.setText(result.getData().get(0).getMedicine_time6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply6())) {
                        tvCompliance6.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply6()));
                    }
                    // delete4 holds the tooth-number detail as JSON, mapping the category keys 2,
                    // 3 and 4 to quadrant lists; row visibility is not changed here, since the
                    // teeth value already set it.
                    Log.d("返回数的数据", "11齿列数据=" + result.getData().get(0).getDelete4());
                    if (!TextUtils.isEmpty(result.getData().get(0).getDelete4())) {
                        Log.d("返回数的数据", "齿列数据=" + result.getData().get(0).getDelete4());
                        String str = result.getData().get(0).getDelete4();
                        // Parsed as Map<String, Map<String, List<String>>>, and a null result
                        // skips the whole block.
                        Map<String, Map<String, List<String>>> typeMap = GsonUtils.fromJson(str, new TypeToken<Map<String, Map<String, List<String>>>>() {
                        });

                        if (typeMap != null) {
                            // Key 2 fills the first detail row, 3 the second and 4 the third;
                            // other keys and other quadrant names are ignored.
                            for (String key : typeMap.keySet()) {
                                if ("2".equals(key)) {
                                    for (String key2 : typeMap.get(key).keySet()) {
                                        if (key2.equals("leftTop")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                // Each non-empty entry is followed by a comma, so
                                                // ["5","7"] becomes 5,7, and an empty list leaves
                                                // the cell unchanged.
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvHypodontiaLeftUp.setText(left);
                                            }
                                        } else if (key2.equals("leftBottom")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvHypodontiaLeftDown.setText(left);
                                            }
                                        } else if (key2.equals("rightTop")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvHypodontiaRightUp.setText(left);
                                            }
                                        } else if (key2.equals("rightBottom")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvHypodontiaRightDown.setText(left);
                                            }
                                        }
                                    }
                                } else if ("3".equals(key)) {
                                    for (String key2 : typeMap.get(key).keySet()) {
                                        if (key2.equals("leftTop")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvSaprodontiaLeftUp.setText(left);
                                            }
                                        } else if (key2.equals("leftBottom")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvSaprodontiaLeftDown.setText(left);
                                            }
                                        } else if (key2.equals("rightTop")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvSaprodontiaRightUp.setText(left);
                                            }
                                        } else if (key2.equals("rightBottom")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvSaprodontiaRightDown.setText(left);
                                            }
                                        }
                                    }
                                } else if ("4".equals(key)) {
                                    for (String key2 : typeMap.get(key).keySet()) {
                                        if (key2.equals("leftTop")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvFalsetoothLeftUp.setText(left);
                                            }
                                        } else if (key2.equals("leftBottom")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvFalsetoothLeftDown.setText(left);
                                            }
                                        } else if (key2.equals("rightTop")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvFalsetoothRightUp.setText(left);
                                            }
                                        } else if (key2.equals("rightBottom")) {
                                            if (typeMap.get(key).get(key2).size() > 0) {
                                                String left = "";
                                                for (int i = 0; i < typeMap.get(key).get(key2).size(); i++) {
                                                    if (!TextUtils.isEmpty(typeMap.get(key).get(key2).get(i))) {
                                                        left += typeMap.get(key).get(key2).get(i) + ",";
                                                    }
                                                }
                                                tvFalsetoothRightDown.setText(left);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }

                } else {
                    Log.d("携带数据", "数据为空");
                }
            }

            // A failed load only logs, and the form stays with its defaults.
            @Override
            public void onError(TxException e) {
                Log.d("携带数据", "错误");
            }
        }));
    }

    /**
     * Validates, then builds the request: exam date, doctor and blood pressure are checked in that
     * order, and the first failure shows a toast and returns before anything is sent.
     */
    private void submitData() {
        String right_low;
        String right_high;
        String duty_doctor = "";
        String animal_heat = "";
        String blood_left_low = "";
        String blood_left_high = "";


        duty_doctor = etResponsibilityDoctor.getText().toString().trim();
        animal_heat = etAnimalHeat.getText().toString().trim();
        blood_left_low = etBloodLeftA.getText().toString().trim();
        blood_left_high = etBloodLeftB.getText().toString().trim();
        right_low = etBloodRightA.getText().toString().trim();
        right_high = etBloodRightB.getText().toString().trim();
        // 控件内容判空 以及 修改控件信息检验
        if (TextUtils.isEmpty(tvTime.getContentView().getText())) {
            toast("请选择体检时间");
            return;
        }
        if (TextUtils.isEmpty(duty_doctor)) {
            toast("请输入责任医生");
            return;
        }

        //血压
        try {
        // A side with only one value filled is rejected.
        if ((!TextUtils.isEmpty(blood_left_low) && TextUtils.isEmpty(blood_left_high)) || (TextUtils.isEmpty(blood_left_low) && !TextUtils.isEmpty(blood_left_high))) {
            toast("请确认血压输入是否正确");
            return;
        } else if (!TextUtils.isEmpty(blood_left_low) && !TextUtils.isEmpty(blood_left_high)) {
            // Both values must lie in (0, 300], so 0 or 301 is rejected.
            if (Float.parseFloat(blood_left_high) <= 0 || Float.parseFloat(blood_left_high) > 300 || Float.parseFloat(blood_left_low) <= 0 || Float.parseFloat(blood_left_low) > 300) {
                toast("请确认血压输入是否正确");
                return;
            } else if (Float.parseFloat(blood_left_high) < Float.parseFloat(blood_left_low)) {
                toast("请确认血压输入是否正确");
                return;
            }
        }

        if ((!TextUtils.isEmpty(right_low) && TextUtils.isEmpty(right_high)) || (TextUtils.isEmpty(right_low) && !TextUtils.isEmpty(right_high))) {
            toast("请确认血压输入是否正确");
            return;
        } else if (!TextUtils.isEmpty(right_low) && !TextUtils.isEmpty(right_high)) {
            if (Float.parseFloat(right_high) <= 0 || Float.parseFloat(right_high) > 300 || Float.parseFloat(right_low) <= 0 || Float.parseFloat(right_low) > 300) {
                toast("请确认血压输入是否正确");
                return;
            } else if (Float.parseFloat(right_high) < Float.parseFloat(right_low)) {
                toast("请确认血压输入是否正确");
                return;
            }
        }
        } catch (NumberFormatException e) {
            toast("请确认血压输入是否正确");
            return;
        }


        // The keys are the server field names; after building, the map goes through
        // StringUtils.removeMapNullEmpty before it is posted.
        Map<String, String> map = new HashMap<>();
        map.put("name", etName.getText().toString().trim());//姓名
        map.put("resident_id", id);//体检对象ID
        map.put("person_number", etNumber.getText().toString().trim());//个人编号
        map.put("physical_examination_time", tvTime.getContentView().getText().toString());//体检时间
        map.put("duty_doctor", duty_doctor);//责任医生
        // A trailing comma is added when missing, so 1,3 is sent as 1,3, and an empty or null
        // value is sent as an empty string.
        map.put("symptom", TextUtils.isEmpty(selectSymptom) ? "" : selectSymptom.endsWith(",") ? selectSymptom : selectSymptom + ",");//症状   []
        map.put("symptom_other", sevSymptomOther.getContentText().trim());//症状其他
        map.put("temperature", etAnimalHeat.getText().toString().trim());//体温
        map.put("puls_rate", etPulse.getText().toString().trim());//脉率

        map.put("breath_rate", etRespiratory.getText().toString().trim());//呼吸频率(次/min)
        map.put("blood_left_low", blood_left_low);//血压（左侧）低值
        map.put("blood_left_high", blood_left_high);//血压（左侧）高值
        map.put("blood_right_low", right_low);//血压（右侧）低值
        map.put("blood_right_high", right_high);//血压（右侧）高值

        map.put("height", etHeight.getText().toString().trim());//身高  cm
        map.put("weight", etWeight.getText().toString().trim());//体重
        map.put("waist", etWaistline.getText().toString().trim());//腰围
        map.put("physical_fitness_index", etPhysicalCount.getText().toString().trim());//体质指数
        // Single-choice fields are added only when an index was picked or loaded, unlike the text
        // fields, which are always put.
        if (exerciseFrequencySelected != -1) {
            map.put("training_rate", "" + exerciseFrequencySelected);//锻炼频率   []
        }
        map.put("training_time_minite", etExerciseTime.getText().toString().trim());//坚持锻炼时间（分钟/次）

        map.put("training_year", etInsistTime.getText().toString().trim());//堅持锻炼时间（年）
        map.put("training_way", etWay.getText().toString().trim());//锻炼方式
        map.put("eat_habit", TextUtils.isEmpty(habits) ? "" : habits.endsWith(",") ? habits : habits + ",");//饮食习惯   []


        if (smokingStatusSelected != -1) {
            map.put("delete1", "" + smokingStatusSelected);//吸烟状况  []
        }
        map.put("smoke_start_year", etSmokeAge.getText().toString().trim());//开始吸烟年龄(年)
        map.put("year_stop_cigaratte", etCessationAge.getText().toString().trim());//戒烟年龄
        map.put("cigarette_every_day", etSmokingNumber.getText().toString().trim());//日吸烟量(支)


        if (drinkingFrequencySelected != -1) {
            map.put("drink_rate", "" + drinkingFrequencySelected);//饮酒频率   []
        }
        map.put("start_drink_age", etDrinkAge.getText().toString().trim());//开始饮酒年龄(年)
        if (whetherADrunkenSelected != -1) {
            map.put("if_drink_oneyear", "" + whetherADrunkenSelected);//是否醉酒    []
        }
        map.put("dirnk_size", etDrinkNumber.getText().toString().trim());//饮酒量

        // Drink type follows the same trailing-comma rule as the other code strings.
        map.put("drink_type", TextUtils.isEmpty(drinkType) ? "" : drinkType.endsWith(",") ? drinkType : drinkType + ",");//饮酒种类   []
        map.put("drink_type_other", sevDrinkOther.getContentText().trim());//饮酒种类其他
        if (isAbstinenceSelected != -1) {
            map.put("if_stop_drink", "" + isAbstinenceSelected);//是否戒酒  []
        }
        map.put("stop_drink_age", etAbstinenceAge.getText().toString().trim());//戒酒年龄


        map.put("brain_blood_disease", TextUtils.isEmpty(brain_blood_disease_str) ? "" : brain_blood_disease_str.endsWith(",") ? brain_blood_disease_str : brain_blood_disease_str + ",");//脑血管疾病
        map.put("brain_blood_disease_other", brainBloodDiseaseOther.getContentText().trim());//脑血管疾病其他

        map.put("kidney_disease", TextUtils.isEmpty(kidney_disease_str) ? "" : kidney_disease_str.endsWith(",") ? kidney_disease_str : kidney_disease_str + ",");//肾脏疾病
        map.put("kidney_disease_other", kidneyDiseaseOther.getContentText().trim());//肾脏疾病其他

        map.put("heart_disease", TextUtils.isEmpty(heart_disease_str) ? "" : heart_disease_str.endsWith(",") ? heart_disease_str : heart_disease_str + ",");//心脏疾病
        map.put("heart_disease_other", heartDiseaseOther.getContentText().trim());//心脏疾病其他



        map.put("vessel_disease", TextUtils.isEmpty(vessel_disease_str) ? "" : vessel_disease_str.endsWith(",") ? vessel_disease_str : vessel_disease_str + ",");//血管疾病
        map.put("vessel_disease_other", vesselDiseaseOther.getContentText().trim());//血管疾病其他

        map.put("eye_disease", TextUtils.isEmpty(eye_disease_str) ? "" : eye_disease_str.endsWith(",") ? eye_disease_str : eye_disease_str + ",");//眼疾病
        map.put("eye_disease_other", eyeDiseaseOther.getContentText().trim());//眼疾病其他

        // Sends the stored code 1 or 2, not a dialog index.
        if (nervous_disease_select != -1) {
            map.put("nervous_disease", "" + nervous_disease_select);//神经系统疾病有无   []
        }
        map.put("nervous_disease_other", nervousDiseaseOther.getContentText().trim());//神经系统疾病有无 其他
        if (other_system_disease_select != -1) {
            map.put("other_system_disease", "" + other_system_disease_select);//其他系统疾病   []
        }
        map.put("other_system_disease_other", otherSystemDiseaseOther.getContentText().trim());//其他系统疾病其他


        // Tooth-number detail is built only when dentition codes exist.
        map.put("teeth", TextUtils.isEmpty(dentition) ? "" : dentition.endsWith(",") ? dentition : dentition + ",");//牙齿   []
        if(!TextUtils.isEmpty(dentition)){
            Map<String, Map<String, List<Integer>>> mapT = new HashMap<>();
            // Dentition positions 1, 2 and 3 produce keys 2, 3 and 4; position 0 and any position
            // above 3 add nothing, and every key added gets all four quadrant lists, empty when
            // that category is not among the codes.
            for (int i = 0; i < Dentition.size(); i++) {
                Map<String, List<Integer>> mapTwo = new HashMap<>();
                if (i == 1) {
                    mapT.put("2", mapTwo);
                    String leftTop = "";
                    String leftBottom = "";
                    String rightTop = "";
                    String rightBottom = "";
                    // A substring test on the code string decides whether this category's cells
                    // are read.
                    if (dentition.indexOf("2")!=-1){
                        Log.d("提交数据","方法执行1");
                        leftTop = tvHypodontiaLeftUp.getText().toString();
                        leftBottom = tvHypodontiaLeftDown.getText().toString();
                        rightTop = tvHypodontiaRightUp.getText().toString();
                        rightBottom = tvHypodontiaRightDown.getText().toString();
                    }else{
                        Log.d("提交数据","方法执行2");
                    }
                    Log.d("提交数据","方法执行结果="+"leftTop="+leftTop+"--leftBottom"+leftBottom+"--rightTop="+rightTop+"--rightBottom="+rightBottom);
                    // A blank cell splits to a single empty piece, which toList skips, giving an
                    // empty list; a cell 5,7, gives [5, 7].
                    mapTwo.put("leftTop", toList(leftTop.split(",")));
                    mapTwo.put("leftBottom", toList(leftBottom.split(",")));
                    mapTwo.put("rightTop", toList(rightTop.split(",")));
                    mapTwo.put("rightBottom", toList(rightBottom.split(",")));
                } else if (i == 2) {
                    mapT.put("3", mapTwo);
                    String leftTop = "";
                    String leftBottom = "";
                    String rightTop = "";
                    String rightBottom = "";
                    if (dentition.indexOf("3")!=-1){
                        Log.d("提交数据","方法执行11");
                        leftTop = tvSaprodontiaLeftUp.getText().toString();
                        leftBottom = tvSaprodontiaLeftDown.getText().toString();
                        rightTop = tvSaprodontiaRightUp.getText().toString();
                        rightBottom = tvSaprodontiaRightDown.getText().toString();
                    }else{
                        Log.d("提交数据","方法执行22");
                    }
                    Log.d("提交数据","方法执行结果22="+"leftTop="+leftTop+"--leftBottom"+leftBottom+"--rightTop="+rightTop+"--rightBottom="+rightBottom);
                    mapTwo.put("leftTop", toList(leftTop.split(",")));
                    mapTwo.put("leftBottom", toList(leftBottom.split(",")));
                    mapTwo.put("rightTop", toList(rightTop.split(",")));
                    mapTwo.put("rightBottom", toList(rightBottom.split(",")));
                } else if (i == 3) {
                    // With dentition 2, and a left-top cell of 5,7, the JSON holds key 2 with
                    // leftTop [5,7], while keys 3 and 4 hold only empty lists.
                    mapT.put("4", mapTwo);
                    String leftTop = "";
                    String leftBottom = "";
                    String rightTop = "";
                    String rightBottom = "";
                    if (dentition.indexOf("4")!=-1){
                        Log.d("提交数据","方法执行33");
                        leftTop = tvFalsetoothLeftUp.getText().toString();
                        leftBottom = tvFalsetoothLeftDown.getText().toString();
                        rightTop = tvFalsetoothRightUp.getText().toString();
                        rightBottom = tvFalsetoothRightDown.getText().toString();
                    }else{
                        Log.d("提交数据","方法执行33");
                    }

                    Log.d("提交数据","方法执行结果22="+"leftTop="+leftTop+"--leftBottom"+leftBottom+"--rightTop="+rightTop+"--rightBottom="+rightBottom);
                    mapTwo.put("leftTop", toList(leftTop.split(",")));
                    mapTwo.put("leftBottom", toList(leftBottom.split(",")));
                    mapTwo.put("rightTop", toList(rightTop.split(",")));
                    mapTwo.put("rightBottom", toList(rightBottom.split(",")));
                }
            }
            // delete4 is put only when the dentition string does not contain 正常.
            if(dentition.indexOf("正常")==-1){
                Log.d("提交数据","方法执行结果22=");
                map.put("delete4", GsonUtils.toJson(mapT));
            }
        }
        map.put("left_eye", etVisionLeft.getText().toString().trim());//左眼视力
        map.put("right_eye", etVisionRight.getText().toString().trim());//右眼视力
        map.put("correct_left_eye", etCorrectLeft.getText().toString().trim());//左眼矫正视力
        map.put("correct_right_eye", etCorrectRight.getText().toString().trim());//右眼矫正视力
        // Hearing and motor function are sent only when set, like the other single-choice fields.
        if (hearingSelected != -1) {
            map.put("hearing", "" + hearingSelected);//听力
        }
        if (motorFunctionSelected != -1) {
            map.put("traing", "" + motorFunctionSelected);//运动功能
        }

        // All six drug rows are put, and a label that matches none of the three compliance words
        // is sent as an empty string.
        map.put("medicine_name1", etDrugName1.getText().toString().trim());//药品名称
        map.put("medicine_use1", etYgyongfa1.getText().toString().trim());//使用方法
        map.put("medicine_capacity1", etYgyongliang1.getText().toString().trim());//药品容量
        map.put("medicine_time1", etYgtime1.getText().toString().trim());//用药时间
        map.put("medicine_comply1", getComplianceSelected(tvCompliance1));//用药依从性

        map.put("medicine_name2", etDrugName2.getText().toString().trim());//药品名称2
        map.put("medicine_use2", etYgyongfa2.getText().toString().trim());//使用方法2
        map.put("medicine_capacity2", etYgyongliang2.getText().toString().trim());//药品容量2
        map.put("medicine_time2", etYgtime2.getText().toString().trim());//用药时间2
        map.put("medicine_comply2", getComplianceSelected(tvCompliance2));//用药依从性2

        map.put("medicine_name3", etDrugName3.getText().toString().trim());//药品名称3
        map.put("medicine_use3", etYgyongfa3.getText().toString().trim());//使用方法3
        map.put("medicine_capacity3", etYgyongliang3.getText().toString().trim());//药品容量3
        map.put("medicine_time3", etYgtime3.getText().toString().trim());//用药时间3
        map.put("medicine_comply3", getComplianceSelected(tvCompliance3));//用药依从性3

        map.put("medicine_name4", etDrugName4.getText().toString().trim());//药品名称4
        map.put("medicine_use4", etYgyongfa4.getText().toString().trim());//使用方法4
        map.put("medicine_capacity4", etYgyongliang4.getText().toString().trim());//药品容量4
        map.put("medicine_time4", etYgtime4.getText().toString().trim());//用药时间4
        map.put("medicine_comply4", getComplianceSelected(tvCompliance4));//用药依从性4

        map.put("medicine_name5", etDrugName5.getText().toString().trim());//药品名称5
        map.put("medicine_use5", etYgyongfa5.getText().toString().trim());//使用方法5
        map.put("medicine_capacity5", etYgyongliang5.getText().toString().trim());//药品容量5
        map.put("medicine_time5", etYgtime5.getText().toString().trim());//用药时间5
        map.put("medicine_comply5", getComplianceSelected(tvCompliance5));//用药依从性5

        map.put("medicine_name6", etDrugName6.getText().toString().trim());//药品名称6
        map.put("medicine_use6", etYgyongfa6.getText().toString().trim());//使用方法6
        map.put("medicine_capacity6", etYgyongliang6.getText().toString().trim());//药品容量6
        map.put("medicine_time6", etYgtime6.getText().toString().trim());//用药时间6
        map.put("medicine_comply6", getComplianceSelected(tvCompliance6));//用药依从性6

        // param is what gets posted and logged.
        HashMap<String, String> param = StringUtils.removeMapNullEmpty(map);
        Log.d("啦啦啦", "详情数据=" + param.toString());
        addCallList(FamilyServiceManager.submitData(param, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {

                Log.d("保存结果", "数据=" + result.getStatus());
                // Only status 0 counts as saved, which toasts and closes the screen; any other
                // status keeps the screen open with no message.
                if (result.getStatus() == 0) {
                    toast("保存成功");
                    finish();
                }
            }

            @Override
            public void onError(TxException e) {
                // A network or server error keeps the screen and its entries so the user can save
                // again.
                toast("保存失败,请重试");
            }
        }));
    }

    /**
     * Parses each non-empty piece as an int, so ["5","","7"] gives [5, 7]; a non-numeric piece
     * throws NumberFormatException, which submitData does not catch.
     */
    private List<Integer> toList(String[] list) {
        List<Integer> intList = new ArrayList<>();
        if (list.length == 0) {
            return intList;
        }
        for (int i = 0; i < list.length; i++) {
            if (!TextUtils.isEmpty(list[i])) {
                intList.add(Integer.parseInt(list[i]));
            }
        }
        return intList;
    }

    //编辑框转编号
    private String getComplianceSelected(TextView textView) {
        // Maps a compliance label to its code: 规律 to 0, 间断 to 1 and 不服药 to 2, with an empty or
        // unmatched label giving ""; the String overload below is its exact inverse.
        String sex = textView.getText().toString().trim();
        if (!TextUtils.isEmpty(sex)) {
            if ("规律".equals(sex)) {
                return "0";
            } else if ("间断".equals(sex)) {
                return "1";
            } else if ("不服药".equals(sex)) {
                return "2";
            }
        }
        return "";

    }

    /**
     * Turns a stored compliance code back into the label that the TextView overload recognises, so
     * a loaded label converts back to the same code on submit.
     */
    private String getComplianceSelected(String number) {
        if (!TextUtils.isEmpty(number)) {
            if ("0".equals(number)) {
                return "规律";
            } else if ("1".equals(number)) {
                return "间断";
            } else if ("2".equals(number)) {
                return "不服药";
            }
        }
        return "";

    }

    private String getData(int sele, List<DialogItem> listData) {
        if (-1 == sele) {
            return "";
        }
        for (int i = 0; i < listData.size(); i++) {
            if (sele == listData.size()) {
                return listData.get(i).getValue();
            }
        }
        return "";
    }

    //回显数据使用的
    public String getSymptom(String str) {//症状  []
        // Decodes symptom codes into joined labels and sets symptomSelected to each code minus
        // one; for example, 1,3, splits to ["1","3"], giving ticks {0,2} and the labels for keys 1
        // and 3 joined by a comma.
        String[] list = str.split(",");
        // split drops trailing empty strings, so a value made only of commas gives no pieces and
        // returns ""; an empty piece inside the value, as in 1,,3, would make parseInt throw.
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getPhysicalSymptoms();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];
        for (int i = 0; i < list.length; i++) {

            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            // Labels are looked up by the code text as a key in the same BloodUtils map that built
            // the dialog list.
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        // The symptom dialog reads this array only when it is first built, so the ticks take
        // effect only if the record loads before the first opening.
        symptomSelected = integer;
        return stringBuilder.toString();
    }


    /**
     * Same decoding for drink-type codes, setting drinkingTypeSelected, the only source of that
     * dialog's initial ticks.
     */
    public String getyinjiu(String str) {  //饮酒种类  []
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getDrinkingType();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];
        for (int i = 0; i < list.length; i++) {

            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        drinkingTypeSelected = integer;
        return stringBuilder.toString();
    }

    /**
     * Same decoding for dietary-habit codes, setting dietaryHabitSelected.
     */
    public String getyinshi(String str) {  //饮食习惯  []
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getDietaryHabit();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];

        for (int i = 0; i < list.length; i++) {

            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        dietaryHabitSelected = integer;
        return stringBuilder.toString();
    }

    /**
     * Same decoding for dentition codes, setting dentitionSelected; for example, 2,4 gives ticks
     * {1,3}.
     */
    public String getchilie(String str) { //齿列  []
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getDentition();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];

        for (int i = 0; i < list.length; i++) {

            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        dentitionSelected = integer;
        return stringBuilder.toString();
    }

    /**
     * 回显数据的时候结果处理
     * brain_blood_disease_select
     */
    public String getBrainBloodDisease(String str) { //脑血管疾病  []
        // Same decoding against the brain-blood-disease map, setting brain_blood_disease_select
        // for the cached dialog.
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getBrainBloodDisease();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];

        for (int i = 0; i < list.length; i++) {

            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        brain_blood_disease_select = integer;
        return stringBuilder.toString();
    }

    /**
     * kidney_disease_select
     */
    public String getKidneyDisease(String str) { //肾脏疾病  []
        // Same decoding against the kidney-disease map, setting kidney_disease_select.
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getKidneyDisease();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];

        for (int i = 0; i < list.length; i++) {

            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        kidney_disease_select = integer;
        return stringBuilder.toString();
    }

    /**
     * heart_disease_select
     */
    public String getHeartDisease(String str) { //心脏疾病  []
        // Same decoding against the heart-disease map, setting heart_disease_select and logging
        // each resulting index.
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getHeartDisease();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];
        for (int i = 0; i < list.length; i++) {
            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        heart_disease_select = integer;
        for (int i = 0; i < heart_disease_select.length; i++) {
            Log.d("显示", "数据=" + heart_disease_select[i]);
        }
        return stringBuilder.toString();
    }

    /**
     * vessel_disease_select
     */
    public String getVesselDisease(String str) { //血管疾病  []
        // Same decoding against the vessel-disease map, setting vessel_disease_select.
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getVesselDisease();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];

        for (int i = 0; i < list.length; i++) {
            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        vessel_disease_select = integer;
        return stringBuilder.toString();
    }

    /**
     * eye_disease_select
     */
    public String getEyeDisease(String str) { //眼部疾病  []
        // Same decoding against the eye-disease map, setting eye_disease_select.
        String[] list = str.split(",");
        if (list.length == 0) {
            return "";
        }
        LinkedHashMap<String, String> PhysicalSymptoms = BloodUtils.getEyeDisease();
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integer = new Integer[list.length];
        for (int i = 0; i < list.length; i++) {
            String key = list[i];
            integer[i] = Integer.parseInt(key) - 1;
            String s = PhysicalSymptoms.get(key);
            if (i == list.length - 1) {
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s).append(",");
            }
        }
        eye_disease_select = integer;
        return stringBuilder.toString();
    }


}
