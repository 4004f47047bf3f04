package com.soltebex.txutils.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * The error handed to a request's callback: an HTTP status the server answered with, a failure of the
 * connection, a body that could not be read, or a message the app builds itself.
 */
public class TxException extends Exception {

    /** The HTTP status (or the app's own code); -1 when the request never got an answer. */
    private int resultCode = -1;
    /** The text shown to the user. */
    private String detailMessage;

    public TxException(String message) {
        super(message);
        this.detailMessage = message;
    }

    public TxException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
        this.detailMessage = message;
    }

    public TxException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        if (cause instanceof SocketTimeoutException) {
            detailMessage = "网络连接超时，请稍后重试";
        } else if (cause instanceof UnknownHostException || cause instanceof ConnectException) {
            detailMessage = "网络连接失败，请检查网络";
        } else if (cause instanceof JsonParseException || cause instanceof IllegalStateException) {
            detailMessage = "数据解析错误";
        } else if (cause instanceof IOException) {
            detailMessage = "网络异常，请稍后重试";
        } else {
            detailMessage = cause == null ? "未知错误" : String.valueOf(cause.getMessage());
        }
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
