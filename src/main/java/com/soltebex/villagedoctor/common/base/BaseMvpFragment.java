/*
 * Ties a presenter to a fragment's lifecycle. Each onCreateView destroys any earlier presenter,
 * makes a new one and attaches this fragment as its view; start, resume, pause, stop and state
 * saving are then forwarded to it. The view is detached in onDestroyView before super runs, and
 * the presenter is destroyed in onDestroy. Every forward checks for null, so createPresenter may
 * return null.
 */
package com.soltebex.villagedoctor.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.txutils.base.fragment.BaseTxFragment;
import com.soltebex.villagedoctor.common.mvp.IPresenter;
import com.soltebex.villagedoctor.common.mvp.IView;

/**
 * A {@link BaseTxFragment} with a presenter: {@link #createPresenter()} is made and attached to this
 * fragment (when it implements the presenter's view) once the views are bound, before initView;
 * it is detached with the fragment's view and destroyed with the fragment.
 */
public abstract class BaseMvpFragment<P extends IPresenter> extends BaseTxFragment {

    protected P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A fragment can build its view again after onDestroyView, when the old presenter has only
        // been detached; it is destroyed here so that two presenters never live at once.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The bundle passed here is the one given to onCreateView, so a presenter can read
            // back what it wrote in onSaveInstanceState.
            mPresenter.onAttachView(this instanceof IView ? (IView) this : null, savedInstanceState);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) mPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) mPresenter.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The detach comes before super, so the presenter lets go of the view while the fragment's
        // views still exist.
        if (mPresenter != null) mPresenter.onDetachView(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
