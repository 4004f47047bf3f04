// Stand-in for com.lzy.okgo.callback.Callback (OkGo): converts a request's OkHttp response off the
// main thread, then hears onSuccess or onError on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
