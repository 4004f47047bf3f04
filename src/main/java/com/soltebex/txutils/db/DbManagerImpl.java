/*
 * Implements DbManager over a single SQLiteDatabase opened in the app's private storage. The
 * constructor opens the file, runs the upgrade listener when the stored version differs from the
 * configured one, writes the new version and then calls the open listener. Each write first
 * resolves the class's TableEntity through table(), which creates the table on first use. The
 * public writes are synchronized on this manager and turn SQLite runtime errors into DbException.
 * A List given to either save method is written inside one transaction.
 */
package com.soltebex.txutils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.txutils.db.table.ColumnEntity;
import com.soltebex.txutils.db.table.TableEntity;
import com.soltebex.txutils.db.util.KeyValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The SQLite database behind a {@link DbManager}. */
class DbManagerImpl implements DbManager {

    private final SQLiteDatabase database;
    /**
     * Names of the tables already created through this manager, so CREATE runs once per table per
     * instance; dropTable removes a name so the next use creates the table again.
     */
    private final Set<String> createdTables = Collections.synchronizedSet(new HashSet<String>());

    DbManagerImpl(Context context, DaoConfig config) {
        database = context.openOrCreateDatabase(config.getDbName(), Context.MODE_PRIVATE, null);
        int oldVersion = database.getVersion();
        int newVersion = config.getDbVersion();
        if (oldVersion != newVersion) {
            // A stored version of 0, which is what a new database file reports, skips the
            // listener. For example, stored 1 and configured 2 call onUpgrade(this, 1, 2). The new
            // version is written even when no listener is set.
            if (oldVersion != 0 && config.getDbUpgradeListener() != null) {
                config.getDbUpgradeListener().onUpgrade(this, oldVersion, newVersion);
            }
            database.setVersion(newVersion);
        }
        if (config.getDbOpenListener() != null) {
            config.getDbOpenListener().onDbOpened(this);
        }
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * The check and the add happen under the manager's lock, so two threads can't both run CREATE
     * for one table. A failed CREATE leaves the name unrecorded, so the next call tries again.
     */
    synchronized void createTableIfNotExist(TableEntity<?> table) throws DbException {
        if (createdTables.contains(table.getName())) {
            return;
        }
        try {
            database.execSQL(table.createSql());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        createdTables.add(table.getName());
    }

    private TableEntity<?> table(Class<?> cls) throws DbException {
        TableEntity<?> table = TableEntity.get(cls);
        createTableIfNotExist(table);
        return table;
    }

    /**
     * Deleting or updating by entity needs an id column to build its WHERE clause, so these calls
     * throw when the table has none.
     */
    private ColumnEntity requireId(TableEntity<?> table) throws DbException {
        if (table.getId() == null) {
            throw new DbException("table " + table.getName() + " has no id column");
        }
        return table.getId();
    }

    @Override
    public synchronized void dropTable(Class<?> entityType) throws DbException {
        // Uses TableEntity.get rather than table(), so dropping a table does not first create it.
        TableEntity<?> table = TableEntity.get(entityType);
        try {
            database.execSQL("DROP TABLE IF EXISTS \"" + table.getName() + "\"");
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        createdTables.remove(table.getName());
    }

    @Override
    public synchronized boolean saveBindingId(Object entity) throws DbException {
        if (entity instanceof List) {
            // all stays true only if every insert returns true. &= keeps looping after a false so
            // the remaining items are still inserted. A thrown DbException skips
            // setTransactionSuccessful, so endTransaction rolls back the whole list.
            boolean all = true;
            database.beginTransaction();
            try {
                for (Object item : (List<?>) entity) {
                    all &= insert(item);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return all;
        }
        return insert(entity);
    }

    private boolean insert(Object entity) throws DbException {
        TableEntity<?> table = table(entity.getClass());
        long rowId;
        try {
            rowId = database.insertOrThrow("\"" + table.getName() + "\"", null, table.toValues(entity, false));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        if (rowId == -1) {
            return false;
        }
        ColumnEntity id = table.getId();
        // Only an auto-numbered id is written back: rowId 7 is set into the entity's id field.
        if (id != null && id.isAutoGen()) {
            id.setId(entity, rowId);
        }
        return true;
    }

    @Override
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        if (entity instanceof List) {
            database.beginTransaction();
            try {
                for (Object item : (List<?>) entity) {
                    saveOrUpdateOne(item);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } else {
            saveOrUpdateOne(entity);
        }
    }

    private void saveOrUpdateOne(Object entity) throws DbException {
        TableEntity<?> table = table(entity.getClass());
        ColumnEntity id = table.getId();
        // An auto-numbered id that is still unset marks a new row, which goes through insert so
        // its id comes back. Any other entity is written with CONFLICT_REPLACE, replacing a
        // conflicting row.
        if (id != null && id.isAutoGen() && id.isUnset(entity)) {
            insert(entity);
            return;
        }
        try {
            database.insertWithOnConflict("\"" + table.getName() + "\"", null, table.toValues(entity, true),
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    @Override
    public <T> Selector<T> selector(Class<T> entityType) throws DbException {
        // Unlike the write methods, this call is not synchronized and does not create the table.
        return new Selector<>(this, TableEntity.get(entityType));
    }

    @Override
    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return selector(entityType).findAll();
    }

    @Override
    public synchronized void delete(Class<?> entityType) throws DbException {
        TableEntity<?> table = table(entityType);
        try {
            database.delete("\"" + table.getName() + "\"", null, null);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    @Override
    public synchronized int delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        TableEntity<?> table = table(entityType);
        try {
            return database.delete("\"" + table.getName() + "\"", whereClause(whereBuilder), whereArgs(whereBuilder));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    @Override
    public synchronized void delete(Object entity) throws DbException {
        if (entity instanceof List) {
            // Items are deleted one by one without a transaction, so a failure part way leaves the
            // earlier deletes in place.
            for (Object item : (List<?>) entity) {
                delete(item);
            }
            return;
        }
        TableEntity<?> table = table(entity.getClass());
        ColumnEntity id = requireId(table);
        delete(entity.getClass(), WhereBuilder.b(id.getName(), "=", id.getValue(entity)));
    }

    @Override
    public synchronized void update(Object entity, String... updateColumnNames) throws DbException {
        TableEntity<?> table = table(entity.getClass());
        ColumnEntity id = requireId(table);
        ContentValues values = table.toValues(entity, false);
        // The id is never written; it only selects the row.
        values.remove(id.getName());
        // Named columns filter the values, and names that match no column are ignored: names
        // {"a","zzz"} with columns a and b leave only a.
        if (updateColumnNames != null && updateColumnNames.length > 0) {
            List<String> names = Arrays.asList(updateColumnNames);
            // Iterates over a copy because removing keys while walking the values' own key set is
            // not allowed.
            for (String key : new HashSet<>(values.keySet())) {
                if (!names.contains(key)) {
                    values.remove(key);
                }
            }
        }
        // When nothing is left to write, for instance only the id or no named column matched, the
        // method returns without running SQL.
        if (values.size() == 0) {
            return;
        }
        WhereBuilder where = WhereBuilder.b(id.getName(), "=", id.getValue(entity));
        try {
            database.update("\"" + table.getName() + "\"", values, where.getSql(), where.getArgs());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    @Override
    public synchronized int update(Class<?> entityType, WhereBuilder whereBuilder, KeyValue... nameValuePairs) throws DbException {
        TableEntity<?> table = table(entityType);
        ContentValues values = new ContentValues();
        for (KeyValue kv : nameValuePairs) {
            com.soltebex.txutils.db.table.ColumnValues.put(values, kv.key, kv.value);
        }
        try {
            return database.update("\"" + table.getName() + "\"", values, whereClause(whereBuilder), whereArgs(whereBuilder));
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private static String whereClause(WhereBuilder whereBuilder) {
        // A null builder, or one with empty SQL, gives a null clause, which makes delete and
        // update apply to every row.
        return whereBuilder == null || whereBuilder.getSql().isEmpty() ? null : whereBuilder.getSql();
    }

    private static String[] whereArgs(WhereBuilder whereBuilder) {
        return whereBuilder == null ? null : whereBuilder.getArgs();
    }
}
