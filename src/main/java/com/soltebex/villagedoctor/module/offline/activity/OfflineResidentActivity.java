/*
 * Upload screen for cached resident records, listed exactly as stored. A long press deletes a
 * record locally after confirmation and reloads the list. Uploading all sends each record's stored
 * JSON through VillagerServiceManager, either as a new record or as a change to an existing one,
 * depending on whether the record has a non-empty getId(). A record is deleted locally after a
 * successful response, and the list is reloaded once every request has finished.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineResident;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineResidentAdapter;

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
public class OfflineResidentActivity extends BaseOfflineActivity<OfflineResident, OfflineResident> {

    private MaterialDialog deleteDialog;

    @Override
    protected String getTitleString() {
        return "居民档案";
    }

    @Override
    protected BaseQuickAdapter getOfflineAdapter(List<OfflineResident> datas) {
        return new OfflineResidentAdapter(datas);
    }

    @Override
    protected List<OfflineResident> getOfflineData() {
        return OfflineDB.getResidentData();
    }

    @Override
    protected List<OfflineResident> convertData(List<OfflineResident> list) {
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's record is captured as final so the confirm callback deletes by its local _id.
        final OfflineResident bean = (OfflineResident) adapter.getData().get(position);
        // rebuilt each time so the dialog deletes the item that was long-clicked
        deleteDialog = new MaterialDialog.Builder(this)
                .content("是否删除此条数据？")
                .positiveText("删除")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        OfflineDB.deleteResidentData(bean.get_id());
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
    protected void uploadOfflineDataAll(final List<OfflineResident> offlineList) {
        // A null or empty cache only shows a toast; the counters keep their previous values.
        if (offlineList == null || offlineList.size() == 0) {
            ToastUtils.show("暂无记录");
            return;
        }
        // The counters are set before any request starts. Example: 2 records give totalCount 2 and
        // curCount 0, and another round is refused until both requests have finished.
        totalCount = offlineList.size();
        curCount = 0;
        // Items pass through map unchanged and reach onNext on the main thread in list order, each
        // starting one request.
        Observable.fromIterable(offlineList)
                .map(new Function<OfflineResident, OfflineResident>() {
                    @Override
                    public OfflineResident apply(OfflineResident bean) throws Exception {
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfflineResident>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog(OfflineResidentActivity.this);
                    }

                    @Override
                    public void onNext(OfflineResident bean) {
                        uploadOfflineData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Runs once uploadOfflineData has been called for every record; the last
                        // request's onFinish also hides the dialog.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void uploadOfflineData(final OfflineResident bean) {
        // Parsed with Gson into a string-to-string map, unlike the contract screen's object
        // values.
        Map<String, String> map = GsonUtils.fromJson(bean.getJson(), new
                TypeToken<Map<String, String>>() {
                });
        // A null or empty getId() sends addVillagerRecord; any other value sends
        // modifyVillagerRecord for that id.
        if (TextUtils.isEmpty(bean.getId())) {
            addCallList(VillagerServiceManager.addVillagerRecord(map, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // Only a successful add removes the record from the cache; otherwise it stays
                    // for a later round.
                    OfflineDB.deleteResidentData(bean.get_id());
                }

                @Override
                public void onError(TxException e) {
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Each finished add or modify request counts toward the same totalCount, so
                    // one round can mix both kinds of request.
                    addCount();
                    if (curCount == totalCount) {
                        initData();
                        hideLoadingDialog();
                    }
                }
            }));
        } else {
            // The string id is converted to an int, with -1 given as the fallback value.
            int villagerId = StringUtils.parseInteger(bean.getId(), -1);
            addCallList(VillagerServiceManager.modifyVillagerRecord(villagerId, map, new MyResponseCallback<MyHttpResult>(this) {
                @Override
                public void onSuccessResult(MyHttpResult result) {
                    // Only a successful modify removes the record; otherwise it stays for a later
                    // round.
                    OfflineDB.deleteResidentData(bean.get_id());
                }

                @Override
                public void onError(TxException e) {
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    addCount();
                    // When the last of the round's requests finishes, the list is reloaded, so the
                    // remaining rows are the records that were not deleted.
                    if (curCount == totalCount) {
                        initData();
                        hideLoadingDialog();
                    }
                }
            }));
        }
    }
}
