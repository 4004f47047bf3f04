/*
 * Shows yearly totals on the month page's layout: a year label and sign-in and follow-up counts,
 * with the calendar hidden. The field month holds a year: initView sets it to the current year,
 * and initData asks DataOfYearPresenter for that year. The presenter reports a picked year through
 * setYearData and results through setStatusData. switchType reloads whatever year the field holds.
 */
package com.soltebex.villagedoctor.module.statistics.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpLazyFragment;
import com.soltebex.villagedoctor.common.view.LoadingLayout;
import com.soltebex.villagedoctor.module.statistics.calendar.CalenderView;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsYear;
import com.soltebex.villagedoctor.module.statistics.mvp.DataOfYearPresenter;
import com.soltebex.villagedoctor.module.statistics.mvp.StatisticsContract;

import java.util.Calendar;

//按年查询
public class DataYearFragment extends
        BaseMvpLazyFragment<DataOfYearPresenter> implements StatisticsContract.YearView {
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.llContent)
    ConstraintLayout llContent;
    @BindView(R.id.tvSignCount)
    TextView tvSignCount;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvDataFollow)
    TextView tvDataFollow;
    @BindView(R.id.calenderView)
    CalenderView calenderView;

    /**
     * Holds a Calendar.YEAR value despite its name; it is passed to selectByYear.
     */
    private int month;

    @Override
    protected DataOfYearPresenter createPresenter() {
        return new DataOfYearPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.statistics_month_fragment;
    }

    @Override
    public void initView() {
        month = Calendar.getInstance().get(Calendar.YEAR);
        setYearData(month);
        // The shared layout's day grid has no use on the yearly page.
        calenderView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mPresenter.selectByYear(month, false);
        // The success state is shown right after the request is sent, not when results arrive.
        loadingLayout.showSuccess();
    }

    @OnClick(R.id.tvMonth)
    public void onViewClicked() {
        mPresenter.showYearPop();
    }

    @Override
    public void setYearData(int year) {
        // The year shown is the one switchType reloads.
        month = year;
        tvMonth.setText(year + "年");
    }

    @Override
    public void setStatusData(StatisticsYear statusData) {
        // A null result shows 0 for both counts.
        tvSignCount.setText(statusData == null ? "0" : String.valueOf(statusData.getSignInNum()));
        tvDataFollow.setText(statusData == null ? "0" : String.valueOf(statusData.getFollowUpVisitNum()));
    }

    /**
     * Called by StatisticsFragment with the page now shown: the year page (1) reloads its figures.
     */
    public void switchType(int position) {
        // Skipped until the presenter exists and the views are bound.
        if (position == 1 && mPresenter != null && tvMonth != null) {
            mPresenter.selectByYear(month, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
