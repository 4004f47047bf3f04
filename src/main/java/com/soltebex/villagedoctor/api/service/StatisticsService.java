package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.statistics.model.FollowData;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsMonth;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsYear;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every parameter is a primitive int, so each is always sent. The Java names m and y go out under
 * the query keys month and year.
 */
public interface StatisticsService {
    /**
     * Select by month cal.
     *
     * @param uid the uid
     * @param m   the m
     * @return the call
     */
    @GET("signIn/selectByMonth")
    TxCall<MyHttpResult<StatisticsMonth>> selectByMonth(@Query("uid") int uid, @Query("month") int m);

    /**
     * Select by year cal.
     *
     * @param uid the uid
     * @param y   the y
     * @return the call
     */
    @GET("signIn/selectByYear")
    TxCall<MyHttpResult<StatisticsYear>> selectByYear(@Query("uid") int uid, @Query("year") int y);

    /**
     * Follow data cal.
     *
     * @param uid   the uid
     * @param month the month
     * @return the call
     */
    @GET("followUpVisit/selectInfo")
    TxCall<MyHttpResult<List<FollowData>>> followData(@Query("uid") int uid, @Query("month") int month);
}
