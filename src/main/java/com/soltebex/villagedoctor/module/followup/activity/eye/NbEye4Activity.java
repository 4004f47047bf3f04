/*
 * Runs the follow-up form for an eye-care visit of a child aged four to six. It shows the patient
 * header, collects findings per eye through multi-choice dialogs, and uploads the form as a new
 * record or as an edit of a stored one. initData reads the launch extras and, in edit mode, calls
 * getDtata, whose callback parses each stored JSON field with convertData or converData_right and
 * then a get* method, filling both the select* upload strings and the *Selected* pre-selection
 * arrays. Each show* method keeps those same fields current as the user taps. subData, fired from
 * the title button, turns them back into JSON through the putData family, under the key names the
 * load side parses.
 */
package com.soltebex.villagedoctor.module.followup.activity.eye;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.module.followup.activity.eye.adapter.GeneralAdapter;
import com.soltebex.villagedoctor.module.followup.activity.eye.bean.EyeBean;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.mvp.newborn.NewBornPresenter;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in fields rather than in a model object: ButterKnife view bindings, option
 * lists, cached dialogs, and for each selection field two parallel forms, a comma-joined code
 * string used for upload and a zero-based index array used as the dialog's initial selection. Both
 * the dialog callbacks and the getDtata load path write both forms, so a new field needs both kept
 * in step or the dialog and the uploaded value will disagree.
 */
public class NbEye4Activity extends BaseMvpTitleActivity<NewBornPresenter> {

