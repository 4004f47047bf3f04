/*
 * Declares resident-record endpoints as a Retrofit interface: searching and paging residents,
 * creating, editing, deleting and migrating records, reading exam results, looking up a resident
 * from base64 content and searching medicines. Each method is one HTTP request whose arguments
 * become query parameters, except the ids that modifyVillagerRecord and deleteResident insert into
 * the path. Calls are independent and share no state.
 */
package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.villager.model.ExamDateBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;
import com.soltebex.villagedoctor.module.villager.model.SearchDrugsBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VillagerService {

    @GET("residentInformation/selectBySearchAndCode")
    TxCall<MyHttpResult<PageBean<ResidentBean>>> getVillager(@Query("search") String search, @Query("cardNo") String cardNo, @Query("number") String number, @Query("code") String code, @Query("state") String state,
                                                             @Query("pageNum") Integer pageNum, @Query("size") Integer size, @Query("isManage") String isManage);


    /**
     * Uses the selectBySearchAndCode2 path and replaces the isManage filter of getVillager with
     * gender and mark; the other parameters match.
     */
    @GET("residentInformation/selectBySearchAndCode2")
    TxCall<MyHttpResult<PageBean<ResidentBean>>> getVillager2(@Query("search") String search, @Query("cardNo") String cardNo, @Query("number") String number, @Query("code") String code, @Query("state") String state,
                                                              @Query("pageNum") Integer pageNum, @Query("size") Integer size, @Query("gender") String gender, @Query("mark") String mark);

    @POST("residentInformation/")
    TxCall<MyHttpResult> addVillagerRecord(@QueryMap Map<String, String> data);

    /**
     * The Long id is written into the path in decimal, so id 7 gives residentInformation/7, and a
     * null id throws instead of sending a request.
     */
    @PUT("residentInformation/{id}")
    TxCall<MyHttpResult> modifyVillagerRecord(@Path("id") Long id, @QueryMap Map<String, String> data);

    //修改离线居民档案信息
    @PUT("residentInformation/modify/id")
    TxCall<MyHttpResult> modifyVillagerRecordOffline(@Query("id") Long id, @QueryMap Map<String, String> data);


    @GET("residentInformation/checkCardNo")
    TxCall<MyHttpResult<String>> checkCardNumber(@Query("cardNo") String cardNo);

    /**
     * Both the path id and the primitive remark are required, and remark is always sent, zero
     * included.
     */
    @DELETE("residentInformation/{id}")
    TxCall<MyHttpResult> deleteResident(@Path("id") Long id, @Query("remark") int remark);


    //获取居民档案编号
    @GET("residentInformation/selectAvailableNumber")
    TxCall<MyHttpResult<List<String>>> getEnableNumber(@Query("code") String code);

    //检验
    @GET("exam/getPersonExaminationListById")
    TxCall<MyHttpResult<List<ExamDateBean>>> getExamDate(@Query("id") String id);

    @GET("exam/getOnePersonExamination")
    TxCall<MyHttpResult<List<Map<String, String>>>> getExamDetail(@Query("personNumber") String personNumber, @Query("dateTime") String dateTime, @Query("pId") String pId);

    /**
     * Sends exactly the same request as getExamDetail, with the same path and the same parameters.
     */
    @GET("exam/getOnePersonExamination")
    TxCall<MyHttpResult<List<Map<String, String>>>> getExamDetail2(@Query("personNumber") String personNumber, @Query("dateTime") String dateTime, @Query("pId") String pId);


    @GET("tollInterfaceDetail/selectTollInterfaceCount")
    TxCall<MyHttpResult<Map<String, Integer>>> getAvailableTime();

    /**
     * The base64 text travels as a URL-encoded query parameter of a POST with no body. Characters
     * such as +, / and = are percent-escaped, and the URL grows with the content.
     */
    @POST("tollInterfaceDetail/selectByIDCardMap")
    TxCall<MyHttpResult<ResidentBean>> identifyResident(@Query("base64Content") String base64Content);

    @POST("residentInformation/selectByIDCard")
    TxCall<MyHttpResult<ResidentBean>> identifyResidentWithData(@Query("base64Content") String base64Content);

    @GET("residentInformation/selectResidentContract")
    TxCall<MyHttpResult<ResidentBean>> getVillagerInfo(@Query("id") String id);

    /**
     * Uses the same endpoint as getVillagerInfo, but the leading slash resolves it from the host
     * root instead of under the base URL's path.
     */
    @GET("/residentInformation/selectResidentContract")
    TxCall<MyHttpResult<ResidentBean>> residentInforMation(@Query("id") String id);

    @PUT("residentInformation/emigrationRequest")
    TxCall<MyHttpResult> residentMigrate(@Query("id") String id, @Query("code") String code, @Query("isCancelContract") int isCancelContract);

    /**
     * emigrationState and erstate are primitive ints and always sent, while the boxed pageNum and
     * size are omitted when null.
     */
    @GET("residentInformation/selectResByNameOrCardNo")
    TxCall<MyHttpResult<PageBean<ResidentBean>>> searchResidentMigrate(@Query("name") String name, @Query("cardNo") String cardNo, @Query("number") String number, @Query("emigrationState") int emigrationState,
                                                                       @Query("erstate") int erstate, @Query("pageNum") Integer pageNum, @Query("size") Integer size);

    @GET("medicine/selectByPage")
    TxCall<MyHttpResult<PageBean<SearchDrugsBean>>> getSearchDrugsList(@Query("name") String name, @Query("pageNum") Integer pageNum, @Query("size") Integer size);


}
