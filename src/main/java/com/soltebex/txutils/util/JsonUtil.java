/*
 * Forwards each call unchanged to GsonUtils, so results and exceptions match it and the same
 * shared Gson is used.
 */
package com.soltebex.txutils.util;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Same as {@link GsonUtils}, under the name older code uses. */
public class JsonUtil {

    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GsonUtils.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    /**
     * Hands the token on as it is; GsonUtils reads its type.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GsonUtils.fromJson(json, typeToken);
    }
}
