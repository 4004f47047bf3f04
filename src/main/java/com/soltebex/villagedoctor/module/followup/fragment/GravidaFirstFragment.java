/*
 * Builds the form for a prenatal follow-up visit, collects the answers and submits them as one
 * flat string map. initData seeds the header fields from the FamilyBean argument and wires the BMI
 * watchers. Each clickable row opens a dialog that writes two things: its chosen indices or typed
 * values into a selected* field, and a readable summary into the row. On submit, commitData calls
 * doCheckParams, which copies every view and selection into followupBean and checks the required
 * fields. doUploadFollowup then turns the bean into request parameters and, on success, logs the
 * work locally and posts a RefreshEvent. The last menstrual period date drives the gestational
 * weeks and expected childbirth date through setLMPData, which reads the visit date row, so
 * changing either date re-derives both.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.soltebex.villagedoctor.common.adapter.SpinnerHintAdapter;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.PregnantFirstBean;
import com.soltebex.villagedoctor.module.followup.utils.DateSetCallback;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.utils.PregnantUtils;
import com.soltebex.villagedoctor.module.login.model.User;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 孕早期
 */
public class GravidaFirstFragment extends BaseVisitFragment {

    /**
     * Touching this scroll view hides the soft keyboard; the listener in initData returns false,
     * so scrolling still works.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.siv_visit_Date)
    SettingItemView sivVisitDate;
    /**
     * Gestational weeks: setLMPData fills it in a form such as "6+3", and the LMP or visit-date
     * callbacks clear it. It can also be typed, and doCheckParams refuses to submit while it is
     * empty.
     */
    @BindView(R.id.sev_weeks)
    SettingEditView sevWeeks;
    @BindView(R.id.sev_age)
    SettingEditView sevAge;
    @BindView(R.id.sev_husband_name)
    SettingEditView sevHusbandName;
    @BindView(R.id.sev_husband_age)
    SettingEditView sevHusbandAge;
    @BindView(R.id.sev_husband_phone)
    SettingEditView sevHusbandPhone;
    @BindView(R.id.sev_pregnancy)
    SettingEditView sevPregnancy;
    @BindView(R.id.sev_vaginal_delivery)
    SettingEditView sevVaginalDelivery;
    @BindView(R.id.sev_c_sect)
    SettingEditView sevCSect;
    /**
     * Holds either a yyyy-MM-dd date or the 不详 label from the LMP dialog's negative button; the
     * visit-date callback tests for both before it re-derives weeks.
     */
    @BindView(R.id.siv_last_yj)
    SettingItemView sivLastYj;
    /**
     * Written by setLMPData as LMP plus nine months and seven days. It can still be overwritten
     * through the plain date picker opened from onViewClicked.
     */
    @BindView(R.id.siv_expected_date)
    SettingItemView sivExpectedDate;
    @BindView(R.id.siv_history)
    SettingItemView sivHistory;
    @BindView(R.id.sev_history_other)
    SettingEditView sevHistoryOther;
    @BindView(R.id.siv_family_history)
    SettingItemView sivFamilyHistory;
    @BindView(R.id.sev_family_history_other)
    SettingEditView sevFamilyHistoryOther;
    @BindView(R.id.siv_personal_history)
    SettingItemView sivPersonalHistory;
    @BindView(R.id.sev_personal_history_other)
    SettingEditView sevPersonalHistoryOther;
    @BindView(R.id.siv_gynecology_history)
    SettingItemView sivGynecologyHistory;
    @BindView(R.id.sev_gynecology_history_other)
    SettingEditView sevGynecologyHistoryOther;
    @BindView(R.id.siv_pregnancy_history)
    SettingItemView sivPregnancyHistory;
    @BindView(R.id.sev_height)
    SettingEditView sevHeight;
    @BindView(R.id.sev_weight)
    SettingEditView sevWeight;
    @BindView(R.id.et_sbp)
    EditText etSbp;
    @BindView(R.id.et_dbp)
    EditText etDbp;
    /**
     * Never set from its own input: both TextWatchers in initData rewrite it from the current
     * height and weight text on every edit.
     */
    @BindView(R.id.sev_bmi)
    SettingEditView sevBmi;
    @BindView(R.id.siv_heart)
    SettingItemView sivHeart;
    @BindView(R.id.sev_heart_other)
    SettingEditView sevHeartOther;
    @BindView(R.id.siv_lung)
    SettingItemView sivLung;
    @BindView(R.id.sev_lung_other)
    SettingEditView sevLungOther;
    @BindView(R.id.siv_vulva)
    SettingItemView sivVulva;
    @BindView(R.id.sev_vulva_other)
    SettingEditView sevVulvaOther;
    @BindView(R.id.siv_vagina)
    SettingItemView sivVagina;
    @BindView(R.id.sev_vagina_other)
    SettingEditView sevVaginaOther;
    @BindView(R.id.siv_cervix)
    SettingItemView sivCervix;
    @BindView(R.id.sev_cervix_other)
    SettingEditView sevCervixOther;
    @BindView(R.id.siv_uterus)
    SettingItemView sivUterus;
    @BindView(R.id.sev_uterus_other)
    SettingEditView sevUterusOther;
    @BindView(R.id.siv_enclosure)
    SettingItemView sivEnclosure;
    @BindView(R.id.sev_enclosure_other)
    SettingEditView sevEnclosureOther;
    @BindView(R.id.sev_bc)
    SettingEditView sevBc;
    @BindView(R.id.siv_blood_test)
    SettingItemView sivBloodTest;
    @BindView(R.id.siv_urine_test)
    SettingItemView sivUrineTest;
    /**
     * ABO and RH text are joined with no separator into the single bloodGroup value in
     * doCheckParams.
     */
    @BindView(R.id.sev_blood_abo)
    SettingEditView sevBloodABO;
    @BindView(R.id.sev_blood_rh)
    SettingEditView sevBloodRH;
    @BindView(R.id.sev_blood_sugar)
    SettingEditView sevBloodSugar;
    @BindView(R.id.siv_liver)
    SettingItemView sivLiver;
    @BindView(R.id.siv_renal)
    SettingItemView sivRenal;
    @BindView(R.id.siv_vaginal_secretions)
    SettingItemView sivVaginalSecretions;
    @BindView(R.id.sev_vaginal_secretions_other)
    SettingEditView sevVaginalSecretionsOther;
    @BindView(R.id.siv_vaginal_clean)
    SettingItemView sivVaginalClean;
    @BindView(R.id.siv_hepatitisB)
    SettingItemView sivHepatitisB;
    @BindView(R.id.siv_md)
    SettingItemView sivMd;
    @BindView(R.id.siv_hiv)
    SettingItemView sivHiv;

