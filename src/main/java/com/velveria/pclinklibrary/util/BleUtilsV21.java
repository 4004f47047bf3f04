package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

import java.util.ArrayList;
import java.util.List;

public class BleUtilsV21 extends BaseBleUtils {
    private BluetoothLeScanner mScanner;
    private ScanSettings mSettings;
    private List<ScanFilter> mFilters;


    /**
     * Single and batch results both go through postOnScanResult.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            postOnScanResult(result.getDevice(), result.getRssi());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            for (ScanResult result : results) {
                postOnScanResult(result.getDevice(), result.getRssi());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // The scan did not start, so the check thread is stopped as well.
            if (mCheckDevThread != null) {
                mCheckDevThread.stop1();
            }
        }
    };

    public BleUtilsV21(BluetoothAdapter bluetoothAdapter, BleUtilsListener handler) {
        super(bluetoothAdapter, handler);
    }

    /**
     * Must run before scanLeDevice. getBluetoothLeScanner returns null while Bluetooth is off, and
     * scanLeDevice then does nothing.
     */
    public void initScanner() {
        mScanner = mBluetoothAdapter.getBluetoothLeScanner();
        mSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // An empty filter list reports every advertising device.
        mFilters = new ArrayList<ScanFilter>();
    }

    public void scanLeDevice(boolean enable) {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            return;
        }

        // initScanner must have been called first
        if (mScanner == null) {
            return;
        }

        if (enable) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, SCAN_PERIOD);
            // A repeated enable while the check thread runs and is not stopping starts no second
            // scan. Scanning runs until scanLeDevice(false).
            if (mCheckDevThread == null || mCheckDevThread.stop) {
                mScanner.startScan(mFilters, mSettings, mScanCallback);
                mCheckDevThread = new checkDevThread();
                mCheckDevHandler = new checkDevHandler();
                mCheckDevThread.start();
            }
        } else {
            // The thread fields are cleared only after the handler processes MSG_STOP; a new enable
            // before that already starts a new scan and thread.
            mScanner.stopScan(mScanCallback);
            if (mCheckDevThread != null) {
                mCheckDevThread.stop1();
            }
        }
    }
}
