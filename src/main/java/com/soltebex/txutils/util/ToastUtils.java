/*
 * Every toast is built on the main thread. Called there, it shows at once; otherwise the runnable
 * is posted to a handler on the main looper.
 */
package com.soltebex.txutils.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.soltebex.txutils.TxUtils;

/** Toasts on the application context, from any thread. */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static void toast(final CharSequence msg, final int duration) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TxUtils.getInstance().getContext(), msg, duration).show();
            }
        };
        // A Toast needs a thread with a looper. Running directly on the main thread skips a
        // needless post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }

    public static void show(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    /** A toast telling that an action succeeded. */
    public static void showSuccess(CharSequence msg) {
        // Same short toast as show, with no separate look.
        toast(msg, Toast.LENGTH_SHORT);
    }
}
