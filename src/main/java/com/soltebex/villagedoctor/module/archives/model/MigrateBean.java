/*
 * Holds one migration record as three plain strings (the emigration time, the declared name and
 * the destination area name), each with a getter and setter that store and return the value
 * unchanged.
 */
package com.soltebex.villagedoctor.module.archives.model;

/**
 * 描述：迁移时间及迁移地址实体类
 */
public class MigrateBean {

    private String emigrationTime;
    //申报
    private String reqName;
    //迁入地点/迁入地址
    private String toAreaName;

    public String getEmigrationTime() {
        return emigrationTime;
    }

    public void setEmigrationTime(String emigrationTime) {
        this.emigrationTime = emigrationTime;
    }

    public String getReqName() {
        return reqName;
    }

    public void setReqName(String reqName) {
        this.reqName = reqName;
    }

    public String getToAreaName() {
        return toAreaName;
    }

    public void setToAreaName(String toAreaName) {
        this.toAreaName = toAreaName;
    }
}
