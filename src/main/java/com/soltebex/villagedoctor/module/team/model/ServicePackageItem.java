/*
 * Holds one item row of a package in six string fields, each null until its setter runs and none
 * checked for format. money, feeScale, chargeUnit and averageTime are text rather than numbers, so
 * sums or comparisons need parsing. Whether a row is a title depends only on suitableUser being
 * non-empty, so a test for it must treat null and empty alike.
 */
package com.soltebex.villagedoctor.module.team.model;

import java.io.Serializable;

/**
 * One service item of a package (servicePackage/selectInfo). A non-empty suitableUser marks a title row.
 */
public class ServicePackageItem implements Serializable {

    private String name;
    private String money;
    private String feeScale;
    private String chargeUnit;
    private String averageTime;
    private String suitableUser;

    public ServicePackageItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFeeScale() {
        return feeScale;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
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

    public String getSuitableUser() {
        return suitableUser;
    }

    public void setSuitableUser(String suitableUser) {
        this.suitableUser = suitableUser;
    }


}
