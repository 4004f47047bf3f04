package com.soltebex.txutils.network.model;

/** Answer of a single-file upload: the URL the server keeps the file under. */
public class TxFileResult {
    private int code;
    private String msg;
    private String img;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getImg() {
        return img;
    }
}
