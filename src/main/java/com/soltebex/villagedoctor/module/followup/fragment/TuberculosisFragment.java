/*
 * Runs a follow-up visit form that either starts a blank record for a resident or loads one stored
 * record for editing, then submits it. initArguments reads what newInstance stored. initData then
 * fills in defaults or, in modification mode, chains getID and getDetail to turn the stored
 * strings and JSON back into widget text and selection indices. The choice dialogs keep those
 * indices in fields, and doCheckParams turns them back into keys when commitData runs. After
 * validation and an optional image upload, doUploadFollowup sends an add or modify request, saves
 * a work-log entry and posts a RefreshEvent.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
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
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisFirstUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Members such as hideSoftKeyboard, addCallList, upLoadImage, chooseImage, mPathList and
 * mImageExifList are not declared here and come from BaseVisitFragment.
 */
public class TuberculosisFragment extends BaseVisitFragment {

    /**
     * Touching the scroll area hides the soft keyboard twice over: through the touch listener set
     * in initView and through the scrollView case in onViewClicked.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;

    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.sev_treat_month)
    SettingEditView sevTreatMonth;
    @BindView(R.id.siv_guardian)
    SettingItemView sivGuardian;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;

    @BindView(R.id.siv_visit_symptom)
    SettingItemView sivVisitSymptom;

    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;


    /**
     * Each pair of boxes, the two smoking boxes and the two drinking boxes below, is saved as one
     * string in doCheckParams and split back into its two boxes in getDetail.
     */
    @BindView(R.id.et_smoking_1)
    EditText etSmoking1;
    @BindView(R.id.et_smoking_2)
    EditText etSmoking2;
    @BindView(R.id.et_drinking_1)
    EditText etDrinking1;
    @BindView(R.id.et_drinking_2)
    EditText etDrinking2;

