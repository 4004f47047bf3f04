/*
 * Drives one BLE session with a paired meter: it listens for the paired addresses, connects to a
 * scanned device, detects the meter and reports each stage to a ConnectInterface. connectMeter
 * creates the handlers and, once Bluetooth is enabled, starts ConnectionRunnable on a worker
 * thread. The library connection posts state changes to BTConnectionHandler and GATT callbacks
 * arrive at BleConnectedListener; both forward numeric codes to MeterHandler, which calls the
 * matching ConnectInterface method. Meter detection runs on its own thread, and disconnectMeter
 * shuts the meter and link down on another. The nested runnables, handlers and listener hold this
 * object weakly, and apart from DisconnectRunnable those that act on it first call
 * checkNullConnUtils.
 */
package com.soltebex.villagedoctor.module.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.velveria.pclinklibrary.android.bluetooth.util.BluetoothUtil;
import com.velveria.pclinklibrary.connection.AndroidBluetoothConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.CommunicationTimeoutException;
import com.velveria.pclinklibrary.exceptions.ExceedRetryTimesException;
import com.velveria.pclinklibrary.exceptions.NotConnectSerialPortException;
import com.velveria.pclinklibrary.exceptions.NotSupportMeterException;
import com.velveria.pclinklibrary.meter.AbstractMeter;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.util.MeterManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlueToothConnUtils {
    /**
     * Codes posted to MeterHandler as msg.what; its switch maps the handled ones to
     * ConnectInterface callbacks.
     */
    public static final int MESSAGE_STATE_CONNECT_TIMEOUT = 0;
    public static final int MESSAGE_STATE_CONNECTING = 1;
    public static final int MESSAGE_STATE_CONNECT_FAIL = 2;
    public static final int MESSAGE_STATE_CONNECT_DONE = 3;
    public static final int MESSAGE_STATE_CONNECT_NONE = 4;
    public static final int MESSAGE_STATE_CONNECT_METER_SUCCESS = 5;
    public static final int MESSAGE_STATE_CHECK_METER_INFORMATION = 6;
    public static final int MESSAGE_STATE_CHECK_METER_BT_DISTENCE = 7;
    public static final int MESSAGE_STATE_CHECK_METER_BT_DISTENCE_FAIL = 8;
    public static final int MESSAGE_STATE_NOT_SUPPORT_METER = 9;
    public static final int MESSAGE_STATE_NOT_CONNECT_SERIAL_PORT = 10;
    public static final int MESSAGE_STATE_SCANED_DEVICE = 11;
    private static final String TAG = "dddddddd";
    /**
     * Detected meter, written by ConnectMetraSuccessRunnable or BTConnectionHandler and read by
     * getLatestData, getSerialNumber, MeterHandler and DisconnectRunnable; null until a detection
     * succeeds.
     */
    private AbstractMeter mVelveRiaMeter = null;
    private Activity mActivity;
    private BleConnection mConnection;
    /**
     * Set by disconnectMeter and cleared by connectMeter once Bluetooth is enabled; while true,
     * checkNullConnUtils makes pending callbacks return without acting.
     */
    private boolean disconnected;
    /**
     * Ensures repeated notifications start at most one ConnectMetraSuccessRunnable at a time;
     * cleared on a failed detection and on each enabled connectMeter.
     */
    private final AtomicBoolean mDetecting = new AtomicBoolean(false);
    private MeterHandler meterCommuHandler;//主控开始与仪器通信状态
    private BTConnectionHandler mBTConnectionHandler;//扫描状态，是否连接上仪器
    private BleConnectedListener mBleConnectedListener;
    private LeConnectionTimeoutHandler mLeConnectionTimeoutHandler;
    /**
     * Receives every stage report; replaced on each connectMeter call.
     */
    private ConnectInterface mConnectInterface;
    private Map<String, String> addrs;// 已配对仪器的蓝牙地址
    private BlueToothScanUtils mBlueToothScanUtils;// 扫描蓝牙

    public BlueToothConnUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * Keys take the form BLE_PAIRED_METER_ADDR_ plus an index; ConnectionRunnable passes this map
     * and its size to the connection, so one initAddrs overload must run before connectMeter.
     */
    public void initAddrs(String address) {
        addrs = new HashMap<>(1);
        addrs.put("BLE_PAIRED_METER_ADDR_" + 0, address);
    }

    /**
     * Replaces any earlier map; for a list [a, b] the keys are BLE_PAIRED_METER_ADDR_0 and
     * BLE_PAIRED_METER_ADDR_1, and an empty list leaves an empty map.
     */
    public void initAddrs(List<String> list) {
        addrs = new HashMap<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            addrs.put("BLE_PAIRED_METER_ADDR_" + i, list.get(i));
        }
    }

    /**
     * The connection is built only once and later calls keep it; it is given mBTConnectionHandler,
     * so that handler must exist first, which connectMeter ensures by creating it beforehand.
     */
    public void setupAndroidBluetoothConnection() {
        if (mConnection != null) {
            return;
        }
        try {
            mConnection = new BleConnection(mBTConnectionHandler);
            mConnection.canScanV3KNV(false);
        } catch (Exception e) {
        }

    }

    /**
     * Handler's no-argument constructor binds each handler to the Looper of the calling thread;
     * disconnectMeter nulls the three Handler subclasses, so a later call creates them again.
     */
    public void connectMeter(ConnectInterface connectInterface) {
        mConnectInterface = connectInterface;
        if (mBleConnectedListener == null) {
            mBleConnectedListener = new BleConnectedListener(this);
        }
        if (mLeConnectionTimeoutHandler == null) {
            mLeConnectionTimeoutHandler = new LeConnectionTimeoutHandler(this);
        }
        if (meterCommuHandler == null) {
            meterCommuHandler = new MeterHandler(this);
        }
        if (mBTConnectionHandler == null) {
            mBTConnectionHandler = new BTConnectionHandler(this);
        }
        if (mBlueToothScanUtils == null) {
            mBlueToothScanUtils = new BlueToothScanUtils(mActivity);
        }
        // Nothing below runs unless Bluetooth is reported enabled; the disconnected and detecting
        // flags are reset before ConnectionRunnable starts so a previous session does not block
        // its checks or the first detection.
        mBlueToothScanUtils.checkBleEnable(bleEnable -> {
            if (bleEnable) {
                setupAndroidBluetoothConnection();
                disconnected = false;
                mDetecting.set(false);
                new Thread(new ConnectionRunnable(this)).start();
            }
        });
    }

    /**
     * Returns record 0 for the current user, or null when no meter has been detected or the read
     * throws.
     */
    public AbstractRecord getLatestData() {
        try {
            if (mVelveRiaMeter != null) {
                return mVelveRiaMeter.getStorageDataRecord(0, PCLinkLibraryEnum.User.CurrentUser);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns an empty string when no meter has been detected or reading the serial number throws.
     */
    public String getSerialNumber() {
        try {
            if (mVelveRiaMeter != null) {
                return mVelveRiaMeter.getSerialNumberRecord().getSerialNumber();
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Clearing the handlers drops queued timeout and state messages, so a pending 10 s timeout
     * cannot fire after teardown; disConnect is reported on the calling thread before the meter
     * and link are shut down on DisconnectRunnable's thread.
     */
    public void disconnectMeter() {
        if (mLeConnectionTimeoutHandler != null) {
            mLeConnectionTimeoutHandler.removeCallbacksAndMessages(null);
            mLeConnectionTimeoutHandler = null;
        }
        if (mBTConnectionHandler != null) {
            mBTConnectionHandler.removeCallbacksAndMessages(null);
            mBTConnectionHandler = null;
        }
        if (meterCommuHandler != null) {
            meterCommuHandler.removeCallbacksAndMessages(null);
            meterCommuHandler = null;
        }
        if (mBlueToothScanUtils != null) {
            mBlueToothScanUtils.closeResourse();
        }
        if (mConnectInterface != null) {
            mConnectInterface.disConnect();
        }
        new Thread(new DisconnectRunnable(this)).start();
        // From here checkNullConnUtils makes later listener, handler and runnable callbacks return
        // early.
        disconnected = true;
    }

    /**
     * True when the utility has been collected, its activity is finishing or a disconnect was
     * requested; callers then drop the event.
     */
    private static boolean checkNullConnUtils(BlueToothConnUtils connUtils) {
        return connUtils == null || connUtils.mActivity.isFinishing() || connUtils.disconnected;
    }

    /**
     * Background Runnable to set up the BLE connection and start listening
     */
    private static final class ConnectionRunnable implements Runnable {
        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public ConnectionRunnable(BlueToothConnUtils connUtils) {
            mBlueToothConnUtils = new WeakReference<>(connUtils);
        }

        public void run() {
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            MeterHandler meterCommuHandler = connUtils.meterCommuHandler;
            BleConnection mConnection = connUtils.mConnection;
            Map<String, String> pairedMap = connUtils.addrs;
            BleConnectedListener mBleConnectedListener = connUtils.mBleConnectedListener;
            LeConnectionTimeoutHandler mLeConnectionTimeoutHandler = connUtils.mLeConnectionTimeoutHandler;
            try {
                // MeterHandler turns this into ConnectInterface.scanning().
                meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_CONNECTING);
                mConnection.updatePairedList(pairedMap, pairedMap.size());
                mConnection.setLeConnectedListener(mBleConnectedListener);
                // Listening starts only from STATE_NONE; a connection in any other state is left
                // as it is.
                if (mConnection.getState() == AndroidBluetoothConnection.STATE_NONE) {
                    mConnection.LeListen();
                }
                // Arms the 10 * 1000 ms = 10 s check; LeConnectionTimeoutHandler reports a timeout
                // only if the connection is still in STATE_LISTEN by then.
                mLeConnectionTimeoutHandler.sendEmptyMessageDelayed(0, 10 * 1000);
            } catch (CommunicationTimeoutException cte) {
                // Each library failure becomes a MeterHandler code; exceeded retries is reported
                // the same way as an unsupported meter.
                meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_CONNECT_FAIL);
            } catch (NotSupportMeterException nsme) {
                meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_NOT_SUPPORT_METER);
            } catch (NotConnectSerialPortException ncspe) {
                meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_NOT_CONNECT_SERIAL_PORT);
            } catch (ExceedRetryTimesException erte) {
                meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_NOT_SUPPORT_METER);
            }
        }
    }

    /**
     * Background Runnable to handle connect meter successfully
     */
    private static final class ConnectMetraSuccessRunnable implements Runnable {
        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public ConnectMetraSuccessRunnable(BlueToothConnUtils connUtils) {
            mBlueToothConnUtils = new WeakReference<>(connUtils);
        }

        public void run() {
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            BleConnection mConnection = connUtils.mConnection;
            MeterHandler meterCommuHandler = connUtils.meterCommuHandler;
            try {
                // On success mDetecting stays true, so further notifications start no second
                // detection until connectMeter resets it; a null result or an exception clears it
                // so the next notification can retry.
                connUtils.mVelveRiaMeter = MeterManager.detectConnectedMeter(mConnection);
                if (connUtils.mVelveRiaMeter == null) {
                    connUtils.mDetecting.set(false);
                    meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_NOT_SUPPORT_METER);
                } else {
                    // MeterHandler then calls connected with the detected meter.
                    meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_CONNECT_METER_SUCCESS);
                }
            } catch (Exception e) {
                connUtils.mDetecting.set(false);
                meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_NOT_SUPPORT_METER);
            }
        }
    }

    /**
     * Background Runnable to handle Disconnect meter
     */
    private static final class DisconnectRunnable implements Runnable {
        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public DisconnectRunnable(BlueToothConnUtils meterHandler) {
            mBlueToothConnUtils = new WeakReference<>(meterHandler);
        }

        @Override
        public void run() {
            // Unlike the other runnables it skips checkNullConnUtils, which would return early
            // once disconnectMeter sets disconnected.
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (connUtils == null) {
                return;
            }
            AbstractMeter velveRiaMeter = connUtils.mVelveRiaMeter;
            if (velveRiaMeter != null) {
                velveRiaMeter.turnOffMeterOrBluetooth(0);
            }
            BleConnection connection = connUtils.mConnection;
            if (connection != null) {
                // The listener is removed before LeDisconnect, so GATT events raised by the
                // disconnect are not forwarded.
                connection.setLeConnectedListener(null);
                connection.LeDisconnect();

            }
        }
    }

    /**
     * 蓝牙连接回调
     */
    private static final class BleConnectedListener implements AndroidBluetoothConnection.LeConnectedListener {

        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public BleConnectedListener(BlueToothConnUtils meterHandler) {
            mBlueToothConnUtils = new WeakReference<>(meterHandler);
        }

        @Override
        public void onConnectionTimeout() {
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            // Also called by LeConnectionTimeoutHandler; MeterHandler maps the code to
            // ConnectInterface.timeout().
            connUtils.meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_CONNECT_TIMEOUT);
        }

        @Override
        public void onConnectionStateChange_Disconnect(
                BluetoothGatt gatt,
                int status,
                int newState) {
            Log.e(TAG, "LeConnectedListener-->disconnect");
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            // MeterHandler maps this to ConnectInterface.disConnect().
            connUtils.meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_CONNECT_NONE);
        }

        @Override
        public void onDescriptorWrite_Complete(
                BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor,
                int status) {
            Log.e(TAG, "LeConnectedListener-->complete");
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            // Completing the descriptor write hands the GATT device to the connection's
            // LeConnected.
            connUtils.mConnection.LeConnected(gatt.getDevice());
        }

        @Override
        public void onCharacteristicChanged_Notify(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "LeConnectedListener-->onCharacteristicChanged_Notify");
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            // A notification starts a new detection thread only when none is running or has
            // succeeded in this cycle, and it reads and reports a record.
            if (connUtils.mDetecting.compareAndSet(false, true)) {
                new Thread(new ConnectMetraSuccessRunnable(connUtils)).start();
            }
        }

        @Override
        public void onCharacteristicChanged(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic) {
            // Only logged; unlike onCharacteristicChanged_Notify this callback does not start
            // detection.
            Log.e(TAG, "LeConnectedListener-->onCharacteristicChanged");
        }
    }

    /**
     * 超时10秒
     */
    private static class LeConnectionTimeoutHandler extends Handler {

        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public LeConnectionTimeoutHandler(BlueToothConnUtils leConnectedListener) {
            mBlueToothConnUtils = new WeakReference<>(leConnectedListener);
        }

        @Override
        public void handleMessage(Message msg) {
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            // A connection that has left STATE_LISTEN by the time the 10 s delay expires is not
            // timed out.
            if (connUtils.mConnection.getState() == AndroidBluetoothConnection.STATE_LISTEN) {
                connUtils.mBleConnectedListener.onConnectionTimeout();
            }
        }
    }

    /**
     * 扫描蓝牙设备
     */
    private static class BTConnectionHandler extends Handler {

        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public BTConnectionHandler(BlueToothConnUtils meterHandler) {
            mBlueToothConnUtils = new WeakReference<>(meterHandler);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Only MESSAGE_STATE_CHANGE messages are handled, with the new connection state in
                // arg1; other states are only logged.
                if (msg.what == AndroidBluetoothConnection.MESSAGE_STATE_CHANGE) {
                    BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
                    if (checkNullConnUtils(connUtils)) {
                        return;
                    }
                    switch (msg.arg1) {
                        case AndroidBluetoothConnection.STATE_NONE:
                            Log.d(TAG, "mBTConnectionHandler-->STATE_NONE");
                            break;
                        case AndroidBluetoothConnection.STATE_LISTEN:
                            Log.d(TAG, "mBTConnectionHandler-->STATE_LISTEN");
                            break;
                        case AndroidBluetoothConnection.STATE_CONNECTING:
                            Log.d(TAG, "mBTConnectionHandler-->STATE_CONNECTING");
                            break;
                        case AndroidBluetoothConnection.STATE_CONNECTED_BY_LISTEN_MODE:
                            Log.d(TAG, "mBTConnectionHandler-->STATE_CONNECTED_BY_LISTEN_MODE");
                            // A detection failure here is logged and reaches MeterHandler as an
                            // unsupported meter.
                            try {
                                connUtils.mVelveRiaMeter = MeterManager.detectConnectedMeter(connUtils.mConnection);
                            } catch (Exception e) {
                                throw new NotSupportMeterException();
                            }
                            if (connUtils.mVelveRiaMeter == null) {
                                throw new NotSupportMeterException();
                            }
                            break;
                        case AndroidBluetoothConnection.STATE_SCANED_DEVICE:
                            Log.d(TAG, "mBTConnectionHandler-->STATE_SCANED_DEVICE");
                            // A scan result that arrives after meterCommuHandler has been cleared
                            // is dropped.
                            if (connUtils.meterCommuHandler == null) {
                                return;
                            }
                            connUtils.meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_SCANED_DEVICE);
                            break;
                    }
                }
            } catch (NotSupportMeterException nsme) {
                Log.e(TAG, "mBTConnectionHandler-->not support meter", nsme);
                // An unsupported meter from the detection above ends in MeterHandler, which resets
                // the interface and shows a dialog.
                mBlueToothConnUtils.get().meterCommuHandler.sendEmptyMessage(MESSAGE_STATE_NOT_SUPPORT_METER);
            }
        }
    }

    /**
     * Handles the meter communication state messages
     */
    private static class MeterHandler extends Handler {
        private WeakReference<BlueToothConnUtils> mBlueToothConnUtils;

        public MeterHandler(BlueToothConnUtils meterHandler) {
            mBlueToothConnUtils = new WeakReference<>(meterHandler);
        }

        @Override
        public void handleMessage(Message msg) {
            BlueToothConnUtils connUtils = mBlueToothConnUtils.get();
            if (checkNullConnUtils(connUtils)) {
                return;
            }
            // Every case calls mConnectInterface, so it must have been set by connectMeter before
            // any message arrives.
            switch (msg.what) {
                case MESSAGE_STATE_CONNECT_TIMEOUT:// 连接失败超时
                    connUtils.mConnectInterface.timeout();
                    break;
                case MESSAGE_STATE_CONNECTING:// 收到连接申请
                    Log.e("ddddddddddgetState111", connUtils.mConnection.getState() + "");
                    Log.e(TAG, "正在连接中");
                    connUtils.mConnectInterface.scanning();
                    break;
                case MESSAGE_STATE_CONNECT_FAIL:// 连接失败
                    Log.e(TAG, "连接失败");
                    // A communication timeout during setup is reported through timeout(), the same
                    // as a listen timeout.
                    connUtils.mConnectInterface.timeout();
                    break;
                case MESSAGE_STATE_CONNECT_NONE:// 没连接
                    Log.e("ddddddddddgetState333", connUtils.mConnection.getState() + "");
                    Log.e(TAG, "没有相关连接");
                    connUtils.mConnectInterface.disConnect();
                    break;
                case MESSAGE_STATE_CONNECT_METER_SUCCESS:// 连接成功
                    Log.e("ddddddddddgetState444", connUtils.mConnection.getState() + "");
                    Log.e(TAG, "连接到蓝牙设备");
                    connUtils.mConnectInterface.connected(connUtils.mVelveRiaMeter);
                    break;
                case MESSAGE_STATE_NOT_SUPPORT_METER:// 手机不支持该蓝牙设备
                    Log.e(TAG, "MESSAGE_STATE_NOT_SUPPORT_METER");
                    // disConnect runs first, then a dialog with a single dismiss button is shown
                    // on mActivity.
                    connUtils.mConnectInterface.disConnect();
                    new AlertDialog.Builder(connUtils.mActivity).setTitle("提示")
                            .setMessage("手机不支持该蓝牙设备")
                            .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss()).show();
                    break;
                case MESSAGE_STATE_NOT_CONNECT_SERIAL_PORT:// 连接不到该端口设备
                    Log.e(TAG, "MESSAGE_STATE_NOT_SUPPORT_METER");
                    connUtils.mConnectInterface.timeout();
                    break;
                case MESSAGE_STATE_SCANED_DEVICE:// 扫描到蓝牙设备
                    Log.e("ddddddddddgetState222", connUtils.mConnection.getState() + "");
                    Log.e(TAG, "扫描到蓝牙设备，开始连接");
                    // The device is looked up by the address the connection reports, passed to
                    // scanned, then connected over LE with the application context; later GATT
                    // events arrive at BleConnectedListener.
                    BluetoothDevice device = BluetoothUtil.getPairedDevice(connUtils.mConnection.getConnectedDeviceAddress());
                    connUtils.mConnectInterface.scanned(device);
                    connUtils.mConnection.LeConnect(connUtils.mActivity.getApplicationContext(), device);
                    break;
            }
        }
    }

    /**
     * Stage callbacks called from MeterHandler: scanning on CONNECTING, scanned on a scanned
     * device, connected after detection, disConnect on disconnection or an unsupported meter, and
     * timeout on a timeout, a connect failure or an unreachable serial port; disconnectMeter also
     * calls disConnect directly.
     */
    public interface ConnectInterface {
        void scanning();

        void scanned(BluetoothDevice device);

        void connected(AbstractMeter abstractMeter);

        void disConnect();

        void timeout();
    }

    /**
     * Passes the given handler to the library connection; here it is always mBTConnectionHandler,
     * which reads the connection's MESSAGE_STATE_CHANGE messages.
     */
    private static final class BleConnection extends AndroidBluetoothConnection {
        public BleConnection(Handler handler) {
            super(handler);
        }
    }
}
