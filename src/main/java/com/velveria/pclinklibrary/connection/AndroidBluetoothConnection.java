/*
 * Adds to the javadoc's connection steps: the request/reply path runs through a shared buffer.
 * send clears the buffer and raises mWaitingReply, and the GATT callback thread appends notified
 * values and wakes receive. receive blocks on the buffer until enough values arrive or the timeout
 * passes, then clears the flag. One static GATT handle is shared by every instance, and the state
 * is guarded by the instance lock.
 */
package com.velveria.pclinklibrary.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.velveria.pclinklibrary.exceptions.NotConnectSerialPortException;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A Bluetooth LE link to a meter. LeListen scans for one of the paired meter addresses; when one
 * is seen the state becomes STATE_SCANED_DEVICE and the owner calls LeConnect. Once the meter's
 * notifications are switched on (onDescriptorWrite_Complete) the owner calls LeConnected, and
 * commands go out as writes of the meter's write characteristic, replies come back as
 * notifications. A notification while no reply is awaited is the meter speaking on its own
 * (onCharacteristicChanged_Notify). Every state change is posted to the handler as message 1 with
 * the state in arg1.
 */
public class AndroidBluetoothConnection extends AbstractConnection {
    public static final int MESSAGE_STATE_CHANGE = 1;

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECTED_BY_LISTEN_MODE = 4;
    public static final int STATE_SCANED_DEVICE = 6;

    /**
     * The standard Client Characteristic Configuration descriptor of the Bluetooth specification.
     * Writing to it asks the peripheral to send notifications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Static, so every instance and any caller of getBluetoothGatt see the same handle, and the
     * last LeConnect replaces it.
     */
    private static BluetoothGatt sBluetoothGatt;

    private final Handler mHandler;
    private final BluetoothAdapter mAdapter;
    private int mState = STATE_NONE;
    private final List<String> mPairedAddresses = new ArrayList<String>();
    private String mConnectedDeviceAddress;
    private LeConnectedListener mLeConnectedListener;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Serves as both the reply queue and the monitor that receive waits on. It holds unsigned
     * values from 0 to 255.
     */
    private final List<Integer> mRxBuffer = new ArrayList<Integer>();
    /**
     * Written by the caller's thread in send and receive, and read on the Bluetooth callback
     * thread, hence volatile.
     */
    private volatile boolean mWaitingReply;

    public AndroidBluetoothConnection(Handler handler) {
        mHandler = handler;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static BluetoothGatt getBluetoothGatt() {
        return sBluetoothGatt;
    }

    /**
     * Whether the connection also listens to KNV (v3) weight scales.
     */
    public void canScanV3KNV(boolean canScan) {
        mV3KNV = canScan;
    }

    /**
     * The addresses to listen for, stored under "BLE_PAIRED_METER_ADDR_0" .. count - 1.
     */
    public void updatePairedList(Map<String, String> pairedMap, int count) {
        // The list is replaced, not merged. Addresses are upper-cased so that the scan match also
        // upper-cases and compares case-insensitively. Missing or empty keys below count are
        // skipped.
        mPairedAddresses.clear();
        for (int i = 0; i < count; i++) {
            String address = pairedMap.get("BLE_PAIRED_METER_ADDR_" + i);
            if (!TextUtils.isEmpty(address)) {
                mPairedAddresses.add(address.toUpperCase());
            }
        }
    }

    public void setLeConnectedListener(LeConnectedListener listener) {
        mLeConnectedListener = listener;
    }

    public synchronized int getState() {
        return mState;
    }

    /**
     * Each change is posted with arg2 = -1, even when the new state equals the old one.
     */
    private synchronized void setState(int state) {
        mState = state;
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
        }
    }

    public String getConnectedDeviceAddress() {
        return mConnectedDeviceAddress;
    }

    /**
     * Starts scanning for the paired addresses. Without Bluetooth the connection cannot listen.
     */
    public void LeListen() {
        if (mAdapter == null || !mAdapter.isEnabled()) {
            throw new NotConnectSerialPortException("Bluetooth is off");
        }
        setState(STATE_LISTEN);
        mAdapter.startLeScan(mLeScanCallback);
    }

    public void LeConnect(Context context, BluetoothDevice device) {
        if (device == null) {
            return;
        }
        setState(STATE_CONNECTING);
        // autoConnect is false, so Android makes one direct connection attempt. Results arrive on
        // mGattCallback.
        sBluetoothGatt = device.connectGatt(context, false, mGattCallback);
    }

    public void LeConnected(BluetoothDevice device) {
        mConnectedDeviceAddress = device.getAddress();
        setState(STATE_CONNECTED);
    }

