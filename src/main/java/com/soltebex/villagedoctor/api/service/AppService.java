/*
 * Declares the Retrofit endpoints that fetch full lists of families, areas, residents and
 * follow-up records for each condition, plus the current weather. Retrofit builds the
 * implementation from the annotations, and each method returns a TxCall. Every response except the
 * weather one comes wrapped in MyHttpResult. Paths have no leading slash, so they resolve against
 * the configured base URL. None of these endpoints passes a page number or size.
 */
package com.soltebex.villagedoctor.api.service;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.WeatherResult;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The getWeather path already contains a fixed query string, and Retrofit appends location,
 * encrypt and key after it.
 */
public interface AppService {

    // 和风天气实况（经本机服务器，地址为 vd.server 的 s6/weather/now）
    @GET("s6/weather/now?parameters")
    TxCall<WeatherResult> getWeather(@Query("location") String location, @Query("encrypt") boolean encrypt,
                                     @Query("key") String key);

    /**
     * 获取本地已签约家庭
     */
    @GET("familyResident/selectByCodeapp")
    TxCall<MyHttpResult<List<FamilyBean>>> getCacheFamily(@Query("type") int type, @Query("isAll") int i);

    /**
     * 随访本地缓存数据村小组数据
     */
    @GET("area/selectByTeamIdAndResidentInfor")
    TxCall<MyHttpResult<List<TownBean>>> getFollowUpCache(@Query("uid") Integer uid, @Query("teamId") String teamId);

    //高血压随访
    @GET("visitHypertension/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheBP();

    //糖尿病随访
    @GET("visitDiabetes/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheBS();

    //精神病随访
    @GET("visitMental/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheMental();

    //结核病随访
    @GET("visitTuberculosis/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheTuber();

    //孕产妇随访
    @GET("perinatalConstruction/selectByPageDetailAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCachePregnant();

    //儿童档案非重重病随访
    @GET("visitChild/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheChild();

    //儿童用药随访
    @GET("visitChildMedicine/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheMC();

    // 体重随访
    @GET("tzData/selectByPageAll")
    TxCall<MyHttpResult<List<VillagerFollowupBean>>> getCacheMTZ();

    /**
     * Takes no arguments, so this request URL never changes.
     */
    @GET("residentInformation/selectBySearchAndCodeAll")
    TxCall<MyHttpResult<List<ResidentBean>>> getCacheResidentList();

    /**
     * Takes the same uid and teamId and returns the same type as getFollowUpCache, so the two
     * differ only in the server path they call.
     */
    @GET("area/selectByTeamIdAndArea")
    TxCall<MyHttpResult<List<TownBean>>> getAreaCache(@Query("uid") Integer uid, @Query("teamId") String teamId);

    /**
     * Retrofit leaves a null code out of the URL instead of sending an empty value.
     */
    @GET("area/select")
    TxCall<MyHttpResult<List<SearchBean>>> getAllArea(@Query("code") String code);

}
