/*
 * Screen for adding or editing a postpartum follow-up visit record for one resident, then
 * submitting it. initData reads the intent extras and either fills default identity fields for a
 * new record or decodes a stored record into the views and the selected-index fields. The list
 * dialogs keep those indices in step with the visible labels and show or hide each matching
 * free-text field. The upload button runs doCheckParams, which copies the views into followupBean.
 * Local images then go through compressImage and upLoadImage, and doUploadFollowup sends the add
 * or alter request, writes a work log, posts RefreshEvent and closes the screen.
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
 * 功    能：随访－产后访视记录表
 */
public class PostpartumActivity extends BaseFollowupActivity implements BGAEditableNinePhotoLayout.Delegate {

    /**
     * ButterKnife binds these views from activity_followup_postpartum_add. Each SettingEditView
     * ending in Other holds free text for the choice row above it, and that row's dialog shows or
     * hides it.
     */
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
    @BindView(R.id.sev_temperature)
    SettingEditView sevTemperature;
    /**
     * The blood pressure boxes are plain EditText views, and their text is trimmed when
     * doCheckParams copies it into followupBean.
     */
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;
    @BindView(R.id.sev_general_health)
    SettingEditView sevGeneralHealth;
    @BindView(R.id.sev_psychology_state)
    SettingEditView sevPsychologyState;
    @BindView(R.id.siv_breast)
    SettingItemView sivBreast;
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
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_next_date)
    SettingItemView sivNextDate;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    /**
     * The grid can hold both remote http URLs, loaded from an existing record in edit mode, and
     * local paths picked through Matisse; compressImage tells them apart by the "http" prefix.
     */
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    /**
     * Request code passed to Matisse forResult; onActivityResult accepts picked paths only when
     * this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;
    /**
     * Resident record from the "bean" extra. initData closes the screen when it is null; in
     * offline mode a successful submit also sets its postpartum mark and writes it to CacheDB.
     */
    private VillagerFollowupBean extra;
    private boolean isRedact;       //是否是修改，默认新增，false
    /**
     * Stored record from key_1. It is read only in edit mode, where its getters are called
     * directly, so callers passing isRedact true must also pass a non-null record.
     */
    private PostpartumBean data;
    private String name;
    private String number;
    /**
     * Record id from key_5, passed only to alterPostpartum when editing.
     */
    private String dataID;
    private int type;

    /**
     * Created on the first showProgressDialog call and reused afterwards.
     */
    private ProgressDialog mDialog;

    //    问题
    private int selectedBreast = -1;
    /**
     * Each selected field holds a 0-based dialog position, and -1 means nothing chosen yet. Stored
     * JSON keeps the position plus one as a string, so getExceptionJson turns 1 into "2" and -1
     * into "0".
     */
    private int selectedLochia = -1;
    private int selectedUterus = -1;
    private int selectedWound = -1;

    //    分类
    private int selectedClassify = -1;
    /**
     * 0-based positions of the checked guidance items. The empty default preselects nothing in the
     * multi-choice dialog.
     */
    private Integer[] selectedArrayGuidance = new Integer[]{};
    private int selectedTreatment = -1;
    /**
     * Collects identity fields in initData and the form values in doCheckParams; doUploadFollowup
     * reads every request field from it.
     */
    private PostpartumBean followupBean = new PostpartumBean();

    /**
     * Starts the screen with extras under the keys bean, isRedact and key_1 to key_5, which
     * initData reads back by the same names; renaming a key here needs the same change there.
     */
    public static void newInstance(Context context, VillagerFollowupBean extra, boolean isRedact, PostpartumBean data, String name, String number, int type, String dataID) {
        context.startActivity(new Intent(context, PostpartumActivity.class)
                .putExtra("bean", extra)
                .putExtra("isRedact", isRedact)
                .putExtra("key_1", data)
                .putExtra("key_2", name)
                .putExtra("key_3", number)
                .putExtra("key_4", type)
                .putExtra("key_5", dataID));
    }

    @Override
    protected String getTitleString() {
        // Title text from the followup_postpartum string resource.
        return getString(R.string.followup_postpartum);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_postpartum_add;
    }

    @Override
    public void initView() {
        // Turns the right side of the title bar into the upload button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst drops further taps for one second after a tap, so a quick double tap
        // cannot start two submissions.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftKeyboard();
                    // Validation runs first; when it fails, a toast has already explained why and
                    // nothing is sent.
                    if (doCheckParams()) {
                        // With images in the grid, compressImage uploads what it needs and then
                        // calls doUploadFollowup with the URL list; with none, null makes the pic
                        // field empty.
                        if (bnplImages.getItemCount() > 0) {
                            Log.d("修改图片", "执行提交= " + bnplImages.getData().size());
                            compressImage(bnplImages.getData());
                        } else {
                            doUploadFollowup(null);
                        }
                    }
                }));
        // Routes the grid's add and delete taps to onClickAddNinePhotoItem and
        // onClickDeleteNinePhotoItem below.
        bnplImages.setDelegate(this);

        // Any touch on the scroll area closes the keyboard, and returning false lets the touch go
        // on to scroll the view as usual.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Reads every extra before any check, so the fields are set even when the screen closes
        // straight away.
        extra = getIntent().getParcelableExtra("bean");
        isRedact = getIntent().getBooleanExtra("isRedact", false);
        data = (PostpartumBean) getIntent().getSerializableExtra("key_1");

        name = getIntent().getStringExtra("key_2");
        number = getIntent().getStringExtra("key_3");
        type = getIntent().getIntExtra("key_4", -1);
        dataID = getIntent().getStringExtra("key_5");

        // Without the resident record there are no contract or perinatal ids to submit, so the
        // screen closes before any view is filled.
        if (extra == null) {
            finish();
            return;
        }

        // New record: name, number and the perinatal id come from the resident record, and the
        // contract id from its resident id. The visit date defaults to today and the doctor name
        // to the logged-in user, if there is one.
        if (!isRedact) {
            followupBean.setName(extra.getName());
            followupBean.setNumber(extra.getNumber());
            followupBean.setContractId(extra.getResidentId());
            followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));

            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user != null) {
                sevDoctorName.setContentText(user.getName());
            }
            sivVisitDate.setContentText(TimeUtils.getCurrentDay());
        } else {
            // Edit mode takes the contract id from getContractId instead of getResidentId, and
            // takes name and number from the key_2 and key_3 extras rather than the resident
            // record.
            followupBean.setContractId(extra.getContractId());
            followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
            followupBean.setName(name);
            followupBean.setNumber(number);
            sevName.setContentText(StringUtils.emptyIfNull(name));
            sevNumber.setContentText(StringUtils.emptyIfNull(number));
            sivVisitDate.setContentText(StringUtils.emptyIfNull(data.getVisitDate()));
            sivBirthDate.setContentText(StringUtils.emptyIfNull(data.getChildbirthDate()));
            sivDischargeDate.setContentText(StringUtils.emptyIfNull(data.getDischargeDate()));
            sevTemperature.setContentText(StringUtils.emptyIfNull(data.getTemperature()));
            sevGeneralHealth.setContentText(StringUtils.emptyIfNull(data.getGeneralHealth()));
            sevPsychologyState.setContentText(StringUtils.emptyIfNull(data.getPsychologyState()));
            etSbp.setText(StringUtils.emptyIfNull(data.getSbpblood()));
            etDbp.setText(StringUtils.emptyIfNull(data.getDbpblood()));

//        处理问题
            if (!TextUtils.isEmpty(data.getBreast())) {
                Log.d("修改数据", "乳房  数据= " + data.getBreast());
                Map<String, String> map = GsonUtils.fromJson(data.getBreast(), new TypeToken<Map<String, String>>() {
                });
                if (map != null) {
                    // An empty or absent select leaves the index at -1 and the label unset.
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedBreast = Integer.parseInt(select) - 1;
                        sivBreast.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    // The free-text field is made visible only when there is stored text;
                    // otherwise its visibility is left as it is.
                    if (map.containsKey("other")) {
                        String other = map.get("other");
                        if (!TextUtils.isEmpty(other)) {
                            sevBreastOther.setVisibility(View.VISIBLE);
                            sevBreastOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }
                }
            }
            // Lochia uses the same JSON layout and the same PregnantUtils.getException labels as
            // the breast field.
            if (!TextUtils.isEmpty(data.getLochia())) {
                Log.d("修改数据", "恶露  数据= " + data.getLochia());
                Map<String, String> map = GsonUtils.fromJson(data.getLochia(), new TypeToken<Map<String, String>>() {
                });
                if (map != null) {
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedLochia = Integer.parseInt(select) - 1;
                        sivLochia.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if (map.containsKey("other")) {
                        String other = map.get("other");
                        if (!TextUtils.isEmpty(other)) {
                            sevLochiaOther.setVisibility(View.VISIBLE);
                            sevLochiaOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }
                }
            }
            // Uterus is decoded exactly like the breast field.
            if (!TextUtils.isEmpty(data.getUterus())) {
                Log.d("修改数据", "子宫  数据= " + data.getUterus());
                Map<String, String> map = GsonUtils.fromJson(data.getUterus(), new TypeToken<Map<String, String>>() {
                });
                if (map != null) {
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedUterus = Integer.parseInt(select) - 1;
                        sivUterus.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if (map.containsKey("other")) {
                        String other = map.get("other");
                        if (!TextUtils.isEmpty(other)) {
                            sevUterusOther.setVisibility(View.VISIBLE);
                            sevUterusOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }
                }
            }
            // Wound is decoded exactly like the breast field.
            if (!TextUtils.isEmpty(data.getWound())) {
                Log.d("修改数据", "伤口  数据= " + data.getWound());
                Map<String, String> map = GsonUtils.fromJson(data.getWound(), new TypeToken<Map<String, String>>() {
                });
                if (map != null) {
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedWound = Integer.parseInt(select) - 1;
                        sivWound.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if (map.containsKey("other")) {
                        String other = map.get("other");
                        if (!TextUtils.isEmpty(other)) {
                            sevWoundOther.setVisibility(View.VISIBLE);
                            sevWoundOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }
                }
            }

            // The general "other" field is plain text, not JSON.
            sevOther.setContentText(StringUtils.emptyIfNull(data.getOther()));

//        处理分类
            if (!TextUtils.isEmpty(data.getClassify())) {
                Log.d("修改数据", "分类  数据= " + data.getClassify());
                Map<String, String> map = GsonUtils.fromJson(data.getClassify(), new TypeToken<Map<String, String>>() {
                });
                if (map != null) {
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedClassify = Integer.parseInt(select) - 1;
                        sivClassify.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                    }
                    if (map.containsKey("other")) {
                        String other = map.get("other");
                        if (!TextUtils.isEmpty(other)) {
                            sevClassifyOther.setVisibility(View.VISIBLE);
                            sevClassifyOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }
                }
            }

            // Guidance select is a comma-separated list of 1-based positions. For example, "1,3"
            // becomes {0,2} for the multi-choice dialog. An empty segment, as in "1,,3", leaves a
            // null entry in the array at that place.
            if (!TextUtils.isEmpty(data.getGuidance())) {
                Log.d("修改数据", "指导  数据= " + data.getGuidance());
                Map<String, String> map = GsonUtils.fromJson(data.getGuidance(), new TypeToken<Map<String, String>>() {
                });
                String select = map.get("select");
                if (!TextUtils.isEmpty(select)) {
                    String[] split = select.split(",");
                    Integer[] guidance = new Integer[split.length];
                    for (int i = 0; i < split.length; i++) {
                        if (!TextUtils.isEmpty(split[i])) {
                            guidance[i] = Integer.parseInt(split[i]) - 1;
                        }
                    }
                    selectedArrayGuidance = guidance;
                }
                // The label is rebuilt from the raw JSON by getGuidance, not from the decoded
                // indices.
                sivGuidance.setContentText(getGuidance(data.getGuidance()));
                if (map.containsKey("other")) {
                    String other = map.get("other");
                    if (!TextUtils.isEmpty(other)) {
                        sevGuidanceOther.setVisibility(View.VISIBLE);
                        sevGuidanceOther.setContentText(StringUtils.emptyIfNull(other));
                    }
                }
            }

            // Referral uses the getTransfer labels and has no free-text part in its JSON.
            if (!TextUtils.isEmpty(data.getTransferTreatment())) {
                Log.d("修改数据", "转诊  数据= " + data.getTransferTreatment());
                Map<String, String> map = GsonUtils.fromJson(data.getTransferTreatment(), new TypeToken<Map<String, String>>() {
                });
                if (map != null) {
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        selectedTreatment = Integer.parseInt(select) - 1;
                        sivTreatment.setContentText(FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getTransfer()));
                    }
                }
            }
            // Here the reason and institution fields are shown or hidden by whether stored text
            // exists, while later dialog picks decide this from the chosen index.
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

            // 下次随访日期
            sivNextDate.setContentText(StringUtils.emptyIfNull(data.getNextVisitDate()));
            // 随访医生
            sevDoctorName.setContentText(StringUtils.emptyIfNull(data.getVisitDoctor()));
            // 随访图片
            List<Map<String, String>> imgList = GsonUtils.fromJson(data.getPic(), new TypeToken<List<Map<String, String>>>() {
            });
            // pic is a JSON list of objects with name and url. Only the urls go back into the
            // grid, and because they start with http, compressImage passes them through unchanged
            // on the next submit.
            if (imgList != null) {
                ArrayList<String> urlList = new ArrayList<>();
                for (Map map : imgList) {
                    urlList.add((String) map.get("url"));
                }
                bnplImages.setData(urlList);
            }
            // 备注信息
            Log.d("备注", "获取数据= " + data.getRemarkContent());
            // The remark is set only when non-empty, so the box keeps its layout hint otherwise.
            if (!TextUtils.isEmpty(data.getRemarkContent())) {
                etRemark.setText(data.getRemarkContent());
            }
        }
    }

    /**
     * Turns each comma-separated select value into its PregnantUtils.getTransfer label and joins
     * them with 、. An empty select or unparsable JSON gives "".
     */
    private String getGuidance2(String json) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) {
            return "";
        }

        String select = map.get("select");
        if (!TextUtils.isEmpty(select)) {
            LinkedHashMap<String, String> data = PregnantUtils.getTransfer();
            String[] split = select.split(",");
            StringBuilder builder = new StringBuilder();
            for (String aSplit : split) {
                String s = data.get(aSplit);
                builder.append(s);
                builder.append("、");
            }
            String tmp = builder.toString();
            // The separator is one character, so dropping the last character removes only the
            // trailing 、.
            return tmp.substring(0, tmp.length() - 1);
        }
        return "";
    }

    /**
     * Builds the guidance label by using each comma-separated select value as a key into
     * PregnantUtils.getGuidance1. For example, "1,3" gives the labels for keys "1" and "3" joined
     * by 、. Null JSON or an empty select gives "".
     */
    private String getGuidance(String json) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) {
            return "";
        }

        String select = map.get("select");
        String other = map.get("other");
        if (select != null && !select.equals("")) {
            LinkedHashMap<String, String> data = PregnantUtils.getGuidance1();
            String[] split = select.split(",");
            StringBuilder builder = new StringBuilder();
            for (String aSplit : split) {
                String s = data.get(aSplit);
                builder.append(s);
                builder.append("、");
            }
            String tmp = builder.toString();
            // Removes the single trailing 、 added after the last label.
            return tmp.substring(0, tmp.length() - 1);
        }
        return "";
    }

    @OnClick({R.id.scrollView, R.id.siv_visit_Date, R.id.siv_birth_date, R.id.siv_discharge_date, R.id.siv_breast,
            R.id.siv_lochia, R.id.siv_uterus, R.id.siv_wound, R.id.siv_classify, R.id.siv_guidance,
            R.id.siv_treatment, R.id.siv_next_date})
    public void onViewClicked(View view) {
        // The scroll view only closes the keyboard. The three date rows call the picker with the
        // extra flags, while the next visit date uses the shorter overload.
        switch (view.getId()) {
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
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
            case R.id.siv_next_date:
                FollowUpUtils.showDatePickDialog(this, sivNextDate.getContentView());
                break;
            default:
                break;
        }
    }

    //    乳房
    private void showBreast() {
        // The dialog opens on the current selectedBreast. Picking position 1 reveals the free-text
        // field, and any other pick hides and clears it so that stale text is not saved by
        // doCheckParams.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_breast))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedBreast, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectedBreast = which;
                        sivBreast.setContentText(text.toString());
                        if (which == 1) {
                            sevBreastOther.setVisibility(View.VISIBLE);
                        } else {
                            sevBreastOther.setVisibility(View.GONE);
                            sevBreastOther.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    //    恶露
    private void showLochia() {
        // Same pattern as the breast dialog, for lochia.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_lochia))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedLochia, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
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
                }).show();
    }

    //    子宫
    private void showUterus() {
        // Same pattern as the breast dialog, for uterus.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_uterus))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedUterus, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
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
                }).show();

    }

    //    伤口
    private void showWound() {
        // Same pattern as the breast dialog, for wound.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_wound))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedWound, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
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
                }).show();
    }

    /**
     * Classification reuses the getException list; position 1 reveals its free-text field and
     * other picks clear it.
     */
    private void showClassify() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_classify))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedClassify, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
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
                }).show();
    }

    private void showGuidance() {
        // Multi-choice guidance limited to 5 checked items. Because of
        // alwaysCallMultiChoiceCallback, the callback runs on every check change rather than only
        // on confirm, so returning false rejects a sixth check and shows a toast.
        final List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getGuidance1());
        final int maxSelected = 5;
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_guidance))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayGuidance, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean allowSelectionChange = which.length <= maxSelected;
                        if (allowSelectionChange) {
                            selectedArrayGuidance = which;
                            sivGuidance.setContentText(StringUtils.array2String(text, "、"));

                            boolean isOther = false;
                            for (int id : which) {
                                // The last item in the list is treated as the "other" choice;
                                // while it is checked, the guidance free-text field stays visible.
                                if (id == items.size() - 1) {
                                    isOther = true;
                                    break;
                                }
                            }
                            if (isOther) {
                                sevGuidanceOther.setVisibility(View.VISIBLE);
                            } else {
                                sevGuidanceOther.setVisibility(View.GONE);
                                sevGuidanceOther.setContentText("");
                            }
                        } else {
                            ToastUtils.show("最多可以选择" + maxSelected + "个选项");
                        }
                        return allowSelectionChange;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    private void showTreatment() {
        // Referral position 1 reveals both the reason and the institution fields; any other pick
        // hides both and clears their text.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_pp_referral))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
                .itemsCallbackSingleChoice(selectedTreatment, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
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
                }).show();
    }

    /**
     * Copies every view into followupBean before validating, so the bean holds the current form
     * even when a check fails. The required values are the contract id, the perinatal id, the
     * visit date and the childbirth date, checked in that order; the first one missing shows a
     * toast and returns false.
     */
    private boolean doCheckParams() {
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setChildbirthDate(sivBirthDate.getContentText());
        followupBean.setDischargeDate(sivDischargeDate.getContentText());

        followupBean.setTemperature(sevTemperature.getContentText());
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
        // Referral has no free text of its own, so other is stored as "".
        followupBean.setTransferTreatment(getExceptionJson(selectedTreatment, ""));
        followupBean.setTransferTreatmentReason(sevReferralReason.getContentText());
        followupBean.setMechanismDept(sevReferralInstitution.getContentText());

        followupBean.setNextVisitDate(sivNextDate.getContentText());
        followupBean.setVisitDoctor(sevDoctorName.getContentText());

        // These ids come from the intent in initData, so the user cannot fix them from this screen
        // and is told to go back.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
            ToastUtils.show("缺少必要参数，请返回重试");
            return false;
        }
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

    /**
     * Builds the select/other JSON from a 0-based index. For example, select 1 with other "pain"
     * gives {"select":"2","other":"pain"}, and an unset -1 gives "0".
     */
    private String getExceptionJson(int select, String other) {
        Map<String, Object> data = new HashMap<>(2);
        data.put("select", "" + (select + 1));
        data.put("other", other);
        return GsonUtils.toJson(data);
    }

    /**
     * Joins the checked guidance positions with commas through FollowUpUtils.array2StringIdMinus
     * and adds the guidance free text. A null array gives an empty select.
     */
    private String getGuidanceJson() {
        String select = "";
        if (selectedArrayGuidance != null) {
            select = FollowUpUtils.array2StringIdMinus(selectedArrayGuidance, ",");
        }
        String other = sevGuidanceOther.getContentText();

        Map<String, Object> data = new HashMap<>(2);
        data.put("select", select);
        data.put("other", other);
        return GsonUtils.toJson(data);
    }

    /**
     * Builds the request as a flat string map, from followupBean plus the remark box. cloudList
     * holds the final image URLs; null or empty sends pic as "".
     */
    private void doUploadFollowup(List<String> cloudList) {
        Map<String, String> data = new HashMap<>(30);
        data.put("project", "1");
        data.put("contractId", followupBean.getContractId());
        data.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        data.put("visitDate", followupBean.getVisitDate());
        data.put("childbirthDate", followupBean.getChildbirthDate());
        data.put("dischargeDate", followupBean.getDischargeDate());
        data.put("temperature", followupBean.getTemperature());
        data.put("generalHealth", followupBean.getGeneralHealth());
        data.put("psychologyState", followupBean.getPsychologyState());
        data.put("sbpblood", followupBean.getSbpblood());
        data.put("dbpblood", followupBean.getDbpblood());
        data.put("breast", followupBean.getBreast());
        data.put("lochia", followupBean.getLochia());
        data.put("uterus", followupBean.getUterus());
        data.put("wound", followupBean.getWound());
        data.put("other", followupBean.getOther());
        data.put("classify", followupBean.getClassify());
        data.put("guidance", followupBean.getGuidance());
        data.put("transferTreatment", followupBean.getTransferTreatment());
        data.put("transferTreatmentReason", followupBean.getTransferTreatmentReason());
        data.put("mechanismDept", followupBean.getMechanismDept());
        data.put("nextVisitDate", followupBean.getNextVisitDate());
        data.put("visitDoctor", followupBean.getVisitDoctor());
        data.put("remarkContent", etRemark.getText().toString().trim());

        if (cloudList != null && cloudList.size() > 0) {
            List<Map<String, String>> cloudMap = new ArrayList<>();
            for (String url : cloudList) {
                Map<String, String> imageMap = new HashMap<>();
                // The file name is the part after the last "/", so ".../a/b.jpg" gives "b.jpg". A
                // URL with no slash gives the whole string, since lastIndexOf returns -1 and
                // adding 1 gives 0.
                imageMap.put("name", url.substring(url.lastIndexOf("/") + 1));
                imageMap.put("url", url);
                cloudMap.add(imageMap);
            }
            data.put("pic", GsonUtils.toJson(cloudMap));
        } else {
            data.put("pic", "");
        }

        // These two keys go out with the request, and key_followup_id is also read back as the
        // work-log type in the success handlers.
        data.put("key_followup_info", followupBean.getName());
        data.put("key_followup_id", "306");

        // The request and the work log both use the map returned by
        // StringUtils.removeMapNullEmpty, not the raw map.
        HashMap<String, String> map = StringUtils.removeMapNullEmpty(data);
        Log.d("产后访视", "提交数据=" + map.toString());

        // New records go to addPostpartum. Edits go to alterPostpartum with dataID; both success
        // paths do the same bookkeeping and differ only in the toast text.
        if (!isRedact) {
            addCallList(FollowupServiceManager.addPostpartum(map, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // 保存提交信息，离线模式需要更新数据库
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        // In offline mode, sets the postpartum mark on the resident and writes it
                        // to the local cache so the cached list matches.
                        extra.setPostpartum(1);
                        CacheDB.updateCacheMark(extra);
                    }

                    // The work log stores the current time, type id, name, number, contract id and
                    // visit date, then 0 offline or 1 online, then the whole request as JSON.
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), map.get("key_followup_id"), followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(), map.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(map)));
                    ToastUtils.showLong("随访添加成功");
                    // Other screens listening on EventBus reload their lists before this one
                    // closes.
                    EventBus.getDefault().post(new RefreshEvent());

                    finish();
                }

                // On failure the screen stays open, so the form can be sent again.
                @Override
                public void onError(TxException e) {
                }
            }));
        } else {
            addCallList(FollowupServiceManager.alterPostpartum(dataID, map, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // 保存提交信息，离线模式需要更新数据库
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        extra.setPostpartum(1);
                        CacheDB.updateCacheMark(extra);
                    }

                    // Same work-log entry as in the add path.
                    WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), map.get("key_followup_id"), followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(), map.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(map)));
                    ToastUtils.showLong("随访修改成功");
                    EventBus.getDefault().post(new RefreshEvent());

                    finish();
                }

                // As in the add path, a failure leaves the screen open for another try.
                @Override
                public void onError(TxException e) {
                }
            }));
        }
    }

    // ****************************图片处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Appends the paths picked in Matisse to the grid, after any images already there.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) mSelected);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Passes the current image count so the picker offers only the slots left.
        chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes only the grid entry; nothing on disk or on the server is touched.
        bnplImages.removeItem(position);
    }

    /**
     * 选择图片
     */
    @Override
    public void chooseImage(int size) {
        // Asks for camera, storage and phone-state permission. RxPermissions emits true only when
        // every requested permission is granted, and the picker opens only then.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Picker for JPEG and PNG with in-app camera capture. maxSelectable is 3
                        // minus the images already in the grid, so with 1 image 2 more can be
                        // picked. Each grid cell is a third of the screen width.
                        Matisse.from(PostpartumActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                                .maxSelectable(3 - size)
                                .gridExpectedSize(ScreenUtils.getScreenWidth(PostpartumActivity.this) / 3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtils.show(getString(R.string.permission_refuse_tip));
                    }
                });
    }

    /**
     * 压缩图片
     *
     * @param mPathList Uri文件路径
     */
    private void compressImage(final ArrayList<String> mPathList) {
        // Splits the grid into http URLs, which are kept as they are, and local paths that still
        // need compressing and uploading.
        final List<String> listPath = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                listPath.add(path);
            }
        }
        // When every entry is already remote, nothing is uploaded and the follow-up is sent at
        // once.
        if (cloudList.size() == mPathList.size()) {
            doUploadFollowup(cloudList);
        } else {
            // A null call means cancelling the dialog stops no request.
            showProgressDialog(null, "正在上传图片...");
            final List<String> data = new ArrayList<>();
            // Luban writes its output into this temp folder, which upLoadImage deletes after the
            // upload succeeds or fails.
            String tempPath = FileUtils.getExternalRootPtah("temp");
            File mTemp = new File(tempPath);
            if (!mTemp.exists()) {
                mTemp.mkdirs();
            }
            Luban.with(this)
                    .load(listPath)
                    .ignoreBy(100)
                    .setTargetDir(tempPath)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and .gif files are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Results arrive one by one; the upload starts once the number of
                            // callbacks equals the number of local paths.
                            data.add(file.getAbsolutePath());
                            if (data.size() == listPath.size()) {
                                upLoadImage(data.contains("") ? listPath : data, cloudList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure adds an empty placeholder so the count still reaches the
                            // total. The upload then falls back to all of the original
                            // uncompressed paths.
                            data.add("");
                            if (data.size() == listPath.size()) {
                                upLoadImage(listPath, cloudList);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Uploads the local files, then appends the existing remote URLs after the new ones, so newly
     * added images come first in pic. It then sends the follow-up and deletes the temp folder.
     */
    public void upLoadImage(List<String> data, final List<String> cloudList) {
        TxFileManager.uploadMulti(data, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {
            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> result = files.getResult();
                // Adds to the list returned by the upload result instead of building a new list.
                result.addAll(cloudList);
                doUploadFollowup(result);
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException exception) {
                // On an upload failure nothing is sent, and the user can tap upload again.
                dismissProgressDialog();
                ToastUtils.show("图片上传失败，请重试");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }

    /**
     * 显示加载框
     *
     * @param txCall 取消加载框时要取消的请求
     * @param msg    加载框显示的提示
     */
    @Override
    public void showProgressDialog(final Call txCall, String msg) {

        // One dialog is reused. Each call replaces its message and cancel listener, so cancelling
        // stops only the call passed most recently.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null) {
                txCall.cancel();
            }
        });
        // The dialog is shown only while the activity is not finishing and it is not already on
        // screen, so repeat calls do not stack.
        if (!isFinishing() && (mDialog != null && !mDialog.isShowing())) {
            mDialog.show();
        }
    }

    /**
     * 关闭加载中的对话框
     */
    @Override
    public void dismissProgressDialog() {
        // Relies on showProgressDialog having created mDialog first, as compressImage does before
        // any upload callback can call this.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
