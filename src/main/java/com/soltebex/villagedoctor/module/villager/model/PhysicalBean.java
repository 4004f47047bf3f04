package com.soltebex.villagedoctor.module.villager.model;

import java.util.List;

/**
 * A group of the exam detail layout read from assets (physical_0N.json): type 0 / 1 gives a header row,
 * data the rows of the group.
 */
public class PhysicalBean {

    private String name;
    private int type;
    private int line;
    private List<PhysicalDataBean> data;

    public PhysicalBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public List<PhysicalDataBean> getData() {
        return data;
    }

    public void setData(List<PhysicalDataBean> data) {
        this.data = data;
    }


}
