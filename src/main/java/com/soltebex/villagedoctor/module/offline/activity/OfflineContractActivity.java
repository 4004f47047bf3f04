/*
 * Upload screen for cached contract records, which are listed exactly as stored, with no
 * conversion. A long press asks for confirmation, then deletes the record from the local database
 * and reloads the list. Uploading all sets the counters and sends each record's stored JSON as a
 * map through TeamServiceManager.addContractNew. A record is deleted locally only when its request
 * succeeds, and the list is reloaded once the number of finished requests equals the number sent.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineContract;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineContractAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * describe 缓存数据上传
 */
public class OfflineContractActivity extends BaseOfflineActivity<OfflineContract, OfflineContract> {

    private MaterialDialog deleteDialog;

    @Override
    protected String getTitleString() {
        return "新增签约";
    }

    @Override
    protected BaseQuickAdapter<OfflineContract, BaseViewHolder> getOfflineAdapter(List<OfflineContract> datas) {
        return new OfflineContractAdapter(datas);
    }

    @Override
    protected List<OfflineContract> getOfflineData() {
        return OfflineDB.getContractData();
    }

    @Override
    protected List<OfflineContract> convertData(List<OfflineContract> list) {
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's record is captured as final so the dialog callback deletes by its local _id.
        final OfflineContract bean = (OfflineContract) adapter.getData().get(position);
        // rebuilt each time so the dialog deletes the item that was long-clicked
        deleteDialog = new MaterialDialog.Builder(this)
                .content("是否删除此条数据？")
                .positiveText("删除")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        OfflineDB.deleteContractData(bean.get_id());
                        // Reloading rereads the database, so the deleted row drops out of mData.
                        initData();
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        deleteDialog.show();
        return false;
    }

    @Override
    protected void uploadOfflineDataAll(List<OfflineContract> offlineList) {
        // A null or empty cache only shows a toast and leaves both counters unchanged.
        if (offlineList == null || offlineList.size() == 0) {
            ToastUtils.show("暂无记录");
            return;
        }
        // The counters are set before any request starts. Example: 4 records give totalCount 4 and
        // curCount 0, which blocks another round until 4 requests have finished.
        totalCount = offlineList.size();
        curCount = 0;
        // Items pass through map unchanged and reach onNext on the main thread in list order, each
        // starting one upload request.
        Observable.fromIterable(offlineList)
                .map(new Function<OfflineContract, OfflineContract>() {
                    @Override
                    public OfflineContract apply(OfflineContract bean) throws Exception {
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfflineContract>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress dialog opens before the first record is sent.
                        showLoadingDialog(OfflineContractActivity.this);
                    }

                    @Override
                    public void onNext(OfflineContract bean) {
                        uploadOfflineData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after uploadOfflineData has been called for every record; the
                        // dialog is hidden here and again by the last request's onFinish.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void uploadOfflineData(final OfflineContract bean) {
        if (bean == null) {
            return;
        }
        // The stored JSON is parsed with Gson into a string-keyed map of object values, which is
        // the data passed to the request.
        Map<String, Object> map = GsonUtils.fromJson(bean.getJson(), new
                TypeToken<Map<String, Object>>() {
                });
        addCallList(TeamServiceManager.addContractNew(map, new MyResponseCallback<MyHttpResult<String>>(this) {
            @Override
            public void onSuccessResult(MyHttpResult<String> result) {
                // Only a successful response removes the record from the cache; otherwise it stays
                // for a later round.
                OfflineDB.deleteContractData(bean.get_id());
            }

            @Override
            public void onError(TxException e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Each finished request adds one to curCount. When it reaches totalCount, the list
                // is reloaded from the database, so the rows left are the records that were not
                // deleted.
                addCount();
                if (curCount == totalCount) {
                    initData();
                    hideLoadingDialog();
                }
            }
        }));
    }
}
