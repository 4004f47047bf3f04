/*
 * Records a villager's follow-up measurements (blood sugar, blood pressure, ECG and B-ultrasound)
 * with an optional remark and photos, and submits them in one JSON request. onAttached first reads
 * the checked service templates to decide which sections the view shows, then builds the entry
 * popups and the Bluetooth helpers. requestAllDevices loads the bound devices, and
 * refreshDeviceList turns them into a state code for each section. Values arrive from the popups,
 * from Bluetooth meters, or from QR scans and bind callbacks, and are kept in public fields that
 * the view also reads. uploadData validates the input against the visible sections, optionally
 * compresses and uploads the images, and then posts one map per template keyed by template id.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAEditableNinePhotoLayout;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.callback.TxCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.BloodServiceManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.MyHttpResult1;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.AppSpUtils;
import com.soltebex.villagedoctor.common.utils.Glide4Engine;
import com.soltebex.villagedoctor.common.utils.ImageExifUtil;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.CommonPopupWindow;
import com.soltebex.villagedoctor.common.view.UploadImageView;
import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;
import com.soltebex.villagedoctor.module.device.BleConnectInterface;
import com.soltebex.villagedoctor.module.device.BlueToothConnUtils;
import com.soltebex.villagedoctor.module.device.BlueToothScanUtils;
import com.soltebex.villagedoctor.module.device.adapter.BloodSugarTimeAdapter;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.device.model.IsManageBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel1;
import com.soltebex.villagedoctor.module.team.model.TeamPackageLevel2;
import com.soltebex.villagedoctor.module.zxing.CaptureActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadPresenter extends BasePresenter<UploadContract.IUploadView>
        implements UploadContract.IUploadPresenter {

    /**
     * State codes passed to the view's set*State methods. Codes 1000–1006 drive the Bluetooth
     * sugar and pressure sections, and 1007–1012 drive the QR-bound ECG and B-ultrasound sections.
     * connectDevices compares sugarState and pressureState with BLOOD_UPLOAD so that it does not
     * reconnect once a value is recorded.
     */
    public static final int BLOOD_UNBIND = 1000;
    public static final int BLOOD_BINDED = 1001;
    public static final int BLOOD_SCANNING = 1002;
    public static final int BLOOD_SCANNED = 1003;
    public static final int BLOOD_CONNECTED = 1004;
    public static final int BLOOD_UPLOAD = 1005;
    public static final int BLOOD_TIMEOUT = 1006;
    public static final int QRCODE_UNBIND = 1007;
    public static final int QRCODE_BINDED = 1008;
    public static final int QRCODE_WAITNOTICE = 1009;
    public static final int QRCODE_WAITUPLOAD = 1010;
    public static final int QRCODE_BIND_SUCCESS = 1011;
    public static final int QRCODE_BIND_FAILURE = 1012;

    /**
     * Matched exactly against TeamPackageLevel2.getTemplateName and DeviceBean.getEpName to pick a
     * section. A template with any other name goes to the generic "other" list on upload.
     */
    public static final String TYPE_SUGAR = "血糖";
    public static final String TYPE_PRESSURE = "血压";
    public static final String TYPE_EGC = "心电";
    public static final String TYPE_BC = "B超";

    /**
     * Level-2 service items from every checked package, filled by initServices. Both initServices
     * (section visibility) and the private uploadData (request building) iterate it.
     */
    private List<TeamPackageLevel2> mTypeList = new ArrayList<>();
    public List<BlueToothDevice> mBlueToothDevices = new ArrayList<>();
    /**
     * Zero means not entered. noPressureValue needs all three at zero, and the pressure popup
     * pre-fills only the non-zero ones.
     */
    public int lowValue, highValue, pulseValue, pressureState;
    private CommonPopupWindow pressurePop;
    private CommonPopupWindow sugarPop, sugarTimePop;
    private CommonPopupWindow egcPop;
    private BloodSugarTimeAdapter mTimeAdapter;
    /**
     * Stored rounded down to two decimals by the sugar popup; zero means no reading, as checked by
     * noSugarValue.
     */
    public float sugarValue;
    public int sugarState;
    private boolean isRegisterReceiver;
    /**
     * Set when neither a sugar nor a pressure template exists; registerReceiver then does nothing.
     */
    private boolean noBloodDevice;
    /**
     * When true, the pressure popup rejects an empty pulse field; showPressurePop sets it before
     * each show.
     */
    private boolean pulseNeed;
    /**
     * Ids of the B-ultrasound and ECG template items, sent as "project" in the matching bind
     * request.
     */
    private int bcServiceId, egcServiceId;
    public String townName, villageName;
    /**
     * Device ids delivered by bindSuccess, or typed into the ECG popup. A non-empty value means
     * the section has data to upload and blocks further binding or scanning for it.
     */
    public String bcValue = "", egcValue = "";
    /**
     * Serial numbers taken from the bound-device list or from a QR scan. An empty value makes
     * bcBind or egcBind open the bind screen instead of calling the server.
     */
    public String bcSerialNum = "", egcSerialNum = "";
    public String pressureSerialNum = "", sugarSerialNum = "";

    public BlueToothConnUtils mToothConntUtils;
    private BlueToothScanUtils mBlueToothScanUtils;
    /**
     * Bluetooth addresses of bound meters per type, rebuilt by refreshDeviceList and handed to the
     * connect helper before each connection.
     */
    private List<String> sugarAddrList = new ArrayList<>(),
            pressAddrList = new ArrayList<>();
    /**
     * When false, setStateClick refuses connect requests with a toast; bind requests for unbound
     * sections still go through.
     */
    public boolean clickEnable = true;
    /**
     * Either "SUGAR" or "PRESSURE". The matching popup disconnects the meter when a value is
     * confirmed, and onActivityResult reuses it to retry after Bluetooth is switched on.
     */
    public String clickItem = "";
    /**
     * Stays 0 until a period is picked; the time popup stores position + 1, so the first list
     * entry gives 1.
     */
    public int subtype=0; //血糖测量时段

    /**
     * Kept so that onDestroy can cancel an image upload that is still running.
     */
    private RequestCall uploadMultiCall;
    private ProgressDialog mDialog;
    /**
     * Trimmed remark text, refreshed from the EditText by uploadData and showBackTipDialog before
     * the no*Value checks read it.
     */
    public String contentValue = "";
    /**
     * mUriList, mPathList and mImageExifList stay aligned by index, and removeImage deletes the
     * same index from each. mImageList holds the server paths returned by the last upload.
     */
    private List<Uri> mUriList = new ArrayList<>();
    public List<String> mPathList = new ArrayList<>();
    public List<Map<String, String>> mImageExifList = new ArrayList<>();
    List<String> mImageList = new ArrayList<>();
    private VillagerContractBean mVillagerBean;
    /**
     * Request codes that onActivityResult uses to tell the image picker result apart from the ECG
     * and B-ultrasound QR scan results.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int REQUEST_CODE_EGC = 124;
    public static final int REQUEST_CODE_BC = 125;

    public UploadPresenter(Activity activity) {
        super(activity);
    }

    /**
     * initServices runs first because it both fills mTypeList and hides sections through mView.
     * The popups and Bluetooth helpers must exist before any show* or connectDevices call.
     */
    public void onAttached() {
        initServices();
        initPopup();
        mToothConntUtils = new BlueToothConnUtils(mActivity);
        mBlueToothScanUtils = new BlueToothScanUtils(mActivity);

        // Only reads the ECG follow-up template entry and logs it; the value is not kept.
        String Templateegc = (String) UserSpUtils.getInstance().getFollowUpTemplate().get("心电");
        LogUtil.e("---------------------" + Templateegc);

    }

    /**
     * Marks which of the four known template names appear and records the ids for the B-ultrasound
     * and ECG sections. Example: templates named sugar and ECG hide the pressure and B-ultrasound
     * sections and leave noBloodDevice false. A list with none of the four hides all data entry
     * through setDataGone.
     */
    private void initServices() {
        mTypeList = getTemplate();
        boolean hasSugar = false, hasPressure = false, hasEgc = false, hashBc = false;
        for (int i = 0; i < mTypeList.size(); i++) {
            TeamPackageLevel2 item = mTypeList.get(i);
            String name = "";
            // A null name is replaced by "" because a switch on a null String throws
            // NullPointerException.
            if (!TextUtils.isEmpty(item.getTemplateName())) {
                name = item.getTemplateName();
            }
            switch (name) {
                case TYPE_BC:
                    hashBc = true;
                    bcServiceId = item.getId();
                    break;
                case TYPE_EGC:
                    hasEgc = true;
                    egcServiceId = item.getId();
                    break;
                case TYPE_PRESSURE:
                    hasPressure = true;
                    break;
                case TYPE_SUGAR:
                    hasSugar = true;
                    break;
            }
        }
        if (!hasSugar) mView.setSugarGone();
        if (!hasPressure) mView.setPressureGone();
        if (!hasEgc) mView.setEgcGone();
        if (!hashBc) mView.setBcGone();
        if (!hasSugar && !hasPressure){
            noBloodDevice=true;
        }
        if (noBloodDevice && !hasEgc && !hashBc) {
            mView.setDataGone();
        }
    }

    /**
     * get execute services
     */
    private List<TeamPackageLevel2> getTemplate() {
        // For each executable package, every level-1 item whose id matches a checked level-1 item
        // contributes its level-2 list. A level-1 item that appears in several packages is
        // therefore added once per package. Null or empty stored lists give an empty result, which
        // hides every section.
        List<TeamPackageBean> parentBeans = UserSpUtils.getInstance().getServiceExecutable();
        List<TeamPackageLevel1> childrens = UserSpUtils.getInstance().getServiceChecked();
        List<TeamPackageLevel2> data = new ArrayList<>();
        if (parentBeans == null || parentBeans.isEmpty() || childrens == null || childrens.isEmpty()) {
            return data;
        }
        for (int i = 0; i < parentBeans.size(); i++) {
            List<TeamPackageLevel1> parents = parentBeans.get(i).getList();
            if (parents == null) return data;
            for (int j = 0; j < parents.size(); j++) {
                TeamPackageLevel1 parentBean = parents.get(j);
                for (int k = 0; k < childrens.size(); k++) {
                    TeamPackageLevel1 childrenBean = childrens.get(k);
                    // The check needs both isChecked and an equal id; an item with a matching id
                    // that is not checked is skipped.
                    if (childrenBean.isChecked() && childrenBean.getId() == parentBean.getId()) {
                        List<TeamPackageLevel2> childrenList = parentBean.getList();
                        if (childrenList != null) data.addAll(childrenList);
                    }
                }
            }
        }
        return data;
    }

    public void setTownName(String town) {
        townName = town;
    }

    //用于远程body
    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Must be set before binding or uploading, because the request maps read the villager's id,
     * name and number from it.
     */
    public void setVillagerBean(VillagerContractBean villagerBean) {
        mVillagerBean = villagerBean;
    }

    public void setAvatar() {
        // Does nothing when no villager has been set.
        if (mVillagerBean != null) mView.setAvatarDrawable(mVillagerBean.getFirstChar());
    }

    /**
     * get all the device already bind
     */
    public void requestAllDevices() {
        // Null data and a failed request both end in refreshDeviceList with an empty list, so
        // every section without a value falls back to its unbound state.
        addTxCall(BloodServiceManager.getBindDeviceList(new MyResponseCallback<MyHttpResult<List<DeviceBean>>>(mActivity) {

            @Override
            public void onSuccessResult(MyHttpResult<List<DeviceBean>> result) {
                List<DeviceBean> deviceBeanList = result.getData();
                if (deviceBeanList == null) deviceBeanList = new ArrayList<>();
                refreshDeviceList(deviceBeanList);
            }

            @Override
            public void onError(TxException e) {
                refreshDeviceList(new ArrayList<>());
            }

        }));
    }

    /**
     * 绑定 B超 设备
     */
    public void bcBind() {
        // Returns early once a B-ultrasound device id exists. Without a serial number it opens the
        // bind screen; otherwise it posts the bind request. On success the section waits in
        // QRCODE_WAITNOTICE until bindSuccess delivers the device id.
        if (!noBcValue()) return;
        if (bcSerialNum.isEmpty()) {
            startBindActivity();
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>(3);
        requestMap.put("gtToken", AppSpUtils.getInstance().getClientId());
        requestMap.put("pid", mVillagerBean.getId());
        requestMap.put("deSN", bcSerialNum);
        requestMap.put("project", bcServiceId);
        TxCall httpCall = BloodServiceManager.bindBcDevice(requestMap,
                new MyResponseCallback<MyHttpResult>(mActivity) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                mView.setBcState(QRCODE_WAITNOTICE);
            }

            @Override
            public void onError(TxException e) {
                mView.setBcState(QRCODE_BIND_FAILURE);
            }

        });
        addTxCall(httpCall);
    }

    /**
     * 点击绑定触发
     */
    public void egcBind() {
        // Same flow as bcBind for ECG: it stops if a device id exists, opens the bind screen
        // without a serial, and otherwise posts the bind and sets QRCODE_WAITNOTICE, or
        // QRCODE_BIND_FAILURE on error.
        if (!noEgcValue()) return;
        if (egcSerialNum.isEmpty()) {
            startBindActivity();
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>(3);
        requestMap.put("gtToken", AppSpUtils.getInstance().getClientId());
        requestMap.put("pid", mVillagerBean.getId());
        requestMap.put("deSN", egcSerialNum);
        requestMap.put("project", egcServiceId);
        TxCall httpCall = BloodServiceManager.bindEgcDevice(requestMap,
                new MyResponseCallback<MyHttpResult>(mActivity) {

            @Override
            public void onSuccessResult(MyHttpResult result) {
                mView.setEgcState(QRCODE_WAITNOTICE);
            }

            @Override
            public void onError(TxException e) {
                mView.setEgcState(QRCODE_BIND_FAILURE);
            }

        });
        addTxCall(httpCall);
    }

    /**
     * Enables the label and shows it in the primary colour; setBlackUnClickState below is the
     * disabled counterpart.
     */
    public void setBlueClickState(TextView textView, String string) {
        int color = ContextCompat.getColor(mActivity, R.color.colorPrimary);
        textView.setEnabled(true);
        textView.setTextColor(color);
        textView.setText(string);
    }

    public void setBlackUnClickState(TextView textView, String string) {
        int color = ContextCompat.getColor(mActivity, R.color.TextColor1);
        textView.setEnabled(false);
        textView.setTextColor(color);
        textView.setText(string);
    }

    /**
     * Splits the screen width minus 48dp into three equal squares. Example: a 1080px screen at
     * density 3 gives (1080 - 144) / 3 = 312px per image.
     */
    public void setRemarkImageHeight(UploadImageView... imageViews) {
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        int height = (screenWidth - ScreenUtils.dp2px(mActivity, 48)) / 3;
        for (UploadImageView imageView : imageViews) {
            imageView.setLayout(height, height);
        }
    }

    public void showBackTipDialog(TextView etSugar, TextView etPressure, EditText etRemark) {
        // Read first because noRemarkValue checks contentValue. Any recorded value or remark
        // brings up a confirmation dialog; otherwise the activity finishes at once.
        contentValue = etRemark.getText().toString().trim();
        if (!(noBcValue() && noEgcValue() && noSugarValue() && noPressureValue() && noRemarkValue())) {
            new AlertDialog.Builder(mActivity).setTitle("提示")
                    .setMessage("数据还未保存，确定退出嘛？")
                    .setPositiveButton("确定", (dialog, which) -> mActivity.finish())
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        } else {
            mActivity.finish();
        }
    }

    public void initPopup() {
        pressurePop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_pressure_popupview)
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow()
                .setCancelButton(R.id.iv_close)
                .setCancelable(false)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                .setOnShow((view, builder) -> {
                    // Zero is shown as an empty field so that "0" never appears as an entered
                    // value.
                    builder.setText(R.id.et_high, highValue != 0 ? String.valueOf(highValue) : "");
                    builder.setText(R.id.et_low, lowValue != 0 ? String.valueOf(lowValue) : "");
                    builder.setText(R.id.et_pulse, pulseValue != 0 ? String.valueOf(pulseValue) : "");
                })
                .setOnClickListener(R.id.tv_add, (view, builder) -> {
                    String low = builder.getText(R.id.et_low).trim();
                    String high = builder.getText(R.id.et_high).trim();
                    String pulse = builder.getText(R.id.et_pulse).trim();
                    TextView tvPulse = view.findViewById(R.id.tv_pulse);
                    // Checks run in order: high present, low present, pulse present if required,
                    // high at most 500, low not negative, low below high, and pulse within 0–200
                    // when given. Example: high 120, low 80 and an empty pulse with pulseNeed
                    // false gives pulseValue 0.
                    if (high.isEmpty()) {
                        ToastUtils.show("请输入高压值");
                    } else if (low.isEmpty()) {
                        ToastUtils.show("请输入低压值");
                    } else if (pulseNeed && pulse.isEmpty()) {
                        ToastUtils.show("请输入脉搏");
                    } else if (Integer.valueOf(high) > 500) {
                        ToastUtils.show("您输入的高压值超出测量范围");
                    } else if (Integer.valueOf(low) < 0) {
                        ToastUtils.show("您输入的低压值超出测量范围");
                    } else if (Integer.valueOf(low) >= Integer.valueOf(high)) {
                        ToastUtils.show("低压值不能大于高压值");
                    } else if (!pulse.isEmpty() && (Integer.valueOf(pulse) < 0 || Integer.valueOf(pulse) > 200)) {
                        ToastUtils.show("您输入的脉搏值超出测量范围");
                    } else {
                        // A manual value replaces a meter reading, so the meter connection is
                        // dropped if the entry came from the pressure-meter flow.
                        if (clickItem.equals("PRESSURE")) mToothConntUtils.disconnectMeter();
                        lowValue = Integer.valueOf(low);
                        highValue = Integer.valueOf(high);
                        pulseValue = TextUtils.isEmpty(pulse) ? 0 : Integer.valueOf(pulse);
                        mView.setPressureState(BLOOD_UPLOAD);
                        builder.onDismiss();
                    }
                }).build();

        sugarPop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_sugar_popupview)
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow()
                .setCancelable(false)
                .setCancelButton(R.id.iv_close)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                .setOnShow((view, builder) -> {
                    Log.d("血糖", "sugarValue1111=" + sugarValue);
                    if (sugarValue != 0) {
                        // Building the BigDecimal from the float's string form keeps its short
                        // decimal text, so 5.6f becomes 5.6 and is shown as "5.60".
                        BigDecimal bigDecima = new BigDecimal(sugarValue + "");
                        double value = bigDecima.doubleValue();
                        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                        String formats = df.format(value);
                        Log.d("血糖", "sugarValue3333=" + formats);
                        builder.setText(R.id.et_sugar, formats);
                    } else {
                        builder.setText(R.id.et_sugar, "");
                    }
                    // One show action only (a second setOnShow would replace the pre-fill above).
                    Log.d("血糖", "小飞棍来喽");
                    EditText etSugar = view.findViewById(R.id.et_sugar);
                    // onShow runs on every show, so the tag ensures that the formatting watcher is
                    // attached to the field only once.
                    if (etSugar.getTag() == null) {
                    etSugar.setTag(Boolean.TRUE);
                    etSugar.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                            // Cuts input to two decimals; for example "5.678" becomes "5.67" and
                            // the cursor moves to the end. The setText call re-enters this method
                            // with text that is already short enough.
                            if (sequence.toString().contains(".")) {
                                if (sequence.length() - 1 - sequence.toString().indexOf(".") > 2) {
                                    sequence = sequence.toString().subSequence(0,
                                            sequence.toString().indexOf(".") + 3);
                                    etSugar.setText(sequence);
                                    etSugar.setSelection(sequence.length());
                                }
                            }
                            // A lone "." becomes "0." with the cursor after the dot.
                            if (sequence.toString().trim().substring(0).equals(".")) {
                                sequence = "0" + sequence;
                                etSugar.setText(sequence);
                                etSugar.setSelection(2);
                            }

                            // A leading zero may only be followed by a dot; for example "05"
                            // collapses back to "0".
                            if (sequence.toString().startsWith("0")
                                    && sequence.toString().trim().length() > 1) {
                                if (!sequence.toString().substring(1, 2).equals(".")) {
                                    etSugar.setText(sequence.subSequence(0, 1));
                                    etSugar.setSelection(1);
                                    return;
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    }
                })
                .setOnClickListener(R.id.tv_add, (view, builder) -> {
                    String sugar = builder.getText(R.id.et_sugar).trim();
                    Log.d("血糖", "我看看=" + sugar);
                    try {
                        // Non-numeric text raises NumberFormatException, which the catch below
                        // turns into a format toast. Accepted values lie between 0 and 50
                        // inclusive.
                        Double sugarValue = sugar.isEmpty() ? null : Double.parseDouble(sugar);
                        if (sugar.isEmpty()) {
                            ToastUtils.show("请输入血糖值");
                        } else if (sugarValue < 0 || sugarValue > 50) {
                            ToastUtils.show("您输入的血糖值超出测量范围");
                        } else {
                            if (clickItem.equals("SUGAR")) {
                                mToothConntUtils.disconnectMeter();
                            }
                            // FLOOR rounding keeps at most two decimals without rounding up; for
                            // example 5.678 is stored as 5.67. Inside the lambda, this refers to
                            // the presenter, so this.sugarValue is the field and not the local
                            // Double.
                            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                            df.setRoundingMode(RoundingMode.FLOOR);
                            String sugarStr = df.format(sugarValue);
                            this.sugarValue = Float.valueOf(sugarStr);
                            mView.setSugarState(BLOOD_UPLOAD);
                            Log.d("血糖", "sugarValue222=" + this.sugarValue);
                            builder.onDismiss();
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.show("您输入血糖值的格式不正确");
                    }

                }).build();
        egcPop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_egc_popupview)
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow()
                .setCancelable(false)
                .setCancelButton(R.id.iv_close)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                .setOnShow((view, builder) -> builder.setText(R.id.et_egc, egcValue))
                .setOnClickListener(R.id.tv_add, (view, builder) -> {
                    // Accepts any non-empty text as the ECG device number and marks the section
                    // QRCODE_BINDED.
                    if (builder.getText(R.id.et_egc).isEmpty()) {
                        ToastUtils.show("请输入心电设备号");
                    } else {
                        egcValue = builder.getText(R.id.et_egc);
                        mView.setEgcState(QRCODE_BINDED);
                        builder.onDismiss();
                    }
                }).build();

        sugarTimePop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_sugar_time_popupview)
                .setLayoutMap()
                .createPopupWindow()
                .setCancelButton(R.id.iv_close)
                .initView((view, builder) -> {
                    // The period list comes from the blood_sugar_times array. Tapping the third
                    // entry sets subtype to 3 and shows that entry's text.
                    RecyclerView rv = view.findViewById(R.id.rv);
                    String[] times = mActivity.getResources().getStringArray(R.array.blood_sugar_times);
                    mTimeAdapter = new BloodSugarTimeAdapter(Arrays.asList(times));
                    mTimeAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        subtype = position+1;
                        mView.setSugarTime((String)adapter.getData().get(position));
                        builder.onDismiss();
                    });
                    RecyclerUtils.setLinearLayoutRecycler(mActivity, rv, mTimeAdapter);
                }).build();
    }

    public void showEgcPop() {
        // Shows the popup only if it is not already open.
        if (!egcPop.isShowing()) egcPop.show();
    }

    public void showPressurePop() {
        showPressurePop(true);
    }

    /**
     * The pressure and sugar popups exclude each other; each opens only while the other is closed.
     */
    public void showPressurePop(boolean pulseNeed) {
        this.pulseNeed = pulseNeed;
        if (!sugarPop.isShowing()) pressurePop.show();
    }

    public void showSugarPop() {
        if (!pressurePop.isShowing()) sugarPop.show();
    }

    public void showSugarTimePop() {
        if (!sugarTimePop.isShowing()) sugarTimePop.show();
    }

    public void connectDevices(final String clickItem) {
        // Saved before the asynchronous Bluetooth check so that onActivityResult can retry with
        // the same item. The method returns without a message when Bluetooth stays off or no
        // meters are bound. The state receiver is registered before a meter connection is
        // attempted, and a section already at BLOOD_UPLOAD is not reconnected.
        this.clickItem = clickItem;
        mBlueToothScanUtils.checkBleEnable(status -> {
            if (!status) return;
            if (mBlueToothDevices.isEmpty()) return;
            registerReceiver();
            if (clickItem.equals("SUGAR") && sugarState != BLOOD_UPLOAD) {
                mToothConntUtils.initAddrs(sugarAddrList);
                mToothConntUtils.connectMeter(new BleConnectInterface(this));
            } else if (clickItem.equals("PRESSURE") && pressureState != BLOOD_UPLOAD) {
                mToothConntUtils.initAddrs(pressAddrList);
                mToothConntUtils.connectMeter(new BleConnectInterface(this));
            }
        });
    }

    /**
     * The flag keeps the receiver from being registered twice and lets unRegisterReceiver be
     * called any number of times.
     */
    public void registerReceiver() {
        if (noBloodDevice) return;
        if (!isRegisterReceiver) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            mActivity.registerReceiver(mReceiver, filter);
            isRegisterReceiver = true;
            LogUtil.e("-----开始监听广播----");
        }
    }

    public void unRegisterReceiver() {
        if (isRegisterReceiver) {
            mActivity.unregisterReceiver(mReceiver);
            isRegisterReceiver = false;
            LogUtil.e("-----取消监听广播----");
        }
    }

    //点击选择
    public void setStateClick(int state, String type) {
        if (state == BLOOD_UNBIND) {
            startBindActivity();
        } else if (!clickEnable) {
            ToastUtils.show("等待当前设备上传完毕");
        } else if (state == BLOOD_BINDED || state == BLOOD_TIMEOUT) {
            // 去连接
            connectDevices(type);
        }
    }

    public void startBindActivity() {
        mActivity.startActivity(new Intent(mActivity, BindDeviceActivity.class));
    }

    /**
     * Asks for camera permission and then opens the scanner. The result returns to
     * onActivityResult under REQUEST_CODE_EGC; startActivityForBc uses REQUEST_CODE_BC.
     */
    public void startActivityForEgc() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class), REQUEST_CODE_EGC);
                    } else {
                        ToastUtils.show(mActivity.getString(R.string.permission_refuse_tip));
                    }
                });
    }

    public void startActivityForBc() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        mActivity.startActivityForResult(new Intent(mActivity, CaptureActivity.class), REQUEST_CODE_BC);
                    } else {
                        ToastUtils.show(mActivity.getString(R.string.permission_refuse_tip));
                    }
                });
    }

    public void uploadData(TextView etBc, TextView etEgc, TextView etSugar,
                           TextView etPressure, EditText etRemark, boolean isAutoFill) {
        // nullHideSize counts the visible sections. With one visible section, that section must
        // hold a value. With none visible, the remark or an uploaded image is required, and the
        // text may have at most 300 characters. With several visible, at least one measurement
        // must exist. Example: only the sugar section is visible and sugarValue is 0, so the
        // blood-sugar toast appears and nothing is sent.
        contentValue = etRemark.getText().toString().trim();
        TextView[] textViews = new TextView[]{etBc, etEgc, etSugar, etPressure};
        int nullHideSize = 0;
        for (TextView textView : textViews) {
            if (viewIsVisible(textView)) {
                nullHideSize += 1;
            }
        }
        if (nullHideSize == 1) {
            if (viewIsVisible(etBc) && noBcValue()) {
                ToastUtils.show("B超的居民信息还未绑定");
                return;
            } else if (viewIsVisible(etEgc) && noEgcValue()) {
                ToastUtils.show("心电的居民信息还未绑定");
                return;
            } else if (viewIsVisible(etSugar) && noSugarValue()) {
                ToastUtils.show("血糖不能为空");
                return;
            } else if (viewIsVisible(etPressure) && noPressureValue()) {
                ToastUtils.show("血压不能为空");
                return;
            }
        } else if (nullHideSize == 0) {
            if (noRemarkValue()) {
                ToastUtils.show("请输入备注内容");
                return;
            } else if (contentValue.length() > 300) {
                ToastUtils.show("备注字数不能超过三百字");
                return;
            }
        } else if (nullHideSize > 1) {
            if (noBcValue() && noEgcValue() && noSugarValue() && noPressureValue()) {
                ToastUtils.show("请输入要上传的数据");
                return;
            }

        }
        boolean isOfflineMode = UserSpUtils.getInstance().isOfflineMode();

        // Offline mode skips image upload and sends the local paths with the request. Online mode
        // uploads the images first and submits only from the success callback, so an upload
        // failure stops the submission.
        if (isOfflineMode) {
            uploadData(mPathList);
        } else {
            upLoadImage(imageList -> this.uploadData(null));
        }
    }

    /**
     * Builds one entry per template, keyed by the template id as a string. A later item with the
     * same id replaces an earlier one. The first switch reduces names to the four known types or
     * "". The second adds a type only when it has a value. Example: a sugar item with templateId 7
     * and value 6.1, plus an unknown item with id 42, gives {"7": sugarMap, "other": [{...,
     * "project": 42}]}.
     */
    private void uploadData(List<String> offlineImgList) {
        Map<String, Object> requestMap = new HashMap<>();
        List<Map<String, Object>> projectsMaps = new ArrayList<>();

        for (int i = 0; i < mTypeList.size(); i++) {
            TeamPackageLevel2 item = mTypeList.get(i);
            String tempId = String.valueOf(item.getTemplateId());

            String projectName = StringUtils.emptyIfNull(item.getTemplateName());
            String serviceName;
            switch (projectName) {
                case TYPE_SUGAR:
                    serviceName = TYPE_SUGAR;

                    break;
                case TYPE_PRESSURE:
                    serviceName = TYPE_PRESSURE;
                    break;
                case TYPE_EGC:
                    serviceName = TYPE_EGC;
                    break;
                case TYPE_BC:
                    serviceName = TYPE_BC;
                    break;
                default:
                    serviceName = "";
                    break;
            }
            switch (serviceName) {
                case TYPE_SUGAR:
                    if (!noSugarValue())
                        requestMap.put(tempId, getSugarMap(item));
                    break;
                case TYPE_PRESSURE:
                    if (!noPressureValue())
                        requestMap.put(tempId, getPressureMap(item));
                    break;
                case TYPE_EGC:
                    if (!noEgcValue()) {
                        Map<String, Object> map = getCommonMap();
                        map.put("associatedId", egcValue);
                        requestMap.put(tempId, map);
                    }
                    break;
                case TYPE_BC:
                    if (!noBcValue()) {
                        Map<String, Object> map = getCommonMap();
                        map.put("associatedId", bcValue);
                        requestMap.put(tempId, map);
                    }
                    break;
                default:
                    Map<String, Object> map = getCommonMap();
                    map.put("project", item.getId());
                    map.put("projectName", item.getName());
                    projectsMaps.add(map);
                    break;
            }
        }
        if (!projectsMaps.isEmpty()) requestMap.put("other", projectsMaps);

        String json = GsonUtils.toJson(requestMap);
        String paths = null;
        // A null list sends null paths; this is the online case, where the images are already on
        // the server and appear in each map as "pic".
        if (offlineImgList != null) {
            paths = GsonUtils.toJson(offlineImgList);
        }
        TxCall call = BloodServiceManager.insert(json, paths, new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // On success the submitted JSON is saved as a work log entry flagged 0 in offline
                // mode and 1 otherwise, and the view is told to refresh.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(),
                        "900", mVillagerBean.getName(), mVillagerBean.getNumber(),
                        "" + mVillagerBean.getId(), null,
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, json));
                ToastUtils.show("录入成功");
                mView.upData();
            }

            @Override
            public void onError(TxException e) {
            }

            @Override
            public void onStart(Call<MyHttpResult> call) {
                super.onStart(call);
                // The progress dialog is cancelable, and cancelling it cancels this Retrofit call;
                // onFinish dismisses the dialog.
                UploadPresenter.this.showProgressDialog(call, "加载中...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                UploadPresenter.this.dismissProgressDialog();
            }
        });
        addTxCall(call);
    }

    /**
     * Puts the reading, its period, an alert type derived by BloodSugarRecord.sugarType, and the
     * villager and doctor details into one map. The common map is merged last, and its "name"
     * holds the same villager name. serialNum is added only when a meter serial is known.
     */
    private Map<String, Object> getSugarMap(TeamPackageLevel2 item) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);

        Map<String, Object> sugarMap = new HashMap<>();
        sugarMap.put("project", item == null ? 0 : item.getId());
        sugarMap.put("bloodSugarValue", sugarValue);
        sugarMap.put("subtype", subtype);
        sugarMap.put("alerttype", BloodSugarRecord.sugarType(sugarValue));
        sugarMap.put("testTime", TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd HH:mm"));
        sugarMap.put("riId", mVillagerBean.getId());
        sugarMap.put("name", mVillagerBean.getName());
        sugarMap.put("number", mVillagerBean.getNumber());
        sugarMap.put("docId", user.getId());
        sugarMap.put("docName", user.getName());
        sugarMap.put("deptName", villageName + "卫生室");
        sugarMap.put("hospitalName", townName + "卫生院");
        sugarMap.putAll(getCommonMap());
        if (!sugarSerialNum.isEmpty()) sugarMap.put("serialNum", sugarSerialNum);
        return sugarMap;
    }

    /**
     * Mirrors getSugarMap for pressure: systolic goes in as highValue, diastolic as lowValue, and
     * pulse as pulseValue (0 when not entered).
     */
    private Map<String, Object> getPressureMap(TeamPackageLevel2 item) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        Map<String, Object> pressureMap = new HashMap<>();
        pressureMap.put("project", item == null ? 0 : item.getId());
        pressureMap.put("sbpblood", highValue);
        pressureMap.put("dbpblood", lowValue);
        pressureMap.put("pulse", pulseValue);
        pressureMap.put("testTime", TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd HH:mm"));
        pressureMap.put("riId", mVillagerBean.getId());
        pressureMap.put("name", mVillagerBean.getName());
        pressureMap.put("number", mVillagerBean.getNumber());
        pressureMap.put("docId", user.getId());
        pressureMap.put("docName", user.getName());
        pressureMap.put("deptName", villageName + "卫生室");
        pressureMap.put("hospitalName", townName + "卫生院");
        pressureMap.putAll(getCommonMap());
        if (!pressureSerialNum.isEmpty())
            pressureMap.put("serialNum", pressureSerialNum);
        return pressureMap;
    }

    /**
     * Holds the fields shared by every entry. "context" is added only for a non-empty remark, and
     * "pic" is the JSON text of the uploaded server paths. visitTime is formatted at each call, to
     * the minute.
     */
    private Map<String, Object> getCommonMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", mVillagerBean.getName());
        map.put("contractId", mVillagerBean.getId());
        if (!contentValue.isEmpty())
            map.put("context", contentValue);
        if (!mImageList.isEmpty())
            map.put("pic", GsonUtils.toJson(mImageList));
        map.put("visitTime", TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd HH:mm"));
        return map;
    }


    /**
     * Each no* check treats zero or empty as not entered. The views and popups use these to decide
     * prompts, uploads and state refreshes.
     */
    public boolean noSugarValue() {
        return sugarValue == 0;
    }

    public boolean noPressureValue() {
        return highValue == 0 && lowValue == 0 && pulseValue == 0;
    }

    public boolean noEgcValue() {
        return egcValue.isEmpty();
    }

    public boolean noBcValue() {
        return bcValue.isEmpty();
    }

    /**
     * Counts uploaded server paths, not local picks, so a selected but not yet uploaded image does
     * not satisfy this check.
     */
    public boolean noRemarkValue() {
        return contentValue.isEmpty() && mImageList.isEmpty();
    }

    private boolean viewIsVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * One dialog is reused across calls, and each call replaces its cancel listener. With a null
     * call, cancelling only closes the dialog. Nothing is shown while the activity is finishing.
     */
    public void showProgressDialog(final Call txCall, String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(mActivity);
        }
        mDialog.setMessage(message);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialogInterface -> {
            if (txCall != null) {
                txCall.cancel();
                LogUtil.e("-------cancel");
            }
        });
        if (!mActivity.isFinishing() && !mDialog.isShowing())
            mDialog.show();
    }

    public void dismissProgressDialog() {
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * Requests camera, storage and phone-state permissions, then opens Matisse for JPEG or PNG. At
     * most 3 minus imageSize can be picked, so 2 more are allowed when 1 is already shown. Results
     * return under REQUEST_CODE_CHOOSE.
     */
    public void chooseImage(int imageSize) {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(mActivity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.soltebex.villagedoctor" + ".FileProvider"))
                                .maxSelectable(3 - imageSize)
                                .gridExpectedSize(ScreenUtils.getScreenWidth(mActivity) / 3)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtils.show(mActivity.getString(R.string.permission_refuse_tip));
                    }
                });
    }

    public void upLoadImage(UploadImageInterface imageInterface) {
        // Skips the upload and reports null when there are no images or when the server-path count
        // already equals the picked count. Otherwise the whole current list is compressed and
        // uploaded, not only the new images.
        if (mUriList.isEmpty() || mImageList.size() == mUriList.size()) {
            imageInterface.onSuccess(null);
        } else {
            compressImage(paths -> {
                showProgressDialog(null, "正在上传图片...");
                uploadMultiCall = TxFileManager.uploadMulti(paths, new TxCallback<MyHttpResult1<List<String>>>() {
                    @Override
                    public void onSuccess(MyHttpResult1<List<String>> result) {
                        // Only code 1 with a non-null data list counts as success. The returned
                        // server paths replace mImageList and are written into the EXIF maps
                        // by index as "serverPath".
                        if (result.getCode() == 1) {
                            if (result.getData() != null) {
                                mImageList.clear();
                                mImageList.addAll(result.getData());
                                addImageExif("serverPath", result.getData());
                                imageInterface.onSuccess(mImageExifList);
                                dismissProgressDialog();
                            } else {
                                String msg = "图片上传服务器失败";
                                onFailure(msg);
                            }
                        } else {
                            String msg = "图片上传服务器失败";
                            onFailure(msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Keeps only the text before the first ";", so "timeout;detail" shows as
                        // "timeout".
                        String[] msgs = msg.split(";");
                        if (msgs != null && msgs.length > 0) {
                            msg = msgs[0];
                        }
                        ToastUtils.show("提交失败：" + msg);
                        dismissProgressDialog();
                    }
                });
            });
        }
    }

    /**
     * The "path" key rebuilds the list from scratch, one map per path: the file name after the
     * last "/", the EXIF latitude and longitude when present, and the EXIF date. Example:
     * "/a/b/x.jpg" gets the name "x.jpg". Any other key writes values into the existing maps by
     * index, so values must not outnumber them.
     */
    final void addImageExif(String key, List<String> values) {
        if (key.equals("path")) {
            mImageExifList.clear();
        }
        for (int i = 0; i < values.size(); i++) {
            if (key.equals("path")) {
                Map<String, String> mImageExif = new HashMap<>();
                mImageExif.put("name", values.get(i).substring(values.get(i).lastIndexOf("/") + 1));
                mImageExifList.add(mImageExif);
                Location location = ImageExifUtil.exif2Loc(values.get(i));
                if (location != null) {
                    mImageExif.put("latitude", "" + location.getLatitude());
                    mImageExif.put("longitude", "" + location.getLongitude());
                }
                mImageExif.put("date", ImageExifUtil.getDate(values.get(i)));
            } else {
                Map<String, String> mImageExif = mImageExifList.get(i);
                mImageExif.put(key, values.get(i));
            }
        }

        Log.e("图片信息", GsonUtils.toJson(mImageExifList)+mImageExifList.size());
        Log.e("图片信息", GsonUtils.toJson(mPathList)+mPathList.size());
    }


    /**
     * Luban leaves files under 100 KB as they are and skips empty and .gif paths. Each result is
     * counted until the count matches mPathList. The callback then receives the compressed paths,
     * or the original paths if any file failed, because a failure adds an empty marker.
     */
    private void compressImage(CompressImageInterface imageInterface) {
        List<String> compressPaths = new ArrayList<>();
        String cacheDir = FileUtils.getExternalRootPtah("temp");
        File cacheFile = new File(cacheDir);
        if (!cacheFile.exists()) cacheFile.mkdirs();
        Luban.with(mActivity)
                .load(mPathList)
                .ignoreBy(100)
                .setTargetDir(cacheDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.e("---------------" + file.getAbsolutePath());
                        compressPaths.add(file.getAbsolutePath());
                        if (compressPaths.size() == mPathList.size()) {
                            imageInterface.onSuccess(compressPaths.contains("") ? mPathList : compressPaths);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressPaths.add("");
                        if (compressPaths.size() == mPathList.size()) {
                            imageInterface.onSuccess(mPathList);
                        }
                    }

                }).launch();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, EditText etRemark,
                                 BGAEditableNinePhotoLayout bnplImages) {
        // A picked image is appended to the grid and to all parallel lists, and the EXIF list is
        // rebuilt from the full mPathList. A scan result is applied only while that section has no
        // value: extra "key_2" must carry the expected type tag, and "key_1" holds the serial.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> selectedUris = Matisse.obtainResult(data);
            List<String> pathList = Matisse.obtainPathResult(data);
            bnplImages.addMoreData((ArrayList<String>) pathList);
            mUriList.addAll(selectedUris);
            mPathList.addAll(pathList);
            addImageExif("path", mPathList);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_EGC && noEgcValue()) {
                if (data.getStringExtra("key_2").equals("xd")) {//xd：心电设备
                    egcSerialNum = data.getStringExtra("key_1");
                    mView.setEgcState(QRCODE_BINDED);
                    ToastUtils.show("扫描成功");

                } else {
                    ToastUtils.show("二维码不正确");
                }
            } else if (requestCode == REQUEST_CODE_BC && noBcValue()) {
                if (data.getStringExtra("key_2").equals("bc")) {
                    bcSerialNum = data.getStringExtra("key_1");
                    mView.setBcState(QRCODE_BINDED);
                    ToastUtils.show("扫描成功");

                } else {
                    ToastUtils.show("二维码不正确");
                }
            }
        }
        // Every result is also passed to the scan helper, which handles the Bluetooth-enable
        // request. If Bluetooth was turned on, the connection is retried for the last clickItem;
        // otherwise a toast asks for manual entry.
        mBlueToothScanUtils.onActivityResult(requestCode, resultCode, status -> {
            if (status) {
                connectDevices(clickItem);
            } else {
                ToastUtils.show("手机蓝牙未开启，请手动录入数据。");
            }
        });
    }

    /**
     * Looks the image up by local path. mImageList may be shorter when not all images were
     * uploaded, hence the bound check before removing from it.
     */
    public void removeImage(String s) {
        int index = mPathList.indexOf(s);
        if (index >= 0) {
            this.mUriList.remove(index);
            this.mPathList.remove(index);
            this.mImageExifList.remove(index);
            if (index < this.mImageList.size()) this.mImageList.remove(index);
        }
    }

    /**
     * 外设绑定成功
     */
    public void bindSuccess(String deviceId, String deType) {
        if (deType.equals("bcd")) {
            bcValue = deviceId;
            mView.setBcState(QRCODE_WAITUPLOAD);
        } else if (deType.equals("bxd")) {
            egcValue = deviceId;
            mView.setEgcState(QRCODE_WAITUPLOAD);
        }
    }

    /**
     * Rebuilds the addresses and serials from scratch. Sugar and pressure collect every bound
     * address, while for ECG and B-ultrasound the last serial in the list wins. Sections that
     * already hold a value keep their current state.
     */
    public void refreshDeviceList(List<DeviceBean> deviceList) {
        sugarAddrList.clear();
        pressAddrList.clear();
        mBlueToothDevices.clear();
        egcSerialNum = "";
        bcSerialNum = "";
        Map<String, DeviceBean> typeMap = new HashMap<>();
        for (DeviceBean bean : deviceList) {
            typeMap.put(bean.getEpName(), bean);
            if (TYPE_SUGAR.equals(bean.getEpName())) {
                sugarAddrList.add(bean.getBluetoothAddress());
                mBlueToothDevices.add(new BlueToothDevice("SUGAR", bean.getBluetoothAddress()));
            } else if (TYPE_PRESSURE.equals(bean.getEpName())) {
                pressAddrList.add(bean.getBluetoothAddress());
                mBlueToothDevices.add(new BlueToothDevice("PRESSURE", bean.getBluetoothAddress()));
            } else if (TYPE_EGC.equals(bean.getEpName())) {
                egcSerialNum = bean.getSerial_num();
            } else if (TYPE_BC.equals(bean.getEpName())) {
                bcSerialNum = bean.getSerial_num();
            }
        }

        if (noSugarValue()) {
            if (sugarAddrList.isEmpty()) {
                mView.setSugarState(BLOOD_UNBIND);
            } else {
                mView.setSugarState(BLOOD_BINDED);
            }
        }
        if (noPressureValue()) {
            if (pressAddrList.isEmpty()) {
                mView.setPressureState(BLOOD_UNBIND);
            } else {
                mView.setPressureState(BLOOD_BINDED);
            }
        }
        if (noEgcValue()) {
            if (TextUtils.isEmpty(egcSerialNum)) {
                mView.setEgcState(QRCODE_UNBIND);
            } else {
                mView.setEgcState(QRCODE_BINDED);
            }
        }
        if (noBcValue()) {
            if (TextUtils.isEmpty(bcSerialNum)) {
                mView.setBcState(QRCODE_UNBIND);
            } else {
                mView.setBcState(QRCODE_BINDED);
            }
        }

    }

    /**
     * Only STATE_OFF acts: it asks the user to re-enable Bluetooth and drops the meter connection.
     * The other states are logged, and the default extra value 0 matches no case.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.e("TAG", "STATE_TURNING_OFF");
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            Log.e("TAG", "STATE_OFF");
                            mActivity.startActivity(new Intent(
                                    BluetoothAdapter.ACTION_REQUEST_ENABLE));
                            mToothConntUtils.disconnectMeter();
                            break;

                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.e("TAG", "TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Log.e("TAG", "STATE_ON");
                            break;
                    }
                    break;
            }
        }
    };


    /**
     * Receives the EXIF maps after a successful upload, or null when nothing needed uploading.
     */
    public interface UploadImageInterface {
        void onSuccess(List<Map<String, String>> imageList);
    }

    public interface CompressImageInterface {
        void onSuccess(List<String> compressPaths);
    }


    public void getIsManage(String id) {


        // Sends the diabetes and hypertension flags to one of three view methods, by which flags
        // are set. When neither flag is set, the view's setfinish is called. Errors are ignored
        // here.
        addTxCall(TeamServiceManager.getIsManage(id, new MyResponseCallback<MyHttpResult<IsManageBean>>() {
            @Override
            public void onSuccessResult(MyHttpResult<IsManageBean> result) {
                Log.d("返回的数据", "数据结果：" + result.getData().toString());
                if (result.getData().isDiabetes() && !result.getData().isHypertension()) {
                    Log.d("返回的数据", "数据结果状态：糖尿病");
                    mView.setisDiabetes(result.getData().isDiabetes(), result.getData().isHypertension());
                } else if (result.getData().isHypertension() && !result.getData().isDiabetes()) {
                    Log.d("返回的数据", "数据结果状态：高血压");
                    mView.setisHypertension(result.getData().isHypertension(), result.getData().isDiabetes());
                } else if (result.getData().isDiabetes() && result.getData().isHypertension()) {
                    Log.d("返回的数据", "数据结果状态：都有");
                    mView.setAll(result.getData().isHypertension(), result.getData().isDiabetes());
                } else {
                    mView.setfinish();
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }


    public void getLable(String id, boolean isHypertension, boolean isDiabetes) {
        // On success the view adds the label; errors are only logged.
        addTxCall(TeamServiceManager.getIsTable(id, isHypertension, isDiabetes, new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {

                mView.addLable();
            }

            @Override
            public void onError(TxException e) {
                Log.d("提交完成", "提交数据2");


            }
        }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an image upload still in flight so that its callbacks do not reach a destroyed
        // screen.
        if (uploadMultiCall != null) {
            uploadMultiCall.cancel();
        }
    }


}
