/*
 * Reads sizes from the context's display metrics.
 */
package com.soltebex.txutils.util;

import android.content.Context;

/** Screen sizes and dp conversion. */
public class DisplayUtils {

    /**
     * Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5 gives
     * 5.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
