/*
 * Drives the year statistics screen. showYearPop builds a fresh year picker on every call, and
 * picking a year stores it with its row, updates the view's label and loads that year through
 * selectByYear. selectPosition and year survive between popups in fields, so the next picker opens
 * on the last choice; nothing is loaded on attach.
 */
package com.soltebex.villagedoctor.module.statistics.mvp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.soltebex.txutils.network.TxCall;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.api.StatisticsServiceManager;
import com.soltebex.villagedoctor.api.callback.MyResponseCallback;
import com.soltebex.villagedoctor.api.model.MyHttpResult;
import com.soltebex.villagedoctor.common.mvp.BasePresenter;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.common.view.CommonPopupWindow;
import com.soltebex.villagedoctor.module.statistics.adapter.MonthAdapter;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsYear;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataOfYearPresenter extends BasePresenter<StatisticsContract.YearView> implements StatisticsContract.YearPresenter {
    /**
     * Zero-based row in the year list, where row 0 is the current year; it starts at 0, so the
     * first picker highlights the current year.
     */
    private int selectPosition;
    private int year;

    public DataOfYearPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected void onAttached() {

    }

    /**
     * 显示年份选择器
     */
    @Override
    public void showYearPop() {
        new CommonPopupWindow.Builder(mActivity)
                .setLayoutRes(R.layout.statistics_month_popupview)
                .setLayoutWrp()
                .createPopupWindow()
                .initView((view, builder) -> {
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
                    List<String> popList = new ArrayList<>();
                    final List<Integer> yearList = new ArrayList<>();
                    // Years run from the current one down to the first year above 1990, so row p
                    // stands for the current year minus p.
                    for (int i = Calendar.getInstance().get(Calendar.YEAR); i > 1990; i--) {
                        popList.add(i + "年");
                        yearList.add(i);
                    }
                    MonthAdapter monthAdapter = new MonthAdapter(mActivity, popList, selectPosition);
                    RecyclerUtils.setLinearLayoutRecycler(mActivity, recyclerView, monthAdapter);
                    monthAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        selectPosition = position;
                        year = yearList.get(position);
                        // The adapter is local to this popup, so the highlight is set here, while
                        // selectPosition carries the choice to the next popup.
                        monthAdapter.setSelectPosition(position);
                        mView.setYearData(year);
                        selectByYear(yearList.get(position), true);
                        builder.onDismiss();
                    });
                    // Runs on each build because the popup is new every time; selection 4 scrolls
                    // to row 2, and selections 0 or 1 scroll to row 0.
                    int sPosition = selectPosition;
                    if (sPosition - 2 < 0) {
                        sPosition = 0;
                    } else {
                        sPosition -= 2;
                    }
                    recyclerView.scrollToPosition(sPosition);
                })
                .setCancelButton(R.id.iv_close)
                .setCancelable(true)
                .showAtLocation(mActivity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0)
                .build()
                .show();
    }

    /**
     * 获取年统计数据
     */
    @Override
    public void selectByYear(int year, boolean showProgress) {
        // The callbacks read the year parameter, which shadows the field, so the label shows the
        // requested year even if the field differs.
        TxCall txCall = StatisticsServiceManager.selectByYear(year, new MyResponseCallback<MyHttpResult<StatisticsYear>>(showProgress ? mActivity : null) {
            @Override
            public void onSuccessResult(MyHttpResult<StatisticsYear> result) {
                mView.setYearData(year);
                mView.setStatusData(result.getData());
            }

            @Override
            public void onError(TxException e) {
                mView.setYearData(year);
                mView.setStatusData(null);
            }
        });
        addTxCall(txCall);
    }
}
