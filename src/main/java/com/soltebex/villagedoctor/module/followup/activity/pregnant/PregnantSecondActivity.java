/*
 * Drives the form for a second-to-fifth prenatal follow-up visit, either as a new record or as an
 * edit of an existing one, chosen by the isRedact extra. getIntentData unpacks the extras that
 * newInstance packed, and initView and initData rely on those fields already being set; initData
 * then fills the form with defaults or with the stored record. The dialog methods keep the
 * selected indices (selectedClassify, selectedProtein, selectedArrayGuidance, selectedTransfer) in
 * step with the visible text, and doCheckParams reads those indices back into followupBean when
 * the user submits. Submission compresses and uploads any local images first, then sends the
 * merged URL list with the form to the add or alter endpoint, saves a work-log entry, posts a
 * RefreshEvent and closes the screen.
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
import com.soltebex.villagedoctor.common.utils.CalculateUtil;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.BaseFollowupActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.PregnantFirstBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantSecondBean;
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
import java.util.Calendar;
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
 * Acts as its own photo-grid delegate, so the add and delete taps on bnplImages arrive in
 * onClickAddNinePhotoItem and onClickDeleteNinePhotoItem below.
 */
public class PregnantSecondActivity extends BaseFollowupActivity implements BGAEditableNinePhotoLayout.Delegate {
    /**
     * Passed to Matisse.forResult in chooseImage and matched again in onActivityResult, so picked
     * images are only accepted from that request.
     */
    private static final int REQUEST_CODE_CHOOSE = 103;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.sev_weeks)
    SettingEditView sevWeeks;
    @BindView(R.id.sev_complaint)
    SettingEditView sevComplaint;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.sev_height_fundus)
    SettingEditView sevHeightFundus;
    @BindView(R.id.sev_circumference)
    SettingEditView sevCircumference;
    @BindView(R.id.sev_fetal_position)
    SettingEditView sevFetalPosition;
    @BindView(R.id.sev_fetal_heart_rate)
    SettingEditView sevFetalHeartRate;
    @BindView(R.id.sev_hemoglobin)
    SettingEditView sevHemoglobin;
    @BindView(R.id.siv_urine_protein)
    SettingItemView sevUrineProtein;
    @BindView(R.id.sev_other_check)
    SettingEditView sevOtherCheck;
    @BindView(R.id.sev_classify_other)
    SettingEditView sevClassifyOther;
    @BindView(R.id.sev_transfer_reason)
    SettingEditView sevTransferReason;
    @BindView(R.id.sev_transfer_dept)
    SettingEditView sevTransferDept;
    @BindView(R.id.sev_visit_doctor)
    SettingEditView sevVisitDoctor;
    @BindView(R.id.siv_visit_date)
    SettingItemView sivVisitDate;
    @BindView(R.id.siv_project)
    SettingItemView sivProject;
    @BindView(R.id.siv_classify)
    SettingItemView sivClassify;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.sev_guidance_other)
    SettingEditView sevGuidanceOther;
    @BindView(R.id.siv_transfer)
    SettingItemView sivTransfer;
    @BindView(R.id.siv_next_date)
    SettingItemView sivNextDate;
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Created lazily by showProgressDialog and reused afterwards; dismissProgressDialog expects it
     * to exist already.
     */
    private ProgressDialog mDialog;

    /**
     * Resident and construction record behind this visit; initData closes the screen when it is
     * missing, and offline submission flags the visit number on it.
     */
    private VillagerFollowupBean extra;
    /**
     * Visit number, expected to be 2 to 5; it sets the title, the project text, which guidance
     * list is offered, the key_followup_id sent to the server and which offline flag is set.
     */
    private int count;
    /**
     * Dialog index for the classify choice; starting at 0 means the first option is pre-checked on
     * a new record, and in edit mode it is set to the stored 1-based key minus one.
     */
    private int selectedClassify = 0;
    /**
     * -1 leaves no urine-protein item pre-checked in the single-choice dialog until a value is
     * chosen or loaded.
     */
    private int selectedProtein = -1;
    /**
     * Zero-based indices of the checked guidance items; the empty array opens the multi-choice
     * dialog with nothing checked.
     */
    private Integer[] selectedArrayGuidance = {};
    /**
     * -1 means no transfer option chosen yet; getSingleChoiceKey turns it into the
     * transferTreatment value at submit time.
     */
    private int selectedTransfer = -1;
    /**
     * Filled from the form in doCheckParams and read by doUploadFollowup; name, number and ids are
     * set once in initData.
     */
    private PregnantSecondBean followupBean = new PregnantSecondBean();
    //判断是修改还是新增
    private boolean isRedact;
    /**
     * Despite its name this holds the PregnantSecondBean passed as key_2, the stored visit being
     * edited; initData reads it only when isRedact is true.
     */
    private PregnantSecondBean pregnantFirstBean;
    private String name;
    private String number;
    //首次随访数据
    private PregnantFirstBean serializableExtra;
    //首次随访的末次月经
    private String lastMenstrualPeriod;

    /**
     * Server id of the record being edited, passed to alterGravida; it is only read on the edit
     * path.
     */
    private String dataID;


    /**
     * Starts this screen with every value packed under the extra keys that getIntentData reads
     * back, so keys changed here must be changed there too.
     */
    public static void newInstance(Context context, VillagerFollowupBean extra, int count,
        PregnantFirstBean pregnantFirstBean, boolean isRedact, PregnantSecondBean pregnantSecondBean, String name,
        String number,int soucrc,String dataID) {
        context.startActivity(new Intent(context, PregnantSecondActivity.class)
            .putExtra("bean", extra)
            .putExtra("count", count)
            .putExtra("key_1", pregnantFirstBean)
            .putExtra("isRedact", isRedact)
            .putExtra("key_2", pregnantSecondBean)
            .putExtra("key_3", name)
            .putExtra("key_4", number)
            .putExtra("key_5", soucrc)
            .putExtra("key_6", dataID)
        );
    }


    @Override
    protected String getTitleString() {
        // Builds the title from the visit number, e.g. count 3 yields the third-visit caption.
        return "第" + count + "次产前随访";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_prenatal_s_add;
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Each extra is copied into a field here because initView and initData read these fields
        // rather than the Intent.
        extra = getIntent().getParcelableExtra("bean");
        // key_1 carries the first-visit record, whose last menstrual period drives the
        // gestational-week calculation in initView.
        serializableExtra = (PregnantFirstBean) intent.getSerializableExtra("key_1");
        // Defaults to -1 when the extra is absent, which matches none of the 2 to 5 branches
        // elsewhere.
        count = getIntent().getIntExtra("count", -1);
        isRedact = getIntent().getBooleanExtra("isRedact", false);
        pregnantFirstBean = (PregnantSecondBean) getIntent().getSerializableExtra("key_2");
        name = getIntent().getStringExtra("key_3");
        number = getIntent().getStringExtra("key_4");
        dataID = getIntent().getStringExtra("key_6");
        Log.d("孕妇编辑","编辑数据ID= "+dataID);

    }

    @Override
    public void initView() {
        // Reuses the title bar's right-hand text as the upload button.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst drops further clicks for one second after the first, so a double tap
        // cannot send the same visit twice.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            hideSoftKeyboard();
            // Submission only proceeds when validation passes; with images present the network
            // call waits for compressImage and upLoadImage to finish, otherwise it is sent
            // straight away with no pictures.
            if (doCheckParams()) {
                if (bnplImages.getItemCount() > 0) {
                    Log.d("修改图片", "执行提交= " + bnplImages.getData().size());
                    compressImage(bnplImages.getData());
                } else {
                    doUploadFollowup(null);
                }
            }
        }));
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            // Returning false hides the keyboard but leaves the touch unconsumed, so the scroll
            // view still scrolls.
            @Override public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        //孕周根据首次随访的末次月经计算
        if (serializableExtra != null) {
            // Gestational weeks are only prefilled here when the first-visit record was supplied.
            Log.d("yuncanfu","tishi = "+serializableExtra.getLastMenstrualPeriod());
            lastMenstrualPeriod = serializableExtra.getLastMenstrualPeriod();
            // A real date is measured against today; the "不详" marker cannot be measured, so the
            // weeks stored on the edited record are shown instead when there is one.
            if (!TextUtils.isEmpty(lastMenstrualPeriod) && !"不详".equals(lastMenstrualPeriod)) {
                setLastMenstrualPeriod(TimeUtils.getCurrentDay(), lastMenstrualPeriod);
            } else if ("不详".equals(lastMenstrualPeriod)) {
                if (pregnantFirstBean != null) {
                    sevWeeks.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getGestationalWeeks()));
                }

            }
        }
        // Sets up the classify and transfer rows from the same option maps that their dialogs
        // list.
        CalculateUtil.getOne2(PregnantUtils.getException(), sivClassify);
        CalculateUtil.getOne2(PregnantUtils.getTransfer(), sivTransfer);
        // Routes photo-grid taps back to this activity's delegate methods.
        bnplImages.setDelegate(this);
    }

    /**
     * Writes "weeks+days" between the last-period date moci and the visit date time, both in
     * yyyy-MM-dd form, into the weeks field; an empty moci blanks the field.
     */
    private void setLastMenstrualPeriod(String time, String moci) {
        //- 设置孕周
        if (TextUtils.isEmpty(moci)) {
            sevWeeks.setContentText("");
            return;
        }
        // 随访日期
        Calendar visitCalender = TimeUtils.getCalendar(time, "yyyy-MM-dd");
        // 末次月经日期
        Calendar visitCalender1 = TimeUtils.getCalendar(moci, "yyyy-MM-dd");
        // 两个日期之间相差的天数
        long days = (visitCalender.getTimeInMillis() - visitCalender1.getTimeInMillis()) / 1000 / 60 / 60 / 24;
            // days is whole days from the last period to the visit, because integer division drops
            // any part day.
            Log.d("测试下日期","结果1= "+days);
        // 将天转换为周
        if (days >= 0) {
            // Whole weeks and the leftover days, e.g. 45 days gives "6+3"; a negative span,
            // meaning a last period after the visit, blanks the field instead.
            sevWeeks.setContentText(days / 7 + "+" + days % 7);
            Log.d("测试下日期","结果2= "+days / 7 + "+" + days % 7);

        } else {
            sevWeeks.setContentText("");
        }

    }

    @Override
    public void initData() {
        // Without the resident record there are no ids to submit, so the screen closes before
        // anything is filled.
        if (extra == null) {
            finish();
        } else {
            // Name, number and the two ids go straight into followupBean, because doCheckParams
            // never reads them from the form.
            followupBean.setName(extra.getName());
            followupBean.setNumber(extra.getNumber());
            followupBean.setContractId(extra.getResidentId());
            followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
            // New record: the name, number, visit label, current user as doctor and today as visit
            // date are defaults the user can still change.
            if (!isRedact) {
                Log.d("2-5次随访", "随访");
                sevName.setContentText(followupBean.getName());
                sevNumber.setContentText(followupBean.getNumber());
                sivProject.setContentText("第" + count + "次");
                User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
                if (currentUser != null) {
                    sevVisitDoctor.setContentText(currentUser.getName());
                }
                sivVisitDate.setContentText(TimeUtils.getCurrentDay());
            } else {
                Log.d("2-5次随访", "修改");
                // Edit mode replaces the contract id taken from getResidentId above with
                // getContractId.
                followupBean.setContractId(extra.getContractId());
                followupBean.setPerinatalConstructionId(String.valueOf(extra.getId()));
                if (!TextUtils.isEmpty(name)) {
                    sevName.setContentText(name);
                }
                if (!TextUtils.isEmpty(number)) {
                    sevNumber.setContentText(number);
                }
                sivProject.setContentText("第" + count + "次");
                // From here every form field is loaded from the stored record, with nulls turned
                // into empty text.
                sivVisitDate.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVisitDate()));
                if (!TextUtils.isEmpty(pregnantFirstBean.getGestationalWeeks())) {
                    // A stored "不详" is shown as blank, so doCheckParams will ask for the weeks
                    // before resubmitting.
                    if ("不详".equals(pregnantFirstBean.getGestationalWeeks())) {
                        sevWeeks.setContentText("");
                    } else {
                        sevWeeks.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getGestationalWeeks()));
                    }
                }
                sevComplaint.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getMainComplaint()));
                sevWeight.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getWeight()));
                sevHeightFundus.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getHeightOfFundus()));
                sevCircumference.setContentText(
                    StringUtils.emptyIfNull(pregnantFirstBean.getAbdominalCircumference()));
                sevFetalPosition.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getFetalPosition()));
                sevFetalHeartRate.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getFetalHeartRate()));

                etSbp.setText(StringUtils.emptyIfNull(pregnantFirstBean.getSbpblood()));
                etDbp.setText(StringUtils.emptyIfNull(pregnantFirstBean.getDbpblood()));
                sevHemoglobin.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getHemoglobin()));
                sevUrineProtein.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getUrineProtein()));
                //设置选择哪一项
                if (!TextUtils.isEmpty(pregnantFirstBean.getUrineProtein())) {
                    // Maps the stored urine-protein symbol to its dialog index so the dialog opens
                    // on the saved choice; an unrecognised symbol keeps -1.
                    if ("-".equals(pregnantFirstBean.getUrineProtein())) {
                        selectedProtein = 0;
                    } else if ("+".equals(pregnantFirstBean.getUrineProtein())) {
                        selectedProtein = 1;
                    } else if ("+-".equals(pregnantFirstBean.getUrineProtein())) {
                        selectedProtein = 2;
                    } else if ("++".equals(pregnantFirstBean.getUrineProtein())) {
                        selectedProtein = 3;
                    } else if ("+++".equals(pregnantFirstBean.getUrineProtein())) {
                        selectedProtein = 4;
                    } else if ("++++".equals(pregnantFirstBean.getUrineProtein())) {
                        selectedProtein = 5;
                    }
                }
                sevOtherCheck.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getOtherCheck()));
                if (!TextUtils.isEmpty(pregnantFirstBean.getClassify())) {
                    Log.d("修改数据", "分类  数据= " + pregnantFirstBean.getClassify());
                    // classify is stored as JSON with a 1-based "select" key and an optional
                    // "other" text, the same shape getClassify writes.
                    Map<String, String> map = GsonUtils.fromJson(pregnantFirstBean.getClassify(),
                        new TypeToken<Map<String, String>>() {
                        });
                    if (map != null) {
                        String select = map.get("select");
                        String other = map.get("other");
                        //  这里取得数据需要减一
                        selectedClassify = Integer.parseInt(select) - 1;
                        // Stored key "2" becomes dialog index 1, and the row text is looked up
                        // from the key itself.
                        sivClassify.setContentText(
                            FollowUpUtils.getSingleChoiceResult(select, PregnantUtils.getException()));
                        // The free-text field only reappears when the saved record has other text
                        // in it.
                        if (!TextUtils.isEmpty(other)) {
                            sevClassifyOther.setVisibility(View.VISIBLE);
                            sevClassifyOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }
                }

                if (!TextUtils.isEmpty(pregnantFirstBean.getGuidance())) {
                    Log.d("修改数据", "指导  数据= " + pregnantFirstBean.getGuidance());
                    // guidance is JSON whose "select" holds comma-separated 1-based keys, e.g.
                    // "1,3", the shape getGuidance() produces.
                    Map<String, String> map = GsonUtils.fromJson(pregnantFirstBean.getGuidance(),
                        new TypeToken<Map<String, String>>() {
                        });
                    String select = map.get("select");
                    if (!TextUtils.isEmpty(select)) {
                        String[] split = select.split(",");
                        Integer[] ints = new Integer[split.length];
                        //- 将数据减1
                        for (int i = 0; i < split.length; i++) {
                            // Empty pieces such as the one after a trailing comma are skipped and
                            // leave a null slot in the array.
                            if(!TextUtils.isEmpty(split[i])){
                                // Converts each 1-based key to a zero-based dialog index, so "1,3"
                                // becomes {0, 2}.
                                ints[i] = Integer.parseInt(split[i]) - 1;
                            }
                        }
                        selectedArrayGuidance = ints;
                    }

                    // The displayed text is rebuilt from the same JSON through the visit-specific
                    // guidance map.
                    sivGuidance.setContentText(getGuidance(pregnantFirstBean.getGuidance()));
                    if (map.containsKey("other")) {
                        String other = map.get("other");
                        if (!TextUtils.isEmpty(other)) {
                            sevGuidanceOther.setVisibility(View.VISIBLE);
                            sevGuidanceOther.setContentText(StringUtils.emptyIfNull(other));
                        }
                    }

                }

                if (!TextUtils.isEmpty(pregnantFirstBean.getTransferTreatment())) {
                    Log.d("修改数据", "转诊  数据= " + pregnantFirstBean.getTransferTreatment());
                    // The stored transfer key is 1-based, so "2" becomes index 1, the choice that
                    // showTransfer links to the reason and department fields.
                    selectedTransfer = Integer.parseInt(pregnantFirstBean.getTransferTreatment()) - 1;
                    sivTransfer.setContentText(FollowUpUtils.getSingleChoiceResult(
                        pregnantFirstBean.getTransferTreatment(), PregnantUtils.getTransfer()));
                }

                // The reason and department fields are shown only when the record has text for
                // them and are otherwise hidden.
                if (!TextUtils.isEmpty(pregnantFirstBean.getTransferTreatmentReason())) {
                    sevTransferReason.setVisibility(View.VISIBLE);
                    sevTransferReason.setContentText(
                        StringUtils.emptyIfNull(pregnantFirstBean.getTransferTreatmentReason()));
                } else {
                    sevTransferReason.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(pregnantFirstBean.getMechanismDept())) {
                    Log.d("修改数据", "转诊科室  数据= " + pregnantFirstBean.getMechanismDept());
                    sevTransferDept.setVisibility(View.VISIBLE);
                    sevTransferDept.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getMechanismDept()));
                } else {
                    sevTransferDept.setVisibility(View.GONE);
                }

                sivNextDate.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getNextVisitDate()));
                sevVisitDoctor.setContentText(StringUtils.emptyIfNull(pregnantFirstBean.getVisitDoctor()));
                //图片处理
                List<Map<String, String>> imgList =
                    GsonUtils.fromJson(pregnantFirstBean.getPic(), new TypeToken<List<Map<String, String>>>() {
                    });

                // pic is a JSON list of maps and only each map's "url" is put into the grid; these
                // http URLs are later treated as already uploaded by compressImage.
                if (imgList != null) {
                    ArrayList<String> urlList = new ArrayList<>();
                    for (Map<String, String> map : imgList) {
                        urlList.add(map.get("url"));
                    }
                    bnplImages.setData(urlList);
                }

                //备注
                Log.d("备注","获取数据= "+pregnantFirstBean.getRemarkContent());
                // The remark is only written when present, leaving the field's existing content
                // otherwise.
                if (!TextUtils.isEmpty(pregnantFirstBean.getRemarkContent())) {
                    etRemark.setText(pregnantFirstBean.getRemarkContent());
                }

            }
        }
    }

    /**
     * 将指导的 JSON 转换为显示文字
     */
    private String getGuidance(String json) {
        // Turns guidance JSON into display text; an unparsable JSON or an empty "select" gives an
        // empty string.
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (map == null) {
            return "";
        }
        String select = map.get("select");
        String other = map.get("other");
        if (select == null || select.equals("")) {
            return "";
        }
        LinkedHashMap<String, String> guidance = new LinkedHashMap<>();
        // The key-to-label map depends on the visit number, matching the list that showGuidance
        // offers for the same count.
        if (count == 2) {
            guidance = PregnantUtils.getGuidanceS2();
        } else if (count == 3) {
            guidance = PregnantUtils.getGuidanceS3();
        } else if (count == 4 || count == 5) {
            guidance = PregnantUtils.getGuidanceS4_5();
        }
        String[] split = select.split(",");
        StringBuilder sb = new StringBuilder();
        for (String aSplit : split) {
            String s2 = guidance.get(aSplit);
            // Each label is followed by the "、" separator, e.g. keys "1,3" give "label1、label3、"
            // before trimming.
            sb.append(s2).append("、");
        }
        String result = sb.toString();
        // Drops the last character, which is the trailing single-character separator.
        result = result.substring(0, result.length() - 1);
        return result;
    }

    @OnClick({ R.id.siv_visit_date, R.id.scrollView, R.id.siv_urine_protein, R.id.siv_classify, R.id.siv_guidance,
        R.id.siv_transfer, R.id.siv_next_date }) public void onViewClicked(View view) {
        // Visit and next-visit dates use date pickers, the others open choice dialogs; a tap on
        // the scroll view only hides the keyboard.
        switch (view.getId()) {
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            case R.id.siv_urine_protein:
                showprotein();
                break;
            case R.id.siv_classify:
                showClassify();
                break;
            case R.id.siv_guidance:
                showGuidance();
                break;
            case R.id.siv_transfer:
                showTransfer();
                break;
            case R.id.siv_visit_date:
                // The visit-date picker also recalculates the gestational weeks, because the weeks
                // are counted up to the visit date rather than today.
                FollowUpUtils.showDatePickDialog(this, sivVisitDate.getContentView(), true, false,
                    new DateSetCallback() {
                        @Override
                        public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                            // 有末次月经时，按新的随访日期重新计算孕周
                            if (!TextUtils.isEmpty(lastMenstrualPeriod)) {
                                // Rebuilds the chosen date as yyyy-MM-dd so setLastMenstrualPeriod
                                // can parse it in the same format as the last-period date.
                                Calendar calendar1 = Calendar.getInstance();
                                calendar1.set(year, monthOfYear, dayOfMonth);
                                String s = DateUtils.formatDate(calendar1, "yyyy-MM-dd");
                                // An unknown last period is passed as empty, which clears the
                                // weeks field so it must be typed in.
                                if ("不详".equals(lastMenstrualPeriod)) {
                                    setLastMenstrualPeriod(s, "");
                                } else {
                                    setLastMenstrualPeriod(s, lastMenstrualPeriod);
                                }

                                Log.d("随访日期","结果1== "+ s);
                            }
                        }

                        @Override
                        public void onDateClear() {

                        }
                    });
                break;
            case R.id.siv_next_date:
                // The next-visit date has no effect on the weeks, so the plain picker is enough.
                FollowUpUtils.showDatePickDialog(this, sivNextDate.getContentView());
                break;
        }
    }

    private void showprotein() {
        new MaterialDialog.Builder(this)
            .title("尿蛋白")
            .items(FollowUpUtils.map2List(PregnantUtils.getProtein()))
            .itemsCallbackSingleChoice(selectedProtein, (dialog, itemView, which, text) -> {
                selectedProtein = which;
                sevUrineProtein.setContentText(text.toString());
                // Returning false leaves the single-choice dialog to its default handling instead
                // of confirming the choice here.
                return false;
            })
            .show();
    }

    private void showClassify() {
        new MaterialDialog.Builder(this)
            .title(getString(R.string.followup_ps_classify))
            .items(FollowUpUtils.map2List(PregnantUtils.getException()))
            .itemsCallbackSingleChoice(selectedClassify, (dialog, itemView, which, text) -> {
                selectedClassify = which;
                sivClassify.setContentText(text.toString());
                // Only the second option opens the free-text field; any other choice hides and
                // clears it so stale text is not read by getClassify.
                if (which == 1) {
                    sevClassifyOther.setVisibility(View.VISIBLE);
                } else {
                    sevClassifyOther.setVisibility(View.GONE);
                    sevClassifyOther.setContentText("");
                }
                return false;

            })
            .show();
    }

    private void showGuidance() {
        List<DialogItem> items = new ArrayList<>();
        // Offers the guidance list for this visit number, the same maps getGuidance(String) uses
        // to turn keys back into labels.
        if (count == 2) {
            items.addAll(FollowUpUtils.map2List(PregnantUtils.getGuidanceS2()));
        }
        if (count == 3) {
            items.addAll(FollowUpUtils.map2List(PregnantUtils.getGuidanceS3()));
        }
        if (count == 4 || count == 5) {
            items.addAll(FollowUpUtils.map2List(PregnantUtils.getGuidanceS4_5()));
        }
        new MaterialDialog.Builder(this).title(getString(R.string.followup_ps_guidance))
            .items(items)
            .itemsCallbackMultiChoice(selectedArrayGuidance, (dialog, which, text) -> {
                selectedArrayGuidance = which;
                sivGuidance.setContentText(StringUtils.array2String(text, "、"));
                boolean hasOther = false;
                // The last item of the list is treated as the "other" choice that needs free text.
                for (Integer i : which) {
                    if (i == items.size() - 1) {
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
                // Returning true accepts the change to the checked items.
                return true;
            })
            .alwaysCallMultiChoiceCallback()
            .positiveText("确定")
            .show();
    }

    private void showTransfer() {
        new MaterialDialog.Builder(this).title(getString(R.string.followup_pf_transfer))
            .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
            .itemsCallbackSingleChoice(selectedTransfer, (dialog, itemView, which, text) -> {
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

    private boolean doCheckParams() {
        // Copies every form field into followupBean before checking, so doUploadFollowup reads the
        // same values that passed validation.
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setGestationalWeeks(sevWeeks.getContentText());
        followupBean.setMainComplaint(sevComplaint.getContentText());
        followupBean.setWeight(sevWeight.getContentText());
        followupBean.setHeightOfFundus(sevHeightFundus.getContentText());
        followupBean.setAbdominalCircumference(sevCircumference.getContentText());
        followupBean.setFetalPosition(sevFetalPosition.getContentText());
        followupBean.setFetalHeartRate(sevFetalHeartRate.getContentText());
        followupBean.setSbpblood(etSbp.getText().toString());
        followupBean.setDbpblood(etDbp.getText().toString());
        followupBean.setHemoglobin(sevHemoglobin.getContentText());
        followupBean.setUrineProtein(sevUrineProtein.getContentText());

        followupBean.setOtherCheck(sevOtherCheck.getContentText());
        followupBean.setClassify(getClassify());
        followupBean.setGuidance(getGuidance());
        // Turns the transfer index back into its option key; it runs even when nothing was chosen
        // (-1).
        followupBean.setTransferTreatment(FollowUpUtils.getSingleChoiceKey(selectedTransfer, FollowUpUtils.map2List(PregnantUtils.getTransfer())));
        followupBean.setTransferTreatmentReason(sevTransferReason.getContentText());
        followupBean.setMechanismDept(sevTransferDept.getContentText());
        followupBean.setNextVisitDate(sivNextDate.getContentText());
        followupBean.setVisitDoctor(sevVisitDoctor.getContentText());
        // Checks stop at the first failure with a toast: the ids set in initData, then the visit
        // date, then the gestational weeks; every other field is optional.
        if (TextUtils.isEmpty(followupBean.getContractId())
            || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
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

    private String getClassify() {
        // Turns the classify index back into its option key, the value initData later parses back
        // with parseInt.
        String key = FollowUpUtils.getSingleChoiceKey(selectedClassify,
                FollowUpUtils.map2List(PregnantUtils.getException()));
        String other = sevClassifyOther.getContentText();
        // Returns null when neither a choice nor other text exists, so no classify value is sent.
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(other)) {
            return null;
        }
        // Writes the {"select","other"} JSON that initData parses back in edit mode.
        Map<String, String> map = new HashMap<>(2);
        map.put("select", key);
        map.put("other", other);
        return GsonUtils.toJson(map);
    }

    /**
     * Unlike getClassify, this always returns JSON, with an empty select string when nothing is
     * checked.
     */
    private String getGuidance() {
        String ids = "";
        if (selectedArrayGuidance != null) {
            // Turns the checked indices into the comma-separated key string that initData reads
            // back by subtracting one from each key.
            ids = FollowUpUtils.array2StringIdMinus(selectedArrayGuidance, ",");
        }
        String other = sevGuidanceOther.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        map.put("select", ids);
        map.put("other", other);
        return GsonUtils.toJson(map);
    }

    private void doUploadFollowup(List<String> urlList) {
        // 封装数据
        Map<String, String> params = new HashMap<>(30);
        params.put("contractId", followupBean.getContractId());
        params.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        // project is the visit number as text, e.g. "3".
        params.put("project", count + "");
        params.put("visitDate", followupBean.getVisitDate());
        params.put("gestationalWeeks", followupBean.getGestationalWeeks());
        params.put("mainComplaint", followupBean.getMainComplaint());
        params.put("weight", followupBean.getWeight());
        params.put("heightOfFundus", followupBean.getHeightOfFundus());
        params.put("abdominalCircumference", followupBean.getAbdominalCircumference());
        params.put("fetalPosition", followupBean.getFetalPosition());
        params.put("fetalHeartRate", followupBean.getFetalHeartRate());
        params.put("sbpblood", followupBean.getSbpblood());
        params.put("dbpblood", followupBean.getDbpblood());
        params.put("hemoglobin", followupBean.getHemoglobin());
        params.put("urineProtein", followupBean.getUrineProtein());
        params.put("otherCheck", followupBean.getOtherCheck());
        params.put("classify", followupBean.getClassify());
        params.put("guidance", followupBean.getGuidance());
        params.put("transferTreatment", followupBean.getTransferTreatment());
        params.put("transferTreatmentReason", followupBean.getTransferTreatmentReason());
        params.put("mechanismDept", followupBean.getMechanismDept());
        params.put("nextVisitDate", followupBean.getNextVisitDate());
        params.put("visitDoctor", followupBean.getVisitDoctor());
        params.put("remarkContent", etRemark.getText().toString().trim());
        // Each image becomes a map of file name and URL, the list shape initData reads back from
        // pic; with no images pic is sent empty.
        if (urlList != null && urlList.size() > 0) {
            List<Map<String, String>> imgList = new ArrayList<>();
            for (String url : urlList) {
                Map<String, String> imgMap = new HashMap<>();
                // The name is everything after the last slash, e.g. ".../temp/a1.jpg" gives
                // "a1.jpg".
                imgMap.put("name", url.substring(url.lastIndexOf("/") + 1));
                imgMap.put("url", url);
                imgList.add(imgMap);
            }
            params.put("pic", GsonUtils.toJson(imgList));
        } else {
            params.put("pic", "");
        }
        //- 数据保存和传输是要用
        params.put("key_followup_info", followupBean.getName());
        //- 第几次随访
        if (count == 2) {
            // Codes 302 to 305 stand for visits 2 to 5 and are reused as the work-log type; any
            // other count sends no code.
            params.put("key_followup_id", "302");
        } else if (count == 3) {
            params.put("key_followup_id", "303");
        } else if (count == 4) {
            params.put("key_followup_id", "304");
        } else if (count == 5) {
            params.put("key_followup_id", "305");
        }
        // Only this filtered copy is submitted and logged, not params itself.
        HashMap<String, String> map = StringUtils.removeMapNullEmpty(params);
        Log.d("2-5", "提交数据=" + map.toString());
        //- 离线模式处理
        if (UserSpUtils.getInstance().isOfflineMode()) {
            // In offline mode the visit-number flag on extra is set and cached before the request
            // is sent, whatever its outcome.
            if (count == 2) {
                extra.setSecond(1);
            } else if (count == 3) {
                extra.setThird(1);
            } else if (count == 4) {
                extra.setFourth(1);
            } else if (count == 5) {
                extra.setFifth(1);
            }
            CacheDB.updateCacheMark(extra);
        }
        // A new record goes to addGravida, an edit to alterGravida with dataID; both success paths
        // log the work, refresh listeners and close the screen.
        if (!isRedact) {
            addCallList(FollowupServiceManager.addGravida(map, new MyResponseCallback<MyHttpResult>(this) {

                // The work log records the current time, the visit code, the resident, the visit
                // date, 0 for offline or 1 for online, and the submitted map as JSON.
                @Override public void onSuccessResult(MyHttpResult result) {
                    //- 保存数据处理
                    WorkLogModel workLogModel = new WorkLogModel(TimeUtils.getCurrentTime(), map.get("key_followup_id"),
                        followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(),
                        map.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(map));
                    //- 保存数据
                    WorkLogDB.saveWorkLog(workLogModel);
                    // Posting RefreshEvent before finish lets screens subscribed to it reload the
                    // visit list.
                    Log.d("本地数据", "提交数据新增=" + workLogModel.toString());
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();

                }

                @Override public void onError(TxException e) {

                }
            }));

        } else {
            // Same payload as the add call, sent against the existing record id.
            addCallList(FollowupServiceManager.alterGravida(dataID, map, new MyResponseCallback<MyHttpResult>(this) {
                @Override public void onSuccessResult(MyHttpResult result) {
                    // The edit is logged the same way as a new record.
                    WorkLogModel workLogModel = new WorkLogModel(TimeUtils.getCurrentTime(), map.get("key_followup_id"),
                        followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(),
                        map.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(map));
                    WorkLogDB.saveWorkLog(workLogModel);
                    ToastUtils.showLong("随访修改成功");
                    Log.d("本地数据", "提交数据修改=" + workLogModel.toString());
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                @Override public void onError(TxException e) {

                }
            }));

        }

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the picker started in chooseImage is appended to the grid.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) pathList);
        }
    }

    @Override public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view,
        int position, ArrayList<String> models) {
        // Passes the current image count so the picker only allows what is left of the three-image
        // limit.
        chooseImage(bnplImages.getItemCount());
    }

    @Override public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view,
        int position, String model, ArrayList<String> models) {
        // Removing the item from the grid is enough, because submission reads the image list from
        // the grid.
        bnplImages.removeItem(position);
    }

    /**
     * Asks for camera, storage and phone-state permissions, then opens the picker; if they are
     * refused it shows a toast and opens nothing.
     */
    @Override public void chooseImage(int index) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            if (aBoolean) {
                // The picker takes JPEG and PNG only, allows camera capture through the app's
                // FileProvider authority and accepts 3 minus index images, e.g. 1 already shown
                // leaves 2.
                Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor.FileProvider"))
                    //- 设置图片数量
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
     * Splits the grid paths into URLs that are already uploaded and local files; when every path
     * is a URL it skips compression and upload entirely.
     */
    private void compressImage(ArrayList<String> mPathList) {
        final List<String> localList = new ArrayList<>();
        final List<String> cloudList = new ArrayList<>();
        for (String path : mPathList) {
            if (path.startsWith("http")) {
                cloudList.add(path);
            } else {
                localList.add(path);
            }
        }
        if (cloudList.size() == mPathList.size()) {
            doUploadFollowup(cloudList);
            return;
        }
        // Shown here and dismissed only in upLoadImage's callbacks, so it stays up through both
        // compression and upload.
        showProgressDialog(null, "正在上传图片...");
        final List<String> compressList = new ArrayList<>();
        // Compressed copies go to a temp directory that upLoadImage deletes on success or failure.
        String path = FileUtils.getExternalRootPtah("temp");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Luban skips compressing files under 100 KB and calls back once per file, so completion
        // is detected by counting results.
        Luban.with(this)
            .load(localList)
            .ignoreBy(100)
            .setTargetDir(path)
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Empty paths and GIFs are excluded from compression.
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            })
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    // Once results for all local files are in, the compressed paths are uploaded,
                    // unless one failed (marked by ""), in which case the originals are sent
                    // instead.
                    compressList.add(file.getAbsolutePath());
                    if (compressList.size() == localList.size()) {
                        upLoadImage(compressList.contains("") ? localList : compressList, cloudList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed file still counts toward completion, and the "" marker makes the
                    // upload fall back to the original files.
                    compressList.add("");
                    if (compressList.size() == localList.size()) {
                        upLoadImage(localList, cloudList);
                    }
                }
            }).launch();

    }

    public void upLoadImage(List<String> localList, final List<String> cloudList) {
        // Uploads the local files in one request; the server URLs it returns are then combined
        // with the already-uploaded ones.
        TxFileManager.uploadMulti(localList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                dismissProgressDialog();
                List<String> urlList = files.getResult();
                // The new URLs come first and the earlier http ones after them, so the saved order
                // can differ from the grid's order.
                urlList.addAll(cloudList);
                doUploadFollowup(urlList);
                // The temp copies are no longer needed once the URLs are returned.
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }

            @Override
            public void onError(TxException e) {
                // On failure the form is not submitted, so the user can tap upload again.
                dismissProgressDialog();
                ToastUtils.show("图片上传失败");
                FileUtils.deleteDir(FileUtils.getExternalRootPtah("temp"));
            }
        });
    }


    /**
     * Reuses one dialog; back can cancel it, which also cancels txCall when one is given, but a
     * touch outside does not.
     */
    @Override public void showProgressDialog(Call txCall, String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(msg);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialog -> {
            if (txCall != null) {
                txCall.cancel();
            }
        });
        // Not shown while the activity is finishing or when already visible, so repeated calls do
        // not stack dialogs.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override public void dismissProgressDialog() {
        // Relies on showProgressDialog having created mDialog first.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
