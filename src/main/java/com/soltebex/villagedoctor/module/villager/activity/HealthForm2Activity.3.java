package com.soltebex.villagedoctor.module.villager.activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.villager.model.HealthDataBean;
import java.util.List;
import java.util.Map;

/**
 * Screen for one villager's health examination form. getHealthData fills its views from the first
 * record the server returns. The List<DialogItem> fields are option tables that turn a stored
 * integer code back into a display label.
 */
public class HealthForm2Activity extends BaseTxTitleActivity{

    /**
     * Option tables passed to getData together with a stored index. Several are shared by more
     * than one item, e.g. NormalAbnormal serves the eye ground, chest X-ray, B-mode and cervical
     * smear rows.
     */
    private List<DialogItem> Chest;
    private List<DialogItem> Lymph;
    private List<DialogItem> Sclera;

    private List<DialogItem> Rale;
    private List<DialogItem> Skin;
    private List<DialogItem> Edema;
    private List<DialogItem> Anus;
    private List<DialogItem> Gynecology;
    private List<DialogItem> NormalAbnormal;
    private List<DialogItem> HeartRhythm;
    private List<DialogItem> HaveOrNot;
    private List<DialogItem> YinAndYang;
    private List<DialogItem> Arterial;
    private List<DialogItem> NervousDisease;
    private List<DialogItem> HasHealthException;

    @BindView(R.id.ability_self_evaluate)
    SettingItemView abilitySelfEvaluate;
    /**
     * Raw code string exactly as received for the brain blood disease item. The view shows only
     * the text that getBrainBloodDisease derives from it.
     */
    private String brain_blood_disease_str;
    @BindView(R.id.brain_blood_disease)
    SettingItemView brainBloodDisease;
    @BindView(R.id.brain_blood_disease_other)
    SettingEditView brainBloodDiseaseOther;

    @BindView(R.id.accessory_examination_other) EditText accessoryExaminationOther;
    @BindView(R.id.advice_vaccinate) EditText adviceVaccinate;

    @BindView(R.id.anus) SettingItemView anus;
    @BindView(R.id.anus_remark) EditText anusRemark;
    @BindView(R.id.arterial) SettingItemView arterial;
    @BindView(R.id.b_mode) SettingItemView bMode;
    @BindView(R.id.b_mode_remark) EditText bModeRemark;
    @BindView(R.id.bed_hos_name1) EditText bedHosName1;
    @BindView(R.id.bed_hos_name2) EditText bedHosName2;
    @BindView(R.id.bed_patientid1) EditText bedPatientid1;
    @BindView(R.id.bed_patientid2) EditText bedPatientid2;
    @BindView(R.id.bed_reason1) EditText bedReason1;
    @BindView(R.id.bed_reason2) EditText bedReason2;
    @BindView(R.id.blood_sugar_value1) EditText bloodSugarValue1;
    @BindView(R.id.blood_sugar_value2) EditText bloodSugarValue2;
    @BindView(R.id.blood_urea_nitrogen) EditText bloodUreaNitrogen;
    @BindView(R.id.blood_sodium_concentration) EditText bloodSodiumConcentration;
    @BindView(R.id.blood_potassium_contentration) EditText bloodPotassiumContentration;
    @BindView(R.id.cervical_smear) SettingItemView cervicalSmear;
    @BindView(R.id.cervical_smear_remark) EditText cervicalSmearRemark;
    @BindView(R.id.cancel_bed_time1) EditText cancelBedTime1;
    @BindView(R.id.cancel_bed_time2) EditText cancelBedTime2;
    @BindView(R.id.cardiogram) SettingItemView cardiogram;

    @BindView(R.id.breast) SettingItemView breast;
    @BindView(R.id.breast_remark) EditText breastRemark;
    /**
     * Raw breast code string as received. The breast view shows the text that getBreast derives
     * from it.
     */
    private String breastSelect;

    @BindView(R.id.chest)
    SettingItemView chest;
    @BindView(R.id.chest_x_pic) SettingItemView chestXPic;
    @BindView(R.id.chest_x_pic_remark) EditText chestXPicRemark;
    @BindView(R.id.cervix) SettingItemView cervix;
    @BindView(R.id.cervix_remark) EditText cervixRemark;
    @BindView(R.id.corpus) SettingItemView corpus;
    @BindView(R.id.corpus_remark) EditText corpusRemark;
    @BindView(R.id.create_bed_time1) EditText createBedTime1;
    @BindView(R.id.create_bed_time2) EditText createBedTime2;