    public void LeDisconnect() {
        if (mAdapter != null) {
            mAdapter.stopLeScan(mLeScanCallback);
        }
        // The static handle is cleared before closing, so a concurrent send sees null and throws
        // instead of writing to a closed GATT.
        BluetoothGatt gatt = sBluetoothGatt;
        sBluetoothGatt = null;
        mWriteCharacteristic = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        setState(STATE_NONE);
    }

    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Only acts while listening. The scan stops at the first paired match, so later
            // advertisements cannot move the state again.
            if (getState() == STATE_LISTEN && mPairedAddresses.contains(device.getAddress().toUpperCase())) {
                mAdapter.stopLeScan(this);
                mConnectedDeviceAddress = device.getAddress();
                setState(STATE_SCANED_DEVICE);
            }
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Connecting only starts service discovery. The state advances when the owner reacts
            // to the descriptor-write callback.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (mLeConnectedListener != null) {
                    mLeConnectedListener.onConnectionStateChange_Disconnect(gatt, status, newState);
                }
            }
        }

        /**
         * Takes the first writable characteristic for commands and switches on the notifications
         * of the first notifying one.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattCharacteristic notifyCharacteristic = null;
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    // The write characteristic is set only while it is null, which is why
                    // LeDisconnect clears it. Otherwise a new device would keep the previous
                    // device's characteristic.
                    if (mWriteCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        mWriteCharacteristic = characteristic;
                    }
                    if (notifyCharacteristic == null && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notifyCharacteristic = characteristic;
                    }
                }
            }
            if (notifyCharacteristic != null) {
                gatt.setCharacteristicNotification(notifyCharacteristic, true);
                // setCharacteristicNotification only enables local delivery. The peripheral starts
                // notifying after this descriptor write, and that write's completion fires
                // onDescriptorWrite.
                BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (mLeConnectedListener != null) {
                mLeConnectedListener.onDescriptorWrite_Complete(gatt, descriptor, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The flag is read before the values are buffered. A woken receive clears the flag in
            // its finally block, so the routing must reflect whether a reply was awaited when the
            // notification arrived.
            boolean waitingReply = mWaitingReply;
            byte[] value = characteristic.getValue();
            if (value != null) {
                synchronized (mRxBuffer) {
                    for (byte b : value) {
                        mRxBuffer.add(b & 0xff);
                    }
                    // Wakes a receive blocked in wait so it can recheck whether enough values have
                    // arrived.
                    mRxBuffer.notifyAll();
                }
                if (mV3KNV) {
                    // The KNV list gets the raw signed bytes, unlike the masked reply buffer, and
                    // it is guarded by its own lock.
                    synchronized (mKNVData) {
                        for (byte b : value) {
                            mKNVData.add(b);
                        }
                    }
                }
            }
            if (mLeConnectedListener != null) {
                if (waitingReply) {
                    mLeConnectedListener.onCharacteristicChanged(gatt, characteristic);
                } else {
                    mLeConnectedListener.onCharacteristicChanged_Notify(gatt, characteristic);
                }
            }
        }
    };

    @Override
    public void send(int[] txCmd) {
        BluetoothGatt gatt = sBluetoothGatt;
        if (gatt == null || mWriteCharacteristic == null) {
            throw new NotConnectSerialPortException();
        }
        // Clearing before the write keeps leftovers or unsolicited notifications from being read
        // as this command's reply.
        synchronized (mRxBuffer) {
            mRxBuffer.clear();
        }
        mWaitingReply = true;
        mWriteCharacteristic.setValue(MeterCmdService.intArrayToByteArray(txCmd));
        gatt.writeCharacteristic(mWriteCharacteristic);
    }

    @Override
    public int[] receive(int rxCmdLength) {
        // The deadline is fixed once. Each wakeup waits only for the remainder: with 5000 ms and a
        // short notification at 1200 ms, the next wait is about 3800 ms.
        long end = System.currentTimeMillis() + getRxTimeoutInMillis();
        try {
            synchronized (mRxBuffer) {
                while (mRxBuffer.size() < rxCmdLength) {
                    long wait = end - System.currentTimeMillis();
                    if (wait <= 0) {
                        return null;
                    }
                    mRxBuffer.wait(wait);
                }
                int[] rxCmd = new int[rxCmdLength];
                for (int i = 0; i < rxCmdLength; i++) {
                    // Exactly rxCmdLength values are taken from the front; any extra values stay
                    // until the next send clears them.
                    rxCmd[i] = mRxBuffer.remove(0);
                }
                return rxCmd;
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored and null returned, so sendAndReceive treats the
            // interrupt as a missing reply and resends.
            Thread.currentThread().interrupt();
            return null;
        } finally {
            // The flag is cleared on every exit (a reply, a timeout or an interrupt), so later
            // notifications are routed as unsolicited.
            mWaitingReply = false;
        }
    }

    @Override
    public int[] receive2(int rxCmdLength) {
        // Behaves exactly like receive: same timeout, same buffer.
        return receive(rxCmdLength);
    }

    /**
     * The Bluetooth LE events the owner of the connection follows.
     */
    public interface LeConnectedListener {
        void onConnectionTimeout();

        void onConnectionStateChange_Disconnect(BluetoothGatt gatt, int status, int newState);

        void onDescriptorWrite_Complete(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

        void onCharacteristicChanged_Notify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }
}
