package com.velveria.pclinklibrary.interfaces;

import android.bluetooth.BluetoothDevice;

/**
 * Receives the scan results of BleUtils: a device seen (again), or a device unseen for a while.
 */
public interface BleUtilsListener {
    void onScanned(BluetoothDevice device, int rssi);

    void onLost(BluetoothDevice device);
}
