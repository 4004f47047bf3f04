/*
 * Drives the month statistics screen: on attach it selects the current month and builds a month
 * picker and a follow-up popup. Picking a month updates month and selectPosition, clears the
 * calendar and reloads the view's label, calendar and status figures through selectByMonth.
 * Follow-up data is fetched on the first showFollowPop, cached in mFollowList and dropped by every
 * selectByMonth. Both popups share adapters and RecyclerViews held in fields, assigned in initView
 * and read in setOnShow.
 */
package com.soltebex.villagedoctor.module.statistics.mvp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.StatisticsServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.view.CommonPopupWindow;
import com.soltebex.villagedoctor.module.statistics.adapter.FollowDateAdapter;
import com.soltebex.villagedoctor.module.statistics.adapter.FollowPersonAdapter;
import com.soltebex.villagedoctor.module.statistics.adapter.MonthAdapter;
import com.soltebex.villagedoctor.module.statistics.model.FollowData;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsMonth;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataOfMonthPresenter extends BasePresenter<StatisticsContract.MonthView> implements StatisticsContract.MonthPresenter {
    /**
     * Month sent to the server, 1 to 12; it stays equal to selectPosition + 1, the zero-based row
     * in the month picker.
     */
    public int month;
    public int selectPosition;
    private MonthAdapter monthAdapter;
    private CommonPopupWindow monthPop;
    private CommonPopupWindow followPop;
    private RecyclerView rvMonth;
    private FollowDateAdapter dataAdapter;
    private FollowPersonAdapter personAdapter;
    /**
     * Cached follow-up list for the current month; null means it must be requested, and it is only
     * ever set to a non-empty list.
     */
    private List<FollowData> mFollowList;
    private RecyclerView rvData;
    private RecyclerView rvPerson;

    public DataOfMonthPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected void onAttached() {
        // Calendar.MONTH is zero-based, so in March selectPosition is 2 and month is 3;
        // selectPosition is set before initPop because the month adapter is built with it as its
        // highlighted row.
        selectPosition = Calendar.getInstance().get(Calendar.MONTH);
        initPop();
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 初始化popupWindows
     */
    private void initPop() {
        monthPop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.statistics_month_popupview)
                .setLayoutWrp()
                .createPopupWindow()
                .initView((view, builder) -> {
                    rvMonth = view.findViewById(R.id.recyclerview);
                    List<String> monthList = new ArrayList<>();
                    // Only months up to the current one are offered: in March the list is 1月, 2月,
                    // 3月, and row i stands for month i + 1.
                    for (int i = 0; i <= Calendar.getInstance().get(Calendar.MONTH); i++) {
                        monthList.add((i + 1) + "月");
                    }
                    monthAdapter = new MonthAdapter(mActivity, monthList, selectPosition);
                    RecyclerUtils.setLinearLayoutRecycler(mActivity, rvMonth, monthAdapter);
                    monthAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        selectPosition = position;
                        month = position + 1;
                        mView.setMonthData(month);
                        // The calendar gets an empty list before the request so the previous
                        // month's sign-ins are replaced before the new data arrives.
                        mView.setCalendarData(position, new ArrayList<>());
                        selectByMonth(true);
                        builder.onDismiss();
                    });
                })
                .setOnShow((view, builder) -> {
                    monthAdapter.setSelectPosition(selectPosition);
                    // Scrolls to two rows above the selection so it is not at the top edge;
                    // selection 5 scrolls to row 3, and selections 0 or 1 clamp to row 0.
                    int sPosition = selectPosition;
                    if (sPosition - 2 < 0) {
                        sPosition = 0;
                    } else {
                        sPosition -= 2;
                    }
                    rvMonth.scrollToPosition(sPosition);
                })
                .setCancelButton(R.id.iv_close)
                .setCancelable(true)
                .showAtLocation(mActivity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
                .build();
        followPop = new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.statistics_follow_popupview)
                .setLayoutWrp()
                .createPopupWindow()
                .initView((view, builder) -> {
                    rvData = view.findViewById(R.id.rv_data);
                    rvPerson = view.findViewById(R.id.rv_person);
                    dataAdapter = new FollowDateAdapter(new ArrayList<>());
                    personAdapter = new FollowPersonAdapter(new ArrayList<>());
                    RecyclerUtils.setLinearLayoutRecycler(mActivity, rvData, dataAdapter);
                    RecyclerUtils.setLinearLayoutRecycler(mActivity, rvPerson, personAdapter);
                    dataAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        dataAdapter.setSelectedPos(position);
                        // Selecting a date swaps the right-hand list to that date's FollowDataLv1
                        // rows; mFollowList is non-null here because the popup only opens once it
                        // is loaded.
                        personAdapter.setNewData(mFollowList.get(position).getList());
                    });
                })
                .setOnShow((view, builder) -> {
                    // Each time the popup opens it selects the first date; get(0) relies on
                    // mFollowList being non-empty, which requestFollowData checks before calling
                    // show.
                    dataAdapter.setSelectedPos(0);
                    dataAdapter.setNewData(mFollowList);
                    personAdapter.setNewData(mFollowList.get(0).getList());
                })
                .setCancelButton(R.id.iv_close)
                .setCancelable(true)
                .showAtLocation(mActivity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
                .build();

    }

    /**
     * 显示月份选择器
     */
    @Override
    public void showMonthPop() {
        monthPop.show();
    }

    public void showFollowPop() {
        // With no cache this only requests; the popup then opens from the success callback.
        if(mFollowList == null){
            requestFollowData(month);
        }else {
            followPop.show();
        }
    }

    public void requestFollowData(int month) {
        addTxCall(StatisticsServiceManager.followData(month, new MyResponseCallback<MyHttpResult<List<FollowData>>>(mActivity) {
            @Override
            public void onSuccessResult(MyHttpResult<List<FollowData>> result) {
                // Null or empty data leaves mFollowList null, so the next tap asks the server
                // again instead of opening an empty popup.
                if(result.getData() != null && !result.getData().isEmpty()){
                    mFollowList = result.getData();
                    followPop.show();
                }else {
                    ToastUtils.show("暂无数据");
                }
            }

            @Override
            public void onError(TxException e) {

            }
        }));
    }

    /**
     * 获取月统计数据
     */
    @Override
    public void selectByMonth(boolean showProgress) {
        // Cleared so the next follow-up popup fetches the newly chosen month instead of showing
        // the old one.
        mFollowList = null;
        addTxCall(StatisticsServiceManager.selectByMonth(month, new MyResponseCallback<MyHttpResult<StatisticsMonth>>(showProgress ? mActivity : null) {
            @Override
            public void onSuccessResult(MyHttpResult<StatisticsMonth> result) {
                mView.setMonthData(month);
                mView.setCalendarData(selectPosition, result.getData().getSignInList());
                mView.setStatusData(result.getData());
            }

            @Override
            public void onError(TxException e) {
                // On failure the view still gets the month label, an empty sign-in list and null
                // status, the same inputs the success path fills with data.
                mView.setMonthData(month);
                mView.setCalendarData(selectPosition, new ArrayList<>());
                mView.setStatusData(null);
            }
        }));
    }
}
