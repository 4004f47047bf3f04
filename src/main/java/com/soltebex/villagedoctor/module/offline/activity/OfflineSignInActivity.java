/*
 * Lists sign-in records saved while offline and sends them to the server. The base class is given
 * the adapter, the stored rows from OfflineDB and a pass-through conversion; a long press offers
 * to delete one row locally, and uploadOfflineDataAll feeds every row into uploadOfflineData. Each
 * successful upload deletes its local row, and the inherited totalCount and curCount fields decide
 * when the last request has finished, so the list is reloaded and the loading dialog hidden.
 */
package com.soltebex.villagedoctor.module.offline.activity;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.util.TxLog;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.api.TeamServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.db.OfflineDB;
import com.soltebex.villagedoctor.common.db.model.OfflineSignIn;
import com.soltebex.villagedoctor.module.offline.adapter.OfflineSignInAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 签到离线数据
 */
public class OfflineSignInActivity extends BaseOfflineActivity<OfflineSignIn, OfflineSignIn> {

    /**
     * Built on the first long press and reused for every later one.
     */
    private MaterialDialog deleteDialog;
    // 长按选中的待删除数据
    private OfflineSignIn deleteBean;

    @Override
    protected String getTitleString() {
        return "签到数据";
    }

    @Override
    protected BaseQuickAdapter getOfflineAdapter(List<OfflineSignIn> data) {
        return new OfflineSignInAdapter(data);
    }

    @Override
    protected List<OfflineSignIn> getOfflineData() {
        return OfflineDB.getSignInData();
    }

    /**
     * Stored rows already have the displayed type, so they pass through unchanged.
     */
    @Override
    protected List<OfflineSignIn> convertData(List<OfflineSignIn> data) {
        return data;
    }

    /**
     * Tapping a row does nothing; only a long press acts on it.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept in a field because the dialog and its callback are built only once; the positive
        // button reads deleteBean when pressed, so it deletes the row most recently long-pressed
        // rather than the first one.
        deleteBean = (OfflineSignIn) adapter.getData().get(position);
        if (deleteDialog == null) {
            deleteDialog = new MaterialDialog.Builder(this)
                    .content("是否删除此条数据？")
                    .positiveText("删除")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            materialDialog.dismiss();
                            // Deletes the row by its local _id, then re-runs initData so the list
                            // reflects the removal.
                            OfflineDB.deleteSignInData(deleteBean.get_id());
                            initData();
                        }
                    })
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            materialDialog.dismiss();
                        }
                    })
                    .build();
        }
        deleteDialog.show();
        // Returns false, reporting the long press as not consumed.
        return false;
    }

    @Override
    protected void uploadOfflineDataAll(List<OfflineSignIn> data) {
        // With nothing stored only a toast is shown and the counters are left as they were.
        if (data == null || data.size() == 0) {
            ToastUtils.show("暂无记录");
            return;
        }
        // Counters are reset for each batch; with 3 rows totalCount is 3 and the reload in
        // onFinish waits until curCount has reached 3.
        totalCount = data.size();
        curCount = 0;
        Observable
                .fromIterable(data)
                .map(new Function<OfflineSignIn, OfflineSignIn>() {
                    @Override
                    public OfflineSignIn apply(OfflineSignIn signInBean) throws Exception {
                        return signInBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfflineSignIn>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TxLog.e("onSubscribe");
                        // The loading dialog is shown before the first row is delivered.
                        showLoadingDialog(OfflineSignInActivity.this);
                    }

                    @Override
                    public void onNext(OfflineSignIn signInBean) {
                        TxLog.e("onNext");
                        uploadOfflineData(signInBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        TxLog.e("onError");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Runs once every row has been handed to uploadOfflineData and hides the
                        // dialog then; the last request's onFinish also hides it.
                        TxLog.e("onComplete");
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void uploadOfflineData(final OfflineSignIn bean) {
        // The request is registered through addCallList and sends the row's uid, code, offline
        // name and creation time.
        addCallList(TeamServiceManager.signIn(bean.get_uid(), bean.getCode(),
                bean.getOfflineName(), bean.getCreateTime(), new MyResponseCallback<MyHttpResult>(OfflineSignInActivity.this) {
                    @Override
                    public void onSuccessResult(MyHttpResult result) {
                        // Only a successful upload removes the local row; a row whose request
                        // errors is kept, so it is still listed after the reload and can be sent
                        // again.
                        OfflineDB.deleteSignInData(bean.get_id());
                    }

                    @Override
                    public void onError(TxException e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The list is reloaded and the dialog hidden only when curCount equals
                        // totalCount, i.e. after the last counted request of the batch.
                        addCount();
                        if (curCount == totalCount) {
                            initData();
                            hideLoadingDialog();
                        }
                    }
                }));
    }

}
