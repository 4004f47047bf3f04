/*
 * Holds one pregnancy follow-up visit record as plain text fields. The fields cover identifiers,
 * visit and next-visit dates, body and fetal measurements, test results, classification, guidance,
 * referral details and the visiting doctor. Every field is a String with a getter and setter pair
 * that stores and returns the value unchanged, so readings such as weight or fetal heart rate are
 * never parsed or range-checked here. No field depends on another and no call order is required;
 * any field left unset reads back as null. toString renders every field in declaration order as
 * one string.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

/**
 * No constructor is declared, so a new instance starts with every field null and is filled one
 * setter at a time.
 */
public class PregnantSecondBean extends BaseBean {

    /**
     * Identifiers for the record and the person are kept as text, including contractId;
     * SelectInfoBean.DataBean holds contractId as an int, so moving a value across needs an
     * explicit conversion such as String.valueOf.
     */
    private String number;
    private String name;
    private String contractId;
    private String perinatalConstructionId;
    private String project;
    private String visitDate;
    /**
     * Text only: no check that the value is a number or lies in any range, so an empty string or
     * "abc" is kept exactly as given.
     */
    private String gestationalWeeks;
    private String mainComplaint;
    private String weight;
    private String heightOfFundus;
    private String abdominalCircumference;
    private String fetalPosition;
    private String fetalHeartRate;
    /**
     * The two blood pressure readings are held separately; nothing checks that both are set
     * together or that the first is larger than the second.
     */
    private String sbpblood;
    private String dbpblood;
    private String hemoglobin;
    private String urineProtein;
    private String otherCheck;
    private String classify;
    private String guidance;
    /**
     * The transfer flag and its reason do not depend on each other: a reason can be set without
     * transferTreatment, and no setter clears or checks the other.
     */
    private String transferTreatment;
    private String transferTreatmentReason;
    private String mechanismDept;
    /**
     * Not compared with visitDate, so a next visit earlier than the current one is stored without
     * complaint.
     */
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

    public String getGestationalWeeks() {
        return gestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        this.gestationalWeeks = gestationalWeeks;
    }

    public String getMainComplaint() {
        return mainComplaint;
    }

    public void setMainComplaint(String mainComplaint) {
        this.mainComplaint = mainComplaint;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Accepts null or empty text and overwrites any earlier value, with no trimming and no unit
     * handling.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeightOfFundus() {
        return heightOfFundus;
    }

    public void setHeightOfFundus(String heightOfFundus) {
        this.heightOfFundus = heightOfFundus;
    }

    public String getAbdominalCircumference() {
        return abdominalCircumference;
    }

    public void setAbdominalCircumference(String abdominalCircumference) {
        this.abdominalCircumference = abdominalCircumference;
    }

    public String getFetalPosition() {
        return fetalPosition;
    }

    public void setFetalPosition(String fetalPosition) {
        this.fetalPosition = fetalPosition;
    }

    public String getFetalHeartRate() {
        return fetalHeartRate;
    }

    public void setFetalHeartRate(String fetalHeartRate) {
        this.fetalHeartRate = fetalHeartRate;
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

    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    public String getUrineProtein() {
        return urineProtein;
    }

    public void setUrineProtein(String urineProtein) {
        this.urineProtein = urineProtein;
    }

    public String getOtherCheck() {
        return otherCheck;
    }

    public void setOtherCheck(String otherCheck) {
        this.otherCheck = otherCheck;
    }

    /**
     * Returns the classification text as set; no fixed set of values is enforced here.
     */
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
     * Concatenates the fields in declaration order, each wrapped in single quotes. A null field
     * prints as 'null' because Java string concatenation turns null into that word: number "A1"
     * with name unset gives PregnantSecondBean{number='A1', name='null', ...}. This output cannot
     * tell an unset field from one set to the text "null". Quotes inside a value are not escaped,
     * so splitting the output on quotes is unreliable.
     */
    @Override
    public String toString() {
        return "PregnantSecondBean{" +
                "number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", contractId='" + contractId + '\'' +
                ", perinatalConstructionId='" + perinatalConstructionId + '\'' +
                ", project='" + project + '\'' +
                ", visitDate='" + visitDate + '\'' +
                ", gestationalWeeks='" + gestationalWeeks + '\'' +
                ", mainComplaint='" + mainComplaint + '\'' +
                ", weight='" + weight + '\'' +
                ", heightOfFundus='" + heightOfFundus + '\'' +
                ", abdominalCircumference='" + abdominalCircumference + '\'' +
                ", fetalPosition='" + fetalPosition + '\'' +
                ", fetalHeartRate='" + fetalHeartRate + '\'' +
                ", sbpblood='" + sbpblood + '\'' +
                ", dbpblood='" + dbpblood + '\'' +
                ", hemoglobin='" + hemoglobin + '\'' +
                ", urineProtein='" + urineProtein + '\'' +
                ", otherCheck='" + otherCheck + '\'' +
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
