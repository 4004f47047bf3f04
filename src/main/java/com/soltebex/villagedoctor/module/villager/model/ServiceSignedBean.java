/*
 * Holds a list of signed service entries, each a flat set of text fields: name, type, charge unit,
 * average time and creation time. The outer class and its nested entries are both Serializable,
 * which the whole object graph needs in order to serialize.
 */
package com.soltebex.villagedoctor.module.villager.model;

import java.io.Serializable;
import java.util.List;

/**
 * The signed service items of a resident (old ServiceDetailActivity / ServiceSignedAdapter).
 */
public class ServiceSignedBean implements Serializable {

    /**
     * Null until setList is called, so a caller must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it serializes without an enclosing instance; every field is a String,
     * times included, and no formatting is done here.
     */
    public static class ListBean implements Serializable {
        private String name;
        private String type;
        private String chargeUnit;
        private String averageTime;
        private String createTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getChargeUnit() {
            return chargeUnit;
        }

        public void setChargeUnit(String chargeUnit) {
            this.chargeUnit = chargeUnit;
        }

        public String getAverageTime() {
            return averageTime;
        }

        public void setAverageTime(String averageTime) {
            this.averageTime = averageTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
