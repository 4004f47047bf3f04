/*
 * Keeps search history as HistoryBean rows in the shared database that DbUtils.getDb supplies
 * once, when the class loads. saveHistory adds a bean only when no row already has the same search
 * text, so a repeated search is stored once. deleteHistory removes one row by id, and
 * deleteHistoryAll clears the table. Every method catches database errors and prints the stack
 * trace, so callers get no exception.
 */
package com.soltebex.villagedoctor.common.db;

import com.soltebex.txutils.db.DbManager;
import com.soltebex.txutils.db.ex.DbException;
import com.soltebex.txutils.db.sqlite.WhereBuilder;
import com.soltebex.villagedoctor.common.db.util.DbUtils;
import com.soltebex.villagedoctor.module.search.model.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryDB {

    private static DbManager db;

    static {
        db = DbUtils.getDb();
    }

    public static List<HistoryBean> getHistory() {
        // If findAll throws, this empty list is the one returned.
        List<HistoryBean> list = new ArrayList<>();
        try {
            list = db.findAll(HistoryBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveHistory(HistoryBean historyBean) {
        HistoryBean tempBean = null;
        try {
            // The lookup matches exactly on the search text, so entries that differ only in case
            // or spacing are both kept.
            tempBean = db.selector(HistoryBean.class).where("search", "=", historyBean.getSearch()).findFirst();
            if (tempBean == null) {
                db.saveBindingId(historyBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteHistory(HistoryBean historyBean) {
        try {
            db.delete(HistoryBean.class, WhereBuilder.b("id", "=", historyBean.getId()));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteHistoryAll() {
        try {
            db.delete(HistoryBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
