/*
 * Provides the form for entering a new hypertension follow-up visit or editing an existing one,
 * and sends the result to the follow-up service. The fragment is created by one of two newInstance
 * methods. A FamilyBean opens a new record, which initData prefills and, when online, seeds from
 * the resident's last visit. A record id opens an existing record, which getFollowupDetail loads.
 * Either way, initValues copies a BpFollowupBean into the widgets, and the dialogs keep each
 * choice as a zero-based index into lists built from BloodUtils. commitData runs doCheckParams to
 * copy the widgets back into followupBean and validate them, then handles images through
 * UploadPresenter before doUploadBsFollowup posts an add or a modify. Blood pressure and pulse
 * live in the presenter's highValue, lowValue and pulseValue, and setPressureState shows them on
 * the pressure row.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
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
import com.soltebex.villagedoctor.common.utils.DateUtils;
import com.soltebex.villagedoctor.common.utils.PatternUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.event.ShareEvent;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three interfaces. UploadContract.IUploadView lets UploadPresenter update the pressure
 * row. bindListInterface lets BindDeviceActivity push device lists through startRefreshDeviceList.
 * The photo-layout delegate handles adding and deleting pictures.
 */
public class HypertensionFragment extends BaseVisitMvpFragment<UploadPresenter> implements UploadContract.IUploadView, BindDeviceActivity.bindListInterface, BGAEditableNinePhotoLayout.Delegate {

    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_visit_type)
    SettingItemView sivVisitType;
    @BindView(R.id.siv_visit_symptom)
    SettingItemView sivVisitSymptom;
    @BindView(R.id.sev_symptom_other)
    SettingEditView sevSymptomOther;
    @BindView(R.id.siv_pressure)
    SettingItemView sivPressure;
    @BindView(R.id.sev_heart_rate)
    SettingEditView sevHeartRate;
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
    @BindView(R.id.sev_other_sign)
    SettingEditView sevOtherSign;
    @BindView(R.id.et_daily_smoking1)
    EditText etDailySmoking1;
    @BindView(R.id.et_daily_smoking2)
    EditText etDailySmoking2;
    @BindView(R.id.et_daily_drinking1)
    EditText etDailyDrinking1;
    @BindView(R.id.et_daily_drinking2)
    EditText etDailyDrinking2;
    @BindView(R.id.et_sport_count1)
    EditText etSportCount1;
    @BindView(R.id.et_sport_time1)
    EditText etSportTime1;
    @BindView(R.id.et_sport_count2)
    EditText etSportCount2;
    @BindView(R.id.et_sport_time2)
    EditText etSportTime2;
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
    @BindView(R.id.siv_medicine_compliance)
    SettingItemView sivMedicineCompliance;
    @BindView(R.id.siv_bad_effect)
    SettingItemView sivBadEffect;
    @BindView(R.id.sev_bad_effect_info)
    SettingEditView sevBadEffectInfo;
    @BindView(R.id.siv_visit_category)
    SettingItemView sivVisitCategory;
    @BindView(R.id.et_medicine_num1)
    EditText etMedicineNum1;
    @BindView(R.id.et_medicine_count1)
    EditText etMedicineCount1;
    @BindView(R.id.sev_medicine1)
    SettingEditView sevMedicine1;
    @BindView(R.id.et_medicine_num2)
    EditText etMedicineNum2;
    @BindView(R.id.et_medicine_count2)
    EditText etMedicineCount2;
    @BindView(R.id.sev_medicine2)
    SettingEditView sevMedicine2;
    @BindView(R.id.et_medicine_num3)
    EditText etMedicineNum3;
    @BindView(R.id.et_medicine_count3)
    EditText etMedicineCount3;
    @BindView(R.id.sev_medicine3)
    SettingEditView sevMedicine3;
    @BindView(R.id.et_medicine_num4)
    EditText etMedicineNum4;
    @BindView(R.id.et_medicine_count4)
    EditText etMedicineCount4;
    @BindView(R.id.sev_medicine4)
    SettingEditView sevMedicine4;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    /**
     * Option lists for the single- and multi-choice dialogs, built once in initData from the
     * BloodUtils maps. Each *Selected index below points into one of these lists, and
     * doCheckParams turns that index back into a key with FollowUpUtils.getSingleChoiceKey.
     */
    private List<DialogItem> visitTypes;
    private List<DialogItem> psychology;
    private List<DialogItem> salt;
    private List<DialogItem> doctorCompliance;
    private List<DialogItem> medicineCompliance;
    private List<DialogItem> visitCategory;
    private List<DialogItem> badEffect;
    private List<DialogItem> symptomBP;

    /**
     * The record being built. getLastFollowupData or getFollowupDetail can replace it as a whole
     * object, and doCheckParams overwrites its fields from the widgets. An empty id makes
     * doUploadBsFollowup add a record; a non-empty id makes it modify one.
     */
    private BpFollowupBean followupBean;

    /**
     * Built on first use and then reused, so the dialog keeps its checked items between openings.
     */
    private MaterialDialog symptomDialog;

    /**
     * Non-null only when the fragment was opened with a FamilyBean, which means a new record.
     * initValues checks this to decide whether a loaded next-visit date may overwrite the one
     * addTime computed.
     */
    private FamilyBean familyBean;
    /**
     * -1 means nothing is chosen. A stored key string "n" is loaded as index n-1, so key "2"
     * preselects the second dialog item.
     */
    private int visitTypeSelected;
    /**
     * Zero-based indexes of the checked symptoms. It starts empty, and getSymptom(String) and the
     * symptom dialog callback replace it. Index 0 is treated as an exclusive choice that cannot be
     * combined with others.
     */
    private Integer[] symptomSelected;
    private int psychologySelected;
    private int saltSelected;
    /**
     * Index for the second salt row. It uses the same salt list as saltSelected. Loading a record
     * restores only the row texts, not these two indexes.
     */
    private int saltFitSelected;
    private int doctorComplianceSelected;
    private int medicineComplianceSelected;
    private int badEffectSelected;
    private int visitCategorySelected;

    //已有随访图片的信息
    private List<Map<String, String>> oldImageExifs = new ArrayList<>();

    /**
     * New-record mode stores the family under "key_1", and initData checks that key first.
     */
    public static HypertensionFragment newInstance(FamilyBean familyBean) {
        HypertensionFragment fragment = new HypertensionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Edit mode stores only the record id under "key_2". initData falls back to this key when
     * "key_1" is absent and loads the record from the server.
     */
    public static HypertensionFragment newInstance(String id) {
        HypertensionFragment fragment = new HypertensionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_2", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks every single-choice index as unselected and the symptom selection as empty, so the
     * dialogs open with nothing checked until a record is loaded.
     */
    public HypertensionFragment() {
        followupBean = new BpFollowupBean();
        visitTypeSelected = -1;
        symptomSelected = new Integer[0];
        psychologySelected = -1;
        saltSelected = -1;
        saltFitSelected = -1;
        doctorComplianceSelected = -1;
        medicineComplianceSelected = -1;
        badEffectSelected = -1;
        visitCategorySelected = -1;
    }

    @Override
    protected UploadPresenter createPresenter() {
        // Created with the host activity. Device scanning, image picking and upload all go through
        // this presenter.
        return new UploadPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_bp_add;
    }

    @Override
    public void initView() {
        setEventBusEnabled();
    }

    @Override
    public void initData() {
        // Any touch on the scroll view hides the keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // A non-null family means a new record: the contract id, number, name and body
        // measurements come from the family, and the visit date is set to today.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean != null) {
            followupBean.setContractId(familyBean.getResidentId());
            followupBean.setNumber(familyBean.getNumber());
            followupBean.setName(familyBean.getName());
            sevName.setContentText(familyBean.getName());
            sevNumber.setContentText(familyBean.getNumber());
            sivVisitTime.setContentText(DateUtils.getCurrentDate());
            etWeight1.setText(familyBean.getWeight());
            //体质指数
            etHeight1.setText(familyBean.getHeight());
            // The BMI watchers are attached later in initBmi, so these setText calls do not
            // trigger them. The first BMI is therefore computed here directly from the family's
            // height and weight.
            String bmi = FollowUpUtils.getBmi(familyBean.getHeight(), familyBean.getWeight());
            etBodyMass1.setText(bmi);
            // The signed-in user's name becomes the default doctor name. initValues later replaces
            // it with the doctor name from the last visit if one is loaded.
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user != null) {
                sevDoctorName.setContentText(user.getName());
            }
            // Offline mode skips the server lookup, so the form keeps only the family defaults.
            if (!UserSpUtils.getInstance().isOfflineMode()) {
                getLastFollowupData(familyBean.getResidentId());
            }
            Log.d("当随访时间不为空的时候","在这里啊");
            Log.d("当随访时间不为空的时候","在这里啊3");
            // Fills the next-visit date from today's visit date. This runs before any asynchronous
            // last-visit data arrives, and initValues does not overwrite this value in new-record
            // mode.
            addTime();
        } else {
            // Edit mode: the id is set on followupBean before getFollowupDetail reads it back for
            // the request.
            String id = getArguments().getString("key_2");
            followupBean.setId(id);
            getFollowupDetail();
            Log.d("当随访时间不为空的时候","在这里啊2");
        }
        // Both weight fields share the single height field, so a height change recomputes both BMI
        // fields. The asynchronous fills from initValues also trigger these watchers.
        initBmi(etWeight1, etHeight1, etBodyMass1);
        initBmi(etWeight2, etHeight1, etBodyMass2);

        // The static reference lets BindDeviceActivity reach this instance through
        // startRefreshDeviceList. onDestroy clears it only if it still points here.
        mBindListInterface = this;
        mPresenter.requestAllDevices();

        // The pressure value is not typed in. Tapping the text runs the presenter's action for the
        // current pressureState, and tapping the arrow opens the pressure popup.
        sivPressure.setContentViewClickNotEdit();
        sivPressure.getContentView().setOnClickListener(v -> mPresenter.setStateClick(mPresenter.pressureState, "PRESSURE"));
        sivPressure.getIvArrowForward().setOnClickListener(v -> mPresenter.showPressurePop(true));

        // The lists are built after the asynchronous requests start. They are ready before any
        // dialog can open, because the dialogs only open on a user tap.
        visitTypes = FollowUpUtils.map2List(BloodUtils.getVisitType());
        psychology = FollowUpUtils.map2List(BloodUtils.getPsychology());
        doctorCompliance = FollowUpUtils.map2List(BloodUtils.getDoctorCompliance());
        medicineCompliance = FollowUpUtils.map2List(BloodUtils.getMedicineCompliance());
        visitCategory = FollowUpUtils.map2List(BloodUtils.getVisitCategory());
        badEffect = FollowUpUtils.map2List(BloodUtils.getBadEffect());
        symptomBP = FollowUpUtils.map2List(BloodUtils.getSymptomBP());
        salt = FollowUpUtils.map2List(BloodUtils.getSalt());
        bnplImages.setDelegate(this);
    }

    /**
     * Sets the next-visit date from the visit date only when a visit date is present. The date is
     * parsed as yyyy-MM-dd and passed to TimeUtils.getTime with the fixed arguments 2 and 3.
     */
    private void addTime() {
        Log.d("当随访时间不为空的时候","在这里啊4");
        if (!TextUtils.isEmpty(sivVisitTime.getContentText())) {
            Log.d("当随访时间不为空的时候","初始="+sivVisitTime.getContentText());
            Log.d("当随访时间不为空的时候","在这里啊5");
            String value = TimeUtils.getTime(TimeUtils.getCalendar(sivVisitTime.getContentText(), "yyyy-MM-dd"), 2, 3);
            Log.d("哪里覆盖了","\u8fd9\u91ccgggggggggggggggg");
            sivNextVisitTime.setContentText(value);
        }
    }

    /**
     * Prefills a new record from the resident's most recent hypertension visit. Nothing happens
     * when the response has no "visitHypertension" entry or the request fails.
     */
    private void getLastFollowupData(String residentId) {
        addCallList(FollowupServiceManager.getLastHypertensionData(residentId, new MyResponseCallback<MyHttpResult<Map<String, BpFollowupBean>>>(getContext()) {
            @Override
            public void onSuccessResult(MyHttpResult<Map<String, BpFollowupBean>> result) {
                Map<String, BpFollowupBean> map = result.getData();
                if (map.get("visitHypertension") != null){
                    followupBean = map.get("visitHypertension");
                    //回填上次随访数据，清空本次需重新录入的字段
                    followupBean.setNumber(familyBean.getNumber());
                    followupBean.setName(familyBean.getName());
                    // The id is cleared so that commitData takes the add path and does not modify
                    // the earlier record.
                    followupBean.setId(null);
                    // With a null visit time, initValues leaves today's date in the visit-date
                    // field.
                    followupBean.setVisitTime(null);
                    // Pressure, pulse, next-visit date, pictures and remark belong to this visit.
                    // Clearing them makes the user enter them again and keeps the earlier visit's
                    // images out of oldImageExifs.
                    followupBean.setDbpblood(null);
                    followupBean.setSbpblood(null);
                    followupBean.setPulse(null);
                    followupBean.setNextVisitTime(null);
                    followupBean.setPic(null);
                    followupBean.setRemarkContent(null);
                    initValues();
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    private void getFollowupDetail() {
        // Loads the record to edit. The returned bean replaces followupBean entirely, so its id,
        // contract id and name are the ones used when saving.
        addCallList(FollowupServiceManager.getBloodPressureDetail(followupBean.getId(), new MyResponseCallback<MyHttpResult<BpFollowupBean>>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult<BpFollowupBean> result) {
                followupBean = result.getData();
                initValues();
            }

            @Override
            public void onError(TxException e) {
                // MyResponseCallback has shown the error; without the record the edit cannot be saved.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }));
    }

    /**
     * Copies followupBean into every widget. Both the last-visit prefill and the edit load call
     * it. Null fields are skipped or shown as empty text, so the defaults set by initData stay
     * where the bean has no value.
     */
    private void initValues() {
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        if (followupBean.getVisitTime()!=null) {
            sivVisitTime.setContentText(followupBean.getVisitTime());
        }
        if (followupBean.getVisitType()!=null) {
            // Keys are one-based strings. For example, visit type "3" becomes index 2 and is shown
            // as the label for key "3" in BloodUtils.getVisitType().
            visitTypeSelected = Integer.parseInt(followupBean.getVisitType()) - 1;
            sivVisitType.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getVisitType(), BloodUtils.getVisitType()));
        }
        // getSymptom(String) also sets symptomSelected as a side effect, which is why the check on
        // the next line must come after this call.
        sivVisitSymptom.setContentText(getSymptom(followupBean.getSymptom()));

        // The other-symptom field is hidden only when the first loaded symptom is index 0, the
        // exclusive option.
        if (symptomSelected.length>0&&symptomSelected[0]==0){
            sevSymptomOther.setVisibility(View.GONE);
        }
        sevSymptomOther.setContentText(StringUtils.emptyIfNull(getSymptomOther(followupBean.getSymptom())));
        try {
            // Pressure values are read into the presenter, not into widgets. Only the pressure
            // block is inside this try, so a non-numeric value here is logged and skipped while
            // the rest of the form still fills.
            if (followupBean.getSbpblood()!=null) {
                mPresenter.highValue = Integer.parseInt(followupBean.getSbpblood());
            }
            if (followupBean.getDbpblood()!=null) {
                mPresenter.lowValue = Integer.parseInt(followupBean.getDbpblood());
            }
            if (followupBean.getPulse()!=null) {
                String p = followupBean.getPulse();
                // A decimal pulse keeps only its integer part, so "72.0" becomes "72" before
                // parsing.
                if (followupBean.getPulse().contains(".")){
                    p=followupBean.getPulse().substring(0, followupBean.getPulse().indexOf("."));
                }
                mPresenter.pulseValue = Integer.parseInt(p);
            }
            // The pressure row shows the "high / low" reading only when all three values are
            // present. Otherwise it keeps its device-state prompt.
            if (followupBean.getSbpblood()!=null&&followupBean.getDbpblood()!=null&&followupBean.getPulse()!=null){
                setPressureState(UploadPresenter.BLOOD_UPLOAD);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Fields stored as "first/second" are split across two inputs; see getCTData.
        getCTData(followupBean.getWeight(), etWeight1, etWeight2);
        etHeight1.setText(followupBean.getHeight());
        getCTData(followupBean.getBodyMassIndex(), etBodyMass1, etBodyMass2);
        sevOtherSign.setContentText(StringUtils.emptyIfNull(followupBean.getOtherSign()));
        getCTData(followupBean.getDailySmoking(), etDailySmoking1, etDailySmoking2);
        getCTData(followupBean.getDailyDrinking(), etDailyDrinking1, etDailyDrinking2);
        setSport(followupBean.getSport());
        // Salt intake is stored as the two row texts, not as keys, so only the displayed text
        // comes back and saltSelected and saltFitSelected stay at their previous values.
        getCTData(followupBean.getSaltIntake(), sivSalt1.getContentView(), sivSalt2.getContentView());
        if (followupBean.getPsychology()!=null) {
            psychologySelected = Integer.parseInt(followupBean.getPsychology()) - 1;
            sivPsychology.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getPsychology(), BloodUtils.getPsychology()));
        }
        if (followupBean.getDoctorCompliance()!=null) {
            doctorComplianceSelected = Integer.parseInt(followupBean.getDoctorCompliance()) - 1;
            sivDoctorCompliance.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getDoctorCompliance(), BloodUtils.getDoctorCompliance()));
        }
        sevExaminationOther.setContentText(StringUtils.emptyIfNull(followupBean.getAssistedExamination()));
        if (followupBean.getMedicineCompliance()!=null) {
            medicineComplianceSelected = Integer.parseInt(followupBean.getMedicineCompliance()) - 1;
            sivMedicineCompliance.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getMedicineCompliance(), BloodUtils.getMedicineCompliance()));
        }
        // setBadEffect restores the bad-effect index, its label, the visibility of the detail
        // field and the detail text.
        setBadEffect(followupBean.getBadEffect());
        if (followupBean.getVisitCategory()!=null) {
            visitCategorySelected = Integer.parseInt(followupBean.getVisitCategory()) - 1;
            sivVisitCategory.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getVisitCategory(), BloodUtils.getVisitCategory()));
        }
        // Medication rows are one-based indexes into a stored JSON list of up to four entries.
        // Rows beyond the list length keep their current text.
        setMedication(1, followupBean.getMedication(), sevMedicine1.getContentView(), etMedicineCount1, etMedicineNum1);
        setMedication(2, followupBean.getMedication(), sevMedicine2.getContentView(), etMedicineCount2, etMedicineNum2);
        setMedication(3, followupBean.getMedication(), sevMedicine3.getContentView(), etMedicineCount3, etMedicineNum3);
        setMedication(4, followupBean.getMedication(), sevMedicine4.getContentView(), etMedicineCount4, etMedicineNum4);
        sevReferralReason.setContentText(StringUtils.emptyIfNull(followupBean.getReferralReason()));
        sevReferralInstitution.setContentText(StringUtils.emptyIfNull(followupBean.getReferralInstitution()));
        // In new-record mode the next-visit date comes from addTime, so only edit mode takes the
        // stored date.
        if (familyBean==null){
            Log.d("哪里覆盖了","\u8fd9\u91ccaaaaaaaaaaaaaaa");
            sivNextVisitTime.setContentText(StringUtils.emptyIfNull(followupBean.getNextVisitTime()));
        }
        sevDoctorName.setContentText(StringUtils.emptyIfNull(followupBean.getDoctorName()));
        etRemark.setText(StringUtils.emptyIfNull(followupBean.getRemarkContent()));

        // pic is a JSON list of maps, each with a "url". Each URL is appended to the photo layout
        // in list order.
        List<Map<String, String>> imageExifs = GsonUtils.fromJson(followupBean.getPic(), new TypeToken<List<Map<String, String>>>() {
        });
        if (imageExifs != null && imageExifs.size() > 0) {
            for (int i = 0; i < imageExifs.size(); i++) {
                Map<String, String> imageExif = imageExifs.get(i);
                bnplImages.addLastItem(imageExif.get("url"));
            }
            // Kept so that commitData can resend the existing images. The order matches the
            // layout's leading URL items, which onClickDeleteNinePhotoItem relies on when removing
            // by position.
            oldImageExifs = imageExifs;
        }
    }

    /**
     * Reads a JSON list of {count, minute} maps. The first entry fills row one and the second
     * fills row two. Missing entries leave their row unchanged, and entries past the second are
     * ignored.
     */
    private void setSport(String json) {
        List<Map<String, String>> mapList = GsonUtils.fromJson(json, new TypeToken<List<Map<String, String>>>() {
        });
        if (mapList != null) {
            if (mapList.size() > 0) {
                Map<String, String> map = mapList.get(0);
                if (map != null) {
                    etSportCount1.setText(map.get("count"));
                    etSportTime1.setText(map.get("minute"));
                }
            }
            if (mapList.size() > 1) {
                Map<String, String> map = mapList.get(1);
                if (map != null) {
                    etSportCount2.setText(map.get("count"));
                    etSportTime2.setText(map.get("minute"));
                }
            }
        }
    }

    /**
     * Attaches one watcher to the weight field and one to the height field. Either change
     * recomputes the BMI from the trimmed texts of both. FollowUpUtils.getBmi decides what to show
     * for empty or non-numeric input.
     */
    private void initBmi(EditText etWeight, EditText etHeight, EditText etBMI) {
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
                String value = FollowUpUtils.getBmi(height, weight);
                etBMI.setText(value);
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
                String value = FollowUpUtils.getBmi(height, weight);
                etBMI.setText(value);
            }
        });
    }

    /**
     * One handler for every row that opens a picker. Each case only opens its dialog; the dialog
     * callbacks store the choice.
     */
    @OnClick({R.id.siv_visit_type, R.id.siv_visit_time, R.id.siv_psychology, R.id.siv_salt1, R.id.siv_salt2, R.id.siv_doctor_compliance, R.id.siv_next_visit_time, R.id.siv_medicine_compliance, R.id.siv_visit_symptom, R.id.siv_visit_category, R.id.siv_bad_effect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_visit_time:
                Log.d("哪里覆盖了","\u8fd9\u91ccbbbbbbbbbbbbb");
                // The date picker receives both the visit-date and the next-visit views. addTime
                // then recomputes the next-visit date from whatever the visit-date field holds
                // when it runs.
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), sivNextVisitTime.getContentView(), true, false);
                addTime();
                break;
            case R.id.siv_visit_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_psychology:
                showPsychologyDialog();
                break;
            case R.id.siv_salt1:
                showSalt();
                break;
            case R.id.siv_salt2:
                showSaltFit();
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
                Log.d("哪里覆盖了","\u8fd9\u91ccccccccccccccccccc");
                // The next-visit date can also be picked by hand, and that replaces the value
                // computed by addTime.
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getEtContent(), false, true);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the visit-type choices with the current index preselected. A pick stores the index and
     * shows its label. The same pattern is repeated by the salt, psychology, compliance and
     * category dialogs below.
     */
    private void showVisitTypeDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("随访方式")
                .items(visitTypes)
                .itemsCallbackSingleChoice(visitTypeSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        visitTypeSelected = i;
                        sivVisitType.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Symptoms are multi-choice. The dialog is built once from symptomSelected as it is at that
     * moment and is reused afterward, so later changes to symptomSelected from a load do not
     * re-check its items.
     */
    private void showSymptomDialog() {
        if (symptomDialog == null) {
            symptomDialog = new MaterialDialog.Builder(getActivity())
                    .title("症状")
                    .items(symptomBP)
                    .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog materialDialog, Integer[] integer, CharSequence[] charSequence) {
                            // With alwaysCallMultiChoiceCallback set, this runs on every toggle,
                            // and returning false rejects the change. More than eight checked
                            // items is refused with a toast.
                            boolean canSelect = integer.length <= 8;
                            if (!canSelect) {
                                ToastUtils.show("最多可以选择8个选项");
                            } else if (hasNull(integer)) {
                                canSelect = false;
                            } else {
                                symptomSelected = integer;
                                // Choosing only index 0 clears and hides the other-symptom text,
                                // so no free text is saved with it.
                                if (integer.length==1&&integer[0]==0){
                                    sevSymptomOther.setContentText("");
                                    sevSymptomOther.setVisibility(View.GONE);
                                }else {
                                    sevSymptomOther.setVisibility(View.VISIBLE);
                                }
                                sivVisitSymptom.setContentText(StringUtils.array2String(charSequence, "、"));
                            }
                            return canSelect;
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .positiveText("确定")
                    .build();
        }
        symptomDialog.show();
    }

    /**
     * Returns true when index 0 appears in a selection of two or more items. For example, [0, 4]
     * gives true, while [0] and [1, 2] give false.
     */
    private boolean hasNull(Integer[] integer) {
        for (int i = 0; i < integer.length; i++) {
            if (integer[i] == 0 && integer.length > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first salt row. It shares the salt option list with showSaltFit but keeps its own index,
     * and its label goes to sivSalt1.
     */
    private void showSalt() {
        new MaterialDialog.Builder(getActivity())
                .title("摄盐情况")
                .items(salt)
                .itemsCallbackSingleChoice(saltSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        saltSelected = i;
                        sivSalt1.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * The second salt row, saved after the first as "row1/row2" in doCheckParams.
     */
    private void showSaltFit() {
        new MaterialDialog.Builder(getActivity())
                .title("摄盐情况")
                .items(salt)
                .itemsCallbackSingleChoice(saltFitSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        saltFitSelected = i;
                        sivSalt2.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showPsychologyDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("心理调整")
                .items(psychology)
                .itemsCallbackSingleChoice(psychologySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        psychologySelected = i;
                        sivPsychology.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showDoctorComplianceDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("遵医行为")
                .items(doctorCompliance)
                .itemsCallbackSingleChoice(doctorComplianceSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        doctorComplianceSelected = i;
                        sivDoctorCompliance.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showMedicineComplianceDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("服药依从性")
                .items(medicineCompliance)
                .itemsCallbackSingleChoice(medicineComplianceSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        medicineComplianceSelected = i;
                        sivMedicineCompliance.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Picking the item at index 1 shows the detail field, and any other pick hides it. Both paths
     * clear the detail text, so a new pick never keeps the earlier description.
     */
    private void showBadEffectDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("药物不良反应")
                .items(badEffect)
                .itemsCallbackSingleChoice(badEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        badEffectSelected = i;
                        sivBadEffect.setContentText(charSequence.toString());
                        if (i==1){
                            sevBadEffectInfo.setVisibility(View.VISIBLE);
                            sevBadEffectInfo.setContentText("");
                        }else {
                            sevBadEffectInfo.setVisibility(View.GONE);
                            sevBadEffectInfo.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    private void showVisitCategoryDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("随访分类")
                .items(visitCategory)
                .itemsCallbackSingleChoice(visitCategorySelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        visitCategorySelected = i;
                        sivVisitCategory.setContentText(charSequence.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Builds the symptom JSON {"select": ..., "other": ...} from symptomSelected and the
     * other-symptom text. It returns null when FollowUpUtils gives no select string, and
     * doCheckParams stores that null as the symptom.
     */
    private String getSymptom() {
        Map<String, String> symptom = new HashMap<>(2);
        String select = FollowUpUtils.array2StringIdMinus(symptomSelected, ",");
        if (select != null) {
            symptom.put("select", select);
            symptom.put("other", sevSymptomOther.getContentText());
            return GsonUtils.toJson(symptom);
        }
        return null;
    }

    /**
     * Parses the symptom JSON back into display text and also resets symptomSelected. Each entry
     * of "select" is a one-based key. For example, "2,5" gives labels for keys "2" and "5" joined
     * by "、", and sets symptomSelected to [1, 4].
     */
    public String getSymptom(String json) {
        Map symptom = GsonUtils.fromJson(json, new TypeToken<Map>() {
        });
        if (symptom == null)
            return "";
        String select = (String) symptom.get("select");
        // A missing JSON value, a missing select or an empty select returns "" and leaves
        // symptomSelected unchanged.
        if (select == null||select.equals(""))
            return "";
        String[] strings = select.split(",");
        int len = strings.length;
        if (len == 0) {
            return "";
        }
        LinkedHashMap<String, String> items = BloodUtils.getSymptomBP();
        StringBuilder builder = new StringBuilder();
        Integer[] selected = new Integer[len];
        for (int i = 0; i < len; i++) {
            String key = strings[i];
            selected[i]= (Integer.parseInt(key)-1);
            String s = items.get(key);
            if (i == len - 1) {
                builder.append(s);
            } else {
                builder.append(s);
                builder.append("、");
            }
        }
        // Replaces the selection only after every key parsed. A non-numeric key throws
        // NumberFormatException before this line.
        symptomSelected=selected;
        return builder.toString();
    }

    /**
     * Reads only the "other" text from the same symptom JSON, with "" when the JSON or the value
     * is missing.
     */
    public static String getSymptomOther(String json) {
        Map symptom = GsonUtils.fromJson(json, new TypeToken<Map>() {
        });
        if (symptom == null)
            return "";
        String other = (String) symptom.get("other");
        return StringUtils.emptyIfNull(other);
    }

    /**
     * Builds {"select": key, "content": text} for the bad-effect choice. With nothing chosen it
     * returns "", not null.
     */
    private String getBadEffect() {
        String select = FollowUpUtils.getSingleChoiceKey(badEffectSelected, badEffect);
        String content = sevBadEffectInfo.getContentText();
        if (select != null) {
            Map<String, String> bad = new HashMap<>(2);
            bad.put("select", select);
            if(content!=null){
                bad.put("content", content);
            }
            return GsonUtils.toJson(bad);
        }
        return "";
    }

    /**
     * The reverse of getBadEffect. Key "n" becomes index n-1. Here only index 0 hides the detail
     * field, and any other index shows it.
     */
    private void setBadEffect(String json) {
        Map symptom = GsonUtils.fromJson(json, new TypeToken<Map>() {
        });
        if (symptom != null) {
            String select = (String) symptom.get("select");
            String content = (String) symptom.get("content");
            LinkedHashMap<String, String> items = BloodUtils.getBadEffect();
            if (!TextUtils.isEmpty(select)) {
                badEffectSelected = Integer.parseInt(select) - 1;
                sivBadEffect.setContentText(items.get(select));
                if (badEffectSelected == 0) {
                    sevBadEffectInfo.setVisibility(View.GONE);
                }else {
                    sevBadEffectInfo.setVisibility(View.VISIBLE);
                }
            }
            // The stored detail text is written whenever the JSON parsed, even if no select key
            // was present.
            sevBadEffectInfo.setContentText(StringUtils.emptyIfNull(content));
        }
    }

    /**
     * Always writes two entries, even when they are blank, for example
     * [{"count":"","minute":""},{"count":"","minute":""}]. setSport reads this same shape.
     */
    private String getSport() {
        List<Map<String, String>> map = new ArrayList<>();
        Map<String, String> m1 = new HashMap<>(2);
        m1.put("count", etSportCount1.getText().toString().trim());
        m1.put("minute", etSportTime1.getText().toString().trim());
        map.add(m1);
        Map<String, String> m2 = new HashMap<>(2);
        m2.put("count", etSportCount2.getText().toString().trim());
        m2.put("minute", etSportTime2.getText().toString().trim());
        map.add(m2);
        return GsonUtils.toJson(map);
    }

    /**
     * Always writes four {name, dosage, content} entries. dosage comes from the etMedicineCount
     * field and content from the etMedicineNum field, matching the way setMedication reads them
     * back.
     */
    private String getMedications() {
        List<Map<String, String>> map = new ArrayList<>();
        Map<String, String> m1 = new HashMap<>(3);
        m1.put("name", sevMedicine1.getContentText());
        m1.put("dosage", etMedicineCount1.getText().toString().trim());
        m1.put("content", etMedicineNum1.getText().toString().trim());
        map.add(m1);
        Map<String, String> m2 = new HashMap<>(3);
        m2.put("name", sevMedicine2.getContentText());
        m2.put("dosage", etMedicineCount2.getText().toString().trim());
        m2.put("content", etMedicineNum2.getText().toString().trim());
        map.add(m2);
        Map<String, String> m3 = new HashMap<>(3);
        m3.put("name", sevMedicine3.getContentText());
        m3.put("dosage", etMedicineCount3.getText().toString().trim());
        m3.put("content", etMedicineNum3.getText().toString().trim());
        map.add(m3);
        Map<String, String> m4 = new HashMap<>(3);
        m4.put("name", sevMedicine4.getContentText());
        m4.put("dosage", etMedicineCount4.getText().toString().trim());
        m4.put("content", etMedicineNum4.getText().toString().trim());
        map.add(m4);
        return GsonUtils.toJson(map);
    }

    /**
     * The parameter sevName shadows the field of the same name, so inside this method it is the
     * medicine-name view passed in, not the patient-name row.
     */
    public void setMedication(int index, String json, EditText sevName, EditText sevCount, EditText sevNum) {
        List<Map> list = GsonUtils.fromJson(json, new TypeToken<List<Map>>() {
        });
        // index is one-based. For example, index 3 reads list element 2, and it is skipped when
        // the list has fewer than three entries or the JSON did not parse.
        if (list != null && list.size() >= index) {
            Map map = list.get(index - 1);
            String name = (String) map.get("name");
            String count = (String) map.get("dosage");
            String num = (String) map.get("content");
            sevName.setText(StringUtils.emptyIfNull(name));
            sevCount.setText(StringUtils.emptyIfNull(count));
            sevNum.setText(StringUtils.emptyIfNull(num));
        }
    }

    /**
     * First copies every widget into followupBean, then checks the required fields in a fixed
     * order. The first empty one shows a toast and returns false. Because the copy happens first,
     * followupBean keeps the entered values even when the check fails.
     */
    private boolean doCheckParams() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitTypeSelected, visitTypes));
        // Pressure is copied only when positive. A zero reading leaves whatever the bean already
        // held, which is null after the last-visit prefill, so the checks below catch it.
        if (mPresenter.highValue>0)
            followupBean.setSbpblood(mPresenter.highValue+"");
        if (mPresenter.lowValue>0)
            followupBean.setDbpblood(mPresenter.lowValue+"");
        followupBean.setSymptom(getSymptom());
        // Two-part fields are joined with "/". For example, weights 65 and 63 become "65/63", and
        // two empty inputs become "/", which getCTData later splits back into two empty fields.
        followupBean.setWeight(etWeight1.getText().toString() + "/" + etWeight2.getText().toString());
        followupBean.setHeight(etHeight1.getText().toString());
        followupBean.setBodyMassIndex(etBodyMass1.getText().toString() + "/" + etBodyMass2.getText().toString());
        followupBean.setPulse(sevHeartRate.getContentText());
        followupBean.setOtherSign(sevOtherSign.getContentText());
        followupBean.setDailySmoking(etDailySmoking1.getText() + "/" + etDailySmoking2.getText());
        followupBean.setDailyDrinking(etDailyDrinking1.getText() + "/" + etDailyDrinking2.getText());
        followupBean.setSport(getSport());
        // Salt is saved as the two displayed labels, not as option keys.
        followupBean.setSaltIntake(sivSalt1.getContentText() + "/" + sivSalt2.getContentText());
        // An unselected option (index -1) may give an empty or null key. Either case is stored as
        // "".
        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(psychologySelected, psychology))) {
            followupBean.setPsychology("");
        } else {
            followupBean.setPsychology(FollowUpUtils.getSingleChoiceKey(psychologySelected, psychology));
        }
        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(doctorComplianceSelected, doctorCompliance))) {
            followupBean.setDoctorCompliance("");
        } else {
            followupBean.setDoctorCompliance(FollowUpUtils.getSingleChoiceKey(doctorComplianceSelected, doctorCompliance));
        }
        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(medicineComplianceSelected, medicineCompliance))) {
            followupBean.setMedicineCompliance("");
        } else {
            followupBean.setMedicineCompliance(FollowUpUtils.getSingleChoiceKey(medicineComplianceSelected, medicineCompliance));
        }
        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(visitCategorySelected, visitCategory))) {
            followupBean.setVisitCategory("");
        } else {
            followupBean.setVisitCategory(FollowUpUtils.getSingleChoiceKey(visitCategorySelected, visitCategory));
        }
        followupBean.setBadEffect(getBadEffect());
        followupBean.setAssistedExamination(sevExaminationOther.getContentText());
        followupBean.setMedication(getMedications());
        followupBean.setReferralReason(sevReferralReason.getContentText());
        followupBean.setReferralInstitution(sevReferralInstitution.getContentText());
        Log.d("哪里覆盖了","\u8fd9\u91ccdddddddddddddddddddd");
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevDoctorName.getContentText());
        followupBean.setRemarkContent(etRemark.getText().toString().trim());

        // The contract id comes from the family in new-record mode and from the loaded record in
        // edit mode. The form has no field for it, so the user cannot fix it here.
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

        if (TextUtils.isEmpty(followupBean.getPulse())) {
            ToastUtils.show("请输入心率");
            return false;
        }

        // The next-visit date is the last required field. Optional fields such as weight, symptoms
        // and medication are not checked.
        if (TextUtils.isEmpty(followupBean.getNextVisitTime())) {
            ToastUtils.show("请选择下次随访日期");
            return false;
        }
        return true;
    }

    /**
     * Flattens followupBean into a string map for the service. imgPaths carries local image paths
     * only in offline mode, and mImageExifList carries the exif maps of both old and new pictures.
     */
    private void doUploadBsFollowup(List<String> imgPaths, List<Map<String, String>> mImageExifList) {

        Map<String, String> map = new HashMap<>(30);
        map.put("id", followupBean.getId());
        map.put("contractId", followupBean.getContractId());
        map.put("visitTime", followupBean.getVisitTime());
        map.put("visitType", followupBean.getVisitType());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());
        map.put("symptom", followupBean.getSymptom());
        map.put("weight", followupBean.getWeight());
        map.put("height", followupBean.getHeight());
        map.put("bodyMassIndex", followupBean.getBodyMassIndex());
        map.put("pulse", followupBean.getPulse());
        // The pulse is sent under both names. initValues(Map) reads "pulse2" when another form
        // shares this map.
        map.put("pulse2", followupBean.getPulse());
        map.put("otherSign", followupBean.getOtherSign());
        map.put("dailySmoking", followupBean.getDailySmoking());
        map.put("dailyDrinking", followupBean.getDailyDrinking());
        map.put("sport", followupBean.getSport());
        map.put("saltIntake", followupBean.getSaltIntake());
        map.put("psychology", followupBean.getPsychology());
        map.put("doctorCompliance", followupBean.getDoctorCompliance());
        map.put("assistedExamination", followupBean.getAssistedExamination());
        map.put("medicineCompliance", followupBean.getMedicineCompliance());
        map.put("badEffect", followupBean.getBadEffect());
        map.put("visitCategory", followupBean.getVisitCategory());
        map.put("medication", followupBean.getMedication());
        map.put("referralReason", followupBean.getReferralReason());
        map.put("referralInstitution", followupBean.getReferralInstitution());
        map.put("nextVisitTime", followupBean.getNextVisitTime());
        map.put("doctorName", followupBean.getDoctorName());
        map.put("remarkContent", followupBean.getRemarkContent());
        // Only a non-null exif list is written, so an offline save with no exif list sends no
        // "pic" key.
        if (mImageExifList != null) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        map.put("key_followup_info", followupBean.getName());
        // The same code is saved with the work log of an added record.
        map.put("key_followup_id", "600");
        // Local paths are added only when there are some, which happens only in offline mode,
        // where commitData passes mPresenter.mPathList.
        if (imgPaths != null && imgPaths.size()>0){
            map.put("imgPaths", GsonUtils.toJson(imgPaths));
        }
        // Adds send the filtered map from StringUtils.removeMapNullEmpty. Modifications send the
        // full map. The cast on the next line holds because map was created as a HashMap.
        HashMap<String, String> filteredMap = StringUtils.removeMapNullEmpty(map);
        HashMap<String, String> fullMap = (HashMap<String, String>) map;
        Log.d("随访", "数据=" + filteredMap);
        Log.d("随访", "数据2=" + fullMap);

        // An empty id, either new or cleared by getLastFollowupData, creates a record. Any id
        // modifies that record.
        if (TextUtils.isEmpty(followupBean.getId())) {
            addCallList(FollowupServiceManager.addBloodPressureFollowup(filteredMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // Logs the work with code "600" and the family's details. The flag is 1 when
                    // not in offline mode and 0 otherwise, and the sent map is stored as JSON.
                    WorkLogDB.saveWorkLog(new WorkLogModel(
                            TimeUtils.getCurrentTime(), "600", familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(), followupBean.getVisitTime(),
                            ((!UserSpUtils.getInstance().isOfflineMode()) ? 1 : 0), GsonUtils.toJson(filteredMap)));
                    ToastUtils.showLong("随访添加成功");
                    // Other screens receive the exact map that was sent, through RefreshEvent.
                    EventBus.getDefault().post(new RefreshEvent(filteredMap));
                }

                @Override
                public void onError(TxException e) {
                }
            }));
        } else {
            // Modifications use the record's own name, number and contract id and the code "601",
            // because in edit mode familyBean is null.
            addCallList(FollowupServiceManager.modifyBloodPressureFollowup(followupBean.getId(), fullMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    WorkLogDB.saveWorkLog(new WorkLogModel(
                            TimeUtils.getCurrentTime(), "601", followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(), followupBean.getVisitTime(),
                            ((!UserSpUtils.getInstance().isOfflineMode()) ? 1 : 0), GsonUtils.toJson(fullMap)));
                    Log.d("随访修改成功", "数据=" + GsonUtils.toJson(fullMap));
                    ToastUtils.showLong("随访修改成功");
                    EventBus.getDefault().post(new RefreshEvent(fullMap));
                }

                @Override
                public void onError(TxException e) {
                }
            }));
        }
    }

    /**
     * Only the blood-pressure callbacks act on this form. The other UploadContract callbacks,
     * which have empty bodies below, are left as no-ops.
     */
    @Override
    public void setBcState(int btOn_bc_bgState) {

    }

    @Override
    public void setEgcState(int btOn_egc_bgState) {

    }

    @Override
    public void setPressureState(int btOn_bp_bgState) {
        // The state is stored on the presenter first, so the click handler set in initData acts on
        // the state now being shown.
        mPresenter.pressureState = btOn_bp_bgState;
        TextView etPressureValue = sivPressure.getContentView();

        switch (btOn_bp_bgState) {
            // BLOOD_UNBIND, BLOOD_BINDED and BLOOD_TIMEOUT show a clickable blue prompt.
            // BLOOD_SCANNING to BLOOD_CONNECTED show black text that cannot be clicked.
            case UploadPresenter.BLOOD_UNBIND:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_unbind_pressure));
                break;
            case UploadPresenter.BLOOD_BINDED:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_upload_pressure));
                break;
            case UploadPresenter.BLOOD_SCANNING:
                mPresenter.setBlackUnClickState(etPressureValue, getString(R.string.blood_scanning_pressure));
                break;
            case UploadPresenter.BLOOD_SCANNED:
                mPresenter.setBlackUnClickState(etPressureValue, getString(R.string.blood_connect_pressure));
                break;
            case UploadPresenter.BLOOD_CONNECTED:
                mPresenter.setBlackUnClickState(etPressureValue, getString(R.string.blood_connected));
                break;
            // Shows the reading as plain text. For example, high 135, low 85 and pulse 78 show
            // "135 / 85", and the heart-rate field gets "78" with the cursor after it. The
            // heart-rate text is what doCheckParams saves as the pulse.
            case UploadPresenter.BLOOD_UPLOAD:
                mPresenter.clickEnable = true;
                String blood = mPresenter.highValue + " / " + mPresenter.lowValue;
                String pulse = mPresenter.pulseValue + "";
                mPresenter.setBlackUnClickState(etPressureValue, blood);
                sevHeartRate.setContentText(pulse);
                sevHeartRate.getContentView().setSelection(pulse.length());
                break;
            case UploadPresenter.BLOOD_TIMEOUT:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_timeout));
                break;
        }
    }

    @Override
    public void setSugarState(int btOn_gc_bgState) {

    }

    @Override
    public void setDataGone() {
    }

    @Override
    public void setBcGone() {
    }

    @Override
    public void setEgcGone() {
    }

    @Override
    public void setPressureGone() {
    }

    @Override
    public void setSugarGone() {
    }

    @Override
    public void setAvatarDrawable(String healthType) {

    }

    @Override
    public void addLable() {
    }

    @Override
    public void upData() {
    }

    @Override
    public void setSugarTime(String bleGcBeforeOrAfterTime) {

    }

    @Override
    public void setisDiabetes(boolean isDiabetes, boolean isHypertension) {

    }

    @Override
    public void setisHypertension(boolean isHypertension, boolean isDiabetes) {

    }

    @Override
    public void setAll(boolean isHypertension, boolean isDiabetes) {

    }

    @Override
    public void setfinish() {

    }

    /**
     * The presenter's receiver is unregistered whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unRegisterReceiver();
    }

    @Override
    public void onDestroy() {
        // The static reference is cleared only if no newer instance has replaced it, so a later
        // fragment keeps receiving device lists.
        if (mBindListInterface == this) {
            mBindListInterface = null;
        }
        // The presenter is torn down before the base class, while the fragment's state is still
        // available to it.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the presenter along with the remark field and photo
        // layout, so the presenter handles picked images and anything else returned.
        mPresenter.onActivityResult(requestCode, resultCode, data, etRemark, bnplImages);
    }

    /**
     * Holds the latest fragment that ran initData. It is static so that startRefreshDeviceList can
     * be called without an instance.
     */
    private static BindDeviceActivity.bindListInterface mBindListInterface;

    @Override
    public void refreshDeviceList(List<DeviceBean> mList) {
        mPresenter.refreshDeviceList(mList);
    }

    /**
     * Does nothing when no fragment is registered or the last one was destroyed.
     */
    public static void startRefreshDeviceList(List<DeviceBean> mList) {
        if (mBindListInterface != null)
            mBindListInterface.refreshDeviceList(mList);
    }

    /**
     * Validates first and uploads only if every required field is present. Offline mode skips the
     * image upload and sends local paths with the presenter's exif list. Online mode uploads the
     * images first and sends only exif data.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (doCheckParams()) {
            boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();
            if (isOfflineMode) {
                doUploadBsFollowup(mPresenter.mPathList, mPresenter.mImageExifList);
            } else {
                mPresenter.upLoadImage(mImageExifList -> {
                    // null also comes when the new images were uploaded by an earlier try, so the
                    // presenter's list is used.
                    List<Map<String, String>> allImageExifs = new ArrayList<>(oldImageExifs);
                    // The existing images come first, then the images the presenter uploaded. The
                    // local path list is passed as null because the pictures are already on the
                    // server.
                    allImageExifs.addAll(mPresenter.mImageExifList);
                    doUploadBsFollowup(null, allImageExifs);
                });
            }
        }
    }

    /**
     * Fills part of the form from a map shared by another form, using the keys written by
     * doUploadBsFollowup. sbpblood, dbpblood and pulse2 must be numeric, because Integer.parseInt
     * throws on a missing or non-numeric value and nothing here catches it.
     */
    public void initValues(Map<String, String> map) {
        mPresenter.highValue = Integer.parseInt(map.get("sbpblood"));
        mPresenter.lowValue = Integer.parseInt(map.get("dbpblood"));
        mPresenter.pulseValue = Integer.parseInt(map.get("pulse2"));
        // The three presenter values are set before the state change, so the pressure row and
        // heart rate show them.
        setPressureState(UploadPresenter.BLOOD_UPLOAD);
        etHeight1.setText(map.get("height"));
        sivVisitTime.setContentText(map.get("visitTime"));
        Log.d("哪里覆盖了","\u8fd9\u91ccffffffffffffffffff");
        sivNextVisitTime.setContentText(map.get("nextVisitTime"));
        getCTData(map.get("weight"), etWeight1, etWeight2);
        getCTData(map.get("bodyMassIndex"), etBodyMass1, etBodyMass2);
        getCTData(map.get("dailySmoking"), etDailySmoking1, etDailySmoking2);
        getCTData(map.get("dailyDrinking"), etDailyDrinking1, etDailyDrinking2);
        visitTypeSelected = getSingleData(map.get("visitType"), sivVisitType.getContentView(), BloodUtils.getVisitType());
    }

    /**
     * Splits a "first/second" value into two views. "60/58" gives 60 and 58. "60/" and "60" give
     * 60 and an empty second field. "/58" gives an empty first field and 58. A null value leaves
     * both views unchanged.
     */
    private void getCTData(String value, TextView etC, TextView etT) {
        if (value != null) {
            String[] values = value.split("/");
            etC.setText(values.length > 0 ? values[0] : "");
            etT.setText(values.length > 1 ? values[1] : "");
        }
    }

    /**
     * Shows the label for a one-based key and returns its zero-based index. For example, "2" shows
     * the label for key "2" and returns 1, while null leaves the text unchanged and returns -1.
     */
    private int getSingleData(String value, TextView textView, HashMap<String, String> values) {
        if (value != null) {
            textView.setText(FollowUpUtils.getSingleChoiceResult(value, values));
            return Integer.parseInt(value) - 1;
        }
        return -1;
    }

    /**
     * Delivered on the main thread because initValues(Map) writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(ShareEvent event) {
        initValues(event.getMap());
    }

    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Passes the current picture count, old and new, to the presenter's image chooser.
        mPresenter.chooseImage(bnplImages.getItemCount());
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Layout items that are http URLs came from oldImageExifs in initValues and sit first in
        // the same order, so their position also indexes that list. Local paths are removed from
        // the presenter by path.
        if (PatternUtils.getInstance().isHttpUrl(model)) {
            oldImageExifs.remove(position);
        } else {
            mPresenter.removeImage(model);
        }
        // The layout item is removed last, after the position has been used to update the lists
        // above.
        bnplImages.removeItem(position);
    }

}
