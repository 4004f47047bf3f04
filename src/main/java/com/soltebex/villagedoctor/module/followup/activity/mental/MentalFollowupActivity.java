/*
 * Collects one follow-up record for the patient passed in the launching Intent, then uploads it.
 * initData seeds the patient's identity, today's date and the signed-in user's name. Each tappable
 * row opens a picker dialog through onViewClicked, and the dialog stores its choice as an index,
 * an index array or a medication map in this activity's fields, while also writing display text
 * into the row. Tapping the title-bar upload text runs fillFormBean, which turns those fields and
 * the text inputs into option keys and JSON strings on the bean. submitFollowup then copies the
 * bean into a flat string map and sends it through FollowupServiceManager. Success posts a
 * RefreshEvent and closes the screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.ObjectRegistry;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.util.UrlUtils;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.edittext.CleanableEditText;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.utils.MentalUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.login.model.User;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 精神病患者-新增随访
 */
public class MentalFollowupActivity extends BaseTxTitleActivity {


    /**
     * Touches on this scroll view hide the soft keyboard; the listener is attached in initView.
     */
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    /**
     * Filled from the bean in initData so the worker sees who the record is for; neither field is
     * read back when the request is built.
     */
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    /**
     * Preset to the current date in initData and changed through the date picker; its content text
     * is copied verbatim into visitTime at upload.
     */
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;
    /**
     * Shows the text of the chosen not-visited reason; only notVisitReasonIndex is sent.
     */
    @BindView(R.id.siv_not_visit)
    SettingItemView sivNotVisit;
    /**
     * Date row opened from onViewClicked; the picked text is sent as deathTime exactly as the
     * picker wrote it.
     */
    @BindView(R.id.siv_death_time)
    SettingItemView sivDeathTime;
    /**
     * Shows either the chosen reason or, after the follow-up dialog, the prefixed detail text; the
     * request is built from the two death-reason indexes, not from this text.
     */
    @BindView(R.id.siv_death_reason)
    SettingItemView sivDeathReason;
    @BindView(R.id.siv_risk_assessment)
    SettingItemView sivRiskAssessment;
    /**
     * Its text is the chosen symptom labels joined with the enumeration comma; the request uses
     * presentSymptomSelection instead.
     */
    @BindView(R.id.siv_present_symptom)
    SettingItemView sivPresentSymptom;
    /**
     * Visible only while the last symptom option is ticked, and emptied whenever it is hidden, so
     * buildPresentSymptomJson adds "other" only for a current selection.
     */
    @BindView(R.id.sev_present_symptom_other)
    SettingEditView sevPresentSymptomOther;
    @BindView(R.id.siv_self_consciousness)
    SettingItemView sivSelfConsciousness;
    @BindView(R.id.siv_sleep)
    SettingItemView sivSleep;
    @BindView(R.id.siv_diet)
    SettingItemView sivDiet;
    /**
     * The five social-function rows feed buildSocietyJson, which packs their indexes into one
     * comma-separated string in the fixed order personal, house, work, study, con.
     */
    @BindView(R.id.siv_society_personal)
    SettingItemView sivSocietyPersonal;
    @BindView(R.id.siv_society_house)
    SettingItemView sivSocietyHouse;
    @BindView(R.id.siv_society_work)
    SettingItemView sivSocietyWork;
    @BindView(R.id.siv_society_study)
    SettingItemView sivSocietyStudy;
    @BindView(R.id.siv_society_con)
    SettingItemView sivSocietyCon;
    /**
     * Displays one line per ticked behaviour with its count; the saved selection lives in
     * dangerBehaviorSelection and dangerBehaviorTexts.
     */
    @BindView(R.id.siv_danger_behavior)
    SettingItemView sivDangerBehavior;
    @BindView(R.id.siv_captivity)
    SettingItemView sivCaptivity;
    @BindView(R.id.siv_inpatient)
    SettingItemView sivInpatient;
    /**
     * Shown only when the last inpatient option is picked and cleared when hidden; its text
     * becomes the "content" of buildInpatientJson.
     */
    @BindView(R.id.siv_inpatient_date)
    SettingItemView sivInpatientDate;
    @BindView(R.id.siv_lab_inspection)
    SettingItemView sivLabInspection;
    /**
     * Shown only for the last lab-inspection option; its text becomes the "content" of
     * buildLabInspectionJson.
     */
    @BindView(R.id.sev_lab_inspection_other)
    SettingEditView sevLabInspectionOther;
    @BindView(R.id.siv_medicine_compliance)
    SettingItemView sivMedicineCompliance;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    /**
     * Shown only when option position 1 of the adverse-effect list is chosen; emptied otherwise so
     * no stale detail is sent.
     */
    @BindView(R.id.sev_bad_effect_other)
    SettingEditView sevBadEffectOther;
    @BindView(R.id.siv_treatment_effect)
    SettingItemView sivTreatmentEffect;
    /**
     * Choosing position 1 here reveals the referral reason and institution fields below; any other
     * choice hides and empties both.
     */
    @BindView(R.id.siv_is_suggest_referral)
    SettingItemView sivIsReferral;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    /**
     * Medicine name inputs; their text is merged into medicationMap1..3 under "name" only at
     * upload time, by buildMedicationJson.
     */
    @BindView(R.id.sev_medicine1)
    SettingEditView sevMedicine1;
    @BindView(R.id.sev_medicine2)
    SettingEditView sevMedicine2;
    @BindView(R.id.sev_medicine3)
    SettingEditView sevMedicine3;
    /**
     * Each usage row displays the summary written by showDrugUsageDialog; the structured values
     * are kept in the matching medicationMap.
     */
    @BindView(R.id.siv_usage1)
    SettingItemView sivUsage1;
    @BindView(R.id.siv_usage2)
    SettingItemView sivUsage2;
    @BindView(R.id.siv_usage3)
    SettingItemView sivUsage3;
    /**
     * Guidance medicine names, merged into guidanceMap1..3 by buildMedicationGuidanceJson in the
     * same way as the current medicines.
     */
    @BindView(R.id.sev_guidance_medicine1)
    SettingEditView sevGuidanceMedicine1;
    @BindView(R.id.sev_guidance_medicine2)
    SettingEditView sevGuidanceMedicine2;
    @BindView(R.id.sev_guidance_medicine3)
    SettingEditView sevGuidanceMedicine3;
    /**
     * Usage rows for the guidance medicines; onViewClicked pairs each with its guidanceMap of the
     * same number.
     */
    @BindView(R.id.siv_guidance_usage1)
    SettingItemView sivGuidanceUsage1;
    @BindView(R.id.siv_guidance_usage2)
    SettingItemView sivGuidanceUsage2;
    @BindView(R.id.siv_guidance_usage3)
    SettingItemView sivGuidanceUsage3;
    /**
     * Multi-choice row whose last option reveals sevRecoveryOther; at most four options may be
     * ticked.
     */
    @BindView(R.id.siv_recovery)
    SettingItemView sivRecovery;
    @BindView(R.id.sev_recovery_other)
    SettingEditView sevRecoveryOther;
    @BindView(R.id.siv_visit_category)
    SettingItemView sivVisitCategory;
    /**
     * Date picker row; the text is sent unchanged as nextVisitTime.
     */
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    /**
     * Prefilled with the signed-in user's name when one is registered; the user can still edit it
     * before upload.
     */
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;

