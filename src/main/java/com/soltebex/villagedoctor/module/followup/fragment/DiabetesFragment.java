/*
 * Shows and saves a diabetes follow-up visit form for one resident. It either starts a new record
 * from a FamilyBean or edits an existing record fetched by id. Stored values reach the widgets
 * through initValues and small JSON readers such as setPulse, setSport and setMedication, and the
 * choice dialogs change a set of selected-index fields. commitData runs doCheckParams, which
 * copies the form back into followupBean and validates it, then uploads images when online and
 * calls doUploadBsFollowup to add or modify the record. Blood pressure, pulse and fasting sugar
 * live on the shared UploadPresenter, whose device states drive the two measurement rows.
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
import android.widget.ScrollView;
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
import com.soltebex.villagedoctor.module.archives.utils.RecordModifyUtils;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.event.ShareEvent;
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the upload view for UploadPresenter. It receives device-list refreshes through the
 * bindListInterface callback and handles add and delete taps on the nine-photo image grid. Its
 * state is the followupBean record plus one selected index per choice dialog, and ButterKnife
 * binds the widgets from activity_followup_bs_add.
 */
public class DiabetesFragment extends BaseVisitMvpFragment<UploadPresenter> implements UploadContract.IUploadView, BindDeviceActivity.bindListInterface, BGAEditableNinePhotoLayout.Delegate {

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
    @BindView(R.id.et_weight_1)
    EditText etWeight1;
    @BindView(R.id.et_height_1)
    EditText etHeight1;
    @BindView(R.id.et_body_mass_1)
    EditText etBodyMass1;
    @BindView(R.id.et_daily_smoking1)
    EditText etDailySmoking1;
    @BindView(R.id.et_daily_drinking1)
    EditText etDailyDrinking1;
    @BindView(R.id.et_sport_count1)
    EditText etSportCount1;
    @BindView(R.id.et_sport_time1)
    EditText etSportTime1;
    @BindView(R.id.et_weight_2)
    EditText etWeight2;
    @BindView(R.id.et_body_mass_2)
    EditText etBodyMass2;
    @BindView(R.id.et_daily_smoking2)
    EditText etDailySmoking2;
    @BindView(R.id.et_daily_drinking2)
    EditText etDailyDrinking2;
    @BindView(R.id.et_sport_count2)
    EditText etSportCount2;
    @BindView(R.id.et_sport_time2)
    EditText etSportTime2;
    @BindView(R.id.siv_pulse)
    SettingItemView sivPulse;
    @BindView(R.id.siv_pulse_sub)
    SettingItemView sivPulseSub;
    @BindView(R.id.sev_other_sign)
    SettingEditView sevOtherSign;
    @BindView(R.id.et_staple_food1)
    EditText etStapleFood1;
    @BindView(R.id.et_staple_food2)
    EditText etStapleFood2;
    @BindView(R.id.siv_psychology)
    SettingItemView sivPsychology;
    @BindView(R.id.siv_doctor_compliance)
    SettingItemView sivDoctorCompliance;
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
    @BindView(R.id.sev_medicine1)
    SettingEditView sevMedicine1;
    @BindView(R.id.et_medicine_count1)
    EditText etMedicineCount1;
    @BindView(R.id.et_medicine_num1)
    EditText etMedicineNum1;
    @BindView(R.id.sev_medicine2)
    SettingEditView sevMedicine2;
    @BindView(R.id.et_medicine_count2)
    EditText etMedicineCount2;
    @BindView(R.id.et_medicine_num2)
    EditText etMedicineNum2;
    @BindView(R.id.sev_medicine3)
    SettingEditView sevMedicine3;
    @BindView(R.id.et_medicine_count3)
    EditText etMedicineCount3;
    @BindView(R.id.et_medicine_num3)
    EditText etMedicineNum3;
    @BindView(R.id.sev_insulin)
    SettingEditView sevInsulin;
    @BindView(R.id.sev_insulin_usage)
    SettingEditView sevInsulinUsage;
    @BindView(R.id.sev_referral_reason)
    SettingEditView sevReferralReason;
    @BindView(R.id.sev_referral_institution)
    SettingEditView sevReferralInstitution;
    @BindView(R.id.siv_next_visit_time)
    SettingItemView sivNextVisitTime;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.sev_examination)
    SettingEditView sevExamination;
    @BindView(R.id.sev_examination_desc)
    SettingEditView sevExaminationDesc;

    @BindView(R.id.bnpl_images)
    BGAEditableNinePhotoLayout bnplImages;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Record being edited. initData fills it from the FamilyBean, or a server response replaces it
     * whole, and doCheckParams writes the form back into it before saving. An empty id at save
     * time makes doUploadBsFollowup add a new record instead of modifying one.
     */
    private BsFollowupBean followupBean = new BsFollowupBean();


    /**
     * Zero-based indexes into the matching DialogItem lists, where -1 means nothing is chosen.
     * Each one is passed as the preselected item when its dialog opens. Restored values use the
     * stored key minus one, so key "2" becomes index 1.
     */
    private int visitTypeSelected = -1;
    /**
     * Zero-based indexes of the ticked symptoms, empty when none are ticked. Both the symptom
     * dialog and getSymptom(String) replace the array, and getSymptom() turns it back into the
     * saved keys.
     */
    private Integer[] symptomSelected = new Integer[0];
    private int pulseSelected = -1;
    private int pulseSubSelected = -1;
    private int psychologySelected = -1;
    private int doctorComplianceSelected = -1;
    private int medicineComplianceSelected = -1;
    private int badEffectSelected = -1;
    private int glucopeniaEffectSelected = -1;
    private int visitCategorySelected = -1;
    /**
     * Dialog item lists built in initData from the BloodUtils maps. An item's position in its list
     * is the index held in the matching Selected field.
     */
    private List<DialogItem> visitTypes;
    private List<DialogItem> symptomBS;
    private List<DialogItem> pulse;
    private List<DialogItem> pulseSub;
    private List<DialogItem> medicineCompliance;
    private List<DialogItem> psychology;
    private List<DialogItem> doctorCompliance;
    private List<DialogItem> badEffect;
    private List<DialogItem> glucopeniaEffect;
    private List<DialogItem> visitCategory;

    /**
     * Saved image entries read from the record's pic JSON, each a map that holds at least a "url".
     * On an online save they are sent again ahead of the new uploads, and deleting a web-URL photo
     * from the grid removes its entry.
     */
    private List<Map<String, String>> oldImageExifs = new ArrayList<>();

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.siv_sugar)
    SettingItemView sivSugar;
    @BindView(R.id.siv_pressure)
    SettingItemView sivPressure;
    @BindView(R.id.siv_examination_date)
    SettingItemView sivExaminationDate;
    /**
     * Set only when the fragment was created for a resident and null in edit mode. initValues
     * checks it to decide whether the stored next visit date is shown, and the add branch of
     * doUploadBsFollowup reads the resident details from it.
     */
    private FamilyBean familyBean;
    /**
     * Static so that startRefreshDeviceList, which is called without an instance, can forward
     * device lists to the fragment that last ran initData.
     */
    private static BindDeviceActivity.bindListInterface mBindListInterface;

    /**
     * Starts a new follow-up for the given resident; initData looks for the FamilyBean under
     * key_1.
     */
    public static DiabetesFragment newInstance(FamilyBean familyBean) {
        DiabetesFragment fragment = new DiabetesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1" , familyBean);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Opens an existing follow-up for editing. When no key_1 argument is present, initData reads
     * this id from key_2 and fetches the record.
     */
    public static DiabetesFragment newInstance(String id) {
        DiabetesFragment fragment = new DiabetesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_2" , id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_bs_add;
    }

    /**
     * Turns on EventBus so onShare receives ShareEvent posts.
     */
    @Override
    public void initView() {
        setEventBusEnabled();
    }

    /**
     * Prepares the form in one of two modes, chosen by which argument is present. It then wires
     * the BMI watchers, the two measurement rows, the device request and the dialog item lists,
     * whatever the mode.
     */
    @Override
    public void initData() {
        // Hides the keyboard on any touch of the scroll area. Returning false leaves the event
        // unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // A FamilyBean under key_1 means a new record. The name, number and contract id come from
        // the resident, and the visit date defaults to today.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean != null) {
            followupBean.setContractId(familyBean.getResidentId());
            followupBean.setNumber(familyBean.getNumber());
            followupBean.setName(familyBean.getName());
            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            sivVisitTime.setContentText(DateUtils.getCurrentDate());
            Log.d("当随访时间不为空的时候" , "在这里啊1" );
            // Weight and height are set before initBmi adds its watchers further down, so the BMI
            // is computed here once by hand.
            etWeight1.setText(familyBean.getWeight());
            etHeight1.setText(familyBean.getHeight());
            String bmi = FollowUpUtils.getBmi(familyBean.getHeight(), familyBean.getWeight());
            etBodyMass1.setText(bmi);
            // The logged-in user becomes the default doctor name. initValues may later replace it
            // with the doctor name stored on a copied record.
            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user != null) {
                sevDoctorName.setContentText(user.getName());
            }
            // In offline mode no earlier record is fetched, so the form starts from the resident's
            // data alone.
            if (!UserSpUtils.getInstance().isOfflineMode()) {
                getLastFollowupData(this.familyBean.getResidentId());
            }
            // Derives the default next visit date from the visit date just shown.
            addTime(sivVisitTime.getContentText());

        } else {
            // Edit mode: the record id is kept on followupBean so the detail request can use it
            // and the later save takes the modify branch.
            String id = getArguments().getString("key_2");
            followupBean.setId(id);
            Log.d("当随访时间不为空的时候" , "在这里啊2" );
            getFollowupDetail();
        }
        // Taps on the photo grid go to onClickAddNinePhotoItem and onClickDeleteNinePhotoItem.
        bnplImages.setDelegate(this);
        initBmi(etWeight1, etHeight1, etBodyMass1);
        // The second weight column shares the single height field, so editing the height refreshes
        // both BMI fields.
        initBmi(etWeight2, etHeight1, etBodyMass2);
        // Makes this instance the target of startRefreshDeviceList until onDestroy clears it.
        mBindListInterface = this;
        mPresenter.requestAllDevices();


        sivSugar.setContentViewClickNotEdit();
        sivPressure.setContentViewClickNotEdit();

        // Tapping the value passes the current sugar or pressure state, with a type tag, to the
        // presenter. Tapping the arrow opens the matching presenter popup. setSugarState and
        // setPressureState keep both states current.
        sivSugar.getContentView().setOnClickListener(v ->
                mPresenter.setStateClick(mPresenter.sugarState, "SUGAR"));
        sivPressure.getContentView().setOnClickListener(v ->
                mPresenter.setStateClick(mPresenter.pressureState, "PRESSURE"));
        sivSugar.getIvArrowForward().setOnClickListener(v -> mPresenter.showSugarPop());
        sivPressure.getIvArrowForward().setOnClickListener(v -> mPresenter.showPressurePop(false));

        // Each list follows the order of its BloodUtils map. The restore code relies on that order
        // when it turns a stored key into an index by subtracting one.
        visitTypes = FollowUpUtils.map2List(BloodUtils.getVisitType());
        psychology = FollowUpUtils.map2List(BloodUtils.getPsychology());
        doctorCompliance = FollowUpUtils.map2List(BloodUtils.getDoctorCompliance());
        medicineCompliance = FollowUpUtils.map2List(BloodUtils.getMedicineCompliance());
        visitCategory = FollowUpUtils.map2List(BloodUtils.getVisitCategory());
        badEffect = FollowUpUtils.map2List(BloodUtils.getBadEffect());
        symptomBS = FollowUpUtils.map2List(BloodUtils.getSymptomBS());
        pulse = FollowUpUtils.map2List(BloodUtils.getPulse());
        pulseSub = FollowUpUtils.map2List(BloodUtils.getPulseSub());
        glucopeniaEffect = FollowUpUtils.map2List(BloodUtils.getGlucopeniaEffect());

    }

    /**
     * The argument only decides whether anything runs. The date itself is read again from the
     * visit time row as yyyy-MM-dd, shifted by TimeUtils.getTime and written to the next visit
     * row. An empty visit time leaves the next visit row as it was.
     */
    private void addTime(String stringtime){
        Log.d("当随访时间不为空的时候" , "在这里啊4" );
        if (!TextUtils.isEmpty(stringtime)){
            Log.d("当随访时间不为空的时候" , "初始="+sivVisitTime.getContentText());
            Log.d("当随访时间不为空的时候" , "在这里啊5" );
            String nexttime = TimeUtils.getTime(TimeUtils.getCalendar(sivVisitTime.getContentText() , "yyyy-MM-dd") , 2 ,3);
            Log.d("哪里覆盖了" , "这里ffffffffffffffffff" );
            sivNextVisitTime.setContentText(nexttime);
        }

    }

    /**
     * Loads the full record by id for editing and replaces followupBean with the server's copy
     * before initValues fills the widgets.
     */
    private void getFollowupDetail() {
        addCallList(FollowupServiceManager.getBloodSugarDetail(followupBean.getId(), new MyResponseCallback<MyHttpResult<BsFollowupBean>>(getActivity()) {
            @Override
            public void onSuccessResult(MyHttpResult<BsFollowupBean> bsFollowupBeanMyHttpResult) {
                followupBean = bsFollowupBeanMyHttpResult.getData();
                initValues();
            }

            // MyResponseCallback has shown the error; without the record the edit cannot be saved.
            @Override
            public void onError(TxException exception) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }));
    }

    /**
     * Prefills a new visit from the resident's last diabetes record, found under the
     * "visitDiabetes" key of the response. When there is no such record, the form keeps the
     * resident defaults set in initData.
     */
    private void getLastFollowupData(String contractId) {
        addCallList(FollowupServiceManager
                .getLastDiabetesData(contractId, new MyResponseCallback<MyHttpResult<Map<String, BsFollowupBean>>>(getContext()) {

                    @Override
                    public void onSuccessResult(MyHttpResult<Map<String, BsFollowupBean>> response) {
                        Map<String, BsFollowupBean> map = response.getData();
                        if (map.get("visitDiabetes") != null) {
                            followupBean = map.get("visitDiabetes");
                            // The name and number are taken again from the resident, so the header
                            // shows the resident the form was opened for.
                            followupBean.setNumber(familyBean.getNumber());
                            followupBean.setName(familyBean.getName());
                            // Clearing the id makes doUploadBsFollowup add a new record instead of
                            // overwriting the copied one. The visit-specific fields are cleared so
                            // the measurements, dates, images and remark are entered fresh. The
                            // visit date stays as initData set it, because initValues skips a null
                            // visit time.
                            followupBean.setId(null);
                            followupBean.setVisitTime(null);
                            followupBean.setDbpblood(null);
                            followupBean.setSbpblood(null);
                            followupBean.setFastingBloodSugar(null);
                            followupBean.setNextVisitTime(null);
                            followupBean.setPic(null);
                            followupBean.setRemarkContent(null);
                            initValues();
                        }
                    }

                    // A failed prefill is ignored, and the form stays usable with the resident
                    // defaults.
                    @Override
                    public void onError(TxException exception) {
                    }
                }));
    }

    /**
     * Copies followupBean into the widgets. Single-choice codes become indexes by subtracting one,
     * and the helpers below split or parse the compound fields. Measurement values go to the
     * presenter before the matching state is set, so the measurement row can show them.
     */
    private void initValues() {

        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());

        // A null visit time, as after a prefill, keeps the date that initData showed.
        if(followupBean.getVisitTime() != null ){
            sivVisitTime.setContentText(followupBean.getVisitTime());
        }


        if (followupBean.getVisitType() != null) {
            // Stored keys start at "1", so "2" restores index 1, the second item in the visit type
            // dialog.
            visitTypeSelected = Integer.parseInt(followupBean.getVisitType()) - 1;
            sivVisitType.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getVisitType(), BloodUtils.getVisitType()));
        }
        // getSymptom(String) also refills symptomSelected, and the check below reads it, so these
        // two steps must stay in this order.
        sivVisitSymptom.setContentText(getSymptom(followupBean.getSymptom()));
        // When the first restored index is 0, the other-symptom field is hidden, as the dialog
        // does when only the first option is ticked.
        if (symptomSelected.length > 0 && symptomSelected[0] == 0) {
            sevSymptomOther.setVisibility(View.GONE);
        }
        // The other-symptom text is set even when the field has just been hidden.
        sevSymptomOther.setContentText(StringUtils.emptyIfNull(getSymptomOther(followupBean.getSymptom())));


        try {
            // Stored pressures are strings; a non-numeric value is caught below and leaves the
            // presenter values as they were.
            if (followupBean.getSbpblood() != null )
                mPresenter.highValue = Integer.parseInt(followupBean.getSbpblood());
            if (followupBean.getDbpblood() != null)
                mPresenter.lowValue = Integer.parseInt(followupBean.getDbpblood());
            // BLOOD_UPLOAD is the state that shows the stored "high / low" result and re-enables
            // clicking.
            if ( (followupBean.getSbpblood() != null && followupBean.getDbpblood() != null) )
                setPressureState(UploadPresenter.BLOOD_UPLOAD);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Paired values are stored as "first/second", and getCTData splits them over the two
        // boxes, so "70/65" fills 70 and 65.
        getCTData(followupBean.getWeight(), etWeight1, etWeight2);
        // Each setText fires the BMI watchers. The stored BMI is written after weight and height
        // so that the computed value does not replace it.
        etHeight1.setText(followupBean.getHeight());
        getCTData(followupBean.getBodyMassIndex(), etBodyMass1, etBodyMass2);
        setPulse(followupBean.getPulse());
        sevOtherSign.setContentText(StringUtils.emptyIfNull(followupBean.getOtherSign()));
        getCTData(followupBean.getDailySmoking(), etDailySmoking1, etDailySmoking2);
        getCTData(followupBean.getDailyDrinking(), etDailyDrinking1, etDailyDrinking2);
        setSport(followupBean.getSport());
        // The staple food pair uses the same "first/second" format as weight.
        getCTData(followupBean.getStapleFood(), etStapleFood1, etStapleFood2);

        if (followupBean.getPsychology() != null) {
            psychologySelected = Integer.parseInt(followupBean.getPsychology()) - 1;
            sivPsychology.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getPsychology(), BloodUtils.getPsychology()));
        }
        if (followupBean.getDoctorCompliance() != null ) {
            doctorComplianceSelected = Integer.parseInt(followupBean.getDoctorCompliance()) - 1;
            sivDoctorCompliance.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getDoctorCompliance(), BloodUtils.getDoctorCompliance()));
        }

        if (followupBean.getFastingBloodSugar() != null ) {
            sivSugar.setContentText("你他吗的有毒吧");

            //血糖
            Log.d("血糖" , "数据回显="+followupBean.getFastingBloodSugar());
            // The stored sugar goes to the presenter before setSugarState, because the upload
            // state formats sugarValue for display and doCheckParams saves it again from there.
            mPresenter.sugarValue = Float.parseFloat(followupBean.getFastingBloodSugar());
            setSugarState(UploadPresenter.BLOOD_UPLOAD);
        }


        // Each JSON helper below does nothing when its parsed result is null, so the widget keeps
        // its current content.
        setOtherExamination(followupBean.getOtherExamination());
        if (followupBean.getMedicineCompliance() != null) {
            medicineComplianceSelected = Integer.parseInt(followupBean.getMedicineCompliance()) - 1;
            sivMedicineCompliance.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getMedicineCompliance(), BloodUtils.getMedicineCompliance()));
        }
        setBadEffect(followupBean.getBadEffect());

        if ( followupBean.getGlucopeniaEffect() != null  ) {
            glucopeniaEffectSelected = Integer.parseInt(followupBean.getGlucopeniaEffect()) - 1;
            sivGlucopeniaEffect.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getGlucopeniaEffect(), BloodUtils.getGlucopeniaEffect()));
        }
        if (followupBean.getVisitCategory() != null) {
            visitCategorySelected = Integer.parseInt(followupBean.getVisitCategory()) - 1;
            sivVisitCategory.setContentText(FollowUpUtils.getSingleChoiceResult(followupBean.getVisitCategory(), BloodUtils.getVisitCategory()));
        }
        // Medication entries 1 to 3 are list elements 0 to 2, and the insulin entry is element 3,
        // matching the order getMedications writes.
        setMedication(1, followupBean.getMedication(), sevMedicine1.getContentView(), etMedicineCount1, etMedicineNum1);
        setMedication(2, followupBean.getMedication(), sevMedicine2.getContentView(), etMedicineCount2, etMedicineNum2);
        setMedication(3, followupBean.getMedication(), sevMedicine3.getContentView(), etMedicineCount3, etMedicineNum3);
        setMedication2(followupBean.getMedication(), sevInsulin.getContentView(), sevInsulinUsage.getContentView());
        sevReferralReason.setContentText(StringUtils.emptyIfNull(followupBean.getReferralReason()));
        sevReferralInstitution.setContentText(StringUtils.emptyIfNull(followupBean.getReferralInstitution()));
        // The stored next visit date is shown only in edit mode. A new visit keeps the date that
        // addTime computed.
        if (familyBean == null) {
            Log.d("哪里覆盖了" , "这里aaaaaaaaaaaaaaa" );
            sivNextVisitTime.setContentText(StringUtils.emptyIfNull(followupBean.getNextVisitTime()));

        }
        sevDoctorName.setContentText(StringUtils.emptyIfNull(followupBean.getDoctorName()));
        etRemark.setText(StringUtils.emptyIfNull(followupBean.getRemarkContent()));
        // Saved images come back as a JSON list of maps. Each "url" is appended to the grid in
        // list order, so an old image's grid position matches its index in oldImageExifs.
        List<Map<String, String>> images = GsonUtils.fromJson(followupBean.getPic(),
                new TypeToken<List<Map<String, String>>>() {
                });
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                bnplImages.addLastItem(images.get(i).get("url"));
            }
            oldImageExifs = images;
        }

    }

    /**
     * 异常检查项目
     * @param OtherExamination
     */

    public void setOtherExamination(String OtherExamination ){
        // Reads the examination JSON written by getExamination. "hemoglobin" and "content" fill
        // the two text rows, and "time" fills the date row.
        Map<String,String> map = GsonUtils.fromJson(OtherExamination, new TypeToken<Map>() {
        });
        if (map != null) {
            String hemoglobin = map.get("hemoglobin");
            String time = map.get("time");
            String content = map.get("content");
            sevExamination.setContentText(StringUtils.emptyIfNull(hemoglobin));
            sevExaminationDesc.setContentText(StringUtils.emptyIfNull(content));
            sivExaminationDate.setContentText(time);

        }
    }

    /**
     * 用药情况 1/2/3
     * @param balanceDeviation
     * @param ct1
     * @param ct2
     * @param ct3
     */
    public void setMedication(int index, String balanceDeviation, EditText ct1, EditText ct2, EditText ct3) {
        // Reads the medication JSON list written by getMedications. Index 1 reads element 0, and a
        // list shorter than the index leaves the three fields untouched.
        List<Map> map = GsonUtils.fromJson(balanceDeviation, new TypeToken<List<Map>>() {
        });
        if (map != null) {
            if (map.size()>=index) {
                Map hashMap = map.get(index - 1);
                String name = (String) hashMap.get("name");
                String dosage = (String) hashMap.get("dosage");
                String content = (String) hashMap.get("content");
                ct1.setText(StringUtils.emptyIfNull(name));
                ct2.setText(StringUtils.emptyIfNull(dosage));
                ct3.setText(StringUtils.emptyIfNull(content));
            }
        }
    }


    /**
     * 胰岛素种类及用量
     * @param balanceDeviation
     * @param ct1
     * @param ct2
     */
    public void setMedication2(String balanceDeviation, EditText ct1, EditText ct2) {
        // The fourth list element holds the insulin "type" and "dosage". A list of three or fewer
        // entries leaves both fields as they were.
        List<Map> map = GsonUtils.fromJson(balanceDeviation, new TypeToken<List<Map>>() {
        });
        if (map != null) {
            if (map.size()>3) {
                Map hashMap = map.get(3);
                String type = (String) hashMap.get("type");
                String dosage = (String) hashMap.get("dosage");
                ct1.setText(StringUtils.emptyIfNull(type));
                ct2.setText(StringUtils.emptyIfNull(dosage));
            }
        }
    }
    /**
     * Restores the bad-effect JSON written by getBadEffect. Key "1" gives index 0, which hides the
     * detail field; any other key shows it. The detail text is set even while the field is hidden.
     */
    private void setBadEffect(String type) {
        Map<String, String> map = GsonUtils.fromJson(type, new TypeToken<Map>() {
        });
        if (map != null) {
            String select = map.get("select");
            String content = map.get("content");
            LinkedHashMap<String, String> map1 = BloodUtils.getBadEffect();
            if (!TextUtils.isEmpty(select)) {
                badEffectSelected = Integer.parseInt(select) - 1;
                sivBadEffect.setContentText(map1.get(select));
                if (badEffectSelected == 0)
                    sevBadEffectInfo.setVisibility(View.GONE);
                else
                    sevBadEffectInfo.setVisibility(View.VISIBLE);
            }

            sevBadEffectInfo.setContentText(StringUtils.emptyIfNull(content));
        }
    }

    /**
     * Reads the two-entry list written by getSport. The first map fills the first count and minute
     * boxes and the second map fills the second pair; a shorter list fills only the pairs it has.
     */
    private void setSport(String sport) {
        List<Map<String, String>> sportList = GsonUtils.fromJson(sport,
                new TypeToken<List<Map<String, String>>>() {
                });
        if (sportList != null) {
            if (sportList.size() > 0) {
                Map<String, String> map = sportList.get(0);
                if (map != null) {
                    etSportCount1.setText(map.get("count"));
                    etSportTime1.setText(map.get("minute"));
                }
            }
            if (sportList.size() > 1) {
                Map<String, String> map = sportList.get(1);
                if (map != null) {
                    etSportCount2.setText(map.get("count"));
                    etSportTime2.setText(map.get("minute"));
                }
            }
        }

    }

    /**
     * Watches both fields and recomputes the BMI into etBMI after each change. Both watchers pass
     * the height first and the weight second to FollowUpUtils.getBmi.
     */
    private void initBmi(final EditText etWeight, final EditText etHeight, final EditText etBMI) {
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String h = etHeight.getText().toString().trim();
                String w = s.toString().trim();
                String bmi = FollowUpUtils.getBmi(h, w);
                etBMI.setText(bmi);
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
                String h = s.toString().trim();
                String w = etWeight.getText().toString().trim();
                String bmi = FollowUpUtils.getBmi(h, w);
                etBMI.setText(bmi);
            }
        });
    }

    /**
     * Routes each row tap to its picker. The visit date picker also receives the next visit row,
     * while the next visit picker gets its own flags. The examination date picker uses the same
     * flags as the visit date picker.
     */
    @OnClick({R.id.siv_visit_time, R.id.siv_visit_type, R.id.siv_visit_symptom, R.id.siv_pulse, R.id.siv_pulse_sub
            , R.id.siv_psychology, R.id.siv_doctor_compliance, R.id.siv_medicine_compliance, R.id.siv_bad_effect
            , R.id.siv_glucopenia_effect, R.id.siv_visit_category, R.id.siv_next_visit_time,R.id.siv_examination_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_time:
                Log.d("哪里覆盖了" , "这里bbbbbbbbbbbbb" );
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), sivNextVisitTime.getContentView(),true, false);
                break;
            case R.id.siv_visit_type:
                showVisitTypeDialog();
                break;
            case R.id.siv_visit_symptom:
                showSymptomDialog();
                break;
            case R.id.siv_pulse:
                showPulseDialog();
                break;
            case R.id.siv_pulse_sub:
                showSubPulseDialog();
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
            case R.id.siv_glucopenia_effect:
                showGlucopeniaEffectDialog();
                break;
            case R.id.siv_visit_category:
                showVisitCategoryDialog();
                break;
            case R.id.siv_next_visit_time:
                Log.d("哪里覆盖了" , "这里cccccccccccccccccccc" );
                FollowUpUtils.showDatePickDialog(getActivity(), sivNextVisitTime.getContentView(),false, true);
                break;
            case R.id.siv_examination_date:
                FollowUpUtils.showDatePickDialog(getActivity(), sivExaminationDate.getContentView(),true, false);
                break;
            default:
                break;
        }
    }


    /**
     * The single-choice pickers store the tapped index and show its text, then return false.
     * doCheckParams later turns the index into a stored key.
     */
    private void showVisitTypeDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("随访方式")
                .items(visitTypes)
                .itemsCallbackSingleChoice(visitTypeSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        visitTypeSelected = which;
                        sivVisitType.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }

    /**
     * Multi-choice symptom picker. With alwaysCallMultiChoiceCallback the callback runs on each
     * tick, and returning false rejects that change, which is how the limits below are enforced.
     */
    private void showSymptomDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("症状")
                .items(symptomBS)
                .itemsCallbackMultiChoice(symptomSelected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean allowSelectionChange = true;
                        // More than eight ticks is refused with a toast. Ticking the first option
                        // together with any other option is refused without a message, through
                        // hasNull.
                        if (which.length > 8) {
                            allowSelectionChange = false;
                            ToastUtils.show("最多可以选择8个选项");
                        } else if (hasNull(which)) {
                            allowSelectionChange = false;
                        } else {
                            symptomSelected = which;
                            // Only the first option ticked alone clears and hides the
                            // other-symptom field; any other selection shows the field again.
                            if (which.length == 1 && which[0] == 0) {
                                sevSymptomOther.setContentText("");
                                sevSymptomOther.setVisibility(View.GONE);
                            } else {
                                sevSymptomOther.setVisibility(View.VISIBLE);
                            }
                            // The shown text joins the ticked labels with "、", the same separator
                            // getSymptom(String) uses when restoring.
                            sivVisitSymptom.setContentText(StringUtils.array2String(text, "、"));
                        }
                        return allowSelectionChange;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Returns true when index 0 is ticked together with anything else. For example, [0, 3] returns
     * true, while [0] and [2, 5] return false.
     */
    private boolean hasNull(Integer[] chooseId) {
        for (int i = 0; i < chooseId.length; i++) {
            if (chooseId[i] == 0 && chooseId.length > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picking the first pulse option clears, hides and resets the sub-choice. Any other option
     * shows the sub row empty, so the sub-choice has to be picked again.
     */
    private void showPulseDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("足背动脉搏动")
                .items(pulse)
                .itemsCallbackSingleChoice(pulseSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        pulseSelected = which;
                        sivPulse.setContentText(text.toString());
                        if (which == 0) {
                            sivPulseSub.setContentText("");
                            sivPulseSub.setVisibility(View.GONE);
                            pulseSubSelected = -1;
                        } else {
                            sivPulseSub.setContentText("");
                            sivPulseSub.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * getPulse saves the sub-choice text, not its index, as the pulse "content".
     */
    private void showSubPulseDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("足背动脉搏动")
                .items(pulseSub)
                .itemsCallbackSingleChoice(pulseSubSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        pulseSubSelected = which;
                        sivPulseSub.setContentText(text.toString());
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
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        psychologySelected = which;
                        sivPsychology.setContentText(text.toString());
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
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        doctorComplianceSelected = which;
                        sivDoctorCompliance.setContentText(text.toString());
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
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        medicineComplianceSelected = which;
                        sivMedicineCompliance.setContentText(text.toString());
                        // Logs the low-sugar reaction index and the compliance label just picked.
                        Log.d("dixuetang" , "shuju3="+glucopeniaEffectSelected);
                        Log.d("dixuetang" , "shuju4="+ text.toString());
                        return false;
                    }
                })
                .show();
    }

    private void showBadEffectDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("药物不良反应")
                .items(badEffect)
                .itemsCallbackSingleChoice(badEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        badEffectSelected = which;

                        sivBadEffect.setContentText(text.toString());
                        // Only the second option, index 1, shows the detail field. Every pick
                        // clears the detail text.
                        if(which == 1){

                            sevBadEffectInfo.setVisibility(View.VISIBLE);
                            sevBadEffectInfo.setContentText("");
                        }


                        else{
                            sevBadEffectInfo.setVisibility(View.GONE);
                            sevBadEffectInfo.setContentText("");
                        }
                        return false;
                    }
                })
                .show();
    }

    /**
     * doUploadBsFollowup maps the label this picker shows, not the stored index, to the
     * glucopeniaEffect code it sends.
     */
    private void showGlucopeniaEffectDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("低血糖反应")
                .items(glucopeniaEffect)
                .itemsCallbackSingleChoice(glucopeniaEffectSelected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        glucopeniaEffectSelected = which;
                        sivGlucopeniaEffect.setContentText(text.toString());
                        Log.d("dixuetang" , "shuju1="+ glucopeniaEffectSelected);
                        Log.d("dixuetang" , "shuju2="+ text.toString());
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
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        visitCategorySelected = which;
                        sivVisitCategory.setContentText(text.toString());
                        return false;
                    }
                })
                .show();
    }



    /**
     * Builds {"select": keys, "other": text} from symptomSelected and the other-symptom field. It
     * returns null when FollowUpUtils gives no key string, so the bean's symptom becomes null.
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
     * Turns the stored comma list of keys back into label text and refills symptomSelected. For
     * example, "1,3" gives indexes [0, 2] and the labels for keys 1 and 3 joined by "、". Null JSON
     * or an empty select returns an empty string and leaves symptomSelected unchanged.
     */
    public String getSymptom(String symptomResult) {
        Map<String, String> map = GsonUtils.fromJson(symptomResult, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        } else {
            String content = map.get("select");
            if (content == null || content.equals(""))
                return "";
            else {
                String[] select = content.split(",");
                int length = select.length;
                if (length == 0)
                    return "";
                LinkedHashMap<String, String> keyArray = BloodUtils.getSymptomBS();
                StringBuilder sb = new StringBuilder();
                Integer[] selected = new Integer[length];
                for (int index = 0; index < length; index++) {
                    String key = select[index];
                    selected[index] = Integer.parseInt(key) - 1;
                    String value = keyArray.get(key);
                    if (index == length - 1) {
                        sb.append(value);
                    } else {
                        sb.append(value);
                        sb.append("、");
                    }
                }
                symptomSelected = selected;
                return sb.toString();
            }
        }
    }

    /**
     * Returns the "other" text of the symptom JSON, or an empty string when the JSON or the key is
     * absent.
     */
    public static String getSymptomOther(String content) {
        Map<String, String> map = GsonUtils.fromJson(content, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        } else {
            String symptmOther = map.get("other");
            return StringUtils.emptyIfNull(symptmOther);
        }

    }




    /**
     * Builds {"select": key, "content": sub-choice text}. When no pulse option is picked, it
     * returns an empty string instead of JSON.
     */
    private String getPulse() {
        String select = FollowUpUtils.getSingleChoiceKey(pulseSelected, pulse);
        String content = sivPulseSub.getContentText();
        if (select != null) {
            Map<String, String> pulseMap = new HashMap<>(2);
            pulseMap.put("select", select);
            if (content != null) {
                pulseMap.put("content", content);
            }
            return GsonUtils.toJson(pulseMap);
        }
        return "";
    }

    /**
     * Reverses getPulse. Key "1" restores index 0 and hides the sub row, as picking the first
     * option in the dialog does. The sub index comes from matching the stored text against the
     * sub-choice labels.
     */
    public void setPulse(String pulses) {
        Map<String, String> map = GsonUtils.fromJson(pulses, new TypeToken<Map>() {
        });
        if (map == null) return;
        String select = map.get("select");
        String content = map.get("content");
        if (TextUtils.isEmpty(select)) return;
        LinkedHashMap<String, String> map1 = BloodUtils.getPulse();
        pulseSelected = Integer.parseInt(select) - 1;
        pulseSubSelected = RecordModifyUtils.getChecked(content, BloodUtils.getPulseSub().values().toArray(new String[0]));
        sivPulse.setContentText(map1.get(select));
        sivPulseSub.setContentText(StringUtils.emptyIfNull(content));
        if ("1".equals(select)) {
            sivPulseSub.setVisibility(View.GONE);
        }
    }

    /**
     * Writes both entries even when the boxes are empty, so setSport finds both pairs when the
     * record is reopened.
     */
    private String getSport() {
        List<Map<String, String>> sports = new ArrayList<>();
        Map<String, String> sport1 = new HashMap<>(2);
        sport1.put("count", etSportCount1.getText().toString().trim());
        sport1.put("minute", etSportTime1.getText().toString().trim());
        sports.add(sport1);
        Map<String, String> sport2 = new HashMap<>(2);
        sport2.put("count", etSportCount2.getText().toString().trim());
        sport2.put("minute", etSportTime2.getText().toString().trim());
        sports.add(sport2);
        return GsonUtils.toJson(sports);
    }

    /**
     * Pairs with setOtherExamination; all three keys are written even when their fields are empty.
     */
    private String getExamination() {
        Map<String, String> map = new HashMap<>(3);
        map.put("hemoglobin",sevExamination.getContentText());
        map.put("time",sivExaminationDate.getContentText());
        map.put("content", sevExaminationDesc.getContentText());
        return GsonUtils.toJson(map);
    }

    /**
     * Same shape as getPulse, with the bad-effect detail text as the content; setBadEffect reads
     * it back.
     */
    private String getBadEffect() {
        String select = FollowUpUtils.getSingleChoiceKey(badEffectSelected, badEffect);
        String content = sevBadEffectInfo.getContentText();
        if (select != null) {
            Map<String, String> badMap = new HashMap<>(2);
            badMap.put("select", select);
            if (content != null) {
                badMap.put("content", content);
            }
            return GsonUtils.toJson(badMap);
        }
        return "";
    }

    /**
     * The list order is the storage contract. There are three drug entries of name, dosage and
     * content, then one insulin entry of type and dosage that setMedication2 reads from position
     * 3.
     */
    private String getMedications() {
        List<Map<String, String>> medications = new ArrayList<>();
        Map<String, String> medication1 = new HashMap<>(3);
        medication1.put("name", sevMedicine1.getContentText());
        medication1.put("dosage", etMedicineCount1.getText().toString().trim());
        medication1.put("content", etMedicineNum1.getText().toString().trim());
        medications.add(medication1);
        Map<String, String> medication2 = new HashMap<>(3);
        medication2.put("name", sevMedicine2.getContentText());
        medication2.put("dosage", etMedicineCount2.getText().toString().trim());
        medication2.put("content", etMedicineNum2.getText().toString().trim());
        medications.add(medication2);
        Map<String, String> medication3 = new HashMap<>(3);
        medication3.put("name", sevMedicine3.getContentText());
        medication3.put("dosage", etMedicineCount3.getText().toString().trim());
        medication3.put("content", etMedicineNum3.getText().toString().trim());
        medications.add(medication3);
        Map<String, String> medication4 = new HashMap<>(2);
        medication4.put("type", sevInsulin.getContentText());
        medication4.put("dosage", sevInsulinUsage.getContentText());
        medications.add(medication4);
        return GsonUtils.toJson(medications);
    }

    /**
     * Copies the form into followupBean, then validates in a fixed order: contract id, visit date,
     * visit type, fasting sugar and next visit date. The first empty one shows a toast and returns
     * false. The bean keeps the copied values either way.
     */
    private boolean doCheckParams() {
        followupBean.setVisitType(FollowUpUtils.getSingleChoiceKey(visitTypeSelected, visitTypes));
        followupBean.setVisitTime(sivVisitTime.getContentText());
        // Fasting sugar is written only when the presenter holds a positive value. A zero leaves
        // the bean's earlier value, which fails the check below if it is empty.
        if (mPresenter.sugarValue > 0) {

            Log.d("血糖" , "数据校验原始="+mPresenter.sugarValue);
            // Going through the float's string avoids widening error. For example, 5.6f becomes
            // "5.6" and then 5.6, where a direct cast would give 5.599999904632568.
            double mDouble = Double.parseDouble(mPresenter.sugarValue +"");
            Log.d("血糖" , "数据校验double="+mDouble);
            // The "#.00" pattern always gives two decimals, so 5.6 is saved as "5.60". A value
            // below one loses its leading zero, so 0.5 becomes ".50".
            DecimalFormat dFormat= new DecimalFormat("#.00");
            String sugarString  = dFormat.format(mDouble);
            Log.d("血糖" , "数据校验zhuanhuanhou="+sugarString);

            followupBean.setFastingBloodSugar(sugarString);

        }
        followupBean.setSymptom(getSymptom());
        // The pressures are saved from the presenter values as text, not read from the measurement
        // row.
        followupBean.setSbpblood(mPresenter.highValue + "");
        followupBean.setDbpblood(mPresenter.lowValue + "");
        // Paired boxes are joined with "/". "70" and "65" give "70/65", and an empty second box
        // gives "70/", which getCTData later splits back into "70" and an empty box.
        followupBean.setWeight(etWeight1.getText().toString() + "/" + etWeight2.getText().toString());
        followupBean.setHeight(etHeight1.getText().toString());
        followupBean.setBodyMassIndex(etBodyMass1.getText().toString() + "/" + etBodyMass2.getText().toString());
        followupBean.setPulse(getPulse());
        followupBean.setOtherSign(sevOtherSign.getContentText());
        followupBean.setDailySmoking(etDailySmoking1.getText() + "/" + etDailySmoking2.getText());
        followupBean.setDailyDrinking(etDailyDrinking1.getText() + "/" + etDailyDrinking2.getText());
        followupBean.setSport(getSport());
        followupBean.setStapleFood(etStapleFood1.getText() + "/" + etStapleFood2.getText());

        // An unset index is stored as an empty string rather than null.
        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(psychologySelected, psychology)))
            followupBean.setPsychology("");
        else
            followupBean.setPsychology(FollowUpUtils.getSingleChoiceKey(psychologySelected, psychology));

        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(doctorComplianceSelected, doctorCompliance)))
            followupBean.setDoctorCompliance("");
        else
            followupBean.setDoctorCompliance(FollowUpUtils.getSingleChoiceKey(doctorComplianceSelected, doctorCompliance));

        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(medicineComplianceSelected, medicineCompliance)))
            followupBean.setMedicineCompliance("");
        else
            followupBean.setMedicineCompliance(FollowUpUtils.getSingleChoiceKey(medicineComplianceSelected, medicineCompliance));

        Log.d("dixuetang" , "shuju=" +FollowUpUtils.getSingleChoiceKey(glucopeniaEffectSelected, glucopeniaEffect));
        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(glucopeniaEffectSelected, glucopeniaEffect)))
            followupBean.setGlucopeniaEffect(FollowUpUtils.getSingleChoiceKey(glucopeniaEffectSelected, glucopeniaEffect));
        else
            followupBean.setGlucopeniaEffect("");

        if (TextUtils.isEmpty(FollowUpUtils.getSingleChoiceKey(visitCategorySelected, visitCategory)))
            followupBean.setVisitCategory("");
        else
            followupBean.setVisitCategory(FollowUpUtils.getSingleChoiceKey(visitCategorySelected, visitCategory));

        // The examination, bad-effect and medication fields are rebuilt as JSON from the widgets
        // on every save.
        followupBean.setOtherExamination(getExamination());
        followupBean.setBadEffect(getBadEffect());
        followupBean.setMedication(getMedications());
        followupBean.setReferralReason(sevReferralReason.getContentText());
        followupBean.setReferralInstitution(sevReferralInstitution.getContentText());
        Log.d("哪里覆盖了" , "这里dddddddddddddddd" );
        // The next visit date is taken from its row as shown, whether it came from addTime, the
        // picker or a restore.
        followupBean.setNextVisitTime(sivNextVisitTime.getContentText());
        followupBean.setDoctorName(sevDoctorName.getContentText());
        followupBean.setRemarkContent(etRemark.getText().toString().trim());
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
        if (TextUtils.isEmpty(followupBean.getNextVisitTime())) {
            ToastUtils.show("请选择下次随访日期");
            return false;
        }
        return true;
    }

    /**
     * Builds the request from followupBean plus a few widget and presenter values, then adds the
     * record when it has no id and modifies it otherwise. paths are local image paths used in
     * offline mode, and mImageExifList is the image info list sent as "pic".
     */
    private void doUploadBsFollowup(List<String> paths, List<Map<String, String>> mImageExifList) {
        Log.d("xiugaihou" , "转诊原因="+sevReferralReason.getContentText() + "---转诊机构="+ sevReferralInstitution.getContentText());
        final HashMap<String, String> map = new HashMap<>(30);
        map.put("id", followupBean.getId());
        map.put("contractId", followupBean.getContractId());
        map.put("visitTime", followupBean.getVisitTime());
        map.put("visitType", followupBean.getVisitType());
        map.put("fastingBloodSugar", followupBean.getFastingBloodSugar());
        Log.d("血糖" , "数据上传="+followupBean.getFastingBloodSugar());
        map.put("symptom", followupBean.getSymptom());
        map.put("sbpblood", followupBean.getSbpblood());
        map.put("dbpblood", followupBean.getDbpblood());
        map.put("weight", followupBean.getWeight());
        map.put("height", followupBean.getHeight());
        map.put("bodyMassIndex", followupBean.getBodyMassIndex());
        map.put("pulse", followupBean.getPulse());
        // pulse2 is the presenter's numeric pulse, separate from the picker JSON under "pulse".
        map.put("pulse2", mPresenter.pulseValue + "");
        map.put("otherSign", followupBean.getOtherSign());
        map.put("dailySmoking", followupBean.getDailySmoking());
        map.put("dailyDrinking", followupBean.getDailyDrinking());
        map.put("sport", followupBean.getSport());
        map.put("stapleFood", followupBean.getStapleFood());
        map.put("psychology", followupBean.getPsychology());
        map.put("doctorCompliance", followupBean.getDoctorCompliance());
        map.put("otherExamination", followupBean.getOtherExamination());
        map.put("medicineCompliance",followupBean.getMedicineCompliance());
        map.put("badEffect", followupBean.getBadEffect());

        // The low-sugar reaction code comes from the label shown on the row. "无", "偶尔" and "频繁"
        // give "1", "2" and "3", an empty row gives an empty code, and any other text adds no
        // entry.
        if ("无".equals(sivGlucopeniaEffect.getContentText()))
            map.put("glucopeniaEffect","1");
        else if ("偶尔".equals(sivGlucopeniaEffect.getContentText()))
            map.put("glucopeniaEffect","2");
        else if ("频繁".equals(sivGlucopeniaEffect.getContentText()))
            map.put("glucopeniaEffect","3");
        else if ("".equals(sivGlucopeniaEffect.getContentText()))
            map.put("glucopeniaEffect","");

        map.put("visitCategory", followupBean.getVisitCategory());
        map.put("medication", followupBean.getMedication());
        // The referral fields are read directly from the widgets here.
        map.put("referralReason", sevReferralReason.getContentText());
        map.put("referralInstitution", sevReferralInstitution.getContentText());
        map.put("nextVisitTime", followupBean.getNextVisitTime());
        map.put("doctorName", followupBean.getDoctorName());
        map.put("remarkContent", followupBean.getRemarkContent());
        // A null image list sends no "pic" entry.
        if (mImageExifList != null) {
            map.put("pic", GsonUtils.toJson(mImageExifList));
        }
        map.put("key_followup_info", followupBean.getName());
        map.put("key_followup_id", "500");
        // Local paths are sent as a JSON list under "imgPaths" only when there is at least one.
        if (paths != null && paths.size() > 0)
            map.put("imgPaths", GsonUtils.toJson(paths));

        // The add request sends this copy from StringUtils.removeMapNullEmpty, and the same copy
        // goes to the work log and the RefreshEvent.
        final HashMap<String, String> hashMap = StringUtils.removeMapNullEmpty(map);
        Log.d("随访" , "数据="+ GsonUtils.toJson(hashMap));
        if (TextUtils.isEmpty(followupBean.getId()))
            addCallList(FollowupServiceManager.addBloodSugarFollowup(hashMap, new MyResponseCallback<MyHttpResult>(getActivity()) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // On success, a work log entry of type "500" is saved. It holds the resident
                    // from familyBean, the visit date, 1 when online or 0 when offline, and the
                    // sent fields as JSON. A toast and a RefreshEvent follow.
                    WorkLogModel workLogModel = new WorkLogModel(TimeUtils.getCurrentTime(), "500",
                            familyBean.getName(), familyBean.getNumber(), familyBean.getResidentId(), followupBean.getVisitTime(),
                            !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0, GsonUtils.toJson(hashMap));
                    WorkLogDB.saveWorkLog(workLogModel);
                    Log.d("随访添加成功" , "数据="+GsonUtils.toJson(hashMap));
                    ToastUtils.showLong("随访添加成功");
                    EventBus.getDefault().post(new RefreshEvent(hashMap));
                }

                // On error no work log entry is saved and no RefreshEvent is posted.
                @Override
                public void onError(TxException exception) {

                }
            }));
        else
            addCallList(FollowupServiceManager.modifyBloodSugarFollowup(followupBean.getId(), map
                    , new MyResponseCallback<MyHttpResult>(getActivity()) {
                        @Override
                        public void onSuccessResult(MyHttpResult result) {
                            // The modify branch logs type "501", takes the resident details from
                            // followupBean, and uses the map passed to the request for both the
                            // log and the RefreshEvent.
                            WorkLogModel workLogModel = new WorkLogModel(TimeUtils.getCurrentTime(), "501",
                                    followupBean.getName(), followupBean.getNumber(), followupBean.getContractId(), followupBean.getVisitTime(),
                                    !UserSpUtils.getInstance().isOfflineMode() ? 1 : 0, GsonUtils.toJson(map));
                            Log.d("随访修改成功" , "数据="+GsonUtils.toJson(map));
                            WorkLogDB.saveWorkLog(workLogModel);
                            ToastUtils.showLong("随访修改成功");
                            EventBus.getDefault().post(new RefreshEvent(map));
                        }

                        @Override
                        public void onError(TxException exception) {

                        }
                    }));
    }

    /**
     * These presenter callbacks have empty bodies, so the signals they carry change nothing in
     * this form.
     */
    @Override
    public void setAvatarDrawable(String mac) {

    }

    @Override
    public void setBcState(int state) {

    }

    @Override
    public void setEgcState(int state) {

    }

    @Override
    public void setPressureState(int state) {
        // The state is stored on the presenter before the view is updated, because the
        // content-view click handler passes pressureState back to the presenter. The states
        // BLOOD_UNBIND to BLOOD_TIMEOUT map to the string resources below; any other code only
        // records the state.
        mPresenter.pressureState = state;
        TextView etPressureValue = sivPressure.getContentView();
        switch (state) {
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
            case UploadPresenter.BLOOD_UPLOAD:
                mPresenter.clickEnable = true;
                // Shows the presenter values as "high / low", for example 120 and 80 as "120 /
                // 80", and turns clickEnable back on with the result.
                String pressureResult = mPresenter.highValue + " / " + mPresenter.lowValue;
                mPresenter.setBlackUnClickState(etPressureValue, pressureResult);
                break;
            case UploadPresenter.BLOOD_TIMEOUT:
                mPresenter.setBlueClickState(etPressureValue, getString(R.string.blood_timeout));
                break;
            default:
                break;
        }
    }

    /**
     * Maps the states for the sugar row the same way setPressureState does for pressure. The state
     * is stored first so the next tap on the value reports it. Codes outside the listed cases only
     * record the state.
     */
    @Override
    public void setSugarState(int state) {

        mPresenter.sugarState = state;
        TextView etSugarValue = sivSugar.getContentView();
        switch (state) {
            case UploadPresenter.BLOOD_UNBIND:
                mPresenter.setBlueClickState(etSugarValue, getString(R.string.blood_unbind_sugar));
                break;
            case UploadPresenter.BLOOD_BINDED:
                mPresenter.setBlueClickState(etSugarValue, getString(R.string.blood_upload_sugar));
                break;
            case UploadPresenter.BLOOD_SCANNING:
                mPresenter.setBlackUnClickState(etSugarValue, getString(R.string.blood_scanning_sugar));
                break;
            case UploadPresenter.BLOOD_SCANNED:
                mPresenter.setBlackUnClickState(etSugarValue, getString(R.string.blood_connect_sugar));
                break;
            case UploadPresenter.BLOOD_CONNECTED:
                mPresenter.setBlackUnClickState(etSugarValue, getString(R.string.blood_connected));
                break;
            case UploadPresenter.BLOOD_UPLOAD:
                mPresenter.clickEnable = true;
                // Formats the float through its decimal string, so 6.1f shows as "6.10", matching
                // the value doCheckParams will save.
                BigDecimal bd = new BigDecimal(String.valueOf(mPresenter.sugarValue));
                double dd = bd.doubleValue();
                DecimalFormat df = new DecimalFormat("#.00");
                String sugarString  = df.format(dd);
                mPresenter.setBlackUnClickState(etSugarValue, sugarString);
                break;
            case UploadPresenter.BLOOD_TIMEOUT:
                mPresenter.setBlueClickState(etSugarValue, getString(R.string.blood_timeout));

                break;
        }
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
    public void addLable() {

    }

    @Override
    public void upData() {

    }

    @Override
    public void setSugarTime(String time) {

    }

    @Override
    public void setisDiabetes(boolean isDiabetes,boolean isHypertension) {

    }

    @Override
    public void setisHypertension(boolean isHypertension,boolean isDiabetes) {

    }

    @Override
    public void setAll(boolean isHypertension, boolean isDiabetes) {

    }

    @Override
    public void setfinish() {

    }

    /**
     * Stops the presenter's receiver whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unRegisterReceiver();
    }

    @Override
    public void onDestroy() {
        // 同步删除 某个class绑定回调
        if (mBindListInterface == this) {
            // Clears the static target only while it still points at this fragment, so a newer
            // fragment's registration survives this one's destruction.
            mBindListInterface = null;
        }
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Every activity result is handed to the presenter together with the remark field and the
     * photo grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(requestCode, resultCode, data, etRemark, bnplImages);
    }


    /**
     * Passes the device list on to the presenter unchanged.
     */
    @Override
    public void refreshDeviceList(List<DeviceBean> bleBeanList) {
        mPresenter.refreshDeviceList(bleBeanList);
    }

    /**
     * Delivers a device list to the registered fragment; when none is registered, the list is
     * dropped.
     */
    public static void startRefreshDeviceList(List<DeviceBean> bleBeanList) {
        if (mBindListInterface != null) {
            mBindListInterface.refreshDeviceList(bleBeanList);
        }
    }

    /**
     * Entry point for saving: hides the keyboard and validates through doCheckParams, stopping
     * there when validation fails.
     */
    @Override
    public void commitData() {
        hideSoftKeyboard();
        if (doCheckParams()) {
            boolean isOffline = UserSpUtils.getInstance().isOfflineMode();
            // Offline, the images are not uploaded; the local paths and the presenter's info list
            // go into the request as they are. Online, the new images are uploaded first and the
            // saved old image entries are placed ahead of them.
            if (isOffline) {
                doUploadBsFollowup(mPresenter.mPathList, mPresenter.mImageExifList);
            } else {
                mPresenter.upLoadImage(mImageExifList -> {
                    // null also comes when the new images were uploaded by an earlier try, so the
                    // presenter's list is used.
                    List<Map<String, String>> allImageExifs = new ArrayList<>(oldImageExifs);
                    allImageExifs.addAll(mPresenter.mImageExifList);
                    doUploadBsFollowup(null, allImageExifs);
                });
            }
        }
    }

    /**
     * Fills the form from a flat field map, with the same keys that doUploadBsFollowup builds, as
     * delivered by onShare. sbpblood, dbpblood and pulse2 must be present and numeric, because
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    public void initValues(Map<String, String> map) {

        mPresenter.highValue = Integer.parseInt(map.get("sbpblood"));
        mPresenter.lowValue = Integer.parseInt(map.get("dbpblood"));
        // Sets pressure state after the values so that BLOOD_UPLOAD displays them as "high / low".
        mPresenter.pulseValue = Integer.parseInt(map.get("pulse2"));

        setPressureState(UploadPresenter.BLOOD_UPLOAD);
        etHeight1.setText(map.get("height"));
        sivVisitTime.setContentText(map.get("visitTime"));
        Log.d("哪里覆盖了" , "这里eeeeeeeeeeeeeeeeeee" );
        // Unlike the record path, this sets the next visit date in both modes.
        sivNextVisitTime.setContentText(map.get("nextVisitTime"));

        // Each paired entry is split over its two boxes as in the record path, and the weight and
        // BMI order again lets the stored BMI win over the watchers.
        getCTData(map.get("weight"), etWeight1, etWeight2);
        getCTData(map.get("bodyMassIndex"), etBodyMass1, etBodyMass2);
        getCTData(map.get("dailySmoking"), etDailySmoking1, etDailySmoking2);
        getCTData(map.get("dailyDrinking"), etDailyDrinking1, etDailyDrinking2);

        // Expects the two-entry list that getSport writes, because both positions are read without
        // a size check.
        List<Map<String, String>> sportList = GsonUtils.fromJson(map.get("sport"),
                new TypeToken<List<Map<String, String>>>() {
                });
        if (sportList != null) {
            Map<String, String> map1 = sportList.get(0);
            if (map1 != null) {
                etSportCount1.setText(map1.get("count"));
                etSportTime1.setText(map1.get("minute"));
            }
            Map<String, String> map2 = sportList.get(1);
            if (map2 != null) {
                etSportCount2.setText(map2.get("count"));
                etSportTime2.setText(map2.get("minute"));
            }
        }

        // The visit type key is shown as its label and becomes the preselected index for the next
        // dialog.
        visitTypeSelected = getSingleData(map.get("visitType"), sivVisitType.getContentView(), BloodUtils.getVisitType());

    }

    /**
     * Splits "a/b" into two fields. "70/" gives "70" and an empty second box, because String.split
     * drops trailing empty strings, and "/65" gives an empty first box and 65. Null data leaves
     * both fields unchanged.
     */
    private void getCTData(String data, TextView e1, TextView e2) {
        if (data != null) {
            String[] d = data.split("/");
            e1.setText(d.length > 0 ? d[0] : "");
            e2.setText(d.length > 1 ? d[1] : "");
        }
    }

    /**
     * Shows the label for a single-choice key and returns its index, which is the key minus one,
     * so "3" returns 2. Null returns -1 and leaves the text view as it is.
     */
    private int getSingleData(String data, TextView tv, HashMap<String, String> map) {
        if (data != null) {
            tv.setText(FollowUpUtils.getSingleChoiceResult(data, map));
            return Integer.parseInt(data) - 1;
        }
        return -1;
    }

    /**
     * Delivered on the main thread, so the widgets can be filled directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(ShareEvent event) {
        initValues(event.getMap());
    }

    /**
     * Asks the presenter to pick images, passing how many the grid already holds.
     */
    @Override
    public void onClickAddNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        mPresenter.chooseImage(bnplImages.getItemCount());
    }

    /**
     * Web URLs are saved images, so their entry is removed from oldImageExifs at the same
     * position, while local files are removed from the presenter's new-image list. The grid item
     * is removed last in both cases.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGAEditableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        if (PatternUtils.getInstance().isHttpUrl(model)) {
            oldImageExifs.remove(position);
        } else {
            mPresenter.removeImage(model);
        }
        bnplImages.removeItem(position);
    }
}
