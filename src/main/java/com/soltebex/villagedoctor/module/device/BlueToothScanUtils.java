/*
 * Finds nearby Bluetooth devices for an Activity and reports the matches to a listener.
 * checkBleEnable gates every scan by checking, in order, adapter support, whether the adapter is
 * on, whether a location provider is on, and coarse-location permission. On API 21 and above,
 * startScanBluth runs a BLE scan that a 20-second timer ends; below that, it runs classic
 * discovery driven by broadcasts. Both paths keep only devices whose name contains a fixed
 * substring, skip addresses in the bind list and devices already listed, and hand the whole
 * growing list to ScanInterface.whileSearch. The host Activity must forward its results to
 * onActivityResult, and it must call stopDiscovery or closeResourse to cancel the scan, the timer
 * and the receiver.
 */
package com.soltebex.villagedoctor.module.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BlueToothScanUtils {
    private BluetoothAdapter mBluetoothAdapter;
    private ScanInterface mSearchInterface;
    private Activity mContext;
    /**
     * Devices found so far. Both scan paths add to it and report it to the listener. The classic
     * path clears it when each discovery starts; the BLE path does not, so results from earlier
     * scans stay until closeResourse.
     */
    private List<BluetoothDevice> mBlueList = new ArrayList<>();
    /**
     * Already-bound devices. Any device whose address appears here is left out of the scan
     * results. setBindList replaces this with the caller's own list, so closeResourse clears that
     * list too.
     */
    private List<BlueToothDevice> bindList = new ArrayList<>();
    private BluetoothLeScanner scanner;
    private LeCallback leCallback;
    private LeBroadcastReceiver mReceiver;
    /**
     * Tracks whether mReceiver is registered, so it is never registered twice or unregistered
     * while not registered.
     */
    private boolean isRegisterReceiver;

    //处理扫描时20秒后的操作任务
    private Handler postDelayed;

    /**
     * Request codes passed to startActivityForResult. onActivityResult matches the returned
     * results against them.
     */
    public static final int REQUEST_CODE_ENABLE = 291;
    public static final int REQUEST_CODE_GSP = 292;

    /**
     * This constructor leaves the scan listener unset and shows no dialog when Bluetooth is
     * unsupported.
     */
    public BlueToothScanUtils(Activity context) {
        mContext = context;
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    public BlueToothScanUtils(Activity context, ScanInterface searchInterface) {
        this.mContext = context;
        this.mSearchInterface = searchInterface;
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Warns the user at once, so a caller without Bluetooth sees the dialog before trying to
        // scan.
        if (!supportBlueTooth()) {
            showNoSupportBlueTooth();
        }

    }


    public void showNoSupportBlueTooth(){
        new AlertDialog.Builder(mContext).setTitle("提示")
                .setMessage("设备不支持蓝牙")
                .setCancelable(false)
                .setPositiveButton("知道了", (dialogInterface, i) -> dialogInterface.dismiss())
                .show();

    }

    /**
     * 注册接收器
     */
    public void registerReceiver() {
        if (isRegisterReceiver) {
            return;
        }


        if (mReceiver == null) {
            mReceiver = new LeBroadcastReceiver(this);
        }
        //开始扫描
        IntentFilter start = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        // Registered on the application context. stopDiscovery must unregister it on the same
        // context, or the receiver outlives the Activity.
        mContext.getApplicationContext().registerReceiver(mReceiver, start);
        //发现设备
        IntentFilter found = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mContext.getApplicationContext().registerReceiver(mReceiver, found);
        //蓝牙扫描结束
        IntentFilter end = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.getApplicationContext().registerReceiver(mReceiver, end);
        //蓝牙状态
        IntentFilter stateScan = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.getApplicationContext().registerReceiver(mReceiver, stateScan);

        isRegisterReceiver = true;
    }

    /**
     * 开始扫描
     */
    @SuppressLint("WrongConstant")
    public void startScanBluth() {

        // The scan starts only when the callback receives true. checkBleEnable may answer later,
        // after the permission prompt, or not at all when it opens location settings or the
        // permission is refused.
        checkBleEnable(enable -> {
            if (!enable) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scanner == null) {
                    // The scanner and callback are reused across calls. stopDiscovery clears both,
                    // so the next start creates fresh ones.
                    scanner = mBluetoothAdapter.getBluetoothLeScanner();
                }

                if (leCallback == null) {
                    leCallback = new LeCallback(this);
                }
                scanner.startScan(leCallback);

                if (mSearchInterface != null) {
                    mSearchInterface.startSearch();
                }
                if (this.postDelayed == null) {
                    this.postDelayed = new Handler();
                }
                // Posts a timeout of 20 × 1000 = 20000 ms on the calling thread's looper. Each
                // start posts another one, and stopDiscovery removes any still pending.
                this.postDelayed.postDelayed(new PostRunnable(this), 20 * 1000);

            } else {
                registerReceiver();
                // Cancels a discovery already running so that startDiscovery begins a new cycle,
                // which also clears mBlueList through the DISCOVERY_STARTED broadcast.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                mBluetoothAdapter.startDiscovery();
            }
        });

    }

    /**
     * Reports false when Bluetooth is unsupported or switched off; in the switched-off case it
     * first asks the user to enable it. If location is off, it opens the settings screen without
     * calling back, and on refused permission it only shows a toast.
     */
    public void checkBleEnable(checkBleInterface bleInterface) {
        if (supportBlueTooth()) {

            if (isEnable()) {
                //需要开启定位并获得定位权限才能扫描
                if (isGpsEnable(mContext)) {
                    RxPermissions rxPermissions = new RxPermissions(mContext);
                    rxPermissions
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    bleInterface.bleEnableCallback(true);
                                    LogUtil.e("ddddddd---------" + "开始搜索");

                                } else {
                                    ToastUtils.show(mContext.getString(R.string.permission_refuse_tip));
                                }
                            });
                } else {
                    openGspSetting();
                }

            } else {
                openBlueTooth();
                bleInterface.bleEnableCallback(false);
            }
        } else {
            showNoSupportBlueTooth();
            bleInterface.bleEnableCallback(false);
        }

    }

    /**
     * 判断GSP是否是开着
     */
    public final boolean isGpsEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough. For example, GPS off with the network provider on
        // returns true.
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 打开gsp设置
     */
    public void openGspSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen returns to the host Activity, which must pass REQUEST_CODE_GSP on to
        // onActivityResult.
        mContext.startActivityForResult(intent, REQUEST_CODE_GSP);
    }


    /**
     * 停止搜索扫描
     */
    public void stopDiscovery() {
        // Scanning is stopped only while the adapter is usable, but the receiver is unregistered
        // below in every case.
        if (supportBlueTooth() && isEnable()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (this.scanner != null && this.leCallback != null) {
                    // The scanner must be stopped with the same callback instance it was started
                    // with, which is why both are kept as fields.
                    this.scanner.stopScan(this.leCallback);
                    this.leCallback = null;
                    this.scanner = null;
                }
            } else {
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
            }
            if (this.postDelayed != null) {
                // Drops the pending timeout so that finishSearch is not delivered after a manual
                // stop.
                postDelayed.removeCallbacksAndMessages(null);
                postDelayed = null;
            }

        }
        if (isRegisterReceiver) {
            mContext.getApplicationContext().unregisterReceiver(mReceiver);
            isRegisterReceiver = false;
            LogUtil.e("ddddddd---------" + "取消注册");
        }

    }


    /**
     * 释放资源
     */
    public void closeResourse() {
        // Stops scanning, drops the listener and empties both lists. After this, scan results are
        // no longer reported until a new listener is supplied, which only the constructor can do.
        stopDiscovery();
        if (mSearchInterface != null) {
            mSearchInterface = null;
        }
        if (mBlueList != null) {
            mBlueList.clear();
        }
        if (bindList != null) {
            bindList.clear();
        }


    }

    //是否在搜索
    public boolean isScanning() {
        // True only when an adapter exists, is on, and reports classic discovery in progress.
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && mBluetoothAdapter.isDiscovering();
    }

    //是否打开
    public boolean isEnable() {
        return supportBlueTooth() && mBluetoothAdapter.isEnabled();
    }

    //是否有蓝牙适配器
    public boolean supportBlueTooth() {
        // Support means API 18 or higher and a device that has an adapter; every other check
        // depends on this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mBluetoothAdapter != null) {
            return true;
        } else {
            return false;
        }
    }

    public void openBlueTooth() {

        if (supportBlueTooth()) {
            if (mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            } else {
                // Asks the user through the system dialog. The answer arrives in onActivityResult
                // under REQUEST_CODE_ENABLE.
                Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                mContext.startActivityForResult(mIntent, REQUEST_CODE_ENABLE);
            }
        }

    }


    /**
     * Matches only against bindList, by address string. Duplicates within mBlueList are checked
     * separately by the callers.
     */
    private boolean contains(BluetoothDevice device) {
        for (BlueToothDevice blueToothDevice : bindList) {
            if (blueToothDevice.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }


    public void setBindList(List<BlueToothDevice> list) {

        this.bindList = list;
    }

    public void setBindDevice(BlueToothDevice bindDevice) {
        // Appends to whatever list is current, including one handed in through setBindList.
        this.bindList.add(bindDevice);
    }


    /**
     * The host Activity must forward its results here. The callback receives true only for
     * RESULT_OK for REQUEST_CODE_ENABLE, and whether location is now on for REQUEST_CODE_GSP. It
     * is called for both request codes; other codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, permissionInterface permissionCallback) {
        if (requestCode == REQUEST_CODE_ENABLE) {
            if (resultCode != Activity.RESULT_OK) {
                // Choosing "去开启" calls openBlueTooth again, which issues a new enable request. The
                // callback below has already fired with false by then.
                new AlertDialog.Builder(mContext).setTitle("提示")
                        .setMessage("手机蓝牙未开启，该功能将无法使用。")
                        .setPositiveButton("去开启", (dialogInterface, i) -> {dialogInterface.dismiss();openBlueTooth();})
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                        .show();
            }
            permissionCallback.callback(resultCode == Activity.RESULT_OK ? true : false);

        } else if (requestCode == REQUEST_CODE_GSP) {
            // Taken from the current provider state rather than resultCode.
            boolean gpsOn = isGpsEnable(mContext);
            if (!gpsOn) {
                ToastUtils.show("请打开gsp定位权限");
            }
            permissionCallback.callback(gpsOn);

        }
    }

    /**
     * 绑定
     */
    public void bondDevice(BluetoothDevice device) {
        LogUtil.e(device.getBondState() + "----------------" + "2");
        //未配对时执行一次配对
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            device.createBond();
        }
        LogUtil.e(device.getBondState() + "----------------" + "3");

    }

    /**
     * Finds the first bonded device whose address equals mac exactly and calls removeBond on it by
     * reflection. Nothing happens when no bonded device matches, and any reflection failure is
     * only logged.
     */
    public void unpairDevice(String mac) {

        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();

        for (BluetoothDevice device : devices) {
            if (device.getAddress().equals(mac)) {

                try {
                    Method m = device.getClass()
                            .getMethod("removeBond", (Class[]) null);
                    m.invoke(device, (Object[]) null);
                } catch (Exception e) {
                    Log.e("----", e.getMessage());
                }
                break;
            }

        }
    }


    /**
     * Calls arrive in this order: startSearch, whileSearch once for each new match with the full
     * list, then finishSearch on timeout or at the end of discovery.
     */
    public interface ScanInterface {
        void startSearch();

        void whileSearch(List<BluetoothDevice> mBlueList);

        void finishSearch();
    }

    public interface permissionInterface {
        void callback(boolean open);
    }

    public interface checkBleInterface{
        void bleEnableCallback(boolean enable);
    }

    /**
     * The 20-second timeout task. It holds the owner weakly so a pending post does not keep it
     * alive, and it reads the scanner and callback when it runs, not when it is posted.
     */
    private static final class PostRunnable implements Runnable {

        private WeakReference<BlueToothScanUtils> blueToothScanUtils;

        public PostRunnable(BlueToothScanUtils blueToothScanUtils) {

            this.blueToothScanUtils = new WeakReference<>(blueToothScanUtils);
        }

        @Override
        public void run() {
            BlueToothScanUtils blue = blueToothScanUtils.get();
            if (blue != null) {
                ScanInterface scanInterface = blue.mSearchInterface;
                BluetoothLeScanner leScanner = blue.scanner;
                ScanCallback leCallback = blue.leCallback;
                if (scanInterface != null) {
                    scanInterface.finishSearch();
                }
                // The scan is stopped only while the adapter is on; finishSearch is reported
                // either way.
                if (blue.isEnable()) {
                    leScanner.stopScan(leCallback);
                }


            }

        }
    }

    /**
     * Receives BLE scan results. It holds the owner weakly and does nothing once the owner has
     * been collected.
     */
    private static final class LeCallback extends ScanCallback {
        private WeakReference<BlueToothScanUtils> mBlueToothScanUtils;

        public LeCallback(BlueToothScanUtils blueToothScanUtils) {
            mBlueToothScanUtils = new WeakReference<>(blueToothScanUtils);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BluetoothDevice device = result.getDevice();
                TxLog.e("发现设备");
                BlueToothScanUtils blue = mBlueToothScanUtils.get();

                // Skips devices whose address is in the bind list and devices already found, so
                // each device is reported at most once per list lifetime.
                if (blue != null && blue.mBlueList != null && !blue.contains(device) && !blue.mBlueList.contains(device)) {
                    if (device.getName() != null && device.getName().contains("VELVERIA")) {
                        blue.mBlueList.add(device);
                        TxLog.e("发现设备---" + device.getName());
                        // Passes the live list, not a copy, so the listener sees later additions
                        // too.
                        blue.mSearchInterface.whileSearch(blue.mBlueList);
                    }

                }

            }

        }

        @Override
        public void onScanFailed(int errorCode) {
            // A scan failure is not reported to the listener; the search still ends through the
            // 20-second timeout.
            super.onScanFailed(errorCode);
        }
    }

    private static final class LeBroadcastReceiver extends BroadcastReceiver {
        private WeakReference<BlueToothScanUtils> mBlueToothScanUtils;

        public LeBroadcastReceiver(BlueToothScanUtils blueToothScanUtils) {
            mBlueToothScanUtils=new WeakReference<>(blueToothScanUtils);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BlueToothScanUtils blue  = mBlueToothScanUtils.get();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Defaults to 0 when the extra is missing, and 0 matches none of the cases.
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        case BluetoothAdapter.STATE_ON:
                            Log.e("TAG", "STATE_ON");
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            Log.e("TAG", "STATE_OFF");
                            if (blue != null) {
                                // If the adapter turns off while the receiver is registered, this
                                // immediately asks the user to turn it back on, with the answer
                                // going to REQUEST_CODE_ENABLE.
                                blue.mContext.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE_ENABLE);
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.e("TAG", "TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.e("TAG", "STATE_TURNING_OFF");
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    //获取蓝牙设备
                    if (blue != null) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        // Uses the same filter as the BLE path: not bound, not already listed, and
                        // the name contains the fixed substring.
                        if (!blue.contains(device) && !blue.mBlueList.contains(device)) {
                            if (device.getName() != null && device.getName().contains("VELVERIA")) {
                                blue.mBlueList.add(device);
                                blue.mSearchInterface.whileSearch(blue.mBlueList);
                            }

                        }


                    }

                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    if (blue != null) {
                        // In the classic path, the end of discovery, rather than a timer, ends the
                        // search.
                        blue.mSearchInterface.finishSearch();
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    if (blue != null) {
                        if (blue.mBlueList == null) {
                            blue.mBlueList = new ArrayList<>();
                        }
                        // Each discovery cycle starts from an empty result list.
                        blue.mBlueList.clear();
                        blue.mSearchInterface.startSearch();
                    }
                    break;

            }
        }
    }
}
