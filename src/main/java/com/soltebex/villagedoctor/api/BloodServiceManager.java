/*
 * Wraps a shared BloodService proxy in static methods for measuring devices and blood readings.
 * These cover binding and unbinding devices, listing bound devices and device types, fetching list
 * data, and inserting and listing blood sugar and blood pressure records. Each method gets a
 * TxCall from the proxy, enqueues it with the caller's callback and returns the same call. The
 * proxy is created once, when the class is first loaded. getBindDeviceList and getDeviceTypeList
 * read the current user from TxUserManager first; if getCurrentUser returns null, getId throws
 * NullPointerException before any request is made.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.service.BloodService;
import com.soltebex.villagedoctor.common.utils.ScreenUtils;
import com.soltebex.villagedoctor.module.chart.model.BloodPressureRecord;
import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;
import com.soltebex.villagedoctor.module.chart.model.Egc;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.login.model.User;

import java.util.HashMap;
import java.util.List;

public class BloodServiceManager {

    private static BloodService service = TxServiceManager.createService(BloodService.class);

    /**
     * Sends the json and img strings exactly as given; this class neither builds nor checks either
     * one.
     */
    public static TxCall insert(String json, String img, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.insert(json, img);
        call.enqueue(responseCallback);
        return call;
    }

    /**
     * getEgcList and getBcList both take a raw HashMap passed through unchanged, and both yield an
     * Egc result. Only the BloodService method they call differs.
     */
    public static TxCall getEgcList(HashMap param, MyResponseCallback<MyHttpResult<Egc>> responseCallback) {
        TxCall<MyHttpResult<Egc>> call = service.getEgcList(param);
        call.enqueue(responseCallback);
        return call;
    }

    public static TxCall getBcList(HashMap param, MyResponseCallback<MyHttpResult<Egc>> responseCallback) {
        TxCall<MyHttpResult<Egc>> call = service.getBcList(param);
        call.enqueue(responseCallback);
        return call;
    }


    /**
     * The bind methods take a raw HashMap, while unBindBloodDevice takes HashMap<String, Object>.
     * Every map goes to BloodService as it is, so its keys are entirely the caller's choice.
     */
    public static TxCall bindBloodDevice(HashMap param, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.bindBloodDevice(param);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall unBindBloodDevice(HashMap<String, Object> param, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.unBindBloodDevice(param);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall bindEgcDevice(HashMap param, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.bindEgcDevice(param);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall bindBcDevice(HashMap param, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.bindBcDevice(param);
        call.enqueue(responseCallback);

        return call;
    }


    public static TxCall getBindDeviceList(MyResponseCallback<MyHttpResult<List<DeviceBean>>> responseCallback) {
        // Both values are read at call time: the id of the user TxUserManager currently holds and
        // whatever ScreenUtils.getAndroidId returns. The list is therefore requested for that user
        // together with that handset value.
        final int userId = TxUserManager.getInstance().getCurrentUser(User.class).getId();
        final String mobileUniqueCode = ScreenUtils.getAndroidId();
        TxCall<MyHttpResult<List<DeviceBean>>> call = service.getBindDeviceList(userId, mobileUniqueCode);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getDeviceTypeList(MyResponseCallback<MyHttpResult<List<DeviceType>>> responseCallback) {
        TxUserManager.getInstance().getCurrentUser(User.class).getId();
        TxCall<MyHttpResult<List<DeviceType>>> call = service.getDeviceTypeList();
        call.enqueue(responseCallback);

        return call;
    }

    /**
     * insertSugar and insertPressure each send one caller-built map and yield a MyHttpResult with
     * no declared payload type.
     */
    public static TxCall insertSugar(HashMap param, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.insertSugar(param);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall insertPressure(HashMap param, MyResponseCallback<MyHttpResult> responseCallback) {
        TxCall<MyHttpResult> call = service.insertPressure(param);
        call.enqueue(responseCallback);

        return call;
    }

    /**
     * getPressureList and getSugarList pass the name, number and cid strings straight to
     * BloodService in that order. They differ only in the record type they return.
     */
    public static TxCall getPressureList(String name, String number, String cid, MyResponseCallback<MyHttpResult<List<BloodPressureRecord>>> responseCallback) {
        TxCall<MyHttpResult<List<BloodPressureRecord>>> call = service.getPressureList(name, number, cid);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getSugarList(String name, String number, String cid, MyResponseCallback<MyHttpResult<List<BloodSugarRecord>>> responseCallback) {
        TxCall<MyHttpResult<List<BloodSugarRecord>>> call = service.getSugarList(name, number, cid);
        call.enqueue(responseCallback);

        return call;
    }

}
