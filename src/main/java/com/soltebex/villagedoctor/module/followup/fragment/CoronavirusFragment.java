/*
 * Builds the form for adding or editing a follow-up visit record that holds two daily
 * temperatures, blood oxygen, blood pressure, blood sugar, a multi-choice health condition, other
 * notes and the doctor's name, and sends it to the server. It starts in one of two modes, set by
 * the argument saved by newInstance. A resident passed as "key_1" starts a new record. A record id
 * passed as "key_2" loads an existing record into the form. The UploadPresenter drives the
 * Bluetooth pressure and sugar readings and calls back into setPressureState and setSugarState,
 * which keep the presenter's state fields and the two rows in step. commitData copies the form
 * into followupBean, checks the required fields, then adds or modifies the record by whether
 * followupBean has an id.
 */
package com.soltebex.villagedoctor.module.followup.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.callback.ResponseCallback;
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
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.device.activity.BindDeviceActivity;
import com.soltebex.villagedoctor.module.device.activity.UploadContract;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.CoronavirusBean;
import com.soltebex.villagedoctor.module.followup.model.DialogItem;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.utils.BloodUtils;
import com.soltebex.villagedoctor.module.followup.utils.FollowUpUtils;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The upload-view callbacks that do nothing here are left empty. refreshDeviceList passes
 * bound-device updates on to the presenter.
 */
