/*
 * Wraps a Retrofit call so its outcome reaches a ResponseCallback in a fixed order. enqueue calls
 * onStart on the caller's thread, then sends the request. On the Retrofit answer or failure,
 * deliver moves the work to the callback executor or the main-thread handler. There the answer is
 * mapped to onSuccess or onFailed, and onFinish follows. The cancel state is checked at delivery,
 * so a cancel made before the callback runs suppresses the result.
 */
package com.soltebex.txutils.network;

import android.os.Handler;
import android.os.Looper;

import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.util.TxLog;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request of a Retrofit service (the return type of the service interfaces' methods).
 * enqueue sends it and reports to the callback on the main thread (through the Retrofit's callback
 * executor); cancel stops it, and a cancelled call reports nothing but onFinish.
 */
public class TxCall<T> {

    /**
     * One handler shared by all instances, used only when no callback executor was given.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<T> call;
    private final Executor callbackExecutor;

    /** Callbacks are run by callbackExecutor; with null they are posted to the main thread. */
    public TxCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    private void deliver(Runnable runnable) {
        if (callbackExecutor != null) {
            callbackExecutor.execute(runnable);
        } else {
            MAIN.post(runnable);
        }
    }

    public void enqueue(final ResponseCallback<T> callback) {
        if (callback != null) {
            // Runs synchronously before the request is queued, so a dialog shown in onStart is up
            // before any answer can arrive.
            callback.onStart(call);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> c, final Response<T> response) {
                // With no callback, the request is still sent and its answer ignored.
                if (callback == null) {
                    return;
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (c.isCanceled()) {
                            callback.onFinish();
                            return;
                        }
                        T body = response.body();
                        // Success needs a 2xx code and a non-null body. A 204 goes to onFailed
                        // with code 204 and the empty-data message; a 500 goes there with code 500
                        // and a message that carries it.
                        if (response.isSuccessful() && body != null) {
                            callback.onSuccess(body);
                        } else {
                            TxLog.e("request " + c.request().url() + " answered " + response.code());
                            callback.onFailed(new TxException(response.code(),
                                    response.isSuccessful() ? "服务器返回数据为空" : "服务器错误(" + response.code() + ")"));
                        }
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onFailure(final Call<T> c, final Throwable t) {
                if (callback == null) {
                    return;
                }
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (!c.isCanceled()) {
                            TxLog.e("request " + c.request().url() + " failed: " + t);
                            // An exception that is already a TxException is passed on as it is;
                            // any other is wrapped.
                            callback.onFailed(t instanceof TxException ? (TxException) t : new TxException(t));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    public void cancel() {
        call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public Call<T> getCall() {
        return call;
    }
}
