/*
 * Holds two flags, diabetes and hypertension, both false until set. toString prints them as
 * IsManageBean{isDiabetes=..., isHypertension=...}.
 */
package com.soltebex.villagedoctor.module.device.model;

public class IsManageBean {

    private boolean isDiabetes;
    private boolean isHypertension;

    public boolean isDiabetes() {
        return isDiabetes;
    }

    public void setDiabetes(boolean diabetes) {
        isDiabetes = diabetes;
    }

    public boolean isHypertension() {
        return isHypertension;
    }

    public void setHypertension(boolean hypertension) {
        isHypertension = hypertension;
    }

    @Override
    public String toString() {
        return "IsManageBean{" +
                "isDiabetes=" + isDiabetes +
                ", isHypertension=" + isHypertension +
                '}';
    }
}
