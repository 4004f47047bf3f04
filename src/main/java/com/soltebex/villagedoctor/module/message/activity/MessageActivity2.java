/*
 * Shows the user's message notifications in a pull-to-refresh list, fetched page by page from
 * MessageServiceManager. A refresh resets pageNum to 1 and replaces mList, and a load-more appends
 * the next page to mList. Either one advances pageNum only when at least 10 rows arrive; a shorter
 * non-empty page turns load-more off until the next pull-to-refresh turns it back on. The running
 * instance registers itself in two static fields so other components can trigger a refresh through
 * startRefresh or mark a row read through startHasRead. onDestroy clears those fields and cancels
 * the network calls recorded by addTxCall.
 */
package com.soltebex.villagedoctor.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ActivityUtils;
import com.soltebex.villagedoctor.CusApplication;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.MessageServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.message.adapter.MessageAdapter;
import com.soltebex.villagedoctor.module.message.model.MessageBean;
import com.soltebex.villagedoctor.module.message.mvp.MessageContract;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 消息通知
 */
public class MessageActivity2 extends UmengNotifyClickActivity implements MessageContract.MessageView,
        CusApplication.refreshInterface, MessageDetailActivity.ReadInterface {
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static String TAG = MessageActivity2.class.getName();

    /**
     * Each request started here is kept so onDestroy can cancel those still running; entries are
     * never removed.
     */
    private List<TxCall> txCallList = new ArrayList<>();
    /**
     * mList backs the position lookup in startDetailActivity. A refresh replaces it with the
     * returned list, and load-more appends to it.
     */
    private List<MessageBean> mList = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * Next page to request; starts at 1 and moves forward only after a page of 10 or more rows.
     */
    private int pageNum = 1;
    /**
     * Static hooks to the live instance, set in initView. onDestroy clears them only if they still
     * point to this instance, so a newer instance's registration survives an older instance being
     * destroyed.
     */
    public static CusApplication.refreshInterface sRefreshInterface;
    public static MessageDetailActivity.ReadInterface sReadInterface;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, MessageActivity2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().addActivity(this);
        setContentView(R.layout.activity_message2);
        ButterKnife.bind(this);
        tvTitle.setText("消息通知");
        initView();
    }

    private void initView() {
        //读取消息后设置消息条数为0
        CusApplication.setMessageNum(0);
        sRefreshInterface = this;
        sReadInterface = this;
        //进行刷新
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; the autoRefresh call below fires the refresh listener, which
        // loads page 1.
        mAdapter = new MessageAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> startDetailActivity(position));
        rv.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Load-more is turned back on here because an earlier short page may have turned it
            // off through onLoadFinish.
            refreshLayout.setEnableLoadMore(true);
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> onLoadMoreData());
        refreshLayout.autoRefresh();
        loadingLayout.setBindView(rv);
        loadingLayout.setOnRetryClickListener(view -> onRefreshData());
    }

    //刷新，由静态方法调出
    public static void startRefresh(boolean isSocket) {
        // Does nothing when no list screen is registered, so a refresh requested while it is
        // closed is dropped.
        if (sRefreshInterface != null) {
            sRefreshInterface.onRefresh(isSocket);
        }
    }

    //设置已读，由静态方法调出
    public static void startHasRead(int position) {
        // position is a row index in the adapter data; the call is dropped when no list screen is
        // registered.
        if (sReadInterface != null) {
            sReadInterface.hasRead(position);
        }
    }

    @OnClick(R.id.btn_back)
    public void OnClick(View view) {
        finish();
    }

    public void startDetailActivity(int position) {
        // Passes the row's position along so the detail screen can report it back through
        // startHasRead once the detail has loaded.
        MessageDetailActivity.newInstance(this, mList.get(position), position);
    }

    public void onLoadMoreData() {
        // Requests pageNum, which the last refresh or load-more has already moved past the last
        // full page. Example: a refresh got 10 rows, so pageNum is 2; this call fetches page 2,
        // and if 4 rows come back, mList grows to 14, load-more is turned off and pageNum stays 2.
        addTxCall(MessageServiceManager.getMessageList(pageNum, new
                MyResponseCallback<MyHttpResult<PageBean<MessageBean>>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<PageBean<MessageBean>> result) {
                        List<MessageBean> list = result.getData().getList();
                        mList.addAll(list);
                        // A page of fewer than 10 rows, including an empty one, is treated as the
                        // last page.
                        if (list.size() < 10) {
                            onLoadFinish();
                        } else
                            pageNum++;
                        // The whole accumulated mList goes to the adapter and replaces its data,
                        // rather than only the new rows being appended.
                        onLoadMoreSuccess(mList);
                    }

                    @Override
                    public void onError(TxException e) {
                        onLoadMoreError();
                    }
                }));

    }

    @Override
    public void onLoadMoreSuccess(List<MessageBean> list) {
        refreshLayout.finishLoadMore();
        mAdapter.setNewData(list);
    }

    @Override
    public void onLoadMoreError() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadFinish() {
        refreshLayout.setEnableLoadMore(false);
    }

    public void onRefreshData() {
        // Reset before the request so that a refresh always starts again from the first page.
        pageNum = 1;
        addTxCall(MessageServiceManager.getMessageList(pageNum, new MyResponseCallback<MyHttpResult<PageBean<MessageBean>>>() {
            @Override
            public void onSuccessResult(MyHttpResult<PageBean<MessageBean>> result) {
                mList = result.getData().getList();
                loadingLayout.showContent();
                // An empty result shows the empty state and leaves load-more on and pageNum at 1.
                // One to 9 rows end paging, and 10 or more advance pageNum.
                if (mList.size() == 0) {
                    onLoadEmpty();
                } else if (mList.size() < 10) {
                    onLoadFinish();
                } else pageNum++;
                onRefreshSuccess(mList);
            }

            @Override
            public void onError(TxException e) {
                onRefreshError();
            }
        }));
    }

    @Override
    public void onRefreshSuccess(List<MessageBean> list) {
        refreshLayout.finishRefresh();
        mAdapter.setNewData(list);
    }

    @Override
    public void onRefreshError() {
        refreshLayout.finishRefresh();
        loadingLayout.showError();
    }

    @Override
    public void onLoadEmpty() {
        loadingLayout.showEmpty();
        loadingLayout.showEmpty();
    }

    @Override
    protected void onDestroy() {
        cancelAllCalls();
        if (sRefreshInterface == this) {
            sRefreshInterface = null;
        }
        if (sReadInterface == this) {
            sReadInterface = null;
        }
        super.onDestroy();
    }

    public void addTxCall(TxCall txCall) {
        txCallList.add(txCall);
    }

    public void cancelAllCalls() {
        // Null calls and calls already cancelled are skipped, and the list is not cleared
        // afterwards.
        if (txCallList == null || txCallList.size() == 0) {
            return;
        }
        for (int i = 0; i < txCallList.size(); i++) {
            TxCall txCall = txCallList.get(i);
            if (txCall != null) {
                if (txCall.isCanceled()) {
                    continue;
                }
                txCall.cancel();
            }
        }

    }

    @Override
    public void onMessage(final Intent intent) {
        // Logs the body extra of the intent that the Umeng base class delivers for a notification
        // click.
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        Log.i(TAG, body);
    }

    @Override
    public void onRefresh(boolean isSocket) {
        // The socket path goes through runOnUiThread, so it can be called from a background
        // thread; it scrolls to the top and starts a visible auto-refresh. The other path fetches
        // directly, without the refresh animation.
        if (isSocket) {
            runOnUiThread(() -> {
                rv.scrollToPosition(0);
                refreshLayout.autoRefresh();
            });
        } else {
            onRefreshData();
        }
    }

    @Override
    public void hasRead(int position) {
        // The row is looked up in the adapter's current data and redrawn only if it was unread, so
        // repeated calls for the same row change nothing.
        MessageBean messageBean = mAdapter.getData().get(position);
        if (!messageBean.getIsRead()) {
            messageBean.setIsRead(true);
            mAdapter.notifyItemChanged(position);
        }
    }
}
