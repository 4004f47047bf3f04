package com.soltebex.txutils.db.util;

import android.util.Log;

/** Log lines of the library, under the tag "TxDb". */
public class LogUtils {
    private static final String TAG = "TxDb";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
