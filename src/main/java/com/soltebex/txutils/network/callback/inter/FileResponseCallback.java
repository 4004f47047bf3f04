package com.soltebex.txutils.network.callback.inter;

import com.soltebex.txutils.network.exception.TxException;

import java.io.File;

/** Callback of TxFileManager.download/download2, on the main thread. progress is 0..100, total the length in bytes. */
public interface FileResponseCallback {
    void onProgress(int progress, long total);

    void onSuccess(File file);

    void onError(TxException e);
}
