/*
 * Runs an eye examination follow-up form. It fills a header from the passed villager record, lets
 * the user pick per-eye findings in capped multi-choice dialogs, and uploads the form as a new
 * record or as an edit. Each section keeps three pieces of state in step: the labels shown in its
 * row, an Integer[] of checked dialog indices, and a comma-separated code string that subData
 * turns into JSON. initData runs first and chooses option tables and visible rows by the age
 * label; in edit mode getDtata loads the saved record and refills all three through the convert
 * and get helpers. The age label also decides which sections subData sends and which referral
 * table is used.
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
 * mPresenter, addDisposable, addCallList, toast and hideSoftKeyboard are not declared here and
 * come from BaseMvpTitleActivity; the overridden hooks below supply the presenter, title, layout,
 * view setup and data setup.
 */
public class NbEye3Activity extends BaseMvpTitleActivity<NewBornPresenter> {

    /**
     * Request code that newInstance passes to startActivityForResult (0x22, which is 34); a caller
     * matches results on it.
     */
    public static final int RC_CHILD = 0x22;
    /**
     * Views bound by ButterKnife from activity_nbeye3. Each SettingItemView row shows the labels
     * chosen for a section, and the SettingEditView paired with it holds free text that is visible
     * only while a chosen label contains the fixed marker substring.
     */
    @BindView(R.id.tv_overall)
    SettingItemView tvOverall;
    @BindView(R.id.siv_widespread)
    SettingItemView sivWidespread;
    @BindView(R.id.siv_contrapose)
    SettingItemView sivContrapose;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_sex)
    SettingItemView sivSex;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_check_date)
    SettingItemView sivCheckDate;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.siv_left_eyelid)
    SettingItemView sivLeftEyelid;
    @BindView(R.id.siv_right_eyelid)
    SettingItemView sivRightEyelid;
    @BindView(R.id.sev_other_left_eyelid)
    SettingEditView sevOtherLeftEyelid;
    @BindView(R.id.sev_other_right_eyelid)
    SettingEditView sevOtherRightEyelid;
    @BindView(R.id.siv_left_eyeball)
    SettingItemView sivLeftEyeball;
    @BindView(R.id.siv_right_eyeball)
    SettingItemView sivRightEyeball;
    @BindView(R.id.sev_other_left_eyeball)
    SettingEditView sevOtherLeftEyeball;
    @BindView(R.id.sev_other_right_eyeball)
    SettingEditView sevOtherRightEyeball;
    @BindView(R.id.siv_left_conjunctiva)
    SettingItemView sivLeftConjunctiva;
    @BindView(R.id.siv_right_conjunctiva)
    SettingItemView sivRightConjunctiva;
    @BindView(R.id.sev_other_left_conjunctiva)
    SettingEditView sevOtherLeftConjunctiva;
    @BindView(R.id.sev_other_right_conjunctiva)
    SettingEditView sevOtherRightConjunctiva;
    @BindView(R.id.siv_left_cornea)
    SettingItemView sivLeftCornea;
    @BindView(R.id.siv_right_cornea)
    SettingItemView sivRightCornea;
    @BindView(R.id.sev_other_left_cornea)
    SettingEditView sevOtherLeftCornea;
    @BindView(R.id.sev_other_right_cornea)
    SettingEditView sevOtherRightCornea;
    @BindView(R.id.siv_left_pupil)
    SettingItemView sivLeftPupil;
    @BindView(R.id.siv_right_pupil)
    SettingItemView sivRightPupil;
    @BindView(R.id.sev_other_left_pupil)
    SettingEditView sevOtherLeftPupil;
    @BindView(R.id.sev_other_right_pupil)
    SettingEditView sevOtherRightPupil;
    @BindView(R.id.siv_visual_observation)
    SettingItemView sivBehaviorObservation;
    @BindView(R.id.siv_eye_check)
    SettingItemView sivEyeCheck;
    @BindView(R.id.sev_other_eye_check)
    SettingEditView sevOtherEyeCheck;
    @BindView(R.id.siv_monocular_test)
    SettingItemView sivMonocularTest;
    @BindView(R.id.siv_monocular_test_right)
    SettingItemView sivMonocularTestRight;
    @BindView(R.id.siv_refractive_screening)
    SettingItemView sivRefractiveScreening;
    @BindView(R.id.sev_refractive_left_other)
    SettingEditView sevRefractiveLeftOther;
    @BindView(R.id.siv_refractive_screening_rihgt)
    SettingItemView sivRefractiveScreeningRihgt;
    @BindView(R.id.sev_refractive_rihgt_other)
    SettingEditView sevRefractiveRihgtOther;
    @BindView(R.id.siv_transfering)
    SettingItemView sivTransfering;
    @BindView(R.id.sev_referralDept)
    SettingEditView sevReferralDept;
    @BindView(R.id.siv_referral_reason)
    SettingItemView sivReferralReason;
    @BindView(R.id.sev_other_referral_reason)
    SettingEditView sevOtherReferralReason;
    @BindView(R.id.sev_other_contrapose)
    SettingEditView sevOtherContrapose;
    @BindView(R.id.et_doctor_signature)
    EditText etDoctorSignature;
    @BindView(R.id.siv_medical_establishment)
    EditText sivMedicalEstablishment;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.sev_refractive_left_s)
    SettingEditView sevRefractiveLeftS;
    @BindView(R.id.sev_refractive_left_c)
    SettingEditView sevRefractiveLeftC;
    @BindView(R.id.sev_refractive_left_a)
    SettingEditView sevRefractiveLeftA;
    @BindView(R.id.sev_refractive_rihgt_s)
    SettingEditView sevRefractiveRihgtS;
    @BindView(R.id.sev_refractive_rihgt_c)
    SettingEditView sevRefractiveRihgtC;
    @BindView(R.id.sev_refractive_rihgt_a)
    SettingEditView sevRefractiveRihgtA;

    /**
     * Dialogs built lazily on first open and then reused, one per picker, in the order the show
     * methods use them (eyelidDialog for the left eyelid through eyelidDialog17 for referral
     * reasons). A dialog keeps its own checked state once built, so the preselection arrays below
     * only affect the dialog up to its first build.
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


    /**
     * age is the label of the chosen entry in eyeBean, and code and contractId come from the
     * villager bean; all three are sent with every submission, and age also gates visible rows,
     * option tables and submitted keys.
     */
    private String age, code, contractId;
    /**
     * True when editing: initData then loads the saved record, and subData calls the update
     * endpoint instead of the create one.
     */
    private boolean modification;
    private EyeBean eyeBean;
    private VillagerFollowupBean bean;
    /**
     * Server id of the loaded record, set by getDtata; it stays null until that load succeeds, and
     * subData refuses an update while it is null.
     */
    private String id1;
    /**
     * Index into eyeBean's data list chosen by the caller; it falls back to -1 when the extra is
     * missing.
     */
    private int pos;
    private long id;

    /**
     * Option lists for the dialogs, each built by FollowUpUtils.map2List from a BloodUtils table.
     * The get helpers look labels up in the same tables by code, so a section must use the same
     * table on both sides or reloaded labels will not match the dialog's items.
     */
    private List<DialogItem> eyelidBP;
    private List<DialogItem> EyeballaBP;
    private List<DialogItem> ConjunctivaBP;
    private List<DialogItem> CorneaBP;
    private List<DialogItem> PupilBP;
    private List<DialogItem> VisualBehaviorBP;
    private List<DialogItem> EyePositionBP;
    private List<DialogItem> MonocularCoverAversionBP;
    private List<DialogItem> RefractionBP;
    private List<DialogItem> badEffectBP;
    private List<DialogItem> ReferralAdvicetBP;


    /**
     * Checked indices (0-based) used as the initial selection when each dialog is first built.
     * Dialog callbacks overwrite them with the accepted selection, and the get helpers set them
     * from saved codes minus one, so code "3" becomes index 2.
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
    private Integer[] monocularCoverAversionSelected_left = {};
    private Integer[] monocularCoverAversionSelected_right = {};
    private Integer[] RefractionSelected_left = {};
    private Integer[] RefractionSelected_right = {};
    private Integer[] referralAdviceSelected = {};

    /**
     * Index chosen in the referral dialog; -1 means nothing chosen. It is submitted as its decimal
     * text, so an untouched dialog sends "-1".
     */
    private int badEffectSelected = -1;

    /**
     * Comma-separated code strings per section, which subData splits into JSON arrays. Dialog
     * callbacks set them from array3String of the checked indices, and the convert helpers set
     * them from saved JSON with a trailing comma, such as "1,3,"; both forms split to the same
     * codes.
     */
    private String selecteyelid, selecteyelid_right;
    private String selectEyeballa_left, selectEyeballa_right;
    private String selectConjunctiva_left, selectConjunctiva_right;
    private String selectCornea_left, selectCornea_right;
    private String selectPupil_left, selectPupil_right;
    private String selectVisualBehavior;
    private String selectEyePosition;
    private String selectMonocularCoverAversion_left, selectMonocularCoverAversion_right;
    private String selectRefraction_left, selectRefraction_right;
    private String selectReferralAdvice;

    /**
     * Starts the form for a result under RC_CHILD. The four extras are read back under the same
     * keys in initData, so renaming a key means changing both places.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, boolean modification, EyeBean eyeBean, int pos) {
        context.startActivityForResult(new Intent(context, NbEye3Activity.class)
                .putExtra("bean", bean)
                .putExtra("modification", modification)
                .putExtra("eyeBean", eyeBean)
                .putExtra("pos", pos), RC_CHILD);
    }

    @Override
    protected NewBornPresenter createPresenter() {
        return new NewBornPresenter(this);
    }

    @Override
    protected String getTitleString() {
        // Fixed title text for the title bar.
        return "\u773c\u4fdd\u5065\u968f\u8bbf(18-36\u6708)";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_nbeye3;
    }

    @Override
    public void initView() {
        // The title bar's right text becomes the upload action.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap does not post the form twice. The subscription is registered through
        // addDisposable, and the keyboard is hidden before the form is read.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    subData();
                }));
        // Every touch on the scroll view hides the soft keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the event unconsumed, so the scroll view still scrolls on
                // the same touch.
                return false;
            }
        });
    }

    /**
     * Shows a fixed placeholder text in place of a null or empty header value, so blank fields in
     * the villager record still show something.
     */
    private String emptyStr(String text) {
        return TextUtils.isEmpty(text) ? "\u6682\u65e0\u6570\u636e" : text;
    }

    /**
     * Builds a flat string map in which each section is itself a JSON string, then posts it.
     * Section values come from the select* code strings and the free-text views, not from the
     * displayed labels. For example, left eyelid codes "1,3," with empty other text and nothing on
     * the right give {"left":["1","3"],"leftOther":"","right":[],"rightOther":""}, with key order
     * free because HashMap is used.
     */
    private void subData() throws JSONException {
        Map<String, String> map = new HashMap<>();
        map.put("county", code);
        map.put("contractId", contractId);
        map.put("age", age);
        // The overall row shows a label; getKeyStr maps it back to its key through the presenter's
        // getType3 table, the reverse of getValueStr in getDtata.
        map.put("generalSituation", mPresenter.getKeyStr(tvOverall.getContentText(), mPresenter.getType3()));
        // Each two-eye section uses the same four key names, which convertData and
        // converData_right read back under "left"/"leftOther" and "right"/"rightOther".
        map.put("eyelid", putData("left", "leftOther",
                "right", "rightOther",
                selecteyelid, selecteyelid_right,
                sevOtherLeftEyelid.getContentText(),
                sevOtherRightEyelid.getContentText()));
        map.put("eyeball", putData("left", "leftOther",
                "right", "rightOther",
                selectEyeballa_left, selectEyeballa_right,
                sevOtherLeftEyeball.getContentText(),
                sevOtherRightEyeball.getContentText()));
        map.put("conjunctiva", putData("left", "leftOther",
                "right", "rightOther",
                selectConjunctiva_left, selectConjunctiva_right,
                sevOtherLeftConjunctiva.getContentText(),
                sevOtherRightConjunctiva.getContentText()));
        map.put("corneal", putData("left", "leftOther",
                "right", "rightOther",
                selectCornea_left, selectCornea_right,
                sevOtherLeftCornea.getContentText(),
                sevOtherRightCornea.getContentText()));
        map.put("pupil", putData("left", "leftOther",
                "right", "rightOther",
                selectPupil_left, selectPupil_right,
                sevOtherLeftPupil.getContentText(),
                sevOtherRightPupil.getContentText()));
        // Visual behavior is sent as a bare JSON array, not an object, since it has no per-eye
        // split; its dialog caps the choice at one, so the array holds at most one code.
        map.put("visualBehavior", putData(
                selectVisualBehavior));
        // These four keys are sent only for the age labels beginning with 24 and 36, and getDtata
        // reads them back under the same test; initData shows the matching rows for every label
        // other than those beginning with 18 and 30.
        if ("24\u6708\u9f84".equals(age) || "36\u6708\u9f84".equals(age)) {
            map.put("eyePosition", putData2(
                    "select", "other", selectEyePosition, sevOtherEyeCheck.getContentText()));
            // Monocular cover puts both eyes into one object with array values only and no
            // other-text keys.
            map.put("monocularCoverAversion", putData("left", "right", selectMonocularCoverAversion_left, selectMonocularCoverAversion_right));
            // Refraction is sent as one object per eye, each carrying its codes, other text and
            // the S, C and A values typed into the three edit views.
            map.put("leftRefraction", putData3("left", "leftOther",
                    selectRefraction_left, sevRefractiveLeftOther.getContentText(),
                    sevRefractiveLeftS.getContentText(),
                    sevRefractiveLeftC.getContentText(),
                    sevRefractiveLeftA.getContentText()));
            map.put("rightRefraction", putData3("right", "rightOther",
                    selectRefraction_right, sevRefractiveRihgtOther.getContentText(),
                    sevRefractiveRihgtS.getContentText(),
                    sevRefractiveRihgtC.getContentText(),
                    sevRefractiveRihgtA.getContentText()));
        }
        // Referral is sent as the chosen index text; getDtata reads "0" as one state, "-1" as
        // nothing chosen and any other number as the second state.
        map.put("referral", badEffectSelected + "");
        // The department text is cleared whenever the referral choice is not index 1, so it is
        // empty unless that choice is made.
        map.put("referralDept", sevReferralDept.getContentText());
        map.put("referralAdvice", putData2(
                "select", "other", selectReferralAdvice, sevOtherReferralReason.getContentText()));
        // Health guidance is read even when initData has hidden its view for the 36 label; in that
        // case it holds whatever text it was last given.
        map.put("healthGuidance", sevOtherContrapose.getContentText());
        // The visit date comes from the row filled by the date picker dialog.
        map.put("visitTime", sivCheckDate.getContentText());
        // Signature and institution are plain EditText fields, trimmed before sending.
        map.put("visitDoctor", etDoctorSignature.getText().toString().trim());
        map.put("medicalInstitution", sivMedicalEstablishment.getText().toString().trim());
        Log.d("3-12", "\u63d0\u4ea4\u6570\u636e=" + map.toString());
        // An edit goes through the update call with id1, and anything else goes through the create
        // call. The screen closes only when the status is 0. Errors are shown by the callback, and
        // the form stays open with its data.
        if (modification) {
            // In edit mode the record id from the detail load is needed; without it the form stays
            // open and nothing is sent.
            if (id1 == null) {
                toast("\u6863\u6848\u8be6\u60c5\u672a\u52a0\u8f7d");
                return;
            }
            addCallList(FollowupServiceManager.visiteye("" + id1, map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    Log.d("\u63d0\u4ea4", "\u7ed3\u679c=" + result.getStatus());
                    // Only status 0 counts as success; any other status leaves the form open with
                    // no message from this callback.
                    if (result.getStatus() == 0) {
                        toast("\u4fee\u6539\u6863\u6848\u6210\u529f");
                        finish();
                    }
                }

                @Override
                public void onError(TxException e) {
                    Log.d("\u63d0\u4ea4", "\u7ed3\u679c\u9519\u8bef=" + e.getDetailMessage());
                }
            }));
        } else {
            addCallList(FollowupServiceManager.visiteye_post(map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {

                    Log.d("\u63d0\u4ea4", "\u7ed3\u679c=" + result.getStatus());
                    // Same success rule as the update branch: status 0 closes the screen, anything
                    // else keeps it open.
                    if (result.getStatus() == 0) {
                        toast("\u65b0\u589e\u6863\u6848\u6210\u529f");
                        finish();
                    }
                }

                @Override
                public void onError(TxException e) {
                    Log.d("\u63d0\u4ea4", "\u7ed3\u679c\u9519\u8bef=" + e.getDetailMessage());
                }
            }));
        }
    }

    @Override
    public void initData() {
        // Reads the extras written by newInstance; pos falls back to -1 and modification to false.
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        eyeBean = (EyeBean) getIntent().getSerializableExtra("eyeBean");
        pos = getIntent().getIntExtra("pos", -1);
        Log.d("\u773c\u4fdd\u5065", "\u4f20\u9012\u6570\u636e=" + modification);
        Log.d("\u773c\u4fdd\u5065", "\u4f20\u9012\u6570\u636e2=" + bean);
        Log.d("\u773c\u4fdd\u5065", "\u4f20\u9012\u6570\u636e3=" + eyeBean.toString());
        Log.d("\u773c\u4fdd\u5065", "\u4f20\u9012\u6570\u636e4=" + pos);
        // Without the record list or the villager bean there is nothing to show, so the screen
        // closes before any header field is touched.
        if (eyeBean.getData() == null || bean == null) {
            finish();
            return;
        }
        // Header rows are filled from the villager bean through emptyStr, so missing values show
        // the placeholder.
        sivName.setContentText(emptyStr(bean.getName()));
        sivSex.setContentText(emptyStr(bean.getSex()));
        sivBirthday.setContentText(emptyStr(bean.getBirthday()));
        sivNumber.setContentText(emptyStr(bean.getNumber()));
        id = bean.get_id();
        code = bean.getCode();
        contractId = bean.getContractId();
        // age comes from the entry at pos in the record list and drives every age test below and
        // in subData, getDtata, getContrapose, getTransfering and showReferralAdvicetDialog.
        age = eyeBean.getData().get(pos).getAge();


        Log.d("\u51c6\u5907\u63d0\u4ea4", "\u6570\u636e=contractId=" + contractId + "--age=" + age);
        // In edit mode the saved record is fetched by the entry's id and the villager's code; its
        // callback fills the form and sets id1.
        if (modification) {
            getDtata(eyeBean.getData().get(pos).getData().getId() + "", bean.getCode());
        }
        // Left and right pickers of a section share one option list; visual behavior and monocular
        // cover both use the getOnly table.
        eyelidBP = FollowUpUtils.map2List(BloodUtils.getEyelid_18_36());
        EyeballaBP = FollowUpUtils.map2List(BloodUtils.getEyeball_6_12());
        ConjunctivaBP = FollowUpUtils.map2List(BloodUtils.getConjunctiva3_12());
        CorneaBP = FollowUpUtils.map2List(BloodUtils.getCornea_3());
        PupilBP = FollowUpUtils.map2List(BloodUtils.getPupil());
        VisualBehaviorBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        EyePositionBP = FollowUpUtils.map2List(BloodUtils.getEyePosition());
        MonocularCoverAversionBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        RefractionBP = FollowUpUtils.map2List(BloodUtils.getRefraction());
        badEffectBP = FollowUpUtils.map2List(BloodUtils.getReferral());
        Log.d("ghghf", "shuju=" + age);
        // For the labels beginning with 18 and 30 the eye-position, refraction and monocular rows
        // are hidden and the getTransfering_8_12 referral table is used; every other label shows
        // those rows and uses getTransfering_36. getTransfering repeats this test so reloaded
        // codes map into the same table the dialog lists.
        if ("18\u6708\u9f84".equals(age) || "30\u6708\u9f84".equals(age)) {
            ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering_8_12());
            sivEyeCheck.setVisibility(View.GONE);
            sivRefractiveScreening.setVisibility(View.GONE);
            sivRefractiveScreeningRihgt.setVisibility(View.GONE);
            sevRefractiveLeftS.setVisibility(View.GONE);
            sevRefractiveLeftC.setVisibility(View.GONE);
            sevRefractiveLeftA.setVisibility(View.GONE);
            sevRefractiveRihgtS.setVisibility(View.GONE);
            sevRefractiveRihgtC.setVisibility(View.GONE);
            sevRefractiveRihgtA.setVisibility(View.GONE);
            sivMonocularTest.setVisibility(View.GONE);
            sivMonocularTestRight.setVisibility(View.GONE);
        } else {
            ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering_36());
            sivEyeCheck.setVisibility(View.VISIBLE);
            sivRefractiveScreening.setVisibility(View.VISIBLE);
            sivRefractiveScreeningRihgt.setVisibility(View.VISIBLE);
            sevRefractiveLeftS.setVisibility(View.VISIBLE);
            sevRefractiveLeftC.setVisibility(View.VISIBLE);
            sevRefractiveLeftA.setVisibility(View.VISIBLE);
            sevRefractiveRihgtS.setVisibility(View.VISIBLE);
            sevRefractiveRihgtC.setVisibility(View.VISIBLE);
            sevRefractiveRihgtA.setVisibility(View.VISIBLE);
            sivMonocularTest.setVisibility(View.VISIBLE);
            sivMonocularTestRight.setVisibility(View.VISIBLE);
        }
        // The targeted guidance text field is hidden only for the label beginning with 36 and
        // shown for every other label.
        if ("36\u6708\u9f84".equals(age)) {
            sevOtherContrapose.setVisibility(View.GONE);
        } else {
            sevOtherContrapose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes each bound row to its picker; the ids listed here must match the cases in the switch
     * for a click to open anything.
     */
    @OnClick({R.id.siv_widespread, R.id.siv_contrapose, R.id.siv_check_date, R.id.tv_overall,
            R.id.siv_left_eyelid, R.id.siv_right_eyelid, R.id.siv_left_eyeball, R.id.siv_right_eyeball, R.id.siv_left_conjunctiva,
            R.id.siv_right_conjunctiva, R.id.siv_left_cornea, R.id.siv_right_cornea, R.id.siv_left_pupil, R.id.siv_right_pupil, R.id.siv_visual_observation,
            R.id.siv_eye_check, R.id.siv_monocular_test, R.id.siv_monocular_test_right, R.id.siv_refractive_screening,
            R.id.siv_refractive_screening_rihgt, R.id.siv_medical_establishment, R.id.siv_referral_reason, R.id.siv_transfering})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.siv_widespread:
                getGeneral();
                break;
            case R.id.siv_contrapose:
                getContrapose();
                break;
            case R.id.siv_check_date:
                // The date picker writes the chosen date straight into the row's content view,
                // which subData reads as visitTime.
                FollowUpUtils.showDatePickDialog(this, sivCheckDate.getContentView());
                break;
            case R.id.tv_overall:
                // Single choice over the presenter's getType3 list, written into the overall row's
                // content view; subData converts that label back to a key.
                mPresenter.showSingleChoiceDialog("\u603b\u4f53\u60c5\u51b5",
                        mPresenter.getType3(), tvOverall.getContentView());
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
            case R.id.siv_left_pupil:
                showPupilDialog_left();
                break;
            case R.id.siv_right_pupil:
                showPupilDialog_right();
                break;
            case R.id.siv_visual_observation:
                showBehaviorObservation();
                break;
            case R.id.siv_eye_check:
                showEyeCheck();
                break;
            case R.id.siv_monocular_test:
                showMonocularTest_left();
                break;
            case R.id.siv_monocular_test_right:
                showMonocularTest_right();
                break;
            case R.id.siv_refractive_screening:
                showleftRefraction();
                break;
            case R.id.siv_refractive_screening_rihgt:
                showrightRefraction();
                break;
            case R.id.siv_transfering:
                showBadEffectDialog();
                break;
            case R.id.siv_referral_reason:
                showReferralAdvicetDialog();
                break;
        }
    }

    /**
     * Left eyelid picker, capped at five choices. With alwaysCallMultiChoiceCallback the callback
     * runs on every check change, and returning false rejects that change, so checking a sixth
     * item shows a toast and leaves the selection at five. Accepted changes update the row label,
     * eyelidSelected_left and the selecteyelid code string together.
     */
    private void showEyelidDialog_left() {
        // The dialog is built once; eyelidSelected_left is read only here, so a record loaded
        // after the first open does not change that dialog's checks.
        if (eyelidDialog == null) {
            eyelidDialog = new MaterialDialog.Builder(this)
                    .title("\u773c\u7751(\u5de6)")
                    .items(eyelidBP)
                    .itemsCallbackMultiChoice(eyelidSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e95\u4e2a\u9009\u9879");
                            } else {
                                eyelidSelected_left = which;
                                sivLeftEyelid.setContentText(StringUtils.array2String(text, ","));
                                selecteyelid = StringUtils.array3String(which, ",");
                                // The other-text view is shown while any chosen label contains the
                                // fixed marker substring; when it is hidden its text is cleared,
                                // so stale free text is not submitted.
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherLeftEyelid.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftEyelid.setVisibility(View.GONE);
                                    sevOtherLeftEyelid.setContentText("");
                                }
                                Log.d("\u773c\u7751\u5de6", "\u6570\u636estr==" + StringUtils.array3String(which, ","));
                                Log.d("convertData", "\u9009\u4e2dleft" + selecteyelid);
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog.show();
    }

    /**
     * Mirror of the left picker for the right eye with the same cap of five. It shares eyelidBP
     * but keeps its own dialog, index array and code string, so the two eyes never overwrite each
     * other.
     */
    private void showEyelidDialog_right() {
        if (eyelidDialog2 == null) {
            eyelidDialog2 = new MaterialDialog.Builder(this)
                    .title("\u773c\u7751(\u53f3)")
                    .items(eyelidBP)
                    .itemsCallbackMultiChoice(eyelidSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e95\u4e2a\u9009\u9879");
                            } else {
                                eyelidSelected_right = which;
                                sivRightEyelid.setContentText(StringUtils.array2String(text, ","));
                                selecteyelid_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherRightEyelid.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightEyelid.setVisibility(View.GONE);
                                    sevOtherRightEyelid.setContentText("");
                                }
                                Log.d("\u773c\u7751\u53f3", "\u6570\u636e==" + StringUtils.array3String(which, ","));
                                Log.d("convertData", "\u9009\u4e2dright" + selecteyelid_right);
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog2.show();
    }

    /**
     * Left eyeball picker, capped at three. A fourth check is rejected with a toast, and the row,
     * EyeballaSelected_left and selectEyeballa_left keep their previous values; the other-text
     * rule is the same as for the eyelid.
     */
    private void showEyeballaDialog_left() {
        if (eyelidDialog3 == null) {
            eyelidDialog3 = new MaterialDialog.Builder(this)
                    .title("\u773c\u7403(\u5de6)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e93\u4e2a\u9009\u9879");
                            } else {
                                EyeballaSelected_left = which;
                                sivLeftEyeball.setContentText(StringUtils.array2String(text, ","));
                                selectEyeballa_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherLeftEyeball.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftEyeball.setVisibility(View.GONE);
                                    sevOtherLeftEyeball.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog3.show();
    }

    /**
     * Right eyeball picker with the same cap of three and the same other-text rule, writing only
     * the right-eye row, array and code string.
     */
    private void showEyeballaDialog_right() {
        if (eyelidDialog4 == null) {
            eyelidDialog4 = new MaterialDialog.Builder(this)
                    .title("\u773c\u7403(\u53f3)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e93\u4e2a\u9009\u9879");
                            } else {
                                EyeballaSelected_right = which;
                                sivRightEyeball.setContentText(StringUtils.array2String(text, ","));
                                selectEyeballa_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherRightEyeball.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightEyeball.setVisibility(View.GONE);
                                    sevOtherRightEyeball.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog4.show();
    }

    /**
     * Left conjunctiva picker, capped at four; accepted changes update the row,
     * ConjunctivaSelected_left and selectConjunctiva_left, and toggle sevOtherLeftConjunctiva by
     * the marker substring.
     */
    private void showConjunctivaDialog_left() {
        if (eyelidDialog5 == null) {
            eyelidDialog5 = new MaterialDialog.Builder(this)
                    .title("\u7ed3\u819c(\u5de6)")
                    .items(ConjunctivaBP)
                    .itemsCallbackMultiChoice(ConjunctivaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 4;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e94\u4e2a\u9009\u9879");
                            } else {
                                ConjunctivaSelected_left = which;
                                sivLeftConjunctiva.setContentText(StringUtils.array2String(text, ","));
                                selectConjunctiva_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherLeftConjunctiva.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftConjunctiva.setVisibility(View.GONE);
                                    sevOtherLeftConjunctiva.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog5.show();
    }

    /**
     * Right conjunctiva picker with the same cap of four, writing only the right-eye state and
     * sevOtherRightConjunctiva.
     */
    private void showConjunctivaDialog_right() {
        if (eyelidDialog6 == null) {
            eyelidDialog6 = new MaterialDialog.Builder(this)
                    .title("\u7ed3\u819c(\u53f3)")
                    .items(ConjunctivaBP)
                    .itemsCallbackMultiChoice(ConjunctivaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 4;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e94\u4e2a\u9009\u9879");
                            } else {
                                ConjunctivaSelected_right = which;
                                sivRightConjunctiva.setContentText(StringUtils.array2String(text, ","));
                                selectConjunctiva_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherRightConjunctiva.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightConjunctiva.setVisibility(View.GONE);
                                    sevOtherRightConjunctiva.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog6.show();
    }

    /**
     * Left cornea picker, capped at three; a rejected fourth check leaves CorneaSelected_left and
     * selectCornea_left unchanged.
     */
    private void showCorneaDialog_left() {
        if (eyelidDialog7 == null) {
            eyelidDialog7 = new MaterialDialog.Builder(this)
                    .title("\u89d2\u819c(\u5de6)")
                    .items(CorneaBP)
                    .itemsCallbackMultiChoice(CorneaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e93\u4e2a\u9009\u9879");
                            } else {
                                CorneaSelected_left = which;
                                sivLeftCornea.setContentText(StringUtils.array2String(text, ","));
                                selectCornea_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherLeftCornea.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftCornea.setVisibility(View.GONE);
                                    sevOtherLeftCornea.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog7.show();
    }

    /**
     * Right cornea picker with the same cap of three and the same other-text rule, writing only
     * the right-eye state.
     */
    private void showCorneaDialog_right() {
        if (eyelidDialog8 == null) {
            eyelidDialog8 = new MaterialDialog.Builder(this)
                    .title("\u89d2\u819c(\u53f3)")
                    .items(CorneaBP)
                    .itemsCallbackMultiChoice(CorneaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 3;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e93\u4e2a\u9009\u9879");
                            } else {
                                CorneaSelected_right = which;
                                sivRightCornea.setContentText(StringUtils.array2String(text, ","));
                                selectCornea_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherRightCornea.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightCornea.setVisibility(View.GONE);
                                    sevOtherRightCornea.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog8.show();
    }

    /**
     * Left pupil picker, capped at five; accepted changes update the row, PupilSelected_left and
     * selectPupil_left, and toggle sevOtherLeftPupil.
     */
    private void showPupilDialog_left() {
        if (eyelidDialog9 == null) {
            eyelidDialog9 = new MaterialDialog.Builder(this)
                    .title("\u77b3\u5b54(\u5de6)")
                    .items(PupilBP)
                    .itemsCallbackMultiChoice(PupilSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e95\u4e2a\u9009\u9879");
                            } else {
                                PupilSelected_left = which;
                                sivLeftPupil.setContentText(StringUtils.array2String(text, ","));
                                selectPupil_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherLeftPupil.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftPupil.setVisibility(View.GONE);
                                    sevOtherLeftPupil.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog9.show();
    }

    /**
     * Right pupil picker with the same cap of five, writing only the right-eye state and
     * sevOtherRightPupil.
     */
    private void showPupilDialog_right() {
        if (eyelidDialog10 == null) {
            eyelidDialog10 = new MaterialDialog.Builder(this)
                    .title("\u77b3\u5b54(\u53f3)")
                    .items(PupilBP)
                    .itemsCallbackMultiChoice(PupilSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 5;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e95\u4e2a\u9009\u9879");
                            } else {
                                PupilSelected_right = which;
                                sivRightPupil.setContentText(StringUtils.array2String(text, ","));
                                selectPupil_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherRightPupil.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherRightPupil.setVisibility(View.GONE);
                                    sevOtherRightPupil.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog10.show();
    }

    /**
     * Single answer held in a multi-choice dialog. The cap of one still lets the user uncheck the
     * answer, since zero passes the test; that leaves an empty code string, which submits as [].
     * This picker has no other-text field.
     */
    private void showBehaviorObservation() {
        if (eyelidDialog11 == null) {
            eyelidDialog11 = new MaterialDialog.Builder(this)
                    .title("\u89c6\u7269\u884c\u4e3a\u89c2\u5bdf")
                    .items(VisualBehaviorBP)
                    .itemsCallbackMultiChoice(visualBehaviorSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e91\u4e2a\u9009\u9879");
                            } else {
                                visualBehaviorSelected = which;
                                sivBehaviorObservation.setContentText(StringUtils.array2String(text, ","));
                                selectVisualBehavior = StringUtils.array3String(which, ",");

                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog11.show();
    }

    /**
     * Eye-position picker, capped at two. Here the other-text view is toggled before the row label
     * and code string are set, and all three change together on an accepted selection.
     */
    private void showEyeCheck() {
        if (eyelidDialog12 == null) {
            eyelidDialog12 = new MaterialDialog.Builder(this)
                    .title("\u773c\u4f4d\u68c0\u67e5")
                    .items(EyePositionBP)
                    .itemsCallbackMultiChoice(eyePositionSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e92\u4e2a\u9009\u9879");
                            } else {
                                eyePositionSelected = which;
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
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
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog12.show();
    }

    /**
     * Left monocular cover picker, capped at one, with no other-text field; its codes go into the
     * left array of the shared monocularCoverAversion object.
     */
    private void showMonocularTest_left() {
        if (eyelidDialog13 == null) {
            eyelidDialog13 = new MaterialDialog.Builder(this)
                    .title("\u5355\u773c\u906e\u76d6\u538c\u6076\u8bd5\u9a8c(\u5de6)")
                    .items(MonocularCoverAversionBP)
                    .itemsCallbackMultiChoice(monocularCoverAversionSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e91\u4e2a\u9009\u9879");
                            } else {
                                monocularCoverAversionSelected_left = which;
                                sivMonocularTest.setContentText(StringUtils.array2String(text, ","));
                                selectMonocularCoverAversion_left = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog13.show();
    }

    /**
     * Right monocular cover picker, capped at one, feeding the right array of the same object.
     */
    private void showMonocularTest_right() {
        if (eyelidDialog14 == null) {
            eyelidDialog14 = new MaterialDialog.Builder(this)
                    .title("\u5355\u773c\u906e\u76d6\u538c\u6076\u8bd5\u9a8c(\u53f3)")
                    .items(MonocularCoverAversionBP)
                    .itemsCallbackMultiChoice(monocularCoverAversionSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e91\u4e2a\u9009\u9879");
                            } else {
                                monocularCoverAversionSelected_right = which;
                                sivMonocularTestRight.setContentText(StringUtils.array2String(text, ","));
                                selectMonocularCoverAversion_right = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog14.show();
    }

    /**
     * Left refraction picker, capped at two. It only handles the codes and sevRefractiveLeftOther;
     * the S, C and A edit views are typed directly and read by subData.
     */
    private void showleftRefraction() {
        if (eyelidDialog15 == null) {
            eyelidDialog15 = new MaterialDialog.Builder(this)
                    .title("\u5c48\u5149\u7b5b\u67e5(\u5de6)")
                    .items(RefractionBP)
                    .itemsCallbackMultiChoice(RefractionSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e92\u4e2a\u9009\u9879");
                            } else {
                                RefractionSelected_left = which;
                                sivRefractiveScreening.setContentText(StringUtils.array2String(text, ","));
                                selectRefraction_left = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevRefractiveLeftOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevRefractiveLeftOther.setVisibility(View.GONE);
                                    sevRefractiveLeftOther.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog15.show();
    }

    /**
     * Right refraction picker, capped at two, handling the right codes and sevRefractiveRihgtOther
     * only.
     */
    private void showrightRefraction() {
        if (eyelidDialog16 == null) {
            eyelidDialog16 = new MaterialDialog.Builder(this)
                    .title("\u5c48\u5149\u7b5b\u67e5(\u53f3)")
                    .items(RefractionBP)
                    .itemsCallbackMultiChoice(RefractionSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 2;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e92\u4e2a\u9009\u9879");
                            } else {
                                RefractionSelected_right = which;
                                sivRefractiveScreeningRihgt.setContentText(StringUtils.array2String(text, ","));
                                selectRefraction_right = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevRefractiveRihgtOther.setVisibility(View.VISIBLE);
                                } else {
                                    sevRefractiveRihgtOther.setVisibility(View.GONE);
                                    sevRefractiveRihgtOther.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog16.show();
    }

    /**
     * Built fresh on each open, unlike the multi-choice pickers, so badEffectSelected, including a
     * value restored by getDtata, preselects the item every time; -1 preselects nothing. Choosing
     * index 1 shows the department field, and any other index hides it and clears its text.
     */
    private void showBadEffectDialog() {
        new MaterialDialog.Builder(this)
                .title("\u662f\u5426\u8f6c\u8bca")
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
                }).show();
    }

    private void showReferralAdvicetDialog() {
        // The cap depends on age: 3 for the labels beginning with 18 and 30, 7 otherwise, matching
        // the two referral tables chosen in initData.
        int maxSelected;
        if ("18\u6708\u9f84".equals(age) || "30\u6708\u9f84".equals(age)) {
            maxSelected = 3;
        } else {
            maxSelected = 7;

        }
        // The callback captures maxSelected from the call that builds the dialog; later calls
        // compute it again, but the cached dialog keeps the first value, which stays right because
        // age is set only in initData.
        if (eyelidDialog17 == null) {
            eyelidDialog17 = new MaterialDialog.Builder(this)
                    .title("\u8f6c\u8bca\u539f\u56e0")
                    .items(ReferralAdvicetBP)
                    .itemsCallbackMultiChoice(referralAdviceSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= maxSelected;
                            if (!allowSelectionChange) {
                                ToastUtils.show("\u6700\u591a\u53ef\u4ee5\u9009\u62e9" + maxSelected + "\u4e2a\u9009\u9879");
                            } else {
                                referralAdviceSelected = which;
                                sivReferralReason.setContentText(StringUtils.array2String(text, ","));
                                selectReferralAdvice = StringUtils.array3String(which, ",");
                                if (StringUtils.array2String(text, ",").indexOf("\u5176\u4ed6") != -1) {
                                    sevOtherReferralReason.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherReferralReason.setVisibility(View.GONE);
                                    sevOtherReferralReason.setContentText("");
                                }
                            }
                            return allowSelectionChange;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("\u786e\u5b9a")
                    .build();
        }
        eyelidDialog17.show();
    }

    /**
     * Shows a fixed, read-only list of general guidance texts through GeneralAdapter. This method
     * stores nothing from the dialog, and the list is rebuilt on every open.
     */
    private void getGeneral() {
        ArrayList<String> list = new ArrayList<>();
        list.add("\u6307\u5bfc\u5bb6\u957f\u6ce8\u610f\u89c2\u5bdf\u5e7c\u513f\u6709\u65e0\u6b6a\u5934\u89c6\u7269\u3001\u89c6\u7269\u8ddd\u79bb\u8fc7\u8fd1\u7b49\u884c\u4e3a\u3002");
        list.add("\u4fdd\u8bc1\u5145\u8db3\u7761\u7720\u548c\u8425\u517b\u3002");
        list.add("\u544a\u77e5\u5bb6\u957f\u81f3\u5c11\u6bcf\u534a\u5e74\u5e26\u5e7c\u513f\u63a5\u53d7\u4e00\u6b21\u773c\u4fdd\u5065\u548c\u89c6\u529b\u68c0\u67e5\u3002");
        list.add("\u5bb6\u957f\u7ed9\u5e7c\u513f\u9605\u8bfb\u7ed8\u672c\uff0c\u51cf\u5c11\u8fd1\u8ddd\u79bb\u7528\u773c\u65f6\u95f4\u3002");
        list.add("\u5efa\u8bae\u5e7c\u513f\u7981\u7528\u624b\u673a\u3001\u7535\u8111\u7b49\u89c6\u5c4f\u7c7b\u7535\u5b50\u4ea7\u54c1\u3002");
        list.add("\u6237\u5916\u6d3b\u52a8\u4e0d\u5c112\u5c0f\u65f6/\u5929\u3002");
        list.add("\u907f\u514d\u5e7c\u513f\u73a9\u5c16\u9510\u7269\u3001\u63a5\u89e6\u5f3a\u9178\u5f3a\u78b1\u7b49\u6d17\u6da4\u5242\u3002");
        list.add("\u6559\u80b2\u3001\u5e2e\u52a9\u5e7c\u513f\u7ecf\u5e38\u6d17\u624b\uff0c\u4e0d\u63c9\u773c\u775b\uff0c\u4e0d\u5e26\u60a3\u4f20\u67d3\u6027\u773c\u75c5\u5e7c\u513f\u5230\u4eba\u7fa4\u805a\u96c6\u573a\u6240\u6d3b\u52a8\u3002");
        list.add("\u544a\u77e5\u5bb6\u957f\u6ce8\u610f\u89c2\u5bdf\u5e7c\u513f\u773c\u75c5\u6709\u65e0\u5f02\u5e38\uff0c\u82e5\u53d1\u73b0\u5f02\u5e38\u53ca\u65f6\u5c31\u533b\u3002");
        GeneralAdapter mAdapter = new GeneralAdapter(list);
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("\u666e\u904d\u6027\u6307\u5bfc")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("\u53d6\u6d88")
                .build();
        materialDialog.show();
    }

    /**
     * The targeted guidance list depends on age: the label beginning with 18 gets two texts, and
     * every other label gets the same two plus a third. Like getGeneral, nothing from this dialog
     * is stored.
     */
    private void getContrapose() {
        ArrayList<String> list = new ArrayList<>();
        if ("18\u6708\u9f84".equals(age)) {
            list.add("\u513f\u7ae5\u8fdc\u89c6\u50a8\u5907\u91cf\u4e0d\u8db3\uff0c\u9700\u8fdb\u4e00\u6b65\u6392\u67e5\u53d1\u751f\u8fd1\u89c6\u98ce\u9669\uff0c\u5e76\u6539\u53d8\u4e0d\u826f\u7528\u773c\u884c\u4e3a\uff0c\u5b9a\u671f\u68c0\u67e5\u3002");
            list.add("\u82e5\u513f\u7ae5\u5b58\u5728\u659c\u89c6\u3001\u5f31\u89c6\u7b49\u773c\u75c5\u53ca\u5371\u9669\u56e0\u7d20\uff0c\u544a\u77e5\u5bb6\u957f\u5230\u773c\u79d1\u68c0\u67e5\u3002");
        } else {
            list.add("\u513f\u7ae5\u8fdc\u89c6\u50a8\u5907\u91cf\u4e0d\u8db3\uff0c\u9700\u8fdb\u4e00\u6b65\u6392\u67e5\u53d1\u751f\u8fd1\u89c6\u98ce\u9669\uff0c\u5e76\u6539\u53d8\u4e0d\u826f\u7528\u773c\u884c\u4e3a\uff0c\u5b9a\u671f\u68c0\u67e5\u3002");
            list.add("\u82e5\u513f\u7ae5\u5b58\u5728\u659c\u89c6\u3001\u5f31\u89c6\u7b49\u773c\u75c5\u53ca\u5371\u9669\u56e0\u7d20\uff0c\u544a\u77e5\u5bb6\u957f\u5230\u773c\u79d1\u68c0\u67e5\u3002");
            list.add("\u544a\u77e5\u5bb6\u957f\u5e26\u5a74\u513f\u5230\u53bf\u7ea7\u5987\u5e7c\u4fdd\u5065\u673a\u6784\u6216\u5177\u5907\u6761\u4ef6\u7684\u53bf\u7ea7\u533b\u7597\u673a\u6784\u505a\u7ea2\u5149\u53cd\u5c04\u68c0\u67e5\u3001\u773c\u4f4d\u68c0\u67e5\u3001\u5355\u773c\u906e\u76d6\u538c\u6076\u8bd5\u9a8c\u3002");
        }
        GeneralAdapter mAdapter = new GeneralAdapter(list);
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("\u9488\u5bf9\u6027\u6307\u5bfc")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("\u53d6\u6d88")
                .build();
        materialDialog.show();
    }

    /**
     * Fetches the saved record as a flat string map whose section values are JSON strings in the
     * shapes subData sends, and replays it into the form. For each section a convert helper parses
     * the JSON, fills the other-text view and the select* code string, and returns the codes with
     * a trailing comma; the matching get helper turns the codes into labels for the row and sets
     * the dialog preselection.
     */
    private void getDtata(String id, String code) {
        addCallList(FollowupServiceManager.getEye_SelectDetail(id, code, new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "\u6570\u636e=" + result.getData().toString());
                Map<String, String> map = result.getData();
                Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "name=" + map.get("name"));
                // id1 is what subData later passes to the update call.
                id1 = map.get("id");
                // getValueStr turns the stored overall key back into a label, the reverse of
                // getKeyStr in subData.
                tvOverall.setContentText(mPresenter.getValueStr(map.get("generalSituation"), mPresenter.getType3()));
                // Left sides go through convertData and right sides through converData_right, so
                // each sets the select* string for its own eye.
                sivLeftEyelid.setContentText(getEyelid(convertData("eyelid", map.get("eyelid"),
                        "left", "leftOther", sevOtherLeftEyelid), "left"));
                sivRightEyelid.setContentText(getEyelid(converData_right("eyelid", map.get("eyelid"),
                        "right", "rightOther", sevOtherRightEyelid), "right"));
                sivLeftEyeball.setContentText(getEyeball(convertData("eyeball", map.get("eyeball"),
                        "left", "leftOther", sevOtherLeftEyeball), "left"));
                sivRightEyeball.setContentText(getEyeball(converData_right("eyeball", map.get("eyeball"),
                        "right", "rightOther", sevOtherRightEyeball), "right"));
                sivLeftConjunctiva.setContentText(getConjunctiva(convertData("conjunctiva", map.get("conjunctiva"),
                        "left", "leftOther", sevOtherLeftConjunctiva), "left"));
                sivRightConjunctiva.setContentText(getConjunctiva(converData_right("conjunctiva", map.get("conjunctiva"),
                        "right", "rightOther", sevOtherRightConjunctiva), "right"));
                sivLeftCornea.setContentText(getCornea(convertData("corneal", map.get("corneal"),
                        "left", "leftOther", sevOtherLeftCornea), "left"));
                sivRightCornea.setContentText(getCornea(converData_right("corneal", map.get("corneal"),
                        "right", "rightOther", sevOtherRightCornea), "right"));
                sivLeftPupil.setContentText(getPupil(convertData("pupil", map.get("pupil"),
                        "left", "leftOther", sevOtherLeftPupil), "left"));
                sivRightPupil.setContentText(getPupil(converData_right("pupil", map.get("pupil"),
                        "right", "rightOther", sevOtherRightPupil), "right"));
                // Visual behavior is stored as a bare array, so convertData_dx reads it, and
                // getPremature with type C stores the preselection in visualBehaviorSelected.
                sivBehaviorObservation.setContentText(getPremature(convertData_dx("visualBehavior", map.get("visualBehavior")),
                        BloodUtils.getOnly(), "C"));
                // Same age test as subData, so these sections are read back only for the labels
                // under which they were sent.
                if ("24\u6708\u9f84".equals(age) || "36\u6708\u9f84".equals(age)) {
                    sivEyeCheck.setContentText(getEyePosition(convertData("eyePosition", map.get("eyePosition"),
                            "select", "other", sevOtherEyeCheck)));
                    sivRefractiveScreening.setContentText(getRefraction(convertData("leftRefraction", map.get("leftRefraction"),
                            "left", "leftOther", sevRefractiveLeftOther), "left"));
                    sivRefractiveScreeningRihgt.setContentText(getRefraction(converData_right("rightRefraction", map.get("rightRefraction"),
                            "right", "rightOther", sevRefractiveRihgtOther), "right"));
                    // S, C and A are plain string fields inside each refraction object, read one
                    // at a time by converData; a missing key or bad JSON gives an empty string.
                    sevRefractiveLeftS.setContentText(converData(map.get("leftRefraction"), "s"));
                    sevRefractiveLeftC.setContentText(converData(map.get("leftRefraction"), "c"));
                    sevRefractiveLeftA.setContentText(converData(map.get("leftRefraction"), "a"));
                    sevRefractiveRihgtS.setContentText(converData(map.get("rightRefraction"), "s"));
                    sevRefractiveRihgtC.setContentText(converData(map.get("rightRefraction"), "c"));
                    sevRefractiveRihgtA.setContentText(converData(map.get("rightRefraction"), "a"));
                    // Monocular cover keeps both eyes in one object, so the left and right readers
                    // take the same JSON and pick their own array; types F and G route the indices
                    // to the left and right preselection arrays.
                    sivMonocularTest.setContentText(getPremature(convertData_lr_left("monocularCoverAversion", map.get("monocularCoverAversion"), "left"),
                            BloodUtils.getOnly(), "F"));
                    sivMonocularTestRight.setContentText(getPremature(convertData_lr_right("monocularCoverAversion", map.get("monocularCoverAversion"), "right"),
                            BloodUtils.getOnly(), "G"));
                }
                // Referral is stored as index text: "-1" restores no choice, "0" shows the first
                // state with the department hidden and cleared, and any other number shows the
                // second state with the saved department. Those two row texts are fixed strings
                // here rather than items of badEffectBP, and a non-numeric value would throw from
                // Integer.parseInt inside this callback.
                String referral = map.get("referral");
                if (!TextUtils.isEmpty(referral)) {
                    if ("-1".equals(referral)) {
                        badEffectSelected = -1;
                    } else {
                        badEffectSelected = Integer.parseInt(referral);
                        if ("0".equals(referral)) {
                            sivTransfering.setContentText("\u65e0");
                            sevReferralDept.setVisibility(View.GONE);
                            sevReferralDept.setContentText("");
                        } else {
                            sivTransfering.setContentText("\u6709");
                            sevReferralDept.setVisibility(View.VISIBLE);
                            sevReferralDept.setContentText(map.get("referralDept"));
                        }
                    }
                }
                // The referral reason object uses select/other keys like eye position;
                // getTransfering decodes it with the age-matched table.
                sivReferralReason.setContentText(getTransfering(convertData("referralAdvice", map.get("referralAdvice"),
                        "select", "other", sevOtherReferralReason)));
                // The remaining fields are plain strings copied as they are.
                sevOtherContrapose.setContentText(map.get("healthGuidance"));
                etDoctorSignature.setText(map.get("visitDoctor"));
                sivMedicalEstablishment.setText(map.get("medicalInstitution"));
                sivCheckDate.setContentText(map.get("visitTime"));

            }

            @Override
            public void onError(TxException e) {
                // Load failures are only logged; the form keeps what initData set and id1 stays
                // null, so an edit cannot be submitted.
                Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "\u9519\u8bef=" + e.getDetailMessage());
            }
        }));

    }

    /**
     * Reads one eye's array from a section object such as {"left":["1","3"],"leftOther":"x"}:
     * joins the entries as "1,3,", fills and shows tempView with "x" (or hides it when empty),
     * stores the string in the matching left-side select* field, and returns it. Returns null for
     * empty input and "" when the JSON is malformed or lacks either key, in which case no state is
     * changed.
     */
    private String convertData(String type, String mapkey, String key1, String key2, SettingEditView tempView) {
        if (TextUtils.isEmpty(mapkey)) {
            return null;
        }
        String leftString = "";
        try {

            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            // The other-text key must be present; org.json's get throws when it is missing, which
            // lands in the catch below before any view or field is touched.
            String key2other = (String) jsonObject.get(key2);
            for (int i = 0; i < key1string.length(); i++) {
                leftString += key1string.get(i).toString() + ",";
            }

            if (TextUtils.isEmpty(key2other)) {
                tempView.setVisibility(View.GONE);
            } else {
                tempView.setVisibility(View.VISIBLE);
                tempView.setContentText(key2other);
            }

            // This restores the submit-side string for the left eye of each section, so a record
            // saved unchanged sends back what it loaded. Types not listed here only return the
            // string.
            if ("eyelid".equals(type)) {
                selecteyelid = leftString;
            } else if ("conjunctiva".equals(type)) {
                selectConjunctiva_left = leftString;
            } else if ("eyeball".equals(type)) {
                selectEyeballa_left = leftString;
            } else if ("corneal".equals(type)) {
                selectCornea_left = leftString;
            } else if ("pupil".equals(type)) {
                selectPupil_left = leftString;
            } else if ("referralAdvice".equals(type)) {
                selectReferralAdvice = leftString;
            } else if ("leftRefraction".equals(type)) {
                selectRefraction_left = leftString;
            } else if ("eyePosition".equals(type)) {
                selectEyePosition = leftString;
            }
            Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "left\u6570\u636e=" + leftString);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "left\u6570\u636e=" + e.getMessage());
            return "";
        }
        return leftString;
    }

    /**
     * Right-eye counterpart of convertData with the same parsing, view handling and trailing-comma
     * result, except that empty input returns "" instead of null. Its type cases set the
     * right-side select* fields and have no case for eyePosition or referralAdvice.
     */
    private String converData_right(String type, String mapkey, String key1, String key2, SettingEditView tempView) {

        if (TextUtils.isEmpty(mapkey)) {
            return "";
        }
        String rightString = "";
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            String key2other = (String) jsonObject.get(key2);
            // An empty array just yields an empty string; this check only logs.
            if (key1string.length() == 0) {
                Log.d("ceshi", "shuju=" + key1string.length());

            }
            for (int i = 0; i < key1string.length(); i++) {
                rightString += key1string.get(i).toString() + ",";
            }

            if (TextUtils.isEmpty(key2other)) {
                tempView.setVisibility(View.GONE);
            } else {
                tempView.setVisibility(View.VISIBLE);
                tempView.setContentText(key2other);
            }
            if ("eyelid".equals(type)) {
                selecteyelid_right = rightString;
            } else if ("conjunctiva".equals(type)) {
                selectConjunctiva_right = rightString;
            } else if ("eyeball".equals(type)) {
                selectEyeballa_right = rightString;
            } else if ("corneal".equals(type)) {
                selectCornea_right = rightString;
            } else if ("pupil".equals(type)) {
                selectPupil_right = rightString;
            } else if ("rightRefraction".equals(type)) {
                selectRefraction_right = rightString;
            }
            Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "right\u6570\u636e=" + rightString);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "right\u6570\u636e=" + e.getMessage());
            return "";
        }
        return rightString;
    }

    /**
     * Returns one string field of a JSON object, used for the refraction S, C and A values; empty
     * input, bad JSON or a missing key all give "".
     */
    private String converData(String key, String type) {

        String kong = "";
        if (TextUtils.isEmpty(key)) {
            return kong;
        }

        try {
            JSONObject jsonObject = new JSONObject(key);

            String key2other = (String) jsonObject.get(type);

            return key2other;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("\u83b7\u53d6\u8be6\u60c5\u6570\u636e", "right\u6570\u636e=" + e.getMessage());
            return "";
        }


    }

    /**
     * Like convertData but without an other-text field: joins the key1 array into a trailing-comma
     * code string and stores it for monocular cover. For example {"left":["2"],"right":[]} gives
     * "2,".
     */
    private String convertData_lr_left(String type, String mapkey, String key1) {
        if (TextUtils.isEmpty(mapkey)) {
            return "";
        }
        String left = "";
        try {
            Log.d("\u5de6\u53f3\u773c\u775b", "left\u6570\u636e1=" + mapkey);
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            for (int i = 0; i < key1string.length(); i++) {
                left += key1string.get(i).toString() + ",";
            }
            if ("monocularCoverAversion".equals(type)) {
                selectMonocularCoverAversion_left = left;
            }
            Log.d("\u5de6\u53f3\u773c\u775b", "left\u6570\u636e2=" + left);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("\u5de6\u53f3\u773c\u775b", "left\u6570\u636e\u9519\u8bef=" + e.getMessage());
            return "";
        }
        return left;
    }

    /**
     * Right-hand twin of convertData_lr_left; for {"left":["2"],"right":[]} it returns "" and sets
     * selectMonocularCoverAversion_right to "".
     */
    private String convertData_lr_right(String type, String mapkey, String key1) {
        if (TextUtils.isEmpty(mapkey)) {
            return "";
        }
        String rightLeft = "";
        try {
            Log.d("\u5de6\u53f3\u773c\u775b", "right\u6570\u636e1=" + mapkey);
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray key1string = jsonObject.getJSONArray(key1);
            for (int i = 0; i < key1string.length(); i++) {
                rightLeft += key1string.get(i).toString() + ",";
            }
            if ("monocularCoverAversion".equals(type)) {
                selectMonocularCoverAversion_right = rightLeft;
            }
            Log.d("\u5de6\u53f3\u773c\u775b", "right\u6570\u636e2=" + rightLeft);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("\u5de6\u53f3\u773c\u775b", "right\u6570\u636e\u9519\u8bef=" + e.getMessage());
            return "";
        }
        return rightLeft;
    }

    /**
     * Reads a bare JSON array and returns only its first element, so ["2"] gives "2"; extra
     * elements are ignored, which fits the one-choice cap of its dialog.
     */
    private String convertData_dx(String type, String mapkey) {
        if (TextUtils.isEmpty(mapkey)) {
            return "";
        }
        try {
            // "[]" means nothing was selected
            if (2 == mapkey.length()) {
                return "";
            }
            JSONArray key1string = new JSONArray(mapkey);
            // A string of length other than two that is not a non-empty array lands in the catch
            // and returns "".
            String left = key1string.getString(0);
            if ("visualBehavior".equals(type)) {
                selectVisualBehavior = left;
            }
            return left;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns a code string into labels using the given table and records the 0-based indices in the
     * array chosen by type: C for visual behavior, F and G for left and right monocular cover. For
     * example "2" gives indices [1] and the label stored under key "2". Empty input splits to one
     * empty piece and returns "" without touching any array.
     */
    private String getPremature(String data, LinkedHashMap<String, String> map, String type) {
        String[] stringArray = data.split(",");
        int len = stringArray.length;
        // String.split drops trailing empty pieces, so a string of only commas gives length 0
        // while "1,3," gives two codes.
        if (len == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        Integer[] integers = new Integer[len];
        for (int i = 0; i < len; i++) {
            String temp = stringArray[i];
            if (TextUtils.isEmpty(temp)) {
                return "";
            }
            // Saved codes are one more than the dialog index; a code that is not a number throws
            // here, and a code missing from the table appends the text null.
            integers[i] = Integer.parseInt(temp) - 1;
            String str = map.get(temp);
            if (i == len - 1) {
                stringBuilder.append(str);
            } else {
                stringBuilder.append(str);
                stringBuilder.append(",");
            }
        }
        // Any other type still returns the labels but stores no preselection.
        if ("C".equals(type)) {
            visualBehaviorSelected = integers;
        } else if ("F".equals(type)) {
            monocularCoverAversionSelected_left = integers;
        } else if ("G".equals(type)) {
            monocularCoverAversionSelected_right = integers;
        }
        Log.d("\u6211\u5c31\u770b\u770b", "\u6700\u540e\u663e\u793a1=" + integers);
        Log.d("\u6211\u5c31\u770b\u770b", "\u6700\u540e\u663e\u793a2=" + stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Same decoding as getPremature against the eyelid table: "1,3," becomes indices [0,2] and the
     * labels for keys "1" and "3" joined by commas. Type left sets eyelidSelected_left and any
     * other value sets the right array; empty input returns "" and leaves both arrays alone.
     */
    private String getEyelid(String str, String type) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getEyelid_18_36();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }

            if ("left".equals(type)) {
                eyelidSelected_left = integers;
                Log.d("\u773c\u7751\u5de6", "\u56de\u663e\u6570\u636eint==" + eyelidSelected_left);
            } else {
                eyelidSelected_right = integers;
                Log.d("\u773c\u7751\u53f3", "\u56de\u663e\u6570\u636eint==" + eyelidSelected_right);
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes eyeball codes against the getEyeball_6_12 table, the same table EyeballaBP is built
     * from; type left sets the left array and anything else the right.
     */
    private String getEyeball(String str, String type) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getEyeball_6_12();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }
            if ("left".equals(type)) {
                EyeballaSelected_left = integers;
            } else {
                EyeballaSelected_right = integers;
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes cornea codes against getCornea_3, matching CorneaBP, and stores the indices for the
     * eye named by type.
     */
    private String getCornea(String str, String type) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getCornea_3();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }
            if ("left".equals(type)) {
                CorneaSelected_left = integers;
            } else {
                CorneaSelected_right = integers;
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes pupil codes against getPupil, matching PupilBP, and stores the indices for the eye
     * named by type.
     */
    private String getPupil(String str, String type) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getPupil();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }
            if ("left".equals(type)) {
                PupilSelected_left = integers;
            } else {
                PupilSelected_right = integers;
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes conjunctiva codes against getConjunctiva3_12, matching ConjunctivaBP, and stores the
     * indices for the eye named by type.
     */
    private String getConjunctiva(String str, String type) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getConjunctiva3_12();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }

            if ("left".equals(type)) {
                ConjunctivaSelected_left = integers;
            } else {
                ConjunctivaSelected_right = integers;
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes eye-position codes against getEyePosition; there is one picker, so the indices
     * always go to eyePositionSelected.
     */
    private String getEyePosition(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getEyePosition();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }

            eyePositionSelected = integers;
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes refraction codes against getRefraction and stores the indices in
     * RefractionSelected_left for type left, otherwise in the right array.
     */
    private String getRefraction(String str, String type) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = BloodUtils.getRefraction();
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }
            if ("left".equals(type)) {
                RefractionSelected_left = integers;
                Log.d("\u5c48\u5149\u7b5b\u67e5\u5de6", "\u56de\u663e\u6570\u636eint==" + eyelidSelected_left);
            } else {
                RefractionSelected_right = integers;
                Log.d("\u5c48\u5149\u7b5b\u67e5\u53f3", "\u56de\u663e\u6570\u636eint==" + eyelidSelected_right);
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Decodes referral reason codes; the table is picked by the same age test as initData and
     * showReferralAdvicetDialog, so code "2" names the same item the dialog lists second.
     */
    private String getTransfering(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] stringArray = str.split(",");
            int len = stringArray.length;
            if (len == 0) {
                return "";
            }
            LinkedHashMap<String, String> map = null;
            if ("18\u6708\u9f84".equals(age) || "30\u6708\u9f84".equals(age)) {
                map = BloodUtils.getTransfering_8_12();
            } else {
                map = BloodUtils.getTransfering_36();
            }
            StringBuilder stringBuilder = new StringBuilder();
            Integer[] integers = new Integer[len];
            for (int i = 0; i < len; i++) {
                String temp = stringArray[i];
                if (TextUtils.isEmpty(temp)) {
                    return "";
                }
                integers[i] = Integer.parseInt(temp) - 1;
                String strTemp = map.get(temp);
                if (i == len - 1) {
                    stringBuilder.append(strTemp);
                } else {
                    stringBuilder.append(strTemp);
                    stringBuilder.append(",");
                }
            }

            referralAdviceSelected = integers;
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Builds one two-eye section object. Codes are split on commas, so "1,3," becomes ["1","3"]
     * because split drops the trailing empty piece, and an empty or null code string becomes [].
     * Other texts are trimmed and empty ones become "", so all four keys are always present.
     */
    private String putData(String key1, String key12, String key2, String key22, String selectEye_left, String selectEye_right, String otherleft, String otherright) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        List<String> left_list;
        if (!TextUtils.isEmpty(selectEye_left)) {
            left_list = Arrays.asList(selectEye_left.split(","));
            map.put(key1, left_list);
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }

        if (!TextUtils.isEmpty(otherleft)) {
            map.put(key12, otherleft.trim());
        } else {
            map.put(key12, "");
        }

        List<String> right_list;
        if (!TextUtils.isEmpty(selectEye_right)) {

            right_list = Arrays.asList(selectEye_right.split(","));
            map.put(key2, right_list);
        } else {
            map.put(key2, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(otherright)) {
            map.put(key22, otherright.trim());
        } else {
            map.put(key22, "");
        }

        return JSON.toJSONString(map);
    }

    /**
     * Serializes a code string as a bare array: "2," gives ["2"] and an empty string gives [].
     */
    private String putData(String str) throws JSONException {
        List<String> left_list;
        if (!TextUtils.isEmpty(str)) {
            left_list = Arrays.asList(str.split(","));
        } else {
            left_list = Arrays.asList(new String[]{});
        }

        return JSON.toJSONString(left_list);
    }

    /**
     * Builds a {key1:[codes], key2:text} object for eye position and referral reason. The second
     * branch tests key2, which both callers pass as "other", so str2 is written under it as given,
     * untrimmed.
     */
    private String putData2(String key1, String key2, String str1, String str2) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        List<String> left_list;
        if (!TextUtils.isEmpty(str1)) {
            left_list = Arrays.asList(str1.split(","));
            map.put(key1, left_list);
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }
        if (!TextUtils.isEmpty(key2)) {
            map.put(key2, str2);
        } else {
            map.put(key2, "");
        }

        return JSON.toJSONString(map);
    }

    /**
     * Builds a {key1:[codes], key2:[codes]} object with no other-text keys, used for monocular
     * cover where both eyes share one value; each empty side becomes [].
     */
    private String putData(String key1, String key2, String str1, String str2) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        List<String> left_list;
        if (!TextUtils.isEmpty(str1)) {
            left_list = Arrays.asList(str1.split(","));
            map.put(key1, left_list);
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }

        List<String> right_list;

        if (!TextUtils.isEmpty(str2)) {
            right_list = Arrays.asList(str2.split(","));
            map.put(key2, right_list);
        } else {
            map.put(key2, Arrays.asList(new String[]{}));
        }

        return JSON.toJSONString(map);
    }

    /**
     * Builds one eye's refraction object: the code array under key1, the other text under key12,
     * and the S, C and A texts under the fixed keys s, c and a, each empty value written as "".
     * converData reads s, c and a back under the same keys, so renaming them here breaks the
     * reload.
     */
    private String putData3(String key1, String key12, String str1, String right, String s, String c, String a) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        List<String> left_list;
        if (!TextUtils.isEmpty(str1)) {
            left_list = Arrays.asList(str1.split(","));
            map.put(key1, left_list);
        } else {
            map.put(key1, Arrays.asList(new String[]{}));
        }

        if (!TextUtils.isEmpty(right)) {

            map.put(key12, right);
        } else {

            map.put(key12, "");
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
