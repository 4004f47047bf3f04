/*
 * Runs an infant eye-care follow-up form for ages 3 to 12 months, in both create and edit modes.
 * It reads a villager record, an eye record list and a list position from the launching Intent,
 * and the age label at that position decides which option lists and which rows are used. In edit
 * mode it fetches the saved detail and echoes each field into its row, and into the preselection
 * arrays of the pickers. Most rows open a cached multi-choice dialog, which keeps three things in
 * step: the visible text, an index array for preselection, and a comma-joined code string.
 * Uploading packs those code strings and the edit fields into JSON-valued parameters and sends
 * either an update or a new record.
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
 * 描述：新生儿眼保健随访2页
 */

public class NbEye2Activity extends BaseMvpTitleActivity<NewBornPresenter> {

    /**
     * Views bound by ButterKnife from activity_nbeye2. Each SettingEditView named "other" starts
     * hidden and is shown only when its picker's chosen text contains "其他", or when a loaded
     * record has other-text for it.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_sex)
    SettingItemView sivSex;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.siv_number)
    SettingItemView sivNumber;
    @BindView(R.id.siv_general_guidance)
    SettingItemView sivGeneralGuidance;
    @BindView(R.id.siv_targeted_guidance)
    SettingItemView sivTargetedGuidance;
    @BindView(R.id.sev_other_referral_reason)
    SettingEditView sevOtherReferralReason;
    @BindView(R.id.sev_referralDept)
    SettingEditView sevReferralDept;
    @BindView(R.id.et_doctor_signature)
    EditText etDoctorSignature;
    @BindView(R.id.siv_medical_establishment)
    EditText sivMedicalEstablishment;
    @BindView(R.id.sev_other_contrapose)
    SettingEditView sevOtherContrapose;
    @BindView(R.id.siv_check_date)
    SettingItemView sivCheckDate;
    /**
     * Overall-situation row; its text is written by the presenter's single-choice dialog and read
     * back through the presenter's key lookup on upload.
     */
    @BindView(R.id.tv_overall)
    SettingItemView tvOverall;
    @BindView(R.id.siv_left_eyeball)
    SettingItemView sivLeftEyeball;
    @BindView(R.id.sev_other_left_eyeball)
    SettingEditView sevOtherLeftEyeball;
    @BindView(R.id.siv_right_eyeball)
    SettingItemView sivRightEyeball;
    @BindView(R.id.sev_other_right_eyeball)
    SettingEditView sevOtherRightEyeball;
    @BindView(R.id.siv_left_conjunctiva)
    SettingItemView sivLeftConjunctiva;
    @BindView(R.id.sev_other_left_conjunctiva)
    SettingEditView sevOtherLeftConjunctiva;
    @BindView(R.id.siv_right_conjunctiva)
    SettingItemView sivRightConjunctiva;
    @BindView(R.id.sev_other_right_conjunctiva)
    SettingEditView sevOtherRightConjunctiva;
    @BindView(R.id.siv_left_cornea)
    SettingItemView sivLeftCornea;
    @BindView(R.id.sev_other_left_cornea)
    SettingEditView sevOtherLeftCornea;
    @BindView(R.id.siv_right_cornea)
    SettingItemView sivRightCornea;
    @BindView(R.id.sev_other_right_cornea)
    SettingEditView sevOtherRightCornea;
    @BindView(R.id.siv_left_pupil)
    SettingItemView sivLeftPupil;
    @BindView(R.id.sev_other_left_pupil)
    SettingEditView sevOtherLeftPupil;
    @BindView(R.id.siv_right_pupil)
    SettingItemView sivRightPupil;
    @BindView(R.id.sev_other_right_pupil)
    SettingEditView sevOtherRightPupil;
    @BindView(R.id.siv_behavior_observation)
    SettingItemView sivBehaviorObservation;
    /**
     * The blink-reflex and red-ball rows are made visible in initData only for the "3月龄" age
     * label, and their values are only uploaded and echoed for that age.
     */
    @BindView(R.id.siv_blink_reflex)
    SettingItemView sivBlinkReflex;
    @BindView(R.id.siv_red_test)
    SettingItemView sivRedTest;
    /**
     * The red-reflex, eye-position and monocular-cover rows, left and right, are made visible only
     * for the "6月龄" age label, which is also the only age that uploads them.
     */
    @BindView(R.id.siv_red_reflection)
    SettingItemView sivRedReflection;
    @BindView(R.id.siv_red_reflection_right)
    SettingItemView sivRedReflectionRight;
    @BindView(R.id.siv_eye_check)
    SettingItemView sivEyeCheck;
    @BindView(R.id.sev_other_eye_check)
    SettingEditView sevOtherEyeCheck;
    @BindView(R.id.siv_monocular_test)
    SettingItemView sivMonocularTest;
    @BindView(R.id.siv_monocular_test_right)
    SettingItemView sivMonocularTestRight;
    @BindView(R.id.siv_referral_advice)
    SettingItemView sivReferralAdvice;
    @BindView(R.id.siv_referral_reason)
    SettingItemView sivReferralReason;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Option lists for the pickers, each built from a BloodUtils map through
     * FollowUpUtils.map2List. The dialog item order is the map order, which the echo methods rely
     * on when they turn a stored code into an index.
     */
    private List<DialogItem> ReferralAdvicetBP;
    private List<DialogItem> EyeballaBP;
    private List<DialogItem> ConjunctivaBP;
    private List<DialogItem> CorneaBP;
    private List<DialogItem> PupilBP;
    private List<DialogItem> BlinkReflexBP;
    private List<DialogItem> RedBallBP;
    private List<DialogItem> VisualBehaviorBP;
    private List<DialogItem> RedReflexBP;
    private List<DialogItem> EyePositionBP;
    private List<DialogItem> MonocularCoverAversionBP;
    private List<DialogItem> badEffectBP;

    /**
     * Comma-joined code strings of the current picks, one per picker, as sent on upload. A picker
     * callback or an echo of loaded data sets them, and null or empty means nothing is chosen,
     * which uploads as an empty list.
     */
    private String selectEyeballa_left;
    private String selectEyeballa_right;
    private String selectConjunctiva_left;
    private String selectConjunctiva_right;
    private String selectCornea_left;
    private String selectCornea_right;
    private String selectPupil_left;
    private String selectPupil_right;
    private String selectReferralAdvice;
    private String selectVisualBehavior;
    private String selectBlinkReflex;
    private String selectRedBall;
    private String selectRedReflex_left;
    private String selectRedReflex_right;
    private String selectEyePosition;
    private String selectMonocularCoverAversion_left;
    private String selectMonocularCoverAversion_right;

