/*
 * Sends and verifies SMS codes for three purposes through two shared endpoints, sendCode and
 * checkCode, by passing a type string. Each send method passes the same literal as its check
 * counterpart: "1" for Bind, "2" for Switch and "3" for Find. Every method enqueues the callback
 * and returns the call.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.service.SmsService;

/**
 * 说明： 短信服务
 */

public class SmsServiceManager {

    /**
     * Created once when the class loads and shared by all six methods.
     */
    private static SmsService service = TxServiceManager.createService(SmsService.class);

    public static TxCall sendCodeBind(String phone, MyResponseCallback<MyHttpResult> callback) {
        // Type "1" here is the same value that checkCodeBind sends to checkCode.
        TxCall<MyHttpResult> txCall = service.sendCode(phone, "1");
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall sendCodeSwitch(String phone, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> txCall = service.sendCode(phone, "2");
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall sendCodeFind(String phone, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> txCall = service.sendCode(phone, "3");
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall checkCodeBind(String phone, String smsCode, MyResponseCallback<MyHttpResult> callback) {
        // In checkCode's argument order, the type literal goes between phone and smsCode.
        TxCall<MyHttpResult> txCall = service.checkCode(phone, "1", smsCode);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall checkCodeSwitch(String phone, String smsCode, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> txCall = service.checkCode(phone, "2", smsCode);
        txCall.enqueue(callback);
        return txCall;
    }

    public static TxCall checkCodeFind(String phone, String smsCode, MyResponseCallback<MyHttpResult> callback) {
        TxCall<MyHttpResult> txCall = service.checkCode(phone, "3", smsCode);
        txCall.enqueue(callback);
        return txCall;
    }
}
