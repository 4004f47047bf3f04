/*
 * Shows and submits a first-visit tuberculosis follow-up form, either blank for a new record or
 * pre-filled from the server when editing one. initData reads the villager bean and the edit flag
 * from the Intent. In edit mode getDetail fetches the stored record and turns its one-based string
 * keys into the zero-based positions the dialogs use. Tapping a form row opens a date picker or a
 * MaterialDialog list, and the dialog writes its choice back into a matching selectIndex field and
 * the row's text. The title-bar upload button runs doCheckParams, may upload images, then calls
 * doUploadFollowup, which sends the data, writes a work log entry, posts a RefreshEvent and closes
 * the screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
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
import com.soltebex.villagedoctor.module.followup.model.TuberculosisFirstBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisFirstUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 肺结核初访
 */
public class TuberculosisFirstActivity extends BaseFollowupActivity {

    /**
     * The villager passed in by newInstance. Its contract id, number and name seed followupBean.
     * After a successful add in offline mode, it is marked and written back to the cache.
     */
    private VillagerFollowupBean extra;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;

    /**
     * Zero-based position of the chosen visit type in its dialog list, or -1 when nothing is
     * chosen. Every single-choice selectIndex field follows this rule. Each one preselects the
     * dialog item and, in doCheckParams, is turned back into the key that gets submitted.
     */
    private int selectIndexVisitType = -1;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;

    private int selectIndexPatientType = -1;
    @BindView(R.id.siv_patient_type)
    SettingItemView sivPatientType;

    private int selectIndexSputumBacteriumType = -1;
    @BindView(R.id.siv_sputum_bacterium)
    SettingItemView sivSputumBacterium;

    private int selectIndexMedicineResistanceType = -1;
    @BindView(R.id.siv_medicine_resistance)
    SettingItemView sivMedicineResistance;

    /**
     * Positions ticked in the symptom multi-choice dialog. It starts empty, so the dialog first
     * opens with nothing checked. getSymptomJson turns these positions into the comma-separated
     * key list that is submitted.
     */
    private Integer[] selectIndexSymptom = {};
    @BindView(R.id.siv_visit_symptom)
    SettingItemView sivVisitSymptom;
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;

    @BindView(R.id.sev_chemotherapy)
    SettingEditView sevChemotherapy;

    private int selectIndexDrugUsage = -1;
    @BindView(R.id.siv_drug_usage)
    SettingItemView sivDrugUsage;

    /**
     * Positions ticked in the dosage-form dialog. The dialog callback caps them at four, and
     * doCheckParams converts them for upload through FollowUpUtils.array2StringIdMinus.
     */
    private Integer[] selectIndexDrugDosage = {};
    @BindView(R.id.siv_dosage_form)
    SettingItemView sivDosageForm;

    private int selectIndexGuardian = -1;
    @BindView(R.id.siv_guardian)
    SettingItemView sivGuardian;

    private int selectIndexPersonalRoom = -1;
    @BindView(R.id.siv_personal_room)
    SettingItemView sivPersonalRoom;

    private int selectIndexVentilation = -1;
    @BindView(R.id.siv_ventilation)
    SettingItemView sivVentilation;
    @BindView(R.id.et_smoking_1)
    EditText etSmoking1;
    @BindView(R.id.et_smoking_2)
    EditText etSmoking2;
    @BindView(R.id.et_drinking_1)
    EditText etDrinking1;
    @BindView(R.id.et_drinking_2)
    EditText etDrinking2;

