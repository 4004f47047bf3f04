/*
 * Keeps the push client id in its own preferences file, apart from per-user data, behind a lazily
 * created single instance.
 */
package com.soltebex.villagedoctor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltebex.villagedoctor.CusApplication;

/**
 * 与登录用户无关的应用数据（推送 clientId）
 */
public class AppSpUtils {
    private static final String FILE_NAME = "xxt_app";
    private static final String KEY_CLIENT_ID = "client_id";

    private static AppSpUtils instance = null;

    public static AppSpUtils getInstance() {
        if (instance == null) {
            synchronized (AppSpUtils.class) {
                if (instance == null) {
                    instance = new AppSpUtils();
                }
            }
        }
        return instance;
    }

    private AppSpUtils() {
    }

    /**
     * The preferences of the running application (looked up each time).
     */
    private SharedPreferences sp() {
        // Looked up through CusApplication on each call, so it needs the application object to
        // exist but takes no context argument.
        return CusApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 推送服务给本机的 clientId，未取得时为 ""
     */
    public String getClientId() {
        return sp().getString(KEY_CLIENT_ID, "");
    }

    public void setClientId(String clientId) {
        // apply() writes to disk in the background; the new value can be read back at once.
        sp().edit().putString(KEY_CLIENT_ID, clientId).apply();
    }
}
