/*
 * Holds one treatment follow-up visit record as text fields. The fields cover identifiers, visit
 * time and type, treatment month, symptoms and habits, medication details, side effects, referral
 * information, treatment suggestion, next visit, doctor, stop and management status. Each field
 * has a getter and setter that store and return the value unchanged, and nothing here parses,
 * validates or links fields. Unlike SelectInfoBean.DataBean, its id and contractId are Strings, so
 * an unset id reads as null rather than 0. Unlike PregnantSecondBean, it declares no toString of
 * its own.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

/**
 * No constructor is declared, so a new instance starts with every field null.
 */
public class TuberculosisBean extends BaseBean {

    /**
     * Text rather than int, so an id of "007" keeps its leading zeros, and converting to
     * DataBean's int id needs Integer.parseInt, which throws on non-numeric text.
     */
    private String id;
    private String number;
    private String name;
    private String contractId;
    private String visitTime;
    /**
     * Kept as text with no check that it is a whole number or within any range.
     */
    private String treatMonth;
    private String guardian;
    private String visitType;
    private String symptom;
    private String smoking;
    private String drinking;
    private String chemotherapy;
    /**
     * usages, dosageForm and forgetMedicineTime are stored independently with no cross-checks;
     * forgetMedicineTime is text, so no count is summed or compared here.
     */
    private String usages;
    private String dosageForm;
    private String forgetMedicineTime;
    private String badEffect;
    private String complication;
    /**
     * Institution, reason and result for a referral are independent fields; setting one does not
     * require or clear the others.
     */
    private String referralInstitution;
    private String referralReason;
    private String referralResult;
    private String treatmentSuggestion;
    /**
     * Not compared with visitTime, so any ordering between the two is left to the code that fills
     * them.
     */
    private String nextVisitTime;
    private String doctorName;
    /**
     * Setting this does not change or clear any other field, including nextVisitTime.
     */
    private String stopTreatment;
    private String management;
    private String pic;
    private String remarkContent;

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

    public String getTreatMonth() {
        return treatMonth;
    }

    public void setTreatMonth(String treatMonth) {
        this.treatMonth = treatMonth;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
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

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public String getDrinking() {
        return drinking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public String getChemotherapy() {
        return chemotherapy;
    }

    public void setChemotherapy(String chemotherapy) {
        this.chemotherapy = chemotherapy;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public String getForgetMedicineTime() {
        return forgetMedicineTime;
    }

    public void setForgetMedicineTime(String forgetMedicineTime) {
        this.forgetMedicineTime = forgetMedicineTime;
    }

    public String getBadEffect() {
        return badEffect;
    }

    public void setBadEffect(String badEffect) {
        this.badEffect = badEffect;
    }

    public String getComplication() {
        return complication;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public String getReferralInstitution() {
        return referralInstitution;
    }

    public void setReferralInstitution(String referralInstitution) {
        this.referralInstitution = referralInstitution;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getReferralResult() {
        return referralResult;
    }

    public void setReferralResult(String referralResult) {
        this.referralResult = referralResult;
    }

    public String getTreatmentSuggestion() {
        return treatmentSuggestion;
    }

    public void setTreatmentSuggestion(String treatmentSuggestion) {
        this.treatmentSuggestion = treatmentSuggestion;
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

    public String getStopTreatment() {
        return stopTreatment;
    }

    public void setStopTreatment(String stopTreatment) {
        this.stopTreatment = stopTreatment;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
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

    /**
     * Last setter in the class; like the rest, it accepts null or empty text and overwrites the
     * earlier value.
     */
    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }
}
