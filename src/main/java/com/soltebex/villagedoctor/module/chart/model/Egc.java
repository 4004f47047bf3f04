package com.soltebex.villagedoctor.module.chart.model;

import java.util.List;

/**
 * One page of ECG or B-ultrasound records (findCheckPersonData): the records and the page count.
 */
public class Egc {
    private List<EgcBean> list;
    private int pages;

    public List<EgcBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
