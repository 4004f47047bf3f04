/*
 * Shows resident consultations as two swipeable tabs, pending and answered, each page backed by
 * its own fragment in a ViewPager driven by a sliding tab strip.
 */
package com.soltebex.villagedoctor.module.advisory;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;

import java.util.ArrayList;

public class AdvisoryListActivity extends BaseTxTitleActivity {
    @BindView(R.id.stlConsult)
    SlidingTabLayout stlConsult;
    @BindView(R.id.vpConsult)
    ViewPager vpConsult;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles pair with mFragments by index, so their order must stay in step with the fragments
     * added in initView.
     */
    private final String[] mTitles = {
            "待解答", "已解答"
    };



    @Override
    protected String getTitleString() {
        return "居民咨询";
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_advisorylist;
    }

    @Override
    public void initView() {
        // Cleared first so a repeated initView does not append a second pair of pages.
        mFragments.clear();
        mFragments.add(new ToAnswerFragment());
        mFragments.add(new HaveSolveFragment());
        stlConsult.setViewPager(vpConsult, mTitles, this, mFragments);;
        stlConsult.setCurrentTab(0);
        }

    @Override
    public void initData() {

    }


}
