package com.soltebex.txutils.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.txutils.network.TxCall;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's fragments. onCreate hands non-null arguments to {@link #handleArguments(Bundle)}
 * and then {@link #initArguments(Bundle)};
 * onCreateView inflates {@link #getLayoutByXml()} (or {@link #getLayoutId()}) and binds the views with
 * ButterKnife; onViewCreated calls {@link #initView()} and then {@link #dispatchInitData()} (here: initData()).
 * Requests, subscriptions and the EventBus registration are dropped in onDestroy.
 */
public abstract class BaseTxFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    private Unbinder unbinder;
    private final List<TxCall> callList = new ArrayList<>();
    private CompositeDisposable compositeDisposable;
    private boolean eventBusEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            handleArguments(getArguments());
            initArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutByXml(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        dispatchInitData();
    }

    /** Loads the fragment's data once its views are ready. */
    protected void dispatchInitData() {
        initData();
    }

    /** The layout of the fragment; defaults to {@link #getLayoutId()}. */
    public int getLayoutByXml() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void handleArguments(Bundle args) {
    }

    /** Newer name of {@link #handleArguments(Bundle)}; called right after it with the same arguments. */
    public void initArguments(Bundle args) {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void addCall(TxCall call) {
        if (call != null) {
            callList.add(call);
        }
    }

    public void addCallList(TxCall call) {
        addCall(call);
    }

    public void clearCall() {
        for (TxCall call : callList) {
            call.cancel();
        }
        callList.clear();
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void setEventBusEnabled() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        eventBusEnabled = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        clearCall();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (eventBusEnabled && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
