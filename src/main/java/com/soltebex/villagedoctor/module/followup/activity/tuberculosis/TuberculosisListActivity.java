/*
 * Lists the pulmonary tuberculosis follow-up records of one contract page by page and opens a
 * record's detail screen when tapped. The contract id comes in as the "key_1" extra, and an empty
 * one closes the activity in getIntentData. loadNew resets currentPage to 1 before requesting,
 * while loadMore sends whatever page number currentPage holds. Both pass pageSize and the caller's
 * callback straight to FollowupServiceManager.getTuberculosisList, so the returned PageBean
 * reaches the callback without being touched here.
 */
package com.soltebex.villagedoctor.module.followup.activity.tuberculosis;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.api.FollowupServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListRefreshActivity;
import com.soltebex.villagedoctor.module.followup.adapter.PulmonaryListAdapter;
import com.soltebex.villagedoctor.module.followup.model.TuberculosisBean;

import java.util.List;

public class TuberculosisListActivity extends BaseTxTitleListRefreshActivity<TuberculosisBean, TuberculosisBean> {
    /**
     * Read from the "key_1" extra and sent with every page request.
     */
    private String contractId;

    public static void newInstance(Context context, String contractId) {
        context.startActivity(new Intent(context, TuberculosisListActivity.class)
                .putExtra("key_1", contractId)
        );
    }

    @Override
    protected String getTitleString() {
        return "肺结核随访列表";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        if (TextUtils.isEmpty(contractId)) {
            finish();
            return;
        }
    }


    @Override
    protected BaseQuickAdapter<TuberculosisBean, BaseViewHolder> getAdapter() {
        return new PulmonaryListAdapter(mData);
    }


    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<PageBean<TuberculosisBean>>> callback) {
        // Without a contract id nothing is requested and the callback is never invoked.
        if (TextUtils.isEmpty(contractId)) return;
        // A fresh load always starts again from the first page.
        currentPage = 1;
        addCallList(FollowupServiceManager.getTuberculosisList(contractId, currentPage, pageSize, callback));
    }

    @Override
    protected void loadMore(MyResponseCallback<MyHttpResult<PageBean<TuberculosisBean>>> callback) {
        if (TextUtils.isEmpty(contractId)) return;
        // This method does not advance currentPage; the page sent is whatever value it holds when
        // called.
        addCallList(FollowupServiceManager.getTuberculosisList(contractId, currentPage, pageSize, callback));
    }

    @Override
    protected List<TuberculosisBean> convertData(List<TuberculosisBean> data) {
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean at the tapped position is passed whole to
        // TuberculosisDetailActivity.newInstance, with no further fetch here.
        TuberculosisBean itemData = (TuberculosisBean) adapter.getData().get(position);
        TuberculosisDetailActivity.newInstance(this, itemData);
    }
}