    @BindView(R.id.cruorin) EditText cruorin;
    @BindView(R.id.chem_measure) EditText chemMeasure;
    @BindView(R.id.dangerous_factors) SettingItemView dangerousFactors;
    /**
     * Raw dangerous-factors code string as received. dangerousFactors shows the text from
     * getDangerousFactors.
     */
    private String dangerous_factors_str;
    @BindView(R.id.dbil) EditText dbil;
    /**
     * Raw drink type code string. tvDrinkType shows the text getyinjiu derives from it.
     */
    private String drinkType;
    /**
     * Raw eating-habit code string. tvHabit shows the text getyinshi derives from it.
     */
    private String habits;

    @BindView(R.id.et_animal_heat)
    EditText etAnimalHeat;
    @BindView(R.id.et_blood_left_a)
    EditText etBloodLeftA;
    @BindView(R.id.et_blood_left_b)
    EditText etBloodLeftB;
    @BindView(R.id.et_blood_right_a)
    EditText etBloodRightA;
    @BindView(R.id.et_blood_right_b)
    EditText etBloodRightB;

    @BindView(R.id.emotion_state)
    SettingItemView emotionState;
    @BindView(R.id.dust_measure)
    EditText dustMeasure;
    @BindView(R.id.et_abstinence_age)
    EditText etAbstinenceAge;
    @BindView(R.id.et_cessation_age)
    EditText etCessationAge;

    @BindView(R.id.et_correct_left)
    EditText etCorrectLeft;
    @BindView(R.id.et_correct_right)
    EditText etCorrectRight;
    /**
     * Raw teeth code string. It is set to "" when the server value contains a "0", and then
     * matches the emptied dentitionSelected.
     */
    private String dentition;

