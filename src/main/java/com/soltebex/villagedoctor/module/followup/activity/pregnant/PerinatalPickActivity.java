/*
 * Shows a paged list of residents through the base list activity, using ResidentAdapter for both
 * the normal and the search list, and returns the tapped resident to the caller. The "title" extra
 * set by newInstanceForResult picks the filter values sent to getVillager2 and searchVillager2.
 * The title "选择父亲" sends "男" with "1", the title "选择母亲" sends "女" with "1", and any other title
 * sends null with "0". Every request goes through addCallList, and a tap ends the screen with
 * RESULT_OK and a "result" extra.
 */
package com.soltebex.villagedoctor.module.followup.activity.pregnant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.TxCall;
import com.soltebex.villagedoctor.api.VillagerServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.api.model.PageBean;
import com.soltebex.villagedoctor.module.archives.adapter.ResidentAdapter;
import com.soltebex.villagedoctor.module.villager.activity.BaseVillagerListActivity2;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.List;

public class PerinatalPickActivity extends BaseVillagerListActivity2<ResidentBean> {

    /**
     * Launch entry point for callers that need the result; the title passed here later picks the
     * query filter.
     */
    public static void newInstanceForResult(Activity activity, String title, String code, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PerinatalPickActivity.class)
                .putExtra("title", title)
                .putExtra("code", code), requestCode);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Runs after the base class has read the intent, so this value overrides any title the
        // base set. Both query methods branch on it.
        title = getIntent().getStringExtra("title");
    }

    @Override
    public BaseQuickAdapter getAdapter(List<ResidentBean> mDatas) {
        return new ResidentAdapter(mDatas);
    }

    @Override
    public BaseQuickAdapter getSearchAdapter(List<ResidentBean> searchData) {
        return new ResidentAdapter(searchData);
    }

    @Override
    public void getListData(String code, int page, int size, MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> responseCallback) {
        // Calling equals on the literal keeps a missing title (null) from throwing; null falls
        // through to the unfiltered else branch.
        if ("选择父亲".equals(title)) {
            addCallList(VillagerServiceManager.getVillager2(code, page, size, "男", "1", responseCallback));
        } else if ("选择母亲".equals(title)) {
            addCallList(VillagerServiceManager.getVillager2(code, page, size, "女", "1", responseCallback));
        } else {
            addCallList(VillagerServiceManager.getVillager2(code, page, size, null, "0", responseCallback));
        }
    }

    @Override
    public TxCall getSearchListData(String keyWord, String code, int page, int size, MyResponseCallback<MyHttpResult<PageBean<ResidentBean>>> responseCallback) {
        TxCall txCall;
        // Uses the same three-way choice as getListData, so the search results follow the same
        // filter as the normal list.
        if ("选择父亲".equals(title)) {
            txCall = VillagerServiceManager.searchVillager2(keyWord, code, page, size, "男", "1", responseCallback);
        } else if ("选择母亲".equals(title)) {
            txCall = VillagerServiceManager.searchVillager2(keyWord, code, page, size, "女", "1", responseCallback);
        } else {
            txCall = VillagerServiceManager.searchVillager2(keyWord, code, page, size, null, "0", responseCallback);
        }
        // The call is registered like the list calls and also returned, so the base class keeps a
        // handle on the search in progress.
        addCallList(txCall);
        return txCall;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position indexes whichever adapter was tapped, normal or search, and both hold
        // ResidentBean items, so the cast holds for either list.
        ResidentBean item = (ResidentBean) adapter.getData().get(position);
        Intent intent = new Intent();
        // The bean is passed as an intent extra, so the caller reads it back from "result" in
        // onActivityResult.
        intent.putExtra("result", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