    @BindView(R.id.sev_other_check)
    SettingEditView sevOtherCheck;
    @BindView(R.id.siv_overall_assessment)
    SettingItemView sivOverallAssessment;
    @BindView(R.id.sev_overall_assessment_other)
    SettingEditView sevOverallAssessmentOther;
    @BindView(R.id.siv_health_guidance)
    SettingItemView sivHealthGuidance;
    @BindView(R.id.sev_health_guidance_other)
    SettingEditView sevHealthGuidanceOther;
    @BindView(R.id.siv_next_date)
    SettingItemView sivNextDate;
    /**
     * Prefilled with the logged-in user's name when one exists, and sent as visitDoctor.
     */
    @BindView(R.id.sev_visit_doctor)
    SettingEditView sevVisitDoctor;
    @BindView(R.id.siv_transfer)
    SettingItemView sivTransfer;
    @BindView(R.id.sev_transfer_reason)
    SettingEditView sevTransferReason;
    @BindView(R.id.sev_transfer_dept)
    SettingEditView sevTransferDept;

    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * These three slots are passed as a group to setRemarkImageHeight in initData and to
     * initImages after a pick. Clicks on them map to picture indices 0, 1 and 2.
     */
    @BindView(R.id.image1)
    UploadImageView image1;
    @BindView(R.id.image2)
    UploadImageView image2;
    @BindView(R.id.image3)
    UploadImageView image3;

    /**
     * Multi-choice selections hold item indices from the dialog lists. An empty array means
     * nothing is preselected when the dialog reopens. doCheckParams converts these arrays with
     * array2ArrayStringIdMinus.
     */
    private Integer[] selectedArrayHistory = {};
    private Integer[] selectedArrayFamilyHistory = {};
    private Integer[] selectedArrayPersonalHistory = {};
    /**
     * Single-choice selections use -1 for "nothing chosen". That value is handed back to
     * itemsCallbackSingleChoice, so the dialog opens with no radio selected, and to
     * getSingleChoiceKey at submit.
     */
    private int selectedGynecologyHistory = -1;
    /**
     * One slot per EditText in dialog_f_pregnancy_history. Entries stay null until the dialog is
     * confirmed once.
     */
    private String[] selectedArrayPregnancyHistory = new String[6];   // 孕史
    private int selectedHeart = -1;
    private int selectedLung = -1;
    private int selectedVulva = -1;
    private int selectedVagina = -1;
    private int selectedCervix = -1;
    private int selectedUterus = -1;
    private int selectedEnclosure = -1;
    /**
     * Free-text test panels: the lengths match the number of inputs each dialog reads (blood test
     * 4, liver 5, renal 2). Urine uses 4 spinners plus 1 text field, and hepatitis B uses 5
     * spinners.
     */
    private String[] selectedArrayBloodTest = new String[4];    // 血常规
    private String[] selectedArrayUrineTest = new String[5];     // 尿常规
    private String[] selectedArrayLiver = new String[5];   // 肝功能
    private String[] selectedArrayRenal = new String[2]; // 肾功能
    private String[] selectedArrayHepatitisB = new String[5];   // 乙型肝炎
    /**
     * Multi-choice like selectedArrayHistory, but its dialog has no rule about the first item.
     */
    private Integer[] selectedVaginalSecretions = {}; // 阴道分泌物
    private int selectedVaginalCleanliness = -1;    // 阴道清洁度
    private int selectedMD = -1;    // 梅毒血清试验
    private int selectedHiv = -1;    // hiv 抗体检测
    private int selectedOverallAssessment = -1;   // 总体评估
    private Integer[] selectedArrayHealthGuidance = {};
    private int selectedTransfer = -1;

    /**
     * Shared record: initData sets name, number and the two ids, doCheckParams fills every other
     * field, and doUploadFollowup only reads it.
     */
    private PregnantFirstBean followupBean = new PregnantFirstBean();
    /**
     * Built once and kept, so their spinner and text state survives between openings; the other
     * dialogs are rebuilt each time.
     */
    private MaterialDialog urineTestDialog;
    private MaterialDialog hepatitisBDialog;
    /**
     * The resident passed through newInstance; read again in the upload success callback for the
     * work log.
     */
    private FamilyBean familyBean;

    /**
     * The FamilyBean travels as a Serializable under "key_1", the same key initData reads back.
     */
    public static GravidaFirstFragment newInstance(FamilyBean familyBean) {
        GravidaFirstFragment pregnantFirstAddFragment = new GravidaFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        pregnantFirstAddFragment.setArguments(bundle);
        return pregnantFirstAddFragment;
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_prenatal_first_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Returning false leaves the touch unconsumed, so BounceScrollView still scrolls after the
        // keyboard is hidden.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // With no FamilyBean the method stops here. The BMI watchers, the header fields and the
        // default visit date are then never set, and doCheckParams later fails on the empty ids.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean == null) {
            return;
        }
        setRemarkImageHeight(image1, image2, image3);

