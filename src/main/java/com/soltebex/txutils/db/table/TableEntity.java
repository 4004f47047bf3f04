/*
 * Describes one @Table class for the database layer and caches it per class. The constructor
 * collects the @Column fields through the class hierarchy into ColumnEntity objects and picks the
 * id. createSql, toValues and fromCursor then use that list to create the table, turn an object
 * into row values, and build an object from a cursor row. The instance holds no per-row state, so
 * it is shared by every use of the class.
 */
package com.soltebex.txutils.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;
import com.soltebex.txutils.db.ex.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The table of an @Table class: its name and @Column fields (the class's and its superclasses'). */
public class TableEntity<T> {

    private static final Map<Class<?>, TableEntity<?>> CACHE = new ConcurrentHashMap<>();

    private final Class<T> entityType;
    private final String name;
    private final List<ColumnEntity> columns = new ArrayList<>();
    private ColumnEntity id;

    @SuppressWarnings("unchecked")
    public static <T> TableEntity<T> get(Class<T> cls) throws DbException {
        TableEntity<?> table = CACHE.get(cls);
        if (table == null) {
            table = new TableEntity<>(cls);
            CACHE.put(cls, table);
        }
        return (TableEntity<T>) table;
    }

    private TableEntity(Class<T> cls) throws DbException {
        Table table = cls.getAnnotation(Table.class);
        if (table == null) {
            throw new DbException(cls.getName() + " has no @Table");
        }
        entityType = cls;
        name = table.name();
        // Walks from the class up to Object, so the subclass's columns come before its
        // superclass's. Within a class, columns follow getDeclaredFields, whose order the JDK does
        // not specify.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                ColumnEntity entity = new ColumnEntity(field, column);
                columns.add(entity);
                // Only the first isId field found becomes the key. Any later one is kept as an
                // ordinary column.
                if (entity.isId && id == null) {
                    id = entity;
                }
            }
        }
        if (columns.isEmpty()) {
            throw new DbException(cls.getName() + " has no @Column");
        }
    }

    public String getName() {
        return name;
    }

    public ColumnEntity getId() {
        return id;
    }

    public List<ColumnEntity> getColumns() {
        return columns;
    }

    public String createSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
        for (int i = 0; i < columns.size(); i++) {
            ColumnEntity c = columns.get(i);
            if (i > 0) {
                sb.append(", ");
            }
            sb.append('"').append(c.name).append("\" ");
            // A long id with isId and a String "name" give CREATE TABLE IF NOT EXISTS "user" ("id"
            // INTEGER PRIMARY KEY AUTOINCREMENT, "name" TEXT).
            if (c == id && c.autoGen) {
                sb.append("INTEGER PRIMARY KEY AUTOINCREMENT");
            } else if (c == id) {
                sb.append(c.sqlType()).append(" PRIMARY KEY");
            } else {
                sb.append(c.sqlType());
            }
        }
        return sb.append(')').toString();
    }

    /** The values of the entity's columns; with withAutoId false an auto-numbered id is left out. */
    public ContentValues toValues(Object entity, boolean withAutoId) {
        ContentValues values = new ContentValues();
        for (ColumnEntity c : columns) {
            // Leaving the auto id out lets SQLite number the row on insert. The new number can
            // then go back into the field through ColumnEntity.setId.
            if (c == id && c.autoGen && !withAutoId) {
                continue;
            }
            c.put(values, entity);
        }
        return values;
    }

    public ColumnEntity getColumn(String columnName) {
        for (ColumnEntity c : columns) {
            if (c.name.equals(columnName)) {
                return c;
            }
        }
        return null;
    }

    public T fromCursor(Cursor cursor) throws DbException {
        try {
            // Needs a no-argument constructor of any visibility. Without one, the
            // NoSuchMethodException comes out as a DbException.
            Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (ColumnEntity c : columns) {
                int index = cursor.getColumnIndex(c.name);
                // A column that the result set lacks (index -1) is skipped and keeps the
                // constructor's value.
                if (index >= 0) {
                    c.read(cursor, index, entity);
                }
            }
            return entity;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException(e);
        }
    }
}
