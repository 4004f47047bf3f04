/*
 * Declares the Retrofit endpoints for service packages, each returning a TxCall that wraps the
 * server's MyHttpResult. Two list calls take no arguments, and a detail call is keyed by id.
 * getServicePackageAppDetail calls the same selectExecutableApp path as getServicePackageApp and
 * only adds an id query.
 */
package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.team.model.ServicePackageDetail;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>服务包</p>
 */

public interface ServicePackageService {

    /**
     * Get service package.
     *
     * @return the call
     */
    @GET("servicePackage/selectNotByPage")
    TxCall<MyHttpResult<List<ServicePack>>> getServicePackage();

    /**
     * Get service package app.
     *
     * @return the call
     */
    @GET("servicePackage/selectExecutableApp")
    TxCall<MyHttpResult<List<TeamPackageBean>>> getServicePackageApp();

    /**
     * Sends the id as a query parameter rather than a path segment; Retrofit leaves a null Integer
     * out of the URL entirely.
     */
    @GET("servicePackage/selectInfo")
    TxCall<MyHttpResult<ServicePackageDetail>> getServicePackageInfo(@Query("id") Integer id);

    /**
     * Get service package app detail.
     *
     * @return the call
     */
    @GET("servicePackage/selectExecutableApp")
    TxCall<MyHttpResult<List<TeamPackageBean>>> getServicePackageAppDetail(@Query("id") String id);

}
