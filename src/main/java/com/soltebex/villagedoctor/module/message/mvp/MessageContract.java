/*
 * Pairs the message list screen with its presenter. The presenter handles refresh, paging and
 * opening a message. It reports back through the view's success, error, end-of-data and empty
 * callbacks.
 */
package com.soltebex.villagedoctor.module.message.mvp;

import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;
import com.soltebex.villagedoctor.module.message.model.MessageBean;

import java.util.List;

/**
 * 消息MVP
 */
public interface MessageContract {
    interface MessageView extends IView {
        void onRefreshSuccess(List<MessageBean> data);

        void onRefreshError();

        void onLoadMoreSuccess(List<MessageBean> data);

        void onLoadMoreError();

        /**
         * Called when a page returns fewer than 10 items, meaning there are no further pages to
         * request.
         */
        void onLoadFinish();

        void onLoadEmpty();
    }

    interface MessagePresenter extends IPresenter<MessageView> {
        void onRefreshData();

        void onLoadMoreData();

        /**
         * The index refers to the presenter's accumulated list, which is the same list the view
         * was given.
         */
        void startDetailActivity(int i);
    }
}
