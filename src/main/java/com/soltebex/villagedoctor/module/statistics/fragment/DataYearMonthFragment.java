/*
 * Fragment that inflates the statistics layout and does nothing in initView or initData.
 */
package com.soltebex.villagedoctor.module.statistics.fragment;

import com.soltebex.txutils.base.fragment.BaseLazyFragment;
import com.soltebex.villagedoctor.R;

/**
 * 医生工作统计
 *
 */

public class DataYearMonthFragment extends BaseLazyFragment {

    @Override
    public int getLayoutId() {
        return R.layout.statistics_main_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
