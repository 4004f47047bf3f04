package com.soltebex.txutils;

/** The account of the logged-in user; the user itself is kept by {@link TxUserManager}. */
public class TxAccountManager {

    private static final TxAccountManager INSTANCE = new TxAccountManager();

    public static TxAccountManager getInstance() {
        return INSTANCE;
    }

    public <T> T getUser(Class<T> cls) {
        return TxUserManager.getCurrentUser(cls);
    }
}
