/*
 * Models one follow-up record as a BaseBean subclass in which every field is a String. The fields
 * cover identity, visit details, sbpblood and dbpblood, body measures, lifestyle answers including
 * stapleFood, fastingBloodSugar and otherExamination, compliance, badEffect and glucopeniaEffect,
 * medication, referral and the next visit. Each accessor stores or returns its value unchanged,
 * with no parsing, validation or cross-field logic. Conversion of readings and dates is left to
 * the callers. The field set overlaps BpFollowupBean but swaps saltIntake and assistedExamination
 * for four fields of its own.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

public class BsFollowupBean extends BaseBean {

    /**
     * id, number and contractId are all Strings. A null, an empty string and a numeric value are
     * all accepted, and only the reading code tells them apart.
     */
    private String id;
    private String number;
    private String name;
    private String county;
    private String contractId;
    private String visitTime;
    /**
     * symptom is declared before visitType here, the reverse of BpFollowupBean. Each accessor
     * touches only its own field, so this order has no effect on their behaviour.
     */
    private String symptom;
    private String visitType;
    /**
     * sbpblood and dbpblood are text, as in BpFollowupBean. Nothing here checks that either one is
     * numeric or compares the two.
     */
    private String sbpblood;
    private String dbpblood;
    private String weight;
    private String height;
    /**
     * bodyMassIndex is stored, not calculated. With weight "60" and height "160" it stays null
     * until set, and later edits to weight or height do not change it.
     */
    private String bodyMassIndex;
    private String pulse;
    private String otherSign;
    private String dailySmoking;
    private String dailyDrinking;
    private String sport;
    /**
     * stapleFood takes the place that saltIntake has in BpFollowupBean. Code copying between the
     * two beans has no matching field for either one.
     */
    private String stapleFood;
    private String psychology;
    private String doctorCompliance;
    /**
     * fastingBloodSugar is kept as text with no unit or range check. A reading such as "6.1" must
     * be parsed by the consumer. Double.parseDouble throws on an empty string or null, so that
     * failure happens there, not here.
     */
    private String fastingBloodSugar;
    /**
     * otherExamination stands where assistedExamination is in BpFollowupBean. The two names
     * differ, so a copy by field name does not carry one into the other.
     */
    private String otherExamination;
    private String medicineCompliance;
    private String badEffect;
    /**
     * glucopeniaEffect sits beside badEffect as a separate free-text answer. Setting one does not
     * affect the other.
     */
    private String glucopeniaEffect;
    private String visitCategory;
    private String medication;
    private String referralReason;
    private String referralInstitution;
    /**
     * nextVisitTime is not checked against visitTime. An earlier date, an empty string or null is
     * stored as given.
     */
    private String nextVisitTime;
    private String doctorName;
    private String remarkContent;
    /**
     * pic and remarkContent are plain text with no length or format limits applied here.
     */
    private String pic;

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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBodyMassIndex() {
        return bodyMassIndex;
    }

    public void setBodyMassIndex(String bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    public String getPulse() {
        return pulse;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public String getOtherSign() {
        return otherSign;
    }

    public void setOtherSign(String otherSign) {
        this.otherSign = otherSign;
    }

    public String getDailySmoking() {
        return dailySmoking;
    }

    public void setDailySmoking(String dailySmoking) {
        this.dailySmoking = dailySmoking;
    }

    public String getDailyDrinking() {
        return dailyDrinking;
    }

    public void setDailyDrinking(String dailyDrinking) {
        this.dailyDrinking = dailyDrinking;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getStapleFood() {
        return stapleFood;
    }

    public void setStapleFood(String stapleFood) {
        this.stapleFood = stapleFood;
    }

    public String getPsychology() {
        return psychology;
    }

    public void setPsychology(String psychology) {
        this.psychology = psychology;
    }

    public String getDoctorCompliance() {
        return doctorCompliance;
    }

    public void setDoctorCompliance(String doctorCompliance) {
        this.doctorCompliance = doctorCompliance;
    }

    public String getFastingBloodSugar() {
        return fastingBloodSugar;
    }

    public void setFastingBloodSugar(String fastingBloodSugar) {
        this.fastingBloodSugar = fastingBloodSugar;
    }

    public String getOtherExamination() {
        return otherExamination;
    }

    public void setOtherExamination(String otherExamination) {
        this.otherExamination = otherExamination;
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

    public String getGlucopeniaEffect() {
        return glucopeniaEffect;
    }

    public void setGlucopeniaEffect(String glucopeniaEffect) {
        this.glucopeniaEffect = glucopeniaEffect;
    }

    public String getVisitCategory() {
        return visitCategory;
    }

    public void setVisitCategory(String visitCategory) {
        this.visitCategory = visitCategory;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getReferralInstitution() {
        return referralInstitution;
    }

    public void setReferralInstitution(String referralInstitution) {
        this.referralInstitution = referralInstitution;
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
     * getId and setId are declared last but work like every other accessor. They return or replace
     * the stored String with no check for null or format.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
