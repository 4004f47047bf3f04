package com.soltebex.txutils.db;

import com.soltebex.txutils.TxUtils;

import java.util.HashMap;
import java.util.Map;

/** Entry point of the database library: one {@link DbManager} per database name. */
public final class x {

    private static final Map<String, DbManager> DBS = new HashMap<>();

    private x() {
    }

    public static synchronized DbManager getDb(DbManager.DaoConfig config) {
        DbManager db = DBS.get(config.getDbName());
        if (db == null) {
            db = new DbManagerImpl(TxUtils.getInstance().getContext(), config);
            DBS.put(config.getDbName(), db);
        }
        return db;
    }
}
