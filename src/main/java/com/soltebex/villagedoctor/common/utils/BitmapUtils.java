/*
 * Picks the first character of a name to draw as a text avatar.
 */
package com.soltebex.villagedoctor.common.utils;

import android.text.TextUtils;

/**
 * 头像文字
 */
public class BitmapUtils {

    /**
     * 姓名的第一个字，作文字头像；空名为 ""
     */
    public static String getFirstChar(String name) {
        if (TextUtils.isEmpty(name)) return "";
        name = name.trim();
        if (name.length() == 0) return "";
        // Cuts by code point, so a character stored as a surrogate pair stays whole; "  张三 " gives
        // "张".
        return name.substring(0, name.offsetByCodePoints(0, 1));
    }
}
