package com.soltebex.villagedoctor.common.view.sidebar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter index at the side of a name list: the maker's {@link com.soltebex.base.view.sidebar.SideBar}
 * under the app's own name.
 */
public class SideBar extends com.soltebex.base.view.sidebar.SideBar {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
