package com.soltebex.villagedoctor.module.villager.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import java.util.List;

/**
 * 健康体检2
 */

public class HealthForm2Activity extends BaseTxTitleActivity {
    /**
     * Views are bound by ButterKnife, so they are usable only after binding; getIntentData and
     * initData both write to them straight away.
     */
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_number)
    TextView etNumber;
    @BindView(R.id.et_responsibility_doctor)
    EditText etResponsibilityDoctor;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_physical_count)
    TextView etPhysicalCount;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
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
     * Holds the vessel disease text apart from the vesselDisease item and vesselDiseaseOther
     * field.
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
    @BindView(R.id.work_type)
    EditText workType;//从业工种

    /**
     * Option lists for the picker dialogs. They stay null until initData fills them, so nothing
     * may read them before then.
     */
    private List<DialogItem> PhysicalSymptomsBP;//生理症状
    private List<DialogItem> Breast;//乳房
    private List<DialogItem> ExerciseFrequency;//运动频率
    private List<DialogItem> DietaryHabit;//饮食习惯
    private List<DialogItem> SmokingStatus;//吸烟状态
    private List<DialogItem> DrinkingFrequency;//饮酒频率
    private List<DialogItem> DrinkingType;//饮酒种类
    private List<DialogItem> WhetherADrunken;//是否引起醉酒
    private List<DialogItem> IsAbstinence;//是否戒酒
    private List<DialogItem> Hearing;//听力
    private List<DialogItem> MotorFunction;//运动功能
    private List<DialogItem> Dentition;//齿列
    private List<DialogItem> DentitionNumber;//齿列 龋/缺/义
    private List<DialogItem> Compliance;//遵医行为
    private List<DialogItem> HeathSelfEvaluate;//健康自评
    private List<DialogItem> AbilitySelfEvaluate;//生活自理能力自评
    private List<DialogItem> EmotionState;//情绪状态
    private List<DialogItem> HaveOrNot;//有无
    //查体
    private List<DialogItem> Lips;//口唇
    private List<DialogItem> Throat;//咽部
    private List<DialogItem> NormalAbnormal;//正常/异常
    private List<DialogItem> Skin;//皮肤
    private List<DialogItem> Sclera;//巩膜
    private List<DialogItem> Lymph;//淋巴结
    private List<DialogItem> Chest;//桶状胸
    private List<DialogItem> Rale;//啰音
    private List<DialogItem> HeartRhythm;//心律
    private List<DialogItem> Edema;//下肢水肿
    private List<DialogItem> Arterial;//足背动脉搏动
    private List<DialogItem> Anus;//肛门
    private List<DialogItem> Gynecology;//妇科查体阴阳
    private List<DialogItem> EmotionState2;//心里调整

    private List<DialogItem> YinAndYang;//宫颈阴阳
    private List<DialogItem> BrainBloodDisease;//脑血管疾病
    private List<DialogItem> KidneyDisease;//肾脏疾病
    private List<DialogItem> HeartDisease;//心脏疾病
    private List<DialogItem> VesselDisease;//血管疾病
    private List<DialogItem> EyeDisease;//眼部疾病
    private List<DialogItem> NervousDisease;//神经系统疾病
    private List<DialogItem> HasHealthException;//辅助检查
    private List<DialogItem> HealthAdvice;//健康指导
    private List<DialogItem> DangerousFactors;//危险因素

    /**
     * Multi-select picks. An empty array means nothing has been chosen yet, and it is never null.
     */
    private Integer[] symptomSelected = {};//症状
    private Integer[] breast_select = {};//乳房
    private Integer[] dietaryHabitSelected = {};//饮食习惯
    private Integer[] dentitionSelected = {};//齿列
    private Integer[] drinkingTypeSelected = {};//饮酒种类
    private Integer[] dentitionNumberSelected = {};//齿列 龋/缺/义
    private Integer[] brain_blood_disease_select = {};//脑血管
    private Integer[] kidney_disease_select = {};//肾病
    private Integer[] heart_disease_select = {};//心脏
    private Integer[] vessel_disease_select = {};//血管
    private Integer[] eye_disease_select = {};//眼部
    private Integer[] health_advice_select = {};//健康指导
    private Integer[] dangerous_factors_select = {};//危险因素

    /**
     * Single-select picks. -1 means nothing has been chosen.
     */
    private int exerciseFrequencySelected = -1;//运动频率
    private int smokingStatusSelected = -1;//吸烟状态
    private int drinkingFrequencySelected = -1;//饮酒频率
    private int whetherADrunkenSelected = -1;//是否引起醉酒
    private int isAbstinenceSelected = -1;//是否戒酒
    private int hearingSelected = -1;//听力
    private int motorFunctionSelected = -1;//运动功能
    private int complianceSelected = -1;//遵医行为
    private int heathselfevaluateselected = -1;//健康自评
    private int abilityselfevaluate = -1;//生活自理能力自评
    private int recognitionability = -1;//认知功能
    private int emotionstate = -1;//情绪状态
    private int hasoccupationdisease = -1;//有无职业病
    private int hasdustmeasure = -1;//有无粉尘
    private int hasradiatemeasure = -1;//有无放射物质
    private int hasphysicalreasonmeasure = -1;//有无物理因素
    private int haschemmeasure = -1;//有无化学物质
    private int hasothermeasure = -1;//有无其他因素
    private int lipss = -1;//口唇
    private int throat_select = -1;//咽部
    private int eyeground = -1;//眼底
    private int skin_select = -1;//皮肤
    private int sclera_select = -1;//巩膜
    private int lymph_select = -1;//淋巴结
    private int chest_select = -1;//桶状胸
    private int breath_voice_select = -1;//呼吸音
    private int rale_select = -1;//罗音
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
    private int cardiogram_select = -1;//辅助检查 心电图
    private int shit_blood_select = -1;//辅助检查 大便潜血
    private int hbsag_select = -1;//辅助检查 乙肝表面抗原
    private int chest_x_pic_select = -1;//辅助检查 胸部X线
    private int b_mode_select = -1;//辅助检查 B超
    private int cervical_smear_select = -1;//辅助检查 宫颈涂片
    private int nervous_disease_select = -1;//神经系统疾病
    private int other_system_disease_select = -1;//其他系统疾病
    private int has_health_exception_select = -1;//异常

    /**
     * Opens the form. FLG true makes getIntentData load an existing record for the given name,
     * number and id. The extra keys must match the ones read in getIntentData.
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
        // The title bar save button is the only place shown that calls submitData.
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
        // FLG defaults to false when the extra is absent, so the form opens blank apart from the
        // defaults below.
        boolean FLG = intent.getBooleanExtra("FLG", false);
        String name = intent.getStringExtra("name");
        String number = intent.getStringExtra("number");
        String id = intent.getStringExtra("id");
        // The responsible doctor defaults to the logged-in user's name.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        etName.setText(name);
        etNumber.setText(number);
        etResponsibilityDoctor.setText(user.getName());
        // Defaults are written before the fetch below, so any values getHealthData sets afterwards
        // replace them.
        tvTime.setContentText(DateUtils.getCurrentDate());

        // Only an existing record is loaded. A new form keeps just name, number, doctor and
        // today's date.
        if (FLG) {
            Log.d("回显数据接口数据", "名字=" + name + "--编号=" + number + "--ID=" + id);
            getHealthData(name, number, id);
        }
    }

    @Override
    public void initData() {
        // Touching the scroll area hides the keyboard. Returning false leaves the event
        // unconsumed, so the view still scrolls. Returning true would stop scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // Each list is built from the matching BloodUtils option map. Every picker on this form
        // reads its choices from these lists.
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
        // Built from the same source as EmotionState but kept in its own field for the
        // psychological adjustment item.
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
        YinAndYang = FollowUpUtils.map2List(BloodUtils.getYinAndYang());
        BrainBloodDisease = FollowUpUtils.map2List(BloodUtils.getBrainBloodDisease());
        KidneyDisease = FollowUpUtils.map2List(BloodUtils.getKidneyDisease());
        HeartDisease = FollowUpUtils.map2List(BloodUtils.getHeartDisease());
        VesselDisease = FollowUpUtils.map2List(BloodUtils.getVesselDisease());
        EyeDisease = FollowUpUtils.map2List(BloodUtils.getEyeDisease());
        NervousDisease = FollowUpUtils.map2List(BloodUtils.getNervousDisease());
        HasHealthException = FollowUpUtils.map2List(BloodUtils.getHasHealthException());
        HealthAdvice = FollowUpUtils.map2List(BloodUtils.getHealthAdvice());
        DangerousFactors = FollowUpUtils.map2List(BloodUtils.getDangerousFactors());

        //体重指数
        etPhysicalCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The combined check must come before the two single checks. Otherwise an empty
                // form would show the height-only prompt instead of the hint.
                if (TextUtils.isEmpty(etHeight.getText().toString().trim())
                        && TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    toast("输入身高和体重将自动计算体质指数");
                    return;
                }

                // Reached only when weight is filled, so height alone is missing.
                if (TextUtils.isEmpty(etHeight.getText().toString().trim())) {
                    toast("请输入身高");
                    return;
                }

                // Reached only when height is filled, so weight alone is missing.
                if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    toast("请输入体重");
                    return;
                }
                // Both values are passed as trimmed strings. Parsing, units and non-numeric input
                // are left to FollowUpUtils.getBmi. The field is recomputed only on tap, so later
                // edits to height or weight leave the old value until it is tapped again.
                String bmi = FollowUpUtils.getBmi(etHeight.getText().toString().trim(),
                        etWeight.getText().toString().trim());
                etPhysicalCount.setText(bmi);
            }
        });
    }


}
