/*
 * Passes name shortening and avatar drawing straight through to AvatarUtils, so both classes give
 * identical results.
 */
package com.soltebex.base.util;

import android.graphics.Bitmap;

/** Older name of {@link AvatarUtils}. */
public class AvatarUtil {

    public static String getShortName(String name) {
        return AvatarUtils.getShortName(name);
    }

    public static Bitmap createAvatar(String text, int width, int height, int bgColor, int textColor) {
        return AvatarUtils.createTextAvatar(text, width, height, bgColor, textColor);
    }
}
