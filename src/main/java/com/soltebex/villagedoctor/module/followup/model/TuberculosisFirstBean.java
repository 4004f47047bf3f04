/*
 * Holds one tuberculosis follow-up record as a flat set of string properties: identity and
 * contract, visit details, test and treatment data, living habits, the next visit date, and
 * doctor, picture and remark. It extends BaseBean and adds no behaviour of its own. Each field is
 * read and written only through its matching getter and setter pair, with no validation,
 * conversion or default value, so every property is null until it is set. Callers that need dates,
 * codes or lists must parse the stored strings themselves.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

/**
 * Nothing here overrides or calls inherited members of BaseBean; every declared field is a String,
 * so numeric codes, dates and multi-choice answers all travel as text.
 */
public class TuberculosisFirstBean extends BaseBean {

    /**
     * None of id, number or contractId is checked for presence or uniqueness; each stays null
     * until its setter runs.
     */
    private String id;
    private String number;
    private String name;
    private String contractId;
    /**
     * visitTime, like nextVisitTime further down, is stored as text rather than as a date, so
     * ordering or range checks between the two need parsing by the caller first.
     */
    private String visitTime;
    private String visitType;
    private String patientType;
    private String sputumBacterium;//痰菌结果
    private String medicineResistance;//药物敏感性
    private String symptom;
    /**
     * The treatment fields from chemotherapy through dosageForm are free strings, and any coded
     * value they carry is interpreted outside this class.
     */
    private String chemotherapy;
    private String usages;
    private String dosageForm;
    private String guardian;
    /**
     * The living-condition and habit answers (personalRoom, ventilation, smoking, drinking) are
     * plain strings too, and no fixed set of allowed values is enforced here.
     */
    private String personalRoom;
    private String ventilation;
    private String smoking;
    private String drinking;
    /**
     * The medication-adherence fields from takeMedicine through insistTakeMedicine follow the same
     * rule: whatever string is set is returned unchanged.
     */
    private String takeMedicine;
    private String medicineRecordCard;
    private String medicineUsage;
    private String treatmentCourse;
    private String irregularMedicationDamage;
    private String badEffect;
    private String sputumSubsequentVisit;
    private String insistTakeMedicine;
    private String habitsCustoms;
    private String othersExamination;
    private String nextVisitTime;
    private String doctorName;
    /**
     * pic is a single string, and this class does not fix whether it holds a path, a link or
     * encoded data.
     */
    private String pic;
    private String remarkContent;

    /**
     * The getter and setter pairs below are symmetric: each setter stores the given reference as
     * is, including null or empty, and the matching getter returns that same reference.
     */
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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getPatientType() {
        return patientType;
    }

    public void setPatientType(String patientType) {
        this.patientType = patientType;
    }

    public String getSputumBacterium() {
        return sputumBacterium;
    }

    public void setSputumBacterium(String sputumBacterium) {
        this.sputumBacterium = sputumBacterium;
    }

    public String getMedicineResistance() {
        return medicineResistance;
    }

    public void setMedicineResistance(String medicineResistance) {
        this.medicineResistance = medicineResistance;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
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

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getPersonalRoom() {
        return personalRoom;
    }

    public void setPersonalRoom(String personalRoom) {
        this.personalRoom = personalRoom;
    }

    public String getVentilation() {
        return ventilation;
    }

    public void setVentilation(String ventilation) {
        this.ventilation = ventilation;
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

    public String getTakeMedicine() {
        return takeMedicine;
    }

    public void setTakeMedicine(String takeMedicine) {
        this.takeMedicine = takeMedicine;
    }

    public String getMedicineRecordCard() {
        return medicineRecordCard;
    }

    public void setMedicineRecordCard(String medicineRecordCard) {
        this.medicineRecordCard = medicineRecordCard;
    }

    public String getMedicineUsage() {
        return medicineUsage;
    }

    public void setMedicineUsage(String medicineUsage) {
        this.medicineUsage = medicineUsage;
    }

    public String getTreatmentCourse() {
        return treatmentCourse;
    }

    public void setTreatmentCourse(String treatmentCourse) {
        this.treatmentCourse = treatmentCourse;
    }

    public String getIrregularMedicationDamage() {
        return irregularMedicationDamage;
    }

    public void setIrregularMedicationDamage(String irregularMedicationDamage) {
        this.irregularMedicationDamage = irregularMedicationDamage;
    }

    public String getBadEffect() {
        return badEffect;
    }

    public void setBadEffect(String badEffect) {
        this.badEffect = badEffect;
    }

    public String getSputumSubsequentVisit() {
        return sputumSubsequentVisit;
    }

    public void setSputumSubsequentVisit(String sputumSubsequentVisit) {
        this.sputumSubsequentVisit = sputumSubsequentVisit;
    }

    public String getInsistTakeMedicine() {
        return insistTakeMedicine;
    }

    public void setInsistTakeMedicine(String insistTakeMedicine) {
        this.insistTakeMedicine = insistTakeMedicine;
    }

    public String getHabitsCustoms() {
        return habitsCustoms;
    }

    public void setHabitsCustoms(String habitsCustoms) {
        this.habitsCustoms = habitsCustoms;
    }

    public String getOthersExamination() {
        return othersExamination;
    }

    public void setOthersExamination(String othersExamination) {
        this.othersExamination = othersExamination;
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

    /**
     * As with every other setter, passing null clears the remark; there is no trimming or length
     * limit.
     */
    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }
}
