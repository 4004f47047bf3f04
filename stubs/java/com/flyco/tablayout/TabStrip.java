// Part of the stand-in for FlycoTabLayout (com.flyco.tablayout): the row of title tabs that
// SlidingTabLayout, SegmentTabLayout and CommonTabLayout share. A tap selects the tab and tells the
// OnTabSelectListener; setCurrentTab only moves the selection.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabStrip extends LinearLayout {
    static final int SELECTED_COLOR = Color.parseColor("#1E90FF");
    static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final boolean segment;
    private int currentTab;
    private OnTabSelectListener listener;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only layout attributes reach the LinearLayout here. The library's own styling attributes,
     * such as tab text colors, text size and indicator color and height, are not read, so every
     * strip uses the fixed colors above and 14sp text.
     */
    TabStrip(Context context, AttributeSet attrs, boolean segment) {
        super(context, attrs);
        this.segment = segment;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        if (segment) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), SELECTED_COLOR);
            border.setCornerRadius(dp(4));
            setBackground(border);
            setPadding(dp(1), dp(1), dp(1), dp(1));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    void setTitles(CharSequence[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(4), dp(6), dp(4), dp(6));
            tab.setMaxLines(1); // many tabs share the row: the title shrinks to fit, as it would scroll in the library
            tab.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_SP);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    /** A tap on tab position. */
    void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    void updateTabSelection() {
        invalidate();
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            if (segment) {
                tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
                tab.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            } else {
                tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            }
        }
    }

    /** Under-line of the selected tab (not for segments, whose selected tab is filled). */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (segment || currentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentTab);
        int inset = tab.getWidth() / 4;
        indicatorPaint.setColor(SELECTED_COLOR);
        canvas.drawRect(tab.getLeft() + inset, getHeight() - dp(2), tab.getRight() - inset, getHeight(), indicatorPaint);
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