    /**
     * Each index is a position in the matching MentalUtils list, with -1 meaning nothing
     * chosen. It is passed back to its dialog as the preselection, so reopening shows the last
     * choice.
     */
    private int visitFormIndex = -1;//随访方式
    /**
     * -1 until a reason is picked; fillFormBean converts it to the option key sent as
     * notVisitReason.
     */
    private int notVisitReasonIndex = -1;//未随访原因
    /**
     * Reset only by the dialog itself; position 0 additionally opens the detail picker.
     */
    private int deathReasonIndex = -1;//死亡原因
    /**
     * Meaningful only while deathReasonIndex is 0; picking any other reason resets it to -1 so
     * buildDeathReasonJson drops "content".
     */
    private int deathReasonDetailIndex = -1;//死亡原因细分
    /**
     * Stored position in the risk assessment list; converted to a key only at upload.
     */
    private int riskAssessmentIndex = -1;//危险性评估
    /**
     * Empty array means nothing is ticked; replaced as a whole each time the dialog accepts a
     * change of selection.
     */
    private Integer[] presentSymptomSelection = new Integer[]{};//目前症状
    /**
     * Position in the self-consciousness list, -1 until chosen.
     */
    private int selfConsciousnessIndex = -1;//自知力
    /**
     * Position in the list returned by getSleepType.
     */
    private int sleepIndex = -1;//睡眠
    /**
     * Also a position in the getSleepType list, which both the diet dialog and fillFormBean use.
     */
    private int dietIndex = -1;//饮食
    /**
     * The personal, house, study and con indexes all index the getSleepType list; only
     * societyWorkIndex uses getSocialWorkType.
     */
    private int societyPersonalIndex = -1;//社会功能 / 个人生活
    private int societyHouseIndex = -1;//社会功能 / 家务劳动
    private int societyWorkIndex = -1;//社会功能 / 生产劳动
    /**
     * Position in the getSleepType list; packed as the fourth field of the society string.
     */
    private int societyStudyIndex = -1;//社会功能 / 学习工作
    /**
     * Position in the getSleepType list; packed as the last field of the society string.
     */
    private int societyConIndex = -1;//社会功能 / 社会交往
    /**
     * Parallel to dangerBehaviorTexts: entry i holds a checkbox position and texts[i] the count
     * typed for it; both arrays are replaced together on confirm so their lengths always match.
     */
    private Integer[] dangerBehaviorSelection = new Integer[]{};//危险行为
    /**
     * Count strings typed for each saved danger behaviour, possibly empty; holds a single empty
     * string when only the last, exclusive box was saved.
     */
    private String[] dangerBehaviorTexts = new String[]{}; // 危险行为次数
    /**
     * Position in the captivity list, converted to its key at upload.
     */
    private int captivityIndex = -1;//关锁情况
    /**
     * Sent as the raw position string, not as an option key, by buildInpatientJson.
     */
    private int inpatientIndex = -1;//住院情况
    /**
     * Sent as position plus one by buildLabInspectionJson.
     */
    private int labInspectionIndex = -1;//辅助检查
    /**
     * Position in the medicine compliance list.
     */
    private int medicineComplianceIndex = -1;//服药依从性
    /**
     * Position in the adverse-effect list; buildBadEffectJson looks up its key.
     */
    private int badEffectIndex = -1;//药物不良反应
    /**
     * Position in the treatment effect list.
     */
    private int treatmentEffectIndex = -1;//治疗效果
    /**
     * Sent as an integer position plus one under "select" by buildIsReferralJson.
     */
    private int isReferralIndex = -1;//是否转诊
    /**
     * Position in the visit category list, sent as visitType.
     */
    private int visitCategoryIndex = -1;//随访分类
    /**
     * Unlike the other selections this starts as null and stays null until the recovery dialog
     * accepts a selection, so buildRecoveryJson can receive null.
     */
    private Integer[] recoverySelection;

    /**
     * Structured usage for the current medicines: "rate" holds the month or day marker, "dosage"
     * the times per period, "oneTime" the single dose, and "name" is added at upload; each map
     * becomes one object in the medication array.
     */
    private Map<String, String> medicationMap1 = new HashMap<>();
    private Map<String, String> medicationMap2 = new HashMap<>();
    private Map<String, String> medicationMap3 = new HashMap<>();

    /**
     * Same layout as the medication maps, filled by the same usage dialog, but serialised as
     * medicationGuidance.
     */
    private Map<String, String> guidanceMap1 = new HashMap<>();
    private Map<String, String> guidanceMap2 = new HashMap<>();
    private Map<String, String> guidanceMap3 = new HashMap<>();

    /**
     * Holds contractId, number and name from initData; every other field is overwritten by each
     * fillFormBean call, and submitFollowup reads only from this object.
     */
    private MentalFollowupBean bean = new MentalFollowupBean();

