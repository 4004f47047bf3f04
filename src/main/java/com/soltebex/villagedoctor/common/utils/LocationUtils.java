/*
 * Writes debug-level log lines under the tag "Location" for an AMapLocation result. A success logs
 * coordinates, accuracy, address, POI and city, and a failure logs the error code, message and
 * detail. The location passed in must be non-null.
 */
package com.soltebex.villagedoctor.common.utils;

import android.util.Log;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果的调试日志
 */
public class LocationUtils {
    private static final String TAG = "Location";

    public static void logForSuccessLocation(AMapLocation location) {
        Log.d(TAG, "定位成功: 经度=" + location.getLongitude() + " 纬度=" + location.getLatitude()
                + " 精度=" + location.getAccuracy() + " 地址=" + location.getAddress()
                + " POI=" + location.getPoiName() + " 城市=" + location.getCity());
    }

    public static void logForFailureLocation(AMapLocation location) {
        Log.d(TAG, "定位失败: 错误码=" + location.getErrorCode() + " 错误信息=" + location.getErrorInfo()
                + " 详情=" + location.getLocationDetail());
    }
}
