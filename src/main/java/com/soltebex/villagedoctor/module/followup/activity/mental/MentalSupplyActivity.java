/*
 * Collects a supplementary mental-health follow-up form for the villager passed in the "bean"
 * extra and submits it through FollowupServiceManager. Each choice dialog stores the picked index
 * (or indices) in a field and writes the picked label into its row. The throttled upload button
 * first runs doCheckParams, which copies every view and stored index into supplyBean. In offline
 * mode it then calls doUploadFollowup directly; otherwise it hands control to upLoadImage and
 * continues in its onSuccess callback. doUploadFollowup flattens supplyBean into a string map,
 * sends it, and on success writes a work log, posts RefreshEvent and closes the screen, so
 * initData must have set extra and supplyBean's identity fields first.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.jakewharton.rxbinding2.view.RxView;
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
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.activity.BaseFollowupActivity;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.MentalSupplyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalSupplyUtils;
import com.soltebex.villagedoctor.module.followup.utils.MentalUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MentalSupplyActivity extends BaseFollowupActivity {
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_guardian)
    SettingEditView sevGuardian;
    @BindView(R.id.sev_guardian_address)
    SettingEditView sevGuardianAddress;
    @BindView(R.id.sev_guardian_phone)
    SettingEditView sevGuardianPhone;
    @BindView(R.id.sev_relationship)
    SettingEditView sevRelationship;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.sev_org_name)
    SettingEditView sevOrgPName;
    @BindView(R.id.sev_org_phone)
    SettingEditView sevOrgPhone;
    @BindView(R.id.siv_account_type)
    SettingItemView sivAccountType;
    @BindView(R.id.siv_employment)
    SettingItemView sivEmployment;
    @BindView(R.id.sev_informed_sign)
    SettingEditView sevInformedSign;
    @BindView(R.id.siv_informed_consent)
    SettingItemView sivInformedConsent;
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
    @BindView(R.id.sev_danger_behavior_time)
    SettingEditView sevDangerBehaviorTime;
    @BindView(R.id.siv_financial)
    SettingItemView sivFinancial;
    @BindView(R.id.siv_poor_help)
    SettingItemView sivPoorHelp;
    @BindView(R.id.siv_supply_need)
    SettingItemView sivSupplyNeed;
    @BindView(R.id.siv_disability_certificate)
    SettingItemView sivDisabilityCertificate;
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
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_form_date)
    SettingItemView sivFormDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Single-choice state: each int holds the index picked in its dialog, with -1 meaning nothing
     * picked yet. The value is passed back as the dialog's initial selection, so reopening a
     * dialog shows the earlier choice. doCheckParams later turns each index into a key through
     * FollowUpUtils.getSingleChoiceKey.
     */
    private int accountTypeSelected = -1;
    private int employmentSelected = -1;
    private int informedConsentSelected = -1;
    /**
     * Indices ticked in the multi-choice symptom dialog; the empty array means none, and it is
     * passed back to the dialog as its preselection.
     */
    private Integer[] symptomSelected = {};
    private int captivitySelected = -1;
    private int outPatientSelected = -1;
    private int lastTreatmentSelected = -1;
    //危险行为类型，可多选
    private Integer[] dangerBehaviorSelected = {};
    /**
     * Parallel to dangerBehaviorSelected: entry i is the count text typed for the behaviour at
     * dangerBehaviorSelected[i], so both arrays must always be replaced together and have equal
     * length.
     */
    private String[] dangerBehaviorTimeSelected = {};
    private int financialSituationSelected = -1;
    private int isPoorHelpSelected = -1;
    /**
     * Villager record read from the launching intent; holds the contract id, number and name and
     * is updated in the cache after an offline submission.
     */
    private VillagerFollowupBean extra;
    /**
     * Accumulates the form: identity fields are set in initData, every other field in
     * doCheckParams, and doUploadFollowup reads only from here (plus the remark and image lists).
     */
    private MentalSupplyBean supplyBean = new MentalSupplyBean();

    /**
     * More yes/no and certificate indices, same -1 convention as the fields above.
     */
    private int isSupplyNeedSelected = -1;
    private int isCareHelpSelected = -1;
    private int isSignSelected = -1;
    private int isRecureSelected = -1;
    private int isDisabilitySelected = -1;

    /**
     * Launches this screen with the bean under the "bean" key, which initData reads back with
     * getParcelableExtra.
     */
    public static void newInstance(Context con, VillagerFollowupBean bean) {
        con.startActivity(new Intent(con, MentalSupplyActivity.class).putExtra("bean", bean));
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_mental_supply);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_mental_supply;
    }

    @Override
    public void initView() {
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap does not send the follow-up twice.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hideSoftKeyboard();
                if (doCheckParams()) {
                    // Offline mode skips the image upload step; local image paths still travel in
                    // the "imgPaths" entry built by doUploadFollowup.
                    boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();
                    if (isOfflineMode) {
                        doUploadFollowup();
                    } else {
                        // Online path: the submission waits until upLoadImage reports success, and
                        // doUploadFollowup then reads the inherited mImageExifList field rather
                        // than the callback argument.
                        upLoadImage(new UploadImageInterface() {
                            @Override
                            public void onSuccess(List<Map<String, String>> mImageExifList) {
                                doUploadFollowup();
                            }
                        });
                    }
                }
            }
        }));
        // Any touch on the scroll area hides the keyboard; returning false leaves the event
        // unconsumed so scrolling still works.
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
        // Without a bean there is no contract id or name to submit, so the screen closes; the
        // return stops the code below from dereferencing null.
        extra = getIntent().getParcelableExtra("bean");
        if (extra == null) {
            finish();
            return;
        }
        // Sizes the three remark image slots through the base class before any images are chosen.
        setRemarkImageHeight(image1, image2, image3);

        // Identity fields are taken from the villager record, not from the form, and the name and
        // number rows only display them.
        supplyBean.setContractId(extra.getContractId());
        supplyBean.setNumber(extra.getNumber());
        supplyBean.setName(extra.getName());
        sevName.setContentText(supplyBean.getName());
        sevNumber.setContentText(supplyBean.getNumber());
        // Form date defaults to today; the date picker on this row can overwrite it.
        sivFormDate.setContentText(TimeUtils.getCurrentDay());
        // The doctor name is prefilled only when a logged-in user is available; otherwise the row
        // stays empty for manual entry.
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        if (currentUser != null) {
            sevDoctorName.setContentText(currentUser.getName());
        }
    }

    /**
     * Routes each bound click: the three image slots pass their slot index 0 to 2 to chooseImage,
     * choice rows open their dialogs, and date rows open a picker.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.siv_account_type, R.id.siv_employment, R.id.siv_informed_consent,
            R.id.siv_vital_symptom, R.id.siv_captivity, R.id.siv_outpatient, R.id.siv_diagnosis_date, R.id.siv_last_treatment,
            R.id.siv_danger_behavior, R.id.siv_financial, R.id.siv_form_date, R.id.siv_informed_time,
            R.id.siv_first_disease_time, R.id.siv_outpatient_date, R.id.siv_poor_help, R.id.siv_disability_certificate,
            R.id.siv_supply_need, R.id.siv_care_help, R.id.siv_sign, R.id.siv_recure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_account_type:
                showAccountTypeDialog();
                break;
            case R.id.siv_employment:
                showEmploymentDialog();
                break;
            case R.id.siv_vital_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_informed_consent:
                showInformedConsentDialog();
                break;
            case R.id.siv_captivity:
                showCaptivityDialog();
                break;
            case R.id.siv_outpatient:
                showOutpatientDialog();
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
                // Each of the five yes/no rows has its own dialog method because each writes a
                // different index field and row.
                showWhetherDialog1(getString(R.string.followup_ms_poor_help));
                break;
            case R.id.siv_disability_certificate:
                showDisabilityDialog();
                break;
            case R.id.siv_supply_need:
                // Opens with the same title string as the poverty-help row, while storing its
                // answer in isSupplyNeedSelected.
                showWhetherDialog2(getString(R.string.followup_ms_poor_help));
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
            // Date pickers write straight into the row's content view, and doCheckParams reads the
            // date back with getContentText.
            case R.id.siv_diagnosis_date:
                FollowUpUtils.showDatePickDialog(this, sivDiagnosisDate.getContentView(), true, false);
                break;
            case R.id.siv_form_date:
                FollowUpUtils.showDatePickDialog(this, sivFormDate.getContentView(), true, false);
                break;
            case R.id.siv_informed_time:
                FollowUpUtils.showDatePickDialog(this, sivInformedTime.getContentView(), true, false);
                break;
            case R.id.siv_first_disease_time:
                FollowUpUtils.showDatePickDialog(this, sivFirstDiseaseTime.getContentView(), true, false);
                break;
            case R.id.siv_outpatient_date:
                FollowUpUtils.showDatePickDialog(this, sivOutpatientDate.getContentView(), true, false);
                break;
            default:
                break;
        }
    }

    /**
     * Certificate dialog: only index 1 reveals the grade field. Any other choice hides it and
     * empties its text, because doCheckParams reads the grade whatever its visibility; for example
     * picking 1, typing a grade, then picking 0 sends an empty disabilityLevel instead of the old
     * grade.
     */
    private void showDisabilityDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_disability_certificate))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getDisabilityType()))
                .itemsCallbackSingleChoice(isDisabilitySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        isDisabilitySelected = i;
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

    /**
     * Poverty-help yes/no dialog: the index goes to isPoorHelpSelected, later mapped to
     * isPovertyTarget.
     */
    private void showWhetherDialog1(String title) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isPoorHelpSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        isPoorHelpSelected = i;
                        sivPoorHelp.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Yes/no dialog whose index becomes isWardTarget in doCheckParams.
     */
    private void showWhetherDialog2(String title) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isSupplyNeedSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        isSupplyNeedSelected = i;
                        sivSupplyNeed.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Yes/no dialog whose index becomes isTeamServiceTarget.
     */
    private void showWhetherDialog3(String title) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isCareHelpSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        isCareHelpSelected = i;
                        sivCareHelp.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Yes/no dialog whose index becomes isDoctorServiceTarget.
     */
    private void showWhetherDialog4(String title) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isSignSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        isSignSelected = i;
                        sivSign.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Yes/no dialog whose index becomes isJoinService.
     */
    private void showWhetherDialog5(String title) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType()))
                .itemsCallbackSingleChoice(isRecureSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        isRecureSelected = i;
                        sivRecure.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Account type: the index is mapped back to a key from the same
     * MentalSupplyUtils.getAccountType list, so list order must match between the two calls.
     */
    private void showAccountTypeDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_account_type))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getAccountType()))
                .itemsCallbackSingleChoice(accountTypeSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        accountTypeSelected = i;
                        sivAccountType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Employment choice, stored as an index and keyed later from getEmploymentType.
     */
    private void showEmploymentDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_employment))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getEmploymentType()))
                .itemsCallbackSingleChoice(employmentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        employmentSelected = i;
                        sivEmployment.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Consent choice only; the signer name and date come from separate rows and are merged in
     * getInformedConsentType.
     */
    private void showInformedConsentDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_informed_consent))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getInformedConsentType()))
                .itemsCallbackSingleChoice(informedConsentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        informedConsentSelected = i;
                        sivInformedConsent.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Multi-choice symptom dialog capped at 12 ticks. alwaysCallMultiChoiceCallback runs the
     * callback on every tap, and returning false rejects a tap that would make 13, leaving the
     * previous ticks in place. Accepted taps update symptomSelected and the row at once, with
     * labels joined by "、", so the confirm button only closes the dialog.
     */
    private void showSymptomDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_symptom))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getSymptomType()))
                .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] charSequences) {
                        boolean result = integers.length <= 12;
                        if (result) {
                            symptomSelected = integers;
                            sivVitalSymptom.setContentText(StringUtils.array2String(charSequences, "、"));
                        } else {
                            ToastUtils.show("最多可以选择12个选项");
                        }
                        return result;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Captivity choice, keyed later from getCaptivityType.
     */
    private void showCaptivityDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_captivity))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getCaptivityType()))
                .itemsCallbackSingleChoice(captivitySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        captivitySelected = i;
                        sivCaptivity.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Outpatient choice; the matching date comes from its own row and both are merged in
     * getOutpatientType.
     */
    private void showOutpatientDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_outpatient))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getOutpatientType()))
                .itemsCallbackSingleChoice(outPatientSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        outPatientSelected = i;
                        sivOutpatient.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Last treatment effect, keyed later from getTreatmentEffectType.
     */
    private void showTreatmentDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_last_treatment))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getTreatmentEffectType()))
                .itemsCallbackSingleChoice(lastTreatmentSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        lastTreatmentSelected = i;
                        sivLastTreatment.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Custom dialog of seven checkbox and count pairs. The seventh option is exclusive: it cannot
     * stay ticked together with any of the first six. Checkbox i and count field i share index i,
     * which is also the index into the behaviour label list.
     */
    private void showDangerBehaviorDialog() {
        View view = View.inflate(this, R.layout.dialog_danger_behavior, null);
        final AppCompatCheckBox cb1 = view.findViewById(R.id.cb_1);
        final EditText et1 = view.findViewById(R.id.et_1);
        final AppCompatCheckBox cb2 = view.findViewById(R.id.cb_2);
        final EditText et2 = view.findViewById(R.id.et_2);
        final AppCompatCheckBox cb3 = view.findViewById(R.id.cb_3);
        final EditText et3 = view.findViewById(R.id.et_3);
        final AppCompatCheckBox cb4 = view.findViewById(R.id.cb_4);
        final EditText et4 = view.findViewById(R.id.et_4);
        final AppCompatCheckBox cb5 = view.findViewById(R.id.cb_5);
        final EditText et5 = view.findViewById(R.id.et_5);
        final AppCompatCheckBox cb6 = view.findViewById(R.id.cb_6);
        final EditText et6 = view.findViewById(R.id.et_6);
        final AppCompatCheckBox cb7 = view.findViewById(R.id.cb_7);
        final EditText et7 = view.findViewById(R.id.et_7);

        // Indexed lists let the loops below treat the first six pairs alike and address the
        // seventh as the last entry.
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

        // Stops one short of the end so the seventh checkbox gets its own listener. Ticking any of
        // the first six unticks the seventh; unticking one empties its count so a stale number is
        // not read later.
        for (int i = 0; i < checkBoxes.size() - 1; i++) {
            final AppCompatCheckBox checkBox = checkBoxes.get(i);
            final EditText editText = editTexts.get(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        cb7.setChecked(false);
                    } else {
                        editText.setText("");
                    }

                }
            });

        }
        // Ticking the seventh option clears all six other pairs; unticking it changes nothing
        // else.
        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 选中最后一项时，其他置为默认
                    for (int i = 0; i < checkBoxes.size() - 1; i++) {
                        checkBoxes.get(i).setChecked(false);
                        editTexts.get(i).setText("");
                    }
                }
            }
        });
        // Restores the last confirmed state. Listeners are already attached, so each setChecked
        // runs them; this is harmless because a saved state never mixes the seventh option with
        // others. For example, saved {0, 2} with {"3", ""} ticks the first and third boxes and
        // puts "3" in the first count.
        for (int i = 0; i < dangerBehaviorSelected.length; i++) {
            checkBoxes.get(dangerBehaviorSelected[i]).setChecked(true);
            editTexts.get(dangerBehaviorSelected[i]).setText(dangerBehaviorTimeSelected[i]);
        }
        // Closing the dialog any way other than the confirm button leaves the saved arrays and the
        // row text unchanged, because only onPositive writes them.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_danger_behavior))
                .customView(view, true)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // All three results are computed from the same live checkbox state, so the
                        // positions, counts and label lines stay aligned one to one.
                        dangerBehaviorSelected = getCheckedPosition();
                        dangerBehaviorTimeSelected = getCheckedValue();
                        sivDangerBehavior.setContentText(StringUtils.array2String(getCheckedText(), "\n"));
                    }

                    // With the seventh box ticked the result is just its index, 6; otherwise it
                    // lists every ticked index in ascending order.
                    private Integer[] getCheckedPosition() {
                        if (cb7.isChecked()) {
                            return new Integer[]{checkBoxes.size() - 1};
                        }
                        List<Integer> list = new ArrayList<>();
                        for (int i = 0; i < checkBoxes.size(); i++) {
                            if (checkBoxes.get(i).isChecked()) {
                                list.add(i);
                            }
                        }
                        return list.toArray(new Integer[]{});
                    }

                    // Returns one count per ticked box in the same order as getCheckedPosition.
                    // The seventh option yields a single empty string so both arrays keep equal
                    // length.
                    private String[] getCheckedValue() {
                        if (cb7.isChecked()) {
                            return new String[]{""};
                        }
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < editTexts.size(); i++) {
                            if (checkBoxes.get(i).isChecked()) {
                                list.add(editTexts.get(i).getText().toString());
                            }
                        }
                        return list.toArray(new String[]{});
                    }

                    // Builds the row text from the MentalSupplyUtils behaviour labels, whose order
                    // must match the checkboxes. The seventh option shows only the last label.
                    // Otherwise each line is label + count + "次", with an empty count shown as
                    // "0"; for example a label L with count "3" gives "L3次", and the lines are
                    // joined with newlines.
                    private CharSequence[] getCheckedText() {
                        List<DialogItem> strings = FollowUpUtils.map2List(MentalSupplyUtils.getDangerBehaviorType());
                        if (cb7.isChecked()) {
                            return new CharSequence[]{strings.get(strings.size() - 1).getValue()};
                        }
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < checkBoxes.size(); i++) {
                            if (checkBoxes.get(i).isChecked()) {
                                String s = editTexts.get(i).getText().toString();
                                if (TextUtils.isEmpty(s)) s = "0";
                                list.add(strings.get(i).getValue() + s + "次");
                            }
                        }
                        return list.toArray(new CharSequence[]{});
                    }
                })
                .show();
    }

    /**
     * Financial situation, keyed later from getFinancialSituationType.
     */
    private void showFinancialDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_ms_financial))
                .items(FollowUpUtils.map2List(MentalSupplyUtils.getFinancialSituationType()))
                .itemsCallbackSingleChoice(financialSituationSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence text) {
                        financialSituationSelected = i;
                        sivFinancial.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }


    /**
     * Serialises symptoms as a JSON object: "select" holds the ticked indices converted by
     * array2StringIdMinus and joined with ",", and "other" appears only when the free text is
     * non-empty. With nothing ticked "select" still appears, holding whatever array2StringIdMinus
     * returns for an empty array.
     */
    public String getSymptomType(Integer[] selected, String str) {
        Map<String, String> map = new HashMap<>(2);
        map.put("select", FollowUpUtils.array2StringIdMinus(selected, ","));
        if (!TextUtils.isEmpty(str)) {
            map.put("other", str);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * Returns a JSON object only when the index is within the consent list. An index of -1 gives
     * "", so a signer name or date typed without a consent choice is not sent. Name and time are
     * added only when non-empty.
     */
    public String getInformedConsentType(int selected, String signStr, String time) {
        List<DialogItem> strings = FollowUpUtils.map2List(MentalSupplyUtils.getInformedConsentType());
        Map<String, String> map = new HashMap<>(2);
        if (selected >= 0 && selected < strings.size()) {
            map.put("select", strings.get(selected).getKey());
            if (!TextUtils.isEmpty(signStr)) {
                map.put("name", signStr);
            }
            if (!TextUtils.isEmpty(time)) {
                map.put("time", time);
            }

            return GsonUtils.toJson(map);
        }
        return "";
    }

    /**
     * Same rule as consent: without a valid outpatient choice the result is "" and any date
     * entered is dropped; "time" is added only when non-empty.
     */
    public String getOutpatientType(int selected, String str) {
        List<DialogItem> strings = FollowUpUtils.map2List(MentalSupplyUtils.getOutpatientType());
        Map<String, String> map = new HashMap<>(2);
        if (selected >= 0 && selected < strings.size()) {
            map.put("select", strings.get(selected).getKey());
            if (!TextUtils.isEmpty(str)) {
                map.put("time", str);
            }
            return GsonUtils.toJson(map);
        }
        return "";
    }

    /**
     * Unlike the helpers above, all three keys are always written, even when their values are
     * empty strings.
     */
    public String getPresentDiagnosis(String diagnosis, String hospital, String time) {
        Map<String, String> map = new HashMap<>(3);
        map.put("diagnosis", diagnosis);
        map.put("hospital", hospital);
        map.put("time", time);
        return GsonUtils.toJson(map);
    }


    /**
     * Builds a JSON array with one {"select", "content"} object per confirmed behaviour, taking
     * keys from MentalUtils.getDangerBehaviorType and counts from the parallel array. For example
     * selected {0, 2} with content {"3", ""} gives two objects; empty arrays give "[]". The two
     * arrays must be the same length.
     */
    public String getDangerBehaviorType(Integer[] selected, String[] content) {
        List<DialogItem> dialogItems = FollowUpUtils.map2List(MentalUtils.getDangerBehaviorType());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("select", FollowUpUtils.getSingleChoiceKey(selected[i], dialogItems));
            map.put("content", content[i]);
            list.add(map);
        }
        return GsonUtils.toJson(list);
    }

    /**
     * Copies every input into supplyBean, converting indices to keys and composite fields to JSON
     * through the helpers above. It performs no checks and returns true in every case, so the
     * upload path in initView always continues.
     */
    private boolean doCheckParams() {
        supplyBean.setGuardianName(sevGuardian.getContentText());
        supplyBean.setGuardianAddress(sevGuardianAddress.getContentText());
        supplyBean.setGuardianPhone(sevGuardianPhone.getContentText());
        supplyBean.setRelationship(sevRelationship.getContentText());
        // Name and phone share one field separated by "/", so two empty rows still produce "/".
        supplyBean.setVillageCommittee(sevOrgPName.getContentText() + "/" + sevOrgPhone.getContentText());
        supplyBean.setAccountType(FollowUpUtils.getSingleChoiceKey(accountTypeSelected, FollowUpUtils.map2List(MentalSupplyUtils.getAccountType())));
        supplyBean.setEmployment(FollowUpUtils.getSingleChoiceKey(employmentSelected, FollowUpUtils.map2List(MentalSupplyUtils.getEmploymentType())));
        supplyBean.setInformedConsent(getInformedConsentType(informedConsentSelected, sevInformedSign.getContentText(), sivInformedTime.getContentText()));
        supplyBean.setFirstDiseaseTime(sivFirstDiseaseTime.getContentText());
        supplyBean.setVitalSymptom(getSymptomType(symptomSelected, sevSymptomOther.getContentText()));

        supplyBean.setCaptivity(FollowUpUtils.getSingleChoiceKey(captivitySelected, FollowUpUtils.map2List(MentalSupplyUtils.getCaptivityType())));
        supplyBean.setOutpatientService(getOutpatientType(outPatientSelected, sivOutpatientDate.getContentText()));
        supplyBean.setInpatientService(sevInpatient.getContentText());
        supplyBean.setPresentDiagnosis(getPresentDiagnosis(sevDiagnosis.getContentText(), sevDiagnosisHos.getContentText(), sivDiagnosisDate.getContentText()));
        supplyBean.setLastTreatmentEffect(FollowUpUtils.getSingleChoiceKey(lastTreatmentSelected, FollowUpUtils.map2List(MentalSupplyUtils.getTreatmentEffectType())));
        supplyBean.setDangerBehavior(getDangerBehaviorType(dangerBehaviorSelected, dangerBehaviorTimeSelected));
        supplyBean.setFinancialSituation(FollowUpUtils.getSingleChoiceKey(financialSituationSelected, FollowUpUtils.map2List(MentalSupplyUtils.getFinancialSituationType())));
        supplyBean.setIsPovertyTarget(FollowUpUtils.getSingleChoiceKey(isPoorHelpSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));
        supplyBean.setIsWardTarget(FollowUpUtils.getSingleChoiceKey(isSupplyNeedSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));
        supplyBean.setReceiveDisabilityCertificate(FollowUpUtils.getSingleChoiceKey(isDisabilitySelected, FollowUpUtils.map2List(MentalSupplyUtils.getDisabilityType())));
        // The grade is trimmed; showDisabilityDialog empties it whenever the certificate choice is
        // not index 1.
        supplyBean.setDisabilityLevel(sevDisabilityGrade.getContentText().trim());

        supplyBean.setIsTeamServiceTarget(FollowUpUtils.getSingleChoiceKey(isCareHelpSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));
        supplyBean.setIsDoctorServiceTarget(FollowUpUtils.getSingleChoiceKey(isSignSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));
        supplyBean.setIsJoinService(FollowUpUtils.getSingleChoiceKey(isRecureSelected, FollowUpUtils.map2List(MentalSupplyUtils.getWhetherOrNotType())));

        supplyBean.setAdvice(sevDoctorAdvice.getContentText());
        supplyBean.setFormTime(sivFormDate.getContentText());
        supplyBean.setDoctorName(sevDoctorName.getContentText());

        return true;
    }

    /**
     * Flattens supplyBean into request fields, adding the remark and, when present, the image EXIF
     * list and local paths. Only the filtered copy returned by removeMapNullEmpty is sent and
     * later stored in the work log.
     */
    private void doUploadFollowup() {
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
        // "pic" is added only when image metadata exists, which in the online path is after
        // upLoadImage has finished.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        // Extra entries carried with the request: the villager name and a fixed id string that is
        // also written to the work log.
        map.put("key_followup_info", supplyBean.getName());
        map.put("key_followup_id", "701");
        // Local paths of the chosen images, added whenever any were picked.
        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }

        final HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);
        // addCallList hands the call to the base class together with the screen's other requests.
        addCallList(FollowupServiceManager.addSupplyMentalFollowup(params, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // After an offline submission the cached villager record is marked with a supply
                // count of 1 and written back through CacheDB.
                if (UserSpUtils.getInstance().isOfflineMode()) {
                    extra.setSupplyCount(1);
                    CacheDB.updateCacheMark(extra);
                }
                // Records the submission in the work log: the sync flag is 0 in offline mode and 1
                // otherwise, and the full request map is stored as JSON. visitTime and age are
                // looked up from params even though this method does not put those keys.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        params.get("key_followup_id"),
                        supplyBean.getName(),
                        supplyBean.getNumber(),
                        supplyBean.getContractId(),
                        params.get("visitTime"),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        params.get("age"),
                        GsonUtils.toJson(params)));
                // After the toast, RefreshEvent tells EventBus subscribers to reload, and finish
                // closes the form.
                ToastUtils.showLong("随访添加成功");
                EventBus.getDefault().post(new RefreshEvent());
                finish();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for REQUEST_CODE_CHOOSE is handled. Any other result leaves the
        // image lists untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            // New picks are appended to the existing lists, so choosing images several times
            // accumulates them across the three slots.
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            // EXIF data is rebuilt from the whole path list, not just the new picks, before
            // initImages redraws the three slots.
            addImageExif("path", mPathList);//更新并获取Exif信息，用于上传服务器
            initImages(image1, image2, image3);
        }
    }
}
