/*
 * Defines the view and presenter interfaces for the paged picture list that BCDetailFragment shows
 * and BCPresenter drives.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.module.chart.model.EgcBean;

import java.util.List;

public class BCContract {
    /**
     * The presenter calls these after each page request; onLoadFinish means no further page should
     * be requested.
     */
    public interface IBCView extends IView {
        void onRefreshSuccess(List<EgcBean> egc);
        void onRefreshError();
        void onLoadMoreSuccess(List<EgcBean> egc);
        void onLoadMoreError();

        void onLoadFinish();
        void onLoadEmpty();
        void onRefreshFinish();
    }

    /**
     * setId must come before refreshData or loadMoreData, because both send the id as the
     * request's pid.
     */
    public interface IBCPresenter extends IPresenter<IBCView> {
        void refreshData();
        void loadMoreData();
        void setId(String id);

        void downloadImage(int position);
    }
}
