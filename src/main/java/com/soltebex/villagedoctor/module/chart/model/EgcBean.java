package com.soltebex.villagedoctor.module.chart.model;

public class EgcBean {
    private String name;
    private int contractId;
    /**
     * Either an absolute http or https URL or a path relative to the base URL; EgcPresenter
     * accepts both forms.
     */
    private String picUrl;
    private String updateTime;
    private int id;
    private String xdSN;

    public void setName(String name) {
        this.name = name;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setXdSN(String xdSN) {
        this.xdSN = xdSN;
    }

    public String getName() {
        return name;
    }

    public int getContractId() {
        return contractId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getId() {
        return id;
    }

    public String getXdSN() {
        return xdSN;
    }
}
