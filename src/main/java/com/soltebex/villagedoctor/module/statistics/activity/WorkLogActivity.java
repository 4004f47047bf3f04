/*
 * Shows the work log entries stored locally for one day at a time, starting from today. The user
 * steps back with the previous-day button and forward with the next-day button, but never past
 * today. Each step reloads the adapter from WorkLogDB using the date formatted as yyyy-MM-dd.
 * Tapping a blood-pressure or blood-sugar log entry opens that resident's matching follow-up list.
 */
package com.soltebex.villagedoctor.module.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.common.db.WorkLogDB;
import com.soltebex.villagedoctor.common.db.model.WorkLogModel;
import com.soltebex.villagedoctor.common.utils.EmptyViewUtils;
import com.soltebex.villagedoctor.module.followup.activity.blood.BpFollowupListActivity;
import com.soltebex.villagedoctor.module.followup.activity.blood.BsFollowupListActivity;
import com.soltebex.villagedoctor.module.statistics.adapter.WorkLogAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工作日志
 */

public class WorkLogActivity extends BaseTxTitleActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last_day)
    TextView tvLastDay;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;

    /**
     * Backing list given to the adapter; setNewData swaps the data on each reload.
     */
    private List<WorkLogModel> dataList = new ArrayList<>();
    private WorkLogAdapter mAdapter;
    /**
     * Offset in days from today: 0 is today, -1 is yesterday, and so on. Because of onViewClicked
     * it never rises above 0.
     */
    int amount = 0;

    public static void newInstance(Context mContext) {
        Intent intent = new Intent(mContext, WorkLogActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return "工作日志";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_work_log;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new WorkLogAdapter(dataList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        loadData(amount);
    }

    /**
     * "Last day" lowers the offset with no lower limit. "Next day" raises it only while it is
     * negative, so at 0 the tap does nothing and the view stays on today.
     */
    @OnClick({R.id.tv_last_day, R.id.tv_next_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last_day:
                amount--;
                loadData(amount);
                break;
            case R.id.tv_next_day:
                if (amount < 0) {
                    amount++;
                    loadData(amount);
                }
                break;
        }
    }

    /**
     * The same date string is both shown in tvCurrentDay and used as the query key, so the label
     * always matches the rows. The empty view is attached again on every load.
     */
    private void loadData(int amount) {
        String date = getDay(amount);
        tvCurrentDay.setText(date);
        mAdapter.setNewData(WorkLogDB.getWorkLogByUidAndDate(date));
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, recyclerView));
    }


    /**
     * Adds the offset to the current date and time. For example, an amount of -3 gives the date
     * three days before today, formatted as yyyy-MM-dd.
     */
    private String getDay(int amount) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        calendar1.add(Calendar.DAY_OF_MONTH, amount);
        Date date1 = calendar1.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(date1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkLogModel model = (WorkLogModel) adapter.getItem(position);
        if (model != null) {
            // Type codes 600 to 602 open the blood-pressure follow-up list for the entry's
            // resident. Codes 500 to 502 open the blood-sugar follow-up list. Any other type
            // ignores the tap.
            if (model.getType().equals("600") ||
                    model.getType().equals("601") ||
                    model.getType().equals("602")) {
                BpFollowupListActivity.newInstance(this, model.getResidentId());
            } else if (model.getType().equals("500") ||
                    model.getType().equals("501") ||
                    model.getType().equals("502")) {
                BsFollowupListActivity.newInstance(this, model.getResidentId());
            }
        }
    }
}
