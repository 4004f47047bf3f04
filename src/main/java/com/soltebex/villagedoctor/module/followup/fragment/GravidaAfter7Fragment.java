/*
 * Collects and submits a postpartum follow-up visit record for one resident, shown inside a visit
 * screen as a form fragment. newInstance passes a FamilyBean as an argument, and initData copies
 * its identity fields into the followupBean record and the header views. The option dialogs store
 * each choice's index in a selected* field and show or clear the matching free-text field.
 * commitData runs doCheckParams, which copies the whole form into followupBean and checks the
 * required fields, then calls doUploadFollowup either directly in offline mode or after the
 * inherited image upload succeeds. A successful upload is saved as a work log and announced with a
 * RefreshEvent.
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
import com.soltebex.villagedoctor.module.followup.model.PostpartumBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Form fragment for the postpartum record; it relies on inherited helpers and lists such as
 * hideSoftKeyboard, chooseImage, upLoadImage, mPathList, mUriList and mImageExifList that are not
 * declared in this class.
 */
public class GravidaAfter7Fragment extends BaseVisitFragment {


    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;          //随访医生
    @BindView(R.id.sev_name)
    SettingEditView sevName;                //姓名
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_visit_Date)
    SettingItemView sivVisitDate;           //随访日期
    @BindView(R.id.siv_birth_date)
    SettingItemView sivBirthDate;           //分娩日期
    @BindView(R.id.siv_discharge_date)
    SettingItemView sivDischargeDate;       //出院日期
    @BindView(R.id.sev_temperature)
    SettingEditView sevTemperature;         //体温
    @BindView(R.id.sev_general_health)
    SettingEditView sevGeneralHealth;       //一般健康状况
    @BindView(R.id.sev_psychology_state)
    SettingEditView sevPsychologyState;     //心理状态
    @BindView(R.id.et_sbp)
    EditText etSbp;                         //血压
    @BindView(R.id.et_dbp)
    EditText etDbp;
    @BindView(R.id.siv_breast)
    SettingItemView sivBreast;              //乳房
    @BindView(R.id.sev_breast_other)
    SettingEditView sevBreastOther;
    @BindView(R.id.siv_lochia)
    SettingItemView sivLochia;              //恶露
    @BindView(R.id.sev_lochia_other)
    SettingEditView sevLochiaOther;
    @BindView(R.id.siv_uterus)
    SettingItemView sivUterus;              //子宫
    @BindView(R.id.sev_uterus_other)
    SettingEditView sevUterusOther;
    @BindView(R.id.siv_wound)
    SettingItemView sivWound;               //会阴/腹部伤口
    @BindView(R.id.sev_wound_other)
    SettingEditView sevWoundOther;
    @BindView(R.id.sev_other)
    SettingEditView sevOther;               //其它
    @BindView(R.id.siv_classify)
    SettingItemView sivClassify;            //分类
    @BindView(R.id.sev_classify_other)
    SettingEditView sevClassifyOther;
    @BindView(R.id.siv_guidance)
    SettingItemView sivGuidance;            //指导
    @BindView(R.id.sev_guidance_other)
    SettingEditView sevGuidanceOther;
    @BindView(R.id.siv_treatment)
    SettingItemView sivTreatment;           //转诊
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;      //转诊原因
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution; //转诊机构
    @BindView(R.id.siv_next_date)
    SettingItemView sivNextDate;            //下次随访日期
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Record being built; created up front so initData can set identity fields, and doCheckParams
     * overwrites every visit field on each commit attempt, so a failed check still leaves the bean
     * updated.
     */
    private PostpartumBean followupBean = new PostpartumBean();
    /**
     * Set only from the fragment arguments in initData; the success callback later reads its name,
     * number and resident id for the work log.
     */
    private FamilyBean familyBean;

    /**
     * 工厂方法
     */
    public static GravidaAfter7Fragment newInstance(FamilyBean familyBean) {
        GravidaAfter7Fragment fragment = new GravidaAfter7Fragment();
        Bundle bundle = new Bundle();
        // The key "key_1" must match the one read back in initData, otherwise the fragment starts
        // with no resident.
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_postpartum_add;
    }


    @Override
    public void initView() {
    }

    /**
     * Index of the chosen option in each single-choice dialog, or -1 for none; it is passed back
     * to the dialog as the preselected row and turned into a 1-based "select" value by
     * getExceptionJson.
     */
    private int selectedBreast = -1;
    private int selectedLochia = -1;
    private int selectedUterus = -1;
    private int selectedWound = -1;
    private int selectedClassify = -1;
    /**
     * Indices chosen in the guidance dialog; an empty array means nothing has been chosen and
     * gives no "select" key in getGuidanceJson.
     */
    private Integer[] selectedArrayGuidance = new Integer[]{};
    private int selectedTreatment = -1;

    @Override
    public void initData() {
        // Returning false lets the scroll view still handle the touch; the listener only closes
        // the soft keyboard as a side effect.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        // With no bean the method returns before any identity is set, so contractId stays null and
        // doCheckParams later rejects every commit with the missing-parameter toast.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3);
        //基本信息
        followupBean.setName(familyBean.getName());
        followupBean.setNumber(familyBean.getNumber());
        // The contract id sent to the server is taken from the resident id of the family bean.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setPerinatalConstructionId(familyBean.getPerinatalConstructionId());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
        }
        // The visit date defaults to today and can be changed with the date picker.
        sivVisitDate.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.siv_visit_Date, R.id.siv_birth_date, R.id.siv_discharge_date, R.id.siv_breast, R.id.siv_lochia,
            R.id.siv_uterus, R.id.siv_wound, R.id.siv_classify, R.id.siv_guidance, R.id.siv_treatment, R.id
            .siv_next_date,
            R.id.image1, R.id.image2, R.id.image3, R.id.scrollView})
    public void onViewClicked(View view) {
        // Date rows open a picker that writes straight into the row's content view; the visit,
        // birth and discharge dates pass two extra flags, while the next visit date uses the
        // overload without them.
        switch (view.getId()) {
            case R.id.siv_visit_Date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitDate.getContentView(), true, false);
                break;
            case R.id.siv_birth_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivBirthDate.getContentView(), true, false);
                break;
            case R.id.siv_discharge_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivDischargeDate.getContentView(), true, false);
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
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextDate.getContentView());
                break;
            // Image slots map to indices 0, 1 and 2 for chooseImage; the picked files come back
            // through onActivityResult.
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            // Tapping the scroll area itself also closes the keyboard, as the touch listener does.
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
        }
    }

    /**
     * Single-choice dialog over the PregnantUtils.getException list; the chosen index is stored
     * for later serialization and the row shows the chosen text.
     */
    private void showBreast() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pp_breast))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedBreast, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        selectedBreast = which;
                        sivBreast.setContentText(text.toString());
                        // Only the item at index 1 reveals the extra text field; any other choice
                        // hides and empties it, so getExceptionJson never sends "other" text that
                        // belongs to an earlier choice.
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
     * Same pattern as showBreast for the lochia row, using the same option list and showing the
     * extra field only at index 1.
     */
    private void showLochia() {
        new MaterialDialog.Builder(getActivity())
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
     * Same pattern as showBreast for the uterus row and its extra text field.
     */
    private void showUterus() {
        new MaterialDialog.Builder(getActivity())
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
     * Same pattern as showBreast for the wound row and its extra text field.
     */
    private void showWound() {
        new MaterialDialog.Builder(getActivity())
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
     * Same pattern as showBreast for the classification row; it also uses the getException option
     * list.
     */
    private void showClassify() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pp_classify))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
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
     * Multi-choice dialog limited to five picks; alwaysCallMultiChoiceCallback makes the callback
     * run on every toggle, so the limit is checked as the user taps instead of only on confirm.
     */
    private void showGuidance() {
        final int maxSelected = 5;
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getGuidance1());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pp_guidance))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayGuidance, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Example: with five options already ticked, a sixth tap gives
                        // which.length 6, which is over 5, so the toast is shown, the stored array
                        // is left unchanged, and returning false refuses the tick.
                        boolean allowSelectionChange = which.length <= maxSelected;
                        if (allowSelectionChange) {
                            selectedArrayGuidance = which;
                            // The row shows the chosen labels joined with "、".
                            sivGuidance.setContentText(StringUtils.array2String(text, "、"));
                            boolean isSelectOther = false;
                            for (Integer index : which) {
                                // Only the last entry of the list reveals the extra guidance
                                // field; with six items, a selection of {0, 5} shows it, while {0,
                                // 2} hides and clears it.
                                if (index == items.size() - 1) {
                                    isSelectOther = true;
                                    break;
                                }
                            }
                            if (isSelectOther) {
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


    /**
     * Referral dialog over the PregnantUtils.getTransfer list; index 1 shows both the reason and
     * the institution fields, and any other choice hides both and empties them so old text is not
     * submitted.
     */
    private void showTreatment() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pp_referral))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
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
     * 检查是否有空必填项
     */
    private boolean doCheckParams() {
        // Every field is copied before validation; only the ids and the visit and childbirth dates
        // are required, and other empty values are dropped later by removeMapNullEmpty.
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setChildbirthDate(sivBirthDate.getContentText());
        followupBean.setDischargeDate(sivDischargeDate.getContentText());
        followupBean.setTemperature(sevTemperature.getContentText());
        followupBean.setGeneralHealth(sevGeneralHealth.getContentText());
        followupBean.setPsychologyState(sevPsychologyState.getContentText());
        followupBean.setSbpblood(etSbp.getText().toString().trim());
        followupBean.setDbpblood(etDbp.getText().toString().trim());
        // Each dialog-backed field becomes a small JSON object built from its selected index and
        // its extra text.
        followupBean.setBreast(getExceptionJson(selectedBreast, sevBreastOther.getContentText()));
        followupBean.setLochia(getExceptionJson(selectedLochia, sevLochiaOther.getContentText()));
        followupBean.setUterus(getExceptionJson(selectedUterus, sevUterusOther.getContentText()));
        followupBean.setWound(getExceptionJson(selectedWound, sevWoundOther.getContentText()));
        followupBean.setOther(sevOther.getContentText());
        followupBean.setClassify(getExceptionJson(selectedClassify, sevClassifyOther.getContentText()));
        followupBean.setGuidance(getGuidanceJson());
        // Referral passes empty text, so its JSON holds only "select"; the reason and institution
        // are sent as separate keys.
        followupBean.setTransferTreatment(getExceptionJson(selectedTreatment, ""));
        followupBean.setTransferTreatmentReason(sevReferralReason.getContentText());
        followupBean.setMechanismDept(sevReferralInstitution.getContentText());
        followupBean.setNextVisitDate(sivNextDate.getContentText());
        followupBean.setVisitDoctor(sevDoctorName.getContentText());
        // The ids are checked first because they come only from the fragment arguments, so the
        // user cannot enter them on this form.
        if (TextUtils.isEmpty(followupBean.getContractId())
                || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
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
     * Builds the JSON for one single-choice field from its index and optional extra text.
     */
    private String getExceptionJson(int selectedId, String text) {
        Map<String, Object> map = new HashMap<>(2);
        // Shifts the 0-based dialog index to 1-based; -1 (nothing chosen) becomes 0 and is left
        // out. Example: selectedId 1 with text "x" gives select "2" and other "x", while -1 with
        // empty text gives a map with no keys.
        int index = selectedId + 1;
        if (index > 0) {
            map.put("select", "" + index);
        }
        if (!TextUtils.isEmpty(text)) {
            map.put("other", text);
        }
        return GsonUtils.toJson(map);
    }

    private String getGuidanceJson() {
        // Chosen guidance indices are joined with ","; when the result is empty the "select" key
        // is omitted, the same as in getExceptionJson.
        String ids = FollowUpUtils.array2StringIdMinus(selectedArrayGuidance, ",");
        String other = sevGuidanceOther.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        if (!TextUtils.isEmpty(ids)) {
            map.put("select", ids);
        }
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * 上传数据
     */
    private void doUploadFollowup() {
        // Flat string map of form fields for the addPostpartum request; "project" is always "1".
        final Map<String, String> map = new HashMap<>(30);
        map.put("project", "1");
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        map.put("visitDate", followupBean.getVisitDate());
        map.put("childbirthDate", followupBean.getChildbirthDate());
        map.put("dischargeDate", followupBean.getDischargeDate());
        map.put("temperature", followupBean.getTemperature());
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
        map.put("nextVisitDate", followupBean.getNextVisitDate());
        map.put("visitDoctor", followupBean.getVisitDoctor());
        map.put("remarkContent", etRemark.getText().toString().trim());
        // Image metadata and local paths are added only when their lists hold entries; in online
        // mode the metadata list is filled by the inherited image upload before this runs.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        // "key_followup_info" carries the resident's name and "key_followup_id" a fixed "306"; the
        // success callback reads that id back from params for the work log.
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "306");
        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // The filtered copy returned here, not the raw map, is both sent to the server and stored
        // as JSON in the work log.
        final HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);
        MyResponseCallback<MyHttpResult> callback = new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The work log stores the current time, the follow-up id, the resident's identity,
                // the visit date, 0 in offline mode or 1 otherwise, and the sent params.
                // familyBean is non-null here because doCheckParams passes only when initData has
                // copied its ids.
                WorkLogDB.saveWorkLog(new WorkLogModel(
                        TimeUtils.getCurrentTime(),
                        params.get("key_followup_id"),
                        familyBean.getName(),
                        familyBean.getNumber(),
                        familyBean.getResidentId(),
                        params.get("visitDate"),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(params)));
                ToastUtils.showLong("随访添加成功");
                // Subscribers to RefreshEvent are told that a new follow-up record exists.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException error) {

            }
        };
        // The call returned by addPostpartum is passed to addCallList together with the callback
        // above.
        addCallList(FollowupServiceManager.addPostpartum(params, callback));
    }

    @Override
    public void commitData() {
        // The keyboard is closed before validation so the toasts from doCheckParams are not hidden
        // behind it.
        hideSoftKeyboard();
        if (!doCheckParams()) {
            return;
        }
        boolean offline = UserSpUtils.getInstance().isOfflineMode();
        // In offline mode the record is sent without uploading images first; online, the images
        // upload first and the record is sent only from onSuccess, so a failed image upload sends
        // nothing. doUploadFollowup reads the inherited mImageExifList field, not the callback
        // argument.
        if (offline) {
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

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        // Only results for REQUEST_CODE_CHOOSE are handled. A cancelled pick changes nothing.
        if (reqCode == REQUEST_CODE_CHOOSE) {
            if (resCode == Activity.RESULT_OK) {
                List<Uri> uriList = Matisse.obtainResult(data);
                List<String> pathList = Matisse.obtainPathResult(data);
                // New picks are appended to the existing lists rather than replacing them, so
                // repeated picks add up. The path metadata is then rebuilt from the full path list
                // and the three image slots are redrawn.
                mUriList.addAll(uriList);
                mPathList.addAll(pathList);
                addImageExif("path", mPathList);
                initImages(image1, image2, image3);
            }
        }
    }
}
