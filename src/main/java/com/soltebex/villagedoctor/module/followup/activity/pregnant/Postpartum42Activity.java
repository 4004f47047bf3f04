/*
 * Shows and submits a postpartum 42-day follow-up form, either as a new record or as an edit of
 * one passed in through the launching intent. initData fills the widgets, from the villager bean
 * for a new record or from the serialized PostpartumBean for an edit. The option dialogs keep each
 * choice in the selected* fields, and doCheckParams copies every widget value into followupBean
 * before validating. A submit tap runs doCheckParams, then compressImage and upLoadImage when the
 * photo grid has items, then doUploadFollowup, which calls the add or the alter endpoint depending
 * on isRedact. Coded answers travel as small JSON objects holding a one-based "select" string and
 * an optional "other" text, and initData parses these back into zero-based dialog indices.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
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
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.BaseFollowupActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.PostpartumBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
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
 * <p>描述：产后42天随访</p>
 */
public class Postpartum42Activity extends BaseFollowupActivity implements BGAEditableNinePhotoLayout.Delegate {
    /**
     * Free-text remark, read and trimmed straight from this EditText by doUploadFollowup rather
     * than through followupBean.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.sev_general_health)
    SettingEditView sevGeneralHealth;
    @BindView(R.id.sev_psychology_state)
    SettingEditView sevPsychologyState;
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;
    @BindView(R.id.siv_breast)
    SettingItemView sivBreast;
    /**
     * Free-text detail for the breast answer, visible only while option index 1 is chosen in
     * showBreast or when an edited record already carries "other" text.
     */
    @BindView(R.id.sev_breast_other)
    SettingEditView sevBreastOther;
    @BindView(R.id.siv_lochia)
    SettingItemView sivLochia;
    @BindView(R.id.sev_lochia_other)
    SettingEditView sevLochiaOther;
    @BindView(R.id.siv_uterus)
    SettingItemView sivUterus;
    @BindView(R.id.sev_uterus_other)
    SettingEditView sevUterusOther;
    @BindView(R.id.siv_wound)
    SettingItemView sivWound;
    @BindView(R.id.sev_wound_other)
    SettingEditView sevWoundOther;
    @BindView(R.id.sev_other)
    SettingEditView sevOther;
    @BindView(R.id.siv_classify)
    SettingItemView sivClassify;
    @BindView(R.id.sev_classify_other)
    SettingEditView sevClassifyOther;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.sev_guidance_other)
    SettingEditView sevGuidanceOther;
    @BindView(R.id.siv_treatment)
    SettingItemView sivTreatment;
    /**
     * Referral reason and institution fields are revealed together when treatment option index 1
     * is chosen, and otherwise hidden and emptied.
     */
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    /**
     * Touching or clicking the scroll view hides the soft keyboard (see initView and
     * onViewClicked).
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_visit_Date)
    SettingItemView sivVisitDate;
    @BindView(R.id.siv_birth_date)
    SettingItemView sivBirthDate;
    @BindView(R.id.siv_discharge_date)
    SettingItemView sivDischargeDate;
    /**
     * Photo grid holding both remote picture URLs (loaded from an edited record) and local file
     * paths (added through the picker); compressImage tells them apart by the "http" prefix.
     */
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;

    /**
     * Villager bean from the intent; initData finishes the screen when it is absent, and in
     * offline mode it is marked and re-cached after a successful submit.
     */
    private VillagerFollowupBean extra;
    /**
     * Request code given to Matisse.forResult in chooseImage and checked again in
     * onActivityResult, so both places must use this same value.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;

    /**
     * Created lazily by showProgressDialog and reused for every later call.
     */
    private ProgressDialog mDialog;
    /**
     * dataID identifies the record being edited and goes to alterPostpartum; name and number are
     * only shown in the form when editing.
     */
    private String name, number,dataID;
    /**
     * Existing record read only in edit mode; it stays null for a new record.
     */
    private PostpartumBean data;
    /**
     * Each selected* value is a zero-based dialog index, with -1 meaning nothing chosen;
     * getExceptionJson then leaves "select" out, and the dialog opens with no row preselected.
     */
    private int type, selectedBreast = -1, selectedLochia = -1, selectedUterus = -1, selectedWound = -1, selectedClassify = -1, selectedTreatment = -1;
    /**
     * Zero-based indices of the checked guidance rows; the empty array means none are checked.
     */
    private Integer[] selectedArrayGuidance = new Integer[]{};
    private boolean isRedact; // 判断是编辑还是 添加

    /**
     * Staging object: initData sets the ids, doCheckParams fills in the form values, and
     * doUploadFollowup reads everything from here, so the ids must be set before the first submit.
     */
    private PostpartumBean followupBean = new PostpartumBean();

    /**
     * Starts the screen. bean travels as a Parcelable and data as a Serializable, because initData
     * reads them back that way; flg true opens edit mode, and id is the record id later sent with
     * the alter call.
     */
    public static void newInstance(Context context, VillagerFollowupBean bean, boolean flg, PostpartumBean data, String name, String identityCode, int type,String id) {
        context.startActivity(new Intent(context, Postpartum42Activity.class)
                .putExtra("bean", bean)
                .putExtra("isRedact", flg)
                .putExtra("key_1", data)
                .putExtra("key_2", name)
                .putExtra("key_3", identityCode)
                .putExtra("key_4", type).putExtra("key_5",id));
    }


    @Override
    protected String getTitleString() {
        return getString(R.string.followup_postpartum_42);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_postpartum42_add;
    }

    @Override
    public void initView() {
        // The title bar's right-hand text serves as the submit button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap does not start two submissions; the subscription is registered with
        // addDisposable.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The keyboard is hidden before validation so any toast from doCheckParams
                        // is not covered.
                        hideSoftKeyboard();
                        if (doCheckParams()) {
                            // 上传请求
                            if (bnplImages.getItemCount() > 0) {
                                Log.d("修改图片","执行提交= "+bnplImages.getData().size());
                                compressImage(bnplImages.getData());
                            } else {
                                doUploadFollowup(null);
                            }
                        }
                    }
                }));
        bnplImages.setDelegate(this);
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while the
        // keyboard is dismissed.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Reads back the extras under the same keys that newInstance writes.
        extra = getIntent().getParcelableExtra("bean");
        isRedact = getIntent().getBooleanExtra("isRedact", false);
        data = (PostpartumBean) getIntent().getSerializableExtra("key_1");
        name = getIntent().getStringExtra("key_2");
        number = getIntent().getStringExtra("key_3");
        type = getIntent().getIntExtra("key_4", -1);
        dataID=getIntent().getStringExtra("key_5");
        Log.d("产后访视","编辑数据2ID= "+dataID);


        // Without the villager bean there is no source for the contract and perinatal ids, so the
        // screen closes at once.
        if (extra == null) {
            finish();
            return;
        }
        // New record: the ids and the displayed name and number come from the villager bean, the
        // doctor comes from the logged-in user when there is one, and the visit date defaults to
        // today.
        if (!isRedact) {  // 新增
            followupBean.setName(extra.getName());
            followupBean.setNumber(extra.getNumber());
            // In new mode the contract id is taken from getResidentId, while edit mode below takes
            // it from getContractId.
            followupBean.setContractId(extra.getResidentId());
            followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user != null) {
                sevDoctorName.setContentText(user.getName());
            }

            sivVisitDate.setContentText(TimeUtils.getCurrentDay());
        } else {  // 编辑
            // Edit mode: the ids still come from the villager bean, but every form value is
            // restored from data, which is assumed non-null here.
            followupBean.setContractId(extra.getContractId());
            followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
            sevName.setContentText(StringUtils.emptyIfNull(name));
            sevNumber.setContentText(StringUtils.emptyIfNull(number));
            sivVisitDate.setContentText(StringUtils.emptyIfNull(data.getVisitDate()));
            sivBirthDate.setContentText(StringUtils.emptyIfNull(data.getChildbirthDate()));
            sivDischargeDate.setContentText(StringUtils.emptyIfNull(data.getDischargeDate()));
            sevGeneralHealth.setContentText(StringUtils.emptyIfNull(data.getGeneralHealth()));
            sevPsychologyState.setContentText(StringUtils.emptyIfNull(data.getPsychologyState()));
            etSbp.setText(StringUtils.emptyIfNull(data.getSbpblood()));
            etDbp.setText(StringUtils.emptyIfNull(data.getDbpblood()));

            // Each coded field is stored as JSON such as {"select":"2","other":"text"}; "select"
            // is one-based, so "2" becomes index 1, the same index whose choice reveals the
            // "other" field in the dialogs. The label shown is looked up in the same option map
            // the dialog lists.
            if (!TextUtils.isEmpty(data.getBreast())) {
                Log.d("修改数据", "乳房  数据= " + data.getBreast());
                Map<String, String> breastMap = GsonUtils.fromJson(data.getBreast(), new TypeToken<Map<String, String>>() {
                });
                if (breastMap != null) {
                    String select = breastMap.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedBreast = Integer.parseInt(select) - 1;
                        sivBreast.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    // The extra text field is made visible only when saved "other" text exists;
                    // otherwise it keeps its layout visibility.
                    if(breastMap.containsKey("other")){
                        String breastOther = breastMap.get("other");
                        if (!TextUtils.isEmpty(breastOther)) {
                            sevBreastOther.setVisibility(View.VISIBLE);
                            sevBreastOther.setContentText(StringUtils.emptyIfNull(breastOther));
                        }
                    }
                }
            }
            // Lochia is decoded the same way as breast, against the same option map.
            if (!TextUtils.isEmpty(data.getLochia())) {
                Log.d("修改数据", "恶露  数据= " + data.getLochia());
                Map<String, String> lockMap = GsonUtils.fromJson(data.getLochia(), new TypeToken<Map<String, String>>() {
                });
                if (lockMap != null) {
                    String select = lockMap.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedLochia = Integer.parseInt(select) - 1;
                        sivLochia.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if(lockMap.containsKey("other")) {
                        String lockOther = lockMap.get("other");
                        if (!TextUtils.isEmpty(lockOther)) {
                            sevLochiaOther.setVisibility(View.VISIBLE);
                            sevLochiaOther.setContentText(StringUtils.emptyIfNull(lockOther));
                        }
                    }
                }
            }
            // Uterus is decoded the same way as breast, against the same option map.
            if (!TextUtils.isEmpty(data.getUterus())) {
                Log.d("修改数据", "子宫  数据= " + data.getUterus());
                Map<String, String> uterusMap = GsonUtils.fromJson(data.getUterus(), new TypeToken<Map<String, String>>() {
                });
                if (uterusMap != null) {
                    String select = uterusMap.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedUterus = Integer.parseInt(select) - 1;
                        sivUterus.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if(uterusMap.containsKey("other")) {
                        String uterusOther = uterusMap.get("other");
                        if (!TextUtils.isEmpty(uterusOther)) {
                            sevUterusOther.setVisibility(View.VISIBLE);
                            sevUterusOther.setContentText(StringUtils.emptyIfNull(uterusOther));
                        }
                    }
                }
            }
            // Wound is decoded the same way as breast, against the same option map.
            if (!TextUtils.isEmpty(data.getWound())) {
                Log.d("修改数据", "伤口  数据= " + data.getWound());
                Map<String, String> woundMap = GsonUtils.fromJson(data.getWound(), new TypeToken<Map<String, String>>() {
                });
                if (woundMap != null) {
                    String select = woundMap.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedWound = Integer.parseInt(select) - 1;
                        sivWound.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if(woundMap.containsKey("other")) {
                        String woundOther = woundMap.get("other");
                        if (!TextUtils.isEmpty(woundOther)) {
                            sevWoundOther.setVisibility(View.VISIBLE);
                            sevWoundOther.setContentText(StringUtils.emptyIfNull(woundOther));
                        }
                    }
                }
            }
            sevOther.setContentText(StringUtils.emptyIfNull(data.getOther()));
            // Classification uses the same JSON shape but its own option map from
            // PregnantUtils.getClassify.
            if (!TextUtils.isEmpty(data.getClassify())) {
                Log.d("修改数据", "分类  数据= " + data.getClassify());
                Map<String, String> classifyMap = GsonUtils.fromJson(data.getClassify(), new TypeToken<Map<String, String>>() {
                });
                if (classifyMap != null) {
                    String select = classifyMap.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedClassify = Integer.parseInt(select) - 1;
                        sivClassify.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getClassify()));
                    }
                    if(classifyMap.containsKey("other")) {
                        String classifyOther = classifyMap.get("other");
                        if (!TextUtils.isEmpty(classifyOther)) {
                            sevClassifyOther.setVisibility(View.VISIBLE);
                            sevClassifyOther.setContentText(StringUtils.emptyIfNull(classifyOther));
                        }
                    }
                }
            }
            // Guidance is multi-choice: "select" holds a comma-separated one-based list, so "1,3"
            // becomes indices {0, 2}, which showGuidance later preselects. Empty segments leave a
            // null slot in the array.
            if (!TextUtils.isEmpty(data.getGuidance())) {
                Log.d("修改数据", "指导  数据= " + data.getGuidance());
                Map<String, String> guidanceMap = GsonUtils.fromJson(data.getGuidance(), new TypeToken<Map<String, String>>() {
                });
                String select = guidanceMap.get("select");
                if (!TextUtils.isEmpty(select)) {
                    String[] selectOtherArray = select.split(",");
                    Integer[] selectedArray = new Integer[selectOtherArray.length];
                    for (int i = 0; i < selectOtherArray.length; i++) {
                        if (!TextUtils.isEmpty(selectOtherArray[i])) {
                            selectedArray[i] = Integer.parseInt(selectOtherArray[i]) - 1;
                        }
                    }
                    selectedArrayGuidance = selectedArray;
                }
                // The label is rebuilt from the raw JSON by getGuidance, not from the parsed
                // indices.
                sivGuidance.setContentText(getGuidance(data.getGuidance()));

                if(guidanceMap.containsKey("other")) {
                    String guidanceOther = guidanceMap.get("other");
                    if (!TextUtils.isEmpty(guidanceOther)) {
                        sevGuidanceOther.setVisibility(View.VISIBLE);
                        sevGuidanceOther.setContentText(StringUtils.emptyIfNull(guidanceOther));
                    }
                }
            }
            // Treatment JSON carries only "select"; the referral reason and institution are stored
            // in their own fields and restored below.
            if (!TextUtils.isEmpty(data.getTransferTreatment())) {
                Log.d("修改数据", "分类  数据= " + data.getTransferTreatment());
                Map<String, String> treatment = GsonUtils.fromJson(data.getTransferTreatment(), new TypeToken<Map<String, String>>() {
                });
                if (treatment != null) {
                    String select = treatment.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedTreatment = Integer.parseInt(select) - 1;
                        sivTreatment.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getTreatment()));
                    }
                }
            }
            // Visibility of the referral fields follows whether saved text exists, not which
            // treatment option was saved.
            if (!TextUtils.isEmpty(data.getTransferTreatmentReason())) {
                sevReferralReason.setVisibility(View.VISIBLE);
                sevReferralReason.setContentText(StringUtils.emptyIfNull(data.getTransferTreatmentReason()));
            } else {
                sevReferralReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getMechanismDept())) {
                Log.d("修改数据", "转诊科室  数据= " + data.getMechanismDept());

                sevReferralInstitution.setVisibility(View.VISIBLE);
                sevReferralInstitution.setContentText(StringUtils.emptyIfNull(data.getMechanismDept()));
            } else {
                sevReferralInstitution.setVisibility(View.GONE);
            }
            sevDoctorName.setContentText(StringUtils.emptyIfNull(data.getVisitDoctor()));

            // "pic" is a JSON list of {"name","url"} objects as written by doUploadFollowup; only
            // the URLs are put in the grid, so at the next submit compressImage treats them as
            // remote and sends them unchanged.
            List<Map<String, String>> imgList = GsonUtils.fromJson(data.getPic(), new TypeToken<List<Map<String, String>>>() {
            });
            if (imgList != null) {
                ArrayList<String> urls = new ArrayList<>();
                for (Map<String, String> map : imgList) {
                    urls.add(map.get("url"));
                }
                bnplImages.setData(urls);
            }
            Log.d("备注","获取数据= "+data.getRemarkContent());
            // The remark is set only when saved text is present.
            if(!TextUtils.isEmpty(data.getRemarkContent())){
                etRemark.setText(data.getRemarkContent());
            }
        }
    }

    /**
     * Turns guidance JSON into a display label. It returns "" when the JSON does not parse or
     * "select" is empty. Each one-based key is looked up as-is in getGuidance2 with no index
     * shift, joined with "、", and the final substring drops the one trailing separator, so "1,3"
     * gives the label for key 1, then "、", then the label for key 3.
     */
    private String getGuidance(String str) {
        Map<String, String> guidanceMap = GsonUtils.fromJson(str, new TypeToken<Map<String, String>>() {
        });
        if (guidanceMap == null) {
            return "";
        }
        String select = guidanceMap.get("select");
        String other = guidanceMap.get("other");
        if (select == null || select.equals("")) {
            return "";
        }
        LinkedHashMap<String, String> guidanceInfo = PregnantUtils.getGuidance2();
        String[] keys = select.split(",");
        StringBuilder s = new StringBuilder();
        for (String key : keys) {
            String temp = guidanceInfo.get(key);
            s.append(temp).append("、");
        }
        String result = s.toString();
        return result.substring(0, result.length() - 1);
    }

    /**
     * Date rows open a picker that writes into the row's own content view, option rows open their
     * dialogs, and a click on the scroll view only hides the keyboard.
     */
    @OnClick({R.id.scrollView, R.id.siv_visit_Date, R.id.siv_birth_date, R.id.siv_discharge_date, R.id.siv_breast, R.id.siv_lochia, R.id.siv_uterus, R.id.siv_wound, R.id.siv_classify, R.id.siv_guidance, R.id.siv_treatment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_Date:
                FollowUpUtils.showDatePickDialog(this, sivVisitDate.getContentView(), true, false);
                break;
            case R.id.siv_birth_date:
                FollowUpUtils.showDatePickDialog(this, sivBirthDate.getContentView(), true, false);
                break;
            case R.id.siv_discharge_date:
                FollowUpUtils.showDatePickDialog(this, sivDischargeDate.getContentView(), true, false);
                break;
            case R.id.siv_breast:
                showBreast();
                break;
            case R.id.siv_lochia:
                showLochia();
                break;
            case R.id.siv_uterus:
                showUterus();
                break;
            case R.id.siv_wound:
                showWound();
                break;
            case R.id.siv_classify:
                showClassify();
                break;
            case R.id.siv_guidance:
                showGuidance();
                break;
            case R.id.siv_treatment:
                showTreatment();
                break;
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
        }
    }

    /**
     * Single-choice dialog over the PregnantUtils.getException options, opened with selectedBreast
     * preselected; the choice updates both the index and the shown label.
     */
    private void showBreast() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_breast))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedBreast, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedBreast = which;
                        sivBreast.setContentText(text.toString());
                        // Index 1 reveals the free-text field. Any other choice hides and empties
                        // it, because doCheckParams reads that text whatever its visibility, and
                        // stale text would otherwise end up in the saved JSON.
                        if (which == 1) {
                            sevBreastOther.setVisibility(View.VISIBLE);
                        } else {
                            sevBreastOther.setVisibility(View.GONE);
                            sevBreastOther.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same pattern as showBreast, for lochia.
     */
    private void showLochia() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_lochia))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedLochia, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedLochia = which;
                        sivLochia.setContentText(text.toString());
                        if (which == 1) {
                            sevLochiaOther.setVisibility(View.VISIBLE);
                        } else {
                            sevLochiaOther.setVisibility(View.GONE);
                            sevLochiaOther.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same pattern as showBreast, for uterus.
     */
    private void showUterus() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_uterus))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedUterus, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedUterus = which;
                        sivUterus.setContentText(text.toString());
                        if (which == 1) {
                            sevUterusOther.setVisibility(View.VISIBLE);
                        } else {
                            sevUterusOther.setVisibility(View.GONE);
                            sevUterusOther.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same pattern as showBreast, for wound.
     */
    private void showWound() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_wound))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedWound, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedWound = which;
                        sivWound.setContentText(text.toString());
                        if (which == 1) {
                            sevWoundOther.setVisibility(View.VISIBLE);
                        } else {
                            sevWoundOther.setVisibility(View.GONE);
                            sevWoundOther.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same pattern as showBreast, but the list comes from PregnantUtils.getClassify.
     */
    private void showClassify() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_classify))
                .items(FollowUpUtils.map2List(PregnantUtils.getClassify()))
                .itemsCallbackSingleChoice(selectedClassify, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedClassify = which;
                        sivClassify.setContentText(text.toString());
                        if (which == 1) {
                            sevClassifyOther.setVisibility(View.VISIBLE);
                        } else {
                            sevClassifyOther.setVisibility(View.GONE);
                            sevClassifyOther.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Multi-choice guidance dialog allowing at most five checked rows, preselected from
     * selectedArrayGuidance.
     */
    private void showGuidance() {
        int maxSelectCount = 5;
        final List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getGuidance2());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_guidance))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayGuidance, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Because alwaysCallMultiChoiceCallback is set, this runs on every toggle;
                        // returning false rejects the toggle that would make six rows checked and
                        // shows a toast, while the stored selection stays at the last accepted
                        // state.
                        final boolean allowUserSetValue = !(which.length > maxSelectCount);
                        if (allowUserSetValue) {
                            selectedArrayGuidance = which;
                            sivGuidance.setContentText(StringUtils.array2String(text, "、"));
                            boolean hasOther = false;
                            for (Integer integer : which) {
                                // The last row of the list is tied to the free-text field: if it
                                // is among the checked rows, the field is shown, otherwise it is
                                // hidden and emptied.
                                if (integer == items.size() - 1) {
                                    hasOther = true;
                                    break;
                                }
                            }
                            if (hasOther) {
                                sevGuidanceOther.setVisibility(View.VISIBLE);
                            } else {
                                sevGuidanceOther.setVisibility(View.GONE);
                                sevGuidanceOther.setContentText("");
                            }
                        } else {
                            ToastUtils.show("最多可以选择" + maxSelectCount + "个选项");
                        }
                        return allowUserSetValue;
                    }
                })
                .alwaysCallMultiChoiceCallback() // the callback will always be called, to check if selection is still allowed
                .positiveText("确定")
                .show();
    }


    /**
     * Treatment option index 1 reveals both the referral reason and the institution; any other
     * choice hides and clears both so their text is not submitted.
     */
    private void showTreatment() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_treatment))
                .items(FollowUpUtils.map2List(PregnantUtils.getTreatment()))
                .itemsCallbackSingleChoice(selectedTreatment, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedTreatment = which;
                        sivTreatment.setContentText(text.toString());
                        if (which == 1) {
                            sevReferralReason.setVisibility(View.VISIBLE);
                            sevReferralInstitution.setVisibility(View.VISIBLE);
                        } else {
                            sevReferralReason.setVisibility(View.GONE);
                            sevReferralReason.setContentText("");
                            sevReferralInstitution.setVisibility(View.GONE);
                            sevReferralInstitution.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Builds the coded JSON for one answer. "select" is written only for a real choice (i >= 0,
     * stored one-based), and "other" only for non-empty text: i = -1 with "" gives {}, and i = 1
     * with "x" gives select "2" and other "x".
     */
    private String getExceptionJson(int i, String text) {
        Map<String, Object> map = new HashMap<>(2);
        if (i + 1 > 0) {
            map.put("select", i + 1 + "");
        }

        if (!TextUtils.isEmpty(text)) {
            map.put("other", text);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * Unlike getExceptionJson, this always writes both keys, even when empty. The zero-based
     * indices are handed to FollowUpUtils.array2StringIdMinus with "," as the separator to form
     * "select".
     */
    private String getGuidanceJson() {
        String select = "";
        if (selectedArrayGuidance != null) {
            select = FollowUpUtils.array2StringIdMinus(selectedArrayGuidance, ",");
        }

        String other = sevGuidanceOther.getContentText();

        Map<String, Object> map = new HashMap<>(2);
        map.put("select", select);
        map.put("other", other);
        return GsonUtils.toJson(map);
    }

    // 检查参数
    private boolean doCheckParams() {
        // Every widget value is copied into followupBean before any check, so doUploadFollowup can
        // read the bean alone; a failed check leaves the bean partly updated, and the next tap
        // rewrites all of it.
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setChildbirthDate(sivBirthDate.getContentText());
        followupBean.setDischargeDate(sivDischargeDate.getContentText());
        followupBean.setGeneralHealth(sevGeneralHealth.getContentText());
        followupBean.setPsychologyState(sevPsychologyState.getContentText());
        followupBean.setSbpblood(etSbp.getText().toString().trim());
        followupBean.setDbpblood(etDbp.getText().toString().trim());
        followupBean.setBreast(getExceptionJson(selectedBreast, sevBreastOther.getContentText()));
        followupBean.setLochia(getExceptionJson(selectedLochia, sevLochiaOther.getContentText()));
        followupBean.setUterus(getExceptionJson(selectedUterus, sevUterusOther.getContentText()));
        followupBean.setWound(getExceptionJson(selectedWound, sevWoundOther.getContentText()));
        followupBean.setOther(sevOther.getContentText());
        followupBean.setClassify(getExceptionJson(selectedClassify, sevClassifyOther.getContentText()));
        followupBean.setGuidance(getGuidanceJson());
        // Treatment passes empty text so only "select" is stored; its reason and institution go in
        // their own fields just below.
        followupBean.setTransferTreatment(getExceptionJson(selectedTreatment, ""));
        followupBean.setTransferTreatmentReason(sevReferralReason.getContentText());
        followupBean.setMechanismDept(sevReferralInstitution.getContentText());
        followupBean.setVisitDoctor(sevDoctorName.getContentText());

        // The ids come from initData, not from the form, so their absence means the screen was
        // opened without usable data; the user is told to go back.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
            ToastUtils.show("缺少必要参数，请返回重试");
            return false;
        }
        // Only the visit date and the childbirth date are required form entries; all other fields
        // may be blank.
        if (TextUtils.isEmpty(followupBean.getVisitDate())) {
            ToastUtils.show("请选择随访日期");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getChildbirthDate())) {
            ToastUtils.show("请选择分娩日期");
            return false;
        }

        return true;
    }

    // 上传数据
    private void doUploadFollowup(List<String> imageList) {
        // Request parameters for both add and edit, built entirely from followupBean except the
        // remark and the picture list.
        final Map<String, String> map = new HashMap<>(30);
        // Fixed value sent with every submission, in both the add and the edit path.
        map.put("project", "2");
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        // 是表单里的
        map.put("visitDate", followupBean.getVisitDate());
        map.put("childbirthDate", followupBean.getChildbirthDate());
        map.put("dischargeDate", followupBean.getDischargeDate());
        map.put("generalHealth", followupBean.getGeneralHealth());
        map.put("psychologyState", followupBean.getPsychologyState());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());
        map.put("breast", followupBean.getBreast());
        map.put("lochia", followupBean.getLochia());
        map.put("uterus", followupBean.getUterus());
        map.put("wound", followupBean.getWound());
        map.put("other", followupBean.getOther());
        map.put("classify", followupBean.getClassify());
        map.put("guidance", followupBean.getGuidance());
        map.put("transferTreatment", followupBean.getTransferTreatment());
        map.put("transferTreatmentReason", followupBean.getTransferTreatmentReason());
        map.put("mechanismDept", followupBean.getMechanismDept());
        map.put("visitDoctor", followupBean.getVisitDoctor());
        map.put("remarkContent",etRemark.getText().toString().trim());

        // Each URL becomes a name/url pair, with the name taken after the last "/":
        // "dir/sub/photo.jpg" gives name "photo.jpg". A null or empty list sends "pic" as "".
        if (imageList != null && imageList.size() > 0) {
            List<Map<String, String>> imgList = new ArrayList<>();
            for (String url : imageList) {
                Map<String, String> imgMap = new HashMap<>();
                imgMap.put("name", url.substring(url.lastIndexOf("/") + 1));
                imgMap.put("url", url);
                imgList.add(imgMap);
            }
            map.put("pic", GsonUtils.toJson(imgList));
        } else {
            map.put("pic", "");
        }

        // These two entries are sent in the map as well, and key_followup_id is read back from it
        // for the work log below.
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "307");

        // The map returned by StringUtils.removeMapNullEmpty is what is both sent and written to
        // the work log.
        HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);

        // New records go to addPostpartum; edits go to alterPostpartum together with dataID.
        if (!isRedact) {
            addCallList(FollowupServiceManager.addPostpartum(hashMap, new MyResponseCallback<MyHttpResult>(Postpartum42Activity.this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // In offline mode the villager bean's postpartum2 mark is set to 1 and written
                    // back through CacheDB.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        extra.setPostpartum2(1);
                        CacheDB.updateCacheMark(extra);
                    }
                    // A work-log entry records the current time, the follow-up id, the name,
                    // number and contract id, the visit date, 1 when online or 0 when offline, and
                    // the submitted map as JSON.
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                            hashMap.get("key_followup_id"),
                            followupBean.getName(),
                            followupBean.getNumber(),
                            followupBean.getContractId(),
                            hashMap.get("visitDate"),
                            UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                            GsonUtils.toJson(hashMap)));
                    ToastUtils.showLong("随访添加成功");
                    // RefreshEvent goes out on the default EventBus so subscribers can reload
                    // before this screen closes.
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override
                public void onError(TxException e) {
                }
            }));
        } else {
            // Edit path: same success handling as the add path, but it calls alterPostpartum with
            // dataID and shows a different toast.
            addCallList(FollowupServiceManager.alterPostpartum(dataID,hashMap, new MyResponseCallback<MyHttpResult>(Postpartum42Activity.this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        extra.setPostpartum2(1);
                        CacheDB.updateCacheMark(extra);
                    }
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                            hashMap.get("key_followup_id"),
                            followupBean.getName(),
                            followupBean.getNumber(),
                            followupBean.getContractId(),
                            hashMap.get("visitDate"),
                            UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                            GsonUtils.toJson(hashMap)));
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

    /**
     * 图片选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful Matisse result is handled; its file paths are appended after the
        // grid's existing items.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) pathList);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The current item count is passed so the picker offers only the remaining slots.
        chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removal happens only in the grid; the stored record changes when the next submit sends
        // the new picture list.
        bnplImages.removeItem(position);
    }

    /**
     * 选择图片
     *
     * @param i （已添加的图片数量）
     */
    @Override
    public void chooseImage(int i) {
        // Camera, external storage and phone-state permissions are requested together; the picker
        // opens only when all are granted, otherwise a refusal toast is shown.
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Matisse.from(this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - i)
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
     * 把所有（本地地址）图片进行压缩
     * 保存时加上网络获取的图片转成一个新的集合
     */
    private void compressImage(ArrayList<String> mPathList) {
        // Splits the grid's entries into remote URLs, which are resubmitted as-is, and local
        // paths, which must be compressed and uploaded first.
        List<String> localList = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();
        for (String imgPath : mPathList) {
            if (imgPath.startsWith("http")) {
                cloudList.add(imgPath);
            } else {
                localList.add(imgPath);
            }
        }

        // When every entry is remote, nothing needs uploading and the form is submitted at once,
        // without a progress dialog.
        if (cloudList.size() == mPathList.size()) {
            doUploadFollowup(cloudList);
        } else {
            // No Call is passed, so cancelling this dialog only closes it and does not stop the
            // upload.
            showProgressDialog(null, "正在上传图片...");

            final List<String> compressList = new ArrayList<>();
            // Compressed copies go to a "temp" directory under the external root, which
            // upLoadImage deletes once it finishes.
            final String path = FileUtils.getExternalRootPtah("temp");
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            Luban.with(this).load(localList)
                    .ignoreBy(100)
                    .setTargetDir(path)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIF files are kept out of compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Luban reports one result per file, so results are counted until the
                            // count matches the number of local files.
                            compressList.add(file.getAbsolutePath());
                            if (compressList.size() == localList.size()) {
                                // If an earlier file failed, a "" marker is already in the list,
                                // and the original local files are uploaded instead of a mix: with
                                // three files and the second failing, the list ends as [a', "",
                                // c'], and all three originals are sent.
                                upLoadImage(compressList.contains("") ? localList : compressList, cloudList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The "" marker keeps the count in step with the inputs so the
                            // completion check still fires after a failure.
                            compressList.add("");
                            if (compressList.size() == localList.size()) {
                                upLoadImage(localList, cloudList);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * 上传图片
     *
     * @param compressList  图片列表
     */
    public void upLoadImage(final List<String> compressList, final List<String> cloudList) {
        // Uploads the compressed or original local files in one multi-file request.
        TxFileManager.uploadMulti(compressList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> result = files.getResult();
                // The server's URLs for the new uploads come first, followed by the remote URLs
                // that were kept, and this combined list becomes "pic".
                result.addAll(cloudList);
                doUploadFollowup(result);
                // The temp directory is cleared only after the form submission has been started.
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException e) {
                dismissProgressDialog();
                // On failure the form is not submitted and the temp files are removed; the user
                // can tap upload again, which starts the whole chain over.
                ToastUtils.show("图片上传失败，请重试");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }

    @Override
    public void showProgressDialog(final Call mCall, String text) {
        // A single dialog is kept and only its message and cancel listener change between calls.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(text);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        // The back key can cancel the dialog (outside touches cannot); when a Call was supplied,
        // cancelling also cancels that request.
        mDialog.setOnCancelListener(dialog -> {
            if (mCall != null) {
                mCall.cancel();
            }
        });
        // The dialog is not shown while the activity is finishing, nor shown again when it is
        // already visible.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }

    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses only a dialog that is currently showing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }
}
