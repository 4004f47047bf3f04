/*
 * Runs cache downloads as chains of network requests and tracks each CacheModel's in-flight
 * request in callMaps so it can be canceled. download hands the model to CacheDownloadService.
 * Each get* method issues one request, registers its call under the model, and stores the result
 * in CacheDB or UserSpUtils; it then either calls the next step or finishes. Outcomes are reported
 * through onDownloadSuccess or onDownloadError. These set the model's state, persist it with
 * CacheDB.saveCacheInfo and post a CacheDownloadEvent on the default EventBus. Canceling resets
 * the state to STATE_DEFAULT, and the DB-save callbacks and onDownloadSuccess check isCallCanceled
 * so that a canceled chain stops.
 */
package com.soltebex.villagedoctor.module.cache.manager;

import android.content.Context;
import android.content.Intent;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.TxUtils;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.api.AppServiceManager;
import com.soltebex.villagedoctor.api.BloodServiceManager;
import com.soltebex.villagedoctor.api.ServicePackageManager;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.cache.event.CacheDownloadEvent;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;
import com.soltebex.villagedoctor.module.cache.service.CacheDownloadService;
import com.soltebex.villagedoctor.module.chart.model.DeviceType;
import com.soltebex.villagedoctor.module.device.model.DeviceBean;
import com.soltebex.villagedoctor.module.followup.model.FamilyBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;
import com.soltebex.villagedoctor.module.label.model.LabelBean;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.TownBean;
import com.soltebex.villagedoctor.module.team.model.ServicePack;
import com.soltebex.villagedoctor.module.team.model.TeamPackageBean;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CacheDownloadManager {
    /**
     * Download states are stored on CacheModel and saved with it. CacheDataAdapter gives
     * DOWNLOADING, PAUSE, COMPLETE and ERROR their own icon, while DEFAULT and CANCEL both show
     * the download icon.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOAD_PAUSE = 2;
    /**
     * This class never assigns STATE_DOWNLOAD_CANCEL; cancelCall resets the model to STATE_DEFAULT
     * instead, and download has no case for it, so a model in this state is ignored there.
     */
    public static final int STATE_DOWNLOAD_CANCEL = 3;
    public static final int STATE_DOWNLOAD_COMPLETE = 4;
    public static final int STATE_DOWNLOAD_ERROR = 5;

    private static CacheDownloadManager instance;

    private CacheDownloadManager() {
    }

    /**
     * Lazily creates the single instance with double-checked locking on the class; the inner null
     * check stops two threads that both saw null from each creating an instance.
     */
    public static CacheDownloadManager getInstance() {
        if (instance == null) {
            synchronized (CacheDownloadManager.class) {
                if (instance == null) {
                    instance = new CacheDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the service for DEFAULT (first download), COMPLETE (refresh) and ERROR (retry).
     * DOWNLOADING and PAUSE are left alone, so no second chain starts for a model already marked
     * as running. CANCEL and any unknown value match no case and do nothing, and a null model is
     * ignored.
     */
    public void download(CacheModel model) {
        if (model == null) {
            return;
        }
        switch (model.getState()) {
            case CacheDownloadManager.STATE_DEFAULT:
                startDownloadService(model);
                break;
            case CacheDownloadManager.STATE_DOWNLOADING:
                //不处理
                break;
            case CacheDownloadManager.STATE_DOWNLOAD_PAUSE:
                //不处理
                break;
            case CacheDownloadManager.STATE_DOWNLOAD_COMPLETE:
                startDownloadService(model);
                break;
            case CacheDownloadManager.STATE_DOWNLOAD_ERROR:
                startDownloadService(model);
                break;
        }
    }

    /**
     * Cancels the model's registered request if there is one; cancelCall decides what can be
     * canceled.
     */
    public void cancel(CacheModel model) {
        cancelCall(model);
    }

    /**
     * Cancels every tracked model in turn. cancelCall only reads callMaps, so iterating the live
     * key set while it runs does not change the map.
     */
    public void cancelAll() {
        if (callMaps.isEmpty()) {
            return;
        }
        Set<CacheModel> keys = callMaps.keySet();
        for (CacheModel key : keys) {
            cancelCall(key);
        }
    }

    /**
     * Uses the application context from TxUtils, so it needs no Activity. Passing the model with
     * putExtra requires CacheModel to be Serializable or Parcelable.
     */
    private void startDownloadService(CacheModel model) {
        Context context = TxUtils.getInstance().getContext();
        Intent intent = new Intent(context, CacheDownloadService.class);
        intent.putExtra("model", model);
        context.startService(intent);
    }

    /**
     * Returns early if the current call was canceled, so a canceled chain never reaches
     * STATE_DOWNLOAD_COMPLETE. Storing null for the model marks it as having no pending request,
     * so a later cancel does nothing and isCallCanceled returns false.
     */
    private void onDownloadSuccess(CacheModel model) {
        if (isCallCanceled(model)) {
            return;
        }
        addCall(model, null);
        model.setState(STATE_DOWNLOAD_COMPLETE);
        // This timestamp is what CacheDataAdapter formats and shows as the update time; it stays 0
        // until the first success.
        model.setLastUpdateDate(System.currentTimeMillis());
        CacheDB.saveCacheInfo(model);
        EventBus.getDefault().post(new CacheDownloadEvent(model));

        ToastUtils.show("缓存更新成功");
    }

    /**
     * No cancellation check is made here: any request error clears the tracked call, records
     * STATE_DOWNLOAD_ERROR and notifies subscribers, which lets download retry the model later.
     */
    private void onDownloadError(CacheModel model) {
        addCall(model, null);
        model.setState(STATE_DOWNLOAD_ERROR);
        CacheDB.saveCacheInfo(model);
        EventBus.getDefault().post(new CacheDownloadEvent(model));
    }

    /**
     * Maps each model to its in-flight request, and a null value means no request is pending.
     * Lookups use CacheModel's equals and hashCode, so a model passed to cancel must match the key
     * its chain registered under.
     */
    private Map<CacheModel, TxCall> callMaps = new HashMap<>();

    /**
     * Every chain step overwrites the entry, so the map holds only the latest request of a chain,
     * and that is the request cancel reaches.
     */
    private void addCall(CacheModel cacheModel, TxCall call) {
        callMaps.put(cacheModel, call);
    }

    /**
     * Does nothing when the model has no entry, a null entry (a finished chain) or a call that is
     * already canceled. Otherwise it cancels the request, resets the model to STATE_DEFAULT and
     * persists it. The entry keeps the canceled call, which is what isCallCanceled later detects.
     */
    private void cancelCall(CacheModel cacheModel) {
        if (callMaps.isEmpty()) {
            return;
        }
        TxCall call = callMaps.get(cacheModel);
        if (call == null || call.isCanceled()) {
            return;
        }
        call.cancel();
        cacheModel.setState(STATE_DEFAULT);
        CacheDB.saveCacheInfo(cacheModel);
    }

    /**
     * True only for a registered call that has been canceled; an absent or null entry counts as
     * not canceled.
     */
    private boolean isCallCanceled(CacheModel cacheModel) {
        TxCall call = callMaps.get(cacheModel);
        return call != null && call.isCanceled();
    }

    //获取我的村民缓存
    public void getFollowUpCache(final CacheModel model) {
        // Requires a logged-in user; the user id and the team id string read from preferences are
        // sent with the request.
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        int userId = user.getId();
        String teamIdString = UserSpUtils.getInstance().getTeamIdString();
        // First step of the follow-up chain, which runs: follow-up cache, then device types, then
        // bound devices, then executable service packages, then success.
        addCall(model, AppServiceManager.getFollowUpCache(userId, teamIdString, new MyResponseCallback<MyHttpResult<List<TownBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<TownBean>> response) {
                List<TownBean> data = response.getData();
                // A failed save does not stop the chain, because both DB callbacks go on to the
                // next step. Each first checks isCallCanceled, so a cancel that arrives during the
                // save ends the chain there.
                CacheDB.saveCacheContract(data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        if (isCallCanceled(model)) {
                            return;
                        }
                        getDeviceType(model);
                    }

                    @Override
                    public void onError() {
                        if (isCallCanceled(model)) {
                            return;
                        }
                        getDeviceType(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    //设备类型
    public void getDeviceType(final CacheModel model) {
        // Device types are stored in preferences rather than CacheDB, and the chain then moves on
        // to getAllDevices.
        addCall(model, BloodServiceManager.getDeviceTypeList(new MyResponseCallback<MyHttpResult<List<DeviceType>>>() {

            @Override
            public void onSuccessResult(MyHttpResult<List<DeviceType>> response) {
                List<DeviceType> data = response.getData();
                UserSpUtils.getInstance().saveDeviceTypes(data);
                getAllDevices(model);
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    //所有设备
    public void getAllDevices(final CacheModel model) {
        // The bound device list also goes to preferences before the final step.
        addCall(model, BloodServiceManager.getBindDeviceList(new MyResponseCallback<MyHttpResult<List<DeviceBean>>>() {

            @Override
            public void onSuccessResult(MyHttpResult<List<DeviceBean>> response) {
                List<DeviceBean> data = response.getData();
                UserSpUtils.getInstance().saveBindDevices(data);
                getServicePackageAPP(model);
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    //查询网格员执行的服务包
    public void getServicePackageAPP(final CacheModel model) {
        // Final step of the follow-up chain; once the package list is saved, onDownloadSuccess
        // marks the whole download complete.
        addCall(model, ServicePackageManager.getServicePackageApp(new MyResponseCallback<MyHttpResult<List<TeamPackageBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<TeamPackageBean>> response) {
                List<TeamPackageBean> data = response.getData();
                UserSpUtils.getInstance().saveServiceExecutable(data);
                onDownloadSuccess(model);
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    //所有常驻人口
    public void getCacheResidentList(final CacheModel model) {
        // First step of the resident chain, which runs: residents, then service package records,
        // then labels, then success. It follows the same pattern as the follow-up chain, where a
        // failed save still moves on.
        addCall(model, AppServiceManager.getCacheResidentList(new MyResponseCallback<MyHttpResult<List<ResidentBean>>>() {

            @Override
            public void onSuccessResult(MyHttpResult<List<ResidentBean>> response) {
                List<ResidentBean> data = response.getData();
                CacheDB.saveCacheResident(data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        if (isCallCanceled(model)) {
                            return;
                        }
                        getServicePackage(model);
                    }

                    @Override
                    public void onError() {
                        if (isCallCanceled(model)) {
                            return;
                        }
                        getServicePackage(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    //查询当前网格员服务包记录
    public void getServicePackage(final CacheModel model) {
        // The saved package records feed into getLabel on either save outcome, unless the chain
        // was canceled while saving.
        addCall(model, ServicePackageManager.getServicePackage(new MyResponseCallback<MyHttpResult<List<ServicePack>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<ServicePack>> response) {
                List<ServicePack> data = response.getData();
                CacheDB.saveCacheSP(data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        if (isCallCanceled(model)) {
                            return;
                        }
                        getLabel(model);
                    }

                    @Override
                    public void onError() {
                        if (isCallCanceled(model)) {
                            return;
                        }
                        getLabel(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    //查询项目内标签
    public void getLabel(final CacheModel model) {
        // Last step of the resident chain. Both DB callbacks call onDownloadSuccess directly, and
        // that method does the cancel check itself.
        addCall(model, TeamServiceManager.getLabelList(new MyResponseCallback<MyHttpResult<List<LabelBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<LabelBean>> response) {
                List<LabelBean> data = response.getData();
                CacheDB.saveCacheLabel(data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    public void getAreaCache(final CacheModel model) {
        User user = TxUserManager.getInstance().getCurrentUser(User.class);
        int userId = user.getId();
        String teamIdString = UserSpUtils.getInstance().getTeamIdString();
        addCall(model, AppServiceManager.getAreaCache(userId, teamIdString, new MyResponseCallback<MyHttpResult<List<TownBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<TownBean>> response) {
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    /**
     * Single-step download: fetches the family list, saves it to CacheDB and reports success even
     * if the save fails.
     */
    public void getCacheFamily(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheFamily(new MyResponseCallback<MyHttpResult<List<FamilyBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<FamilyBean>> response) {
                List<FamilyBean> data = response.getData();
                CacheDB.saveCacheFamily(data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    /**
     * Each of the single-step methods from here on fetches one follow-up record list and saves it
     * with saveCacheMark under a key string that differs per method. Both save outcomes are
     * reported as success, and a request error is reported through onDownloadError.
     */
    public void getCacheChild(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheChild(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("visitChild/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    /**
     * Same single-step pattern as getCacheChild, with its own saveCacheMark key.
     */
    public void getCachePregnant(final CacheModel model) {
        addCall(model, AppServiceManager.getCachePregnant(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("perinatalConstruction/selectByPageDetail", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    public void getCacheMC(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheMC(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("visitChildMedicine/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    public void getCacheMTZ(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheMTZ(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("tzData/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    /**
     * Same single-step pattern; only the request and the saveCacheMark key differ from the methods
     * around it.
     */
    public void getCacheBS(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheBS(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("visitDiabetes/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    public void getCacheBP(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheBP(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("visitHypertension/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    public void getCacheMental(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheMental(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("visitMental/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }

    /**
     * Last single-step method, built the same way as getCacheChild; it also ends in
     * onDownloadSuccess on either save outcome.
     */
    public void getCacheTuber(final CacheModel model) {
        addCall(model, AppServiceManager.getCacheTuber(new MyResponseCallback<MyHttpResult<List<VillagerFollowupBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<List<VillagerFollowupBean>> response) {
                List<VillagerFollowupBean> data = response.getData();
                CacheDB.saveCacheMark("visitTuberculosis/selectByPage", data, new CacheDB.OnDbSaveDataListener() {
                    @Override
                    public void onSuccess() {
                        onDownloadSuccess(model);
                    }

                    @Override
                    public void onError() {
                        onDownloadSuccess(model);
                    }
                });
            }

            @Override
            public void onError(TxException e) {
                onDownloadError(model);
            }
        }));
    }
}
