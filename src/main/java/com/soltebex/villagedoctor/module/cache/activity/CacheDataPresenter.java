/*
 * Deletes the locally cached data behind one cache row. It cancels any running download for that
 * row, then removes the stored data chosen by the row's type, while the view resets and saves the
 * row itself afterwards. Nothing is set up on attach.
 */
package com.soltebex.villagedoctor.module.cache.activity;

import android.app.Activity;

import com.soltebex.villagedoctor.common.db.CacheDB;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.cache.manager.CacheDownloadManager;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;

/**
 * 描述：缓存数据的清除
 */
public class CacheDataPresenter extends BasePresenter<CacheDataContract.View> implements CacheDataContract.Presenter {

    public CacheDataPresenter(Activity context) {
        super(context);
    }

    @Override
    protected void onAttached() {

    }

    @Override
    public void deleteCache(CacheModel model) {
        // Cancelling comes before the deletes, so a download in progress for this row is stopped
        // before its data is removed.
        CacheDownloadManager.getInstance().cancel(model);

        switch (model.getType()) {
            case CacheDataActivity.TYPE_CACHE1:
                // Type 1 clears the contract tables and also the saved device types and bound
                // devices, by saving null for each.
                CacheDB.deleteCacheContractAll();
                //清除附属的Preference
                UserSpUtils.getInstance().saveDeviceTypes(null);
                UserSpUtils.getInstance().saveBindDevices(null);
                break;
            case CacheDataActivity.TYPE_CACHE2:
                // Type 2 clears residents together with their label and SP tables.
                CacheDB.deleteCacheResidentAll();
                CacheDB.deleteCacheLabel();
                CacheDB.deleteCacheSP();
                break;
            //在CacheDataActivity中的缓存界面并非全部放入数据库，因此以网址作为缓存的唯一标记
            case CacheDataActivity.TYPE_CACHE3:
                // The families go into their own table; types 4 to 10 delete by URL mark, so each
                // mark must match the URL its download used. Types not listed here delete nothing.
                CacheDB.deleteCacheFamilyAll();
                break;
            case CacheDataActivity.TYPE_CACHE4:
                // Each mark is the URL path the cached page was stored under; a mismatch would
                // leave that data behind.
                CacheDB.deleteCacheMark("visitChild/selectByPage");
                break;
            case CacheDataActivity.TYPE_CACHE5:
                CacheDB.deleteCacheMark("perinatalConstruction/selectByPageDetail");
                break;
            case CacheDataActivity.TYPE_CACHE6:
                CacheDB.deleteCacheMark("tzData/selectByPage");
                break;
            case CacheDataActivity.TYPE_CACHE7:
                CacheDB.deleteCacheMark("visitDiabetes/selectByPage");
                break;
            case CacheDataActivity.TYPE_CACHE8:
                CacheDB.deleteCacheMark("visitHypertension/selectByPage");
                break;
            case CacheDataActivity.TYPE_CACHE9:
                CacheDB.deleteCacheMark("visitMental/selectByPage");
                break;
            case CacheDataActivity.TYPE_CACHE10:
                CacheDB.deleteCacheMark("visitTuberculosis/selectByPage");
                break;
        }
    }

}
