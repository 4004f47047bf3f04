/*
 * Pages through the message list from MessageServiceManager and hands the accumulated list to the
 * view. onRefreshData restarts at page one and replaces the list, while onLoadMoreData appends the
 * next page to it. Both advance pageNum only after a full page of 10, so a shorter page ends
 * paging. startDetailActivity opens a message by its index in that same list, so the index must
 * match the order the view shows.
 */
package com.soltebex.villagedoctor.module.message.mvp;

import android.app.Activity;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.api.MessageServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.module.message.activity.MessageDetailActivity;
import com.soltebex.villagedoctor.module.message.model.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表界面Presenter
 */
public class MessagePresenter extends BasePresenter<MessageContract.MessageView> implements MessageContract.MessagePresenter {
    /**
     * Holds every message loaded since the last refresh: it is replaced on refresh and appended to
     * on load more.
     */
    private List<MessageBean> mList = new ArrayList<>();
    /**
     * Page number to request next, starting at 1.
     */
    private int pageNum = 1;

    public MessagePresenter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected void onAttached() {

    }

    @Override
    public void onRefreshData() {
        // Reset before the request so a refresh always fetches the first page.
        this.pageNum = 1;
        addTxCall(MessageServiceManager.getMessageList(pageNum, new MyResponseCallback<MyHttpResult<PageBean<MessageBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<MessageBean>> response) {
                mList = response.getData().getList();

                // Worked cases: 0 items calls onLoadEmpty, 7 items calls onLoadFinish and leaves
                // pageNum at 1, and 10 items moves pageNum to 2 for the next load more.
                if (mList.size() == 0) {
                    mView.onLoadEmpty();
                } else if (mList.size() < 10) {
                    mView.onLoadFinish();
                } else {
                    pageNum++;
                }
                // Reached in every success case, including the empty one, and always with the full
                // list.
                mView.onRefreshSuccess(mList);
            }

            @Override
            public void onError(TxException e) {
                mView.onRefreshError();
            }
        }));


    }

    @Override
    public void onLoadMoreData() {
        // Uses the current pageNum. A failed load leaves it unchanged, so a retry asks for the
        // same page.
        addTxCall(MessageServiceManager.getMessageList(pageNum, new MyResponseCallback<MyHttpResult<PageBean<MessageBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<MessageBean>> response) {
                List<MessageBean> newList = response.getData().getList();
                // Example: with 10 already loaded, a page of 4 makes the list 14, fires
                // onLoadFinish and leaves pageNum at 2.
                mList.addAll(newList);

                if (newList.size() < 10) {
                    mView.onLoadFinish();
                } else {
                    pageNum++;
                }
                // The whole accumulated list is passed, not only the new page.
                mView.onLoadMoreSuccess(mList);
            }

            @Override
            public void onError(TxException e) {
                mView.onLoadMoreError();
            }
        }));
    }

    @Override
    public void startDetailActivity(int position) {
        MessageDetailActivity.newInstance(mActivity, mList.get(position), position);
    }
}
