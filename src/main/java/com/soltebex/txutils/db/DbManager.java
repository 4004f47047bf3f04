package com.soltebex.txutils.db;

import android.database.sqlite.SQLiteDatabase;

import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.txutils.db.util.KeyValue;

import java.util.List;

/**
 * A database of @Table classes (get one with {@link x#getDb(DaoConfig)}). A class's table is made from
 * its @Column fields on first use.
 */
public interface DbManager {

    SQLiteDatabase getDatabase();

    /** Drops the class's table (if it is there). */
    void dropTable(Class<?> entityType) throws DbException;

    /** Inserts an entity (or each of a List); an auto-numbered id is set back into the entity. */
    boolean saveBindingId(Object entity) throws DbException;

    /** Inserts, or replaces the row with the same id: an entity with an unset auto-numbered id is inserted as by saveBindingId. Takes a List too. */
    void saveOrUpdate(Object entity) throws DbException;

    <T> Selector<T> selector(Class<T> entityType) throws DbException;

    <T> List<T> findAll(Class<T> entityType) throws DbException;

    /** Deletes every row of the class's table. */
    void delete(Class<?> entityType) throws DbException;

    /** Deletes the rows that match; returns how many. */
    int delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException;

    /** Deletes the entity's row (by its id; a List deletes each). */
    void delete(Object entity) throws DbException;

    /** Writes the entity's columns (only the named ones, when given) into its row (by its id). */
    void update(Object entity, String... updateColumnNames) throws DbException;

    /** Sets the columns in the rows that match; returns how many. */
    int update(Class<?> entityType, WhereBuilder whereBuilder, KeyValue... nameValuePairs) throws DbException;

    interface DbOpenListener {
        void onDbOpened(DbManager db);
    }

    interface DbUpgradeListener {
        void onUpgrade(DbManager db, int oldVersion, int newVersion);
    }

    class DaoConfig {
        private String dbName = "tx.db";
        private int dbVersion = 1;
        private DbOpenListener dbOpenListener;
        private DbUpgradeListener dbUpgradeListener;

        public DaoConfig() {
        }

        public DaoConfig setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public DaoConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DaoConfig setDbOpenListener(DbOpenListener dbOpenListener) {
            this.dbOpenListener = dbOpenListener;
            return this;
        }

        public DaoConfig setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
            return this;
        }

        public String getDbName() {
            return dbName;
        }

        public int getDbVersion() {
            return dbVersion;
        }

        public DbOpenListener getDbOpenListener() {
            return dbOpenListener;
        }

        public DbUpgradeListener getDbUpgradeListener() {
            return dbUpgradeListener;
        }
    }
}
