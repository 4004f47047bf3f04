/*
 * Collects one blood-sugar follow-up record for a villager and posts it as a flat string map. The
 * launching intent supplies the patient identity, and the dialog handlers store each choice as a
 * list position in an index field. checkForm copies every widget and index into followupBean
 * before validating, so uploadFollowup must only run after checkForm has returned true. Sugar and
 * pressure readings are not typed in: the UploadPresenter holds the device state and values, calls
 * back into setSugarState and setPressureState to redraw those two fields, and checkForm reads its
 * sugarValue, highValue and lowValue. Device lists reach the open screen through the static
 * listener that dispatchDevices uses.
 */
package com.soltebex.villagedoctor.module.followup.activity.blood;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.ObjectRegistry;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.util.UrlUtils;
import com.soltebex.txutils_ui.setting.SettingEditView;
import com.soltebex.txutils_ui.setting.SettingItemView;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseMvpTitleActivity;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.login.model.User;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 血糖随访
 */

public class BsFollowupActivity extends BaseMvpTitleActivity implements BindDeviceActivity.bindListInterface, UploadContract.IUploadView {

    /**
     * Static so that dispatchDevices can reach the screen without holding an instance. It holds at
     * most one activity, the one whose initViews ran last, and onDestroy sets it back to null.
     */
    private static BindDeviceActivity.bindListInterface deviceListener;

    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_visit_symptom)
    SettingItemView sivVisitSymptom;
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.siv_sugar)
    SettingItemView sivSugar;
    @BindView(R.id.siv_pressure)
    SettingItemView sivPressure;
    @BindView(R.id.et_weight_1)
    EditText etWeight1;
    @BindView(R.id.et_weight_2)
    EditText etWeight2;
    @BindView(R.id.et_height_1)
    EditText etHeight1;
    @BindView(R.id.et_body_mass_1)
    EditText etBodyMass1;
    @BindView(R.id.et_body_mass_2)
    EditText etBodyMass2;
    @BindView(R.id.siv_pulse)
    SettingItemView sivPulse;
    @BindView(R.id.siv_pulse_sub)
    SettingItemView sivPulseSub;
    @BindView(R.id.et_daily_drinking1)
    EditText sevDailyDrinking1;
    @BindView(R.id.et_sport_count1)
    EditText sevSportCount1;
    @BindView(R.id.et_sport_time1)
    EditText sevSportTime1;
    @BindView(R.id.et_staple_food1)
    EditText sevStapleFood1;
    @BindView(R.id.siv_psychology)
    SettingItemView sivPsychology;
    @BindView(R.id.siv_doctor_compliance)
    SettingItemView sivDoctorCompliance;
    @BindView(R.id.et_staple_food2)
    EditText sevStapleFood2;
    @BindView(R.id.sev_other_sign)
    SettingEditView sevOtherSign;
    @BindView(R.id.et_daily_smoking1)
    EditText sevDailySmoking1;
    @BindView(R.id.et_sport_count2)
    EditText sevSportCount2;
    @BindView(R.id.et_sport_time2)
    EditText sevSportTime2;
    @BindView(R.id.et_daily_drinking2)
    EditText sevDailyDrinking2;
    @BindView(R.id.et_daily_smoking2)
    EditText sevDailySmoking2;
    @BindView(R.id.sev_examination)
    SettingEditView sevExamination;
    @BindView(R.id.sev_examination_desc)
    SettingEditView sevExaminationDesc;
    @BindView(R.id.siv_examination_date)
    SettingItemView sivExaminationDate;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sev_medicine1)
    SettingEditView sevMedicine1;
    @BindView(R.id.et_medicine_count1)
    EditText sevMedicineCount1;
    @BindView(R.id.et_medicine_num1)
    EditText sevMedicineNum1;
    @BindView(R.id.sev_medicine2)
    SettingEditView sevMedicine2;
    @BindView(R.id.et_medicine_count2)
    EditText sevMedicineCount2;
    @BindView(R.id.et_medicine_num2)
    EditText sevMedicineNum2;
    @BindView(R.id.sev_medicine3)
    SettingEditView sevMedicine3;
    @BindView(R.id.et_medicine_count3)
    EditText sevMedicineCount3;
    @BindView(R.id.et_medicine_num3)
    EditText sevMedicineNum3;
    @BindView(R.id.sev_insulin)
    SettingEditView sevInsulin;
    @BindView(R.id.sev_insulin_usage)
    SettingEditView sevInsulinUsage;
    @BindView(R.id.siv_medicine_compliance)
    SettingItemView sivMedicineCompliance;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.sev_bad_effect_info)
    SettingEditView sevBadEffectInfo;
    @BindView(R.id.siv_glucopenia_effect)
    SettingItemView sivGlucopeniaEffect;
    @BindView(R.id.siv_visit_category)
    SettingItemView sivVisitCategory;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;

    /**
     * initData sets the identity fields from the intent. Every other field is set in checkForm and
     * read in uploadFollowup, and the values stay between upload attempts, so each check
     * overwrites only the fields it sets again.
     */
    private BsFollowupBean followupBean = new BsFollowupBean();

    /**
     * Each index is a position in the matching item list, with -1 meaning nothing has been picked.
     * It preselects that row when the dialog reopens, and checkForm turns it into the submitted
     * key through getSingleChoiceKey.
     */
    private int visitTypeIndex = -1;
    /**
     * Positions of the ticked symptom rows. It stays empty until the first accepted change,
     * preselects the multi-choice dialog and feeds buildSymptomJson.
     */
    private Integer[] selectedSymptoms = {};
    private int pulseIndex = -1;
    private int pulseSubIndex = -1;
    private int psychologyIndex = -1;
    private int doctorComplianceIndex = -1;
    private int medicineComplianceIndex = -1;
    private int badEffectIndex = -1;
    private int glucopeniaIndex = -1;
    private int visitCategoryIndex = -1;

    /**
     * Built in initData from the BloodUtils maps. Each list is both the item source for its dialog
     * and the table getSingleChoiceKey uses to turn an index into a key.
     */
    private List<DialogItem> visitTypeItems;
    private List<DialogItem> psychologyItems;
    private List<DialogItem> doctorComplianceItems;
    private List<DialogItem> medicineComplianceItems;
    private List<DialogItem> badEffectItems;
    private List<DialogItem> symptomItems;
    private List<DialogItem> pulseItems;
    private List<DialogItem> pulseSubItems;
    private List<DialogItem> glucopeniaItems;
    private List<DialogItem> visitCategoryItems;

    @Override
    protected BasePresenter createPresenter() {
        // Every presenter call in this class casts to UploadPresenter, so an override of
        // createBindDevicePresenter must keep returning that type.
        return createBindDevicePresenter();
    }

    public static void start(Context context, VillagerFollowupBean bean) {
        // The extra key must stay "bean" because initData reads the same key back with
        // getParcelableExtra.
        context.startActivity(new Intent(context, BsFollowupActivity.class)
                .putExtra("bean", bean));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_blood_sugar);
    }

    /**
     * The presenter receives this activity, which implements UploadContract.IUploadView. Every
     * cast of mPresenter in this class relies on the object created here.
     */
    protected UploadPresenter createBindDevicePresenter() {
        return new UploadPresenter(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        // The title bar's right-hand text serves as the submit button.
        getRightTextView().setText(getString(R.string.followup_upload));
        getRightTextView().setVisibility(View.VISIBLE);
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap cannot start two uploads of the same data. The keyboard is hidden first, then
        // checkForm fills and validates the bean, and only a true result sends it.
        addDisposable(RxView.clicks(getRightTextView()).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Consumer<Object>) o -> {
            hideKeyboard();
            if (checkForm()) {
                uploadFollowup();
            }
        }));
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // while any touch on it hides the keyboard.
                return false;
            }
        });
        // Both BMI fields use the single height field etHeight1, each paired with a different
        // weight field. Editing the height therefore refreshes both etBodyMass1 and etBodyMass2,
        // while each weight field refreshes only its own BMI.
        bindBodyMassCalculation(etWeight1, etHeight1, etBodyMass1);
        bindBodyMassCalculation(etWeight2, etHeight1, etBodyMass2);
        // Registered before requestAllDevices, so devices dispatched during setup already reach this
        // instance.
        deviceListener = this;
        ((UploadPresenter) mPresenter).requestAllDevices();
        // The two reading fields respond to clicks instead of taking typed text. A tap on the
        // value passes the current device state and a type tag to setStateClick, and a tap on the
        // arrow opens the presenter's pop-up for that reading.
        sivSugar.setContentViewClickNotEdit();
        sivPressure.setContentViewClickNotEdit();
        // The lambda reads the state from the presenter at tap time rather than capturing it here,
        // so it sees the last value stored by setSugarState or setPressureState.
        sivSugar.getContentView().setOnClickListener(v -> ((UploadPresenter) mPresenter)
                .setStateClick(((UploadPresenter) mPresenter).sugarState, "SUGAR"));
        sivPressure.getContentView().setOnClickListener(v -> ((UploadPresenter) mPresenter)
                .setStateClick(((UploadPresenter) mPresenter).pressureState, "PRESSURE"));
        sivSugar.getIvArrowForward().setOnClickListener(v -> ((UploadPresenter) mPresenter).showSugarPop());
        sivPressure.getIvArrowForward().setOnClickListener(v -> ((UploadPresenter) mPresenter).showPressurePop(false));
    }

    @Override
    public void initData() {
        VillagerFollowupBean bean = getIntent().getParcelableExtra("bean");
        // Without a bean there is no contract id to upload against, so the screen closes and the
        // return skips the rest of the setup. The item lists then stay null.
        if (bean == null) {
            finish();
            return;
        }
        followupBean.setContractId(bean.getContractId());
        followupBean.setNumber(bean.getNumber());
        followupBean.setName(bean.getName());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // The visit date defaults to the current date from DateUtils, so the date that checkForm
        // requires is already filled.
        sivVisitTime.setContentText(DateUtils.getCurrentDate());
        // The signed-in user is looked up in the shared ObjectRegistry. When no user is
        // registered, the doctor-name field is left as it is.
        User user = ObjectRegistry.getInstance().get(User.class);
        if (user != null) sevDoctorName.setContentText(user.getName());
        // The -1 index fields and the dialogs refer to positions in these lists, so the lists keep
        // the order BloodUtils returns.
        visitTypeItems = FollowUpUtils.map2List(BloodUtils.getVisitType());
        psychologyItems = FollowUpUtils.map2List(BloodUtils.getPsychology());
        doctorComplianceItems = FollowUpUtils.map2List(BloodUtils.getDoctorCompliance());
        medicineComplianceItems = FollowUpUtils.map2List(BloodUtils.getMedicineCompliance());
        visitCategoryItems = FollowUpUtils.map2List(BloodUtils.getVisitCategory());
        badEffectItems = FollowUpUtils.map2List(BloodUtils.getBadEffect());
        symptomItems = FollowUpUtils.map2List(BloodUtils.getSymptomBS());
        pulseItems = FollowUpUtils.map2List(BloodUtils.getPulse());
        pulseSubItems = FollowUpUtils.map2List(BloodUtils.getPulseSub());
        glucopeniaItems = FollowUpUtils.map2List(BloodUtils.getGlucopeniaEffect());
    }

    /**
     * Adds one watcher to each of the two fields. Whichever field changes, the BMI is recomputed
     * by FollowUpUtils.getBmi from the current trimmed text of both fields and written into
     * etBodyMass. No watcher sits on the BMI field itself, so writing it triggers no further
     * recalculation.
     */
    private void bindBodyMassCalculation(EditText etWeight, EditText etHeight, EditText etBodyMass) {
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers pass height first and weight second. The text being edited comes
                // from the Editable s, and the other value is read from its EditText.
                String bodyMass = FollowUpUtils.getBmi(etHeight.getText().toString().trim(), s.toString().trim());
                etBodyMass.setText(bodyMass);
            }
        });
        etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String bodyMass = FollowUpUtils.getBmi(s.toString().trim(), etWeight.getText().toString().trim());
                etBodyMass.setText(bodyMass);
            }
        });
    }

    /**
     * One ButterKnife handler serves all thirteen tappable rows. Each id has its own case, which
     * opens either a list dialog or a date picker that writes into that row's content view.
     */
    @OnClick({R.id.siv_visit_type, R.id.siv_visit_symptom, R.id.siv_visit_time, R.id.siv_pulse, R.id.siv_pulse_sub,
            R.id.siv_psychology, R.id.siv_doctor_compliance, R.id.siv_examination_date, R.id.siv_medicine_compliance,
            R.id.siv_bad_effect, R.id.siv_glucopenia_effect, R.id.siv_visit_category, R.id.siv_next_visit_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_visit_time:
                // The two boolean flags differ between the visit date (true, false) and the next
                // visit date (false, true). Their meaning lives in
                // FollowUpUtils.showDatePickDialog, and the examination date uses the overload
                // that takes no flags.
                FollowUpUtils.showDatePickDialog(this, sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_visit_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_psychology:
                showPsychologyDialog();
                break;
            case R.id.siv_doctor_compliance:
                showDoctorComplianceDialog();
                break;
            case R.id.siv_examination_date:
                FollowUpUtils.showDatePickDialog(this, sivExaminationDate.getContentView());
                break;
            case R.id.siv_medicine_compliance:
                showMedicineComplianceDialog();
                break;
            case R.id.siv_bad_effect:
                showBadEffectDialog();
                break;
            case R.id.siv_glucopenia_effect:
                showGlucopeniaDialog();
                break;
            case R.id.siv_visit_category:
                showVisitCategoryDialog();
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getContentView(), false, true);
                break;
            case R.id.siv_pulse:
                showPulseDialog();
                break;
            case R.id.siv_pulse_sub:
                showPulseSubDialog();
                break;
        }
    }

    /**
     * Every single-choice dialog below follows this pattern. The stored index preselects the
     * earlier pick, and a selection saves both the new index and the row label shown in the field.
     * The key is only looked up later, in checkForm.
     */
    private void showVisitTypeDialog() {
        new MaterialDialog.Builder(this).title("随访方式")
                .items(visitTypeItems)
                .itemsCallbackSingleChoice(visitTypeIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        visitTypeIndex = which;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * alwaysCallMultiChoiceCallback makes onSelection run on every tick and untick, not only on
     * confirm, so each change is checked as it happens. Returning false refuses that change and
     * keeps the previous ticks.
     */
    private void showSymptomDialog() {
        new MaterialDialog.Builder(this).title("症状")
                .items(symptomItems)
                .itemsCallbackMultiChoice(selectedSymptoms, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // A ninth tick is refused with a toast, so at most 8 positions are ever
                        // stored in selectedSymptoms.
                        if (which.length > 8) {
                            ToastUtils.show("最多可以选择8个选项");
                            return false;
                        }
                        // Refuses any change that would combine the first row with another row.
                        // For example, ticking row 3 while row 0 is ticked gives [0, 3], which is
                        // rejected.
                        if (hasInvalidSymptomSelection(which)) {
                            return false;
                        }
                        selectedSymptoms = which;
                        // When only the first row is ticked, the free-text field is emptied and
                        // hidden so its text is not sent as "other". Any other result, including
                        // no ticks at all, shows the field.
                        if (which.length == 1 && which[0] == 0) {
                            sevSymptomOther.setContentText("");
                            sevSymptomOther.setVisibility(View.GONE);
                        } else sevSymptomOther.setVisibility(View.VISIBLE);
                        // The row labels are joined with "、" for display, so two labels A and B
                        // show as "A、B".
                        sivVisitSymptom.setContentText(UrlUtils.join(text, "、"));
                        return true;
                    }
                })
                .alwaysCallMultiChoiceCallback().positiveText("确定").show();
    }

    // The first option cannot be combined with any other option
    private boolean hasInvalidSymptomSelection(Integer[] which) {
        // Returns true as soon as index 0 appears in an array of more than one element. For
        // example, [0], [] and [2, 5] give false, while [4, 0] gives true.
        for (int i = 0; i < which.length; i++) {
            if (which[i] == 0) {
                if (which.length > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both branches clear the detail label, so the earlier detail text is never sent with a newly
     * chosen main row unless it is picked again. Choosing row 0 also resets pulseSubIndex to 0, so
     * the detail dialog opens on its first row. Other rows keep the old detail index.
     */
    private void showPulseDialog() {
        new MaterialDialog.Builder(this).title("足背动脉搏动")
                .items(pulseItems)
                .itemsCallbackSingleChoice(pulseIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        pulseIndex = which;
                        sivPulse.setContentText(text.toString());
                        if (which == 0) {
                            sivPulseSub.setContentText("");
                            pulseSubIndex = 0;
                        } else sivPulseSub.setContentText("");
                        return false;
                    }
                })
                .show();
    }

    /**
     * buildPulseJson sends the chosen label, not a key, as "content". pulseSubIndex only
     * preselects the row when the dialog reopens.
     */
    private void showPulseSubDialog() {
        new MaterialDialog.Builder(this).title("足背动脉搏动")
                .items(pulseSubItems)
                .itemsCallbackSingleChoice(pulseSubIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        pulseSubIndex = which;
                        sivPulseSub.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showPsychologyDialog() {
        new MaterialDialog.Builder(this).title("心理调整")
                .items(psychologyItems)
                .itemsCallbackSingleChoice(psychologyIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        psychologyIndex = which;
                        sivPsychology.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showDoctorComplianceDialog() {
        new MaterialDialog.Builder(this).title("遵医行为")
                .items(doctorComplianceItems)
                .itemsCallbackSingleChoice(doctorComplianceIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        doctorComplianceIndex = which;
                        sivDoctorCompliance.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showMedicineComplianceDialog() {
        new MaterialDialog.Builder(this).title("服药依从性")
                .items(medicineComplianceItems)
                .itemsCallbackSingleChoice(medicineComplianceIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        medicineComplianceIndex = which;
                        sivMedicineCompliance.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Row 1 reveals the detail text field and every other row hides it. Both paths clear the text,
     * so a description typed before switching rows is removed.
     */
    private void showBadEffectDialog() {
        new MaterialDialog.Builder(this).title("药物不良反应")
                .items(badEffectItems)
                .itemsCallbackSingleChoice(badEffectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        badEffectIndex = which;
                        sivBadEffect.setContentText(text.toString());
                        if (which == 1) {
                            sevBadEffectInfo.setVisibility(View.VISIBLE);
                            sevBadEffectInfo.setContentText("");
                        } else {
                            sevBadEffectInfo.setVisibility(View.GONE);
                            sevBadEffectInfo.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    private void showGlucopeniaDialog() {
        new MaterialDialog.Builder(this).title("低血糖反应")
                .items(glucopeniaItems)
                .itemsCallbackSingleChoice(glucopeniaIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        glucopeniaIndex = which;
                        sivGlucopeniaEffect.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showVisitCategoryDialog() {
        new MaterialDialog.Builder(this).title("随访分类")
                .items(visitCategoryItems)
                .itemsCallbackSingleChoice(visitCategoryIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        visitCategoryIndex = which;
                        sivVisitCategory.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * FollowUpUtils.array2StringIdMinus turns the ticked positions into a string joined with ",".
     * Only a non-null result produces the JSON object with "select" and "other". Otherwise the
     * symptom field is null.
     */
    private String buildSymptomJson() {
        Map<String, String> map = new HashMap<>(2);
        String select = FollowUpUtils.array2StringIdMinus(selectedSymptoms, ",");
        if (select != null) {
            map.put("select", select);
            map.put("other", sevSymptomOther.getContentText());
            return JsonUtils.toJson(map);
        }
        return null;
    }

    /**
     * When a main pulse row resolves to a key, this gives an object with that key under "select"
     * and the detail label under "content". "content" is dropped only if the label is null. When
     * getSingleChoiceKey yields null, the pulse field is null.
     */
    private String buildPulseJson() {
        String select = FollowUpUtils.getSingleChoiceKey(pulseIndex, pulseItems);
        String content = sivPulseSub.getContentText();
        if (select != null) {
            Map<String, String> map = new HashMap<>(2);
            map.put("select", select);
            if (content != null) {
                map.put("content", content);
            }
            return JsonUtils.toJson(map);
        }
        return null;
    }

    /**
     * Always produces two entries, in fixed order: the first from the count1/time1 pair and the
     * second from count2/time2, each with "count" and "minute". Empty inputs go in as empty
     * strings, so the array length never changes.
     */
    private String buildSportJson() {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>(2);
        map1.put("count", sevSportCount1.getText().toString());
        map1.put("minute", sevSportTime1.getText().toString());
        list.add(map1);

        Map<String, String> map2 = new HashMap<>(2);
        map2.put("count", sevSportCount2.getText().toString());
        map2.put("minute", sevSportTime2.getText().toString());
        list.add(map2);

        return JsonUtils.toJson(list);
    }

    /**
     * All three values are put into one object under "hemoglobin", "time" and "content" without
     * any check.
     */
    private String buildExaminationJson() {
        Map<String, String> map = new HashMap<>(3);
        map.put("hemoglobin", sevExamination.getContentText());
        map.put("time", sivExaminationDate.getContentText());
        map.put("content", sevExaminationDesc.getContentText());
        return JsonUtils.toJson(map);
    }

    /**
     * Same shape as buildPulseJson: the key for the bad-effect index plus the detail text as
     * "content". Because the detail field is cleared and hidden for every row except row 1, other
     * rows carry whatever the cleared field returns.
     */
    private String buildBadEffectJson() {
        String select = FollowUpUtils.getSingleChoiceKey(badEffectIndex, badEffectItems);
        String content = sevBadEffectInfo.getContentText();
        if (select != null) {
            Map<String, String> map = new HashMap<>(2);
            map.put("select", select);
            if (content != null) {
                map.put("content", content);
            }
            return JsonUtils.toJson(map);
        }
        return null;
    }

    /**
     * Produces a four-element array. The first three are drug rows with "name", "dosage" and
     * "content"; the last is the insulin row with only "type" and "dosage". The last element
     * differs in its keys and is identified only by its position, and all four are present even
     * when their inputs are empty.
     */
    private String buildMedicationJson() {
        List<Map<String, String>> list = new ArrayList<>();

        Map<String, String> map1 = new HashMap<>(3);
        map1.put("name", sevMedicine1.getContentText());
        map1.put("dosage", sevMedicineCount1.getText().toString());
        map1.put("content", sevMedicineNum1.getText().toString());
        list.add(map1);

        Map<String, String> map2 = new HashMap<>(3);
        map2.put("name", sevMedicine2.getContentText());
        map2.put("dosage", sevMedicineCount2.getText().toString());
        map2.put("content", sevMedicineNum2.getText().toString());
        list.add(map2);

        Map<String, String> map3 = new HashMap<>(3);
        map3.put("name", sevMedicine3.getContentText());
        map3.put("dosage", sevMedicineCount3.getText().toString());
        map3.put("content", sevMedicineNum3.getText().toString());
        list.add(map3);

        Map<String, String> map4 = new HashMap<>(2);
        map4.put("type", sevInsulin.getContentText());
        map4.put("dosage", sevInsulinUsage.getContentText());
        list.add(map4);

        return JsonUtils.toJson(list);
    }

    /**
     * Copies the whole form into followupBean before any validation, so a rejected attempt still
     * updates the bean. It then checks the required fields in this order: contract id, visit date,
     * visit type and fasting sugar. The first empty one is reported by a toast and makes the
     * method return false.
     */
    private boolean checkForm() {
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitTypeIndex, visitTypeItems));
        followupBean.setVisitTime(sivVisitTime.getContentText());
        // Sugar is copied only when the presenter holds a positive reading. Without one, the bean
        // keeps its current value, which is null on a first attempt, so the sugar check below
        // blocks the upload.
        if (((UploadPresenter) mPresenter).sugarValue > 0.0F) {
            followupBean.setFastingBloodSugar("" + ((UploadPresenter) mPresenter).sugarValue);
        }
        followupBean.setSymptom(buildSymptomJson());
        // Both pressure values are copied as text with no condition, so they are sent even when no
        // pressure reading was taken.
        followupBean.setSbpblood("" + ((UploadPresenter) mPresenter).highValue);
        followupBean.setDbpblood("" + ((UploadPresenter) mPresenter).lowValue);
        // Each pair of inputs is joined with "/". For example, weights 70 and 65 give "70/65", and
        // two empty fields give "/". BMI, smoking, drinking and staple food follow the same
        // pattern.
        followupBean.setWeight(etWeight1.getText().toString() + "/" + etWeight2.getText().toString());
        followupBean.setHeight(etHeight1.getText().toString());
        // The BMI text is sent as it stands and is not recalculated here, so whatever the watcher
        // or the user last left in the field is what goes out.
        followupBean.setBodyMassIndex(etBodyMass1.getText().toString() + "/" + etBodyMass2.getText().toString());
        followupBean.setPulse(buildPulseJson());
        followupBean.setOtherSign(sevOtherSign.getContentText());
        followupBean.setDailySmoking(sevDailySmoking1.getText().toString() + "/" + sevDailySmoking2.getText().toString());
        followupBean.setDailyDrinking(sevDailyDrinking1.getText().toString() + "/" + sevDailyDrinking2.getText().toString());
        followupBean.setSport(buildSportJson());
        followupBean.setStapleFood(sevStapleFood1.getText().toString() + "/" + sevStapleFood2.getText().toString());
        followupBean.setPsychology(FollowUpUtils.getSingleChoiceKey(psychologyIndex, psychologyItems));
        followupBean.setDoctorCompliance(FollowUpUtils.getSingleChoiceKey(doctorComplianceIndex, doctorComplianceItems));
        followupBean.setOtherExamination(buildExaminationJson());
        followupBean.setMedicineCompliance(FollowUpUtils.getSingleChoiceKey(medicineComplianceIndex, medicineComplianceItems));
        followupBean.setBadEffect(buildBadEffectJson());
        followupBean.setGlucopeniaEffect(FollowUpUtils.getSingleChoiceKey(glucopeniaIndex, glucopeniaItems));
        followupBean.setVisitCategory(FollowUpUtils.getSingleChoiceKey(visitCategoryIndex, visitCategoryItems));
        followupBean.setMedication(buildMedicationJson());
        followupBean.setReferralReason(sevReferralReason.getContentText());
        followupBean.setReferralInstitution(sevReferralInstitution.getContentText());
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevDoctorName.getContentText());
        // The contract id is set only from the intent bean in initData, so this check fails only
        // when that bean carried none.
        if (TextUtils.isEmpty(followupBean.getContractId())) {
            ToastUtils.show("患者签约ID为空");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getVisitTime())) {
            ToastUtils.show("请选择随访日期");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getVisitType())) {
            ToastUtils.show("请选择随访方式");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getFastingBloodSugar())) {
            ToastUtils.show("请输入空腹血糖值");
            return false;
        }
        return true;
    }

    /**
     * Puts each bean field under its request parameter name, 30 entries in all. The values are
     * taken as checkForm left them, so this call has to follow a successful checkForm.
     */
    private void uploadFollowup() {
        Map<String, String> map = new HashMap<>(30);
        map.put("contractId", followupBean.getContractId());
        map.put("visitTime", followupBean.getVisitTime());
        map.put("visitType", followupBean.getVisitType());
        map.put("fastingBloodSugar", followupBean.getFastingBloodSugar());
        map.put("symptom", followupBean.getSymptom());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());
        map.put("weight", followupBean.getWeight());
        map.put("height", followupBean.getHeight());
        map.put("bodyMassIndex", followupBean.getBodyMassIndex());
        map.put("pulse", followupBean.getPulse());
        map.put("otherSign", followupBean.getOtherSign());
        map.put("dailySmoking", followupBean.getDailySmoking());
        map.put("dailyDrinking", followupBean.getDailyDrinking());
        map.put("sport", followupBean.getSport());
        map.put("stapleFood", followupBean.getStapleFood());
        map.put("psychology", followupBean.getPsychology());
        map.put("doctorCompliance", followupBean.getDoctorCompliance());
        map.put("otherExamination", followupBean.getOtherExamination());
        map.put("medicineCompliance", followupBean.getMedicineCompliance());
        map.put("badEffect", followupBean.getBadEffect());
        map.put("glucopeniaEffect", followupBean.getGlucopeniaEffect());
        map.put("visitCategory", followupBean.getVisitCategory());
        map.put("medication", followupBean.getMedication());
        map.put("referralReason", followupBean.getReferralReason());
        map.put("referralInstitution", followupBean.getReferralInstitution());
        map.put("nextVisitTime", followupBean.getNextVisitTime());
        map.put("doctorName", followupBean.getDoctorName());
        // The patient name goes under "key_followup_info" and the fixed string "500" under
        // "key_followup_id", alongside the form fields.
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", 500 + "");
        // On success, onSuccessResult delegates to handleResult, which shows a toast and closes
        // the screen. The error callback leaves the activity open with the entered form.
        addCall(FollowupServiceManager.addBloodSugarFollowup(map, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult data) {
                handleResult(data);
            }

            public void handleResult(MyHttpResult result) {
                ToastUtils.showSuccess("随访添加成功");
                finish();
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    /**
     * Stores the state on the presenter first, because the tap handler set up in initViews passes
     * presenter.pressureState to setStateClick. It then redraws the field. Codes 1000, 1001 and
     * 1006 use setBlueClickState, codes 1002 to 1005 use setBlackUnClickState, and any other code
     * changes only the stored state.
     */
    @Override
    public void setPressureState(int state) {
        ((UploadPresenter) mPresenter).pressureState = state;
        EditText textView = sivPressure.getContentView();
        switch (state) {
            case 1000:
                ((UploadPresenter) mPresenter).setBlueClickState(textView, getString(R.string.blood_unbind_pressure));
                break;
            case 1001:
                ((UploadPresenter) mPresenter).setBlueClickState(textView, getString(R.string.blood_upload_pressure));
                break;
            case 1002:
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, getString(R.string.blood_scanning_pressure));
                break;
            case 1003:
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, getString(R.string.blood_connect_pressure));
                break;
            case 1004:
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, getString(R.string.blood_connected));
                break;
            // Code 1005 sets clickEnable and shows both values joined by " / ". For example,
            // highValue 120 and lowValue 80 show as "120 / 80".
            case 1005:
                ((UploadPresenter) mPresenter).clickEnable = true;
                String value2 = ((UploadPresenter) mPresenter).highValue + " / "
                        + ((UploadPresenter) mPresenter).lowValue;
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, value2);
                break;
            case 1006:
                ((UploadPresenter) mPresenter).setBlueClickState(textView, getString(R.string.blood_timeout));
                break;
        }
    }

    /**
     * Same order and code handling as setPressureState, but for the sugar field and
     * presenter.sugarState.
     */
    @Override
    public void setSugarState(int state) {
        ((UploadPresenter) mPresenter).sugarState = state;
        EditText textView = sivSugar.getContentView();
        switch (state) {
            case 1000:
                ((UploadPresenter) mPresenter).setBlueClickState(textView, getString(R.string.blood_unbind_sugar));
                break;
            case 1001:
                ((UploadPresenter) mPresenter).setBlueClickState(textView, getString(R.string.blood_upload_sugar));
                break;
            case 1002:
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, getString(R.string.blood_scanning_sugar));
                break;
            case 1003:
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, getString(R.string.blood_connect_sugar));
                break;
            case 1004:
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, getString(R.string.blood_connected));
                break;
            // Code 1005 shows sugarValue through string concatenation, so a value of 5.6 shows as
            // "5.6".
            case 1005:
                ((UploadPresenter) mPresenter).clickEnable = true;
                ((UploadPresenter) mPresenter).setBlackUnClickState(textView, "" + ((UploadPresenter) mPresenter).sugarValue);
                break;
            case 1006:
                ((UploadPresenter) mPresenter).setBlueClickState(textView, getString(R.string.blood_timeout));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((UploadPresenter) mPresenter).unRegisterReceiver();
    }

    @Override
    protected void onDestroy() {
        // Cleared before the presenter is torn down, so dispatchDevices stops forwarding to this
        // instance and the static field no longer references a destroyed activity.
        deviceListener = null;
        ((UploadPresenter) mPresenter).onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base handling, the result is passed to the presenter with its last two
        // arguments null.
        super.onActivityResult(requestCode, resultCode, data);
        ((UploadPresenter) mPresenter).onActivityResult(requestCode, resultCode, data, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_bs_add;
    }

    /**
     * The methods from here through upData have empty bodies, so anything reported through them
     * changes nothing on this screen. Only setSugarState, setPressureState and refreshDeviceList
     * act on what the presenter reports.
     */
    public void onLoadStart() {

    }

    public void onLoadSuccess() {

    }

    public void onLoadFailed() {

    }

    public void onLoadFinish() {

    }

    public void onDeviceStatus(int state) {

    }

    public void onDeviceError(String errorMsg) {

    }

    public void onDataEmpty() {

    }

    public void onDataMessage(String msg) {

    }

    public void onDataCount(int count) {

    }

    @Override
    public void setAvatarDrawable(String url) {
    }

    @Override
    public void setSugarGone() {
    }

    @Override
    public void setSugarTime(String time) {
    }

    @Override
    public void setPressureGone() {
    }

    @Override
    public void setEgcGone() {
    }

    @Override
    public void setEgcState(int state) {
    }

    @Override
    public void setBcGone() {
    }

    @Override
    public void setBcState(int state) {
    }

    @Override
    public void setisDiabetes(boolean isCheckable, boolean isChecked) {
    }

    @Override
    public void setisHypertension(boolean isCheckable, boolean isChecked) {
    }

    @Override
    public void addLable() {
    }

    @Override
    public void setAll(boolean ischcked, boolean isEnable) {
    }

    @Override
    public void setDataGone() {
    }

    @Override
    public void setfinish() {
    }

    @Override
    public void upData() {
    }

    /**
     * Reached from dispatchDevices through deviceListener. It hands the list straight back to the
     * presenter's refreshDeviceList.
     */
    @Override
    public void refreshDeviceList(List<DeviceBean> deviceBeanList) {
        ((UploadPresenter) mPresenter).refreshDeviceList(deviceBeanList);
    }

    // Forwards the devices to the open activity, if there is one
    public static void dispatchDevices(List<DeviceBean> deviceBeanList) {
        // The list is silently dropped when no screen is registered, for example before initViews
        // has run or after onDestroy.
        if (deviceListener != null) {
            deviceListener.refreshDeviceList(deviceBeanList);
        }
    }
}
