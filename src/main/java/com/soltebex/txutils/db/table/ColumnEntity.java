/*
 * Maps one annotated field between an entity object and SQLite. It picks the column's SQL type
 * from the field's declared type for createSql. It writes the field's value into ContentValues
 * according to the value's runtime class, and reads a cursor cell back according to the declared
 * type. Types outside the built-in list go through Gson as JSON text in both directions. It also
 * reads, tests and sets the id used around inserts.
 */
package com.soltebex.txutils.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.soltebex.txutils.db.annotation.Column;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * One @Column field. int/long/short/byte/boolean/Date are stored as INTEGER, float/double as REAL,
 * String as TEXT, byte[] as BLOB; any other type (lists, maps, beans) as its JSON text.
 */
public class ColumnEntity {

    private static final Gson GSON = new Gson();

    final Field field;
    final String name;
    final boolean isId;
    final boolean autoGen;
    private final Class<?> type;

    ColumnEntity(Field field, Column column) {
        this.field = field;
        // Made accessible once here, so get and set work on private fields in every later call.
        field.setAccessible(true);
        this.name = column.name();
        this.type = field.getType();
        this.isId = column.isId();
        // Auto numbering needs the id flag, autoGen and an int/long field. A String id with the
        // default autoGen of true gets false here and becomes a plain TEXT PRIMARY KEY.
        this.autoGen = column.isId() && column.autoGen() && isIntegral();
    }

    public String getName() {
        return name;
    }

    public boolean isAutoGen() {
        return autoGen;
    }

    boolean isIntegral() {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    /**
     * Read only for CREATE TABLE. boolean and Date share INTEGER because putValue stores them as
     * 1/0 and as milliseconds.
     */
    String sqlType() {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "TEXT";
    }

    public Object getValue(Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The id value counts as unset when it is null or a 0 number. */
    public boolean isUnset(Object entity) {
        Object value = getValue(entity);
        // A 0 id counts as unset just like null, so an entity with id 0 is taken as not yet
        // numbered.
        return value == null || (value instanceof Number && ((Number) value).longValue() == 0);
    }

    public void setId(Object entity, long id) {
        try {
            if (type == int.class || type == Integer.class) {
                // An int field gets the row id through a narrowing cast, so ids above 2147483647
                // wrap to negative values.
                field.set(entity, (int) id);
            } else {
                field.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void put(ContentValues values, Object entity) {
        putValue(values, name, getValue(entity), type);
    }

    /**
     * Picks the put by the value's runtime class, not the field's. Short and Byte widen to int,
     * and Float is stored as a double, so 0.1f is stored as 0.10000000149011612.
     */
    static void putValue(ContentValues values, String key, Object value, Class<?> type) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else {
            values.put(key, GSON.toJson(value));
        }
    }

    void read(Cursor cursor, int index, Object entity) throws IllegalAccessException {
        if (cursor.isNull(index)) {
            // A NULL cell leaves a primitive field at the value the constructor gave it, since a
            // primitive can't hold null.
            if (!type.isPrimitive()) {
                field.set(entity, null);
            }
            return;
        }
        Object value;
        if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            // The cursor has no byte getter, so the int is read and narrowed, which keeps only its
            // low 8 bits.
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == Date.class) {
            value = new Date(cursor.getLong(index));
        } else if (type == byte[].class) {
            value = cursor.getBlob(index);
        } else {
            // Uses the field's generic type, so a List<Foo> field is read back with Foo elements
            // rather than Gson's default maps.
            value = GSON.fromJson(cursor.getString(index), field.getGenericType());
        }
        field.set(entity, value);
    }
}
