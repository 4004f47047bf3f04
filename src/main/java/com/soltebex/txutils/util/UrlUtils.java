/*
 * Builds query strings by URL-encoding each key and value as UTF-8 and joining the pairs with '&'.
 * join reuses StringUtil, and mapToJson uses the shared Gson.
 */
package com.soltebex.txutils.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Building query strings and request texts. */
public class UrlUtils {

    /** The text URL-encoded as UTF-8 (null gives ""). */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // URLEncoder uses form encoding: a space becomes '+', and '&' or '=' inside a value
            // are escaped, so they cannot split pairs.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String join(Object[] items, String separator) {
        return StringUtil.join(items, separator);
    }

    public static String join(java.util.Collection<?> items, String separator) {
        return StringUtil.join(items, separator);
    }

    /** The map as a query string "k1=v1&k2=v2", keys and values URL-encoded. */
    public static String encodeParams(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        // Pairs follow the map's iteration order, which a HashMap leaves unspecified. An empty map
        // gives "".
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null key or value is written as empty text: iterating {a=null, b="x y"} gives
            // "a=&b=x+y".
            sb.append(encode(entry.getKey())).append('=')
                    .append(encode(entry.getValue() == null ? null : String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    /** Same as {@link #encodeParams}. */
    public static String toRequestParams(Map<String, ?> params) {
        return encodeParams(params);
    }

    public static String mapToJson(Map<?, ?> params) {
        return GsonUtils.toJson(params);
    }
}
