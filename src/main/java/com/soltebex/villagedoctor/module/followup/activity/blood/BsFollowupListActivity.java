/*
 * Lists the type 2 diabetes follow-up records for one contract id, with paging and refresh handled
 * by BaseTxTitleListRefreshActivity through loadNew and loadMore. Each row's query button opens
 * BsFollowupDetailActivity and its modify button opens AddFollowupActivity. A long press asks for
 * confirmation, then deletes the record on the server. After a successful delete it writes a local
 * work-log entry and reloads the list.
 */
package com.soltebex.villagedoctor.module.followup.activity.blood;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListRefreshActivity;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.UserSpUtils;
import com.soltebex.villagedoctor.module.followup.activity.AddFollowupActivity;
import com.soltebex.villagedoctor.module.followup.adapter.BsFollowupListAdapter;
import com.soltebex.villagedoctor.module.followup.model.BsFollowupBean;

import java.util.List;

public class BsFollowupListActivity extends BaseTxTitleListRefreshActivity<BsFollowupBean, BsFollowupBean> {
    /**
     * Required; getIntentData finishes the activity when it is empty, and both loaders skip the
     * request in that case.
     */
    private String contractId;

    /**
     * The contract id is passed under "key_1", the key getIntentData reads it from.
     */
    public static void newInstance(Context context, String contractId) {
        Intent intent = new Intent(context, BsFollowupListActivity.class);
        intent.putExtra("key_1", contractId);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "2 型糖尿病随访记录";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        if (TextUtils.isEmpty(contractId)) {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Tells the user that long-pressing a row offers deletion, which onItemLongClick provides.
        showTip("长按可进行删除操作。");
    }

    @Override
    protected BaseQuickAdapter<BsFollowupBean, BaseViewHolder> getAdapter() {
        return new BsFollowupListAdapter(mData);
    }


    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<PageBean<BsFollowupBean>>> callback) {
        if (!TextUtils.isEmpty(contractId)) {
            // Assigning 1 to currentPage inside the argument list resets paging, so a refresh
            // always starts from the first page.
            addCallList(FollowupServiceManager.getBloodSugarList(contractId,
                    currentPage=1, pageSize, callback));
        }
    }

    @Override
    protected void loadMore(MyResponseCallback<MyHttpResult<PageBean<BsFollowupBean>>> callback) {
        if (!TextUtils.isEmpty(contractId)) {
            // Requests whatever page currentPage holds; this method does not change it.
            addCallList(FollowupServiceManager.getBloodSugarList(contractId,
                    currentPage, pageSize, callback));
        }
    }

    @Override
    protected List<BsFollowupBean> convertData(List<BsFollowupBean> data) {
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is looked up before the switch so both buttons act on the tapped row.
        final BsFollowupBean bean = (BsFollowupBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_query:
                BsFollowupDetailActivity.newInstance(this,bean);
                break;
            case R.id.tv_modify:
                // Opens the shared follow-up form with this record's id and type code "500".
                AddFollowupActivity.newInstance(this, bean.getId(), "500");
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final BsFollowupBean bean = (BsFollowupBean) adapter.getItem(position);
        // Nothing is deleted until the user confirms; the message names the resident and visit
        // time so the user can check the row.
        new AlertDialog.Builder(this)
                .setMessage("确定要删除 " + bean.getName() + "（" + bean.getVisitTime() + "） 的这条随访吗？")
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFollowup(bean);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .show();

        // Returning true consumes the long press so it is not also handled as a click.
        return true;
    }

    private void deleteFollowup(final BsFollowupBean bean) {
        addCallList(FollowupServiceManager.deleteBloodSugar(bean.getId(), new MyResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // Logs the deletion with code "502", the record's identifying fields, 0 for
                // offline mode or 1 otherwise, and the whole bean as JSON.
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), "502",
                        bean.getName(), bean.getNumber(), bean.getContractId(), bean.getVisitTime(),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1, GsonUtils.toJson(bean)));
                // Reloading after the delete removes the row from the list; on error nothing is
                // logged or reloaded.
                initData();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }
}
