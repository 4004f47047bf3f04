package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.family.model.FamilyInfoBean;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.HandbookBean;
import com.soltebex.villagedoctor.module.main.model.SelectbycodecontractBean;
import com.soltebex.villagedoctor.module.villager.model.HealthDataBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>Description:家庭相关接口<p>
 */

public interface FamilyService {

    /**
     * 获取有效的编号list
     */
    @GET("familyResident/selectAvailableNumber")
    TxCall<MyHttpResult<List<String>>> getAvailableFamilyNumber(@Query("code") String code);// 如编号1234567


    /**
     * 获取家庭详情(查看)
     */
    @GET("familyResident/selectByFamilyId")
    TxCall<MyHttpResult<FamilyInfoBean>> getFamilyById(@Query("id") long familyId);

    /**
     * 新增家庭
     */
    @POST("familyResident/insertFamily")
    // 参数名需与服务端一致
    TxCall<MyHttpResult> addNewFamily(@QueryMap Map<String, String> params);

    /**
     * 修改家庭信息（如家庭住址）
     */
    @PUT("familyResident/{id}")
    TxCall<MyHttpResult> modifyFamilyInfo(@Path("id") String familyId, @Body FamilyInfoBean familyInfoBean);

    /**
     * 移除家庭成员
     */
    @DELETE("familyResident/removeFamilyMember")
    TxCall<MyHttpResult> removeFamilyMember(@Query("familyId") String familyId, @Query("residentId") String residentId);

    /**
     * 修改户主
     */
    @POST("familyResident/updataHouseholder")
    TxCall<MyHttpResult> modifyFamilyHouseholder(@Query("familyId") String familyId, @Query("residentId") String residentId);

    /**
     * 新增家庭成员
     */
    @POST("familyResident/updateFamilys")
    TxCall<MyHttpResult> modifyFamilyMember(@Body FamilyInfoBean familyInfoBean, @Query("json") String json);

    /**
     * 删除
     */
    @DELETE("familyResident/removeFamily")
    TxCall<MyHttpResult> deleteFamily(@Query("familyId") long familyId);

    /**
     * *搜索可以新建家庭/修改户主的村民信息*（已有家庭除外）
     */
    @GET("residentInformation/selectNoFamily")
    TxCall<MyHttpResult<PageBean<ResidentBean>>> getResidentWithoutFamily(@Query("code") String code, // 小组代码
                                                                          @Query("name") String name,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("size") int size);

    /**
     * 家庭随访记录的导航跳转
     */

    @GET("/residentInformation/selectByCodeContract")
    TxCall<MyHttpResult<SelectbycodecontractBean>> getSelectbycodecontract(@Query("id") long id);
    /**
     * 获取产检手册
     */
    @GET("visitMatherChildHandbook/select")
    TxCall<MyHttpResult<List<HandbookBean>>> getHandbook(@Query("perinatalConstructionId") String perinatalConstructionId);

    /**
     * 搜索本地可以进来家庭成员的list——只能选本人其他地址
     */
    @GET("familyResident/selectByCode")
    TxCall<MyHttpResult<PageBean<FamilyBean>>> getFamiliesByCode(
            @Query("name") String name,
            @Query("number") String number,// 手机号或者编号查询，查询条件带*
            @Query("code") String code, @Query("pageNum") Integer pageNum,
            @Query("size") Integer size, @Query("sort") String sort,
            @Query("isContract") int i);

    /**
     * 获取机构或小组下的家庭
     */
    @GET("familyResident/selectByCodeapp")
    TxCall<MyHttpResult<PageBean<FamilyBean>>> getSignedFamilies(@Query("name") String name,
                                                                  @Query("number") String number,
                                                                  @Query("code") String code, @Query("type") int i,
                                                                  @Query("isAll") int j, @Query("pageNum") Integer pageNum,
                                                                  @Query("size") Integer size);

    /**
     * 健康数据
     */
    @GET("exam/selectLastOne")
    TxCall<MyHttpResult<List<HealthDataBean>>> healthData(@Query("name") String name,
                                                          @Query("number") String number,
                                                          @Query("id") String id);


    /**
     * 提交体检信息
     */
    @POST("exam/addPhysicalExamination")
    TxCall<MyHttpResult> submitData(@QueryMap Map<String, String> params);

    /**
     * 提交产检手册信息
     */
    @POST("visitMatherChildHandbook/")
    TxCall<MyHttpResult> submitHandbook(@QueryMap Map<String, String> params);

    /**
     * 家医解约
     */
    @DELETE("/contract/deleteContractNew")
    TxCall<MyHttpResult> getDeleteContractNew(@Query("contractId") int contractId);

    /**
     * 首页家医解约
     */
    @DELETE("/contract/deleteContractNew")
    TxCall<MyHttpResult> getHomeDeleteContractNew(@Query("familyId") int familyId);
}
