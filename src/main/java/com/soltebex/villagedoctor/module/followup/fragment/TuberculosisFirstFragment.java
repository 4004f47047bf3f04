/*
 * Collects a first tuberculosis follow-up visit for one resident and submits it. newInstance
 * stores a FamilyBean in the arguments. initData reads it back and pre-fills name, number, doctor
 * and today's visit date. Each tap on a row opens a picker whose callback shows the chosen text
 * and saves the chosen position in a field. When commitData runs, doCheckParams turns those
 * positions back into keys by rebuilding the same option lists, copies everything into
 * followupBean and validates it. doUploadFollowup then sends the values and, on success, writes a
 * work log entry and posts a RefreshEvent; picked photos arrive through onActivityResult.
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
import android.widget.TextView;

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
import com.soltebex.villagedoctor.module.followup.model.TuberculosisFirstBean;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisFirstUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseVisitFragment, from which it uses the image lists mPathList, mUriList and
 * mImageExifList, the image helpers, REQUEST_CODE_CHOOSE and the commitData method it overrides to
 * start a submit.
 */
public class TuberculosisFirstFragment extends BaseVisitFragment {

    /**
     * Touching this view hides the soft keyboard, through the touch listener set in initData and
     * through the click case in onViewClicked.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.sev_management_doctor)
    SettingEditView sevManagementDoctor;
    @BindView(R.id.sev_chemotherapy)
    SettingEditView sevChemotherapy;
    /**
     * Its text becomes the address value of the JSON built by getTakeMedicine, paired with the
     * date held by sivTakeMTime.
     */
    @BindView(R.id.sev_take_m_position)
    SettingEditView sevTakeMPosition;
    /**
     * Free text sent as the other value of the symptom JSON, next to the keys of the ticked
     * symptoms.
     */
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;
    @BindView(R.id.siv_patient_type)
    SettingItemView sivPatientType;
    @BindView(R.id.siv_sputum_bacterium)
    SettingItemView sivSputumBacterium;
    @BindView(R.id.siv_medicine_resistance)
    SettingItemView sivMedicineResistance;
    @BindView(R.id.siv_visit_symptom)
    SettingItemView sivVisitSymptom;
    @BindView(R.id.siv_drug_usage)
    SettingItemView sivDrugUsage;
    @BindView(R.id.siv_dosage_form)
    SettingItemView sivDosageForm;
    @BindView(R.id.siv_guardian)
    SettingItemView sivGuardian;
    @BindView(R.id.siv_personal_room)
    SettingItemView sivPersonalRoom;
    @BindView(R.id.siv_ventilation)
    SettingItemView sivVentilation;
    @BindView(R.id.siv_take_m_time)
    SettingItemView sivTakeMTime;
    /**
     * This row and the eight below it, down to sivOthersExamination, all pick from the same
     * health-training option list through showHealthTrainDialog; each keeps its choice in its own
     * selectIndexHealth field.
     */
    @BindView(R.id.siv_medicine_record)
    SettingItemView sivMedicineRecord;
    @BindView(R.id.siv_medicine_usage)
    SettingItemView sivMedicineUsage;
    @BindView(R.id.siv_subsequent_visit)
    SettingItemView sivSubsequentVisit;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.siv_irregular_damage)
    SettingItemView sivIrregularDamage;
    @BindView(R.id.siv_treatment_course)
    SettingItemView sivTreatmentCourse;
    @BindView(R.id.siv_habits_customs)
    SettingItemView sivHabitsCustoms;
    @BindView(R.id.siv_insist_take_medicine)
    SettingItemView sivInsistTakeMedicine;
    @BindView(R.id.siv_others_examination)
    SettingItemView sivOthersExamination;
    /**
     * Filled only by the date picker and sent as nextVisitTime exactly as the row text reads.
     */
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * The two smoking boxes are joined as first/second, so 10 and 5 give 10/5; the drinking pair
     * below is joined the same way.
     */
    @BindView(R.id.et_smoking_1)
    EditText etSmoking1;
    @BindView(R.id.et_smoking_2)
    EditText etSmoking2;
    @BindView(R.id.et_drinking_1)
    EditText etDrinking1;
    @BindView(R.id.et_drinking_2)
    EditText etDrinking2;
    /**
     * The three image slots; tapping one calls chooseImage with 0, 1 or 2, and initImages redraws
     * all three after a pick returns.
     */
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Resident being visited, read from the arguments in initData; the success callback of
     * doUploadFollowup reads its name, number and resident id for the work log, so it must be set
     * before a submit.
     */
    private FamilyBean familyBean;

    /**
     * Each selectIndex field is the position of the chosen item in the list its dialog shows, with
     * -1 meaning nothing chosen yet. It is passed back into the dialog as the preselection and
     * later turned into a key by doCheckParams, so both places must build the list in the same
     * order.
     */
    private int selectIndexVisitType = -1;
    private int selectIndexPatientType = -1;
    private int selectIndexSputumBacteriumType = -1;
    private int selectIndexMedicineResistanceType = -1;
    /**
     * Multi-choice positions for symptoms; the empty array opens the dialog with nothing ticked
     * and makes getSymptomJson send an empty select list.
     */
    private Integer[] selectIndexSymptom = new Integer[]{};
    private int selectIndexDrugUsage = -1;
    /**
     * Multi-choice positions for dosage forms, limited to four by showDrugDosageDialog and sent as
     * positions through array2StringIdMinus.
     */
    private Integer[] selectIndexDrugDosage = new Integer[]{};
    private int selectIndexGuardian = -1;
    private int selectIndexPersonalRoom = -1;
    private int selectIndexVentilation = -1;
    /**
     * Nine health-training choices. The number in the name is the index argument of
     * showHealthTrainDialog, not the screen order: the subsequent-visit row uses 6 and the
     * treatment-course row uses 3, and doCheckParams sends each number to the matching bean
     * setter.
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
     * Built up over the fragment's life: initData sets contract id, number and name, doCheckParams
     * fills every other field, and doUploadFollowup reads it back into the request.
     */
    private TuberculosisFirstBean followupBean = new TuberculosisFirstBean();

    /**
     * Stores the resident under key_1, the same key initData reads back; FamilyBean has to be
     * Serializable for putSerializable to accept it.
     */
    public static TuberculosisFirstFragment newInstance(FamilyBean familyBean) {
        TuberculosisFirstFragment fragment = new TuberculosisFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_tuberculosis_first_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while each
        // touch also hides the keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });

        // Without a resident the method stops here, before the image slots, the bean and the rows
        // are filled, so no contract id, name or default visit date is set.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3);
        // The resident id is what doUploadFollowup sends as contractId.
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setNumber(familyBean.getNumber());
        followupBean.setName(familyBean.getName());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // The logged-in user's name fills the doctor row; with no current user the row keeps
        // whatever it holds, and that text is sent as doctorName.
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        if (currentUser != null) {
            sevManagementDoctor.setContentText(currentUser.getName());
        }

        // Defaults the visit date to today, which already meets the first required check in
        // doCheckParams unless the user clears it.
        sivVisitTime.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.siv_visit_time, R.id.siv_visit_type,
            R.id.siv_patient_type, R.id.siv_sputum_bacterium, R.id.siv_medicine_resistance, R.id.siv_visit_symptom,
            R.id.siv_drug_usage, R.id.siv_dosage_form, R.id.siv_guardian, R.id.siv_personal_room, R.id.siv_ventilation,
            R.id.siv_take_m_time, R.id.siv_medicine_record, R.id.siv_medicine_usage, R.id.siv_subsequent_visit,
            R.id.siv_bad_effect, R.id.siv_irregular_damage, R.id.siv_treatment_course, R.id.siv_habits_customs,
            R.id.siv_insist_take_medicine, R.id.siv_others_examination, R.id.siv_next_visit_time, R.id.scrollView, R.id.image1, R.id.image2, R.id.image3})
    public void onViewClicked(View view) {
        // Single-choice rows open their own dialogs. The health-training rows pass the current
        // index and the number of the field to update, because showHealthTrainDialog receives the
        // index by value and cannot write the caller's field directly.
        switch (view.getId()) {
            case R.id.siv_visit_time:
                // The date pickers write straight into the row's content view, so the chosen date
                // is read back later as plain row text.
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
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
                FollowUpUtils.showDatePickDialog(getActivity(), sivTakeMTime.getContentView());
                break;
            case R.id.siv_medicine_record:
                showHealthTrainDialog(getString(R.string.followup_t_f_medicine_record), selectIndexHealth1, sivMedicineRecord.getContentView(), 1);
                break;
            case R.id.siv_medicine_usage:
                showHealthTrainDialog(getString(R.string.followup_t_f_usage), selectIndexHealth2, sivMedicineUsage.getContentView(), 2);
                break;
            case R.id.siv_subsequent_visit:
                showHealthTrainDialog(getString(R.string.followup_t_f_subsequent_visit), selectIndexHealth6, sivSubsequentVisit.getContentView(), 6);
                break;
            case R.id.siv_bad_effect:
                showHealthTrainDialog(getString(R.string.followup_t_f_bad_effect), selectIndexHealth5, sivBadEffect.getContentView(), 5);
                break;
            case R.id.siv_irregular_damage:
                showHealthTrainDialog(getString(R.string.followup_t_f_irregular_damage), selectIndexHealth4, sivIrregularDamage.getContentView(), 4);
                break;
            case R.id.siv_treatment_course:
                showHealthTrainDialog(getString(R.string.followup_t_f_treatment_course), selectIndexHealth3, sivTreatmentCourse.getContentView(), 3);
                break;
            case R.id.siv_habits_customs:
                showHealthTrainDialog(getString(R.string.followup_t_f_habits_customs), selectIndexHealth8, sivHabitsCustoms.getContentView(), 8);
                break;
            case R.id.siv_insist_take_medicine:
                showHealthTrainDialog(getString(R.string.followup_t_f_insist_take_medicine), selectIndexHealth7, sivInsistTakeMedicine.getContentView(), 7);
                break;
            case R.id.siv_others_examination:
                showHealthTrainDialog(getString(R.string.followup_t_f_others_examination), selectIndexHealth9, sivOthersExamination.getContentView(), 9);
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView());
                break;
            // Tapping the scroll area also hides the keyboard, matching the touch listener set in
            // initData.
            case R.id.scrollView:
                hideSoftKeyboard();
                break;
            // The slot number tells chooseImage which of the three images was tapped.
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            default:
                break;
        }
    }

    /**
     * Options come from TuberculosisFirstUtils through map2List; doCheckParams rebuilds the same
     * list to turn selectIndexVisitType into the key that is sent.
     */
    private void showVisitTypeDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getVisitType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_visit_type))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexVisitType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Saving the position lets the dialog reopen with this item preselected;
                        // the row shows the item text, while the key is looked up later from the
                        // position.
                        selectIndexVisitType = which;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Same pattern as the visit type dialog: the position goes to selectIndexPatientType and the
     * item text to the row.
     */
    private void showPatientTypeDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getPatientType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_patient_type))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexPatientType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexPatientType = which;
                        sivPatientType.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Same single-choice pattern, storing the position in selectIndexSputumBacteriumType for the
     * lookup in doCheckParams.
     */
    private void showSputumBacteriumTypeDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getSputumBacteriumType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_sputum_bacterium))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexSputumBacteriumType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexSputumBacteriumType = which;
                        sivSputumBacterium.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Same single-choice pattern, storing the position in selectIndexMedicineResistanceType.
     */
    private void showMedicineResistanceTypeDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineResistanceType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_medicine_resistance))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexMedicineResistanceType, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexMedicineResistanceType = which;
                        sivMedicineResistance.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * alwaysCallMultiChoiceCallback makes the callback run on every tick, so the seven-item limit
     * is enforced as the user ticks rather than only on confirm.
     */
    private void showSymptomDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getSymptomType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_symptom))
                .items(data)
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(selectIndexSymptom, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // 限定选择的选项数
                        boolean allowSelectionChange = which.length <= 7;
                        // Returning false rejects the tick that raised the count to eight, so the
                        // stored positions and the row text stay as they were; with seven ticked,
                        // an eighth tick shows the toast and is undone.
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择7个选项");
                        } else {
                            // 允许进行选项的改变
                            selectIndexSymptom = which;
                            // Item texts are joined with 、 for display, while getSymptomJson later
                            // sends item keys joined with commas.
                            sivVisitSymptom.setContentText(StringUtils.array2String(text, "、"));
                        }
                        return allowSelectionChange;
                    }
                })
                .positiveText("确定")
                .show();
    }

    /**
     * Same single-choice pattern, storing the position in selectIndexDrugUsage.
     */
    private void showDrugUsageDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineUsagesType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_usage))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexDrugUsage, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexDrugUsage = which;
                        sivDrugUsage.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Same scheme as the symptom dialog, with a limit of four forms; alwaysCallMultiChoiceCallback
     * is set on the same builder, so each tick is checked against the limit.
     */
    private void showDrugDosageDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineDosageType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_dosage_form))
                .items(data)
                .itemsCallbackMultiChoice(selectIndexDrugDosage, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // 限定选择的选项数
                        boolean allowSelectionChange = which.length <= 4;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择4个选项");
                        } else {
                            // 允许进行选项的改变
                            selectIndexDrugDosage = which;
                            // The stored positions, not item keys, are what doCheckParams passes
                            // to array2StringIdMinus.
                            sivDosageForm.setContentText(StringUtils.array2String(text, "、"));
                        }
                        return allowSelectionChange;
                    }
                }).alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Same single-choice pattern, storing the position in selectIndexGuardian.
     */
    private void showGuardianDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getGuardianType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_guardian))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexGuardian, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexGuardian = which;
                        sivGuardian.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Same single-choice pattern, storing the position in selectIndexPersonalRoom.
     */
    private void showPersonalRoomDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getPersonalRoomType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_personal_room))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexPersonalRoom, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexPersonalRoom = which;
                        sivPersonalRoom.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Same single-choice pattern, storing the position in selectIndexVentilation.
     */
    private void showVentilationDialog() {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getVentilationType());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_t_f_ventilation))
                .items(data)
                .itemsCallbackSingleChoice(selectIndexVentilation, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        selectIndexVentilation = which;
                        sivVentilation.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Shared by the nine health-training rows: select is only the preselected position, textView
     * is the row to update, and index picks which selectIndexHealth field to write. An index
     * outside 1 to 9 updates the text but stores nothing.
     */
    private void showHealthTrainDialog(String title, int select, final TextView textView, final int index) {
        List<DialogItem> data = FollowUpUtils.map2List(TuberculosisFirstUtils.getHealthTrainType());
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .items(data)
                .itemsCallbackSingleChoice(select, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The text is set before the field is chosen, so the row shows the answer
                        // whatever index was passed.
                        textView.setText(text.toString());
                        if (index == 1) {
                            selectIndexHealth1 = which;
                        } else if (index == 2) {
                            selectIndexHealth2 = which;
                        } else if (index == 3) {
                            selectIndexHealth3 = which;
                        } else if (index == 4) {
                            selectIndexHealth4 = which;
                        } else if (index == 5) {
                            selectIndexHealth5 = which;
                        } else if (index == 6) {
                            selectIndexHealth6 = which;
                        } else if (index == 7) {
                            selectIndexHealth7 = which;
                        } else if (index == 8) {
                            selectIndexHealth8 = which;
                        } else if (index == 9) {
                            selectIndexHealth9 = which;
                        }
                        return false;
                    }
                }).show();
    }

    /**
     * Builds the take-medicine value as a JSON object; both keys are always put into the map, so
     * address and time are sent together even when one row is blank.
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
     * Turns each stored position back into the item key by indexing a freshly built symptom list,
     * which is correct only while that list has the same order as the one the dialog showed.
     * Positions 0 and 2 give the keys of the first and third items joined as k1,k3, placed under
     * select next to the other text.
     */
    private String getSymptomJson() {
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisFirstUtils.getSymptomType());
        List<String> selectList = new ArrayList<>();
        for (int selectIndex : selectIndexSymptom) {
            selectList.add(list.get(selectIndex).getKey());
        }
        String select = StringUtils.list2String(selectList, ",");
        String other = StringUtils.emptyIfNull(sevSymptomOther.getContentText());
        Map<String, Object> map = new HashMap<>(2);
        map.put("select", select);
        map.put("other", other);
        return GsonUtils.toJson(map);
    }

    /**
     * Copies every field into followupBean before validating, so the bean is updated even when the
     * check fails. Only visit time and visit type are required, tested in that order, so a form
     * missing both reports the missing time first.
     */
    private boolean doCheckParams() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        // Each single choice is turned from a stored position into a key by getSingleChoiceKey
        // over the same list its dialog used.
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(selectIndexVisitType, FollowUpUtils.map2List(TuberculosisFirstUtils.getVisitType())));
        followupBean.setPatientType(FollowUpUtils.getSingleChoiceKey(selectIndexPatientType, FollowUpUtils.map2List(TuberculosisFirstUtils.getPatientType())));
        followupBean.setSputumBacterium(FollowUpUtils.getSingleChoiceKey(selectIndexSputumBacteriumType, FollowUpUtils.map2List(TuberculosisFirstUtils.getSputumBacteriumType())));
        followupBean.setMedicineResistance(FollowUpUtils.getSingleChoiceKey(selectIndexMedicineResistanceType, FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineResistanceType())));
        followupBean.setSymptom(getSymptomJson());
        followupBean.setChemotherapy(sevChemotherapy.getContentText());
        followupBean.setUsages(FollowUpUtils.getSingleChoiceKey(selectIndexDrugUsage, FollowUpUtils.map2List(TuberculosisFirstUtils.getMedicineUsagesType())));
        followupBean.setDosageForm(FollowUpUtils.array2StringIdMinus(selectIndexDrugDosage, ","));
        followupBean.setGuardian(FollowUpUtils.getSingleChoiceKey(selectIndexGuardian, FollowUpUtils.map2List(TuberculosisFirstUtils.getGuardianType())));
        followupBean.setPersonalRoom(FollowUpUtils.getSingleChoiceKey(selectIndexPersonalRoom, FollowUpUtils.map2List(TuberculosisFirstUtils.getPersonalRoomType())));
        followupBean.setVentilation(FollowUpUtils.getSingleChoiceKey(selectIndexVentilation, FollowUpUtils.map2List(TuberculosisFirstUtils.getVentilationType())));
        // getText() is concatenated directly, so two empty boxes give just a single slash.
        followupBean.setSmoking(etSmoking1.getText() + "/" + etSmoking2.getText());
        followupBean.setDrinking(etDrinking1.getText() + "/" + etDrinking2.getText());
        followupBean.setTakeMedicine(getTakeMedicine());
        // All nine health-training answers share one option list, so only the stored position
        // differs between these lines.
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
        // The bean values just set are what the checks read, so the messages reflect the current
        // rows.
        if (TextUtils.isEmpty(followupBean.getVisitTime())) {
            ToastUtils.show("请选择随访时间");
            return false;
        } else if (TextUtils.isEmpty(followupBean.getVisitType())) {
            ToastUtils.show("请选择随访方式");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Builds the request from followupBean plus the remark and image data, sends it and logs it on
     * success. It reads the bean as left by doCheckParams, so it runs only after that check
     * passes, as in commitData.
     */
    private void doUploadFollowup() {
        Map<String, String> map = new HashMap<>(30);
        // 基本信息
        map.put("contractId", followupBean.getContractId());
        map.put("visitTime", followupBean.getVisitTime());
        map.put("visitType", followupBean.getVisitType());
        map.put("patientType", followupBean.getPatientType());
        map.put("sputumBacterium", followupBean.getSputumBacterium());
        map.put("medicineResistance", followupBean.getMedicineResistance());
        map.put("symptom", followupBean.getSymptom());
        map.put("chemotherapy", followupBean.getChemotherapy());
        map.put("usages", followupBean.getUsages());
        map.put("dosageForm", followupBean.getDosageForm());
        map.put("guardian", followupBean.getGuardian());
        map.put("personalRoom", followupBean.getPersonalRoom());
        map.put("ventilation", followupBean.getVentilation());
        map.put("smoking", followupBean.getSmoking());
        map.put("drinking", followupBean.getDrinking());
        map.put("takeMedicine", followupBean.getTakeMedicine());
        map.put("medicineRecordCard", followupBean.getMedicineRecordCard());
        map.put("medicineUsage", followupBean.getMedicineUsage());
        map.put("treatmentCourse", followupBean.getTreatmentCourse());
        map.put("irregularMedicationDamage", followupBean.getIrregularMedicationDamage());
        map.put("badEffect", followupBean.getBadEffect());
        map.put("sputumSubsequentVisit", followupBean.getSputumSubsequentVisit());
        map.put("insistTakeMedicine", followupBean.getInsistTakeMedicine());
        map.put("habitsCustoms", followupBean.getHabitsCustoms());
        map.put("othersExamination", followupBean.getOthersExamination());
        map.put("nextVisitTime", followupBean.getNextVisitTime());
        map.put("doctorName", followupBean.getDoctorName());
        // The remark is trimmed and read straight from the view rather than from the bean.
        map.put("remarkContent", etRemark.getText().toString().trim());
        // Image metadata is added only when the inherited list has entries; in online mode this
        // method runs from the success callback of upLoadImage.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }

        // 工作日志
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "801");

        // Local paths of the picked images, added only when at least one was picked.
        if (mPathList != null && mPathList.size() > 0) {
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }

        // Declared final so the callback can read it; the same map is both sent and stored as JSON
        // in the work log, so the log matches what went out.
        final HashMap<String, String> uploadMap = StringUtils.removeMapNullEmpty(map);

        // addCallList hands the call to the base class together with its callback.
        addCallList(FollowupServiceManager.addFirstTuberculosis(
                uploadMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
                    @Override
                    public void onSuccessResult(MyHttpResult result) {
                        // The log entry records the current time, the form id, the resident's
                        // name, number and id, the visit date, a flag that is 0 in offline mode
                        // and 1 otherwise, and the whole request as JSON.
                        WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                                uploadMap.get("key_followup_id"),
                                familyBean.getName(),
                                familyBean.getNumber(),
                                familyBean.getResidentId(),
                                uploadMap.get("visitTime"),
                                UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                                GsonUtils.toJson(uploadMap)));
                        ToastUtils.showLong("随访添加成功");
                        // Posting RefreshEvent on the default bus lets any subscriber react to the
                        // new follow-up.
                        EventBus.getDefault().post(new RefreshEvent());
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                }));
    }

    /**
     * Hides the keyboard, validates, then sends. In offline mode the follow-up goes out at once
     * without an image upload; otherwise images are uploaded first and the follow-up is sent only
     * when that upload's onSuccess runs.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (!doCheckParams()) {
            return;
        }
        boolean isOffline = UserSpUtils.getInstance().isOfflineMode();
        if (isOffline) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the image pick request that end with RESULT_OK are handled; a cancelled
        // pick leaves the lists unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            // New URIs and paths are appended after any earlier picks in the lists kept by the
            // base class.
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            // addImageExif receives the whole path list, not only the new paths, and initImages
            // then redraws the three slots.
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }
}
