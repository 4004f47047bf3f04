/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list's size, and each
 * position returns the fragment held at that index.
 */
package com.soltebex.villagedoctor.module.chart.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private List<T> fragments = new ArrayList<>();

    public MyPagerAdapter(List<T> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages it has not created yet, so the position
        // stays below getCount.
        return fragments.get(position);
    }
}
