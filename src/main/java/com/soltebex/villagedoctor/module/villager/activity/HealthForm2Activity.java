package com.soltebex.villagedoctor.module.villager.activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import java.util.List;

public class HealthForm2Activity extends BaseTxTitleActivity {


    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.sev_drink_other)
    SettingEditView sevDrinkOther;
    @BindView(R.id.et_drink_number)
    EditText etDrinkNumber;
    @BindView(R.id.ll_work_type)
    LinearLayout llworktype;
    @BindView(R.id.start_work_time)
    EditText startWorkTime;
    @BindView(R.id.other_measure)
    EditText otherMeasure;
    @BindView(R.id.poison_other)
    EditText poisonOther;
    @BindView(R.id.radiate_measure)
    EditText radiateMeasure;
    @BindView(R.id.poison_radiate)
    EditText poisonRadiate;
    @BindView(R.id.physical_reason_measure)
    EditText physicalReasonMeasure;
    @BindView(R.id.poison_physical_reason)
    EditText poisonPhysicalReason;
    @BindView(R.id.dust_measure)
    EditText dustMeasure;
    @BindView(R.id.poison_dust)
    EditText poisonDust;
    @BindView(R.id.chem_measure)
    EditText chemMeasure;
    @BindView(R.id.poison_chem)
    EditText poisonChem;
    @BindView(R.id.has_radiate_measure)
    SettingItemView hasRadiateMeasure;
    @BindView(R.id.has_physical_reason_measure)
    SettingItemView hasPhysicalReasonMeasure;
    @BindView(R.id.has_other_measure)
    SettingItemView hasOtherMeasure;
    @BindView(R.id.has_dust_measure)
    SettingItemView hasDustMeasure;
    @BindView(R.id.has_occupation_disease)
    SettingItemView hasOccupationDisease;
    @BindView(R.id.has_chem_measure)
    SettingItemView hasChemMeasure;
    @BindView(R.id.tbil)
    EditText tbil;
    @BindView(R.id.dbil)
    EditText dbil;
    @BindView(R.id.ll_compliance1)
    LinearLayout llCompliance1;
    @BindView(R.id.sclera_exception)
    EditText scleraException;
    @BindView(R.id.ability_self_evaluate)
    SettingItemView abilitySelfEvaluate;
    @BindView(R.id.heath_self_evaluate)
    SettingItemView heathSelfEvaluate;
    @BindView(R.id.health_advice)
    SettingItemView healthAdvice;
    @BindView(R.id.advice_vaccinate)
    EditText adviceVaccinate;
    @BindView(R.id.kidney_disease_other)
    SettingEditView kidneyDiseaseOther;
    @BindView(R.id.nervous_disease_other)
    SettingEditView nervousDiseaseOther;
    @BindView(R.id.heart_disease_other)
    SettingEditView heartDiseaseOther;
    @BindView(R.id.eye_disease_other)
    SettingEditView eyeDiseaseOther;
    @BindView(R.id.other_system_disease_other)
    SettingEditView otherSystemDiseaseOther;
    @BindView(R.id.eye_ground)
    SettingItemView eyeGround;
    @BindView(R.id.sgpt)
    EditText sgpt;
    @BindView(R.id.sgot)
    EditText sgot;
    @BindView(R.id.total_cholesterol)
    EditText totalCholesterol;
    @BindView(R.id.triglyceride)
    EditText triglyceride;
    @BindView(R.id.serum_low_density)
    EditText serumLowDensity;
    @BindView(R.id.serum_high_density)
    EditText serumHighDensity;
    @BindView(R.id.bed_hos_name1)
    EditText bedHosName1;
    @BindView(R.id.bed_hos_name2)
    EditText bedHosName2;
    @BindView(R.id.bed_patientid1)
    EditText bedPatientid1;
    @BindView(R.id.bed_patientid2)
    EditText bedPatientid2;
    @BindView(R.id.create_bed_time1)
    EditText createBedTime1;
    @BindView(R.id.create_bed_time2)
    EditText createBedTime2;
    @BindView(R.id.cancel_bed_time1)
    EditText cancelBedTime1;
    @BindView(R.id.cancel_bed_time2)
    EditText cancelBedTime2;
    @BindView(R.id.bed_reason1)
    EditText bedReason1;
    @BindView(R.id.bed_reason2)
    EditText bedReason2;
    @BindView(R.id.hos_name1)
    EditText hosName1;
    @BindView(R.id.hos_name2)
    EditText hosName2;
    @BindView(R.id.hos_patient_id1)
    EditText hosPatientId1;
    @BindView(R.id.hos_patient_id2)
    EditText hosPatientId2;
    @BindView(R.id.hos_in_time1)
    EditText hosInTime1;
    @BindView(R.id.hos_in_time2)
    EditText hosInTime2;
    @BindView(R.id.hos_out_time1)
    EditText hosOutTime1;
    @BindView(R.id.hos_out_time2)
    EditText hosOutTime2;
    @BindView(R.id.hos_reason1)
    EditText hosReason1;
    @BindView(R.id.hos_reason2)
    EditText hosReason2;
    @BindView(R.id.lymph_exception)
    EditText lymphException;
    @BindView(R.id.health_exception1)
    EditText healthException1;
    @BindView(R.id.health_exception2)
    EditText healthException2;
    @BindView(R.id.health_exception3)
    EditText healthException3;
    @BindView(R.id.health_exception4)
    EditText healthException4;
    @BindView(R.id.health_other)
    EditText healthOther;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.ghb)
    EditText ghb;
    @BindView(R.id.leukocyte)
    EditText leukocyte;
    @BindView(R.id.platelet)
    EditText platelet;
    @BindView(R.id.sclera)
    SettingItemView sclera;
    @BindView(R.id.lymph)
    SettingItemView lymph;
    @BindView(R.id.skin)
    SettingItemView skin;
    @BindView(R.id.skin_exception)
    EditText skinException;
    @BindView(R.id.edema)
    SettingItemView edema;
    @BindView(R.id.arterial)
    SettingItemView arterial;
    @BindView(R.id.recognition_ability)
    SettingItemView recognitionAbility;
    @BindView(R.id.emotion_state)
    SettingItemView emotionState;
    @BindView(R.id.brain_blood_disease)
    SettingItemView brainBloodDisease;
    @BindView(R.id.brain_blood_disease_other)
    SettingEditView brainBloodDiseaseOther;
    @BindView(R.id.kidney_disease)
    SettingItemView kidneyDisease;
    @BindView(R.id.nervous_disease)
    SettingItemView nervousDisease;
    @BindView(R.id.heart_disease)
    SettingItemView heartDisease;
    @BindView(R.id.eye_disease)
    SettingItemView eyeDisease;
    @BindView(R.id.other_system_disease)
    SettingItemView otherSystemDisease;
    @BindView(R.id.et_abstinence_age)
    EditText etAbstinenceAge;
    @BindView(R.id.et_drink_age)
    EditText etDrinkAge;
    @BindView(R.id.breast)
    SettingItemView breast;
    @BindView(R.id.breast_remark)
    EditText breastRemark;
    @BindView(R.id.corpus)
    SettingItemView corpus;
    @BindView(R.id.corpus_remark)
    EditText corpusRemark;
    @BindView(R.id.cervix)
    SettingItemView cervix;
    @BindView(R.id.cervix_remark)
    EditText cervixRemark;
    @BindView(R.id.gynecology_attachement)
    SettingItemView gynecologyAttachement;
    @BindView(R.id.gynecology_attachement_exception)
    EditText gynecologyAttachementException;
    @BindView(R.id.gynecology_other)
    EditText gynecologyOther;
    @BindView(R.id.cervical_smear)
    SettingItemView cervicalSmear;
    @BindView(R.id.cervical_smear_remark)
    EditText cervicalSmearRemark;
    @BindView(R.id.dangerous_factors)
    SettingItemView dangerousFactors;
    @BindView(R.id.has_health_exception)
    SettingItemView hasHealthException;
    /**
     * These three are typed TextView although their prefix matches the EditText fields. Binding
     * succeeds whether the layout holds a TextView or an EditText, since EditText extends
     * TextView. Through these fields, though, only TextView methods are reachable.
     */
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_number)
    TextView etNumber;
    @BindView(R.id.et_physical_count)
    TextView etPhysicalCount;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_waistline)
    EditText etWaistline;
    @BindView(R.id.et_pulse)
    EditText etPulse;
    @BindView(R.id.et_animal_heat)
    EditText etAnimalHeat;
    @BindView(R.id.et_respiratory)
    EditText etRespiratory;
    @BindView(R.id.et_vision_left)
    EditText etVisionLeft;
    @BindView(R.id.et_vision_right)
    EditText etVisionRight;
    @BindView(R.id.et_correct_left)
    EditText etCorrectLeft;
    @BindView(R.id.et_correct_right)
    EditText etCorrectRight;
    @BindView(R.id.et_blood_left_a)
    EditText etBloodLeftA;
    @BindView(R.id.et_blood_left_b)
    EditText etBloodLeftB;
    @BindView(R.id.et_blood_right_a)
    EditText etBloodRightA;
    @BindView(R.id.et_blood_right_b)
    EditText etBloodRightB;
    @BindView(R.id.iv_b)
    ImageView ivB;
    @BindView(R.id.ll_a)
    LinearLayout llA;
    @BindView(R.id.a)
    TextView a;
    @BindView(R.id.ll_saprodontia)
    LinearLayout llSaprodontia;
    @BindView(R.id.ll_hypodontia)
    LinearLayout llHypodontia;
    @BindView(R.id.ll_falsetooth)
    LinearLayout llFalsetooth;
    @BindView(R.id.lips)
    SettingItemView lips;
    @BindView(R.id.throat)
    SettingItemView throat;
    @BindView(R.id.routine_urine_test_other)
    EditText routineUrineTestOther;
    @BindView(R.id.cruorin)
    EditText cruorin;
    @BindView(R.id.routine_blood_other)
    EditText routineBloodOther;
    @BindView(R.id.liver_albumin)
    EditText liverAlbumin;
    @BindView(R.id.scr)
    EditText scr;
    @BindView(R.id.blood_potassium_contentration)
    EditText bloodPotassiumContentration;
    @BindView(R.id.blood_sodium_concentration)
    EditText bloodSodiumConcentration;
    @BindView(R.id.chest)
    SettingItemView chest;
    @BindView(R.id.chest_x_pic)
    SettingItemView chestXPic;
    @BindView(R.id.chest_x_pic_remark)
    EditText chestXPicRemark;
    @BindView(R.id.anus)
    SettingItemView anus;
    @BindView(R.id.b_mode)
    SettingItemView bMode;
    @BindView(R.id.b_mode_remark)
    EditText bModeRemark;
    @BindView(R.id.cardiogram)
    SettingItemView cardiogram;
    @BindView(R.id.hbsag)
    SettingItemView hbsag;
    @BindView(R.id.shit_blood)
    SettingItemView shitBlood;
    @BindView(R.id.blood_urea_nitrogen)
    EditText bloodUreaNitrogen;
    @BindView(R.id.blood_sugar_value1)
    EditText bloodSugarValue1;
    @BindView(R.id.blood_sugar_value2)
    EditText bloodSugarValue2;
    @BindView(R.id.mass)
    SettingItemView mass;
    @BindView(R.id.mass_remark)
    EditText massRemark;
    @BindView(R.id.rale)
    SettingItemView rale;
    @BindView(R.id.breath_voice)
    SettingItemView breathVoice;
    @BindView(R.id.heart_voice)
    SettingItemView heartVoice;
    @BindView(R.id.heart_voice_remark)
    EditText heartVoiceRemark;
    @BindView(R.id.heart_rhythm)
    SettingItemView heartRhythm;
    @BindView(R.id.splen)
    SettingItemView splen;
    @BindView(R.id.splen_remark)
    EditText splenRemark;
    @BindView(R.id.tenderness)
    SettingItemView tenderness;
    @BindView(R.id.tenderness_remark)
    EditText tendernessRemark;
    @BindView(R.id.heart_rate)
    EditText heartRate;
    @BindView(R.id.rale_other)
    EditText raleOther;

    @BindView(R.id.et_smoking_number)
    EditText etSmokingNumber;
    @BindView(R.id.et_smoke_age)
    EditText etSmokeAge;
    @BindView(R.id.et_cessation_age)
    EditText etCessationAge;
    @BindView(R.id.et_exercise_time)
    EditText etExerciseTime;
    @BindView(R.id.et_insist_time)
    EditText etInsistTime;
    @BindView(R.id.accessory_examination_other)
    EditText accessoryExaminationOther;
    @BindView(R.id.et_way)
    EditText etWay;
    @BindView(R.id.et_drug_name1)
    EditText etDrugName1;
    @BindView(R.id.et_drug_name2)
    EditText etDrugName2;
    @BindView(R.id.et_drug_name3)
    EditText etDrugName3;
    @BindView(R.id.et_drug_name4)
    EditText etDrugName4;
    @BindView(R.id.et_drug_name5)
    EditText etDrugName5;
    @BindView(R.id.et_drug_name6)
    EditText etDrugName6;
    @BindView(R.id.tv_compliance1)
    TextView tvCompliance1;
    @BindView(R.id.tv_compliance2)
    TextView tvCompliance2;
    @BindView(R.id.tv_compliance3)
    TextView tvCompliance3;
    @BindView(R.id.tv_compliance4)
    TextView tvCompliance4;
    @BindView(R.id.tv_compliance5)
    TextView tvCompliance5;
    @BindView(R.id.tv_compliance6)
    TextView tvCompliance6;
    @BindView(R.id.et_ygyongfa1)
    EditText etYgyongfa1;
    @BindView(R.id.et_ygyongfa2)
    EditText etYgyongfa2;
    @BindView(R.id.et_ygyongfa3)
    EditText etYgyongfa3;
    @BindView(R.id.et_ygyongfa4)
    EditText etYgyongfa4;
    @BindView(R.id.et_ygyongfa5)
    EditText etYgyongfa5;
    @BindView(R.id.et_ygyongfa6)
    EditText etYgyongfa6;
    @BindView(R.id.et_ygyongliang1)
    EditText etYgyongliang1;
    @BindView(R.id.et_ygyongliang2)
    EditText etYgyongliang2;
    @BindView(R.id.et_ygyongliang3)
    EditText etYgyongliang3;
    @BindView(R.id.et_ygyongliang4)
    EditText etYgyongliang4;
    @BindView(R.id.et_ygyongliang5)
    EditText etYgyongliang5;
    @BindView(R.id.et_ygyongliang6)
    EditText etYgyongliang6;
    @BindView(R.id.et_ygtime1)
    EditText etYgtime1;
    @BindView(R.id.et_ygtime2)
    EditText etYgtime2;
    @BindView(R.id.et_ygtime3)
    EditText etYgtime3;
    @BindView(R.id.et_ygtime4)
    EditText etYgtime4;
    @BindView(R.id.et_ygtime5)
    EditText etYgtime5;
    @BindView(R.id.et_ygtime6)
    EditText etYgtime6;
    @BindView(R.id.et_responsibility_doctor)
    EditText etResponsibilityDoctor;
    @BindView(R.id.depressed_score)
    EditText depressedScore;
    @BindView(R.id.intelligence_score)
    EditText intelligenceScore;
    /**
     * These tv-prefixed fields are SettingItemView, not TextView. The views under these ids must
     * therefore be SettingItemView or a subclass, or binding fails with a cast error.
     */
    @BindView(R.id.tv_drink_frequency)
    SettingItemView tvDrinkFrequency;
    @BindView(R.id.tv_drink_type)
    SettingItemView tvDrinkType;
    @BindView(R.id.ll_compliance)
    LinearLayout llCompliance;
    @BindView(R.id.ll_compliance2)
    LinearLayout llCompliance2;
    @BindView(R.id.ll_compliance3)
    LinearLayout llCompliance3;
    @BindView(R.id.ll_compliance4)
    LinearLayout llCompliance4;
    @BindView(R.id.ll_compliance5)
    LinearLayout llCompliance5;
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
    @BindView(R.id.iv_add)
    ImageView ivAdd;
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
    @BindView(R.id.tv_drunkenness)
    SettingItemView tvDrunkenness;
    @BindView(R.id.tv_dentition)
    SettingItemView tvDentition;
    @BindView(R.id.anus_remark)
    EditText anusRemark;
    @BindView(R.id.hepa)
    SettingItemView hepa;
    @BindView(R.id.hepa_remark)
    EditText hepaRemark;
    /**
     * None of the choice lists is initialised at declaration, so each is null until assigned.
     * Iterating or indexing one before that throws NullPointerException. The capitalised names are
     * fields, not types.
     */
    private List<DialogItem> AbilitySelfEvaluate, HealthAdvice;
    private List<DialogItem> PhysicalSymptomsBP, NormalAbnormal,
            WhetherADrunken, Edema, VesselDisease, BrainBloodDisease,
            KidneyDisease, NervousDisease, HeartDisease, YinAndYang;
    private List<DialogItem> HeathSelfEvaluate, HaveOrNot, Breast;
    private List<DialogItem> EyeDisease, Anus, Skin, DangerousFactors,
            Arterial, Lips, Throat, EmotionState, EmotionState2,
            Gynecology;
    private List<DialogItem> Rale, Chest,
            Sclera, Lymph, HasHealthException, MotorFunction,
            DietaryHabit, Hearing, HeartRhythm, Dentition;
    /**
     * Both Strings start null. The trailing note describes only kidney_disease_str, even though
     * heart_disease_str shares the declaration.
     */
    private String kidney_disease_str, heart_disease_str;// 肾脏疾病其他
    private String brain_blood_disease_str;
    private String eye_disease_str;// 眼部疾病其他
    private String dangerous_factors_str;// 主要危险因素其他
    private String health_advice_str;
    private String breastSelect;
    private String drinkType;// 饮酒种类
    private String dentition;
    private String habits;
    private String selectSymptom;

    /**
     * These dialogs are kept as fields, so they outlive the method that builds them. Each is null
     * until created. A dialog still showing when the activity is destroyed leaks its window unless
     * it is dismissed first.
     */
    private MaterialDialog symptomDialog;
    private MaterialDialog symptomDialog2;
    private MaterialDialog symptomDialog3;
    private MaterialDialog symptomDialog4;
    private MaterialDialog symptomDialog5;
    private MaterialDialog symptomDialog6;
    private MaterialDialog symptomDialog7;
    private MaterialDialog symptomDialog8;
    private MaterialDialog symptomDialog9;
    private MaterialDialog symptomDialog10;
    private MaterialDialog symptomDialog11;
    private MaterialDialog symptomDialog12;

    private MaterialDialog symptomDialog13;
    //搜索药品
    private static final int SEARCH_DRUGS_NMAE1 = 1001;
    /**
     * Request codes 1001 to 1006 continue the sequence from the one above. They must stay distinct
     * from each other and from any other request code this activity starts, because a returning
     * result is told apart only by its request code.
     */
    private static final int SEARCH_DRUGS_NMAE2 = 1002;
    private static final int SEARCH_DRUGS_NMAE3 = 1003;
    private static final int SEARCH_DRUGS_NMAE4 = 1004;
    private static final int SEARCH_DRUGS_NMAE5 = 1005;
    private static final int SEARCH_DRUGS_NMAE6 = 1006;

    /**
     * These lists, like those declared above, are null until assigned.
     */
    private List<DialogItem> DrinkingFrequency;// 饮酒频率
    private List<DialogItem> DrinkingType;// 饮酒种类
    private List<DialogItem> DentitionNumber;// 牙齿数量

    private List<DialogItem> Compliance;
    private List<DialogItem> ExerciseFrequency;// 运动频率

    private List<DialogItem> IsAbstinence;
    private List<DialogItem> SmokingStatus;
}
