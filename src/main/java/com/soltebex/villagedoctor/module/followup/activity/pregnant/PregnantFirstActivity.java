/*
 * Collects a villager's first prenatal check-up, either as a new record or as an edit of a stored
 * one, and sends it to the follow-up service. initData fills the form, using defaults for a new
 * record or decoding each JSON string of a passed record back into views and selection fields. The
 * dialog helpers keep each answer in a selected* field, as 0-based indices or as per-field value
 * arrays. Pressing upload runs doCheckParams, which copies views and selections into followupBean
 * and validates it. Then either compressImage and upLoadImage run or doUploadFollowup is called
 * directly, which calls the add or the alter endpoint depending on isRedact.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.adapter.SpinnerHintAdapter;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.CalculateUtil;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.BaseFollowupActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.PregnantFirstBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.DateSetCallback;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the nine-photo delegate so that add and delete taps on the photo grid come back to
 * onClickAddNinePhotoItem and onClickDeleteNinePhotoItem, which keep the grid within the picker's
 * three-image limit.
 */
public class PregnantFirstActivity extends BaseFollowupActivity implements BGAEditableNinePhotoLayout.Delegate {
    @BindView(R.id.siv_visit_Date)
    SettingItemView sivVisitDate;  //随访日期
    @BindView(R.id.sev_weeks)
    SettingEditView sevWeeks;  //孕周
    @BindView(R.id.sev_name)
    SettingEditView sevName;  //姓名
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;  //档案号

    @BindView(R.id.sev_age)
    SettingEditView sevAge;  //年龄
    @BindView(R.id.sev_husband_name)
    SettingEditView sevHusbandName; //丈夫姓名
    @BindView(R.id.sev_husband_age)
    SettingEditView sevHusbandAge; //丈夫年龄
    @BindView(R.id.sev_husband_phone)
    SettingEditView sevHusbandPhone; //丈夫电话
    @BindView(R.id.sev_pregnancy)
    SettingEditView sevPregnancy; //G 孕
    @BindView(R.id.sev_vaginal_delivery)
    SettingEditView sevVaginalDelivery; //阴道分娩
    @BindView(R.id.sev_c_sect)
    SettingEditView sevCSect; //剖宫产
    @BindView(R.id.siv_last_yj)
    SettingItemView sivLastYj; //末次月经

    @BindView(R.id.siv_expected_date)
    SettingItemView sivExpectedDate; //预产期 -->
    @BindView(R.id.siv_history)
    SettingItemView sivHistory;//既往史 -->
    private MaterialDialog hepatitisBDialog;
    @BindView(R.id.sev_history_other)
    SettingEditView sevHistoryOther; //既往史 其他
    @BindView(R.id.siv_family_history)
    SettingItemView sivFamilyHistory; // 家族史 -->
    @BindView(R.id.sev_family_history_other)
    SettingEditView sevFamilyHistoryOther; //家族史 其他
    @BindView(R.id.siv_personal_history)
    SettingItemView sivPersonalHistory; //个人史 -->
    @BindView(R.id.sev_personal_history_other)
    SettingEditView sevPersonalHistoryOther; //个人史 其他
    @BindView(R.id.siv_gynecology_history)
    SettingItemView sivGynecologyHistory; //妇科手术史 -->
    @BindView(R.id.sev_gynecology_history_other)
    SettingEditView sevGynecologyHistoryOther; //妇科手术史 其他
    @BindView(R.id.siv_pregnancy_history)
    SettingItemView sivPregnancyHistory; //孕产史 -->
    @BindView(R.id.sev_transfer_reason)
    SettingEditView sevTransferReason; //转诊原因
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;  //身高
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;  //体重
    @BindView(R.id.sev_bmi)
    SettingEditView sevBmi;  //体质指数
    @BindView(R.id.sev_blood_abo)
    SettingEditView sevBloodABO; //血型 ABO
    @BindView(R.id.sev_blood_rh)
    SettingEditView sevBloodRH; //血型 RH
    @BindView(R.id.sev_blood_sugar)
    SettingEditView sevBloodSugar; //血糖 静脉
    @BindView(R.id.siv_heart)
    SettingItemView sivHeart; //心脏 -->
    @BindView(R.id.sev_heart_other)
    SettingEditView sevHeartOther; //心脏 其他
    @BindView(R.id.siv_lung)
    SettingItemView sivLung; //肺 -->
    @BindView(R.id.sev_lung_other)
    SettingEditView sevLungOther; //肺 其他
    @BindView(R.id.siv_vulva)
    SettingItemView sivVulva; //外阴 -->
    @BindView(R.id.sev_vulva_other)
    SettingEditView sevVulvaOther; //外阴 其他
    @BindView(R.id.siv_vagina)
    SettingItemView sivVagina; //阴道 -->
    @BindView(R.id.sev_vagina_other)
    SettingEditView sevVaginaOther; //阴道 其他
    @BindView(R.id.siv_cervix)
    SettingItemView sivCervix; //宫颈 -->
    @BindView(R.id.sev_cervix_other)
    SettingEditView sevCervixOther; //宫颈 其他
    @BindView(R.id.siv_uterus)
    SettingItemView sivUterus; //子宫 -->
    @BindView(R.id.sev_uterus_other)
    SettingEditView sevUterusOther; //子宫 其他
    @BindView(R.id.siv_enclosure)
    SettingItemView sivEnclosure; //附件 -->
    @BindView(R.id.sev_enclosure_other)
    SettingEditView sevEnclosureOther; //附件 其他
    @BindView(R.id.siv_blood_test)
    SettingItemView sivBloodTest; //血常规 -->
    @BindView(R.id.siv_urine_test)
    SettingItemView sivUrineTest; //尿常规 -->
    @BindView(R.id.siv_liver)
    SettingItemView sivLiver; //肝功能 -->
    @BindView(R.id.siv_renal)
    SettingItemView sivRenal; //肾功能 -->
    @BindView(R.id.siv_vaginal_secretions)
    SettingItemView sivVaginalSecretions; //阴道分泌物 -->
    @BindView(R.id.sev_vaginal_secretions_other)
    SettingEditView sevVaginalSecretionsOther; //阴道分泌物 其他
    @BindView(R.id.siv_vaginal_clean)
    SettingItemView sivVaginalClean; //阴道清洁度 -->
    @BindView(R.id.siv_hepatitisB)
    SettingItemView sivHepatitisB; //乙肝两对半 -->
    @BindView(R.id.siv_md)
    SettingItemView sivMd; //梅毒血清 -->
    @BindView(R.id.siv_hiv)
    SettingItemView sivHiv; //hiv抗体 -->
    @BindView(R.id.sev_bc)
    SettingEditView sevBc; //B超
    @BindView(R.id.sev_other_check)
    SettingEditView sevOtherCheck; //其他辅助检查
    @BindView(R.id.siv_overall_assessment)
    SettingItemView sivOverallAssessment; //总体评估 -->
    @BindView(R.id.sev_overall_assessment_other)
    SettingEditView sevOverallAssessmentOther; //总体评估 其他
    @BindView(R.id.siv_health_guidance)
    SettingItemView sivHealthGuidance; //保健指导 -->
    @BindView(R.id.sev_health_guidance_other)
    SettingEditView sevHealthGuidanceOther; //保健指导 其他
    @BindView(R.id.siv_transfer)
    SettingItemView sivTransfer; //转诊
    @BindView(R.id.sev_transfer_dept)
    SettingEditView sevTransferDept; //转入机构及科室 ---
    @BindView(R.id.siv_next_date)
    SettingItemView sivNextDate; //下次随访日期 -->
    @BindView(R.id.sev_visit_doctor)
    SettingEditView sevVisitDoctor; //随访医生
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText etRemark; //备注
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;
    /**
     * Serves only as the base of the elapsed-time logs in initView and onResume; nothing in this
     * class assigns it.
     */
    private static long start;

    // 既往史
    private Integer[] selectedArrayHistory = new Integer[0];
    // 家族史
    private Integer[] selectedArrayFamilyHistory = new Integer[0];
    // 个人史
    private Integer[] selectedArrayPersonalHistory = new Integer[0];
    // 转诊
    private int selectedTransfer = 0;
    /**
     * The single-choice positions start at 0, so each dialog opens with its first option already
     * ticked and doCheckParams sends that option's key even if the row was never touched. The
     * multi-choice arrays above start empty, meaning nothing is chosen. Each test-result array has
     * one slot per field of its dialog. Cleanliness, syphilis and HIV start at -1, which opens
     * their dialogs with nothing selected.
     */
    private int selectedUterus = 0;
    private int selectedVagina = 0;
    private int selectedLung = 0;
    private int selectedHeart = 0;
    private int selectedGynecologyHistory = 0;
    private int selectedVulva = 0;
    private int selectedCervix = 0;
    private int selectedEnclosure = 0;
    private int selectedOverallAssessment = 0;
    /// 孕产史
    private String[] selectedArrayPregnancyHistory;
    // 血常规
    private String[] selectedArrayBloodTest = new String[4];
    // 尿常规
    private String[] selectedArrayUrineTest = new String[5];
    //肝功能
    private String[] selectedArrayLiver = new String[5];
    //肾功能
    private String[] selectedArrayRenal = new String[2];
    //乙型肝炎
    private String[] selectedArrayHepatitisB = new String[5];
    //阴道分泌物
    private Integer[] selectedVaginalSecretions = new Integer[0];
    //阴道清洁度
    private int selectedVaginalCleanliness = -1;
    //梅毒血清
    private int selectedMD = -1;
    // Hiv
    private int selectedHiv = -1;
    //保健指导
    private Integer[] selectedArrayHealthGuidance = new Integer[0];
    /**
     * Spinners of the hepatitis B dialog, built once in initViewOne. initData's edit branch also
     * positions them through ShowData, so the reused dialog opens on the stored results.
     */
    private Spinner spinner1;
    private Spinner spinner2;
    private Spinner spinner3;
    private Spinner spinner4;
    private Spinner spinner5;
    /**
     * Spinners and the free-text field of the urine dialog built in initViewTwo. The edit branch
     * of initData sets them through ShowData2, and the dialog's confirm handler reads them back
     * into selectedArrayUrineTest.
     */
    private Spinner spinner11;
    private Spinner spinner21;
    private Spinner spinner31;
    private Spinner spinner41;
    private EditText value5;
    private MaterialDialog urineTestDialog;

    /**
     * Option labels of the hepatitis B spinners, assigned in initViewOne; the last, empty entry is
     * the blank default that ShowData falls back to.
     */
    private String[] levels;
    /**
     * Request payload. initData sets its identity fields (name, number, contract id, perinatal
     * construction id), doCheckParams overwrites every answer field from the form on each upload
     * tap, and doUploadFollowup copies it into the request map.
     */
    private PregnantFirstBean followupBean = new PregnantFirstBean();

    /**
     * Villager record passed as "bean". Both modes need it for the ids, and a successful offline
     * submit updates and re-caches it.
     */
    private VillagerFollowupBean extra;
    private ProgressDialog mDialog;
    /**
     * True means prefill from pregnantFirstBean and submit through the alter endpoint with dataID;
     * false means fresh defaults and the add endpoint.
     */
    private boolean isRedact;//是否修改
    /**
     * Record to edit. It is read only when isRedact is true, so a caller opening edit mode has to
     * pass it.
     */
    private PregnantFirstBean pregnantFirstBean;
    /**
     * Display overrides for the name and number rows in edit mode, applied only when not empty.
     */
    private String name;
    private String number;
    /**
     * Identifier of the edited record, sent with alterGravidaFirst.
     */
    private String dataID;

