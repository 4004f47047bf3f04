package com.soltebex.txutils.network.callback.inter;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;

/** Callback of TxFileManager.uploadMulti, on the main thread. progress is 0..100, total the bytes sent. */
public interface MultiFileResponseCallback {
    void onProgress(int progress, long total);

    void onSuccess(TxMultiFileResult result);

    void onError(TxException e);
}
