/*
 * Offers a dialog, built with MaterialDialog, that asks whether to leave offline mode. Confirming
 * clears the offline-mode flag in UserSpUtils, shows a toast and calls the listener's onClick.
 * Cancelling only dismisses the dialog and calls onDismiss. The listener is optional.
 */
package com.soltebex.villagedoctor.module.offline.utils;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;

public class OfflineUtils {

    public static void showOfflineModeDialog(Context context) {
        // With a null listener, neither button notifies anyone, but confirming still switches to
        // online mode.
        showOfflineModeDialog(context, null);
    }

    public static void showOfflineModeDialog(Context context, final OnDialogClickListener listener) {
        new MaterialDialog.Builder(context)
                .content("当前处于离线模式下，不能访问网络，需要切换正常访问模式吗？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // The flag is written before the listener runs, so an onClick handler
                        // already sees online mode.
                        UserSpUtils.getInstance().setOfflineMode(false);
                        ToastUtils.show("已切换联网模式");
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }).neutralText("取消")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Neither method is called if the dialog closes in any way other than its two buttons.
     */
    public interface OnDialogClickListener {
        void onClick();
        void onDismiss();
    }
}
