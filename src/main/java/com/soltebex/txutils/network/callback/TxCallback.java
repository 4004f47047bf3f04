package com.soltebex.txutils.network.callback;

import com.soltebex.txutils.network.exception.TxException;

/**
 * A {@link ResponseCallback} that may take an error as text: onError(e) hands e's detail message to
 * onFailure(msg). With TxFileManager.uploadMulti the answer is read into the callback's own type T
 * (taken from the type argument, e.g. {@code new TxCallback<MyHttpResult1<List<String>>>() {...}}).
 */
public abstract class TxCallback<T> extends ResponseCallback<T> {

    @Override
    public void onError(TxException e) {
        onFailure(e.getDetailMessage());
    }

    public void onFailure(String msg) {
    }
}
