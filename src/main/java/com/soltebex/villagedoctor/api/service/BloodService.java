package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.chart.model.BloodPressureRecord;
import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;
import com.soltebex.villagedoctor.module.chart.model.Egc;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * desc   : 血压血糖体征
 */

public interface BloodService {
    /**
     * 获取指定仪器类型
     */
    @Headers("Cache-Control: public, max-age=60")
    @GET("hardware/select")
    TxCall<MyHttpResult<List<DeviceType>>> getDeviceTypeList();

    /**
     * 获取我的设备列表
     */
    @GET("hardwareEquipment/selectInfo")
    TxCall<MyHttpResult<List<DeviceBean>>> getBindDeviceList(@Query("userId") int userId,
                                                             @Query("mobileUniqueCode") String deviceUuid);

    /**
     * 绑定设备
     */
    @PUT("hardwareEquipment/bind")
    TxCall<MyHttpResult> bindBloodDevice(@QueryMap HashMap<String, Object> params);

    /**
     * 绑定设备
     */
    @POST("imacDevice/bingding")
    TxCall<MyHttpResult> bindEgcDevice(@QueryMap HashMap<String, Object> params);


    /**
     * 绑定设备
     */
    @POST("bDevice/saveAndGetCheckPersonInfo")
    TxCall<MyHttpResult> bindBcDevice(@QueryMap HashMap<String, Object> params);

    /**
     * 解绑设备
     */
    @PUT("/hardwareEquipment/unbind")
    TxCall<MyHttpResult> unBindBloodDevice(@QueryMap HashMap<String, Object> params);

    /**
     * 获取血压值列表
     */
    @GET("bloodPressure/selectNotByPage")
    TxCall<MyHttpResult<List<BloodPressureRecord>>> getPressureList(@Query("name") String name,
                                                                    @Query("number") String number,
                                                                    @Query("contractId") String contractId);

    /**
     * 新增血压测量值
     */
    @POST("bloodPressure/insert")
    TxCall<MyHttpResult> insertPressure(@QueryMap HashMap<String, Object> params);

    /**
     * 新增血糖测量值
     */
    @POST("bloodSugar/insert")
    TxCall<MyHttpResult> insertSugar(@QueryMap HashMap<String, Object> params);

    /**
     * 获取血糖值列表
     */
    @GET("bloodSugar/selectNotByPage")
    TxCall<MyHttpResult<List<BloodSugarRecord>>> getSugarList(@Query("name") String name,
                                                              @Query("number") String number,
                                                              @Query("contractId") String contractId);

    /**
     * 获取心电记录列表
     */
    @GET("imacDevice/findCheckPersonData")
    TxCall<MyHttpResult<Egc>> getEgcList(@QueryMap  HashMap<String, Object> params);

    /**
     * 获取体温记录列表
     */
    @GET("bDevice/findCheckPersonData")
    TxCall<MyHttpResult<Egc>> getBcList(@QueryMap HashMap<String, Object> params);

    /**
     * 新增血压、血糖、体征 *随访*
     */
    @POST("followUpVisit/insert")
    TxCall<MyHttpResult> insert(@Query("json") String json,
                                @Query("offlineImg") String path);
}
