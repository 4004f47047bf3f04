/*
 * Renders the list of year and month choices and highlights the row at selectPosition with white
 * text on a light blue background. Other rows use a colour state list and a pressed-state selector
 * background. setSelectPosition moves the highlight by redrawing every row.
 */
package com.soltebex.villagedoctor.module.statistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltebex.villagedoctor.R;

import java.util.List;

/**
 * 年月选择adapter
 */
public class MonthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted.
     */
    private int selectPosition = -1;
    private Context mContext;

    public MonthAdapter(Context context, List<String> data, int position) {
        super(R.layout.statistics_month_item, data);
        // Unselected rows load their text colour through mContext, and only this constructor sets
        // it.
        mContext = context;
        selectPosition = position;
    }

    public MonthAdapter(List<String> data) {
        super(R.layout.statistics_month_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        TextView title = helper.getView(R.id.tv_title);

        if (selectPosition == helper.getAdapterPosition()) {
            title.setTextColor(Color.WHITE);
            helper.setBackgroundColor(R.id.tv_title, Color.parseColor("#98DEF4"));
        } else {
            title.setTextColor(ContextCompat.getColorStateList(mContext, R.color.statistics_month_textcolor));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.statistics_month_pressed_selector);
        }
    }

    /**
     * notifyDataSetChanged makes every row check itself against the new index again.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

}
