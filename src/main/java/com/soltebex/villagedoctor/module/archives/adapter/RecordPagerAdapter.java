/*
 * Serves a fixed list of fragments as the pages of a pager, one page per entry, in list order.
 */
package com.soltebex.villagedoctor.module.archives.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The three pages of a resident record (info, disease history, environment) in AddResidentActivity.
 */
public class RecordPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public RecordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept rather than copied, so changes to it show once the pager's data is
        // reported changed.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size-1, and getCount sets that bound.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than a crash.
        return fragments == null ? 0 : fragments.size();
    }
}
