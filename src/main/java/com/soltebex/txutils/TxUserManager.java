package com.soltebex.txutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The logged-in user, of whatever class the app uses. setCurrentUser keeps it in memory and, as JSON
 * under its class name, in the preferences file "tx_user", so it is there again after a restart.
 * setCurrentUser(null) forgets every kept user.
 */
public class TxUserManager {

    private static final String PREFS = "tx_user";
    private static final TxUserManager INSTANCE = new TxUserManager();
    private static final Gson GSON = new Gson();

    private static Object currentUser;

    public static TxUserManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return TxUtils.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void setCurrentUser(Object user) {
        if (user == null) {
            if (currentUser != null) {
                ObjectRegistry.getInstance().unregister(currentUser.getClass());
            }
            currentUser = null;
            prefs().edit().clear().apply();
            return;
        }
        currentUser = user;
        ObjectRegistry.getInstance().register(user);
        prefs().edit().clear().putString(user.getClass().getName(), GSON.toJson(user)).apply();
    }

    /** The current user if it is of class cls (read back from the preferences after a restart), else null. */
    public static synchronized <T> T getCurrentUser(Class<T> cls) {
        if (cls.isInstance(currentUser)) {
            return cls.cast(currentUser);
        }
        if (currentUser != null) {
            return null;
        }
        String json = prefs().getString(cls.getName(), null);
        if (json == null) {
            return null;
        }
        T user = GSON.fromJson(json, cls);
        currentUser = user;
        if (user != null) {
            ObjectRegistry.getInstance().register(user);
        }
        return user;
    }

    public static <T> T getUser(Class<T> cls) {
        return getCurrentUser(cls);
    }
}