    @BindView(R.id.sev_take_m_position)
    SettingEditView sevTakeMPosition;
    @BindView(R.id.siv_take_m_time)
    SettingItemView sivTakeMTime;
    @BindView(R.id.siv_medicine_record)
    SettingItemView sivMedicineRecord;
    @BindView(R.id.siv_medicine_usage)
    SettingItemView sivMedicineUsage;
    @BindView(R.id.siv_treatment_course)
    SettingItemView sivTreatmentCourse;
    @BindView(R.id.siv_irregular_damage)
    SettingItemView sivIrregularDamage;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.siv_subsequent_visit)
    SettingItemView sivSubsequentVisit;
    @BindView(R.id.siv_insist_take_medicine)
    SettingItemView sivInsistTakeMedicine;
    @BindView(R.id.siv_habits_customs)
    SettingItemView sivHabitsCustoms;
    @BindView(R.id.siv_others_examination)
    SettingItemView sivOthersExamination;

    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_management_doctor)
    SettingEditView sevManagementDoctor;

    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Server id of the record being edited. Only getDetail sets it, and only the modification
     * request sends it, so it stays null in add mode.
     */
    private String id;
    /**
     * Read once from the Intent in initData. It chooses between editing an existing record (fetch
     * it, then send a modification) and creating a new one (fill defaults, then send an add).
     */
    private boolean modification;
    /**
     * Selections for the nine health-training rows. All nine share the getHealthTrainType option
     * list, and showHealthTrainDialog updates one of them chosen by its index argument, 1 to 9.
     */
    private int selectIndexHealth1 = -1;
    private int selectIndexHealth2 = -1;
    private int selectIndexHealth3 = -1;
    private int selectIndexHealth4 = -1;
    private int selectIndexHealth5 = -1;
    private int selectIndexHealth6 = -1;
    private int selectIndexHealth7 = -1;
    private int selectIndexHealth8 = -1;
    private int selectIndexHealth9 = -1;

    /**
     * Filled from the form by doCheckParams and read back field by field in doUploadFollowup.
     * Contract id, number and name are set in initData, because the form never edits them.
     */
    private TuberculosisFirstBean followupBean = new TuberculosisFirstBean();

    /**
     * Starts this screen. The "bean" and "modification" extra keys here are the ones initData
     * reads, so the two must stay in step.
     */
    public static void newInstance(Context context, VillagerFollowupBean bean, boolean modification) {
        context.startActivity(new Intent(context, TuberculosisFirstActivity.class)
                .putExtra("bean", bean)
                .putExtra("modification", modification));
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_tuberculosis_first);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_tuberculosis_first_add;
    }

    @Override
    public void initView() {
        // The right-hand title text doubles as the submit button. It is shown here because its
        // taps are wired just below.
        getTitleRightText().setText(getString(R.string.followup_upload));
        getTitleRightText().setVisibility(View.VISIBLE);

        // 提交按钮
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // throttleFirst lets only the first tap in each second through, so a quick
                    // double tap cannot start two submissions. The keyboard is hidden before
                    // validation runs.
                    hideSoftKeyboard();
                    // 检查参数
                    if (doCheckParams()) {
                        // In offline mode the follow-up goes straight to doUploadFollowup with no
                        // image upload step. Online, upLoadImage runs first, and the follow-up is
                        // sent only from its onSuccess callback.
                        boolean offlineMode = UserSpUtils.getInstance().isOfflineMode();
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
                }));
        // Every touch on the form hides the soft keyboard, whatever is being touched.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // and its children still receive their clicks.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Without the bean there is no contract to attach the follow-up to, so the screen closes.
        // The return stops the lines below, which dereference extra.
        extra = getIntent().getParcelableExtra("bean");
        modification = getIntent().getBooleanExtra("modification", false);
        Log.d("肺结核", "是否修改=" + modification);
        if (extra == null) {
            finish();
            return;
        }
        // These three values are copied before the edit/add split because both paths submit
        // contractId and log the name and number.
        followupBean.setContractId(extra.getContractId());
        followupBean.setNumber(extra.getNumber());
        followupBean.setName(extra.getName());

        // Edit mode leaves the fields empty until getDetail's response fills them. Add mode fills
        // defaults now: the villager's name and number, the logged-in user's name as managing
        // doctor when a user exists, and today's date as the visit time.
        if (modification) {
            getDetail(extra.getContractId());
        } else {
            setRemarkImageHeight(image1, image2, image3);
            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            // 管理医生
            User currentUser = TxUserManager.getInstance()
                    .getCurrentUser(User.class);
            if (currentUser != null) {
                sevManagementDoctor.setContentText(currentUser.getName());
            }
            sivVisitTime.setContentText(TimeUtils.getCurrentDay());
        }
    }

    /**
     * Fetches the stored record by contract id and fills every row from it. The id, the selections
     * and the multi-choice arrays are restored too, so resubmitting without changes sends the same
     * answers back.
     */
    private void getDetail(String contractId) {
        addCallList(FollowupServiceManager.getTuberculosisFirst(contractId,
                new MyResponseCallback<MyHttpResult<TuberculosisFirstBean>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<TuberculosisFirstBean> result) {
                        TuberculosisFirstBean data = result.getData();
                        setRemarkImageHeight(image1, image2, image3);
                        // Kept for doUploadFollowup, which passes it to the modification request.
                        id = data.getId();
                        sevName.setContentText(data.getName());
                        sevNumber.setContentText(data.getNumber());

                        sivVisitTime.setContentText(data.getVisitTime());
                        if (!TextUtils.isEmpty(data.getVisitType())) {
                            // Stored keys are one-based while dialog positions are zero-based, so
                            // key "2" becomes position 1. The label shown comes from
                            // FollowUpUtils.getSingleChoiceResult looking up the key in the same
                            // option map. Every single-choice field below repeats this conversion,
                            // and a missing key leaves the field at -1.
                            selectIndexVisitType = Integer.parseInt(data.getVisitType()) - 1;
                            sivVisitType.setContentText(FollowUpUtils.getSingleChoiceResult(data.getVisitType(), TuberculosisFirstUtils.getVisitType()));
                        }
                        if (!TextUtils.isEmpty(data.getPatientType())) {
                            selectIndexPatientType = Integer.parseInt(data.getPatientType()) - 1;
                            sivPatientType.setContentText(FollowUpUtils.getSingleChoiceResult(data.getPatientType(), TuberculosisFirstUtils.getPatientType()));
                        }
                        if (!TextUtils.isEmpty(data.getSputumBacterium())) {
                            selectIndexSputumBacteriumType = Integer.parseInt(data.getSputumBacterium()) - 1;
                            sivSputumBacterium.setContentText(FollowUpUtils.getSingleChoiceResult(data.getSputumBacterium(), TuberculosisFirstUtils.getSputumBacteriumType()));
                        }
                        if (!TextUtils.isEmpty(data.getMedicineResistance())) {
                            selectIndexMedicineResistanceType = Integer.parseInt(data.getMedicineResistance()) - 1;
                            sivMedicineResistance.setContentText(FollowUpUtils.getSingleChoiceResult(data.getMedicineResistance(), TuberculosisFirstUtils.getMedicineResistanceType()));
                        }
                        // The symptom value is JSON holding "select" and "other". getSymptom
                        // restores both the label row and selectIndexSymptom, and it fills the
                        // free-text row.
                        getSymptom(data.getSymptom(), sivVisitSymptom, sevSymptomOther);
                        sevChemotherapy.setContentText(data.getChemotherapy());
                        if (!TextUtils.isEmpty(data.getUsages())) {
                            selectIndexDrugUsage = Integer.parseInt(data.getUsages()) - 1;
                            sivDrugUsage.setContentText(FollowUpUtils.getSingleChoiceResult(data.getUsages(), TuberculosisFirstUtils.getMedicineUsagesType()));
                        }
                        // The row text comes from getMedicineDosage, while the dialog selection is
                        // rebuilt separately by FollowUpUtils.getMultiKey from the same stored
                        // string.
                        sivDosageForm.setContentText(getMedicineDosage(data.getDosageForm()));
                        selectIndexDrugDosage = FollowUpUtils.getMultiKey(data.getDosageForm(), 1);
                        if (!TextUtils.isEmpty(data.getGuardian())) {
                            selectIndexGuardian = Integer.parseInt(data.getGuardian()) - 1;
                            sivGuardian.setContentText(FollowUpUtils.getSingleChoiceResult(data.getGuardian(), TuberculosisFirstUtils.getGuardianType()));
                        }
                        if (!TextUtils.isEmpty(data.getPersonalRoom())) {
                            selectIndexPersonalRoom = Integer.parseInt(data.getPersonalRoom()) - 1;
                            sivPersonalRoom.setContentText(FollowUpUtils.getSingleChoiceResult(data.getPersonalRoom(), TuberculosisFirstUtils.getPersonalRoomType()));
                        }
                        if (!TextUtils.isEmpty(data.getVentilation())) {
                            selectIndexVentilation = Integer.parseInt(data.getVentilation()) - 1;
                            sivVentilation.setContentText(FollowUpUtils.getSingleChoiceResult(data.getVentilation(), TuberculosisFirstUtils.getVentilationType()));
                        }

                        // Smoking is stored as two values joined by "/", the format doCheckParams
                        // builds. For "10/5", the split sets both fields. For "/5", the empty
                        // first part is skipped, so only the second field is set. For "10/", split
                        // drops the trailing empty part, and the one-element branch sets only the
                        // first field. A lone "/" is under two characters, so both fields are left
                        // as they are.
                        if (data.getSmoking().length() > 1) {
                            String[] Smoking = data.getSmoking().split("/");
                            if (Smoking.length == 1) {
                                if (!TextUtils.isEmpty(Smoking[0])) {
                                    etSmoking1.setText(Smoking[0]);
                                }
                            }
                            if (Smoking.length == 2) {
                                if (!TextUtils.isEmpty(Smoking[0])) {
                                    etSmoking1.setText(Smoking[0]);
                                }
                                if (!TextUtils.isEmpty(Smoking[1])) {
                                    etSmoking2.setText(Smoking[1]);
                                }
                            }
                        }

                        // Drinking uses the same "/"-joined two-value format and the same split
                        // rules as smoking above.
                        if (data.getDrinking().length() > 1) {
                            String[] Drinking = data.getDrinking().split("/");
                            if (Drinking.length == 1) {
                                if (!TextUtils.isEmpty(Drinking[0])) {
                                    etDrinking1.setText(Drinking[0]);
                                }
                            }
                            if (Drinking.length == 2) {
                                if (!TextUtils.isEmpty(Drinking[0])) {
                                    etDrinking1.setText(Drinking[0]);
                                }
                                if (!TextUtils.isEmpty(Drinking[1])) {
                                    etDrinking2.setText(Drinking[1]);
                                }
                            }
                        }

                        //服药地点
                        getTakeMedicine2(data.getTakeMedicine(), sevTakeMPosition, sivTakeMTime);
                        // The nine health-training answers all use the getHealthTrainType list.
                        // Each is converted from a one-based key to a zero-based position, and
                        // each goes into its own selectIndexHealth field, matching the numbering
                        // used in onViewClicked.
                        if (!TextUtils.isEmpty(data.getMedicineRecordCard())) {
                            selectIndexHealth1 = Integer.parseInt(data.getMedicineRecordCard()) - 1;
                            sivMedicineRecord.setContentText(FollowUpUtils.getSingleChoiceResult(data.getMedicineRecordCard(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getMedicineUsage())) {
                            selectIndexHealth2 = Integer.parseInt(data.getMedicineUsage()) - 1;
                            sivMedicineUsage.setContentText(FollowUpUtils.getSingleChoiceResult(data.getMedicineUsage(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getTreatmentCourse())) {
                            selectIndexHealth3 = Integer.parseInt(data.getTreatmentCourse()) - 1;
                            sivTreatmentCourse.setContentText(FollowUpUtils.getSingleChoiceResult(data.getTreatmentCourse(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getIrregularMedicationDamage())) {
                            selectIndexHealth4 = Integer.parseInt(data.getIrregularMedicationDamage()) - 1;
                            sivIrregularDamage.setContentText(FollowUpUtils.getSingleChoiceResult(data.getIrregularMedicationDamage(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getBadEffect())) {
                            selectIndexHealth5 = Integer.parseInt(data.getBadEffect()) - 1;
                            sivBadEffect.setContentText(FollowUpUtils.getSingleChoiceResult(data.getBadEffect(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getSputumSubsequentVisit())) {
                            selectIndexHealth6 = Integer.parseInt(data.getSputumSubsequentVisit()) - 1;
                            sivSubsequentVisit.setContentText(FollowUpUtils.getSingleChoiceResult(data.getSputumSubsequentVisit(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getInsistTakeMedicine())) {
                            selectIndexHealth7 = Integer.parseInt(data.getInsistTakeMedicine()) - 1;
                            sivInsistTakeMedicine.setContentText(FollowUpUtils.getSingleChoiceResult(data.getInsistTakeMedicine(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getHabitsCustoms())) {
                            selectIndexHealth8 = Integer.parseInt(data.getHabitsCustoms()) - 1;
                            sivHabitsCustoms.setContentText(FollowUpUtils.getSingleChoiceResult(data.getHabitsCustoms(), TuberculosisFirstUtils.getHealthTrainType()));
                        }
                        if (!TextUtils.isEmpty(data.getOthersExamination())) {
                            selectIndexHealth9 = Integer.parseInt(data.getOthersExamination()) - 1;
                            sivOthersExamination.setContentText(FollowUpUtils.getSingleChoiceResult(data.getOthersExamination(), TuberculosisFirstUtils.getHealthTrainType()));
                        }

                        // Next visit time and doctor name are shown as stored, with no conversion,
                        // because doCheckParams reads them straight back from the row text.
                        sivNextVisitTime.setContentText(data.getNextVisitTime());
                        sevManagementDoctor.setContentText(data.getDoctorName());

                        etRemark.setText(data.getRemarkContent());
                    }

                    @Override
                    public void onError(TxException e) {
                        // A failed fetch closes the screen, so an empty form is never offered for
                        // editing or sent as a modification.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                }));
    }

    @OnClick({R.id.siv_visit_time, R.id.siv_visit_type, R.id.siv_patient_type, R.id.siv_sputum_bacterium, R.id.siv_medicine_resistance,
            R.id.siv_visit_symptom, R.id.siv_drug_usage, R.id.siv_dosage_form, R.id.siv_guardian, R.id.siv_personal_room,
            R.id.siv_ventilation, R.id.siv_take_m_time, R.id.siv_medicine_record, R.id.siv_medicine_usage, R.id.siv_treatment_course,
            R.id.siv_irregular_damage, R.id.siv_bad_effect, R.id.siv_subsequent_visit, R.id.siv_insist_take_medicine,
            R.id.siv_habits_customs, R.id.siv_others_examination, R.id.siv_next_visit_time, R.id.scrollView
            , R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        // One handler serves every tappable row. Each case opens a date picker or a choice dialog
        // that writes its result back to the row, and the image slots open the picker.
        switch (view.getId()) {
            case R.id.siv_visit_time:
                // The visit-time picker passes two extra flags straight to
                // FollowUpUtils.showDatePickDialog, unlike the two-argument calls used for the
                // medication date and the next-visit date.
                FollowUpUtils.showDatePickDialog(this, sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_patient_type:
                showPatientTypeDialog();
                break;
            case R.id.siv_sputum_bacterium:
                showSputumBacteriumTypeDialog();
                break;
            case R.id.siv_medicine_resistance:
                showMedicineResistanceTypeDialog();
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
            case R.id.siv_guardian:
                showGuardianDialog();
                break;
            case R.id.siv_personal_room:
                showPersonalRoomDialog();
                break;
            case R.id.siv_ventilation:
                showVentilationDialog();
                break;
            case R.id.siv_take_m_time:
                FollowUpUtils.showDatePickDialog(this, sivTakeMTime.getContentView());
                break;
            case R.id.siv_medicine_record:
                // Each health-training row passes its current selection as the preselected item,
                // its own row text view, and a number from 1 to 9. showHealthTrainDialog uses that
                // number to know which selectIndexHealth field to update.
                showHealthTrainDialog(getString(R.string.followup_t_f_medicine_record), selectIndexHealth1, sivMedicineRecord.getContentView(), 1);
                break;
            case R.id.siv_medicine_usage:
                showHealthTrainDialog(getString(R.string.followup_t_f_usage), selectIndexHealth2, sivMedicineUsage.getContentView(), 2);
                break;
            case R.id.siv_treatment_course:
                showHealthTrainDialog(getString(R.string.followup_t_f_treatment_course), selectIndexHealth3, sivTreatmentCourse.getContentView(), 3);
                break;
            case R.id.siv_irregular_damage:
                showHealthTrainDialog(getString(R.string.followup_t_f_irregular_damage), selectIndexHealth4, sivIrregularDamage.getContentView(), 4);
                break;
            case R.id.siv_bad_effect:
                showHealthTrainDialog(getString(R.string.followup_t_f_bad_effect), selectIndexHealth5, sivBadEffect.getContentView(), 5);
                break;
            case R.id.siv_subsequent_visit:
                showHealthTrainDialog(getString(R.string.followup_t_f_subsequent_visit), selectIndexHealth6, sivSubsequentVisit.getContentView(), 6);
                break;
            case R.id.siv_insist_take_medicine:
                showHealthTrainDialog(getString(R.string.followup_t_f_insist_take_medicine), selectIndexHealth7, sivInsistTakeMedicine.getContentView(), 7);
                break;
            case R.id.siv_habits_customs:
                showHealthTrainDialog(getString(R.string.followup_t_f_habits_customs), selectIndexHealth8, sivHabitsCustoms.getContentView(), 8);
                break;
            case R.id.siv_others_examination:
                showHealthTrainDialog(getString(R.string.followup_t_f_others_examination), selectIndexHealth9, sivOthersExamination.getContentView(), 9);
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView());
                break;
            // Tapping blank space in the scroll view hides the keyboard, the same as the touch
            // listener set in initView.
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            case R.id.image1:
                // Slot positions 0, 1 and 2 correspond to image1, image2 and image3.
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
     * Builds the list from the visit-type map through FollowUpUtils.map2List. The same list order
     * is used in doCheckParams to map the stored position back to a key, so both places must use
     * the same map. The callback records the picked position and shows its label.
     */
    private void showVisitTypeDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getVisitType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_visit_type))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexVisitType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexVisitType = i;
                        sivVisitType.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same single-choice pattern as the visit-type dialog, backed by selectIndexPatientType and
     * the patient-type map.
     */
    private void showPatientTypeDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getPatientType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_patient_type))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexPatientType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexPatientType = i;
                        sivPatientType.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same single-choice pattern, backed by selectIndexSputumBacteriumType and the
     * sputum-bacterium map.
     */
    private void showSputumBacteriumTypeDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getSputumBacteriumType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_sputum_bacterium))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexSputumBacteriumType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexSputumBacteriumType = i;
                        sivSputumBacterium.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same single-choice pattern, backed by selectIndexMedicineResistanceType and the
     * medicine-resistance map.
     */
    private void showMedicineResistanceTypeDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineResistanceType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_medicine_resistance))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexMedicineResistanceType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexMedicineResistanceType = i;
                        sivMedicineResistance.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Multi-choice symptom dialog. alwaysCallMultiChoiceCallback makes the callback run on every
     * tick rather than only on confirm, so its return value can accept or undo each change as it
     * happens.
     */
    private void showSymptomDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getSymptomType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_symptom))
                .items(items)
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(selectIndexSymptom, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] charSequences) {
                        // A change is refused when it would leave more than seven items ticked,
                        // which also shows a toast. It is also refused when hasNull finds item 0
                        // ticked together with others. Only accepted changes replace
                        // selectIndexSymptom and the row text. For example, ticking an eighth item
                        // gives a length of 8, so the toast appears and the tick is undone.
                        boolean allowSelectionChange = integers.length <= 7;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择7个选项");
                        } else if (hasNull(integers)) {
                            allowSelectionChange = false;
                        } else {
                            selectIndexSymptom = integers;
                            sivVisitSymptom.setContentText(StringUtils.array2String(charSequences, "、"));
                        }
                        return allowSelectionChange;
                    }
                })
                .positiveText("确定")
                .show();
    }

    /**
     * Returns true when position 0 is in a selection of two or more items, so item 0 can only be
     * ticked on its own. For example, {0} passes, {0,3} is refused and {2,3} passes. An empty
     * selection returns false.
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
     * Parses the stored symptom JSON into a map and reads "select" and "other". The comma list
     * under "select" becomes both the preselected dialog positions and a "、"-joined label string.
     * Each row is left untouched when its value is empty.
     */
    private void getSymptom(String json, SettingItemView itemView, SettingEditView itemView2) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String select = map.get("select");
        String other = map.get("other");
        LinkedHashMap<String, String> type = TuberculosisFirstUtils.getSymptomType();
        if (!TextUtils.isEmpty(select)) {
            String[] split = select.split(",");
            // The stored keys are parsed as integers and used directly as the dialog's preselected
            // positions.
            selectIndexSymptom = StringToInt(split);
            StringBuilder sb = new StringBuilder();
            // The separator is appended after every element but the last. So "1,3" becomes the
            // label for "1", then "、", then the label for "3", and a single key produces just its
            // label.
            for (int i = 0; i < split.length; i++) {
                if (i == split.length - 1) {
                    sb.append(type.get(split[i]));
                } else {
                    sb.append(type.get(split[i]));
                    sb.append("、");
                }
            }
            String result = sb.toString();
            itemView.setContentText(result);
        }
        if (!TextUtils.isEmpty(other)) {
            itemView2.setContentText(other);
        }
    }

    /**
     * Turns a stored comma list of dosage keys into labels joined by "、", and returns an empty
     * string for null or empty input. For example, "2,4" gives the label for "2", then "、", then
     * the label for "4". A key missing from the map is appended as the text "null", because
     * StringBuilder.append writes a null String that way.
     */
    private String getMedicineDosage(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        LinkedHashMap<String, String> type = TuberculosisFirstUtils.getMedicineDosageType();
        String[] split = json.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                sb.append(type.get(split[i]));
            } else {
                sb.append(type.get(split[i]));
                sb.append("、");
            }
        }
        return sb.toString();
    }

    //服药地点
    private void getTakeMedicine2(String json, SettingEditView itemView1, SettingItemView itemView2) {
        Map<String, String> map = GsonUtils.fromJson(json, new TypeToken<Map<String, String>>() {
        });
        String address = map.get("address");
        String time = map.get("time");
        if (!TextUtils.isEmpty(address)) {
            itemView1.setContentText(address);
        }
        if (!TextUtils.isEmpty(time)) {
            itemView2.setContentText(time);
        }
    }

    /**
     * Parses each element with Integer.parseInt, keeping the input order. A non-numeric or blank
     * element throws NumberFormatException.
     */
    public Integer[] StringToInt(String[] arr) {
        Integer[] WhichClick = new Integer[arr.length];
        for (int i = 0; i < arr.length; i++) {
            WhichClick[i] = Integer.parseInt(arr[i]);
        }
        return WhichClick;
    }

    /**
     * Same single-choice pattern, backed by selectIndexDrugUsage and the medicine-usage map.
     */
    private void showDrugUsageDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineUsagesType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_usage))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexDrugUsage, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexDrugUsage = i;
                        sivDrugUsage.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Dosage-form multi-choice dialog, capped at four ticks. A rejected tick returns false and is
     * undone. An accepted one replaces selectIndexDrugDosage and the row text. Unlike the symptom
     * dialog, there is no rule against combining item 0 with others.
     */
    private void showDrugDosageDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineDosageType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_dosage_form))
                .items(items)
                .itemsCallbackMultiChoice(selectIndexDrugDosage, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] charSequences) {
                        boolean allowSelectionChange = integers.length <= 4;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择4个选项");
                        } else {
                            selectIndexDrugDosage = integers;
                            sivDosageForm.setContentText(StringUtils.array2String(charSequences, "、"));
                        }
                        return allowSelectionChange;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Same single-choice pattern, backed by selectIndexGuardian and the guardian map.
     */
    private void showGuardianDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getGuardianType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_guardian))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexGuardian, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexGuardian = i;
                        sivGuardian.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same single-choice pattern, backed by selectIndexPersonalRoom and the personal-room map.
     */
    private void showPersonalRoomDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getPersonalRoomType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_personal_room))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexPersonalRoom, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexPersonalRoom = i;
                        sivPersonalRoom.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Same single-choice pattern, backed by selectIndexVentilation and the ventilation map.
     */
    private void showVentilationDialog() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getVentilationType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_f_ventilation))
                .items(items)
                .itemsCallbackSingleChoice(selectIndexVentilation, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        selectIndexVentilation = i;
                        sivVentilation.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Shared by all nine health-training rows. select preselects the current answer and textView
     * receives the chosen label. index, from 1 to 9, picks which selectIndexHealth field stores
     * the position. Because select arrives by value, the field itself can only be updated through
     * index, which is what makes the next opening preselect correctly. An index outside 1 to 9
     * updates only the text.
     */
    private void showHealthTrainDialog(String title, int select, TextView textView, int index) {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType());
        new MaterialDialog.Builder(this)
                .title(title)
                .items(items)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        textView.setText(charSequence.toString());
                        if (index == 1) {
                            selectIndexHealth1 = i;
                        } else if (index == 2) {
                            selectIndexHealth2 = i;
                        } else if (index == 3) {
                            selectIndexHealth3 = i;
                        } else if (index == 4) {
                            selectIndexHealth4 = i;
                        } else if (index == 5) {
                            selectIndexHealth5 = i;
                        } else if (index == 6) {
                            selectIndexHealth6 = i;
                        } else if (index == 7) {
                            selectIndexHealth7 = i;
                        } else if (index == 8) {
                            selectIndexHealth8 = i;
                        } else if (index == 9) {
                            selectIndexHealth9 = i;
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * Builds the take-medicine JSON with "address" and "time", turning null row text into an empty
     * string so both keys are always present. getTakeMedicine2 reads this same shape back when
     * editing.
     */
    private String getTakeMedicine() {
        String address = StringUtils.emptyIfNull(sevTakeMPosition.getContentText());
        String time = StringUtils.emptyIfNull(sivTakeMTime.getContentText());
        Map<String, Object> map = new HashMap<>(2);
        map.put("address", address);
        map.put("time", time);
        return GsonUtils.toJson(map);
    }

    /**
     * Converts each ticked position into its item key using map2List order, joins the keys with
     * ",", and wraps them with the free-text "other" value in JSON. For example, if positions 0
     * and 2 hold the items keyed "1" and "3", select becomes "1,3". A position outside the list
     * size would throw from items.get.
     */
    private String getSymptomJson() {
        List<DialogItem> items = FollowUpUtils.map2List(TuberculosisFirstUtils.getSymptomType());
        List<String> selectList = new ArrayList<>();
        for (Integer index : selectIndexSymptom) {
            selectList.add(items.get(index).getKey());
        }
        String select = StringUtils.list2String(selectList, ",");
        String other = StringUtils.emptyIfNull(sevSymptomOther.getContentText());
        Map<String, Object> map = new HashMap<>(2);
        map.put("select", select);
        map.put("other", other);
        return GsonUtils.toJson(map);
    }

    /**
     * Copies every form value into followupBean before validating, so the bean is updated even
     * when the check fails. Only visit time and visit type are required. Each failure shows its
     * own toast and returns false, which stops the submit in initView.
     */
    private boolean doCheckParams() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(selectIndexVisitType, FollowUpUtils.map2List(TuberculosisFirstUtils.getVisitType())));
        followupBean.setPatientType(FollowUpUtils.getSingleChoiceKey(selectIndexPatientType, FollowUpUtils.map2List(TuberculosisFirstUtils.getPatientType())));
        followupBean.setSputumBacterium(FollowUpUtils.getSingleChoiceKey(selectIndexSputumBacteriumType, FollowUpUtils.map2List(TuberculosisFirstUtils.getSputumBacteriumType())));
        followupBean.setMedicineResistance(FollowUpUtils.getSingleChoiceKey(selectIndexMedicineResistanceType, FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineResistanceType())));
        followupBean.setSymptom(getSymptomJson());
        followupBean.setChemotherapy(sevChemotherapy.getContentText());
        followupBean.setUsages(FollowUpUtils.getSingleChoiceKey(selectIndexDrugUsage, FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineUsagesType())));
        // Unlike the single-choice fields, the dosage form goes through
        // FollowUpUtils.array2StringIdMinus with "," rather than a key lookup.
        followupBean.setDosageForm(FollowUpUtils.array2StringIdMinus(selectIndexDrugDosage, ","));
        followupBean.setGuardian(FollowUpUtils.getSingleChoiceKey(selectIndexGuardian, FollowUpUtils.map2List(TuberculosisFirstUtils.getGuardianType())));
        followupBean.setPersonalRoom(FollowUpUtils.getSingleChoiceKey(selectIndexPersonalRoom, FollowUpUtils.map2List(TuberculosisFirstUtils.getPersonalRoomType())));
        followupBean.setVentilation(FollowUpUtils.getSingleChoiceKey(selectIndexVentilation, FollowUpUtils.map2List(TuberculosisFirstUtils.getVentilationType())));
        // Joins the two text fields with "/" even when they are empty, so two empty fields give
        // "/". getDetail splits this same format when editing.
        followupBean.setSmoking(etSmoking1.getText() + "/" + etSmoking2.getText());
        followupBean.setDrinking(etDrinking1.getText() + "/" + etDrinking2.getText());
        followupBean.setTakeMedicine(getTakeMedicine());
        followupBean.setMedicineRecordCard(FollowUpUtils.getSingleChoiceKey(selectIndexHealth1, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setMedicineUsage(FollowUpUtils.getSingleChoiceKey(selectIndexHealth2, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setTreatmentCourse(FollowUpUtils.getSingleChoiceKey(selectIndexHealth3, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setIrregularMedicationDamage(FollowUpUtils.getSingleChoiceKey(selectIndexHealth4, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setBadEffect(FollowUpUtils.getSingleChoiceKey(selectIndexHealth5, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setSputumSubsequentVisit(FollowUpUtils.getSingleChoiceKey(selectIndexHealth6, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setInsistTakeMedicine(FollowUpUtils.getSingleChoiceKey(selectIndexHealth7, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setHabitsCustoms(FollowUpUtils.getSingleChoiceKey(selectIndexHealth8, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setOthersExamination(FollowUpUtils.getSingleChoiceKey(selectIndexHealth9, FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType())));
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevManagementDoctor.getContentText());

        // Visit time is checked before visit type, so when both are missing only the visit-time
        // toast is shown.
        if (TextUtils.isEmpty(followupBean.getVisitTime())) {
            ToastUtils.show("请选择随访时间");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getVisitType())) {
            ToastUtils.show("请选择随访方式");
            return false;
        }

        return true;
    }

    final void doUploadFollowup() {
        // Builds the request body from followupBean plus the remark, the image data and two
        // key_followup entries. Entries are filtered through StringUtils.removeMapNullEmpty before
        // sending. Edit mode then modifies the record by id; otherwise a new record is added.
        Map<String, String> params = new HashMap<>(30);
        params.put("contractId", followupBean.getContractId());
        params.put("visitTime", followupBean.getVisitTime());
        params.put("visitType", followupBean.getVisitType());
        params.put("patientType", followupBean.getPatientType());
        params.put("sputumBacterium", followupBean.getSputumBacterium());
        params.put("medicineResistance", followupBean.getMedicineResistance());
        params.put("symptom", followupBean.getSymptom());
        params.put("chemotherapy", followupBean.getChemotherapy());
        params.put("usages", followupBean.getUsages());
        params.put("dosageForm", followupBean.getDosageForm());
        params.put("guardian", followupBean.getGuardian());
        params.put("personalRoom", followupBean.getPersonalRoom());
        params.put("ventilation", followupBean.getVentilation());
        params.put("smoking", followupBean.getSmoking());
        params.put("drinking", followupBean.getDrinking());
        params.put("takeMedicine", followupBean.getTakeMedicine());
        params.put("medicineRecordCard", followupBean.getMedicineRecordCard());
        params.put("medicineUsage", followupBean.getMedicineUsage());
        params.put("treatmentCourse", followupBean.getTreatmentCourse());
        params.put("irregularMedicationDamage", followupBean.getIrregularMedicationDamage());
        params.put("badEffect", followupBean.getBadEffect());
        params.put("sputumSubsequentVisit", followupBean.getSputumSubsequentVisit());
        params.put("insistTakeMedicine", followupBean.getInsistTakeMedicine());
        params.put("habitsCustoms", followupBean.getHabitsCustoms());
        params.put("othersExamination", followupBean.getOthersExamination());
        params.put("nextVisitTime", followupBean.getNextVisitTime());
        params.put("doctorName", followupBean.getDoctorName());
        // The remark is read straight from its EditText and trimmed, because doCheckParams does
        // not copy it into the bean.
        params.put("remarkContent", etRemark.getText().toString().trim());
        // mImageExifList and mPathList come from the base activity. Each is serialized to JSON and
        // added only when it is non-empty.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            params.put("pic", GsonUtils.toJson(mImageExifList));
        }
        params.put("key_followup_info", followupBean.getName());
        // The key_followup entries travel in the same map as the form fields. Both success paths
        // read key_followup_id back from the filtered map for the work log.
        params.put("key_followup_id", "801");
        if (mPathList != null && mPathList.size() > 0) {
            params.put("imgPaths", GsonUtils.toJson(mPathList));
        }
        HashMap<String, String> map = StringUtils.removeMapNullEmpty(params);
        // Edit mode calls the modification endpoint with the id that getDetail stored. Add mode
        // calls the add endpoint with the map alone.
        if (modification) {
            addCallList(FollowupServiceManager.ModificationTuberculosisFirst(id, map, new MyResponseCallback<MyHttpResult>() {
                @Override
                public void onSuccessResult(MyHttpResult body) {
                    // The work log entry records the current time, the key_followup_id value, the
                    // villager's name, number and contract id, and the visit time. It also stores
                    // 0 in offline mode or 1 online, and the whole filtered map as JSON.
                    WorkLogDB.saveWorkLog(new WorkLogModel(
                            TimeUtils.getCurrentTime(),
                            map.get("key_followup_id"),
                            followupBean.getName(),
                            followupBean.getNumber(),
                            followupBean.getContractId(),
                            map.get("visitTime"),
                            UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                            GsonUtils.toJson(map)));
                    ToastUtils.showLong("随访添加成功");
                    // The posted RefreshEvent lets any subscribers reload, and the screen then
                    // closes.
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }

                // Errors do nothing here, so the screen stays open with the form intact and the
                // upload button can be tapped again.
                @Override
                public void onError(TxException e) {
                }
            }));
        } else {
            addCallList(FollowupServiceManager.addFirstTuberculosis(map, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult body) {
                    // In offline mode the cached villager's first count is set to 1 and written
                    // back through CacheDB.updateCacheMark before the work log is saved.
                    if (UserSpUtils.getInstance().isOfflineMode()) {
                        extra.setFirstCount(1);
                        CacheDB.updateCacheMark(extra);
                    }
                    WorkLogDB.saveWorkLog(new WorkLogModel(
                            TimeUtils.getCurrentTime(),
                            map.get("key_followup_id"),
                            followupBean.getName(),
                            followupBean.getNumber(),
                            followupBean.getContractId(),
                            map.get("visitTime"),
                            UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                            GsonUtils.toJson(map)));
                    ToastUtils.showLong("随访添加成功");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择返回
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Picked images are appended to the inherited uri and path lists rather than replacing
            // them. The exif list is then rebuilt from all paths under the "path" key, and the
            // three image views are redrawn.
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
