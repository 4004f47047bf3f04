package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.contacts.model.DeptBean;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contacts.model.HospitalBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * <p>Description:通讯录相关接口<p>
 */

public interface ContactsService {

    /**
     * 医院通讯录
     */
    @Headers("Cache-Control: public, max-age=3600")
    @GET("organizationStructure/selectHospital")
    TxCall<MyHttpResult<List<HospitalBean>>> getHospital();

    /**
     * 通讯录科室列表
     */
    @Headers("Cache-Control: public, max-age=3600")
    @GET("dept/select")
    TxCall<MyHttpResult<List<DeptBean>>> getDepts(@Query("orgId") String orgId);

    /**
     * 医生联系人
     */
    @Headers("Cache-Control: public, max-age=3600")
    @GET("user/selectNotByPage")
    TxCall<MyHttpResult<List<DoctorBean>>> selectNotByPage(@Query("orgId") String orgId,
                                                           @Query("teamId") String teamId,
                                                           @Query("deptId") String deptId,
                                                           @Query("type") String role,
                                                           @Query("name") String name);

}
