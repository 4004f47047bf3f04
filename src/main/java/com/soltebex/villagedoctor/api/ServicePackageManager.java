/*
 * Requests service-package data: the top-level package list, one package's detail, the app package
 * list and a package's second-level entries. Each method builds a call on one shared
 * ServicePackageService, enqueues the caller's callback and returns that call. The declared return
 * type is a raw TxCall, so callers who keep the returned call lose its result type.
 */
package com.soltebex.villagedoctor.api;

import com.soltebex.txutils.TxServiceManager;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.service.ServicePackageService;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.team.model.ServicePackageDetail;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;

import java.util.List;

public class ServicePackageManager {


    /**
     * Built once at class load and reused by all four methods.
     */
    private static ServicePackageService service = TxServiceManager.createService(ServicePackageService.class);
    /**
     * 说明：获取服务包一级列表
     */
    public static TxCall getServicePackage(MyResponseCallback<MyHttpResult<List<ServicePack>>> callback) {
        TxCall<MyHttpResult<List<ServicePack>>> txCall = service.getServicePackage();
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 说明：获取详情
     */
    public static TxCall getServicePackageInfo(Integer id,MyResponseCallback<MyHttpResult<ServicePackageDetail>> callback) {
        TxCall<MyHttpResult<ServicePackageDetail>> txCall = service.getServicePackageInfo(id);
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 说明：获取套餐列表
     */
    public static TxCall getServicePackageApp(MyResponseCallback<MyHttpResult<List<TeamPackageBean>>> callback) {
        TxCall<MyHttpResult<List<TeamPackageBean>>> txCall = service.getServicePackageApp();
        txCall.enqueue(callback);
        return txCall;
    }

    /**
     * 说明：获取套餐二级详情
     */
    public static TxCall getServicePackageAppDetail(String pack_id,MyResponseCallback<MyHttpResult<List<TeamPackageBean>>> callback) {
        // pack_id is a String here, while getServicePackageInfo takes an Integer id. The result
        // has the same list type as getServicePackageApp.
        TxCall<MyHttpResult<List<TeamPackageBean>>> txCall = service.getServicePackageAppDetail(pack_id);
        txCall.enqueue(callback);
        return txCall;
    }

}