public class CoronavirusFragment extends BaseVisitMvpFragment<UploadPresenter> implements UploadContract.IUploadView, BindDeviceActivity.bindListInterface {
    @BindView(R.id.sev_name)
    SettingEditView sevName;
    @BindView(R.id.sev_number)
    SettingEditView sevNumber;
    @BindView(R.id.sev_temperature_10)
    SettingEditView sevTemperature10;
    @BindView(R.id.sev_temperature_16)
    SettingEditView sevTemperature16;
    @BindView(R.id.sev_blood_oxygen)
    SettingEditView sevBloodOxygen;
    @BindView(R.id.sev_other_disease)
    SettingEditView sevOtherDisease;
    @BindView(R.id.sev_doctor_name)
    SettingEditView sevDoctorName;
    @BindView(R.id.siv_visit_time)
    SettingItemView sivVisitTime;
    @BindView(R.id.siv_health_condition)
    SettingItemView sivHealthCondition;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sev_other_health_condition)
    SettingEditView sevOtherHealthCondition;
    private FamilyBean familyBean;
    /**
     * Holds the record being edited. getFollowupDetail swaps it for the server's copy, and
     * doCheckParams writes the form values into it before each upload.
     */
    private CoronavirusBean followupBean = new CoronavirusBean();

    /**
     * Zero-based indexes of the chosen health conditions. The dialog sets them, and
     * getSymptom(String) rebuilds them from a loaded record. An empty array fails the check in
     * doCheckParams.
     */
    private Integer[] healthConditionSelected = {};
    private List<DialogItem> symptomBS;

    @BindView(R.id.siv_sugar)
    SettingItemView sivSugar;
    @BindView(R.id.siv_pressure)
    SettingItemView sivPressure;

    /**
     * Gives the new-record mode. initData checks "key_1" first, so this bean decides the mode.
     */
    public static CoronavirusFragment newInstance(FamilyBean bean) {
        CoronavirusFragment fragment = new CoronavirusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_1", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives the edit mode. The id is stored as a Serializable but read back with getString, which
     * works because the value is a String.
     */
    public static CoronavirusFragment newInstance(String id) {
        CoronavirusFragment fragment = new CoronavirusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_2", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(getActivity());
    }


    @Override
    public int getLayoutByXml() {
        return R.layout.activity_followup_coronavirus;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls while the
        // keyboard is hidden.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        // With a resident, the resident id, number and name are copied in, today's date is set,
        // and the current user is filled in as the doctor. With no resident, the record id is read
        // and the rest of the form waits for the server reply.
        familyBean = (FamilyBean) getArguments().getSerializable("key_1");
        if (familyBean != null) {
            followupBean.setResidentId(familyBean.getResidentId());
            followupBean.setNumber(familyBean.getNumber());
            followupBean.setName(familyBean.getName());
            sevName.setContentText(followupBean.getName());
            sevNumber.setContentText(followupBean.getNumber());
            sivVisitTime.setContentText(DateUtils.getCurrentDate());

            User user = TxUserManager.getInstance().getCurrentUser(User.class);
            if (user != null) {
                sevDoctorName.setContentText(user.getName());
            }

            // The label lookup runs only online. In offline mode both measurement rows keep their
            // layout visibility.
            if (!UserSpUtils.getInstance().isOfflineMode()) {
                getResidentInfo(familyBean.getResidentId());
            }

        } else {
            String id = getArguments().getString("key_2");
            followupBean.setId(id);
            getFollowupDetail();
        }
        // Sets the static hook so startRefreshDeviceList reaches this instance. onDestroy clears
        // it.
        mBindListInterface = this;
        mPresenter.requestAllDevices();
        sivSugar.setContentViewClickNotEdit();
        sivPressure.setContentViewClickNotEdit();
        // The click handlers read pressureState and sugarState when they run, so they always pass
        // the state that setPressureState or setSugarState last stored.
        sivSugar.getContentView()
                .setOnClickListener(v -> mPresenter.setStateClick(mPresenter.sugarState, "SUGAR"));
        sivPressure.getContentView()
                .setOnClickListener(v -> mPresenter.setStateClick(mPresenter.pressureState, "PRESSURE"));
        sivSugar.getIvArrowForward().setOnClickListener(v -> mPresenter.showSugarPop());
        sivPressure.getIvArrowForward().setOnClickListener(v -> mPresenter.showPressurePop(false));
        // Gives the items for the health-condition dialog. The item order must match the indexes
        // in healthConditionSelected.
        symptomBS = FollowUpUtils.map2List(BloodUtils.getHealthConditions());

    }

    /**
     * On success the whole followupBean is replaced by the server's record before initValues fills
     * the form, so later uploads carry its id and take the modify path.
     */
    private void getFollowupDetail() {
        addCallList(FollowupServiceManager.getCoronavirusDetail(followupBean.getId(),
                new MyResponseCallback<MyHttpResult<CoronavirusBean>>(getContext()) {
                    @Override
                    public void onSuccessResult(MyHttpResult<CoronavirusBean> result) {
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
     * "0" for a key hides that row. Any other value, including a missing key, shows it. mark1
     * controls the pressure row and mark2 controls the sugar row.
     */
    private void getResidentInfo(String id) {
        addCallList(FollowupServiceManager.getResidentLabel(id, new ResponseCallback<MyHttpResult<Map<String, String>>>(getContext()) {
            @Override
            public void onSuccess(MyHttpResult<Map<String, String>> result) {
                Map<String, String> map = result.getData();
                if ("0".equals(map.get("mark1"))) {
                    sivPressure.setVisibility(View.GONE);
                } else {
                    sivPressure.setVisibility(View.VISIBLE);
                }
                if ("0".equals(map.get("mark2"))) {
                    sivSugar.setVisibility(View.GONE);
                } else {
                    sivSugar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }


    @OnClick({R.id.siv_visit_time, R.id.siv_health_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_visit_time:
                FollowUpUtils.showDatePickDialog(getActivity(), sivVisitTime.getContentView(), true, false);
                break;
            case R.id.siv_health_condition:
                showSymptomDialog();
                break;
        }
    }

    /**
     * The dialog opens with the current selection pre-checked. alwaysCallMultiChoiceCallback makes
     * onSelection run on every tap, not only on the positive button.
     */
    private void showSymptomDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("健康状况")
                .items(this.symptomBS)
                .itemsCallbackMultiChoice(healthConditionSelected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        boolean isSelect = true;
                        // The return value goes back to the dialog, and false refuses the tap. A
                        // set that holds index 0 along with any other index is refused and leaves
                        // healthConditionSelected unchanged.
                        if (hasNull(which)) {
                            isSelect = false;
                        } else {
                            System.out.println(GsonUtils.toJson(which));
                            healthConditionSelected = which;
                            // Only the last entry of which is tested. [2, 9] shows the extra
                            // field, but [9, 2] hides it. Showing the field also clears any
                            // earlier text.
                            if (which.length > 0 && which[which.length - 1] == 9) {  //index=9 是其他
                                sevOtherHealthCondition.setContentText("");
                                sevOtherHealthCondition.setVisibility(View.VISIBLE);
                            } else {
                                sevOtherHealthCondition.setVisibility(View.GONE);
                            }
                            String result = StringUtils.array2String(text, "、");
                            sivHealthCondition.setContentText(result);
                        }
                        return isSelect;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("确定")
                .show();
    }

    /**
     * Returns true only when index 0 appears in a selection of two or more. [0] gives false, while
     * [0, 3] or [3, 0] gives true.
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
     * Builds the JSON saved as the health field, holding the joined selection under "select" and
     * the extra text under "other". If array2StringIdMinus returns null, health is set to null.
     */
    private String getSymptom() {
        Map<String, String> map = new HashMap<>(2);
        String select = FollowUpUtils.array2StringIdMinus(healthConditionSelected, ",");
        if (select == null) {
            return null;
        }
        map.put("select", select);
        map.put("other", sevOtherHealthCondition.getContentText());
        return GsonUtils.toJson(map);
    }


    /**
     * Reads the stored health JSON back. It turns each key in "select" into a zero-based index for
     * healthConditionSelected and gives the labels joined with "、". For example, "1,3" gives
     * indexes [0, 2] and the labels for keys "1" and "3". Null or unparsable JSON, or an empty
     * "select", returns "" and leaves the selection unchanged.
     */
    public String getSymptom(String symptomJson) {
        Map map = GsonUtils.fromJson(symptomJson, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        }
        String select = (String) map.get("select");
        if (select == null || select.equals("")) {
            return "";
        }
        String[] selectArr = select.split(",");
        int len = selectArr.length;
        if (len == 0) {
            return "";
        }

        Map<String, String> symptoms = BloodUtils.getHealthConditions();
        StringBuilder result = new StringBuilder();
        Integer[] array = new Integer[len];
        for (int i = 0; i < len; i++) {
            String key = selectArr[i];
            // Stored keys are one-based. A key that is not a number throws NumberFormatException
            // here, and it is not caught in this method.
            array[i] = Integer.parseInt(key) - 1;
            String symptom = symptoms.get(key);
            if (i == len - 1) {
                result.append(symptom);
            } else {
                result.append(symptom).append("、");
            }
        }
        // Replacing the selection here is what lets the dialog reopen with the stored choices
        // checked after initValues.
        healthConditionSelected = array;
        return result.toString();
    }


    /**
     * All values are copied into followupBean before any check, so a failed check still leaves the
     * bean updated. Checks run in order, and only the first missing field is reported.
     */
    private boolean doCheckParams() {
        followupBean.setVisitTime(sivVisitTime.getContentText());
        followupBean.setMorningTemperature(sevTemperature10.getContentText());
        followupBean.setAfternoonTemperature(sevTemperature16.getContentText());
        followupBean.setBloodOxygen(sevBloodOxygen.getContentText());
        followupBean.setOther(sevOtherDisease.getContentText());
        // Blood sugar is written only when a positive value exists. With no new reading, a value
        // loaded by getFollowupDetail stays on the bean.
        if (mPresenter.sugarValue > 0) {
            followupBean.setBloodSugar(mPresenter.sugarValue + "");
        }
        followupBean.setHealth(getSymptom());

        // A zero reading is sent as an empty string, so a form with no pressure reading carries no
        // pressure value.
        followupBean.setSbpblood(mPresenter.highValue == 0 ? "" : String.valueOf(mPresenter.highValue));
        followupBean.setDbpblood(mPresenter.lowValue == 0 ? "" : String.valueOf(mPresenter.lowValue));
        followupBean.setDoctorName(sevDoctorName.getContentText());

        if (TextUtils.isEmpty(followupBean.getResidentId())) {
            ToastUtils.show("患者签约ID为空");
            return false;
        }

        if (TextUtils.isEmpty(followupBean.getVisitTime())) {
            ToastUtils.show("请选择随访日期");
            return false;
        }

        if (TextUtils.isEmpty(followupBean.getMorningTemperature())) {
            ToastUtils.show("请输入10：00体温");
            return false;
        }

        if (TextUtils.isEmpty(followupBean.getAfternoonTemperature())) {
            ToastUtils.show("请输入16：00体温");
            return false;
        }

        if (healthConditionSelected.length == 0) {
            ToastUtils.show("请选择当前健康状况");
            return false;
        }

        if (TextUtils.isEmpty(followupBean.getDoctorName())) {
            ToastUtils.show("请输入随访医生");
            return false;
        }

        return true;
    }

    /**
     * Every field is sent as a string. The map goes through removeMapNullEmpty before it is sent.
     * An empty id adds a record, and any other id modifies that record.
     */
    private void doUploadBsFollowup() {
        Map<String, String> params = new HashMap<>(30);
        params.put("id", followupBean.getId());
        params.put("residentId", followupBean.getResidentId());
        params.put("visitTime", followupBean.getVisitTime());
        params.put("morningTemperature", followupBean.getMorningTemperature());
        params.put("afternoonTemperature", followupBean.getAfternoonTemperature());
        params.put("bloodSugar", followupBean.getBloodSugar());
        params.put("sbpblood", followupBean.getSbpblood());
        params.put("dbpblood", followupBean.getDbpblood());
        params.put("bloodOxygen", followupBean.getBloodOxygen());
        params.put("health", followupBean.getHealth());
        params.put("other", followupBean.getOther());
        params.put("doctorName", followupBean.getDoctorName());
        params.put("key_followup_info", followupBean.getName());
        params.put("key_followup_id", "1201");
        HashMap<String, String> map = StringUtils.removeMapNullEmpty(params);

        if (TextUtils.isEmpty(followupBean.getId())) {
            addCallList(FollowupServiceManager.addCoronavirusFollowup(
                    map, new MyResponseCallback<MyHttpResult>(getActivity()) {
                        @Override
                        public void onSuccessResult(MyHttpResult result) {
                            // This path runs only when no id was loaded, so it comes from the
                            // resident mode, where familyBean is set. The log entry takes 0 in
                            // offline mode and 1 otherwise, and stores the sent map as JSON.
                            WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                                    "1201", familyBean.getName(),
                                    familyBean.getNumber(), familyBean.getResidentId(), followupBean.getVisitTime(),
                                    UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(map)
                            ));
                            ToastUtils.showLong("随访添加成功");
                            // The RefreshEvent carries the sent map to any EventBus subscribers.
                            EventBus.getDefault().post(new RefreshEvent(map));
                        }

                        @Override
                        public void onError(TxException e) {

                        }
                    }));
        } else {
            addCallList(FollowupServiceManager.modifyCoronavirusFollowup(
                    followupBean.getId(), map, new MyResponseCallback<MyHttpResult>(getActivity()) {
                        @Override
                        public void onSuccessResult(MyHttpResult result) {
                            // The edit path logs from followupBean, which holds the server's name,
                            // number and resident id, because familyBean is null in this mode.
                            WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                                    "1202", followupBean.getName(),
                                    followupBean.getNumber(), followupBean.getResidentId(), followupBean.getVisitTime(),
                                    UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(map)
                            ));
                            ToastUtils.showLong("随访修改成功");
                            EventBus.getDefault().post(new RefreshEvent(map));
                        }

                        @Override
                        public void onError(TxException e) {

                        }
                    }));
        }
    }

    @Override
    public void setAvatarDrawable(String uri) {


    }

    @Override
    public void setDataGone() {


    }

    @Override
    public void setBcState(int netState) {


    }

    @Override
    public void setEgcState(int netState) {


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void setPressureState(int netState) {
        // The state must be stored before the row is redrawn, because the content-view click
        // handler passes this field to setStateClick.
        mPresenter.pressureState = netState;
        TextView textView = sivPressure.getContentView();
        switch (netState) {
            case UploadPresenter.BLOOD_SCANNING:
                //正在搜索设备
                mPresenter.setBlackUnClickState(textView, getString(R.string.blood_scanning_pressure));
                break;
            case UploadPresenter.BLOOD_CONNECTED:
                //已连接设备
                mPresenter.setBlackUnClickState(textView, getString(R.string.blood_connected));
                break;
            case UploadPresenter.BLOOD_BINDED:
                //蓝牙数据获取上传
                mPresenter.setBlueClickState(textView, getString(R.string.blood_upload_pressure));
                break;
            case UploadPresenter.BLOOD_UPLOAD:
                //血压上传成功
                mPresenter.clickEnable = true;
                // Shows the stored reading as "high / low". For example, highValue 120 and
                // lowValue 80 display "120 / 80".
                String str = "" + mPresenter.highValue + " / " + mPresenter.lowValue;
                mPresenter.setBlackUnClickState(textView, str);
                break;
            case UploadPresenter.BLOOD_SCANNED:
                //连接设备
                mPresenter.setBlackUnClickState(textView, getString(R.string.blood_connect_pressure));
                break;
            case UploadPresenter.BLOOD_UNBIND:
                //未绑定设备
                mPresenter.setBlueClickState(textView, getString(R.string.blood_unbind_pressure));
                break;
            case UploadPresenter.BLOOD_TIMEOUT:
                //设备超时
                mPresenter.setBlueClickState(textView, getString(R.string.blood_timeout));
                break;
            default:
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setSugarState(int netState) {
        // Kept in step with the row for the same reason as pressureState above.
        mPresenter.sugarState = netState;
        TextView textView = sivSugar.getContentView();
        switch (netState) {
            case UploadPresenter.BLOOD_SCANNING:
                //正在搜索设备
                mPresenter.setBlackUnClickState(textView, getString(R.string.blood_scanning_sugar));
                break;
            case UploadPresenter.BLOOD_CONNECTED:
                //已连接设备
                mPresenter.setBlackUnClickState(textView, getString(R.string.blood_connected));
                break;
            case UploadPresenter.BLOOD_BINDED:
                //蓝牙数据获取上传
                mPresenter.setBlueClickState(textView, getString(R.string.blood_upload_sugar));
                break;
            case UploadPresenter.BLOOD_UPLOAD:
                //血糖上传成功
                mPresenter.clickEnable = true;
                // The float is shown as is. A loaded value of "6.1" displays as "6.1".
                mPresenter.setBlackUnClickState(textView, "" + mPresenter.sugarValue);
                break;
            case UploadPresenter.BLOOD_SCANNED:
                //连接设备
                mPresenter.setBlackUnClickState(textView, getString(R.string.blood_connect_sugar));
                break;
            case UploadPresenter.BLOOD_UNBIND:
                //未绑定设备
                mPresenter.setBlueClickState(textView, getString(R.string.blood_unbind_sugar));
                break;
            case UploadPresenter.BLOOD_TIMEOUT:
                //设备超时
                mPresenter.setBlueClickState(textView, getString(R.string.blood_timeout));
                break;
            default:
                break;
        }

    }

    @Override
    public void setBcGone() {


    }

    @Override
    public void setEgcGone() {


    }

    @Override
    public void addLable() {


    }

    @Override
    public void upData() {


    }

    @Override
    public void setSugarTime(String statetime) {


    }

    @Override
    public void setPressureGone() {


    }

    @Override
    public void setSugarGone() {


    }

    @Override
    public void setisDiabetes(boolean resident, boolean c) {


    }

    @Override
    public void setisHypertension(boolean resident, boolean c) {


    }

    @Override
    public void setAll(boolean a, boolean b) {


    }

    @Override
    public void setfinish() {


    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the presenter's receiver each time the fragment pauses.
        mPresenter.unRegisterReceiver();
    }

    @Override
    public void onDestroy() {
        // Clears the static hook first, so device-list updates stop reaching this fragment before
        // the presenter is destroyed.
        mBindListInterface = null;
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void refreshDeviceList(List<DeviceBean> deviceList) {
        mPresenter.refreshDeviceList(deviceList);
    }

    @Override
    public void commitData() {
        // Uploads only when doCheckParams passes. On failure, the user sees a message from the
        // first failed check.
        hideSoftKeyboard();
        if (doCheckParams()) {
            doUploadBsFollowup();
        }
    }

    /**
     * Must run after followupBean holds the server record. getSymptom(String) sets
     * healthConditionSelected before the index-0 check on the next line uses it.
     */
    private void initValues() {
        sevName.setContentText(followupBean.getName());
        sevNumber.setContentText(followupBean.getNumber());
        if (followupBean.getVisitTime() != null) {
            sivVisitTime.setContentText(followupBean.getVisitTime());
        }
        sevTemperature10.setContentText(followupBean.getMorningTemperature());
        sevTemperature16.setContentText(followupBean.getAfternoonTemperature());
        sevBloodOxygen.setContentText(followupBean.getBloodOxygen());
        sivHealthCondition.setContentText(getSymptom(followupBean.getHealth()));
        // The extra-condition field is hidden only when the first stored index is 0. Its
        // visibility is not changed in any other case.
        if (healthConditionSelected.length > 0 && healthConditionSelected[0] == 0) {
            sevOtherHealthCondition.setVisibility(View.GONE);
        }
        sevOtherHealthCondition.setContentText(StringUtils.emptyIfNull(getSymptomOther(followupBean.getHealth())));
        // If the diastolic value fails to parse, the systolic value already assigned stays on the
        // presenter, and the pressure row is not moved to BLOOD_UPLOAD.
        try {
            if (followupBean.getSbpblood() != null && followupBean.getSbpblood().length() > 0) {
                mPresenter.highValue = Integer.parseInt(followupBean.getSbpblood());
            }
            if (followupBean.getDbpblood() != null && followupBean.getDbpblood().length() > 0) {
                mPresenter.lowValue = Integer.parseInt(followupBean.getDbpblood());
            }

            // BLOOD_UPLOAD is set only when both values are present, so the row shows "high / low"
            // from the values just parsed.
            if (followupBean.getSbpblood() != null && followupBean.getSbpblood().length() > 0
                    && followupBean.getDbpblood() != null && followupBean.getDbpblood().length() > 0) {
                this.setPressureState(UploadPresenter.BLOOD_UPLOAD);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The text is set directly and then redrawn by setSugarState through setBlackUnClickState.
        // sugarValue also decides whether doCheckParams writes blood sugar again.
        if (followupBean.getBloodSugar() != null && followupBean.getBloodSugar().length() > 0) {
            sivSugar.setContentText(followupBean.getBloodSugar());
            mPresenter.sugarValue = Float.parseFloat(followupBean.getBloodSugar());
            this.setSugarState(UploadPresenter.BLOOD_UPLOAD);
        }

        sevOtherDisease.setContentText(StringUtils.emptyIfNull(followupBean.getOther()));
        sevDoctorName.setContentText(StringUtils.emptyIfNull(followupBean.getDoctorName()));
    }

    /**
     * Returns the "other" text from the health JSON. It returns "" when the JSON is null or
     * unparsable, or when the key is missing.
     */
    public static String getSymptomOther(String symptomJson) {
        Map map = GsonUtils.fromJson(symptomJson, new TypeToken<Map>() {
        });
        if (map == null) {
            return "";
        }
        String result = (String) map.get("other");
        return StringUtils.emptyIfNull(result);
    }

    /**
     * Static, so callers with no reference to the fragment can still reach the live instance. It
     * is null before initData runs and after onDestroy.
     */
    private static BindDeviceActivity.bindListInterface mBindListInterface;

    /**
     * Does nothing when no fragment is registered, so device lists that arrive at those times are
     * dropped.
     */
    public static void startRefreshDeviceList(List<DeviceBean> deviceList) {
        if (mBindListInterface != null) {
            mBindListInterface.refreshDeviceList(deviceList);
        }
    }


}
