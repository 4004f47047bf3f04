/*
 * Lists a contract's COVID follow-up records page by page and lets the user view, edit or delete
 * each one. The contract id comes from "key_1", and an empty id closes the screen. Both loadNew
 * and loadMore call FollowupServiceManager.getCoronavirusList with the base class's callback:
 * loadNew restarts at page 1, while loadMore asks for currentPage as it stands. A long press asks
 * for confirmation, then deleteFollowup removes the record on the server, writes a local work log
 * entry and reloads the list.
 */
package com.soltebex.villagedoctor.module.followup.activity.coronavirus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.GsonUtils;
import com.soltebex.txutils.util.TimeUtils;
import com.soltebex.txutils.util.ToastUtils;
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
import com.soltebex.villagedoctor.module.followup.adapter.CoronavirusAdapter;
import com.soltebex.villagedoctor.module.followup.model.CoronavirusBean;

import java.util.List;

public class CoronavirusListActivity extends BaseTxTitleListRefreshActivity<CoronavirusBean, CoronavirusBean> {

    private String contractId;

    public static void newInstance(Context context, String contractId) {
        context.startActivity(new Intent(context, CoronavirusListActivity.class)
                .putExtra("key_1", contractId));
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
    protected BaseQuickAdapter<CoronavirusBean, BaseViewHolder> getAdapter() {
        return new CoronavirusAdapter(mData);
    }

    @Override
    protected List<CoronavirusBean> convertData(List<CoronavirusBean> data) {
        return data;
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<PageBean<CoronavirusBean>>> callback) {
        // Resetting to page 1 makes a refresh rebuild the list from the start. loadMore leaves
        // currentPage at whatever value the base class has set.
        currentPage = 1;
        addCallList(FollowupServiceManager.getCoronavirusList(contractId, currentPage, pageSize, callback));
    }

    @Override
    protected void loadMore(MyResponseCallback<MyHttpResult<PageBean<CoronavirusBean>>> callback) {
        addCallList(FollowupServiceManager.getCoronavirusList(contractId, currentPage, pageSize, callback));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both buttons act on the record at the tapped position. tv_query opens the detail screen
        // by id, and tv_modify opens AddFollowupActivity with the id and the fixed string "1201".
        final CoronavirusBean bean = (CoronavirusBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_query:
                CoronavirusDetailActivity.newInstance(this, bean.getId());
                break;
            case R.id.tv_modify:
                AddFollowupActivity.newInstance(this, bean.getId(), "1201");
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        // The message names the resident and the visit time so the user can confirm the right
        // record. Deletion runs only from the positive button.
        final CoronavirusBean bean = (CoronavirusBean) adapter.getItem(position);
        new AlertDialog.Builder(this)
                .setMessage("确定要删除 " + bean.getName() + "（" + bean.getVisitTime() + "） " + "的这条随访吗？")
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFollowup(bean);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null).show();
        // Returning true marks the long press as handled.
        return true;
    }

    private void deleteFollowup(final CoronavirusBean bean) {
        addCallList(FollowupServiceManager.deleteCoronavirus(bean.getId(), new ResponseCallback<MyHttpResult>(this) {
            @Override
            public void onSuccess(MyHttpResult result) {
                // After the toast, the deletion is saved to the local work log with the code
                // "1203", the record's name, number, resident id and visit time, 0 in offline mode
                // or 1 otherwise, and the whole record as JSON. initData then reloads the list so
                // the removed row disappears.
                ToastUtils.show("删除成功");
                WorkLogDB.saveWorkLog(new WorkLogModel(TimeUtils.getCurrentTime(), "1203",
                        bean.getName(), bean.getNumber(), bean.getResidentId(), bean.getVisitTime(),
                        UserSpUtils.getInstance().isOfflineMode() ? 0 : 1,
                        GsonUtils.toJson(bean)));
                initData();
            }

            @Override
            public void onError(TxException e) {
                // On failure only a toast is shown; the list and the work log stay unchanged.
                ToastUtils.show("删除失败");
            }
        }));
    }

    @Override
    protected String getTitleString() {
        return "新冠随访记录";
    }

    @Override
    public void initView() {
        // The base class's setup runs before the tip telling the user that a long press deletes a
        // record.
        super.initView();
        showTip("长按可进行删除操作。");
    }
}
