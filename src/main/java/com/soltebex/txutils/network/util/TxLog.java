package com.soltebex.txutils.network.util;

import android.util.Log;

/** Log lines of the library, under the tag "TxLog". */
public class TxLog {
    private static final String TAG = "TxLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
