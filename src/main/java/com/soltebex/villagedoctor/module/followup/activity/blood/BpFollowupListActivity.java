/*
 * Shows the paged hypertension follow-up records for one contract id. Tapping a row's view button
 * opens BpFollowupDetailActivity with that bean, and its modify button opens AddFollowupActivity
 * with the record id and type "600". A long press asks for confirmation and then deletes the
 * record on the server. After a successful delete it writes a work-log entry with code "602"
 * holding a JSON snapshot of the deleted bean, then reloads the list through initData.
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
import com.soltebex.villagedoctor.module.followup.adapter.BpFollowupListAdapter;
import com.soltebex.villagedoctor.module.followup.model.BpFollowupBean;

import java.util.List;

/**
 * 高血压随访记录列表
 */
public class BpFollowupListActivity extends BaseTxTitleListRefreshActivity<BpFollowupBean, BpFollowupBean> {

    /**
     * Comes from the intent extra "key_1". If it is empty the activity finishes, and both load
     * methods skip the request, so no list call is made without it.
     */
    private String contractId;

    public static void newInstance(Context context, String contractId) {
        context.startActivity(new Intent(context, BpFollowupListActivity.class)
                .putExtra("key_1", contractId));
    }

    @Override
    protected String getTitleString() {
        return "高血压随访记录";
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
        showTip("长按可进行删除操作。");
    }

    @Override
    protected BaseQuickAdapter<BpFollowupBean, BaseViewHolder> getAdapter() {
        return new BpFollowupListAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<PageBean<BpFollowupBean>>> callback) {
        if (!TextUtils.isEmpty(contractId)) {
            // A refresh always restarts at page 1. loadMore sends currentPage unchanged, so moving
            // to the next page is handled outside this class.
            currentPage = 1;
            addCallList(FollowupServiceManager.getBloodPressureList(contractId, currentPage, pageSize, callback));
        }
    }

    @Override
    protected void loadMore(MyResponseCallback<MyHttpResult<PageBean<BpFollowupBean>>> callback) {
        if (!TextUtils.isEmpty(contractId)) {
            addCallList(FollowupServiceManager.getBloodPressureList(contractId, currentPage, pageSize, callback));
        }
    }

    @Override
    protected List<BpFollowupBean> convertData(List<BpFollowupBean> data) {
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the bean matches the row whose child
        // view was tapped.
        final BpFollowupBean bpFollowupBean = (BpFollowupBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_query:
                //查看
                BpFollowupDetailActivity.newInstance(this, bpFollowupBean);
                break;

            case R.id.tv_modify:
                //修改
                AddFollowupActivity.newInstance(this, bpFollowupBean.getId(), "600");
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final BpFollowupBean bpFollowupBean = (BpFollowupBean) adapter.getItem(position);
        // The message names the patient and visit time so the user can confirm which record will
        // be removed; deletion runs only from the positive button.
        new AlertDialog.Builder(this)
                .setMessage("确定要删除 " + bpFollowupBean.getName() + "（" + bpFollowupBean.getVisitTime() + "） 的这条随访吗？")
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFollowup(bpFollowupBean);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .show();
        // Returning true consumes the long press, so it is not also handled as a normal item
        // click.
        return true;
    }

    private void deleteFollowup(final BpFollowupBean bpFollowupBean) {
        addCallList(FollowupServiceManager.deleteBloodPressure(bpFollowupBean.getId(), new MyResponseCallback<MyHttpResult>(BpFollowupListActivity.this) {
            @Override
            public void onSuccessResult(MyHttpResult result) {
                // The log entry records the current time, code "602", the patient's name, number
                // and contract id, the visit time, 0 in offline mode or 1 otherwise, and the
                // deleted bean as JSON.
                WorkLogModel model = new WorkLogModel(TimeUtils.getCurrentTime(), "602",
                        bpFollowupBean.getName(), bpFollowupBean.getNumber(), bpFollowupBean.getContractId(), bpFollowupBean.getVisitTime(),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(bpFollowupBean));
                WorkLogDB.saveWorkLog(model);
                // Reloads from page 1 so the deleted row disappears. This runs only after the
                // server confirms the delete.
                initData();
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

}
