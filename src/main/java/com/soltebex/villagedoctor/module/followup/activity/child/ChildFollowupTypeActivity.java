/*
 * Lists the child follow-up types for one villager and opens the matching form when a row's button
 * is tapped. The villager record arrives as a Parcelable extra under "key_1". initData turns its
 * newborn count and its mark1 to mark18 fields into nineteen rows, each marked done when its value
 * is above zero. The click listener maps each row position to one of the follow-up activities, so
 * the row order in initData and the position cases in the listener must stay in step. A
 * RefreshEvent received on the main thread closes the screen.
 */
package com.soltebex.villagedoctor.module.followup.activity.child;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.followup.activity.nb.NbFollowupActivity;
import com.soltebex.villagedoctor.module.followup.adapter.TypeChildAdapter;
import com.soltebex.villagedoctor.module.followup.event.RefreshEvent;
import com.soltebex.villagedoctor.module.followup.model.TypeChildBean;
import com.soltebex.villagedoctor.module.followup.model.VillagerFollowupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildFollowupTypeActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private TypeChildAdapter mAdapter;
    private List<TypeChildBean> mData = new ArrayList<>();
    private VillagerFollowupBean bean;

    /**
     * Starts this screen with the villager record stored under "key_1", the same key getIntentData
     * reads back.
     */
    public static void newInstance(Context context, VillagerFollowupBean bean) {
        context.startActivity(new Intent(context, ChildFollowupTypeActivity.class)
                .putExtra("key_1", bean));
    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bean = intent.getParcelableExtra("key_1");
        // Without a villager record no rows can be built, so the screen closes.
        if (bean == null) {
            finish();
        }
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_child);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_followup_child;
    }

    @Override
    public void initView() {
        // Turns on the base activity's event bus handling, which the @Subscribe method onResfresh
        // relies on to receive RefreshEvent.
        setEventBusEnabled();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter shares the mData list, so rows added in place by initData show once
        // notifyDataSetChanged is called.
        mAdapter = new TypeChildAdapter(mData, true);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons use the same position-to-screen mapping: tv_follow passes false as
                // the last argument and tv_xiugai passes true. Position 0 is the newborn visit.
                // Positions 1 to 4, 5 to 8 and 9 to 12 are the health checks, split over three
                // activities. Positions 13 to 15 and 16 to 18 are the TCM rows, sent to
                // Child4FollowupActivity with 1 or 2. A position with no case opens nothing.
                switch (view.getId()) {
                    case R.id.tv_follow:
                        switch (position) {
                            case 0:
                                NbFollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean, false);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                // Example: position 3 is the "6月龄" health-check row, so
                                // Child1FollowupActivity receives that row's getAge() value.
                                Child1FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean,
                                        mData.get(position).getAge(), false);
                                break;
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                Child2FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean,
                                        mData.get(position).getAge(), false);
                                break;
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                Child3FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean,
                                        mData.get(position).getAge(), false);
                                break;
                            case 13:
                            case 14:
                            case 15:
                                // Example: position 14 is the "中医药健康管理-12月龄" row, so
                                // Child4FollowupActivity receives 1 and that row's getAge() value.
                                // Positions 16 to 18 pass 2 instead.
                                Child4FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean, 1,
                                        mData.get(position).getAge(), false);
                                break;
                            case 16:
                            case 17:
                            case 18:
                                Child4FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean, 2,
                                        mData.get(position).getAge(), false);
                                break;
                        }
                        break;
                    case R.id.tv_xiugai:
                        switch (position) {
                            case 0:
                                NbFollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean, true);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                Child1FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean,
                                        mData.get(position).getAge(), true);
                                break;
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                Child2FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean,
                                        mData.get(position).getAge(), true);
                                break;
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                Child3FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean,
                                        mData.get(position).getAge(), true);
                                break;
                            case 13:
                            case 14:
                            case 15:
                                Child4FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean, 1,
                                        mData.get(position).getAge(), true);
                                break;
                            case 16:
                            case 17:
                            case 18:
                                Child4FollowupActivity.newInstance(ChildFollowupTypeActivity.this, bean, 2,
                                        mData.get(position).getAge(), true);
                                break;
                        }
                        break;
                }
            }
        });
        rvList.setAdapter(mAdapter);
        // The loading layout wraps the list and stays in the loading state until initData calls
        // showSuccess.
        loadingLayout.setBindView(rvList);
        loadingLayout.showLoading();
    }

    @Override
    public void initData() {
        // Rows are appended in a fixed order that the position switch in initView depends on, so
        // inserting or moving a row shifts every later case. Each flag is true only when its
        // counter is above zero, so a value of 0 or below gives false.
        mData.add(new TypeChildBean("新生儿家庭访视", "", bean.getNewbornCount() > 0));
        mData.add(new TypeChildBean("健康检查-", "满月", bean.getMark1() > 0));
        mData.add(new TypeChildBean("健康检查-", "3月龄", bean.getMark2() > 0));
        mData.add(new TypeChildBean("健康检查-", "6月龄", bean.getMark3() > 0));
        mData.add(new TypeChildBean("健康检查-", "8月龄", bean.getMark4() > 0));
        mData.add(new TypeChildBean("健康检查-", "12月龄", bean.getMark5() > 0));
        mData.add(new TypeChildBean("健康检查-", "18月龄", bean.getMark6() > 0));
        mData.add(new TypeChildBean("健康检查-", "24月龄", bean.getMark7() > 0));
        mData.add(new TypeChildBean("健康检查-", "30月龄", bean.getMark8() > 0));
        // The labels switch from months to years here: "3岁" to "6岁" are positions 9 to 12.
        mData.add(new TypeChildBean("健康检查-", "3岁", bean.getMark9() > 0));
        mData.add(new TypeChildBean("健康检查-", "4岁", bean.getMark10() > 0));
        mData.add(new TypeChildBean("健康检查-", "5岁", bean.getMark11() > 0));
        mData.add(new TypeChildBean("健康检查-", "6岁", bean.getMark12() > 0));
        // The traditional Chinese medicine rows start at position 13. Their six ages split three
        // and three between the two Child4FollowupActivity cases.
        mData.add(new TypeChildBean("中医药健康管理-", "6月龄", bean.getMark13() > 0));
        mData.add(new TypeChildBean("中医药健康管理-", "12月龄", bean.getMark14() > 0));
        mData.add(new TypeChildBean("中医药健康管理-", "18月龄", bean.getMark15() > 0));
        mData.add(new TypeChildBean("中医药健康管理-", "24月龄", bean.getMark16() > 0));
        mData.add(new TypeChildBean("中医药健康管理-", "30月龄", bean.getMark17() > 0));
        mData.add(new TypeChildBean("中医药健康管理-", "36月龄", bean.getMark18() > 0));
        // mData is filled in place, so the adapter from initView only needs a refresh. initView
        // must have run first, or mAdapter is null here.
        mAdapter.notifyDataSetChanged();
        loadingLayout.showSuccess();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Any RefreshEvent delivered while the event bus is enabled closes this screen on the main
     * thread, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResfresh(RefreshEvent event) {
        finish();
    }
}
