/*
 * Screen built on BaseTxTitleActivity that inflates activity_weex_sample, shows an empty title,
 * and binds the tv_page and tv_sample views through ButterKnife, sending clicks on both to one
 * handler.
 */
package com.soltebex.villagedoctor.module.weex;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.R;

public class WeexSampleActivity extends BaseTxTitleActivity {
    /**
     * ButterKnife assigns these fields when the layout is bound, so they must not be private.
     */
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_sample)
    TextView tvSample;

    @Override
    public int getViewByXml() {
        return R.layout.activity_weex_sample;
    }

    @Override
    protected String getTitleString() {
        return "";
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    /**
     * Both ids share this handler; view.getId() tells them apart.
     */
    @OnClick({R.id.tv_page, R.id.tv_sample})
    public void onViewClicked(View view) {

    }

}
