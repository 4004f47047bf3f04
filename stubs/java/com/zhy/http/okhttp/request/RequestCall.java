// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils): the handle of a running
// upload/download that TxFileManager returns; cancel() cancels the OkHttp 3 call behind it.
package com.zhy.http.okhttp.request;

import okhttp3.Call;

public class RequestCall {
    private final Call call;

    public RequestCall(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
