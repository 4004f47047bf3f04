package com.soltebex.villagedoctor.module.villager.activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FamilyServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Second health-check form for a villager. It collects vital signs, lifestyle, dental, physical
 * exam, lab results, disease history, hospital stays, vaccinations and medication. It sends all of
 * them in one request through FamilyServiceManager.submitData.
 */
public class HealthForm2Activity extends BaseTxTitleActivity {

    @BindView(R.id.et_smoke_age)
    EditText etSmokeAge;
    @BindView(R.id.et_cessation_age)
    EditText etCessationAge;
    @BindView(R.id.et_smoking_number)
    EditText etSmokingNumber;
    @BindView(R.id.et_drink_age)
    EditText etDrinkAge;
    @BindView(R.id.et_drink_number)
    EditText etDrinkNumber;
    @BindView(R.id.et_abstinence_age)
    EditText etAbstinenceAge;


    @BindView(R.id.et_vision_left)
    EditText etVisionLeft;
    @BindView(R.id.et_vision_right)
    EditText etVisionRight;
    @BindView(R.id.et_correct_left)
    EditText etCorrectLeft;
    @BindView(R.id.et_correct_right)
    EditText etCorrectRight;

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

    @BindView(R.id.accessory_examination_other)
    EditText accessoryExaminationOther;
    @BindView(R.id.advice_vaccinate)
    EditText adviceVaccinate;
    @BindView(R.id.anus_remark)
    EditText anusRemark;
    @BindView(R.id.b_mode_remark)
    EditText bModeRemark;
    @BindView(R.id.bed_hos_name1)
    EditText bedHosName1;
    @BindView(R.id.bed_hos_name2)
    EditText bedHosName2;
    @BindView(R.id.bed_patientid1)
    EditText bedPatientid1;
    @BindView(R.id.bed_patientid2)
    EditText bedPatientid2;
    @BindView(R.id.bed_reason1)
    EditText bedReason1;
    @BindView(R.id.bed_reason2)
    EditText bedReason2;
    @BindView(R.id.blood_potassium_contentration)
    EditText bloodPotassiumContentration;
    @BindView(R.id.blood_sodium_concentration)
    EditText bloodSodiumConcentration;
    @BindView(R.id.blood_sugar_value1)
    EditText bloodSugarValue1;
    @BindView(R.id.blood_sugar_value2)
    EditText bloodSugarValue2;
    @BindView(R.id.blood_urea_nitrogen)
    EditText bloodUreaNitrogen;
    @BindView(R.id.brain_blood_disease_other)
    SettingEditView brainBloodDiseaseOther;
    @BindView(R.id.breast_remark)
    EditText breastRemark;
    @BindView(R.id.cancel_bed_time1)
    EditText cancelBedTime1;
    @BindView(R.id.cancel_bed_time2)
    EditText cancelBedTime2;
    @BindView(R.id.cervical_smear_remark)
    EditText cervicalSmearRemark;
    @BindView(R.id.cervix_remark)
    EditText cervixRemark;
    @BindView(R.id.chem_measure)
    EditText chemMeasure;
    @BindView(R.id.chest_x_pic_remark)
    EditText chestXPicRemark;
    @BindView(R.id.corpus_remark)
    EditText corpusRemark;
    @BindView(R.id.create_bed_time1)
    EditText createBedTime1;
    @BindView(R.id.create_bed_time2)
    EditText createBedTime2;
    @BindView(R.id.cruorin)
    EditText cruorin;
    @BindView(R.id.dbil)
    EditText dbil;
    @BindView(R.id.depressed_score)
    EditText depressedScore;
    @BindView(R.id.dust_measure)
    EditText dustMeasure;


    /**
     * The size of this list drives the dental loop in submitData. Only positions 1 to 3 are used
     * there.
     */
    private List<DialogItem> Dentition;

    /**
     * Comma-joined selection. It is sent with a trailing comma added when one is missing.
     */
    private String drinkType;
    /**
     * Comma-joined tooth options. Its text is searched for "2", "3", "4" and "正常" to decide which
     * tooth details are sent.
     */
    private String dentition;

    /**
     * Comma-joined selection. Null or empty is sent as "".
     */
    private String brain_blood_disease_str;
    private String dangerous_factors_str;

    /**
     * Comma-joined selection. It gets the same trailing-comma normalisation as the other
     * multi-select fields.
     */
    private String breastSelect;

    @BindView(R.id.et_name)
    TextView  etName;//姓名
    @BindView(R.id.et_number)
    TextView  etNumber;//档案编号

    @BindView(R.id.et_pulse)
    EditText etPulse;//脉率
    @BindView(R.id.et_respiratory)
    EditText   etRespiratory;//呼吸频率

