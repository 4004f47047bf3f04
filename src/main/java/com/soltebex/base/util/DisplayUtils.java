/*
 * Reads the context's display metrics; dp2px adds 0.5 before truncating, so 10 dp at density 2.75
 * gives 28 px.
 */
package com.soltebex.base.util;

import android.content.Context;

/** Screen size and dp conversion. */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
