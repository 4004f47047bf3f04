/*
 * Both calls forward to ToastUtils, which switches to the main thread when needed.
 */
package com.soltebex.txutils.util;

/** Older name of {@link ToastUtils}. */
public class ToastUtil {

    public static void show(CharSequence msg) {
        ToastUtils.show(msg);
    }

    public static void showSuccess(CharSequence msg) {
        ToastUtils.showSuccess(msg);
    }
}
