/*
 * Lists the current user's work sign-in records, with the list handling delegated to
 * BaseTxTitleListActivity. The base class supplies the shared mData list and drives loading
 * through loadNew and convertData. This class supplies the SignInAdapter, the request for the
 * user's sign-ins and the screen title.
 */
package com.soltebex.villagedoctor.module.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.txutils.TxUserManager;
import com.soltebex.villagedoctor.api.UserServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.base.BaseTxTitleListActivity;
import com.soltebex.villagedoctor.module.login.model.User;
import com.soltebex.villagedoctor.module.main.model.SignBean;
import com.soltebex.villagedoctor.module.statistics.adapter.SignInAdapter;

import java.util.List;

public class SignInHistoryActivity extends BaseTxTitleListActivity<SignBean, List<SignBean>> {

    public static void newInstance(Context mContext) {
        Intent intent = new Intent(mContext, SignInHistoryActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter<SignBean, BaseViewHolder> getAdapter() {
        // The adapter wraps the base class's mData, so rows follow whatever the base class puts
        // into that list.
        return new SignInAdapter(mData);
    }

    @Override
    protected void loadNew(MyResponseCallback<MyHttpResult<List<SignBean>>> cb) {
        // Uses the id of the user held by TxUserManager as the filter for the sign-in list
        // request.
        User currentUser = TxUserManager.getInstance().getCurrentUser(User.class);
        addCallList(UserServiceManager.getSignList(currentUser.getId(),cb));

    }

    @Override
    protected List<SignBean> convertData(List<SignBean> data) {
        return data;
    }

    @Override
    protected String getTitleString() {
        return "工作签到";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
