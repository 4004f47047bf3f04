/*
 * Answers OkHttp requests from local storage instead of the network while the app is in offline
 * mode. intercept checks the offline flag on every request. When the flag is set,
 * interceptRequestWhenDebug strips the leading slash from the URL path and matches the result
 * exactly against known endpoints. Read endpoints wrap cached data from CacheDB or UserSpUtils in
 * a MyHttpResult success envelope, write endpoints store the query parameters in OfflineDB, one
 * path returns bundled asset JSON, and every other path gets an offline error envelope. The body
 * string is then wrapped in a built HTTP response, with status 500 when it is empty.
 */
package com.soltebex.villagedoctor.api.intercept;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.soltebex.txutils.TxUtils;
import com.soltebex.txutils.db.util.IOUtil;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Function : 数据模拟拦截器
 */
public class MyMockInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The flag is read again for each request, so switching offline mode takes effect on the
        // next call without rebuilding the client.
        boolean isDebugMode = UserSpUtils.getInstance().isOfflineMode();
        Response response = null;
        if (isDebugMode) {//检测到离线模式，拦截请求
            response = interceptRequestWhenDebug(request);
        }
        // interceptRequestWhenDebug always builds a response, so in offline mode the request never
        // reaches chain.proceed. This null check lets requests through to the network only when
        // the flag is off.
        if(response==null){
            response = chain.proceed(request);
        }

        return response;
    }

    /**
     * 离线模式下，拦截请求
     */
    private Response interceptRequestWhenDebug(Request request) {
        // Stays null when a save fails, and that later turns the reply into a 500.
        String body = null;

        String path = request.url().uri().getPath();
        TxLog.e("intercept: path=" + path);
        // Matching is by exact string. "/visitChild/" becomes "visitChild/" and hits the
        // form-submit case, while "/visitChild/selectByPage" hits the list case; any extra prefix
        // or trailing segment falls to default.
        path = getExactlyPath(path);
        switch (path) {
            // Two paths share one case by falling through. The request itself is passed to CacheDB
            // for the family-list lookup.
            case "familyResident/selectByCodeapp"://家庭档案
            case "familyResident/selectByCode"://家庭档案 tab
                body = getCacheResponse(CacheDB.getCacheFamilyList(request));
                break;
            case "hardware/select"://健康设备品牌
                // Device types and bound devices come from UserSpUtils rather than CacheDB;
                // whatever is returned is wrapped as the envelope's data.
                body = getCacheResponse(UserSpUtils.getInstance().getDeviceTypes());
                break;
            case "hardwareEquipment/selectInfo"://绑定设备
                body = getCacheResponse(UserSpUtils.getInstance().getBindDevices());
                break;
            case "label/selectAllLabel"://所有标签
                body = getCacheResponse(CacheDB.getCacheCacheLabel());
                break;
            case "servicePackage/selectNotByPage"://服务套餐
                body = getCacheResponse(CacheDB.getCacheSP());
                break;
            case "servicePackage/selectExecutableApp"://可执行套餐
                body = getCacheResponse(UserSpUtils.getInstance().getServiceExecutable());
                break;
            case "area/selectByTeamId"://村列表
                body = getCacheResponse(CacheDB.getTown());
                break;
            case "contract/selectContractByPage"://签约列表
                body = getCacheResponse(CacheDB.getCacheContractVillager(request));
                break;
            case "residentInformation/selectBySearchAndCode"://居民列表
                body = getCacheResponse(CacheDB.getCacheResidentList(request));
                break;

            //标签查询接口
            case "visitNewborn/selectByPage"://新生儿
                // Each marked-list case passes its own path string as the first argument, so the
                // cache lookup is keyed by endpoint. A new list endpoint needs both a case and the
                // same key string.
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitNewborn/selectByPage",request));
                break;
            case "visitChild/selectByPage"://儿童
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitChild/selectByPage",request));
                break;
            case "perinatalConstruction/selectByPageDetail"://孕产妇
                body = getCacheResponse(CacheDB.getCacheMarkVillager("perinatalConstruction/selectByPageDetail",request));
                break;
            case "visitChildMedicine/selectByPage"://儿童中药调养
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitChildMedicine/selectByPage",request));
                break;
            case "tzData/selectByPage":
                body = getCacheResponse(CacheDB.getCacheMarkVillager("tzData/selectByPage",request));
                break;
            case "visitDiabetes/selectByPage"://糖尿病列表
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitDiabetes/selectByPage",request));
                break;
            case "visitHypertension/selectByPage"://高血压
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitHypertension/selectByPage",request));
                break;
            case "visitMental/selectByPage"://精神分裂症
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitMental/selectByPage",request));
                break;
            case "visitTuberculosis/selectByPage"://肺结核
                body = getCacheResponse(CacheDB.getCacheMarkVillager("visitTuberculosis/selectByPage",request));
                break;

            case "contract/insertContract"://签约
                // Write cases save only the query parameters. A success envelope with null data is
                // returned when the save reports true; otherwise body stays null.
                boolean insert = OfflineDB.saveContractData(getParameterMap(request));
                if (insert) {
                    body = getCacheResponse(null);
                }
                break;

            case "residentInformation/"://居民档案-添加
                boolean insert2 = OfflineDB.saveResidentData(getParameterMap(request));
                if (insert2) {
                    body = getCacheResponse(null);
                }
                break;

            case "residentInformation/modify/id"://居民档案-修改
                boolean modify = OfflineDB.saveResidentModifyData(getParameterMap(request));
                if (modify) {
                    body = getCacheResponse(null);
                }
                break;

            case "signIn/"://签到
                boolean sign = OfflineDB.saveSignInData(getParameterMap(request));
                if (sign) {
                    body = getCacheResponse(null);
                }
                break;

            case "followUpVisit/insert"://随访表
                boolean follow = OfflineDB.saveFollowUpData(getParameterMap(request));
                if (follow) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitNewborn/"://新生儿访视表填报
                // Many form endpoints share saveFollowupData and pass it only the parameter map.
                // The path is not passed along, so which form was submitted has to be carried in
                // the parameters.
                boolean visitNewborn = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitNewborn) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitChild/"://"儿童 0 - 6岁儿童体格检查表填报"
                boolean visitChild = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitChild) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitGravidaFirst/"://"首次产检表"
                boolean visitGravidaFirst = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitGravidaFirst) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitGravida/"://"孕期保健表填报"
                boolean visitGravida = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitGravida) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitPostpartum/"://"产后42天内产妇访视表"
                boolean visitPostpartum = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitPostpartum) {
                    body = getCacheResponse(null);
                }
                break;
            case "visitChildMedicine/"://儿童中药调养提交
                boolean visitChildMedicine = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitChildMedicine) {
                    body = getCacheResponse(null);
                }
                break;
            case "visitDiabetes/"://糖尿病随访表
                boolean visitDiabetes = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitDiabetes) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitHypertension/"://高血压随访表
                boolean visitHypertension = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitHypertension) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitMental2/"://精神分裂症随访服药
                boolean visitMental2 = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitMental2) {
                    body = getCacheResponse(null);
                }
                break;

            case "supplyMental/"://添加精神分裂症供药信息
                boolean supplyMental = OfflineDB.saveFollowupData(getParameterMap(request));
                if (supplyMental) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitFirstTuberculosis/"://访视肺结核初次
                boolean visitFirstTuberculosis = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitFirstTuberculosis) {
                    body = getCacheResponse(null);
                }
                break;

            case "visitTuberculosis/"://访视肺结核
                boolean visitTuberculosis = OfflineDB.saveFollowupData(getParameterMap(request));
                if (visitTuberculosis) {
                    body = getCacheResponse(null);
                }
                break;

            case "api/likeThis":
                // Reads a bundled asset. If it can't be read, getMockResponse returns an empty
                // string and the reply becomes a 500.
                body = getMockResponse("mock/getContactList.json");
                break;

            default:
                // Unmatched paths still get a body, the offline error envelope. They therefore
                // come back with HTTP 200, and the error is visible only through the envelope's
                // status 40000.
                body = getDefaultResponse();
                break;
        }


        // An empty or null body means a save or an asset read failed; the reply carries status 500
        // and an empty JSON body.
        if (TextUtils.isEmpty(body)) {
            // OkHttp's Response.Builder requires request, protocol, code and a non-null message
            // before build, which is why message is set to an empty string here and below.
            return new Response.Builder()
                    .code(500)
                    .protocol(Protocol.HTTP_1_0)
                    .request(request)
                    .addHeader("Content-Type", "application/json")
                    .message("")
                    .body(ResponseBody.create(MediaType.parse("application/json"), ""))
                    .build();
        }

        // Success replies carry the envelope JSON. Callers can tell a success from the offline
        // error only by the envelope's status field.
        return new Response.Builder()
                .code(200)
                .protocol(Protocol.HTTP_1_0)
                .request(request)
                .addHeader("Content-Type", "application/json")
                .message("")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    private String getDefaultResponse() {
        // Status 40000 with the message that offline mode cannot reach the network. It has the
        // same MyHttpResult shape as a normal reply, so callbacks parse it without a special case.
        MyHttpResult result = new MyHttpResult();
        result.setMsg("离线模式，无法访问网络");
        result.setStatus(40000);
        return GsonUtils.toJson(result);
    }

    /**
     * 通过path，加载本地模拟数据
     */
    private String getMockResponse(String jsonPath) {
        try {
            Context context = TxUtils.getInstance().getContext();
            // Opens the asset with buffered access; a missing file throws IOException, which is
            // caught below.
            InputStream inputStream = context.getAssets().open(jsonPath, AssetManager.ACCESS_BUFFER);
            String mockJson = IOUtil.readStr(inputStream);
            return mockJson;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; the empty string makes the caller answer with a 500.
        return "";
    }

    /**
     * 返回假数据
     */
    private <T> String getCacheResponse(T object) {
        MyHttpResult<T> result = new MyHttpResult<>();
        // Status 0 and msg "success" make the envelope look like a normal server success. The
        // object may be null, as the write cases pass it, and then data is null.
        result.setStatus(0);
        result.setMsg("success");
        result.setData(object);
        return GsonUtils.toJson(result);
    }

    /**
     * 获取参数map
     */
    private Map<String, String> getParameterMap(Request request) {
        HttpUrl httpUrl = request.url();
        // Only query parameters are collected, so values sent in a request body never reach
        // OfflineDB.
        Map<String, String> map = new HashMap<>(16);
        Set<String> paramNames = httpUrl.queryParameterNames();
        if (paramNames.size() > 0) {
            for (String name : paramNames) {
                // OkHttp's queryParameter returns the first value for a name. For ?a=1&a=2 the map
                // holds a=1, and the second value is dropped.
                String value = httpUrl.queryParameter(name);
                map.put(name, value);
            }
        }

        return map;
    }

    /**
     * 获取正确的path
     * @param path
     * @return
     */
    private String getExactlyPath(String path){
        // Removes exactly one leading slash: "/signIn/" becomes "signIn/", while "//signIn/" would
        // become "/signIn/" and miss its case. An empty path is returned unchanged.
        if(!TextUtils.isEmpty(path)&&path.startsWith("/")){
            path=path.substring(1,path.length());
        }
        return path;
    }
}
