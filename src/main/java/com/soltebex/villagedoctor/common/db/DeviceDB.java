package com.soltebex.villagedoctor.common.db;

import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.module.device.model.BlueToothDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceDB {
    private static final String TAG = DeviceDB.class.getSimpleName();
    private static DbManager db;

    static {
        db = DbUtils.getDb();
    }

    public static Observable<List<BlueToothDevice>> getAllDevices() {
        // The query runs on the io scheduler and its result is delivered on the main thread.
        // Exactly one list is emitted and onComplete is never called. On DbException the stack
        // trace is printed and the exception is passed to onError.
        return Observable.<List<BlueToothDevice>>create(subscriber -> {
            try {
                List<BlueToothDevice> deviceList = db.findAll(BlueToothDevice.class);
                // A null result becomes an empty list, because RxJava 2 rejects null in onNext.
                if (deviceList == null)
                    deviceList = new ArrayList<>();
                LogUtil.e(TAG + GsonUtils.toJson(deviceList));
                subscriber.onNext(deviceList);
            } catch (DbException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BlueToothDevice> getEgcDevices() {
        return Observable.<BlueToothDevice>create(subscriber -> {
            try {
                // Only the first stored device whose mold is "EGC" is used.
                BlueToothDevice device = db.selector(BlueToothDevice.class).where("mold", "=", "EGC").findFirst();
                // With no EGC device stored, a blank BlueToothDevice is emitted instead of null,
                // which RxJava 2 would reject. Subscribers must check its fields to tell "none"
                // from a real device.
                if (device == null)
                    device = new BlueToothDevice();
                LogUtil.e(TAG + GsonUtils.toJson(device));
                subscriber.onNext(device);
            } catch (DbException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable deleteDevice(BlueToothDevice device) {
        return Observable.create(subscriber -> {
            LogUtil.e(TAG + GsonUtils.toJson(device));
            // Nothing catches here, so a thrown DbException reaches the subscriber's onError. The
            // two queries above catch it and pass it to onError themselves.
            db.delete(device);
            subscriber.onNext(device);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable saveDevice(BlueToothDevice device) {
        return Observable.create(subscriber -> {
            LogUtil.e(TAG + GsonUtils.toJson(device));
            // Inserts a new row, or updates the row that has the same primary key.
            db.saveOrUpdate(device);
            subscriber.onNext(device);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
