/*
 * Models one follow-up record in which every field is a String, as a subclass of BaseBean whose
 * members it inherits. The fields cover identity (id, number, name, county, contractId), visit
 * details, sbpblood and dbpblood, body measures, lifestyle answers, compliance, medication,
 * referral and the next visit. Accessors store and return values exactly as given, with no
 * parsing, validation or derived fields. Numeric readings and dates therefore travel as text, and
 * any conversion falls to the code that reads them. It shares most fields with BsFollowupBean but
 * has saltIntake and assistedExamination where that class has stapleFood, fastingBloodSugar,
 * otherExamination and glucopeniaEffect.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

public class BpFollowupBean extends BaseBean {

    /**
     * id and contractId are Strings here, while BodySelfCafe keeps both as int. Moving a value
     * between the two needs an explicit conversion, and Integer.parseInt throws on text that is
     * not a number, such as an empty string.
     */
    private String id;
    private String number;
    private String name;
    private String county;
    private String contractId;
    /**
     * visitTime and nextVisitTime are unrelated Strings. Nothing orders them or checks that the
     * next visit falls after this one.
     */
    private String visitTime;
    private String visitType;
    /**
     * sbpblood and dbpblood are held as text, so "120" and " 120" are different values here. No
     * comparison between the two readings is made.
     */
    private String sbpblood;
    private String dbpblood;
    private String symptom;
    /**
     * bodyMassIndex is a separate field, not computed from weight and height. Setting weight to
     * "70" and height to "175" leaves bodyMassIndex null until it is set as well. A later change
     * to either input does not update it.
     */
    private String weight;
    private String height;
    private String bodyMassIndex;
    private String pulse;
    private String otherSign;
    private String dailySmoking;
    private String dailyDrinking;
    private String sport;
    /**
     * saltIntake has no counterpart in BsFollowupBean. Code that copies one bean into the other
     * must handle this field on its own.
     */
    private String saltIntake;
    private String psychology;
    private String doctorCompliance;
    private String assistedExamination;
    private String medicineCompliance;
    private String badEffect;
    private String visitCategory;
    /**
     * medication is one String. Any list of drugs must be packed into and unpacked from that text
     * by the code on either side.
     */
    private String medication;
    /**
     * referralReason and referralInstitution are independent. Either one can be set, cleared or
     * left null without affecting the other.
     */
    private String referralReason;
    private String referralInstitution;
    private String nextVisitTime;
    private String doctorName;
    private String remarkContent;
    /**
     * pic is plain text with no format check. An empty string and null are both kept as they are.
     */
    private String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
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

    public String getSaltIntake() {
        return saltIntake;
    }

    public void setSaltIntake(String saltIntake) {
        this.saltIntake = saltIntake;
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

    public String getAssistedExamination() {
        return assistedExamination;
    }

    public void setAssistedExamination(String assistedExamination) {
        this.assistedExamination = assistedExamination;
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
}
