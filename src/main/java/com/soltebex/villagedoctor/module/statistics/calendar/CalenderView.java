/*
 * Shows one month as a seven-column grid of day cells. It does this by inflating a layout that
 * holds a RecyclerView and filling a CalenderDateAdapter with the list that getData builds. The
 * constructor shows the current month with no days marked. After that, setMonthData swaps the
 * adapter's list for another month and its marked days. Each list starts with blank cells, so that
 * day 1 falls under its weekday in a Monday-first week, and then has one cell per day.
 */
package com.soltebex.villagedoctor.module.statistics.calendar;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.soltebex.villagedoctor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalenderView extends RelativeLayout {

    private RecyclerView mRecyclerView;
    /**
     * Created once in inflaterViews; later month changes only replace its data, so setMonthData
     * must not run before construction finishes.
     */
    private CalenderDateAdapter mAdapter;

    public CalenderView(Context context) {
        this(context, null);
    }

    public CalenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflaterViews(context);
        init();
    }

    /**
     * Because attachToRoot is true, the inflated view is this layout, and the RecyclerView is
     * found inside it; the grid has seven columns, one per weekday.
     */
    private void inflaterViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.calender_view, this, true);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        List<Calender> mCalenderList = getData(Calendar.getInstance().get(Calendar.MONTH), new ArrayList<>());
        mAdapter = new CalenderDateAdapter(context, mCalenderList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void init() {
    }

    /**
     * Maps a Calendar weekday constant to a one-character Chinese name; any other value gives an
     * empty string.
     */
    private String dayOfWeek(int dayOfWeek) {
        String name = "";
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                name = "一";
                break;
            case Calendar.TUESDAY:
                name = "二";
                break;
            case Calendar.WEDNESDAY:
                name = "三";
                break;
            case Calendar.THURSDAY:
                name = "四";
                break;
            case Calendar.FRIDAY:
                name = "五";
                break;
            case Calendar.SATURDAY:
                name = "六";
                break;
            case Calendar.SUNDAY:
                name = "日";
                break;
        }
        return name;
    }

    /**
     * month uses the Calendar.MONTH convention (0 = January) in the current year; pressedDate
     * holds 1-based day numbers to mark.
     */
    public List<Calender> getData(int month, List<Integer> pressedDate) {
        List<Calender> data = new ArrayList<>();
        Calendar mycal = Calendar.getInstance();
        mycal.set(Calendar.MONTH, month);
        mycal.set(Calendar.DAY_OF_MONTH, 1);
        int count;
        // 月初空位数,每周从周一开始
        count = mycal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a Monday start gives 0 blanks,
        // Tuesday (3) gives 1, Wednesday (4) gives 2, and Sunday (1) gives 6.
        if (count == 1) {
            count = 6;
        } else {
            count = count - 2;
        }
        for (int i = 0; i < count; i++) {
            data.add(new Calender(""));
        }
        // Adds cells 1 through the month's real length (28 to 31); a day is marked when
        // pressedDate contains its number.
        for (int i = 1; i <= mycal.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            mycal.set(Calendar.DAY_OF_MONTH, i);
            data.add(new Calender(String.valueOf(i), pressedDate.contains(i)));
        }
        return data;
    }

    public void setMonthData(int month, List<Integer> pressedDate){
        mAdapter.setNewData(getData(month, pressedDate));
        invalidate();
    }

    public CalenderDateAdapter getAdapter(){
        return mAdapter;
    }
}
