package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.followup.activity.eye.bean.EyeBean;
import com.soltebex.villagedoctor.module.followup.model.BodyHelper;
import com.soltebex.villagedoctor.module.followup.model.BodySelfCafe;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.ChildIdBean;
import com.soltebex.villagedoctor.module.followup.model.CoronavirusBean;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;
import com.soltebex.villagedoctor.module.followup.model.MentalSupplyBean;
import com.soltebex.villagedoctor.module.followup.model.SelectInfoBean;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisFirstBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.villager.model.FollowupInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FollowupService {

    /**
     * The create path ends in a slash and that slash is part of the URL. Updates go to the same
     * resource with the record id appended, via modifyCoronavirusFollowup.
     */
    @POST("visitNovelCoronavirus/")
    TxCall<MyHttpResult> addCoronavirusFollowup(@QueryMap Map<String, String> param);

    /**
     * The id fills a path segment and Retrofit URL-encodes it; a null id makes Retrofit throw
     * before any request is sent.
     */
    @DELETE("visitNovelCoronavirus/{id}")
    TxCall<MyHttpResult> deleteCoronavirus(@Path("id") String id);

    /**
     * The id picks the record and the map carries the fields, both as query data; an id from
     * another resource will not match here.
     */
    @PUT("visitNovelCoronavirus/{id}")
    TxCall<MyHttpResult> modifyCoronavirusFollowup(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * Get coronavirus detail list.
     *
     * @param residentId the resident id
     * @param pageNum    the page num
     * @param size       the size
     * @return the call
     */
    @GET("visitNovelCoronavirus/selectInfo")
    TxCall<MyHttpResult<PageBean<CoronavirusBean>>> getCoronavirusList(@Query("residentId") String residentId, @Query("pageNum") int pageNum, @Query("size") int size);

    /**
     * Takes a visit id, while the coronavirus list is keyed by residentId rather than the
     * contractId used by most other families.
     */
    @GET("visitNovelCoronavirus/selectDetail")
    TxCall<MyHttpResult<CoronavirusBean>> getCoronavirusDetail(@Query("id") String id);

    /**
     * Get coronavirus main list.
     *
     * @param name    the resident name
     * @param number  the resident number
     * @param code    the pin yin code
     * @param pageNum the page num
     * @param size    the size
     * @return the call
     */
    @GET("visitNovelCoronavirus/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getCoronavirusVillager(@Query("name") String name,
                                                                                @Query("number") String number,
                                                                                @Query("code") String code,
                                                                                @Query("pageNum") Integer pageNum,
                                                                                @Query("size") Integer size);

    /**
     * Get hypertension detail list.
     *
     * @param contractId the contract id
     * @param pageNum    the page num
     * @param size       the size
     * @return the call
     */
    @GET("visitHypertension/selectInfo")
    TxCall<MyHttpResult<PageBean<BpFollowupBean>>> getBloodPressureList(@Query("contractId") String contractId, @Query("pageNum") Integer pageNum, @Query("size") Integer size);

    /**
     * Get main hypertension list.
     *
     * @param name        the resident name
     * @param number      the resident number
     * @param quarter     the quarter string
     * @param code        the pin yin code
     * @param pageNum     the page num
     * @param size        the size
     * @param orderColumn the order column
     * @return the call
     */
    @GET("visitHypertension/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getBloodPressureVillager(@Query("name") String name,
                                                                                  @Query("number") String number,
                                                                                  @Query("quarter") String quarter,
                                                                                  @Query("code") String code,
                                                                                  @Query("pageNum") Integer pageNum,
                                                                                  @Query("size") Integer size,
                                                                                  @Query("orderColumn") String orderColumn);

    /**
     * Get blood pressure detail.
     *
     * @param id the visit id
     * @return the call
     */
    @GET("visitHypertension/selectDetail")
    TxCall<MyHttpResult<BpFollowupBean>> getBloodPressureDetail(@Query("id") String id);

    /**
     * Add blood pressure followup.
     *
     * @param param the param of request
     * @return the call
     */
    @POST("visitHypertension/")
    TxCall<MyHttpResult> addBloodPressureFollowup(@QueryMap Map<String, String> param);

    /**
     * Modify blood pressure followup.
     *
     * @param id    the visit id
     * @param param the param of request
     * @return the call
     */
    @PUT("visitHypertension/{id}")
    TxCall<MyHttpResult> modifyBloodPressureFollowup(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * 删除血压
     */
    @DELETE("visitHypertension/{id}")
    TxCall<MyHttpResult> deleteBloodPressure(@Path("id") String id);

    /**
     * Get blood sugar detail list.
     *
     * @param contractId the contract id
     * @param pageNum    the page num
     * @param size       the size
     * @return the call
     */
    @GET("visitDiabetes/selectInfo")
    TxCall<MyHttpResult<PageBean<BsFollowupBean>>> getBloodSugarList(@Query("contractId") String contractId, @Query("pageNum") Integer pageNum, @Query("size") Integer size);

    /**
     * Get blood sugar main list villager.
     *
     * @param name        the resident name
     * @param quarter     the quarter string
     * @param number      the resident number
     * @param code        the pin yin code
     * @param pageNum     the page num
     * @param size        the size
     * @param orderColumn the order column
     * @return the call
     */
    @GET("visitDiabetes/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getBloodSugarVillager(@Query("name") String name,
                                                                               @Query("quarter") String quarter,
                                                                               @Query("number") String number,
                                                                               @Query("code") String code,
                                                                               @Query("pageNum") Integer pageNum,
                                                                               @Query("size") Integer size,
                                                                               @Query("orderColumn") String orderColumn);

    /**
     * Get blood sugar detail.
     *
     * @param id the visit id
     * @return the call
     */
    @GET("visitDiabetes/selectDetail")
    TxCall<MyHttpResult<BsFollowupBean>> getBloodSugarDetail(@Query("id") String id);

    /**
     * Add blood sugar followup.
     *
     * @param param the param
     * @return the call
     */
    @POST("visitDiabetes/")
    TxCall<MyHttpResult> addBloodSugarFollowup(@QueryMap Map<String, String> param);

    /**
     * 删除血糖
     */
    @DELETE("visitDiabetes/{id}")
    TxCall<MyHttpResult> deleteBloodSugar(@Path("id") String id);

    /**
     * Modify blood sugar followup.
     *
     * @param id    the visit id
     * @param param the param
     * @return the call
     */
    @PUT("visitDiabetes/{id}")
    TxCall<MyHttpResult> modifyBloodSugarFollowup(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * Get last mental followup.
     *
     * @param contractId the contract id
     * @return the call
     */
    @GET("visitMental2/selectLastVisit")
    TxCall<MyHttpResult<Map<String,MentalFollowupBean>>> getLastMentalData(@Query("contractId") String contractId);


    /**
     * Get mental followup list.
     *
     * @param contractId the contract id
     * @param pageNum    the page num
     * @param size       the size
     * @return the call
     */
    @GET("visitMental/selectInfo")
    TxCall<MyHttpResult<PageBean<MentalFollowupBean>>> getMentalList(@Query("contractId") String contractId, @Query("pageNum") Integer pageNum, @Query("size") Integer size);

    /**
     * Get main of mental list villager.
     *
     * @param name    the resident name
     * @param number  the resident number
     * @param code    the pin yin code
     * @param pageNum the page num
     * @param size    the size
     * @return the call
     */
    @GET("visitMental/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getMentalVillager(@Query("name") String name,
                                                                           @Query("number") String number,

                                                                           @Query("code") String code,
                                                                           @Query("pageNum") Integer pageNum,
                                                                           @Query("size") Integer size);

    /**
     * Get mental detail.
     *
     * @param id the visit id
     * @return the call
     */
    @GET("visitMental/selectDetail")
    TxCall<MyHttpResult<MentalFollowupBean>> getOldMental(@Query("id") String id);

    /**
     * visitMental2 is the resource that addMentalFollowup writes to and getLastMentalData reads,
     * while getOldMental reads visitMental. Fetch a record from the resource it was saved under.
     */
    @GET("visitMental2/selectDetail")
    TxCall<MyHttpResult<MentalFollowupBean>> getNewMental(@Query("id") String id);

    /**
     * Returns a single FollowupInfoBean for one contract, with no paging parameters.
     */
    @GET("visit/selectInfo")
    TxCall<MyHttpResult<FollowupInfoBean>> getFollowupInfo(@Query("contractId") String contractId);

    /**
     * Returns one MentalSupplyBean per contract, not a paged list.
     */
    @GET("supplyMental/selectInfo")
    TxCall<MyHttpResult<MentalSupplyBean>> getSupplyMental(@Query("contractId") String contractId);

    /**
     * Creates a supplementary mental record; this interface has no matching PUT, so only a new
     * post can send a change.
     */
    @POST("supplyMental/")
    TxCall<MyHttpResult> addSupplyMentalFollowup(@QueryMap Map<String, String> param);

    /**
     * Get last diabetes followup.
     *
     * @param contractId the contract id
     * @return the call
     */
    @GET("visitDiabetes/selectLastVisit")
    TxCall<MyHttpResult<Map<String,BsFollowupBean>>> getLastDiabetesData(@Query("contractId") String contractId);

    /**
     * Get last hypertension followup.
     *
     * @param contractId the contract id
     * @return the call
     */
    @GET("visitHypertension/selectLastVisit")
    TxCall<MyHttpResult<Map<String,BpFollowupBean>>> getLastHypertensionData(@Query("contractId") String contractId);

    /**
     * Add mental followup.
     *
     * @param param the param
     * @return the call
     */
    @POST("visitMental2/")
    TxCall<MyHttpResult> addMentalFollowup(@QueryMap Map<String, String> param);

    /**
     * Get tuberculosis list.
     *
     * @param contractId the contract id
     * @param pageNum    the page num
     * @param size       the size
     * @return the call
     */
    @GET("visitTuberculosis/selectInfo")
    TxCall<MyHttpResult<PageBean<TuberculosisBean>>> getTuberculosisList(@Query("contractId") String contractId, @Query("pageNum") Integer pageNum, @Query("size") Integer size);

    /**
     * get tuberculosis main visit list villager.
     *
     * @param name    the resident name
     * @param number  the resident number
     * @param code    the pin yin code
     * @param pageNum the page num
     * @param size    the size
     * @return the call
     */
    @GET("visitTuberculosis/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getTuberculosisVillager(@Query("name") String name,
                                                                                 @Query("number") String number,
                                                                                 @Query("code") String code,
                                                                                 @Query("pageNum") Integer pageNum,
                                                                                 @Query("size") Integer size);

    /**
     * Get tuberculosis detail.
     *
     * @param id the id
     * @return the call
     */
    @GET("visitTuberculosis/selectDetail")
    TxCall<MyHttpResult<TuberculosisBean>> getTuberculosisDetail(@Query("id") String id);

    /**
     * Add tuberculosis followup.
     *
     * @param param the param
     * @return the call
     */
    @POST("visitTuberculosis/")
    TxCall<MyHttpResult> addTuberculosis(@QueryMap Map<String, String> param);

    /**
     * modify tuberculosis followup.
     *
     * @param id    the visit id
     * @param param the param
     * @return the call
     */
    @PUT("visitTuberculosis/{id}")
    TxCall<MyHttpResult> modifyTuberculosis(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * modify first tuberculosis followup.
     *
     * @param id    the visit id
     * @param param the param
     * @return the call
     */
    @PUT("visitFirstTuberculosis/{id}")
    TxCall<MyHttpResult> modifyTuberculosisDetail(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * Get first tuberculosis followup.
     *
     * @param contractId the contract id
     * @return the call
     */
    @GET("visitFirstTuberculosis/selectInfo")
    TxCall<MyHttpResult<TuberculosisFirstBean>> getTuberculosisFirst(@Query("contractId") String contractId);

    /**
     * Add first tuberculosis followup.
     *
     * @param param the param
     * @return the call
     */
    @POST("visitFirstTuberculosis/")
    TxCall<MyHttpResult> addFirstTuberculosis(@QueryMap Map<String, String> param);

    /**
     * 孕妇明细
     */
    @GET("perinatalConstruction/selectByPageDetail")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getPregnantVillager(@Query("name") String name,
                                                                             @Query("number") String number,
                                                                             @Query("contractId") String contractId,
                                                                             @Query("code") String code,
                                                                             @Query("pageNum") Integer pageNum,
                                                                             @Query("isEnd") Integer isEnd,
                                                                             @Query("size") Integer size);

    /**
     * Paged village list for the tzData resource, the same path family that getBodyHelper reads
     * and addOldMedicine posts to. Null Integer page values are left out of the query.
     */
    @GET("tzData/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getOldPeopleVillager(@Query("name") String name,
                                                                              @Query("number") String number,
                                                                              @Query("code") String code,
                                                                              @Query("pageNum") Integer pageNum,
                                                                              @Query("size") Integer size);

    /**
     * year is a String; when it is null Retrofit drops the parameter, so the query is not filtered
     * by year.
     */
    @GET("visitSelfCare/selectInfo")
    TxCall<MyHttpResult<PageBean<BodySelfCafe>>> getSelfCareList(@Query("contractId") String contractId,
                                                                 @Query("year") String year,
                                                                 @Query("pageNum") Integer pageNum,
                                                                 @Query("size") Integer size);

    /**
     * The residentId argument is sent under the query key "idnumber". Renaming the Java parameter
     * does not change the key on the wire.
     */
    @GET("tzData/selectInfo")
    TxCall<MyHttpResult<PageBean<BodyHelper>>> getBodyHelper(@Query("contractId") String contractId,
                                                             @Query("idnumber") String residentId,
                                                             @Query("year") String year,
                                                             @Query("pageNum") Integer pageNum,
                                                             @Query("size") Integer size);

    /**
     * Despite the method name, this posts to tzData, the resource read back by getBodyHelper and
     * getOldPeopleVillager.
     */
    @POST("tzData/")
    TxCall<MyHttpResult> addOldMedicine(@QueryMap Map<String, String> param);

    /**
     * Creates a self-care record that getSelfCareList reads back under visitSelfCare.
     */
    @POST("visitSelfCare/")
    TxCall<MyHttpResult> addSelfCare(@QueryMap Map<String, String> param);

    /**
     * Add pregnant followup.
     *
     * @param param the param
     * @return the call
     */
    @POST("perinatalConstruction/")
    TxCall<MyHttpResult> addPregnant(@QueryMap Map<String, String> param);

    /**
     * 添加孕妇访视
     *
     * @param param the param
     * @return the call
     */
    @POST("visitGravida/")
    TxCall<MyHttpResult> addGravida(@QueryMap Map<String, String> param);

    /**
     * The first pregnancy visit is a separate resource from visitGravida. Its records are edited
     * through alterGravidaFirst, not alterGravida.
     */
    @POST("visitGravidaFirst/")
    TxCall<MyHttpResult> addGravidaFirst(@QueryMap Map<String, String> param);

    /**
     * The id must belong to a visitGravida record; ids from visitGravidaFirst address a different
     * path.
     */
    @PUT("visitGravida/{id}")
    TxCall<MyHttpResult> alterGravida(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * Updates a record created by addGravidaFirst.
     */
    @PUT("visitGravidaFirst/{id}")
    TxCall<MyHttpResult> alterGravidaFirst(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * Updates a record created by addPostpartum on the same visitPostpartum path.
     */
    @PUT("visitPostpartum/{id}")
    TxCall<MyHttpResult> alterPostpartum(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * orderColumn is a free-form String; passing null omits it, leaving the order to the server.
     */
    @GET("visitChild/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getChildVillager(@Query("name") String name,
                                                                          @Query("number") String number,
                                                                          @Query("code") String code,
                                                                          @Query("pageNum") Integer pageNum,
                                                                          @Query("size") Integer size,
                                                                          @Query("orderColumn") String orderColumn);

    /**
     * The response is a Map of String to String, so fields arrive untyped. Callers look them up by
     * key and parse numbers themselves.
     */
    @GET("visitChild/selectInfo")
    TxCall<MyHttpResult<Map<String, String>>> getChildDetail(@Query("contractId") String contractId,
                                                             @Query("age") String age);

    /**
     * Creates a child visit; edits to it go through Modification, and it reads back through
     * getDetail as a String map.
     */
    @POST("visitChild/")
    TxCall<MyHttpResult> addChildFollowup(@QueryMap Map<String, String> param);


    /**
     * 儿童保健
     *
     * @param id the visit id
     * @return the call
     */
    @GET("visitChild/selectDetail")
    TxCall<MyHttpResult<Map<String, String>>> getDetail(@Query("id") String id);

    /**
     * Updates a visitChild record; the method name does not say which follow-up type it edits.
     */
    @PUT("visitChild/{id}")
    TxCall<MyHttpResult> Modification(@Path("id") String id, @QueryMap Map<String, String> param);


    /**
     * Paged newborn village list; it has no orderColumn, unlike getChildVillager.
     */
    @GET("visitNewborn/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getNewBornVillager(@Query("name") String name,
                                                                            @Query("number") String number,
                                                                            @Query("code") String code,
                                                                            @Query("pageNum") Integer pageNum,
                                                                            @Query("size") Integer size);

    /**
     * 新生儿保健
     *
     * @param contractId the contract id
     * @return the call
     */
    @GET("visitNewborn/selectInfo")
    TxCall<MyHttpResult<Map<String, String>>> getNewBornDetail(@Query("contractId") String contractId);

    /**
     * Updates a visitNewborn record created by addNewbornFollowup.
     */
    @PUT("visitNewborn/{id}")
    TxCall<MyHttpResult> ModificationBorn(@Path("id") String id, @QueryMap Map<String, String> param);

    /**
     * Creates a newborn visit; getNewBornDetail returns it by contract as a String map.
     */
    @POST("visitNewborn/")
    TxCall<MyHttpResult> addNewbornFollowup(@QueryMap Map<String, String> param);


    /**
     * 孕产妇访视
     *
     * @param param the param
     * @return the call
     */
    @POST("visitPostpartum/")
    TxCall<MyHttpResult> addPostpartum(@QueryMap Map<String, String> param);


    /**
     * 中医药儿童
     */
    @GET("visitChildMedicine/selectByPage")
    TxCall<MyHttpResult<PageBean<VillagerFollowupBean>>> getChildMedicineVillager(@Query("name") String name,
                                                                                  @Query("number") String number,
                                                                                  @Query("code") String code,
                                                                                  @Query("pageNum") Integer pageNum,
                                                                                  @Query("size") Integer size);

    /**
     * Looks up a visitChildMedicine record by visit id. getChildMedicineDetail looks up by an int
     * contractId plus age instead.
     */
    @GET("visitChildMedicine/selectDetail")
    TxCall<MyHttpResult<Map<String, String>>> getZhongYiYaoDetail(@Query("id") String id);

    /**
     * 中医药儿童
     */
    @GET("visitChildMedicine/selectInfoAll")
    TxCall<MyHttpResult<Map<String, String>>> getChildMedicineDetail(@Query("contractId") int contractId, @Query("age") String age);


    /**
     * Creates a child medicine visit; edits to it go through ZYYModification.
     */
    @POST("visitChildMedicine/")
    TxCall<MyHttpResult> addChildMedicineFollowup(@QueryMap Map<String, String> param);


    /**
     * 中医药儿童
     *
     * @param contractId the contract id
     * @return the call
     */
    @GET("visitChildMedicine/selectInfo2")
    TxCall<MyHttpResult<List<ChildIdBean>>> getZhongYiYao2(@Query("contractId") String contractId);

    /**
     * Unlike getSelectInfo2's sibling calls, this returns a typed list of SelectInfoBean rather
     * than a String map.
     */
    @GET("visitChild/selectInfo2")
    TxCall<MyHttpResult<List<SelectInfoBean>>> getSelectInfo2(@Query("contractId") String contractId);

    /**
     * Updates a visitChildMedicine record; the id comes from that resource's detail or list calls.
     */
    @PUT("visitChildMedicine/{id}")
    TxCall<MyHttpResult> ZYYModification(@Path("id") String id, @QueryMap Map<String, String> param);


    /**
     * 获取居民标签
     *
     * @param residentId the resident id
     * @return the call
     */
    @GET("visitNovelCoronavirus/getLabelMark")
    TxCall<MyHttpResult<Map<String, String>>> getResidentLabel(@Query("residentId") String residentId);

    /**
     * 获取眼科的详情
     *
     * @param id     the visit id
     * @param county the county
     * @return the call
     */
    @GET("visitEye/selectDetail")
    TxCall<MyHttpResult<Map<String, String>>> getEye_SelectDetail(@Query("id") String id,
                                                                  @Query("county") String county);

    /**
     * 获取眼科内容
     *
     * @param contractId the contract id
     * @param county     the county
     * @return the call
     */
    @GET("visitEye/selectInfo2")
    TxCall<MyHttpResult<EyeBean>> getVisitEyeSelectInfo2(@Query("contractId") String contractId,
                                                         @Query("county") String county);

    /**
     * 提交眼科访视
     */
    @POST("visitEye/")
    TxCall<MyHttpResult> visiteye_post(@QueryMap Map<String, String> param);

    /**
     * Updates an eye visit by id, while visiteye_post creates one. County is sent only if the map
     * holds it, unlike the eye read calls, which take it as a parameter.
     */
    @PUT("visitEye/{id}")
    TxCall<MyHttpResult> visiteye(@Path("id") String id, @QueryMap Map<String, String> param);

}
