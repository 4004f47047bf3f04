/*
 * Shows and submits a blood-pressure follow-up form for one contracted patient, with blood
 * pressure and pulse read from a paired measuring device through an UploadPresenter. start()
 * passes the patient in the intent, initView() wires the upload button, BMI auto-calculation and
 * the device presenter, and initData() fills patient fields and the choice lists. Picker dialogs
 * store the chosen positions in index fields. On upload, fillAndValidate() copies every widget and
 * index into followupBean and checks the required fields, and only then does submitFollowup() turn
 * the bean into a parameter map and post it. Device state flows back through setPressureState(),
 * and the static deviceListener lets dispatchDevices() reach the live screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.util.UrlUtils;
import com.soltebex.txutils.widget.BounceScrollView;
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
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts both as the device-list receiver for BindDeviceActivity.bindListInterface and as the view
 * of UploadPresenter; every device callback is forwarded to or driven by the presenter held in
 * mPresenter.
 */
public class BpFollowupActivity extends BaseMvpTitleActivity implements BindDeviceActivity.bindListInterface, UploadContract.IUploadView {


    /**
     * Static so the static dispatchDevices() can reach the screen with no instance reference; it
     * is set in initView() and cleared in onDestroy(), so while no screen is alive, dispatched
     * device lists are dropped.
     */
    private static BindDeviceActivity.bindListInterface deviceListener;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;
    @BindView(R.id.siv_pressure)
    SettingItemView sivPressure;
    @BindView(R.id.siv_visit_symptom)
    SettingItemView sivVisitSymptom;
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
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
    @BindView(R.id.sev_heart_rate)
    SettingEditView sevHeartRate;
    @BindView(R.id.sev_other_sign)
    SettingEditView sevOtherSign;
    @BindView(R.id.et_daily_smoking1)
    EditText sevDailySmoking1;
    @BindView(R.id.et_daily_smoking2)
    EditText sevDailySmoking2;
    @BindView(R.id.et_daily_drinking1)
    EditText sevDailyDrinking1;
    @BindView(R.id.et_daily_drinking2)
    EditText sevDailyDrinking2;
    @BindView(R.id.et_sport_time1)
    EditText sevSportTime1;
    @BindView(R.id.et_sport_count1)
    EditText sevSportCount1;
    @BindView(R.id.et_sport_time2)
    EditText sevSportTime2;
    @BindView(R.id.et_sport_count2)
    EditText sevSportCount2;
    @BindView(R.id.siv_salt1)
    SettingItemView sivSalt1;
    @BindView(R.id.siv_salt2)
    SettingItemView sivSalt2;
    @BindView(R.id.siv_psychology)
    SettingItemView sivPsychology;
    @BindView(R.id.siv_doctor_compliance)
    SettingItemView sivDoctorCompliance;
    @BindView(R.id.sev_examination_other)
    SettingEditView sevExaminationOther;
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
    @BindView(R.id.sev_medicine4)
    SettingEditView sevMedicine4;
    @BindView(R.id.et_medicine_count4)
    EditText sevMedicineCount4;
    @BindView(R.id.et_medicine_num4)
    EditText sevMedicineNum4;
    @BindView(R.id.siv_medicine_compliance)
    SettingItemView sivMedicineCompliance;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.sev_bad_effect_info)
    SettingEditView sevBadEffectInfo;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_visit_category)
    SettingItemView sivVisitCategory;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;


    /**
     * Built once on first use and then reused, so the dialog itself keeps the checked items
     * between openings; symptomSelection is only read as the starting selection when it is built.
     */
    private MaterialDialog symptomDialog;
    /**
     * One bean for the life of the screen; each upload attempt overwrites its fields, while
     * contract id, number and name are set once in initData().
     */
    private BpFollowupBean followupBean = new BpFollowupBean();
    private List<DialogItem> visitTypeItems;
    private List<DialogItem> symptomItems;
    private List<DialogItem> saltItems;
    private List<DialogItem> psychologyItems;
    private List<DialogItem> doctorComplianceItems;
    private List<DialogItem> medicineComplianceItems;
    private List<DialogItem> badEffectItems;
    private List<DialogItem> visitCategoryItems;


    /**
     * Each index holds the position last picked in its single-choice dialog, with -1 for nothing
     * picked, and is passed back as the preselection when the dialog reopens.
     * FollowUpUtils.getSingleChoiceKey() turns it into the value sent to the server.
     */
    private int visitTypeIndex = -1;
    /**
     * Positions of the checked symptoms; empty until the user confirms a legal choice in the
     * symptom dialog.
     */
    private Integer[] symptomSelection = new Integer[]{};
    private int psychologyIndex = -1;
    private int salt1Index = -1;
    private int salt2Index = -1;
    private int doctorComplianceIndex = -1;
    private int medicineComplianceIndex = -1;
    private int badEffectIndex = -1;
    private int visitCategoryIndex = -1;


    /**
     * Every cast to UploadPresenter in this class relies on this returning
     * createDevicePresenter(). A presenter of another type would make those casts throw.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createDevicePresenter();
    }

    /**
     * The VillagerFollowupBean must be Parcelable, since initData() reads it back with
     * getParcelableExtra under the same "bean" key; without it the screen finishes at once.
     */
    public static void start(Context context, VillagerFollowupBean contract) {
        context.startActivity(new Intent(context, BpFollowupActivity.class).putExtra("bean", contract));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followup_bp_add;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.followup_blood_pressure);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The title bar's right text view is the upload button for the whole form.
        getRightTextView().setText(getString(R.string.followup_upload));
        getRightTextView().setVisibility(View.VISIBLE);

        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap yields a single validation and at most one request. The keyboard is hidden first so
        // the last typed value is committed before the fields are read.
        addDisposable(RxView.clicks(getRightTextView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            hideKeyboard();
            if (fillAndValidate()) {
                submitFollowup();
            }
        }));
        // Returning false lets the scroll view still handle the touch; the listener only hides the
        // keyboard as a side effect of scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        // Both BMI pairs share etHeight1, so etHeight1 gets two watchers and one height edit
        // refreshes both etBodyMass1 and etBodyMass2.
        linkBmiWatchers(etWeight1, etHeight1, etBodyMass1);
        linkBmiWatchers(etWeight2, etHeight1, etBodyMass2);


        // The static listener must point at this instance before requestAllDevices() runs, so that
        // devices passed to dispatchDevices during setup reach this screen and not an old one.
        deviceListener = this;
        ((UploadPresenter) mPresenter).requestAllDevices();

        // Tapping the reading field sends the stored pressureState to the presenter under the
        // "PRESSURE" tag, so what a tap does depends on the last state set through
        // setPressureState(); the arrow opens the presenter's pressure popup instead.
        sivPressure.setContentViewClickNotEdit();
        sivPressure.getContentView().setOnClickListener(v -> {
            ((UploadPresenter) mPresenter).setStateClick(((UploadPresenter) mPresenter).pressureState, "PRESSURE");
        });
        sivPressure.getIvArrowForward().setOnClickListener(v -> {
            ((UploadPresenter) mPresenter).showPressurePop(false);
        });


    }

    @Override
    public void initData() {
        // A missing extra ends the screen before any field is filled, so the rest of the form
        // never runs without a contract id.
        VillagerFollowupBean bean = getIntent().getParcelableExtra("bean");
        if (bean == null) {
            finish();
            return;
        }

        followupBean.setContractId(bean.getContractId());
        followupBean.setNumber(bean.getNumber());
        followupBean.setName(bean.getName());
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        // The visit date defaults to today and the doctor name to the logged-in user, when there
        // is one, so both are usually filled before the user touches them.
        sivVisitTime.setContentText(DateUtils.getCurrentDate());
        User user = TxUserManager.getInstance().getUser(User.class);
        if (user != null) {
            sevDoctorName.setContentText(user.getName());
        }


        // Each list comes from a map in BloodUtils, converted to DialogItem entries; their order
        // sets the positions stored in the index fields, so reordering a map changes which key an
        // index maps to.
        visitTypeItems = FollowUpUtils.map2List(BloodUtils.getVisitType());
        psychologyItems = FollowUpUtils.map2List(BloodUtils.getPsychology());
        doctorComplianceItems = FollowUpUtils.map2List(BloodUtils.getDoctorCompliance());
        medicineComplianceItems = FollowUpUtils.map2List(BloodUtils.getMedicineCompliance());

        visitCategoryItems = FollowUpUtils.map2List(BloodUtils.getVisitCategory());
        badEffectItems = FollowUpUtils.map2List(BloodUtils.getBadEffect());
        symptomItems = FollowUpUtils.map2List(BloodUtils.getSymptomBP());
        saltItems = FollowUpUtils.map2List(BloodUtils.getSalt());

    }


    /**
     * Recomputes the BMI text whenever either input changes, always reading the other field's
     * current text, so the order of entry does not matter. Both values are trimmed and handed to
     * FollowUpUtils.getBmi(), and whatever it returns is written to the BMI field.
     */
    private void linkBmiWatchers(EditText etWeight, EditText etHeight, EditText etBodyMass) {
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String height = etHeight.getText().toString().trim();
                String weight = s.toString().trim();
                String strBmi = FollowUpUtils.getBmi(height, weight);
                etBodyMass.setText(strBmi);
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
                String height = s.toString().trim();
                String weight = etWeight.getText().toString().trim();
                String strBmi = FollowUpUtils.getBmi(height, weight);
                etBodyMass.setText(strBmi);
            }
        });
    }


    /**
     * One handler serves every tappable row; the two date rows reuse the same picker with
     * different flag pairs, and every other row opens its own dialog.
     */
    @OnClick({R.id.siv_visit_type, R.id.siv_visit_time, R.id.siv_next_visit_time, R.id.siv_visit_symptom, R.id.siv_salt1, R.id.siv_salt2, R.id.siv_psychology, R.id.siv_doctor_compliance, R.id.siv_medicine_compliance, R.id.siv_bad_effect, R.id.siv_visit_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_visit_time:
                // The visit date is written straight into the row's content view, and
                // fillAndValidate() later reads it back from that same row.
                FollowUpUtils.showDatePickDialog(this, sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_visit_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_salt1:
                showSalt1Dialog();
                break;
            case R.id.siv_salt2:
                showSalt2Dialog();
                break;
            case R.id.siv_psychology:
                showPsychologyDialog();
                break;
            case R.id.siv_doctor_compliance:
                showDoctorComplianceDialog();
                break;
            case R.id.siv_medicine_compliance:
                showMedicineComplianceDialog();
                break;
            case R.id.siv_bad_effect:
                showBadEffectDialog();
                break;
            case R.id.siv_visit_category:
                showVisitCategoryDialog();
                break;
            case R.id.siv_next_visit_time:
                FollowUpUtils.showDatePickDialog(this, sivNextVisitTime.getEtContent(), false, true);
                break;
            default:
                break;

        }
    }

    /**
     * Each single-choice dialog below follows this shape: a new dialog is built on every opening,
     * preselected from its index field, and the pick is saved to the index and shown as the row's
     * text.
     */
    private void showVisitTypeDialog() {
        new MaterialDialog.Builder(this)
                .title("随访方式")
                .items(visitTypeItems)
                .itemsCallbackSingleChoice(visitTypeIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        visitTypeIndex = which;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showSymptomDialog() {
        if (symptomDialog == null) {
            symptomDialog = new MaterialDialog.Builder(this)
                    .title("症状")
                    .items(symptomItems)
                    .itemsCallbackMultiChoice(symptomSelection, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            boolean legal = true;
                            // More than 8 checked items is refused with a toast; for example,
                            // checking a ninth item gives which.length of 9, legal becomes false
                            // and that check is undone.
                            if (which.length > 8) {
                                legal = false;
                            }
                            if (!legal) {
                                ToastUtils.show("最多可以选择8个选项");
                            } else if (isNoneWithOthers(which)) {
                                legal = false;
                            } else {
                                // Only legal selections are saved. A selection of just position 0
                                // hides and empties the free-text field; any other legal selection
                                // shows it.
                                symptomSelection = which;
                                if (which.length == 1 && which[0] == 0) {
                                    sevSymptomOther.setContentText("");
                                    sevSymptomOther.setVisibility(View.GONE);
                                } else {
                                    sevSymptomOther.setVisibility(View.VISIBLE);
                                }
                                // The row shows the checked labels joined with the "、" separator,
                                // in the order the dialog reports them.
                                sivVisitSymptom.setContentText(UrlUtils.join(text, "、"));
                            }

                            return legal;
                        }
                    }).alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();
    }

    /**
     * True when position 0 is checked together with anything else. For example, [0, 3] gives true
     * and is refused, while [0] or [2, 5] gives false. Position 0 can only be picked on its own.
     */
    private boolean isNoneWithOthers(Integer[] which) {
        for (int i = 0; i < which.length; i++) {
            if (which[i] == 0 && which.length > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two salt rows use the same item list but separate indices and rows; they are joined as
     * "first/second" in fillAndValidate().
     */
    private void showSalt1Dialog() {
        new MaterialDialog.Builder(this)
                .title("摄盐情况")
                .items(saltItems)
                .itemsCallbackSingleChoice(salt1Index, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        salt1Index = which;
                        sivSalt1.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showSalt2Dialog() {
        new MaterialDialog.Builder(this)
                .title("摄盐情况")
                .items(saltItems)
                .itemsCallbackSingleChoice(salt2Index, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        salt2Index = which;
                        sivSalt2.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showPsychologyDialog() {
        new MaterialDialog.Builder(this)
                .title("心理调整")
                .items(psychologyItems)
                .itemsCallbackSingleChoice(psychologyIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        psychologyIndex = which;
                        sivPsychology.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showDoctorComplianceDialog() {
        new MaterialDialog.Builder(this)
                .title("遵医行为")
                .items(doctorComplianceItems)
                .itemsCallbackSingleChoice(doctorComplianceIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        doctorComplianceIndex = which;
                        sivDoctorCompliance.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showMedicineComplianceDialog() {
        new MaterialDialog.Builder(this)
                .title("服药依从性")
                .items(medicineComplianceItems)
                .itemsCallbackSingleChoice(medicineComplianceIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        medicineComplianceIndex = which;
                        sivMedicineCompliance.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Choosing the item at position 1 shows the detail field, and any other choice hides it; both
     * paths empty it, so detail text typed for an earlier choice is never carried into a new one.
     */
    private void showBadEffectDialog() {
        new MaterialDialog.Builder(this)
                .title("药物不良反应")
                .items(badEffectItems)
                .itemsCallbackSingleChoice(badEffectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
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

    private void showVisitCategoryDialog() {
        new MaterialDialog.Builder(this)
                .title("随访分类")
                .items(visitCategoryItems)
                .itemsCallbackSingleChoice(visitCategoryIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        visitCategoryIndex = which;
                        sivVisitCategory.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }


    /**
     * Returns null when the helper yields null for the current selection, so the symptom parameter
     * stays null; otherwise it gives a JSON object with the "select" string and the free text
     * under "other".
     */
    private String buildSymptomJson() {
        Map<String, String> symptomMap = new HashMap<>(2);
        String symptom = FollowUpUtils.array2StringIdMinus(symptomSelection, ",");
        if (symptom != null) {
            symptomMap.put("select", symptom);
            symptomMap.put("other", sevSymptomOther.getContentText());
            return JsonUtils.toJson(symptomMap);
        }
        return null;
    }

    private String buildBadEffectJson() {
        // The detail text is read before the check but used only when a choice exists; with no
        // choice the whole field becomes null and any detail text is ignored.
        String badEffect = FollowUpUtils.getSingleChoiceKey(badEffectIndex, badEffectItems);
        String badEffectContent = sevBadEffectInfo.getContentText();
        if (badEffect != null) {
            Map<String, String> badEffectMap = new HashMap<>(2);
            badEffectMap.put("select", badEffect);
            if (badEffectContent != null) {
                badEffectMap.put("content", badEffectContent);
            }
            return JsonUtils.toJson(badEffectMap);
        }
        return null;
    }

    /**
     * Always gives a two-element JSON array in fixed order, first and second row, even when the
     * fields are blank, so empty inputs are sent as empty strings, not left out.
     */
    private String buildSportJson() {
        List<Map<String, String>> sportList = new ArrayList<>();
        Map<String, String> sport1 = new HashMap<>(2);
        sport1.put("count", sevSportCount1.getText().toString());
        sport1.put("minute", sevSportTime1.getText().toString());
        sportList.add(sport1);

        Map<String, String> sport2 = new HashMap<>(2);
        sport2.put("count", sevSportCount2.getText().toString());
        sport2.put("minute", sevSportTime2.getText().toString());
        sportList.add(sport2);

        return JsonUtils.toJson(sportList);
    }

    /**
     * Always four entries in row order, each with name, dosage and content taken as typed; rows
     * the user left blank are still included with empty strings.
     */
    private String buildMedicationJson() {
        List<Map<String, String>> medicationList = new ArrayList<>();

        Map<String, String> medicationMap1 = new HashMap<>(3);
        medicationMap1.put("name", sevMedicine1.getContentText());
        medicationMap1.put("dosage", sevMedicineCount1.getText().toString());
        medicationMap1.put("content", sevMedicineNum1.getText().toString());
        medicationList.add(medicationMap1);

        Map<String, String> medicationMap2 = new HashMap<>(3);
        medicationMap2.put("name", sevMedicine2.getContentText());
        medicationMap2.put("dosage", sevMedicineCount2.getText().toString());
        medicationMap2.put("content", sevMedicineNum2.getText().toString());
        medicationList.add(medicationMap2);

        Map<String, String> medicationMap3 = new HashMap<>(3);
        medicationMap3.put("name", sevMedicine3.getContentText());
        medicationMap3.put("dosage", sevMedicineCount3.getText().toString());
        medicationMap3.put("content", sevMedicineNum3.getText().toString());
        medicationList.add(medicationMap3);

        Map<String, String> medicationMap4 = new HashMap<>(3);
        medicationMap4.put("name", sevMedicine4.getContentText());
        medicationMap4.put("dosage", sevMedicineCount4.getText().toString());
        medicationMap4.put("content", sevMedicineNum4.getText().toString());
        medicationList.add(medicationMap4);

        return JsonUtils.toJson(medicationList);
    }

    /**
     * Fills every bean field from the widgets first and validates afterwards, so the bean is fully
     * written even when a check fails. Checks run in a fixed order and the first failure shows a
     * toast and returns false, leaving later checks unrun.
     */
    private boolean fillAndValidate() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitTypeIndex, visitTypeItems));
        // The presenter holds the last device reading; a value of 0 or below counts as no reading,
        // so the field is not set and the required-field check below can then fail.
        if (((UploadPresenter) mPresenter).highValue > 0) {
            followupBean.setSbpblood(((UploadPresenter) mPresenter).highValue + "");
        }
        if (((UploadPresenter) mPresenter).lowValue > 0) {
            followupBean.setDbpblood(((UploadPresenter) mPresenter).lowValue + "");
        }

        followupBean.setSymptom(buildSymptomJson());
        // Paired inputs are joined with "/" exactly as typed; for example "70" and "" give "70/",
        // and two blank fields give "/". Height has a single input and is sent alone.
        followupBean.setWeight(etWeight1.getText().toString() + "/" + etWeight2.getText().toString());
        followupBean.setHeight(etHeight1.getText().toString());
        followupBean.setBodyMassIndex(etBodyMass1.getText().toString() + "/" + etBodyMass2.getText().toString());
        followupBean.setPulse(sevHeartRate.getContentText());
        followupBean.setOtherSign(sevOtherSign.getContentText());
        followupBean.setDailySmoking(sevDailySmoking1.getText().toString() + "/" + sevDailySmoking2.getText().toString());
        followupBean.setDailyDrinking(sevDailyDrinking1.getText().toString() + "/" + sevDailyDrinking2.getText().toString());

        followupBean.setSport(buildSportJson());
        // Salt intake sends the two rows' displayed texts, not dialog keys, unlike the
        // single-choice fields that go through getSingleChoiceKey().
        followupBean.setSaltIntake(sivSalt1.getContentText() + "/" + sivSalt2.getContentText());
        followupBean.setPsychology(FollowUpUtils.getSingleChoiceKey(psychologyIndex, psychologyItems));
        followupBean.setDoctorCompliance(FollowUpUtils.getSingleChoiceKey(doctorComplianceIndex, doctorComplianceItems));
        followupBean.setAssistedExamination(sevExaminationOther.getContentText());

        followupBean.setMedicineCompliance(FollowUpUtils.getSingleChoiceKey(medicineComplianceIndex, medicineComplianceItems));
        followupBean.setBadEffect(buildBadEffectJson());
        followupBean.setVisitCategory(FollowUpUtils.getSingleChoiceKey(visitCategoryIndex, visitCategoryItems));
        followupBean.setMedication(buildMedicationJson());
        followupBean.setReferralReason(sevReferralReason.getContentText());
        followupBean.setReferralInstitution(sevReferralInstitution.getContentText());
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevDoctorName.getContentText());


        // Contract id, visit date, visit type and both blood pressure values are the only required
        // fields; everything else may be empty.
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
        if (TextUtils.isEmpty(followupBean.getSbpblood())) {
            ToastUtils.show("请输入收缩压");
            return false;
        }
        if (TextUtils.isEmpty(followupBean.getDbpblood())) {
            ToastUtils.show("请输入舒张压");
            return false;
        }


        return true;
    }

    private void submitFollowup() {
        // Copies every bean field under its server key; values may be null where no choice was
        // made, and the map is built whole from the bean, so fillAndValidate() must have run just
        // before.
        Map<String, String> params = new HashMap<>(30);
        params.put("contractId", followupBean.getContractId());
        params.put("visitTime", followupBean.getVisitTime());
        params.put("visitType", followupBean.getVisitType());
        params.put("sbpblood", followupBean.getSbpblood());
        params.put("dbpblood", followupBean.getDbpblood());
        params.put("symptom", followupBean.getSymptom());
        params.put("weight", followupBean.getWeight());
        params.put("height", followupBean.getHeight());
        params.put("bodyMassIndex", followupBean.getBodyMassIndex());
        params.put("pulse", followupBean.getPulse());
        params.put("otherSign", followupBean.getOtherSign());
        params.put("dailySmoking", followupBean.getDailySmoking());
        params.put("dailyDrinking", followupBean.getDailyDrinking());
        params.put("sport", followupBean.getSport());
        params.put("saltIntake", followupBean.getSaltIntake());
        params.put("psychology", followupBean.getPsychology());
        params.put("doctorCompliance", followupBean.getDoctorCompliance());
        params.put("assistedExamination", followupBean.getAssistedExamination());
        params.put("medicineCompliance", followupBean.getMedicineCompliance());
        params.put("badEffect", followupBean.getBadEffect());
        params.put("visitCategory", followupBean.getVisitCategory());
        params.put("medication", followupBean.getMedication());
        params.put("referralReason", followupBean.getReferralReason());
        params.put("referralInstitution", followupBean.getReferralInstitution());
        params.put("nextVisitTime", followupBean.getNextVisitTime());
        params.put("doctorName", followupBean.getDoctorName());

        // Two extra entries go along with the form fields: the patient name and a fixed id string.
        params.put("key_followup_info", followupBean.getName());
        params.put("key_followup_id", "600");

        String json = UrlUtils.mapToJson(params);
        addCall(FollowupServiceManager.addBloodPressureFollowup(params, new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccessResult(MyHttpResult result) {
                ToastUtils.showSuccess("随访添加成功");
                finish();
            }
        }));
    }

    //------------血压--------------
    protected UploadPresenter createDevicePresenter() {
        return new UploadPresenter(this);
    }

    /**
     * Static entry point for device lists; it goes to whichever screen last ran initView() and
     * does nothing once onDestroy() has cleared the listener.
     */
    public static void dispatchDevices(List<DeviceBean> devices) {
        if (deviceListener != null) {
            deviceListener.refreshDeviceList(devices);
        }
    }

    public void onBluetoothEnabled() {

    }

    public void onBluetoothDisabled() {

    }

    public void onScanStarted() {
    }

    @Override
    public void refreshDeviceList(List<DeviceBean> devices) {
        ((UploadPresenter) mPresenter).refreshDeviceList(devices);
    }

    public void onScanFinished() {

    }

    public void onConnectStateChanged(int state) {

    }

    public void onProgressChanged(int progress) {

    }

    public void onErrorMessage(String msg) {

    }

    public void onInfoMessage(String msg) {

    }

    public void onStepChanged(int step) {

    }

    @Override
    public void setPressureState(int state) {
        ((UploadPresenter) mPresenter).pressureState = state;
        EditText et_pressure = sivPressure.getContentView();
        switch (state) {
            case 1000://未绑定
                ((UploadPresenter) mPresenter).setBlueClickState(et_pressure, getString(R.string.blood_unbind_pressure));
                break;
            case 1001:
                ((UploadPresenter) mPresenter).setBlueClickState(et_pressure, getString(R.string.blood_upload_pressure));
                break;
            case 1002://搜索
                ((UploadPresenter) mPresenter).setBlackUnClickState(et_pressure, getString(R.string.blood_scanning_pressure));
                break;
            case 1003://连接
                ((UploadPresenter) mPresenter).setBlackUnClickState(et_pressure, getString(R.string.blood_connect_pressure));
                break;
            case 1004://连接成功
                ((UploadPresenter) mPresenter).setBlackUnClickState(et_pressure, getString(R.string.blood_connected));
                break;
            case 1005://测量结果
                ((UploadPresenter) mPresenter).clickEnable = true;
                String bp = ((UploadPresenter) mPresenter).highValue + " / " + ((UploadPresenter) mPresenter).lowValue;
                String heartRate = ((UploadPresenter) mPresenter).pulseValue + "";
                ((UploadPresenter) mPresenter).setBlackUnClickState(et_pressure, bp);
                sevHeartRate.setContentText(heartRate);
                sevHeartRate.getContentView().setSelection(heartRate.length());
                break;
            case 1006://超时
                ((UploadPresenter) mPresenter).setBlueClickState(et_pressure, getString(R.string.blood_timeout));
                break;
            default:
                break;
        }
    }

    public void onDeviceDisconnected() {

    }

    @Override
    public void setAvatarDrawable(String url) {
    }

    @Override
    public void setSugarGone() {
    }

    @Override
    public void setSugarState(int state) {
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

    @Override
    protected void onPause() {
        // Unregisters the presenter's receiver each time the screen leaves the foreground.
        super.onPause();
        ((UploadPresenter) mPresenter).unRegisterReceiver();
    }

    @Override
    protected void onDestroy() {
        // The static reference is dropped before the presenter is torn down, so a
        // dispatchDevices() call arriving during or after teardown finds no listener.
        deviceListener = null;
        ((UploadPresenter) mPresenter).onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the presenter with null for its two extra arguments, so device
        // screens started from here report back through the presenter.
        super.onActivityResult(requestCode, resultCode, data);
        ((UploadPresenter) mPresenter).onActivityResult(requestCode, resultCode, data, null, null);
    }
}
