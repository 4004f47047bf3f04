/*
 * Reads a photo's EXIF metadata through ExifInterface and opens the file again on each call.
 * exif2Loc turns the stored GPS tags into an android Location, and getDate reformats the stored
 * date-time. Both catch read failures, print the stack trace, and return a fallback (null or "")
 * instead of throwing.
 */
package com.soltebex.villagedoctor.common.utils;

import android.location.Location;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 读取照片 EXIF 中的拍摄位置与时间
 */
public class ImageExifUtil {

    /**
     * 拍摄位置；照片没有 GPS 信息或读不出时为 null
     */
    public static Location exif2Loc(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            float[] latLong = new float[2];
            // getLatLong fills latLong with latitude and then longitude. It returns false when the
            // GPS tags are absent or unreadable, which falls through to return null.
            if (exif.getLatLong(latLong)) {
                Location location = new Location("exif");
                location.setLatitude(latLong[0]);
                location.setLongitude(latLong[1]);
                return location;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 拍摄时间 yyyy-MM-dd HH:mm:ss；没有时为 ""
     */
    public static String getDate(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (!TextUtils.isEmpty(dateTime)) {
                // EXIF keeps the date as yyyy:MM:dd HH:mm:ss with colons in the date part, so it
                // is parsed in that pattern and re-formatted with dashes. A value in any other
                // layout throws ParseException, and the method then returns "".
                Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA).parse(dateTime);
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
            }
        } catch (IOException | ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
