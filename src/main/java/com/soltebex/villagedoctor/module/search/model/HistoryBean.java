/*
 * Maps one row of the history_search table: an integer id that the database generates, and the
 * search text.
 */
package com.soltebex.villagedoctor.module.search.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

/**
 * A search text kept in the local search history (HistoryDB).
 */
@Table(name = "history_search")
public class HistoryBean {

    /**
     * A new HistoryBean(search) leaves id at its default 0; autoGen marks it as the column the
     * database assigns.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "search")
    private String search;

    public HistoryBean() {
    }

    public HistoryBean(String search) {
        this.search = search;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
