package com.soltebex.villagedoctor.common.mvp;

import android.app.Activity;
import android.os.Bundle;

import com.soltebex.txutils.network.TxCall;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the activity and, between onAttachView and onDetachView, the view.
 * onAttachView calls {@link #onAttached()}; subscriptions added with addDisposable and requests added
 * with addTxCall end in onDestroy.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter<V> {

    protected Activity mActivity;
    protected V mView;
    private CompositeDisposable compositeDisposable;
    private final List<TxCall> callList = new ArrayList<>();

    public BasePresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The view is attached: set-up that needs it goes here.
     */
    protected abstract void onAttached();

    @Override
    public void onAttachView(V view, Bundle savedInstanceState) {
        this.mView = view;
        onAttached();
    }

    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * A request to cancel in onDestroy.
     */
    public void addTxCall(TxCall call) {
        if (call != null) {
            callList.add(call);
        }
    }

    /**
     * Cancels every request added with addTxCall.
     */
    public void cancelAllCalls() {
        for (TxCall call : callList) {
            call.cancel();
        }
        callList.clear();
    }

    /**
     * Disposes every subscription added with addDisposable.
     */
    public void clearDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDetachView(boolean retainInstance) {
        mView = null;
    }

    @Override
    public void onDestroy() {
        clearDisposable();
        cancelAllCalls();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
