/*
 * Turns raw BLE scan sightings into found and lost events for a BleUtilsListener. Subclasses feed
 * each sighting into postOnScanResult, which skips addresses in the paired list and keeps one
 * scanDevice entry per address with the time it was last recorded. It calls onScanned for a new
 * address, or for one last recorded at least a second ago. A checkDevThread wakes about once a
 * second and posts MSG_LOST to checkDevHandler for each entry unrecorded for three seconds or
 * more; the handler removes that entry and calls onLost. The thread, postOnScanResult and the
 * handler share mScanDevices, and the pause flag keeps a check pass from running while a sighting
 * or a lost message is applied.
 */
package com.velveria.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velveria.pclinklibrary.interfaces.BleUtilsListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BaseBleUtils {
    protected BluetoothAdapter mBluetoothAdapter;
    private BleUtilsListener mHandler;
    protected checkDevThread mCheckDevThread;
    private List<BluetoothDevice> mPairedDevices;
    private List<scanDevice> mScanDevices;
    protected checkDevHandler mCheckDevHandler;
    private final int MSG_LOST = 0;
    private final int MSG_STOP = 1;
    private final String BUNDLE_DEV_ADDRESS = "BUNDLE_DEV_ADDRESS";
    protected static final long SCAN_PERIOD = 10000;

    public BaseBleUtils(BluetoothAdapter bluetoothAdapter, BleUtilsListener handler) {
        mBluetoothAdapter = bluetoothAdapter;
        mHandler = handler;
        mPairedDevices = new ArrayList<BluetoothDevice>();
        mScanDevices = new ArrayList<scanDevice>();
    }

    /**
     * Called for every sighting. It dereferences mCheckDevThread, so a scan, and with it the
     * thread, must already have been started; pausing first lets it read and change mScanDevices
     * with no check pass running.
     */
    protected void postOnScanResult(final BluetoothDevice device, final int rssi) {
        if (device == null || TextUtils.isEmpty(device.getAddress())) {
            return;
        }

        mCheckDevThread.onPause();
        // A paired address is never reported as scanned, and any entry it still has is dropped, so
        // it cannot later be reported lost either.
        if (indexOfDevices(mPairedDevices, device) != -1) {
            int foundIndex = indexOfBluetoothDevices(mScanDevices, device);
            if (foundIndex != -1) {
                mScanDevices.remove(foundIndex);
            }
            mCheckDevThread.onResume();
            return;
        }

        Calendar calendar = Calendar.getInstance();

        int foundIndex = indexOfBluetoothDevices(mScanDevices, device);

        if (foundIndex == -1) {
            scanDevice sClass = new scanDevice();
            sClass.device = device;
            sClass.date = calendar.getTime();
            sClass.processing = false;
            mScanDevices.add(sClass);
            mHandler.onScanned(device, rssi);
        } else {
            scanDevice sClass = mScanDevices.get(foundIndex);
            long diffSeconds = calculateDefferenceInSeconds(calendar.getTimeInMillis(), sClass.date.getTime());

            // Seconds are truncated: a device first recorded at 0 ms and seen again at 600 ms
            // gives 0 and is ignored without moving its time; seen again at 1200 ms it gives 1, so
            // its time moves to 1200 ms and onScanned fires again, which limits each address to
            // about one report per second.
            if (diffSeconds < 1) {
                mCheckDevThread.onResume();
                return;
            }

            sClass.date = calendar.getTime();
            // Resetting processing lets the check thread mark this entry lost again later.
            sClass.processing = false;
            mScanDevices.set(foundIndex, sClass);
            mHandler.onScanned(device, rssi);
        }
        mCheckDevThread.onResume();
    }

    /**
     * Matches by address string rather than object identity, and returns -1 when absent;
     * indexOfPaired below does the same.
     */
    public int indexOfDevices(List<BluetoothDevice> devices, final BluetoothDevice device) {
        for (int i = 0; i < devices.size(); i++) {
            BluetoothDevice d = devices.get(i);
            if (d.getAddress().equals(device.getAddress())) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfPaired(List<BluetoothDevice> pairedList, final BluetoothDevice paired) {
        for (int i = 0; i < pairedList.size(); i++) {
            BluetoothDevice d = pairedList.get(i);
            if (d.getAddress().equals(paired.getAddress())) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfBluetoothDevices(List<scanDevice> devices, final BluetoothDevice device) {
        for (int i = 0; i < devices.size(); i++) {
            scanDevice d = devices.get(i);
            if (d.device.getAddress().equals(device.getAddress())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Address overload for the handler, which gets only the address from the message bundle and
     * must look up the entry's current index because the list may have changed since the message
     * was sent.
     */
    private int indexOfBluetoothDevices(List<scanDevice> scanDevices, String address) {
        for (int i = 0; i < scanDevices.size(); i++) {
            scanDevice d = scanDevices.get(i);
            if (d.device.getAddress().equals(address)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 計算兩個時間之間相差的秒數(絕對值)
     *
     * @param startMillis
     * @param endMillis
     * @return
     */
    private long calculateDefferenceInSeconds(long startMillis, long endMillis) {
        long diff = 0;
        // Absolute difference, so argument order does not matter; integer division truncates, e.g.
        // 2999 ms gives 2, so the 3-second lost test needs a full 3000 ms.
        diff = Math.abs(endMillis - startMillis);
        return diff / 1000;
    }

    /**
     * One tracked address: date is when it was last recorded, and processing is set once MSG_LOST
     * has been sent for it, so the thread sends no second message while the first is pending.
     */
    public class scanDevice {
        public BluetoothDevice device;
        public Date date;
        public boolean processing;
    }

    protected class checkDevThread extends Thread {
        private Object mPauseLock = new Object();
        private boolean mPaused;

        public checkDevThread() {
        }

        /**
         * Takes mPauseLock, which the thread holds for a whole check pass, so this waits for any
         * running pass to finish; after it, no new pass starts until onResume.
         */
        public void onPause() {
            synchronized (mPauseLock) {
                mPaused = true;
            }
        }

        public void onResume() {
            synchronized (mPauseLock) {
                mPaused = false;
                mPauseLock.notifyAll();
            }
        }

        protected boolean stop;

        /**
         * Resumes a paused thread so it leaves its wait and sees the flag; the loop still finishes
         * its current sleep and pass before exiting.
         */
        public void stop1() {
            stop = true;
            if (mPaused) {
                onResume();
            }
        }

        public void run() {
            super.run();
            Calendar calendarCurrent;

            while (!stop) {
                try {
                    // With a pass about once a second and a 3-second threshold, a device is
                    // reported lost roughly 3 to 4 seconds after its last recorded sighting.
                    Thread.sleep(1000);
                    synchronized (mPauseLock) {
                        while (mPaused) {
                            mPauseLock.wait();
                        }

                        calendarCurrent = Calendar.getInstance();

                        for (int i = 0; i < mScanDevices.size(); i++) {
                            scanDevice sClass = mScanDevices.get(i);
                            long diffSeconds = calculateDefferenceInSeconds(calendarCurrent.getTimeInMillis(), sClass.date.getTime());
                            // Each qualifying entry gets one MSG_LOST; it stays in the list until
                            // the handler removes it.
                            if (diffSeconds >= 3 && !sClass.processing) {
                                sClass.processing = true;
                                mScanDevices.set(i, sClass);

                                Message msg = new Message();
                                msg.what = MSG_LOST;

                                Bundle bundle = new Bundle();
                                bundle.putString(BUNDLE_DEV_ADDRESS, sClass.device.getAddress());
                                msg.setData(bundle);

                                mCheckDevHandler.sendMessage(msg);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                }
            }
            // Sent after the loop ends. The handler then clears both references, unless a later
            // scanLeDevice(true) has already started a new thread in their place.
            Message msg = new Message();
            msg.what = MSG_STOP;
            msg.obj = this;
            mCheckDevHandler.sendMessage(msg);
        }
    }

    /**
     * Built with no Looper argument, so messages are handled on the thread that created it, where
     * onLost is also called.
     */
    protected class checkDevHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BluetoothDevice device;
            Bundle bundle;
            int foundIndex;
            switch (msg.what) {
                case MSG_LOST:
                    // Pauses the check thread as postOnScanResult does, so no pass walks the list
                    // during the removal.
                    mCheckDevThread.onPause();
                    bundle = msg.getData();
                    String address = bundle.getString(BUNDLE_DEV_ADDRESS);
                    if (!TextUtils.isEmpty(address)) {
                        foundIndex = indexOfBluetoothDevices(mScanDevices, address);
                        if (foundIndex != -1 && foundIndex < mScanDevices.size()) {
                            device = mScanDevices.get(foundIndex).device;
                            mScanDevices.remove(foundIndex);
                            mHandler.onLost(device);
                        }
                    }

                    mCheckDevThread.onResume();
                    break;
                case MSG_STOP:
                    if (msg.obj == mCheckDevThread) {
                        mCheckDevThread = null;
                        mCheckDevHandler = null;
                    }
                    break;
            }
        }
    }

    /**
     * List.contains keeps duplicates out; from then on postOnScanResult skips this device and
     * drops its tracked entry at its next sighting.
     */
    public void addPairedDevice(final BluetoothDevice pairedDevice) {
        if (!mPairedDevices.contains(pairedDevice)) {
            mPairedDevices.add(pairedDevice);
        }
    }

    public void removePairedDevice(final BluetoothDevice nonPairedDevice) {
        if (mPairedDevices.contains(nonPairedDevice)) {
            mPairedDevices.remove(nonPairedDevice);
        }
    }

    public void removeAllPairedDevice() {
        mPairedDevices.clear();
    }
}
