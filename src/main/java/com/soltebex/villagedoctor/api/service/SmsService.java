package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both POSTs put phone, category and smsCode in the URL query string with no request body.
 * Retrofit leaves out any that are null.
 */
public interface SmsService {
    /**
     * send sms.
     *
     * @param phone    the phone
     * @param category the category
     * @return the call
     */
    @POST("sms/sendSms")
    TxCall<MyHttpResult> sendCode(@Query("phone") String phone, @Query("category") String category);

    /**
     * check sms.
     *
     * @param phone    the phone
     * @param category the category
     * @param smsCode  the sms code
     * @return the call
     */
    @POST("sms/checkCode")
    TxCall<MyHttpResult> checkCode(@Query("phone") String phone, @Query("category") String category, @Query("smsCode") String smsCode);
}