    /**
     * Villager record from the Intent. Its code and contractId are copied into the submitted map.
     */
    private VillagerFollowupBean bean;
    /**
     * Taken from the villager record but not used in any request here; updates use id1 instead.
     */
    private long id;
    private String code;
    private String contractId;
    /**
     * Record id from the fetched detail map. It is set only in edit mode, after getDtata succeeds,
     * and is the key for the update call in subData.
     */
    private String id1;
    private EyeBean eyeBean;
    /**
     * Index into eyeBean.getData() that selects the age entry, and in edit mode the record being
     * edited; -1 when the extra is absent.
     */
    private int pos;
    /**
     * Age label of the selected entry. "3月龄" and "6月龄" are matched exactly, and any other label
     * falls to the 8–12 month branch for option lists, row visibility and selection limits.
     */
    private String age;
    /**
     * Request code passed to startActivityForResult by newInstance.
     */
    public static final int RC_CHILD = 34;
    private boolean modification;//是否是修改

    /**
     * Starts this screen for a result, packing the villager record, the edit flag, the eye record
     * list and the position as extras that initData reads back under the same keys.
     */
    public static void newInstance(Activity context, VillagerFollowupBean bean, boolean modification, EyeBean eyeBean, int pos) {
        context.startActivityForResult(new Intent(context, NbEye2Activity.class)
                .putExtra("bean", bean).putExtra("modification", modification).putExtra("eyeBean", eyeBean)
                .putExtra("pos", pos), RC_CHILD);
    }


    /**
     * Presenter used for the overall-situation dialog and for the key/value conversion of that
     * field.
     */
    @Override
    protected NewBornPresenter createPresenter() {
        return new NewBornPresenter(this);
    }


    @Override
    protected String getTitleString() {
        return "眼保健随访(3-12月)";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_nbeye2;
    }

