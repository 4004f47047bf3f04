/*
 * Drives the device-binding screen. It loads the user's bound devices, offers a list of device
 * types, and binds either a Bluetooth meter or a QR-coded device with the server. For the sugar
 * and pressure types it scans Bluetooth; addDevice connects to the picked device, the connection
 * callback reads the serial and opens the confirm popup, and that popup's add button calls
 * bindBloodDevice. The egc and bc types open the QR scanner instead and finish in
 * onActivityResult. The fields deviceType, checkedDevice, bloodSerialNum, scanBlueList and
 * bindBlueList carry state between these steps, and onAttached must run first because it builds
 * the popups and the Bluetooth helpers every later call uses.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.velveria.pclinklibrary.meter.AbstractMeter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.BloodServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.CommonPopupWindow;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;
import com.soltebex.villagedoctor.module.device.BlueToothConnUtils;
import com.soltebex.villagedoctor.module.device.BlueToothScanUtils;
import com.soltebex.villagedoctor.module.device.adapter.BloodSearchChooseAdapter;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.zxing.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindPresenter extends BasePresenter<BindContract.View> implements BindContract.Presenter {
    /**
     * Request codes for the QR scanner; onActivityResult uses them to tell a QR result from a
     * Bluetooth-enable result and to choose which type tag the code must carry.
     */
    private static final int REQUEST_CODE_EGC = 124;
    private static final int REQUEST_CODE_BC = 125;

    private BlueToothScanUtils mToothScanUtils;
    private BlueToothConnUtils mToothConnUtils;
    /**
     * Devices found by the current scan and shown in the search list; addDevice indexes into it by
     * the clicked position, and a successful bind removes the chosen device.
     */
    private List<BluetoothDevice> scanBlueList = new ArrayList<>();
    /**
     * Devices already bound on the server, filled by initBindList and updated after each bind or
     * unbind; unbind positions index into this list.
     */
    private List<DeviceBean> bindBlueList = new ArrayList<>();
    private CommonPopupWindow searchPop, choosePop, searchChoosePop, tipPop;
    private BloodSearchChooseAdapter mSearchChooseAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Meter chosen from scanBlueList; its address goes into the bind request, and onActivityResult
     * sets it to null before a QR bind.
     */
    private BluetoothDevice checkedDevice;
    /**
     * Serial read from the connected meter; both the confirm popup labels and the bind request use
     * it.
     */
    private String bloodSerialNum;
    /**
     * Type picked in the type list, possibly replaced through the serial prefix; its id becomes
     * hardwareId and its name labels the new DeviceBean.
     */
    private DeviceType deviceType;
    /**
     * True while searching and false once a device was clicked; after Bluetooth is enabled,
     * onActivityResult uses it to either restart the scan or retry the connection to position.
     */
    private boolean scanning = true;
    //记录点击的列表的条目
    private int position;

    private View parentView;
    /**
     * Localized type names loaded in onAttached; every type check compares server names against
     * these strings.
     */
    private String sugarStr, pressureStr, egcStr, bcStr;
    private int sugarId, pressureId;

    BindPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onAttached() {
        // The content root is the anchor for every popup, so it must be looked up before
        // initDialog builds them.
        parentView = mActivity.findViewById(android.R.id.content);

        sugarStr = mActivity.getResources().getString(R.string.type_sugar);
        pressureStr = mActivity.getResources().getString(R.string.type_pressure);
        egcStr = mActivity.getResources().getString(R.string.type_egc);
        bcStr = mActivity.getResources().getString(R.string.type_bc);

        initDialog();
        initBlueConnect();
        initBindList();
    }

    @Override
    public void initDialog() {
        // Shown by the connection's scanning callback and dismissed on connect, disconnect,
        // timeout or onStop.
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage("正在连接设备，请稍后...");
        mProgressDialog.setCanceledOnTouchOutside(false);

        // Waiting popup for a Bluetooth search: shown when a scan starts, closed when a new device
        // arrives or the search ends.
        searchPop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_search_popupview)
                .setLayoutMap()
                .createPopupWindow()
                .setBgAlpha(0.5f)
                .setCancelButton(R.id.iv_close)
                .showAtLocation(parentView, Gravity.CENTER, 0, 0)
                .build();
        // Confirm popup shown after a meter's serial is read; its add button sends the bind
        // request.
        choosePop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_choose_popupview)
                .setLayoutMap()
                .createPopupWindow()
                .setCancelButton(R.id.tv_cancel)
                .setOnClickListener(R.id.tv_add, (view, builder) -> bindBloodDevice())
                .setOnShow((view, builder) -> {
                    // Serials shorter than four characters leave the labels unchanged, since
                    // substring(0, 4) would throw on them.
                    if (TextUtils.isEmpty(bloodSerialNum) || bloodSerialNum.length() < 4) {
                        return;
                    }
                    // Example: serial "31280001" gives prefix "3128", so the popup shows the
                    // pressure label and deviceType becomes the pressure entry even if sugar was
                    // picked.
                    String markNum = bloodSerialNum.substring(0, 4);

                    // The prefix overrides the type picked from the list with the matching type
                    // from the loaded list.
                    if (markNum.equals("4279")) {
                        builder.setText(R.id.tv_name, "血糖仪");
                        deviceType = findDeviceType(sugarStr);
                    } else if (markNum.equals("3128")) {
                        builder.setText(R.id.tv_name, "血压仪");
                        deviceType = findDeviceType(pressureStr);
                    } else {
                        // Any other prefix keeps the type chosen in the list and builds the label
                        // from its name.
                        builder.setText(R.id.tv_name, deviceType.getExecuteProjectName() + "仪");
                    }

                    builder.setText(R.id.tv_num, "序号：" + bloodSerialNum);
                })
                .showAtLocation(parentView, Gravity.CENTER, 0, 0)
                .build();
        // Type-choice popup; its adapter starts empty and requestDeviceList fills it from the
        // server.
        searchChoosePop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_search_choose_popupview)
                .setLayoutMap()
                .createPopupWindow()
                .initView((view, builder) -> {
                    RecyclerView recyclerView = view.findViewById(R.id.rv);
                    mSearchChooseAdapter = new BloodSearchChooseAdapter(new ArrayList<>());
                    // The chosen type decides the path: sugar and pressure go to Bluetooth
                    // scanning, egc and bc open the QR scanner with their own request code.
                    mSearchChooseAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        builder.onDismiss();
                        deviceType = mSearchChooseAdapter.getData().get(position);

                        String name = deviceType.getExecuteProjectName();
                        if (sugarStr.equals(name) || pressureStr.equals(name)) {
                            // On the first bind the tip popup is shown instead of scanning and the
                            // flag is cleared; the tip's search button then starts the scan, so
                            // both paths reach it.
                            boolean isFirst = UserSpUtils.getInstance().isFirstBindDevice();
                            if (isFirst) {
                                tipPop.show();
                                UserSpUtils.getInstance().setFirstBindDevice(false);
                            } else {
                                startScanBlueTooth();
                            }
                        } else if (name.equals(egcStr)) {
                            startQrCodeActivity(REQUEST_CODE_EGC);
                        } else if (name.equals(bcStr)) {
                            startQrCodeActivity(REQUEST_CODE_BC);
                        }
                    });
                    RecyclerUtils.setLinearLayoutRecycler(mActivity, recyclerView, mSearchChooseAdapter);
                })
                .setCancelButton(R.id.iv_close)
                .showAtLocation(parentView, Gravity.CENTER, 0, 0)
                .build();

        tipPop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.blood_empty_popupview)
                .setLayoutMap()
                .createPopupWindow()
                .setCancelButton(R.id.tv_cancel)
                .setOnClickListener(R.id.tv_search, (view, builder) -> {
                    builder.onDismiss();
                    startScanBlueTooth();
                })
                .showAtLocation(parentView, Gravity.CENTER, 0, 0)
                .build();
    }

    @Override
    public void initBlueConnect() {
        // The scan helper reports through a callback that holds this presenter only weakly, so the
        // helper does not keep it alive.
        mToothScanUtils = new BlueToothScanUtils(mActivity, new BleScanInterface(this));
        mToothConnUtils = new BlueToothConnUtils(mActivity);
    }

    @Override
    public void initBindList() {
        // Results are appended to bindBlueList; a null data list still pushes the current list to
        // the view.
        addTxCall(BloodServiceManager.getBindDeviceList(new MyResponseCallback<MyHttpResult<List<DeviceBean>>>(mActivity) {
            @Override
            public void onSuccessResult(MyHttpResult<List<DeviceBean>> result) {
                List<DeviceBean> list = result.getData();
                if (list != null) {
                    bindBlueList.addAll(list);
                }
                if (isViewAttached()) {
                    getView().bindResult(bindBlueList);
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    @Override
    public void requestDeviceList() {
        // The type list is fetched only while the adapter is empty; later calls reuse the loaded
        // types and just show the popup.
        if (mSearchChooseAdapter == null || mSearchChooseAdapter.getData().isEmpty()) {
            addTxCall(BloodServiceManager.getDeviceTypeList(new MyResponseCallback<MyHttpResult<List<DeviceType>>>(mActivity) {
                @Override
                public void onSuccessResult(MyHttpResult<List<DeviceType>> result) {
                    List<DeviceType> list = result.getData();
                    if (list != null) {
                        // One pass over the types records the ids that match the sugar and
                        // pressure names.
                        for (DeviceType deviceType : list) {
                            if (sugarStr.equals(deviceType.getExecuteProjectName())) {
                                sugarId = deviceType.getId();
                            }
                            if (pressureStr.equals(deviceType.getExecuteProjectName())) {
                                pressureId = deviceType.getId();
                            }
                        }
                    }

                    mSearchChooseAdapter.setNewData(list);
                    searchChoosePop.show();
                }

                @Override
                public void onError(TxException e) {
                }
            }));
        } else {
            searchChoosePop.show();
        }
    }

    @Override
    public void startScanBlueTooth() {
        mToothScanUtils.startScanBluth();
        // Setting scanning makes a later Bluetooth-enable result restart the scan rather than
        // reconnect.
        scanning = true;
    }

    private void startQrCodeActivity(final int requestCode) {
        // Camera permission is requested on each call; only a grant starts the scanner with the
        // given request code, and the subscription is tracked so clearDisposable ends it.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        addDisposable(rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                ToastUtils.show(mActivity.getString(R.string.permission_refuse_tip));
            }
        }));
    }

    /**
     * 点击选择蓝牙，通过蓝牙绑定
     */
    @Override
    public void addDevice(int position) {
        // Discovery stops before connecting, and scanning=false with the saved position lets
        // onActivityResult retry this same device if Bluetooth had to be enabled.
        scanning = false;
        mToothScanUtils.stopDiscovery();

        this.position = position;
        checkedDevice = scanBlueList.get(position);
        //连接蓝牙 取得设备类型信息
        mToothConnUtils.initAddrs(checkedDevice.getAddress());
        // The connection is used only to read the serial: BleConnectInterface.connected stores it,
        // opens the confirm popup and disconnects.
        mToothConnUtils.connectMeter(new BleConnectInterface(this));
    }

    /**
     * 向服务器发送绑定请求
     */
    public void bindBloodDevice() {
        choosePop.dismiss();

        // The success callback reads deviceType, checkedDevice and bloodSerialNum when the
        // response arrives, so these fields must still describe this device then.
        MyResponseCallback<MyHttpResult<DeviceBean>> callback = new MyResponseCallback<MyHttpResult<DeviceBean>>(mActivity) {
            @Override
            public void onSuccessResult(MyHttpResult<DeviceBean> result) {
                // Once the server accepts, the meter is paired at system level, added to the bound
                // list and removed from the scan results, and both view lists are refreshed.
                mToothScanUtils.bondDevice(checkedDevice);

                DeviceBean deviceBean = new DeviceBean(deviceType.getId(), deviceType.getExecuteProjectName(), bloodSerialNum, checkedDevice.getAddress());
                bindBlueList.add(deviceBean);
                if (isViewAttached()) {
                    getView().bindResult(bindBlueList);
                }
                scanBlueList.remove(checkedDevice);
                if (isViewAttached()) {
                    getView().searchResult(resultBlueToothDevice(scanBlueList));
                }
            }

            @Override
            public void onError(TxException e) {
            }
        };
        requestBindDevice(bloodSerialNum, callback);
    }

    @Override
    public void unBindDevice(int position) {
        // Only the positive button sends the unbind request; position points into bindBlueList.
        new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("确定解绑该设备")
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("确定", (dialogInterface, i) -> requestUnBindDevice(position))
                .show();
    }

    /**
     * Returns the loaded type whose name matches; with no match it returns the current deviceType,
     * leaving the selection unchanged.
     */
    private DeviceType findDeviceType(String name) {
        for (DeviceType type : mSearchChooseAdapter.getData()) {
            if (name.equals(type.getExecuteProjectName())) {
                return type;
            }
        }
        return deviceType;
    }

    private void showProgressDialog() {
        // The isShowing checks let repeated connection callbacks call these helpers without
        // showing or dismissing twice.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Wraps each platform BluetoothDevice in the app's BlueToothDevice model for the view; an
     * empty input gives an empty list.
     */
    private static List<BlueToothDevice> resultBlueToothDevice(List<BluetoothDevice> scanBlueList) {
        List<BlueToothDevice> myList = new ArrayList<>();
        for (BluetoothDevice deviceBean : scanBlueList) {
            myList.add(new BlueToothDevice(deviceBean));
        }
        return myList;
    }

    /**
     * bluetoothAddress is sent only while checkedDevice is set. A QR bind clears it first.
     */
    private void requestBindDevice(String serialno, MyResponseCallback callback) {
        // The form holds the user id, serial, hardwareId from deviceType and the Android id, so
        // deviceType must be set before this runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", TxUserManager.getInstance().getCurrentUser(User.class).getId());
        map.put("serialNum", serialno);
        map.put("hardwareId", deviceType.getId());
        map.put("mobileUniqueCode", ScreenUtils.getAndroidId());
        if (checkedDevice != null) {
            map.put("bluetoothAddress", checkedDevice.getAddress());
        }

        addTxCall(BloodServiceManager.bindBloodDevice(map, callback));
    }

    private void requestUnBindDevice(int position) {
        // The entry is captured at click time, so the success callback removes that exact device
        // even if the list has changed meanwhile.
        DeviceBean device = bindBlueList.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", TxUserManager.getInstance().getCurrentUser(User.class).getId());
        map.put("serialNum", device.getSerial_num());
        map.put("mobileUniqueCode", ScreenUtils.getAndroidId());

        addTxCall(BloodServiceManager.unBindBloodDevice(map, new MyResponseCallback<MyHttpResult>() {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                bindBlueList.remove(device);
                if (isViewAttached()) {
                    getView().bindResult(bindBlueList);
                }

                // Only sugar and pressure devices were paired over Bluetooth, so only they are
                // unpaired after the server unbinds them.
                if (device.getEpName().equals(sugarStr) || device.getEpName().equals(pressureStr)) {
                    mToothScanUtils.unpairDevice(device.getBluetoothAddress());
                }
            }

            @Override
            public void onError(TxException e) {
            }
        }));
    }

    /**
     * 当开启蓝牙或者扫描二维码时回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with a QR request code is handled here; anything else, including a
        // cancelled QR scan, goes to the scan helper as a possible Bluetooth-enable result.
        boolean qrCodeResult = requestCode == REQUEST_CODE_EGC || requestCode == REQUEST_CODE_BC;
        if (resultCode == Activity.RESULT_OK && qrCodeResult && data != null) {
            // key_1 carries the serial and key_2 the code's type tag, which must be "xd" for the
            // egc request and "bc" for the bc request.
            String num = data.getStringExtra("key_1");
            String bdtype = data.getStringExtra("key_2");

            if (requestCode == REQUEST_CODE_EGC && !bdtype.equals("xd")) {// 心电设备
                ToastUtils.show("二维码不正确");
                return;
            }

            if (requestCode == REQUEST_CODE_BC && !bdtype.equals("bc")) {
                ToastUtils.show("二维码不正确");
                return;
            }

            //查看二维码是否和已绑定设备重复
            for (DeviceBean temp : bindBlueList) {
                if (temp.getSerial_num().equals(num)) {
                    ToastUtils.show("已绑定该设备");
                    return;
                }
            }

            MyResponseCallback<MyHttpResult> callback = new MyResponseCallback<MyHttpResult>(mActivity) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // QR devices are stored without a Bluetooth address, unlike meters bound in
                    // bindBloodDevice.
                    bindBlueList.add(new DeviceBean(deviceType.getId(), deviceType.getExecuteProjectName(), num));
                    if (isViewAttached()) {
                        getView().bindResult(bindBlueList);
                    }
                }

                @Override
                public void onError(TxException e) {
                }
            };
            checkedDevice = null; // a QR device has no Bluetooth address: not the last meter's
            requestBindDevice(num, callback);
        } else {
            // Once Bluetooth is on, the scanning flag picks the step that was interrupted: a new
            // scan, or the connection to the remembered position.
            mToothScanUtils.onActivityResult(requestCode, resultCode, enable -> {
                if (enable) {
                    if (scanning) {
                        startScanBlueTooth();
                    } else {
                        addDevice(position);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Discovery, any meter connection and the search popup are all stopped, so a later search
        // has to be started again.
        dismissProgressDialog();
        mToothScanUtils.stopDiscovery();
        mToothConnUtils.disconnectMeter();

        searchPop.dismiss();
    }

    @Override
    public void onDestroy() {
        // Pending requests and subscriptions are cancelled first so no callback reaches the view
        // after teardown; then the Bluetooth helpers are released and each popup that was built is
        // closed.
        cancelAllCalls();
        clearDisposable();

        mToothScanUtils.closeResourse();
        mToothConnUtils.disconnectMeter();
        CommonPopupWindow[] popupWindows = new CommonPopupWindow[]{
                searchPop, choosePop, searchChoosePop, tipPop
        };
        for (CommonPopupWindow popupWindow : popupWindows) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Scan callbacks hold the presenter weakly; each returns at once if it has been collected.
     */
    private static final class BleScanInterface implements BlueToothScanUtils.ScanInterface {
        private WeakReference<BindPresenter> mBindPresenter;

        public BleScanInterface(BindPresenter bindPresenter) {
            this.mBindPresenter = new WeakReference<>(bindPresenter);
        }

        @Override
        public void startSearch() {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            // The addresses of the bound sugar and pressure devices are handed to the scan helper
            // as its bind list before the waiting popup appears.
            List<BlueToothDevice> list = new ArrayList<>();
            for (DeviceBean b : bindPresenter.bindBlueList) {
                if (b.getEpName().equals(bindPresenter.sugarStr) || b.getEpName().equals(bindPresenter.pressureStr)) {
                    list.add(new BlueToothDevice(b.getEpName(), b.getBluetoothAddress()));
                }
            }
            bindPresenter.mToothScanUtils.setBindList(list);

            if (bindPresenter.isViewAttached()) {
                bindPresenter.getView().showFindDeviceTip();
            }
            bindPresenter.searchPop.show();
        }

        @Override
        public void whileSearch(List<BluetoothDevice> list) {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            // Only devices not already in scanBlueList are added, and the first new one closes the
            // waiting popup; after the view update the calling thread sleeps 500 ms.
            for (BluetoothDevice d : list) {
                if (!bindPresenter.scanBlueList.contains(d) && !bindPresenter.bindBlueList.contains(d)) {
                    bindPresenter.scanBlueList.add(d);
                    bindPresenter.searchPop.dismiss();
                }
            }

            if (bindPresenter.isViewAttached()) {
                bindPresenter.getView().searchResult(resultBlueToothDevice(bindPresenter.scanBlueList));
            }
            SystemClock.sleep(500);
        }

        @Override
        public void finishSearch() {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            // The "none found" toast appears only while the waiting popup is still up and nothing
            // was found, because any new device would already have closed it.
            if (bindPresenter.searchPop.isShowing() && bindPresenter.scanBlueList.isEmpty()) {
                ToastUtils.show("未搜索到蓝牙设备");
            }

            bindPresenter.searchPop.dismiss();
        }
    }

    /**
     * Connection callbacks, also held weakly; they drive the progress dialog and hand the serial
     * back to the presenter.
     */
    private static final class BleConnectInterface implements BlueToothConnUtils.ConnectInterface {
        private WeakReference<BindPresenter> mBindPresenter;

        public BleConnectInterface(BindPresenter bindPresenter) {
            this.mBindPresenter = new WeakReference<>(bindPresenter);
        }

        @Override
        public void scanning() {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            bindPresenter.showProgressDialog();
        }

        @Override
        public void scanned(BluetoothDevice bluetoothDevice) {

        }

        @Override
        public void connected(AbstractMeter meter) {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            bindPresenter.dismissProgressDialog();
            // 连接目标设备成功后，读取设备序列号
            bindPresenter.bloodSerialNum = bindPresenter.mToothConnUtils.getSerialNumber();
            bindPresenter.choosePop.show();
            bindPresenter.mToothConnUtils.disconnectMeter();
        }

        @Override
        public void disConnect() {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            bindPresenter.dismissProgressDialog();
        }

        @Override
        public void timeout() {
            BindPresenter bindPresenter = mBindPresenter.get();
            if (bindPresenter == null) {
                return;
            }

            bindPresenter.dismissProgressDialog();
            // A timeout only closes the dialog and shows a toast; picking the device again retries
            // the connection.
            ToastUtils.show("连接失败，请检查设备蓝牙是否开启");
        }
    }
}
