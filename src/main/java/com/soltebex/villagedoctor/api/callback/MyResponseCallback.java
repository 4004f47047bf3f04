package com.soltebex.villagedoctor.api.callback;

import android.content.Context;

import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.api.model.MyHttpResult;

/**
 * 接口回调：HTTP 成功且 {@link MyHttpResult#getStatus()} 为 0 时回调 {@link #onSuccessResult(Object)}；
 * status 不为 0（包括离线模式下 MyMockInterceptor 返回的 40000 "离线模式，无法访问网络"）时，
 * 以服务器的 msg 构造 TxException 交给 {@link #onFailed(TxException)}，即 onError。
 * 网络或 HTTP 错误同样经 onFailed 到 onError。
 * showToast 为 true（默认）时，出错先以 Toast 提示 msg。
 * 返回类型不是 MyHttpResult 时（如天气），直接回调 onSuccessResult。
 */
public abstract class MyResponseCallback<T> extends ResponseCallback<T> {

    private boolean showToast = true;

    public MyResponseCallback() {
        super();
    }

    /**
     * @param context 不为 null 时请求期间显示加载框
     */
    public MyResponseCallback(Context context) {
        super(context);
    }

    /**
     * @param showToast 出错时是否 Toast 提示
     */
    public MyResponseCallback(boolean showToast) {
        super();
        this.showToast = showToast;
    }

    public MyResponseCallback(Context context, boolean showToast) {
        super(context);
        this.showToast = showToast;
    }

    @Override
    public void onSuccess(T result) {
        if (result instanceof MyHttpResult) {
            MyHttpResult httpResult = (MyHttpResult) result;
            if (httpResult.getStatus() != 0) {
                onFailed(new TxException(httpResult.getStatus(), httpResult.getMsg()));
                return;
            }
        }
        onSuccessResult(result);
    }

    @Override
    public void onFailed(TxException e) {
        if (showToast && e != null && e.getDetailMessage() != null) {
            ToastUtils.show(e.getDetailMessage());
        }
        onError(e);
    }

    public abstract void onSuccessResult(T result);
}
