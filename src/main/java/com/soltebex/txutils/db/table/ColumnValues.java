package com.soltebex.txutils.db.table;

import android.content.ContentValues;

/** Puts a value of any stored type into ContentValues, as the columns store it. */
public class ColumnValues {

    public static void put(ContentValues values, String key, Object value) {
        ColumnEntity.putValue(values, key, value, value == null ? Object.class : value.getClass());
    }
}
