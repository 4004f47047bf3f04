/*
 * Stores one supplementary record as String properties, each paired with a getter and a setter
 * that appear in the same order as the fields. Values start as null and are stored exactly as
 * passed, with no parsing, validation or defaults. Several property names also appear in the
 * follow-up bean, but they are separate fields: nothing here reads from or writes to another bean.
 * The class relies on the implicit no-argument constructor, so callers create it empty and
 * populate it field by field.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

/*
 精神补充信息
 * */
public class MentalSupplyBean extends BaseBean {

    /**
     * number, name and contractId have the same names as fields in the follow-up bean but share no
     * storage with it. Setting one here changes only this object.
     */
    private String number;
    private String name;
    private String contractId;
    /**
     * The three guardian fields are independent. A phone can be set with no name or address, and
     * guardianPhone receives no format or length check, so any text is stored.
     */
    private String guardianName;
    private String guardianAddress;
    private String guardianPhone;
    private String relationship;
    private String villageCommittee;
    private String accountType;
    private String employment;
    /**
     * informedConsent is a String, so an unanswered value (null) and an empty answer ("") are
     * different states that callers must keep apart.
     */
    private String informedConsent;
    /**
     * firstDiseaseTime, like formTime further down, is stored as raw text. No parsing or ordering
     * check is made against other time fields.
     */
    private String firstDiseaseTime;
    private String vitalSymptom;
    /**
     * captivity and dangerBehavior repeat names from the follow-up bean. Here they are plain
     * fields of this record with no link to any visit.
     */
    private String captivity;
    private String outpatientService;
    private String inpatientService;
    private String presentDiagnosis;
    private String lastTreatmentEffect;
    private String dangerBehavior;
    private String financialSituation;
    private String advice;
    private String formTime;
    private String doctorName;
    /**
     * isPovertyTarget, isWardTarget, isTeamServiceTarget, isDoctorServiceTarget and isJoinService
     * are Strings rather than booleans. Their setters accept any text, and no code here maps them
     * to true or false.
     */
    private String isPovertyTarget;
    private String isWardTarget;
    /**
     * receiveDisabilityCertificate and disabilityLevel are not linked. A level can be stored while
     * the certificate field is null, and clearing one leaves the other unchanged.
     */
    private String receiveDisabilityCertificate;
    private String disabilityLevel;
    private String isTeamServiceTarget;
    private String isDoctorServiceTarget;
    private String isJoinService;
    private String pic;
    private String remarkContent;

    /**
     * Each getter returns the field's current reference, or null if its setter has never run.
     * Getters do no lazy initialisation and substitute no defaults.
     */
    public String getNumber() {
        return number;
    }

    /**
     * Each setter replaces the field unconditionally. Calling it twice keeps only the second
     * value, and calling it with null erases what was there.
     */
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

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianAddress() {
        return guardianAddress;
    }

    public void setGuardianAddress(String guardianAddress) {
        this.guardianAddress = guardianAddress;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public void setGuardianPhone(String guardianPhone) {
        this.guardianPhone = guardianPhone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getVillageCommittee() {
        return villageCommittee;
    }

    public void setVillageCommittee(String villageCommittee) {
        this.villageCommittee = villageCommittee;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getEmployment() {
        return employment;
    }

    public void setEmployment(String employment) {
        this.employment = employment;
    }

    public String getInformedConsent() {
        return informedConsent;
    }

    public void setInformedConsent(String informedConsent) {
        this.informedConsent = informedConsent;
    }

    public String getFirstDiseaseTime() {
        return firstDiseaseTime;
    }

    public void setFirstDiseaseTime(String firstDiseaseTime) {
        this.firstDiseaseTime = firstDiseaseTime;
    }

    public String getVitalSymptom() {
        return vitalSymptom;
    }

    public void setVitalSymptom(String vitalSymptom) {
        this.vitalSymptom = vitalSymptom;
    }

    public String getCaptivity() {
        return captivity;
    }

    public void setCaptivity(String captivity) {
        this.captivity = captivity;
    }

    public String getOutpatientService() {
        return outpatientService;
    }

    public void setOutpatientService(String outpatientService) {
        this.outpatientService = outpatientService;
    }

    public String getInpatientService() {
        return inpatientService;
    }

    public void setInpatientService(String inpatientService) {
        this.inpatientService = inpatientService;
    }

    public String getPresentDiagnosis() {
        return presentDiagnosis;
    }

    public void setPresentDiagnosis(String presentDiagnosis) {
        this.presentDiagnosis = presentDiagnosis;
    }

    public String getLastTreatmentEffect() {
        return lastTreatmentEffect;
    }

    public void setLastTreatmentEffect(String lastTreatmentEffect) {
        this.lastTreatmentEffect = lastTreatmentEffect;
    }

    public String getDangerBehavior() {
        return dangerBehavior;
    }

    public void setDangerBehavior(String dangerBehavior) {
        this.dangerBehavior = dangerBehavior;
    }

    public String getFinancialSituation() {
        return financialSituation;
    }

    public void setFinancialSituation(String financialSituation) {
        this.financialSituation = financialSituation;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getFormTime() {
        return formTime;
    }

    public void setFormTime(String formTime) {
        this.formTime = formTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getIsPovertyTarget() {
        return isPovertyTarget;
    }

    public void setIsPovertyTarget(String isPovertyTarget) {
        this.isPovertyTarget = isPovertyTarget;
    }

    public String getIsWardTarget() {
        return isWardTarget;
    }

    public void setIsWardTarget(String isWardTarget) {
        this.isWardTarget = isWardTarget;
    }

    public String getReceiveDisabilityCertificate() {
        return receiveDisabilityCertificate;
    }

    public void setReceiveDisabilityCertificate(String receiveDisabilityCertificate) {
        this.receiveDisabilityCertificate = receiveDisabilityCertificate;
    }

    public String getDisabilityLevel() {
        return disabilityLevel;
    }

    public void setDisabilityLevel(String disabilityLevel) {
        this.disabilityLevel = disabilityLevel;
    }

    public String getIsTeamServiceTarget() {
        return isTeamServiceTarget;
    }

    public void setIsTeamServiceTarget(String isTeamServiceTarget) {
        this.isTeamServiceTarget = isTeamServiceTarget;
    }

    public String getIsDoctorServiceTarget() {
        return isDoctorServiceTarget;
    }

    public void setIsDoctorServiceTarget(String isDoctorServiceTarget) {
        this.isDoctorServiceTarget = isDoctorServiceTarget;
    }

    public String getIsJoinService() {
        return isJoinService;
    }

    public void setIsJoinService(String isJoinService) {
        this.isJoinService = isJoinService;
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
