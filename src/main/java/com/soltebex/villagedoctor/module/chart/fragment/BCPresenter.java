/*
 * Loads a person's picture records page by page and opens a chosen picture as a local file.
 * refreshData and loadMoreData share curPag, the next page to fetch, and mList, the records loaded
 * so far. A refresh starts again from page 1 and replaces the list, a load-more appends to it, and
 * each moves curPag on only while pages remain. downloadImage reuses a file already in the bc
 * folder or downloads it there first; onDestroy deletes that folder.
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

public class BCPresenter extends BasePresenter<BCContract.IBCView> implements BCContract.IBCPresenter {

    /**
     * The view receives this list on every success, so item positions in the view index into it.
     */
    private List<EgcBean> mList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; once the last page has been fetched, it stays equal to
     * that page.
     */
    private int curPag = 1;
    private int pageSize = 10;
    private String id;

    private RequestCall requestCall;

    /**
     * Every downloaded picture is stored here, and onDestroy deletes the whole folder.
     */
    private String dir = TxFileManager.getDownloadPath() + File.separator + "bc";

    BCPresenter(Activity mActivity) {
        super(mActivity);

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
        // Resets paging so that a refresh always fetches the first page.
        curPag = 1;
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("pid", id);
        map.put("curPage", curPag);
        map.put("pageSize", pageSize);
        addTxCall(BloodServiceManager.getBcList(map, new MyResponseCallback<MyHttpResult<Egc>>() {
            @Override
            public void onSuccessResult(MyHttpResult<Egc> egcMyHttpResult) {
                // A missing data block or list counts as empty: the view shows its empty state and
                // ends the refresh, and mList keeps its earlier records.
                if (egcMyHttpResult.getData() == null || egcMyHttpResult.getData().getList() == null) {
                    if (isViewAttached()) {
                        getView().onLoadEmpty();
                        getView().onRefreshFinish();
                    }
                    return;
                }
                mList = egcMyHttpResult.getData().getList();
                // When the server's page count is at most the page just fetched, load-more is
                // turned off; otherwise curPag moves on. For example, a page count of 3 after page
                // 1 sets curPag to 2.
                if (egcMyHttpResult.getData().getPages() <= curPag) {
                    if (isViewAttached()) {
                        getView().onLoadFinish();
                    }
                } else {
                    curPag++;
                }
                if (isViewAttached()) {
                    getView().onRefreshSuccess(mList);
                }

            }

            @Override
            public void onError(TxException e) {
                if (isViewAttached()) {
                    getView().onRefreshError();
                }
            }
        }));
    }

    @Override
    public void loadMoreData() {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("pid", id);
        map.put("curPage", curPag);
        map.put("pageSize", pageSize);
        addTxCall(BloodServiceManager.getBcList(map, new MyResponseCallback<MyHttpResult<Egc>>() {
            @Override
            public void onSuccessResult(MyHttpResult<Egc> egcMyHttpResult) {
                // An empty response to load-more is read as the end of the data: a toast says
                // everything is loaded and load-more is turned off.
                if (egcMyHttpResult.getData() == null || egcMyHttpResult.getData().getList() == null) {
                    ToastUtils.show("已加载全部数据");
                    if (isViewAttached()) {
                        getView().onLoadFinish();
                    }
                    return;
                }
                List<EgcBean> temp = egcMyHttpResult.getData().getList();
                // Appends in place to the list the view already holds, then passes the whole list
                // back.
                mList.addAll(temp);

                // Here the last page is detected when the page count equals curPag. With 3 pages,
                // loading page 2 moves curPag to 3, and loading page 3 turns load-more off.
                if (egcMyHttpResult.getData().getPages() == curPag) {
                    if (isViewAttached()) {
                        getView().onLoadFinish();
                    }
                } else {
                    curPag++;
                }
                if (isViewAttached()) {
                    getView().onLoadMoreSuccess(mList);
                }
            }

            @Override
            public void onError(TxException e) {
                if (isViewAttached()) {
                    getView().onLoadMoreError();
                }
            }
        }));
    }

    @Override
    public void downloadImage(int position) {
        // position comes from the adapter and indexes mList, the list the adapter shows.
        EgcBean attach = mList.get(position);
        String url = attach.getPicUrl();
        // A relative path is resolved against the base URL.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Constant.getBaseUrl(1) + attach.getPicUrl();
        }

        // The name is the MD5 of the full URL plus ".png", so the same picture always maps to the
        // same file and a second tap opens it without downloading.
        String fileName = MD5EncryptUtils.encryptMD5(url) + ".png";
        String pathString = dir + File.separator + fileName;
        if (TxFileManager.isExistFile(pathString)) {
            OpenFiles.openFileByPath(mActivity, pathString);
            return;
        }

        ProgressUtils.showProgressDialog(mActivity);
        // The call is kept so onDestroy can cancel a download still in flight; only the latest
        // download is tracked.
        this.requestCall = TxFileManager.download(url, dir, fileName, new FileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(File response) {
                LogUtil.e(GsonUtils.toJson(response));
                OpenFiles.openFileByPath(mActivity, response.getPath());
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onError(TxException e) {
                ToastUtils.show("下载失败");
                ProgressUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestCall != null) {
            requestCall.cancel();
        }
        // Stops the list requests registered through addTxCall.
        cancelAllCalls();
        ProgressUtils.dismissProgressDialog();
        // Deleting the folder discards every stored picture, so a new presenter downloads them
        // again.
        FileUtils.deleteDir(dir);
    }
}