    /**
     * Starts this screen with every input initData reads back, so the extra keys here and there
     * must stay identical. flg becomes isRedact, data is the record to edit, name and number
     * override the displayed rows, and ID is the identifier used by the alter call.
     */
    public static void newInstance(Context context, VillagerFollowupBean bean, boolean flg, PregnantFirstBean data, String name, String number, String ID) {
        context.startActivity(new Intent(context, PregnantFirstActivity.class)
                .putExtra("bean", bean)
                .putExtra("isRedact", flg)
                .putExtra("key_1", data)
                .putExtra("key_2", name)
                .putExtra("key_3", number)
                .putExtra("key_4", ID)
        );
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_gravida_first);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_prenatal_first_add;
    }

    /**
     * Wires the upload button, keyboard hiding, BMI recalculation and the two prebuilt result
     * dialogs. initViewOne and initViewTwo must run here because initData's edit branch,
     * showHepatitisB and showUrineTest all use the spinners and dialogs they create.
     */
    @Override
    public void initView() {
        TxLog.i("init: " + (System.currentTimeMillis() - start));
        // The title bar's right-hand text is turned into the upload button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets only the first tap in each second through, so a quick double tap
        // cannot send the form twice. The subscription is handed to addDisposable.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    // Validation also fills followupBean as a side effect, so it has to run before
                    // either upload path reads the bean.
                    if (doCheckParams()) {
                        Log.d("执行参数", "点击执行");
                        // Any picture in the grid, even one that is already a server URL, goes
                        // through compressImage, which separates remote URLs from local files.
                        // Only an empty grid submits with no picture list.
                        if (bnplImages.getItemCount() > 0) {
                            Log.d("修改图片", "执行提交= " + bnplImages.getData().size());
                            Log.d("执行参数", "点击执行图片上传");
                            compressImage(bnplImages.getData());
                        } else {
                            Log.d("执行参数", "点击执行无图上传");
                            doUploadFollowup(null);
                        }

                    }
                }));
        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // keyboard is dismissed.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        initViewOne();
        initViewTwo();

        bnplImages.setDelegate(this);
        //添加身高和体重输入监听。计算bmi
        sevHeight.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each watcher recomputes BMI from both fields, reading the other field's current
            // text, so editing either height or weight refreshes the BMI row.
            @Override
            public void afterTextChanged(Editable s) {
                String str_height = s.toString().trim();
                String str_weight = sevWeight.getContentText().trim();

                String bmi = FollowUpUtils.getBmi(str_height, str_weight);
                sevBmi.setContentText(bmi);
            }
        });
        sevWeight.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same recomputation as the height watcher, triggered from the weight side with height
            // read from its field.
            @Override
            public void afterTextChanged(Editable s) {
                String str_height = sevHeight.getContentText().trim();
                String str_weight = s.toString().trim();

                String bmi = FollowUpUtils.getBmi(str_height, str_weight);
                sevBmi.setContentText(bmi);
            }
        });
        //妇产科手术史
        CalculateUtil.getOne2(PregnantUtils.getTransfer(), sivGynecologyHistory);


        //这几个都是相同的类型
        CalculateUtil.getOne2(PregnantUtils.getException(), sivHeart);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivLung);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivVulva);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivVagina);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivCervix);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivUterus);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivEnclosure);
        CalculateUtil.getOne2(PregnantUtils.getException(), sivOverallAssessment);
        // Transfer and gynecological surgery history share the getTransfer option map, which is
        // also what their dialogs and doCheckParams use, so displayed positions and saved keys
        // line up.
        CalculateUtil.getOne2(PregnantUtils.getTransfer(), sivTransfer);


    }

    /**
     * Builds the urine dialog once, guarded by the null check, so its spinners and text field
     * survive between openings and keep the last answers. showUrineTest only shows it.
     */
    private void initViewTwo() {
        if (urineTestDialog == null) {
            View view = View.inflate(this, R.layout.dialog_f_urine_test, null);
            spinner11 = (Spinner) view.findViewById(R.id.spinner_value_1);
            spinner21 = (Spinner) view.findViewById(R.id.spinner_value_2);
            spinner31 = (Spinner) view.findViewById(R.id.spinner_value_3);
            spinner41 = (Spinner) view.findViewById(R.id.spinner_value_4);
            value5 = (EditText) view.findViewById(R.id.et_value_5);
            // The trailing empty string is the blank hint. Selecting levels.length - 1, which is
            // 6, starts every spinner on it. This local array shadows the levels field, which
            // holds the hepatitis B labels instead.
            String[] levels = {"-", "+", "+-", "++", "+++", "++++", ""};
            SpinnerHintAdapter adapter = new SpinnerHintAdapter(this, Arrays.asList(levels));

            spinner11.setAdapter(adapter);
            spinner21.setAdapter(adapter);
            spinner31.setAdapter(adapter);
            spinner41.setAdapter(adapter);

            int index = levels.length - 1;
            spinner11.setSelection(index);
            spinner21.setSelection(index);
            spinner31.setSelection(index);
            spinner41.setSelection(index);

            // Slot 4 is still null for a new record, so the text field starts empty.
            value5.setText(selectedArrayUrineTest[4]);

            urineTestDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.followup_pf_urine_test))
                    .customView(view, true)
                    .positiveText("确定")
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        // Confirm copies the four spinner labels and the trimmed free text into
                        // selectedArrayUrineTest in dialog order, and the row shows them joined
                        // with "、".
                        selectedArrayUrineTest[0] = spinner11.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[1] = spinner21.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[2] = spinner31.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[3] = spinner41.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[4] = value5.getText().toString().trim();
                        sivUrineTest.setContentText(FollowUpUtils.array2StringNotEmpty(selectedArrayUrineTest, "、"));
                    }).build();
        }
    }

    /**
     * Builds the hepatitis B dialog once with five spinners so selections persist between
     * openings. showHepatitisB only shows it, and initData positions the spinners when editing.
     */
    private void initViewOne() {
        if (hepatitisBDialog == null) {
            View view = View.inflate(this, R.layout.dialog_f_hepatitis_b, null);
            spinner1 = (Spinner) view.findViewById(R.id.spinner_value_1);
            spinner2 = (Spinner) view.findViewById(R.id.spinner_value_2);
            spinner3 = (Spinner) view.findViewById(R.id.spinner_value_3);
            spinner4 = (Spinner) view.findViewById(R.id.spinner_value_4);
            spinner5 = (Spinner) view.findViewById(R.id.spinner_value_5);
            // Negative, positive and a blank hint; index 2 is the blank default. ShowData maps
            // stored text to these same positions, so the order must match.
            levels = new String[]{"阴性", "阳性", ""};
            SpinnerHintAdapter adapter = new SpinnerHintAdapter(this, Arrays.asList(levels));
            spinner1.setAdapter(adapter);
            spinner2.setAdapter(adapter);
            spinner3.setAdapter(adapter);
            spinner4.setAdapter(adapter);
            spinner5.setAdapter(adapter);

            int index = levels.length - 1;
            spinner1.setSelection(index);
            spinner2.setSelection(index);
            spinner3.setSelection(index);
            spinner4.setSelection(index);
            spinner5.setSelection(index);

            hepatitisBDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.followup_pf_hepatitisB))
                    .customView(view, true)
                    .positiveText("确定")
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        // The five results, in spinner order, become selectedArrayHepatitisB,
                        // which getTestValue later turns into a JSON list.
                        selectedArrayHepatitisB[0] = spinner1.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[1] = spinner2.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[2] = spinner3.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[3] = spinner4.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[4] = spinner5.getSelectedItem().toString().trim();
                        sivHepatitisB.setContentText(FollowUpUtils.array2StringNotEmpty(selectedArrayHepatitisB, "、"));
                    }).build();
        }
    }

    /**
     * Reads the launch extras and fills the form. A new record gets the villager's name and
     * number, the signed-in user's name as doctor and today as visit date. Edit mode decodes each
     * stored field of pregnantFirstBean back into views and selection fields so that unchanged
     * answers are resubmitted as they were.
     */
    @Override
    public void initData() {
        extra = getIntent().getParcelableExtra("bean");
        isRedact = getIntent().getBooleanExtra("isRedact", false);
        pregnantFirstBean = (PregnantFirstBean) getIntent().getSerializableExtra("key_1");
        name = getIntent().getStringExtra("key_2");
        number = getIntent().getStringExtra("key_3");
        dataID = getIntent().getStringExtra("key_4");

        // Leaves at once when no villager was passed, since new and edited records both need it.
        if (extra == null) {
            finish();
            return;
        }
        // Identity fields come from the villager in both modes. The contract id starts as the
        // resident id; in edit mode it is replaced by the villager's contract id below.
        followupBean.setName(extra.getName());
        followupBean.setNumber(extra.getNumber());
        followupBean.setContractId(extra.getResidentId());
        followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
        Log.d("异常", "数据1=" + extra.getResidentId() + "--  =" + extra.getId());
        if (!isRedact) {
            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            // With no signed-in user the doctor row stays empty.
            if (user != null)
                sevVisitDoctor.setContentText(user.getName());
            sivVisitDate.setContentText(TimeUtils.getCurrentDay());
        } else {
            //修改的时候把这条删掉
            sevBloodABO.setVisibility(View.GONE);

            // In edit mode the contract id sent to the server is the villager's contract id
            // instead of the resident id set above.
            followupBean.setContractId(extra.getContractId());
            followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
            Log.d("异常", "数据修改=" + pregnantFirstBean.getContractId() + "--  =" + extra.getId());
            // Empty overrides leave the name and number rows as they are.
            if (!TextUtils.isEmpty(name))
                sevName.setContentText(name);
            if (!TextUtils.isEmpty(number))
                sevNumber.setContentText(number);
            // emptyIfNull keeps a missing value from reaching the view as null. Rows guarded by
            // isEmpty keep whatever they already show instead.
            sivVisitDate.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVisitDate()));
            if (!TextUtils.isEmpty(pregnantFirstBean.getLastMenstrualPeriod()))
                sivLastYj.setContentText(pregnantFirstBean.getLastMenstrualPeriod());
            if (!TextUtils.isEmpty(pregnantFirstBean.getExpectedDateOfChildbirth()))
                sivExpectedDate.setContentText(pregnantFirstBean.getExpectedDateOfChildbirth());


            Log.d("sadada", "末次月经= " + pregnantFirstBean.getLastMenstrualPeriod());
            Log.d("sadada", "孕周= " + pregnantFirstBean.getGestationalWeeks());
            sevWeeks.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getGestationalWeeks()));
            if (!TextUtils.isEmpty(pregnantFirstBean.getAge()))
                sevAge.setContentText(pregnantFirstBean.getAge());
            if (!TextUtils.isEmpty(pregnantFirstBean.getHusbandName()))
                sevHusbandName.setContentText(pregnantFirstBean.getHusbandName());
            if (!TextUtils.isEmpty(pregnantFirstBean.getHusbandAge()))
                sevHusbandAge.setContentText(pregnantFirstBean.getHusbandAge());
            if (!TextUtils.isEmpty(pregnantFirstBean.getHusbandPhone()))
                sevHusbandPhone.setContentText(pregnantFirstBean.getHusbandPhone());
            if (!TextUtils.isEmpty(pregnantFirstBean.getGravidity()))
                sevPregnancy.setContentText(pregnantFirstBean.getGravidity());
            sevVaginalDelivery.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVaginalDelivery()));
            sevCSect.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getcSect()));


            //既往史
            if (!TextUtils.isEmpty(pregnantFirstBean.getHistoryOfPastIllness())) {
                // Multi-choice answers are stored as a JSON list of 1-based keys. For
                // ["1","","3"], replaceNull drops the blank to give {"1","3"}, Arrays.toString
                // makes "[1, 3]", and getList reads that back as the dialog indices {0, 2}. The
                // row text is built separately from the stored JSON by getMulti.
                List<String> list = GsonUtils.fromJson(pregnantFirstBean.getHistoryOfPastIllness(), new TypeToken<List<String>>() {
                });
                String[] Vaginal = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Vaginal[i] = list.get(i);
                }
                // A list made only of blanks turns into "[]" through replaceNull and
                // Arrays.toString, which gives an empty selection.
                selectedArrayHistory = getList(Arrays.toString(replaceNull(Vaginal)));
                sivHistory.setContentText(getMulti(PregnantUtils.getHistory(), pregnantFirstBean.getHistoryOfPastIllness(), ""));
            }
            // The free-text field follows whether stored text exists, not whether the last option
            // is among the loaded selections.
            if (TextUtils.isEmpty(pregnantFirstBean.getHistoryOfPastIllnessOther())) {
                sevHistoryOther.setVisibility(View.GONE);
            } else {
                sevHistoryOther.setVisibility(View.VISIBLE);
                sevHistoryOther.setContentText(pregnantFirstBean.getHistoryOfPastIllnessOther());
            }
            //家族史
            if (!TextUtils.isEmpty(pregnantFirstBean.getFamilyHistory())) {
                List<String> list = GsonUtils.fromJson(pregnantFirstBean.getFamilyHistory(), new TypeToken<List<String>>() {
                });
                String[] Vaginal = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Vaginal[i] = list.get(i);
                }
                selectedArrayFamilyHistory = getList(Arrays.toString(replaceNull(Vaginal)));
                Log.d("第一次产前检查修改", "家族史 数据= " + pregnantFirstBean.getFamilyHistory());
                sivFamilyHistory.setContentText(getMulti(PregnantUtils.getFamilyHistory(), pregnantFirstBean.getFamilyHistory(), ""));
            }
            if (TextUtils.isEmpty(pregnantFirstBean.getFamilyHistoryOther())) {
                sevFamilyHistoryOther.setVisibility(View.GONE);
            } else {
                sevFamilyHistoryOther.setVisibility(View.VISIBLE);
                sevFamilyHistoryOther.setContentText(pregnantFirstBean.getFamilyHistoryOther());
            }
            //个人史
            if (!TextUtils.isEmpty(pregnantFirstBean.getPersonalHistory())) {
                Log.d("第一次产前检查修改", "个人史 数据= " + pregnantFirstBean.getPersonalHistory());
                List<String> list = GsonUtils.fromJson(pregnantFirstBean.getPersonalHistory(), new TypeToken<List<String>>() {
                });
                String[] Vaginal = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Vaginal[i] = list.get(i);
                }
                selectedArrayPersonalHistory = getList(Arrays.toString(replaceNull(Vaginal)));
                sivPersonalHistory.setContentText(getMulti(PregnantUtils.getPersonalHistory(), pregnantFirstBean.getPersonalHistory(), ""));
            }
            if (TextUtils.isEmpty(pregnantFirstBean.getPersonalHistoryOther())) {
                sevPersonalHistoryOther.setVisibility(View.GONE);
            } else {
                sevPersonalHistoryOther.setVisibility(View.VISIBLE);
                sevPersonalHistoryOther.setContentText(pregnantFirstBean.getPersonalHistoryOther());
            }
            //妇科手术史
            if (!TextUtils.isEmpty(pregnantFirstBean.getHistoryOfObstetricsAndGynecology())) {
                // Single-choice answers are stored as a 1-based key string, so "2" becomes index
                // 1. parseInt throws NumberFormatException on non-integer text here, unlike the
                // isNumeric-guarded fields further down.
                selectedGynecologyHistory = Integer.parseInt(pregnantFirstBean.getHistoryOfObstetricsAndGynecology()) - 1;
                sivGynecologyHistory.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getHistoryOfObstetricsAndGynecology(), PregnantUtils.getTransfer()));
                Log.d("第一次产前检查修改", "妇科手术史 数据= " + pregnantFirstBean.getHistoryOfObstetricsAndGynecology());
            }
            // Detail visibility follows the stored text, not the restored choice.
            if (TextUtils.isEmpty(pregnantFirstBean.getHistoryOfObstetricsAndGynecologyDetail())) {
                sevGynecologyHistoryOther.setVisibility(View.GONE);
            } else {
                sevGynecologyHistoryOther.setVisibility(View.VISIBLE);
                sevGynecologyHistoryOther.setContentText(pregnantFirstBean.getHistoryOfObstetricsAndGynecologyDetail());
            }
            //孕产史
            if (!TextUtils.isEmpty(pregnantFirstBean.getHistoryOfPregnancy())) {
                Log.d("第一次产前检查修改", "孕产史 数据= " + pregnantFirstBean.getHistoryOfPregnancy());
                // The six pregnancy-history values become the array behind showPregnancyHistory.
                // getInput labels each value with the option keyed by its 1-based position.
                selectedArrayPregnancyHistory = getListToString(pregnantFirstBean.getHistoryOfPregnancy());
                sivPregnancyHistory.setContentText(getInput(pregnantFirstBean.getHistoryOfPregnancy(), PregnantUtils.getHistoryOfPregnancy()));
            }
            //孕情体格检查
            sevHeight.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getHeight()));
            // The stored BMI is written after height and weight, so it is what the row shows even
            // if the BMI watchers ran while those two were being filled.
            sevWeight.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getWeight()));
            sevBmi.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getConstitutionalIndex()));
            etSbp.setText(StringUtils.emptyIfNull(pregnantFirstBean.getSbpblood()));
            etDbp.setText(StringUtils.emptyIfNull(pregnantFirstBean.getDbpblood()));


            if (!TextUtils.isEmpty(pregnantFirstBean.getHeart())) {
                Log.d("第一次产前检查修改", "心脏 数据= " + pregnantFirstBean.getHeart());
                selectedHeart = Integer.parseInt(pregnantFirstBean.getHeart()) - 1;
                sivHeart.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getHeart(), PregnantUtils.getException()));
                // Index 1, the second option of the getException map, is the one that opens the
                // detail field, matching showHeart. The rows below use the same rule.
                if (1 == selectedHeart) {
                    sevHeartOther.setVisibility(View.VISIBLE);
                    sevHeartOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getHeartDetail()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getLung())) {
                Log.d("第一次产前检查修改", "肺部 数据= " + pregnantFirstBean.getLung());
                selectedLung = Integer.parseInt(pregnantFirstBean.getLung()) - 1;
                sivLung.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getLung(), PregnantUtils.getException()));
                if (1 == selectedLung) {
                    sevLungOther.setVisibility(View.VISIBLE);
                    sevLungOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getLungDetail()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getVulva())) {
                Log.d("第一次产前检查修改", "外阴 数据= " + pregnantFirstBean.getVulva());
                selectedVulva = Integer.parseInt(pregnantFirstBean.getVulva()) - 1;
                sivVulva.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getVulva(), PregnantUtils.getException()));
                if (1 == selectedVulva) {
                    sevVulvaOther.setVisibility(View.VISIBLE);
                    sevVulvaOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVulvaDetail()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getVagina())) {
                Log.d("第一次产前检查修改", "阴道 数据= " + pregnantFirstBean.getVagina());
                selectedVagina = Integer.parseInt(pregnantFirstBean.getVagina()) - 1;
                sivVagina.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getVagina(), PregnantUtils.getException()));
                if (1 == selectedVagina) {
                    sevVaginaOther.setVisibility(View.VISIBLE);
                    sevVaginaOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVaginaDetail()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getCervix())) {
                Log.d("第一次产前检查修改", "宫颈 数据= " + pregnantFirstBean.getCervix());
                selectedCervix = Integer.parseInt(pregnantFirstBean.getCervix()) - 1;
                sivCervix.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getCervix(), PregnantUtils.getException()));
                if (1 == selectedCervix) {
                    sevCervixOther.setVisibility(View.VISIBLE);
                    sevCervixOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getCervixDetail()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getUterus())) {
                Log.d("第一次产前检查修改", "子宫 数据= " + pregnantFirstBean.getUterus());
                selectedUterus = Integer.parseInt(pregnantFirstBean.getUterus()) - 1;
                sivUterus.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getUterus(), PregnantUtils.getException()));
                if (1 == selectedUterus) {
                    sevUterusOther.setVisibility(View.VISIBLE);
                    sevUterusOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getUterusDetail()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getEnclosure())) {
                Log.d("第一次产前检查修改", "附件 数据= " + pregnantFirstBean.getEnclosure());
                selectedEnclosure = Integer.parseInt(pregnantFirstBean.getEnclosure()) - 1;
                sivEnclosure.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getEnclosure(), PregnantUtils.getException()));
                if (1 == selectedEnclosure) {
                    sevEnclosureOther.setVisibility(View.VISIBLE);
                    // The detail of this row comes from getEnclosureValue, the field doCheckParams
                    // fills through setEnclosureValue.
                    sevEnclosureOther.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getEnclosureValue()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getRoutineBloodTest())) {
                Log.d("第一次产前检查修改", "血常规 数据= " + pregnantFirstBean.getRoutineBloodTest());
                // The blood test values become the array behind the blood-test dialog, while
                // getRoutineBloodTest formats the row text with units.
                selectedArrayBloodTest = getListToString(pregnantFirstBean.getRoutineBloodTest());
                sivBloodTest.setContentText(getRoutineBloodTest(pregnantFirstBean.getRoutineBloodTest()));
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getUrineRoutine())) {
                Log.d("第一次产前检查修改", "尿常规 数据= " + pregnantFirstBean.getUrineRoutine());
                // The stored urine list is read as five entries, the order the urine dialog writes
                // them. The first four position the spinners through ShowData2 and the fifth fills
                // the free-text field. A list with fewer entries throws IndexOutOfBoundsException.
                List<String> list = GsonUtils.fromJson(pregnantFirstBean.getUrineRoutine(), new TypeToken<List<String>>() {
                });
                ShowData2(list.get(0), spinner11);
                ShowData2(list.get(1), spinner21);
                ShowData2(list.get(2), spinner31);
                ShowData2(list.get(3), spinner41);
                if (!TextUtils.isEmpty(list.get(4)))
                    value5.setText(list.get(4));
                selectedArrayUrineTest = getListToString(pregnantFirstBean.getUrineRoutine());
                sivUrineTest.setContentText(getInput(pregnantFirstBean.getUrineRoutine(), PregnantUtils.getUrineRoutine()));
            }

            // The whole stored blood group goes into the RH field, and the ABO field is hidden in
            // edit mode. doCheckParams saves ABO text followed by RH text, so on resubmission the
            // value comes back through the RH field alone.
            if (!TextUtils.isEmpty(pregnantFirstBean.getBloodGroup())) {
                Log.d("第一次产前检查修改", "血型 数据= " + pregnantFirstBean.getBloodGroup());
                sevBloodRH.setContentText(pregnantFirstBean.getBloodGroup());
            }
            if (!TextUtils.isEmpty(pregnantFirstBean.getBloodSugar()))
                sevBloodSugar.setContentText(pregnantFirstBean.getBloodSugar());

            if (!TextUtils.isEmpty(pregnantFirstBean.getLiverFunction())) {
                Log.d("第一次产前检查修改", "肝功能 数据= " + pregnantFirstBean.getLiverFunction());
                // Liver values feed the liver dialog's array; getLiverFunction builds the labelled
                // row text.
                selectedArrayLiver = getListToString(pregnantFirstBean.getLiverFunction());
                sivLiver.setContentText(getLiverFunction(pregnantFirstBean.getLiverFunction()));
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getRenalFunction())) {
                Log.d("第一次产前检查修改", "肾功能 数据= " + pregnantFirstBean.getRenalFunction());
                selectedArrayRenal = getListToString(pregnantFirstBean.getRenalFunction());
                // Renal values feed the renal dialog's array; getRenalFunction builds the labelled
                // row text.
                sivRenal.setContentText(getRenalFunction(pregnantFirstBean.getRenalFunction()));
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getVaginalSecretions())) {
                Log.d("第一次产前检查修改", "阴道分泌物 数据= " + pregnantFirstBean.getVaginalSecretions());
                Log.d("第一次产前检查修改", "阴道分泌物其他 数据= " + pregnantFirstBean.getVaginalSecretionsOther());
                List<String> list = GsonUtils.fromJson(pregnantFirstBean.getVaginalSecretions(), new TypeToken<List<String>>() {
                });
                String[] Vaginal = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    Vaginal[i] = list.get(i);
                }
                // Same decoding as past illness: blanks are dropped, then the keys become 0-based
                // dialog indices.
                selectedVaginalSecretions = getList(Arrays.toString(replaceNull(Vaginal)));
                sivVaginalSecretions.setContentText(getMulti(PregnantUtils.getVaginalSecretions(), pregnantFirstBean.getVaginalSecretions(), ""));
            }
            if (TextUtils.isEmpty(pregnantFirstBean.getVaginalSecretionsOther())) {
                sevVaginalSecretionsOther.setVisibility(View.GONE);
            } else {
                sevVaginalSecretionsOther.setVisibility(View.VISIBLE);
                sevVaginalSecretionsOther.setContentText(pregnantFirstBean.getVaginalSecretionsOther());
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getVaginalCleanliness())) {
                // isNumeric keeps non-digit stored values away from parseInt. Such a value leaves
                // the selection at -1 and the row empty.
                if (isNumeric(pregnantFirstBean.getVaginalCleanliness())) {
                    Log.d("第一次产前检查修改", "阴道清洁度 数据2= " + pregnantFirstBean.getVaginalCleanliness());
                    selectedVaginalCleanliness = Integer.parseInt(pregnantFirstBean.getVaginalCleanliness()) - 1;
                    Log.d("第一次产前检查修改", "阴道清洁度 数据3= " + selectedVaginalCleanliness);
                    sivVaginalClean.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getVaginalCleanliness(), PregnantUtils.getVaginalCleanliness()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getHepatitisB())) {
                Log.d("第一次产前检查修改", "乙型肝炎 数据= " + pregnantFirstBean.getHepatitisB());
                // The stored list is read as five results in spinner order. ShowData moves each
                // spinner to the matching label, so the reused dialog opens with them.
                List<String> list = GsonUtils.fromJson(pregnantFirstBean.getHepatitisB(), new TypeToken<List<String>>() {
                });
                ShowData(list.get(0), spinner1);
                ShowData(list.get(1), spinner2);
                ShowData(list.get(2), spinner3);
                ShowData(list.get(3), spinner4);
                ShowData(list.get(4), spinner5);

                selectedArrayHepatitisB = getListToString(pregnantFirstBean.getHepatitisB());
                sivHepatitisB.setContentText(getInput(pregnantFirstBean.getHepatitisB(), PregnantUtils.getHepatitisB()));
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getSyphilisSerologyTest())) {
                if (isNumeric(pregnantFirstBean.getSyphilisSerologyTest())) {
                    Log.d("第一次产前检查修改", "梅毒血清 数据= " + pregnantFirstBean.getSyphilisSerologyTest());
                    selectedMD = Integer.parseInt(pregnantFirstBean.getSyphilisSerologyTest()) - 1;
                    sivMd.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getSyphilisSerologyTest(), PregnantUtils.getMD()));
                }
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getDetectionOfHivAntibody())) {
                if (isNumeric(pregnantFirstBean.getDetectionOfHivAntibody())) {
                    Log.d("第一次产前检查修改", "HIV抗体 数据= " + pregnantFirstBean.getDetectionOfHivAntibody());
                    selectedHiv = Integer.parseInt(pregnantFirstBean.getDetectionOfHivAntibody()) - 1;
                    // HIV uses the getMD option map, as do showHiv and doCheckParams, so keys and
                    // positions line up.
                    sivHiv.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getDetectionOfHivAntibody(), PregnantUtils.getMD()));
                }
            }


            sevBc.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getbModeUltrasonography()));
            sevOtherCheck.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getOtherCheck()));


            if (!TextUtils.isEmpty(pregnantFirstBean.getOverallAssessment())) {
                Log.d("第一次产前检查修改", "总体评估 数据= " + pregnantFirstBean.getOverallAssessment());
                Log.d("第一次产前检查修改", "总体评估2 数据= " + pregnantFirstBean.getOverallAssessmentValue());
                // Stored key minus one gives the position in the getException options used by
                // showOverallAssessment.
                selectedOverallAssessment = Integer.parseInt(pregnantFirstBean.getOverallAssessment()) - 1;
                sivOverallAssessment.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getOverallAssessment(), PregnantUtils.getException()));
            }

            if (TextUtils.isEmpty(pregnantFirstBean.getOverallAssessmentValue())) {
                sevOverallAssessmentOther.setVisibility(View.GONE);
            } else {
                sevOverallAssessmentOther.setVisibility(View.VISIBLE);
                sevOverallAssessmentOther.setContentText(pregnantFirstBean.getOverallAssessmentValue());
            }

            if (!TextUtils.isEmpty(pregnantFirstBean.getHealthGuidance())) {
                Log.d("第一次产前检查修改11", "保健指导 数据= " + pregnantFirstBean.getHealthGuidance());
                // Health guidance goes to getList directly, without replaceNull. getList returns
                // null if any entry is blank or not all digits, and the row text is set only when
                // an array came back.
                selectedArrayHealthGuidance = getList(pregnantFirstBean.getHealthGuidance());
                Log.d("第一次产前检查修改11", "保健指导 数据= " + selectedArrayHealthGuidance);
                if (null != selectedArrayHealthGuidance)
                    sivHealthGuidance.setContentText(getMulti(PregnantUtils.getGuidanceFirst(), pregnantFirstBean.getHealthGuidance(), ""));
            }
            // Unlike the other detail fields, this one is only shown here and never hidden, so
            // with no stored text it keeps its layout visibility.
            if (!TextUtils.isEmpty(pregnantFirstBean.getHealthGuidanceOther())) {
                sevHealthGuidanceOther.setVisibility(View.VISIBLE);
                sevHealthGuidanceOther.setContentText(pregnantFirstBean.getHealthGuidanceOther());
            }


            if (!TextUtils.isEmpty(pregnantFirstBean.getTransferTreatment())) {
                Log.d("第一次产前检查修改", "转诊 数据= " + pregnantFirstBean.getTransferTreatment());
                // Stored transfer key minus one gives the position in the getTransfer options used
                // by showTransfer.
                selectedTransfer = Integer.parseInt(pregnantFirstBean.getTransferTreatment()) - 1;
                sivTransfer.setContentText(FollowUpUtils.getSingleChoiceResult(pregnantFirstBean.getTransferTreatment(), PregnantUtils.getTransfer()));
            }
            // The reason and receiving-department fields follow their stored text, not the
            // transfer choice.
            if (!TextUtils.isEmpty(pregnantFirstBean.getTransferTreatmentReason())) {
                sevTransferReason.setVisibility(View.VISIBLE);
                sevTransferReason.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getTransferTreatmentReason()));
            } else {
                sevTransferReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(pregnantFirstBean.getMechanismDept())) {
                sevTransferDept.setVisibility(View.VISIBLE);
                sevTransferDept.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getMechanismDept()));
            } else {
                sevTransferDept.setVisibility(View.GONE);
            }
            sivNextDate.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getNextVisitDate()));
            sevVisitDoctor.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVisitDoctor()));

            // Pictures are stored as a JSON list of maps with "name" and "url", the shape
            // doUploadFollowup writes. Only the URLs go into the grid. Any that start with "http"
            // are resubmitted by compressImage without being uploaded again.
            List<Map<String, String>> imgList = GsonUtils.fromJson(pregnantFirstBean.getPic(), new TypeToken<List<Map<String, String>>>() {
            });//从gson串转成map
            if (imgList != null) {
                ArrayList<String> urlList = new ArrayList<>();
                for (Map<String, String> map : imgList)
                    urlList.add(map.get("url"));
                bnplImages.setData(urlList);
            }
            Log.d("备注", "获取数据= " + pregnantFirstBean.getRemarkContent());

            if (!TextUtils.isEmpty(pregnantFirstBean.getRemarkContent())) {
                etRemark.setText(pregnantFirstBean.getRemarkContent());
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TxLog.i("onResume: " + (System.currentTimeMillis() - start));
    }

    /**
     * Drops empty strings by joining the rest with ";" and splitting again. {"1","","3"} becomes
     * "1;3" and then {"1","3"}. An input with no non-empty entry gives "", whose split is the
     * one-element array {""}. An entry containing ";" would be split into pieces.
     */
    private String[] replaceNull(String[] s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length; i++) {
            if (!"".equals(s[i])) {
                sb.append(s[i]);
                if (i != s.length - 1) {
                    sb.append(";");
                }
            }
        }
        return sb.toString().split(";");
    }

    /**
     * Maps a stored hepatitis B result to its position in initViewOne's labels: negative to 0,
     * positive to 1, and anything else, null included, to the blank hint at 2.
     */
    private void ShowData(String s, Spinner spinner) {
        if ("阴性".equals(s)) {
            spinner.setSelection(0);
        } else if ("阳性".equals(s)) {
            spinner.setSelection(1);
        } else {
            spinner.setSelection(2);
        }
    }

    /**
     * Maps a stored urine symbol to its position in initViewTwo's list. Unknown or null text
     * selects the blank hint at 6. The order here has to follow that list.
     */
    private void ShowData2(String s, Spinner spinner) {
        // "-", "+", "+-", "++", "+++", "++++", ""
        if ("-".equals(s)) {
            spinner.setSelection(0);
        } else if ("+".equals(s)) {
            spinner.setSelection(1);
        } else if ("+-".equals(s)) {
            spinner.setSelection(2);
        } else if ("++".equals(s)) {
            spinner.setSelection(3);
        } else if ("+++".equals(s)) {
            spinner.setSelection(4);
        } else if ("++++".equals(s)) {
            spinner.setSelection(5);
        } else {
            spinner.setSelection(6);
        }
    }


    /**
     * Formats the stored renal list as two labelled lines with units. A blank string, a null parse
     * or fewer than two entries give "".
     */
    private String getRenalFunction(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            });
            if (null != list && list.size() > 1)
                return "血清肌酐" + list.get(0) + "μmol/L" +
                        "\n血尿素" + list.get(1) + "mmol/L";
        }
        return "";
    }

    /**
     * Formats five labelled liver lines with units from entries 0 to 4. Fewer than five entries, a
     * blank string or a null parse give "".
     */
    private String getLiverFunction(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            });
            if (null != list && list.size() > 4)
                return "血清谷丙转氨酶" + list.get(0) + "U/L" +
                        "\n血清谷草转氨酶" + list.get(1) + "U/L" +
                        "\n白蛋白" + list.get(2) + "g/L" +
                        "\n总胆红素" + list.get(3) + "μmol/L" +
                        "\n结合胆红素" + list.get(4) + "μmol/L";
        }
        return "";
    }

    /**
     * Formats haemoglobin, white cell count, platelet count and a free "other" value from the
     * first four entries. Fewer than four give "".
     */
    private String getRoutineBloodTest(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
            });
            if (null != list && list.size() > 3)
                return "血红蛋白值" + list.get(0) + "g/L" +
                        "\n白细胞计数值" + list.get(1) + "/L" +
                        "\n血小板计数值" + list.get(2) + "/L" +
                        "\n其他" + list.get(3);
        }
        return "";
    }

    /**
     * Turns a JSON list of 1-based numeric strings into 0-based indices for a multi-choice dialog,
     * so ["2","5"] gives {1, 4}. Any blank or non-digit entry makes it return null instead of a
     * partial array.
     */
    private Integer[] getList(String str) {//json数组转数组
        List<String> list = GsonUtils.fromJson(str, new TypeToken<List<String>>() {
        });
        // The array is sized by the parsed list, so "[]" gives an empty array.
        String[] split = str.split(",");
        Integer[] PastIllness = new Integer[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i))) {
                return null;
            }
            if (!isNumeric(list.get(i))) {
                return null;
            }
            PastIllness[i] = Integer.parseInt(list.get(i)) - 1;

        }
        return PastIllness;
    }

    //验证是否都是数字
    public static boolean isNumeric(String string) {
        for (int i = 0; i < string.length(); i++) {
            System.out.println(string.charAt(i));
            if (!Character.isDigit(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Copies a parsed JSON list into a String array whose length is the number of comma-separated
     * pieces in the raw text. For plain values such as ["3","1","0"] that is 3. "[]" is one piece,
     * so an empty list yields a one-slot array holding null.
     */
    private String[] getListToString(String str) { //json数组转数组
        List<String> list = GsonUtils.fromJson(str, new TypeToken<List<String>>() {
        });

        Log.d("孕产史", "确认下长度=" + list.size());
        String[] split = str.split(",");
        String[] PastIllness = new String[split.length];
        for (int i = 0; i < list.size(); i++) {
            PastIllness[i] = list.get(i);
        }
        return PastIllness;
    }


    /**
     * Builds a display label from stored 1-based keys. Each non-empty key is looked up in options
     * and followed by "、". With other empty, the trailing separator is cut, so keys ["1","3"]
     * mapped to A and C give "A、C". With other present, it is appended after the last separator. A
     * null parse returns other alone, or "" if other is null.
     */
    private String getMulti(LinkedHashMap<String, String> options, String result, String other) {
        List<String> list = GsonUtils.fromJson(result, new TypeToken<List<String>>() {
        });
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String sign = list.get(i);
                if (!TextUtils.isEmpty(sign)) {
                    sb.append(options.get(sign));
                    sb.append("、");
                }
            }
            if (!TextUtils.isEmpty(other)) {
                sb.append(other);
                String r = sb.toString();
                return r;
            } else {
                String r = sb.toString();
                return r.length() > 0 ? r.substring(0, r.length() - 1) : r;
            }
        } else {
            return StringUtils.emptyIfNull(other);
        }
    }

    /**
     * Returns the option label for key "1", the given other text for key "2", and "" for anything
     * else, null included.
     */
    private String getSingle(String result, String other, LinkedHashMap<String, String> options) {
        if ("1".equals(result)) {
            return options.get(result);
        } else if ("2".equals(result)) {
            return StringUtils.emptyIfNull(other);
        } else {
            return "";
        }
    }

    /**
     * Labels values by position: the value at index i is prefixed with the option keyed i + 1,
     * empty values are skipped, and "、" follows each written value except the last in the list.
     * ["12","","5"] with labels A, B and C gives "A12、C5". A null parse gives "".
     */
    private String getInput(String json, LinkedHashMap<String, String> options) {
        List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        });
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String sign = options.get(String.valueOf(i + 1));
                String value = list.get(i);
                if (!TextUtils.isEmpty(value)) {
                    if (i == list.size() - 1) {
                        sb.append(sign);
                        sb.append(value);
                    } else {
                        sb.append(sign);
                        sb.append(value);
                        sb.append("、");
                    }
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * ButterKnife routes taps on every listed row to this method. A new row id has to be listed
     * here and given a case below to open its picker.
     */
    @OnClick({R.id.siv_blood_test, R.id.siv_last_yj, R.id.siv_expected_date, R.id.siv_history,
            R.id.siv_family_history, R.id.siv_gynecology_history,
            R.id.siv_pregnancy_history, R.id.siv_heart, R.id.siv_lung,
            R.id.siv_vulva, R.id.siv_vagina, R.id.siv_cervix, R.id.siv_uterus,
            R.id.siv_enclosure, R.id.siv_urine_test, R.id.siv_liver, R.id.siv_renal,
            R.id.siv_vaginal_secretions, R.id.siv_vaginal_clean, R.id.siv_hepatitisB, R.id.siv_md,
            R.id.siv_hiv, R.id.siv_overall_assessment, R.id.siv_health_guidance,
            R.id.siv_transfer, R.id.siv_visit_Date, R.id.siv_personal_history, R.id.siv_next_date
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_Date:  //随访日期
                // Changing the visit date recomputes gestational weeks and the expected date from
                // the last period, unless that is empty or the unknown marker "不详". In that case
                // both derived fields are cleared.
                FollowUpUtils.showDatePickDialog(this, sivVisitDate.getContentView(), true, false, new DateSetCallback() {
                    @Override
                    public void onDateSet(int year, int month, int day) {
                        if (sivLastYj.getContentText().length() > 0 && !sivLastYj.getContentText().equals("不详")) {
                            //拿到时间数据
                            setLMPData(TimeUtils.getCalendar(sivLastYj.getContentText(), "yyyy-MM-dd"));
                        } else {
                            sevWeeks.setContentText("");
                            sivExpectedDate.setContentText("");
                        }
                    }

                    @Override
                    public void onDateClear() {
                        // Clearing the visit date also clears the two values derived from it.
                        sevWeeks.setContentText("");
                        sivExpectedDate.setContentText("");
                    }
                });
                break;
            case R.id.siv_last_yj:  //末次月经
                // The last period uses this class's own picker, which adds the unknown option and
                // recomputes the derived fields.
                showDatePickDialog(this, sivLastYj.getContentView());
                break;
            case R.id.siv_expected_date:  //预产期 ---
                // The expected date can also be picked by hand; a later change of the last period
                // or of the visit date overwrites it.
                FollowUpUtils.showDatePickDialog(this, sivExpectedDate.getContentView());
                break;

            case R.id.siv_history:  //既往史
                showHistory();
                break;
            case R.id.siv_family_history:  //家族史
                showFamilyHistory();
                break;
            case R.id.siv_personal_history:  //个人史
                showPersonalHistory();
                break;
            case R.id.siv_gynecology_history:  //妇科手术史
                showGynecologyHistory();
                break;
            case R.id.siv_pregnancy_history:  //孕产史
                showPregnancyHistory();
                break;
            case R.id.siv_heart:  //心脏
                showHeart();
                break;
            case R.id.siv_lung:  //肺
                showLung();
                break;
            case R.id.siv_vulva:  //外阴
                showVulva();
                break;
            case R.id.siv_vagina:  //阴道
                showVagina();
                break;
            case R.id.siv_cervix:  //宫颈
                showCervix();
                break;
            case R.id.siv_uterus:  //子宫
                showUterus();
                break;
            case R.id.siv_enclosure:  //附件
                showEnclosure();
                break;
            case R.id.siv_blood_test:  // 血常规 -->
                showBloodTest();
                break;
            case R.id.siv_urine_test:  // 尿常规 -->
                showUrineTest();
                break;
            case R.id.siv_liver:  // 肝功能 -->
                showLiver();
                break;
            case R.id.siv_renal:  // 肾功能 -->
                showRenal();
                break;
            case R.id.siv_vaginal_secretions:  // 阴道分泌物 -->
                showVaginalSecretions();
                break;
            case R.id.siv_vaginal_clean:  // 阴道清洁度 -->
                showVaginalClean();
                break;
            case R.id.siv_hepatitisB:  // 乙型肝炎 -->
                showHepatitisB();
                break;
            case R.id.siv_md:  //梅毒血清 -->
                showMD();
                break;
            case R.id.siv_hiv:  //hiv抗体 -->
                showHiv();
                break;
            case R.id.siv_overall_assessment:  //总体评估
                showOverallAssessment();
                break;
            case R.id.siv_health_guidance:  //保健指导 -->
                showHealthGuidance();
                break;
            case R.id.siv_transfer:  //转诊  -->
                showTransfer();
                break;
            case R.id.siv_next_date:  //下次随访日期 -->
                // The next visit date uses the shared picker; nothing is derived from it.
                FollowUpUtils.showDatePickDialog(this, sivNextDate.getContentView());
                break;
        }
    }

    /**
     * Picker for the last period. "不详" stores the unknown marker and clears weeks and expected
     * date. Confirming, or changing the date in the picker, goes through setLMPData. The picker
     * opens on the date currently shown, or today if that text does not parse, and later dates are
     * blocked.
     */
    private void showDatePickDialog(Context context, TextView tv) {
        View dialogView = View.inflate(context, R.layout.dialog_date_pick, null);
        DatePicker picker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(dialogView, false)
                .negativeText("不详")
                .onNegative((materialDialog, which) -> {
                    materialDialog.dismiss();
                    tv.setText("不详");
                    sevWeeks.setContentText("");
                    sivExpectedDate.setContentText("");
                })
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    //拿到时间数据
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.getInstance keeps the current time of day; only year, month and day
                    // are replaced.
                    calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    setLMPData(calendar);


                })
                .show();
        Date date = TimeUtils.getDate(tv.getText().toString(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // The date-changed listener commits right away: any change in the picker dismisses the
        // dialog and calls setLMPData without waiting for confirm.
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), (view, year, monthOfYear, dayOfMonth) -> {
                    dialog.dismiss();
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(year, monthOfYear, dayOfMonth);
                    setLMPData(calendar1);
                });
        // Capping the picker at now keeps the last period from being set in the future.
        picker.setMaxDate(System.currentTimeMillis());
    }

    /**
     * Shows the last period, then derives gestational weeks against the visit date, and the
     * expected date of delivery. The weeks text is whole weeks plus a "+days" suffix, so 45 days
     * gives "6+3" and 42 days gives "6". Without a parseable visit date the weeks field is
     * cleared.
     */
    private void setLMPData(Calendar calendar1) {
        sivLastYj.setContentText(DateUtils.formatDate(calendar1, "yyyy-MM-dd"));
        Calendar visitCal = TimeUtils.getCalendar(sivVisitDate.getContentText(), "yyyy-MM-dd");
        if (null == visitCal) {
            sevWeeks.setContentText("");
        } else {
            long betweenDays = (visitCal.getTimeInMillis() - calendar1.getTimeInMillis()) / 1000 / 60 / 60 / 24;
            // Integer division truncates toward zero, so differences down to -6 days still pass,
            // giving "0". A last period seven or more days after the visit leaves the weeks text
            // unchanged.
            if (betweenDays / 7 >= 0) {
                sevWeeks.setContentText(betweenDays / 7 + (betweenDays % 7 > 0 ? "+" + betweenDays % 7 : ""));
            }
        }

        // Adds nine months and seven days by setting out-of-range fields, which the lenient
        // Calendar normalizes; day 28 plus 7 becomes day 35 and rolls into the following month.
        // This changes the argument itself, so it has to come after the weeks calculation that
        // reads it.
        calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 9, calendar1.get(Calendar.DATE) + 7);
        sivExpectedDate.setContentText(DateUtils.formatDate(calendar1, "yyyy-MM-dd"));
    }

    /**
     * Multi-choice dialog for past illness, preselected from selectedArrayHistory. Because
     * alwaysCallMultiChoiceCallback is set, the callback sees every tap, and its return value
     * accepts or rejects it.
     */
    private void showHistory() {
        List<DialogItem> list = FollowUpUtils.map2List(PregnantUtils.getHistory());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_history))
                .items(list)
                .itemsCallbackMultiChoice(selectedArrayHistory, (dialog, which, text) -> {
                    // More than seven choices are refused with a toast. The first option cannot be
                    // combined with others: a selection of two or more whose first index is 0 is
                    // refused without a message.
                    boolean isAllow = which.length <= 7;
                    if (isAllow) {
                        if (which.length > 1 && which[0] == 0)
                            return false;
                        selectedArrayHistory = which;

                        sivHistory.setContentText(StringUtils.array2String(text, "、"));
                        // Choosing the last option shows the free-text field. Deselecting it hides
                        // and empties that field so stale text is not submitted.
                        boolean flag = false;
                        for (Integer integer : which) {
                            if (integer == list.size() - 1) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            sevHistoryOther.setVisibility(View.VISIBLE);
                        } else {
                            sevHistoryOther.setVisibility(View.GONE);
                            sevHistoryOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择7个选项");
                    }
                    return isAllow;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Same rules as showHistory, with a limit of three choices.
     */
    private void showFamilyHistory() {

        List<DialogItem> list = FollowUpUtils.map2List(PregnantUtils.getFamilyHistory());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_family_history))
                .items(list)
                .itemsCallbackMultiChoice(selectedArrayFamilyHistory, (dialog, which, text) -> {
                    boolean isAllow = which.length <= 3;
                    if (isAllow) {
                        if (which.length > 1 && which[0] == 0)
                            return false;
                        selectedArrayFamilyHistory = which;

                        sivFamilyHistory.setContentText(StringUtils.array2String(text, "、"));
                        boolean flag = false;
                        for (Integer integer : which) {
                            if (integer == list.size() - 1) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            sevFamilyHistoryOther.setVisibility(View.VISIBLE);
                        } else {
                            sevFamilyHistoryOther.setVisibility(View.GONE);
                            sevFamilyHistoryOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择3个选项");
                    }
                    return isAllow;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();

    }

    /**
     * Same rules as showHistory, with a limit of six choices.
     */
    private void showPersonalHistory() {
        List<DialogItem> list = FollowUpUtils.map2List(PregnantUtils.getPersonalHistory());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_personal_history))
                .items(list)
                .itemsCallbackMultiChoice(selectedArrayPersonalHistory, (dialog, which, text) -> {
                    boolean isAllow = which.length <= 6;
                    if (isAllow) {
                        if (which.length > 1 && which[0] == 0)
                            return false;
                        selectedArrayPersonalHistory = which;

                        sivPersonalHistory.setContentText(StringUtils.array2String(text, "、"));
                        boolean flag = false;
                        for (Integer integer : which) {
                            if (integer == list.size() - 1) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            sevPersonalHistoryOther.setVisibility(View.VISIBLE);
                        } else {
                            sevPersonalHistoryOther.setVisibility(View.GONE);
                            sevPersonalHistoryOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择6个选项");
                    }
                    return isAllow;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }


    /**
     * Single choice over the getTransfer options, stored as soon as an item is tapped. Index 1
     * shows the detail field; any other choice hides and empties it.
     */
    private void showGynecologyHistory() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_gynecology_history))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
                .itemsCallbackSingleChoice(selectedGynecologyHistory, (dialog, view, which, text) -> {
                    selectedGynecologyHistory = which;
                    sivGynecologyHistory.setContentText(text.toString());
                    if (which == 1) {
                        sevGynecologyHistoryOther.setVisibility(View.VISIBLE);
                    } else {
                        sevGynecologyHistoryOther.setVisibility(View.GONE);
                        sevGynecologyHistoryOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Six free-text values. The dialog is rebuilt on every opening and prefilled only after an
     * earlier confirm or an edit-mode load; prefilling reads slots 0 to 5, so the array must hold
     * at least six.
     */
    private void showPregnancyHistory() {
        View view = View.inflate(this, R.layout.dialog_f_pregnancy_history, null);
        EditText value1 = (EditText) view.findViewById(R.id.et_value_1);
        EditText value2 = (EditText) view.findViewById(R.id.et_value_2);
        EditText value3 = (EditText) view.findViewById(R.id.et_value_3);
        EditText value4 = (EditText) view.findViewById(R.id.et_value_4);
        EditText value5 = (EditText) view.findViewById(R.id.et_value_5);
        EditText value6 = (EditText) view.findViewById(R.id.et_value_6);
        if (null != selectedArrayPregnancyHistory) {
            value1.setText(selectedArrayPregnancyHistory[0]);
            value2.setText(selectedArrayPregnancyHistory[1]);
            value3.setText(selectedArrayPregnancyHistory[2]);
            value4.setText(selectedArrayPregnancyHistory[3]);
            value5.setText(selectedArrayPregnancyHistory[4]);
            value6.setText(selectedArrayPregnancyHistory[5]);

            Log.d("孕产史", "数据长度=" + selectedArrayPregnancyHistory.length);
        }
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_pregnancy_history))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    // Confirm replaces the whole array with a fresh six-slot one, so the array
                    // decoded in initData is not reused after this point.
                    selectedArrayPregnancyHistory = new String[6];
                    Log.d("孕产史", "数据长度1=" + selectedArrayPregnancyHistory.length);
                    selectedArrayPregnancyHistory[0] = value1.getText().toString().trim();
                    selectedArrayPregnancyHistory[1] = value2.getText().toString().trim();
                    selectedArrayPregnancyHistory[2] = value3.getText().toString().trim();
                    selectedArrayPregnancyHistory[3] = value4.getText().toString().trim();
                    selectedArrayPregnancyHistory[4] = value5.getText().toString().trim();
                    selectedArrayPregnancyHistory[5] = value6.getText().toString().trim();
                    Log.d("孕产史", "数据长度2=" + selectedArrayPregnancyHistory.length);
                    Log.d("孕产史", "数据=" + StringUtils.array2String(selectedArrayPregnancyHistory, "、"));
                    sivPregnancyHistory.setContentText(StringUtils.array2String(selectedArrayPregnancyHistory, "、"));
                    materialDialog.dismiss();
                })
                .show();
    }

    /**
     * Index 1 of the getException options shows the detail field; other choices hide and empty it
     * so no leftover detail is sent. showLung, showVulva, showVagina, showCervix, showUterus,
     * showEnclosure and showOverallAssessment follow the same pattern for their own rows.
     */
    private void showHeart() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_heart))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedHeart, (dialog, view, which, text) -> {
                    selectedHeart = which;
                    sivHeart.setContentText(text.toString());
                    if (which == 1) {
                        sevHeartOther.setVisibility(View.VISIBLE);
                    } else {
                        sevHeartOther.setVisibility(View.GONE);
                        sevHeartOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    private void showLung() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_lung))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedLung, (dialog, view, which, text) -> {
                    selectedLung = which;
                    sivLung.setContentText(text.toString());
                    if (which == 1) {
                        sevLungOther.setVisibility(View.VISIBLE);
                    } else {
                        sevLungOther.setVisibility(View.GONE);
                        sevLungOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    private void showVulva() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_vulva))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedVulva, (dialog, view, which, text) -> {
                    selectedVulva = which;
                    sivVulva.setContentText(text.toString());
                    if (which == 1) {
                        sevVulvaOther.setVisibility(View.VISIBLE);
                    } else {
                        sevVulvaOther.setVisibility(View.GONE);
                        sevVulvaOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    private void showVagina() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_vagina))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedVagina, (dialog, view, which, text) -> {
                    selectedVagina = which;
                    sivVagina.setContentText(text.toString());
                    if (which == 1) {
                        sevVaginaOther.setVisibility(View.VISIBLE);
                    } else {
                        sevVaginaOther.setVisibility(View.GONE);
                        sevVaginaOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    private void showCervix() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_cervix))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedCervix, (dialog, view, which, text) -> {
                    selectedCervix = which;
                    sivCervix.setContentText(text.toString());
                    if (which == 1) {
                        sevCervixOther.setVisibility(View.VISIBLE);
                    } else {
                        sevCervixOther.setVisibility(View.GONE);
                        sevCervixOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    private void showUterus() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_uterus))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedUterus, (dialog, view, which, text) -> {
                    selectedUterus = which;
                    sivUterus.setContentText(text.toString());
                    if (which == 1) {
                        sevUterusOther.setVisibility(View.VISIBLE);
                    } else {
                        sevUterusOther.setVisibility(View.GONE);
                        sevUterusOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    private void showEnclosure() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_enclosure))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedEnclosure, (dialog, view, which, text) -> {
                    selectedEnclosure = which;
                    sivEnclosure.setContentText(text.toString());
                    if (which == 1) {
                        sevEnclosureOther.setVisibility(View.VISIBLE);
                    } else {
                        sevEnclosureOther.setVisibility(View.GONE);
                        sevEnclosureOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Four fields, rebuilt on every opening and prefilled from selectedArrayBloodTest. Confirm
     * writes the trimmed text back into the same array and shows the values joined with "、".
     */
    private void showBloodTest() {
        View view = View.inflate(this, R.layout.dialog_f_blood_test, null);
        EditText value1 = (EditText) view.findViewById(R.id.et_value_1);
        EditText value2 = (EditText) view.findViewById(R.id.et_value_2);
        EditText value3 = (EditText) view.findViewById(R.id.et_value_3);
        EditText value4 = (EditText) view.findViewById(R.id.et_value_4);

        // A null slot shows as an empty field.
        value1.setText(selectedArrayBloodTest[0]);
        value2.setText(selectedArrayBloodTest[1]);
        value3.setText(selectedArrayBloodTest[2]);
        value4.setText(selectedArrayBloodTest[3]);

        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_blood_test))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    selectedArrayBloodTest[0] = value1.getText().toString().trim();
                    selectedArrayBloodTest[1] = value2.getText().toString().trim();
                    selectedArrayBloodTest[2] = value3.getText().toString().trim();
                    selectedArrayBloodTest[3] = value4.getText().toString().trim();
                    sivBloodTest.setContentText(StringUtils.array2String(selectedArrayBloodTest, "、"));
                })
                .show();
    }

    /**
     * Reuses the dialog from initViewTwo, so spinner positions persist between openings; initView
     * must have built it first.
     */
    private void showUrineTest() {
        urineTestDialog.show();
    }

    /**
     * Five fields backed by selectedArrayLiver, rebuilt on every opening; confirm writes them back
     * in place.
     */
    private void showLiver() {
        View view = View.inflate(this, R.layout.dialog_f_liver, null);
        EditText value1 = (EditText) view.findViewById(R.id.et_value_1);
        EditText value2 = (EditText) view.findViewById(R.id.et_value_2);
        EditText value3 = (EditText) view.findViewById(R.id.et_value_3);
        EditText value4 = (EditText) view.findViewById(R.id.et_value_4);
        EditText value5 = (EditText) view.findViewById(R.id.et_value_5);

        value1.setText(selectedArrayLiver[0]);
        value2.setText(selectedArrayLiver[1]);
        value3.setText(selectedArrayLiver[2]);
        value4.setText(selectedArrayLiver[3]);
        value5.setText(selectedArrayLiver[4]);

        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_liver))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    selectedArrayLiver[0] = value1.getText().toString().trim();
                    selectedArrayLiver[1] = value2.getText().toString().trim();
                    selectedArrayLiver[2] = value3.getText().toString().trim();
                    selectedArrayLiver[3] = value4.getText().toString().trim();
                    selectedArrayLiver[4] = value5.getText().toString().trim();
                    sivLiver.setContentText(StringUtils.array2String(selectedArrayLiver, "、"));
                })
                .show();
    }

    /**
     * Two fields backed by selectedArrayRenal; confirm writes them back in place.
     */
    private void showRenal() {
        View view = View.inflate(this, R.layout.dialog_f_renal, null);
        EditText value1 = (EditText) view.findViewById(R.id.et_value_1);
        EditText value2 = (EditText) view.findViewById(R.id.et_value_2);

        value1.setText(selectedArrayRenal[0]);
        value2.setText(selectedArrayRenal[1]);

        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_renal))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    selectedArrayRenal[0] = value1.getText().toString().trim();
                    selectedArrayRenal[1] = value2.getText().toString().trim();
                    sivRenal.setContentText(StringUtils.array2String(selectedArrayRenal, "、"));
                })
                .show();
    }

    /**
     * Up to three choices. Unlike the history dialogs, the first option may be combined with
     * others. The last option toggles the free-text field.
     */
    private void showVaginalSecretions() {
        List<DialogItem> list = FollowUpUtils.map2List(PregnantUtils.getVaginalSecretions());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_vaginal_secretions))
                .items(list)
                .itemsCallbackMultiChoice(selectedVaginalSecretions, (dialog, which, text) -> {
                    boolean isAllow = which.length <= 3;
                    if (isAllow) {
                        selectedVaginalSecretions = which;

                        sivVaginalSecretions.setContentText(StringUtils.array2String(text, "、"));
                        boolean flag = false;
                        for (Integer integer : which) {
                            if (integer == list.size() - 1) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            sevVaginalSecretionsOther.setVisibility(View.VISIBLE);
                        } else {
                            sevVaginalSecretionsOther.setVisibility(View.GONE);
                            sevVaginalSecretionsOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择3个选项");
                    }
                    return isAllow;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * With selectedVaginalCleanliness at -1 the dialog opens with nothing selected; no detail
     * field depends on this choice.
     */
    private void showVaginalClean() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_vaginal_clean))
                .items(FollowUpUtils.map2List(PregnantUtils.getVaginalCleanliness()))
                .itemsCallbackSingleChoice(selectedVaginalCleanliness, (dialog, view, which, text) -> {
                    selectedVaginalCleanliness = which;
                    sivVaginalClean.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    /**
     * Reuses the dialog from initViewOne, so the spinner positions, including those set by
     * initData, persist.
     */
    private void showHepatitisB() {
        hepatitisBDialog.show();
    }

    /**
     * Uses the getMD options, shared with the HIV row.
     */
    private void showMD() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_md))
                .items(FollowUpUtils.map2List(PregnantUtils.getMD()))
                .itemsCallbackSingleChoice(selectedMD, (dialog, view, which, text) -> {
                    selectedMD = which;
                    sivMd.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    /**
     * Shares the getMD options with the syphilis row; the stored key comes from the same map.
     */
    private void showHiv() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_hiv))
                .items(FollowUpUtils.map2List(PregnantUtils.getMD()))
                .itemsCallbackSingleChoice(selectedHiv, (dialog, view, which, text) -> {
                    selectedHiv = which;
                    sivHiv.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    private void showOverallAssessment() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_overall_assessment))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedOverallAssessment, (dialog, view, which, text) -> {
                    selectedOverallAssessment = which;
                    sivOverallAssessment.setContentText(text.toString());
                    if (which == 1) {
                        sevOverallAssessmentOther.setVisibility(View.VISIBLE);
                    } else {
                        sevOverallAssessmentOther.setVisibility(View.GONE);
                        sevOverallAssessmentOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Up to five choices, with no rule about the first option. The last option shows the free-text
     * field, and deselecting it hides and empties it.
     */
    private void showHealthGuidance() {
        List<DialogItem> list = FollowUpUtils.map2List(PregnantUtils.getGuidanceFirst());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_health_guidance))
                .items(list)
                .itemsCallbackMultiChoice(selectedArrayHealthGuidance, (dialog, which, text) -> {
                    boolean isAllow = which.length <= 5;
                    if (isAllow) {
                        selectedArrayHealthGuidance = which;

                        sivHealthGuidance.setContentText(StringUtils.array2String(text, "、"));
                        boolean flag = false;
                        for (Integer integer : which) {
                            if (integer == list.size() - 1) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            sevHealthGuidanceOther.setVisibility(View.VISIBLE);
                        } else {
                            sevHealthGuidanceOther.setVisibility(View.GONE);
                            sevHealthGuidanceOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择5个选项");
                    }
                    return isAllow;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Index 1 shows both the reason and the receiving-department fields; any other choice hides
     * and empties both.
     */
    private void showTransfer() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pf_transfer))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
                .itemsCallbackSingleChoice(selectedTransfer, (dialog, view, which, text) -> {
                    selectedTransfer = which;
                    sivTransfer.setContentText(text.toString());
                    if (which == 1) {
                        sevTransferReason.setVisibility(View.VISIBLE);
                        sevTransferDept.setVisibility(View.VISIBLE);
                    } else {
                        sevTransferReason.setVisibility(View.GONE);
                        sevTransferReason.setContentText("");
                        sevTransferDept.setVisibility(View.GONE);
                        sevTransferDept.setContentText("");
                    }
                    return false;
                })
                .show();
    }


    /**
     * Serializes a dialog value array to a JSON list with each null slot written as "", so
     * positions stay fixed: {"120", null, "", "x"} gives ["120","","","x"]. A null or zero-length
     * array gives "".
     */
    private String getTestValue(String[] array) {
        if (array == null || array.length == 0) return "";
        List<String> list = new ArrayList<>();
        for (String s : array) {
            list.add(StringUtils.emptyIfNull(s));
        }
        return GsonUtils.toJson(list);
    }


    /**
     * Copies every view and selection into followupBean, then validates, returning false with a
     * toast at the first failure. Only the contract and perinatal construction ids, the visit date
     * and gestational weeks are required.
     */
    private boolean doCheckParams() {
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setGestationalWeeks(sevWeeks.getContentText());
        Log.d("sadada", "保存= " + sevWeeks.getContentText());
        followupBean.setAge(sevAge.getContentText());
        followupBean.setHusbandName(sevHusbandName.getContentText());
        followupBean.setHusbandAge(sevHusbandAge.getContentText());
        followupBean.setHusbandPhone(sevHusbandPhone.getContentText());
        followupBean.setGravidity(sevPregnancy.getContentText());
        followupBean.setVaginalDelivery(sevVaginalDelivery.getContentText());
        followupBean.setcSect(sevCSect.getContentText());
        followupBean.setLastMenstrualPeriod(sivLastYj.getContentText());
        followupBean.setExpectedDateOfChildbirth(sivExpectedDate.getContentText());
        // Multi-choice selections are passed on as 0-based indices. The single-choice fields below
        // become keys through getSingleChoiceKey against the same option map their dialogs show.
        followupBean.setHistoryOfPastIllness(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayHistory));
        followupBean.setHistoryOfPastIllnessOther(StringUtils.emptyIfNull(sevHistoryOther.getContentText()));
        followupBean.setFamilyHistory(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayFamilyHistory));
        followupBean.setFamilyHistoryOther(StringUtils.emptyIfNull(sevFamilyHistoryOther.getContentText()));
        followupBean.setPersonalHistory(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayPersonalHistory));
        followupBean.setPersonalHistoryOther(StringUtils.emptyIfNull(sevPersonalHistoryOther.getContentText()));
        followupBean.setHistoryOfObstetricsAndGynecology(FollowUpUtils.getSingleChoiceKey(selectedGynecologyHistory, FollowUpUtils.map2List(PregnantUtils.getTransfer())));
        followupBean.setHistoryOfObstetricsAndGynecologyDetail(StringUtils.emptyIfNull(sevGynecologyHistoryOther.getContentText()));
        // Pregnancy history stays null until its dialog is confirmed or a record is loaded.
        followupBean.setHistoryOfPregnancy(FollowUpUtils.array2ArrayString(selectedArrayPregnancyHistory));
        followupBean.setHeight(sevHeight.getContentText());
        followupBean.setWeight(sevWeight.getContentText());
        followupBean.setConstitutionalIndex(sevBmi.getContentText());
        followupBean.setSbpblood(StringUtils.emptyIfNull(etSbp.getText().toString()));
        followupBean.setDbpblood(StringUtils.emptyIfNull(etDbp.getText().toString()));
        followupBean.setHeart(FollowUpUtils.getSingleChoiceKey(selectedHeart, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setHeartDetail(StringUtils.emptyIfNull(sevHeartOther.getContentText()));
        followupBean.setLung(FollowUpUtils.getSingleChoiceKey(selectedLung, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setLungDetail(StringUtils.emptyIfNull(sevLungOther.getContentText()));
        followupBean.setVulva(FollowUpUtils.getSingleChoiceKey(selectedVulva, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setVulvaDetail(StringUtils.emptyIfNull(sevVulvaOther.getContentText()));
        followupBean.setVagina(FollowUpUtils.getSingleChoiceKey(selectedVagina, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setVaginaDetail(StringUtils.emptyIfNull(sevVaginaOther.getContentText()));
        followupBean.setCervix(FollowUpUtils.getSingleChoiceKey(selectedCervix, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setCervixDetail(StringUtils.emptyIfNull(sevCervixOther.getContentText()));
        followupBean.setUterus(FollowUpUtils.getSingleChoiceKey(selectedUterus, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setUterusDetail(StringUtils.emptyIfNull(sevUterusOther.getContentText()));
        followupBean.setEnclosure(FollowUpUtils.getSingleChoiceKey(selectedEnclosure, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setEnclosureValue(StringUtils.emptyIfNull(sevEnclosureOther.getContentText()));
        followupBean.setRoutineBloodTest(getTestValue(selectedArrayBloodTest));
        followupBean.setUrineRoutine(getTestValue(selectedArrayUrineTest));
        // Blood group is the ABO text followed by the RH text; edit mode reloads the whole string
        // into the RH field.
        followupBean.setBloodGroup(StringUtils.emptyIfNull(sevBloodABO.getContentText()) + StringUtils.emptyIfNull(sevBloodRH.getContentText()));
        followupBean.setBloodSugar(sevBloodSugar.getContentText());
        followupBean.setLiverFunction(getTestValue(selectedArrayLiver));
        followupBean.setRenalFunction(getTestValue(selectedArrayRenal));
        followupBean.setVaginalSecretions(FollowUpUtils.array2ArrayStringIdMinus(selectedVaginalSecretions));
        followupBean.setVaginalSecretionsOther(sevVaginalSecretionsOther.getContentText());
        followupBean.setVaginalCleanliness(FollowUpUtils.getSingleChoiceKey(selectedVaginalCleanliness, FollowUpUtils.map2List(PregnantUtils.getVaginalCleanliness())));
        followupBean.setHepatitisB(getTestValue(selectedArrayHepatitisB));
        followupBean.setSyphilisSerologyTest(FollowUpUtils.getSingleChoiceKey(selectedMD, FollowUpUtils.map2List(PregnantUtils.getMD())));
        followupBean.setDetectionOfHivAntibody(FollowUpUtils.getSingleChoiceKey(selectedHiv, FollowUpUtils.map2List(PregnantUtils.getMD())));
        followupBean.setbModeUltrasonography(sevBc.getContentText());
        followupBean.setOtherCheck(sevOtherCheck.getContentText());
        followupBean.setOverallAssessment(FollowUpUtils.getSingleChoiceKey(selectedOverallAssessment, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setOverallAssessmentValue(sevOverallAssessmentOther.getContentText());
        followupBean.setHealthGuidance(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayHealthGuidance));
        followupBean.setHealthGuidanceOther(sevHealthGuidanceOther.getContentText());
        followupBean.setTransferTreatment(FollowUpUtils.getSingleChoiceKey(selectedTransfer, FollowUpUtils.map2List(PregnantUtils.getTransfer())));
        followupBean.setTransferTreatmentReason(sevTransferReason.getContentText());
        followupBean.setMechanismDept(sevTransferDept.getContentText());
        followupBean.setNextVisitDate(sivNextDate.getContentText());
        followupBean.setVisitDoctor(sevVisitDoctor.getContentText());
        Log.d("异常", "数据提交=" + followupBean.getContractId() + "--  =" + followupBean.getPerinatalConstructionId());
        // Both ids come from the villager record passed in, so if either is missing the user is
        // sent back instead of submitting.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
            ToastUtils.show("缺少必要参数，请返回重试");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getVisitDate())) {
            ToastUtils.show("请选择随访日期");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getGestationalWeeks())) {
            ToastUtils.show("请输入孕周");
            return false;
        }

        return true;
    }

    /**
     * Builds the request map from followupBean plus the remark and picture list, then calls the
     * add endpoint for a new record, or the alter endpoint with dataID when editing. picUrlList
     * holds newly uploaded URLs and any already remote ones; null or empty sends an empty pic
     * value.
     */
    private void doUploadFollowup(List<String> picUrlList) {
        Map<String, String> map = new HashMap<>(70);
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        map.put("visitDate", followupBean.getVisitDate());
        map.put("gestationalWeeks", followupBean.getGestationalWeeks());
        map.put("age", followupBean.getAge());
        map.put("husbandName", followupBean.getHusbandName());
        map.put("husbandAge", followupBean.getHusbandAge());
        map.put("husbandPhone", followupBean.getHusbandPhone());
        map.put("gravidity", followupBean.getGravidity());
        map.put("vaginalDelivery", followupBean.getVaginalDelivery());
        map.put("cSect", followupBean.getcSect());
        map.put("lastMenstrualPeriod", followupBean.getLastMenstrualPeriod());
        map.put("expectedDateOfChildbirth", followupBean.getExpectedDateOfChildbirth());
        map.put("historyOfPastIllness", followupBean.getHistoryOfPastIllness());
        map.put("historyOfPastIllnessOther", followupBean.getHistoryOfPastIllnessOther());
        map.put("familyHistory", followupBean.getFamilyHistory());
        map.put("familyHistoryOther", followupBean.getFamilyHistoryOther());
        map.put("personalHistory", followupBean.getPersonalHistory());
        map.put("personalHistoryOther", followupBean.getPersonalHistoryOther());
        map.put("historyOfObstetricsAndGynecology", followupBean.getHistoryOfObstetricsAndGynecology());
        map.put("historyOfObstetricsAndGynecologyDetail", followupBean.getHistoryOfObstetricsAndGynecologyDetail());
        map.put("historyOfPregnancy", followupBean.getHistoryOfPregnancy());

        map.put("height", followupBean.getHeight());
        map.put("weight", followupBean.getWeight());
        map.put("constitutionalIndex", followupBean.getConstitutionalIndex());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());

        map.put("heart", followupBean.getHeart());
        map.put("heartDetail", followupBean.getHeartDetail());
        map.put("lung", followupBean.getLung());
        map.put("lungDetail", followupBean.getLungDetail());
        map.put("vulva", followupBean.getVulva());
        map.put("vulvaDetail", followupBean.getVulvaDetail());
        map.put("vagina", followupBean.getVagina());
        map.put("vaginaDetail", followupBean.getVaginaDetail());
        map.put("cervix", followupBean.getCervix());
        map.put("cervixDetail", followupBean.getCervixDetail());
        map.put("uterus", followupBean.getUterus());
        map.put("uterusDetail", followupBean.getUterusDetail());
        map.put("enclosure", followupBean.getEnclosure());
        map.put("enclosureValue", followupBean.getEnclosureValue());
        map.put("routineBloodTest", followupBean.getRoutineBloodTest());
        map.put("urineRoutine", followupBean.getUrineRoutine());
        map.put("bloodGroup", followupBean.getBloodGroup());
        map.put("bloodSugar", followupBean.getBloodSugar());
        map.put("liverFunction", followupBean.getLiverFunction());
        map.put("renalFunction", followupBean.getRenalFunction());
        map.put("vaginalSecretions", followupBean.getVaginalSecretions());
        map.put("vaginalSecretionsOther", followupBean.getVaginalSecretionsOther());
        map.put("vaginalCleanliness", followupBean.getVaginalCleanliness());
        map.put("hepatitisB", followupBean.getHepatitisB());
        map.put("syphilisSerologyTest", followupBean.getSyphilisSerologyTest());
        map.put("detectionOfHivAntibody", followupBean.getDetectionOfHivAntibody());
        map.put("bModeUltrasonography", followupBean.getbModeUltrasonography());
        map.put("otherCheck", followupBean.getOtherCheck());
        map.put("overallAssessment", followupBean.getOverallAssessment());
        map.put("overallAssessmentValue", followupBean.getOverallAssessmentValue());
        map.put("healthGuidance", followupBean.getHealthGuidance());
        map.put("healthGuidanceOther", followupBean.getHealthGuidanceOther());
        map.put("transferTreatment", followupBean.getTransferTreatment());
        map.put("transferTreatmentReason", followupBean.getTransferTreatmentReason());
        map.put("mechanismDept", followupBean.getMechanismDept());
        map.put("nextVisitDate", followupBean.getNextVisitDate());
        map.put("visitDoctor", followupBean.getVisitDoctor());
        map.put("remarkContent", etRemark.getText().toString().trim());


        if (picUrlList != null && picUrlList.size() > 0) {
            List<Map<String, String>> list = new ArrayList<>();
            for (String s : picUrlList) {
                Map<String, String> imgMap = new HashMap<>();
                // Each picture becomes a map of "name" and "url", where name is the text after the
                // last "/", so ".../a/b.jpg" gives "b.jpg". initData reads the "url" key back when
                // editing.
                imgMap.put("name", s.substring(s.lastIndexOf("/") + 1));
                imgMap.put("url", s);
                list.add(imgMap);
            }
            map.put("pic", GsonUtils.toJson(list));
        } else {
            map.put("pic", "");
        }

        // These two entries travel with the request map; "301" is also the follow-up type recorded
        // in the work log on success.
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "301");

        // The request and the work log both use the result of removeMapNullEmpty, not the raw map.
        HashMap<String, String> mm = StringUtils.removeMapNullEmpty(map);

        if (!isRedact) {
            addCallList(FollowupServiceManager.addGravidaFirst(mm, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    //本地缓存 当前是离线的并且添加随访之后就需要改变本地标记
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        // In offline mode the villager gets first set to 1 and is written back to
                        // the cache.
                        extra.setFirst(1);
                        CacheDB.updateCacheMark(extra);
                    }

                    // The work log stores the visit date and the follow-up type from the request
                    // map, 0 when submitted offline and 1 online, and the whole request as JSON.
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), mm.get("key_followup_id"), followupBean.getName(),
                            followupBean.getNumber(), followupBean.getContractId(), mm.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(mm)));
                    ToastUtils.showLong("随访添加成功");
                    // RefreshEvent tells any subscriber to reload before this screen finishes.
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                // Errors leave the screen open with the entered data; nothing here retries.
                @Override
                public void onError(TxException e) {

                }
            }));
        } else {
            addCallList(FollowupServiceManager.alterGravidaFirst(dataID, mm, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {

                    // Same offline cache update as the add path.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        extra.setFirst(1);
                        CacheDB.updateCacheMark(extra);
                    }

                    // Same work log entry as the add path, recorded for the edit.
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), mm.get("key_followup_id"), followupBean.getName(),
                            followupBean.getNumber(), followupBean.getContractId(), mm.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(mm)));
                    ToastUtils.showLong("随访修改成功");
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override
                public void onError(TxException e) {

                }
            }));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the superclass's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Paths picked or captured in the picker are appended to the grid; other results are
        // ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) list);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Passing the current count lets chooseImage limit the picker to the slots still free.
        chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bnplImages.removeItem(position);
    }

    /**
     * Pairs the picker launch in chooseImage with the check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;

    /**
     * Asks for camera, storage and phone-state permissions and opens the picker only when all are
     * granted; otherwise it shows the refusal tip. At most 3 - index images can be chosen, so with
     * one picture already in the grid, two more.
     */
    @Override
    public void chooseImage(int index) {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            if (aBoolean) {
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true) //显示选中序号
                        .capture(true) //允许拍照
                        .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                        .maxSelectable(3 - index)
                        .gridExpectedSize(ScreenUtils.getScreenWidth(this) / 3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_CHOOSE);
            } else {
                ToastUtils.show(getString(R.string.permission_refuse_tip));
            }
        });
    }


    /**
     * 使用Luban压缩图片
     */
    private void compressImage(ArrayList<String> mPathList) {
        // Paths starting with "http" are already on the server and skip compression; only local
        // files are compressed and uploaded. When every path is remote the form is submitted at
        // once, with no progress dialog.
        final List<String> lubanList = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();

        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                lubanList.add(path);
            }
        }
        if (cloudList.size() == mPathList.size()) {
            doUploadFollowup(cloudList);
            return;
        }
        // The progress dialog stays up through compression and upload and is dismissed by the
        // callbacks in upLoadImage.
        showProgressDialog(null, "正在上传图片...");

        final List<String> compressList = new ArrayList<>();
        // Compressed copies go to the temp directory, which upLoadImage deletes afterwards.
        String PICTURE_ROOT_DIR = FileUtils.getExternalRootPtah("temp");
        File file = new File(PICTURE_ROOT_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Files at or below 100 KB are left uncompressed, and the filter keeps empty paths and
        // GIFs out of compression.
        Luban.with(this)
                .load(lubanList)
                .ignoreBy(100)
                .setTargetDir(PICTURE_ROOT_DIR)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Results are appended as they arrive, so completion is detected by count,
                        // and upload starts when the size reaches lubanList.size().
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == lubanList.size())
                            upLoadImage(compressList.contains("") ? lubanList : compressList, cloudList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure still counts toward the total so the count can complete.
                        // If any file failed, the original local paths are uploaded instead of
                        // the compressed list, whichever callback completes the count.
                        compressList.add("");
                        if (compressList.size() == lubanList.size())
                            upLoadImage(lubanList, cloudList);
                    }
                }).launch();
    }

    /**
     * Uploads the given local files, then submits the form with the returned URLs followed by the
     * remote ones. The temp directory is deleted after success and after failure; on failure the
     * form is not submitted and stays open.
     */
    public void upLoadImage(List<String> pathList, final List<String> cloudList) {
        TxFileManager.uploadMulti(pathList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int totalProgress, long currentLength) {
            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> imgs = files.getResult();
                // Remote URLs are added after the new ones, so pictures uploaded earlier come
                // after new ones in the saved order.
                imgs.addAll(cloudList);
                doUploadFollowup(imgs);
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException e) {
                dismissProgressDialog();
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }

    /**
     * Reuses one ProgressDialog. Back cancels it and, when a call was passed, cancels that call
     * too; compressImage passes null, so only the dialog closes. It is not shown on a finishing
     * activity or while already showing.
     */
    @Override
    public void showProgressDialog(Call txCall, String message) {

        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(message);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null) {
                txCall.cancel();
            }
        });
        if (!this.isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * mDialog must have been created by showProgressDialog before this runs; within this class it
     * is called only from the callbacks in upLoadImage, after compressImage showed the dialog.
     */
    @Override
    public void dismissProgressDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
