/*
 * Builds and runs a SELECT over one entity table. The fluent methods only record state in this
 * object: a WhereBuilder for the filter, an ORDER BY text, and a limit and offset. Nothing reaches
 * the database until findFirst or findAll. These render that state through sql and args, then map
 * each cursor row with the TableEntity. Each find reads the same state again, so one Selector can
 * be run more than once.
 */
package com.soltebex.txutils.db;

import android.database.Cursor;

import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.txutils.db.table.TableEntity;

import java.util.ArrayList;
import java.util.List;

/** A query of one class's table: where/and/or terms, order, limit and offset. */
public class Selector<T> {

    private final DbManagerImpl db;
    private final TableEntity<T> table;
    private WhereBuilder where;
    private final StringBuilder orderBy = new StringBuilder();
    /**
     * -1 means no limit. sql adds a LIMIT clause only when limit is 0 or more, or offset is above
     * 0.
     */
    private int limit = -1;
    private int offset = 0;

    Selector(DbManagerImpl db, TableEntity<T> table) {
        this.db = db;
        this.table = table;
    }

    /**
     * Replaces any filter set earlier. Use and/or to add terms instead.
     */
    public Selector<T> where(String columnName, String op, Object value) {
        where = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector<T> where(WhereBuilder whereBuilder) {
        where = whereBuilder;
        return this;
    }

    public Selector<T> and(String columnName, String op, Object value) {
        // With no filter yet, the first term starts one and its conjunction is dropped, so or(...)
        // on a fresh Selector acts as a plain where.
        if (where == null) {
            return where(columnName, op, value);
        }
        where.and(columnName, op, value);
        return this;
    }

    public Selector<T> or(String columnName, String op, Object value) {
        if (where == null) {
            return where(columnName, op, value);
        }
        where.or(columnName, op, value);
        return this;
    }

    public Selector<T> orderBy(String columnName) {
        return orderBy(columnName, false);
    }

    /**
     * Each call appends one sort key. orderBy("age", true) then orderBy("name") gives "age" DESC,
     * "name" ASC, with the names quoted.
     */
    public Selector<T> orderBy(String columnName, boolean desc) {
        if (orderBy.length() > 0) {
            orderBy.append(", ");
        }
        orderBy.append('"').append(columnName).append('"').append(desc ? " DESC" : " ASC");
        return this;
    }

    public Selector<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Selector<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    private String sql(int limit) {
        StringBuilder sb = new StringBuilder("SELECT * FROM \"").append(table.getName()).append('"');
        if (where != null && !where.getSql().isEmpty()) {
            sb.append(" WHERE ").append(where.getSql());
        }
        if (orderBy.length() > 0) {
            sb.append(" ORDER BY ").append(orderBy);
        }
        // limit 10 and offset 20 give LIMIT 10 OFFSET 20. With an offset but no limit, the clause
        // reads LIMIT -1 OFFSET n, and SQLite reads a negative limit as no limit.
        if (limit >= 0 || offset > 0) {
            sb.append(" LIMIT ").append(limit).append(" OFFSET ").append(offset);
        }
        return sb.toString();
    }

    private String[] args() {
        return where == null ? null : where.getArgs();
    }

    /** The first matching row, or null. */
    public T findFirst() throws DbException {
        // Asks for one row with the stored offset and order, and ignores any stored limit.
        List<T> list = query(1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Every matching row (an empty list when none). */
    public List<T> findAll() throws DbException {
        return query(limit);
    }

    private List<T> query(int limit) throws DbException {
        // Holds the manager's monitor for both the table check and the read, so they don't overlap
        // other code synchronized on the same manager.
        synchronized (db) {
            db.createTableIfNotExist(table);
            List<T> result = new ArrayList<>();
            // try-with-resources closes the cursor even when mapping a row throws. Runtime
            // failures of the query or cursor are wrapped as DbException, while a DbException from
            // fromCursor passes through unchanged.
            try (Cursor cursor = db.getDatabase().rawQuery(sql(limit), args())) {
                while (cursor.moveToNext()) {
                    result.add(table.fromCursor(cursor));
                }
            } catch (RuntimeException e) {
                throw new DbException(e);
            }
            return result;
        }
    }
}
