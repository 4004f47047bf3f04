package com.soltebex.txutils.network.log;

import android.util.Log;

/** Log lines of the library, under the tag "TxNetwork". */
public class LogUtil {
    private static final String TAG = "TxNetwork";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