    /**
     * Request code passed to startActivityForResult in newInstance; a caller that matches results
     * by request code compares against this value.
     */
    public static final int RC_CHILD = 34;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_other_contrapose)
    SettingEditView sevOtherContrapose;
    @BindView(R.id.sev_other_eye_check)
    SettingEditView sevOtherEyeCheck;

    @BindView(R.id.sev_referralDept)
    SettingEditView sevReferralDept;
    /**
     * The S, C and A edit fields per eye are read by subData into putData3 under the keys s, c and
     * a, and getDtata writes them back with converData from the same keys, so the three key names
     * must match on both sides.
     */
    @BindView(R.id.sev_refractive_left_s)
    SettingEditView sevRefractiveLeftS;
    @BindView(R.id.sev_refractive_left_c)
    SettingEditView sevRefractiveLeftC;
    @BindView(R.id.sev_refractive_left_other)
    SettingEditView sevRefractiveLeftOther;
    @BindView(R.id.sev_refractive_rihgt_s)
    SettingEditView sevRefractiveRihgtS;
    @BindView(R.id.sev_refractive_rihgt_c)
    SettingEditView sevRefractiveRihgtC;
    @BindView(R.id.sev_refractive_rihgt_other)
    SettingEditView sevRefractiveRihgtOther;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.siv_check_date)
    SettingItemView sivCheckDate;
    @BindView(R.id.siv_contrapose)
    SettingItemView sivContrapose;
    @BindView(R.id.siv_eye_check)
    SettingItemView sivEyeCheck;
    @BindView(R.id.siv_examination_check_left)
    SettingItemView sivExaminationCheckLeft;
    @BindView(R.id.siv_examination_check_right)
    SettingItemView sivExaminationCheckRight;
    @BindView(R.id.siv_left_conjunctiva)
    SettingItemView sivLeftConjunctiva;
    @BindView(R.id.siv_left_cornea)
    SettingItemView sivLeftCornea;
    @BindView(R.id.siv_left_eyeball)
    SettingItemView sivLeftEyeball;
    @BindView(R.id.siv_left_eyelid)
    SettingItemView sivLeftEyelid;
    @BindView(R.id.siv_left_pupil)
    SettingItemView sivLeftPupil;
    /**
     * Bound as a plain EditText despite the siv prefix, so subData and getDtata use getText and
     * setText on it rather than the SettingItemView content accessors, and its value is trimmed on
     * upload.
     */
    @BindView(R.id.siv_medical_establishment)
    EditText sivMedicalEstablishment;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_referral_reason)
    SettingItemView sivReferralReason;
    @BindView(R.id.siv_refractive_screening)
    SettingItemView sivRefractiveScreening;
    @BindView(R.id.siv_refractive_screening_rihgt)
    SettingItemView sivRefractiveScreeningRihgt;
    @BindView(R.id.siv_right_conjunctiva)
    SettingItemView sivRightConjunctiva;
    @BindView(R.id.siv_right_cornea)
    SettingItemView sivRightCornea;
    @BindView(R.id.siv_right_eyeball)
    SettingItemView sivRightEyeball;
    @BindView(R.id.siv_right_eyelid)
    SettingItemView sivRightEyelid;
    @BindView(R.id.siv_right_pupil)
    SettingItemView sivRightPupil;
    @BindView(R.id.siv_sex)
    SettingItemView sivSex;
    @BindView(R.id.siv_transfering)
    SettingItemView sivTransfering;
    @BindView(R.id.siv_visual_observation)
    SettingItemView sivVisualObservation;
    @BindView(R.id.siv_widespread)
    SettingItemView sivWidespread;
    @BindView(R.id.tv_overall)
    SettingItemView tvOverall;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.sev_other_referral_reason)
    SettingEditView sevOtherReferralReason;
    @BindView(R.id.sev_other_left_eyelid)
    SettingEditView sevOtherLeftEyelid;
    @BindView(R.id.sev_other_right_eyelid)
    SettingEditView sevOtherRightEyelid;
    @BindView(R.id.sev_other_left_eyeball)
    SettingEditView sevOtherLeftEyeball;
    @BindView(R.id.sev_other_right_eyeball)
    SettingEditView sevOtherRightEyeball;
    @BindView(R.id.sev_other_left_conjunctiva)
    SettingEditView sevOtherLeftConjunctiva;
    @BindView(R.id.sev_other_right_conjunctiva)
    SettingEditView sevOtherRightConjunctiva;
    @BindView(R.id.sev_other_left_cornea)
    SettingEditView sevOtherLeftCornea;
    @BindView(R.id.sev_other_right_cornea)
    SettingEditView sevOtherRightCornea;
    @BindView(R.id.sev_other_left_pupil)
    SettingEditView sevOtherLeftPupil;
    @BindView(R.id.sev_other_right_pupil)
    SettingEditView sevOtherRightPupil;
    /**
     * Plain EditText like the institution field; its trimmed text is sent as visitDoctor and
     * getDtata writes the stored visitDoctor back with setText.
     */
    @BindView(R.id.et_doctor_signature)
    EditText etDoctorSignature;
    @BindView(R.id.sev_other_left_examination)
    SettingEditView sevOtherLeftExamination;
    @BindView(R.id.sev_other_right_examination)
    SettingEditView sevOtherRightExamination;
    @BindView(R.id.sev_refractive_left_a)
    SettingEditView sevRefractiveLeftA;
    @BindView(R.id.sev_refractive_rihgt_a)
    SettingEditView sevRefractiveRihgtA;
    /**
     * Free texts that travel inside the visionExamination JSON as leftData and rightData through
     * the ten-argument putData, and that getDtata reads back from the same keys with converData.
     */
    @BindView(R.id.sev_other_left)
    SettingEditView sevOtherLeft;
    @BindView(R.id.sev_other_right)
    SettingEditView sevOtherRight;

    /**
     * Item lists for the dialogs, built once in initData from BloodUtils maps. The get* methods
     * read the same maps again when loading a record, turning a stored code k into its label and
     * into dialog position k-1, so a list and its map must come from the same BloodUtils getter.
     */
    private List<DialogItem> eyelidBP;//眼睑
    private List<DialogItem> EyeballaBP;//眼球
    private List<DialogItem> ConjunctivaBP;//结膜
    private List<DialogItem> CorneaBP;//角膜
    private List<DialogItem> PupilBP;//瞳孔
    private List<DialogItem> VisualBehaviorBP;//视物行为观察
    private List<DialogItem> EyePositionBP;//眼位检查
    private List<DialogItem> RefractionBP;//屈光筛查
    private List<DialogItem> badEffectBP;//是否转诊
    private List<DialogItem> VisionExaminationBP;//视力检查
    private List<DialogItem> ReferralAdvicetBP;//转诊原因


    /**
     * One cached dialog per field, null until the first tap. itemsCallbackMultiChoice receives the
     * pre-selection array only while the dialog is being built, so a dialog first opened after
     * getDtata has filled the *Selected* arrays starts with the stored items checked, while one
     * built earlier keeps the selection it was built with and its own later changes.
     */
    private MaterialDialog eyelidDialog;//眼睑
    private MaterialDialog eyelidDialog2;//眼睑
    private MaterialDialog eyelidDialog3;//眼球
    private MaterialDialog eyelidDialog4;//眼球
    private MaterialDialog eyelidDialog5;//结膜
    private MaterialDialog eyelidDialog6;//结膜
    private MaterialDialog eyelidDialog7;//角膜
    private MaterialDialog eyelidDialog8;//角膜
    private MaterialDialog eyelidDialog9;//瞳孔
    private MaterialDialog eyelidDialog10;//瞳孔
    private MaterialDialog eyelidDialog11;//视物行为观察
    private MaterialDialog eyelidDialog12;//视力检查 左眼
    private MaterialDialog eyelidDialog13;//视力检查 右眼
    private MaterialDialog eyelidDialog14;//眼位检查
    private MaterialDialog eyelidDialog15;//屈光筛查 左眼
    private MaterialDialog eyelidDialog16;//屈光筛查 右眼
    private MaterialDialog eyelidDialog17;//转诊原因


    /**
     * Comma-joined selection codes per field, the only selection data subData reads. They stay
     * null until a dialog callback or a convert method sets them, and the putData builders treat
     * null like empty because TextUtils.isEmpty is true for null, so an untouched field uploads as
     * an empty array.
     */
    private String selecteyelid, selectConjunctiva_left, selectEyeballa_left, selectCornea_left, selectPupil_left, selectReferralAdvice, selectRefraction_left, selectVisionExamination_left;
    private String selecteyelid_right, selectConjunctiva_right, selectEyeballa_right, selectCornea_right, selectPupil_right, selectVisualBehavior, selectEyePosition, selectRefraction_right, selectVisionExamination_right;

    /**
     * Zero-based item indices handed to each dialog as its initial selection. They start as empty
     * arrays so a new form opens with nothing checked, and the get* parsers replace them with the
     * indices of a loaded record.
     */
    private Integer[] eyelidSelected_left = {};
    private Integer[] eyelidSelected_right = {};
    private Integer[] EyeballaSelected_left = {};
    private Integer[] EyeballaSelected_right = {};
    private Integer[] ConjunctivaSelected_left = {};
    private Integer[] ConjunctivaSelected_right = {};
    private Integer[] CorneaSelected_left = {};
    private Integer[] CorneaSelected_right = {};
    private Integer[] PupilSelected_left = {};
    private Integer[] PupilSelected_right = {};
    private Integer[] visualBehaviorSelected = {};
    private Integer[] eyePositionSelected = {};
    private Integer[] VisionExaminationSelected_left = {};
    private Integer[] VisionExaminationSelected_right = {};
    private Integer[] RefractionSelected_left = {};
    private Integer[] RefractionSelected_right = {};
    private Integer[] referralAdviceSelected = {};

    /**
     * Patient record passed in by newInstance; supplies the header rows, the region code and
     * contractId.
     */
    private VillagerFollowupBean bean;
    private long id;//用户id
    /**
     * Index into eyeBean.getData() choosing the visit entry; initData reads that entry's age and,
     * in edit mode, its nested record id. Defaults to -1 when the extra is absent.
     */
    private int pos;
    /**
     * Region code from the bean; sent as county on upload and passed to the detail request in edit
     * mode.
     */
    private String code;
    /**
     * contractId and age go into the upload map; id1 is the record id returned by the detail
     * response, used only in edit mode as the target of visiteye.
     */
    private String contractId, age, id1;//contractId//档案id/age
    /**
     * true means editing a stored record: initData then loads its detail and subData calls
     * visiteye instead of visiteye_post.
     */
    private boolean modification;

    /**
     * Visit list passed in by newInstance; initData closes the screen when its data list is null.
     */
    private EyeBean eyeBean;

    /**
     * Index chosen in the referral single-choice dialog. -1 means nothing chosen: the dialog then
     * opens with no item checked and subData sends the text "-1" as referral.
     */
    private int badEffectSelected = -1;

    /**
     * Starts this screen for a result with the patient bean, the edit flag, the visit list and the
     * index into it. initData reads these extras under the same four keys, so a key renamed here
     * must be renamed there.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, boolean modification, EyeBean eyeBean, int pos) {
        context.startActivityForResult(new Intent(context, NbEye4Activity.class).putExtra("bean", bean)
                .putExtra("modification", modification).putExtra("eyeBean", eyeBean).putExtra("pos", pos), RC_CHILD);
    }

    /**
     * The presenter supplies the overall-situation options, the key/label conversions for them and
     * the single-choice dialog helper used by onClick.
     */
    @Override
    protected NewBornPresenter createPresenter() {
        return new NewBornPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return "眼保健随访(4-6岁)";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_nbeye4;
    }

    @Override
    public void initView() {
        // Turns the title bar's right text into the upload button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap sends one upload; the keyboard is hidden before subData reads the form.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            hideSoftKeyboard();
            subData();
        }));
        // Touching the scroll area dismisses the keyboard. Returning false leaves the touch
        // unconsumed, so the scroll view still receives the event and scrolls as usual.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    /**
     * Builds a flat map of string values for the upload. Plain fields go in as text, while every
     * selection field is serialized to a JSON string by putData, putData2 or putData3, so the
     * server receives JSON nested inside string values. The same map is sent either as an edit of
     * id1 or as a new record, depending on modification.
     */
    private void subData() throws JSONException {
        Map<String, String> map = new HashMap<>();

        // county, contractId and age come from initData; they stay null when no bean was passed.
        map.put("county", code);
        map.put("contractId", contractId);
        map.put("age", age);

        // The label shown in tvOverall is mapped back to its key through the presenter's type
        // table; getDtata does the reverse with getValueStr, so both must use getType3.
        map.put("generalSituation", mPresenter.getKeyStr(tvOverall.getContentText(), mPresenter.getType3()));//总体情况

        // Each eye-part field becomes an object with left and right code arrays and leftOther and
        // rightOther texts. For selecteyelid "1,3" and a blank left other text, the left half
        // reads "left":["1","3"],"leftOther":"".
        map.put("eyelid", putData("left", "leftOther", "right", "rightOther", selecteyelid, selecteyelid_right, sevOtherLeftEyelid.getContentText(), sevOtherRightEyelid.getContentText()));//眼睑
        map.put("eyeball", putData("left", "leftOther", "right", "rightOther", selectEyeballa_left, selectEyeballa_right, sevOtherLeftEyeball.getContentText(), sevOtherRightEyeball.getContentText()));//眼球
        map.put("conjunctiva", putData("left", "leftOther", "right", "rightOther", selectConjunctiva_left, selectConjunctiva_right, sevOtherLeftConjunctiva.getContentText(), sevOtherRightConjunctiva.getContentText()));//结膜
        map.put("corneal", putData("left", "leftOther", "right", "rightOther", selectCornea_left, selectCornea_right, sevOtherLeftCornea.getContentText(), sevOtherRightCornea.getContentText()));//角膜
        map.put("pupil", putData("left", "leftOther", "right", "rightOther", selectPupil_left, selectPupil_right, sevOtherLeftPupil.getContentText(), sevOtherRightPupil.getContentText()));//瞳
        // Sent as a bare JSON array, for example ["2"], or [] when nothing is picked;
        // convertData_dx relies on that two-character [] form when reading the field back.
        map.put("visualBehavior", putData(selectVisualBehavior));//视物行为观察

        // Eye position and referral reason use the select/other key pair, which getDtata reads
        // back through convertData with the same key names.
        map.put("eyePosition", putData2("select", "other", selectEyePosition, sevOtherEyeCheck.getContentText()));//眼位检查
        // Each refraction side is its own JSON object holding the chosen codes, the other text and
        // the S, C and A values, sent under leftRefraction and rightRefraction.
        map.put("leftRefraction", putData3("left", "leftOther", selectRefraction_left, sevRefractiveLeftOther.getContentText(), sevRefractiveLeftS.getContentText(), sevRefractiveLeftC.getContentText(), sevRefractiveLeftA.getContentText()));//屈光筛查
        map.put("rightRefraction", putData3("right", "rightOther", selectRefraction_right, sevRefractiveRihgtOther.getContentText(), sevRefractiveRihgtS.getContentText(), sevRefractiveRihgtC.getContentText(), sevRefractiveRihgtA.getContentText()));//屈光筛查
        // Sent as the index text: "-1" when no choice was made, otherwise the index picked in the
        // referral dialog; getDtata maps "-1", "0" and other numbers back to the dialog state.
        map.put("referral", badEffectSelected + "");//是否转诊
        map.put("referralDept", sevReferralDept.getContentText());//转诊科室
        map.put("referralAdvice", putData2("select", "other", selectReferralAdvice, sevOtherReferralReason.getContentText()));//转诊/建议原因
        map.put("healthGuidance", sevOtherContrapose.getContentText());//指导说明
        map.put("visitTime", sivCheckDate.getContentText());//随访日期
        map.put("visitDoctor", etDoctorSignature.getText().toString().trim());//随访医生
        map.put("medicalInstitution", sivMedicalEstablishment.getText().toString().trim());//医疗机构
        // Uses the ten-argument putData so the per-eye free texts from sevOtherLeft and
        // sevOtherRight travel as leftData and rightData beside the codes and other texts.
        map.put("visionExamination", putData("left", "leftOther", "right", "rightOther", selectVisionExamination_left, selectVisionExamination_right, sevOtherLeftExamination.getContentText(), sevOtherRightExamination.getContentText(), sevOtherLeft.getContentText(), sevOtherRight.getContentText()));//视力检查

        Log.d("4-6岁", "提交数据=" + map.toString());
        // Edits go to visiteye keyed by id1, which is set only in getDtata's success callback; new
        // records go to visiteye_post with no id.
        if (modification) {
            //修改
            addCallList(FollowupServiceManager.visiteye("" + this.id1, map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    Log.d("提交", "结果=" + result.getStatus());
                    // Only status 0 counts as success: it shows a toast and closes the screen. Any
                    // other status leaves the form open with nothing but the log line.
                    if (result.getStatus() == 0) {
                        toast("修改档案成功");
                        finish();
                    }
                }

                @Override
                public void onError(TxException e) {
                    // Network or server errors are only logged; the form stays open with its
                    // entries, so the user can tap upload again.
                    Log.d("提交", "结果错误=" + e.getDetailMessage());
                }
            }));
        } else {
            //新增
            addCallList(FollowupServiceManager.visiteye_post(map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    Log.d("提交", "结果=" + result.getStatus());
                    if (result.getStatus() == 0) {
                        toast("新增档案成功");
                        finish();
                    }
                }

                @Override
                public void onError(TxException e) {
                    Log.d("提交", "结果错误=" + e.getDetailMessage());
                }
            }));
        }

    }

    /**
     * Replaces a null or empty header value with a placeholder label, so the patient rows show
     * that text instead of a blank.
     */
    private String emptyStr(String str) {
        return TextUtils.isEmpty(str) ? "暂无数据" : str;
    }

    @Override
    public void initData() {
        // Reads the extras written by newInstance; modification defaults to false and pos to -1
        // when absent.
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        eyeBean = (EyeBean) getIntent().getSerializableExtra("eyeBean");
        pos = getIntent().getIntExtra("pos", -1);
        Log.d("眼保健", "传递数据=" + modification);
        Log.d("眼保健", "传递数据2=" + bean);
        Log.d("眼保健", "传递数据3=" + eyeBean.toString());
        Log.d("眼保健", "传递数据4=" + pos);

        // The dialog item lists are built before the early return below, from the same BloodUtils
        // maps that the get* methods later use to turn stored codes into labels.
        eyelidBP = FollowUpUtils.map2List(BloodUtils.getEyelid_18_36());
        EyeballaBP = FollowUpUtils.map2List(BloodUtils.getEyeball_6_12());
        ConjunctivaBP = FollowUpUtils.map2List(BloodUtils.getConjunctiva3_12());
        CorneaBP = FollowUpUtils.map2List(BloodUtils.getCornea_3());
        PupilBP = FollowUpUtils.map2List(BloodUtils.getPupil());
        VisualBehaviorBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        EyePositionBP = FollowUpUtils.map2List(BloodUtils.getEyePosition());
        RefractionBP = FollowUpUtils.map2List(BloodUtils.getRefraction());
        badEffectBP = FollowUpUtils.map2List(BloodUtils.getReferral());
        VisionExaminationBP = FollowUpUtils.map2List(BloodUtils.getVisionExamination());
        ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering_48());
        // Without a visit list there is no age or record id to work with, so the screen closes at
        // once and nothing below runs.
        if (eyeBean.getData() == null) {
            finish();
            return;
        }
        // Header rows and upload keys come from the patient bean; when no bean was passed the
        // header stays empty and code, contractId and age remain null.
        if (bean != null) {
            sivName.setContentText(emptyStr(bean.getName()));
            sivSex.setContentText(emptyStr(bean.getSex()));
            sivBirthday.setContentText(emptyStr(bean.getBirthday()));
            sivNumber.setContentText(emptyStr(bean.getNumber()));
            id = bean.get_id();
            code = bean.getCode();
            contractId = bean.getContractId();
            // Age is taken from the visit entry at pos, not from the bean.
            age = eyeBean.getData().get(pos).getAge();

            Log.d("准备提交", "数据=contractId=" + contractId + "--age=" + age);
            // Only edit mode loads the stored record, using the nested data id of the entry at pos
            // and the bean's region code.
            if (modification) {
                getDtata(eyeBean.getData().get(pos).getData().getId() + "", bean.getCode());
            }
        }

    }

    @OnClick({R.id.siv_left_eyelid,
            R.id.siv_right_eyelid, R.id.siv_left_eyeball,
            R.id.siv_right_eyeball, R.id.siv_left_conjunctiva,
            R.id.siv_right_conjunctiva, R.id.siv_left_cornea,
            R.id.siv_right_cornea, R.id.siv_left_pupil,
            R.id.siv_right_pupil, R.id.siv_visual_observation,
            R.id.tv_overall, R.id.siv_eye_check,
            R.id.siv_refractive_screening, R.id.siv_refractive_screening_rihgt,
            R.id.siv_transfering, R.id.siv_referral_reason,
            R.id.siv_check_date, R.id.siv_widespread,
            R.id.siv_contrapose, R.id.siv_examination_check_left,
            R.id.siv_examination_check_right})
    public void onClick(View view) {
        // Routes each bound row to its handler. Most rows open a cached multi-choice dialog; the
        // overall row uses the presenter's single-choice dialog writing into tvOverall's content
        // view, and the date row writes the picked date straight into sivCheckDate's content view,
        // which subData reads as visitTime.
        switch (view.getId()) {
            case R.id.tv_overall:
                //总体情况
                mPresenter.showSingleChoiceDialog("总体情况", mPresenter.getType3(), tvOverall.getContentView());
                break;
            case R.id.siv_left_eyelid:
                //眼睑（左）
                showEyelidDialog_left();
                break;
            case R.id.siv_right_eyelid:
                //眼睑（右）
                showEyelidDialog_right();
                break;
            case R.id.siv_left_eyeball:
                //眼球（左）
                showEyeballaDialog_left();
                break;
            case R.id.siv_right_eyeball:
                //眼球（右）
                showEyeballaDialog_right();
                break;
            case R.id.siv_left_conjunctiva:
                //结膜（左）
                showConjunctivaDialog_left();
                break;
            case R.id.siv_right_conjunctiva:
                //结膜（右）
                showConjunctivaDialog_right();
                break;
            case R.id.siv_left_cornea:
                //角膜（左）
                showCorneaDialog_left();
                break;
            case R.id.siv_right_cornea:
                //角膜（右）
                showCorneaDialog_right();
                break;
            case R.id.siv_left_pupil:
                //瞳孔（左）
                showPupilDialog_left();
                break;
            case R.id.siv_right_pupil:
                //瞳孔（右）
                showPupilDialog_right();
                break;
            case R.id.siv_visual_observation:
                //视物行为观察
                showBehaviorObservation();
                break;
            case R.id.siv_examination_check_left:
                //视力检查（左眼）
                showleftExamination();
                break;
            case R.id.siv_examination_check_right:
                //视力检查（右眼）
                showrightExamination();
                break;
            case R.id.siv_eye_check:
                //眼位检查
                showEyeCheck();
                break;
            case R.id.siv_refractive_screening://屈光筛查（左）
                showleftRefraction();
                break;
            case R.id.siv_refractive_screening_rihgt://屈光筛查（右）
                showrightRefraction();
                break;
            case R.id.siv_transfering:
                //是否转诊
                showBadEffectDialog();
                break;
            case R.id.siv_referral_reason:
                //转诊原因
                showReferralAdvicetDialog();
                break;
            // The two guidance rows only display fixed advice lists; they write nothing back into
            // the form, and the guidance actually uploaded is the text typed into
            // sevOtherContrapose.
            case R.id.siv_widespread:
                //普遍指导
                getGeneral();
                break;
            case R.id.siv_contrapose:
                //针对指导
                getContrapose();
                break;
            case R.id.siv_check_date:
                //随访日期
                FollowUpUtils.showDatePickDialog(this, sivCheckDate.getContentView());
                break;
        }
    }

    /**
     * 眼睑（左）
     */
    private void showEyelidDialog_left() {
        // Built on first use only; later taps reuse the same instance, so its checked items
        // persist between openings for the life of the screen.
        if (eyelidDialog == null) {
            eyelidDialog = new MaterialDialog.Builder(this)
                    .title("眼睑(左)")
                    .items(eyelidBP)
                    .itemsCallbackMultiChoice(eyelidSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // With alwaysCallMultiChoiceCallback the callback runs on every tap,
                            // and returning false rejects that tap. Here a sixth check is refused
                            // with a toast and stays unchecked, while any change leaving five or
                            // fewer items is accepted.
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else {
                                // On each accepted change the index array, the label and the code
                                // string are updated together; subData reads only the code string,
                                // the array matters when the dialog is rebuilt.
                                eyelidSelected_left = which;
                                sivLeftEyelid.setContentText(StringUtils.array2String(text, ","));
                                selecteyelid = StringUtils.array3String(which, ",");
                                // The free-text row follows any item whose label contains 其他: it
                                // appears while such an item is checked, and is hidden and cleared
                                // once none is, so the upload then carries an empty leftOther
                                // instead of earlier text.
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftEyelid.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftEyelid.setVisibility(View.GONE);
                                    sevOtherLeftEyelid.setContentText("");
                                }
                                Log.d("眼睑左", "数据str==" + StringUtils.array3String(which, ","));
                                Log.d("convertData", "选中left" + selecteyelid);
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog.show();
    }

    /**
     * 眼睑（右）
     */
    private void showEyelidDialog_right() {
        // Same flow as the left eyelid dialog with the same five-item cap, but it writes the
        // right-side label, code string, index array and other-text row.
        if (eyelidDialog2 == null) {
            eyelidDialog2 = new MaterialDialog.Builder(this)
                    .title("眼睑(右)")
                    .items(eyelidBP)
                    .itemsCallbackMultiChoice(eyelidSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else {
                                eyelidSelected_right = which;
                                sivRightEyelid.setContentText(StringUtils.array2String(text, ","));
                                selecteyelid_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightEyelid.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightEyelid.setVisibility(View.GONE);
                                    sevOtherRightEyelid.setContentText("");
                                }
                                Log.d("眼睑右", "数据==" + StringUtils.array3String(which, ","));
                                Log.d("convertData", "选中right" + selecteyelid_right);
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog2.show();
    }

    /**
     * 眼球（左）
     */
    private void showEyeballaDialog_left() {
        // Eyeball dialog for the left eye; same flow as the eyelid dialog, but capped at three
        // items, so a fourth tap returns false and stays unchecked.
        if (eyelidDialog3 == null) {
            eyelidDialog3 = new MaterialDialog.Builder(this)
                    .title("眼球(左)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                EyeballaSelected_left = which;
                                sivLeftEyeball.setContentText(StringUtils.array2String(text, ","));
                                selectEyeballa_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftEyeball.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftEyeball.setVisibility(View.GONE);
                                    sevOtherLeftEyeball.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog3.show();
    }

    /**
     * 眼球（右）
     */
    private void showEyeballaDialog_right() {
        // Right-eye counterpart of the eyeball dialog with the same three-item cap, writing only
        // right-side fields.
        if (eyelidDialog4 == null) {
            eyelidDialog4 = new MaterialDialog.Builder(this)
                    .title("眼球(右)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                EyeballaSelected_right = which;
                                sivRightEyeball.setContentText(StringUtils.array2String(text, ","));
                                selectEyeballa_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightEyeball.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightEyeball.setVisibility(View.GONE);
                                    sevOtherRightEyeball.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog4.show();
    }

    /**
     * 结膜（左）
     */
    private void showConjunctivaDialog_left() {
        // Conjunctiva dialog for the left eye; same flow, capped at four items, with its own
        // other-text row.
        if (eyelidDialog5 == null) {
            eyelidDialog5 = new MaterialDialog.Builder(this)
                    .title("结膜(左)")
                    .items(ConjunctivaBP)
                    .itemsCallbackMultiChoice(ConjunctivaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 4;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else {
                                ConjunctivaSelected_left = which;
                                sivLeftConjunctiva.setContentText(StringUtils.array2String(text, ","));
                                selectConjunctiva_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftConjunctiva.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftConjunctiva.setVisibility(View.GONE);
                                    sevOtherLeftConjunctiva.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog5.show();
    }

    /**
     * 结膜（右）
     */
    private void showConjunctivaDialog_right() {
        // Right-eye conjunctiva dialog with the same four-item cap, writing only right-side
        // fields.
        if (eyelidDialog6 == null) {
            eyelidDialog6 = new MaterialDialog.Builder(this)
                    .title("结膜(右)")
                    .items(ConjunctivaBP)
                    .itemsCallbackMultiChoice(ConjunctivaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 4;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else {
                                ConjunctivaSelected_right = which;
                                sivRightConjunctiva.setContentText(StringUtils.array2String(text, ","));
                                selectConjunctiva_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightConjunctiva.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightConjunctiva.setVisibility(View.GONE);
                                    sevOtherRightConjunctiva.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog6.show();
    }

    /**
     * 角膜（左）
     */
    private void showCorneaDialog_left() {
        // Cornea dialog for the left eye; same flow, capped at three items.
        if (eyelidDialog7 == null) {
            eyelidDialog7 = new MaterialDialog.Builder(this)
                    .title("角膜(左)")
                    .items(CorneaBP)
                    .itemsCallbackMultiChoice(CorneaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                CorneaSelected_left = which;
                                sivLeftCornea.setContentText(StringUtils.array2String(text, ","));
                                selectCornea_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftCornea.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftCornea.setVisibility(View.GONE);
                                    sevOtherLeftCornea.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog7.show();
    }

    /**
     * 角膜（右）
     */
    private void showCorneaDialog_right() {
        // Right-eye cornea dialog with the same three-item cap.
        if (eyelidDialog8 == null) {
            eyelidDialog8 = new MaterialDialog.Builder(this)
                    .title("角膜(右)")
                    .items(CorneaBP)
                    .itemsCallbackMultiChoice(CorneaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                CorneaSelected_right = which;
                                sivRightCornea.setContentText(StringUtils.array2String(text, ","));
                                selectCornea_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightCornea.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightCornea.setVisibility(View.GONE);
                                    sevOtherRightCornea.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog8.show();
    }

    /**
     * 瞳孔（左）
     */
    private void showPupilDialog_left() {
        // Pupil dialog for the left eye; same flow, capped at five items.
        if (eyelidDialog9 == null) {
            eyelidDialog9 = new MaterialDialog.Builder(this)
                    .title("瞳孔(左)")
                    .items(PupilBP)
                    .itemsCallbackMultiChoice(PupilSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else {
                                PupilSelected_left = which;
                                sivLeftPupil.setContentText(StringUtils.array2String(text, ","));
                                selectPupil_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftPupil.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftPupil.setVisibility(View.GONE);
                                    sevOtherLeftPupil.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog9.show();
    }

    /**
     * 瞳孔（右）
     */
    private void showPupilDialog_right() {
        // Right-eye pupil dialog with the same five-item cap.
        if (eyelidDialog10 == null) {
            eyelidDialog10 = new MaterialDialog.Builder(this)
                    .title("瞳孔(右)")
                    .items(PupilBP)
                    .itemsCallbackMultiChoice(PupilSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择5个选项");
                            } else {
                                PupilSelected_right = which;
                                sivRightPupil.setContentText(StringUtils.array2String(text, ","));
                                selectPupil_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightPupil.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightPupil.setVisibility(View.GONE);
                                    sevOtherRightPupil.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog10.show();
    }

    /**
     * 视物行为观察
     */
    private void showBehaviorObservation() {
        // Capped at one item, which makes the multi-choice list an optional single choice that can
        // also be cleared. There is no other-text row for this field, and the code string is sent
        // through putData(String) as a bare array.
        if (eyelidDialog11 == null) {
            eyelidDialog11 = new MaterialDialog.Builder(this)
                    .title("视物行为观察")
                    .items(VisualBehaviorBP)
                    .itemsCallbackMultiChoice(visualBehaviorSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                visualBehaviorSelected = which;
                                sivVisualObservation.setContentText(StringUtils.array2String(text, ","));
                                selectVisualBehavior = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog11.show();
    }

    /**
     * 眼位检查
     */
    private void showEyeCheck() {
        // Eye-position dialog, one for both eyes, capped at two items; its other text goes into
        // the other key of the eye-position JSON built by putData2.
        if (eyelidDialog14 == null) {
            eyelidDialog14 = new MaterialDialog.Builder(this)
                    .title("眼位检查")
                    .items(EyePositionBP)
                    .itemsCallbackMultiChoice(eyePositionSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                eyePositionSelected = which;
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherEyeCheck.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherEyeCheck.setVisibility(View.GONE);
                                    sevOtherEyeCheck.setContentText("");
                                }
                                sivEyeCheck.setContentText(StringUtils.array2String(text, ","));
                                selectEyePosition = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog14.show();
    }

    /**
     * 屈光筛查(左)
     */
    private void showleftRefraction() {
        // Left refraction dialog, capped at two items; the chosen codes go under left in
        // leftRefraction next to the S, C and A values.
        if (eyelidDialog15 == null) {
            eyelidDialog15 = new MaterialDialog.Builder(this)
                    .title("屈光筛查(左)")
                    .items(RefractionBP)
                    .itemsCallbackMultiChoice(RefractionSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                RefractionSelected_left = which;
                                sivRefractiveScreening.setContentText(StringUtils.array2String(text, ","));
                                selectRefraction_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevRefractiveLeftOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevRefractiveLeftOther.setVisibility(View.GONE);
                                    sevRefractiveLeftOther.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog15.show();
    }

    /**
     * 屈光筛查(右)
     */
    private void showrightRefraction() {
        // Right refraction dialog with the same two-item cap, feeding rightRefraction.
        if (eyelidDialog16 == null) {
            eyelidDialog16 = new MaterialDialog.Builder(this)
                    .title("屈光筛查(右)")
                    .items(RefractionBP)
                    .itemsCallbackMultiChoice(RefractionSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                RefractionSelected_right = which;
                                sivRefractiveScreeningRihgt.setContentText(StringUtils.array2String(text, ","));
                                selectRefraction_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevRefractiveRihgtOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevRefractiveRihgtOther.setVisibility(View.GONE);
                                    sevRefractiveRihgtOther.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog16.show();
    }

    /**
     * 视力检查（左眼）
     */
    private void showleftExamination() {
        // Left vision-examination dialog, capped at two items; it uses the same item list as the
        // right eye and its codes go under left in visionExamination.
        if (eyelidDialog12 == null) {
            eyelidDialog12 = new MaterialDialog.Builder(this)
                    .title("视力检查(左)")
                    .items(VisionExaminationBP)
                    .itemsCallbackMultiChoice(VisionExaminationSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                VisionExaminationSelected_left = which;
                                sivExaminationCheckLeft.setContentText(StringUtils.array2String(text, ","));
                                selectVisionExamination_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftExamination.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftExamination.setVisibility(View.GONE);
                                    sevOtherLeftExamination.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog12.show();
    }

    /**
     * 视力检查（右眼）
     */
    private void showrightExamination() {
        // Right vision-examination dialog with the same two-item cap, feeding the right half of
        // visionExamination.
        if (eyelidDialog13 == null) {
            eyelidDialog13 = new MaterialDialog.Builder(this)
                    .title("视力检查(右)")
                    .items(VisionExaminationBP)
                    .itemsCallbackMultiChoice(VisionExaminationSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                VisionExaminationSelected_right = which;
                                sivExaminationCheckRight.setContentText(StringUtils.array2String(text, ","));
                                selectVisionExamination_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightExamination.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightExamination.setVisibility(View.GONE);
                                    sevOtherRightExamination.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog13.show();
    }

    /**
     * 是否转诊
     */
    private void showBadEffectDialog() {
        // Unlike the other dialogs this one is built anew on every tap, so it always opens with
        // the current badEffectSelected checked, including a value loaded by getDtata, and with
        // none checked while it is -1.
        MaterialDialog badEffectDialog = new MaterialDialog.Builder(this).title("是否转诊").items(badEffectBP)
                .itemsCallbackSingleChoice(badEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Item 1 reveals the referral department field; choosing any other item
                        // hides it and clears its text, so the upload then carries an empty
                        // referralDept.
                        badEffectSelected = which;
                        sivTransfering.setContentText(text.toString());
                        //逻辑判断
                        if (which == 1) {
                            sevReferralDept.setVisibility(View.VISIBLE);
                        } else {
                            sevReferralDept.setVisibility(View.GONE);
                            sevReferralDept.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    /**
     * 转诊原因
     */
    private void showReferralAdvicetDialog() {
        // Referral-reason dialog, capped at seven items; its codes and other text go into
        // referralAdvice through putData2 as a select/other pair.
        if (eyelidDialog17 == null) {
            eyelidDialog17 = new MaterialDialog.Builder(this)
                    .title("转诊原因")
                    .items(ReferralAdvicetBP)
                    .itemsCallbackMultiChoice(referralAdviceSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 7;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择7个选项");
                            } else {
                                referralAdviceSelected = which;
                                sivReferralReason.setContentText(StringUtils.array2String(text, ","));
                                selectReferralAdvice = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherReferralReason.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherReferralReason.setVisibility(View.GONE);
                                    sevOtherReferralReason.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog17.show();
    }

    /**
     * 普遍指导
     */
    private void getGeneral() {
        // Shows a fixed list of general advice in a list dialog whose only button closes it;
        // nothing shown here reaches the form fields or the upload.
        List<String> data = new ArrayList<>();
        data.add("告知家长至少每年带儿童进行一次眼保健和视力检查。");
        data.add("培养良好用眼习惯，科学护眼和防控近视。");
        data.add("避免接触和使用电子视屏类电子产品。");
        data.add("减少近距离用眼时间。");
        data.add("增加户外活动，每天2小时以上在室外活动“目”浴阳光。");
        data.add("读写和握笔姿势正确。");
        data.add("保证儿童充足睡眠和营养。");
        data.add("告知家长注意观察儿童视物有无异常，一旦发现异常，要到" +
                "正规医疗机构进行医学验光，并遵医嘱正确矫正。");
        GeneralAdapter mAdapter = new GeneralAdapter(data);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("普遍性指导")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("取消")
                .build();

        dialog.show();

    }

    /**
     * 针对指导
     */
    private void getContrapose() {
        // Same display-only dialog as getGeneral with a shorter list of targeted advice.
        List<String> data = new ArrayList<>();
        data.add("儿童远视储备量不足。需进一步检查并改变不良用眼行为，定期检查。");
        data.add("若儿童存在斜视、弱视等眼病及危险因素，告知家长到眼科检查。");
        data.add("科学护眼和防控近视。");
        data.add("告知家长带婴儿到县级妇幼保健机构或具备条件的县级医疗机构做眼位检查、屈光筛查。");
        GeneralAdapter mAdapter = new GeneralAdapter(data);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("针对性指导")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("取消")
                .build();

        dialog.show();
    }

    /**
     * Loads a stored record and fills every field. For each selection field the convert call runs
     * first, setting the select* upload string and the other-text row, and the code string it
     * returns, such as "1,3,", is then passed to a get* method that builds the label and the
     * pre-selection array. A failed request logs the error and closes the screen.
     */
    private void getDtata(String id, String code) {
        addCallList(FollowupServiceManager.getEye_SelectDetail(id, code, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("获取详情数据", "数据=" + result.getData().toString());
                Map<String, String> stringMap = result.getData();
                Log.d("获取详情数据", "name=" + stringMap.get("name"));
                // id1 is kept for subData, which sends the edit to this id.
                id1 = stringMap.get("id");
                // getValueStr turns the stored key into the label that subData later maps back
                // with getKeyStr.
                tvOverall.setContentText(mPresenter.getValueStr(stringMap.get("generalSituation"), mPresenter.getType3()));//总体情况

                // The left side reads the left and leftOther keys and the right side right and
                // rightOther from the same stored JSON text, each updating only its own eye's
                // fields.
                sivLeftEyelid.setContentText(getEyelid(convertData("eyelid", stringMap.get("eyelid"), "left", "leftOther", sevOtherLeftEyelid), "left"));//眼睑
                sivRightEyelid.setContentText(getEyelid(converData_right("eyelid", stringMap.get("eyelid"), "right", "rightOther", sevOtherRightEyelid), "right"));//眼睑
                sivLeftEyeball.setContentText(getEyeball(convertData("eyeball", stringMap.get("eyeball"), "left", "leftOther", sevOtherLeftEyeball), "left"));//眼球
                sivRightEyeball.setContentText(getEyeball(converData_right("eyeball", stringMap.get("eyeball"), "right", "rightOther", sevOtherRightEyeball), "right"));//眼球
                sivLeftConjunctiva.setContentText(getConjunctiva(convertData("conjunctiva", stringMap.get("conjunctiva"), "left", "leftOther", sevOtherLeftConjunctiva), "left"));//结膜
                sivRightConjunctiva.setContentText(getConjunctiva(converData_right("conjunctiva", stringMap.get("conjunctiva"), "right", "rightOther", sevOtherRightConjunctiva), "right"));//结膜
                sivLeftCornea.setContentText(getCornea(convertData("corneal", stringMap.get("corneal"), "left", "leftOther", sevOtherLeftCornea), "left"));//角膜
                sivRightCornea.setContentText(getCornea(converData_right("corneal", stringMap.get("corneal"), "right", "rightOther", sevOtherRightCornea), "right"));//角膜
                sivLeftPupil.setContentText(getPupil(convertData("pupil", stringMap.get("pupil"), "left", "leftOther", sevOtherLeftPupil), "left"));//瞳孔左
                sivRightPupil.setContentText(getPupil(converData_right("pupil", stringMap.get("pupil"), "right", "rightOther", sevOtherRightPupil), "right"));//瞳孔右
                // visualBehavior is stored as a bare array, so it goes through convertData_dx
                // instead of convertData, and only its first code is used; tag C makes
                // getPremature write visualBehaviorSelected.
                sivVisualObservation.setContentText(getPremature(convertData_dx("visualBehavior", stringMap.get("visualBehavior")), BloodUtils.getOnly(), "C"));//视物行为观察
                Log.d("eqwe", "shuju1=" + stringMap.get("eyePosition"));
                Log.d("eqwe", "shuju2=" + stringMap.get("visionExamination"));
                // Eye position and vision examination share getEyePosition; its tag picks both the
                // label map and which pre-selection array is written.
                sivEyeCheck.setContentText(getEyePosition(convertData("eyePosition", stringMap.get("eyePosition"), "select", "other", sevOtherEyeCheck), "eyePosition"));//眼位检查
                sivExaminationCheckLeft.setContentText(getEyePosition(convertData("visionExamination", stringMap.get("visionExamination"), "left", "leftOther", sevOtherLeftExamination), "left"));//视力检查左眼
                sivExaminationCheckRight.setContentText(getEyePosition(converData_right("visionExamination", stringMap.get("visionExamination"), "right", "rightOther", sevOtherRightExamination), "right"));//视力检查右眼
                // The per-eye free texts sit inside the visionExamination object under leftData
                // and rightData; converData returns "" when the key is missing or the text does
                // not parse.
                sevOtherLeft.setContentText(converData(stringMap.get("visionExamination"), "leftData"));

                sevOtherRight.setContentText(converData(stringMap.get("visionExamination"), "rightData"));
                // Each refraction side is parsed from its own stored object, left through
                // convertData and right through converData_right.
                sivRefractiveScreening.setContentText(getRefraction(convertData("leftRefraction", stringMap.get("leftRefraction"), "left", "leftOther", sevRefractiveLeftOther), "left"));//屈光筛选左眼
                sivRefractiveScreeningRihgt.setContentText(getRefraction(converData_right("rightRefraction", stringMap.get("rightRefraction"), "right", "rightOther", sevRefractiveRihgtOther), "right"));//屈光筛选右眼
                // S, C and A values are read from each refraction object by the same keys putData3
                // writes.
                sevRefractiveLeftS.setContentText(converData(stringMap.get("leftRefraction"), "s"));
                sevRefractiveLeftC.setContentText(converData(stringMap.get("leftRefraction"), "c"));
                sevRefractiveLeftA.setContentText(converData(stringMap.get("leftRefraction"), "a"));
                sevRefractiveRihgtS.setContentText(converData(stringMap.get("rightRefraction"), "s"));
                sevRefractiveRihgtC.setContentText(converData(stringMap.get("rightRefraction"), "c"));
                sevRefractiveRihgtA.setContentText(converData(stringMap.get("rightRefraction"), "a"));
                // The stored referral text is mapped back to the dialog state: "-1" keeps no
                // selection, "0" shows 无 and hides the department, any other number shows 有 and
                // fills the department. A null or empty value leaves badEffectSelected as it was,
                // and non-numeric text makes parseInt throw.
                String referral = stringMap.get("referral");
                if ("-1".equals(referral)) {
                    badEffectSelected = -1;
                } else if (!TextUtils.isEmpty(referral)) {
                    //根据数据判断，是否显示转诊科室，并设置
                    badEffectSelected = Integer.parseInt(referral);

                    if ("0".equals(referral)) {
                        //-1=为填写，
                        //0=无
                        //1=有
                        sivTransfering.setContentText("无");
                        sevReferralDept.setVisibility(View.GONE);
                        sevReferralDept.setContentText("");
                    } else {
                        sivTransfering.setContentText("有");
                        sevReferralDept.setVisibility(View.VISIBLE);
                        sevReferralDept.setContentText(stringMap.get("referralDept"));
                    }
                }

                // getTransfering needs no tag because there is only one referral-reason array.
                sivReferralReason.setContentText(getTransfering(convertData("referralAdvice", stringMap.get("referralAdvice"), "select", "other", sevOtherReferralReason)));

                // Plain text fields are copied back as stored, without conversion.
                sevOtherContrapose.setContentText(stringMap.get("healthGuidance"));
                etDoctorSignature.setText(stringMap.get("visitDoctor"));
                sivMedicalEstablishment.setText(stringMap.get("medicalInstitution"));
                sivCheckDate.setContentText(stringMap.get("visitTime"));


            }

            @Override
            public void onError(TxException e) {
                Log.d("获取详情数据", "错误=" + e.getDetailMessage());
                // Closing on error returns to the caller instead of leaving an edit form with no
                // record behind it.
                finish();
            }
        }));
    }

    /**
     * 眼睑
     */
    private String getEyelid(String type, String tag) {
        // Turns a comma-joined code string into the display label and the dialog pre-selection.
        // For "1,3," split drops the trailing empty piece and gives ["1","3"], so the selection
        // becomes {0,2} and the label joins the map values for keys 1 and 3 with a comma. An empty
        // input splits into one empty piece and returns "" without touching the arrays.
        String[] datas = type.split(",");
        int length = datas.length;
        // Only a string made of commas alone, such as ",", splits into zero pieces.
        if (length == 0) return "";
        LinkedHashMap<String, String> eyelidBP = BloodUtils.getEyelid_18_36();
        StringBuilder eyelidReslut = new StringBuilder();
        Integer[] eyelidSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            // Any empty piece, such as the one from an empty string or from "1,,2", abandons
            // parsing and leaves the stored arrays unchanged.
            if (TextUtils.isEmpty(key)) return "";
            // Codes are one-based and dialog indices zero-based; a non-numeric code makes parseInt
            // throw.
            eyelidSelected[i] = Integer.parseInt(key) - 1;
            // A code absent from the map yields null here, which StringBuilder appends as the text
            // null.
            String value = eyelidBP.get(key);
            if (i == length - 1) {
                eyelidReslut.append(value);
            } else {
                eyelidReslut.append(value).append(",");
            }
        }
        // Any tag other than left writes the right-eye array.
        if ("left".equals(tag)) {
            eyelidSelected_left = eyelidSelected;
        } else {
            eyelidSelected_right = eyelidSelected;
        }
        return eyelidReslut.toString();
    }

    /**
     * 眼球
     */
    private String getEyeball(String type, String tag) {
        // Same parsing as getEyelid, against the eyeball map and the eyeball pre-selection arrays.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> eyeballBP = BloodUtils.getEyeball_6_12();
        StringBuilder eyeballReslut = new StringBuilder();
        Integer[] eyeballSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            eyeballSelected[i] = Integer.parseInt(key) - 1;
            String value = eyeballBP.get(key);
            if (i == length - 1) {
                eyeballReslut.append(value);
            } else {
                eyeballReslut.append(value).append(",");
            }
        }
        if ("left".equals(tag)) {
            EyeballaSelected_left = eyeballSelected;
        } else {
            EyeballaSelected_right = eyeballSelected;
        }
        return eyeballReslut.toString();
    }

    /**
     * 角膜
     */
    private String getCornea(String type, String tag) {
        // Same parsing as getEyelid, against the cornea map and the cornea pre-selection arrays.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> corneaBP = BloodUtils.getCornea_3();
        StringBuilder corneaReslut = new StringBuilder();
        Integer[] corneaSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            corneaSelected[i] = Integer.parseInt(key) - 1;
            String value = corneaBP.get(key);
            if (i == length - 1) {
                corneaReslut.append(value);
            } else {
                corneaReslut.append(value).append(",");
            }
        }
        if ("left".equals(tag)) {
            CorneaSelected_left = corneaSelected;
        } else {
            CorneaSelected_right = corneaSelected;
        }
        return corneaReslut.toString();
    }

    /**
     * 瞳孔
     */
    private String getPupil(String type, String tag) {
        // Same parsing as getEyelid, against the pupil map and the pupil pre-selection arrays.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> pupilBP = BloodUtils.getPupil();
        StringBuilder pupilReslut = new StringBuilder();
        Integer[] pupilSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            pupilSelected[i] = Integer.parseInt(key) - 1;
            String value = pupilBP.get(key);
            if (i == length - 1) {
                pupilReslut.append(value);
            } else {
                pupilReslut.append(value).append(",");
            }
        }
        if ("left".equals(tag)) {
            PupilSelected_left = pupilSelected;
        } else {
            PupilSelected_right = pupilSelected;
        }
        return pupilReslut.toString();
    }

    /**
     * 结膜
     */
    private String getConjunctiva(String type, String tag) {
        // Same parsing as getEyelid, against the conjunctiva map and the conjunctiva pre-selection
        // arrays.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> conjunctivaBP = BloodUtils.getConjunctiva3_12();
        StringBuilder conjunctivaReslut = new StringBuilder();
        Integer[] conjunctivaSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            conjunctivaSelected[i] = Integer.parseInt(key) - 1;
            String value = conjunctivaBP.get(key);
            if (i == length - 1) {
                conjunctivaReslut.append(value);
            } else {
                conjunctivaReslut.append(value).append(",");
            }
        }
        if ("left".equals(tag)) {
            ConjunctivaSelected_left = conjunctivaSelected;
        } else {
            ConjunctivaSelected_right = conjunctivaSelected;
        }
        return conjunctivaReslut.toString();
    }

    /**
     * 眼位检查 / 视力检查
     */
    private String getEyePosition(String type, String tag) {
        // Shared parser for eye position and vision examination. The tag eyePosition selects the
        // eye-position map and writes eyePositionSelected; any other tag uses the
        // vision-examination map, left writes the left array and every other value the right one.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> EyePositionBP;
        if ("eyePosition".equals(tag)) {
            EyePositionBP = BloodUtils.getEyePosition();
        } else {
            EyePositionBP = BloodUtils.getVisionExamination();
        }
        StringBuilder eyePositionReslut = new StringBuilder();
        Integer[] eyePositionSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            eyePositionSelected[i] = Integer.parseInt(key) - 1;
            String value = EyePositionBP.get(key);
            if (i == length - 1) {
                eyePositionReslut.append(value);
            } else {
                eyePositionReslut.append(value).append(",");
            }
        }
        if ("eyePosition".equals(tag)) {
            // The local array shadows the field of the same name, hence the this. qualifier for
            // the field.
            this.eyePositionSelected = eyePositionSelected;
        } else if ("left".equals(tag)) {
            VisionExaminationSelected_left = eyePositionSelected;
        } else {
            VisionExaminationSelected_right = eyePositionSelected;
        }
        return eyePositionReslut.toString();
    }

    /**
     * 屈光筛查
     */
    private String getRefraction(String type, String tag) {
        // Same parsing as getEyelid, against the refraction map and the refraction pre-selection
        // arrays.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> refractionBP = BloodUtils.getRefraction();
        StringBuilder refractionReslut = new StringBuilder();
        Integer[] refractionSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            refractionSelected[i] = Integer.parseInt(key) - 1;
            String value = refractionBP.get(key);
            if (i == length - 1) {
                refractionReslut.append(value);
            } else {
                refractionReslut.append(value).append(",");
            }
        }
        if ("left".equals(tag)) {
            RefractionSelected_left = refractionSelected;
        } else {
            RefractionSelected_right = refractionSelected;
        }
        return refractionReslut.toString();
    }

    /**
     * 转诊原因
     */
    private String getTransfering(String type) {
        // Same parsing as getEyelid against the referral-reason map; it always writes
        // referralAdviceSelected, since there is one array for this field.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        LinkedHashMap<String, String> transferingBP = BloodUtils.getTransfering_48();
        StringBuilder transferingReslut = new StringBuilder();
        Integer[] transferingSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            transferingSelected[i] = Integer.parseInt(key) - 1;
            String value = transferingBP.get(key);
            if (i == length - 1) {
                transferingReslut.append(value);
            } else {
                transferingReslut.append(value).append(",");
            }
        }
        referralAdviceSelected = transferingSelected;
        return transferingReslut.toString();
    }

    /**
     * 详情-数据左边转换
     *
     * @param type   标记字段
     * @param mapkey Json原始数据
     * @param key1   Json 标记1
     * @param key2   Json 标记2
     * @param view   输入框
     */
    private String convertData(String type, String mapkey, String key1, String key2, SettingEditView view) {
        // Parses one stored field such as {"left":["1","3"],"leftOther":"x"} and returns its codes
        // joined as "1,3,", with a trailing comma that the get* parsers tolerate because split
        // drops trailing empty pieces. It also shows the other-text row filled with its text, or
        // hides it when that text is empty.
        String left = "";
        try {


            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            // The other key must hold a string; a missing key throws JSONException before the
            // loop, so the method then returns "" and leaves every field as it was.
            String key2other = (String) jsonObject.get(key2);
            for (int i = 0; i < key1string.length(); i++) {
                left = left + key1string.get(i).toString() + ",";
            }

            if (TextUtils.isEmpty(key2other)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setContentText(key2other);
            }

            // Only these type names update a selection field. Any other type only returns the
            // joined codes.
            if ("eyelid".equals(type)) {
                selecteyelid = left;
            } else if ("conjunctiva".equals(type)) {
                selectConjunctiva_left = left;
            } else if ("eyeball".equals(type)) {
                selectEyeballa_left = left;
            } else if ("corneal".equals(type)) {
                selectCornea_left = left;
            } else if ("pupil".equals(type)) {
                selectPupil_left = left;
            } else if ("referralAdvice".equals(type)) {
                selectReferralAdvice = left;
            } else if ("leftRefraction".equals(type)) {
                selectRefraction_left = left;
            } else if ("visionExamination".equals(type)) {
                selectVisionExamination_left = left;
            } else if ("eyePosition".equals(type)) {
                selectEyePosition = left;
            }
            // The type names matched above are the keys used in subData's upload map, so the codes
            // loaded here go back out unchanged if the user edits nothing.
            Log.d("获取详情数据", "left数据=" + left);

        } catch (JSONException e) {
            // Parse failures are only logged; the caller receives "" and its get* parser returns
            // "" in turn.
            e.printStackTrace();
            Log.d("获取详情数据", "left数据=" + e.getMessage());

        }
        return left;
    }

    /**
     * 详情-数据右边转换
     *
     * @param type   标记字段
     * @param mapkey Json原始数据
     * @param key1   Json 标记1
     * @param key2   Json 标记2
     * @param view   输入框
     */

    private String converData_right(String type, String mapkey, String key1, String key2, SettingEditView view) {
        // Right-eye mirror of convertData: same parsing and other-text handling, but it writes the
        // right-side select* fields and has no referralAdvice or eyePosition branch, those being
        // read only through convertData.
        String right = "";
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            String key2other = (String) jsonObject.get(key2);
            if (key1string.length() == 0) {
                Log.d("ceshi", "shuju=" + key1string.length());
            }
            for (int i = 0; i < key1string.length(); i++) {
                right = right + key1string.get(i).toString() + ",";
            }
            if (TextUtils.isEmpty(key2other)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setContentText(key2other);
            }
            if ("eyelid".equals(type)) {
                selecteyelid_right = right;
            } else if ("conjunctiva".equals(type)) {
                selectConjunctiva_right = right;
            } else if ("eyeball".equals(type)) {
                selectEyeballa_right = right;
            } else if ("corneal".equals(type)) {
                selectCornea_right = right;
            } else if ("pupil".equals(type)) {
                selectPupil_right = right;
            } else if ("rightRefraction".equals(type)) {
                selectRefraction_right = right;
            } else if ("visionExamination".equals(type)) {
                selectVisionExamination_right = right;
            }
            Log.d("获取详情数据", "right数据=" + right);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "right数据=" + e.getMessage());
        }
        return right;
    }

    /**
     * 详情-数据转换
     */

    private String converData(String s, String type) {
        // Reads one string member from JSON object text; used for leftData and rightData and for
        // the s, c and a values. Unparsable text and a missing key both end in the catch block and
        // return "".
        try {
            JSONObject jsonObject = new JSONObject(s);
            String key2other = (String) jsonObject.get(type);
            return key2other;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "right数据=" + e.getMessage());
            return "";
        }

    }

    /**
     * 详情-数据转换（单选数据）
     */
    private String convertData_dx(String type, String mapkey) {
        // Reads the first code of a bare JSON array such as ["2"], returning "2" and, for
        // visualBehavior, storing it as the upload code. Later elements are ignored.
        try {
            // A two-character value is what putData(String) writes for no selection, [], so it
            // returns "" without parsing and leaves selectVisualBehavior as it was.
            if (2 == mapkey.length()) {
                return "";
            }
            JSONArray jsonArray = new JSONArray(mapkey);
            String key1string = jsonArray.getString(0);
            if ("visualBehavior".equals(type)) {
                selectVisualBehavior = key1string;
            }
            return key1string;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 视物行为观察-修改数据页面转换
     */

    private String getPremature(String type, LinkedHashMap<String, String> book, String tag) {
        // General form of the get* parsers that takes the label map as an argument; only tag C
        // writes a field, visualBehaviorSelected. For "2" it sets the selection to {1} and returns
        // the label stored under key 2.
        String[] datas = type.split(",");
        int length = datas.length;
        if (length == 0) return "";
        StringBuilder prematureReslut = new StringBuilder();
        Integer[] prematureSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = datas[i];
            if (TextUtils.isEmpty(key)) return "";
            prematureSelected[i] = Integer.parseInt(key) - 1;
            String value = book.get(key);
            if (i == length - 1) {
                prematureReslut.append(value);
            } else {
                prematureReslut.append(value).append(",");
            }
        }
        if ("C".equals(tag)) {
            visualBehaviorSelected = prematureSelected;
        }
        Log.d("我就看看", "最后显示1=" + prematureSelected);
        Log.d("我就看看", "最后显示2=" + prematureReslut.toString());
        return prematureReslut.toString();
    }

    /**
     * 提交数据结构转换（眼睛部分）
     *
     * @param key1     左眼（key1）
     * @param other1   左眼（others）
     * @param key2     右眼（key2）
     * @param other2   右眼（others）
     * @param left     左眼
     * @param right    右眼
     * @param otleft   左眼（others数据）
     * @param otright  右眼（others数据）
     * @param leftdata 左眼（组合其他正常异常数据）
     * @param rightdata  右眼（组合其他正常异常数据）
     */

    private String putData(String key1, String other1, String key2, String other2, String left, String right, String otleft, String otright, String leftdata, String rightdata) throws JSONException {
        // Builds the per-eye object plus leftData and rightData. Code strings are split on commas
        // into JSON arrays, so "1,3," from getDtata and "1,3" from a dialog both become ["1","3"];
        // null or empty becomes []. Texts are trimmed and blank ones become "", so all six keys
        // are always present.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(otleft)) {
            map.put(other1, otleft.trim());
        } else {
            map.put(other1, "");
        }
        if (!TextUtils.isEmpty(right)) {
            map.put(key2, Arrays.asList(right.split(",")));
        } else {
            map.put(key2, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(otright)) {
            map.put(other2, otright.trim());
        } else {
            map.put(other2, "");
        }
        if (!TextUtils.isEmpty(leftdata)) {
            map.put("leftData", leftdata.trim());
        } else {
            map.put("leftData", "");
        }
        if (!TextUtils.isEmpty(rightdata)) {
            map.put("rightData", rightdata.trim());
        } else {
            map.put("rightData", "");
        }
        // fastjson serializes the map, lists included, into the JSON text that subData stores as
        // one string value.
        return JSON.toJSONString(map);
    }

    /**
     * 提交数据结构转换（眼睛部分）
     *
     * @param key1   左眼（key1）
     * @param other1 左眼（others）
     * @param key2   右眼（key2）
     * @param other2 右眼（others）
     * @param left   左眼
     * @param right  右眼
     * @param otleft 左眼（others数据）
     * @param otright  右眼（others数据）
     */

    private String putData(String key1, String other1, String key2, String other2, String left, String right, String otleft, String otright) throws JSONException {
        // Same as the ten-argument form without leftData and rightData; subData uses it for
        // eyelid, eyeball, conjunctiva, cornea and pupil.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(otleft)) {
            map.put(other1, otleft.trim());
        } else {
            map.put(other1, "");
        }
        if (!TextUtils.isEmpty(right)) {
            map.put(key2, Arrays.asList(right.split(",")));
        } else {
            map.put(key2, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(otright)) {
            map.put(other2, otright.trim());
        } else {
            map.put(other2, "");
        }
        return JSON.toJSONString(map);
    }

    /**
     * 提交数据结构转换（视物行为观察）
     */
    private String putData(String value) throws JSONException {
        // Emits a bare array: "2" gives ["2"], and null or empty gives [], the form convertData_dx
        // checks for when loading.
        List<String> list;
        if (!TextUtils.isEmpty(value)) {
            list = Arrays.asList(value.split(","));
        } else {
            list = Arrays.asList(new String[0]);
        }
        String s = JSON.toJSONString(list);
        return s;
    }

    /**
     * 提交数据结构转换（眼位检查）
     */
    private String putData2(String key1, String key2, String left, String right) throws JSONException {
        // Builds a select/other object for eye position and referral reason. The code string is
        // split into an array as in putData; the text is stored as given, without the trimming
        // putData applies.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(key2)) {
            map.put(key2, right);
        } else {
            map.put(key2, "");
        }
        return JSON.toJSONString(map);
    }

    /**
     * 提交数据结构转换（两组多选数据）
     */
    private String putData(String key1, String key2, String left, String right) throws JSONException {
        // Builds an object of two code arrays under the given keys, each [] when its string is
        // null or empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(right)) {
            map.put(key2, Arrays.asList(right.split(",")));
        } else {
            map.put(key2, Arrays.asList(new String[0]));
        }
        return JSON.toJSONString(map);
    }

    /**
     * 提交数据结构转换（屈光筛查）
     */
    private String putData3(String l_r, String other, String left, String right, String s, String c, String a) throws JSONException {
        // Builds one refraction side: codes under l_r, the other text under the other key, then s,
        // c and a, with blank values stored as "". getDtata reads the codes back through
        // convertData or converData_right and the three values through converData.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(l_r, Arrays.asList(left.split(",")));
        } else {
            map.put(l_r, Arrays.asList(new String[0]));
        }
        if (!TextUtils.isEmpty(right)) {
            map.put(other, right);
        } else {
            map.put(other, "");
        }
        if (!TextUtils.isEmpty(s)) {
            map.put("s", s);
        } else {
            map.put("s", "");
        }
        if (!TextUtils.isEmpty(c)) {
            map.put("c", c);
        } else {
            map.put("c", "");
        }
        if (!TextUtils.isEmpty(a)) {
            map.put("a", a);
        } else {
            map.put("a", "");
        }
        return JSON.toJSONString(map);
    }
}