        // Each watcher reads its own field from the Editable and the other field from its view, so
        // BMI follows whichever of the two changes last.
        sevHeight.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String height = s.toString().trim();
                String weight = sevWeight.getContentText().trim();
                // FollowUpUtils.getBmi receives the trimmed raw strings, including empty ones
                // while either field is still blank.
                String bmi = FollowUpUtils.getBmi(height, weight);
                sevBmi.setContentText(bmi);
            }
        });

        sevWeight.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String height = sevHeight.getContentText().trim();
                String weight = s.toString().trim();
                String bmi = FollowUpUtils.getBmi(height, weight);
                sevBmi.setContentText(bmi);
            }
        });

        // contractId comes from the resident id. Together with perinatalConstructionId it is one
        // of the two ids doCheckParams requires.
        followupBean.setName(familyBean.getName());
        followupBean.setNumber(familyBean.getNumber());
        followupBean.setContractId(familyBean.getResidentId());
        followupBean.setPerinatalConstructionId(familyBean.getPerinatalConstructionId());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // The visit doctor stays blank if no current user is stored.
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        if (currentUser != null) {
            sevVisitDoctor.setContentText(currentUser.getName());
        }
        // The visit date defaults to today. Weeks and due date stay empty until an LMP is chosen,
        // because only setLMPData and the visit-date callback derive them.
        sivVisitDate.setContentText(TimeUtils.getCurrentDay());
    }

    @OnClick({R.id.siv_gynecology_history,
            R.id.siv_pregnancy_history, R.id.siv_personal_history,
            R.id.siv_uterus, R.id.siv_expected_date, R.id.siv_vaginal_clean, R.id.siv_heart,
            R.id.siv_lung, R.id.siv_vulva, R.id.siv_vagina,
            R.id.siv_cervix, R.id.siv_enclosure, R.id.siv_md, R.id.siv_visit_Date,
            R.id.siv_blood_test, R.id.siv_urine_test, R.id.siv_liver,
            R.id.siv_renal, R.id.siv_next_date, R.id.siv_vaginal_secretions,
            R.id.siv_hepatitisB, R.id.siv_hiv, R.id.siv_last_yj,
            R.id.siv_health_guidance, R.id.siv_overall_assessment,
            R.id.siv_transfer, R.id.siv_history, R.id.siv_family_history,
            R.id.image1, R.id.image2, R.id.image3
    })
    public void onViewClicked(View view) {
        // Single dispatcher for every row bound in @OnClick; a new clickable row needs its id both
        // in that list and here.
        switch (view.getId()) {
            // The index selects which of the three picture slots chooseImage targets; the picked
            // result comes back through onActivityResult.
            case R.id.image1:
                chooseImage(0);
                break;
            case R.id.image2:
                chooseImage(1);
                break;
            case R.id.image3:
                chooseImage(2);
                break;
            case R.id.siv_history:
                showHistory();
                break;
            case R.id.siv_family_history:
                showFamilyHistory();
                break;
            case R.id.siv_gynecology_history:
                showGynecologyHistory();
                break;
            case R.id.siv_pregnancy_history:
                showPregnancyHistory();
                break;
            case R.id.siv_heart:
                showHeart();
                break;
            case R.id.siv_lung:
                showLung();
                break;
            case R.id.siv_vulva:
                showVulva();
                break;
            case R.id.siv_vagina:
                showVagina();
                break;
            case R.id.siv_cervix:
                showCervix();
                break;
            case R.id.siv_uterus:
                showUterus();
                break;
            case R.id.siv_enclosure:
                showEnclosure();
                break;
            case R.id.siv_blood_test:
                showBloodTest();
                break;
            case R.id.siv_urine_test:
                showUrineTest();
                break;
            case R.id.siv_liver:
                showLiver();
                break;
            case R.id.siv_renal:
                showRenal();
                break;
            case R.id.siv_expected_date:
                // Lets the due date be set by hand, independent of the LMP; a later LMP pick or
                // visit-date change overwrites it.
                FollowUpUtils.showDatePickDialog(getActivity(), sivExpectedDate.getContentView());
                break;
            case R.id.siv_vaginal_secretions:
                showVaginalSecretions();
                break;
            case R.id.siv_vaginal_clean:
                showVaginalClean();
                break;
            case R.id.siv_hepatitisB:
                showHepatitisB();
                break;
            case R.id.siv_md:
                showMD();
                break;
            case R.id.siv_hiv:
                showHiv();
                break;
            case R.id.siv_overall_assessment:
                showOverallAssessment();
                break;
            case R.id.siv_health_guidance:
                showHealthGuidance();
                break;
            case R.id.siv_transfer:
                showTransfer();
                break;
            case R.id.siv_personal_history:
                showPersonalHistory();
                break;
            case R.id.siv_visit_Date:
                // Changing the visit date re-derives weeks and due date from the stored LMP.
                // setLMPData reads the visit date back from sivVisitDate, so it uses whatever that
                // row holds when the callback runs.
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitDate.getContentView(), true, false, new DateSetCallback() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                        // Recalculates only when the LMP row holds a real date. An empty row or
                        // the 不详 label clears the derived fields instead.
                        if (sivLastYj.getContentText().length() > 0 && !sivLastYj.getContentText().equals("不详")) {
                            Calendar calendar = TimeUtils.getCalendar(sivLastYj.getContentText(), "yyyy-MM-dd");
                            setLMPData(calendar);
                        } else {
                            sevWeeks.setContentText("");
                            sivExpectedDate.setContentText("");
                        }
                    }

                    @Override
                    public void onDateClear() {
                        // Clearing the visit date removes both derived values, since weeks cannot
                        // be counted without it.
                        sevWeeks.setContentText("");
                        sivExpectedDate.setContentText("");
                    }
                });
                break;
            case R.id.siv_last_yj:
                // Uses the local LMP picker rather than FollowUpUtils, because that picker offers
                // the 不详 choice and always routes through setLMPData.
                showDatePickDialog(getContext(), sivLastYj.getContentView());
                break;
            case R.id.siv_next_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextDate.getContentView());
                break;
        }
    }

    /**
     * 末次月经选择
     */
    private void showDatePickDialog(Context context, final TextView tv) {
        // The picker is inflated into a custom view so the dialog can add its own 不详 and confirm
        // buttons around it.
        View view = View.inflate(context, R.layout.dialog_date_pick, null);
        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        // The negative button records the 不详 label and clears weeks and due date. The positive
        // button applies the date shown in the picker.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(view, false)
                .negativeText("不详")
                .onNegative((materialDialog, which) -> {
                        materialDialog.dismiss();
                        tv.setText("不详");
                        sevWeeks.setContentText("");
                        sivExpectedDate.setContentText("");
                })
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    // Both the positive button and the date-changed listener below build the
                    // calendar the same way, so either path gives setLMPData an identical midnight
                    // value.
                    materialDialog.dismiss();
                    // The fresh Calendar is cleared to midnight before year, month and day are set.
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    setLMPData(calendar);
                })
                .show();

        // Starts the picker on the LMP already in the row. When the row is empty or holds 不详, the
        // parse yields no date and the picker starts on today.
        Date date = TimeUtils.getDate(tv.getText().toString(), "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // Changing any wheel value immediately dismisses the dialog and applies that date, so the
        // positive button mostly matters when the preset date is kept.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (datePicker1, year, monthOfYear, dayOfMonth) -> {
                    dialog.dismiss();
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.clear();
                    calendar1.set(year, monthOfYear, dayOfMonth);
                    setLMPData(calendar1);
                });
        // An LMP cannot be later than the moment the picker opens.
        datePicker.setMaxDate(System.currentTimeMillis());
    }

    /**
     * 根据LMP得到孕周和 expectedDayOfChildbirth
     */
    private void setLMPData(Calendar calendar) {
        // 得到最后一次月经日期
        sivLastYj.setContentText(DateUtils.formatDate(calendar, "yyyy-MM-dd"));

        // 计算孕周
        Calendar lmpCalendar = calendar;
        // The visit date is parsed from its row with the same yyyy-MM-dd pattern; an unparseable
        // or empty row blanks the weeks.
        Calendar checkCalendar = TimeUtils.getCalendar(sivVisitDate.getContentText(), "yyyy-MM-dd");
        if (checkCalendar == null) {
            sevWeeks.setContentText("");
        } else {
            // 距离检查日期的天数
            long distance = (checkCalendar.getTimeInMillis() - lmpCalendar.getTimeInMillis()) / 1000 / 60 / 60 / 24;
            // Example: a difference of 45 days gives 45/7 = 6 and 45%7 = 3, so "6+3", while 42
            // days gives just "6". When the LMP is after the visit date the integer arithmetic can
            // go to zero or below, and a negative quotient leaves the previous weeks text in
            // place.
            if (distance / 7 >= 0) {
                sevWeeks.setContentText(distance / 7 + (distance % 7 > 0 ? "+" +  distance % 7 : ""));
            }
        }

        // 得到预产期
        calendar.set(lmpCalendar.get(Calendar.YEAR), lmpCalendar.get(Calendar.MONTH) + 9, lmpCalendar.get(Calendar.DATE) + 7);
        // The calendar, which is the caller's object, was just moved by nine months and seven days
        // using lenient rollover. Example: month index 5, day 28 becomes month index 14, day 35,
        // which normalises into month index 3 of the following year plus overflow days.
        sivExpectedDate.setContentText(DateUtils.formatDate(calendar, "yyyy-MM-dd"));
    }

    /**
     * Multi-choice past-history dialog. Up to 7 items may be chosen, and the last item reveals the
     * free-text field.
     */
    private void showHistory() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getHistory());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_history))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayHistory, (materialDialog, integers, charSequences) -> {
                    // With alwaysCallMultiChoiceCallback the callback runs on every tick, and
                    // returning false rejects that tick. So the eighth item never becomes checked.
                    boolean allowSelectionChange = integers.length <= 7;
                    if (!allowSelectionChange) {
                        ToastUtils.show("最多可以选择7个选项");
                    } else {
                        // A multi-item selection whose first reported index is 0 is refused, which
                        // keeps item 0 from being combined with others. Item 0 alone, or any set
                        // without it, passes.
                        if (integers.length <= 1 || integers[0] != 0) {
                            // The stored indices and the row text update on every accepted tick,
                            // not only when 确定 is pressed.
                            selectedArrayHistory = integers;
                            sivHistory.setContentText(StringUtils.array2String(charSequences, "、"));
                            boolean hasOther = false;
                            for (Integer i : integers) {
                                // The last list position is treated as the "other" entry.
                                // Unticking it hides the detail field and wipes its text, so stale
                                // detail is never submitted.
                                if (i == items.size() - 1) {
                                    hasOther = true;
                                    break;
                                }
                            }
                            if (hasOther) {
                                sevHistoryOther.setVisibility(View.VISIBLE);
                            } else {
                                sevHistoryOther.setVisibility(View.GONE);
                                sevHistoryOther.setContentText("");
                            }
                        } else {
                            // This refusal is silent; only the over-limit branch shows a toast.
                            allowSelectionChange = false;
                        }
                    }
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定").show();
    }

    /**
     * Same flow as showHistory, with a limit of 3 and its own other field.
     */
    private void showFamilyHistory() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getFamilyHistory());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_family_history))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayFamilyHistory, (materialDialog, integers, charSequences) -> {
                    boolean allowSelectionChange = integers.length <= 3;
                    if (!allowSelectionChange) {
                        ToastUtils.show("最多可以选择3个选项");
                    } else {
                        if (integers.length <= 1 || integers[0] != 0) {
                            selectedArrayFamilyHistory = integers;
                            sivFamilyHistory.setContentText(StringUtils.array2String(charSequences, "、"));
                            boolean hasOther = false;
                            for (Integer i : integers) {
                                if (i == items.size() - 1) {
                                    hasOther = true;
                                    break;
                                }
                            }
                            if (hasOther) {
                                sevFamilyHistoryOther.setVisibility(View.VISIBLE);
                            } else {
                                sevFamilyHistoryOther.setVisibility(View.GONE);
                                sevFamilyHistoryOther.setContentText("");
                            }
                        } else {
                            allowSelectionChange = false;
                        }
                    }
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定").show();
    }

    /**
     * Same flow as showHistory, with a limit of 6.
     */
    private void showPersonalHistory() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getPersonalHistory());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_personal_history))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayPersonalHistory, (materialDialog, integers, charSequences) -> {
                    boolean allowSelectionChange = integers.length <= 6;
                    if (!allowSelectionChange) {
                        ToastUtils.show("最多可以选择6个选项");
                    } else {
                        if (integers.length <= 1 || integers[0] != 0) {
                            selectedArrayPersonalHistory = integers;
                            sivPersonalHistory.setContentText(StringUtils.array2String(charSequences, "、"));
                            boolean hasOther = false;
                            for (Integer i : integers) {
                                if (i == items.size() - 1) {
                                    hasOther = true;
                                    break;
                                }
                            }
                            if (hasOther) {
                                sevPersonalHistoryOther.setVisibility(View.VISIBLE);
                            } else {
                                sevPersonalHistoryOther.setVisibility(View.GONE);
                                sevPersonalHistoryOther.setContentText("");
                            }
                        } else {
                            allowSelectionChange = false;
                        }
                    }
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定").show();
    }

    /**
     * Uses the same option list as the transfer dialog, and doCheckParams reads the key back from
     * that same list.
     */
    private void showGynecologyHistory() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_gynecology_history))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
                .itemsCallbackSingleChoice(selectedGynecologyHistory, (materialDialog, view, position, text) -> {
                    selectedGynecologyHistory = position;
                    sivGynecologyHistory.setContentText(text.toString());
                    // Position 1 of that list reveals the detail field; any other choice hides it
                    // and clears its text.
                    if (position == 1) {
                        sevGynecologyHistoryOther.setVisibility(View.VISIBLE);
                    } else {
                        sevGynecologyHistoryOther.setVisibility(View.GONE);
                        sevGynecologyHistoryOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * The dialog's six inputs are refilled from the stored array, so reopening shows the last
     * confirmed values; a null entry shows as empty.
     */
    private void showPregnancyHistory() {
        View view = View.inflate(getActivity(), R.layout.dialog_f_pregnancy_history, null);
        EditText value1 = view.findViewById(R.id.et_value_1);
        EditText value2 = view.findViewById(R.id.et_value_2);
        EditText value3 = view.findViewById(R.id.et_value_3);
        EditText value4 = view.findViewById(R.id.et_value_4);
        EditText value5 = view.findViewById(R.id.et_value_5);
        EditText value6 = view.findViewById(R.id.et_value_6);
        value1.setText(selectedArrayPregnancyHistory[0]);
        value2.setText(selectedArrayPregnancyHistory[1]);
        value3.setText(selectedArrayPregnancyHistory[2]);
        value4.setText(selectedArrayPregnancyHistory[3]);
        value5.setText(selectedArrayPregnancyHistory[4]);
        value6.setText(selectedArrayPregnancyHistory[5]);

        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_pregnancy_history))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    // Values are committed only on 确定; dismissing the dialog any other way keeps
                    // the previous array.
                    selectedArrayPregnancyHistory[0] = value1.getText().toString().trim();
                    selectedArrayPregnancyHistory[1] = value2.getText().toString().trim();
                    selectedArrayPregnancyHistory[2] = value3.getText().toString().trim();
                    selectedArrayPregnancyHistory[3] = value4.getText().toString().trim();
                    selectedArrayPregnancyHistory[4] = value5.getText().toString().trim();
                    selectedArrayPregnancyHistory[5] = value6.getText().toString().trim();
                    // The row shows all six entries joined with 、, including empty ones.
                    sivPregnancyHistory.setContentText(StringUtils.array2String(selectedArrayPregnancyHistory, "、"));
                })
                .show();
    }

    /**
     * Exam dialog built on the getException list, a pattern shared with lung, vulva, vagina,
     * cervix, uterus, enclosure and overall assessment. Position 1 opens a detail field, and the
     * chosen index is remembered so the dialog reopens preselected.
     */
    private void showHeart() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_heart))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedHeart, (materialDialog, view, position, text) -> {
                    selectedHeart = position;
                    sivHeart.setContentText(text.toString());
                    // Switching away from position 1 clears the detail text as well as hiding it,
                    // so doCheckParams never sends detail for another choice.
                    if (position == 1) {
                        sevHeartOther.setVisibility(View.VISIBLE);
                    } else {
                        sevHeartOther.setVisibility(View.GONE);
                        sevHeartOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Same single-choice pattern as showHeart, for the lung row.
     */
    private void showLung() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_lung))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedLung, (materialDialog, view, position, text) -> {
                    selectedLung = position;
                    sivLung.setContentText(text.toString());
                    if (position == 1) {
                        sevLungOther.setVisibility(View.VISIBLE);
                    } else {
                        sevLungOther.setVisibility(View.GONE);
                        sevLungOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Same single-choice pattern as showHeart, for the vulva row.
     */
    private void showVulva() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_vulva))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedVulva, (materialDialog, view, position, text) -> {
                    selectedVulva = position;
                    sivVulva.setContentText(text.toString());
                    if (position == 1) {
                        sevVulvaOther.setVisibility(View.VISIBLE);
                    } else {
                        sevVulvaOther.setVisibility(View.GONE);
                        sevVulvaOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Same single-choice pattern as showHeart, for the vagina row.
     */
    private void showVagina() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_vagina))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedVagina, (materialDialog, view, position, text) -> {
                    selectedVagina = position;
                    sivVagina.setContentText(text.toString());
                    if (position == 1) {
                        sevVaginaOther.setVisibility(View.VISIBLE);
                    } else {
                        sevVaginaOther.setVisibility(View.GONE);
                        sevVaginaOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Same single-choice pattern as showHeart, for the cervix row.
     */
    private void showCervix() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_cervix))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedCervix, (materialDialog, view, position, text) -> {
                    selectedCervix = position;
                    sivCervix.setContentText(text.toString());
                    if (position == 1) {
                        sevCervixOther.setVisibility(View.VISIBLE);
                    } else {
                        sevCervixOther.setVisibility(View.GONE);
                        sevCervixOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Same single-choice pattern as showHeart, for the uterus row.
     */
    private void showUterus() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_uterus))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedUterus, (materialDialog, view, position, text) -> {
                    selectedUterus = position;
                    sivUterus.setContentText(text.toString());
                    if (position == 1) {
                        sevUterusOther.setVisibility(View.VISIBLE);
                    } else {
                        sevUterusOther.setVisibility(View.GONE);
                        sevUterusOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Same single-choice pattern as showHeart; its detail field is sent as enclosureValue.
     */
    private void showEnclosure() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_enclosure))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedEnclosure, (materialDialog, view, position, text) -> {
                    selectedEnclosure = position;
                    sivEnclosure.setContentText(text.toString());
                    if (position == 1) {
                        sevEnclosureOther.setVisibility(View.VISIBLE);
                    } else {
                        sevEnclosureOther.setVisibility(View.GONE);
                        sevEnclosureOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Four free-text values in a freshly inflated dialog each time, seeded from
     * selectedArrayBloodTest and saved back only on 确定.
     */
    private void showBloodTest() {
        View view = View.inflate(getActivity(), R.layout.dialog_f_blood_test, null);
        EditText value1 = view.findViewById(R.id.et_value_1);
        EditText value2 = view.findViewById(R.id.et_value_2);
        EditText value3 = view.findViewById(R.id.et_value_3);
        EditText value4 = view.findViewById(R.id.et_value_4);
        value1.setText(selectedArrayBloodTest[0]);
        value2.setText(selectedArrayBloodTest[1]);
        value3.setText(selectedArrayBloodTest[2]);
        value4.setText(selectedArrayBloodTest[3]);

        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_blood_test))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    selectedArrayBloodTest[0] = value1.getText().toString().trim();
                    selectedArrayBloodTest[1] = value2.getText().toString().trim();
                    selectedArrayBloodTest[2] = value3.getText().toString().trim();
                    selectedArrayBloodTest[3] = value4.getText().toString().trim();
                    sivBloodTest.setContentText(StringUtils.array2String(selectedArrayBloodTest, "、"));
                })
                .show();
    }

    /**
     * Built on first use only, so spinner positions persist while the fragment lives. Confirming
     * copies the current positions into selectedArrayUrineTest.
     */
    private void showUrineTest() {
        if (urineTestDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_f_urine_test, null);
            Spinner spinner1 = view.findViewById(R.id.spinner_value_1);
            Spinner spinner2 = view.findViewById(R.id.spinner_value_2);
            Spinner spinner3 = view.findViewById(R.id.spinner_value_3);
            Spinner spinner4 = view.findViewById(R.id.spinner_value_4);
            EditText value5 = view.findViewById(R.id.et_value_5);

            // The trailing empty string is the "not filled" choice; each spinner starts on it, so
            // an untouched spinner yields "".
            String[] urineArray = {"-", "+", "+-", "++", "+++", "++++", ""};
            // One adapter instance backs all four spinners, which works because every spinner
            // shows the same option list.
            SpinnerHintAdapter adapter = new SpinnerHintAdapter(getActivity(), Arrays.asList(urineArray));
            spinner1.setAdapter(adapter);
            spinner2.setAdapter(adapter);
            spinner3.setAdapter(adapter);
            spinner4.setAdapter(adapter);
            // 默认选择最后的空白项
            spinner1.setSelection(urineArray.length - 1);
            spinner2.setSelection(urineArray.length - 1);
            spinner3.setSelection(urineArray.length - 1);
            spinner4.setSelection(urineArray.length - 1);
            // Runs only when the dialog is first built, when slot 4 is still null, so the text
            // field starts empty.
            value5.setText(selectedArrayUrineTest[4]);
            urineTestDialog = new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.followup_pf_urine_test))
                    .customView(view, true)
                    .positiveText("确定")
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        // getSelectedItem().toString() returns the option text itself, so the
                        // stored value is one of the urineArray strings.
                        selectedArrayUrineTest[0] = spinner1.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[1] = spinner2.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[2] = spinner3.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[3] = spinner4.getSelectedItem().toString().trim();
                        selectedArrayUrineTest[4] = value5.getText().toString().trim();
                        // Unlike the free-text panels, the summary goes through
                        // array2StringNotEmpty.
                        sivUrineTest.setContentText(FollowUpUtils.array2StringNotEmpty(selectedArrayUrineTest, "、"));
                    })
                    .build();
        }
        urineTestDialog.show();
    }

    /**
     * Five free-text liver values, with the same seed, confirm and summary flow as showBloodTest.
     */
    private void showLiver() {
        View view = View.inflate(getActivity(), R.layout.dialog_f_liver, null);
        EditText value1 = view.findViewById(R.id.et_value_1);
        EditText value2 = view.findViewById(R.id.et_value_2);
        EditText value3 = view.findViewById(R.id.et_value_3);
        EditText value4 = view.findViewById(R.id.et_value_4);
        EditText value5 = view.findViewById(R.id.et_value_5);
        value1.setText(selectedArrayLiver[0]);
        value2.setText(selectedArrayLiver[1]);
        value3.setText(selectedArrayLiver[2]);
        value4.setText(selectedArrayLiver[3]);
        value5.setText(selectedArrayLiver[4]);

        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_liver))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    selectedArrayLiver[0] = value1.getText().toString().trim();
                    selectedArrayLiver[1] = value2.getText().toString().trim();
                    selectedArrayLiver[2] = value3.getText().toString().trim();
                    selectedArrayLiver[3] = value4.getText().toString().trim();
                    selectedArrayLiver[4] = value5.getText().toString().trim();
                    sivLiver.setContentText(StringUtils.array2String(selectedArrayLiver, "、"));
                })
                .show();
    }

    /**
     * Two free-text renal values, with the same flow as showBloodTest.
     */
    private void showRenal() {
        View view = View.inflate(getActivity(), R.layout.dialog_f_renal, null);
        EditText value1 = view.findViewById(R.id.et_value_1);
        EditText value2 = view.findViewById(R.id.et_value_2);
        value1.setText(selectedArrayRenal[0]);
        value2.setText(selectedArrayRenal[1]);

        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_renal))
                .customView(view, true)
                .positiveText("确定")
                .onPositive((materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    selectedArrayRenal[0] = value1.getText().toString().trim();
                    selectedArrayRenal[1] = value2.getText().toString().trim();
                    sivRenal.setContentText(StringUtils.array2String(selectedArrayRenal, "、"));
                })
                .show();

    }

    /**
     * Limit of 3 with the last item as "other". There is no first-item rule here, so any
     * combination up to three is accepted.
     */
    private void showVaginalSecretions() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getVaginalSecretions());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_vaginal_secretions))
                .items(items)
                .itemsCallbackMultiChoice(selectedVaginalSecretions, (materialDialog, integers, charSequences) -> {
                    boolean allowSelectionChange = integers.length <= 3;
                    if (allowSelectionChange) {
                        selectedVaginalSecretions = integers;
                        sivVaginalSecretions.setContentText(StringUtils.array2String(charSequences, "、"));
                        boolean hasOther = false;
                        for (Integer i : integers) {
                            if (i == items.size() - 1) {
                                hasOther = true;
                                break;
                            }
                        }
                        if (hasOther) {
                            sevVaginalSecretionsOther.setVisibility(View.VISIBLE);
                        } else {
                            sevVaginalSecretionsOther.setVisibility(View.GONE);
                            sevVaginalSecretionsOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择3个选项");
                    }
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定").show();
    }

    /**
     * Plain single choice with no detail field; only the index and row text change.
     */
    private void showVaginalClean() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_vaginal_clean))
                .items(FollowUpUtils.map2List(PregnantUtils.getVaginalCleanliness()))
                .itemsCallbackSingleChoice(selectedVaginalCleanliness, (materialDialog, view, position, text) -> {
                    selectedVaginalCleanliness = position;
                    sivVaginalClean.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    /**
     * Cached like the urine dialog: five spinners share one adapter and start on the trailing
     * blank option.
     */
    private void showHepatitisB() {
        if (hepatitisBDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_f_hepatitis_b, null);
            Spinner spinner1 = view.findViewById(R.id.spinner_value_1);
            Spinner spinner2 = view.findViewById(R.id.spinner_value_2);
            Spinner spinner3 = view.findViewById(R.id.spinner_value_3);
            Spinner spinner4 = view.findViewById(R.id.spinner_value_4);
            Spinner spinner5 = view.findViewById(R.id.spinner_value_5);

            // The last entry is the blank "not filled" value, mirrored by the setSelection calls
            // below.
            String[] hepatitisBArray = {"阴性", "阳性", ""};
            SpinnerHintAdapter adapter = new SpinnerHintAdapter(getActivity(), Arrays.asList(hepatitisBArray));
            spinner1.setAdapter(adapter);
            spinner2.setAdapter(adapter);
            spinner3.setAdapter(adapter);
            spinner4.setAdapter(adapter);
            spinner5.setAdapter(adapter);
            // 默认选择最后的空白项
            spinner1.setSelection(hepatitisBArray.length - 1);
            spinner2.setSelection(hepatitisBArray.length - 1);
            spinner3.setSelection(hepatitisBArray.length - 1);
            spinner4.setSelection(hepatitisBArray.length - 1);
            spinner5.setSelection(hepatitisBArray.length - 1);
            hepatitisBDialog = new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.followup_pf_hepatitisB))
                    .customView(view, true)
                    .positiveText("确定")
                    .onPositive((materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        selectedArrayHepatitisB[0] = spinner1.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[1] = spinner2.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[2] = spinner3.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[3] = spinner4.getSelectedItem().toString().trim();
                        selectedArrayHepatitisB[4] = spinner5.getSelectedItem().toString().trim();
                        sivHepatitisB.setContentText(FollowUpUtils.array2StringNotEmpty(selectedArrayHepatitisB, "、"));
                    })
                    .build();
        }
        hepatitisBDialog.show();
    }

    /**
     * Single choice from the getMD list; doCheckParams maps the index back through the same list.
     */
    private void showMD() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_md))
                .items(FollowUpUtils.map2List(PregnantUtils.getMD()))
                .itemsCallbackSingleChoice(selectedMD, (materialDialog, view, position, text) -> {
                    selectedMD = position;
                    sivMd.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    /**
     * Reuses the getMD option list, so HIV antibody answers share the syphilis test's keys.
     */
    private void showHiv() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_hiv))
                .items(FollowUpUtils.map2List(PregnantUtils.getMD()))
                .itemsCallbackSingleChoice(selectedHiv, (materialDialog, view, position, text) -> {
                    selectedHiv = position;
                    sivHiv.setContentText(text.toString());
                    return false;
                })
                .show();
    }

    /**
     * Same getException pattern as showHeart; the detail field is sent as overallAssessmentValue.
     */
    private void showOverallAssessment() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_overall_assessment))
                .items(FollowUpUtils.map2List(PregnantUtils.getException()))
                .itemsCallbackSingleChoice(selectedOverallAssessment, (materialDialog, view, position, text) -> {
                    selectedOverallAssessment = position;
                    sivOverallAssessment.setContentText(text.toString());
                    if (position == 1) {
                        sevOverallAssessmentOther.setVisibility(View.VISIBLE);
                    } else {
                        sevOverallAssessmentOther.setVisibility(View.GONE);
                        sevOverallAssessmentOther.setContentText("");
                    }
                    return false;
                })
                .show();
    }

    /**
     * Up to 5 choices with the last item as "other"; like vaginal secretions it has no first-item
     * rule.
     */
    private void showHealthGuidance() {
        List<DialogItem> items = FollowUpUtils.map2List(PregnantUtils.getGuidanceFirst());
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_health_guidance))
                .items(items)
                .itemsCallbackMultiChoice(selectedArrayHealthGuidance, (materialDialog, integers, charSequences) -> {
                    boolean allowSelectionChange = integers.length <= 5;
                    if (allowSelectionChange) {
                        selectedArrayHealthGuidance = integers;
                        sivHealthGuidance.setContentText(StringUtils.array2String(charSequences, "、"));
                        boolean hasOther = false;
                        for (Integer i : integers) {
                            if (i == items.size() - 1) {
                                hasOther = true;
                                break;
                            }
                        }
                        if (hasOther) {
                            sevHealthGuidanceOther.setVisibility(View.VISIBLE);
                        } else {
                            sevHealthGuidanceOther.setVisibility(View.GONE);
                            sevHealthGuidanceOther.setContentText("");
                        }
                    } else {
                        ToastUtils.show("最多可以选择5个选项");
                    }
                    return allowSelectionChange;
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定").show();
    }

    /**
     * Position 1 reveals both the reason and the department fields. Any other choice hides both
     * and clears their text, so neither is sent without a transfer.
     */
    private void showTransfer() {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.followup_pf_transfer))
                .items(FollowUpUtils.map2List(PregnantUtils.getTransfer()))
                .itemsCallbackSingleChoice(selectedTransfer, (materialDialog, view, position, text) -> {
                    selectedTransfer = position;
                    sivTransfer.setContentText(text.toString());
                    if (position == 1) {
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

    /**
     * Serialises a test panel as a JSON array of strings, keeping slot order. An untouched
     * four-slot panel becomes ["","","",""], so a null slot never reaches Gson.
     */
    private String getTestValue(String[] array) {
        if(array == null || array.length == 0) {
            return "";
        }
        List<String> list = new ArrayList<>();
        for (String str : array) {
            list.add(StringUtils.emptyIfNull(str));
        }
        return GsonUtils.toJson(list);
    }

    /**
     * Copies every row and selection into followupBean first, then validates; the copy happens
     * even when validation fails, so the bean always reflects the screen.
     */
    private boolean doCheckParams() {
        followupBean.setVisitDate(sivVisitDate.getContentText());
        followupBean.setGestationalWeeks(sevWeeks.getContentText());
        followupBean.setAge(sevAge.getContentText());
        followupBean.setHusbandName(sevHusbandName.getContentText());
        followupBean.setHusbandAge(sevHusbandAge.getContentText());
        followupBean.setHusbandPhone(sevHusbandPhone.getContentText());
        followupBean.setGravidity(sevPregnancy.getContentText());
        followupBean.setVaginalDelivery(sevVaginalDelivery.getContentText());
        followupBean.setcSect(sevCSect.getContentText());
        followupBean.setLastMenstrualPeriod(sivLastYj.getContentText());
        followupBean.setExpectedDateOfChildbirth(sivExpectedDate.getContentText());
        // Multi-choice index arrays are turned into key strings here; the list order must match
        // what the dialog showed for the indices to line up.
        followupBean.setHistoryOfPastIllness(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayHistory));
        followupBean.setHistoryOfPastIllnessOther(StringUtils.emptyIfNull(sevHistoryOther.getContentText()));
        followupBean.setFamilyHistory(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayFamilyHistory));
        followupBean.setFamilyHistoryOther(StringUtils.emptyIfNull(sevFamilyHistoryOther.getContentText()));
        followupBean.setPersonalHistory(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayPersonalHistory));
        followupBean.setPersonalHistoryOther(StringUtils.emptyIfNull(sevPersonalHistoryOther.getContentText()));
        // Each single-choice index is resolved against a fresh list from the same PregnantUtils
        // source its dialog used; using a different source would send the wrong key.
        followupBean.setHistoryOfObstetricsAndGynecology(FollowUpUtils.getSingleChoiceKey(selectedGynecologyHistory, FollowUpUtils.map2List(PregnantUtils.getTransfer())));
        followupBean.setHistoryOfObstetricsAndGynecologyDetail(StringUtils.emptyIfNull(sevGynecologyHistoryOther.getContentText()));
        // This free-text array goes through array2ArrayString rather than the IdMinus variant used
        // for index arrays.
        followupBean.setHistoryOfPregnancy(FollowUpUtils.array2ArrayString(selectedArrayPregnancyHistory));

        followupBean.setHeight(sevHeight.getContentText());
        followupBean.setWeight(sevWeight.getContentText());
        followupBean.setConstitutionalIndex(sevBmi.getContentText());
        // Blood pressure comes from plain EditTexts rather than setting rows, hence
        // getText().toString().
        followupBean.setSbpblood(StringUtils.emptyIfNull(etSbp.getText().toString()));
        followupBean.setDbpblood(StringUtils.emptyIfNull(etDbp.getText().toString()));
        followupBean.setHeart(FollowUpUtils.getSingleChoiceKey(selectedHeart, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setHeartDetail(StringUtils.emptyIfNull(sevHeartOther.getContentText()));
        followupBean.setLung(FollowUpUtils.getSingleChoiceKey(selectedLung, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setLungDetail(StringUtils.emptyIfNull(sevLungOther.getContentText()));
        followupBean.setVulva(FollowUpUtils.getSingleChoiceKey(selectedVulva, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setVulvaDetail(StringUtils.emptyIfNull(sevVulvaOther.getContentText()));
        followupBean.setVagina(FollowUpUtils.getSingleChoiceKey(selectedVagina, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setVaginaDetail(StringUtils.emptyIfNull(sevVaginaOther.getContentText()));
        followupBean.setCervix(FollowUpUtils.getSingleChoiceKey(selectedCervix, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setCervixDetail(StringUtils.emptyIfNull(sevCervixOther.getContentText()));
        followupBean.setUterus(FollowUpUtils.getSingleChoiceKey(selectedUterus, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setUterusDetail(StringUtils.emptyIfNull(sevUterusOther.getContentText()));
        followupBean.setEnclosure(FollowUpUtils.getSingleChoiceKey(selectedEnclosure, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setEnclosureValue(StringUtils.emptyIfNull(sevEnclosureOther.getContentText()));
        // Test panels are stored as JSON array strings built by getTestValue.
        followupBean.setRoutineBloodTest(getTestValue(selectedArrayBloodTest));
        followupBean.setUrineRoutine(getTestValue(selectedArrayUrineTest));
        // ABO and RH are concatenated directly; with one blank, the value is just the other.
        followupBean.setBloodGroup(StringUtils.emptyIfNull(sevBloodABO.getContentText()) + StringUtils.emptyIfNull(sevBloodRH.getContentText()));
        followupBean.setBloodSugar(sevBloodSugar.getContentText());
        followupBean.setLiverFunction(getTestValue(selectedArrayLiver));
        followupBean.setRenalFunction(getTestValue(selectedArrayRenal));
        followupBean.setVaginalSecretions(FollowUpUtils.array2ArrayStringIdMinus(selectedVaginalSecretions));
        followupBean.setVaginalSecretionsOther(sevVaginalSecretionsOther.getContentText());
        followupBean.setVaginalCleanliness(FollowUpUtils.getSingleChoiceKey(selectedVaginalCleanliness, FollowUpUtils.map2List(PregnantUtils.getVaginalCleanliness())));
        followupBean.setHepatitisB(getTestValue(selectedArrayHepatitisB));
        followupBean.setSyphilisSerologyTest(FollowUpUtils.getSingleChoiceKey(selectedMD, FollowUpUtils.map2List(PregnantUtils.getMD())));
        followupBean.setDetectionOfHivAntibody(FollowUpUtils.getSingleChoiceKey(selectedHiv, FollowUpUtils.map2List(PregnantUtils.getMD())));

        followupBean.setbModeUltrasonography(sevBc.getContentText());
        followupBean.setOtherCheck(sevOtherCheck.getContentText());
        followupBean.setOverallAssessment(FollowUpUtils.getSingleChoiceKey(selectedOverallAssessment, FollowUpUtils.map2List(PregnantUtils.getException())));
        followupBean.setOverallAssessmentValue(sevOverallAssessmentOther.getContentText());
        followupBean.setHealthGuidance(FollowUpUtils.array2ArrayStringIdMinus(selectedArrayHealthGuidance));
        followupBean.setHealthGuidanceOther(sevHealthGuidanceOther.getContentText());
        followupBean.setTransferTreatment(FollowUpUtils.getSingleChoiceKey(selectedTransfer, FollowUpUtils.map2List(PregnantUtils.getTransfer())));
        followupBean.setTransferTreatmentReason(sevTransferReason.getContentText());
        followupBean.setMechanismDept(sevTransferDept.getContentText());

        followupBean.setNextVisitDate(sivNextDate.getContentText());
        followupBean.setVisitDoctor(sevVisitDoctor.getContentText());

        // Checks run in order and stop at the first failure with a toast: the two ids from the
        // family record, then the visit date, then the gestational weeks.
        if (TextUtils.isEmpty(followupBean.getContractId()) || TextUtils.isEmpty(followupBean.getPerinatalConstructionId())) {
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

    /**
     * Flattens the validated bean into request parameters; the keys here are the names the request
     * sends.
     */
    private void doUploadFollowup() {
        // The initial capacity only reserves room for the roughly sixty entries added below.
        Map<String, String> map = new HashMap<>(70);
        map.put("contractId", followupBean.getContractId());
        map.put("perinatalConstructionId", followupBean.getPerinatalConstructionId());
        map.put("visitDate", followupBean.getVisitDate());
        map.put("gestationalWeeks", followupBean.getGestationalWeeks());
        map.put("age", followupBean.getAge());
        map.put("husbandName", followupBean.getHusbandName());
        map.put("husbandAge", followupBean.getHusbandAge());
        map.put("husbandPhone", followupBean.getHusbandPhone());
        map.put("gravidity", followupBean.getGravidity());
        map.put("vaginalDelivery", followupBean.getVaginalDelivery());
        map.put("cSect", followupBean.getcSect());
        map.put("lastMenstrualPeriod", followupBean.getLastMenstrualPeriod());
        map.put("expectedDateOfChildbirth", followupBean.getExpectedDateOfChildbirth());
        map.put("historyOfPastIllness", followupBean.getHistoryOfPastIllness());
        map.put("historyOfPastIllnessOther", followupBean.getHistoryOfPastIllnessOther());
        map.put("familyHistory", followupBean.getFamilyHistory());
        map.put("familyHistoryOther", followupBean.getFamilyHistoryOther());
        map.put("personalHistory", followupBean.getPersonalHistory());
        map.put("personalHistoryOther", followupBean.getPersonalHistoryOther());
        map.put("historyOfObstetricsAndGynecology", followupBean.getHistoryOfObstetricsAndGynecology());
        map.put("historyOfObstetricsAndGynecologyDetail", followupBean.getHistoryOfObstetricsAndGynecologyDetail());
        map.put("historyOfPregnancy", followupBean.getHistoryOfPregnancy());

        map.put("height", followupBean.getHeight());
        map.put("weight", followupBean.getWeight());
        map.put("constitutionalIndex", followupBean.getConstitutionalIndex());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());
        map.put("heart", followupBean.getHeart());
        map.put("heartDetail", followupBean.getHeartDetail());
        map.put("lung", followupBean.getLung());
        map.put("lungDetail", followupBean.getLungDetail());
        map.put("vulva", followupBean.getVulva());
        map.put("vulvaDetail", followupBean.getVulvaDetail());
        map.put("vagina", followupBean.getVagina());
        map.put("vaginaDetail", followupBean.getVaginaDetail());
        map.put("cervix", followupBean.getCervix());
        map.put("cervixDetail", followupBean.getCervixDetail());
        map.put("uterus", followupBean.getUterus());
        map.put("uterusDetail", followupBean.getUterusDetail());
        map.put("enclosure", followupBean.getEnclosure());
        map.put("enclosureValue", followupBean.getEnclosureValue());
        map.put("routineBloodTest", followupBean.getRoutineBloodTest());
        map.put("urineRoutine", followupBean.getUrineRoutine());
        map.put("bloodGroup", followupBean.getBloodGroup());
        map.put("bloodSugar", followupBean.getBloodSugar());
        map.put("liverFunction", followupBean.getLiverFunction());
        map.put("renalFunction", followupBean.getRenalFunction());
        map.put("vaginalSecretions", followupBean.getVaginalSecretions());
        map.put("vaginalSecretionsOther", followupBean.getVaginalSecretionsOther());
        map.put("vaginalCleanliness", followupBean.getVaginalCleanliness());
        map.put("hepatitisB", followupBean.getHepatitisB());
        map.put("syphilisSerologyTest", followupBean.getSyphilisSerologyTest());
        map.put("detectionOfHivAntibody", followupBean.getDetectionOfHivAntibody());
        map.put("bModeUltrasonography", followupBean.getbModeUltrasonography());
        map.put("otherCheck", followupBean.getOtherCheck());
        map.put("overallAssessment", followupBean.getOverallAssessment());
        map.put("overallAssessmentValue", followupBean.getOverallAssessmentValue());
        map.put("healthGuidance", followupBean.getHealthGuidance());
        map.put("healthGuidanceOther", followupBean.getHealthGuidanceOther());
        map.put("transferTreatment", followupBean.getTransferTreatment());
        map.put("transferTreatmentReason", followupBean.getTransferTreatmentReason());
        map.put("mechanismDept", followupBean.getMechanismDept());
        map.put("nextVisitDate", followupBean.getNextVisitDate());
        map.put("visitDoctor", followupBean.getVisitDoctor());

        // The remark is read straight from the view at upload time, not from the bean.
        map.put("remarkContent", etRemark.getText().toString().trim());
        // pic and imgPaths are added only when the base-class image lists hold entries.
        if (mImageExifList != null && mImageExifList.size() > 0) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }

        // These two keys travel with the request, and the success callback reads key_followup_id
        // back out of params for the work log.
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "301");

        if (mPathList != null && mPathList.size() > 0){
            map.put("imgPaths", GsonUtils.toJson(mPathList));
        }

        // params is what is sent, and it is also what is serialised into the work log, so both see
        // the same filtered map.
        HashMap<String, String> params = StringUtils.removeMapNullEmpty(map);
        // addCallList hands the returned call to the base class; the callback is built with the
        // current activity.
        addCallList(FollowupServiceManager.addGravidaFirst(params, new MyResponseCallback<MyHttpResult>(getActivity()) {
            // On success a WorkLogModel is saved first. It holds the current time, the follow-up
            // key, the resident's name, number and id, and the visit date. It also holds 0 when
            // offline or 1 when online, plus the whole params map as JSON. A toast follows and a
            // RefreshEvent is posted.
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // 添加本地工作轨迹数据
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), params.get("key_followup_id"),
                        familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(),
                        params.get("visitDate"), UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(params)));

                ToastUtils.showLong("随访添加成功");
                // Listeners subscribed to RefreshEvent learn that a follow-up was added.
                EventBus.getDefault().post(new RefreshEvent());
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    /**
     * Validation runs first. Offline mode uploads the form directly with local paths only, while
     * online mode uploads images first and sends the form only from the image upload's onSuccess.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (doCheckParams()) {
            boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();
            if (isOfflineMode) {
                doUploadFollowup();
            } else {
                // Nothing is sent if the image upload never reports success.
                upLoadImage(new UploadImageInterface() {
                    @Override
                    public void onSuccess(List<Map<String, String>> imageList) {
                        doUploadFollowup();
                    }
                });
            }
        }
    }

    /**
     * Handles results from the picker started by chooseImage. New URIs and paths are appended to
     * the base-class lists, so repeated picks accumulate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            mUriList.addAll(uriList);
            mPathList.addAll(pathList);
            // Exif data is rebuilt from the full path list before the three image slots are
            // redrawn.
            addImageExif("path", mPathList);
            initImages(image1, image2, image3);
        }
    }

}
