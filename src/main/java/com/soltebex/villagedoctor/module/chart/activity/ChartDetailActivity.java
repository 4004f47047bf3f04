/*
 * Shows one resident's chart details as four swipeable tabs: blood sugar, blood pressure, ECG and
 * B-ultrasound. newInstance passes a ResidentBean under the extra "key_1". initView reads it back,
 * builds one fragment per tab from the resident's name and contract id, and binds them to the
 * ViewPager and the SlidingTabLayout.
 */
package com.soltebex.villagedoctor.module.chart.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.chart.adapter.MyPagerAdapter;
import com.soltebex.villagedoctor.module.chart.fragment.BCDetailFragment;
import com.soltebex.villagedoctor.module.chart.fragment.ChartPressureFragment;
import com.soltebex.villagedoctor.module.chart.fragment.ChatSugarFragment;
import com.soltebex.villagedoctor.module.chart.fragment.EgcDetailFragment;
import com.soltebex.villagedoctor.module.villager.model.ResidentBean;

import java.util.ArrayList;

public class ChartDetailActivity extends BaseTxTitleActivity {
    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * These titles are paired with the fragments added in initView by index, so both must keep the
     * same order.
     */
    private String[] mTitles = {"血糖", "血压", "心电", "B超"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Starts the activity rather than returning an instance; the extra key must match the one read
     * in initView.
     */
    public static void newInstance(Context context, ResidentBean residentBean) {
        Intent intent = new Intent(context, ChartDetailActivity.class);
        intent.putExtra("key_1", residentBean);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.followup_free_clinic_record);
    }

    @Override
    public int getViewByXml() {
        return R.layout.blood_chart_detail_activity;
    }

    @Override
    public void initView() {
        // The extra must be present, because a null bean fails on getName.
        ResidentBean residentBean = getIntent().getParcelableExtra("key_1");

        String residentName = residentBean.getName();
        // The contract id becomes the person id string given to all four fragments; the sugar and
        // pressure fragments also get an empty second argument.
        String personId = residentBean.getContractId() + "";

        mFragments.add(ChatSugarFragment.get(residentName, "", personId));
        mFragments.add(ChartPressureFragment.get(residentName, "", personId));
        mFragments.add(EgcDetailFragment.get(personId));
        mFragments.add(BCDetailFragment.get(personId));

        vp.setAdapter(new MyPagerAdapter(mFragments, getSupportFragmentManager()));
        // The adapter must be set before this call, because the tab layout builds one tab per
        // pager page using these titles.
        tl.setViewPager(vp, mTitles);
        vp.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }
}
