/*
 * Turns each request into an asynchronous call through one shared AppService proxy. Every method
 * asks the proxy for a TxCall, enqueues it with the caller's callback and returns that same call
 * object. The proxy is built when the class is first loaded, so the first use of any method
 * triggers TxServiceManager.createService. Most methods fetch bulk lists for areas, residents,
 * families and each follow-up record type. One method reads the weather, and one reads all areas
 * for the stored county.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.WeatherResult;
import com.soltebex.villagedoctor.api.service.AppService;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.search.model.SearchBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

public class AppServiceManager {

    private static AppService service = TxServiceManager.createService(AppService.class);

    /**
     * Fixes the second and third service arguments, so callers choose only the location. Its
     * result is a bare WeatherResult, while every other method here wraps its payload in
     * MyHttpResult. Every method returns the raw TxCall type, so callers receive the call without
     * its generic result type.
     */
    public static TxCall getWeather(String location, MyResponseCallback<WeatherResult> responseCallback) {
        TxCall<WeatherResult> call = service.getWeather(location, false, "YOUR_WEATHER_API_KEY");
        // The request is enqueued before the method returns, so it is already under way when the
        // caller gets the call, and its outcome is delivered to the callback.
        call.enqueue(responseCallback);
        return call;
    }

    /**
     * getFollowUpCache and getAreaCache take the same userId and teamId and both yield a list of
     * TownBean. Only the AppService method they call tells them apart.
     */
    public static TxCall getFollowUpCache(int userId, String teamId, MyResponseCallback<MyHttpResult<List<TownBean>>> responseCallback) {
        TxCall<MyHttpResult<List<TownBean>>> call = service.getFollowUpCache(userId, teamId);
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getAreaCache(int userId, String teamId, MyResponseCallback<MyHttpResult<List<TownBean>>> responseCallback) {
        TxCall<MyHttpResult<List<TownBean>>> call = service.getAreaCache(userId, teamId);
        call.enqueue(responseCallback);

        return call;
    }

    /**
     * Takes no filter arguments, so which residents come back is decided by
     * AppService.getCacheResidentList and the server.
     */
    public static TxCall getCacheResidentList(MyResponseCallback<MyHttpResult<List<ResidentBean>>> responseCallback) {
        TxCall<MyHttpResult<List<ResidentBean>>> call = service.getCacheResidentList();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheFamily(MyResponseCallback<MyHttpResult<List<FamilyBean>>> responseCallback) {
        // Passes the fixed arguments 1 and 1 to AppService.getCacheFamily; what they select is
        // defined there.
        TxCall<MyHttpResult<List<FamilyBean>>> call = service.getCacheFamily(1, 1);
        call.enqueue(responseCallback);

        return call;
    }

    /**
     * This and each getCache method after it share one shape: no arguments, a list of
     * VillagerFollowupBean in the result, and a different AppService method per record type.
     */
    public static TxCall getCacheChild(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheChild();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCachePregnant(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCachePregnant();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheMC(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheMC();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheMTZ(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheMTZ();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheBS(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheBS();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheBP(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheBP();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheMental(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheMental();
        call.enqueue(responseCallback);

        return call;
    }

    public static TxCall getCacheTuber(MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>> responseCallback) {
        TxCall<MyHttpResult<List<VillagerFollowupBean>>> call = service.getCacheTuber();
        call.enqueue(responseCallback);

        return call;
    }


    public static TxCall getAllArea(MyResponseCallback<MyHttpResult<List<SearchBean>>> responseCallback) {
        // Reads the county id from the UserSpUtils singleton each time the method runs, so a
        // stored county change applies to the next call without reloading the class.
        TxCall<MyHttpResult<List<SearchBean>>> call = service.getAllArea(UserSpUtils.getInstance().getCountyId());
        call.enqueue(responseCallback);

        return call;
    }

}
