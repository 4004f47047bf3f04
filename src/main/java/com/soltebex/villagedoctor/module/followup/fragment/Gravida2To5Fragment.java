/*
 * Records one antenatal follow-up visit, the second to fifth, for a pregnant resident passed in as
 * a FamilyBean, and posts it to the server. initData prefills identity fields, the doctor and
 * today's date. The dialogs store each choice as an index field, and the project choice also sets
 * count, which gates the guidance dialog and submission. commitData runs doCheckParams to copy the
 * form into followupBean and validate it. Online it uploads images first and then calls
 * doUploadFollowup, which builds the request map, logs the work locally on success and broadcasts
 * a RefreshEvent.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantSecondBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 孕产妇-->产前（2-5次）随访记录表
 */
public class Gravida2To5Fragment extends BaseVisitFragment {

    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_visit_date)
    SettingItemView sivVisitDate;
    @BindView(R.id.sev_weeks)
    SettingEditView sevWeeks;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;
    @BindView(R.id.sev_guidance_other)
    SettingEditView sevGuidanceOther;
    @BindView(R.id.siv_transfer)
    SettingItemView sivTransfer;
    @BindView(R.id.sev_visit_doctor)
    SettingEditView sevVisitDoctor;
    @BindView(R.id.sev_complaint)
    SettingEditView sevComplaint;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;
    @BindView(R.id.siv_classify)
    SettingItemView sivClassify;
    @BindView(R.id.sev_classify_other)
    SettingEditView sevClassifyOther;
    @BindView(R.id.sev_transfer_reason)
    SettingEditView sevTransferReason;
    @BindView(R.id.siv_next_date)
    SettingItemView sivNextDate;
    @BindView(R.id.sev_husband_age)
    SettingEditView sevHusbandAge;
    @BindView(R.id.siv_project)
    SettingItemView sivProject;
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
    @BindView(R.id.sev_transfer_dept)
    SettingEditView sevTransferDept;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Read from the "key_1" argument; when it is null, initData returns early, the ids in
     * followupBean stay empty and doCheckParams rejects the submission.
     */
    private FamilyBean familyBean;
    /**
     * Stays 0 until a project is picked; showProject sets it to the chosen index plus 2, so the
     * first item gives 2 and the fourth gives 5. Any value below 2 blocks the guidance dialog and
     * submission.
     */
    private int count; //第几次随访

    /**
     * -1 means nothing has been chosen yet; each single-choice dialog receives its index as the
     * preselection, so reopening a dialog shows the earlier pick.
     */
    private int selectedClassify = -1;
    /**
     * Indices of the ticked guidance items; this is cleared whenever the project changes, because
     * the guidance list depends on count.
     */
    private Integer[] selectedArrayGuidance = new Integer[0];
    private int selectedTransfer = -1;
    private int selectedProject = -1;
    private int selectedProtein = -1;

    /**
     * Gets its ids in initData and every form value in doCheckParams; doUploadFollowup reads only
     * from this bean, plus count and the remark and image lists.
     */
    private PregnantSecondBean followupBean = new PregnantSecondBean();

    /**
     * Stores the bean under "key_1", the same key initArguments reads back.
     */
    public static Gravida2To5Fragment newInstance(FamilyBean bean) {
        Gravida2To5Fragment fragment = new Gravida2To5Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_prenatal_s_add;
    }

    @Override
    public void initArguments(Bundle bundle) {
        familyBean = (FamilyBean) bundle.getSerializable("key_1");
    }

    @Override
    public void initView() {
        // Hides the keyboard on any touch; returning false leaves the event unconsumed, so
        // scrolling still works.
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
        // Without a resident nothing is prefilled, and the missing contract id later makes
        // doCheckParams fail.
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3);
        followupBean.setName(familyBean.getName());
        followupBean.setNumber(familyBean.getNumber());
        // The resident id is stored as the contract id, one of the two ids doCheckParams requires.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setPerinatalConstructionId(familyBean.getPerinatalConstructionId());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // The visiting doctor defaults to the logged-in user's name and stays editable; with no
        // current user the field is left blank.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevVisitDoctor.setContentText(user.getName());
        }
        // Visit date defaults to today, so the date check in doCheckParams passes unless it is
        // cleared.
        sivVisitDate.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.scrollView, R.id.siv_visit_date, R.id.siv_guidance,
            R.id.siv_transfer, R.id.siv_classify, R.id.siv_next_date, R.id.siv_project, R.id.siv_urine_protein,
            R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image1:
                // Image views map to slots 0, 1 and 2 in the order of the views passed to
                // initImages.
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_project: //随访项目
                showProject();
                break;
            case R.id.siv_urine_protein: //尿蛋白
                showProtein();
                break;
            case R.id.siv_classify: //高危妊娠分类
                showClassify();
                break;
            case R.id.siv_guidance: //健康指导
                showGuidance();
                break;
            case R.id.siv_transfer: //转诊情况
                showTransfer();
                break;
            case R.id.siv_visit_date: //本次随访日期
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitDate.getContentView(), true, false);
                break;
            case R.id.siv_next_date: //下次随访日期
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextDate.getContentView());
                break;
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            default:
                break;
        }
    }

    private void showProject() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ps_project))
                .items(FollowUpUtils.map2List(PregnantUtils.getProject()))
                .itemsCallbackSingleChoice(selectedProject, (dialog, itemView, which, text) -> {
                    // Picking a different project clears the guidance selection, its label and the
                    // "other" text, since the indices would point into a different list;
                    // re-picking the same project keeps them.
                    if (which != selectedProject) {
                        selectedArrayGuidance = new Integer[0];
                        sivGuidance.setContentText("");
                        sevGuidanceOther.setVisibility(View.GONE);
                        sevGuidanceOther.setContentText("");
                    }
                    selectedProject = which;
                    sivProject.setContentText(text.toString());
                    // Maps the dialog index to the visit number, for example index 1 gives count
                    // 3, which is sent as "project" and picks key_followup_id "303".
                    count = which + 2;
                    return false;
                })
                .show();
    }

    private void showProtein() {
        new MaterialDialog.Builder(getActivity())
                .title("尿蛋白")
                .items(FollowUpUtils.map2List(PregnantUtils.getProtein()))
                .itemsCallbackSingleChoice(selectedProtein, (dialog, itemView, which, text) -> {
                    selectedProtein = which;
                    sevUrineProtein.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    private void showClassify() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ps_classify))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedClassify, (dialog, itemView, which, text) -> {
                    selectedClassify = which;
                    sivClassify.setContentText(text.toString());
                    // Index 1 reveals the free-text field; any other choice hides it and clears
                    // its text, so stale text is not sent through getClassify.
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
        // Shows a toast asking the user to choose the follow-up project first, because the
        // guidance list depends on count.
        if (count < 2) {
            ToastUtils.show("请先选择您要随访的项目");
            return;
        }
        List<DialogItem> items = new ArrayList<>();
        // Visit 2 and visit 3 each have their own list, and visits 4 and 5 share one; exactly one
        // branch matches because count is only ever 2 to 5 here.
        if (count == 2) {
            items.addAll(FollowUpUtils.map2List(PregnantUtils.getGuidanceS2()));
        }
        if (count == 3) {
            items.addAll(FollowUpUtils.map2List(PregnantUtils.getGuidanceS3()));
        }
        if (count == 4 || count == 5) {
            items.addAll(FollowUpUtils.map2List(PregnantUtils.getGuidanceS4_5()));
        }
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ps_guidance))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayGuidance, (dialog, which, text) -> {
                    selectedArrayGuidance = which;
                    sivGuidance.setContentText(StringUtils.array2String(text, "、"));
                    boolean hasOther = false;
                    // The last item of the chosen list counts as "other": with 6 items, ticking
                    // index 5 reveals the free-text field, and unticking it hides and clears that
                    // field.
                    for (Integer integer : which) {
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
                    // Returning true accepts the change; with alwaysCallMultiChoiceCallback the
                    // callback runs on every tick, so the label and the "other" field update live
                    // rather than only on the confirm button.
                    return true;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    private void showTransfer() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_transfer))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
                .itemsCallbackSingleChoice(selectedTransfer, (dialog, itemView, which, text) -> {
                    selectedTransfer = which;
                    sivTransfer.setContentText(text.toString());
                    // Index 1 reveals both the reason and the department fields; any other choice
                    // hides them and clears their text so neither is submitted.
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
        // The project check comes first, so nothing is copied into the bean until a visit number
        // exists.
        if (count < 2) {
            ToastUtils.show("请选择您要随访的项目");
            return false;
        }
        // Every field is copied before the required-field checks, so the bean holds the latest
        // form values even when validation then fails.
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
        // Stores the key of the selected transfer entry, not its display text, resolved against
        // the same list the dialog showed.
        followupBean.setTransferTreatment(FollowUpUtils.getSingleChoiceKey(selectedTransfer, FollowUpUtils.map2List(PregnantUtils.getTransfer())));
        followupBean.setTransferTreatmentReason(sevTransferReason.getContentText());
        followupBean.setMechanismDept(sevTransferDept.getContentText());

        followupBean.setNextVisitDate(sivNextDate.getContentText());
        followupBean.setVisitDoctor(sevVisitDoctor.getContentText());
        // Both ids come only from familyBean; if either is empty, a toast asks the user to go back
        // and retry, and the check stops here.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
            ToastUtils.show("缺少必要参数，请返回重试");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getVisitDate())) {
            ToastUtils.show("请选择随访日期");
            return false;
        }
        // Gestational weeks is the only required free-text field; every other value may be empty
        // and is dropped before upload.
        if (TextUtils.isEmpty(followupBean.getGestationalWeeks())) {
            ToastUtils.show("请输入孕周");
            return false;
        }
        return true;
    }

    /**
     * 高危妊娠分类
     */
    private String getClassify() {
        // Returns null when there is no selection and no free text, so the key is later stripped
        // from the request. Otherwise it returns a JSON object with "select" and "other", for
        // example a key of "1" with empty other text still yields both entries.
        String key = FollowUpUtils.getSingleChoiceKey(selectedClassify, FollowUpUtils.map2List(PregnantUtils.getException()));
        String other = sevClassifyOther.getContentText();
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(other)) {
            return null;
        } else {
            Map<String, String> map = new HashMap<>(2);
            map.put("select", key);
            map.put("other", other);
            return GsonUtils.toJson(map);
        }
    }

    /**
     * 健康指导
     */
    private String getGuidance() {
        // Joins the selected guidance indices with commas through the helper and pairs the result
        // with the "other" text in the same JSON shape as getClassify.
        String key = FollowUpUtils.array2StringIdMinus(selectedArrayGuidance, ",");
        String other = sevGuidanceOther.getContentText();
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(other)) {
            return null;
        } else {
            Map<String, String> map = new HashMap<>(2);
            map.put("select", key);
            map.put("other", other);
            return GsonUtils.toJson(map);
        }
    }

    private void doUploadFollowup() {
        // Every value is taken from followupBean as doCheckParams left it, so doCheckParams must
        // have returned true before this runs.
        Map<String, String> map = new HashMap<>(30);
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        // The visit number is sent as text, for example "4" for the fourth visit.
        map.put("project", "" + count);
        map.put("visitDate", followupBean.getVisitDate());
        map.put("gestationalWeeks", followupBean.getGestationalWeeks());
        map.put("mainComplaint", followupBean.getMainComplaint());
        map.put("weight", followupBean.getWeight());
        map.put("heightOfFundus", followupBean.getHeightOfFundus());
        map.put("abdominalCircumference", followupBean.getAbdominalCircumference());
        map.put("fetalPosition", followupBean.getFetalPosition());
        map.put("fetalHeartRate", followupBean.getFetalHeartRate());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());
        map.put("hemoglobin", followupBean.getHemoglobin());
        map.put("urineProtein", followupBean.getUrineProtein());
        map.put("otherCheck", followupBean.getOtherCheck());

        map.put("classify", followupBean.getClassify());
        map.put("guidance", followupBean.getGuidance());
        map.put("transferTreatment", followupBean.getTransferTreatment());
        map.put("transferTreatmentReason", followupBean.getTransferTreatmentReason());
        map.put("mechanismDept", followupBean.getMechanismDept());

        map.put("nextVisitDate", followupBean.getNextVisitDate());
        map.put("visitDoctor", followupBean.getVisitDoctor());

        map.put("remarkContent", etRemark.getText().toString().trim());
        // The image metadata list is attached only when it has entries, so a follow-up without
        // photos carries no "pic" key.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }

        // The two "key_followup_" entries are read back from the filtered map for the work log;
        // counts 2 to 5 give "302" to "305".
        map.put("key_followup_info", followupBean.getName());
        if (count == 2) {
            map.put("key_followup_id", "302");
        } else if (count == 3) {
            map.put("key_followup_id", "303");
        } else if (count == 4) {
            map.put("key_followup_id", "304");
        } else if (count == 5) {
            map.put("key_followup_id", "305");
        }
        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // Strips null and empty values, so optional fields left blank, and a null classify or
        // guidance, are not sent; the success callback reads this filtered map, not the original.
        HashMap<String, String> filteredMap = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addGravida(filteredMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult response) {
                // The work log records the follow-up id and visit date from the filtered map, the
                // resident from familyBean, 0 for offline mode or 1 otherwise, and the whole
                // request as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), filteredMap.get("key_followup_id"),
                        familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(), filteredMap.get("visitDate"),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(filteredMap)));
                ToastUtils.showLong("随访添加成功");
                // Broadcasts a RefreshEvent so that subscribers can reload their data after the
                // new record.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    @Override
    public void commitData() {
        // Hides the keyboard before validating, so any toast appears with the keyboard already
        // closed.
        hideSoftKeyboard();
        if (!doCheckParams()) {
            return;
        }
        // Offline mode posts straight away without uploading images; online, the follow-up is
        // posted only from the upload success callback, so the record goes out after its images.
        boolean offline = UserSpUtils.getInstance().isOfflineMode();
        if (offline) {
            doUploadFollowup();
        } else {
            upLoadImage(new UploadImageInterface() {
                @Override
                public void onSuccess(List<Map<String, String>> maps) {
                    doUploadFollowup();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for REQUEST_CODE_CHOOSE with RESULT_OK is taken; anything else leaves the
        // image lists unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Picked images are appended to the existing lists rather than replacing them, so
            // repeated picks build up; the metadata is rebuilt from the full path list and then
            // all three slots are redrawn.
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
