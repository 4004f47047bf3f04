/*
 * Collects and submits a supplementary follow-up form for a resident with a mental disorder, with
 * its widgets bound through ButterKnife. initData fills a MentalSupplyBean and the header fields
 * from the FamilyBean passed in through newInstance. Clicks open date pickers, single- or
 * multi-choice dialogs and an image picker, and each one stores the chosen position in a field and
 * shows the chosen label in its item view. On commitData, doCheckParams copies every widget value
 * and stored position into the bean as option keys or JSON strings. doUploadFollowup then flattens
 * the bean into a parameter map and sends it; on success it writes a work-log row and posts a
 * RefreshEvent.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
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
import com.soltebex.villagedoctor.module.followup.model.MentalSupplyBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalSupplyUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 描 述：精神病补充随访记录表
 */
public class MentalSupplyFragment extends BaseVisitFragment {
    /**
     * In initView, touching this scroll area hides the soft keyboard.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_form_date)
    SettingItemView sivFormDate;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.sev_guardian)
    SettingEditView sevGuardian;
    @BindView(R.id.sev_relationship)
    SettingEditView sevRelationship;
    /**
     * Read together with sevOrgPhone: doCheckParams joins the two texts as "name/phone" into the
     * villageCommittee value.
     */
    @BindView(R.id.sev_org_name)
    SettingEditView sevOrgPName;
    @BindView(R.id.sev_org_phone)
    SettingEditView sevOrgPhone;
    @BindView(R.id.sev_guardian_address)
    SettingEditView sevGuardianAddress;
    @BindView(R.id.sev_guardian_phone)
    SettingEditView sevGuardianPhone;
    @BindView(R.id.siv_account_type)
    SettingItemView sivAccountType;
    @BindView(R.id.siv_employment)
    SettingItemView sivEmployment;
    @BindView(R.id.siv_informed_consent)
    SettingItemView sivInformedConsent;
    @BindView(R.id.sev_informed_sign)
    SettingEditView sevInformedSign;
    @BindView(R.id.siv_informed_time)
    SettingItemView sivInformedTime;
    @BindView(R.id.siv_first_disease_time)
    SettingItemView sivFirstDiseaseTime;
    @BindView(R.id.siv_vital_symptom)
    SettingItemView sivVitalSymptom;
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.siv_captivity)
    SettingItemView sivCaptivity;
    @BindView(R.id.siv_outpatient)
    SettingItemView sivOutpatient;
    @BindView(R.id.siv_outpatient_date)
    SettingItemView sivOutpatientDate;
    @BindView(R.id.sev_inpatient)
    SettingEditView sevInpatient;
    @BindView(R.id.sev_diagnosis)
    SettingEditView sevDiagnosis;
    @BindView(R.id.sev_diagnosis_hos)
    SettingEditView sevDiagnosisHos;
    @BindView(R.id.siv_diagnosis_date)
    SettingItemView sivDiagnosisDate;
    @BindView(R.id.siv_last_treatment)
    SettingItemView sivLastTreatment;
    @BindView(R.id.siv_danger_behavior)
    SettingItemView sivDangerBehavior;
    @BindView(R.id.siv_financial)
    SettingItemView sivFinancial;
    @BindView(R.id.siv_poor_help)
    SettingItemView sivPoorHelp;
    @BindView(R.id.siv_supply_need)
    SettingItemView sivSupplyNeed;
    @BindView(R.id.siv_disability_certificate)
    SettingItemView sivDisabilityCertificate;
    /**
     * Shown only while the certificate dialog's position 1 is chosen. Any other choice hides it
     * and empties it, so no grade text from an earlier choice is read at submit.
     */
    @BindView(R.id.sev_disability_grade)
    SettingEditView sevDisabilityGrade;
    @BindView(R.id.siv_care_help)
    SettingItemView sivCareHelp;
    @BindView(R.id.siv_sign)
    SettingItemView sivSign;
    @BindView(R.id.siv_recure)
    SettingItemView sivRecure;
    @BindView(R.id.sev_doctor_advice)
    SettingEditView sevDoctorAdvice;
    @BindView(R.id.sev_danger_behavior_time)
    SettingEditView sevDangerBehaviorTime;
    /**
     * The three image slots map to positions 0, 1 and 2 for chooseImage. initImages redraws them
     * after each pick.
     */
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    /**
     * Free-text remark that is not stored in supplyBean. doUploadFollowup reads it directly,
     * trimmed, as remarkContent.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * 传递过来的参数
     */
    private FamilyBean familyBean;

    /**
     * Each int selection below holds the row position chosen in its dialog list, and -1 means
     * nothing chosen yet. The dialog receives the value as its preselected row, and doCheckParams
     * maps it back to the option key using the same list.
     */
    private int accountTypeSelected = -1;           //10.户口类型
    private int employmentSelected = -1;            //11.工作就业类型
    private int informedConsentSelected = -1;       //12.知情同意情况
    /**
     * Positions checked in the symptom dialog. They are replaced on every accepted toggle, and the
     * array stays empty until the first selection.
     */
    private Integer[] symptomSelected = {};        //14.（最近一年）目前主要症状
    private int captivitySelected = -1;             //15.（最近一年）主要照管人类型
    private int outPatientSelected = -1;            //16.（最近一年）接受门诊服务情况
    private int lastTreatmentSelected = -1;         //18.上次治疗结果
    /**
     * Positions 0 to 6 of the checked danger-behaviour boxes. When the last "none" box is
     * confirmed, it holds only 6.
     */
    private Integer[] dangerBehaviorSelected = {};  //19.（最近一年）危险行为
    /**
     * Count texts entered beside the checked boxes, aligned one to one with
     * dangerBehaviorSelected. Both arrays are replaced together on confirm, so their lengths
     * match. The restore loop and getDangerBehaviorType index both arrays with the same i and
     * depend on this.
     */
    private String[] dangerBehaviorTimeSelected = {};
    private int financialSituationSelected = -1;    //20.其中生活困难所占比例
    private int isPoorHelpSelected = -1;            //21.是否属于精神障碍患者扶贫保障对象
    /**
     * Accumulates the form. initData sets the identity fields, doCheckParams sets the rest, and
     * doUploadFollowup reads them all.
     */
    private MentalSupplyBean supplyBean = new MentalSupplyBean();
    private int isSupplyNeedSelected = -1;          //22.是否属于重性精神疾病救助供养对象
    private int isCareHelpSelected = -1;            //23.是否属于重性精神疾病人监护补助项目对象
    private int isSignSelected = -1;                //24.是否纳入重性精神疾病患者健康服务（签约医生）
    private int isRecureSelected = -1;              //25.是否纳入重性精神疾病管理治疗团队（治康服务）
    private int isDisabilitySelected = -1;          //26.是否有残疾证

    /**
     * Stores the FamilyBean under "key_1", which is the key initData reads back, so the fragment
     * should be built through this method.
     */
    public static MentalSupplyFragment newInstance(FamilyBean familyBean) {
        Bundle args = new Bundle();
        args.putSerializable("key_1", familyBean);
        MentalSupplyFragment fragment = new MentalSupplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_mental_supply;
    }

    @Override
    public void initView() {
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // keyboard is hidden.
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
        // With no FamilyBean, initData returns early. It then leaves the image sizes, bean
        // identity fields, name, number, date and doctor name unset.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) {
            return;
        }

        // Sizes the three remark image slots through the inherited setRemarkImageHeight before any
        // image is picked.
        setRemarkImageHeight(image1, image2, image3);

        // The resident id becomes the contractId sent to the server. The FamilyBean itself is kept
        // for the work-log row written after a successful upload.
        supplyBean.setContractId(familyBean.getResidentId());
        supplyBean.setNumber(familyBean.getNumber());
        supplyBean.setName(familyBean.getName());

        sevName.setContentText(supplyBean.getName());
        sevNumber.setContentText(supplyBean.getNumber());

        // The form date defaults to today. Its date picker can change it, and doCheckParams reads
        // the displayed text back as formTime.
        String today = TimeUtils.getCurrentDay();
        sivFormDate.setContentText(today);

        // Pre-fills the doctor name from the logged-in user, if there is one. The field stays
        // editable and is read back at submit.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
        }
    }

    @OnClick({R.id.siv_form_date, R.id.siv_account_type, R.id.siv_employment, R.id.siv_informed_consent,
            R.id.siv_first_disease_time, R.id.siv_vital_symptom, R.id.siv_captivity, R.id.siv_outpatient,
            R.id.siv_outpatient_date, R.id.siv_diagnosis_date, R.id.siv_last_treatment, R.id.siv_danger_behavior,
            R.id.siv_financial, R.id.siv_poor_help, R.id.siv_supply_need, R.id.siv_disability_certificate,
            R.id.siv_care_help, R.id.siv_sign, R.id.siv_recure, R.id.siv_informed_time,
            R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        // Dispatches by view id. Date items hand their content view to
        // FollowUpUtils.showDatePickDialog, which shows the picked date there, and doCheckParams
        // later reads that text. The five yes/no items share one option list but each writes its
        // own selection field. Ids with no case here do nothing.
        switch (view.getId()) {
            case R.id.siv_form_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivFormDate.getContentView(), true, false);
                break;
            case R.id.siv_account_type:
                showAccountTypeDialog();
                break;
            case R.id.siv_employment:
                showEmploymentDialog();
                break;
            case R.id.siv_informed_consent:
                showInformedConsentDialog();
                break;
            case R.id.siv_first_disease_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivFirstDiseaseTime.getContentView(), true, false);
                break;
            case R.id.siv_vital_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_captivity:
                showCaptivityDialog();
                break;
            case R.id.siv_outpatient:
                showOutpatientDialog();
                break;
            case R.id.siv_outpatient_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivOutpatientDate.getContentView(), true, false);
                break;
            case R.id.siv_diagnosis_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivDiagnosisDate.getContentView(), true, false);
                break;
            case R.id.siv_informed_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivInformedTime.getContentView(), true, false);
                break;
            case R.id.siv_last_treatment:
                showTreatmentDialog();
                break;
            case R.id.siv_danger_behavior:
                showDangerBehaviorDialog();
                break;
            case R.id.siv_financial:
                showFinancialDialog();
                break;
            case R.id.siv_poor_help:
                showWhetherDialog1(getString(R.string.followup_ms_poor_help));
                break;
            case R.id.siv_supply_need:
                showWhetherDialog2("是否属于重性精神疾病救助供养对象");
                break;
            case R.id.siv_disability_certificate:
                showDisabilityDialog();
                break;
            case R.id.siv_care_help:
                showWhetherDialog3(getString(R.string.followup_ms_care_help));
                break;
            case R.id.siv_sign:
                showWhetherDialog4(getString(R.string.followup_ms_sign));
                break;
            case R.id.siv_recure:
                showWhetherDialog5(getString(R.string.followup_ms_recure));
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
        }
    }

    //26.是否有精神残疾证件
    private void showDisabilityDialog() {
        // The list rows come from MentalSupplyUtils.getDisabilityType through map2List.
        // doCheckParams converts the stored position with the same list into the
        // receiveDisabilityCertificate key.
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_disability_certificate))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getDisabilityType()))
                .itemsCallbackSingleChoice(isDisabilitySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The position is stored before the visibility check, so the grade field
                        // follows the choice just made. For example, choosing row 1 shows the
                        // grade, and later choosing row 0 hides it and clears its text.
                        isDisabilitySelected = which;

                        //有残疾证就显示残疾等级，否则隐藏
                        if (isDisabilitySelected == 1) {
                            sevDisabilityGrade.setVisibility(View.VISIBLE);
                        } else {
                            sevDisabilityGrade.setVisibility(View.GONE);
                            sevDisabilityGrade.setContentText("");
                        }

                        sivDisabilityCertificate.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //21.是否属于精神障碍患者扶贫保障对象
    private void showWhetherDialog1(String title) {
        // Questions 21 to 25 differ only in title, stored field and target item view. Each reads
        // MentalSupplyUtils.getWhetherOrNotType, so every stored position maps back to a key from
        // that same list in doCheckParams.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isPoorHelpSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isPoorHelpSelected = which;
                        sivPoorHelp.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //22.是否属于重性精神疾病救助供养对象
    private void showWhetherDialog2(String title) {
        // Stores the position in isSupplyNeedSelected, which doCheckParams sends as isWardTarget.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isSupplyNeedSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isSupplyNeedSelected = which;
                        sivSupplyNeed.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //23.是否属于重性精神疾病人监护补助项目对象
    private void showWhetherDialog3(String title) {
        // Stores the position in isCareHelpSelected, which doCheckParams sends as
        // isTeamServiceTarget.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isCareHelpSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isCareHelpSelected = which;
                        sivCareHelp.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //24.是否纳入重性精神疾病患者健康服务（签约医生）
    private void showWhetherDialog4(String title) {
        // Stores the position in isSignSelected, which doCheckParams sends as
        // isDoctorServiceTarget.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isSignSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isSignSelected = which;
                        sivSign.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //25.是否纳入重性精神疾病管理治疗团队（治康服务）
    private void showWhetherDialog5(String title) {
        // Stores the position in isRecureSelected, which doCheckParams sends as isJoinService.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isRecureSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        isRecureSelected = which;
                        sivRecure.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //10.户口类型
    private void showAccountTypeDialog() {
        // Uses the same single-choice pattern as the other list dialogs. The option map becomes a
        // list through map2List, only the row position is kept, and the label is copied into the
        // item view for display.
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_account_type))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getAccountType()))
                .itemsCallbackSingleChoice(accountTypeSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        accountTypeSelected = which;
                        sivAccountType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //11.工作就业类型
    private void showEmploymentDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_employment))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getEmploymentType()))
                .itemsCallbackSingleChoice(employmentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        employmentSelected = which;
                        sivEmployment.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //12.知情同意情况
    private void showInformedConsentDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_informed_consent))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getInformedConsentType()))
                .itemsCallbackSingleChoice(informedConsentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        informedConsentSelected = which;
                        sivInformedConsent.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //14.（最近一年）目前主要症状
    private void showSymptomDialog() {
        // Multi-choice symptom list. The "other" text is a separate field, sevSymptomOther,
        // combined with the selection in getSymptomType.
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_symptom))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getSymptomType()))
                .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                    // alwaysCallMultiChoiceCallback makes this run on every toggle with the full
                    // new selection, and returning false refuses that toggle. For example,
                    // checking a 13th item shows the toast and leaves 12 checked.
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean allow = false;
                        if (which.length <= 12) {
                            allow = true;
                        }

                        if (!allow) {
                            ToastUtils.show("最多可以选择12个选项");
                        } else {
                            // Each accepted toggle is stored at once and the label is rebuilt with
                            // "、" as separator. The symptom state therefore changes even if the
                            // dialog is dismissed without pressing the positive button.
                            symptomSelected = which;
                            sivVitalSymptom.setContentText(StringUtils.array2String(text, "、"));
                        }

                        return allow;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    //15.（最近一年）主要照管人类型
    private void showCaptivityDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_captivity))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getCaptivityType()))
                .itemsCallbackSingleChoice(captivitySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        captivitySelected = which;
                        sivCaptivity.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //16.（最近一年）接受门诊服务情况
    private void showOutpatientDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_outpatient))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getOutpatientType()))
                .itemsCallbackSingleChoice(outPatientSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        outPatientSelected = which;
                        sivOutpatient.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //18.上次治疗结果
    private void showTreatmentDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_last_treatment))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getTreatmentEffectType()))
                .itemsCallbackSingleChoice(lastTreatmentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        lastTreatmentSelected = which;
                        sivLastTreatment.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //19.（最近一年）危险行为
    private void showDangerBehaviorDialog() {
        // The layout is inflated on every opening, so box states never carry over in the views
        // themselves. They are rebuilt from the two saved arrays. Pair i lines up with row i of
        // the danger-behaviour option list, and pair 7 is the "none" entry.
        View contentView = View.inflate(getActivity(), R.layout.dialog_danger_behavior, null);

        final AppCompatCheckBox cb1 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_1));
        final EditText et1 = ((EditText) contentView.findViewById(R.id.et_1));
        final AppCompatCheckBox cb2 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_2));
        final EditText et2 = ((EditText) contentView.findViewById(R.id.et_2));
        final AppCompatCheckBox cb3 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_3));
        final EditText et3 = ((EditText) contentView.findViewById(R.id.et_3));
        final AppCompatCheckBox cb4 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_4));
        final EditText et4 = ((EditText) contentView.findViewById(R.id.et_4));
        final AppCompatCheckBox cb5 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_5));
        final EditText et5 = ((EditText) contentView.findViewById(R.id.et_5));
        final AppCompatCheckBox cb6 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_6));
        final EditText et6 = ((EditText) contentView.findViewById(R.id.et_6));
        final AppCompatCheckBox cb7 = ((AppCompatCheckBox) contentView.findViewById(R.id.cb_7));
        final EditText et7 = ((EditText) contentView.findViewById(R.id.et_7));

        // Parallel lists let every loop below address checkbox i and its count field i with one
        // index.
        final List<AppCompatCheckBox> checkBoxes = new ArrayList<>();
        checkBoxes.add(cb1);
        checkBoxes.add(cb2);
        checkBoxes.add(cb3);
        checkBoxes.add(cb4);
        checkBoxes.add(cb5);
        checkBoxes.add(cb6);
        checkBoxes.add(cb7);

        final List<EditText> editTexts = new ArrayList<>();
        editTexts.add(et1);
        editTexts.add(et2);
        editTexts.add(et3);
        editTexts.add(et4);
        editTexts.add(et5);
        editTexts.add(et6);
        editTexts.add(et7);

        // Covers only the first six pairs. The seventh box gets its own listener below because it
        // behaves the opposite way.
        for (int i = 0; i < checkBoxes.size() - 1; i++) {
            final AppCompatCheckBox checkBox = checkBoxes.get(i);
            final EditText editText = editTexts.get(i);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a box unchecks "none". Unchecking "none" fires its listener with
                    // false, which does nothing, so the two listeners never loop.
                    if (isChecked) {
                        //如果选中了某一个，就把最后一个“无”选项勾去掉
                        cb7.setChecked(false);
                    } else {
                        //如果某个选项勾去掉了，那么对应的输入框就清空
                        editText.setText("");
                    }
                }
            });
        }

        //最后一个和其他所有的都是互斥的
        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "none" unchecks and clears the first six pairs. Each uncheck also runs
                // that box's own listener, which clears the same text again and does not touch
                // cb7.
                if (isChecked) {
                    for (int i = 0; i < checkBoxes.size() - 1; i++) {
                        checkBoxes.get(i).setChecked(false);
                        editTexts.get(i).setText("");
                    }
                }
            }
        });

        //恢复之前选中的选项和输入的次数
        for (int i = 0; i < dangerBehaviorSelected.length; i++) {
            // The listeners are attached before this restore, so rechecking a box applies the
            // exclusivity rule. The count is set after the check, so nothing clears it. For
            // example, saved {1, 3} with {"2", ""} rechecks boxes 2 and 4 and fills "2" and an
            // empty count.
            checkBoxes.get(dangerBehaviorSelected[i]).setChecked(true);
            editTexts.get(dangerBehaviorSelected[i]).setText(dangerBehaviorTimeSelected[i]);
        }

        // Only the positive button saves anything. Dismissing the dialog any other way keeps the
        // previously saved arrays and drops the edits made in these freshly inflated views.
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_danger_behavior))
                .customView(contentView, true)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The three helpers read the dialog's live boxes. Positions and counts are
                        // computed with the same rule, so the two saved arrays stay aligned.
                        dangerBehaviorSelected = getCheckedPosition();          //存储选中的索引
                        dangerBehaviorTimeSelected = getCheckedValue();         //存储输入的次数
                        sivDangerBehavior.setContentText(StringUtils.array2String(getCheckedText(), "\n"));
                    }

                    //获取选中的索引
                    private Integer[] getCheckedPosition() {
                        // "none" takes priority and yields only its position, size minus 1, which
                        // is 6. Its listener has already cleared the other boxes.
                        if (cb7.isChecked()) {
                            return new Integer[]{checkBoxes.size() - 1};
                        }

                        // Without "none", every checked box is collected in order. An empty result
                        // is possible and gives an empty array.
                        List<Integer> result = new ArrayList<>();
                        for (int i = 0; i < checkBoxes.size(); i++) {
                            if (checkBoxes.get(i).isChecked()) {
                                result.add(i);
                            }
                        }
                        return result.toArray(new Integer[0]);
                    }

                    private String[] getCheckedValue() {
                        // Returns a single empty count when "none" is chosen, so this array has
                        // the same length as the one-element position array.
                        if (cb7.isChecked()) {
                            return new String[]{""};
                        }

                        List<String> result = new ArrayList<>();
                        for (int i = 0; i < editTexts.size(); i++) {
                            if (checkBoxes.get(i).isChecked()) {
                                result.add(editTexts.get(i).getText().toString());
                            }
                        }
                        return result.toArray(new String[0]);
                    }

                    private CharSequence[] getCheckedText() {
                        // Labels come from the danger-behaviour option list. Row i supplies the
                        // label for checkbox i, and its last row is the "none" label.
                        List<DialogItem> travelToWorkTypes = FollowUpUtils.map2List(MentalSupplyUtils.getDangerBehaviorType());

                        if (cb7.isChecked()) {
                            return new CharSequence[]{travelToWorkTypes.get(travelToWorkTypes.size() - 1).getValue()};
                        }

                        List<String> result = new ArrayList<>();
                        for (int i = 0; i < checkBoxes.size(); i++) {
                            if (checkBoxes.get(i).isChecked()) {
                                // An empty count is displayed as "0". This changes only the label,
                                // not the stored count text.
                                String text = editTexts.get(i).getText().toString();
                                if (TextUtils.isEmpty(text)) {
                                    text = "0";
                                }
                                // Builds each line as label plus count plus "次". For example, box
                                // 2 checked with "3" and box 4 checked but empty give two lines
                                // ending "3次" and "0次", joined with a line break.
                                result.add(travelToWorkTypes.get(i).getValue() + text + "次");
                            }
                        }

                        return result.toArray(new CharSequence[0]);
                    }
                })
                .show();
    }

    //20.其中生活困难所占比例
    private void showFinancialDialog() {
        // Stores the row position of the financial option. doCheckParams converts it with
        // getFinancialSituationType.
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_ms_financial))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getFinancialSituationType()))
                .itemsCallbackSingleChoice(financialSituationSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        financialSituationSelected = which;
                        sivFinancial.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    //14.（最近一年）目前主要症状
    public String getSymptomType(Integer[] selected, String other) {
        // Produces a JSON object whose "select" entry is the selected positions passed through
        // FollowUpUtils.array2StringIdMinus with "," as separator. "other" is added only when the
        // free-text symptom is non-empty.
        Map<String, String> result = new HashMap<>(2);
        //把选中的索引转成字符串上传
        result.put("select", FollowUpUtils.array2StringIdMinus(selected, ","));
        if (!TextUtils.isEmpty(other)) {
            result.put("other", other);
        }
        return GsonUtils.toJson(result);
    }

    //12.知情同意情况
    public String getInformedConsentType(int selected, String name, String time) {
        // Returns an empty string when the position is outside the list, including -1 when the
        // question was never answered. Otherwise it returns a JSON object with the option key and,
        // only when non-empty, the signer name and the consent date. For example, position 2 with
        // a name and no date gives "select" and "name" only.
        List<DialogItem> items = FollowUpUtils.map2List(MentalSupplyUtils.getInformedConsentType());

        Map<String, String> result = new HashMap<>(2);
        if (selected < 0 || selected >= items.size()) {
            return "";
        } else {
            result.put("select", items.get(selected).getKey());

            if (!TextUtils.isEmpty(name)) {
                result.put("name", name);
            }

            if (!TextUtils.isEmpty(time)) {
                result.put("time", time);
            }

            return GsonUtils.toJson(result);
        }
    }

    //16.接受门诊服务情况
    public String getOutpatientType(int selected, String time) {
        // Applies the same range rule as the consent helper. -1 yields an empty string, otherwise
        // the option key plus the service date when one was picked.
        List<DialogItem> items = FollowUpUtils.map2List(MentalSupplyUtils.getOutpatientType());

        Map<String, String> result = new HashMap<>(2);
        if (selected < 0 || selected >= items.size()) {
            return "";
        } else {
            result.put("select", items.get(selected).getKey());

            if (!TextUtils.isEmpty(time)) {
                result.put("time", time);
            }

            return GsonUtils.toJson(result);
        }
    }

    //17.现诊断
    public String getPresentDiagnosis(String diagnosis, String hospital, String time) {
        // All three entries are put unconditionally, so the JSON carries "diagnosis", "hospital"
        // and "time" even when some texts are empty.
        Map<String, String> result = new HashMap<>(3);
        result.put("diagnosis", diagnosis);
        result.put("hospital", hospital);
        result.put("time", time);
        return GsonUtils.toJson(result);
    }

    //19.（最近一年）危险行为
    public String getDangerBehaviorType(Integer[] selected, String[] content) {
        // Returns a JSON array with one object per saved position. Each object pairs the option
        // key for that position with the count text at the same index. For example, positions {1}
        // with counts {"3"} give one object with the key for row 1 and content "3". Empty arrays
        // give an empty JSON array.
        List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getDangerBehaviorType());
        List<Map<String, Object>> result = new ArrayList<>();

        for (int i = 0; i < selected.length; i++) {
            Map<String, Object> item = new HashMap<>(2);
            item.put("select", FollowUpUtils.getSingleChoiceKey(selected[i], items));
            item.put("content", content[i]);
            result.add(item);
        }

        return GsonUtils.toJson(result);
    }

    /**
     * Gathers every widget value and stored position into supplyBean and applies no validation. It
     * returns true in every path, so commitData always continues to the upload.
     */
    private boolean doCheckParams() {
        //保存手动操作的界面数据（选择单选、多选框）
        supplyBean.setGuardianName(sevGuardian.getContentText());                                       //7.监护人姓名
        supplyBean.setGuardianAddress(sevGuardianAddress.getContentText());                             //8.监护人住址
        supplyBean.setGuardianPhone(sevGuardianPhone.getContentText());                                 //9.监护人联系电话
        supplyBean.setRelationship(sevRelationship.getContentText());                                   //9.与患者关系
        // Joins the contact name and phone with "/". For example, texts "A" and "123" give
        // "A/123", and two empty fields give just "/".
        supplyBean.setVillageCommittee(sevOrgPName.getContentText() + "/" + sevOrgPhone.getContentText());//13.所在村委会（村卫生室）联系人/电话
        supplyBean.setAccountType(FollowUpUtils.getSingleChoiceKey(accountTypeSelected, FollowUpUtils.map2List(MentalSupplyUtils.getAccountType())));     //10.户口类型
        supplyBean.setEmployment(FollowUpUtils.getSingleChoiceKey(employmentSelected, FollowUpUtils.map2List(MentalSupplyUtils.getEmploymentType())));  //11.工作就业类型
        supplyBean.setInformedConsent(getInformedConsentType(informedConsentSelected, sevInformedSign.getContentText(), sivInformedTime.getContentText()));  //12.知情同意情况
        supplyBean.setFirstDiseaseTime(sivFirstDiseaseTime.getContentText());                           //14.（最近一年）首次患病时间
        // Symptoms are sent as the JSON built by getSymptomType from the stored positions and the
        // "other" text.
        supplyBean.setVitalSymptom(getSymptomType(symptomSelected, sevSymptomOther.getContentText()));  //14.（最近一年）目前主要症状
        supplyBean.setCaptivity(FollowUpUtils.getSingleChoiceKey(captivitySelected, FollowUpUtils.map2List(MentalSupplyUtils.getCaptivityType()))); //15.主要照管人类型
        supplyBean.setOutpatientService(getOutpatientType(outPatientSelected, sivOutpatientDate.getContentText())); //16.（最近一年）接受门诊服务情况
        supplyBean.setInpatientService(sevInpatient.getContentText());                                  //16.（最近一年）接受住院服务情况
        supplyBean.setPresentDiagnosis(getPresentDiagnosis(sevDiagnosis.getContentText(), sevDiagnosisHos.getContentText(), sivDiagnosisDate.getContentText()));//17.现诊断
        supplyBean.setLastTreatmentEffect(FollowUpUtils.getSingleChoiceKey(lastTreatmentSelected, FollowUpUtils.map2List(MentalSupplyUtils.getTreatmentEffectType()))); //18.上次治疗结果
        // The saved danger-behaviour positions and counts go in together, so getDangerBehaviorType
        // can index both with the same i.
        supplyBean.setDangerBehavior(getDangerBehaviorType(dangerBehaviorSelected, dangerBehaviorTimeSelected));        //19.（最近一年）危险行为
        supplyBean.setFinancialSituation(FollowUpUtils.getSingleChoiceKey(financialSituationSelected, FollowUpUtils.map2List(MentalSupplyUtils.getFinancialSituationType()))); //20.生活困难所占比例
        supplyBean.setIsPovertyTarget(FollowUpUtils.getSingleChoiceKey(isPoorHelpSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))); //21.是否属于精神障碍患者扶贫保障对象
        supplyBean.setIsWardTarget(FollowUpUtils.getSingleChoiceKey(isSupplyNeedSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));  //22.是否属于重性精神疾病救助供养对象
        supplyBean.setReceiveDisabilityCertificate(FollowUpUtils.getSingleChoiceKey(isDisabilitySelected, FollowUpUtils.map2List(MentalSupplyUtils.getDisabilityType())));//26.是否有精神残疾证件
        // The grade is trimmed. The field was emptied whenever a non-certificate option was
        // chosen.
        supplyBean.setDisabilityLevel(sevDisabilityGrade.getContentText().trim());                      //26.精神残疾等级
        supplyBean.setIsTeamServiceTarget(FollowUpUtils.getSingleChoiceKey(isCareHelpSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));  //23.是否属于重性精神疾病人监护补助项目对象
        supplyBean.setIsDoctorServiceTarget(FollowUpUtils.getSingleChoiceKey(isSignSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))); //24.是否纳入重性精神疾病患者健康服务（签约医生）
        supplyBean.setIsJoinService(FollowUpUtils.getSingleChoiceKey(isRecureSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))); //25.是否纳入重性精神疾病管理治疗团队（治康服务）
        supplyBean.setAdvice(sevDoctorAdvice.getContentText());                                         //医生建议
        supplyBean.setFormTime(sivFormDate.getContentText());                                           //填表时间
        supplyBean.setDoctorName(sevDoctorName.getContentText());                                       //填表医生
        return true;
    }


    private void doUploadFollowup() {
        // Copies every bean value under its server key. The remark is the only form value taken
        // straight from a widget here.
        Map<String, String> map = new HashMap<>(30);
        map.put("contractId", supplyBean.getContractId());
        map.put("guardianName", supplyBean.getGuardianName());
        map.put("guardianAddress", supplyBean.getGuardianAddress());
        map.put("guardianPhone", supplyBean.getGuardianPhone());
        map.put("relationship", supplyBean.getRelationship());
        map.put("villageCommittee", supplyBean.getVillageCommittee());
        map.put("accountType", supplyBean.getAccountType());
        map.put("employment", supplyBean.getEmployment());
        map.put("informedConsent", supplyBean.getInformedConsent());
        map.put("firstDiseaseTime", supplyBean.getFirstDiseaseTime());
        map.put("vitalSymptom", supplyBean.getVitalSymptom());
        map.put("captivity", supplyBean.getCaptivity());
        map.put("outpatientService", supplyBean.getOutpatientService());
        map.put("inpatientService", supplyBean.getInpatientService());
        map.put("presentDiagnosis", supplyBean.getPresentDiagnosis());
        map.put("lastTreatmentEffect", supplyBean.getLastTreatmentEffect());
        map.put("dangerBehavior", supplyBean.getDangerBehavior());
        map.put("financialSituation", supplyBean.getFinancialSituation());
        map.put("isPovertyTarget", supplyBean.getIsPovertyTarget());
        map.put("isWardTarget", supplyBean.getIsWardTarget());
        map.put("receiveDisabilityCertificate", supplyBean.getReceiveDisabilityCertificate());
        map.put("disabilityLevel", supplyBean.getDisabilityLevel());
        map.put("isTeamServiceTarget", supplyBean.getIsTeamServiceTarget());
        map.put("isDoctorServiceTarget", supplyBean.getIsDoctorServiceTarget());
        map.put("isJoinService", supplyBean.getIsJoinService());
        map.put("advice", supplyBean.getAdvice());
        map.put("formTime", supplyBean.getFormTime());
        map.put("doctorName", supplyBean.getDoctorName());
        map.put("remarkContent", etRemark.getText().toString().trim());

        // mImageExifList and mPathList come from the base fragment. Pictures are added only when
        // at least one image was picked.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            String pic = GsonUtils.toJson(mImageExifList);
            map.put("pic", pic);
        }

        //记录工作日志的footprint
        //精神病补充随访记录表
        map.put("key_followup_info", supplyBean.getName());
        // The fixed id "701" and the resident name travel with the request. The id is also the
        // form id written into the work-log row.
        map.put("key_followup_id", "701");

        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }

        // The filtered map is both the request body and the payload logged on success. It is final
        // so the callback below can read it.
        final HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);
        // The call is registered through addCallList, which is defined in the base fragment.
        addCallList(FollowupServiceManager.addSupplyMentalFollowup(params, new MyResponseCallback<MyHttpResult>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult myHttpResult) {
                //在线，离线都记录到工作日志
                WorkLogModel workItem = new WorkLogModel(
                        TimeUtils.getCurrentTime(),
                        params.get("key_followup_id"),
                        familyBean.getName(),
                        familyBean.getNumber(),
                        familyBean.getResidentId(),
                        params.get("formTime"),
                        !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0,
                        GsonUtils.toJson(params)
                );
                // The row records the current time, the form id, the resident's identity, the form
                // date, an online flag (1 unless offline mode is on, else 0) and the whole
                // parameter map as JSON.
                WorkLogDB.saveWorkLog(workItem);

                ToastUtils.showLong("随访添加成功");
                // Posts a RefreshEvent on the default EventBus after the success toast.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    @Override
    public void commitData() {
        hideSoftKeyboard();

        // The bean must be filled before either upload path, because doUploadFollowup only reads
        // supplyBean.
        boolean checkOK = doCheckParams();
        if (checkOK) {
            //离线模式直接提交，在线模式先上传图片再提交
            boolean isOffLineMode = UserSpUtils.getInstance().isOfflineMode();
            // Offline mode sends the form immediately. Online mode calls doUploadFollowup only
            // from upLoadImage's onSuccess, so the form goes out after the images.
            if (isOffLineMode) {
                doUploadFollowup();
            } else {
                upLoadImage(new UploadImageInterface() {
                    @Override
                    public void onSuccess(List<Map<String, String>> pathList) {
                        doUploadFollowup();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with REQUEST_CODE_CHOOSE and RESULT_OK are taken. A cancelled pick leaves
        // the lists unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // New URIs and paths are appended, so successive picks accumulate. addImageExif then
            // gets the whole path list, and initImages redraws all three slots.
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);

            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
