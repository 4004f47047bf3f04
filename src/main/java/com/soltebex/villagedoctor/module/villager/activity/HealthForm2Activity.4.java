package com.soltebex.villagedoctor.module.villager.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;

/**
 * Second page of the health check form. Each SettingItemView row opens a choice dialog.
 * Single-choice rows keep their chosen index in a matching int field below. Multi-choice and
 * free-form rows write straight into their views.
 */
public class HealthForm2Activity extends BaseTxTitleActivity {


    /**
     * ButterKnife binds these views, so they are null until binding has run. Each field pairs with
     * the int of the same topic further down.
     */
    @BindView(R.id.has_occupation_disease)
    SettingItemView hasOccupationDisease; //职业病危害因素接触史
    @BindView(R.id.has_dust_measure)
    SettingItemView hasDustMeasure; //有无防护措施：粉尘
    @BindView(R.id.has_radiate_measure)
    SettingItemView hasRadiateMeasure;//有无防护措施：放射物
    @BindView(R.id.has_physical_reason_measure)
    SettingItemView hasPhysicalReasonMeasure;//有无防护措施：物理因素
    @BindView(R.id.has_chem_measure)
    SettingItemView hasChemMeasure;//有无防护措施：化学物质
    @BindView(R.id.has_other_measure)
    SettingItemView hasOtherMeasure;//有无防护措施：其他
    @BindView(R.id.eye_ground)
    SettingItemView eyeGround; //眼底
    @BindView(R.id.breath_voice)
    SettingItemView breathVoice; //呼吸音
    @BindView(R.id.heart_voice)
    SettingItemView heartVoice; //杂音
    @BindView(R.id.tenderness)
    SettingItemView tenderness;//压痛
    @BindView(R.id.mass)
    SettingItemView mass; //包块
    @BindView(R.id.hepa)
    SettingItemView hepa; //肝大
    @BindView(R.id.splen)
    SettingItemView splen;//脾大
    @BindView(R.id.voice)
    SettingItemView voice;//移动性浊音
    @BindView(R.id.cervical_smear)
    SettingItemView cervicalSmear;//宫颈涂片
    @BindView(R.id.b_mode)
    SettingItemView bMode; //腹部B超
    @BindView(R.id.cardiogram)
    SettingItemView cardiogram; //心电图
    @BindView(R.id.nervous_disease)
    SettingItemView nervousDisease; //神经系统疾病
    @BindView(R.id.chest_x_pic)
    SettingItemView chestXPic; //胸部X线片
    @BindView(R.id.hbsag)
    SettingItemView hbsag; //乙型肝炎表面抗原
    @BindView(R.id.shit_blood)
    SettingItemView shitBlood; //大便潜血
    @BindView(R.id.other_system_disease)
    SettingItemView otherSystemDisease; //其他系统疾病
    @BindView(R.id.cervix)
    SettingItemView cervix; //宫颈
    @BindView(R.id.corpus)
    SettingItemView corpus; //宫体
    @BindView(R.id.gynecology_attachement)
    SettingItemView gynecologyAttachement; //附件
    @BindView(R.id.vulva)
    SettingItemView vulva; //外阴
    @BindView(R.id.vagina)
    SettingItemView vagina; //阴道

    /**
     * Compliance rows 1 to 6. The unnumbered ll_compliance row writes into tvCompliance6, not into
     * a seventh view.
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

    /**
     * Tooth counts per quadrant for decayed, missing and false teeth. Each one opens the same
     * number picker and shows the result in its own TextView.
     */
    @BindView(R.id.tv_saprodontia_right_up)
    TextView tvSaprodontiaRightUp;

    @BindView(R.id.tv_saprodontia_right_down)
    TextView tvSaprodontiaRightDown;

    @BindView(R.id.tv_saprodontia_left_up)
    TextView tvSaprodontiaLeftUp;

    @BindView(R.id.tv_saprodontia_left_down)
    TextView tvSaprodontiaLeftDown;
    @BindView(R.id.tv_hypodontia_left_down)
    TextView tvHypodontiaLeftDown;

    @BindView(R.id.tv_hypodontia_left_up)
    TextView tvHypodontiaLeftUp;

    @BindView(R.id.tv_hypodontia_right_down)
    TextView tvHypodontiaRightDown;

    @BindView(R.id.tv_hypodontia_right_up)
    TextView tvHypodontiaRightUp;

    @BindView(R.id.tv_falsetooth_left_down)
    TextView tvFalsetoothLeftDown;

    @BindView(R.id.tv_falsetooth_left_up)
    TextView tvFalsetoothLeftUp;

    @BindView(R.id.tv_falsetooth_right_down)
    TextView tvFalsetoothRightDown;

    @BindView(R.id.tv_falsetooth_right_up)
    TextView tvFalsetoothRightUp;
    /**
     * Despite the tv prefix, this is a SettingItemView. The picked date goes into its content
     * view, not into the row itself.
     */
    @BindView(R.id.tv_time)
    SettingItemView tvTime; //体检日期


