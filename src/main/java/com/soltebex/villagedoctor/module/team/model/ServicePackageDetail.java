/*
 * Holds a service package's detail: id and name, type, remark, the normal and package fee scales
 * as strings, and its item rows. Every field starts null or 0 and is filled only through setters,
 * so list stays null until it is set and callers must check it before iterating.
 */
package com.soltebex.villagedoctor.module.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * A service package with its fees and items (servicePackage/selectInfo).
 */
public class ServicePackageDetail implements Serializable {

    private int id;
    private String name;
    private String type;
    private String remark;
    /**
     * Both fee scales are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String normalFeeScale;
    private String packageFeeScale;
    private List<ServicePackageItem> list;

    public ServicePackageDetail() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNormalFeeScale() {
        return normalFeeScale;
    }

    public void setNormalFeeScale(String normalFeeScale) {
        this.normalFeeScale = normalFeeScale;
    }

    public String getPackageFeeScale() {
        return packageFeeScale;
    }

    public void setPackageFeeScale(String packageFeeScale) {
        this.packageFeeScale = packageFeeScale;
    }

    public List<ServicePackageItem> getList() {
        return list;
    }

    public void setList(List<ServicePackageItem> list) {
        this.list = list;
    }


}
