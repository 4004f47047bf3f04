/*
 * Lists a contract's mental-disorder follow-up records page by page and opens the detail screen
 * for a tapped record. The contract id comes from the intent; when it is empty the activity
 * finishes and neither load method sends a request. loadNew resets currentPage to 1 before asking
 * for a page, while loadMore uses currentPage as it stands.
 */
package com.soltebex.villagedoctor.module.followup.activity.mental;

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
import com.soltebex.villagedoctor.module.followup.adapter.MentalFollowupListAdapter;
import com.soltebex.villagedoctor.module.followup.model.MentalFollowupBean;

import java.util.List;

public class MentalFollowupListActivity extends BaseTxTitleListRefreshActivity<MentalFollowupBean, MentalFollowupBean> {
    private String contractId;

    /**
     * The contract id is stored under "key_1", the key getIntentData reads.
     */
    public static void newInstance(Context context, String contract) {
        Intent intent = new Intent(context, MentalFollowupListActivity.class);
        intent.putExtra("key_1", contract);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "精神障碍随访历史";
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        contractId = getIntent().getStringExtra("key_1");
        // finish() does not stop the rest of the lifecycle from running, which is why both load
        // methods check contractId again before requesting.
        if (TextUtils.isEmpty(contractId)) {
            finish();
        }
    }

    @Override
    protected BaseQuickAdapter<MentalFollowupBean, BaseViewHolder> getAdapter() {
        return new MentalFollowupListAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<PageBean<MentalFollowupBean>>> callback) {
        if (!TextUtils.isEmpty(contractId)) {
            // The assignment inside the argument sets currentPage to 1, so a refresh always asks
            // for the first page.
            addCallList(FollowupServiceManager.getMentalList(contractId, currentPage = 1, pageSize, callback));
        }
    }

    @Override
    protected void loadMore(MyResponseCallback<MyHttpResult<PageBean<MentalFollowupBean>>> callback) {
        if (!TextUtils.isEmpty(contractId)) {
            // currentPage is not changed here, so the page requested is whatever value the field
            // holds at this call.
            addCallList(FollowupServiceManager.getMentalList(contractId, currentPage, pageSize, callback));
        }
    }

    @Override
    protected List<MentalFollowupBean> convertData(List<MentalFollowupBean> data) {
        return data;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped list item is passed as is; the detail screen uses its id and isNew flag to
        // fetch the full record.
        MentalFollowupBean bean = (MentalFollowupBean) adapter.getData().get(position);
        MentalFollowupDetailActivity2.newInstance(this, bean);
    }
}
