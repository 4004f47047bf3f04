/*
 * Declares the team-side HTTP API as a Retrofit interface. Each method describes one request: the
 * annotation gives the verb and path, and every argument is sent as a URL query parameter, so none
 * of these calls carries a request body. Each method returns a TxCall whose MyHttpResult type
 * argument names the payload the response is parsed into, while methods typed with a bare
 * MyHttpResult declare no payload type. The methods hold no shared state, and the interface
 * imposes no order between calls.
 */
package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.advisory.AdvisoryListBean;
import com.soltebex.villagedoctor.module.advisory.DetailBean;
import com.soltebex.villagedoctor.module.contacts.model.DoctorBean;
import com.soltebex.villagedoctor.module.contract.model.ContractBean;
import com.soltebex.villagedoctor.module.device.model.IsManageBean;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.label.model.LabelBean;
import com.soltebex.villagedoctor.module.label.model.LabelSubBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.PovertyBean;
import com.soltebex.villagedoctor.module.main.model.SumBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.main.model.VillagerContractBean;
import com.soltebex.villagedoctor.module.search.model.HotBean;
import com.soltebex.villagedoctor.module.team.model.TeamMemberBean;
import com.soltebex.villagedoctor.module.warning.model.WarningBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TeamService {

    /**
     * The Java parameter named code goes out under the query name teamId, because the annotation,
     * not the variable name, sets the name sent on the wire.
     */
    @GET("area/selectByTeamId")
    TxCall<MyHttpResult<List<TownBean>>> getScheduleByTown(@Query("teamId") String code,@Query("uid")String uid,
                                                           @Query("isManage")String isManage);

    @GET("team/selectByUserId")
    TxCall<MyHttpResult<User>> getTeamDataById(@Query("userId") int id);

    @GET("team/getByTeamUsers")
    TxCall<MyHttpResult<List<DoctorBean>>> getTeamDoctors();

    /**
     * A path that starts with a slash is resolved from the host root rather than appended to the
     * base URL's path. With a base path of /api/, this request goes to
     * /followUpVisit/selectVisitIsAbnormal, while an unslashed path such as team/selectByUserId
     * becomes /api/team/selectByUserId.
     */
    @GET("/followUpVisit/selectVisitIsAbnormal")
    TxCall<MyHttpResult<IsManageBean>> getIsManage(@Query("resident_id") String id);

    @GET("residentInformation/selectLabelByResidentId")
    TxCall<MyHttpResult<ArrayList<LabelSubBean>>> getResidentLabel(@Query("id") String id);

    @POST("residentInformation/addLabelByResidentId")
    TxCall<MyHttpResult> updateResidentLabel(@Query("id") String id, @Query("labelIdStr") String idStr, @Query("contentStr") String content);

    @GET("label/selectAllLabel")
    TxCall<MyHttpResult<List<LabelBean>>> getLabelList();

    /**
     * pageNum and size are boxed, so passing null drops that parameter from the URL instead of
     * sending a value; name, tab and code are also dropped when null.
     */
    @GET("contract/selectContractByPage")
    TxCall<MyHttpResult<PageBean<VillagerContractBean>>> getSignedVillager(@Query("name") String search, @Query("tab") String tab, @Query("code") String code, @Query("pageNum") Integer pageNum
            , @Query("size") Integer size);

    @GET("signIn/selectByYearAndDay")
    TxCall<MyHttpResult<PovertyBean>> getPovertyCount();


    /**
     * Every map entry becomes one query parameter whose value is the entry's string form, and
     * Retrofit rejects a null key or value with an exception before any request is sent.
     */
    @POST("contract/insertContract")
    TxCall<MyHttpResult<String>> addContractNew(@QueryMap Map<String, Object> data);

    @POST("contract/insertFamily")
    TxCall<MyHttpResult<String>> addContract(@QueryMap Map<String, Object> data);

    /**
     * The page type here wraps a List per item, unlike getSignedVillager, whose pages hold single
     * beans.
     */
    @GET("familyResident/selectByCodeapp")
    TxCall<MyHttpResult<PageBean<List<FamilyBean>>>> getSignedFamilies(@Query("name") String name, @Query("number") String number, @Query("code") String code, @Query("pageNum") Integer pageNum, @Query("size") Integer size);

    @PUT("contract/updateContract")
    TxCall<MyHttpResult> upDateContract(@QueryMap Map<String, Object> data);

    @GET("contract/selectDetails2")
    TxCall<MyHttpResult<List<ContractBean>>> getFamilyContractDetail(@Query("familyId") String familyId, @Query("residentId") String residentId);

    @GET("contract/selectInfo")
    TxCall<MyHttpResult<VillagerContractBean>> getSignedVillagerInfo(@Query("id") String residentId);


    @GET("contract/selectByKey")
    TxCall<MyHttpResult<VillagerContractBean>> getContractById(@Query("id") String id);

    /**
     * state, pageNum and size are primitive ints, so each one is always sent, zero included.
     */
    @GET("/residentQuestion/selectByUserPageUtil")
    TxCall<MyHttpResult<AdvisoryListBean>> getResidentQuestion(@Query("state") int state,@Query("pageNum") int pageNum,@Query("size") int size);


    @GET("/residentQuestion/selectByUserCount")
    TxCall<MyHttpResult> getByUserCount();

    @POST("/residentQuestion/insertResidentAnswer")
    TxCall<MyHttpResult> getInsertResidentAnswer(@Query("questionId") int questionId,@Query("residentId") int residentId, @Query("content") String content);

    @GET("/residentQuestion/selectResidentQuestionDetail")
    TxCall<MyHttpResult<DetailBean>> getSelectResidentDetail(@Query("id") int id);

    @GET("user/selectUserByTeamId")
    TxCall<MyHttpResult<List<TeamMemberBean>>> getTeamMembers(@Query("teamId") String id);

    @GET("/visit/selectWillVisitCount")
    TxCall<MyHttpResult<SumBean>> getSum(@Query("code") String code);

    @GET("/visitHypertension/selectWillVisitList")
    TxCall<MyHttpResult<List<WarningBean>>> getYuJingList(@Query("code") String code);

    @GET("/visitDiabetes/selectWillVisitList")
    TxCall<MyHttpResult<List<WarningBean>>> getYuJingList2(@Query("code") String code);

    @GET("/visitChild/selectWillVisitList")
    TxCall<MyHttpResult<List<WarningBean>>> getYuJingList3(@Query("code") String code);

    /**
     * The request header asks for a response no older than 60 seconds, which lets an HTTP cache
     * set up on the client answer repeat calls within that window.
     */
    @GET("hotSearch/selectByExampleAndRowBounds")
    @Headers("Cache-Control: public, max-age=60")
    TxCall<MyHttpResult<PageBean<HotBean>>> getHotSearch();

    /**
     * The two booleans go out as the text true or false.
     */
    @POST("/residentInformation/updateDisease")
    TxCall<MyHttpResult> getIsTable(@Query("residentId") String id,@Query("isHypertension") boolean hypertension,@Query("isDiabetes") boolean diabetes);

    @GET("label/selectLeaf")
    TxCall<MyHttpResult<List<LabelBean>>> getLabelAllLeaf();

    /**
     * Posts to the same signIn/ path as UserService.signInNew, but sends code, name and createTime
     * instead of location; createTime is sent as the plain decimal of the long.
     */
    @POST("signIn/")
    TxCall<MyHttpResult> signIn(@Query("type") String type, @Query("uid") int uid, @Query("code") String code, @Query("name") String name, @Query("createTime") long time);

}
