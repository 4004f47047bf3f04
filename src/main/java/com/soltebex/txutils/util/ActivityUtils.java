/*
 * Keeps one shared list of weak references to registered activities. Each registration first drops
 * entries whose activity was collected or is finishing, then appends the new one.
 */
package com.soltebex.txutils.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The open activities that registered themselves. */
public class ActivityUtils {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    /**
     * Weak references let a listed activity still be garbage-collected; a cleared reference reads
     * back as null.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized on the single instance, so one registration's pruning and add never interleave
     * with another's.
     */
    public synchronized void addActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a.isFinishing()) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
