package com.soltebex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small shared helpers. */
public class BaseUtils {

    /**
     * A date as "yyyy-MM-dd": a milliseconds number is formatted, a longer date-time text is cut to its
     * first ten characters, anything else (and null) comes back as it is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        if (text.matches("\\d{11,}")) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(text)));
        }
        if (text.length() > 10 && text.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return text.substring(0, 10);
        }
        return text;
    }
}
