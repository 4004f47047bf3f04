package com.soltebex.txutils.db.util;

/** A column name and the value to set in it. */
public class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