    /**
     * Every choice starts at -1, before any answer is picked. The int is passed to its dialog
     * helper as a copy of the current choice, so the helper cannot change this field through that
     * argument.
     */
    private int hasoccupationdisease = -1;
    private int hasdustmeasure = -1;
    private int hasradiatemeasure = -1;
    private int hasphysicalreasonmeasure = -1;
    private int haschemmeasure = -1;
    private int hasothermeasure = -1;
    private int eyeground = -1;
    private int breath_voice_select = -1;
    private int heart_voice_select = -1;
    private int tenderness_select = -1;
    private int mass_select = -1;
    private int hepa_select = -1;
    private int splen_select = -1;
    private int voice_select = -1;
    private int vulva_select = -1;
    private int vagina_select = -1;
    private int cervix_select = -1;
    private int corpus_select = -1;
    private int gynecology_attachement_select = -1;
    private int cardiogram_select = -1;
    private int shit_blood_select = -1;
    private int hbsag_select = -1;
    private int chest_x_pic_select = -1;
    private int b_mode_select = -1;
    private int cervical_smear_select = -1;

    private int nervous_disease_select = -1;
    private int other_system_disease_select = -1;

    /**
     * ButterKnife wires this one handler to every id listed. Adding a clickable row needs both an
     * entry here and a case below. A listed id with no case falls to default and does nothing.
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
        // Which helper a row uses sets its answer set. Have/not, normal/abnormal,
        // negative/positive and the gynecology set are not interchangeable when rows are moved.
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
            // Eye ground and breath sound use normal/abnormal, while heart murmur, just below,
            // uses have/not.
            case R.id.eye_ground:
                //眼底
                showNormalAbnormal("眼底",eyeground,eyeGround);
                break;
            case R.id.breath_voice:
                //呼吸音
                showNormalAbnormal("呼吸音",breath_voice_select,breathVoice);
                break;
            // Murmur is asked as present or absent, unlike the other heart and lung rows around
            // it.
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
            // Fecal occult blood and hepatitis B surface antigen are lab results, so they take
            // negative/positive.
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
            // Nervous system and other system disease share one dialog helper. Only the title, the
            // stored choice and the target row differ.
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
                // The date goes straight into the row's content view, not into a field of this
                // class.
                FollowUpUtils.showDatePickDialog(this, tvTime.getContentView(), true, false);
                break;
            case R.id.tv_saprodontia_left_down:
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
            // ll_compliance maps to tvCompliance6. The numbered rows 1 to 5 map one to one.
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
                // The request code names the drug row the search result belongs to: 1001 to 1006
                // for rows 1 to 6. The add icon and the name row of the same line send the same
                // code, and the unnumbered iv_add belongs to row 6. Any result handling has to use
                // the same numbers.
                SearchDrugActivity.newInstanceForResult(this, 1001);
                break;
            case R.id.iv_add2:
            case R.id.ll_drug_name2:
                SearchDrugActivity.newInstanceForResult(this, 1002);
                break;
            case R.id.iv_add3:
            case R.id.ll_drug_name3:
                SearchDrugActivity.newInstanceForResult(this, 1003);
                break;
            case R.id.iv_add4:
            case R.id.ll_drug_name4:
                SearchDrugActivity.newInstanceForResult(this, 1004);
                break;
            case R.id.iv_add5:
            case R.id.ll_drug_name5:
                SearchDrugActivity.newInstanceForResult(this, 1005);
                break;
            case R.id.iv_add:
            case R.id.ll_drug_name6:
                SearchDrugActivity.newInstanceForResult(this, 1006);
                break;
            default:
                break;
        }
    }
    /**
     * Multi-choice dialog for risk factor control, limited to 7 picks. The dialog is built on the
     * first open and kept, so later opens show the same instance with the ticks it last had.
     */
    private void showDangerousFactors() {
            // The builder runs only once. dangerous_factors_select is read as the starting
            // selection at that point, and changing it later does not affect the dialog already
            // built.
            if (symptomDialog13 == null) {
                symptomDialog13 = new MaterialDialog.Builder(this)
                        .title("危险因素控制")
                    .items(DangerousFactors)
                    .itemsCallbackMultiChoice(dangerous_factors_select, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // With up to 7 ticks the tap is accepted. Example: with 7 items
                            // ticked, tapping an eighth gives which.length 8, so the toast shows,
                            // false comes back, the eighth tick is undone, and the row text and
                            // index string keep their 7-item values.
                            boolean allowSelectionChange = which.length <= 7;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择7个选项");
                            } else {
                                // The row shows the item labels joined by commas. The stored
                                // value, on the next line, is the list of indices, so a reordering
                                // of DangerousFactors changes what stored indices mean.
                                dangerousFactors.setContentText(StringUtils.array2String(text, ","));
                                // Only the selected positions are kept here, for example "0,3,5"
                                // for the first, fourth and sixth items. An empty selection gives
                                // whatever array3String returns for an empty array.
                                dangerous_factors_str = StringUtils.array3String(which, ",");
                                Log.d("危险因素控制", "数据==" + StringUtils.array3String(which, ","));
                            }
                            // MaterialDialogs applies the tap only when this returns true.
                            // Returning false keeps the previous selection on screen.
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        // Showing the cached instance keeps the ticks from the last open, including any made
        // before a cancel, because every accepted tap was already applied.
        symptomDialog13.show();
    }

}
