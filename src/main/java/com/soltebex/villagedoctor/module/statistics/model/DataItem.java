package com.soltebex.villagedoctor.module.statistics.model;

/**
 * One statistic row: the figure, its unit (type) and what it counts.
 */
public class DataItem {

    private String data;
    private String type;
    private String desc;

    public DataItem(String data, String type, String desc) {
        this.data = data;
        this.type = type;
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
