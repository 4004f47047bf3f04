/*
 * Shows the sign-up success screen. It is a titled page whose whole content comes from its layout
 * resource, with no view setup or data loading of its own.
 */
package com.soltebex.villagedoctor.module.villager.activity;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;

public class SignSuccessActivity extends BaseTxTitleActivity {

    @Override
    public void initView() {

    }

    @Override
    protected String getTitleString() {
        return "签约成功";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_villager_sign_success;
    }

    @Override
    public void initData() {
    }
}
