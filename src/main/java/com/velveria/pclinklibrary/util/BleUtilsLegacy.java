package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

/**
 * Scans through BluetoothAdapter.LeScanCallback, the API 18 scan interface.
 */
public class BleUtilsLegacy extends BaseBleUtils {

    private BluetoothAdapter.LeScanCallback mScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            postOnScanResult(device, rssi);
        }
    };

    public BleUtilsLegacy(BluetoothAdapter bluetoothAdapter, BleUtilsListener handler) {
        super(bluetoothAdapter, handler);
    }

    public void scanLeDevice(boolean enable) {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            return;
        }

        if (enable) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, SCAN_PERIOD);
            // A thread that is not stopping means a scan is already running, so a repeated enable
            // does nothing. Scanning continues until scanLeDevice(false). The handler binds to the
            // calling thread's Looper, so lost reports are handled on that thread.
            if (mCheckDevThread == null || mCheckDevThread.stop) {
                mBluetoothAdapter.startLeScan(mScanCallback);
                mCheckDevThread = new checkDevThread();
                mCheckDevHandler = new checkDevHandler();
                mCheckDevThread.start();
            }
        } else {
            // stop1 only ends the loop. The fields are cleared once MSG_STOP is handled, and not
            // before; until then a new enable already starts a new scan and thread.
            mBluetoothAdapter.stopLeScan(mScanCallback);
            if (mCheckDevThread != null) {
                mCheckDevThread.stop1();
            }
        }
    }
}
