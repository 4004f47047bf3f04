/*
 * Lists offline service records stored on the device and uploads them to the server, one at a time
 * or all in sequence. Records are read from OfflineDB on an IO thread into mData, and the adapter
 * is notified to redraw. A tap opens a detail screen, a long press offers deletion, and an item's
 * upload button starts a single upload. Each upload reads the record's image paths, compresses the
 * images into a temp directory, uploads them, writes the returned results into the record's JSON,
 * and then posts it with BloodServiceManager.insert, deleting the local row on success. A bulk
 * upload repeats this on the head of mData until the list is empty. isUploadAllData and
 * uploadMultiCall are the state shared between the upload steps and the progress dialogs.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.soltebex.txutils.TxFileManager;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.txutils.network.callback.inter.MultiFileResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.TxMultiFileResult;
import com.soltebex.txutils.util.FileUtils;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.BloodServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineService;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineServiceAdapter;
import com.soltebex.villagedoctor.module.offline.utils.OfflineUtils;
import com.zhy.http.okhttp.request.RequestCall;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as its own adapter listener for taps, long presses and child-view taps; initView registers
 * all three.
 */
public class OfflineServiceActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_offline)
    RecyclerView rvOffline;

    private Context context;
    /**
     * Backing data for the list; initData replaces it, and a bulk upload consumes it from the
     * front, with the adapter notified after each change.
     */
    private List<OfflineService> mData = new ArrayList<>();
    private OfflineServiceAdapter mAdapter;
    private MaterialDialog singleProgressDialog;
    private MaterialDialog allProgressDialog;
    /**
     * Handle to the most recent image upload, kept so that cancelling either progress dialog can
     * abort it.
     */
    private RequestCall uploadMultiCall;
    /**
     * True while a bulk upload runs, which stops uploadData from toasting after every record; each
     * single-item upload sets it back to false.
     */
    private boolean isUploadAllData = false;


    @Override
    protected String getTitleString() {
        return "服务项目数据";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_offline_upload;
    }

    @Override
    public void initView() {
        context = this;
        getTitleRightText().setText("上传全部");
        getTitleRightText().setVisibility(View.VISIBLE);
        // throttleFirst ignores further taps within one second, so a quick double tap opens only
        // one confirmation dialog; offline mode and an empty list are checked first.
        addDisposable(RxView.clicks(getTitleRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (UserSpUtils.getInstance().isOfflineMode()) {
                    OfflineUtils.showOfflineModeDialog(OfflineServiceActivity.this);
                } else if (mData == null || mData.size() == 0) {
                    ToastUtils.show("暂无记录");
                } else {
                    new MaterialDialog.Builder(context)
                            .title("上传提示")
                            .content("确定上传所有数据吗？")
                            .contentColorRes(R.color.TextColor1)
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // mData itself is passed, so each record that succeeds
                                    // disappears from the visible list as the chain advances.
                                    showAllProgress();
                                    isUploadAllData = true;
                                    uploadAllData(mData);
                                }
                            })
                            .show();

                }
            }
        }));
        rvOffline.setLayoutManager(new LinearLayoutManager(this));
        rvOffline.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new OfflineServiceAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        rvOffline.setAdapter(mAdapter);
        loadingLayout.setBindView(rvOffline);
    }

    @Override
    public void initData() {
        // Loads records off the main thread and delivers them on the main thread. It is called
        // again after every delete and upload so the list matches the database.
        Observable.create(new ObservableOnSubscribe<List<OfflineService>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineService>> emitter) throws Exception {
                List<OfflineService> data = OfflineDB.getFollowUpData();
                if (data != null) {
                    emitter.onNext(data);
                    emitter.onComplete();
                } else {
                    // A null result from the database becomes an error, so it ends in the same
                    // empty state as an empty list.
                    emitter.onError(new Throwable());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OfflineService>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        loadingLayout.showLoading();
                    }

                    @Override
                    public void onNext(List<OfflineService> bloodUploadBeans) {
                        // A non-empty result replaces the list and shows it; an empty one clears
                        // the list and shows the empty view.
                        if (bloodUploadBeans.size() > 0) {
                            mData.clear();
                            mData.addAll(bloodUploadBeans);
                            mAdapter.notifyDataSetChanged();
                            loadingLayout.showSuccess();
                        } else {
                            mData.clear();
                            mAdapter.notifyDataSetChanged();
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        loadingLayout.showEmpty();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OfflineService bean = (OfflineService) adapter.getData().get(position);
        if (bean != null) {
            OfflineServiceDetailActivity.newInstance(context, bean);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_upload) {
            // Reset here so this single upload shows its own success toast even if a bulk upload
            // ran earlier.
            isUploadAllData = false;
            OfflineService bean = (OfflineService) adapter.getData().get(position);
            if (bean != null) {
                if (UserSpUtils.getInstance().isOfflineMode()) {
                    OfflineUtils.showOfflineModeDialog(OfflineServiceActivity.this);
                } else {
                    showSingleProgress();
                    uploadSingleData(bean, new UploadBloodCallBack() {
                        @Override
                        public void onSuccess() {
                            // uploadData has already deleted the row, so reloading from the
                            // database drops it from the list before the dialog closes.
                            initData();
                            hideProgress();
                        }

                        @Override
                        public void onFailed() {
                            hideProgress();
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        OfflineService bean = (OfflineService) adapter.getData().get(position);
        if (bean != null) {
            showDeleteDialog(bean);
        }
        // Returning true marks the long press as handled.
        return true;
    }

    /**
     * Built once and reused. Its cancel button calls dialog.cancel(), which runs the cancel
     * listener, and tapping outside is disabled so that only the button or back can cancel it.
     */
    private void showAllProgress() {
        if (allProgressDialog == null) {
            allProgressDialog = new MaterialDialog.Builder(this)
                    .title("批量上传中")
                    .content("请稍等...")
                    .progress(true, 0)
                    .positiveText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.cancel();
                        }
                    })
                    .canceledOnTouchOutside(false)
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling aborts the pending image upload through uploadMultiCall,
                            // along with whatever clearCall handles.
                            clearCall();
                            if (uploadMultiCall != null) {
                                uploadMultiCall.cancel();
                            }
                            ToastUtils.show("上传已取消");
                        }
                    })
                    .build();
        }
        allProgressDialog.show();
    }

    /**
     * Same as the bulk dialog apart from its title; both cancel through the same shared
     * uploadMultiCall.
     */
    private void showSingleProgress() {
        if (singleProgressDialog == null) {
            singleProgressDialog = new MaterialDialog.Builder(this)
                    .title("上传中")
                    .content("请稍等...")
                    .progress(true, 0)
                    .positiveText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.cancel();
                        }
                    })
                    .canceledOnTouchOutside(false)
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            clearCall();
                            if (uploadMultiCall != null) {
                                uploadMultiCall.cancel();
                            }
                            ToastUtils.show("上传已取消");
                        }
                    })
                    .build();
        }
        singleProgressDialog.show();
    }

    /**
     * Dismisses whichever dialogs have been built, so callers don't need to know which upload mode
     * started.
     */
    private void hideProgress() {
        if (allProgressDialog != null) {
            allProgressDialog.dismiss();
        }
        if (singleProgressDialog != null) {
            singleProgressDialog.dismiss();
        }
    }

    private void showDeleteDialog(OfflineService bean) {
        new MaterialDialog.Builder(this)
                .title("数据删除提示")
                .content("确定要删除此条数据吗？")
                .positiveText("确定删除")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Deletes by the record's _id. The dialog closes only on success, so after
                        // a failure it stays open for another try.
                        boolean result = OfflineDB.deleteFollowUpData(bean.get_id());
                        if (result) {
                            dialog.dismiss();
                            ToastUtils.show("删除成功");
                            initData();
                        } else {
                            ToastUtils.show("删除失败，请稍后重试");
                        }
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    // Uploads the records one after another, removing each from the list once it succeeds
    private void uploadAllData(List<OfflineService> data) {
        // Each success removes index 0 and calls this again, so three records mean three uploads
        // followed by a call with size 0, which toasts, reloads and hides the dialog. A failure
        // stops the chain, and the reload shows only the records not yet uploaded, because the
        // successful ones were already deleted from the database.
        if (data == null) {
            initData();
        } else {
            int size = data.size();
            if (size > 0) {
                OfflineService bean = data.get(0);
                uploadSingleData(bean, new UploadBloodCallBack() {
                    @Override
                    public void onSuccess() {
                        // Removing the head only after success is what makes the next call pick up
                        // the next record.
                        data.remove(0);
                        mAdapter.notifyDataSetChanged();
                        uploadAllData(data);
                    }

                    @Override
                    public void onFailed() {
                        initData();
                        hideProgress();
                    }
                });
            } else {
                ToastUtils.show("上传成功");
                initData();
                hideProgress();
            }
        }
    }


    /**
     * A null record hides the dialog without calling the callback. The image field is a JSON list
     * of paths, and a null or empty list skips straight to the data upload.
     */
    private void uploadSingleData(OfflineService bean, UploadBloodCallBack callBack) {
        if (bean == null) {
            hideProgress();
            return;
        }
        List<String> picPath = GsonUtils.fromJson(bean.getImg(), new TypeToken<List<String>>() {
        });
        if (picPath == null || picPath.size() == 0) {
            uploadData(bean, callBack);
        } else {
            compressImage(bean, picPath, callBack);
        }
    }

    private void compressImage(OfflineService bean, List<String> paths, UploadBloodCallBack callBack) {
        List<String> compressList = new ArrayList<>();
        // Compressed copies go into a temp directory, which is created if it is missing and
        // deleted once the image upload finishes.
        String path = FileUtils.getExternalRootPtah("temp");
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // ignoreBy(100) is Luban's size threshold in KB, below which images are left uncompressed.
        // The filter keeps empty paths and .gif files out of compression.
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Results are appended as callbacks arrive, and the upload starts once the
                        // count equals the number of input paths.
                        compressList.add(file.getAbsolutePath());
                        if (compressList.size() == paths.size()) {
                            uploadImage(bean, path, compressList, callBack);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression adds an empty entry so the count still reaches
                        // paths.size(). For example, with three paths and one failure, the list
                        // holds two files and "" and the upload fires at size 3.
                        compressList.add("");
                        if (compressList.size() == paths.size()) {
                            uploadImage(bean, path, compressList, callBack);
                        }
                    }
                }).launch();
    }

    private void uploadImage(OfflineService bean, String path, List<String> compressList, UploadBloodCallBack callBack) {
        // The call is stored so the progress dialogs can cancel it.
        uploadMultiCall = TxFileManager.uploadMulti(compressList, new MultiFileResponseCallback() {
            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onSuccess(TxMultiFileResult files) {
                List<String> result = files.getResult();
                // The server's file results are merged into the record's JSON before the record
                // itself is posted.
                bean.setJson(OfflineDB.setFollowUpImg(bean.getJson(), result));
                uploadData(bean, callBack);
                // The temp directory is deleted on both success and error, since the compressed
                // files are no longer needed either way.
                FileUtils.deleteDir(path);
            }

            @Override
            public void onError(TxException e) {
                if (callBack != null) {
                    callBack.onFailed();
                }
                FileUtils.deleteDir(path);
            }
        });
    }

    private void uploadData(final OfflineService bean, final UploadBloodCallBack callBack) {
        if (bean == null) {
            if (callBack != null) {
                callBack.onFailed();
            }
        } else {
            // The insert call is registered with addCallList, and the record's JSON is sent as the
            // request body.
            addCallList(BloodServiceManager.insert(bean.getJson(), null, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // Deleting the local row right after the server accepts the record keeps it
                    // from being uploaded again, and the reload in initData then shows it gone.
                    OfflineDB.deleteFollowUpData(bean.get_id());
                    if (!isUploadAllData) {
                        ToastUtils.show("上传成功");
                    }
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }

                @Override
                public void onError(TxException e) {
                    if (callBack != null) {
                        callBack.onFailed();
                    }
                }
            }));
        }
    }

    /**
     * Reports the outcome of one record's upload. A single tap reloads and hides the dialog, while
     * the bulk chain moves on to the next record or stops.
     */
    private interface UploadBloodCallBack {
        void onSuccess();

        void onFailed();
    }
}
