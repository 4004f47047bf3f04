package com.soltebex.villagedoctor.common.base;

import android.content.Intent;
import android.os.Bundle;

import com.soltebex.txutils.base.activity.BaseTxTitleActivity;
import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

import butterknife.ButterKnife;

/**
 * A title screen with a presenter. The presenter ({@link #createPresenter()}) is made and attached
 * to this screen (when it implements the presenter's view) once the views are bound, before
 * getIntentData/initView/initData, and follows the screen's lifecycle.
 */
public abstract class BaseMvpTitleActivity<P extends IPresenter> extends BaseTxTitleActivity {

    protected P mPresenter;
    private Bundle savedInstanceState;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setContentLayout() {
        super.setContentLayout();
        // the presenter's onAttached may already use the bound views
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // a screen that is not the presenter's view (e.g. NbEyeActivity) attaches none
            mPresenter.onAttachView(this instanceof IView ? (IView) this : null, savedInstanceState);
        }
    }

    /**
     * Opens a screen with a fade transition.
     */
    public void startAnimActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) mPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) mPresenter.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetachView(false);
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
