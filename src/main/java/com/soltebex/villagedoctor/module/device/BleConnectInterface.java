/*
 * Turns connection events from BlueToothConnUtils into state changes on an UploadPresenter and its
 * view, for a sugar side and a pressure side. Each callback first resolves the presenter through a
 * weak reference and does nothing once it has been collected. scanning marks the side named by
 * clickItem and disables clicks. scanned matches the device address against the presenter's device
 * list. connected copies the latest record into presenter fields and then asks the connection
 * utility to disconnect. disConnect and timeout put a side back and re-enable clicks.
 */
package com.soltebex.villagedoctor.module.device;

import android.bluetooth.BluetoothDevice;

import com.velveria.pclinklibrary.meter.AbstractMeter;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.BloodGlucoseRecord;
import com.velveria.pclinklibrary.meter.record.BloodPressureRecord;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.module.device.activity.UploadPresenter;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BleConnectInterface implements BlueToothConnUtils.ConnectInterface {
    /**
     * Held weakly so a pending Bluetooth callback does not keep the presenter alive; every
     * callback returns early when get() yields null.
     */
    private WeakReference<UploadPresenter> mAutoPresenter;

    public BleConnectInterface(UploadPresenter autoPresenter) {
        mAutoPresenter = new WeakReference<>(autoPresenter);
    }

    @Override
    public void scanning() {
        UploadPresenter presenter = mAutoPresenter.get();
        if (presenter == null) {
            return;
        }

        // Only the exact value "SUGAR" selects the sugar side; any other clickItem value is
        // treated as pressure.
        if (presenter.clickItem.equals("SUGAR")) {
            if (presenter.isViewAttached()) {
                presenter.getView().setSugarState(UploadPresenter.BLOOD_SCANNING);
            }
        } else {
            if (presenter.isViewAttached()) {
                presenter.getView().setPressureState(UploadPresenter.BLOOD_SCANNING);
            }
        }
        // Clicks stay disabled until connected, disConnect or timeout sets clickEnable back to
        // true.
        presenter.clickEnable = false;
    }

    @Override
    public void scanned(BluetoothDevice device) {
        UploadPresenter presenter = mAutoPresenter.get();
        if (presenter == null) {
            return;
        }
        // Only the first entry whose address equals the scanned device's is used; an entry whose
        // mold is neither PRESSURE nor SUGAR still ends the loop but changes nothing.
        for (BlueToothDevice bluetoothDevice : presenter.mBlueToothDevices) {
            if (bluetoothDevice.getAddress().equals(device.getAddress())) {
                if (bluetoothDevice.getMold().equals("PRESSURE")) {
                    // A side already at BLOOD_UPLOAD keeps that state, so a rescan does not hide a
                    // reading waiting to be uploaded.
                    if (presenter.pressureState != UploadPresenter.BLOOD_UPLOAD) {
                        if (presenter.isViewAttached()) {
                            presenter.getView().setPressureState(UploadPresenter.BLOOD_SCANNED);
                        }
                    }
                } else if (bluetoothDevice.getMold().equals("SUGAR")) {
                    if (presenter.sugarState != UploadPresenter.BLOOD_UPLOAD) {
                        if (presenter.isViewAttached()) {
                            presenter.getView().setSugarState(UploadPresenter.BLOOD_SCANNED);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void connected(AbstractMeter meter) {
        UploadPresenter presenter = mAutoPresenter.get();
        if (presenter == null) {
            return;
        }
        // Reads record 0 for the current user; a null result or another record type skips both
        // branches but still reaches the disconnect below.
        AbstractRecord data = presenter.mToothConntUtils.getLatestData();
        if (data instanceof BloodPressureRecord) {
            presenter.pressureSerialNum = presenter.mToothConntUtils.getSerialNumber();
            presenter.pulseValue = ((BloodPressureRecord) data).getPulseValue();
            presenter.lowValue = ((BloodPressureRecord) data).getDiastolicValue();
            presenter.highValue = ((BloodPressureRecord) data).getSystolicValue();
            if (presenter.isViewAttached()) {
                presenter.getView().setPressureState(UploadPresenter.BLOOD_UPLOAD);
            }
            presenter.clickEnable = true;
        } else if (data instanceof BloodGlucoseRecord) {
            BloodGlucoseRecord record = (BloodGlucoseRecord) data;
            // Locale.US fixes the decimal separator to a dot, which Float.valueOf needs to parse
            // the text; FLOOR truncates instead of rounding.
            DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            // A zero reading counts as no data and returns the sugar side to BLOOD_BINDED without
            // storing a value.
            if (record.getGlucoseValue() == 0) {
                ToastUtils.show("暂无血糖数据");
                if (presenter.isViewAttached()) {
                    presenter.getView().setSugarState(UploadPresenter.BLOOD_BINDED);
                }
                presenter.clickEnable = true;
            } else {
                // Example: a glucose value of 100 gives 100 / 18.0 = 5.555..., which FLOOR formats
                // as "5.5" and stores as 5.5f.
                String format = decimalFormat.format(record.getGlucoseValue() / 18.0);
                presenter.sugarValue = Float.valueOf(format);
                presenter.sugarSerialNum = presenter.mToothConntUtils.getSerialNumber();
                if (presenter.isViewAttached()) {
                    presenter.getView().setSugarState(UploadPresenter.BLOOD_UPLOAD);
                }
                presenter.clickEnable = true;
            }
        }
        // Runs after every branch, including a null record; disconnectMeter in turn calls
        // disConnect on the registered ConnectInterface.
        presenter.mToothConntUtils.disconnectMeter();
    }

    @Override
    public void disConnect() {
        UploadPresenter presenter = mAutoPresenter.get();
        if (presenter == null) {
            return;
        }
        presenter.clickEnable = true;
        // A side is reset only when the presenter reports no stored value for it and it is still
        // scanning, scanned or connected, so a side in any other state keeps it.
        if (presenter.noSugarValue() && (presenter.sugarState == UploadPresenter.BLOOD_SCANNING || presenter.sugarState == UploadPresenter.BLOOD_SCANNED || presenter.sugarState == UploadPresenter.BLOOD_CONNECTED)) {
            if (presenter.isViewAttached()) {
                presenter.getView().setSugarState(UploadPresenter.BLOOD_BINDED);
            }
        }
        if (presenter.noPressureValue() && (presenter.pressureState == UploadPresenter.BLOOD_SCANNING || presenter.pressureState == UploadPresenter.BLOOD_SCANNED || presenter.pressureState == UploadPresenter.BLOOD_CONNECTED)) {
            if (presenter.isViewAttached()) {
                presenter.getView().setPressureState(UploadPresenter.BLOOD_BINDED);
            }
        }
    }

    @Override
    public void timeout() {
        UploadPresenter presenter = mAutoPresenter.get();
        if (presenter == null) {
            return;
        }

        if (presenter.clickItem.equals("SUGAR")) {
            if (presenter.isViewAttached()) {
                presenter.getView().setSugarState(UploadPresenter.BLOOD_TIMEOUT);
            }
        } else {
            if (presenter.isViewAttached()) {
                presenter.getView().setPressureState(UploadPresenter.BLOOD_TIMEOUT);
            }
        }
        presenter.clickEnable = true;
    }
}
