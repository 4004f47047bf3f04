/*
 * Null-tolerant text helpers. join puts the separator only between items and turns a null array or
 * collection into an empty string.
 */
package com.soltebex.txutils.util;

import java.util.Arrays;
import java.util.Collection;

/** Older text helpers. */
public class StringUtil {

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Wrapping the array as a list lets both joins share one loop.
     */
    public static String join(Object[] items, String separator) {
        return items == null ? "" : join(Arrays.asList(items), separator);
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // A separator is added only once sb holds text, so an empty first item means no
                // separator follows it: {"", "b"} with "," gives "b".
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                // StringBuilder writes a null item as "null".
                sb.append(item);
            }
        }
        return sb.toString();
    }

    public static String toJsonString(Object object) {
        return GsonUtils.toJson(object);
    }
}
