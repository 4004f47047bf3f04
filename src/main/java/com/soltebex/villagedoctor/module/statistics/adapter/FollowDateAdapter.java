/*
 * Renders the left-hand list of follow-up dates, one row per FollowData time string. It marks the
 * selected row with a light grey background. The selected index is kept in positon, and every row
 * compares its adapter position with it when it is drawn.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.statistics.model.FollowData;

import java.util.List;

/**
 * 健康随访-数据统计（左）
 */

public class FollowDateAdapter extends BaseQuickAdapter<FollowData, BaseViewHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelectedPos is called.
     */
    private int positon;

    public FollowDateAdapter(List<FollowData> data) {
        super(R.layout.statistics_follow_data_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowData item) {
        helper.setText(R.id.tv_date, item.getTime());
        if (helper.getAdapterPosition() == positon) {
            helper.setBackgroundColor(R.id.tv_date, Color.parseColor("#f2f2f2"));
        } else {
            helper.setBackgroundColor(R.id.tv_date, Color.WHITE);
        }
    }

    /**
     * A full notifyDataSetChanged redraws every row, so the old row drops its highlight and the
     * new one gains it.
     */
    public void setSelectedPos(int pos) {
        positon = pos;
        notifyDataSetChanged();
    }
}