    @BindView(R.id.et_animal_heat)
    EditText etAnimalHeat;//体温



    @BindView(R.id.et_blood_left_a)
    EditText etBloodLeftA;//左/血压1
    @BindView(R.id.et_blood_left_b)
    EditText etBloodLeftB;//左/血压2

    @BindView(R.id.et_blood_right_a)
    EditText etBloodRightA;//右/血压1
    @BindView(R.id.et_blood_right_b)
    EditText etBloodRightB;//右/血压2

    @BindView(R.id.et_height)
    EditText etHeight;//身高
    @BindView(R.id.et_physical_count)
    TextView etPhysicalCount;//体质
    @BindView(R.id.et_exercise_time)
    EditText etExerciseTime;//运动时长
    @BindView(R.id.et_insist_time)
    EditText etInsistTime;//坚持
    @BindView(R.id.et_responsibility_doctor)
    EditText etResponsibilityDoctor;//责任医生
    /**
     * Validates the required fields and blood pressure, collects every field into a flat string
     * map, and posts it. Checks run in order: exam time, duty doctor, left pressure, then right
     * pressure. The first failure shows a toast and returns before any request is made.
     */
    private void submitData() {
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
        if (
            (TextUtils.isEmpty(blood_left_a) && !TextUtils.isEmpty(blood_left_b)) ||
            (!TextUtils.isEmpty(blood_left_a) && TextUtils.isEmpty(blood_left_b))) {
            toast("请确认血压输入是否正确");
            return;
        }else if(!TextUtils.isEmpty(blood_left_a) && !TextUtils.isEmpty( blood_left_b)){
            // Both readings of a side must parse and lie in (0, 300]. For example, 0 is rejected,
            // 300 passes and 300.1 is rejected. Text that Float.parseFloat cannot read does not
            // reach this toast.
            if( (Float.parseFloat(blood_left_b)<=0 ||Float.parseFloat(blood_left_b)>300 )
                    ||(Float.parseFloat(blood_left_a)<=0 ||Float.parseFloat(blood_left_a)>300 ) )
            {
                toast("请确认血压输入是否正确");
                return;
            }else if(Float.parseFloat(blood_left_b)<Float.parseFloat(blood_left_a)){
                toast("请确认血压输入是否正确");
                return;
            }
        }

        //右/血压 验证
        if (
            (TextUtils.isEmpty(blood_right_a) && !TextUtils.isEmpty(blood_right_b)) ||
                    (!TextUtils.isEmpty(blood_right_a) && TextUtils.isEmpty(blood_right_b))) {
            toast("请确认血压输入是否正确");
            return;
        }else if( !TextUtils.isEmpty(blood_right_a) && !TextUtils.isEmpty(blood_right_b)){
            // Same rules as the left side: each value in (0, 300], and b not below a.
            if(  (Float.parseFloat(blood_right_b)<=0 ||Float.parseFloat(blood_right_b)>300 ) ||
                    (Float.parseFloat(blood_right_a)<=0 || Float.parseFloat(blood_right_a)>300 )) {
                toast("请确认血压输入是否正确");
                return;
            }else if(Float.parseFloat(blood_right_b)<Float.parseFloat(blood_right_a)){
                toast("请确认血压输入是否正确");
                return;
            }
        }

        Map<String,String > map=new HashMap<>();

        map.put("name",etName.getText().toString().trim());
        map.put("person_number",etNumber.getText().toString().trim());
        map.put("physical_examination_time",tvTime.getContentView().getText().toString());
        map.put("duty_doctor",duty_doctor);

        // Multi-select values are sent as a comma-joined string that always ends in a comma. For
        // example, "1,3" becomes "1,3,", "1,3," is kept as is, and null or "" becomes "". The same
        // normalisation is used for every *_str and multi-select field below.
        map.put("symptom",TextUtils.isEmpty(selectSymptom)?"":(selectSymptom.endsWith(",")?selectSymptom:selectSymptom+","));
        map.put("symptom_other",sevSymptomOther.getContentText().trim());
        map.put("temperature",etAnimalHeat.getText().toString().trim());
        map.put("puls_rate",etPulse.getText().toString().trim());
        map.put("breath_rate",etRespiratory.getText().toString().trim());

        // The "a" field of a side is sent as *_low and the "b" field as *_high. The earlier check
        // requires high to be at least low.
        map.put("blood_left_low",blood_left_a);
        map.put("blood_left_high",blood_left_b);
        map.put("blood_right_low",blood_right_a);
        map.put("blood_right_high",blood_right_b);
        map.put("height",etHeight.getText().toString().trim());
        map.put("weight",etWeight.getText().toString().trim());
        map.put("waist",etWaistline.getText().toString().trim());
        map.put("physical_fitness_index",etPhysicalCount.getText().toString().trim());
        // Single-choice fields use -1 for "nothing chosen". In that case the key is left out of
        // the map entirely rather than sent empty. Every "!= -1" guard below follows this rule.
        if(exerciseFrequencySelected!=-1){
            map.put("training_rate",exerciseFrequencySelected+"");
        }
        map.put("training_time_minite",etExerciseTime.getText().toString().trim());
        map.put("training_year",etInsistTime.getText().toString().trim());
        map.put("training_way",etWay.getText().toString().trim());
        // Eating habits are comma-joined. A missing trailing comma is added, and null becomes "".
        map.put("eat_habit",TextUtils.isEmpty(habits)?"":(habits.endsWith(",")?habits:habits+","));

        if(smokingStatusSelected!=-1){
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
        // Drink types follow the same trailing-comma rule. Free text for other types goes in the
        // following key.
        map.put("drink_type",TextUtils.isEmpty(drinkType)?"":(drinkType.endsWith(",")?drinkType:drinkType+","));
        map.put("drink_type_other",sevDrinkOther.getContentText().trim());
        if(isAbstinenceSelected!=-1){
            map.put("if_stop_drink",isAbstinenceSelected+"");
        }
        map.put("stop_drink_age",etAbstinenceAge.getText().toString().trim());

        // The tooth selection string is always put in the map, whether or not the per-quadrant
        // detail below is added.
        map.put("teeth",TextUtils.isEmpty(dentition)?"":(dentition.endsWith(",")?dentition:dentition+","));

        //牙齿数据
        if(!TextUtils.isEmpty(dentition)){
            Map<String, Map<String, List<Integer>>> teethMap = new HashMap<>();
            // Index 0 of Dentition has no branch, so it never produces an entry. Only indexes 1, 2
            // and 3 add the keys "2", "3" and "4" (the index plus one as a string). A Dentition
            // list shorter than four items leaves the higher keys out of the JSON.
            for (int i = 0; i < Dentition.size(); i++) {
                Map<String, List<Integer>> valueMap = new HashMap<>();
                // Missing teeth group. Its quadrant strings are comma lists taken from the four
                // missing-tooth text views.
                if (i == 1) {
                    teethMap.put("2", valueMap);
                    String leftTop2 = "";
                    String leftBottom2 = "";
                    String rightTop2 = "";
                    String rightBottom2 = "";
                    //缺齿 2
                    if ((dentition.indexOf("2"))!=-1){
                        Log.d("提交数据","方法执行1");
                         leftTop2 = tvHypodontiaLeftUp.getText().toString();
                         leftBottom2 = tvHypodontiaLeftDown.getText().toString();
                         rightTop2 = tvHypodontiaRightUp.getText().toString();
                         rightBottom2 = tvHypodontiaRightDown.getText().toString();
                    }else{
                            Log.d("提交数据","方法执行2");
                    }
                    Log.d("提交数据","方法执行结果="+"leftTop="+leftTop2+"--leftBottom"+leftBottom2+"--rightTop="+rightTop2+"--rightBottom="+rightBottom2);

                    // Each quadrant string is split on commas before conversion. For example,
                    // "3,5" gives ["3", "5"].
                    valueMap.put("leftTop", toList(leftTop2.split(",")));
                    valueMap.put("leftBottom", toList(leftBottom2.split(",")));
                    valueMap.put("rightTop", toList(rightTop2.split(",")));
                    valueMap.put("rightBottom", toList(rightBottom2.split(",")));

                } else if (i == 2) {
                    // Decayed teeth group. It is filled from the four decay text views.
                    teethMap.put("3", valueMap);
                    //龋齿 3
                    String leftTop3 = "";
                    String leftBottom3 = "";
                    String rightTop3 = "";
                    String rightBottom3 = "";

                    // Same rule as the "2" group. The "3" entry is always present once the loop
                    // reaches index 2. Its quadrants come from the text views only when "3" occurs
                    // in the selection string; otherwise they are built from [""].
                    if ((dentition.indexOf("3"))!=-1){
                        Log.d("提交数据","方法执行11");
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
                    // Denture group. It is filled from the four denture text views.
                    teethMap.put("4", valueMap);
                    //义齿 4
                    String leftTop4 = "";
                    String leftBottom4 = "";
                    String rightTop4 = "";
                    String rightBottom4 = "";

                    // Same rule again for the "4" group. When "4" is not in the selection string,
                    // the entry is still added, with quadrants built from [""].
                    if ((dentition.indexOf("4"))!=-1){
                        Log.d("提交数据","方法执行33");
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

            // The per-quadrant JSON is sent under "delete4" only when the selection does not
            // contain "正常". A selection that includes it sends just the "teeth" string from above,
            // and teethMap is discarded.
            if((dentition.indexOf("正常"))==-1){
                Log.d("提交数据","方法执行结果22="+"");
                // The whole nested map is serialised to one JSON string, because the request map
                // holds only strings.
                map.put("delete4",  GsonUtils.toJson(teethMap));
            }

        }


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
        // The cognition level is only sent when one is chosen. The typed intelligence score is
        // read only inside this branch.
        if(recognitionability!=-1){
            map.put("recognition_ability",recognitionability+"");

            String intelligence_score =intelligenceScore.getText().toString().trim();
            if(!TextUtils.isEmpty(intelligence_score)){
                map.put("recognition_ability",intelligence_score);
            }
        }

        //老年人老年人情感状态
        Log.d("老年人老年人情感状态","数提交据="+emotionstate);
        // The depression score is only sent when an emotion state is chosen. A typed score with no
        // state selected is dropped.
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
            map.put("emotion_state",hasoccupationdisease+"");
        }
        map.put("work_type",workType.getText().toString().trim());
        map.put("start_work_time",startWorkTime.getText().toString().trim());
        if(hasoccupationdisease!=-1){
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
        map.put("poisonPhysicalReason",startWorkTime.getText().toString().trim());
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

        // Two fixed home-bed rows, keyed by suffixes 1 and 2.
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

        // Three fixed vaccination rows, keyed by suffixes 1 to 3.
        map.put("vaccinate_name1",vaccinateName1.getText().toString().trim());
        map.put("vaccinate_time1",vaccinateTime1.getText().toString().trim());
        map.put("vaccinate_institution1",vaccinateInstitution1.getText().toString().trim());
        map.put("vaccinate_name2",vaccinateName2.getText().toString().trim());
        map.put("vaccinate_time2",vaccinateTime2.getText().toString().trim());
        map.put("vaccinate_institution2",vaccinateInstitution2.getText().toString().trim());

        map.put("vaccinate_name3",vaccinateName3.getText().toString().trim());
        map.put("vaccinate_time3",vaccinateTime3.getText().toString().trim());
        map.put("vaccinate_institution3",vaccinateInstitution3.getText().toString().trim());

        // This key is left out when no choice is made. The four exception text fields below are
        // sent regardless of it.
        if(has_health_exception_select!=-1){
            map.put("has_health_exception",has_health_exception_select+"");
        }

        map.put("health_exception1",healthException1.getText().toString().trim());
        map.put("health_exception2",healthException2.getText().toString().trim());
        map.put("health_exception3",healthException3.getText().toString().trim());
        map.put("health_exception4",healthException4.getText().toString().trim());

        // Health advice selection. The trailing comma is added when missing.
        map.put("health_advice",TextUtils.isEmpty( health_advice_str)?"":
                (health_advice_str.endsWith(",")? health_advice_str: health_advice_str+","));

        // Risk-factor selection. The trailing comma is added when missing.
        map.put("dangerous_factors",TextUtils.isEmpty( dangerous_factors_str)?"":
                (dangerous_factors_str.endsWith(",")? dangerous_factors_str: dangerous_factors_str+","));

        map.put("weight_aim",weightAim.getText().toString().trim());
        map.put("advice_vaccinate",adviceVaccinate.getText().toString().trim());

        map.put("health_other",healthOther.getText().toString().trim());

        // Six fixed medication rows, keyed by suffixes 1 to 6. Rows left blank still put their
        // keys here.
        map.put("medicine_name1",etDrugName1.getText().toString().trim());
        map.put("medicine_use1",etYgyongfa1.getText().toString().trim());
        map.put("medicine_capacity1",etYgyongliang1.getText().toString().trim());
        map.put("medicine_time1",etYgtime1.getText().toString().trim());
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


        // Free-text fields above are put even when empty. All entries pass through this call
        // before the request is built.
        HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);

        // The callback shows its toasts on this activity and finishes it only on success.
        addCallList(FamilyServiceManager.submitData(params, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                Log.d("保存结果","数据");
                // Only status 0 shows the success toast and closes the screen. Any other status
                // leaves the form open with the entered data and shows nothing here.
                if (result.getStatus() == 0) {
                    HealthForm2Activity.this.toast("保存成功");
                    HealthForm2Activity.this.finish();
                }
            }

            @Override
            public void onError(TxException exception) {
                // On error the activity stays open, so the user can resubmit the same inputs.
                HealthForm2Activity.this.toast("保存失败,请重试");
            }
        }));

    }

}
