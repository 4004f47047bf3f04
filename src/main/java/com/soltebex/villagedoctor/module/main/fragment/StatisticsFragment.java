/*
 * Shows the doctor's work statistics as a two-page ViewPager (monthly, then yearly) that is kept
 * in step with a SegmentTabLayout. Swiping a page moves the tab, and tapping a tab moves the page.
 * Either way, updateFragments passes the selected index to both child fragments through
 * switchType. Both child fragments are created in initView, so they exist before any selection can
 * reach them.
 */
package com.soltebex.villagedoctor.module.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.main.adapter.HomePagerAdapter;
import com.soltebex.villagedoctor.module.statistics.fragment.DataMonthFragment;
import com.soltebex.villagedoctor.module.statistics.fragment.DataYearFragment;

import java.util.ArrayList;

/**
 * 医生工作统计
 *
 */

public class StatisticsFragment extends BaseLazyFragment {

    @BindView(R.id.tlStatistic)
    SegmentTabLayout tl;
    @BindView(R.id.vpStatistic)
    ViewPager vp;

    /**
     * These titles feed both the pager adapter and the tab layout, so their order must match the
     * fragments list: index 0 is the monthly page and index 1 is the yearly page.
     */
    private String[] tabTitles = {"月度", "年度"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private DataMonthFragment firstFragment;
    private DataYearFragment secondFragment;

    @Override
    public int getLayoutId() {
        return R.layout.statistics_main_fragment;
    }

    @Override
    public void initView() {
        firstFragment = new DataMonthFragment();
        secondFragment = new DataYearFragment();

        fragments.add(firstFragment);
        fragments.add(secondFragment);
        vp.setAdapter(new HomePagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // With two pages the limit is 2 - 1 = 1, so the page that is not shown is kept alive as
        // well, and both fragments stay attached to receive switchType.
        vp.setOffscreenPageLimit(fragments.size() - 1);
        // This runs before the listener below is added, so no updateFragments call happens for the
        // first page.
        vp.setCurrentItem(0);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl.setCurrentTab(position);
                updateFragments(position);
            }
        });
        tl.setTabData(tabTitles);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // If the tapped index differs from the current page, setCurrentItem also fires
                // onPageSelected, so one tab tap can reach updateFragments twice with the same
                // position.
                vp.setCurrentItem(position);
                updateFragments(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 更新屏幕上的fragment
     */
    private void updateFragments(int position){
        // The fields are null only before initView has run; after that both fragments are always
        // told the position, not just the visible one.
        if (firstFragment != null){
            firstFragment.switchType(position);
        }
        if (secondFragment != null){
            secondFragment.switchType(position);
        }
    }

}
