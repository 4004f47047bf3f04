/*
 * Contract between the device-binding screen and its presenter: the view exposes three callbacks
 * for the bound-device list, the Bluetooth scan results and a find-device tip, and the presenter
 * exposes the actions the screen and its lifecycle trigger.
 */
package com.soltebex.villagedoctor.module.device.activity;

import android.content.Intent;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;

import java.util.List;

public class BindContract {

    public interface View extends IView {

        void bindResult(List<DeviceBean> list);

        void searchResult(List<BlueToothDevice> list);

        void showFindDeviceTip();

    }

    public interface Presenter extends IPresenter<View> {

        void requestDeviceList();

        void initDialog();

        void startScanBlueTooth();

        void initBindList();

        /**
         * Positions are row indexes; the activity passes a scan-list index to addDevice and a
         * bound-list index to unBindDevice.
         */
        void addDevice(int position);

        void unBindDevice(int position);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void initBlueConnect();

    }
}
