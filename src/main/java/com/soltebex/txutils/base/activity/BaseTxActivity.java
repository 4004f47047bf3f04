package com.soltebex.txutils.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.soltebex.txutils.network.TxCall;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens. onCreate sets the layout {@link #getViewByXml()} (or {@link #getLayoutId()}),
 * binds the views with ButterKnife, then calls {@link #getIntentData(Intent)}, {@link #handleIntent(Intent)},
 * {@link #initIntent(Intent)}, {@link #parseIntent(Intent)}, {@link #initView()}, {@link #initViews()} and
 * {@link #initData()} in that order (older and newer names of the same steps). Requests added with addCall/addCallList and
 * subscriptions added with addDisposable are cancelled in onDestroy; an EventBus registration made with
 * setEventBusEnabled/registerEventBus is undone there too.
 */
public abstract class BaseTxActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;

    private final List<TxCall> callList = new ArrayList<>();
    private CompositeDisposable compositeDisposable;
    private boolean eventBusEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentLayout();
        ButterKnife.bind(this);
        getIntentData(getIntent());
        handleIntent(getIntent());
        initIntent(getIntent());
        parseIntent(getIntent());
        initView();
        initViews();
        initData();
        onInitialized();
    }

    /** Puts the screen's layout in place; the title screens wrap it under their title bar. */
    protected void setContentLayout() {
        int layout = getViewByXml();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    /** Called at the end of onCreate, after initData. */
    protected void onInitialized() {
    }

    /** The layout of the screen; defaults to {@link #getLayoutId()}. */
    public int getViewByXml() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void getIntentData(Intent intent) {
    }

    public void handleIntent(Intent intent) {
    }

    /** Older name of {@link #getIntentData(Intent)}; called right after handleIntent. */
    public void initIntent(Intent intent) {
    }

    /** Older name of {@link #getIntentData(Intent)}; called right after initIntent. */
    public void parseIntent(Intent intent) {
    }

    public void initView() {
    }

    /** Older name of {@link #initView()}; called right after it. */
    public void initViews() {
    }

    public void initData() {
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void addCall(TxCall call) {
        if (call != null) {
            callList.add(call);
        }
    }

    public void addCallList(TxCall call) {
        addCall(call);
    }

    /** Cancels every request added so far. */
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

    public void registerEventBus() {
        setEventBusEnabled();
    }

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideSoftInput() {
        hideSoftKeyboard();
    }

    public void hideKeyboard() {
        hideSoftKeyboard();
    }

    @Override
    protected void onDestroy() {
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
