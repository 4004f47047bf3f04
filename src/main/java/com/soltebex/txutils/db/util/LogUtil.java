package com.soltebex.txutils.db.util;

import android.util.Log;

/** Log lines of the library, under the tag "TxDb". */
public class LogUtil {
    private static final String TAG = "TxDb";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
