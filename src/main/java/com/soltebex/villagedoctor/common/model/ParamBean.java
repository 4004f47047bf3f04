/*
 * A plain holder for one label/value row, with an optional unit.
 */
package com.soltebex.villagedoctor.common.model;

/**
 * One label/value row of a record's detail list, with an optional unit.
 */
public class ParamBean {
    private String key;
    private String value;
    private String unit;

    /**
     * Leaves unit null, so display code must handle a row without a unit.
     */
    public ParamBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ParamBean(String key, String value, String unit) {
        this.key = key;
        this.value = value;
        this.unit = unit;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
