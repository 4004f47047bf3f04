/*
 * Holds one follow-up record as plain text properties, each with a getter and a setter and no
 * other behaviour. Every field is a String that starts as null. Setters store whatever they
 * receive, including null or empty text, with no checks, trimming or conversion. No field depends
 * on another in this code, so properties can be set in any order and read at any time. The class
 * adds no constructor of its own, so it is built with the no-argument constructor Java supplies
 * and then filled through its setters.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

/**
 * Accessors follow the getX/setX pattern on the field name with its first letter raised. For
 * example, isNew gives getIsNew and setIsNew rather than a boolean-style isNew(), so String flags
 * read like any other property.
 */
public class MentalFollowupBean extends BaseBean {
    /**
     * Fields are declared in one order and their accessors appear in another; captivity's pair,
     * for instance, sits after dangerBehavior's. Find an accessor by name rather than by position.
     */
    private String name;
    private String contractId;
    private String number;
    /**
     * isNew is a String, not a boolean. A value such as "1" or "true" is kept exactly as given,
     * and nothing in this class interprets it.
     */
    private String isNew;
    /**
     * nextVisitTime, visitTime and deathTime are stored as raw text with no parsing, so any format
     * is accepted and kept unchanged.
     */
    private String nextVisitTime;
    private String visitType;
    private String visitTime;
    private String visitForm;
    private String notVisitReason;
    /**
     * deathTime and deathReason are independent of the visit fields. Setting them neither clears
     * nor requires any other property.
     */
    private String deathTime;
    private String deathReason;
    private String riskAssessment;
    private String presentSymptom;
    private String selfConsciousness;
    private String sleep;
    private String diet;
    private String society;
    private String dangerBehavior;
    private String inpatient;
    private String labInspection;
    private String medicineCompliance;
    private String badEffect;
    private String treatmentEffect;
    /**
     * isReferral, referralInstitution and referralReason are separate fields. Setting isReferral
     * does not fill, clear or require the other two, so a record can hold an institution while
     * isReferral is still null.
     */
    private String isReferral;
    private String referralInstitution;
    private String referralReason;
    private String medication;
    private String medicationGuidance;
    private String recovery;
    private String captivity;
    private String visitPerson;
    private String doctorName;
    private String pic;
    private String remarkContent;

    /**
     * id and isAlreadyReferral sit apart from the other fields but behave the same way: a private
     * String that stays null until its setter is called.
     */
    private String id;
    private String isAlreadyReferral;

    /**
     * Getters hand back the stored reference itself. Because String is immutable, a caller cannot
     * change the bean's state through a returned value and no copy is needed.
     */
    public String getIsNew() {
        return isNew;
    }

    /**
     * Setters overwrite the previous value outright. Passing null returns the field to the state
     * it had before any set, and a later get cannot tell the two apart.
     */
    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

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

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitForm() {
        return visitForm;
    }

    public void setVisitForm(String visitForm) {
        this.visitForm = visitForm;
    }

    public String getNotVisitReason() {
        return notVisitReason;
    }

    public void setNotVisitReason(String notVisitReason) {
        this.notVisitReason = notVisitReason;
    }

    public String getDeathTime() {
        return deathTime;
    }

    public void setDeathTime(String deathTime) {
        this.deathTime = deathTime;
    }

    public String getDeathReason() {
        return deathReason;
    }

    public void setDeathReason(String deathReason) {
        this.deathReason = deathReason;
    }

    public String getRiskAssessment() {
        return riskAssessment;
    }

    public void setRiskAssessment(String riskAssessment) {
        this.riskAssessment = riskAssessment;
    }

    public String getPresentSymptom() {
        return presentSymptom;
    }

    public void setPresentSymptom(String presentSymptom) {
        this.presentSymptom = presentSymptom;
    }

    public String getSelfConsciousness() {
        return selfConsciousness;
    }

    public void setSelfConsciousness(String selfConsciousness) {
        this.selfConsciousness = selfConsciousness;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getSociety() {
        return society;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public String getDangerBehavior() {
        return dangerBehavior;
    }

    public void setDangerBehavior(String dangerBehavior) {
        this.dangerBehavior = dangerBehavior;
    }

    public String getCaptivity() {
        return captivity;
    }

    public void setCaptivity(String captivity) {
        this.captivity = captivity;
    }

    public String getInpatient() {
        return inpatient;
    }

    public void setInpatient(String inpatient) {
        this.inpatient = inpatient;
    }

    public String getLabInspection() {
        return labInspection;
    }

    public void setLabInspection(String labInspection) {
        this.labInspection = labInspection;
    }

    public String getMedicineCompliance() {
        return medicineCompliance;
    }

    public void setMedicineCompliance(String medicineCompliance) {
        this.medicineCompliance = medicineCompliance;
    }

    public String getBadEffect() {
        return badEffect;
    }

    public void setBadEffect(String badEffect) {
        this.badEffect = badEffect;
    }

    public String getTreatmentEffect() {
        return treatmentEffect;
    }

    public void setTreatmentEffect(String treatmentEffect) {
        this.treatmentEffect = treatmentEffect;
    }

    public String getIsReferral() {
        return isReferral;
    }

    public void setIsReferral(String isReferral) {
        this.isReferral = isReferral;
    }

    public String getReferralInstitution() {
        return referralInstitution;
    }

    public void setReferralInstitution(String referralInstitution) {
        this.referralInstitution = referralInstitution;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getMedicationGuidance() {
        return medicationGuidance;
    }

    public void setMedicationGuidance(String medicationGuidance) {
        this.medicationGuidance = medicationGuidance;
    }

    public String getRecovery() {
        return recovery;
    }

    public void setRecovery(String recovery) {
        this.recovery = recovery;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getNextVisitTime() {
        return nextVisitTime;
    }

    public void setNextVisitTime(String nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVisitPerson() {
        return visitPerson;
    }

    public void setVisitPerson(String visitPerson) {
        this.visitPerson = visitPerson;
    }

    public String getIsAlreadyReferral() {
        return isAlreadyReferral;
    }

    public void setIsAlreadyReferral(String isAlreadyReferral) {
        this.isAlreadyReferral = isAlreadyReferral;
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
}
