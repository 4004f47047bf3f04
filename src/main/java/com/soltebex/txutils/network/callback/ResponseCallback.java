package com.soltebex.txutils.network.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.soltebex.txutils.network.exception.TxException;

import retrofit2.Call;

/**
 * Callback of a {@link com.soltebex.txutils.network.TxCall} or of an upload of TxFileManager.
 * Order on the main thread: onStart(call) when the request is sent; then onSuccess(body) for a 2xx answer
 * with a body, or onFailed(e) for anything else (onFailed hands on to onError); then onFinish().
 * Given a Context (an Activity), a "loading" dialog is shown from onStart to onFinish.
 */
public abstract class ResponseCallback<T> {

    private Context context;
    private boolean showProgress;
    private ProgressDialog progressDialog;

    public ResponseCallback() {
    }

    public ResponseCallback(Context context) {
        this(context, true);
    }

    public ResponseCallback(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Called when the request is sent, with its Retrofit call (null for a file upload). Shows the
     * loading dialog when there is one; cancelling the dialog (back key) cancels the call.
     */
    public void onStart(final Call<T> call) {
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            if (call != null) {
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        call.cancel();
                    }
                });
            }
            progressDialog.show();
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onError(TxException e);

    public void onFailed(TxException e) {
        onError(e);
    }

    public void onFinish() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