    /**
     * Turns the title bar's right text into the upload button and makes any touch on the scroll
     * view dismiss the keyboard.
     */
    @Override
    public void initView() {
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // sends one request instead of two. The keyboard is hidden before the form is read.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    subData();
                }));
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
    }

    /**
     * Reads the extras, loads the option lists, fills the header rows, and sets up the rows for
     * the age. This must run before any picker is opened, because the dialogs capture their option
     * lists and limits when first built.
     */
    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        eyeBean = (EyeBean) getIntent().getSerializableExtra("eyeBean");
        pos = getIntent().getIntExtra("pos", -1);
        Log.d("眼保健", "传递数据=" + modification);
        Log.d("眼保健", "传递数据2=" + bean.toString());
        Log.d("眼保健", "传递数据3=" + eyeBean.toString());
        Log.d("眼保健", "传递数据4=" + pos);

        id = bean.get_id();
        code = bean.getCode();
        contractId = bean.getContractId();
        // The age label comes from the entry at pos, so pos must be a valid index into
        // eyeBean.getData().
        age = eyeBean.getData().get(pos).getAge();

        //数据初始化
        EyeballaBP = FollowUpUtils.map2List(BloodUtils.getEyeball_6_12());
        ConjunctivaBP = FollowUpUtils.map2List(BloodUtils.getConjunctiva3_12());
        CorneaBP = FollowUpUtils.map2List(BloodUtils.getCornea_3());
        PupilBP = FollowUpUtils.map2List(BloodUtils.getPupil());
        BlinkReflexBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        RedBallBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        VisualBehaviorBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        RedReflexBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        EyePositionBP = FollowUpUtils.map2List(BloodUtils.getEyePosition());
        MonocularCoverAversionBP = FollowUpUtils.map2List(BloodUtils.getOnly());
        badEffectBP = FollowUpUtils.map2List(BloodUtils.getReferral());

        // When the record list is null the screen closes at once. Otherwise the header shows the
        // villager's name, sex, birthday and number, with a placeholder for empty values.
        if (eyeBean.getData() != null) {
            if (bean != null) {
                sivName.setContentText(emptyStr(bean.getName()));
                sivSex.setContentText(emptyStr(bean.getSex()));
                sivBirthday.setContentText(emptyStr(bean.getBirthday()));
                sivNumber.setContentText(emptyStr(bean.getNumber()));

                id = bean.get_id();
                code = bean.getCode();
                contractId = bean.getContractId();
                age = eyeBean.getData().get(pos).getAge();
                Log.d("准备提交", "数据=contractId=" + contractId + "--age=" + age);
                // Age branch. "3月龄" uses the 3-month referral reasons and eyeball options and
                // shows the blink and red-ball rows. "6月龄" uses the 6-month reasons and shows the
                // red-reflex, eye-position and monocular rows. Any other label uses the 8–12 month
                // reasons and shows no extra rows.
                if ("3月龄".equals(age)) {
                    //转诊3
                    ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering_3());
                    // Overrides the default eyeball options so that the dialog labels match the
                    // map getEyeball uses to echo 3-month records.
                    EyeballaBP = FollowUpUtils.map2List(BloodUtils.getEyeball());
                    //显示
                    sivBlinkReflex.setVisibility(View.VISIBLE);
                    sivRedTest.setVisibility(View.VISIBLE);

                } else if ("6月龄".equals(age)) {
                    //转诊6
                    ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering_6());
                    //显示
                    sivRedReflection.setVisibility(View.VISIBLE);
                    sivRedReflectionRight.setVisibility(View.VISIBLE);
                    sivEyeCheck.setVisibility(View.VISIBLE);
                    sivMonocularTest.setVisibility(View.VISIBLE);
                    sivMonocularTestRight.setVisibility(View.VISIBLE);
                    sevOtherEyeCheck.setVisibility(View.VISIBLE);
                } else {
                    //转诊8-12
                    ReferralAdvicetBP = FollowUpUtils.map2List(BloodUtils.getTransfering_8_12());
                }
                // Edit mode loads the saved record by the id of the entry at pos together with the
                // villager code. The echo fills rows and preselection arrays, which only reach a
                // dialog if they are set before that dialog is first built.
                if (modification) {
                    getDtata(eyeBean.getData().get(pos).getData().getId() + "", bean.getCode());
                }
            }
        } else {
            finish();
        }


    }

    /**
     * Returns "暂无数据" for null or empty text, so empty header values show a placeholder instead of
     * a blank.
     */
    private String emptyStr(String targetStr) {
        return TextUtils.isEmpty(targetStr) ? "暂无数据" : targetStr;
    }

    /**
     * Fetches a saved record as a flat string map and echoes it into the form. Multi-choice fields
     * arrive as JSON text, which the convert methods parse into comma-joined codes; the get
     * methods then map those codes to labels and dialog indices. Plain fields are copied directly
     * into their views.
     */
    private void getDtata(String id, String code) {
        addCallList(FollowupServiceManager.getEye_SelectDetail(id, code,
                new MyResponseCallback<MyHttpResult<Map<String, String>>>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult<Map<String, String>> result) {
                        Log.d("获取详情数据", "数据=" + result.getData().toString());
                        Map<String, String> map = result.getData();
                        Log.d("获取详情数据", "name=" + map.get("name"));
                        Log.d("获取详情数据", "redBall=" + map.get("redBall"));

                        // Saved so a later upload goes to the update endpoint with this record id.
                        id1 = map.get("id");

                        // Overall situation is stored as a key, and the presenter maps it to its
                        // label from the getType3 options.
                        tvOverall.setContentText(mPresenter.getValueStr(map.get("generalSituation"), mPresenter.getType3()));
                        // Each paired field is a JSON object with left, leftOther, right and
                        // rightOther. The left and right converters each read their half, set the
                        // other-text view, and return codes such as "1,3,", which the get method
                        // turns into labels and preselection indices.
                        sivLeftEyeball.setContentText(getEyeball(convertData("eyeball", map.get("eyeball"), "left", "leftOther", sevOtherLeftEyeball), "left"));
                        sivRightEyeball.setContentText(getEyeball(converData_right("eyeball", map.get("eyeball"), "right", "rightOther", sevOtherRightEyeball), "right"));
                        sivLeftConjunctiva.setContentText(getConjunctiva(convertData("conjunctiva", map.get("conjunctiva"), "left", "leftOther", sevOtherLeftConjunctiva), "left"));
                        sivRightConjunctiva.setContentText(getConjunctiva(converData_right("conjunctiva", map.get("conjunctiva"), "right", "rightOther", sevOtherRightConjunctiva), "right"));
                        sivLeftCornea.setContentText(getCornea(convertData("corneal", map.get("corneal"), "left", "leftOther", sevOtherLeftCornea), "left"));
                        sivRightCornea.setContentText(getCornea(converData_right("corneal", map.get("corneal"), "right", "rightOther", sevOtherRightCornea), "right"));
                        sivLeftPupil.setContentText(getPupil(convertData("pupil", map.get("pupil"), "left", "leftOther", sevOtherLeftPupil), "left"));
                        sivRightPupil.setContentText(getPupil(converData_right("pupil", map.get("pupil"), "right", "rightOther", sevOtherRightPupil), "right"));
                        // Visual behavior is a plain JSON array with one pick. convertData_dx
                        // extracts the first code, and getPremature with tag "C" labels it from
                        // the single-answer map and presets its dialog.
                        sivBehaviorObservation.setContentText(getPremature(convertData_dx("visualBehavior", map.get("visualBehavior")), BloodUtils.getOnly(), "C"));
                        // Referral reasons are stored as an object with a select list and an other
                        // text, so the left converter is reused with those keys.
                        sivReferralReason.setContentText(getTransfering(convertData("referralAdvice", map.get("referralAdvice"), "select", "other", sevOtherReferralReason)));


                        // Only the age-specific fields uploaded for this age are echoed. Each
                        // one-answer field passes a letter tag so that getPremature writes the
                        // right preselection array.
                        if ("3月龄".equals(age)) {
                            sivBlinkReflex.setContentText(getPremature(convertData_dx("blinkReflex", map.get("blinkReflex")), BloodUtils.getOnly(), "A"));
                            sivRedTest.setContentText(getPremature(convertData_dx("redBall", map.get("redBall")), BloodUtils.getOnly(), "B"));
                        } else if ("6月龄".equals(age)) {
                            sivRedReflection.setContentText(getPremature(convertData_lr_left("redReflex", map.get("redReflex"), "left"), BloodUtils.getOnly(), "D"));
                            sivRedReflectionRight.setContentText(getPremature(convertData_lr_right("redReflex", map.get("redReflex"), "right"), BloodUtils.getOnly(), "E"));
                            sivEyeCheck.setContentText(getEyePosition(convertData("eyePosition", map.get("eyePosition"), "select", "other", sevOtherEyeCheck)));
                            sivMonocularTest.setContentText(getPremature(convertData_lr_left("monocularCoverAversion", map.get("monocularCoverAversion"), "left"), BloodUtils.getOnly(), "F"));
                            sivMonocularTestRight.setContentText(getPremature(convertData_lr_right("monocularCoverAversion", map.get("monocularCoverAversion"), "right"), BloodUtils.getOnly(), "G"));
                        }

                        // Referral is stored as the index picked in the yes/no dialog. "0" shows 无
                        // and hides the department field. Any other number, for example "1", shows
                        // 有 and the saved department. "-1" leaves the row unset, and an empty
                        // value leaves badEffectSelected at its default.
                        String referral = map.get("referral");
                        if (!TextUtils.isEmpty(referral)) {
                            if ("-1".equals(referral)) {
                                badEffectSelected = -1;
                            } else {
                                // Restores the picked index so that reopening the yes/no dialog
                                // preselects it and an unchanged upload sends the same number
                                // back. A value that is not an integer throws here.
                                badEffectSelected = Integer.parseInt(referral);
                                if ("0".equals(referral)) {
                                    sivReferralAdvice.setContentText("无");
                                    //转诊科室
                                    sevReferralDept.setVisibility(View.GONE);
                                    sevReferralDept.setContentText("");
                                } else {
                                    sivReferralAdvice.setContentText("有");
                                    //转诊科室
                                    sevReferralDept.setVisibility(View.VISIBLE);
                                    sevReferralDept.setContentText(map.get("referralDept"));
                                }
                            }
                        }
                        // Free-text fields are copied back as saved: guidance, visiting doctor,
                        // institution and visit date.
                        sevOtherContrapose.setContentText(map.get("healthGuidance"));
                        etDoctorSignature.setText(map.get("visitDoctor"));
                        sivMedicalEstablishment.setText(map.get("medicalInstitution"));
                        sivCheckDate.setContentText(map.get("visitTime"));


                    }

                    // Logs and closes the page (the callback already shows the error), because
                    // without the record id an edit cannot be saved.
                    @Override
                    public void onError(TxException e) {
                        Log.d("获取详情数据", "错误=" + e.getDetailMessage());
                        finish();
                    }
                }));
    }

    /**
     * Builds the upload parameters from the stored code strings and views, then sends an update
     * when modification is set and a new record otherwise. Multi-choice fields are sent as JSON
     * strings built by the putData helpers. Age-specific keys are added only for the ages that
     * show those rows.
     */
    private void subData() throws JSONException {

        Map<String, String> map = new HashMap<>();

        // The villager code is sent under the key "county", alongside the contract id and the age
        // label.
        map.put("county", code);
        map.put("contractId", contractId);
        map.put("age", age);

        // Reverse of the echo in getDtata: the label shown in the overall row is turned back into
        // its key.
        map.put("generalSituation", mPresenter.getKeyStr(tvOverall.getContentText(), mPresenter.getType3()));
        // For example, left code "1,3," with left other text " x " and no right pick gives
        // {"left":["1","3"],"leftOther":"x","right":[],"rightOther":""}.
        map.put("eyeball", putData("left", "leftOther", "right", "rightOther", selectEyeballa_left, selectEyeballa_right, sevOtherLeftEyeball.getContentText(), sevOtherRightEyeball.getContentText()));
        map.put("conjunctiva", putData("left", "leftOther", "right", "rightOther", selectConjunctiva_left, selectConjunctiva_right, sevOtherLeftConjunctiva.getContentText(), sevOtherRightConjunctiva.getContentText()));
        map.put("corneal", putData("left", "leftOther", "right", "rightOther", selectCornea_left, selectCornea_right, sevOtherLeftCornea.getContentText(), sevOtherRightCornea.getContentText()));
        map.put("pupil", putData("left", "leftOther", "right", "rightOther", selectPupil_left, selectPupil_right, sevOtherLeftPupil.getContentText(), sevOtherRightPupil.getContentText()));
        // Single-list fields become a bare JSON array, such as ["2"], or [] when nothing is
        // picked.
        map.put("visualBehavior", putData(selectVisualBehavior));

        // Keys for rows hidden at the current age are left out of the map entirely, not sent
        // empty.
        if ("3月龄".equals(age)) {
            map.put("blinkReflex", putData(selectBlinkReflex));
            map.put("redBall", putData(selectRedBall));
        } else if ("6月龄".equals(age)) {
            map.put("redReflex", putData("left", "right", selectRedReflex_left, selectRedReflex_right));
            map.put("eyePosition", putData2("select", "other", selectEyePosition, sevOtherEyeCheck.getContentText()));
            map.put("monocularCoverAversion", putData("left", "right", selectMonocularCoverAversion_left, selectMonocularCoverAversion_right));
        }

        // The yes/no index as text; "-1" when the dialog was never answered and no record was
        // loaded.
        map.put("referral", badEffectSelected + "");
        map.put("referralDept", sevReferralDept.getContentText());
        // Referral reasons go out as {"select":[codes],"other":text}; the other text comes from a
        // field that is cleared whenever "其他" is not among the picks.
        map.put("referralAdvice", putData2("select", "other", selectReferralAdvice, sevOtherReferralReason.getContentText()));
        map.put("healthGuidance", sevOtherContrapose.getContentText());
        map.put("visitTime", sivCheckDate.getContentText());
        map.put("visitDoctor", etDoctorSignature.getText().toString().trim());
        map.put("medicalInstitution", sivMedicalEstablishment.getText().toString().trim());
        Log.d("3-12", "提交数据=" + map.toString());
        // In edit mode the id comes from id1, which getDtata sets. Concatenating with "" turns
        // null into the text "null" if the detail has not loaded.
        if (modification) {
            addCallList(FollowupServiceManager.visiteye("" + id1, map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    Log.d("提交", "结果=" + result.getStatus());
                    // Only status 0 counts as success, which toasts and closes the page. Any other
                    // status keeps the form open with its data.
                    if (result.getStatus() == 0) {
                        toast("修改档案成功");
                        finish();
                    }
                }

                // Failures are only logged here, and the page stays open so the user can retry.
                @Override
                public void onError(TxException e) {
                    Log.d("提交", "结果错误=" + e.getDetailMessage());
                }
            }));
        } else {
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
     * Routes each tapped row to its picker, date picker or guidance list. Rows not listed in the
     * annotation never reach this method.
     */
    @OnClick({
            R.id.tv_overall,
            R.id.siv_left_eyeball,
            R.id.siv_right_eyeball,
            R.id.siv_left_conjunctiva,
            R.id.siv_right_conjunctiva,
            R.id.siv_left_cornea,
            R.id.siv_right_cornea,
            R.id.siv_left_pupil,
            R.id.siv_right_pupil,
            R.id.siv_behavior_observation,
            R.id.siv_blink_reflex,
            R.id.siv_red_test,
            R.id.siv_red_reflection,
            R.id.siv_red_reflection_right,
            R.id.siv_eye_check,
            R.id.siv_monocular_test,
            R.id.siv_monocular_test_right,
            R.id.siv_referral_advice,
            R.id.siv_referral_reason,
            R.id.siv_targeted_guidance,
            R.id.siv_general_guidance,
            R.id.siv_check_date,

    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Overall situation uses the presenter's single-choice dialog, which writes the chosen
            // label directly into the row's content view.
            case R.id.tv_overall:
                mPresenter.showSingleChoiceDialog("总体情况", mPresenter.getType3(), tvOverall.getContentView());
                break;
            //眼球
            case R.id.siv_left_eyeball:
                showEyeballaDialog_left();
                break;
            case R.id.siv_right_eyeball:
                showEyeballaDialog_right();
                break;
            //结膜
            case R.id.siv_left_conjunctiva:
                showConjunctivaDialog_left();
                break;
            case R.id.siv_right_conjunctiva:
                showConjunctivaDialog_right();
                break;
            //角膜
            case R.id.siv_left_cornea:
                showCorneaDialog_left();
                break;
            case R.id.siv_right_cornea:
                showCorneaDialog_right();
                break;
            //瞳孔
            case R.id.siv_left_pupil:
                showPupilDialog_left();
                break;
            case R.id.siv_right_pupil:
                showPupilDialog_right();
                break;
            //针对性指导
            case R.id.siv_targeted_guidance:
                getContrapose();
                break;
            //是否转诊
            case R.id.siv_referral_advice:
                showBadEffectDialog();
                break;
            //转诊原因
            case R.id.siv_referral_reason:
                showReferralAdvicetDialog();
                break;
            //日期
            case R.id.siv_check_date:
                // The date picker writes the chosen date into the row's content view, and subData
                // reads it from there as visitTime.
                FollowUpUtils.showDatePickDialog(this, sivCheckDate.getContentView());
                break;
            //普遍指导
            case R.id.siv_general_guidance:
                getGeneral();
                break;
            //视物行为观察
            case R.id.siv_behavior_observation:
                showBehaviorObservation();
                break;
            //瞬目反射
            case R.id.siv_blink_reflex:
                showBlinkReflex();
                break;
            //红球试验
            case R.id.siv_red_test:
                showRedtest();
                break;
            //红光反射
            case R.id.siv_red_reflection:
                showRedReflection_left();
                break;
            case R.id.siv_red_reflection_right:
                showRedReflection_right();
                break;
            //眼位检查
            case R.id.siv_eye_check:
                showEyeCheck();
                break;
            //单眼遮盖厌恶试验
            case R.id.siv_monocular_test:
                showMonocularTest_left();
                break;
            case R.id.siv_monocular_test_right:
                showMonocularTest_right();
                break;
            default:
                break;
        }
    }

    /**
     * Picker dialogs cached per row. Each is built on the first open and reused, so it keeps the
     * options, the selection limit and the preselection array it was built with, while its
     * callback keeps later picks in sync.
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

    //眼球左
    private Integer[] EyeballaSelected_left = {};

    /**
     * Left eyeball picker. It allows at most two picks for "3月龄" and three otherwise, and on each
     * accepted change it updates the row text, the index array and the code string, and shows or
     * clears the other-text field.
     */
    private void showEyeballaDialog_left() {
        int maxSelected = 3;
        if ("3月龄".equals(age)) {
            maxSelected = 2;
        } else {
            maxSelected = 3;
        }
        final int finalMaxSelected = maxSelected;
        // Built only once, so the preselection passed to itemsCallbackMultiChoice is whatever
        // EyeballaSelected_left held at that moment, including any indices loaded by getDtata.
        if (eyelidDialog == null) {
            eyelidDialog = new MaterialDialog.Builder(this)
                    .title("眼球(左)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // Called on every toggle. For example, with a limit of 2, checking a
                            // third item gives which.length 3, which rejects the toggle and shows
                            // the limit.
                            boolean allowSelectionChange = which.length <= finalMaxSelected;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择" + finalMaxSelected + "个选项");
                            } else {
                                // Stored so that reopening, or rebuilding after an echo, starts
                                // from the accepted picks.
                                EyeballaSelected_left = which;
                                sivLeftEyeball.setContentText(StringUtils.array2String(text, ","));
                                // Code string that subData splits on commas; the display text and
                                // the code string are built from the same pick.
                                selectEyeballa_left = StringUtils.array3String(which, ",");
                                // Matching on the joined label text means any picked label
                                // containing "其他" reveals the free-text field. Otherwise the field
                                // is hidden and emptied, so stale text is not uploaded.
                                if (StringUtils.array2String(text, ",").indexOf("其他") != -1) {
                                    sevOtherLeftEyeball.setVisibility(View.VISIBLE);
                                } else {
                                    sevOtherLeftEyeball.setVisibility(View.GONE);
                                    sevOtherLeftEyeball.setContentText("");
                                }
                            }
                            // Returning false makes the dialog undo the toggle, so the checked set
                            // never exceeds the limit.
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog.show();
    }

    //眼球右
    private Integer[] EyeballaSelected_right = {};

    /**
     * Right eyeball picker, the same as the left one with its own limit, cache, index array, code
     * string and other-text field.
     */
    private void showEyeballaDialog_right() {
        int maxSelected = 3;
        if ("3月龄".equals(age)) {
            maxSelected = 2;
        } else {
            maxSelected = 3;
        }
        final int finalMaxSelected = maxSelected;
        if (eyelidDialog2 == null) {
            eyelidDialog2 = new MaterialDialog.Builder(this)
                    .title("眼球(右)")
                    .items(EyeballaBP)
                    .itemsCallbackMultiChoice(EyeballaSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= finalMaxSelected;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择" + finalMaxSelected + "个选项");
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog2.show();
    }

    //结膜左
    private Integer[] ConjunctivaSelected_left = {};

    /**
     * Left conjunctiva picker, limited to four picks, with other-text handling like the eyeball
     * picker.
     */
    private void showConjunctivaDialog_left() {
        if (eyelidDialog3 == null) {
            eyelidDialog3 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog3.show();
    }

    //结膜右
    private Integer[] ConjunctivaSelected_right = {};

    private void showConjunctivaDialog_right() {
        if (eyelidDialog4 == null) {
            eyelidDialog4 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog4.show();
    }

    //角膜左
    private Integer[] CorneaSelected_left = {};

    /**
     * Left cornea picker, limited to three picks. The right cornea picker below follows the same
     * pattern with its own state.
     */
    private void showCorneaDialog_left() {
        if (eyelidDialog5 == null) {
            eyelidDialog5 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog5.show();
    }

    //角膜右
    private Integer[] CorneaSelected_right = {};

    private void showCorneaDialog_right() {
        if (eyelidDialog6 == null) {
            eyelidDialog6 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog6.show();
    }

    //瞳孔左
    private Integer[] PupilSelected_left = {};

    /**
     * Left pupil picker, limited to five picks. Its right-eye twin below keeps separate state.
     */
    private void showPupilDialog_left() {
        if (eyelidDialog7 == null) {
            eyelidDialog7 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog7.show();
    }

    //瞳孔右
    private Integer[] PupilSelected_right = {};

    private void showPupilDialog_right() {
        if (eyelidDialog8 == null) {
            eyelidDialog8 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog8.show();
    }

    //瞬目反射
    private Integer[] blinkReflexSelected = {};

    /**
     * Blink-reflex picker, a multi-choice dialog capped at one pick, so unticking leaves it empty
     * and the upload sends [].
     */
    private void showBlinkReflex() {
        if (eyelidDialog9 == null) {
            eyelidDialog9 = new MaterialDialog.Builder(this)
                    .title("瞬目反射")
                    .items(BlinkReflexBP)
                    .itemsCallbackMultiChoice(blinkReflexSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                blinkReflexSelected = which;
                                sivBlinkReflex.setContentText(StringUtils.array2String(text, ","));
                                selectBlinkReflex = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog9.show();
    }

    //红球试验
    private Integer[] redBallSelected = {};

    /**
     * Red-ball picker, capped at one pick. It is only reachable when the 3-month row is visible.
     */
    private void showRedtest() {
        if (eyelidDialog10 == null) {
            eyelidDialog10 = new MaterialDialog.Builder(this)
                    .title("红球试验")
                    .items(RedBallBP)
                    .itemsCallbackMultiChoice(redBallSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                redBallSelected = which;
                                sivRedTest.setContentText(StringUtils.array2String(text, ","));
                                selectRedBall = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog10.show();
    }

    //视物行为观察
    private Integer[] visualBehaviorSelected = {};

    /**
     * Visual-behavior picker, capped at one pick and used for every age.
     */
    private void showBehaviorObservation() {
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
                                sivBehaviorObservation.setContentText(StringUtils.array2String(text, ","));
                                selectVisualBehavior = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog11.show();
    }

    //红光反射左
    private Integer[] redReflexSelected_left = {};

    /**
     * Left red-reflex picker, capped at one pick; its code string goes into the redReflex object
     * under "left".
     */
    private void showRedReflection_left() {
        if (eyelidDialog13 == null) {
            eyelidDialog13 = new MaterialDialog.Builder(this)
                    .title("红光反射(左)")
                    .items(RedReflexBP)
                    .itemsCallbackMultiChoice(redReflexSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                redReflexSelected_left = which;
                                sivRedReflection.setContentText(StringUtils.array2String(text, ","));
                                selectRedReflex_left = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog13.show();
    }

    //红光反射右
    private Integer[] redReflexSelected_right = {};

    /**
     * Right red-reflex picker; its code string goes under "right" in the same redReflex object.
     */
    private void showRedReflection_right() {
        if (eyelidDialog14 == null) {
            eyelidDialog14 = new MaterialDialog.Builder(this)
                    .title("红光反射(右)")
                    .items(RedReflexBP)
                    .itemsCallbackMultiChoice(redReflexSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                redReflexSelected_right = which;
                                sivRedReflectionRight.setContentText(StringUtils.array2String(text, ","));
                                selectRedReflex_right = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog14.show();
    }

    //眼位检查
    private Integer[] eyePositionSelected = {};

    /**
     * Eye-position picker, limited to two picks. Its other-text field is sent as the "other" value
     * of the eyePosition object.
     */
    private void showEyeCheck() {
        if (eyelidDialog12 == null) {
            eyelidDialog12 = new MaterialDialog.Builder(this)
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog12.show();
    }

    //单眼遮盖厌恶试验左
    private Integer[] monocularCoverAversionSelected_left = {};

    /**
     * Left monocular-cover picker, capped at one pick. Together with the right picker it forms the
     * monocularCoverAversion object.
     */
    private void showMonocularTest_left() {
        if (eyelidDialog15 == null) {
            eyelidDialog15 = new MaterialDialog.Builder(this)
                    .title("单眼遮盖厌恶试验(左)")
                    .items(MonocularCoverAversionBP)
                    .itemsCallbackMultiChoice(monocularCoverAversionSelected_left, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                monocularCoverAversionSelected_left = which;
                                sivMonocularTest.setContentText(StringUtils.array2String(text, ","));
                                selectMonocularCoverAversion_left = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog15.show();
    }

    //单眼遮盖厌恶试验右
    private Integer[] monocularCoverAversionSelected_right = {};

    /**
     * Right monocular-cover picker; its code string goes under "right" in the
     * monocularCoverAversion object.
     */
    private void showMonocularTest_right() {
        if (eyelidDialog16 == null) {
            eyelidDialog16 = new MaterialDialog.Builder(this)
                    .title("单眼遮盖厌恶试验(右)")
                    .items(MonocularCoverAversionBP)
                    .itemsCallbackMultiChoice(monocularCoverAversionSelected_right, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= 1;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择1个选项");
                            } else {
                                monocularCoverAversionSelected_right = which;
                                sivMonocularTestRight.setContentText(StringUtils.array2String(text, ","));
                                selectMonocularCoverAversion_right = StringUtils.array3String(which, ",");
                            }
                            return allowSelectionChange;
                        }
                    })
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog16.show();
    }

    //是否转诊
    private int badEffectSelected = -1;

    /**
     * Yes/no referral dialog, built anew on each open and preselecting badEffectSelected, where -1
     * means none. The picked index becomes the uploaded referral value.
     */
    private void showBadEffectDialog() {
        new MaterialDialog.Builder(this)
                .title("是否转诊")
                .items(badEffectBP)
                .itemsCallbackSingleChoice(badEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        badEffectSelected = which;
                        sivReferralAdvice.setContentText(text.toString());
                        // Index 1 is the choice that needs a department, matching the echo where
                        // any saved value other than "0" shows the field. Other choices hide the
                        // field and clear its text.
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

    //转诊原因
    private Integer[] referralAdviceSelected = {};

    /**
     * Referral-reason picker. The options and limit depend on age: five for "3月龄", seven for "6月龄"
     * and three otherwise. Both are fixed when the dialog is first built.
     */
    private void showReferralAdvicetDialog() {
        int maxSelected = 3;
        if ("3月龄".equals(age)) {
            maxSelected = 5;
        } else if ("6月龄".equals(age)) {
            maxSelected = 7;
        } else {
            maxSelected = 3;
        }
        final int finalMaxSelected = maxSelected;
        if (eyelidDialog17 == null) {
            eyelidDialog17 = new MaterialDialog.Builder(this)
                    .title("转诊原因")
                    .items(ReferralAdvicetBP)
                    .itemsCallbackMultiChoice(referralAdviceSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean allowSelectionChange = which.length <= finalMaxSelected;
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
                    .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                    .positiveText("确定")
                    .build();
        }
        eyelidDialog17.show();
    }

    //普遍性指导
    private void getGeneral() {
        // Fixed general-guidance text shown read-only in a list dialog. It is not stored or
        // uploaded.
        ArrayList<String> list = new ArrayList<>();
        list.add("婴儿视力发育需要良好的环境亮度，白天要保证室内光线明亮，夜间睡眠时应关灯。");
        list.add("日常养育照护中注意保持婴儿眼部清洁卫生。");
        list.add("保持新生儿充足睡眠和营养。");
        list.add("婴儿应避免强光直射，建议婴儿禁用手机、电脑等视屏类电子产品。");
        list.add("告知远视储备量的知识。");
        list.add("指导家长树立婴儿近视防控意识。");
        list.add("告知家长注意观察婴儿眼病有无异常，若发现异常及时就医。");
        // The adapter renders the strings in a RecyclerView inside the dialog, and the single
        // button only closes it.
        GeneralAdapter mAdapter = new GeneralAdapter(list);
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("普遍性指导")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("取消")
                .build();
        materialDialog.show();
    }

    //针对性指导
    private void getContrapose() {
        // Targeted-guidance text shown read-only. "6月龄" adds an item about the extra checks; other
        // ages get only the risk-factor item.
        ArrayList<String> list = new ArrayList<>();
        if ("6月龄".equals(age)) {
            list.add("若儿童存在眼病相关危险因素，告知家长到眼科检查。");
            list.add("告知家长带婴儿到县级妇幼保健机构或具备条件的县级医疗机构做红光反射、眼位检查、单眼遮盖厌恶试验。");
        } else {
            list.add("若儿童存在眼病相关危险因素，告知家长到眼科检查。");
        }

        GeneralAdapter mAdapter = new GeneralAdapter(list);
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("针对性指导")
                .adapter(mAdapter, new LinearLayoutManager(this))
                .positiveText("取消")
                .build();
        materialDialog.show();
    }

    /**
     * Builds the four-key JSON object for paired fields. Code strings are split on commas into
     * lists, where trailing empties are dropped, so "1,2," gives ["1","2"]. Null or empty gives an
     * empty list. The other texts are trimmed, with "" when empty.
     */
    private String putData(String key1, String other1, String key2, String other2, String left, String right, String otleft, String otright) throws JSONException {
        Map<String, Object> map = new HashMap();
        if (!TextUtils.isEmpty(left)) {
            map.put(key1, Arrays.asList(left.split(",")));
        } else {
            map.put(key1, Arrays.asList());
        }
        if (!TextUtils.isEmpty(otleft)) {
            map.put(other1, otleft.trim());
        } else {
            map.put(other1, "");
        }

        if (!TextUtils.isEmpty(right)) {
            map.put(key2, Arrays.asList(right.split(",")));
        } else {
            map.put(key2, Arrays.asList());
        }
        if (!TextUtils.isEmpty(otright)) {
            map.put(other2, otright.trim());
        } else {
            map.put(other2, "");
        }

        return JSON.toJSONString(map);
    }

    /**
     * Builds a bare JSON array from one code string, for example "2" gives ["2"] and null gives
     * [].
     */
    private String putData(String va1s) throws JSONException {
        List list;
        if (!TextUtils.isEmpty(va1s)) {
            list = Arrays.asList(va1s.split(","));
        } else {
            list = Arrays.asList();
        }
        return JSON.toJSONString(list);
    }

    /**
     * Builds a two-key object in which both values are code lists, used for fields picked
     * separately for the left and right eye.
     */
    private String putData(String key1, String key2, String va1s, String va2) throws JSONException {
        Map<String, Object> map = new HashMap();
        if (!TextUtils.isEmpty(va1s)) {
            map.put(key1, Arrays.asList(va1s.split(",")));
        } else {
            map.put(key1, Arrays.asList());
        }

        if (!TextUtils.isEmpty(va2)) {
            map.put(key2, Arrays.asList(va2.split(",")));
        } else {
            map.put(key2, Arrays.asList());
        }

        return JSON.toJSONString(map);
    }

    /**
     * Builds an object with a code list under key1 and a text value under key2. Callers always
     * pass the non-empty key "other", so the text is stored as given, without trimming.
     */
    private String putData2(String key1, String key2, String va1s, String va2) throws JSONException {
        Map<String, Object> map = new HashMap();
        if (!TextUtils.isEmpty(va1s)) {
            map.put(key1, Arrays.asList(va1s.split(",")));
        } else {
            map.put(key1, Arrays.asList());
        }

        if (!TextUtils.isEmpty(key2)) {
            map.put(key2, va2);
        } else {
            map.put(key2, "");
        }

        return JSON.toJSONString(map);
    }

    //数据解析 左 1个键值 2个键值
    private String convertData(String type, String mapkey, String key1, String key2, SettingEditView settingEditView) {
        // Reads the array under key1 and the text under key2 from a saved JSON object. It joins
        // the codes with a trailing comma, sets the other-text view, and stores the codes in the
        // left-side field named by type. For example {"left":[1,3],"leftOther":""} gives "1,3,"
        // with the view hidden.
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray array = jsonObject.getJSONArray(key1);
            String other = (String) jsonObject.get(key2);
            for (int i = 0; i < array.length(); i++) {
                // Every code gets a comma after it; the get methods rely on String.split dropping
                // the final empty piece.
                data = data + array.get(i).toString() + ",";
            }
            if (TextUtils.isEmpty(other)) {
                settingEditView.setVisibility(View.GONE);
            } else {
                settingEditView.setVisibility(View.VISIBLE);
                settingEditView.setContentText(other);
            }

            // Storing the codes here lets an unchanged field upload its loaded values without the
            // picker being opened.
            if ("conjunctiva".equals(type)) {
                selectConjunctiva_left = data;
            } else if ("eyeball".equals(type)) {
                selectEyeballa_left = data;
            } else if ("corneal".equals(type)) {
                selectCornea_left = data;
            } else if ("pupil".equals(type)) {
                selectPupil_left = data;
            } else if ("referralAdvice".equals(type)) {
                selectReferralAdvice = data;
            } else if ("eyePosition".equals(type)) {
                selectEyePosition = data;
            }


            Log.d("获取详情数据", "left数据=" + data);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "left数据=" + e.getMessage());
            return "";
        }
    }

    //数据解析 右 1个键值 2个键值
    private String converData_right(String type, String mapkey, String key1, String key2, SettingEditView settingEditView) {
        // Right-side counterpart of convertData. It reads the right keys and stores into the
        // right-side fields, and handles only the four paired eye fields.
        String data = "";
        try {
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray array = jsonObject.getJSONArray(key1);
            String other = (String) jsonObject.get(key2);
            if (array.length() == 0) {
                Log.d("ceshi", "shuju=" + array.length());
            }
            for (int i = 0; i < array.length(); i++) {
                data = data + array.get(i).toString() + ",";
            }
            if (TextUtils.isEmpty(other)) {
                settingEditView.setVisibility(View.GONE);
            } else {
                settingEditView.setVisibility(View.VISIBLE);
                settingEditView.setContentText(other);
            }

            if ("conjunctiva".equals(type)) {
                selectConjunctiva_right = data;
            } else if ("eyeball".equals(type)) {
                selectEyeballa_right = data;
            } else if ("corneal".equals(type)) {
                selectCornea_right = data;
            } else if ("pupil".equals(type)) {
                selectPupil_right = data;
            }

            Log.d("获取详情数据", "right数据=" + data);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("获取详情数据", "right数据=" + e.getMessage());
            return "";
        }
    }

    //数据解析 左右眼1个键值
    private String convertData_lr_left(String type, String mapkey, String key1) {
        // Reads one side of a left/right object whose values are both code lists, with no other
        // text, and stores the joined codes into the left field named by type.
        String data = "";
        try {
            Log.d("左右眼睛", "left数据1=" + mapkey);
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray array = jsonObject.getJSONArray(key1);
            for (int i = 0; i < array.length(); i++) {
                data = data + array.get(i).toString() + ",";
            }

            if ("monocularCoverAversion".equals(type)) {
                selectMonocularCoverAversion_left = data;
            } else if ("redReflex".equals(type)) {
                selectRedReflex_left = data;
            }


            Log.d("左右眼睛", "left数据2=" + data);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("左右眼睛", "left数据错误=" + e.getMessage());
            return "";
        }
    }

    //数据解析 左右眼1个键值
    private String convertData_lr_right(String type, String mapkey, String key1) {
        // Same as convertData_lr_left but for the right key and the right-side code strings.
        String data = "";
        try {
            Log.d("左右眼睛", "right数据1=" + mapkey);
            JSONObject jsonObject = new JSONObject(mapkey);
            JSONArray array = jsonObject.getJSONArray(key1);
            for (int i = 0; i < array.length(); i++) {
                data = data + array.get(i).toString() + ",";
            }
            if ("monocularCoverAversion".equals(type)) {
                selectMonocularCoverAversion_right = data;
            } else if ("redReflex".equals(type)) {
                selectRedReflex_right = data;
            }
            Log.d("左右眼睛", "right数据2=" + data);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("左右眼睛", "right数据错误=" + e.getMessage());
            return "";
        }
    }

    //数据解析 单选
    private String convertData_dx(String type, String mapkey) {
        // Extracts the single pick from a bare JSON array and stores it in the field named by
        // type. For example ["2"] gives "2". Text two characters long, such as "[]", returns ""
        // without parsing.
        try {
            if (2 == mapkey.length()) {
                return "";
            }
            JSONArray array = new JSONArray(mapkey);
            // Only the first element is used, since these pickers allow one pick.
            String other = array.getString(0);
            if ("blinkReflex".equals(type)) {
                selectBlinkReflex = other;
            } else if ("redBall".equals(type)) {
                selectRedBall = other;
            } else if ("visualBehavior".equals(type)) {
                selectVisualBehavior = other;
            }
            return other;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    //数据回显 单选项
    private String getPremature(String encodeData, LinkedHashMap<String, String> CPmap, String type) {
        // Turns comma-joined codes into labels from the given map and into zero-based dialog
        // indices, then writes the indices into the preselection array chosen by the letter tag.
        // For example "2" gives label map["2"] and indices [1].
        String[] premature = encodeData.split(",");
        int length = premature.length;
        // Only text made solely of commas, such as ",", splits to nothing; an empty string splits
        // to one empty piece and is caught by the check inside the loop.
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            // Any empty code aborts the whole echo, so the row stays blank and the preselection
            // array is left unchanged.
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            // Stored codes count from 1 while dialog indices count from 0, so code "1" preselects
            // the first item.
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }

        // Tags A to G select the blink, red-ball, visual-behavior, left and right red-reflex, and
        // left and right monocular arrays, in that order; any other tag stores nothing.
        if ("A".equals(type)) {
            blinkReflexSelected = dialogSelected;
        } else if ("B".equals(type)) {
            redBallSelected = dialogSelected;
        } else if ("C".equals(type)) {
            visualBehaviorSelected = dialogSelected;
        } else if ("D".equals(type)) {
            redReflexSelected_left = dialogSelected;
        } else if ("E".equals(type)) {
            redReflexSelected_right = dialogSelected;
        } else if ("F".equals(type)) {
            monocularCoverAversionSelected_left = dialogSelected;
        } else if ("G".equals(type)) {
            monocularCoverAversionSelected_right = dialogSelected;
        }
        Log.d("我就看看", "最后显示1=" + dialogSelected);
        Log.d("我就看看", "最后显示2=" + sb.toString());
        return sb.toString();
    }

    //数据回显 眼球
    private String getEyeball(String encodeData, String type) {
        // Eyeball echo. It uses the same age rule as initData to pick the label map, so labels and
        // indices match the dialog's options. Any type other than "left" writes the right-eye
        // array.
        String[] premature = encodeData.split(",");
        int length = premature.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> CPmap;
        if ("3月龄".equals(age)) {
            CPmap = BloodUtils.getEyeball();
        } else {
            CPmap = BloodUtils.getEyeball_6_12();
        }
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }

        if ("left".equals(type)) {
            EyeballaSelected_left = dialogSelected;
        } else {
            EyeballaSelected_right = dialogSelected;
        }

        return sb.toString();
    }

    //数据回显 结膜
    private String getConjunctiva(String encodeData, String type) {
        // Conjunctiva echo, using the same map as the picker for every age.
        String[] premature = encodeData.split(",");
        int length = premature.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> CPmap = BloodUtils.getConjunctiva3_12();
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }

        if ("left".equals(type)) {
            ConjunctivaSelected_left = dialogSelected;
        } else {
            ConjunctivaSelected_right = dialogSelected;
        }
        return sb.toString();
    }

    //数据回显 角膜
    private String getCornea(String encodeData, String type) {
        // Cornea echo, with labels from the same map as the cornea picker.
        String[] premature = encodeData.split(",");
        int length = premature.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> CPmap = BloodUtils.getCornea_3();
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }

        if ("left".equals(type)) {
            CorneaSelected_left = dialogSelected;
        } else {
            CorneaSelected_right = dialogSelected;
        }

        return sb.toString();
    }

    //数据回显 瞳孔
    private String getPupil(String encodeData, String type) {
        // Pupil echo, writing left or right preselection by type.
        String[] premature = encodeData.split(",");
        int length = premature.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> CPmap = BloodUtils.getPupil();
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }

        if ("left".equals(type)) {
            PupilSelected_left = dialogSelected;
        } else {
            PupilSelected_right = dialogSelected;
        }
        return sb.toString();
    }

    //数据回显 眼位检查
    private String getEyePosition(String encodeData) {
        // Eye-position echo, with a single preselection array since the field is not split by eye.
        String[] premature = encodeData.split(",");
        int length = premature.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> CPmap = BloodUtils.getEyePosition();
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }

        eyePositionSelected = dialogSelected;
        return sb.toString();
    }

    //数据回显  转诊原因
    private String getTransfering(String encodeData) {
        // Referral-reason echo. It uses the same three-way age choice as initData for the option
        // map, so a code maps to the label the dialog shows.
        String[] premature = encodeData.split(",");
        int length = premature.length;
        if (length == 0) {
            return "";
        }
        LinkedHashMap<String, String> CPmap;
        if ("3月龄".equals(age)) {
            CPmap = BloodUtils.getTransfering_3();
        } else if ("6月龄".equals(age)) {
            CPmap = BloodUtils.getTransfering_6();
        } else {
            CPmap = BloodUtils.getTransfering_8_12();
        }
        StringBuilder sb = new StringBuilder();
        Integer[] dialogSelected = new Integer[length];
        for (int i = 0; i < length; i++) {
            String key = premature[i];
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            dialogSelected[i] = Integer.parseInt(key) - 1;
            String label = CPmap.get(key);
            if (i == length - 1) {
                sb.append(label);
            } else {
                sb.append(label).append(",");
            }
        }
        // Preselects the loaded reasons, provided the reason dialog has not been built yet.
        referralAdviceSelected = dialogSelected;
        return sb.toString();
    }
}
