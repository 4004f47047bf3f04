/*
 * Declares user and account endpoints as a Retrofit interface, with one HTTP request per method.
 * Arguments are sent as query parameters, except the id that modifyUserInfo places in the path.
 * Each call returns a TxCall carrying a MyHttpResult typed with the expected payload.
 */
package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contacts.model.TeamBean;
import com.soltebex.villagedoctor.module.login.model.County;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.SignBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserService {

    /**
     * versionCode is a primitive int and is always sent, while string parameters such as the two
     * union ids are left out of the URL when null.
     */
    @POST("user/login")
    TxCall<MyHttpResult<User>> login(@Query("username") String username, @Query("password") String password, @Query("versionCode") int versionCode, @Query("qqUnionId") String qqUnionId, @Query("wechatUnionId") String wechatUnionId, @Query("clientType") String clientType);

    @PUT("user/updatePassword")
    TxCall<MyHttpResult> forgetPassword(@Query("phone") String phone, @Query("password") String password);

    @PUT("user/updatePasswordByRepassword")
    TxCall<MyHttpResult> resetPassword(@Query("id") String id, @Query("repassword") String repassword, @Query("password") String password);

    @GET("signIn/selectInfo")
    TxCall<MyHttpResult<List<SignBean>>> getSignList(@Query("uid") int uid);

    /**
     * Shares the signIn/ path with TeamService.signIn but sends only type, uid and location.
     */
    @POST("signIn/")
    TxCall<MyHttpResult> signInNew(@Query("type") String type, @Query("uid") int uid, @Query("location") String location);

    @PUT("user/updateClientId")
    TxCall<MyHttpResult<String>> updateClientId(@Query("id") String userId,@Query("clientId") String clientId);

    @GET("signIn/selectIsSignIn")
    TxCall<MyHttpResult<SignBean>> getIsSign();

    @GET("user/selectInfo")
    TxCall<MyHttpResult<User>> getUserInfo(@Query("id") Integer id);

    @GET("common/getCounty")
    TxCall<MyHttpResult<List<County>>> getCountyList();

    @GET("user/selectNotByPage")
    TxCall<MyHttpResult<List<DoctorBean>>> selectNotByPage(@Query("orgId") String orgId, @Query("teamId") String teamId, @Query("deptId") String deptId, @Query("type") String type, @Query("name") String name);

    @GET("user/selectByTeamId")
    TxCall<MyHttpResult<List<TeamBean>>> selectByTeamId(@Query("teamIdStr") String teamId);

    /**
     * The id replaces {id} in the path, so user/{id} with id 42 becomes user/42. A null id makes
     * Retrofit throw, and each map entry is added as a query parameter.
     */
    @PUT("user/{id}")
    TxCall<MyHttpResult> modifyUserInfo(@Path("id") String id, @QueryMap Map<String, String> data);

}
