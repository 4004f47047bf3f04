/*
 * Records one tuberculosis follow-up visit for a villager and uploads it. start() passes a
 * VillagerFollowupBean under the extra "bean", and initData copies its contract id, number and
 * name into a TuberculosisBean, pre-filling the visit date and doctor names. Each choice dialog
 * stores the picked position in an index field or selection array and shows the label in its row;
 * those fields, not the row text, are what later turn into submitted keys. A throttled tap on the
 * title's right text runs validateForm, which copies every input into the bean and checks the
 * required fields, then submitFollowup sends the bean as a flat map and, on success, posts a
 * RefreshEvent and closes the screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxAccountManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.JsonUtil;
import com.soltebex.txutils.util.StringUtil;
import com.soltebex.txutils.util.ToastUtil;
import com.soltebex.txutils.widget.BounceScrollView;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.TuberculosisUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Form screen whose layout and title come from the base class through getLayoutId and
 * getTitleText; views are injected by ButterKnife before initView and initData use them.
 */
public class TuberculosisActivity extends BaseTxTitleActivity {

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
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.sev_bad_effect)
    SettingEditView sevBadEffect;
    @BindView(R.id.siv_complication)
    SettingItemView sivComplication;
    @BindView(R.id.sev_complication)
    SettingEditView sevComplication;
    @BindView(R.id.sev_real_visit)
    SettingEditView sevRealVisit;
    @BindView(R.id.sev_should_visit)
    SettingEditView sevShouldVisit;
    @BindView(R.id.sev_real_medicine)
    SettingEditView sevRealMedicine;
    @BindView(R.id.sev_should_medicine)
    SettingEditView sevShouldMedicine;
    @BindView(R.id.sev_management_rate)
    SettingEditView sevManagementRate;
    @BindView(R.id.sev_management_doctor)
    SettingEditView sevManagementDoctor;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_result)
    SettingEditView sevReferralResult;
    @BindView(R.id.sev_treatment_suggestion)
    SettingEditView sevTreatmentSuggestion;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_stop_treatment)
    SettingItemView sivStopTreatment;
    @BindView(R.id.siv_stop_date)
    SettingItemView sivStopDate;

    /**
     * Built lazily on first use and kept, unlike the other dialogs, which are rebuilt on every
     * tap.
     */
    private MaterialDialog symptomDialog;
    /**
     * A value of -1 means nothing picked yet; it is passed to the dialog as the preselected
     * position and to getSingleChoiceKey when building the bean.
     */
    private int guardianIndex = -1, visitTypeIndex = -1;
    /**
     * Positions into the symptom option list, not keys; an empty array means no item starts
     * checked.
     */
    private Integer[] symptomSelection = new Integer[]{};
    private int usagesIndex = -1;
    /**
     * Positions into the dosage form list; the dialog is seeded with it so earlier checks
     * reappear.
     */
    private Integer[] dosageFormSelection = new Integer[]{};
    private int badEffectIndex = -1, complicationIndex = -1, stopTreatmentIndex = -1;
    /**
     * Filled in two stages: identity fields in initData, everything else on each validateForm
     * call.
     */
    private TuberculosisBean bean = new TuberculosisBean();

    /**
     * The extra key "bean" must match the one read in initData, or the screen finishes straight
     * away.
     */
    public static void start(Context context, VillagerFollowupBean villagerFollowupBean) {
        Intent intent = new Intent(context, TuberculosisActivity.class);
        intent.putExtra("bean", villagerFollowupBean);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_tuberculosis);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_tuberculosis_add;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The title bar's right text view doubles as the upload button.
        getRightTextView().setText(getString(R.string.followup_upload));
        getRightTextView().setVisibility(View.VISIBLE);
        // Throttle the upload button so one tap submits only once
        addDisposable(RxView.clicks(getRightTextView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    hideSoftInput();
                    // validateForm must run first because it is what copies the form into the bean
                    // that submitFollowup reads.
                    if (validateForm()) {
                        submitFollowup();
                    }
                }));

        // Any touch on the scroll area dismisses the keyboard; returning false leaves the event
        // unconsumed so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInput();
                return false;
            }
        });
    }

    @Override
    public void initData() {
        final VillagerFollowupBean followupBean = getIntent()
                .getParcelableExtra("bean");
        // Without the passed bean there is no contract id to submit against, so the screen closes
        // instead of showing an empty form.
        if (followupBean == null) {
            finish();
            return;
        }
        bean.setContractId(followupBean.getContractId());
        bean.setNumber(followupBean.getNumber());
        bean.setName(followupBean.getName());
        sevName.setContentText(bean.getName());
        sevNumber.setContentText(bean.getNumber());
        // The visit date defaults to today, so the visit time check in validateForm passes unless
        // the user changes the row.
        sivVisitTime.setContentText(DateUtils.getCurrentDate());
        User user = TxAccountManager.getInstance().getUser(User.class);

        // With no logged-in user both doctor rows stay empty and must be typed by hand.
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
            sevManagementDoctor.setContentText(user.getName());
        }
    }

    @OnClick({R.id.scrollView, R.id.siv_guardian, R.id.siv_visit_time, R.id.siv_bad_effect, R.id
            .siv_complication, R.id.siv_stop_date, R.id.siv_stop_treatment, R.id.siv_visit_type, R
            .id.siv_visit_symptom, R.id.siv_drug_usage, R.id.siv_dosage_form, R.id
            .siv_next_visit_time})
    public void onViewClicked(View view) {
        // Single handler for every tappable row; ids not listed in the annotation never reach this
        // switch.
        switch (view.getId()) {
            case R.id.scrollView:
                hideSoftInput();
                break;
            case R.id.siv_guardian:
                showGuardianDialog();
                break;
            case R.id.siv_visit_time:
                // The picker gets the row's content view; validateForm later reads the visit time
                // back from this row's text, not from a field.
                FollowUpUtils.showDatePickDialog(this, sivVisitTime.getContentView());
                break;
            case R.id.siv_bad_effect:
                showBadEffectDialog();
                break;
            case R.id.siv_complication:
                showComplicationDialog();
                break;
            case R.id.siv_stop_date:
                FollowUpUtils.showDatePickDialog(this, sivStopDate.getContentView());
                break;
            case R.id.siv_stop_treatment:
                showStopTreatmentDialog();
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
                showDosageFormDialog();
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView());
                break;
        }
    }

    private void showGuardianDialog() {
        // map2List turns the option map into the list the dialog shows; the stored position is
        // later decoded against a list built the same way, so both must come from the same
        // TuberculosisUtils method.
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getGuardianType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_guardian))
                .items(list)
                .itemsCallbackSingleChoice(guardianIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int
                            position, CharSequence text) {
                        // Storing the position lets the next opening of the dialog preselect it.
                        guardianIndex = position;
                        sivGuardian.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showVisitTypeDialog() {
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getVisitType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_visit_type))
                .items(list)
                .itemsCallbackSingleChoice(visitTypeIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int
                            position, CharSequence text) {
                        visitTypeIndex = position;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Reusing one instance keeps the checked boxes between openings without rebuilding from
     * symptomSelection.
     */
    private void showSymptomDialog() {
        // The dialog is built once and reused so it keeps its checked items
        if (symptomDialog == null) {
            List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getSymptomType());
            symptomDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.followup_t_symptom))
                    .items(list)
                    .alwaysCallMultiChoiceCallback()
                    .itemsCallbackMultiChoice(symptomSelection, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which,
                                                   CharSequence[] text) {
                            // Example: with 7 boxes checked, checking an eighth gives which.length
                            // 8, so the toast shows, false is returned, the new box stays
                            // unchecked and symptomSelection keeps the previous 7.
                            boolean valid = which.length <= 7;
                            if (!valid) {
                                ToastUtil.show("最多可以选择7个选项");
                            } else {
                                // Only accepted selections are stored, so symptomSelection never
                                // holds more than 7 positions.
                                symptomSelection = which;
                                // The joined labels are for display only; the submitted value is
                                // rebuilt from positions in buildSymptomJson.
                                sivVisitSymptom.setContentText(
                                        StringUtil.join(text, "、"));
                            }
                            return valid;
                        }
                    })
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();
    }

    private void showDrugUsageDialog() {
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getMedicineUsagesType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_usages))
                .items(list)
                .itemsCallbackSingleChoice(usagesIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int
                            position, CharSequence text) {
                        usagesIndex = position;
                        sivDrugUsage.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Rebuilt on each tap and seeded with dosageFormSelection, so the last accepted checks are
     * restored.
     */
    private void showDosageFormDialog() {
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getMedicineDosageType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_dosage_form))
                .items(list)
                .itemsCallbackMultiChoice(dosageFormSelection, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which,
                                               CharSequence[] text) {
                        // Same limit scheme as symptoms, capped at 4; a fifth check is refused and
                        // the stored array is left as it was.
                        boolean valid = which.length <= 4;
                        if (!valid) {
                            ToastUtil.show("最多可以选择4个选项");
                        } else {
                            dosageFormSelection = which;
                            sivDosageForm.setContentText(
                                    StringUtil.join(text, "、"));
                        }
                        return valid;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    private void showBadEffectDialog() {
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_bad_effect))
                .items(list)
                .itemsCallbackSingleChoice(badEffectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int
                            position, CharSequence text) {
                        // The index is what buildBadEffectJson decodes; the row text is only what
                        // the user sees.
                        badEffectIndex = position;
                        sivBadEffect.setContentText(text.toString());

                        // Only the second option asks for a description
                        if (position == 1) {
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

    private void showComplicationDialog() {
        // The option list here and the decoding in buildComplicationJson both use
        // getBadEffectType, so positions and keys line up.
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_complication))
                .items(list)
                .itemsCallbackSingleChoice(complicationIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position,
                                               CharSequence text) {
                        complicationIndex = position;
                        sivComplication.setContentText(text.toString());

                        // Only the second option asks for a description
                        if (position == 1) {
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

    private void showStopTreatmentDialog() {
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getStopTreatmentType());
        new MaterialDialog.Builder(this)
                .title(getString(R.string.followup_t_stop_treatment))
                .items(list)
                .itemsCallbackSingleChoice(stopTreatmentIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int
                            position, CharSequence text) {
                        // Stored so the dialog can preselect the same option when reopened.
                        stopTreatmentIndex = position;
                        sivStopTreatment.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Turns the checked symptom positions into keys and pairs them with the free text. Example: if
     * positions 0 and 2 are checked and the list holds keys k0, k1, k2, select becomes "k0,k2" and
     * the result is a JSON object with "select" as "k0,k2" and "other" as the typed text.
     */
    private String buildSymptomJson() {
        // The list is rebuilt here and relies on map2List giving the same order as when the dialog
        // was built, since positions index into it.
        List<DialogItem> list = FollowUpUtils.map2List(TuberculosisUtils.getSymptomType());
        List<String> keys = new ArrayList<>();
        // An empty selection leaves keys empty, so select is whatever StringUtil.join yields for
        // no items.
        for (int i : symptomSelection) {
            keys.add(list.get(i).getKey());
        }
        String select = StringUtil.join(
                keys, ",");
        // nullToEmpty keeps the JSON value a string even when the row has no text.
        String other = StringUtil.nullToEmpty(sevSymptomOther.getContentText());
        Map<String, String> map = new HashMap<>(2);
        map.put("select", select);
        map.put("other", other);

        return JsonUtil.toJson(map);
    }

    /**
     * Same two-entry JSON shape as symptoms, but the free text goes under "content" and the choice
     * is a single key decoded from badEffectIndex.
     */
    private String buildBadEffectJson() {
        String select = FollowUpUtils.getSingleChoiceKey(badEffectIndex,
                FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType()));
        String content = StringUtil.nullToEmpty(sevBadEffect.getContentText());
        Map<String, String> map = new HashMap<>(2);
        map.put("select", select);
        map.put("content", content);

        return JsonUtil.toJson(map);
    }

    /**
     * Built the same way as the bad effect JSON, from complicationIndex and the complication
     * description row.
     */
    private String buildComplicationJson() {
        String select = FollowUpUtils.getSingleChoiceKey(complicationIndex,
                FollowUpUtils.map2List(TuberculosisUtils.getBadEffectType()));
        String content = StringUtil.nullToEmpty(sevComplication.getContentText());
        Map<String, String> map = new HashMap<>(2);
        map.put("select", select);
        map.put("content", content);
        return JsonUtil.toJson(map);
    }

    /**
     * Copies every input into the bean before checking anything, so the bean is updated even when
     * validation fails; only visit time and treatment month are required.
     */
    private boolean validateForm() {
        bean.setVisitTime(sivVisitTime.getContentText());
        bean.setTreatMonth(sevTreatMonth.getContentText());
        bean.setGuardian(FollowUpUtils.getSingleChoiceKey(guardianIndex,
                FollowUpUtils.map2List(TuberculosisUtils.getGuardianType())));
        bean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitTypeIndex,
                FollowUpUtils.map2List(TuberculosisUtils.getVisitType())));
        bean.setSymptom(buildSymptomJson());
        // Two boxes are joined with a slash; for example "10" and "5" give "10/5", and two empty
        // boxes give "/".
        bean.setSmoking(etSmoking1.getText() + "/" + etSmoking2.getText());
        bean.setDrinking(etDrinking1.getText() + "/" + etDrinking2.getText());
        bean.setChemotherapy(sevChemotherapy.getContentText());
        bean.setUsages(FollowUpUtils.getSingleChoiceKey(usagesIndex,
                FollowUpUtils.map2List(TuberculosisUtils.getMedicineUsagesType())));
        // Dosage form is sent from the raw selected positions via array2StringIdMinus with a comma
        // separator, unlike symptoms, which are mapped to keys first.
        bean.setDosageForm(FollowUpUtils.array2StringIdMinus(
                dosageFormSelection, ","));
        bean.setForgetMedicineTime(sevForgetMedicineTime.getContentText());
        bean.setBadEffect(buildBadEffectJson());
        bean.setComplication(buildComplicationJson());
        bean.setReferralInstitution(sevReferralInstitution.getContentText());
        bean.setReferralReason(sevReferralReason.getContentText());
        bean.setReferralResult(sevReferralResult.getContentText());
        bean.setTreatmentSuggestion(sevTreatmentSuggestion.getContentText());
        bean.setNextVisitTime(sivNextVisitTime.getContentText());
        bean.setDoctorName(sevDoctorName.getContentText());

        // Checks run after the copy and stop at the first missing field, showing one toast at a
        // time.
        if (TextUtils.isEmpty(bean.getVisitTime())) {
            ToastUtil.show("请选择随访时间");
            return false;
        }

        // The treatment month is free text here, so any non-empty value passes.
        if (TextUtils.isEmpty(bean.getTreatMonth())) {
            ToastUtil.show("请输入治疗月序");
            return false;
        }

        // All other fields may be empty or unselected and are still sent.
        return true;
    }

    private void submitFollowup() {
        // Every value comes from the bean as last filled by validateForm, so this must only run
        // right after it succeeds.
        Map<String, String> params = new HashMap<>(30);
        // The contract id is the one copied from the intent in initData and is not editable on
        // this screen.
        params.put("contractId", bean.getContractId());
        params.put("visitTime", bean.getVisitTime());
        params.put("treatMonth", bean.getTreatMonth());
        params.put("guardian", bean.getGuardian());
        params.put("visitType", bean.getVisitType());
        params.put("symptom", bean.getSymptom());
        params.put("smoking", bean.getSmoking());
        params.put("drinking", bean.getDrinking());
        params.put("chemotherapy", bean.getChemotherapy());
        params.put("usages", bean.getUsages());
        params.put("dosageForm", bean.getDosageForm());
        params.put("forgetMedicineTime", bean.getForgetMedicineTime());
        params.put("badEffect", bean.getBadEffect());
        params.put("complication", bean.getComplication());
        params.put("referralInstitution", bean.getReferralInstitution());
        params.put("referralReason", bean.getReferralReason());
        params.put("referralResult", bean.getReferralResult());
        params.put("treatmentSuggestion", bean.getTreatmentSuggestion());
        params.put("nextVisitTime", bean.getNextVisitTime());
        params.put("doctorName", bean.getDoctorName());
        params.put("key_followup_id", "800");
        // The villager's name is sent alongside the fixed id value under its own key.
        params.put("key_followup_info", bean.getName());

        // The call is registered through addCall and the callback is built with this activity as
        // its context.
        addCall(FollowupServiceManager.addTuberculosis(
                params,
                new MyResponseCallback<MyHttpResult>(this) {
                    @Override
                    public void onSuccessResult(MyHttpResult data) {
                        handleResult(data);
                    }

                    public void handleResult(MyHttpResult data) {
                        // On success the toast is shown, then the event is posted, then the screen
                        // closes.
                        ToastUtil.showSuccess("随访添加成功");
                        // Posting before finish lets any subscriber that listens for RefreshEvent
                        // reload its data for the new record.
                        EventBus.getDefault().post(new RefreshEvent());
                        finish();
                    }

                    @Override
                    public void onError(TxException e) {
                    }
                }));
    }

}