    /**
     * The extra key "bean" must match the key initData reads with getParcelableExtra, or the
     * activity closes immediately.
     */
    public static void start(Context context, VillagerFollowupBean followupOrientation) {
        Intent intent = new Intent(context, MentalFollowupActivity.class).putExtra("bean", followupOrientation);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_mental);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_mental_add;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Turns the title bar's right text into the upload button.
        getRightTextView().setText(getString(R.string.followup_upload));
        getRightTextView().setVisibility(View.VISIBLE);
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // does not send two uploads; the subscription is handed to addDisposable so the base
        // activity can dispose it.
        addDisposable(RxView.clicks(getRightTextView())
                .throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideKeyboard();
                        // Upload stops here when validation in fillFormBean fails; the bean has
                        // still been refilled by then.
                        if (!fillFormBean()) return;
                        submitFollowup();
                    }
                }));

        // Hides the keyboard whenever the form is touched while scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the event unconsumed, so the scroll view still scrolls.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Reads the parcel placed by start under the "bean" key.
        VillagerFollowupBean followup = getIntent().getParcelableExtra("bean");
        // Without the launching record there is no contract to attach the follow-up to, so the
        // screen closes before any field is filled.
        if (followup == null) {
            finish();
            return;
        }
        // contractId is kept only on the bean and sent at upload; name also goes out as
        // key_followup_info.
        bean.setContractId(followup.getContractId());
        bean.setNumber(followup.getNumber());
        bean.setName(followup.getName());
        sevName.setContentText(bean.getName());
        sevNumber.setContentText(bean.getNumber());
        // Defaults the visit date to today so an unchanged form still sends a date.
        sivVisitTime.setContentText(DateUtils.getCurrentDate());
        // The signed-in user comes from ObjectRegistry; if none is registered the doctor name is
        // left for manual entry.
        User user = ObjectRegistry.getInstance().get(User.class);
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
        }
    }

    /**
     * One handler for every tappable row; the ids listed here must match the cases in the switch
     * below, or a row does nothing.
     */
    @OnClick({R.id.siv_visit_time, R.id.siv_next_visit_time, R.id.siv_visit_type, R.id.siv_not_visit,
            R.id.siv_death_time, R.id.siv_death_reason, R.id.siv_risk_assessment, R.id.siv_present_symptom,
            R.id.siv_self_consciousness, R.id.siv_sleep, R.id.siv_diet, R.id.siv_society_personal,
            R.id.siv_society_house, R.id.siv_society_work, R.id.siv_society_study, R.id.siv_society_con,
            R.id.siv_danger_behavior, R.id.siv_captivity, R.id.siv_inpatient, R.id.siv_inpatient_date,
            R.id.siv_lab_inspection, R.id.siv_medicine_compliance, R.id.siv_bad_effect, R.id.siv_treatment_effect,
            R.id.siv_is_suggest_referral, R.id.siv_usage1, R.id.siv_usage2, R.id.siv_usage3, R.id.siv_guidance_usage1,
            R.id.siv_guidance_usage2, R.id.siv_guidance_usage3, R.id.siv_recovery, R.id.siv_visit_category})
    public void onViewClicked(View view) {
        // Date rows hand their content view to the picker, which writes the date straight into it;
        // usage rows pass the map that will hold their structured values.
        switch (view.getId()) {
            case R.id.siv_visit_time:
                // The chosen date is stored only as the row's text, which fillFormBean reads back
                // with getContentText.
                FollowUpUtils.showDatePickDialog(MentalFollowupActivity.this, sivVisitTime.getContentView());
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(MentalFollowupActivity.this, sivNextVisitTime.getContentView());
                break;
            case R.id.siv_death_time:
                FollowUpUtils.showDatePickDialog(MentalFollowupActivity.this, sivDeathTime.getContentView());
                break;
            case R.id.siv_inpatient_date:
                FollowUpUtils.showDatePickDialog(MentalFollowupActivity.this, sivInpatientDate.getContentView());
                break;
            case R.id.siv_visit_type:
                showVisitFormDialog();
                break;
            case R.id.siv_not_visit:
                showNotVisitReasonDialog();
                break;
            case R.id.siv_death_reason:
                showDeathReasonDialog();
                break;
            case R.id.siv_risk_assessment:
                showRiskAssessmentDialog();
                break;
            case R.id.siv_present_symptom:
                showPresentSymptomDialog();
                break;
            case R.id.siv_self_consciousness:
                showSelfConsciousnessDialog();
                break;
            case R.id.siv_sleep:
                showSleepDialog();
                break;
            case R.id.siv_diet:
                showDietDialog();
                break;
            case R.id.siv_society_personal:
                showSocietyPersonalDialog();
                break;
            case R.id.siv_society_house:
                showSocietyHouseDialog();
                break;
            case R.id.siv_society_work:
                showSocietyWorkDialog();
                break;
            case R.id.siv_society_study:
                showSocietyStudyDialog();
                break;
            case R.id.siv_society_con:
                showSocietyConDialog();
                break;
            case R.id.siv_danger_behavior:
                showDangerBehaviorDialog();
                break;
            case R.id.siv_captivity:
                showCaptivityDialog();
                break;
            case R.id.siv_inpatient:
                showInpatientDialog();
                break;
            case R.id.siv_lab_inspection:
                showLabInspectionDialog();
                break;
            case R.id.siv_medicine_compliance:
                showMedicineComplianceDialog();
                break;
            case R.id.siv_bad_effect:
                showBadEffectDialog();
                break;
            case R.id.siv_treatment_effect:
                showTreatmentEffectDialog();
                break;
            case R.id.siv_is_suggest_referral:
                showIsReferralDialog();
                break;
            // The row-to-map pairing must line up with buildMedicationJson, which puts the name
            // from sevMedicine1 into medicationMap1 and so on.
            case R.id.siv_usage1:
                showDrugUsageDialog(sivUsage1.getContentView(), medicationMap1);
                break;
            case R.id.siv_usage2:
                showDrugUsageDialog(sivUsage2.getContentView(), medicationMap2);
                break;
            case R.id.siv_usage3:
                showDrugUsageDialog(sivUsage3.getContentView(), medicationMap3);
                break;
            // Guidance rows use the same dialog as the current medicines but write into the
            // guidance maps.
            case R.id.siv_guidance_usage1:
                showDrugUsageDialog(sivGuidanceUsage1.getContentView(), guidanceMap1);
                break;
            case R.id.siv_guidance_usage2:
                showDrugUsageDialog(sivGuidanceUsage2.getContentView(), guidanceMap2);
                break;
            case R.id.siv_guidance_usage3:
                showDrugUsageDialog(sivGuidanceUsage3.getContentView(), guidanceMap3);
                break;
            case R.id.siv_recovery:
                showRecoveryDialog();
                break;
            case R.id.siv_visit_category:
                showVisitCategoryDialog();
                break;
        }
    }

    //随访方式
    private void showVisitFormDialog() {
        // Pattern shared by the single-choice dialogs: options come from a MentalUtils map turned
        // into a list by map2List, the stored index preselects the last choice, and the callback
        // saves the new position and shows its label.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_visit_type))
                .items(FollowUpUtils.map2List(MentalUtils.getVisitType()))
                .itemsCallbackSingleChoice(visitFormIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        visitFormIndex = position;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //未随访原因
    private void showNotVisitReasonDialog() {
        // Same single-choice pattern as the visit form, writing notVisitReasonIndex.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_not_visit))
                .items(FollowUpUtils.map2List(MentalUtils.getNotVisitType()))
                .itemsCallbackSingleChoice(notVisitReasonIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        notVisitReasonIndex = position;
                        sivNotVisit.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //死亡原因
    private void showDeathReasonDialog() {
        // Picking position 0 chains straight into the detail dialog; any other position clears the
        // detail index, so switching away from the first reason also drops its detail.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_death_reason))
                .items(FollowUpUtils.map2List(MentalUtils.getDeathType()))
                .itemsCallbackSingleChoice(deathReasonIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        deathReasonIndex = position;
                        sivDeathReason.setContentText(text.toString());
                        // Example: choose position 0, then detail position 2; the indexes become 0
                        // and 2 and buildDeathReasonJson sends both the reason key and the detail
                        // key.
                        if (position == 0) {
                            showDeathReasonDetailDialog();
                        } else {
                            deathReasonDetailIndex = -1;
                        }
                        return false;
                    }
                }).show();
    }

    private void showDeathReasonDetailDialog() {
        // cancelable(false) stops back presses and outside taps from closing this dialog, so
        // leaving position 0 without a detail requires picking one.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_death_reason)).cancelable(false)
                .items(FollowUpUtils.map2List(MentalUtils.getDeathDiseaseType()))
                .itemsCallbackSingleChoice(deathReasonDetailIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        deathReasonDetailIndex = position;
                        // Replaces the row text written by the outer dialog with a fixed prefix
                        // plus the detail label.
                        sivDeathReason.setContentText("躯体疾病：" + text.toString());
                        return false;
                    }
                }).show();
    }

    //危险性评估
    private void showRiskAssessmentDialog() {
        // Same single-choice pattern, writing riskAssessmentIndex.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_risk_assessment))
                .items(FollowUpUtils.map2List(MentalUtils.getRiskAssessmentType()))
                .itemsCallbackSingleChoice(riskAssessmentIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        riskAssessmentIndex = position;
                        sivRiskAssessment.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //目前症状
    private void showPresentSymptomDialog() {
        // The list is kept final so the callback can compare positions against its last index,
        // which acts as the free-text option.
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getPresentSymptomType());
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_present_symptom)).items(items)
                .itemsCallbackMultiChoice(presentSymptomSelection, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Example: with 12 options ticked, ticking a 13th gives which.length 13,
                        // shows the toast and returns false, so the box stays unticked and the
                        // saved selection is unchanged.
                        boolean allowSelectionChange = which.length <= 12;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择" + 12 + "个选项");
                        } else {
                            presentSymptomSelection = which;
                            sivPresentSymptom.setContentText(UrlUtils.join(text, "、"));
                            boolean hasOther = false;
                            // Scans the accepted positions for the last list index; only that
                            // option reveals the free-text field.
                            for (int position : which) {
                                if (position == items.size() - 1) {
                                    hasOther = true;
                                }
                            }
                            if (hasOther) {
                                sevPresentSymptomOther.setVisibility(View.VISIBLE);
                            } else {
                                // Hiding also empties the field, so buildPresentSymptomJson does
                                // not send text for an option that is no longer ticked.
                                sevPresentSymptomOther.setVisibility(View.GONE);
                                sevPresentSymptomOther.setContentText("");
                            }
                        }
                        return allowSelectionChange;
                    }
                }).alwaysCallMultiChoiceCallback().positiveText("确定").show();
    }

    //自知力
    private void showSelfConsciousnessDialog() {
        // Same single-choice pattern, writing selfConsciousnessIndex.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_self_consciousness))
                .items(FollowUpUtils.map2List(MentalUtils.getSelfConsciousnessType()))
                .itemsCallbackSingleChoice(selfConsciousnessIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        selfConsciousnessIndex = position;
                        sivSelfConsciousness.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //睡眠
    private void showSleepDialog() {
        // Single-choice dialog over the getSleepType list.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_sleep))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(sleepIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        sleepIndex = position;
                        sivSleep.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //饮食
    private void showDietDialog() {
        // Uses the getSleepType list; fillFormBean converts dietIndex with the same list, so the
        // index and the key stay consistent.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_diet))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(dietIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dietIndex = position;
                        sivDiet.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //社交功能 --> 个人生活
    private void showSocietyPersonalDialog() {
        // Uses the getSleepType list, matching the options list in buildSocietyJson.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_society_personal))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyPersonalIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        societyPersonalIndex = position;
                        sivSocietyPersonal.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //社交功能 --> 家务劳动
    private void showSocietyHouseDialog() {
        // Uses the getSleepType list, matching buildSocietyJson's second field.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_society_house))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyHouseIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        societyHouseIndex = position;
                        sivSocietyHouse.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //社交功能 --> 生产劳动
    private void showSocietyWorkDialog() {
        // The only social-function row backed by getSocialWorkType; buildSocietyJson reads this
        // index against the same list.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_society_work))
                .items(FollowUpUtils.map2List(MentalUtils.getSocialWorkType()))
                .itemsCallbackSingleChoice(societyWorkIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        societyWorkIndex = position;
                        sivSocietyWork.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //社交功能 --> 学习工作
    private void showSocietyStudyDialog() {
        // Uses the getSleepType list, matching buildSocietyJson's fourth field.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_society_study))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyStudyIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        societyStudyIndex = position;
                        sivSocietyStudy.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //社交功能 --> 社会交往
    private void showSocietyConDialog() {
        // Uses the getSleepType list, matching buildSocietyJson's last field.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_society_con))
                .items(FollowUpUtils.map2List(MentalUtils.getSleepType()))
                .itemsCallbackSingleChoice(societyConIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        societyConIndex = position;
                        sivSocietyCon.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //危险行为
    private void showDangerBehaviorDialog() {
        // A fresh view is inflated on every open and filled from the saved arrays, so edits are
        // kept only when the dialog is confirmed.
        View view = View.inflate(this, R.layout.dialog_danger_behavior, null);
        final AppCompatCheckBox cb1 = (AppCompatCheckBox) view.findViewById(R.id.cb_1);
        final EditText et1 = (EditText) view.findViewById(R.id.et_1);
        final AppCompatCheckBox cb2 = (AppCompatCheckBox) view.findViewById(R.id.cb_2);
        final EditText et2 = (EditText) view.findViewById(R.id.et_2);
        final AppCompatCheckBox cb3 = (AppCompatCheckBox) view.findViewById(R.id.cb_3);
        final EditText et3 = (EditText) view.findViewById(R.id.et_3);
        final AppCompatCheckBox cb4 = (AppCompatCheckBox) view.findViewById(R.id.cb_4);
        final EditText et4 = (EditText) view.findViewById(R.id.et_4);
        final AppCompatCheckBox cb5 = (AppCompatCheckBox) view.findViewById(R.id.cb_5);
        final EditText et5 = (EditText) view.findViewById(R.id.et_5);
        final AppCompatCheckBox cb6 = (AppCompatCheckBox) view.findViewById(R.id.cb_6);
        final EditText et6 = (EditText) view.findViewById(R.id.et_6);
        // The seventh box is the exclusive choice; its position 6 also indexes the last item of
        // the danger behaviour list used for its label.
        final AppCompatCheckBox lastBox = (AppCompatCheckBox) view.findViewById(R.id.cb_7);
        final EditText lastText = (EditText) view.findViewById(R.id.et_7);
        // Checkbox i and edit text i form one pair, and i is also the position in the danger
        // behaviour list used by buildDangerBehaviorJson and selectedLabels.
        final List<AppCompatCheckBox> checkBoxes = new ArrayList<>();
        checkBoxes.add(cb1);
        checkBoxes.add(cb2);
        checkBoxes.add(cb3);
        checkBoxes.add(cb4);
        checkBoxes.add(cb5);
        checkBoxes.add(cb6);
        checkBoxes.add(lastBox);
        final List<EditText> editTexts = new ArrayList<>();
        editTexts.add(et1);
        editTexts.add(et2);
        editTexts.add(et3);
        editTexts.add(et4);
        editTexts.add(et5);
        editTexts.add(et6);
        editTexts.add(lastText);
        // Covers the first six pairs only: ticking one unticks the exclusive box, and unticking
        // one clears its count text.
        for (int i = 0; i < checkBoxes.size() - 1; i++) {
            final EditText editText = editTexts.get(i);
            checkBoxes.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        lastBox.setChecked(false);
                    } else {
                        editText.setText("");
                    }
                }
            });
        }
        // Ticking the exclusive box unticks the other six and empties their counts, so the two
        // kinds of choice can never be saved together.
        lastBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < checkBoxes.size() - 1; i++) {
                        checkBoxes.get(i).setChecked(false);
                        editTexts.get(i).setText("");
                    }
                }
            }
        });
        // Restores the saved state; this runs after the listeners are attached, so restoring a
        // normal box also runs its listener, which unticks the exclusive box.
        for (int i = 0; i < dangerBehaviorSelection.length; i++) {
            checkBoxes.get(dangerBehaviorSelection[i]).setChecked(true);
            editTexts.get(dangerBehaviorSelection[i]).setText(dangerBehaviorTexts[i]);
        }
        new MaterialDialog.Builder(this).title(getString(R.string.followup_ms_danger_behavior)).customView(view, true).positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Only the positive button saves; the three helpers read the live
                        // checkboxes, and indices and texts are built from the same ticked boxes
                        // so they stay parallel.
                        dangerBehaviorSelection = selectedIndices();
                        dangerBehaviorTexts = selectedTexts();
                        sivDangerBehavior.setContentText(UrlUtils.join(selectedLabels(), "\n"));
                    }

                    // Example: with boxes 1 and 4 ticked this returns {1, 4}; with the exclusive
                    // box ticked it returns {6} whatever else is shown.
                    private Integer[] selectedIndices() {
                        if (lastBox.isChecked()) {
                            return new Integer[]{checkBoxes.size() - 1};
                        } else {
                            List<Integer> indices = new ArrayList<>();
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                if (checkBoxes.get(i).isChecked()) {
                                    indices.add(i);
                                }
                            }
                            return indices.toArray(new Integer[0]);
                        }

                    }

                    private String[] selectedTexts() {
                        if (lastBox.isChecked()) {
                            // A single empty count keeps this array the same length as the {6}
                            // returned by selectedIndices.
                            return new String[]{""};
                        } else {
                            List<String> text = new ArrayList<>();
                            for (int i = 0; i < editTexts.size(); i++) {
                                if (checkBoxes.get(i).isChecked()) {
                                    text.add(editTexts.get(i).getText().toString());
                                }
                            }
                            return text.toArray(new String[0]);
                        }
                    }

                    // Builds the row text: each ticked box gives its option label, the count and
                    // the times suffix, and an empty count is shown as "0" even though the saved
                    // text stays empty.
                    private CharSequence[] selectedLabels() {
                        List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getDangerBehaviorType());
                        if (lastBox.isChecked()) {
                            return new CharSequence[]{items.get(items.size() - 1).getValue()};
                        } else {
                            List<String> labels = new ArrayList<>();
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                if (checkBoxes.get(i).isChecked()) {
                                    String text = editTexts.get(i).getText().toString();
                                    if (TextUtils.isEmpty(text)) {
                                        text = "0";
                                    }
                                    // Example: box 2 with count "3" gives the label of list item 2
                                    // followed by "3次"; the lines are joined with newlines by the
                                    // caller.
                                    labels.add(items.get(i).getValue() + text + "次");
                                }
                            }
                            return labels.toArray(new CharSequence[0]);
                        }
                    }
                }).show();
    }

    //关锁情况
    private void showCaptivityDialog() {
        // Same single-choice pattern, writing captivityIndex.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_captivity))
                .items(FollowUpUtils.map2List(MentalUtils.getCaptivityType()))
                .itemsCallbackSingleChoice(captivityIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        captivityIndex = position;
                        sivCaptivity.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //住院情况
    private void showInpatientDialog() {
        // The last inpatient option reveals the date row; every other option hides it and clears
        // its date so buildInpatientJson leaves out "content".
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getInpatientType());
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_inpatient)).items(items)
                .itemsCallbackSingleChoice(inpatientIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        inpatientIndex = position;
                        sivInpatient.setContentText(text.toString());
                        if (position == items.size() - 1) {
                            sivInpatientDate.setVisibility(View.VISIBLE);
                        } else {
                            sivInpatientDate.setVisibility(View.GONE);
                            sivInpatientDate.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    //辅助检查
    private void showLabInspectionDialog() {
        // The last option reveals the free-text field; other options hide and clear it.
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getLabInspectionType());
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_lab_inspection)).items(items)
                .itemsCallbackSingleChoice(labInspectionIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        labInspectionIndex = position;
                        sivLabInspection.setContentText(text.toString());
                        if (position == items.size() - 1) {
                            sevLabInspectionOther.setVisibility(View.VISIBLE);
                        } else {
                            sevLabInspectionOther.setVisibility(View.GONE);
                            sevLabInspectionOther.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    //服药依从性
    private void showMedicineComplianceDialog() {
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_medicine_compliance))
                .items(FollowUpUtils.map2List(MentalUtils.getMedicineComplianceType()))
                .itemsCallbackSingleChoice(medicineComplianceIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        medicineComplianceIndex = position;
                        sivMedicineCompliance.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //药物不良反应
    private void showBadEffectDialog() {
        // Position 1 reveals the detail field; other positions hide and clear it so
        // buildBadEffectJson omits "content".
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_bad_effect))
                .items(FollowUpUtils.map2List(MentalUtils.getBadEffectType()))
                .itemsCallbackSingleChoice(badEffectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        badEffectIndex = position;
                        sivBadEffect.setContentText(text.toString());
                        if (position == 1) {
                            sevBadEffectOther.setVisibility(View.VISIBLE);
                        } else {
                            sevBadEffectOther.setVisibility(View.GONE);
                            sevBadEffectOther.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    //治疗效果
    private void showTreatmentEffectDialog() {
        // Same single-choice pattern, writing treatmentEffectIndex.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_treatment_effect))
                .items(FollowUpUtils.map2List(MentalUtils.getTreatmentEffectType()))
                .itemsCallbackSingleChoice(treatmentEffectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        treatmentEffectIndex = position;
                        sivTreatmentEffect.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    //是否转诊
    private void showIsReferralDialog() {
        // Position 1 reveals the reason and institution fields; other positions hide both and
        // clear them, so no stale referral text is sent.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_is_suggest_referral))
                .items(FollowUpUtils.map2List(MentalUtils.getIsReferralType()))
                .itemsCallbackSingleChoice(isReferralIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        isReferralIndex = position;
                        sivIsReferral.setContentText(text.toString());
                        if (position == 1) {
                            sevReferralReason.setVisibility(View.VISIBLE);
                            sevReferralInstitution.setVisibility(View.VISIBLE);
                        } else {
                            sevReferralReason.setVisibility(View.GONE);
                            sevReferralInstitution.setVisibility(View.GONE);
                            sevReferralReason.setContentText("");
                            sevReferralInstitution.setContentText("");
                        }
                        return false;
                    }
                }).show();
    }

    //用药剂量
    private void showDrugUsageDialog(final TextView view, final Map<String, String> medicationMap) {
        // Returns without opening anything if either argument is missing.
        if (view == null || medicationMap == null) return;
        View drugUsageView = View.inflate(this, R.layout.dialog_drug_usage, null);
        final RadioGroup rgUsage = (RadioGroup) drugUsageView.findViewById(R.id.rg_usage);
        final RadioButton rbDay = (RadioButton) drugUsageView.findViewById(R.id.rb_1);
        final RadioButton rbMonth = (RadioButton) drugUsageView.findViewById(R.id.rb_2);
        final CleanableEditText cetTime = (CleanableEditText) drugUsageView.findViewById(R.id.cet_time);
        final CleanableEditText cetNum = (CleanableEditText) drugUsageView.findViewById(R.id.cet_num);
        // Prefills from the map: a stored rate of "月" selects the month button, and any other
        // value or none selects the day button.
        String rate = medicationMap.get("rate");
        String dosage = medicationMap.get("dosage");
        String oneTime = medicationMap.get("oneTime");
        if (!TextUtils.isEmpty(rate) && "月".equals(rate)) {
            rbDay.setChecked(false);
            rbMonth.setChecked(true);
        } else {
            rbDay.setChecked(true);
            rbMonth.setChecked(false);
        }
        if (!TextUtils.isEmpty(dosage)) {
            cetTime.setText(dosage);
        }
        if (!TextUtils.isEmpty(oneTime)) {
            cetNum.setText(oneTime);
        }
        // customView with false places the layout directly in the dialog without wrapping it in a
        // scroll view.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_medication_current))
                .customView(drugUsageView, false).negativeText("清除").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                medicationMap.clear();
                rgUsage.clearCheck();
                cetTime.setText("");
                cetNum.setText("");
                view.setText("");
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                String timeUsage;
                // 未选择“月”时按“日”处理
                if (rgUsage.getCheckedRadioButtonId() == R.id.rb_2 && rbMonth.isChecked()) {
                    medicationMap.put("rate", "月");
                    timeUsage = "每月";
                } else {
                    medicationMap.put("rate", "日");
                    timeUsage = "每日";
                }
                // Example: month, "2" times and "50" per dose give the row text 每月2次，每次剂量50mg and
                // the map entries rate, dosage 2 and oneTime 50.
                String time = cetTime.getText().toString();
                String oneTime = cetNum.getText().toString();
                if (!TextUtils.isEmpty(time)) {
                    medicationMap.put("dosage", time);
                    timeUsage += time + "次，";
                } else {
                    // An empty field removes its key rather than storing an empty string, so an
                    // earlier value does not survive; the row text shows 0 instead.
                    medicationMap.remove("dosage");
                    timeUsage += "0次，";
                }
                if (!TextUtils.isEmpty(oneTime)) {
                    medicationMap.put("oneTime", oneTime);
                    timeUsage += "每次剂量" + oneTime + "mg";
                } else {
                    medicationMap.remove("oneTime");
                    timeUsage += "每次剂量0mg";
                }
                view.setText(timeUsage);
            }
        }).show();
    }

    //康复措施
    private void showRecoveryDialog() {
        // Same limit-and-other pattern as the symptom dialog, with at most four options and the
        // last option revealing sevRecoveryOther.
        final List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getRecoveryType());
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_recovery)).items(items)
                .itemsCallbackMultiChoice(recoverySelection, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Example: a fifth tick gives which.length 5, shows the toast and returns
                        // false, so the previous selection stays.
                        boolean allowSelectionChange = which.length <= 4;
                        if (!allowSelectionChange) {
                            ToastUtils.show("最多可以选择" + 4 + "个选项");
                        } else {
                            recoverySelection = which;
                            sivRecovery.setContentText(UrlUtils.join(text, "、"));
                            boolean hasOther = false;
                            for (int position : which) {
                                if (position == items.size() - 1) {
                                    hasOther = true;
                                }
                            }
                            if (hasOther) {
                                sevRecoveryOther.setVisibility(View.VISIBLE);
                            } else {
                                sevRecoveryOther.setVisibility(View.GONE);
                                sevRecoveryOther.setContentText("");
                            }
                        }
                        return allowSelectionChange;
                    }
                }).alwaysCallMultiChoiceCallback().positiveText("确定").show();
    }

    //随访分类
    private void showVisitCategoryDialog() {
        // Same single-choice pattern, writing visitCategoryIndex, which is sent as visitType.
        new MaterialDialog.Builder(this).title(getString(R.string.followup_m_visit_category))
                .items(FollowUpUtils.map2List(MentalUtils.getVisitCategoryType()))
                .itemsCallbackSingleChoice(visitCategoryIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        visitCategoryIndex = position;
                        sivVisitCategory.setContentText(text.toString());
                        return false;
                    }
                }).show();
    }

    /**
     * Both keys are looked up first, but each is added only when its index is non-negative, so
     * with nothing chosen neither "select" nor "content" appears.
     */
    private String buildDeathReasonJson() {
        String select = FollowUpUtils.getSingleChoiceKey(deathReasonIndex,
                FollowUpUtils.map2List(MentalUtils.getDeathType()));
        String content = FollowUpUtils.getSingleChoiceKey(deathReasonDetailIndex,
                FollowUpUtils.map2List(MentalUtils.getDeathDiseaseType()));
        Map<String, String> map = new HashMap<>(2);
        if (deathReasonIndex >= 0) {
            map.put("select", select);
        }
        if (deathReasonDetailIndex >= 0) {
            map.put("content", content);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * "select" is always added, built by array2StringIdMinus from the ticked positions joined with
     * commas; "other" only when the free-text field has text.
     */
    private String buildPresentSymptomJson() {
        String other = sevPresentSymptomOther.getContentText();
        Map<String, String> map = new HashMap<>(2);
        map.put("select", FollowUpUtils.array2StringIdMinus(presentSymptomSelection, ","));
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * Always yields exactly five comma-separated fields, because each key is passed through
     * nullToEmpty; example: only house chosen with key k gives ",k,,,".
     */
    private String buildSocietyJson() {
        List<DialogItem> options = FollowUpUtils.map2List(MentalUtils.getSleepType());
        List<DialogItem> optionsWork = FollowUpUtils.map2List(MentalUtils.getSocialWorkType());
        return UrlUtils.nullToEmpty(FollowUpUtils.getSingleChoiceKey(societyPersonalIndex, options)) + ","
                + UrlUtils.nullToEmpty(FollowUpUtils.getSingleChoiceKey(societyHouseIndex, options)) + ","
                + UrlUtils.nullToEmpty(FollowUpUtils.getSingleChoiceKey(societyWorkIndex, optionsWork)) + ","
                + UrlUtils.nullToEmpty(FollowUpUtils.getSingleChoiceKey(societyStudyIndex, options)) + ","
                + UrlUtils.nullToEmpty(FollowUpUtils.getSingleChoiceKey(societyConIndex, options));
    }

    /**
     * Emits a JSON array with one object per saved behaviour: "select" is the list key at that
     * position and "content" the typed count; texts must be at least as long as indices, since
     * texts[i] is read for every index.
     */
    public String buildDangerBehaviorJson(Integer[] indices, String[] texts) {
        List<DialogItem> items = FollowUpUtils.map2List(MentalUtils.getDangerBehaviorType());
        List<Map<String, String>> json = new ArrayList<>();
        for (int i = 0; i < indices.length; i++) {
            Map<String, String> map = new HashMap<>(2);
            map.put("select", FollowUpUtils.getSingleChoiceKey(indices[i], items));
            map.put("content", texts[i]);
            json.add(map);
        }
        return JsonUtils.toJson(json);
    }

    /**
     * Unlike most fields, "select" here is the raw position as a string, so the first option is
     * sent as "0".
     */
    private String buildInpatientJson() {
        String content = sivInpatientDate.getContentText();
        Map<String, String> map = new HashMap<>(2);
        if (inpatientIndex >= 0) {
            map.put("select", inpatientIndex + "");
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * "select" is the position plus one as a string; example: index 0 is sent as "1".
     */
    private String buildLabInspectionJson() {
        String other = sevLabInspectionOther.getContentText();
        Map<String, String> map = new HashMap<>(2);
        if (labInspectionIndex >= 0) {
            map.put("select", (labInspectionIndex + 1) + "");
        }
        if (!TextUtils.isEmpty(other)) {
            map.put("content", other);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * "select" is always added, even before any choice is made; "content" only when the detail
     * field has text.
     */
    private String buildBadEffectJson() {
        String select = FollowUpUtils.getSingleChoiceKey(badEffectIndex,
                FollowUpUtils.map2List(MentalUtils.getBadEffectType()));
        String other = sevBadEffectOther.getContentText();
        Map<String, String> map = new HashMap<>(2);
        map.put("select", select);
        if (!TextUtils.isEmpty(other)) {
            map.put("content", other);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * The map holds Objects so that "select" is stored as an Integer (position plus one) rather
     * than a string; "content" is the referral reason, while the institution is sent as a separate
     * request field.
     */
    private String buildIsReferralJson() {
        String select = sevReferralReason.getContentText();
        Map<String, Object> map = new HashMap<>(2);
        if (isReferralIndex >= 0) {
            map.put("select", (isReferralIndex + 1));
        }
        if (!TextUtils.isEmpty(select)) {
            map.put("content", select);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * Adds or replaces "name" only when its field has text and never removes it; the array always
     * has three entries, and an untouched map is serialised as an empty object.
     */
    private String buildMedicationJson() {
        String medicine1 = sevMedicine1.getContentText();
        String medicine2 = sevMedicine2.getContentText();
        String medicine3 = sevMedicine3.getContentText();
        if (!TextUtils.isEmpty(medicine1)) {
            medicationMap1.put("name", medicine1);
        }
        if (!TextUtils.isEmpty(medicine2)) {
            medicationMap2.put("name", medicine2);
        }
        if (!TextUtils.isEmpty(medicine3)) {
            medicationMap3.put("name", medicine3);
        }
        List<Map<String, String>> maps = new ArrayList<>();
        maps.add(medicationMap1);
        maps.add(medicationMap2);
        maps.add(medicationMap3);
        return JsonUtils.toJson(maps);
    }

    /**
     * Same merging as buildMedicationJson, applied to the guidance names and maps.
     */
    private String buildMedicationGuidanceJson() {
        String medicine1 = sevGuidanceMedicine1.getContentText();
        String medicine2 = sevGuidanceMedicine2.getContentText();
        String medicine3 = sevGuidanceMedicine3.getContentText();
        if (!TextUtils.isEmpty(medicine1)) {
            guidanceMap1.put("name", medicine1);
        }
        if (!TextUtils.isEmpty(medicine2)) {
            guidanceMap2.put("name", medicine2);
        }
        if (!TextUtils.isEmpty(medicine3)) {
            guidanceMap3.put("name", medicine3);
        }
        List<Map<String, String>> maps = new ArrayList<>();
        maps.add(guidanceMap1);
        maps.add(guidanceMap2);
        maps.add(guidanceMap3);
        return JsonUtils.toJson(maps);
    }

    /**
     * recoverySelection may still be null here if the recovery dialog was never confirmed.
     */
    private String buildRecoveryJson() {
        String other = sevRecoveryOther.getContentText();
        Map<String, String> map = new HashMap<>(2);
        map.put("select", FollowUpUtils.array2StringIdMinus(recoverySelection, ","));
        if (!TextUtils.isEmpty(other)) {
            map.put("other", other);
        }
        return JsonUtils.toJson(map);
    }

    /**
     * Rebuilds every upload field of the bean from the current indexes and views; only the
     * identity fields set in initData survive from before.
     */
    private boolean fillFormBean() {
        bean.setVisitTime(sivVisitTime.getContentText());
        bean.setVisitForm(FollowUpUtils.getSingleChoiceKey(visitFormIndex,
                FollowUpUtils.map2List(MentalUtils.getVisitType())));
        bean.setNotVisitReason(FollowUpUtils.getSingleChoiceKey(notVisitReasonIndex,
                FollowUpUtils.map2List(MentalUtils.getNotVisitType())));
        bean.setDeathTime(sivDeathTime.getContentText());
        bean.setDeathReason(buildDeathReasonJson());
        bean.setRiskAssessment(FollowUpUtils.getSingleChoiceKey(riskAssessmentIndex,
                FollowUpUtils.map2List(MentalUtils.getRiskAssessmentType())));
        bean.setPresentSymptom(buildPresentSymptomJson());
        bean.setSelfConsciousness(FollowUpUtils.getSingleChoiceKey(selfConsciousnessIndex,
                FollowUpUtils.map2List(MentalUtils.getSelfConsciousnessType())));
        // Society is a plain comma-separated string of keys rather than JSON.
        bean.setSociety(buildSocietyJson());
        bean.setSleep(FollowUpUtils.getSingleChoiceKey(sleepIndex,
                FollowUpUtils.map2List(MentalUtils.getSleepType())));
        bean.setDiet(FollowUpUtils.getSingleChoiceKey(dietIndex,
                FollowUpUtils.map2List(MentalUtils.getSleepType())));
        bean.setDangerBehavior(buildDangerBehaviorJson(dangerBehaviorSelection, dangerBehaviorTexts));
        bean.setCaptivity(FollowUpUtils.getSingleChoiceKey(captivityIndex,
                FollowUpUtils.map2List(MentalUtils.getCaptivityType())));
        bean.setInpatient(buildInpatientJson());
        bean.setLabInspection(buildLabInspectionJson());
        bean.setMedicineCompliance(FollowUpUtils.getSingleChoiceKey(medicineComplianceIndex,
                FollowUpUtils.map2List(MentalUtils.getMedicineComplianceType())));
        bean.setBadEffect(buildBadEffectJson());
        bean.setTreatmentEffect(FollowUpUtils.getSingleChoiceKey(treatmentEffectIndex,
                FollowUpUtils.map2List(MentalUtils.getTreatmentEffectType())));
        bean.setIsReferral(buildIsReferralJson());
        bean.setReferralInstitution(sevReferralInstitution.getContentText());
        bean.setMedication(buildMedicationJson());
        bean.setMedicationGuidance(buildMedicationGuidanceJson());
        bean.setRecovery(buildRecoveryJson());
        bean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitCategoryIndex,
                FollowUpUtils.map2List(MentalUtils.getVisitCategoryType())));
        bean.setNextVisitTime(sivNextVisitTime.getContentText());
        bean.setDoctorName(sevDoctorName.getContentText());

        // The visit form is the only required field; the check runs after filling, so a failed
        // attempt still leaves the bean updated.
        if (TextUtils.isEmpty(bean.getVisitForm())) {
            ToastUtils.show("请选择随访方式");
            return false;
        }
        return true;
    }

    private void submitFollowup() {
        // Every value sent comes from the bean, so fillFormBean must run first, as the upload
        // click handler does.
        Map<String, String> map = new HashMap<>(30);
        map.put("contractId", bean.getContractId());
        map.put("visitTime", bean.getVisitTime());
        map.put("visitForm", bean.getVisitForm());
        map.put("notVisitReason", bean.getNotVisitReason());
        map.put("deathTime", bean.getDeathTime());
        map.put("deathReason", bean.getDeathReason());
        map.put("riskAssessment", bean.getRiskAssessment());
        map.put("presentSymptom", bean.getPresentSymptom());
        map.put("selfConsciousness", bean.getSelfConsciousness());
        map.put("sleep", bean.getSleep());
        map.put("diet", bean.getDiet());
        map.put("society", bean.getSociety());
        map.put("dangerBehavior", bean.getDangerBehavior());
        map.put("captivity", bean.getCaptivity());
        map.put("inpatient", bean.getInpatient());
        map.put("labInspection", bean.getLabInspection());
        map.put("medicineCompliance", bean.getMedicineCompliance());
        map.put("badEffect", bean.getBadEffect());
        map.put("treatmentEffect", bean.getTreatmentEffect());
        map.put("isReferral", bean.getIsReferral());
        map.put("referralInstitution", bean.getReferralInstitution());
        map.put("medication", bean.getMedication());
        map.put("medicationGuidance", bean.getMedicationGuidance());
        map.put("recovery", bean.getRecovery());
        map.put("visitType", bean.getVisitType());
        map.put("nextVisitTime", bean.getNextVisitTime());
        map.put("doctorName", bean.getDoctorName());
        // The patient name is sent under key_followup_info.
        map.put("key_followup_info", bean.getName());
        // A fixed value sent with every submission from this screen.
        map.put("key_followup_id", "700");
        // The returned call is handed to addCall so the base activity keeps track of it.
        addCall(FollowupServiceManager.addMentalFollowup(map, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccessResult(MyHttpResult myHttpResult) {
                // On success, shows a confirmation, posts a RefreshEvent on the default EventBus
                // so subscribers can reload, and closes the form.
                ToastUtils.showSuccess("随访添加成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                finish();
            }
        }));
    }
}
