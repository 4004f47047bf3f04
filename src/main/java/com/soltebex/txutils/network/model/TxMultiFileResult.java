package com.soltebex.txutils.network.model;

import java.util.List;

/** Answer of a multi-file upload: the URLs of the files, in the order they were sent. */
public class TxMultiFileResult {
    private int code;
    private String msg;
    private List<String> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getResult() {
        return result;
    }
}
