// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout): told when the
// user taps a tab (onTabSelect) or taps the tab already selected (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
