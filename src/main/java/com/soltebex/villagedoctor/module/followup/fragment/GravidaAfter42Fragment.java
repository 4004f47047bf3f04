/*
 * Builds a form for one resident's postpartum follow-up visit at 42 days or later, and sends the
 * completed record to the server. newInstance stores a FamilyBean in the arguments, and initData
 * reads it back to fill in identity fields, the doctor name and today's visit date. The
 * single-choice dialogs and the multi-choice guidance dialog keep chosen indices in fields and
 * show or hide their free-text "other" boxes. commitData runs doCheckParams, which copies every
 * input into followupBean and validates it, then optionally uploads images before doUploadFollowup
 * flattens followupBean into a string map. On success, a work log row is stored and a RefreshEvent
 * is posted.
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
 * 产后42天及以上
 */
public class GravidaAfter42Fragment extends BaseVisitFragment {

    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    /**
     * Name and number are filled once in initData; of the two, only the name leaves the form, as
     * key_followup_info in the upload map.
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
    @BindView(R.id.sev_general_health)
    SettingEditView sevGeneralHealth;
    @BindView(R.id.sev_psychology_state)
    SettingEditView sevPsychologyState;
    /**
     * Both blood pressure boxes are read as trimmed text in doCheckParams and are sent as strings,
     * with no numeric parsing here.
     */
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;

    @BindView(R.id.siv_breast)
    SettingItemView sivBreast;
    /**
     * Each "other" box below is shown only when its dialog's second item (index 1) is chosen. It
     * is emptied when hidden, so text typed under an earlier choice is not sent.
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
     * Referral reason and institution appear together only when treatment index 1 is chosen, and
     * both are cleared otherwise.
     */
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    /**
     * Prefilled with the current user's name in initData but editable; its text is sent as
     * visitDoctor.
     */
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;

    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * The three image slots map to chooseImage indices 0, 1 and 2 in onViewClicked, and are
     * redrawn together by initImages after a pick.
     */
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Stays null if the arguments carried none. In that case initData stops early and followupBean
     * keeps no contract or perinatal id, so doCheckParams rejects every submit.
     */
    private FamilyBean familyBean;

    /**
     * -1 means nothing chosen yet. Passed back into each dialog, it preselects no item, and
     * getExceptionJson turns it into a map with no "select" key.
     */
    private int selectedBreast = -1; //乳房
    private int selectedLochia = -1; //恶露
    private int selectedUterus = -1; //子宫
    private int selectedWound = -1; //伤口
    private int selectedClassify = -1; //分类
    /**
     * Starts empty so the guidance dialog opens with nothing checked. It is replaced wholesale by
     * each accepted multi-choice change.
     */
    private Integer[] selectedArrayGuidance = new Integer[]{}; //保健指导
    private int selectedTreatment = -1; //处理

    /**
     * Holds both the ids copied in initData and the form values copied in doCheckParams;
     * doUploadFollowup reads only from here plus the remark and image lists.
     */
    private PostpartumBean followupBean = new PostpartumBean();

    /**
     * The bundle key "key_1" must match the key read in initData, or familyBean comes back null.
     */
    public static GravidaAfter42Fragment newInstance(FamilyBean familyBean) {
        GravidaAfter42Fragment fragment = new GravidaAfter42Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_postpartum42_add;
    }

