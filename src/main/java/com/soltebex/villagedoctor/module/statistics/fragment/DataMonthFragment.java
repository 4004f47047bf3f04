/*
 * Runs the month page of the statistics screen: a month label, sign-in and follow-up counts, a
 * calendar of marked days, and a two-row list that opens sign-in history or the work log.
 * DataOfMonthPresenter loads the data and calls back setMonthData, setCalendarData and
 * setStatusData; the fragment forwards clicks to it. Pull-to-refresh calls selectByMonth(false),
 * and setStatusData ends the spinner. dataList keeps the last set of marked days, so the calendar
 * can be redrawn with them in onResume and onPause.
 */
package com.soltebex.villagedoctor.module.statistics.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.base.BaseMvpLazyFragment;
import com.soltebex.villagedoctor.common.utils.RecyclerUtils;
import com.soltebex.villagedoctor.module.statistics.activity.FollowDetailActivity;
import com.soltebex.villagedoctor.module.statistics.activity.SignInHistoryActivity;
import com.soltebex.villagedoctor.module.statistics.activity.WorkLogActivity;
import com.soltebex.villagedoctor.module.statistics.adapter.DataTeamAdapter;
import com.soltebex.villagedoctor.module.statistics.calendar.CalenderView;
import com.soltebex.villagedoctor.module.statistics.model.StatisticsMonth;
import com.soltebex.villagedoctor.module.statistics.model.TeamListBean;
import com.soltebex.villagedoctor.module.statistics.mvp.DataOfMonthPresenter;
import com.soltebex.villagedoctor.module.statistics.mvp.StatisticsContract;

import java.util.ArrayList;
import java.util.List;

//按月查询
public class DataMonthFragment extends
        BaseMvpLazyFragment<DataOfMonthPresenter> implements StatisticsContract.MonthView,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tvSignCount)
    TextView tvSignCount;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;
    @BindView(R.id.llContent)
    ConstraintLayout llContent;
    @BindView(R.id.tvDataFollow)
    TextView tvDataFollow;
    @BindView(R.id.calenderView)
    CalenderView calenderView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DataTeamAdapter mTeamAdapter;
    /**
     * Starts empty, so a redraw before any load shows a calendar with no days marked.
     */
    private List<Integer> dataList = new ArrayList<>();

    @Override
    protected DataOfMonthPresenter createPresenter() {
        return new DataOfMonthPresenter(getActivity());
    }

    @Override
    public int getLayoutByXml() {
        return R.layout.statistics_month_fragment;
    }

    @Override
    public void initView() {
        // Shows the presenter's current month label before any data arrives.
        setMonthData(mPresenter.month);
        List<TeamListBean> list = new ArrayList<>();
        // Row order matters: onItemClick maps position 0 to sign-in history and position 1 to the
        // work log.
        list.add(new TeamListBean("工作签到"));
        list.add(new TeamListBean("工作日志"));
        mTeamAdapter = new DataTeamAdapter(list);
        mTeamAdapter.setOnItemClickListener(this);
        RecyclerUtils.setLinearLayoutRecycler(getActivity(), rvTeam, mTeamAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.selectByMonth(false));
        // Starts a refresh at once, which fires the listener above and so the first selectByMonth
        // load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvMonth, R.id.tvNameFollow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMonth:
                mPresenter.showMonthPop();
                break;
            case R.id.tvNameFollow:
                // Sends the presenter's month to the follow-up detail screen under "key_1".
                startAnimActivity(new Intent(getActivity(), FollowDetailActivity.class)
                        .putExtra("key_1", mPresenter.month));
                break;
        }
    }

    @Override
    public void setMonthData(int month) {
        // The label is only updated while the fragment has an activity; otherwise the call does
        // nothing.
        if (getActivity() != null) {
            tvMonth.setText(month + "月");
        }
    }

    @Override
    public void setCalendarData(int month, List<Integer> list) {
        // The reference is kept so that onResume and onPause can redraw the same marked days.
        dataList = list;
        calenderView.setMonthData(month, dataList);
    }

    /**
     * Called by StatisticsFragment with the page now shown (0 = 月度, 1 = 年度): the month page
     * reloads its figures when it is shown again.
     */
    public void switchType(int position) {
        // A null presenter or unbound refreshLayout means the page is not set up yet, so the
        // reload is skipped.
        if (position == 0 && mPresenter != null && refreshLayout != null) {
            mPresenter.selectByMonth(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws with the presenter's selectPosition as the month, while setCalendarData uses the
        // month it is given.
        calenderView.setMonthData(mPresenter.selectPosition, dataList);
    }

    @Override
    public void setStatusData(StatisticsMonth statusData) {
        // A null result shows 0 for both counts.
        tvSignCount.setText(statusData == null ? "0" : String.valueOf(statusData.getSignInNum()));
        tvDataFollow.setText(statusData == null ? "0" : String.valueOf(statusData.getFollowUpVisitNum()));
        // Only a running pull-to-refresh is finished, so loads started by switchType leave the
        // layout alone.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any position other than 0 or 1 does nothing.
        if (position == 0) {
            SignInHistoryActivity.newInstance(getActivity());
        } else if (position == 1) {
            WorkLogActivity.newInstance(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        calenderView.setMonthData(mPresenter.selectPosition, dataList);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