    @BindView(R.id.sev_chemotherapy)
    SettingEditView sevChemotherapy;
    @BindView(R.id.siv_drug_usage)
    SettingItemView sivDrugUsage;
    @BindView(R.id.siv_dosage_form)
    SettingItemView sivDosageForm;
    @BindView(R.id.sev_forget_medicine_time)
    SettingEditView sevForgetMedicineTime;
    /**
     * sevBadEffect holds free text. It is shown when the second bad-effect option is picked or
     * when a loaded record has content; the complication pair below follows the same rule.
     */
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.sev_bad_effect)
    SettingEditView sevBadEffect;
    @BindView(R.id.siv_complication)
    SettingItemView sivComplication;
    @BindView(R.id.sev_complication)
    SettingEditView sevComplication;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_result)
    SettingEditView sevReferralResult;
    @BindView(R.id.sev_treatment_suggestion)
    SettingEditView sevTreatmentSuggestion;
    /**
     * The stop reason row and the stop date row are saved together as one JSON object in
     * getStopTreatment, under the keys reason and time.
     */
    @BindView(R.id.siv_stop_treatment)
    SettingItemView sivStopTreatment;
    @BindView(R.id.siv_stop_date)
    SettingItemView sivStopDate;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    /**
     * These fields, together with sevManagementDoctor, are packed into one JSON object by
     * getManagement and unpacked under the same six keys in getDetail.
     */
    @BindView(R.id.sev_should_visit)
    SettingEditView sevShouldVisit;
    @BindView(R.id.sev_real_visit)
    SettingEditView sevRealVisit;
    @BindView(R.id.sev_should_medicine)
    SettingEditView sevShouldMedicine;
    @BindView(R.id.sev_real_medicine)
    SettingEditView sevRealMedicine;
    @BindView(R.id.sev_management_rate)
    SettingEditView sevManagementRate;
    @BindView(R.id.sev_management_doctor)
    SettingEditView sevManagementDoctor;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Each single-choice field holds the zero-based position in its option list, with -1 meaning
     * nothing is picked, which MaterialDialog takes as no preselected item. getDetail sets these
     * from the 1-based stored keys by subtracting one, and doCheckParams maps them back to keys
     * through getSingleChoiceKey.
     */
    private int selectIndexGuardian = -1;
    private int selectIndexVisitType = -1;
    /**
     * An empty array means nothing is ticked. Both multi-choice arrays are passed to their dialogs
     * as the preselected positions.
     */
    private Integer[] selectIndexSymptom = new Integer[]{};
    private int selectIndexDrugUsage = -1;
    private Integer[] selectIndexDrugDosage = new Integer[]{};
    private int selectIndexBadEffect = -1;
    private int selectIndexComplication = -1;
    private int selectIndexStopTreatment = -1;

    /**
     * Built on the first showSymptomDialog call and then reused, so later openings keep the
     * dialog's own checked state and do not reread selectIndexSymptom.
     */
    private MaterialDialog symptomDialog;

    /**
     * The resident passed in through newInstance. If it is null, initData returns before filling
     * anything.
     */
    private FamilyBean familyBean;
    /**
     * One bean per fragment. doCheckParams overwrites its form fields on every submit, while
     * initData and getID set its contract id, number and name.
     */
    private TuberculosisBean followupBean = new TuberculosisBean();

    /**
     * The keys key_1 and modification must match the ones initArguments reads. The bean goes in
     * through putSerializable, so FamilyBean has to be Serializable for the cast back to work.
     */
    public static TuberculosisFragment newInstance(FamilyBean bean, boolean modification) {
        TuberculosisFragment fragment = new TuberculosisFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", bean);
        bundle.putBoolean("modification", modification);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_tuberculosis_add;
    }

    @Override
    public void initView() {
        // The listener returns false so the touch still reaches the scroll view, and scrolling
        // keeps working after the keyboard is hidden.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
    }

    /**
     * modification is true when editing an existing record. id is filled only by getID, when the
     * list call returns at least one row, and doUploadFollowup sends a modify request only when
     * both are set.
     */
    private boolean modification;
    private String id;

    @Override
    public void initArguments(Bundle bundle) {
        familyBean = (FamilyBean) bundle.getSerializable("key_1");
        modification = bundle.getBoolean("modification");
        Log.d("肺结核记录表", "状态2= " + modification);
    }

    @Override
    public void initData() {
        if (familyBean == null) {
            return;
        }
        // The contract id sent to the server is the family bean's resident id, while getID below
        // queries the list by the bean's contract id.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setNumber(familyBean.getNumber());
        followupBean.setName(familyBean.getName());

        // In modification mode the header rows are filled later, by getDetail or by getID's
        // empty-list branch, once the network reply arrives.
        if (modification) {
            getID(familyBean.getContractId());
        } else {
            setRemarkImageHeight(image1, image2, image3);
            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            sivVisitTime.setContentText(DateUtils.getCurrentDate());
        }
        //部分数据设置当前账号信息
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        // This runs at once, before any reply to getID. When getDetail later parses a management
        // JSON, sevManagementDoctor is replaced by the stored doctorName, while sevDoctorName
        // keeps the current user.
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
            sevManagementDoctor.setContentText(user.getName());
        }

    }

    /**
     * Asks the list service for page 1 with 10 rows for this contract and takes the id of the
     * first row, then loads that record through getDetail. An empty list means there is nothing to
     * edit, so the form falls back to the same defaults a new record gets in initData.
     */
    private void getID(String contractId) {
        addCallList(FollowupServiceManager.getTuberculosisList(contractId, 1, 10, new MyResponseCallback<MyHttpResult<PageBean<TuberculosisBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<TuberculosisBean>> data) {
                List<TuberculosisBean> list = data.getData().getList();
                Log.d("肺结核数据", "长度=" + list.size());
                if (list.size() > 0) {
                    id = list.get(0).getId();
                    //根据获取到的id调用详情接口
                    getDetail(id);
                } else {
                    // setRemarkImageHeight runs on every path that shows the form: in initData for
                    // a new record, here for an empty list, and in getDetail for a loaded record.
                    setRemarkImageHeight(image1, image2, image3);
                    //首次添加设置数据
                    followupBean.setContractId(familyBean.getResidentId());
                    followupBean.setNumber(familyBean.getNumber());
                    followupBean.setName(familyBean.getName());

                    sevName.setContentText(followupBean.getName());
                    sevNumber.setContentText(followupBean.getNumber());
                    sivVisitTime.setContentText(DateUtils.getCurrentDate());
                }
            }
            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * Fetches one record by id and copies every stored field into the widgets and selection
     * indices, so that a later submit writes the same keys back. Single-choice keys are 1-based: a
     * stored guardian of "2" becomes selectIndexGuardian 1 and shows the label for key 2 through
     * getSingleChoiceResult.
     */
    private void getDetail(String id) {
        addCallList(FollowupServiceManager.getTuberculosisDetail(id, new MyResponseCallback<MyHttpResult<TuberculosisBean>>() {
            @Override
            public void onSuccessResult(MyHttpResult<TuberculosisBean> data) {

                TuberculosisBean tuberculosisBean = data.getData();
                Log.d("肺结核数据", "详情 buliang fanying=" + tuberculosisBean.getBadEffect());
                Log.d("肺结核数据", "详情 bengfazheng=" + tuberculosisBean.getComplication());
                setRemarkImageHeight(image1, image2, image3);
                sevName.setContentText(tuberculosisBean.getName());
                sevNumber.setContentText(tuberculosisBean.getNumber());
                sivVisitTime.setContentText(tuberculosisBean.getVisitTime());
                sevTreatMonth.setContentText(tuberculosisBean.getTreatMonth());
                if (!TextUtils.isEmpty(tuberculosisBean.getGuardian())) {
                    // Integer.parseInt throws NumberFormatException if the stored key is not a
                    // plain integer.
                    selectIndexGuardian = Integer.parseInt(tuberculosisBean.getGuardian()) - 1;
                    sivGuardian.setContentText(FollowUpUtils.getSingleChoiceResult(tuberculosisBean.getGuardian(), TuberculosisUtils.getGuardianType()));
                }
                if (!TextUtils.isEmpty(tuberculosisBean.getVisitType())) {
                    selectIndexVisitType = Integer.parseInt(tuberculosisBean.getVisitType()) - 1;
                    sivVisitType.setContentText(FollowUpUtils.getSingleChoiceResult(tuberculosisBean.getVisitType(), TuberculosisUtils.getVisitType()));
                }
                // Symptom is a JSON object with the keys select and other. getSymptom fills both
                // the summary row and the free-text field.
                getSymptom(tuberculosisBean.getSymptom(), sivVisitSymptom, sevSymptomOther);
                Log.d("肺结核111", "抽烟------------- " + tuberculosisBean.getSmoking());
                Log.d("肺结核111", "喝酒--------------- " + tuberculosisBean.getDrinking());
                // The stored value has the form "first/second", built in doCheckParams. If both
                // boxes were left empty it is just "/", one character long, so this length check
                // skips parsing it. String.split drops trailing empty pieces: "10/" gives ["10"]
                // (length 1), while "/5" gives ["", "5"] (length 2) and only the second box is
                // filled.
                if (tuberculosisBean.getSmoking().length() > 1) {
                    String[] smo = tuberculosisBean.getSmoking().split("/");
                    if (smo.length == 1 && !TextUtils.isEmpty(smo[0])) {
                        etSmoking1.setText(smo[0]);
                    }
                    if (smo.length == 2) {
                        if (!TextUtils.isEmpty(smo[0])) {
                            etSmoking1.setText(smo[0]);
                        }
                        if (!TextUtils.isEmpty(smo[1])) {
                            etSmoking2.setText(smo[1]);
                        }

                    }
                }

                // Drinking uses the same first/second format and the same split rules as smoking
                // above.
                if (tuberculosisBean.getDrinking().length() > 1) {
                    String[] dri = tuberculosisBean.getDrinking().split("/");
                    if (dri.length == 1 && !TextUtils.isEmpty(dri[0])){
                        etDrinking1.setText(dri[0]);
                    }
                    if (dri.length == 2) {
                        if (!TextUtils.isEmpty(dri[0])){
                            etDrinking1.setText(dri[0]);
                        }
                        if (!TextUtils.isEmpty(dri[1])){
                            etDrinking2.setText(dri[1]);
                        }
                    }
                }

                sevChemotherapy.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getChemotherapy()));
                if (!TextUtils.isEmpty(tuberculosisBean.getUsages())) {//用法
                    selectIndexDrugUsage = Integer.parseInt(tuberculosisBean.getUsages()) - 1;
                    sivDrugUsage.setContentText(FollowUpUtils.getSingleChoiceResult(tuberculosisBean.getUsages(), TuberculosisUtils.getMedicineUsagesType()));
                }
                // Dosage form is stored as a plain comma-separated key list, not as JSON, which is
                // why it goes through getDosage rather than a JSON parse.
                getDosage(tuberculosisBean.getDosageForm(), sivDosageForm);
                //数据回显
                sevForgetMedicineTime.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getForgetMedicineTime()));

                // Bad effect is a JSON object with the keys select and content, the shape
                // getBadEffectJson writes. If the parse gives null, the whole block is skipped and
                // selectIndexBadEffect stays at -1.
                Map<String, String> bad = GsonUtils.fromJson(tuberculosisBean.getBadEffect(), new TypeToken<Map<String, String>>() {
                });
                if (null != bad) {
                    if (!TextUtils.isEmpty(bad.get("select"))) {//bad=[异常类型]
                        String select = bad.get("select");
                        if (!TextUtils.isEmpty(select)) {
                            // For a stored select of "2" the index is 1, the same position that
                            // makes showBadEffectDialog reveal the detail field. A missing or
                            // empty select leaves the index and the label unchanged.
                            selectIndexBadEffect = Integer.parseInt(select) - 1;
                            sivBadEffect.setContentText(FollowUpUtils.getSingleChoiceResult(select, TuberculosisUtils.getBadEffectType()));
                        }
                    }
                    if (!TextUtils.isEmpty(bad.get("content"))) {//bad=[异常内容]
                        String other = bad.get("content");
                        if (!TextUtils.isEmpty(other)) {
                            // The detail field is made visible whenever content exists, so a
                            // loaded record shows its text even though no dialog was opened.
                            sevBadEffect.setVisibility(View.VISIBLE);
                            sevBadEffect.setContentText(other);
                        }
                    }
                }

                Map<String, String> b = GsonUtils.fromJson(tuberculosisBean.getComplication(), new TypeToken<Map<String, String>>() {
                });
                if (null != b) {
                    String select = b.get("select");
                    String other = b.get("content");
                    if (!TextUtils.isEmpty(select)) {//bad=[异常类型]
                        // A stored select of "2" gives index 1, so the complication dialog reopens
                        // with the second option checked.
                        selectIndexComplication = Integer.parseInt(select) - 1;
                        // Complication shares the bad-effect option list for display, for the
                        // dialog in showComplicationDialog and for the saved key in
                        // getComplication. All three must use the same list, or indices and keys
                        // stop matching.
                        sivComplication.setContentText(FollowUpUtils.getSingleChoiceResult(select, TuberculosisUtils.getBadEffectType()));
                    }
                    if (!TextUtils.isEmpty(other)) {//bad=[异常内容]
                        sevComplication.setVisibility(View.VISIBLE);
                        sevComplication.setContentText(other);
                    }
                }

                sevReferralInstitution.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getReferralInstitution()));
                sevReferralReason.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getReferralReason()));
                sevReferralResult.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getReferralResult()));
                sevTreatmentSuggestion.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getTreatmentSuggestion()));
                sivNextVisitTime.setContentText(StringUtils.emptyIfNull(tuberculosisBean.getNextVisitTime()));
                // Stop treatment holds the date under time and the reason label under reason.
                // selectIndexStopTreatment is not set here, so the stop dialog opens with nothing
                // preselected.
                Map<String, String> stop = GsonUtils.fromJson(tuberculosisBean.getStopTreatment(), new TypeToken<Map<String, String>>() {
                });
                if (null != stop) {
                    sivStopDate.setContentText(StringUtils.emptyIfNull(stop.get("time")));
                    sivStopTreatment.setContentText(StringUtils.emptyIfNull(stop.get("reason")));
                }
                // The management JSON is read with the same six keys getManagement writes. Any
                // missing key shows as empty text.
                Map<String, String> m = GsonUtils.fromJson(tuberculosisBean.getManagement(), new TypeToken<Map<String, String>>() {
                });
                if (null != m) {
                    sevShouldVisit.setContentText(StringUtils.emptyIfNull(m.get("shouldVisit")));
                    sevRealVisit.setContentText(StringUtils.emptyIfNull(m.get("realVisit")));
                    sevShouldMedicine.setContentText(StringUtils.emptyIfNull(m.get("shouldMedicine")));
                    sevRealMedicine.setContentText(StringUtils.emptyIfNull(m.get("realMedicine")));
                    sevManagementRate.setContentText(StringUtils.emptyIfNull(m.get("rate")));
                    sevManagementDoctor.setContentText(StringUtils.emptyIfNull(m.get("doctorName")));
                }
            }
            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @OnClick({R.id.scrollView, R.id.siv_guardian, R.id.siv_visit_type, R.id.siv_visit_symptom, R.id.siv_drug_usage, R.id.siv_dosage_form, R.id.siv_bad_effect, R.id.siv_complication, R.id.siv_stop_treatment, R.id.siv_stop_date, R.id.siv_visit_time, R.id.siv_next_visit_time, R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            case R.id.siv_guardian:
                showGuardianDialog();
                break;
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_visit_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_drug_usage:
                showDrugUsageDialog();
                break;
            case R.id.siv_dosage_form:
                showDrugDosageDialog();
                break;
            case R.id.siv_bad_effect:
                showBadEffectDialog();
                break;
            case R.id.siv_complication:
                showComplicationDialog();
                break;
            case R.id.siv_stop_treatment:
                showStopTreatmentDialog();
                break;
            case R.id.siv_stop_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivStopDate.getContentView(), true, false);
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            case R.id.siv_visit_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            // The three image views map to slots 0, 1 and 2 of chooseImage. The picked files come
            // back through onActivityResult.
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
        }
    }

    /**
     * Builds a new single-choice dialog on each call from the guardian option map, with
     * selectIndexGuardian preselected. The callback stores the position and the label right away;
     * the key itself is worked out only at submit time in doCheckParams.
     */
    private void showGuardianDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getGuardianType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_guardian))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexGuardian, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectIndexGuardian = which;
                        sivGuardian.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same pattern as showGuardianDialog, over the visit-type options. Visit type is one of the
     * three fields doCheckParams requires.
     */
    private void showVisitTypeDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getVisitType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_visit_type))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexVisitType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectIndexVisitType = which;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * alwaysCallMultiChoiceCallback makes the callback run on every tick and untick, and returning
     * false undoes that one change. This lets the limit and the exclusivity check act while the
     * user is still clicking, not only at confirmation.
     */
    private void showSymptomDialog() {
        if (symptomDialog == null) {
            List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getSymptomType());
            symptomDialog = new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.followup_t_symptom))
                    .items(items)
                    .alwaysCallMultiChoiceCallback()
                    .itemsCallbackMultiChoice(selectIndexSymptom, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // At most seven items may be ticked. An eighth tick gets a toast and
                            // is undone.
                            boolean allowSelectionChange = which.length <= 7;
                            if (!allowSelectionChange) {
                                ToastUtils.show("最多可以选择7个选项");
                            } else if (hasNull(which)) {
                                allowSelectionChange = false;
                            } else {
                                selectIndexSymptom = which;
                                sivVisitSymptom.setContentText(StringUtils.array2String(text, "、"));
                            }
                            return allowSelectionChange;
                        }
                    })
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();
    }

    /**
     * Returns true when position 0 is selected together with anything else, so the first symptom
     * option can only stand alone. For example [0, 3] gives true, [0] gives false because the
     * length is 1, and [2, 5] gives false.
     */
    private boolean hasNull(Integer[] which) {
        for (int i = 0; i < which.length; i++) {
            if (which[i] == 0 && which.length > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the stored symptom JSON and restores selectIndexSymptom, the joined summary and the
     * free text. A null parse leaves all three unchanged. For a select of "1,3", the summary is
     * the label for key 1, then 、, then the label for key 3.
     */
    private void getSymptom(String json, SettingItemView siv, SettingEditView sev) {
        //获取症状的数据
        Map<String, String> symptom_details = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        if (symptom_details == null) {
            return;
        }
        // The free text is read from the key other, the one getSymptomJson writes, while bad
        // effect and complication use content instead.
        String select = symptom_details.get("select");
        String other = symptom_details.get("other");
        //症状类型
        LinkedHashMap<String, String> types = TuberculosisUtils.getSymptomType();
        //处理症状类型
        if (!TextUtils.isEmpty(select)) {
            String[] s = select.split(",");
            // Symptom keys are used as dialog indices with no subtraction, unlike dosage in
            // StringToInt2. This only lines up because getSymptomJson writes items.get(i).getKey()
            // for index i. The labels come from TuberculosisUtils, the list the dialog is built
            // from.
            selectIndexSymptom = StringToInt(s);//所有选择的角标

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < s.length; i++) {
                // Labels are joined with "、", the same separator showSymptomDialog uses, so the
                // summary reads the same whether it was loaded or picked.
                if (i == s.length - 1) { //最后一个不需要加分割符
                    builder.append(types.get(s[i]));
                } else {
                    builder.append(types.get(s[i]))
                            .append("、");
                }
            }
            String s11 = builder.toString();
            siv.setContentText(s11);
        }
        if (!TextUtils.isEmpty(other)) {
            sev.setContentText(other);
        }
    }

    /**
     * Unlike getSymptom, this receives a plain comma list, not JSON. TextUtils.isEmpty treats null
     * as empty, so a missing dosage leaves the selection and the summary unchanged.
     */
    private void getDosage(String json, SettingItemView siv) {
        //获取剂型
        LinkedHashMap<String, String> btypes = TuberculosisFirstUtils.getMedicineDosageType();
        if (!TextUtils.isEmpty(json)) {
            String[] s = json.split(",");
            // Dosage keys are 1-based on the wire, so each one drops by 1 to become a dialog
            // index. For example, "1,3" gives indices [0, 2]. They are written back in
            // doCheckParams through array2StringIdMinus.
            selectIndexDrugDosage = StringToInt2(s);//所有选择的角标

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < s.length; i++) {
                if (i == s.length - 1) { //最后一个不需要加分割符
                    builder.append(btypes.get(s[i]));
                } else {
                    builder.append(btypes.get(s[i]))
                            .append("、");
                }
            }
            String s11 = builder.toString();
            siv.setContentText(s11);
        }
    }

    /**
     * Converts each piece as it stands, so "0,2" becomes [0, 2]. A piece that is not a number
     * throws NumberFormatException.
     */
    public Integer[] StringToInt(String[] arr) {
        Integer[] s = new Integer[arr.length];
        for (int i = 0; i < arr.length; i++) {
            s[i] = Integer.parseInt(arr[i]);
        }
        return s;
    }

    /**
     * Works like StringToInt but subtracts one from each value, so "2,4" becomes [1, 3].
     */
    public Integer[] StringToInt2(String[] arr) {
        Integer[] s = new Integer[arr.length];
        for (int i = 0; i < arr.length; i++) {
            s[i] = Integer.parseInt(arr[i]) - 1;
        }
        return s;
    }

    /**
     * Same single-choice pattern, over the medicine usage options. The matching key is stored as
     * usages at submit time.
     */
    private void showDrugUsageDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getMedicineUsagesType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_usages))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexDrugUsage, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectIndexDrugUsage = which;
                        sivDrugUsage.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Built anew on every call, unlike the symptom dialog, so it opens each time with
     * selectIndexDrugDosage preselected. Up to four items may be ticked; a fifth tick gets a toast
     * and is undone, because the callback runs on every change.
     */
    private void showDrugDosageDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getMedicineDosageType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_dosage_form))
                .items(items)
                .itemsCallbackMultiChoice(selectIndexDrugDosage, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean allowSelectionChange = which.length <= 4;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择4个选项");
                        } else {
                            selectIndexDrugDosage = which;
                            sivDosageForm.setContentText(StringUtils.array2String(text, "、"));
                        }
                        return allowSelectionChange;
                    }
                })
                .positiveText("确定")
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Only position 1 reveals the free-text field. Any other position hides it and clears its
     * text, so getBadEffectJson then saves an empty content.
     */
    private void showBadEffectDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_bad_effect))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexBadEffect, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectIndexBadEffect = which;
                        sivBadEffect.setContentText(text.toString());
                        if (which == 1) {
                            sevBadEffect.setVisibility(View.VISIBLE);
                        } else {
                            sevBadEffect.setVisibility(View.GONE);
                            sevBadEffect.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Lists the bad-effect options, just as getDetail and getComplication do, and follows the same
     * rule: only position 1 shows the detail field, and any other choice clears it.
     */
    private void showComplicationDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_complication))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexComplication, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectIndexComplication = which;
                        sivComplication.setContentText(text.toString());
                        if (which == 1) {
                            sevComplication.setVisibility(View.VISIBLE);
                        } else {
                            sevComplication.setVisibility(View.GONE);
                            sevComplication.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * The chosen label is what gets saved, not a key, because getStopTreatment reads the text of
     * sivStopTreatment.
     */
    private void showStopTreatmentDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getStopTreatmentType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_stop_treatment))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexStopTreatment, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectIndexStopTreatment = which;
                        sivStopTreatment.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Turns each selected position back into its option key and joins the keys with commas, the
     * format getSymptom splits. If positions 1 and 3 are ticked, select is the key of item 1, a
     * comma, then the key of item 3.
     */
    private String getSymptomJson() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisUtils.getSymptomType());
        List<String> select = new ArrayList<>();
        for (Integer i : selectIndexSymptom) {
            select.add(items.get(i).getKey());
        }
        String select1 = StringUtils.list2String(select, ",");
        String other = StringUtils.emptyIfNull(sevSymptomOther.getContentText());

        // HashMap keeps no key order, so the JSON may list select and other in either order.
        // getSymptom reads by key, so the order does not matter.
        Map<String, Object> map = new HashMap<>(2);
        map.put("select", select1);
        map.put("other", other);
        return GsonUtils.toJson(map);
    }


    /**
     * Writes select, the key for selectIndexBadEffect, and content, the detail text. getDetail
     * reads back the same two keys.
     */
    private String getBadEffectJson() {
        String select = FollowUpUtils.getSingleChoiceKey(selectIndexBadEffect, FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType()));
        String content = StringUtils.emptyIfNull(sevBadEffect.getContentText());

        Map<String, Object> map = new HashMap<>(2);
        map.put("select", select);
        map.put("content", content);
        return GsonUtils.toJson(map);
    }

    /**
     * Same shape as getBadEffectJson, but for the complication choice, which is also keyed against
     * the bad-effect option list.
     */
    private String getComplication() {
        String select = FollowUpUtils.getSingleChoiceKey(selectIndexComplication, FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType()));
        String content = StringUtils.emptyIfNull(sevComplication.getContentText());

        Map<String, Object> map = new HashMap<>(2);
        map.put("select", select);
        map.put("content", content);
        return GsonUtils.toJson(map);
    }

    /**
     * Both values are display text, the date as shown and the reason label, so getDetail can put
     * them straight back into the two rows.
     */
    private String getStopTreatment() {
        String time = StringUtils.emptyIfNull(sivStopDate.getContentText());
        String reason = StringUtils.emptyIfNull(sivStopTreatment.getContentText());

        Map<String, Object> map = new HashMap<>(2);
        map.put("time", time);
        map.put("reason", reason);
        return GsonUtils.toJson(map);
    }

    /**
     * Each value is the raw text of its field. Nothing here checks the counts or works out rate
     * from them.
     */
    private String getManagement() {
        String shouldVisit = StringUtils.emptyIfNull(sevShouldVisit.getContentText());
        String realVisit = StringUtils.emptyIfNull(sevRealVisit.getContentText());
        String shouldMedicine = StringUtils.emptyIfNull(sevShouldMedicine.getContentText());
        String realMedicine = StringUtils.emptyIfNull(sevRealMedicine.getContentText());
        String rate = StringUtils.emptyIfNull(sevManagementRate.getContentText());
        String doctorName = StringUtils.emptyIfNull(sevManagementDoctor.getContentText());

        Map<String, Object> map = new HashMap<>(6);
        map.put("shouldVisit", shouldVisit);
        map.put("realVisit", realVisit);
        map.put("shouldMedicine", shouldMedicine);
        map.put("realMedicine", realMedicine);
        map.put("rate", rate);
        map.put("doctorName", doctorName);
        return GsonUtils.toJson(map);
    }

    /**
     * Copies every widget into followupBean first, then checks the three required fields in this
     * order: visit time, treatment month, visit type. It stops at the first empty one with a toast
     * and returns false, so the bean is already updated even when validation fails.
     */
    private boolean doCheckParams() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        followupBean.setTreatMonth(sevTreatMonth.getContentText());
        followupBean.setGuardian(FollowUpUtils.getSingleChoiceKey(selectIndexGuardian, FollowUpUtils.map2List(TuberculosisUtils.getGuardianType())));
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(selectIndexVisitType, FollowUpUtils.map2List(TuberculosisUtils.getVisitType())));

        followupBean.setSymptom(getSymptomJson());

        // The Editable text of each box is turned into a string by concatenation, so "10" and "2"
        // give "10/2".
        followupBean.setSmoking(etSmoking1.getText() + "/" + etSmoking2.getText());
        followupBean.setDrinking(etDrinking1.getText() + "/" + etDrinking2.getText());

        followupBean.setChemotherapy(sevChemotherapy.getContentText());
        followupBean.setUsages(FollowUpUtils.getSingleChoiceKey(selectIndexDrugUsage, FollowUpUtils.map2List(TuberculosisUtils.getMedicineUsagesType())));
        followupBean.setDosageForm(FollowUpUtils.array2StringIdMinus(selectIndexDrugDosage, ","));
        followupBean.setForgetMedicineTime(sevForgetMedicineTime.getContentText());
        followupBean.setBadEffect(getBadEffectJson());
        followupBean.setComplication(getComplication());
        followupBean.setReferralInstitution(sevReferralInstitution.getContentText());
        followupBean.setReferralReason(sevReferralReason.getContentText());
        followupBean.setReferralResult(sevReferralResult.getContentText());
        followupBean.setTreatmentSuggestion(sevTreatmentSuggestion.getContentText());
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevDoctorName.getContentText());
        followupBean.setStopTreatment(getStopTreatment());
        followupBean.setManagement(getManagement());

        {
            if (TextUtils.isEmpty(followupBean.getVisitTime())) {
                ToastUtils.show("请选择随访时间");
                return false;
            }
            if (TextUtils.isEmpty(followupBean.getTreatMonth())) {
                ToastUtils.show("请输入治疗月序");
                return false;
            }
            if (TextUtils.isEmpty(followupBean.getVisitType())) {
                ToastUtils.show("请选择随访方式");
                return false;
            }
        }

        return true;
    }


    /**
     * Flattens followupBean into string parameters. Symptom, badEffect, complication,
     * stopTreatment and management go as JSON strings. pic, the image exif list as JSON, and
     * imgPaths, the local paths as JSON, are added only when their lists are non-empty.
     */
    private void doUploadFollowup() {
        final Map<String, String> map = new HashMap<>(30);
        map.put("contractId", followupBean.getContractId());
        map.put("visitTime", followupBean.getVisitTime());
        map.put("treatMonth", followupBean.getTreatMonth());
        map.put("guardian", followupBean.getGuardian());
        map.put("visitType", followupBean.getVisitType());

        map.put("symptom", followupBean.getSymptom());

        map.put("smoking", followupBean.getSmoking());
        map.put("drinking", followupBean.getDrinking());

        map.put("chemotherapy", followupBean.getChemotherapy());
        map.put("usages", followupBean.getUsages());
        map.put("dosageForm", followupBean.getDosageForm());
        map.put("forgetMedicineTime", followupBean.getForgetMedicineTime());
        map.put("badEffect", followupBean.getBadEffect());
        map.put("complication", followupBean.getComplication());
        map.put("referralInstitution", followupBean.getReferralInstitution());
        map.put("referralReason", followupBean.getReferralReason());
        map.put("referralResult", followupBean.getReferralResult());
        map.put("treatmentSuggestion", followupBean.getTreatmentSuggestion());
        map.put("nextVisitTime", followupBean.getNextVisitTime());
        map.put("doctorName", followupBean.getDoctorName());
        map.put("stopTreatment", followupBean.getStopTreatment());
        map.put("management", followupBean.getManagement());

        // The remark is read straight from the EditText and trimmed. It is never stored in
        // followupBean.
        map.put("remarkContent", etRemark.getText().toString().trim());
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        // This fixed value is read back as the follow-up id for both work-log entries below.
        map.put("key_followup_id", "800");
        // key_followup_info carries the patient name held in the bean.
        map.put("key_followup_info", followupBean.getName());
        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // Both the request and the work log use this derived map rather than map, so any entry
        // removed here is missing from both.
        final HashMap<String, String> followup = StringUtils.removeMapNullEmpty(map);

        // Modify is used only with an id that getID found. A modification-mode form whose list
        // came back empty, or whose list call failed, is sent as a new record.
        if (modification && !TextUtils.isEmpty(id)) {
            Log.d("本地数据", "提交数据1" + modification);

            addCallList(FollowupServiceManager.ModificationTuberculosis(id, followup, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult data) {

                    // The log entry records the current time, the follow-up id and the visit time
                    // from the submitted map, the resident's name, number and id, 0 in offline
                    // mode and 1 otherwise, and the whole submitted map as JSON.
                    WorkLogModel workLog = new WorkLogModel(TimeUtils.getCurrentTime(), followup.get("key_followup_id"), familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(), followup.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(followup));
                    WorkLogDB.saveWorkLog(workLog);
                    Log.d("本地数据", "提交数据新增=" + workLog.toString());

                    ToastUtils.showLong("随访添加成功");
                    // RefreshEvent is posted only after the work log has been saved, so
                    // subscribers that react to it find the new entry.
                    EventBus.getDefault().post(new RefreshEvent());
                }

                @Override
                public void onError(TxException e) {

                }
            }));

        } else {
            Log.d("本地数据", "提交数据2" + modification);

            addCallList(FollowupServiceManager.addTuberculosis(followup, new MyResponseCallback<MyHttpResult>(getActivity()) {
                @Override
                public void onSuccessResult(MyHttpResult data) {
                    // Builds the same log entry as the modify branch, from the same submitted map.
                    WorkLogModel workLog = new WorkLogModel(TimeUtils.getCurrentTime(), followup.get("key_followup_id"), familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(), followup.get("visitTime"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(followup));
                    WorkLogDB.saveWorkLog(workLog);
                    Log.d("本地数据", "提交数据修改=" + workLog.toString());
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent());
                }
                @Override
                public void onError(TxException e) {
                }
            }));
        }
    }

    @Override
    public void commitData() {
        hideSoftKeyboard();

        if (doCheckParams()) {
            if (UserSpUtils.getInstance().isOfflineMode()) {
                doUploadFollowup();
            } else {
                upLoadImage(new UploadImageInterface() {
                    @Override
                    public void onSuccess(List<Map<String, String>> mImageExifList) {
                        doUploadFollowup();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }

}
