/*
 * Plain holder for one medicine record with five string fields: name, time, count, usage and
 * compliance. Each field has a getter and setter with no checks, so any field may be null.
 * toString prints every field in quotes, and a null field prints as null, which suits logging.
 */
package com.soltebex.villagedoctor.module.villager.model;

// 药品
public class DrugBean{
    private String drugName;
    private String drugTime;
    /**
     * The count is kept as text, so any arithmetic needs the caller to parse it first.
     */
    private String drugcount;
    private String drugusage;
    private String drugcompliance;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugTime() {
        return drugTime;
    }

    public void setDrugTime(String drugTime) {
        this.drugTime = drugTime;
    }

    public String getDrugcount() {
        return drugcount;
    }

    public void setDrugcount(String drugcount) {
        this.drugcount = drugcount;
    }

    public String getDrugusage() {
        return drugusage;
    }

    public void setDrugusage(String drugusage) {
        this.drugusage = drugusage;
    }

    public String getDrugcompliance() {
        return drugcompliance;
    }

    public void setDrugcompliance(String drugcompliance) {
        this.drugcompliance = drugcompliance;
    }

    @Override
    public String toString() {
        return "DrugBean{" +
                "drugName='" + drugName + '\'' +
                ", drugTime='" + drugTime + '\'' +
                ", drugcount='" + drugcount + '\'' +
                ", drugusage='" + drugusage + '\'' +
                ", drugcompliance='" + drugcompliance + '\'' +
                '}';
    }
}
