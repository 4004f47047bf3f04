/*
 * Base screen that lists locally cached records of type S, shown as rows of type T, and uploads
 * them from the title bar's right-hand text. initData reads the cache on an IO thread through
 * getOfflineData, keeps the raw list in mOfflineData and fills mData through convertData for the
 * adapter built by getOfflineAdapter. Tapping the title text hands mOfflineData to
 * uploadOfflineDataAll. Subclasses set totalCount, reset curCount and call addCount once per
 * finished request, and these two counters are what block a second upload round. showLoadingDialog
 * and hideLoadingDialog bracket an upload round.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.offline.utils.OfflineUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * describe 缓存数据上传基类
 */
public abstract class BaseOfflineActivity<T, S> extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_offline)
    RecyclerView rvOffline;

    protected BaseQuickAdapter mAdapter;//adapter
    /**
     * The same list instance is handed to the adapter in initView, so later loads clear and refill
     * it in place rather than replacing it.
     */
    protected List<T> mData = new ArrayList<>();//UI数据
    /**
     * Raw cache list from the latest successful load; null until the first load emits, and left
     * unchanged when a load fails.
     */
    protected List<S> mOfflineData;//缓存数据
    protected ProgressDialog mLoadingDialog;
    /**
     * totalCount and curCount both start at 0, so the first tap passes the curCount < totalCount
     * check; a round counts as running while curCount is below totalCount.
     */
    protected int totalCount;//上传总数量
    protected int curCount;//当前count

    @Override
    public int getViewByXml() {
        return R.layout.activity_offline_upload;
    }

    @Override
    public void initView() {
        getTitleRightText().setVisibility(View.VISIBLE);
        getTitleRightText().setText("上传全部");
        // throttleFirst lets one tap through and drops further taps for one second; addDisposable
        // registers the subscription with the activity.
        addDisposable(RxView.clicks(getTitleRightText())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // In offline mode nothing is uploaded and the OfflineUtils dialog is shown
                        // instead.
                        if (UserSpUtils.getInstance().isOfflineMode()) {
                            OfflineUtils.showOfflineModeDialog(BaseOfflineActivity.this);
                            return;
                        }

                        // Example: in a round of 3 records where 2 requests have finished,
                        // curCount 2 < totalCount 3, so the tap only shows a toast.
                        if (curCount < totalCount) {
                            ToastUtils.show("数据正在上传中，请勿重复操作");
                        } else {
                            uploadOfflineDataAll(mOfflineData);
                        }
                    }
                }));

        rvOffline.setLayoutManager(new LinearLayoutManager(this));
        rvOffline.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter wraps mData itself, which is why loads mutate mData and then call
        // notifyDataSetChanged.
        mAdapter = getOfflineAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        rvOffline.setAdapter(mAdapter);
    }


    @Override
    public void initData() {
        // getOfflineData runs on an IO thread and results arrive on the main thread; a null result
        // becomes an error, so the screen shows the empty state.
        Observable.create(new ObservableOnSubscribe<List<S>>() {
            @Override
            public void subscribe(ObservableEmitter<List<S>> e) throws Exception {
                List<S> result = getOfflineData();
                if (result != null) {
                    e.onNext(result);
                    e.onComplete();
                } else {
                    e.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<S>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered so it can be disposed with the activity's
                        // others; the loading view stays until a result or error arrives.
                        addDisposable(d);
                        loadingLayout.showLoading();
                    }

                    @Override
                    public void onNext(List<S> list) {
                        mOfflineData = list;
                        // Only a non-empty list calls onLoadingDataSuccess; an empty list still
                        // replaces mOfflineData and shows the empty view with no rows.
                        if (list.size() > 0) {
                            loadingLayout.showSuccess();
                            mData.clear();
                            mData.addAll(convertData(list));
                            mAdapter.notifyDataSetChanged();
                            onLoadingDataSuccess();
                        } else {
                            loadingLayout.showEmpty();
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingLayout.showEmpty();
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 读取数据成功后回调
     */
    protected void onLoadingDataSuccess() {

    }

    /**
     * 获取adapter
     */
    protected abstract BaseQuickAdapter getOfflineAdapter(List<T> datas);

    /**
     * 获取缓存数据
     */
    protected abstract List<S> getOfflineData();

    /**
     * 数据转换
     */
    protected abstract List<T> convertData(List<S> list);

    /**
     * 缓存数据全部上传
     */
    protected abstract void uploadOfflineDataAll(List<S> code);

    /**
     * 单条缓存数据上传
     */
    protected abstract void uploadOfflineData(S bean);

    /**
     * The dialog is built on the first call with that call's context and reused afterwards. Back
     * can cancel it, but a touch outside cannot. The cancel listener does nothing, so the counters
     * and any running requests are untouched.
     */
    protected void showLoadingDialog(Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setMessage("数据上传中，请稍后...");
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        }
        mLoadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so several completion
     * paths can call it.
     */
    protected void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Called once per finished upload request; synchronized on the activity so that concurrent
     * increments through this method are not lost.
     */
    protected synchronized void addCount() {
        curCount++;
    }
}
