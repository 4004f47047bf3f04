/*
 * Pairs the personal screen's view and presenter interfaces: the presenter loads offline data, and
 * the view receives that data's size as text and updates its offline-mode state.
 */
package com.soltebex.villagedoctor.module.personal.activity;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

public class PersonalContract {
    public interface View extends IView {
        void setOffLineDataSize(String dataSize);
        void setOffLineModeState();
    }

    public interface Presenter extends IPresenter<View> {
        void getOfflineData();
    }
}
