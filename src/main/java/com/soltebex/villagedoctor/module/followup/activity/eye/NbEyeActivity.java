/*
 * Shows and edits one villager's newborn eye-care follow-up record, then uploads it. Each coded
 * item (eye findings per side, risk factors, referral reason, blink reflex) keeps three pieces of
 * state in step: the label text on its row, the Integer[] of checked dialog positions, and a
 * comma-separated code string that subData turns into JSON. In modification mode initData calls
 * getDtata, which decodes the saved JSON back into all three. The age read in initData must be
 * known before the option lists are built. It picks the referral table, shows or hides the
 * blink-reflex rows, and decides whether lightResponse is uploaded.
 */
package com.soltebex.villagedoctor.module.followup.activity.eye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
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
 * Activity behind the form. NewBornPresenter supplies the general-situation table, its key and
 * value mapping, and the single-choice dialog for that row.
 */
public class NbEyeActivity extends BaseMvpTitleActivity<NewBornPresenter> {

    /**
     * Free-text rows for the "other" detail of each coded item. A dialog shows a row when its
     * joined selection text contains "其他", and otherwise hides the row and clears it. subData
     * always sends each row's text under the matching other key, so a cleared row uploads an empty
     * string.
     */
    @BindView(R.id.sev_other_eye_condition)
    SettingEditView sevOtherEyeCondition;
    @BindView(R.id.sev_other_contrapose)
    SettingEditView sevOtherContrapose;
    /**
     * Two extra detail rows for the hereditary eye disease item. convertData2 fills them from the
     * value1 and value2 keys, showOculopathyDialog shows them for two specific labels, and
     * putData3 writes them back under the same two keys.
     */
    @BindView(R.id.sev_other1)
    SettingEditView sevOther1;
    @BindView(R.id.sev_other2)
    SettingEditView sevOther2;
    @BindView(R.id.sev_other_left_eyelid)
    SettingEditView sevOtherLeftEyelid;
    @BindView(R.id.sev_other_right_eyelid)
    SettingEditView sevOtherRightEyelid;
    @BindView(R.id.sev_other_left_conjunctiva)
    SettingEditView sevOtherLeftConjunctiva;
    @BindView(R.id.sev_other_right_conjunctiva)
    SettingEditView sevOtherRightConjunctiva;
    @BindView(R.id.sev_other_left_eyeball)
    SettingEditView sevOtherLeftEyeball;
    @BindView(R.id.sev_other_right_eyeball)
    SettingEditView sevOtherRightEyeball;
    @BindView(R.id.sev_other_left_cornea)
    SettingEditView sevOtherLeftCornea;
    @BindView(R.id.sev_other_right_cornea)
    SettingEditView sevOtherRightCornea;
    @BindView(R.id.sev_other_left_pupil)
    SettingEditView sevOtherLeftPupil;
    @BindView(R.id.sev_other_right_pupil)
    SettingEditView sevOtherRightPupil;
    @BindView(R.id.sev_other_left_sclera)
    SettingEditView sevOtherLeftSclera;
    @BindView(R.id.sev_other_right_sclera)
    SettingEditView sevOtherRightSclera;
    @BindView(R.id.sev_other_premature)
    SettingEditView sevOtherPremature;
    @BindView(R.id.sev_other_icu)
    SettingEditView sevOtherIcu;
    @BindView(R.id.sev_other_oculopathy)
    SettingEditView sevOtherOculopathy;
    @BindView(R.id.sev_other_infection)
    SettingEditView sevOtherInfection;
    @BindView(R.id.sev_other_malformation)
    SettingEditView sevOtherMalformation;
    /**
     * Referral department input. It is visible only when the referral choice is index 1, or when a
     * loaded record holds a referral other than "0" or "-1". Hiding it always clears it, so a
     * hidden department uploads as an empty string.
     */
    @BindView(R.id.sev_other_referral_reason)
    SettingEditView sevOtherReferralReason;
    @BindView(R.id.sev_referralDept)
    SettingEditView sevReferralDept;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    /**
     * Tappable rows. Each row's content text shows the chosen option labels joined by commas, and
     * onClick routes a tap on a row to that row's picker. The text here is for display only:
     * subData reads the select… code strings, not these labels, except for the general situation
     * and check date rows.
     */
    @BindView(R.id.tv_overall)
    SettingItemView tvOverall;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_sex)
    SettingItemView sivSex;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_left_eyelid)
    SettingItemView sivLeftEyelid;
    @BindView(R.id.siv_right_eyelid)
    SettingItemView sivRightEyelid;
    @BindView(R.id.siv_left_conjunctiva)
    SettingItemView sivLeftConjunctiva;
    @BindView(R.id.siv_right_conjunctiva)
    SettingItemView sivRightConjunctiva;
    @BindView(R.id.siv_contrapose)
    SettingItemView sivContrapose;
    @BindView(R.id.siv_widespread)
    SettingItemView sivWidespread;
    @BindView(R.id.siv_right_eyeball)
    SettingItemView sivRightEyeball;
    @BindView(R.id.siv_left_eyeball)
    SettingItemView sivLeftEyeball;
    @BindView(R.id.siv_premature)
    SettingItemView sivPremature;
    @BindView(R.id.siv_child_icu)
    SettingItemView sivChildIcu;
    @BindView(R.id.siv_heredity_oculopathy)
    SettingItemView sivHeredityOculopathy;
    @BindView(R.id.siv_utero_infection)
    SettingItemView sivUteroInfection;
    @BindView(R.id.siv_malformation)
    SettingItemView sivMalformation;
    @BindView(R.id.siv_left_cornea)
    SettingItemView sivLeftCornea;
    @BindView(R.id.siv_right_cornea)
    SettingItemView sivRightCornea;
    @BindView(R.id.siv_right_pupil)
    SettingItemView sivRightPupil;
    @BindView(R.id.siv_left_pupil)
    SettingItemView sivLeftPupil;
    @BindView(R.id.siv_right_sclera)
    SettingItemView sivRightSclera;
    @BindView(R.id.siv_left_sclera)
    SettingItemView sivLeftSclera;
    @BindView(R.id.siv_eye_condition)
    SettingItemView sivEyeCondition;
    @BindView(R.id.siv_transfering)
    SettingItemView sivTransfering;
    @BindView(R.id.siv_abnormal_light)
    SettingItemView sivAbnormalLight;
    @BindView(R.id.siv_abnormal_light_right)
    SettingItemView sivAbnormalLight_right;
    @BindView(R.id.siv_referral_reason)
    SettingItemView sivReferralReason;
    @BindView(R.id.siv_check_date)
    SettingItemView sivCheckDate;

    /**
     * Plain text inputs filled from visitDoctor and medicalInstitution by getDtata. subData trims
     * both values before upload.
     */
    @BindView(R.id.et_doctor_signature)
    EditText etDoctorSignature;
    @BindView(R.id.siv_medical_establishment)
    EditText sivMedicalEstablishment;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.ll_option)
    LinearLayout llOption;

    /**
     * Request code that newInstance passes to startActivityForResult, so the calling screen can
     * match this screen's result.
     */
    public static final int RC_NEW_BORN = 17;
    private static final int RC_FATHER = 18;
    private static final int RC_MOTHER = 19;

    /**
     * Option lists for the pickers, built in initData by FollowUpUtils.map2List from BloodUtils
     * code tables. The get… decoders look up labels in the same tables and turn stored code n into
     * dialog position n - 1. Both sides must therefore use the same table for each item.
     */
    private List<DialogItem> eyelidBP;
    private List<DialogItem> EyeballaBP;
    private List<DialogItem> CorneaBP;
    private List<DialogItem> PupilBP;
    private List<DialogItem> ConjunctivaBP;
    private List<DialogItem> ScleraBP;
    private List<DialogItem> PrematureBP;
    private List<DialogItem> OculopathyBP;
    private List<DialogItem> InfectionBP;
    private List<DialogItem> MalformationBP;
    private List<DialogItem> EyeConditionBP;
    /**
     * Filled from one of two referral tables depending on age in initData. getDtata picks the same
     * table again when decoding, so the labels and the positions agree.
     */
    private List<DialogItem> ReferralAdvicetBP;
    private List<DialogItem> IcuBP;
    private List<DialogItem> badEffectBP;
    private List<DialogItem> lightResponseBP;

    /**
     * Checked positions for each multi-choice dialog. The array is used as the preselection when
     * the dialog is first built. An accepted tick replaces it, and the get… decoders seed it from
     * saved codes. Because dialogs are cached, a loaded record must be decoded before a dialog's
     * first opening for its saved ticks to appear.
     */
    private Integer[] eyelidSelected_left = {};
    private Integer[] eyelidSelected_right = {};
    private Integer[] ConjunctivaSelected_left = {};
    private Integer[] ConjunctivaSelected_right = {};
    private Integer[] EyeballaSelected_left = {};
    private Integer[] EyeballaSelected_right = {};
    private Integer[] CorneaSelected_left = {};
    private Integer[] CorneaSelected_right = {};
    private Integer[] PupilSelected_left = {};
    private Integer[] PupilSelected_right = {};
    private Integer[] ScleraSelected_left = {};
    private Integer[] ScleraSelected_right = {};
    private Integer[] birthSituationSelected = {};
    private Integer[] icuSelected = {};
    private Integer[] hereditaryEyeDiseaseSelected = {};
    private Integer[] pregnancyInfectionSelected = {};
    private Integer[] dentofacialDeformitySelected = {};
    private Integer[] eyeConditionSelected = {};
    private Integer[] referralAdviceSelected = {};
    private Integer[] lightResponseSelected_left = {};
    private Integer[] lightResponseSelected_right = {};
    /**
     * Index chosen in the referral single-choice dialog, where -1 means no choice. subData sends
     * the number as text, so no choice uploads "-1". getDtata restores it from the referral value.
     */
    private int badEffectSelected = -1;
    /**
     * Dialogs are built lazily on the first tap and then reused, so their items, preselection and
     * limits are fixed when first built. Numbers 1–12 pair left and right for eyelid, conjunctiva,
     * eyeball, cornea, pupil and sclera. Numbers 13–19 serve the single items, and 20–21 serve the
     * blink reflex.
     */
    private MaterialDialog eyelidDialog;
    private MaterialDialog eyelidDialog2;
    private MaterialDialog eyelidDialog3;
    private MaterialDialog eyelidDialog4;
    private MaterialDialog eyelidDialog5;
    private MaterialDialog eyelidDialog6;
    private MaterialDialog eyelidDialog7;
    private MaterialDialog eyelidDialog8;
    private MaterialDialog eyelidDialog9;
    private MaterialDialog eyelidDialog10;
    private MaterialDialog eyelidDialog11;
    private MaterialDialog eyelidDialog12;
    private MaterialDialog eyelidDialog13;
    private MaterialDialog eyelidDialog14;
    private MaterialDialog eyelidDialog15;
    private MaterialDialog eyelidDialog16;
    private MaterialDialog eyelidDialog17;
    private MaterialDialog eyelidDialog18;
    private MaterialDialog eyelidDialog19;
    private MaterialDialog eyelidDialog20;
    private MaterialDialog eyelidDialog21;

    /**
     * Values read from the intent extras written by newInstance. pos indexes eyeBean's data list;
     * that entry supplies the age and, when modifying, the id of the record to load.
     */
    private VillagerFollowupBean bean;
    private boolean modification;
    private EyeBean eyeBean;
    private int pos;

    /**
     * Comma-separated code strings for each item, written by the dialogs or by the convert…
     * decoders. The putData… builders split them again at upload time. A null or empty string
     * means nothing was picked and becomes an empty JSON array.
     */
    private String selecteyelid;
    private String selectConjunctiva_left;
    private String selectEyeballa_left;
    private String selectCornea_left;
    private String selectPupil_left;
    private String selectSclera_left;
    private String selectBirthSituation;
    private String selectIcu;
    private String selectHereditaryEyeDisease;
    private String selectPregnancyInfection;
    private String selectDentofacialDeformity;
    private String selectEyeCondition;
    private String selectReferralAdvice;
    private String selecteyelid_right;
    private String selectConjunctiva_right;
    private String selectEyeballa_right;
    private String selectCornea_right;
    private String selectPupil_right;
    private String selectSclera_right;

    /**
     * Blink-reflex code strings for each eye. They are only uploaded when age is "满月".
     */
    private String selectLightResponse_left;
    private String selectLightResponse_right;
    /**
     * Record id returned by the detail request. The modification upload uses this id, not the
     * bean's id.
     */
    private String id1;
    /**
     * Age label taken from eyeBean's entry at pos. The comparisons with "满月" in initData,
     * getDtata, subData and showReferralAdvicetDialog all depend on it, and it stays null when no
     * bean was passed.
     */
    private String age;
    private long id;
    /**
     * code is passed to the detail request and uploaded as county; contractId is uploaded
     * unchanged. Both stay null when initData receives no bean.
     */
    private String code;
    private String contractId;


    /**
     * Opens the form for a result with the record list, the position and the mode as extras. The
     * extra names must match the getters in initData: bean as Parcelable, eyeBean as Serializable,
     * plus modification and pos.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, boolean modification, EyeBean eyeBean, int pos) {
        context.startActivityForResult(new Intent(context, NbEyeActivity.class).putExtra("bean", bean).putExtra("modification", modification).putExtra("eyeBean", eyeBean).putExtra("pos", pos),
                RC_NEW_BORN);
    }

    @Override
    protected NewBornPresenter createPresenter() {
        // The presenter needs this activity as its view for showSingleChoiceDialog and the
        // general-situation mapping.
        return new NewBornPresenter(this);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_newborn);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_nbeye;
    }

    @Override
    public void initView() {
        // The title's right text acts as the upload button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap starts a single upload. The keyboard is hidden before the form is read. The checked
        // JSONException from subData compiles here because RxJava's Consumer.accept declares
        // Exception.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            hideSoftKeyboard();
            subData();
        }));
        // Any touch in the scroll area hides the keyboard. Returning false leaves the event
        // unconsumed, so the scroll view still scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    private String emptyStr(String string) {
        // Person rows show the placeholder "暂无数据" when a field is null or empty, instead of a
        // blank.
        return TextUtils.isEmpty(string) ? "暂无数据" : string;
    }

    @Override
    public void initData() {
        // The extras are read before anything else because the age and the mode decide the rest of
        // initData.
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        eyeBean = (EyeBean) getIntent().getSerializableExtra("eyeBean");
        // The default -1 applies only when the extra is missing. Any pos used below must be a
        // valid index into eyeBean's data list.
        pos = getIntent().getIntExtra("pos", -1);
        Log.d("眼保健", "传递数据=" + modification);
        Log.d("眼保健", "传递数据2=" + bean);
        // eyeBean is dereferenced here without a check, so callers must always pass one.
        Log.d("眼保健", "传递数据3=" + eyeBean.toString());
        Log.d("眼保健", "传递数据4=" + pos);

        // A data-less eyeBean closes the screen. The return keeps the code below from indexing the
        // missing list.
        if (eyeBean.getData() == null) {
            finish();
            return;
        }
        // Person details, ids and age are taken only when a bean is present. Without it, age stays
        // null and the non-"满月" branch below is used.
        if (bean != null) {
            sivName.setContentText(emptyStr(bean.getName()));
            sivSex.setContentText(emptyStr(bean.getSex()));
            sivBirthday.setContentText(emptyStr(bean.getBirthday()));
            sivNumber.setContentText(emptyStr(bean.getNumber()));
            id = bean.get_id();
            code = bean.getCode();
            contractId = bean.getContractId();
            // The age comes from the entry at pos. The detail request below uses the same entry's
            // record id, so one index drives both.
            age = eyeBean.getData().get(pos).getAge();
            Log.d("准备提交", "数据=contractId=" + contractId + "--age=" + age);
            //修改数据在initData中获取
            if (modification) {
                //调用详情接口，返回数据填充
                getDtata("" + eyeBean.getData().get(pos).getData().getId(), bean.getCode());
            }
        }
        Log.d("qweqeq", "nialing=" + age);
        // For "满月" the two blink-reflex rows are shown and the larger referral table is loaded;
        // showReferralAdvicetDialog also allows 4 choices then. For other ages those rows are
        // hidden and the smaller table is used, with a limit of 3.
        if ("满月".equals(age)) {
            sivAbnormalLight.setVisibility(View.VISIBLE);
            sivAbnormalLight_right.setVisibility(View.VISIBLE);
            ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering2());
        } else {
            sivAbnormalLight.setVisibility(View.GONE);
            sivAbnormalLight_right.setVisibility(View.GONE);
            ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering1());
        }
        // Each picker's list comes from the same BloodUtils table that the matching get… decoder
        // reads, for example getSclera2 and getOnly. Stored codes and dialog positions line up
        // only because of this pairing.
        eyelidBP = FollowUpUtils.map2List(BloodUtils.getEyelid());
        EyeballaBP = FollowUpUtils.map2List(BloodUtils.getEyeball());
        ConjunctivaBP = FollowUpUtils.map2List(BloodUtils.getConjunctiva());
        CorneaBP = FollowUpUtils.map2List(BloodUtils.getCornea());
        PupilBP = FollowUpUtils.map2List(BloodUtils.getPupil());
        ScleraBP = FollowUpUtils.map2List(BloodUtils.getSclera2());
        PrematureBP = FollowUpUtils.map2List(BloodUtils.getPremature());
        IcuBP = FollowUpUtils.map2List(BloodUtils.getIcu());
        OculopathyBP = FollowUpUtils.map2List(BloodUtils.getOculopathy());
        InfectionBP = FollowUpUtils.map2List(BloodUtils.getInfection());
        MalformationBP = FollowUpUtils.map2List(BloodUtils.getMalformation());
        EyeConditionBP = FollowUpUtils.map2List(BloodUtils.getEyeCondition());
        badEffectBP = FollowUpUtils.map2List(BloodUtils.getReferral());
        lightResponseBP = FollowUpUtils.map2List(BloodUtils.getOnly());
    }

    /**
     * Loads a saved record as a map from field name to string, where many values are JSON objects
     * in text form. Each coded row is decoded in two steps. First a convert… method turns the JSON
     * into codes such as "1,3,", stores them in the select… field and shows or hides the other
     * row. Then a get… method turns those codes into labels and the dialog preselection.
     */
    private void getDtata(String id, String code) {
        addCallList(FollowupServiceManager.getEye_SelectDetail(id, code, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("获取详情数据", "数据=" + result.getData().toString());
                Map<String, String> map = result.getData();
                Log.d("获取详情数据", "name=" + map.get("name"));
                Log.d("获取详情数据", "eyelid=" + map.get("eyelid"));
                Log.d("获取详情数据", "lightResponse=" + map.get("lightResponse"));


                // Keeps the record id for the modification upload in subData.
                id1 = map.get("id");
                // The stored key is turned into display text through the getType3 table. subData
                // reverses this with getKeyStr on the same table, so both calls must use it.
                tvOverall.setContentText(mPresenter.getValueStr(map.get("generalSituation"), mPresenter.getType3()));

                // Example: eyelid holds
                // {"left":["1","3"],"leftOther":"","right":[],"rightOther":""}. convertData
                // returns "1,3," and hides the left other row. getEyelid then sets
                // eyelidSelected_left to [0,2] and shows the labels for codes 1 and 3. The right
                // side yields "", so getEyelid returns "" and eyelidSelected_right keeps its old
                // value.
                sivLeftEyelid.setContentText(getEyelid(convertData("eyelid", map.get("eyelid"), "left", "leftOther", sevOtherLeftEyelid), "left"));
                sivRightEyelid.setContentText(getEyelid(converData_right("eyelid", map.get("eyelid"), "right", "rightOther", sevOtherRightEyelid), "right"));
                sivLeftConjunctiva.setContentText(getConjunctiva(convertData("conjunctiva", map.get("conjunctiva"), "left", "leftOther", sevOtherLeftConjunctiva), "left"));
                sivRightConjunctiva.setContentText(getConjunctiva(converData_right("conjunctiva", map.get("conjunctiva"), "right", "rightOther", sevOtherRightConjunctiva), "right"));
                sivLeftEyeball.setContentText(getEyeball(convertData("eyeball", map.get("eyeball"), "left", "leftOther", sevOtherLeftEyeball), "left"));
                sivRightEyeball.setContentText(getEyeball(converData_right("eyeball", map.get("eyeball"), "right", "rightOther", sevOtherRightEyeball), "right"));
                sivLeftCornea.setContentText(getCornea(convertData("corneal", map.get("corneal"), "left", "leftOther", sevOtherLeftCornea), "left"));
                sivRightCornea.setContentText(getCornea(converData_right("corneal", map.get("corneal"), "right", "rightOther", sevOtherRightCornea), "right"));
                sivLeftPupil.setContentText(getPupil(convertData("pupil", map.get("pupil"), "left", "leftOther", sevOtherLeftPupil), "left"));
                sivRightPupil.setContentText(getPupil(converData_right("pupil", map.get("pupil"), "right", "rightOther", sevOtherRightPupil), "right"));
                sivLeftSclera.setContentText(getSclera2(convertData("sclera", map.get("sclera"), "left", "leftOther", sevOtherLeftSclera), "left"));
                sivRightSclera.setContentText(getSclera2(converData_right("sclera", map.get("sclera"), "right", "rightOther", sevOtherRightSclera), "right"));
                // The single items read the select and other keys. The letter tells getPremature
                // which preselection array to fill: A birth situation, B ICU, C hereditary
                // disease, D infection, E malformation, F eye condition, G referral reason.
                sivPremature.setContentText(getPremature(convertData("birthSituation", map.get("birthSituation"), "select", "other", sevOtherPremature), BloodUtils.getPremature(), "A"));
                sivChildIcu.setContentText(getPremature(convertData("icu", map.get("icu"), "select", "other", sevOtherIcu), BloodUtils.getIcu(), "B"));
                // Hereditary disease goes through convertData2 because its JSON also carries
                // value1 and value2 for the two extra detail rows.
                sivHeredityOculopathy.setContentText(getPremature(convertData2(map.get("hereditaryEyeDisease"), "select", "other", "value1", "value2", sevOtherOculopathy), BloodUtils.getOculopathy(), "C"));
                sivUteroInfection.setContentText(getPremature(convertData("pregnancyInfection", map.get("pregnancyInfection"), "select", "other", sevOtherInfection), BloodUtils.getInfection(), "D"));
                sivMalformation.setContentText(getPremature(convertData("dentofacialDeformity", map.get("dentofacialDeformity"), "select", "other", sevOtherMalformation), BloodUtils.getMalformation(), "E"));
                sivEyeCondition.setContentText(getPremature(convertData("eyeCondition", map.get("eyeCondition"), "select", "other", sevOtherEyeCondition), BloodUtils.getEyeCondition(), "F"));
                //是否转诊
                String referral = map.get("referral");
                // An empty or missing referral changes nothing and leaves badEffectSelected at -1.
                // "-1" sets -1 without touching the row. "0" shows "无" and hides and clears the
                // department. Any other number, for example "1", shows "有" and the saved
                // department. A non-numeric value would throw at parseInt.
                if (!TextUtils.isEmpty(referral)) {
                    if ("-1".equals(referral)) {
                        badEffectSelected = -1;
                    } else {
                        badEffectSelected = Integer.parseInt(referral);
                        //0无，1有
                        if ("0".equals(referral)) {
                            sivTransfering.setContentText("无");
                            sevReferralDept.setVisibility(View.GONE);
                            sevReferralDept.setContentText("");
                        } else {
                            sivTransfering.setContentText("有");
                            sevReferralDept.setVisibility(View.VISIBLE);
                            sevReferralDept.setContentText(map.get("referralDept"));
                        }
                    }
                }
                //转诊原因
                LinkedHashMap<String, String> transfering1;
                // The referral table must be the one initData used for ReferralAdvicetBP, so that
                // the decoded labels match the dialog positions. Blink-reflex codes are decoded
                // only for "满月", left eye under letter A and right eye under B.
                if ("满月".equals(age)) {
                    transfering1 = BloodUtils.getTransfering2();
                    sivAbnormalLight.setContentText(getPremature2(convertData_lr_left(map.get("lightResponse"), "left"), BloodUtils.getOnly(), "A"));
                    sivAbnormalLight_right.setContentText(getPremature2(convertData_lr_right(map.get("lightResponse"), "right"), BloodUtils.getOnly(), "B"));
                } else {
                    transfering1 = BloodUtils.getTransfering1();
                }

                sivReferralReason.setContentText(getPremature(convertData("referralAdvice", map.get("referralAdvice"), "select", "other", sevOtherReferralReason), transfering1, "G"));

                //健康指导
                sevOtherContrapose.setContentText(map.get("healthGuidance"));

                etDoctorSignature.setText(map.get("visitDoctor"));
                sivMedicalEstablishment.setText(map.get("medicalInstitution"));
                // The visit time is shown exactly as stored. subData sends the row text back
                // unchanged.
                sivCheckDate.setContentText(map.get("visitTime"));
            }

            @Override
            public void onError(TxException exception) {
                Log.d("获取详情数据", "错误=" + exception.getDetailMessage());
                // A failed detail load closes the screen, so an edit never goes on from a
                // half-filled form.
                finish();
            }
        }));
    }


    /**
     * Parses mapkey as a JSON object with an array under key1 and a string under key2. Each array
     * item is followed by a comma, so ["2","5"] gives "2,5," and [] gives "". The result is stored
     * in the select… field named by type and returned. A JSONException from bad JSON, a missing
     * key or a non-array key1 leaves every field and view untouched and returns "".
     */
    private String convertData(String type, String mapkey, String key1, String key2, SettingEditView view) {
        String left = "";
        String key2other = "";
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            // The cast requires key2 to hold a JSON string. Any other type throws
            // ClassCastException, which this method does not catch.
            key2other = (String) jsonObject.get(key2);
            for (int i = 0; i < key1string.length(); i++) {
                left += key1string.get(i).toString() + ",";
            }
            // An empty other text hides its row. A non-empty one shows the row with the saved text
            // so the user can edit it.
            if (TextUtils.isEmpty(key2other)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setContentText(key2other);
            }
            // Only left-side and single items are stored here; right-side items go through
            // converData_right. An unknown type only returns the codes.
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
            } else if ("sclera".equals(type)) {
                selectSclera_left = left;
            } else if ("birthSituation".equals(type)) {
                selectBirthSituation = left;
            } else if ("icu".equals(type)) {
                selectIcu = left;
            } else if ("hereditaryEyeDisease".equals(type)) {
                selectHereditaryEyeDisease = left;
            } else if ("pregnancyInfection".equals(type)) {
                selectPregnancyInfection = left;
            } else if ("dentofacialDeformity".equals(type)) {
                selectDentofacialDeformity = left;
            } else if ("eyeCondition".equals(type)) {
                selectEyeCondition = left;
            } else if ("referralAdvice".equals(type)) {
                selectReferralAdvice = left;
            }
            Log.d("获取详情数据", "left数据=" + left);
            return left;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "left数据=" + e.getMessage());
            return "";
        }
    }

    /**
     * 遗传性眼疾家族史
     */
    private String convertData2(String mapkey, String key1, String key2, String other1, String other2, SettingEditView view) {
        // Same parse as convertData, with two more string keys, other1 and other2, that fill
        // sevOther1 and sevOther2. All four keys are read before any view changes. A missing one
        // therefore makes the whole decode return "" with every row and field unchanged.
        String left = "";
        String key2other = "";
        String keyother1;
        String keyother2;
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            key2other = (String) jsonObject.get(key2);
            keyother1 = (String) jsonObject.get(other1);
            keyother2 = (String) jsonObject.get(other2);
            for (int i = 0; i < key1string.length(); i++) {
                left += key1string.get(i).toString() + ",";
            }
            if (TextUtils.isEmpty(key2other)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setContentText(key2other);
            }
            if (TextUtils.isEmpty(keyother1)) {
                sevOther1.setVisibility(View.GONE);
            } else {
                sevOther1.setVisibility(View.VISIBLE);
                sevOther1.setContentText(keyother1);
            }
            if (TextUtils.isEmpty(keyother2)) {
                sevOther2.setVisibility(View.GONE);
            } else {
                sevOther2.setVisibility(View.VISIBLE);
                sevOther2.setContentText(keyother2);
            }

            // The codes always go to selectHereditaryEyeDisease, since this decoder serves only
            // that item.
            selectHereditaryEyeDisease = left;
            return left;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "left数据=" + e.getMessage());
            return "";
        }
    }


    /**
     * Right-eye counterpart of convertData. It reads key1 and key2 the same way and stores the
     * codes only for the six eye-part types; any other type just returns them.
     */
    private String converData_right(String type, String mapkey, String key1, String key2, SettingEditView view) {
        String right = "";
        String key2other = "";
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            key2other = (String) jsonObject.get(key2);
            if (key1string.length() == 0) {
                Log.d("ceshi", "shuju=" + key1string.length());
            }
            for (int i = 0; i < key1string.length(); i++) {
                right += key1string.get(i).toString() + ",";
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
            } else if ("sclera".equals(type)) {
                selectSclera_right = right;
            }
            Log.d("获取详情数据", "right数据=" + right);
            return right;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "right数据=" + e.getMessage());
            return "";
        }
    }

    /**
     * Builds the JSON for a single item, for example {"select":["1","3"],"other":"text"}, with
     * fastjson. "1,3," splits to ["1","3"] because String.split drops trailing empty strings. A
     * null or empty code string becomes []. A null or empty other text becomes "", and this
     * overload does not trim it.
     */
    private String putData(String key1, String other1, String left, String otleft) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(otleft)) {
            map.put(other1, otleft);
        } else {
            map.put(other1, "");
        }
        return JSON.toJSONString(map);
    }

    /**
     * key 对应sevOther1，key2 对应sevOther2
     */
    private String putData3(String key1, String other1, String left, String otleft, String key/*sevOther1*/, String key2) throws JSONException {
        // Like the single-item builder, plus value1 and value2 taken from the two hereditary
        // detail rows. These key names are fixed here and match the literals getDtata passes to
        // convertData2.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(key)) {
            map.put("value1", key);
        } else {
            map.put("value1", "");
        }
        if (!TextUtils.isEmpty(key2)) {
            map.put("value2", key2);
        } else {
            map.put("value2", "");
        }
        if (!TextUtils.isEmpty(otleft)) {
            map.put(other1, otleft);
        } else {
            map.put(other1, "");
        }
        return JSON.toJSONString(map);
    }

    /**
     * Builds the paired JSON for one eye part, with left and right code arrays plus both other
     * texts trimmed. For example, left "1,3", right null and empty texts give
     * {"left":["1","3"],"leftOther":"","right":[],"rightOther":""}, with key order as fastjson
     * writes the HashMap.
     */
    private String putData(String key1, String other1, String key2, String other2, String left, String right, String otleft, String otright)
            throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(otleft)) {
            map.put(other1, otleft.trim());
        } else {
            map.put(other1, "");
        }
        if (!TextUtils.isEmpty(right)) {
            map.put(key2, Arrays.asList(right.split(",")));
        } else {
            map.put(key2, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(otright)) {
            map.put(other2, otright.trim());
        } else {
            map.put(other2, "");
        }
        return JSON.toJSONString(map);
    }

    /**
     * Builds the blink-reflex JSON with only left and right arrays. These are the keys
     * convertData_lr_left and convertData_lr_right read back.
     */
    private String putData2(String key1, String key2, String left, String right)
            throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(right)) {
            map.put(key2, Arrays.asList(right.split(",")));
        } else {
            map.put(key2, Arrays.asList(new String[]{}));
        }
        return JSON.toJSONString(map);
    }


    @OnClick({R.id.tv_overall, R.id.siv_left_eyelid, R.id.siv_right_eyelid, R.id.siv_left_eyeball, R.id.siv_right_eyeball, R.id.siv_left_conjunctiva, R.id.siv_right_conjunctiva,
            R.id.siv_left_cornea, R.id.siv_right_cornea, R.id.siv_premature, R.id.siv_utero_infection, R.id.siv_heredity_oculopathy, R.id.siv_left_pupil, R.id.siv_right_pupil,
            R.id.siv_left_sclera, R.id.siv_abnormal_light_right, R.id.siv_right_sclera, R.id.siv_eye_condition, R.id.siv_malformation, R.id.siv_child_icu, R.id.siv_referral_reason, R.id.siv_abnormal_light
            , R.id.siv_transfering, R.id.siv_check_date
            , R.id.siv_contrapose, R.id.siv_widespread, R.id.ll_option, R.id.siv_medical_establishment})
    public void onClick(View view) {
        // Each row's view id selects its picker. The date row writes the picked date straight into
        // its content view through FollowUpUtils. The contrapose and widespread rows show
        // read-only guidance lists.
        switch (view.getId()) {
            case R.id.tv_overall:
                // The presenter's single-choice dialog writes the chosen label into tvOverall's
                // content view. subData maps that label back to a key.
                mPresenter.showSingleChoiceDialog("总体情况", mPresenter.getType3(), tvOverall.getContentView());
                break;
            case R.id.siv_left_eyelid:
                showEyelidDialog_left();
                break;
            case R.id.siv_right_eyelid:
                showEyelidDialog_right();
                break;
            case R.id.siv_left_eyeball:
                showEyeballaDialog_left();
                break;
            case R.id.siv_right_eyeball:
                showEyeballaDialog_right();
                break;
            case R.id.siv_left_conjunctiva:
                showConjunctivaDialog_left();
                break;
            case R.id.siv_right_conjunctiva:
                showConjunctivaDialog_right();
                break;
            case R.id.siv_left_cornea:
                showCorneaDialog_left();
                break;
            case R.id.siv_right_cornea:
                showCorneaDialog_right();
                break;
            case R.id.siv_premature:
                showPrematureDialog();
                break;
            case R.id.siv_child_icu:
                showIcuDialog();
                break;
            case R.id.siv_heredity_oculopathy:
                showOculopathyDialog();
                break;
            case R.id.siv_utero_infection:
                showInfectionDialog();
                break;
            case R.id.siv_malformation:
                showMalformationDialog();
                break;
            case R.id.siv_left_pupil:
                showPupilDialog_left();
                break;
            case R.id.siv_right_pupil:
                showPupilDialog_right();
                break;
            case R.id.siv_left_sclera:
                showScleraDialog_left();
                break;
            case R.id.siv_right_sclera:
                showScleraDialog_right();
                break;
            case R.id.siv_eye_condition:
                showEyeConditionDialog();
                break;
            case R.id.siv_transfering:
                showBadEffectDialog();
                break;
            case R.id.siv_abnormal_light:
                showLightResponse();
                break;
            case R.id.siv_abnormal_light_right:
                showLightResponse_right();
                break;
            case R.id.siv_referral_reason:
                showReferralAdvicetDialog();
                break;
            case R.id.siv_check_date:
                FollowUpUtils.showDatePickDialog(this, sivCheckDate.getContentView());
                break;
            case R.id.siv_contrapose:
                getContrapose();
                break;
            case R.id.siv_widespread:
                getGeneral();
                break;
            default:
                break;
        }
    }

    /**
     * Gathers the form into a map of strings for upload. Coded items come from the select… fields
     * rather than the row labels, free text comes from the other rows, and nested values are JSON
     * text built by the putData… methods. Fields never picked upload as empty arrays and empty
     * strings, so the map always carries every key except lightResponse.
     */
    private void subData() throws JSONException {
        Map<String, String> map = new HashMap<>();
        // These three values come from the bean and the entry at pos in initData, so they are null
        // when no bean was passed.
        map.put("county", code);
        map.put("contractId", contractId);
        map.put("age", age);

        //总体情况
        map.put("generalSituation", mPresenter.getKeyStr(tvOverall.getContentText(), mPresenter.getType3()));
        map.put("eyelid", putData("left", "leftOther", "right", "rightOther",
                selecteyelid, selecteyelid_right, sevOtherLeftEyelid.getContentText(), sevOtherRightEyelid.getContentText()));
        map.put("conjunctiva", putData("left", "leftOther", "right", "rightOther", selectConjunctiva_left, selectConjunctiva_right,
                sevOtherLeftConjunctiva.getContentText(), sevOtherRightConjunctiva.getContentText()));
        map.put("eyeball", putData("left", "leftOther", "right", "rightOther", selectEyeballa_left, selectEyeballa_right,
                sevOtherLeftEyeball.getContentText(), sevOtherRightEyeball.getContentText()));
        map.put("corneal", putData("left", "leftOther", "right", "rightOther", selectCornea_left, selectCornea_right,
                sevOtherLeftCornea.getContentText(), sevOtherRightCornea.getContentText()));
        map.put("pupil", putData("left", "leftOther", "right", "rightOther", selectPupil_left, selectPupil_right,
                sevOtherLeftPupil.getContentText(), sevOtherRightPupil.getContentText()));
        map.put("sclera", putData("left", "leftOther", "right", "rightOther", selectSclera_left, selectSclera_right,
                sevOtherLeftSclera.getContentText(), sevOtherRightSclera.getContentText()));
        map.put("birthSituation", putData("select", "other", selectBirthSituation, sevOtherPremature.getContentText()));
        map.put("icu", putData("select", "other", selectIcu, sevOtherIcu.getContentText()));
        // Hereditary disease uses putData3 so that the two extra detail rows travel as value1 and
        // value2.
        map.put("hereditaryEyeDisease", putData3("select", "other", selectHereditaryEyeDisease, sevOtherOculopathy.getContentText(), sevOther1.getContentText(), sevOther2.getContentText()));
        map.put("pregnancyInfection", putData("select", "other", selectPregnancyInfection, sevOtherInfection.getContentText()));
        map.put("dentofacialDeformity", putData("select", "other", selectDentofacialDeformity, sevOtherMalformation.getContentText()));
        map.put("eyeCondition", putData("select", "other", selectEyeCondition, sevOtherEyeCondition.getContentText()));
        map.put("referralAdvice", putData("select", "other", selectReferralAdvice, sevOtherReferralReason.getContentText()));
        // Sent as text, so no choice uploads "-1" and the first option uploads "0". getDtata
        // parses it back the same way.
        map.put("referral", "" + badEffectSelected);
        map.put("referralDept", sevReferralDept.getContentText());
        map.put("healthGuidance", sevOtherContrapose.getContentText());//健康指导

        map.put("visitTime", sivCheckDate.getContentText());
        map.put("visitDoctor", etDoctorSignature.getText().toString().trim());
        map.put("medicalInstitution", sivMedicalEstablishment.getText().toString().trim());

        // lightResponse is added only for "满月", so other ages send no such key at all.
        if ("满月".equals(age)) {
            map.put("lightResponse", putData2("left", "right", selectLightResponse_left, selectLightResponse_right));
        }

        Log.d("shenmdongxi", "chulai==" + map.toString());
        // Modification updates the record id1 returned by the detail load; otherwise a new record
        // is posted. Only status 0 shows a toast and closes the form. Other statuses and errors
        // are just logged, leaving the form open for another try.
        if (modification) {
            //修改档案
            addCallList(FollowupServiceManager.visiteye("" + id1, map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    Log.d("提交", "结果=" + result.getStatus());
                    if (result.getStatus() == 0) {
                        toast("修改档案成功");
                        finish();
                    }
                }

                @Override
                public void onError(TxException exception) {
                    Log.d("提交", "结果错误=" + exception.getDetailMessage());
                }
            }));
        } else {
            //新增档案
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
                public void onError(TxException exception) {
                    Log.d("提交", "结果错误=" + exception.getDetailMessage());
                }
            }));
        }
    }


    /**
     * Multi-choice pattern used by the pickers below. alwaysCallMultiChoiceCallback makes the
     * library call onSelection on every tick, and returning false rejects that tick. Here a fourth
     * tick is refused with a toast while the earlier three stay. On an accepted tick, the
     * positions, the row labels and the code string are all replaced, so they stay in step.
     */
    private void showEyelidDialog_left() {
        if (eyelidDialog == null) {
            eyelidDialog = new MaterialDialog.Builder(this)
                    .title("眼睑(左)")
                    .items(eyelidBP)
                    .itemsCallbackMultiChoice(eyelidSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                            // At most 3 eyelid findings per eye. The limit is checked against the
                            // whole new selection, not just the added tick.
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                eyelidSelected_left = which;
                                sivLeftEyelid.setContentText(StringUtils.array2String(text, ","));
                                selecteyelid = StringUtils.array3String(which, ",");
                                // The check is a substring match on the joined labels, so any
                                // chosen label containing "其他" shows the other row. Unticking it
                                // hides and clears the row, so no stale text is uploaded.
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
     * Right-eye copy of the eyelid picker. It shares eyelidBP but writes only the right-side
     * fields and rows.
     */
    private void showEyelidDialog_right() {
        if (eyelidDialog2 == null) {
            eyelidDialog2 = new MaterialDialog.Builder(this)
                    .title("眼睑(右)")
                    .items(eyelidBP)
                    .itemsCallbackMultiChoice(eyelidSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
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
     * Left conjunctiva picker with a limit of 3. It updates the left conjunctiva positions,
     * labels, codes and other row together.
     */
    private void showConjunctivaDialog_left() {
        if (eyelidDialog3 == null) {
            eyelidDialog3 = new MaterialDialog.Builder(this)
                    .title("结膜(左)")
                    .items(ConjunctivaBP)
                    .itemsCallbackMultiChoice(ConjunctivaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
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
        eyelidDialog3.show();
    }

    /**
     * Right conjunctiva picker with the same limit of 3. It writes only the right-side fields.
     */
    private void showConjunctivaDialog_right() {
        if (eyelidDialog4 == null) {
            eyelidDialog4 = new MaterialDialog.Builder(this)
                    .title("结膜(右)")
                    .items(ConjunctivaBP)
                    .itemsCallbackMultiChoice(ConjunctivaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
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
        eyelidDialog4.show();
    }

    /**
     * Left eyeball picker. The limit here is 2, lower than for the eyelid and conjunctiva.
     */
    private void showEyeballaDialog_left() {
        if (eyelidDialog5 == null) {
            eyelidDialog5 = new MaterialDialog.Builder(this)
                    .title("眼球(左)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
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
        eyelidDialog5.show();
    }

    /**
     * Right eyeball picker with a limit of 2, writing the right-side fields.
     */
    private void showEyeballaDialog_right() {
        if (eyelidDialog6 == null) {
            eyelidDialog6 = new MaterialDialog.Builder(this)
                    .title("眼球(右)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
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
        eyelidDialog6.show();
    }

    /**
     * Left cornea picker with a limit of 3.
     */
    private void showCorneaDialog_left() {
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
     * Right cornea picker with a limit of 3.
     */
    private void showCorneaDialog_right() {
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
     * Left pupil picker with the highest per-eye limit, 5 findings.
     */
    private void showPupilDialog_left() {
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
     * Right pupil picker with a limit of 5.
     */
    private void showPupilDialog_right() {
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
     * Left sclera picker with a limit of 2. Its options come from the getSclera2 table, which
     * getSclera2 the decoder also reads.
     */
    private void showScleraDialog_left() {
        if (eyelidDialog11 == null) {
            eyelidDialog11 = new MaterialDialog.Builder(this)
                    .title("巩膜(左)")
                    .items(ScleraBP)
                    .itemsCallbackMultiChoice(ScleraSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                ScleraSelected_left = which;
                                sivLeftSclera.setContentText(StringUtils.array2String(text, ","));
                                selectSclera_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftSclera.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftSclera.setVisibility(View.GONE);
                                    sevOtherLeftSclera.setContentText("");
                                }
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
     * Right sclera picker with a limit of 2.
     */
    private void showScleraDialog_right() {
        if (eyelidDialog12 == null) {
            eyelidDialog12 = new MaterialDialog.Builder(this)
                    .title("巩膜(右)")
                    .items(ScleraBP)
                    .itemsCallbackMultiChoice(ScleraSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                ScleraSelected_right = which;
                                sivRightSclera.setContentText(StringUtils.array2String(text, ","));
                                selectSclera_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherRightSclera.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightSclera.setVisibility(View.GONE);
                                    sevOtherRightSclera.setContentText("");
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
     * Birth situation picker with a limit of 3. It fills selectBirthSituation, which subData sends
     * under birthSituation.
     */
    private void showPrematureDialog() {
        if (eyelidDialog13 == null) {
            eyelidDialog13 = new MaterialDialog.Builder(this)
                    .title("出生时早产或低出生体重")
                    .items(PrematureBP)
                    .itemsCallbackMultiChoice(birthSituationSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                birthSituationSelected = which;
                                sivPremature.setContentText(StringUtils.array2String(text, ","));
                                selectBirthSituation = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherPremature.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherPremature.setVisibility(View.GONE);
                                    sevOtherPremature.setContentText("");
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
     * ICU history picker with a limit of 2.
     */
    private void showIcuDialog() {
        if (eyelidDialog14 == null) {
            eyelidDialog14 = new MaterialDialog.Builder(this)
                    .title("曾入住新生儿重症监护病房")
                    .items(IcuBP)
                    .itemsCallbackMultiChoice(icuSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择2个选项");
                            } else {
                                icuSelected = which;
                                sivChildIcu.setContentText(StringUtils.array2String(text, ","));
                                selectIcu = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherIcu.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherIcu.setVisibility(View.GONE);
                                    sevOtherIcu.setContentText("");
                                }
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
     * Hereditary disease picker with a limit of 3. Besides the usual other row, two label
     * substrings each control one of the extra detail rows.
     */
    private void showOculopathyDialog() {
        if (eyelidDialog15 == null) {
            eyelidDialog15 = new MaterialDialog.Builder(this)
                    .title("遗传性眼病家族史")
                    .items(OculopathyBP)
                    .itemsCallbackMultiChoice(hereditaryEyeDiseaseSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                hereditaryEyeDiseaseSelected = which;
                                sivHeredityOculopathy.setContentText(StringUtils.array2String(text, ","));
                                selectHereditaryEyeDisease = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherOculopathy.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherOculopathy.setVisibility(View.GONE);
                                    sevOtherOculopathy.setContentText("");
                                }
                                // The two extra rows are driven by two separate label substrings,
                                // so both can be visible at once. Each is cleared when its label
                                // is unticked, so putData3 then sends "".
                                if (StringUtils.array2String(text, ",").indexOf("有遗传性眼病家族史") != -1) {
                                    sevOther1.setVisibility(View.VISIBLE);
                                } else {
                                    sevOther1.setVisibility(View.GONE);
                                    sevOther1.setContentText("");
                                }
                                if (StringUtils.array2String(text, ",").indexOf("家庭存在眼病相关的综合征") != -1) {
                                    sevOther2.setVisibility(View.VISIBLE);
                                } else {
                                    sevOther2.setVisibility(View.GONE);
                                    sevOther2.setContentText("");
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
     * Pregnancy infection picker with the highest limit, 6.
     */
    private void showInfectionDialog() {
        if (eyelidDialog16 == null) {
            eyelidDialog16 = new MaterialDialog.Builder(this)
                    .title("母亲孕期宫内感染")
                    .items(InfectionBP)
                    .itemsCallbackMultiChoice(pregnancyInfectionSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 6;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择6个选项");
                            } else {
                                pregnancyInfectionSelected = which;
                                sivUteroInfection.setContentText(StringUtils.array2String(text, ","));
                                selectPregnancyInfection = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherInfection.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherInfection.setVisibility(View.GONE);
                                    sevOtherInfection.setContentText("");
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
     * Malformation picker with a limit of 4.
     */
    private void showMalformationDialog() {
        if (eyelidDialog17 == null) {
            eyelidDialog17 = new MaterialDialog.Builder(this)
                    .title("颅面及颜面畸形")
                    .items(MalformationBP)
                    .itemsCallbackMultiChoice(dentofacialDeformitySelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 4;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择4个选项");
                            } else {
                                dentofacialDeformitySelected = which;
                                sivMalformation.setContentText(StringUtils.array2String(text, ","));
                                selectDentofacialDeformity = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherMalformation.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherMalformation.setVisibility(View.GONE);
                                    sevOtherMalformation.setContentText("");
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
     * Eye condition picker with a limit of 3.
     */
    private void showEyeConditionDialog() {
        if (eyelidDialog18 == null) {
            eyelidDialog18 = new MaterialDialog.Builder(this)
                    .title("眼部情况")
                    .items(EyeConditionBP)
                    .itemsCallbackMultiChoice(eyeConditionSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择3个选项");
                            } else {
                                eyeConditionSelected = which;
                                sivEyeCondition.setContentText(StringUtils.array2String(text, ","));
                                selectEyeCondition = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherEyeCondition.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherEyeCondition.setVisibility(View.GONE);
                                    sevOtherEyeCondition.setContentText("");
                                }
                            }

                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog18.show();
    }

    /**
     * Built fresh on every tap rather than cached, so the preselection always reflects the current
     * badEffectSelected, and -1 leaves nothing checked. Index 1 shows the department row. Any
     * other index hides and clears it.
     */
    private void showBadEffectDialog() {
        new MaterialDialog.Builder(this)
                .title("是否转诊")
                .items(badEffectBP)
                .itemsCallbackSingleChoice(badEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        badEffectSelected = which;
                        sivTransfering.setContentText(text.toString());
                        if (which == 1) {
                            sevReferralDept.setVisibility(View.VISIBLE);
                        } else {
                            sevReferralDept.setVisibility(View.GONE);
                            sevReferralDept.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    private void showReferralAdvicetDialog() {
        // The limit follows the age: 4 for "満月"-style full-month records using the larger table, 3
        // otherwise.
        int maxSelected;
        if ("满月".equals(age)) {
            maxSelected = 4;
        } else {
            maxSelected = 3;
        }
        if (eyelidDialog19 == null) {
            // The limit is captured once, when the dialog is first built. Age does not change
            // after initData, so later taps keep the same limit.
            final int finalMaxSelected = maxSelected;
            eyelidDialog19 = new MaterialDialog.Builder(this)
                    .title("转诊原因")
                    .items(ReferralAdvicetBP)
                    .itemsCallbackMultiChoice(referralAdviceSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            final boolean allowSelectionChange = which.length <= finalMaxSelected;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择" + finalMaxSelected + "个选项");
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
        eyelidDialog19.show();
    }

    /**
     * Left-eye blink reflex picker, used only when its row is visible for "满月". At most one choice
     * is allowed, and there is no other row.
     */
    private void showLightResponse() {
        if (eyelidDialog20 == null) {
            eyelidDialog20 = new MaterialDialog.Builder(this)
                    .title("瞬目反射")
                    .items(lightResponseBP)
                    .itemsCallbackMultiChoice(lightResponseSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // Because of the limit of 1, a second tick is refused until the first
                            // is unticked.
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                lightResponseSelected_left = which;
                                sivAbnormalLight.setContentText(StringUtils.array2String(text, ","));
                                selectLightResponse_left = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog20.show();
    }

    /**
     * Right-eye counterpart, with its own positions and code string but the same option list.
     */
    private void showLightResponse_right() {
        if (eyelidDialog21 == null) {
            eyelidDialog21 = new MaterialDialog.Builder(this)
                    .title("瞬目反射")
                    .items(lightResponseBP)
                    .itemsCallbackMultiChoice(lightResponseSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                lightResponseSelected_right = which;
                                sivAbnormalLight_right.setContentText(StringUtils.array2String(text, ","));
                                selectLightResponse_right = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog21.show();
    }

    //弹出框
    private void getGeneral() {
        // Shows a fixed list of general guidance sentences in a new read-only dialog each time,
        // through GeneralAdapter. No selection callback is passed here, so nothing in this method
        // writes to the form.
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add("新生儿视力发育需要良好的环境亮度，白天要保证室内光线明亮，夜间睡眠时应关灯。");
        stringArrayList.add("日常养育照护注意保持眼部清洁卫生。");
        stringArrayList.add("保证新生儿充足睡眠和营养。");
        stringArrayList.add("从出生就要有近视防控意识。");
        stringArrayList.add("定期带新生儿做眼保健。");
        stringArrayList.add("告知家长注意观察新生儿眼病有无异常，若发现异常及时就医。");

        GeneralAdapter mAdapter = new GeneralAdapter(stringArrayList);
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("普遍性指导")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("取消")
                .build();
        materialDialog.show();
    }

    /**
     * Shows the two targeted guidance sentences the same way. Nothing here writes to
     * sevOtherContrapose, which holds the uploaded health guidance.
     */
    private void getContrapose() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add("出生体重<2000g的低出生体重儿和出生孕周<32周的早产儿未按要求进行眼底检查者，告知家长应在生后4～6周或矫正胎龄32周，由眼科医师进行首次眼底病变筛查。");
        stringArrayList.add("其他眼病相关危险因素，告知家长新生儿应尽早接受进一步眼科检查。");

        GeneralAdapter mAdapter = new GeneralAdapter(stringArrayList);
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("针对性指导")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("取消")
                .build();
        materialDialog.show();
    }

    //逗号分隔的编号转为选中下标和显示文字
    private String getEyelid(String json, String type) {
        // Example: "1,3," splits to ["1","3"], since trailing empty strings are dropped, which
        // gives positions [0,2] and the labels for codes 1 and 3. "" splits to [""] and returns ""
        // at the empty-key check, leaving the arrays unchanged. "," splits to an empty array and
        // is caught by the length check. A non-numeric code throws NumberFormatException.
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> hashMap = BloodUtils.getEyelid();
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            // Codes are 1-based and dialog positions 0-based. This holds only if the table's codes
            // run 1, 2, 3 in the order map2List lists them.
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        // "left" fills the left array; any other type fills the right one.
        if ("left".equals(type)) {
            eyelidSelected_left = selected;
            Log.d("眼睑左", "回显数据int==" + eyelidSelected_left);
        } else {
            eyelidSelected_right = selected;
            Log.d("眼睑右", "回显数据int==" + eyelidSelected_right);
        }
        return sb.toString();
    }

    /**
     * Same decoding as getEyelid, using the conjunctiva table and arrays.
     */
    private String getConjunctiva(String json, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> hashMap = BloodUtils.getConjunctiva();
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("left".equals(type)) {
            ConjunctivaSelected_left = selected;
        } else {
            ConjunctivaSelected_right = selected;
        }
        return sb.toString();
    }

    /**
     * Same decoding, using the eyeball table and arrays.
     */
    private String getEyeball(String json, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> hashMap = BloodUtils.getEyeball();
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("left".equals(type)) {
            EyeballaSelected_left = selected;
        } else {
            EyeballaSelected_right = selected;
        }
        return sb.toString();
    }

    /**
     * Same decoding, using the cornea table and arrays.
     */
    private String getCornea(String json, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> hashMap = BloodUtils.getCornea();
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("left".equals(type)) {
            CorneaSelected_left = selected;
        } else {
            CorneaSelected_right = selected;
        }
        return sb.toString();
    }

    /**
     * Same decoding, using the pupil table and arrays.
     */
    private String getPupil(String json, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> hashMap = BloodUtils.getPupil();
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("left".equals(type)) {
            PupilSelected_left = selected;
        } else {
            PupilSelected_right = selected;
        }
        return sb.toString();
    }

    /**
     * Same decoding, using the getSclera2 table, which is the one the sclera pickers are built
     * from.
     */
    private String getSclera2(String json, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> hashMap = BloodUtils.getSclera2();
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("left".equals(type)) {
            ScleraSelected_left = selected;
        } else {
            ScleraSelected_right = selected;
        }
        return sb.toString();
    }

    /**
     * Same decoding as getEyelid, but the caller passes the table. The letter names the
     * preselection array: A through G for birth situation, ICU, hereditary disease, infection,
     * malformation, eye condition and referral reason. An unknown letter returns the labels
     * without storing positions.
     */
    private String getPremature(String json, LinkedHashMap<String, String> hashMap, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("A".equals(type)) {
            birthSituationSelected = selected;
        } else if ("B".equals(type)) {
            icuSelected = selected;
        } else if ("C".equals(type)) {
            hereditaryEyeDiseaseSelected = selected;
        } else if ("D".equals(type)) {
            pregnancyInfectionSelected = selected;
        } else if ("E".equals(type)) {
            dentofacialDeformitySelected = selected;
        } else if ("F".equals(type)) {
            eyeConditionSelected = selected;
        } else if ("G".equals(type)) {
            referralAdviceSelected = selected;
        }
        Log.d("我就看看", "最后显示1=" + selected);
        Log.d("我就看看", "最后显示2=" + sb.toString());
        return sb.toString();

    }

    /**
     * Blink-reflex decoder. The letter "A" fills the left positions and any other letter fills the
     * right ones.
     */
    private String getPremature2(String json, LinkedHashMap<String, String> hashMap, String type) {
        String[] split = json.split(",");
        int length = split.length;
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Integer[] selected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = split[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            selected[i] = Integer.parseInt(key) - 1;
            String value = hashMap.get(key);
            if (i == length - 1) {
                sb.append(value);
            } else {
                sb.append(value);
                sb.append(",");
            }
        }
        if ("A".equals(type)) {
            lightResponseSelected_left = selected;
        } else {
            lightResponseSelected_right = selected;
        }
        Log.d("我就看看", "最后显示1=" + selected);
        Log.d("我就看看", "最后显示2=" + sb.toString());
        return sb.toString();

    }

    /**
     * Reads only the array under key1 from the lightResponse JSON. ["2"] gives "2,", which is
     * stored as the left code string. Bad JSON or a missing key returns "" and leaves the field
     * unchanged.
     */
    private String convertData_lr_left(String mapkey, String key1) {
        String left = "";
        try {
            Log.d("左右眼睛", "left数据1=" + mapkey);
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            for (int i = 0; i < key1string.length(); i++) {
                left += key1string.get(i).toString() + ",";
            }
            selectLightResponse_left = left;
            Log.d("左右眼睛", "left数据2=" + left);
            return left;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("左右眼睛", "left数据错误=" + e.getMessage());
            return "";
        }
    }

    /**
     * Right-eye counterpart. It stores its codes in selectLightResponse_right.
     */
    private String convertData_lr_right(String mapkey, String key1) {
        String right = "";
        try {
            Log.d("左右眼睛", "right数据1=" + mapkey);
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            for (int i = 0; i < key1string.length(); i++) {
                right += key1string.get(i).toString() + ",";
            }
            selectLightResponse_right = right;
            Log.d("左右眼睛", "right数据2=" + right);
            return right;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("左右眼睛", "right数据错误=" + e.getMessage());
            return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the @BindView fields in the layout already set on the
        // activity. It therefore has to run after that layout is set, and before any code reads
        // those fields.
        ButterKnife.bind(this);
    }

}
