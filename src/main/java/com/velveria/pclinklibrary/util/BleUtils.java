/*
 * Picks a BaseBleUtils subclass by the running API level and forwards each call to it. LOLLIPOP
 * and above get BleUtilsV21, which scans through BluetoothLeScanner; JELLY_BEAN_MR2 up to below
 * LOLLIPOP get BleUtilsLegacy, which uses the adapter's LE scan callback. Call initScanner before
 * scanLeDevice(true), because the V21 path returns without scanning until its scanner is set.
 */
package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

import java.util.List;

public class BleUtils {
    private Object mUtils;

    public BleUtils(BluetoothAdapter bluetoothAdapter, BleUtilsListener handler) {
        // Below JELLY_BEAN_MR2 neither branch runs, so mUtils stays null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUtils = new BleUtilsV21(bluetoothAdapter, handler);
            } else {
                mUtils = new BleUtilsLegacy(bluetoothAdapter, handler);
            }
        }
    }

    /**
     * Only the V21 delegate needs setup; on the legacy path this does nothing.
     */
    public void initScanner() {
        if (mUtils instanceof BleUtilsV21) {
            ((BleUtilsV21) mUtils).initScanner();
        }
    }

    /**
     * true starts the scan and the lost-check thread, false stops both; a repeated true while a
     * scan runs starts nothing new, and both delegates return early when the adapter is null or
     * disabled.
     */
    public void scanLeDevice(boolean enable) {
        if (mUtils instanceof BleUtilsV21) {
            ((BleUtilsV21) mUtils).scanLeDevice(enable);
        } else {
            ((BleUtilsLegacy) mUtils).scanLeDevice(enable);
        }
    }

    public int indexOfDevices(List<BluetoothDevice> devices, final BluetoothDevice device) {
        if (mUtils instanceof BleUtilsV21) {
            return ((BleUtilsV21) mUtils).indexOfDevices(devices, device);
        } else {
            return ((BleUtilsLegacy) mUtils).indexOfDevices(devices, device);
        }
    }

    public int indexOfPaired(List<BluetoothDevice> pairedList, final BluetoothDevice paired) {
        if (mUtils instanceof BleUtilsV21) {
            return ((BleUtilsV21) mUtils).indexOfPaired(pairedList, paired);
        } else {
            return ((BleUtilsLegacy) mUtils).indexOfPaired(pairedList, paired);
        }
    }

    /**
     * Paired devices are never reported through onScanned, on either delegate.
     */
    public void addPairedDevice(final BluetoothDevice pairedDevice) {
        if (mUtils instanceof BleUtilsV21) {
            ((BleUtilsV21) mUtils).addPairedDevice(pairedDevice);
        } else {
            ((BleUtilsLegacy) mUtils).addPairedDevice(pairedDevice);
        }
    }

    public void removePairedDevice(final BluetoothDevice nonPairedDevice) {
        if (mUtils instanceof BleUtilsV21) {
            ((BleUtilsV21) mUtils).removePairedDevice(nonPairedDevice);
        } else {
            ((BleUtilsLegacy) mUtils).removePairedDevice(nonPairedDevice);
        }
    }

    public void removeAllPairedDevice() {
        if (mUtils instanceof BleUtilsV21) {
            ((BleUtilsV21) mUtils).removeAllPairedDevice();
        } else {
            ((BleUtilsLegacy) mUtils).removeAllPairedDevice();
        }
    }
}
