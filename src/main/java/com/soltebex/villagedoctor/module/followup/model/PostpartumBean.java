/*
 * Holds one record made of twenty-seven String fields, each with a matching getter and setter,
 * plus a toString that prints every field in declaration order. As in the other model beans,
 * fields start as null, setters store their input unchanged, and no field constrains another.
 * toString is the only method that reads several fields together. Any field that is added, removed
 * or renamed must also be changed there, or the printed form will no longer match the object's
 * state.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

/**
 * Extends BaseBean but adds no constructor, so instances come from the implicit no-argument
 * constructor and are filled through setters.
 */
public class PostpartumBean extends BaseBean {

    private String number;
    private String name;
    private String contractId;
    /**
     * perinatalConstructionId is kept separately from contractId, and neither setter reads or
     * updates the other.
     */
    private String perinatalConstructionId;
    private String project;
    /**
     * visitDate, childbirthDate, dischargeDate and nextVisitDate are raw text with no parsing. The
     * class makes no check of how they relate to each other and stores any combination it is
     * given.
     */
    private String visitDate;
    private String childbirthDate;
    private String dischargeDate;
    /**
     * temperature is a String. A reading such as "36.5" is kept as text, so no numeric range check
     * happens here, and any arithmetic needs parsing elsewhere.
     */
    private String temperature;
    private String generalHealth;
    private String psychologyState;
    /**
     * sbpblood and dbpblood are two independent Strings. No check compares them or requires both
     * to be set, so one can be present while the other is null.
     */
    private String sbpblood;
    private String dbpblood;
    private String breast;
    private String lochia;
    private String uterus;
    private String wound;
    private String other;
    private String classify;
    private String guidance;
    /**
     * transferTreatment, transferTreatmentReason and mechanismDept are set separately. Filling the
     * reason or department does not require transferTreatment to be set first.
     */
    private String transferTreatment;
    private String transferTreatmentReason;
    private String mechanismDept;
    private String nextVisitDate;
    private String visitDoctor;
    private String pic;
    private String remarkContent;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getPerinatalConstructionId() {
        return perinatalConstructionId;
    }

    public void setPerinatalConstructionId(String perinatalConstructionId) {
        this.perinatalConstructionId = perinatalConstructionId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getChildbirthDate() {
        return childbirthDate;
    }

    public void setChildbirthDate(String childbirthDate) {
        this.childbirthDate = childbirthDate;
    }

    public String getDischargeDate() {
        return dischargeDate;
    }

    public void setDischargeDate(String dischargeDate) {
        this.dischargeDate = dischargeDate;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getGeneralHealth() {
        return generalHealth;
    }

    public void setGeneralHealth(String generalHealth) {
        this.generalHealth = generalHealth;
    }

    public String getPsychologyState() {
        return psychologyState;
    }

    public void setPsychologyState(String psychologyState) {
        this.psychologyState = psychologyState;
    }

    public String getSbpblood() {
        return sbpblood;
    }

    public void setSbpblood(String sbpblood) {
        this.sbpblood = sbpblood;
    }

    public String getDbpblood() {
        return dbpblood;
    }

    public void setDbpblood(String dbpblood) {
        this.dbpblood = dbpblood;
    }

    public String getBreast() {
        return breast;
    }

    public void setBreast(String breast) {
        this.breast = breast;
    }

    public String getLochia() {
        return lochia;
    }

    public void setLochia(String lochia) {
        this.lochia = lochia;
    }

    public String getUterus() {
        return uterus;
    }

    public void setUterus(String uterus) {
        this.uterus = uterus;
    }

    public String getWound() {
        return wound;
    }

    public void setWound(String wound) {
        this.wound = wound;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getGuidance() {
        return guidance;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public String getTransferTreatment() {
        return transferTreatment;
    }

    public void setTransferTreatment(String transferTreatment) {
        this.transferTreatment = transferTreatment;
    }

    public String getTransferTreatmentReason() {
        return transferTreatmentReason;
    }

    public void setTransferTreatmentReason(String transferTreatmentReason) {
        this.transferTreatmentReason = transferTreatmentReason;
    }

    public String getMechanismDept() {
        return mechanismDept;
    }

    public void setMechanismDept(String mechanismDept) {
        this.mechanismDept = mechanismDept;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getVisitDoctor() {
        return visitDoctor;
    }

    public void setVisitDoctor(String visitDoctor) {
        this.visitDoctor = visitDoctor;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    /**
     * Prints only the fields declared in this class and does not call super.toString(), so any
     * state held in BaseBean is left out of the text.
     */
    @Override
    public String toString() {
        // Every value is wrapped in single quotes without escaping. With only number set to "A1",
        // the output begins PostpartumBean{number='A1', name='null', because string concatenation
        // turns a null field into the text null.
        return "PostpartumBean{" +
                "number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", contractId='" + contractId + '\'' +
                ", perinatalConstructionId='" + perinatalConstructionId + '\'' +
                ", project='" + project + '\'' +
                ", visitDate='" + visitDate + '\'' +
                ", childbirthDate='" + childbirthDate + '\'' +
                ", dischargeDate='" + dischargeDate + '\'' +
                ", temperature='" + temperature + '\'' +
                ", generalHealth='" + generalHealth + '\'' +
                ", psychologyState='" + psychologyState + '\'' +
                ", sbpblood='" + sbpblood + '\'' +
                ", dbpblood='" + dbpblood + '\'' +
                ", breast='" + breast + '\'' +
                ", lochia='" + lochia + '\'' +
                ", uterus='" + uterus + '\'' +
                ", wound='" + wound + '\'' +
                ", other='" + other + '\'' +
                ", classify='" + classify + '\'' +
                ", guidance='" + guidance + '\'' +
                ", transferTreatment='" + transferTreatment + '\'' +
                ", transferTreatmentReason='" + transferTreatmentReason + '\'' +
                ", mechanismDept='" + mechanismDept + '\'' +
                ", nextVisitDate='" + nextVisitDate + '\'' +
                ", visitDoctor='" + visitDoctor + '\'' +
                ", pic='" + pic + '\'' +
                ", remarkContent='" + remarkContent + '\'' +
                '}';
    }
}
