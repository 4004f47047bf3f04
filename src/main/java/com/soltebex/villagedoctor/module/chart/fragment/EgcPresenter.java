/*
 * Loads one patient's Egc records page by page through BloodServiceManager and hands the growing
 * list to the attached view, then downloads and opens a record's picture on request. The id given
 * to setId is sent as "pid", so it must be set before refreshData or loadMoreData. refreshData
 * resets paging and replaces mList, loadMoreData appends to it using the page counter the previous
 * success left, and downloadImage reads mList by position. Downloaded pictures are cached under
 * dir, and onDestroy cancels pending work and deletes that directory.
 */
package com.soltebex.villagedoctor.module.chart.fragment;

import android.app.Activity;

import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.db.util.LogUtil;
import com.soltebex.txutils.network.callback.inter.FileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.MD5EncryptUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.Constant;
import com.soltebex.villagedoctor.api.BloodServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.OpenFiles;
import com.soltebex.villagedoctor.common.utils.ProgressUtils;
import com.soltebex.villagedoctor.module.chart.model.Egc;
import com.soltebex.villagedoctor.module.chart.model.EgcBean;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EgcPresenter extends BasePresenter<EgcContract.EgcView> implements EgcContract.EgcPresenter {

    private String id;
    /**
     * Shared list: replaced by a refresh, appended to by load-more, and indexed by downloadImage;
     * the same reference is passed to the view on each success.
     */
    private List<EgcBean> mList = new ArrayList<>();
    /**
     * One-based number of the page the next request asks for; it only advances after a success
     * that shows more pages remain.
     */
    private int curPag = 1;
    private int pageSize = 10;
    /**
     * Holds only the latest download call, so onDestroy can cancel it; starting another download
     * overwrites the reference.
     */
    private RequestCall requestCall;

    /**
     * Cache folder for downloaded pictures; onDestroy deletes it, so cached files last only as
     * long as this presenter.
     */
    private String dir = TxFileManager.getDownloadPath() + File.separator + "egc";

    public EgcPresenter(Activity activity) {
        super(activity);
    }


    @Override
    protected void onAttached() {

    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void refreshData() {
        // Back to the first page so a refresh always restarts the listing.
        curPag = 1;
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("pid", id);
        map.put("curPage", curPag);
        map.put("pageSize", pageSize);
        addTxCall(BloodServiceManager.getEgcList(map,
                new MyResponseCallback<MyHttpResult<Egc>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<Egc> result) {
                        // A missing data object or list is reported to the view as an empty
                        // result, not as an error.
                        if (result.getData() == null || result.getData().getList() == null) {
                            if (isViewAttached()) {
                                getView().onLoadEmpty();
                                getView().onRefreshFinish();
                            }
                        } else {
                            // The list is replaced, so rows loaded by earlier load-more calls are
                            // dropped.
                            mList = result.getData().getList();
                            // When the page count is at most curPag, the last page has arrived. The
                            // view is told loading is finished and curPag is not advanced.
                            if (result.getData().getPages() <= curPag) {
                                if (isViewAttached())
                                    getView().onLoadFinish();
                            } else {
                                // For example, with pages = 3 and curPag = 1, curPag becomes 2, so
                                // the next loadMoreData asks for page 2.
                                curPag += 1;
                            }
                            if (isViewAttached())
                                getView().onRefreshSuccess(mList);
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        if (isViewAttached())
                            getView().onRefreshError();
                    }
                }));

    }

    @Override
    public void loadMoreData() {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("pid", id);
        // Sends whatever curPag the last success left; after an error curPag is unchanged, so the
        // same page is asked for again.
        map.put("curPage", curPag);
        map.put("pageSize", pageSize);
        addTxCall(BloodServiceManager.getEgcList(map,
                new MyResponseCallback<MyHttpResult<Egc>>() {
                    @Override
                    public void onSuccessResult(MyHttpResult<Egc> result) {
                        if (result.getData() != null && result.getData().getList() != null) {
                            List<EgcBean> list = result.getData().getList();
                            mList.addAll(list);
                            // Loading ends only when the page count equals curPag exactly; for
                            // example, pages = 3 and curPag = 3 finishes, while any other value
                            // advances curPag.
                            if (result.getData().getPages() == curPag) {
                                if (isViewAttached())
                                    getView().onLoadFinish();
                            } else {
                                curPag += 1;
                            }
                            if (isViewAttached())
                                getView().onLoadMoreSuccess(mList);
                        } else {
                            // A reply without data or list is taken as the end of the listing, so
                            // a toast is shown and the view is told loading is finished.
                            ToastUtils.show("已加载全部数据");
                            if (isViewAttached())
                                getView().onLoadFinish();
                        }
                    }

                    @Override
                    public void onError(TxException e) {
                        if (isViewAttached())
                            getView().onLoadMoreError();
                    }
                }));
    }

    @Override
    public void downloadImage(int position) {
        // position must be a valid index into mList as it is now.
        EgcBean attach = mList.get(position);
        String url = attach.getPicUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Constant.getBaseUrl(1) + attach.getPicUrl();
        }
        // The file name is the MD5 of the full URL plus ".png", so the same picture always maps to
        // the same cached file.
        String fileName = MD5EncryptUtils.encryptMD5(url) + ".png";
        String path = dir + File.separator + fileName;
        // A cached file is opened directly, with no network request and no progress dialog.
        if (TxFileManager.isExistFile(path)) {
            OpenFiles.openFileByPath(mActivity, path);
        } else {
            ProgressUtils.showProgressDialog(mActivity);
            requestCall = TxFileManager.download(url, dir, fileName, new FileResponseCallback() {
                @Override
                public void onSuccess(File response) {
                    LogUtil.e(GsonUtils.toJson(response));
                    OpenFiles.openFileByPath(mActivity, response.getPath());
                    // The progress dialog is dismissed on both success and error, so it never
                    // stays open after the download ends.
                    ProgressUtils.dismissProgressDialog();
                }

                @Override
                public void onError(TxException e) {
                    ToastUtils.show("下载失败");
                    ProgressUtils.dismissProgressDialog();
                }

                @Override
                public void onProgress(int progress, long total) {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending download is cancelled before the cache folder is deleted below.
        if (requestCall != null) {
            requestCall.cancel();
        }
        cancelAllCalls();
        ProgressUtils.dismissProgressDialog();
        FileUtils.deleteDir(dir);
    }
}
