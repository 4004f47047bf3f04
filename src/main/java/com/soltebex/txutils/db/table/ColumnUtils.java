package com.soltebex.txutils.db.table;

import java.util.Date;

/** Conversion of Java values to the values stored in SQLite. */
public class ColumnUtils {

    /** boolean as 1/0, Date as its milliseconds, anything else as it is. */
    public static Object toDbValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value;
    }
}
