/*
 * Accumulates a flat WHERE text with one "?" per bound value, plus a parallel list of those values
 * as strings. Terms are joined in call order with AND/OR and no parentheses, so SQLite's
 * precedence applies: a AND b OR c means (a AND b) OR c. Selector reads getSql and getArgs when it
 * runs a query.
 */
package com.soltebex.txutils.db.sqlite;

import com.soltebex.txutils.db.table.ColumnUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A WHERE clause built from (column, operator, value) terms; the values are bound as parameters.
 * Operators: "=", "==", "!=", "<>", "<", ">", "<=", ">=", "like", "not like"; a null value with "="/"=="
 * gives "IS NULL", with "!="/"<>" "IS NOT NULL".
 */
public class WhereBuilder {

    private final StringBuilder sql = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        // The conjunction is left out for the first term, so b().and(...) and b().or(...) both
        // start a plain clause.
        return append(sql.length() == 0 ? null : "AND", columnName, op, value);
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        return append(sql.length() == 0 ? null : "OR", columnName, op, value);
    }

    private WhereBuilder append(String conj, String columnName, String op, Object value) {
        if (conj != null) {
            sql.append(' ').append(conj).append(' ');
        }
        // Operators are matched after trimming and upper-casing, so " like " becomes LIKE and "=="
        // becomes "=".
        String o = op.trim().toUpperCase();
        if ("==".equals(o)) {
            o = "=";
        }
        if (!(o.equals("=") || o.equals("!=") || o.equals("<>") || o.equals("<") || o.equals(">")
                || o.equals("<=") || o.equals(">=") || o.equals("LIKE") || o.equals("NOT LIKE"))) {
            throw new IllegalArgumentException("operator not supported: " + op);
        }
        sql.append('"').append(columnName).append('"');
        // IS NULL and IS NOT NULL take no argument, so these terms add nothing to args.
        if (value == null && o.equals("=")) {
            sql.append(" IS NULL");
        } else if (value == null && (o.equals("!=") || o.equals("<>"))) {
            sql.append(" IS NOT NULL");
        } else {
            sql.append(' ').append(o).append(" ?");
            // Values are bound as text after toDbValue: true becomes "1", a Date becomes its
            // milliseconds, and 42 becomes "42".
            args.add(String.valueOf(ColumnUtils.toDbValue(value)));
        }
        return this;
    }

    /**
     * Counts bound values only, so IS NULL and IS NOT NULL terms are not counted.
     */
    public int getWhereItemSize() {
        return args.size();
    }

    /** The clause without "WHERE"; empty when no term was added. */
    public String getSql() {
        return sql.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }

    @Override
    public String toString() {
        return getSql();
    }
}
