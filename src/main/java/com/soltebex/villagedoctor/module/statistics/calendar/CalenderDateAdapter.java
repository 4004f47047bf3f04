/*
 * Draws each Calender cell of the month grid as one item_calender_date row: the day text, plus the
 * pressed background when the cell is marked.
 */
package com.soltebex.villagedoctor.module.statistics.calendar;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

/**
 * The day cells of CalenderView; a marked day shows the marked background.
 */
public class CalenderDateAdapter extends BaseQuickAdapter<Calender, BaseViewHolder> {

    public CalenderDateAdapter(Context context, List<Calender> data) {
        super(R.layout.item_calender_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Calender item) {
        // Resource 0 clears the background, so a recycled holder that showed a marked day does not
        // keep its drawable.
        helper.setText(R.id.tvDate, item.getDate())
                .setBackgroundRes(R.id.tvDate, item.isPressed() ? R.drawable.bg_calender_pressed : 0);
    }
}
