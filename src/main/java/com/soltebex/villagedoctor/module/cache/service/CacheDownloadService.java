/*
 * Runs cache downloads in a background service. Each start command carries a CacheModel under
 * EXTRA_MODEL. downloadCache cancels any running download for that model, marks it as downloading,
 * saves it to CacheDB and posts a CacheDownloadEvent, then hands it to the CacheDownloadManager
 * method chosen by its type. The service registers on the default EventBus in onCreate and
 * unregisters in onDestroy, where it also cancels every manager download; a CacheServiceEvent on
 * that bus stops it.
 */
package com.soltebex.villagedoctor.module.cache.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.module.cache.activity.CacheDataActivity;
import com.soltebex.villagedoctor.module.cache.event.CacheDownloadEvent;
import com.soltebex.villagedoctor.module.cache.event.CacheServiceEvent;
import com.soltebex.villagedoctor.module.cache.manager.CacheDownloadManager;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CacheDownloadService extends Service {
    /**
     * Intent extra key under which callers put the CacheModel to download; onStartCommand reads it
     * back.
     */
    public static final String EXTRA_MODEL = "model";

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so bind requests get null.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration lets onCacheService receive CacheServiceEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TxLog.e("cache service start command");

        // Because of START_STICKY, the system may restart a killed service with a null intent;
        // there is then no model, so the service just stays alive.
        if (intent == null) {
            return START_STICKY;
        }
        CacheModel model = intent.getParcelableExtra(EXTRA_MODEL);
        downloadCache(model);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        CacheDownloadManager.getInstance().cancelAll();
        EventBus.getDefault().unregister(this);
        TxLog.e("cache service destroy");
        super.onDestroy();
    }

    public void downloadCache(CacheModel model) {
        // Cancelling first means a repeated start for the same model restarts its download instead
        // of running it twice.
        CacheDownloadManager.getInstance().cancel(model);
        model.setState(CacheDownloadManager.STATE_DOWNLOADING);
        // The downloading state is saved and posted before any request starts, so listeners see it
        // at once.
        CacheDB.saveCacheInfo(model);
        EventBus.getDefault().post(new CacheDownloadEvent(model));
        // A type that matches no case starts no request, but the model stays saved as downloading.
        switch (model.getType()) {
            case CacheDataActivity.TYPE_CACHE1:
                CacheDownloadManager.getInstance().getFollowUpCache(model);
                break;
            case CacheDataActivity.TYPE_CACHE2:
                CacheDownloadManager.getInstance().getCacheResidentList(model);
                break;
            case CacheDataActivity.TYPE_CACHE3:
                CacheDownloadManager.getInstance().getCacheFamily(model);
                break;
            case CacheDataActivity.TYPE_CACHE4:
                CacheDownloadManager.getInstance().getCacheChild(model);
                break;
            case CacheDataActivity.TYPE_CACHE5:
                CacheDownloadManager.getInstance().getCachePregnant(model);
                break;
            case CacheDataActivity.TYPE_CACHE6:
                CacheDownloadManager.getInstance().getCacheMTZ(model);
                break;
            case CacheDataActivity.TYPE_CACHE7:
                CacheDownloadManager.getInstance().getCacheBS(model);
                break;
            case CacheDataActivity.TYPE_CACHE8:
                CacheDownloadManager.getInstance().getCacheBP(model);
                break;
            case CacheDataActivity.TYPE_CACHE9:
                CacheDownloadManager.getInstance().getCacheMental(model);
                break;
            case CacheDataActivity.TYPE_CACHE10:
                CacheDownloadManager.getInstance().getCacheTuber(model);
                break;
        }
    }

    /**
     * A CacheServiceEvent posted anywhere on the default bus stops the service, which then runs
     * onDestroy and cancels all downloads.
     */
    @Subscribe
    public void onCacheService(CacheServiceEvent event) {
        stopSelf();
    }
}