    /**
     * Requests the health records for the given name, number and id and copies the first record
     * into the form. A field is written only when the server value is non-empty, so a blank value
     * never clears what the view already shows. Coded fields go through Integer.parseInt, so they
     * must arrive as decimal integer strings. A NumberFormatException stops the fill at that
     * field, and the fields after it stay as they were.
     */
    private void getHealthData(String name, String number, String id) {

        // The callback is handed to addCallList rather than started on its own. The base activity
        // keeps the registered call.
        addCallList(FamilyServiceManager.healthData(name,number,id,new MyResponseCallback<MyHttpResult<List<HealthDataBean>>>() {
            // Runs with the parsed server result. Only index 0 of the data list is read, and any
            // further records are ignored.
            @Override
            public void onSuccessResult(MyHttpResult<List<HealthDataBean>> result) {
                // An empty list leaves every view untouched, with no message shown.
                if (result.getData().size() > 0){
                    if (!TextUtils.isEmpty(result.getData().get(0).getBreath_rate())){
                        etRespiratory.setText(result.getData().get(0).getBreath_rate());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getDuty_doctor())){
                        etResponsibilityDoctor.setText(result.getData().get(0).getDuty_doctor());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getSymptom())){
                        // The raw code string is kept in selectSymptom. The visible text comes
                        // from getSymptom, so the stored value and the label can differ in form.
                        selectSymptom = result.getData().get(0).getSymptom();
                        tvSymptom.setContentText(getSymptom(result.getData().get(0).getSymptom()));
                        Log.d("体检症状","症状编号=="+selectSymptom);
                        Log.d("体检症状","症状内容=="+getSymptom(result.getData().get(0).getSymptom()));
                    }

                    // The "other symptom" editor is visible only while the server sends text for
                    // it, and it is hidden otherwise. Unlike most fields, this one is reset to
                    // hidden when the value is empty.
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
                        // Exercise frequency codes 0 to 3 map to daily, more than once a week,
                        // occasionally and never. A code outside 0 to 3 is still stored in
                        // exerciseFrequencySelected, but the label keeps its previous text.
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
                        habits = result.getData().get(0).getEat_habit();
                        tvHabit.setContentText(getyinshi(result.getData().get(0).getEat_habit()));
                    }

                    if (!TextUtils.isEmpty(result.getData().get(0).getDelete1())){
                        // The smoking status code arrives in Delete1. Codes 0, 1 and 2 map to
                        // never smoked, quit and smokes.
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
                        // Drinking frequency codes 0 to 3 map to never, occasionally, often and
                        // daily. This order differs from the exercise frequency mapping above,
                        // where 0 is daily.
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
                        // For "drunk in the past year", 0 means yes and 1 means no.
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
                        // 0 means has not quit drinking and 1 means has quit.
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
                        drinkType = result.getData().get(0).getDrink_type();
                        tvDrinkType.setContentText(getyinjiu(result.getData().get(0).getDrink_type()));
                        // Whether the "other drink" editor is shown depends on the decoded label
                        // text containing 其他, not on a code. Changing the wording returned by
                        // getyinjiu changes this behaviour.
                        if (tvDrinkType.getContentText().indexOf("其他") != -1){
                            sevDrinkOther.setVisibility(View.VISIBLE);
                        }else {
                            sevDrinkOther.setVisibility(View.GONE);
                        }

                    }
                    // The "other drink" text is written even when the editor was just hidden, so
                    // it is kept if the editor is shown later.
                    if (!TextUtils.isEmpty(result.getData().get(0).getDrink_type_other())){
                        sevDrinkOther.setContentText(result.getData().get(0).getDrink_type_other());
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTeeth())){
                        Log.d("返回数的数据","数据1=="+result.getData().get(0).getTeeth());
                        // The test looks for the character "0" anywhere in the teeth string, not
                        // for a whole code. When it matches, the selection, the stored string and
                        // the label are all reset to the unselected state.
                        if (result.getData().get(0).getTeeth().indexOf("0") != -1){
                            tvDentition.setContentText("请选择");
                            // This empty array must stay in step with dentition being "", so that
                            // no option appears checked.
                            dentitionSelected = new Integer[]{};
                            dentition ="";
                        }else {
                            Log.d("返回数的数据","数据2=="+result.getData().get(0).getTeeth());
                            Log.d("返回数的数据","数据3=="+getchilie(result.getData().get(0).getTeeth()));
                            dentition = result.getData().get(0).getTeeth();
                            tvDentition.setContentText(getchilie(result.getData().get(0).getTeeth()));
                            // The missing-tooth, caries and denture panels are shown or hidden by
                            // searching the decoded label for 缺齿, 龋齿 and 义齿. They follow the
                            // wording getchilie returns.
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

                    if (!TextUtils.isEmpty(result.getData().get(0).getHearing())){
                        // Hearing code 0 means can hear and 1 means cannot hear or cannot hear
                        // clearly.
                        hearingSelected = Integer.parseInt(result.getData().get(0).getHearing());
                        if (hearingSelected == 0){
                            tvEar.setContentText("听见" );
                        }else if(1 == hearingSelected){
                            tvEar.setContentText("听不见或无法听清" );
                        }
                    }
                    if (!TextUtils.isEmpty(result.getData().get(0).getTraing())){
                        // Motor function code 0 means completes the actions smoothly and 1 means
                        // cannot do any of them alone.
                        motorFunctionSelected = Integer.parseInt(result.getData().get(0).getTraing());
                        if (motorFunctionSelected == 0){
                            tvMotorFunction.setContentText("可顺利完成" );
                        }else if(1 == motorFunctionSelected){
                            tvMotorFunction.setContentText("无法独立完成任何一个动作" );
                        }
                    }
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
                        // Compliance is written with setText, not setContentText, after the code
                        // is turned into a label by getComplianceSelected. The same applies to all
                        // six medicine rows.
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


                    if (!TextUtils.isEmpty(result.getData().get(0).getDelete4())){


                        Log.d("返回数的数据","齿列数据="+result.getData().get(0).getDelete4());

                        // Delete4 holds a JSON object keyed by tooth category. Each value is an
                        // object keyed by quadrant, holding a list of tooth numbers. Key "2" fills
                        // the missing-tooth views, "3" the caries views and "4" the denture views.
                        // Inner keys leftTop, leftBottom, rightTop and rightBottom pick the
                        // quadrant view. Any other key is ignored.
                        Map<String, Map<String, List<String>>> maps = GsonUtils.fromJson(result.getData().get(0).getDelete4(), new TypeToken<Map<String, Map<String, List<String>>>>() {

                        });

                        // The parse result is checked for null before its keys are read.
                        if (maps != null){
                            for (String key : maps.keySet()){
                                if ("2".equals(key)){
                                    for (String key2 : maps.get(key).keySet()) {

                                        // An empty quadrant list leaves its view unchanged. A
                                        // non-empty list is joined with a comma after every
                                        // non-empty entry. For example, ["11","12",""] becomes
                                        // "11,12,", with the trailing comma kept.
                                        if (key2.equals("leftTop") && maps.get(key).get(key2).size()>0) {
                                            String str = "";
                                            for (int j = 0; j< maps.get(key).get(key2).size(); j++){

                                                if (!TextUtils.isEmpty(maps.get(key).get(key2).get(j))){
                                                    str += maps.get(key).get(key2).get(j)+",";
                                                }

                                            }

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
                        Log.d("测试数据老年人自我评价","数据="+result.getData().get(0).getHeath_self_evaluate());
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeath_self_evaluate())){
                            // Self-rated health codes 0 to 4 run from satisfied to not satisfied.
                            // A code outside that range stores the index but leaves the label as
                            // it was.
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
                            // Self-care ability codes 0 to 3 carry their score bands in the label:
                            // 0 to 3, 4 to 8, 9 to 18, and 19 or more.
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
                            // Cognitive ability and emotional state use the same pair: 0 is a
                            // negative initial screen and 1 is positive.
                            recognitionability = Integer.parseInt(result.getData().get(0).getRecognition_ability());
                            if (recognitionability == 0){
                                recognitionAbility.setContentText("初筛阴性");
                            }else if (recognitionability == 1){
                                recognitionAbility.setContentText("初筛阳性");
                            }
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getEmotion_state())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getEmotion_state());
                            if (emotionstate == 0){
                                emotionState.setContentText("初筛阴性");
                            }else if (emotionstate == 1){
                                emotionState.setContentText("初筛阳性");
                            }
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_occupation_disease())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getHas_occupation_disease());
                            if (emotionstate == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (emotionstate == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getDust_measure())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getDust_measure());
                            if (emotionstate == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (emotionstate == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_dust())){
                            poisonDust.setText(result.getData().get(0).getPoison_dust());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getDust_measure())){
                            dustMeasure.setText(result.getData().get(0).getDust_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getRadiate_measure())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getRadiate_measure());
                            if (emotionstate == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (emotionstate == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_radiate())){
                            poisonRadiate.setText(result.getData().get(0).getPoison_radiate());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getRadiate_measure())){
                            radiateMeasure.setText(result.getData().get(0).getRadiate_measure());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPhysical_reason_measure())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getPhysical_reason_measure());
                            if (emotionstate == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (emotionstate == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_physical_reason())){
                            startWorkTime.setText(result.getData().get(0).getPoison_physical_reason());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPhysical_reason_measure())){
                            physicalReasonMeasure.setText(result.getData().get(0).getPhysical_reason_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_chem_measure())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getHas_chem_measure());
                            if (emotionstate == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (emotionstate == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_chem())){
                            poisonChem.setText(result.getData().get(0).getPoison_chem());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getChem_measure())){

                            chemMeasure.setText(result.getData().get(0).getChem_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getHas_other_measure())){
                            emotionstate = Integer.parseInt(result.getData().get(0).getHas_other_measure());
                            if (emotionstate == 0){
                                hasOccupationDisease.setContentText("无");
                            }else if (emotionstate == 1){
                                hasOccupationDisease.setContentText("有");
                            }
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getPoison_other())){
                            poisonOther.setText(result.getData().get(0).getPoison_other());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getOther_measure())){
                            otherMeasure.setText(result.getData().get(0).getOther_measure());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getLips())){
                            lipss = Integer.parseInt(result.getData().get(0).getLips());
                            // Lip codes 0 to 4 map to five fixed labels, from rosy through herpes.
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
                            // Throat codes 0 to 2 map to no congestion, congestion, and lymphoid
                            // follicle hyperplasia.
                            throat_select = Integer.parseInt(result.getData().get(0).getThroat());
                            if (throat_select == 0){
                                throat.setContentText("无充血");
                            }else if (throat_select == 1){
                                throat.setContentText("充血");
                            }else if (throat_select == 2){
                                throat.setContentText("淋巴滤泡增生");
                            }

                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getEye_ground())){
                            eyeground = Integer.parseInt(result.getData().get(0).getEye_ground());
                            // From here on, coded items store the parsed index and pass it with an
                            // option table to getData for the label. The table decides which
                            // labels a code can show.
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
                            chest_select = Integer.parseInt(result.getData().get(0).getChest());
                            chest.setContentText(getData(chest_select,Chest));
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getBreath_voice())){
                            chest_select = Integer.parseInt(result.getData().get(0).getBreath_voice());
                            chest.setContentText(getData(breath_voice_select,Chest));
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
                            heartrhythm_select = Integer.parseInt(result.getData().get(0).getHeart_rhythm());
                            rale.setContentText(getData(heartrhythm_select,HeartRhythm));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getHeart_voice())){
                            heart_voice_select = Integer.parseInt(result.getData().get(0).getHeart_voice());
                            // Heart murmur, tenderness, mass, liver, spleen and cardiogram all
                            // share the HaveOrNot table, so they must use the same code order.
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
                        if (!TextUtils.isEmpty(result.getData().get(0).getEdema())){
                            edema_select = Integer.parseInt(result.getData().get(0).getEdema());
                            splen.setContentText(getData(edema_select,Edema));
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
                            // The breast item is a raw code string like the symptom item, kept in
                            // breastSelect and shown through getBreast.
                            breastSelect = result.getData().get(0).getBreast();
                            breast.setContentText(getBreast(result.getData().get(0).getBreast()));
                            Log.d("乳腺症状","症状编号=="+breastSelect);
                            Log.d("乳腺症状","症状内容=="+getBreast(result.getData().get(0).getBreast()));
                        }
                        // The breast remark editor is shown only when the server has remark text
                        // and is hidden otherwise.
                        if (!TextUtils.isEmpty(result.getData().get(0).getBreast_remark())){
                            breastRemark.setVisibility(View.VISIBLE);
                            breastRemark.setText(result.getData().get(0).getBreast_remark());
                        }else {
                            breastRemark.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getVulva())){
                            vulva_select = Integer.parseInt(result.getData().get(0).getVulva());
                            // Vulva, vagina, cervix, corpus and adnexa share the Gynecology table.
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
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_sugar_value1())){
                            bloodSugarValue1.setText(result.getData().get(0).getBlood_sugar_value1());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getBlood_sugar_value2())){
                            bloodSugarValue2.setText(result.getData().get(0).getBlood_sugar_value2());
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getCardiogram())){
                            cardiogram_select = Integer.parseInt(result.getData().get(0).getCardiogram());
                            cardiogram.setContentText(getData(cardiogram_select,HaveOrNot));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getUrine_albumen())){
                            urineAlbumen.setText(result.getData().get(0).getUrine_albumen());
                        }

                        if (!TextUtils.isEmpty(result.getData().get(0).getShit_blood())){
                            shit_blood_select = Integer.parseInt(result.getData().get(0).getShit_blood());
                            // Occult blood and HBsAg share the YinAndYang table.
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
                            // Disease items with an "other" editor keep the raw code string in a
                            // field. Each "other" editor is visible only when its text is
                            // non-empty and hidden otherwise.
                            brainBloodDisease.setContentText(getBrainBloodDisease(result.getData().get(0).getBrain_blood_disease()));
                            Log.d("脑血管疾病","症状编号=="+brain_blood_disease_str);
                            Log.d("脑血管疾病","症状内容=="+getBrainBloodDisease(result.getData().get(0).getBrain_blood_disease()));
                        }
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
                            vessel_disease_str = result.getData().get(0).getVessel_disease();
                            vesselDisease.setContentText(getHeartDisease(result.getData().get(0).getVessel_disease()));
                            Log.d("血管疾病","症状编号=="+heart_disease_str);
                            Log.d("血管疾病","症状内容=="+getHeartDisease(result.getData().get(0).getVessel_disease()));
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
                            eyeDisease.setContentText(getHeartDisease(result.getData().get(0).getEye_disease()));
                            Log.d("眼部疾病","症状编号=="+eye_disease_str);
                            Log.d("眼部疾病","症状内容=="+getHeartDisease(result.getData().get(0).getEye_disease()));
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getEye_disease_other())){
                            eyeDiseaseOther.setVisibility(View.VISIBLE);
                            eyeDiseaseOther.setContentText(result.getData().get(0).getEye_disease_other());
                        }else {
                            eyeDiseaseOther.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(result.getData().get(0).getNervous_disease())){
                            nervous_disease_select = Integer.parseInt(result.getData().get(0).getNervous_disease());
                            // The nervous disease "other" text is written without changing
                            // visibility, unlike the disease items above.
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
                            hosName1.setText(result.getData().get(0).getHos_patient_id1());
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
                            hosName2.setText(result.getData().get(0).getHos_patient_id2());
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
                            has_health_exception_select = Integer.parseInt(result.getData().get(0).getHas_health_exception());
                            // The has-abnormality item uses its own HasHealthException table. The
                            // four abnormality lines are free text.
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
                            // The health advice raw code string is kept in health_advice_str, and
                            // the label comes from getHealthAdvice.
                            health_advice_str = result.getData().get(0).getHealth_advice();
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
            }

            // On failure the form keeps whatever it already shows. The error is only logged, with
            // no retry and no message to the user.
            @Override
            public void onError(TxException e) {
                Log.d("携带数据","错误");
            }
        }));
    }


}
