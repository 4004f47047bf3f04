package com.soltebex.txutils;

import android.app.Application;
import android.content.Context;

/** Holds the application context for the library. The Application calls {@code TxUtils.getInstance().init(this)} first thing in onCreate. */
public class TxUtils {

    private static final TxUtils INSTANCE = new TxUtils();

    private Context context;

    public static TxUtils getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