    @Override
    public void initView() {
        // Touching the scroll area hides the keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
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
        // Throws if the fragment was created without arguments, because getArguments would then
        // return null; newInstance always sets them.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3);
        followupBean.setName(familyBean.getName());
        followupBean.setNumber(familyBean.getNumber());
        // The resident id is stored as the contract id, and doCheckParams later requires it to be
        // non-empty.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setPerinatalConstructionId(familyBean.getPerinatalConstructionId());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());

        // With no logged-in user the doctor name stays blank, and the user can type it in.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
        }
        // The visit date defaults to today, so the "choose visit date" check in doCheckParams
        // passes unless the user clears it.
        sivVisitDate.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.scrollView, R.id.siv_breast, R.id.siv_lochia,
            R.id.siv_uterus, R.id.siv_wound, R.id.siv_classify, R.id.siv_guidance, R.id.siv_treatment,
            R.id.siv_visit_Date, R.id.siv_birth_date, R.id.siv_discharge_date})
    public void onViewClicked(View view) {
        // Each selector row opens its own dialog. The three date rows hand their content view to
        // FollowUpUtils.showDatePickDialog, which writes the picked date into it.
        switch (view.getId()) {
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_visit_Date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitDate.getContentView(), true, false);
                break;
            case R.id.siv_birth_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivBirthDate.getContentView(), true,
                        false);
                break;
            case R.id.siv_discharge_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivDischargeDate.getContentView(),
                        true, false);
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
            default:
                break;
        }
    }

    private void showBreast() {
        // The chosen index is kept in selectedBreast, so reopening the dialog shows the previous
        // pick checked. Index 1 reveals the breast "other" box.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_breast))
                                                 .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                                                 .itemsCallbackSingleChoice(selectedBreast, new MaterialDialog.ListCallbackSingleChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                                                         selectedBreast = which;
                                                         sivBreast.setContentText(charSequence.toString());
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

    private void showLochia() {
        // Same options list and index-1 rule as the breast dialog, applied to the lochia row.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_lochia))
                                                 .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                                                 .itemsCallbackSingleChoice(selectedLochia, new MaterialDialog.ListCallbackSingleChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                                                         selectedLochia = which;
                                                         sivLochia.setContentText(charSequence.toString());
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

    private void showUterus() {
        // Same options list and index-1 rule as the breast dialog, applied to the uterus row.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_uterus))
                                                 .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                                                 .itemsCallbackSingleChoice(selectedUterus, new MaterialDialog.ListCallbackSingleChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                                                         selectedUterus = which;
                                                         sivUterus.setContentText(charSequence.toString());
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

    private void showWound() {
        // Same options list and index-1 rule as the breast dialog, applied to the wound row.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_wound))
                                                 .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                                                 .itemsCallbackSingleChoice(selectedWound, new MaterialDialog.ListCallbackSingleChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                                                         selectedWound = which;
                                                         sivWound.setContentText(charSequence.toString());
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

    private void showClassify() {
        // Uses the classify option list instead of the shared list used by the four dialogs above,
        // but with the same index-1 rule for its "other" box.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_classify))
                                                 .items(FollowUpUtils.map2List(PregnantUtils.getClassify()))
                                                 .itemsCallbackSingleChoice(selectedClassify, new MaterialDialog.ListCallbackSingleChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                                                         selectedClassify = which;
                                                         sivClassify.setContentText(charSequence.toString());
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

    private void showGuidance() {
        // The items list is final so the callback can compare indices with items.size() - 1, the
        // last option, which controls the guidance "other" box.
        final List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getGuidance2());
        final int maxSelected = 5;
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_guidance))
                                                 .items(items)
                                                 .itemsCallbackMultiChoice(selectedArrayGuidance, new MaterialDialog.ListCallbackMultiChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                                         // With alwaysCallMultiChoiceCallback this runs on
                                                         // every toggle, and returning false rejects that
                                                         // toggle. For example, with 5 boxes checked,
                                                         // checking a sixth gives which.length 6 > 5, so a
                                                         // toast appears and the checks stay at 5.
                                                         boolean allowSelectionChange = which.length <= maxSelected;
                                                         if (allowSelectionChange) {
                                                             selectedArrayGuidance = which;
                                                             // The row shows the chosen labels joined with "、".
                                                             // Unchecking everything passes an empty array and so
                                                             // leaves the row with no label text.
                                                             sivGuidance.setContentText(StringUtils.array2String(text, "、"));
                                                             boolean hasOther = false;
                                                             for (Integer integer : which) {
                                                                 // The "other" box appears only when the last option
                                                                 // is among the checked indices; any other
                                                                 // combination hides and empties it.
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
        // Treatment index 1 reveals both referral fields at once. Only the index is later sent,
        // because doCheckParams passes an empty "other" string for treatment.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.followup_pp_treatment))
                                                 .items(FollowUpUtils.map2List(PregnantUtils.getTreatment()))
                                                 .itemsCallbackSingleChoice(selectedTreatment, new MaterialDialog.ListCallbackSingleChoice() {
                                                     @Override
                                                     public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                                                         selectedTreatment = which;
                                                         sivTreatment.setContentText(charSequence.toString());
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
     * Converts a 0-based dialog index into a 1-based "select" string plus optional free text. For
     * example, selected 1 with other "swollen" gives select "2" and other "swollen". Selected -1
     * gives index 0, so "select" is omitted, and with empty text the map is serialized empty.
     */
    private String getExceptionJson(int selected, String other) {
        Map<String, Object> map = new HashMap<>(2);
        int index = selected + 1;
        if (index > 0) {
            map.put("select", "" + index);
        }
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return GsonUtils.toJson(map);
    }

    private String getGuidanceJson() {
        // The checked indices are turned into one comma-separated string by
        // FollowUpUtils.array2StringIdMinus; an empty result leaves "select" out of the map.
        String select = FollowUpUtils.array2StringIdMinus(selectedArrayGuidance, ",");
        String other = sevGuidanceOther.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        if (!TextUtils.isEmpty(select)) {
            map.put("select", select);
        }
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return GsonUtils.toJson(map);
    }

    private boolean doCheckParams() {
        // Copies every input into followupBean before any check runs, so the bean holds the latest
        // form values even when validation fails. doUploadFollowup relies on this copy having been
        // made.
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setChildbirthDate(sivBirthDate.getContentText());
        followupBean.setDischargeDate(sivDischargeDate.getContentText());
        followupBean.setGeneralHealth(sevGeneralHealth.getContentText());
        followupBean.setPsychologyState(sevPsychologyState.getContentText());
        followupBean.setSbpblood(etSbp.getText().toString().trim());
        followupBean.setDbpblood(etDbp.getText().toString().trim());

        // Breast, lochia, uterus, wound and classify are each stored as a small JSON string built
        // from the selected index and the matching "other" box.
        followupBean.setBreast(getExceptionJson(selectedBreast, sevBreastOther.getContentText()));
        followupBean.setLochia(getExceptionJson(selectedLochia, sevLochiaOther.getContentText()));
        followupBean.setUterus(getExceptionJson(selectedUterus, sevUterusOther.getContentText()));
        followupBean.setWound(getExceptionJson(selectedWound, sevWoundOther.getContentText()));
        followupBean.setOther(sevOther.getContentText());
        followupBean.setClassify(getExceptionJson(selectedClassify, sevClassifyOther.getContentText()));
        followupBean.setGuidance(getGuidanceJson());
        // Treatment is sent as index only; the referral reason and institution travel as separate
        // plain fields below.
        followupBean.setTransferTreatment(getExceptionJson(selectedTreatment, ""));
        followupBean.setTransferTreatmentReason(sevReferralReason.getContentText());
        followupBean.setMechanismDept(sevReferralInstitution.getContentText());
        followupBean.setVisitDoctor(sevDoctorName.getContentText());

        // Ids first, then the visit date, then the childbirth date. The first failing check shows
        // its toast and returns false, so only one message appears per attempt. The discharge date
        // and the clinical fields are optional.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(
                followupBean.getPerinatalConstructionId())) {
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

    private void doUploadFollowup() {
        // Fixed entries "project" "2" and "key_followup_id" "307" are sent alongside the form
        // fields. The last one is also read back from the info map when the work log entry is
        // written.
        final Map<String, String> map = new HashMap<>(30);
        map.put("project", "2");
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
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

        map.put("remarkContent", etRemark.getText().toString().trim());
        // The pic and imgPaths keys are added only when their lists are non-empty, so a visit
        // without images sends neither.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "307");

        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        // The map returned by StringUtils.removeMapNullEmpty, not the raw map, is what is sent to
        // FollowupServiceManager.addPostpartum and stored as JSON in the work log.
        final HashMap<String, String> info = StringUtils.removeMapNullEmpty(map);
        addCallList(FollowupServiceManager.addPostpartum(info,
                new MyResponseCallback<MyHttpResult>(getActivity()) {
                    @Override
                    public void onSuccessResult(MyHttpResult result) {
                        // The work log entry records the current time, the form id, the family
                        // member's name, number and resident id, the visit date, 0 in offline mode
                        // and 1 otherwise, and the sent map as JSON.
                        WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                                info.get("key_followup_id"), familyBean.getName(),
                                familyBean.getNumber(), familyBean.getResidentId(),
                                info.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                                GsonUtils.toJson(info)));
                        ToastUtils.showLong("随访添加成功");
                        // RefreshEvent is posted only after a successful response, so EventBus
                        // subscribers refresh only after the record was accepted.
                        EventBus.getDefault().post(new RefreshEvent());
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                }));
    }

    @Override
    public void commitData() {
        // The keyboard is hidden before validation, so any toast shown by doCheckParams is not
        // covered by the keyboard.
        hideSoftKeyboard();
        if (doCheckParams()) {
            boolean offlineMode = UserSpUtils.getInstance().isOfflineMode();
            // In offline mode the map is built at once without calling upLoadImage. Online, the
            // request waits until upLoadImage reports success, and doUploadFollowup then reads
            // mImageExifList from the field, not from the callback argument.
            if (offlineMode) {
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
        // Only results with REQUEST_CODE_CHOOSE and RESULT_OK are taken. A cancelled picker leaves
        // the lists unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // The URIs and paths of the new picks are appended rather than replacing the lists, so
            // several picker sessions add up. addImageExif then runs over the whole path list
            // before the three slots are redrawn.
            List<Uri> uris = Matisse.obtainResult(data);
            List<String> paths = Matisse.obtainPathResult(data);
            mUriList.addAll(uris);
            mPathList.addAll(paths);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
