/*
 * Gives the screen size in pixels from the context's display metrics and converts dp to pixels. It
 * also reads the device's ANDROID_ID through the application's content resolver.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.Context;
import android.provider.Settings;

import com.soltebex.villagedoctor.CusApplication;

/**
 * 屏幕尺寸与设备标识
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.0, which casts to 5 instead of truncating to 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 本机 ANDROID_ID，作设备唯一码
     */
    public static String getAndroidId() {
        // Uses the application's resolver, so no caller context is needed. From Android O the
        // value also differs per app signing key.
        return Settings.Secure.getString(CusApplication.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
