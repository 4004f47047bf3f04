/*
 * Keeps at most one "loading" ProgressDialog in a static field. Each show dismisses the previous
 * dialog first, and dismissProgressDialog clears the field so later calls never touch a dialog
 * whose window is gone.
 */
package com.soltebex.villagedoctor.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的“加载中”对话框
 */
public class ProgressUtils {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "加载中...");
    }

    public static void showProgressDialog(Context context, String message) {
        // Dismissing first keeps a single dialog. Otherwise the older one would drop out of the
        // field and stay on screen with nothing able to close it.
        dismissProgressDialog();
        // Showing a dialog on a finishing activity fails with a bad window token, so in that case,
        // or for a null context, nothing is shown.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // A touch outside does not close the dialog, but the back key still can, since cancelable
        // keeps its default of true.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所属窗口已销毁
                }
            }
            // The field is cleared even when dismiss threw, so the dead dialog is not tried again.
            progressDialog = null;
        }
    }
}
