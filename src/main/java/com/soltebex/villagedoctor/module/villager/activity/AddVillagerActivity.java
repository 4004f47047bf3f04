/*
 * Shows activity_villager_add under a fixed title in the base title-bar screen; initView and
 * initData are empty, so nothing is bound or loaded.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;

public class AddVillagerActivity extends BaseTxTitleActivity {

    @Override
    protected String getTitleString() {
        return "新增居民";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_villager_add;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
