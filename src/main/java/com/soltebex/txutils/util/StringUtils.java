package com.soltebex.txutils.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Text helpers of the forms. */
public class StringUtils {

    /** "" for null, else the value as text. */
    public static String emptyIfNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** " " for null, else the value as text. */
    public static String spaceIfNull(Object value) {
        return value == null ? " " : String.valueOf(value);
    }

    /** The items (chosen labels, or codes as they are) joined with separator. */
    public static String array2String(Object[] texts, String separator) {
        StringBuilder sb = new StringBuilder();
        if (texts != null) {
            for (int i = 0; i < texts.length; i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(texts[i]);
            }
        }
        return sb.toString();
    }

    /**
     * The codes of the chosen items of a multi-choice list: each position plus one (the first item is
     * code 1), joined with separator; {0, 2} gives "1,3".
     */
    public static String array3String(Integer[] which, String separator) {
        StringBuilder sb = new StringBuilder();
        if (which != null) {
            for (int i = 0; i < which.length; i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(which[i] + 1);
            }
        }
        return sb.toString();
    }

    public static String list2String(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /** The object as JSON (a String stays as it is). */
    public static String obj2String(Object object) {
        if (object == null) {
            return null;
        }
        return object instanceof String ? (String) object : GsonUtils.toJson(object);
    }

    /** The text as an int, or defaultValue when it is null or no whole number. */
    public static int parseInteger(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A copy of the map without the entries whose value is null. */
    public static HashMap<String, String> removeMapNull(Map<String, String> map) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** A copy of the map without the entries whose value is null or empty. */
    public static HashMap<String, String> removeMapNullEmpty(Map<String, String> map) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** Same as {@link #removeMapNullEmpty}. */
    public static HashMap<String, String> removeMapNullEmpty2(Map<String, String> map) {
        return removeMapNullEmpty(map);
    }
}
