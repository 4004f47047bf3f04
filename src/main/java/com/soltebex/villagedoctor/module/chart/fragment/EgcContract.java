/*
 * Declares the paging contract between EgcDetailFragment and its presenter: the fragment passes an
 * id with setId before calling refreshData or loadMoreData, and the presenter answers through the
 * refresh, load-more, empty and finish callbacks.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.module.chart.model.EgcBean;

import java.util.List;

public class EgcContract {
    public interface EgcPresenter extends IPresenter<EgcView> {
        void setId(String id);

        void refreshData();

        void loadMoreData();

        /**
         * position is the adapter index of the tapped item.
         */
        void downloadImage(int position);
    }

    public interface EgcView extends IView {

        void onLoadEmpty();

        void onRefreshSuccess(List<EgcBean> list);

        void onRefreshError();

        void onLoadMoreSuccess(List<EgcBean> list);

        void onLoadMoreError();

        void onRefreshFinish();

        void onLoadFinish();
    }
}
