/*
 * Plain holder for an upload reply with a code and typed data; it has no message field.
 */
package com.soltebex.villagedoctor.api.model;

/**
 * 图片上传返回的结构 {code, data}，code 为 1 表示成功
 */
public class MyHttpResult1<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
