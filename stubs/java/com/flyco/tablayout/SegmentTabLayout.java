// Stand-in for com.flyco.tablayout.SegmentTabLayout (FlycoTabLayout): a bordered row of segment
// tabs from a String[]; the selected segment is filled.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
