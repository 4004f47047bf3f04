/*
 * Holds the server's common reply; MyResponseCallback reads status and msg to choose between
 * success and failure, and data carries the typed payload.
 */
package com.soltebex.villagedoctor.api.model;

/**
 * 服务器返回的统一结构 {status, msg, data}，status 为 0 表示成功
 */
public class MyHttpResult<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
