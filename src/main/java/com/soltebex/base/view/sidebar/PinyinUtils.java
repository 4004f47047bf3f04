package com.soltebex.base.view.sidebar;

import android.icu.text.Transliterator;
import android.os.Build;

/** Pinyin of Chinese text, by the platform's ICU transliterator (Android 7+). */
public class PinyinUtils {

    private static Transliterator transliterator;

    /**
     * The pinyin of text without tones or spaces, e.g. "张三" gives "zhangsan"; latin text stays as it
     * is. null gives ""; before Android 7 the text is returned as it is.
     */
    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return text;
        }
        synchronized (PinyinUtils.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(text).replace(" ", "");
        }
    }
}
