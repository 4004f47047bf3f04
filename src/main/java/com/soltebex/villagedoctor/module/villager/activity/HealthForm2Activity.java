/*
 * Runs a long health-examination form: it fills the option lists in initData, and when the FLG
 * extra is true it refills the form from the server through getHealthData. The user edits the form
 * through MaterialDialog pickers, a date picker and a drug search, and submitData posts everything
 * when the title-bar save text is tapped. Single choices are kept as list positions in int fields,
 * with -1 for unset, and multi choices as comma-separated code strings plus Integer[] preselection
 * arrays. The pickers and the reload write this shared state and submitData reads it back. Tooth
 * details travel as a nested JSON map under the key delete4, and the reload parses that same
 * shape.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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
 * 健康体检2
 */
public class HealthForm2Activity extends BaseTxTitleActivity {



    /**
     * Free-text row for other symptoms. The symptom picker shows it when the chosen words contain
     * 其他, while the reload shows it only when the record carries text. submitData always sends its
     * trimmed content as symptom_other, even while the row is hidden.
     */
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    /**
     * Free-text row for other drink types. The drink-type picker and the reload both show or hide
     * it by whether the shown words contain 其他. Its content is sent as drink_type_other whether or
     * not it is visible.
     */
    @BindView(R.id.sev_drink_other)
    SettingEditView sevDrinkOther;
    /**
     * Sent and reloaded as dirnk_size, the key spelled that way in both directions.
     */
    @BindView(R.id.et_drink_number)
    EditText etDrinkNumber;
    @BindView(R.id.ll_work_type)
    LinearLayout llworktype;
    /**
     * Plain text field sent and reloaded as start_work_time. No date picker is attached to it
     * here, so any typed text is accepted.
     */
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
    /**
     * The has* rows for occupational exposure and protective measures all use the HaveOrNot list
     * through showshowHaveOrNot. Their chosen positions are kept in the matching lower-case int
     * fields.
     */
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
    /**
     * Shows the self-care self-assessment. Its position is kept in abilityselfevaluate, and the
     * reload turns codes 0 to 3 into fixed texts that must agree with the AbilitySelfEvaluate list
     * order.
     */
    @BindView(R.id.ability_self_evaluate)
    SettingItemView abilitySelfEvaluate;
    @BindView(R.id.heath_self_evaluate)
    SettingItemView heathSelfEvaluate;
    /**
     * Multi-choice health-advice row, limited to three ticks. Its code string is
     * health_advice_str, and getHealthAdvice rebuilds the words and the preselection from a stored
     * string.
     */
    @BindView(R.id.health_advice)
    SettingItemView healthAdvice;
    @BindView(R.id.advice_vaccinate)
    EditText adviceVaccinate;
    /**
     * The five *DiseaseOther rows hold free text for "other" answers. Kidney and heart rows are
     * toggled by their pickers and by the reload. Nervous and other-system rows are only filled by
     * the reload and never toggled here.
     */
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
    /**
     * Eye-ground row, backed by the NormalAbnormal list; its position is kept in eyeground.
     */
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
    /**
     * Free-text details for the lymph node row, sent and reloaded as lymph_exception.
     */
    @BindView(R.id.lymph_exception)
    EditText lymphException;
    /**
     * Four free-text abnormality lines, sent and reloaded as health_exception1 to
     * health_exception4 next to the has_health_exception choice.
     */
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
    /**
     * Sclera row, backed by the Sclera list. The reload maps the stored code to text through
     * getData, and showSclera writes the position back into sclera_select.
     */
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
    /**
     * Age at which drinking stopped, sent as stop_drink_age. It is independent of the
     * is-abstinence choice, so it is sent even when that choice is unset.
     */
    @BindView(R.id.et_abstinence_age)
    EditText etAbstinenceAge;
    @BindView(R.id.et_drink_age)
    EditText etDrinkAge;
    /**
     * Multi-choice breast row. Its code string is breastSelect, and its remark row is shown when
     * the chosen words contain 其他.
     */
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
    /**
     * Multi-choice risk-factor row, limited to seven ticks. Its code string is
     * dangerous_factors_str.
     */
    @BindView(R.id.dangerous_factors)
    SettingItemView dangerousFactors;
    /**
     * Single choice backed by the HasHealthException list; its position is kept in
     * has_health_exception_select.
     */
    @BindView(R.id.has_health_exception)
    SettingItemView hasHealthException;
    /**
     * Name and number come from the launch extras and are sent back as name and person_number. The
     * reload never changes them.
     */
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_number)
    TextView etNumber;
    /**
     * Body index view. A tap computes it from height and weight, the reload may fill it from
     * physical_fitness_index, and its text is sent under that key.
     */
    @BindView(R.id.et_physical_count)
    TextView etPhysicalCount;
    /**
     * Height and weight feed the body-index calculation on tap. They are also sent and reloaded on
     * their own keys.
     */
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
    /**
     * The A boxes are sent and reloaded as the low reading and the B boxes as the high reading of
     * each arm. submitData rejects a pair where B is below A.
     */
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
    /**
     * The three tooth-detail sections are shown or hidden only by word matches in the dentition
     * text, through initDentitionType or the same checks in the reload.
     */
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
    /**
     * Extra urine-test text, kept apart from the four comma-joined urine boxes and sent as
     * routine_urine_test_other.
     */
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
    /**
     * Barrel-chest row, backed by the Chest list; its position is kept in chest_select.
     */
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
    /**
     * Two blood-sugar text values, sent and reloaded as blood_sugar_value1 and blood_sugar_value2
     * without any range check.
     */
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
    /**
     * Heart rate is free text. The heart-rhythm choice beside it is a separate single-choice row.
     */
    @BindView(R.id.heart_rate)
    EditText heartRate;
    @BindView(R.id.rale_other)
    EditText raleOther;

    /**
     * Cigarettes per day, start age and stop age are plain text. They are sent regardless of the
     * smoking-status choice.
     */
    @BindView(R.id.et_smoking_number)
    EditText etSmokingNumber;
    @BindView(R.id.et_smoke_age)
    EditText etSmokeAge;
    @BindView(R.id.et_cessation_age)
    EditText etCessationAge;
    /**
     * Exercise minutes, years kept up and way of exercise are sent as training_time_minite,
     * training_year and training_way.
     */
    @BindView(R.id.et_exercise_time)
    EditText etExerciseTime;
    @BindView(R.id.et_insist_time)
    EditText etInsistTime;
    @BindView(R.id.accessory_examination_other)
    EditText accessoryExaminationOther;
    @BindView(R.id.et_way)
    EditText etWay;
    /**
     * Six drug-name fields. A drug search can fill each one together with its etYgyongfa and
     * etYgyongliang fields in onActivityResult.
     */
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
    /**
     * Compliance texts of the six medicine rows. The reload turns codes into the texts 规律, 间断 or
     * 不服药, and submitData turns them back into codes 0 to 2 through getComplianceSelected.
     */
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
    /**
     * Medicine time texts, sent as medicine_time1 to medicine_time6. A drug search leaves them
     * unchanged.
     */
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
    /**
     * Required on save. It is prefilled with the current user's name and is replaced by the
     * record's duty_doctor when the reload has one.
     */
    @BindView(R.id.et_responsibility_doctor)
    EditText etResponsibilityDoctor;
    /**
     * Depression and intelligence scores are sent only when the matching emotion or cognition
     * result has been chosen.
     */
    @BindView(R.id.depressed_score)
    EditText depressedScore;
    @BindView(R.id.intelligence_score)
    EditText intelligenceScore;
    @BindView(R.id.tv_drink_frequency)
    SettingItemView tvDrinkFrequency;
    @BindView(R.id.tv_drink_type)
    SettingItemView tvDrinkType;
    /**
     * The bare ll_compliance id is the compliance picker of the sixth medicine row. ll_compliance1
     * to ll_compliance5 belong to rows one to five.
     */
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
    /**
     * iv_add opens the drug search for row six, and iv_add1 to iv_add5 open it for rows one to
     * five, as do the ll_drug_name rows.
     */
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
    /**
     * Multi-choice dentition row. Its code string is dentition, and its chosen words decide which
     * tooth-detail sections appear.
     */
    @BindView(R.id.tv_dentition)
    SettingItemView tvDentition;
    @BindView(R.id.anus_remark)
    EditText anusRemark;
    @BindView(R.id.hepa)
    SettingItemView hepa;
    @BindView(R.id.hepa_remark)
    EditText hepaRemark;
    /**
     * Option lists for the pickers, all filled in initData from BloodUtils maps through
     * FollowUpUtils.map2List. A dialog or a getData call on one of them before initData has run
     * would meet null.
     */
    private List<DialogItem> AbilitySelfEvaluate, HealthAdvice;
    /**
     * NormalAbnormal serves six rows: eye ground, breath sound, cardiogram, chest X-ray, abdominal
     * ultrasound and cervical smear. Its item order therefore decides the meaning of each of those
     * stored positions.
     */
    private List<DialogItem> PhysicalSymptomsBP, NormalAbnormal, WhetherADrunken, Edema, VesselDisease, BrainBloodDisease, KidneyDisease, NervousDisease, HeartDisease, YinAndYang;
    /**
     * HaveOrNot backs the occupational exposure and protective-measure rows and the shifting
     * dullness row, along with the abdominal findings. Breast feeds a multi-choice dialog rather
     * than a single choice.
     */
    private List<DialogItem> HeathSelfEvaluate, HaveOrNot, Breast;
    /**
     * Gynecology is shared by the five gynecological exam rows. EmotionState and EmotionState2 are
     * two separate lists built from the same BloodUtils map, one for the cognition dialog and one
     * for the emotion dialog.
     */
    private List<DialogItem> EyeDisease, Anus, Skin, DangerousFactors, Arterial, Lips, Throat, EmotionState, EmotionState2, Gynecology;
    /**
     * Each list's position is the value stored in the matching int field. Reordering a BloodUtils
     * map therefore changes what a previously saved position means on reload.
     */
    private List<DialogItem> Rale, Chest, Sclera, Lymph, HasHealthException, MotorFunction, DietaryHabit, Hearing, HeartRhythm, Dentition;
    /**
     * Code strings for multi-choice rows, for example "1,3,". The pickers rebuild them from the
     * checked positions, the reload copies them from the server, and submitData sends them with a
     * trailing comma added when it is missing.
     */
    private String kidney_disease_str, heart_disease_str;// 肾脏疾病其他
    private String brain_blood_disease_str;
    private String eye_disease_str;// 眼部疾病其他
    private String dangerous_factors_str;// 主要危险因素其他
    /**
     * Health-advice code string, set by the reload or by an accepted tick in showHealthAdvice.
     */
    private String health_advice_str;
    /**
     * Breast code string. getBreast also sets breast_select from it during the reload.
     */
    private String breastSelect;
    private String drinkType;// 饮酒种类
    /**
     * Dentition code string. submitData builds the delete4 tooth map only when it is non-empty,
     * and it looks in it for the characters 2, 3 and 4 to decide which tooth rows to read.
     */
    private String dentition;
    /**
     * Dietary-habit code string, set by the reload or by showDietaryHabit.
     */
    private String habits;
    /**
     * Symptom code string. The reload sets it from the server and each accepted tick in the
     * symptom dialog replaces it.
     */
    private String selectSymptom;

    /**
     * Cached multi-choice dialogs, each built on first use and shown again afterwards. The
     * preselection array handed to the builder is read only when the dialog is built, and later
     * ticks live inside the dialog object.
     */
    private MaterialDialog symptomDialog;
    /**
     * Unlike the others, this one is replaced by a new dialog on every showDentitionNumber call,
     * because the TextView that receives the result changes with each tap.
     */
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
     * Request codes 1001 to 1006 tie a SearchDrugActivity result to drug rows one to six in
     * onActivityResult. The values must stay distinct so the rows can be told apart.
     */
    private static final int SEARCH_DRUGS_NMAE2 = 1002;
    private static final int SEARCH_DRUGS_NMAE3 = 1003;
    private static final int SEARCH_DRUGS_NMAE4 = 1004;
    private static final int SEARCH_DRUGS_NMAE5 = 1005;
    private static final int SEARCH_DRUGS_NMAE6 = 1006;

    /**
     * Drinking-frequency options. The reload shows texts from a hard-coded switch rather than from
     * this list, so both must use the same order of codes.
     */
    private List<DialogItem> DrinkingFrequency;// 饮酒频率
    private List<DialogItem> DrinkingType;// 饮酒种类
    /**
     * Tooth-number options for the quadrant rows. The joined item texts are later parsed as
     * integers by toList, so these item values must be integer text.
     */
    private List<DialogItem> DentitionNumber;// 牙齿数量

    /**
     * Medication-compliance options. showCompliance preselects by matching each item's value
     * against the row text, and getComplianceSelected maps exactly the texts 规律, 间断 and 不服药, so
     * the item values must equal them.
     */
    private List<DialogItem> Compliance;
    private List<DialogItem> ExerciseFrequency;// 运动频率

    /**
     * Abstinence and smoking-status options. The reload again uses fixed texts for codes 0 and 1,
     * and for codes 0 to 2, instead of reading these lists.
     */
    private List<DialogItem> IsAbstinence;
    private List<DialogItem> SmokingStatus;
    @BindView(R.id.tv_symptom)
    SettingItemView tvSymptom;//症状
    @BindView(R.id.weight_aim)
    EditText weightAim;//体重目标
    @BindView(R.id.tv_exercise_frequency)
    SettingItemView tvExerciseFrequency;//锻炼频率
    @BindView(R.id.tv_habit)
    SettingItemView tvHabit;//饮食习惯
    @BindView(R.id.tv_smoke)
    SettingItemView tvSmoke;//吸烟情况
    /**
     * The content view holds the exam date. submitData refuses to save while it is empty and sends
     * its text as physical_examination_time.
     */
    @BindView(R.id.tv_time)
    SettingItemView tvTime;//日期
    @BindView(R.id.vaccinate_name1)
    EditText vaccinateName1;//预防接种药物名称1
    @BindView(R.id.vaccinate_institution1)
    EditText vaccinateInstitution1;//预防接种机构名称1
    @BindView(R.id.vaccinate_time1)
    EditText vaccinateTime1;//预防接种日期1
    @BindView(R.id.vaccinate_name2)
    EditText vaccinateName2;//预防接种药物名称2
    @BindView(R.id.vaccinate_institution2)
    EditText vaccinateInstitution2;//预防接种机构名称2
    @BindView(R.id.vaccinate_time2)
    EditText vaccinateTime2;//预防接种日期2
    @BindView(R.id.vaccinate_name3)
    EditText vaccinateName3;//预防接种药物名称3
    @BindView(R.id.vaccinate_institution3)
    EditText vaccinateInstitution3;//预防接种机构名称3
    @BindView(R.id.vaccinate_time3)
    EditText vaccinateTime3;//预防接种日期3
    @BindView(R.id.tv_isabstinence)
    SettingItemView tvIsabstinence;//是否戒酒
    @BindView(R.id.tv_ear)
    SettingItemView tvEar;//听力
    @BindView(R.id.tv_motor_function)
    SettingItemView tvMotorFunction;//运动功能
    //口腔
    @BindView(R.id.tv_saprodontia_left_up)
    TextView tvSaprodontiaLeftUp;//左上龋齿
    @BindView(R.id.tv_saprodontia_right_up)
    TextView tvSaprodontiaRightUp;//右上龋齿
    @BindView(R.id.tv_saprodontia_left_down)
    TextView tvSaprodontiaLeftDown;//左下龋齿
    @BindView(R.id.tv_saprodontia_right_down)
    TextView tvSaprodontiaRightDown;//右下龋齿
    @BindView(R.id.tv_hypodontia_left_up)
    TextView tvHypodontiaLeftUp;//左上缺齿
    @BindView(R.id.tv_hypodontia_right_up)
    TextView tvHypodontiaRightUp;//右上缺齿
    @BindView(R.id.tv_hypodontia_left_down)
    TextView tvHypodontiaLeftDown;//左下缺齿
    @BindView(R.id.tv_hypodontia_right_down)
    TextView tvHypodontiaRightDown;//右下缺齿
    @BindView(R.id.tv_falsetooth_left_up)
    TextView tvFalsetoothLeftUp;//左上义齿
    @BindView(R.id.tv_falsetooth_right_up)
    TextView tvFalsetoothRightUp;//右上义齿
    @BindView(R.id.tv_falsetooth_left_down)
    TextView tvFalsetoothLeftDown;//左下义齿
    @BindView(R.id.tv_falsetooth_right_down)
    TextView tvFalsetoothRightDown;//右下义齿
    //小便
    @BindView(R.id.urine_1)
    EditText urine1;
    @BindView(R.id.urine_2)
    EditText urine2;
    @BindView(R.id.urine_3)
    EditText urine3;
    @BindView(R.id.urine_4)
    EditText urine4;
    @BindView(R.id.urine_albumen)
    EditText urineAlbumen;//白蛋白
    @BindView(R.id.voice)
    SettingItemView voice;
    @BindView(R.id.vessel_disease)
    SettingItemView vesselDisease;//血管疾病
    @BindView(R.id.vessel_disease_other)
    SettingEditView vesselDiseaseOther;//其他血管疾病
    /**
     * Vessel-disease code string. On reload, FollowUpUtils.getMultiKey derives
     * vessel_disease_select from it instead of a getX helper.
     */
    private String vessel_disease_str;
    //妇科
    @BindView(R.id.vulva)
    SettingItemView vulva;//外阴
    @BindView(R.id.vulva_remark)
    EditText vulvaRemark;//备注
    @BindView(R.id.vagina)
    SettingItemView vagina;//阴道
    @BindView(R.id.vagina_remark)
    EditText vaginaRemark;//备注
    @BindView(R.id.voice_remark)
    EditText voiceRemark;
    /**
     * Sent and reloaded as work_type.
     */
    @BindView(R.id.work_type)
    EditText workType;//危险因素

    /**
     * Preselection position arrays for the multi-choice dialogs, where empty means nothing is
     * ticked. The getX helpers fill them by subtracting one from each stored code, and several
     * dialog callbacks replace them with the checked positions.
     */
    private Integer[] symptomSelected = {};//症状
    private Integer[] breast_select = {};//乳房
    private Integer[] dietaryHabitSelected = {};//饮食习惯
    private Integer[] dentitionSelected = {};//齿列
    private Integer[] drinkingTypeSelected = {};//饮酒种类
    /**
     * Never reassigned in this class, so every tooth-number dialog opens with nothing ticked.
     */
    private Integer[] dentitionNumberSelected = {};//齿列 龋/缺/义
    private Integer[] brain_blood_disease_select = {};//脑血管
    private Integer[] kidney_disease_select = {};//肾病
    private Integer[] heart_disease_select = {};//心脏
    private Integer[] vessel_disease_select = {};//血管
    private Integer[] eye_disease_select = {};//眼部
    private Integer[] health_advice_select = {};//健康指导
    private Integer[] dangerous_factors_select = {};//危险因素

    /**
     * Single-choice state: each field holds the chosen list position, with -1 for unset. The
     * dialogs receive -1 as no preselection, and submitData leaves out any key whose field is
     * still -1.
     */
    private int exerciseFrequencySelected = -1;//运动频率
    private int smokingStatusSelected = -1;//吸烟状态
    private int drinkingFrequencySelected = -1;//饮酒频率
    private int whetherADrunkenSelected = -1;//是否引起醉酒
    private int isAbstinenceSelected = -1;//是否戒酒
    private int hearingSelected = -1;//听力
    private int motorFunctionSelected = -1;//运动功能
    /**
     * Shared scratch value for all six compliance rows. showCompliance recomputes it from the
     * tapped row's text before each dialog, and it is never submitted.
     */
    private int complianceSelected = -1;//遵医行为
    private int heathselfevaluateselected = -1;//健康自评
    /**
     * The reload maps codes 0 to 3 into fixed self-care texts. They must match the order of the
     * AbilitySelfEvaluate list used by the picker.
     */
    private int abilityselfevaluate = -1;//生活自理能力自评
    private int recognitionability = -1;//认知功能
    private int emotionstate = -1;//情绪状态
    /**
     * The occupational and protective-measure flags use HaveOrNot positions. The reload shows 0 as
     * 无 and 1 as 有, so the list must keep that order.
     */
    private int hasoccupationdisease = -1;//有无职业病
    private int hasdustmeasure = -1;//有无粉尘
    private int hasradiatemeasure = -1;//有无放射物质
    private int hasphysicalreasonmeasure = -1;//有无物理因素
    private int haschemmeasure = -1;//有无化学物质
    private int hasothermeasure = -1;//有无其他因素
    /**
     * The reload turns lip codes 0 to 4 into fixed texts, which must match the Lips list order.
     */
    private int lipss = -1;//口唇
    private int throat_select = -1;//咽部
    private int eyeground = -1;//眼底
    private int skin_select = -1;//皮肤
    private int sclera_select = -1;//巩膜
    private int lymph_select = -1;//淋巴结
    private int chest_select = -1;//桶状胸
    private int breath_voice_select = -1;//呼吸音
    private int rale_select = -1;//罗音
    /**
     * Heart rhythm is picked from the HeartRhythm list, separate from the free-text heart rate.
     */
    private int heartrhythm_select = -1;//心脏律
    private int heart_voice_select = -1;//心脏听诊
    private int tenderness_select = -1;//腹部压痛
    private int mass_select = -1;//腹部包块
    private int hepa_select = -1;//腹部肝大
    private int splen_select = -1;//腹部脾大
    private int voice_select = -1;//移动浊音
    private int edema_select = -1;//下肢水肿
    private int arterial_select = -1;//足背动脉
    private int anus_select = -1;//肛门
    //妇科
    private int vulva_select = -1;//妇科查体 外阴
    private int vagina_select = -1;//妇科查体 阴道
    private int cervix_select = -1;//妇科查体 宫颈
    private int corpus_select = -1;//妇科查体 宫体
    private int gynecology_attachement_select = -1;//妇科查体 附件
    /**
     * The cardiogram, chest X-ray, ultrasound and smear positions use NormalAbnormal. Occult blood
     * and the hepatitis antigen use YinAndYang.
     */
    private int cardiogram_select = -1;//辅助检查 心电图
    private int shit_blood_select = -1;//辅助检查 大便潜血
    private int hbsag_select = -1;//辅助检查 乙肝表面抗原
    private int chest_x_pic_select = -1;//辅助检查 胸部X线
    private int b_mode_select = -1;//辅助检查 B超
    private int cervical_smear_select = -1;//辅助检查 宫颈涂片
    /**
     * Other-system disease also uses the NervousDisease list, both in its picker and on reload.
     */
    private int nervous_disease_select = -1;//神经系统疾病
    private int other_system_disease_select = -1;//其他系统疾病
    private int has_health_exception_select = -1;//异常

    /**
     * Starts the form screen. FLG true makes getIntentData fetch the saved record by name, number
     * and id; name and number are also shown as header text.
     */
    public static void newInstance(Context context, boolean FLG, String name, String number, String id) {
        Intent intent = new Intent(context, HealthForm2Activity.class);
        intent.putExtra("FLG", FLG);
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
        return R.layout.activity_villager_healthform2;
    }

    @Override
    public void initView() {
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
        boolean FLG = intent.getBooleanExtra("FLG", false);
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        String id = intent.getStringExtra("id");
        // The current user's name prefills the responsible doctor. A reloaded record replaces it
        // only when its duty_doctor is non-empty.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        etName.setText(name);
        etNumber.setText(number);
        etResponsibilityDoctor.setText(user.getName());
        // The exam date defaults to today. The reload has no field for it, so an edited record
        // also shows today's date until the user picks another.
        tvTime.setContentText(DateUtils.getCurrentDate());

        // Only an entry with FLG true triggers the network reload. A new form keeps the defaults
        // set above.
        if (FLG) {
            Log.d("回显数据接口数据", "名字=" + name + "--编号=" + number + "--ID=" + id);
            getHealthData(name, number, id);
        }
    }

    @Override
    public void initData() {
        // Any touch on the scroll view hides the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // Each map from BloodUtils becomes a DialogItem list. A list position is the value kept in
        // the int fields and the value getData looks up when refilling text from a server code.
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
        HeathSelfEvaluate = FollowUpUtils.map2List(BloodUtils.getHeathSelfEvaluate());
        AbilitySelfEvaluate = FollowUpUtils.map2List(BloodUtils.getAbilitySelfEvaluate());
        EmotionState = FollowUpUtils.map2List(BloodUtils.getEmotionState());
        // Built a second time from the same map, so the emotion-state dialog has its own list
        // object separate from the cognition dialog.
        EmotionState2 = FollowUpUtils.map2List(BloodUtils.getEmotionState());
        HaveOrNot = FollowUpUtils.map2List(BloodUtils.getHaveOrNot());
        Lips = FollowUpUtils.map2List(BloodUtils.getLips());
        Throat = FollowUpUtils.map2List(BloodUtils.getThroat());
        NormalAbnormal = FollowUpUtils.map2List(BloodUtils.getNormalAbnormal());
        Skin = FollowUpUtils.map2List(BloodUtils.getSkin());
        Sclera = FollowUpUtils.map2List(BloodUtils.getSclera());
        Lymph = FollowUpUtils.map2List(BloodUtils.getLymph());
        Chest = FollowUpUtils.map2List(BloodUtils.getChest());
        Rale = FollowUpUtils.map2List(BloodUtils.getRale());
        HeartRhythm = FollowUpUtils.map2List(BloodUtils.getHeartRhythm());
        Edema = FollowUpUtils.map2List(BloodUtils.getEdema());
        Arterial = FollowUpUtils.map2List(BloodUtils.getArterial());
        Anus = FollowUpUtils.map2List(BloodUtils.getAnus());
        Breast = FollowUpUtils.map2List(BloodUtils.getBreast());
        Gynecology = FollowUpUtils.map2List(BloodUtils.getGynecology());
        // YinAndYang serves both the occult-blood and the hepatitis surface antigen rows.
        YinAndYang = FollowUpUtils.map2List(BloodUtils.getYinAndYang());
        BrainBloodDisease = FollowUpUtils.map2List(BloodUtils.getBrainBloodDisease());
        KidneyDisease = FollowUpUtils.map2List(BloodUtils.getKidneyDisease());
        HeartDisease = FollowUpUtils.map2List(BloodUtils.getHeartDisease());
        VesselDisease = FollowUpUtils.map2List(BloodUtils.getVesselDisease());
        EyeDisease = FollowUpUtils.map2List(BloodUtils.getEyeDisease());
        NervousDisease = FollowUpUtils.map2List(BloodUtils.getNervousDisease());
        HasHealthException = FollowUpUtils.map2List(BloodUtils.getHasHealthException());
        HealthAdvice = FollowUpUtils.map2List(BloodUtils.getHealthAdvice());
        // DangerousFactors feeds the risk-factor dialog, and getDangerousFactors reads the same
        // BloodUtils map by code key.
        DangerousFactors = FollowUpUtils.map2List(BloodUtils.getDangerousFactors());

        //体重指数
        etPhysicalCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three guards run in order: both fields empty gives a hint, then a missing
                // height, then a missing weight. Each guard shows a toast and stops, so the index
                // is only computed with both values present.
                if (TextUtils.isEmpty(etHeight.getText().toString().trim())
                        && TextUtils.isEmpty(etWeight.getText().toString().trim())) {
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
                // FollowUpUtils.getBmi turns the trimmed height and weight texts into the shown
                // index. submitData later sends that text as physical_fitness_index.
                String bmi = FollowUpUtils.getBmi(etHeight.getText().toString().trim(),
                        etWeight.getText().toString().trim());
                etPhysicalCount.setText(bmi);
            }
        });
    }

    /**
     * Fetches saved exam records for the person and copies the first one into the form. Text
     * fields are set only when the server value is non-empty, so blanks never overwrite defaults
     * such as the doctor name. Coded fields go through Integer.parseInt into their int field, so
     * they must hold integer text; their display text comes from a hard-coded switch or from
     * getData.
     */
    private void getHealthData(String name, String number, String id) {

        addCallList(FamilyServiceManager.healthData(name,number,id,new MyResponseCallback<MyHttpResult<List<HealthDataBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<HealthDataBean>> result) {
                // result.getData() must be non-null, since size() is called on it. An empty list
                // leaves the form untouched, and only the first record is ever read.
                if (result.getData().size() > 0){
                    if (!TextUtils.isEmpty(result.getData().get(0).getBreath_rate())){
                        etRespiratory.setText(result.getData().get(0).getBreath_rate());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDuty_doctor())){
                        etResponsibilityDoctor.setText(result.getData().get(0).getDuty_doctor());
                    }
                    // The stored code string is kept unchanged for resubmission. getSymptom turns
                    // it into words and also sets symptomSelected, so "1,3" shows the words for
                    // keys 1 and 3 and preselects positions 0 and 2.
                    if (!TextUtils.isEmpty(result.getData().get(0).getSymptom())){
                        selectSymptom = result.getData().get(0).getSymptom();
                        tvSymptom.setContentText(getSymptom(result.getData().get(0).getSymptom()));
                        Log.d("体检症状","症状编号=="+selectSymptom);
                        Log.d("体检症状","症状内容=="+getSymptom(result.getData().get(0).getSymptom()));
                    }

                    // The other-symptom row's visibility comes from whether the record has text
                    // for it, not from whether the symptom words include 其他.
                    if (!TextUtils.isEmpty(result.getData().get(0).getSymptom_other())){
                        sevSymptomOther.setVisibility(View.VISIBLE);
                        sevSymptomOther.setContentText(result.getData().get(0).getSymptom_other());
                    }else {
                        sevSymptomOther.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTemperature())){
                        etAnimalHeat.setText(result.getData().get(0).getTemperature());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getPuls_rate())){
                        etPulse.setText(result.getData().get(0).getPuls_rate());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getBlood_left_low())){
                        etBloodLeftA.setText(result.getData().get(0).getBlood_left_low());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getBlood_left_high())){
                        etBloodLeftB.setText(result.getData().get(0).getBlood_left_high());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getBlood_right_low())){
                        etBloodRightA.setText(result.getData().get(0).getBlood_right_low());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getBlood_right_high())){
                        etBloodRightB.setText(result.getData().get(0).getBlood_right_high());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getHeight())){
                        etHeight.setText(result.getData().get(0).getHeight());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getWeight())){
                        etWeight.setText(result.getData().get(0).getWeight());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getWaist())){
                        etWaistline.setText(result.getData().get(0).getWaist());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getPhysical_fitness_index())){
                        etPhysicalCount.setText(result.getData().get(0).getPhysical_fitness_index());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_rate())){
                        // Codes 0 to 3 map to fixed texts. Any other integer is still stored in
                        // the field and resubmitted, but it shows no text.
                        exerciseFrequencySelected = Integer.parseInt(result.getData().get(0).getTraining_rate());
                        if (exerciseFrequencySelected == 0){
                            tvExerciseFrequency.setContentText("每天" );
                        }else if(exerciseFrequencySelected == 1){
                            tvExerciseFrequency.setContentText("每周一次以上" );
                        }else if(exerciseFrequencySelected == 2){
                            tvExerciseFrequency.setContentText("偶尔" );
                        }else if(exerciseFrequencySelected == 3){
                            tvExerciseFrequency.setContentText("不锻炼" );
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_time_minite())){
                        etExerciseTime.setText(result.getData().get(0).getTraining_time_minite());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_year())){
                        etInsistTime.setText(result.getData().get(0).getTraining_year());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraining_way())){
                        etWay.setText(result.getData().get(0).getTraining_way());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getEat_habit())){
                        // The habit codes are stored as is, and getyinshi converts them to words
                        // and sets dietaryHabitSelected.
                        habits = result.getData().get(0).getEat_habit();
                        tvHabit.setContentText(getyinshi(result.getData().get(0).getEat_habit()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getDelete1())){
                        // The smoking-status code travels under the key delete1 in both
                        // directions. Codes 0 to 2 have fixed texts here.
                        smokingStatusSelected = Integer.parseInt(result.getData().get(0).getDelete1());
                        if (smokingStatusSelected == 0){
                            tvSmoke.setContentText("从不吸烟" );
                        }else if(smokingStatusSelected == 1){
                            tvSmoke.setContentText("已戒烟" );
                        }else if(smokingStatusSelected == 2){
                            tvSmoke.setContentText("吸烟" );
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getSmoke_start_year())){
                        etSmokeAge.setText(result.getData().get(0).getSmoke_start_year());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getYear_stop_cigaratte())){
                        etCessationAge.setText(result.getData().get(0).getYear_stop_cigaratte());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getCigarette_every_day())){
                        etSmokingNumber.setText(result.getData().get(0).getCigarette_every_day());
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_rate())){
                        // Drinking-frequency codes 0 to 3 have fixed texts that must follow the
                        // DrinkingFrequency list order.
                        drinkingFrequencySelected = Integer.parseInt(result.getData().get(0).getDrink_rate());
                        if (drinkingFrequencySelected == 0){
                            tvDrinkFrequency.setContentText("从不" );
                        }else if(drinkingFrequencySelected == 1){
                            tvDrinkFrequency.setContentText("偶尔" );
                        }else if(drinkingFrequencySelected == 2){
                            tvDrinkFrequency.setContentText("经常" );
                        }else if(drinkingFrequencySelected == 3){
                            tvDrinkFrequency.setContentText("每天" );
                        }
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getStart_drink_age())){
                        etDrinkAge.setText(result.getData().get(0).getStart_drink_age());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getIf_drink_oneyear())){
                        // if_drink_oneyear code 0 shows 是 and 1 shows 否. The picker stores
                        // positions from WhetherADrunken, so that list must list 是 first.
                        whetherADrunkenSelected = Integer.parseInt(result.getData().get(0).getIf_drink_oneyear());
                        if (whetherADrunkenSelected == 0){
                            tvDrunkenness.setContentText("是" );
                        }else if(whetherADrunkenSelected == 1){
                            tvDrunkenness.setContentText("否" );
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDirnk_size())){
                        etDrinkNumber.setText(result.getData().get(0).getDirnk_size());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getIf_stop_drink())){
                        // if_stop_drink code 0 shows 未戒酒 and 1 shows 已戒酒, matching the
                        // IsAbstinence positions the picker stores.
                        isAbstinenceSelected = Integer.parseInt(result.getData().get(0).getIf_stop_drink());
                        if (isAbstinenceSelected == 0){
                            tvIsabstinence.setContentText("未戒酒" );
                        }else if(isAbstinenceSelected == 1){
                            tvIsabstinence.setContentText("已戒酒" );
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getStop_drink_age())){
                        etAbstinenceAge.setText(result.getData().get(0).getStop_drink_age());

                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_type())){
                        // The other-drink row's visibility follows whether the converted words
                        // contain 其他. The free-text value is filled separately below even when the
                        // row stays hidden.
                        drinkType = result.getData().get(0).getDrink_type();
                        tvDrinkType.setContentText(getyinjiu(result.getData().get(0).getDrink_type()));
                        if (tvDrinkType.getContentText().indexOf("其他") != -1){
                            sevDrinkOther.setVisibility(View.VISIBLE);
                        }else {
                            sevDrinkOther.setVisibility(View.GONE);
                        }

                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_type_other())){
                        sevDrinkOther.setContentText(result.getData().get(0).getDrink_type_other());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTeeth())){
                        Log.d("返回数的数据","数据1=="+result.getData().get(0).getTeeth());
                        // If the stored teeth string contains the character 0 anywhere, the row is
                        // reset to its prompt, the preselection cleared and the code string
                        // emptied. No tooth map is then sent on the next save unless the user
                        // picks again.
                        if (result.getData().get(0).getTeeth().indexOf("0") != -1){
                            tvDentition.setContentText("请选择");
                            dentitionSelected = new Integer[]{};
                            dentition ="";
                        }else {
                            Log.d("返回数的数据","数据2=="+result.getData().get(0).getTeeth());
                            Log.d("返回数的数据","数据3=="+getchilie(result.getData().get(0).getTeeth()));
                            // Otherwise the codes are kept for resubmission. Each tooth-detail
                            // section is shown when the converted words contain 缺齿, 龋齿 or 义齿
                            // respectively, the same rule initDentitionType applies after a pick.
                            dentition = result.getData().get(0).getTeeth();
                            tvDentition.setContentText(getchilie(result.getData().get(0).getTeeth()));
                            if (tvDentition.getContentText().indexOf("缺齿") != -1){
                                llHypodontia.setVisibility(View.VISIBLE);
                            }else {
                                llHypodontia.setVisibility(View.GONE);
                            }
                            if (tvDentition.getContentText().indexOf("龋齿") != -1){
                                llSaprodontia.setVisibility(View.VISIBLE);
                            }else {
                                llSaprodontia.setVisibility(View.GONE);
                            }
                            if (tvDentition.getContentText().indexOf("义齿") != -1){
                                llFalsetooth.setVisibility(View.VISIBLE);
                            }else {
                                llFalsetooth.setVisibility(View.GONE);
                            }

                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getLeft_eye())){
                        etVisionLeft.setText(result.getData().get(0).getLeft_eye());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getRight_eye())){
                        etVisionRight.setText(result.getData().get(0).getRight_eye());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getCorrect_left_eye())){
                        etCorrectLeft.setText(result.getData().get(0).getCorrect_left_eye());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getCorrect_right_eye())){
                        etCorrectRight.setText(result.getData().get(0).getCorrect_right_eye());
                    }

                    // Hearing code 0 and code 1 have fixed texts. Other integers are stored but
                    // show nothing.
                    if (!TextUtils.isEmpty(result.getData().get(0).getHearing())){
                        hearingSelected = Integer.parseInt(result.getData().get(0).getHearing());
                        if (hearingSelected == 0){
                            tvEar.setContentText("听见" );
                        }else if(1 == hearingSelected){
                            tvEar.setContentText("听不见或无法听清" );
                        }
                    }
                    // The motor-function code is read from the key traing, spelled that way on
                    // submit as well.
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraing())){
                        motorFunctionSelected = Integer.parseInt(result.getData().get(0).getTraing());
                        if (motorFunctionSelected == 0){
                            tvMotorFunction.setContentText("可顺利完成" );
                        }else if(1 == motorFunctionSelected){
                            tvMotorFunction.setContentText("无法独立完成任何一个动作" );
                        }
                    }
                    // The six medicine rows follow the same pattern. A compliance code goes
                    // through getComplianceSelected(String), which turns 0, 1 or 2 into 规律, 间断 or
                    // 不服药 and sets the row to empty text for any other code.
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name1())){
                        etDrugName1.setText(result.getData().get(0).getMedicine_name1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use1())){
                        etYgyongfa1.setText(result.getData().get(0).getMedicine_use1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity1())){
                        etYgyongliang1.setText(result.getData().get(0).getMedicine_capacity1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time1())){
                        etYgtime1.setText(result.getData().get(0).getMedicine_time1());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply1())){
                        tvCompliance1.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply1()));
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name2())){
                        etDrugName2.setText(result.getData().get(0).getMedicine_name2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use2())){
                        etYgyongfa2.setText(result.getData().get(0).getMedicine_use2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity2())){
                        etYgyongliang2.setText(result.getData().get(0).getMedicine_capacity2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time2())){
                        etYgtime2.setText(result.getData().get(0).getMedicine_time2());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply2())){
                        tvCompliance2.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply2()));
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name3())){
                        etDrugName3.setText(result.getData().get(0).getMedicine_name3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use3())){
                        etYgyongfa3.setText(result.getData().get(0).getMedicine_use3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity3())){
                        etYgyongliang3.setText(result.getData().get(0).getMedicine_capacity3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time3())){
                        etYgtime3.setText(result.getData().get(0).getMedicine_time3());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply3())){
                        tvCompliance3.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply3()));
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name4())){
                        etDrugName4.setText(result.getData().get(0).getMedicine_name4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use4())){
                        etYgyongfa4.setText(result.getData().get(0).getMedicine_use4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity4())){
                        etYgyongliang4.setText(result.getData().get(0).getMedicine_capacity4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time4())){
                        etYgtime4.setText(result.getData().get(0).getMedicine_time4());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply4())){
                        tvCompliance4.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply4()));
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name5())){
                        etDrugName5.setText(result.getData().get(0).getMedicine_name5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use5())){
                        etYgyongfa5.setText(result.getData().get(0).getMedicine_use5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity5())){
                        etYgyongliang5.setText(result.getData().get(0).getMedicine_capacity5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time5())){
                        etYgtime5.setText(result.getData().get(0).getMedicine_time5());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply5())){
                        tvCompliance5.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply5()));
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_name6())){
                        etDrugName6.setText(result.getData().get(0).getMedicine_name6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_use6())){
                        etYgyongfa6.setText(result.getData().get(0).getMedicine_use6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_capacity6())){
                        etYgyongliang6.setText(result.getData().get(0).getMedicine_capacity6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_time6())){
                        etYgtime6.setText(result.getData().get(0).getMedicine_time6());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getMedicine_comply6())){
                        tvCompliance6.setText(getComplianceSelected(result.getData().get(0).getMedicine_comply6()));
                    }

                    Log.d("返回数的数据","11齿列数据="+result.getData().get(0).getDelete4());


                    // delete4 is a JSON object whose outer keys 2, 3 and 4 pick the missing,
                    // caries and false-tooth rows. Its inner keys leftTop, leftBottom, rightTop
                    // and rightBottom pick the quadrant.
                    if (!TextUtils.isEmpty(result.getData().get(0).getDelete4())){


                        Log.d("返回数的数据","齿列数据="+result.getData().get(0).getDelete4());

                        // Gson parses the text into nested maps of string lists. A null result
                        // skips the whole tooth block, and outer or inner keys other than those
                        // handled below are ignored.
                        Map<String, Map<String, List<String>>> maps = GsonUtils.fromJson(result.getData().get(0).getDelete4(), new TypeToken<Map<String, Map<String, List<String>>>>() {

                        });

                        if (maps != null){
                            for (String key : maps.keySet()){
                                if ("2".equals(key)){
                                    for (String key2 : maps.get(key).keySet()) {

                                        // leftTop fills the LeftUp view and leftBottom the
                                        // LeftDown view, the same quadrant mapping submitData
                                        // reads back. Empty entries are skipped and every kept
                                        // entry is followed by a comma, so ["11","","12"] shows as
                                        // "11,12,".
                                        if (key2.equals("leftTop") && maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){

                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }

                                            }

                                            // A quadrant whose list has size zero never reaches
                                            // this point, so its view keeps whatever text it had
                                            // before.
                                            tvHypodontiaLeftUp.setText(str);

                                        }else if (key2.equals("leftBottom") && maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvHypodontiaLeftDown.setText(str);
                                        }else if (key2.equals("rightTop") && maps.get(key).get(key2).size()>0) {

                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvHypodontiaRightUp.setText(str);
                                        }else if (key2.equals("rightBottom") && maps.get(key).get(key2).size()>0) {

                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvHypodontiaRightDown.setText(str);
                                        }
                                    }

                                }else if ("3".equals(key)){
                                    // The caries block repeats the quadrant mapping above but
                                    // writes into the tvSaprodontia views.
                                    for (String key2 : maps.get(key).keySet()) {
                                        if (key2.equals("leftTop")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvSaprodontiaLeftUp.setText(str);

                                        }else if (key2.equals("leftBottom")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvSaprodontiaLeftDown.setText(str);
                                        }else if (key2.equals("rightTop")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvSaprodontiaRightUp.setText(str);
                                        }else if (key2.equals("rightBottom")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvSaprodontiaRightDown.setText(str);
                                        }

                                    }

                                }else if ("4".equals(key)){
                                    // The false-tooth block repeats the same mapping and writes
                                    // into the tvFalsetooth views.
                                    for (String key2 : maps.get(key).keySet()) {
                                        if (key2.equals("leftTop")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvFalsetoothLeftUp.setText(str);

                                        }else if (key2.equals("leftBottom")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvFalsetoothLeftDown.setText(str);
                                        }else if (key2.equals("rightTop")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvFalsetoothRightUp.setText(str);
                                        }else if (key2.equals("rightBottom")&&maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){
                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }
                                            }
                                            tvFalsetoothRightDown.setText(str);
                                        }

                                    }

                                }
                            }



                        }
                    }
                        // The fields from here on are copied whether or not the record carried
                        // delete4.
                        Log.d("测试数据老年人自我评价","数据="+result.getData().get(0).getHeath_self_evaluate());
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeath_self_evaluate())){
                            // Self-evaluation codes 0 to 4 map to fixed texts that must follow the
                            // HeathSelfEvaluate list order.
                            heathselfevaluateselected = Integer.parseInt(result.getData().get(0).getHeath_self_evaluate());
                            if (heathselfevaluateselected == 0){
                                heathSelfEvaluate.setContentText("满意");
                            }else if (heathselfevaluateselected == 1){
                                heathSelfEvaluate.setContentText("基本满意");
                            }else if (heathselfevaluateselected == 2){
                                heathSelfEvaluate.setContentText("说不清楚");
                            }else if (heathselfevaluateselected == 3){
                                heathSelfEvaluate.setContentText("不太满意");
                            }else if (heathselfevaluateselected == 4){
                                heathSelfEvaluate.setContentText("不满意");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getAbility_self_evaluate())){
                            // Self-care codes 0 to 3 show fixed texts, including the score ranges
                            // written into them.
                            abilityselfevaluate = Integer.parseInt(result.getData().get(0).getAbility_self_evaluate());
                            if (abilityselfevaluate == 0){
                                abilitySelfEvaluate.setContentText("可自理(0~3分)");
                            }else if (abilityselfevaluate == 1){
                                abilitySelfEvaluate.setContentText("轻度依赖(4~8分)");
                            }else if (abilityselfevaluate == 2){
                                abilitySelfEvaluate.setContentText("中度依赖(9~18分)");
                            }else if (abilityselfevaluate == 3){
                                abilitySelfEvaluate.setContentText("不能自理(≥19分)");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRecognition_ability())){
                            // Cognition code 0 shows 初筛阴性 and 1 shows 初筛阳性. The cognition picker
                            // uses the EmotionState list, so its positions must agree with these
                            // texts.
                            recognitionability = Integer.parseInt(result.getData().get(0).getRecognition_ability());
                            if (recognitionability == 0){
                                recognitionAbility.setContentText("初筛阴性");
                            }else if (recognitionability == 1){
                                recognitionAbility.setContentText("初筛阳性");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getIntelligence_score())){
                            intelligenceScore.setText(result.getData().get(0).getIntelligence_score());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getEmotion_state())){
                            // Emotion code 0 and code 1 show the same two screening texts,
                            // matching the EmotionState2 list that the emotion picker uses.
                            emotionstate = Integer.parseInt(result.getData().get(0).getEmotion_state());
                            if (emotionstate == 0){
                                emotionState.setContentText("初筛阴性");
                            }else if (emotionstate == 1){
                                emotionState.setContentText("初筛阳性");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getDepressed_score())){
                            depressedScore.setText(result.getData().get(0).getDepressed_score());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_occupation_disease())){
                            // The occupational flag and each protective-measure flag map 0 to 无
                            // and 1 to 有 before their free-text details are filled.
                            hasoccupationdisease = Integer.parseInt(result.getData().get(0).getHas_occupation_disease());
                            if (hasoccupationdisease == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (hasoccupationdisease == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getWork_type())){
                            workType.setText(result.getData().get(0).getWork_type());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getStart_work_time())){
                            startWorkTime.setText(result.getData().get(0).getStart_work_time());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_dust_measure())){
                            hasdustmeasure = Integer.parseInt(result.getData().get(0).getHas_dust_measure());
                            if (hasdustmeasure == 0){
                                hasDustMeasure.setContentText("无");
                            }else if (hasdustmeasure == 1){
                                hasDustMeasure.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_dust())){
                            poisonDust.setText(result.getData().get(0).getPoison_dust());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getDust_measure())){
                            dustMeasure.setText(result.getData().get(0).getDust_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_radiate_measure())){
                            hasradiatemeasure = Integer.parseInt(result.getData().get(0).getHas_radiate_measure());
                            if (hasradiatemeasure == 0){
                                hasRadiateMeasure.setContentText("无");
                            }else if (hasradiatemeasure == 1){
                                hasRadiateMeasure.setContentText("有");
                            }
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_radiate())){
                            poisonRadiate.setText(result.getData().get(0).getPoison_radiate());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRadiate_measure())){
                            radiateMeasure.setText(result.getData().get(0).getRadiate_measure());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_physical_reason_measure())){
                            hasphysicalreasonmeasure = Integer.parseInt(result.getData().get(0).getHas_physical_reason_measure());
                            if (hasphysicalreasonmeasure == 0){
                                hasPhysicalReasonMeasure.setContentText("无");
                            }else if (hasphysicalreasonmeasure == 1){
                                hasPhysicalReasonMeasure.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_physical_reason())){
                            poisonPhysicalReason.setText(result.getData().get(0).getPoison_physical_reason());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPhysical_reason_measure())){
                            physicalReasonMeasure.setText(result.getData().get(0).getPhysical_reason_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_chem_measure())){
                            haschemmeasure = Integer.parseInt(result.getData().get(0).getHas_chem_measure());
                            if (haschemmeasure == 0){
                                hasChemMeasure.setContentText("无");
                            }else if (haschemmeasure == 1){
                                hasChemMeasure.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_chem())){
                            poisonChem.setText(result.getData().get(0).getPoison_chem());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getChem_measure())){

                            chemMeasure.setText(result.getData().get(0).getChem_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_other_measure())){
                            hasothermeasure = Integer.parseInt(result.getData().get(0).getHas_other_measure());
                            if (hasothermeasure == 0){
                                hasOtherMeasure.setContentText("无");
                            }else if (hasothermeasure == 1){
                                hasOtherMeasure.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_other())){
                            poisonOther.setText(result.getData().get(0).getPoison_other());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getOther_measure())){
                            otherMeasure.setText(result.getData().get(0).getOther_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getLips())){
                            // Lip codes 0 to 4 map to fixed texts. An unknown integer is stored
                            // and resubmitted without any shown text.
                            lipss = Integer.parseInt(result.getData().get(0).getLips());
                            if (lipss == 0){
                                lips.setContentText("红润");
                            }else if (lipss == 1){
                                lips.setContentText("苍白");
                            }else if (lipss == 2){
                                lips.setContentText("发绀");
                            }else if (lipss == 3){
                                lips.setContentText("皲裂");
                            }else if (lipss == 4){
                                lips.setContentText("疱疹");
                            }

                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getThroat())){
                            // Throat codes 0 to 2 map to fixed texts that must follow the Throat
                            // list order.
                            throat_select = Integer.parseInt(result.getData().get(0).getThroat());
                            if (throat_select == 0){
                                throat.setContentText("无充血");
                            }else if (throat_select == 1){
                                throat.setContentText("充血");
                            }else if (throat_select == 2){
                                throat.setContentText("淋巴滤泡增生");
                            }

                        }

                        // From here on, coded rows take their text from getData on an option list,
                        // so a stored code is read as a list position. Code 1 on NormalAbnormal
                        // shows that list's second item, and an out-of-range code shows empty text
                        // but is still kept for resubmission.
                        if (!TextUtils.isEmpty(result.getData().get(0).getEye_ground())){
                            eyeground = Integer.parseInt(result.getData().get(0).getEye_ground());
                            eyeGround.setContentText(getData(eyeground,NormalAbnormal));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSkin())){
                            skin_select = Integer.parseInt(result.getData().get(0).getSkin());
                            skin.setContentText(getData(skin_select,Skin));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSkin_exception())){
                            skinException.setText(result.getData().get(0).getSkin_exception());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSclera())){
                            sclera_select = Integer.parseInt(result.getData().get(0).getSclera());
                            sclera.setContentText(getData(sclera_select,Sclera));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSclera_exception())){
                            scleraException.setText(result.getData().get(0).getSclera_exception());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getLymph())){
                            lymph_select = Integer.parseInt(result.getData().get(0).getLymph());
                            lymph.setContentText(getData(lymph_select,Lymph));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getLymph_exception())){
                            lymphException.setText(result.getData().get(0).getLymph_exception());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getChest())){
                            // Chest, breath sound and rale follow the getData pattern, each with
                            // its own option list.
                            chest_select = Integer.parseInt(result.getData().get(0).getChest());
                            chest.setContentText(getData(chest_select,Chest));
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getBreath_voice())){
                            breath_voice_select = Integer.parseInt(result.getData().get(0).getBreath_voice());
                            breathVoice.setContentText(getData(breath_voice_select,NormalAbnormal));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRale())){
                            rale_select = Integer.parseInt(result.getData().get(0).getRale());
                            rale.setContentText(getData(rale_select,Rale));
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getRale_other())){
                            raleOther.setText(result.getData().get(0).getRale_other());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_rate())){
                            heartRate.setText(result.getData().get(0).getHeart_rate());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_rhythm())){
                            // Heart rhythm is resolved against HeartRhythm, while heart rate stays
                            // free text.
                            heartrhythm_select = Integer.parseInt(result.getData().get(0).getHeart_rhythm());
                            heartRhythm.setContentText(getData(heartrhythm_select,HeartRhythm));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_voice())){
                            heart_voice_select = Integer.parseInt(result.getData().get(0).getHeart_voice());
                            // Heart murmur, tenderness, mass, liver and spleen all share the
                            // HaveOrNot table, so they must use the same code order.
                            heartVoice.setContentText(getData(heart_voice_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_voice_remark())){
                            heartVoiceRemark.setText(result.getData().get(0).getHeart_voice_remark());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getTenderness())){
                            tenderness_select = Integer.parseInt(result.getData().get(0).getTenderness());
                            tenderness.setContentText(getData(tenderness_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getTenderness_remark())){
                            tendernessRemark.setText(result.getData().get(0).getTenderness_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getMass())){
                            mass_select = Integer.parseInt(result.getData().get(0).getMass());
                            mass.setContentText(getData(mass_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getMass_remark())){
                            massRemark.setText(result.getData().get(0).getMass_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHepa())){
                            hepa_select = Integer.parseInt(result.getData().get(0).getHepa());
                            hepa.setContentText(getData(hepa_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHepa_remark())){
                            hepaRemark.setText(result.getData().get(0).getHepa_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSplen())){
                            splen_select = Integer.parseInt(result.getData().get(0).getSplen());
                            splen.setContentText(getData(splen_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSplen_remark())){
                            splenRemark.setText(result.getData().get(0).getSplen_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVoice())){
                            voice_select = Integer.parseInt(result.getData().get(0).getVoice());
                            // Shifting dullness also resolves against HaveOrNot, as the picker for
                            // voice does.
                            voice.setContentText(getData(voice_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVoice_remark())){
                            voiceRemark.setText(result.getData().get(0).getVoice_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getEdema())){
                            edema_select = Integer.parseInt(result.getData().get(0).getEdema());
                            // Edema, arterial pulse and anus each resolve against their own option
                            // list through getData.
                            edema.setContentText(getData(edema_select,Edema));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getArterial())){
                            arterial_select = Integer.parseInt(result.getData().get(0).getArterial());
                            arterial.setContentText(getData(arterial_select,Arterial));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getAnus())){
                            anus_select = Integer.parseInt(result.getData().get(0).getAnus());
                            anus.setContentText(getData(anus_select,Anus));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getAnus_remark())){

                            anusRemark.setText(result.getData().get(0).getAnus_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBreast())){
                            // The breast code string is kept, and getBreast sets breast_select so
                            // a cached breast dialog built later starts with these ticks.
                            breastSelect = result.getData().get(0).getBreast();
                            breast.setContentText(getBreast(result.getData().get(0).getBreast()));
                            Log.d("乳腺症状","症状编号=="+breastSelect);
                            Log.d("乳腺症状","症状内容=="+getBreast(result.getData().get(0).getBreast()));
                        }
                        // The breast remark row (label and editor) is shown only when the server has remark text
                        // and is hidden otherwise.
                        if (!TextUtils.isEmpty(result.getData().get(0).getBreast_remark())){
                            ((View) breastRemark.getParent()).setVisibility(View.VISIBLE);
                            breastRemark.setText(result.getData().get(0).getBreast_remark());
                        }else {
                            ((View) breastRemark.getParent()).setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVulva())){
                            vulva_select = Integer.parseInt(result.getData().get(0).getVulva());
                            // All five gynecological rows resolve their codes against the shared
                            // Gynecology list.
                            vulva.setContentText(getData(vulva_select,Gynecology));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVulva_remark())){
                            vulvaRemark.setText(result.getData().get(0).getVulva_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVagina())){
                            vagina_select = Integer.parseInt(result.getData().get(0).getVagina());
                            vagina.setContentText(getData(vagina_select,Gynecology));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVagina_remark())){
                            vaginaRemark.setText(result.getData().get(0).getVagina_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCervix())){
                            cervix_select = Integer.parseInt(result.getData().get(0).getCervix());
                            cervix.setContentText(getData(cervix_select,Gynecology));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCervix_remark())){
                            cervixRemark.setText(result.getData().get(0).getCervix_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCorpus())){
                            corpus_select = Integer.parseInt(result.getData().get(0).getCorpus());
                            corpus.setContentText(getData(corpus_select,Gynecology));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCorpus_remark())){
                            corpusRemark.setText(result.getData().get(0).getCorpus_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getGynecology_attachement())){
                            gynecology_attachement_select = Integer.parseInt(result.getData().get(0).getGynecology_attachement());
                            gynecologyAttachement.setContentText(getData(gynecology_attachement_select,Gynecology));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getGynecology_attachement_exception())){
                            gynecologyAttachementException.setText(result.getData().get(0).getGynecology_attachement_exception());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getGynecology_other())){
                            gynecologyOther.setText(result.getData().get(0).getGynecology_other());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCruorin())){
                            cruorin.setText(result.getData().get(0).getCruorin());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getLeukocyte())){
                            leukocyte.setText(result.getData().get(0).getLeukocyte());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPlatelet())){
                            platelet.setText(result.getData().get(0).getPlatelet());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRoutine_blood_other())){
                            routineBloodOther.setText(result.getData().get(0).getRoutine_blood_other());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRoutine_urine_test())){
                            // The urine result is up to four comma-separated parts that fill
                            // urine1 to urine4 in order. Extra parts are ignored, and String.split
                            // drops trailing empty parts, so "+,,-," fills only the first three
                            // boxes. This mirrors submitData, which joins the four boxes with
                            // commas.
                            String[] urine = result.getData().get(0).getRoutine_urine_test().split(",");
                            EditText[] urines = {urine1, urine2, urine3, urine4};
                            for (int i = 0; i < urine.length && i < urines.length; i++) {
                                urines[i].setText(urine[i]);
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRoutine_urine_test_other())){
                            routineUrineTestOther.setText(result.getData().get(0).getRoutine_urine_test_other());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_sugar_value1())){
                            bloodSugarValue1.setText(result.getData().get(0).getBlood_sugar_value1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_sugar_value2())){
                            bloodSugarValue2.setText(result.getData().get(0).getBlood_sugar_value2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCardiogram())){
                            cardiogram_select = Integer.parseInt(result.getData().get(0).getCardiogram());
                            // Cardiogram, chest X-ray, ultrasound and smear codes all resolve
                            // against NormalAbnormal.
                            cardiogram.setContentText(getData(cardiogram_select,NormalAbnormal));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getUrine_albumen())){
                            urineAlbumen.setText(result.getData().get(0).getUrine_albumen());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getShit_blood())){
                            shit_blood_select = Integer.parseInt(result.getData().get(0).getShit_blood());
                            // Occult blood and the hepatitis surface antigen resolve against
                            // YinAndYang.
                            shitBlood.setContentText(getData(shit_blood_select,YinAndYang));
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getGhb())){
                            ghb.setText(result.getData().get(0).getGhb());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHbsag())){
                            hbsag_select = Integer.parseInt(result.getData().get(0).getHbsag());
                            hbsag.setContentText(getData(hbsag_select,YinAndYang));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSgpt())){
                            sgpt.setText(result.getData().get(0).getSgpt());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSgot())){
                            sgot.setText(result.getData().get(0).getSgot());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getLiver_albumin())){
                            liverAlbumin.setText(result.getData().get(0).getLiver_albumin());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getTbil())){
                            tbil.setText(result.getData().get(0).getTbil());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getDbil())){
                            dbil.setText(result.getData().get(0).getDbil());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getScr())){
                            scr.setText(result.getData().get(0).getScr());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_urea_nitrogen())){
                            bloodUreaNitrogen.setText(result.getData().get(0).getBlood_urea_nitrogen());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_potassium_contentration())){
                            bloodPotassiumContentration.setText(result.getData().get(0).getBlood_potassium_contentration());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_sodium_concentration())){
                            bloodSodiumConcentration.setText(result.getData().get(0).getBlood_sodium_concentration());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getTotal_cholesterol())){
                            totalCholesterol.setText(result.getData().get(0).getTotal_cholesterol());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getTriglyceride())){
                            triglyceride.setText(result.getData().get(0).getTriglyceride());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSerum_low_density())){
                            serumLowDensity.setText(result.getData().get(0).getSerum_low_density());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getSerum_high_density())){
                            serumHighDensity.setText(result.getData().get(0).getSerum_high_density());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getChest_x_pic())){
                            chest_x_pic_select = Integer.parseInt(result.getData().get(0).getChest_x_pic());
                            chestXPic.setContentText(getData(chest_x_pic_select,NormalAbnormal));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getChest_x_pic_remark())){
                            chestXPicRemark.setText(result.getData().get(0).getChest_x_pic_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getB_mode())){
                            b_mode_select = Integer.parseInt(result.getData().get(0).getB_mode());
                            bMode.setContentText(getData(b_mode_select,NormalAbnormal));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getB_mode_remark())){
                            bModeRemark.setText(result.getData().get(0).getB_mode_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCervical_smear())){
                            cervical_smear_select = Integer.parseInt(result.getData().get(0).getCervical_smear());
                            cervicalSmear.setContentText(getData(cervical_smear_select,NormalAbnormal));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCervical_smear_remark())){
                            cervicalSmearRemark.setText(result.getData().get(0).getCervical_smear_remark());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getAccessory_examination_other())){
                            accessoryExaminationOther.setText(result.getData().get(0).getAccessory_examination_other());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getBrain_blood_disease())){
                            brain_blood_disease_str = result.getData().get(0).getBrain_blood_disease();
                            // getBrainBloodDisease converts the codes and sets
                            // brain_blood_disease_select for the cached dialog.
                            brainBloodDisease.setContentText(getBrainBloodDisease(result.getData().get(0).getBrain_blood_disease()));
                            Log.d("脑血管疾病","症状编号=="+brain_blood_disease_str);
                            Log.d("脑血管疾病","症状内容=="+getBrainBloodDisease(result.getData().get(0).getBrain_blood_disease()));
                        }
                        // Each disease-other row is shown only when the record has text for it and
                        // hidden otherwise. Its picker may later change that from the chosen
                        // words.
                        if (!TextUtils.isEmpty(result.getData().get(0).getBrain_blood_disease_other())){
                            brainBloodDiseaseOther.setVisibility(View.VISIBLE);
                            brainBloodDiseaseOther.setContentText(result.getData().get(0).getBrain_blood_disease_other());
                        }else {
                            brainBloodDiseaseOther.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getKidney_disease())){
                            kidney_disease_str = result.getData().get(0).getKidney_disease();
                            kidneyDisease.setContentText(getKidneyDisease(result.getData().get(0).getKidney_disease()));
                            Log.d("肾脏疾病","症状编号=="+kidney_disease_str);
                            Log.d("肾脏疾病","症状内容=="+getKidneyDisease(result.getData().get(0).getKidney_disease()));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getKidney_disease_other())){
                            kidneyDiseaseOther.setVisibility(View.VISIBLE);
                            kidneyDiseaseOther.setContentText(result.getData().get(0).getKidney_disease_other());
                        }else {
                            kidneyDiseaseOther.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_disease())){
                            heart_disease_str = result.getData().get(0).getHeart_disease();
                            heartDisease.setContentText(getHeartDisease(result.getData().get(0).getHeart_disease()));
                            Log.d("心脏疾病","症状编号=="+heart_disease_str);
                            Log.d("心脏疾病","症状内容=="+getHeartDisease(result.getData().get(0).getHeart_disease()));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_disease_other())){
                            heartDiseaseOther.setVisibility(View.VISIBLE);
                            heartDiseaseOther.setContentText(result.getData().get(0).getHeart_disease_other());
                        }else {
                            heartDiseaseOther.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVessel_disease())){
                            // Vessel and eye disease build their preselection with
                            // FollowUpUtils.getMultiKey and argument 1, and their words with
                            // getDiseaseText over the BloodUtils map, instead of using a dedicated
                            // getX helper.
                            vessel_disease_str = result.getData().get(0).getVessel_disease();
                            vessel_disease_select = FollowUpUtils.getMultiKey(vessel_disease_str, 1);
                            vesselDisease.setContentText(getDiseaseText(vessel_disease_str, BloodUtils.getVesselDisease()));
                            Log.d("血管疾病","症状编号=="+heart_disease_str);
                            Log.d("血管疾病","症状内容=="+vesselDisease.getContentText());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVessel_disease_other())){
                            vesselDiseaseOther.setVisibility(View.VISIBLE);
                            vesselDiseaseOther.setContentText(result.getData().get(0).getVessel_disease_other());
                        }else {
                            vesselDiseaseOther.setVisibility(View.GONE);
                        }
                        //眼部疾病
                        if (!TextUtils.isEmpty(result.getData().get(0).getEye_disease())){
                            eye_disease_str = result.getData().get(0).getEye_disease();
                            // Same route as vessel disease, against the eye-disease map.
                            eye_disease_select = FollowUpUtils.getMultiKey(eye_disease_str, 1);
                            eyeDisease.setContentText(getDiseaseText(eye_disease_str, BloodUtils.getEyeDisease()));
                            Log.d("眼部疾病","症状编号=="+eye_disease_str);
                            Log.d("眼部疾病","症状内容=="+eyeDisease.getContentText());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getEye_disease_other())){
                            eyeDiseaseOther.setVisibility(View.VISIBLE);
                            eyeDiseaseOther.setContentText(result.getData().get(0).getEye_disease_other());
                        }else {
                            eyeDiseaseOther.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getNervous_disease())){
                            // Nervous and other-system disease both resolve against
                            // NervousDisease. Their free-text rows are filled below, but their
                            // visibility is not changed here.
                            nervous_disease_select = Integer.parseInt(result.getData().get(0).getNervous_disease());
                            nervousDisease.setContentText(getData(nervous_disease_select,NervousDisease));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getNervous_disease_other())){
                            nervousDiseaseOther.setContentText(result.getData().get(0).getNervous_disease_other());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getOther_system_disease())){
                            other_system_disease_select = Integer.parseInt(result.getData().get(0).getOther_system_disease());
                            otherSystemDisease.setContentText(getData(other_system_disease_select,NervousDisease));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getOther_system_disease_other())){
                            otherSystemDiseaseOther.setContentText(result.getData().get(0).getOther_system_disease_other());
                        }
                        // Two hospital stays and two home-bed records are plain text fields,
                        // copied only when non-empty.
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_in_time1())){
                            hosInTime1.setText(result.getData().get(0).getHos_in_time1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_out_time1())){
                            hosOutTime1.setText(result.getData().get(0).getHos_out_time1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_reason1())){
                            hosReason1.setText(result.getData().get(0).getHos_reason1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_name1())){
                            hosName1.setText(result.getData().get(0).getHos_name1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_patient_id1())){
                            hosPatientId1.setText(result.getData().get(0).getHos_patient_id1());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_in_time2())){
                            hosInTime2.setText(result.getData().get(0).getHos_in_time2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_out_time2())){
                            hosOutTime2.setText(result.getData().get(0).getHos_out_time2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_reason2())){
                            hosReason2.setText(result.getData().get(0).getHos_reason2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_name2())){
                            hosName2.setText(result.getData().get(0).getHos_name2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHos_patient_id2())){
                            hosPatientId2.setText(result.getData().get(0).getHos_patient_id2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCreate_bed_time1())){
                            createBedTime1.setText(result.getData().get(0).getCreate_bed_time1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCancel_bed_time1())){
                            cancelBedTime1.setText(result.getData().get(0).getCancel_bed_time1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBed_reason1())){
                            bedReason1.setText(result.getData().get(0).getBed_reason1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBed_hos_name1())){
                            bedHosName1.setText(result.getData().get(0).getBed_hos_name1());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getBed_patientid1())){
                            bedPatientid1.setText(result.getData().get(0).getBed_patientid1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCreate_bed_time2())){
                            createBedTime2.setText(result.getData().get(0).getCreate_bed_time2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCancel_bed_time2())){
                            cancelBedTime2.setText(result.getData().get(0).getCancel_bed_time2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBed_reason2())){
                            bedReason2.setText(result.getData().get(0).getBed_reason2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBed_hos_name2())){
                            bedHosName2.setText(result.getData().get(0).getBed_hos_name2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBed_patientid2())){
                            bedPatientid2.setText(result.getData().get(0).getBed_patientid2());
                        }
                        // Three vaccination entries of name, time and institution, also plain
                        // text.
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_name1())){
                            vaccinateName1.setText(result.getData().get(0).getVaccinate_name1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_time1())){
                            vaccinateTime1.setText(result.getData().get(0).getVaccinate_time1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_institution1())){
                            vaccinateInstitution1.setText(result.getData().get(0).getVaccinate_institution1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_name2())){
                            vaccinateName2.setText(result.getData().get(0).getVaccinate_name2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_time2())){
                            vaccinateTime2.setText(result.getData().get(0).getVaccinate_time2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_institution2())){
                            vaccinateInstitution2.setText(result.getData().get(0).getVaccinate_institution2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_name3())){
                            vaccinateName3.setText(result.getData().get(0).getVaccinate_name3());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_time3())){
                            vaccinateTime3.setText(result.getData().get(0).getVaccinate_time3());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVaccinate_institution3())){
                            vaccinateInstitution3.setText(result.getData().get(0).getVaccinate_institution3());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_health_exception())){
                            // The health-exception choice resolves against HasHealthException, and
                            // the four free-text lines follow it.
                            has_health_exception_select = Integer.parseInt(result.getData().get(0).getHas_health_exception());
                            hasHealthException.setContentText(getData(has_health_exception_select,HasHealthException));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHealth_exception1())){
                            healthException1.setText(result.getData().get(0).getHealth_exception1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHealth_exception2())){
                            healthException2.setText(result.getData().get(0).getHealth_exception2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHealth_exception3())){
                            healthException3.setText(result.getData().get(0).getHealth_exception3());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHealth_exception4())){
                            healthException4.setText(result.getData().get(0).getHealth_exception4());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHealth_advice())){
                            health_advice_str = result.getData().get(0).getHealth_advice();
                            // getHealthAdvice and getDangerousFactors also set
                            // health_advice_select and dangerous_factors_select for their cached
                            // dialogs.
                            healthAdvice.setContentText(getHealthAdvice(result.getData().get(0).getHealth_advice()));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getDangerous_factors())){
                            dangerous_factors_str = result.getData().get(0).getDangerous_factors();
                            dangerousFactors.setContentText(getDangerousFactors(result.getData().get(0).getDangerous_factors()));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getWeight_aim())){
                            weightAim.setText(result.getData().get(0).getWeight_aim());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getAdvice_vaccinate())){

                            adviceVaccinate.setText(result.getData().get(0).getAdvice_vaccinate());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHealth_other())){

                            healthOther.setText(result.getData().get(0).getHealth_other());
                        }


                }
            }

            @Override
            public void onError(TxException e) {
                // A failed reload only writes a log line. The form keeps its defaults and stays
                // editable.
                Log.d("携带数据","错误");
            }
        }));
    }

    /**
     * One Butter Knife handler covers every picker row, drug-search row and the date row listed
     * here. Each id routes to a dialog helper or to the drug search.
     */
    @OnClick({
            R.id.tv_motor_function,
            R.id.tv_ear,
            R.id.has_occupation_disease,
            R.id.has_dust_measure,
            R.id.has_radiate_measure,
            R.id.has_physical_reason_measure,
            R.id.has_chem_measure,
            R.id.has_other_measure,
            R.id.eye_ground,
            R.id.breath_voice,
            R.id.heart_voice,
            R.id.tenderness,
            R.id.mass,
            R.id.hepa,
            R.id.splen,
            R.id.voice,
            R.id.shit_blood,
            R.id.hbsag,
            R.id.chest_x_pic,
            R.id.cervical_smear,
            R.id.b_mode,
            R.id.cardiogram,
            R.id.nervous_disease,
            R.id.ll_compliance,
            R.id.tv_drunkenness,
            R.id.tv_smoke,
            R.id.tv_isabstinence,
            R.id.tv_drink_type,
            R.id.tv_drink_frequency,
            R.id.tv_dentition,
            R.id.tv_habit,
            R.id.iv_add,
            R.id.iv_add1,
            R.id.iv_add2,
            R.id.iv_add3,
            R.id.iv_add4,
            R.id.iv_add5,
            R.id.ll_drug_name1,
            R.id.ll_drug_name2,
            R.id.ll_drug_name3,
            R.id.ll_drug_name4,
            R.id.ll_drug_name5,
            R.id.ll_drug_name6,
            R.id.tv_symptom,
            R.id.emotion_state,
            R.id.heath_self_evaluate,
            R.id.recognition_ability,
            R.id.ability_self_evaluate,
            R.id.other_system_disease,
            R.id.skin,
            R.id.sclera,
            R.id.lymph,
            R.id.chest,
            R.id.rale,
            R.id.heart_rhythm,
            R.id.cervix,
            R.id.corpus,
            R.id.gynecology_attachement,
            R.id.vulva,
            R.id.vagina,
            R.id.anus,
            R.id.kidney_disease,
            R.id.brain_blood_disease,
            R.id.eye_disease,
            R.id.vessel_disease,
            R.id.heart_disease,
            R.id.health_advice,
            R.id.has_health_exception,
            R.id.edema,
            R.id.arterial,
            R.id.breast,
            R.id.tv_exercise_frequency,
            R.id.tv_hypodontia_right_up,
            R.id.tv_hypodontia_right_down,
            R.id.tv_hypodontia_left_up,
            R.id.tv_hypodontia_left_down,
            R.id.tv_saprodontia_right_up,
            R.id.tv_saprodontia_right_down,
            R.id.tv_saprodontia_left_up,
            R.id.tv_saprodontia_left_down,
            R.id.ll_compliance1,
            R.id.ll_compliance2,
            R.id.ll_compliance3,
            R.id.ll_compliance4,
            R.id.ll_compliance5,
            R.id.tv_falsetooth_right_up,
            R.id.tv_falsetooth_right_down,
            R.id.tv_falsetooth_left_up,
            R.id.tv_falsetooth_left_down,
            R.id.tv_time,
            R.id.lips,
            R.id.throat,
            R.id.dangerous_factors

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_motor_function:
                // 运动功能
                showMotorFunction();
                break;
            case R.id.tv_ear:
                //听力
                showHearing();
                break;
            case R.id.has_occupation_disease:
                //职业病危害因素接触史
                showshowHaveOrNot("职业病危害因素接触史",hasoccupationdisease,hasOccupationDisease);
                break;
            case R.id.has_dust_measure:
                //有无防护措施：粉尘
                showshowHaveOrNot("粉尘防护措施",hasdustmeasure,hasDustMeasure);
                break;
            case R.id.has_radiate_measure:
                //有无防护措施：放射物
                showshowHaveOrNot("放射物质防护措施",hasradiatemeasure,hasRadiateMeasure);
                break;
            case R.id.has_physical_reason_measure:
                //有无防护措施：物理因素
                showshowHaveOrNot("物理因素防护措施",hasphysicalreasonmeasure,hasPhysicalReasonMeasure);
                break;
            case R.id.has_chem_measure:
                //有无防护措施：化学物质
                showshowHaveOrNot("化学物质防护措施",haschemmeasure,hasChemMeasure);
                break;
            case R.id.has_other_measure:
                //有无防护措施：其他
                showshowHaveOrNot("其他防护措施",hasothermeasure,hasOtherMeasure);
                break;
            case R.id.eye_ground:
                //眼底
                showNormalAbnormal("眼底",eyeground,eyeGround);
                break;
            case R.id.breath_voice:
                //呼吸音
                showNormalAbnormal("呼吸音",breath_voice_select,breathVoice);
                break;
            case R.id.heart_voice:
                //杂音
                showshowHaveOrNot("杂音",heart_voice_select,heartVoice);

                break;
            case R.id.tenderness:
                //压痛
                showshowHaveOrNot("压痛",tenderness_select,tenderness);
                break;
            case R.id.mass:
                //包块
                showshowHaveOrNot("包块",mass_select,mass);
                break;
            case R.id.hepa:
                //肝大
                showshowHaveOrNot("肝大",hepa_select,hepa);
                break;
            case R.id.splen:
                //脾大
                showshowHaveOrNot("脾大",splen_select,splen);
                break;
            case R.id.voice:
                //移动性浊音
                showshowHaveOrNot("移动性浊音",voice_select,voice);
                break;
            case R.id.vulva:
                //外阴
                showGynecology("外阴",vulva_select,vulva);
                break;
            case R.id.vagina:
                //阴道
                showGynecology("阴道",vagina_select,vagina);
                break;
            case R.id.cervix:
                //宫颈
                showGynecology("宫颈",cervix_select,cervix);
                break;
            case R.id.corpus:
                //宫体
                showGynecology("宫体",corpus_select,corpus);
                break;
            case R.id.gynecology_attachement:
                //附件
                showGynecology("附件",gynecology_attachement_select,gynecologyAttachement);
                break;
            case R.id.shit_blood:
                //大便潜血
                showYinAndYang("大便潜血",shit_blood_select,shitBlood);
                break;
            case R.id.cardiogram:
                //心电图
                showNormalAbnormal("心电图",cardiogram_select,cardiogram);
                break;
            case R.id.hbsag:
                //乙型肝炎表面抗原
                showYinAndYang("乙型肝炎表面抗原",hbsag_select,hbsag);
                break;
            case R.id.chest_x_pic:
                //胸部X线片
                showNormalAbnormal("胸部x线片",chest_x_pic_select,chestXPic);
                break;
            case R.id.b_mode:
                //腹部B超
                showNormalAbnormal("腹部B超",b_mode_select,bMode);
                break;
            case R.id.cervical_smear:
                //宫颈涂片
                showNormalAbnormal("宫颈涂片",cervical_smear_select,cervicalSmear);
                break;
            case R.id.nervous_disease:
                //神经系统疾病
                showNervousDisease("神经系统疾病",nervous_disease_select,nervousDisease);
                break;
            case R.id.other_system_disease:
                //其他系统疾病
                showNervousDisease("其他系统疾病",other_system_disease_select,otherSystemDisease);
                break;
            case R.id.dangerous_factors:
                //危险因素
                showDangerousFactors();
                break;
            case R.id.ability_self_evaluate:
                showAbilitySelfEvaluate();
                break;
            case R.id.heath_self_evaluate:
                showHeathSelfEvaluate();
                break;
            case R.id.recognition_ability:
                showshowgetEmotionState();
                break;
            case R.id.emotion_state:
                showshowgetEmotionState2();
                break;
            case R.id.anus:
                showAnus();
                break;
            case R.id.arterial:
                showArterial();
                break;
            case R.id.brain_blood_disease:
                showBrainBloodDisease();
                break;
            case R.id.breast:
                showBreast();
                break;
            case R.id.edema:
                showEdema();
                break;
            case R.id.eye_disease:
                showEyeDisease();
                break;
            case R.id.has_health_exception:
                showHasHealthException();
                break;
            case R.id.health_advice:
                showHealthAdvice();
                break;
            case R.id.heart_disease:
                showHeartDisease();
                break;
            case R.id.kidney_disease:
                showKidneyDisease();
                break;
            case R.id.vessel_disease:
                showVesselDisease();
                break;
            case R.id.lips:
                showLips();
                break;
            case R.id.throat:
                showThroat();
                break;
            case R.id.lymph:
                showLymph();
                break;
            case R.id.rale:
                showRale();
                break;
            case R.id.sclera:
                showSclera();
                break;
            case R.id.skin:
                showskin();
                break;
            case R.id.chest:
                showChest();
                break;
            case R.id.heart_rhythm:
                showHeartRhythm();
                break;
            case R.id.tv_dentition:
                showDentition();
                break;
            case R.id.tv_drunkenness:
                showWhetherADrunken();
                break;
            case R.id.tv_exercise_frequency:
                showExerciseFrequency();
                break;
            case R.id.tv_habit:
                showDietaryHabit();
                break;
            case R.id.tv_isabstinence:
                showIsAbstinence();
                break;
            case R.id.tv_smoke:
                showSmokeCondition();
                break;
            case R.id.tv_drink_frequency:
                showDrinkingFrequency();
                break;
            case R.id.tv_drink_type:
                showDrinkingType();
                break;
            case R.id.tv_symptom:
                showSymptomDialog();
                break;
            case R.id.tv_time:
                // The date picker writes straight into the tvTime content view that submitData
                // checks and sends.
                FollowUpUtils.showDatePickDialog(this, tvTime.getContentView(), true, false);
                break;
            case R.id.tv_saprodontia_left_down:
                // All twelve tooth-number rows share one dialog builder. Only the TextView that
                // receives the joined item text differs.
                showDentitionNumber(tvSaprodontiaLeftDown);
                break;
            case R.id.tv_saprodontia_left_up:
                showDentitionNumber(tvSaprodontiaLeftUp);
                break;
            case R.id.tv_saprodontia_right_down:
                showDentitionNumber(tvSaprodontiaRightDown);
                break;
            case R.id.tv_saprodontia_right_up:
                showDentitionNumber(tvSaprodontiaRightUp);
                break;
            case R.id.tv_falsetooth_left_down:
                showDentitionNumber(tvFalsetoothLeftDown);
                break;
            case R.id.tv_falsetooth_left_up:
                showDentitionNumber(tvFalsetoothLeftUp);
                break;
            case R.id.tv_falsetooth_right_down:
                showDentitionNumber(tvFalsetoothRightDown);
                break;
            case R.id.tv_falsetooth_right_up:
                showDentitionNumber(tvFalsetoothRightUp);
                break;
            case R.id.tv_hypodontia_left_down:
                showDentitionNumber(tvHypodontiaLeftDown);
                break;
            case R.id.tv_hypodontia_left_up:
                showDentitionNumber(tvHypodontiaLeftUp);
                break;
            case R.id.tv_hypodontia_right_down:
                showDentitionNumber(tvHypodontiaRightDown);
                break;
            case R.id.tv_hypodontia_right_up:
                showDentitionNumber(tvHypodontiaRightUp);
                break;
            case R.id.ll_compliance:
                showCompliance(tvCompliance6);
                break;
            case R.id.ll_compliance1:
                showCompliance(tvCompliance1);
                break;
            case R.id.ll_compliance2:
                showCompliance(tvCompliance2);
                break;
            case R.id.ll_compliance3:
                showCompliance(tvCompliance3);
                break;
            case R.id.ll_compliance4:
                showCompliance(tvCompliance4);
                break;
            case R.id.ll_compliance5:
                showCompliance(tvCompliance5);
                break;
            //用药：搜索药品，请求码对应药品行
            case R.id.iv_add1:
            case R.id.ll_drug_name1:
                // The image and the row of each drug line start the same search. The request code
                // tells onActivityResult which row to fill.
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE1);
                break;
            case R.id.iv_add2:
            case R.id.ll_drug_name2:
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE2);
                break;
            case R.id.iv_add3:
            case R.id.ll_drug_name3:
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE3);
                break;
            case R.id.iv_add4:
            case R.id.ll_drug_name4:
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE4);
                break;
            case R.id.iv_add5:
            case R.id.ll_drug_name5:
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE5);
                break;
            case R.id.iv_add:
            case R.id.ll_drug_name6:
                SearchDrugActivity.newInstanceForResult(this, SEARCH_DRUGS_NMAE6);
                break;
            default:
                break;
        }
    }
    /**
     * Risk-factor picker, built once and reused. With alwaysCallMultiChoiceCallback the callback
     * runs on every tick, and returning false refuses that tick. This picker has no rule against
     * combining option 0 with others, and it does not store the checked positions back into
     * dangerous_factors_select.
     */
    private void showDangerousFactors() {
            if (symptomDialog13 == null) {
                symptomDialog13 = new MaterialDialog.Builder(this)
                        .title("危险因素控制")
                    .items(DangerousFactors)
                    .itemsCallbackMultiChoice(dangerous_factors_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // Up to seven may be checked. With seven checked, an eighth tick gives
                            // a length of eight, shows the toast and is refused.
                            boolean allowSelectionChange = which.length <= 7;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择7个选项");
                            } else {
                                // Each accepted state rewrites both the shown words and the code
                                // string, so a later untick also updates what submitData sends.
                                dangerousFactors.setContentText(StringUtils.array2String(text, ","));
                                dangerous_factors_str = StringUtils.array3String(which, ",");
                                Log.d("危险因素控制", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog13.show();
    }

    private void showBreast() {
        // Breast picker, built once, with a limit of four ticks.
        if (symptomDialog6 == null) {
            symptomDialog6 = new MaterialDialog.Builder(this)
                    .title("乳腺")
                    .items(Breast)
                    .itemsCallbackMultiChoice(breast_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean isSelect = which.length <= 4;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                // An accepted state stores the positions, the words and the code
                                // string. The remark row is shown only when the words contain 其他.
                                breast_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    breast.setContentText("未见异常");
                                } else {
                                    breast.setVisibility(View.VISIBLE);
                                }
                                breast.setContentText(StringUtils.array2String(text, ","));
                                breastSelect = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    ((View) breastRemark.getParent()).setVisibility(View.VISIBLE);
                                } else {
                                    ((View) breastRemark.getParent()).setVisibility(View.GONE);
                                }
                                Log.d("乳腺", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog6.show();
    }

    private void showBrainBloodDisease() {
        // Brain-vessel picker, limited to five ticks, with option 0 exclusive through hasNull. The
        // other row follows whether the chosen words contain 其他.
        if (symptomDialog7 == null) {
            symptomDialog7 = new MaterialDialog.Builder(this)
                    .title("脑血管疾病")
                    .items(BrainBloodDisease)
                    .itemsCallbackMultiChoice(brain_blood_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean isSelect = which.length <= 5;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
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
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog7.show();
    }

    private void showKidneyDisease() {
        // Kidney picker with the same rules as the brain-vessel picker and a limit of five.
        if (symptomDialog8 == null) {
            symptomDialog8 = new MaterialDialog.Builder(this)
                    .title("肾脏疾病")
                    .items(KidneyDisease)
                    .itemsCallbackMultiChoice(kidney_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean isSelect = which.length <= 5;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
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
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog8.show();
    }

    private void showHeartDisease() {
        // Heart picker with the same rules and a limit of six.
        if (symptomDialog9 == null) {
            symptomDialog9 = new MaterialDialog.Builder(this)
                    .title("心脏疾病")
                    .items(HeartDisease)
                    .itemsCallbackMultiChoice(heart_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                            boolean isSelect = which.length <= 6;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择6个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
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

                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog9.show();
    }

    private void showVesselDisease() {
        // Vessel picker with the same rules and a limit of three.
        if (symptomDialog10 == null) {
            symptomDialog10 = new MaterialDialog.Builder(this)
                    .title("血管疾病")
                    .items(VesselDisease)
                    .itemsCallbackMultiChoice(vessel_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean isSelect = which.length <= 3;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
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
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog10.show();
    }

    private void showEyeDisease() {
        // Eye picker with the same rules and a limit of four.
        if (symptomDialog11 == null) {
            symptomDialog11 = new MaterialDialog.Builder(this)
                    .title("眼部疾病")
                    .items(EyeDisease)
                    .itemsCallbackMultiChoice(eye_disease_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean isSelect = which.length <= 4;
                            if (!isSelect) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else if (hasNull(which)) {
                                isSelect = false;
                            } else {
                                eye_disease_select = which;
                                if (which.length == 1 && which[0] == 0) {
                                    eyeDisease.setContentText("未发现");
                                } else {
                                    eyeDisease.setVisibility(View.VISIBLE);
                                }
                                eyeDisease.setContentText(StringUtils.array2String(text, ","));
                                eye_disease_str = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    eyeDiseaseOther.setVisibility(View.VISIBLE);
                                } else {
                                    eyeDiseaseOther.setVisibility(View.GONE);
                                }
                                Log.d("眼部疾病", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog11.show();
    }

    private void showGynecology(final String type, int select, final SettingItemView show) {
        // Single-choice picker shared by the five gynecological rows. A fresh dialog is built on
        // each call, so the preselection is always the current field value. The title chooses
        // which field receives the position; a title missing from these branches would update the
        // shown text but store nothing.
        new MaterialDialog.Builder(this)
                .title(type)
                .items(Gynecology)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if ("外阴".equals(type)) {
                            vulva_select = which;
                        } else if ("阴道".equals(type)) {
                            vagina_select = which;
                        } else if ("宫颈".equals(type)) {
                            cervix_select = which;
                        } else if ("宫体".equals(type)) {
                            corpus_select = which;
                        } else if ("附件".equals(type)) {
                            gynecology_attachement_select = which;
                        }
                        show.setContentText(text.toString());
                        Log.d("返回ID", "妇科 数据== 类型:" + type + "--选中=" + which);
                        return false;
                    }
                })
                .show();
    }

    private void showYinAndYang(final String type, int select, final SettingItemView show) {
        // Same title-keyed pattern for occult blood and the hepatitis surface antigen, over
        // YinAndYang.
        new MaterialDialog.Builder(this)
                .title(type)
                .items(YinAndYang)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if ("大便潜血".equals(type)) {
                            shit_blood_select = which;
                        } else if ("乙型肝炎表面抗原".equals(type)) {
                            hbsag_select = which;
                        }
                        Log.d("看看选的啥", "数据=" + type + "--" + select);
                        show.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }


    private void showNervousDisease(final String type, int select, final SettingItemView show) {
        // Same title-keyed pattern for nervous and other-system disease, over the shared
        // NervousDisease list.
        new MaterialDialog.Builder(this)
                .title(type)
                .items(NervousDisease)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if ("神经系统疾病".equals(type)) {
                            nervous_disease_select = which;
                        } else if ("其他系统疾病".equals(type)) {
                            other_system_disease_select = which;
                        }
                        Log.d("看看选的啥", "数据=" + type + "--" + select);
                        show.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showHasHealthException() {
        // The chosen position goes into has_health_exception_select, which submitData sends as
        // has_health_exception.
        new MaterialDialog.Builder(this)
                .title("健康评价 ")
                .items(HasHealthException)
                .itemsCallbackSingleChoice(has_health_exception_select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        has_health_exception_select = which;
                        hasHealthException.setContentText(text.toString());
                        Log.d("返回ID", "健康评价 数据==" + has_health_exception_select);
                        return false;
                    }
                }).show();
    }

    //健康指导
    private void showHealthAdvice() {
        // Health-advice picker, built once, limited to three ticks. It has no exclusive-option
        // check, and the checked positions are not stored back into health_advice_select.
        if (symptomDialog12 == null) {
            symptomDialog12 = new MaterialDialog.Builder(this)
                    .title("健康指导")
                    .items(HealthAdvice)
                    .itemsCallbackMultiChoice(health_advice_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean isSelect = which.length <= 3;
                            if (!isSelect)
                                ToastUtils.show("最多可以选择3个选项");
                            else {
                                healthAdvice.setContentText(StringUtils.array2String(text, ","));
                                health_advice_str = StringUtils.array3String(which, ",");
                                Log.d("健康指导", "数据==" + StringUtils.array3String(which, ","));
                            }
                            return isSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog12.show();
    }

    private void showAnus(){
        // Each single-choice helper from here builds a fresh dialog preselected with its own
        // field, then stores the chosen position and shows the item text. Its field stays -1 until
        // the user picks.
        new MaterialDialog.Builder(this)
                .title("肛门指诊 ")
                .items(Anus)
                .itemsCallbackSingleChoice(
                        anus_select, (materialDialog, view, which, text) -> {
                            anus_select = which;
                            anus.setContentText(text.toString());
                            Log.d("返回ID","肛门指诊 数据=="+anus_select);
                            return false; })
                .show();
    }
    private void showArterial(){
        // Arterial pulse uses the Arterial list and stores into arterial_select.
        new MaterialDialog.Builder(this)
                .title("足背动脉搏动 ")
                .items(Arterial)
                .itemsCallbackSingleChoice(
                        arterial_select, (materialDialog, view, which, text) -> {
                            arterial_select = which;
                            arterial.setContentText(text.toString());
                            Log.d("返回ID","足背动脉搏动 数据=="+arterial_select);
                            return false; })
                .show();
    }
    private void showEdema(){
        // Edema uses the Edema list and stores into edema_select.
        new MaterialDialog.Builder(this)
                .title("下肢水肿 ")
                .items(Edema)
                .itemsCallbackSingleChoice(
                        edema_select, (materialDialog, view, which, text) -> {
                            edema_select = which;
                            edema.setContentText(text.toString());
                            Log.d("返回ID","下肢水肿 数据=="+edema_select);
                            return false; })
                .show();
    }
    private void showHeartRhythm(){
        // Heart rhythm uses the HeartRhythm list; the dialog title reads 心率, but the stored value
        // is the rhythm position.
        new MaterialDialog.Builder(this)
                .title("心率 ")
                .items(HeartRhythm)
                .itemsCallbackSingleChoice(
                        heartrhythm_select, (materialDialog, view, which, text) -> {
                            heartrhythm_select = which;
                            heartRhythm.setContentText(text.toString());
                            Log.d("返回ID","心率 数据=="+heartrhythm_select);
                            return false; })
                .show();
    }
    private void showRale(){
        // Rale stores into rale_select; its free text goes separately as rale_other.
        new MaterialDialog.Builder(this)
                .title("罗音 ")
                .items(Rale)
                .itemsCallbackSingleChoice(
                        rale_select, (materialDialog, view, which, text) -> {
                            rale_select = which;
                            rale.setContentText(text.toString());
                            Log.d("返回ID","罗音 数据=="+rale_select);
                            return false; })
                .show();
    }

    private void showChest(){
        // Chest uses the Chest list and stores into chest_select.
        new MaterialDialog.Builder(this)
                .title("桶状胸 ")
                .items(Chest)
                .itemsCallbackSingleChoice(
                        chest_select, (materialDialog, view, which, text) -> {

                            chest_select = which;
                            chest.setContentText(text.toString());

                            Log.d("返回ID","桶状胸 数据=="+chest_select);
                            return false; })
                .show();
    }

    private void showLymph(){
        // Lymph node choice uses the Lymph list; its free-text details go through lymphException.
        new MaterialDialog.Builder(this)
                .title("淋巴结 ")
                .items(Lymph)
                .itemsCallbackSingleChoice(
                        lymph_select, (materialDialog, view, which, text) -> {
                            lymph_select = which;
                            lymph.setContentText(text.toString());
                            Log.d("返回ID","淋巴结 数据=="+lymph_select);
                            return false; })
                .show();
    }
    private void showSclera(){
        // Sclera uses the Sclera list and stores into sclera_select.
        new MaterialDialog.Builder(this)
                .title("巩膜 ")
                .items(Sclera)
                .itemsCallbackSingleChoice(
                  sclera_select, (materialDialog, view, which, text) -> {
                      sclera_select = which;
                      sclera.setContentText(text.toString());
                      Log.d("返回ID","巩膜 数据=="+sclera_select);
                      return false; })
                .show();
    }
    private void showskin(){
        // Skin uses the Skin list; its free text goes through skinException.
        new MaterialDialog.Builder(this)
                .title("皮肤 ")
                .items(Skin)
                .itemsCallbackSingleChoice(
                        skin_select, (materialDialog, view, which, text) -> {
                            skin_select = which;
                            skin.setContentText(text.toString());
                            Log.d("返回ID","皮肤 数据=="+skin_select);
                            return false; })
                .show();
    }

    //正常与异常选项展示
    private void showNormalAbnormal(String type,int select,SettingItemView show){
        // Normal or abnormal picker shared by six rows. The title decides which field receives the
        // position.
        new MaterialDialog.Builder(this)
                .title(type)
                .items(NormalAbnormal)
                .itemsCallbackSingleChoice(
                        select, (materialDialog, view, which, text) -> {
                            // The titles must match onClick exactly, including the lower-case x in
                            // 胸部x线片.
                            if("眼底".equals(type)){
                                eyeground = which;
                            }else if("呼吸音".equals(type)){
                                breath_voice_select = which;
                            }else if("心电图".equals(type)){
                                cardiogram_select = which;
                            }else if("胸部x线片".equals(type)){
                                chest_x_pic_select = which;
                            }else if("腹部B超".equals(type)){
                                b_mode_select = which;
                            }else if("宫颈涂片".equals(type)){
                                cervical_smear_select = which;
                            }
                            Log.d("看看选的啥","数据="+type+"--"+select);
                            show.setContentText(text.toString());
                            return false; })
                .show();
    }

    //咽部选项
    private void showThroat(){
        // Throat stores its Throat position into throat_select.
        new MaterialDialog.Builder(this)
                .title("咽部")
                .items(Throat)
                .itemsCallbackSingleChoice(
                        throat_select, (materialDialog, view, which, text) -> {
                            throat_select = which;
                            throat.setContentText(text.toString());
                            Log.d("返回ID","咽部 数据=="+throat_select);
                            return false; })
                .show();
    }
  //口唇选项
  private void showLips(){
    // Lips store their Lips position into lipss.
    new MaterialDialog.Builder(this)
      .title("口唇")
      .items(Lips)
      .itemsCallbackSingleChoice(
        lipss, (materialDialog, view, which, text) -> {
        lipss = which;
        lips.setContentText(text.toString());
        Log.d("返回ID","口唇 数据=="+lipss);
        return false; })
      .show();
  }
  //有无选项展示
  private void showshowHaveOrNot(String type,int select,SettingItemView show){
    // Yes-or-no picker over HaveOrNot for twelve titles. Six are occupational exposure and
    // protective measures, and six are physical findings.
    new MaterialDialog.Builder(this)
      .title(type)
      .items(HaveOrNot)
      .itemsCallbackSingleChoice(
        select, (materialDialog, view, which, text) -> {
        if("职业病危害因素接触史".equals(type)){
          hasoccupationdisease = which;
        }else if("粉尘防护措施".equals(type)){
          hasdustmeasure = which;
        }else if("放射物质防护措施".equals(type)){
          hasradiatemeasure = which;
        }else if("物理因素防护措施".equals(type)){
          hasphysicalreasonmeasure = which;
        }else if("化学物质防护措施".equals(type)){
          haschemmeasure = which;
        }else if("其他防护措施".equals(type)){
          hasothermeasure = which;
        }else if("杂音".equals(type)){
          heart_voice_select = which;
        } else if("压痛".equals(type)){
          tenderness_select = which;
        } else if("包块".equals(type)){
          mass_select = which;
        } else if("肝大".equals(type)){
          hepa_select = which;
        } else if("脾大".equals(type)){
          splen_select = which;
        } else if("移动性浊音".equals(type)){
          voice_select = which;
        }
        Log.d("看看选的啥","数据="+type+"--"+select);
        show.setContentText(text.toString());
        return false; })
      .show();
  }
    //齿列情况 选择数量
    private void showDentitionNumber(TextView textView){

        // Rebuilt on every call, because the target TextView differs per quadrant row. Each
        // accepted tick writes the joined item texts into that row, which submitData later splits
        // on commas and parses as integers.
        symptomDialog2 = new MaterialDialog.Builder(this)
                .title("齿列数量选择")
                .items(DentitionNumber)
                .itemsCallbackMultiChoice(dentitionNumberSelected, (dialog, which, text) -> {
                    // Up to seven tooth numbers may be checked per quadrant. An eighth tick is
                    // refused with a toast, and the row keeps its previous text.
                    boolean allowSelectionChange = which.length <= 7;
                    if (!allowSelectionChange) {
                        ToastUtils.show("最多可以选择7个选项");
                    } else {
                        textView.setText(StringUtils.array2String(text, ","));
                        Log.d("返回ID","齿列数量选择 数据=="+StringUtils.array2String(which, ","));

                    }
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .build();
        symptomDialog2.show();
    }
    //齿列
    private void showDentition(){
        // Dentition picker, built once, limited to three ticks, with option 0 exclusive through
        // hasNull.
        if (symptomDialog3== null) {
            symptomDialog3 = new MaterialDialog.Builder(this)
                    .title("齿列")
                    .items(Dentition)
                    .itemsCallbackMultiChoice(dentitionSelected, (dialog, which, text) -> {
                        boolean allowSelectionChange = which.length <= 3;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择3个选项");
                        } else if (hasNull(which)) {
                            allowSelectionChange = false;
                        } else {
                            // An accepted state stores the positions, shows the words, toggles the
                            // detail sections through initDentitionType and rewrites the dentition
                            // code string that gates the tooth map on save.
                            dentitionSelected = which;
                            if (which.length == 1 && which[0] == 0) {
                                tvDentition.setContentText("正常");
                            } else {
                                tvDentition.setVisibility(View.VISIBLE);
                            }
                            tvDentition.setContentText(StringUtils.array2String(text, ","));
                      initDentitionType(StringUtils.array2String(text, ","));
                            Log.d("返回ID", "控制是否显示缺齿 数据==" + StringUtils.array3String(which, ","));

                            dentition = StringUtils.array3String(which, ",");

                        }
                        return allowSelectionChange;
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog3.show();
    }
  //根据齿列选择动态类型展示
  private void initDentitionType(String dentitionType) {
    // Shows each tooth-detail section when the joined words contain its keyword. Words containing
    // 缺齿 and 义齿 show the missing and false-tooth sections and hide the caries section. Hiding a
    // section does not clear its TextViews; submitData skips them by checking the code string
    // instead.
    if (dentitionType.indexOf("缺齿") != -1) {
      llHypodontia.setVisibility(View.VISIBLE);
    }else {
      llHypodontia.setVisibility(View.GONE);
    }
    if (dentitionType.indexOf("龋齿") != -1) {
      llSaprodontia.setVisibility(View.VISIBLE);
    }else {
      llSaprodontia.setVisibility(View.GONE);
    }
    if (dentitionType.indexOf("义齿") != -1) {
      llFalsetooth.setVisibility(View.VISIBLE);
    }else {
      llFalsetooth.setVisibility(View.GONE);
    }
  }
    //用药服从性
    private void showCompliance(TextView compliance){
        // Unlike the other pickers, this writes to the TextView passed in, not to a bound field.
        // The preselection is taken from the text that row currently shows.
        complianceSelected = -1;
        // The last item whose value equals the row text wins. With no match complianceSelected
        // stays -1, so a blank row opens with nothing chosen.
        for (int i = 0; i < Compliance.size(); i++) {
            if (TextUtils.equals(Compliance.get(i).getValue(), compliance.getText().toString().trim())) {
                complianceSelected = i;
            }
        }
        // The chosen item text goes into the tapped row, which submitData later turns into a code
        // through getComplianceSelected.
        new MaterialDialog.Builder(this)
                .title("用药服从性")
                .items(Compliance)
                .itemsCallbackSingleChoice(
                        complianceSelected, (materialDialog, view, which, text) -> {
                            complianceSelected = which;
                            compliance.setText(text.toString());
                            Log.d("返回ID","用药服从性 数据=="+complianceSelected);
                            return false; })
                .show();
    }
    /**
     *运动功能
     */
    private void showMotorFunction(){
        // Motor function stores its MotorFunction position into motorFunctionSelected, which is
        // sent under the key traing.
        new MaterialDialog.Builder(this)
                .title("运动功能")
                .items(MotorFunction)
                .itemsCallbackSingleChoice(
                        motorFunctionSelected, (materialDialog, view, which, text) -> {
                            motorFunctionSelected = which;
                            tvMotorFunction.setContentText(text.toString());
                            Log.d("返回ID","运动功能 数据=="+motorFunctionSelected);
                            return false; })
                .show();
    }
    /**
     *听力
     */
    private void showHearing(){
        // Hearing stores its Hearing position into hearingSelected.
        new MaterialDialog.Builder(this)
                .title("听力")
                .items(Hearing)
                .itemsCallbackSingleChoice(
                        hearingSelected, (materialDialog, view, which, text) -> {
                            hearingSelected = which;
                            tvEar.setContentText(text.toString());
                            Log.d("返回ID","听力 数据=="+hearingSelected);
                            return false; })
                .show();
    }

    private void showIsAbstinence() {

        // Abstinence stores its IsAbstinence position, which the reload expects as 0 for 未戒酒 and 1
        // for 已戒酒.
        new MaterialDialog.Builder(this)
                .title("是否戒酒")
                .items(IsAbstinence)
                .itemsCallbackSingleChoice(isAbstinenceSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        isAbstinenceSelected = i;
                        tvIsabstinence.setContentText(sequence.toString());
                        Log.d("返回ID", "是否戒酒 数据==" + isAbstinenceSelected);
                        return false;
                    }
                })
                .show();
    }

    private void showWhetherADrunken() {

        // Stores its WhetherADrunken position, sent as if_drink_oneyear.
        new MaterialDialog.Builder(this)
                .title("近一年是否醉酒")
                .items(WhetherADrunken)
                .itemsCallbackSingleChoice(whetherADrunkenSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        whetherADrunkenSelected = i;
                        tvDrunkenness.setContentText(sequence.toString());
                        Log.d("返回ID", "近一年是否醉酒 数据==" + whetherADrunkenSelected);
                        return false;
                    }
                })
                .show();
    }

    private void showDrinkingType() {
        if (symptomDialog5 == null) {

            // Drink-type picker, built once, limited to four ticks, with no exclusive-option
            // check. drinkingTypeSelected is set only by getyinjiu on reload, so the ticks it
            // shows come from that or from the cached dialog.
            symptomDialog5 = new MaterialDialog.Builder(this)
                    .title("饮酒种类")
                    .items(DrinkingType)
                    .itemsCallbackMultiChoice(drinkingTypeSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] sequences) {
                            // An accepted state rewrites the words, the code string and the
                            // other-drink row's visibility together.
                            boolean flag = integers.length <= 4;
                            if (!flag) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else {
                                tvDrinkType.setContentText(StringUtils.array2String(sequences, ","));
                                drinkType = (StringUtils.array3String(integers, ","));
                                Log.d("饮酒种类", "数据==" + StringUtils.array3String(integers, ","));
                                if (StringUtils.array2String(sequences, ",").indexOf("其他") != -1) {
                                    sevDrinkOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevDrinkOther.setVisibility(View.GONE);
                                }
                            }
                            return flag;


                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }

        symptomDialog5.show();
    }

    private void showDrinkingFrequency() {

        // Drinking frequency stores its DrinkingFrequency position, sent as drink_rate.
        new MaterialDialog.Builder(this)
                .title("饮酒频率")
                .items(DrinkingFrequency)
                .itemsCallbackSingleChoice(drinkingFrequencySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        drinkingFrequencySelected = i;
                        Log.d("返回ID", "饮酒频率 数据==" + drinkingFrequencySelected);
                        tvDrinkFrequency.setContentText(sequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showSmokeCondition() {

        // Smoking status stores its SmokingStatus position, sent under delete1.
        new MaterialDialog.Builder(this)
                .title("吸烟状况")
                .items(SmokingStatus)
                .itemsCallbackSingleChoice(smokingStatusSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        smokingStatusSelected = i;
                        tvSmoke.setContentText(sequence.toString());
                        Log.d("返回ID", "吸烟状况 数据==" + smokingStatusSelected);

                        return false;

                    }
                })
                .show();
    }

    private void showDietaryHabit() {
        if (symptomDialog4 == null) {

            // Dietary-habit picker, built once, limited to three ticks, with no exclusive-option
            // check.
            symptomDialog4 = new MaterialDialog.Builder(this)
                    .title("饮食习惯")
                    .items(DietaryHabit)
                    .itemsCallbackMultiChoice(dietaryHabitSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] sequences) {
                            boolean flag = integers.length <= 3;
                            if (!flag) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                tvHabit.setContentText(StringUtils.array2String(sequences, ","));
                                habits = (StringUtils.array3String(integers, ","));
                                Log.d("选择的习惯", "数据==" + StringUtils.array3String(integers, ","));
                            }
                            return flag;


                        }

                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog4.show();
    }

    private void showExerciseFrequency() {


        // Exercise frequency stores its ExerciseFrequency position, sent as training_rate.
        new MaterialDialog.Builder(this)
                .title("锻炼频率")
                .items(ExerciseFrequency)
                .itemsCallbackSingleChoice(exerciseFrequencySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        exerciseFrequencySelected = i;
                        tvExerciseFrequency.setContentText(sequence.toString());
                        Log.d("返回ID", "锻炼频率数据==" + exerciseFrequencySelected);
                        return false;
                    }
                })
                .show();
    }


    /*老年人自我评价*/
    private void showHeathSelfEvaluate() {

        // Self-evaluated health stores its HeathSelfEvaluate position, sent as
        // heath_self_evaluate.
        new MaterialDialog.Builder(this)
                .title("老年人健康状态自我评估")
                .items(HeathSelfEvaluate)
                .itemsCallbackSingleChoice(heathselfevaluateselected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        heathselfevaluateselected = i;
                        heathSelfEvaluate.setContentText(sequence.toString());
                        Log.d("测试数据老年人自我评价", "选中ID==" + heathselfevaluateselected);
                        return false;
                    }
                })
                .show();
    }

    /*老年人自我评价*/
    private void showAbilitySelfEvaluate() {

        // Self-care ability stores its AbilitySelfEvaluate position, sent as
        // ability_self_evaluate.
        new MaterialDialog.Builder(this)
                .title("老年人生活自理能力自我评估")
                .items(AbilitySelfEvaluate)
                .itemsCallbackSingleChoice(abilityselfevaluate, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        abilityselfevaluate = i;
                        abilitySelfEvaluate.setContentText(sequence.toString());
                        Log.d("测试数据老年人自我评价", "选中ID==" + abilityselfevaluate);
                        return false;
                    }
                })
                .show();
    }

  /*认知功能*/
    private void showshowgetEmotionState() {

        // Cognition uses the EmotionState list but stores into recognitionability, which decides
        // whether the intelligence score is sent.
        new MaterialDialog.Builder(this)
                .title("老年人认知功能")
                .items(EmotionState)
                .itemsCallbackSingleChoice(recognitionability, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        recognitionability = i;
                        recognitionAbility.setContentText(sequence.toString());
                        Log.d("测试数据老年人认知功能", "选中ID==" + recognitionability);
                        return false;
                    }
                })
                .show();
    }

    private void showshowgetEmotionState2() {

        // Emotion state uses EmotionState2 and stores into emotionstate, which decides whether the
        // depression score is sent.
        new MaterialDialog.Builder(this)
                .title("老年人情感状态")
                .items(EmotionState2)
                .itemsCallbackSingleChoice(emotionstate, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence sequence) {
                        emotionstate = i;
                        emotionState.setContentText(sequence.toString());
                        Log.d("测试数据老年人情感状态", "选中ID==" + emotionstate);
                        return false;
                    }
                })
                .show();
    }


    /**
     * 症状
     */
    private void showSymptomDialog() {
        if (symptomDialog == null) {
            // Symptom picker, built once, limited to ten ticks, with option 0 exclusive through
            // hasNull.
            symptomDialog = new MaterialDialog.Builder(this)
                    .title("症状")
                    .items(PhysicalSymptomsBP)
                    .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] sequences) {
                            boolean flag = integers.length <= 10;
                            if (!flag) {
                                ToastUtils.show("最多可以选择10个选项");
                            } else if (hasNull(integers)) {
                                // A refused combination with option 0 returns at once, so neither
                                // the words nor selectSymptom change.
                                return false;
                            } else {
                                // An accepted state stores the positions, shows the words,
                                // rewrites selectSymptom and shows the other-symptom row only when
                                // the words contain 其他.
                                symptomSelected = integers;
                                if (integers.length == 1 && integers[0] == 0) {
                                    tvSymptom.setContentText("无症状");
                                } else {
                                    tvSymptom.setVisibility(View.VISIBLE);
                                }

                                tvSymptom.setContentText(StringUtils.array2String(sequences, ","));
                                selectSymptom = (StringUtils.array3String(integers, ","));
                                if (StringUtils.array2String(sequences, ",").indexOf("其他") != -1) {
                                    sevSymptomOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevSymptomOther.setVisibility(View.GONE);
                                }
                                Log.d("选择的症状", "数据==" + StringUtils.array3String(integers, ","));
                            }
                            return flag;

                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();
    }

    /**
     * Reports whether position 0 is checked together with anything else. [0] gives false, [1,4]
     * gives false and [3,0] gives true. An empty array gives false, so clearing every tick is
     * accepted.
     */
    private boolean hasNull(Integer[] selecteItems) {
        for (int i = 0; i < selecteItems.length; i++) {
            if (selecteItems[i] == 0 && selecteItems.length > 1) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with one of the six request codes is handled, and the result must carry a
        // SearchDrugsBean under "bean". Name, use method and dosage of the matching row are
        // replaced; time and compliance are left as they were.
        if (requestCode == SEARCH_DRUGS_NMAE1 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName1.setText(bean.getName());
            etYgyongfa1.setText(bean.getUseMethod());
            etYgyongliang1.setText(bean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE2 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName2.setText(bean.getName());
            etYgyongfa2.setText(bean.getUseMethod());
            etYgyongliang2.setText(bean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE3 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName3.setText(bean.getName());
            etYgyongfa3.setText(bean.getUseMethod());
            etYgyongliang3.setText(bean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE4 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName4.setText(bean.getName());
            etYgyongfa4.setText(bean.getUseMethod());
            etYgyongliang4.setText(bean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE5 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName5.setText(bean.getName());
            etYgyongfa5.setText(bean.getUseMethod());
            etYgyongliang5.setText(bean.getDosage());
        } else if (requestCode == SEARCH_DRUGS_NMAE6 && resultCode == Activity.RESULT_OK) {
            SearchDrugsBean bean = (SearchDrugsBean) data.getSerializableExtra("bean");
            etDrugName6.setText(bean.getName());
            etYgyongfa6.setText(bean.getUseMethod());
            etYgyongliang6.setText(bean.getDosage());
        }
    }//责任医生
    private void submitData() {
        // Reads the doctor and the four pressure boxes up front. The checks run in the order date,
        // doctor, left arm, right arm, and the first failure shows its toast and returns before
        // anything is sent.
        String duty_doctor =etResponsibilityDoctor.getText().toString().trim();
        String blood_left_a = etBloodLeftA.getText().toString().trim();//左/血压1
        String blood_left_b = etBloodLeftB.getText().toString().trim();//左/血压2
        String blood_right_a = etBloodRightA.getText().toString().trim();//右/血压1
        String blood_right_b = etBloodRightB.getText().toString().trim();//右/血压2

        //检查时间
        if (TextUtils.isEmpty(tvTime.getContentView().getText())) {
            toast("请选择体检时间");
            return;
        }
        //责任医生
        if (TextUtils.isEmpty(duty_doctor)) {
            toast("请输入责任医生");
            return;
        }

        //左/血压 验证
        try {
        // A side with exactly one of its two boxes filled is refused. A side with both empty
        // passes and sends empty strings for its keys.
        if (
            (TextUtils.isEmpty(blood_left_a) && !TextUtils.isEmpty(blood_left_b)) ||
            (!TextUtils.isEmpty(blood_left_a) && TextUtils.isEmpty(blood_left_b))) {
            toast("请确认血压输入是否正确");
            return;
        }else if(!TextUtils.isEmpty(blood_left_a) && !TextUtils.isEmpty( blood_left_b)){
            // Both readings of a side must parse and lie in (0, 300]. For example, 0 is rejected,
            // 300 passes and 300.1 is rejected. Text that Float.parseFloat cannot read is caught
            // below and gets the same toast.
            if( (Float.parseFloat(blood_left_b)<=0 ||Float.parseFloat(blood_left_b)>300 )
                    ||(Float.parseFloat(blood_left_a)<=0 ||Float.parseFloat(blood_left_a)>300 ) )
            {
                toast("请确认血压输入是否正确");
                return;
            }else if(Float.parseFloat(blood_left_b)<Float.parseFloat(blood_left_a)){
                // Reached when the high reading is below the low one. Low 130 with high 120 is
                // refused, while equal readings such as 120 and 120 pass.
                toast("请确认血压输入是否正确");
                return;
            }
        }

        //右/血压 验证
        if (
            (TextUtils.isEmpty(blood_right_a) && !TextUtils.isEmpty(blood_right_b)) ||
                    (!TextUtils.isEmpty(blood_right_a) && TextUtils.isEmpty(blood_right_b))) {
            // The right arm follows the same three rules as the left. Both sides sit in one try
            // block, so unreadable text on either side gives the same toast.
            toast("请确认血压输入是否正确");
            return;
        }else if( !TextUtils.isEmpty(blood_right_a) && !TextUtils.isEmpty(blood_right_b)){
            if(  (Float.parseFloat(blood_right_b)<=0 ||Float.parseFloat(blood_right_b)>300 ) ||
                    (Float.parseFloat(blood_right_a)<=0 || Float.parseFloat(blood_right_a)>300 )) {
                toast("请确认血压输入是否正确");
                return;
            }else if(Float.parseFloat(blood_right_b)<Float.parseFloat(blood_right_a)){
                toast("请确认血压输入是否正确");
                return;
            }
        }
        } catch (NumberFormatException e) {
            // Float.parseFloat throws this for text it cannot read as a float, and the save stops
            // here.
            toast("请确认血压输入是否正确");
            return;
        }

        // A HashMap, so the order of keys in the request does not follow the order of the put
        // calls.
        Map<String,String > map=new HashMap<>();

        map.put("name",etName.getText().toString().trim());
        map.put("person_number",etNumber.getText().toString().trim());
        map.put("physical_examination_time",tvTime.getContentView().getText().toString());
        map.put("duty_doctor",duty_doctor);

        // Trailing-comma rule for code strings: "1,3" is sent as "1,3,", "1,3," stays as it is,
        // and null or empty becomes "". The same rule is repeated for every multi-choice field
        // below.
        map.put("symptom",TextUtils.isEmpty(selectSymptom)?"":(selectSymptom.endsWith(",")?selectSymptom:selectSymptom+","));
        map.put("symptom_other",sevSymptomOther.getContentText().trim());
        map.put("temperature",etAnimalHeat.getText().toString().trim());
        map.put("puls_rate",etPulse.getText().toString().trim());
        map.put("breath_rate",etRespiratory.getText().toString().trim());

        map.put("blood_left_low",blood_left_a);
        map.put("blood_left_high",blood_left_b);
        map.put("blood_right_low",blood_right_a);
        map.put("blood_right_high",blood_right_b);
        map.put("height",etHeight.getText().toString().trim());
        map.put("weight",etWeight.getText().toString().trim());
        map.put("waist",etWaistline.getText().toString().trim());
        map.put("physical_fitness_index",etPhysicalCount.getText().toString().trim());
        // Each single choice is added only when it is not -1, so an untouched picker leaves its
        // key out of the request.
        if(exerciseFrequencySelected!=-1){
            map.put("training_rate",exerciseFrequencySelected+"");
        }
        map.put("training_time_minite",etExerciseTime.getText().toString().trim());
        map.put("training_year",etInsistTime.getText().toString().trim());
        map.put("training_way",etWay.getText().toString().trim());
        map.put("eat_habit",TextUtils.isEmpty(habits)?"":(habits.endsWith(",")?habits:habits+","));

        if(smokingStatusSelected!=-1){
            // The smoking-status position goes out under delete1, the key the reload reads it
            // from.
            map.put("delete1",smokingStatusSelected+"");
        }
        map.put("smoke_start_year",etSmokeAge.getText().toString().trim());
        map.put("year_stop_cigaratte",etCessationAge.getText().toString().trim());
        map.put("cigarette_every_day",etSmokingNumber.getText().toString().trim());
        if(drinkingFrequencySelected!=-1){
            map.put("drink_rate",drinkingFrequencySelected+"");
        }
        map.put("start_drink_age",etDrinkAge.getText().toString().trim());
        if(whetherADrunkenSelected!=-1){
            map.put("if_drink_oneyear",whetherADrunkenSelected+"");
        }
        map.put("dirnk_size",etDrinkNumber.getText().toString().trim());
        map.put("drink_type",TextUtils.isEmpty(drinkType)?"":(drinkType.endsWith(",")?drinkType:drinkType+","));
        map.put("drink_type_other",sevDrinkOther.getContentText().trim());
        if(isAbstinenceSelected!=-1){
            map.put("if_stop_drink",isAbstinenceSelected+"");
        }
        map.put("stop_drink_age",etAbstinenceAge.getText().toString().trim());

        // teeth carries the dentition code string itself; the detailed quadrant numbers go
        // separately under delete4.
        map.put("teeth",TextUtils.isEmpty(dentition)?"":(dentition.endsWith(",")?dentition:dentition+","));

        //牙齿数据
        if(!TextUtils.isEmpty(dentition)){
            // Builds the delete4 tooth map that getHealthData parses. The loop runs over Dentition
            // positions, but only positions 1, 2 and 3 add entries, under keys 2, 3 and 4. A
            // Dentition list with fewer than four items leaves out the later keys.
            Map<String, Map<String, List<Integer>>> teethMap = new HashMap<>();
            for (int i = 0; i < Dentition.size(); i++) {
                Map<String, List<Integer>> valueMap = new HashMap<>();
                if (i == 1) {
                    teethMap.put("2", valueMap);
                    String leftTop2 = "";
                    String leftBottom2 = "";
                    String rightTop2 = "";
                    String rightBottom2 = "";
                    //缺齿 2
                    if ((dentition.indexOf("2"))!=-1){
                        Log.d("提交数据","方法执行1");
                         // The quadrant texts are read only when the dentition codes contain the
                         // character 2. Otherwise the four lists are sent empty.
                         leftTop2 = tvHypodontiaLeftUp.getText().toString();
                         leftBottom2 = tvHypodontiaLeftDown.getText().toString();
                         rightTop2 = tvHypodontiaRightUp.getText().toString();
                         rightBottom2 = tvHypodontiaRightDown.getText().toString();
                    }else{
                            Log.d("提交数据","方法执行2");
                    }
                    Log.d("提交数据","方法执行结果="+"leftTop="+leftTop2+"--leftBottom"+leftBottom2+"--rightTop="+rightTop2+"--rightBottom="+rightBottom2);

                    // toList drops empty parts, so an unread row becomes an empty list and
                    // "11,12," becomes [11, 12].
                    valueMap.put("leftTop", toList(leftTop2.split(",")));
                    valueMap.put("leftBottom", toList(leftBottom2.split(",")));
                    valueMap.put("rightTop", toList(rightTop2.split(",")));
                    valueMap.put("rightBottom", toList(rightBottom2.split(",")));

                } else if (i == 2) {
                    teethMap.put("3", valueMap);
                    //龋齿 3
                    String leftTop3 = "";
                    String leftBottom3 = "";
                    String rightTop3 = "";
                    String rightBottom3 = "";

                    if ((dentition.indexOf("3"))!=-1){
                        Log.d("提交数据","方法执行11");
                         // Caries quadrants are read only when the code string contains the
                         // character 3.
                         leftTop3 = tvSaprodontiaLeftUp.getText().toString();
                         leftBottom3 = tvSaprodontiaLeftDown.getText().toString();
                         rightTop3 = tvSaprodontiaRightUp.getText().toString();
                         rightBottom3 = tvSaprodontiaRightDown.getText().toString();
                    }else{
                        Log.d("提交数据","方法执行22");
                    }
                    Log.d("提交数据","方法执行结果22="+"leftTop="+leftTop3+"--leftBottom"+leftBottom3+"--rightTop="+rightTop3+"--rightBottom="+rightBottom3);

                    valueMap.put("leftTop", toList(leftTop3.split(",")));
                    valueMap.put("leftBottom", toList(leftBottom3.split(",")));
                    valueMap.put("rightTop", toList(rightTop3.split(",")));
                    valueMap.put("rightBottom", toList(rightBottom3.split(",")));

                } else if (i == 3) {
                    teethMap.put("4", valueMap);
                    //义齿 4
                    String leftTop4 = "";
                    String leftBottom4 = "";
                    String rightTop4 = "";
                    String rightBottom4 = "";

                    if ((dentition.indexOf("4"))!=-1){
                        Log.d("提交数据","方法执行33");
                         // False-tooth quadrants are read only when the code string contains the
                         // character 4.
                         leftTop4 = tvFalsetoothLeftUp.getText().toString();
                         leftBottom4 = tvFalsetoothLeftDown.getText().toString();
                         rightTop4 = tvFalsetoothRightUp.getText().toString();
                         rightBottom4 = tvFalsetoothRightDown.getText().toString();
                    }else{
                        Log.d("提交数据","方法执行33");
                    }
                    Log.d("提交数据","方法执行结果22="+"leftTop="+leftTop4+"--leftBottom"+leftBottom4+"--rightTop="+rightTop4+"--rightBottom="+rightBottom4);

                    valueMap.put("leftTop", toList(leftTop4.split(",")));
                    valueMap.put("leftBottom", toList(leftBottom4.split(",")));
                    valueMap.put("rightTop", toList(rightTop4.split(",")));
                    valueMap.put("rightBottom", toList(rightBottom4.split(",")));

                }

            }

            // The map is attached only when the code string lacks 正常. When dentition is empty, no
            // delete4 key is produced at all.
            if((dentition.indexOf("正常"))==-1){
                Log.d("提交数据","方法执行结果22="+"");
                map.put("delete4",  GsonUtils.toJson(teethMap));
            }

        }


        // Vision texts are sent as typed, without range checks.
        map.put("left_eye",etVisionLeft.getText().toString().trim());
        map.put("right_eye",etVisionRight.getText().toString().trim());
        map.put("correct_left_eye",etCorrectLeft.getText().toString().trim());
        map.put("correct_right_eye",etCorrectRight.getText().toString().trim());
        if(hearingSelected!=-1){
            map.put("hearing",hearingSelected+"");
        }
        if(motorFunctionSelected!=-1){
            map.put("traing",motorFunctionSelected+"");
        }

        //老年人自我评价
        if(heathselfevaluateselected!=-1){
            map.put("heath_self_evaluate",heathselfevaluateselected+"");
            Log.d("测试数据老年人自我评价","数提交据="+heathselfevaluateselected);
        }

        //老年人生活自理能力自我评估
        if(abilityselfevaluate!=-1){
            map.put("ability_self_evaluate",abilityselfevaluate+"");
            Log.d("老年人生活自理能力自我评估","数提交据="+abilityselfevaluate);
        }

        //老年人老年人认知功能
        Log.d("老年人老年人认知功能","数提交据="+recognitionability);
        if(recognitionability!=-1){
            map.put("recognition_ability",recognitionability+"");

            // The intelligence score is sent only together with a chosen cognition result. A score
            // typed while the result is unset is dropped.
            String intelligence_score =intelligenceScore.getText().toString().trim();
            if(!TextUtils.isEmpty(intelligence_score)){
                map.put("intelligence_score",intelligence_score);
            }
        }

        //老年人老年人情感状态
        Log.d("老年人老年人情感状态","数提交据="+emotionstate);
        if(emotionstate!=-1){
            map.put("emotion_state",emotionstate+"");
            //抑郁评分
            String depressed_score =depressedScore.getText().toString().trim();
            if(!TextUtils.isEmpty(depressed_score)){
                map.put("depressed_score",depressed_score);
            }
        }

        Log.d("老年人老年人情感状态","数提交据="+hasoccupationdisease);
        if(hasoccupationdisease!=-1){
            map.put("has_occupation_disease",hasoccupationdisease+"");
        }
        // Free-text fields are always put, even when empty, and the clean-up step before sending
        // decides what is left out.
        map.put("work_type",workType.getText().toString().trim());
        map.put("start_work_time",startWorkTime.getText().toString().trim());
        if(hasdustmeasure!=-1){
            map.put("has_dust_measure",hasdustmeasure+"");//防护措施
        }
        map.put("poison_dust",poisonDust.getText().toString().trim());
        map.put("dust_measure",dustMeasure.getText().toString().trim());
        if(hasradiatemeasure!=-1){
            map.put("has_radiate_measure",hasradiatemeasure+"");
        }
        map.put("poison_radiate",poisonRadiate.getText().toString().trim());
        map.put("radiate_measure",radiateMeasure.getText().toString().trim());
        if(hasphysicalreasonmeasure!=-1){
            map.put("has_physical_reason_measure",hasphysicalreasonmeasure+"");
        }
        map.put("poison_physical_reason",poisonPhysicalReason.getText().toString().trim());
        map.put("physical_reason_measure",physicalReasonMeasure.getText().toString().trim());
        if(haschemmeasure!=-1){
            map.put("has_chem_measure",haschemmeasure+"");
        }
        map.put("poison_chem",poisonChem.getText().toString().trim());
        map.put("chem_measure",chemMeasure.getText().toString().trim());
        if(hasothermeasure!=-1){
            map.put("has_other_measure",hasothermeasure+"");

        }
        map.put("poison_other",poisonOther.getText().toString().trim());
        map.put("other_measure",otherMeasure.getText().toString().trim());
        //口唇
        if(lipss!=-1){
            map.put("lips",lipss+"");
        }
        if(throat_select!=-1){
            map.put("throat",throat_select+"");
        }

        if(eyeground!=-1){
            map.put("eye_ground",eyeground+"");
        }
        if(skin_select!=-1){
            map.put("skin",skin_select+"");
        }
        map.put("skin_exception",skinException.getText().toString().trim());
        if(sclera_select!=-1){
            map.put("sclera",sclera_select+"");
        }
        map.put("sclera_exception",scleraException.getText().toString().trim());

        if(lymph_select!=-1){
            map.put("lymph",lymph_select+"");
        }
        map.put("lymph_exception",lymphException.getText().toString().trim());

        if(chest_select!=-1){
            map.put("chest",chest_select+"");
        }

        if(breath_voice_select!=-1){
            map.put("breath_voice",breath_voice_select+"");
        }

        if(rale_select!=-1){
            map.put("rale",rale_select+"");
        }
        map.put("rale_other",raleOther.getText().toString().trim());

        map.put("heart_rate",heartRate.getText().toString().trim());
        if(heartrhythm_select!=-1){
            map.put("heart_rhythm",heartrhythm_select+"");
        }

        if(heart_voice_select!=-1){
            map.put("heart_voice",heart_voice_select+"");
        }
        map.put("heart_voice_remark",heartVoiceRemark.getText().toString().trim());

            if(tenderness_select!=-1){
                map.put("tenderness",tenderness_select+"");
            }
            map.put("tenderness_remark",tendernessRemark.getText().toString().trim());

        if(mass_select!=-1){
            map.put("mass",mass_select+"");

        }
        map.put("mass_remark",massRemark.getText().toString().trim());
        if(hepa_select!=-1){
            map.put("hepa",hepa_select+"");
        }
        map.put("hepa_remark",hepaRemark.getText().toString().trim());
        if(splen_select!=-1){
            map.put("splen",splen_select+"");
        }
        map.put("splen_remark",splenRemark.getText().toString().trim());

        if(voice_select!=-1){
            map.put("voice",voice_select+"");
        }
        map.put("voice_remark",voiceRemark.getText().toString().trim());

        if(edema_select!=-1){
            map.put("edema",edema_select+"");
        }

        if(arterial_select!=-1){
            map.put("arterial",arterial_select+"");
        }

        if(anus_select!=-1){
            map.put("anus",anus_select+"");
        }
        map.put("anus_remark",anusRemark.getText().toString().trim());
        // The breast code string uses the same trailing-comma rule, and its remark is sent whether
        // or not the remark row is visible.
        map.put("breast",TextUtils.isEmpty(breastSelect)?"":(breastSelect.endsWith(",")?breastSelect:breastSelect+","));
        map.put("breast_remark",breastRemark.getText().toString().trim());

        if(vulva_select!=-1){
            map.put("vulva",vulva_select+"");
        }

        map.put("vulva_remark",vulvaRemark.getText().toString().trim());


        if(vagina_select!=-1){
            map.put("vagina",vagina_select+"");
        }
        map.put("vagina_remark",vaginaRemark.getText().toString().trim());

        if(cervix_select!=-1){
            map.put("cervix",cervix_select+"");
        }
        map.put("cervix_remark",cervixRemark.getText().toString().trim());

        if(corpus_select!=-1){
            map.put("corpus",corpus_select+"");
        }

        map.put("corpus_remark",corpusRemark.getText().toString().trim());

        if(gynecology_attachement_select!=-1){
            map.put("gynecology_attachement",gynecology_attachement_select+"");
        }
        map.put("gynecology_attachement_exception",gynecologyAttachementException.getText().toString().trim());
        map.put("gynecology_other",gynecologyOther.getText().toString().trim());
        map.put("cruorin",cruorin.getText().toString().trim());
        map.put("leukocyte",leukocyte.getText().toString().trim());
        map.put("platelet",platelet.getText().toString().trim());
        map.put("routine_blood_other",routineBloodOther.getText().toString().trim());
        // The four urine boxes are joined with commas even when empty, so "+", "", "-", "" gives
        // "+,,-,". getHealthData splits the same string back into the boxes.
        map.put("routine_urine_test",urine1.getText().toString().trim()+","+urine2.getText().toString().trim()+","
                +urine3.getText().toString().trim()+","+urine4.getText().toString().trim());
        map.put("routine_urine_test_other",routineUrineTestOther.getText().toString().trim());
        map.put("blood_sugar_value1",bloodSugarValue1.getText().toString().trim());
        map.put("blood_sugar_value2",bloodSugarValue2.getText().toString().trim());
        if(cardiogram_select!=-1){
            map.put("cardiogram",cardiogram_select+"");
        }
        map.put("urine_albumen",urineAlbumen.getText().toString().trim());
        if(shit_blood_select!=-1){
            map.put("shit_blood",shit_blood_select+"");
        }
        map.put("ghb",ghb.getText().toString().trim());
        if(hbsag_select!=-1){
            map.put("hbsag",hbsag_select+"");
        }
        map.put("sgpt",sgpt.getText().toString().trim());
        map.put("sgot",sgot.getText().toString().trim());
        map.put("liver_albumin",liverAlbumin.getText().toString().trim());
        map.put("tbil",tbil.getText().toString().trim());
        map.put("dbil",dbil.getText().toString().trim());
        map.put("scr",scr.getText().toString().trim());
        map.put("blood_urea_nitrogen",bloodUreaNitrogen.getText().toString().trim());
        map.put("blood_potassium_contentration",bloodPotassiumContentration.getText().toString().trim());
        map.put("blood_sodium_concentration",bloodSodiumConcentration.getText().toString().trim());
        map.put("total_cholesterol",totalCholesterol.getText().toString().trim());
        map.put("triglyceride",triglyceride.getText().toString().trim());
        map.put("serum_low_density",serumLowDensity.getText().toString().trim());
        map.put("serum_high_density",serumHighDensity.getText().toString().trim());
        if(chest_x_pic_select!=-1){
            map.put("chest_x_pic",chest_x_pic_select+"");
        }

        map.put("chest_x_pic_remark",chestXPicRemark.getText().toString().trim());
        if(b_mode_select!=-1){
            map.put("b_mode",b_mode_select+"");
        }
        map.put("b_mode_remark",bModeRemark.getText().toString().trim());

        if(cervical_smear_select!=-1){
            map.put("cervical_smear",cervical_smear_select+"");
        }

        map.put("cervical_smear_remark",cervicalSmearRemark.getText().toString().trim());
        map.put("accessory_examination_other",accessoryExaminationOther.getText().toString().trim()); //辅助检查
        //脑血管
        map.put("brain_blood_disease",TextUtils.isEmpty(brain_blood_disease_str)?"":
                (brain_blood_disease_str.endsWith(",")?brain_blood_disease_str:brain_blood_disease_str+","));
        // Each disease-other text is sent from its row's content even while the row is hidden.
        map.put("brain_blood_disease_other",brainBloodDiseaseOther.getContentText().trim());
        //肾脏疾病
        map.put("kidney_disease",TextUtils.isEmpty( kidney_disease_str)?"":
                (kidney_disease_str.endsWith(",")? kidney_disease_str: kidney_disease_str+","));
        map.put("kidney_disease_other",kidneyDiseaseOther.getContentText().trim());
        //心脏疾病
        map.put("heart_disease",TextUtils.isEmpty( heart_disease_str)?"":
                (heart_disease_str.endsWith(",")? heart_disease_str: heart_disease_str+","));
        map.put("heart_disease_other",heartDiseaseOther.getContentText().trim());
        //血管疾病
        map.put("vessel_disease",TextUtils.isEmpty( vessel_disease_str)?"":
                (vessel_disease_str.endsWith(",")? vessel_disease_str: vessel_disease_str+","));
        map.put("vessel_disease_other",vesselDiseaseOther.getContentText().trim());
        map.put("eye_disease",TextUtils.isEmpty( eye_disease_str)?"":
                (eye_disease_str.endsWith(",")? eye_disease_str: eye_disease_str+","));
        map.put("eye_disease_other",eyeDiseaseOther.getContentText().trim());

        if(nervous_disease_select!=-1){
            map.put("nervous_disease",nervous_disease_select+"");
        }

        map.put("nervous_disease_other",nervousDiseaseOther.getContentText().trim());

        if(other_system_disease_select!=-1){
            map.put("other_system_disease",other_system_disease_select+"");
        }
        map.put("other_system_disease_other",otherSystemDiseaseOther.getContentText().trim());
        //住院记录
        map.put("hos_in_time1",hosInTime1.getText().toString().trim());
        map.put("hos_out_time1",hosOutTime1.getText().toString().trim());
        map.put("hos_reason1",hosReason1.getText().toString().trim());
        map.put("hos_name1",hosName1.getText().toString().trim());
        map.put("hos_patient_id1",hosPatientId1.getText().toString().trim());

        map.put("hos_in_time2",hosInTime2.getText().toString().trim());
        map.put("hos_out_time2",hosOutTime2.getText().toString().trim());
        map.put("hos_reason2",hosReason2.getText().toString().trim());
        map.put("hos_name2",hosName2.getText().toString().trim());
        map.put("hos_patient_id2",hosPatientId2.getText().toString().trim());

        map.put("create_bed_time1",createBedTime1.getText().toString().trim());
        map.put("cancel_bed_time1",cancelBedTime1.getText().toString().trim());
        map.put("bed_reason1",bedReason1.getText().toString().trim());
        map.put("bed_hos_name1",bedHosName1.getText().toString().trim());
        map.put("bed_patientid1",bedPatientid1.getText().toString().trim());

        map.put("create_bed_time2",createBedTime2.getText().toString().trim());
        map.put("cancel_bed_time2",cancelBedTime2.getText().toString().trim());
        map.put("bed_reason2",bedReason2.getText().toString().trim());
        map.put("bed_hos_name2",bedHosName2.getText().toString().trim());
        map.put("bed_patientid2",bedPatientid2.getText().toString().trim());

        map.put("vaccinate_name1",vaccinateName1.getText().toString().trim());
        map.put("vaccinate_time1",vaccinateTime1.getText().toString().trim());
        map.put("vaccinate_institution1",vaccinateInstitution1.getText().toString().trim());
        map.put("vaccinate_name2",vaccinateName2.getText().toString().trim());
        map.put("vaccinate_time2",vaccinateTime2.getText().toString().trim());
        map.put("vaccinate_institution2",vaccinateInstitution2.getText().toString().trim());

        map.put("vaccinate_name3",vaccinateName3.getText().toString().trim());
        map.put("vaccinate_time3",vaccinateTime3.getText().toString().trim());
        map.put("vaccinate_institution3",vaccinateInstitution3.getText().toString().trim());

        if(has_health_exception_select!=-1){
            map.put("has_health_exception",has_health_exception_select+"");
        }

        map.put("health_exception1",healthException1.getText().toString().trim());
        map.put("health_exception2",healthException2.getText().toString().trim());
        map.put("health_exception3",healthException3.getText().toString().trim());
        map.put("health_exception4",healthException4.getText().toString().trim());

        map.put("health_advice",TextUtils.isEmpty( health_advice_str)?"":
                (health_advice_str.endsWith(",")? health_advice_str: health_advice_str+","));

        map.put("dangerous_factors",TextUtils.isEmpty( dangerous_factors_str)?"":
                (dangerous_factors_str.endsWith(",")? dangerous_factors_str: dangerous_factors_str+","));

        map.put("weight_aim",weightAim.getText().toString().trim());
        map.put("advice_vaccinate",adviceVaccinate.getText().toString().trim());

        map.put("health_other",healthOther.getText().toString().trim());

        map.put("medicine_name1",etDrugName1.getText().toString().trim());
        map.put("medicine_use1",etYgyongfa1.getText().toString().trim());
        map.put("medicine_capacity1",etYgyongliang1.getText().toString().trim());
        map.put("medicine_time1",etYgtime1.getText().toString().trim());
        // The compliance text becomes 0, 1 or 2, or an empty string for any other text.
        map.put("medicine_comply1",getComplianceSelected(tvCompliance1));

        map.put("medicine_name2",etDrugName2.getText().toString().trim());
        map.put("medicine_use2",etYgyongfa2.getText().toString().trim());
        map.put("medicine_capacity2",etYgyongliang2.getText().toString().trim());
        map.put("medicine_time2",etYgtime2.getText().toString().trim());
        map.put("medicine_comply2",getComplianceSelected(tvCompliance2));

        map.put("medicine_name3",etDrugName3.getText().toString().trim());
        map.put("medicine_use3",etYgyongfa3.getText().toString().trim());
        map.put("medicine_capacity3",etYgyongliang3.getText().toString().trim());
        map.put("medicine_time3",etYgtime3.getText().toString().trim());
        map.put("medicine_comply3",getComplianceSelected(tvCompliance3));

        map.put("medicine_name4",etDrugName4.getText().toString().trim());
        map.put("medicine_use4",etYgyongfa4.getText().toString().trim());
        map.put("medicine_capacity4",etYgyongliang4.getText().toString().trim());
        map.put("medicine_time4",etYgtime4.getText().toString().trim());
        map.put("medicine_comply4",getComplianceSelected(tvCompliance4));

        map.put("medicine_name5",etDrugName5.getText().toString().trim());
        map.put("medicine_use5",etYgyongfa5.getText().toString().trim());
        map.put("medicine_capacity5",etYgyongliang5.getText().toString().trim());
        map.put("medicine_time5",etYgtime5.getText().toString().trim());
        map.put("medicine_comply5",getComplianceSelected(tvCompliance5));

        map.put("medicine_name6",etDrugName6.getText().toString().trim());
        map.put("medicine_use6",etYgyongfa6.getText().toString().trim());
        map.put("medicine_capacity6",etYgyongliang6.getText().toString().trim());
        map.put("medicine_time6",etYgtime6.getText().toString().trim());
        map.put("medicine_comply6",getComplianceSelected(tvCompliance6));


        // The map goes through StringUtils.removeMapNullEmpty, and its result is what gets posted.
        HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);

        // The callback is built with this activity. On success only status 0 counts as saved and
        // closes the screen; any other status leaves the form open without a message.
        addCallList(FamilyServiceManager.submitData(params, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                Log.d("保存结果","数据");
                if (result.getStatus() == 0) {
                    HealthForm2Activity.this.toast("保存成功");
                    HealthForm2Activity.this.finish();
                }
            }

            @Override
            public void onError(TxException exception) {
                // A network or server error shows a retry toast and keeps the form and its state,
                // so tapping save again resends everything.
                HealthForm2Activity.this.toast("保存失败,请重试");
            }
        }));

    } // 高危因素

    /**
     * Parses each non-empty part as an int. An empty array returns an empty list, while text such
     * as "12a" makes Integer.parseInt throw NumberFormatException, which nothing in this method
     * catches.
     */
    private List<Integer> toList(String[] list) {
        List<Integer> integerList = new ArrayList<>();
        if (list.length == 0) {
            return integerList;
        }
        for (int i = 0; i < list.length; i++) {
            if (TextUtils.isEmpty(list[i])) continue;
            integerList.add(Integer.parseInt(list[i]));
        }
        return integerList;
    }

    /**
     * Returns the value of the item at position select. -1 or a position past the end gives "", so
     * for a three-item list, select 2 returns the third value and select 5 returns "".
     */
    private String getData(int select, List<DialogItem> list) {
        if (-1 == select) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (select == i) {
                return list.get(i).getValue();
            }
        }
        return "";
    }

    /**
     * 用药依从性：文字转编码
     */
    private String getComplianceSelected(TextView view) {
        // Turns the row text into a compliance code: 规律 gives 0, 间断 gives 1 and 不服药 gives 2. Empty
        // or any other text gives "".
        String degree = view.getText().toString().trim();
        if (!TextUtils.isEmpty(degree)) {
            switch (degree) {
                case "规律":
                    return "0";
                case "间断":
                    return "1";
                case "不服药":
                    return "2";
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Inverse of the TextView overload: 0, 1 and 2 give the three texts, and anything else gives
     * "". The two must stay in step for a reload followed by a save to keep the code.
     */
    private String getComplianceSelected(String degree) {
        if (!TextUtils.isEmpty(degree)) {
            switch (degree) {
                case "0":
                    return "规律";
                case "1":
                    return "间断";
                case "2":
                    return "不服药";
                default:
                    break;
            }
        }
        return "";

    }

    /**
     * Turns a stored code string into shown words and sets symptomSelected. Each code is looked up
     * as a key in BloodUtils.getPhysicalSymptoms, and its preselected position is the code minus
     * one. "2,5" gives the words for keys 2 and 5 joined by a comma and the array [1, 4].
     */
    public String getSymptom(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        // String.split drops trailing empty parts, so only a string made of commas, such as ",",
        // reaches this early return with a count of 0.
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> xzaMap = BloodUtils.getPhysicalSymptoms();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            // A non-integer code makes Integer.parseInt throw here. A code missing from the map is
            // appended as the text null by StringBuilder.
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = xzaMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        // This preselection only reaches the symptom dialog if the dialog has not been built yet,
        // since the builder reads the array once.
        symptomSelected = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the kidney map, and it sets kidney_disease_select. "1," gives the
     * word for key 1 and the array [0].
     */
    public String getKidneyDisease(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getKidneyDisease();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        kidney_disease_select = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the heart map, and it sets heart_disease_select.
     */
    public String getHeartDisease(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getHeartDisease();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        heart_disease_select = xzas;
        return xza1.toString();
    }

    /**
     * The words of a stored code list such as "2,4," from the given map, joined with "," as
     * getHeartDisease shows them.
     */
    private String getDiseaseText(String degree, LinkedHashMap<String, String> map) {
        // Unlike the getX helpers, it sets no preselection array. A string made only of commas
        // gives empty text, and a code with no map entry shows as null.
        StringBuilder text = new StringBuilder();
        for (String code : degree.split(",")) {
            text.append(text.length() == 0 ? "" : ",").append(map.get(code));
        }
        return text.toString();
    }

    /**
     * Same conversion against the breast map, and it sets breast_select.
     */
    public String getBreast(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getBreast();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        breast_select = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the brain-vessel map, and it sets brain_blood_disease_select.
     */
    public String getBrainBloodDisease(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getBrainBloodDisease();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        brain_blood_disease_select = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the drink-type map, and it sets drinkingTypeSelected, the only place
     * that array is assigned.
     */
    public String getyinjiu(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDrinkingType();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        drinkingTypeSelected = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the risk-factor map, and it sets dangerous_factors_select for the
     * risk-factor dialog.
     */
    public String getDangerousFactors(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDangerousFactors();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        dangerous_factors_select = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the health-advice map, and it sets health_advice_select.
     */
    public String getHealthAdvice(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getHealthAdvice();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        health_advice_select = xzas;
        return xza1.toString();
    }


    /**
     * Same conversion against the dietary-habit map, and it sets dietaryHabitSelected, the only
     * place that array is assigned.
     */
    public String getyinshi(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDietaryHabit();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        dietaryHabitSelected = xzas;
        return xza1.toString();
    }

    /**
     * Same conversion against the dentition map, and it sets dentitionSelected. The reload then
     * matches the returned words for 缺齿, 龋齿 and 义齿 to decide which tooth-detail sections to show.
     */
    public String getchilie(String degree) {
        String[] xza = degree.split(",");
        int count = xza.length;
        if (count == 0) {
            return "";
        }
        LinkedHashMap<String, String> briefHealthMap = BloodUtils.getDentition();
        StringBuilder xza1 = new StringBuilder();
        Integer[] xzas = new Integer[count];
        for (int i = 0; i < count; i++) {
            xzas[i] = Integer.parseInt(xza[i]) - 1;
            degree = xza[i];
            String string = briefHealthMap.get(degree);
            if (i == count - 1) {
                xza1.append(string);
            } else {
                xza1.append(string).append(",");
            }
        }
        dentitionSelected = xzas;
        return xza1.toString();
    }
}
