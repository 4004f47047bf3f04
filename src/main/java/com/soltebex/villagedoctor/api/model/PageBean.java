/*
 * Holds one page of a server list. BaseTxTitleListRefreshActivity reads only list from it and
 * compares the list's size with its own pageSize to decide whether more pages follow.
 */
package com.soltebex.villagedoctor.api.model;

import java.util.List;

/**
 * 分页数据，pageNum 从 1 开始
 */
public class PageBean<T> {
    private int pageNum;
    private int size;
    private int total;
    private int pages;
    /**
     * May be null. The list screen treats null like a short page: it shows nothing new and stops
     * loading more.
     */
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
