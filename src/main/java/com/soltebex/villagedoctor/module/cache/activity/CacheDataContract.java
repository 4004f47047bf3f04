/*
 * Pairs the cache screen's view, which shows the tip dialog and syncs the offline switch, with a
 * presenter that deletes one row's cached data.
 */
package com.soltebex.villagedoctor.module.cache.activity;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.module.cache.model.CacheModel;

/**
 * 描述：缓存功能的契约接口
 */
public class CacheDataContract {

    public interface Presenter extends IPresenter<View> {
        void deleteCache(CacheModel model);
    }

    public interface View extends IView {
        void showTipDialog();
        void setSwitchModeState();
    }

}
