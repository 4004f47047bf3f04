/*
 * Gathers a pregnant woman's card fields as plain strings: her identity and contact details, the
 * card's numbers and creation details, her husband's details, smoking and intermarriage answers,
 * and a user id and name. Every method is a getter or setter over one field, so there is no
 * validation, defaulting or derivation, and all twenty-four fields start null until set.
 */
package com.soltebex.villagedoctor.module.followup.model;

/**
 * The perinatal card (建卡) of a pregnant woman, sent by FollowupServiceManager.addPregnant.
 */
public class PerinatalConstBean {

    private String contractId;
    private String name;
    private String number;
    /**
     * age and birthday are stored separately and nothing derives one from the other, so a caller
     * must keep them consistent; for example birthday can be changed while age keeps its old
     * value.
     */
    private String age;
    private String birthday;
    /**
     * number, cardNo, perinatalNo and cardNumber are four separate strings that this class never
     * relates; setting one fills none of the others, so each must be set on its own.
     */
    private String cardNo;
    private String phone;
    private String nation;
    private String residentType;
    private String degreeOfEducation;
    private String occupation;
    private String perinatalNo;
    private String cardNumber;
    private String constructionDate;
    /**
     * Gestational weeks are kept exactly as given, as text; nothing checks them against
     * constructionDate or against a numeric range.
     */
    private String constructionGestationalWeeks;
    private String constructionUnit;
    private String husbandName;
    private String husbandPhone;
    /**
     * The smoking and intermarriage answers are strings, not booleans, so whatever codes the
     * caller chooses are kept verbatim, and a null answer stays distinct from every coded answer.
     */
    private String isSmoking;
    private String husbandIsSmoking;
    private String isIntermarriag;
    private String familyIntermarriag;
    /**
     * userId and userName are set separately from name and contractId, and nothing here links them
     * or checks that they agree.
     */
    private String userId;
    private String userName;


    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getResidentType() {
        return residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public String getDegreeOfEducation() {
        return degreeOfEducation;
    }

    public void setDegreeOfEducation(String degreeOfEducation) {
        this.degreeOfEducation = degreeOfEducation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPerinatalNo() {
        return perinatalNo;
    }

    public void setPerinatalNo(String perinatalNo) {
        this.perinatalNo = perinatalNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getConstructionGestationalWeeks() {
        return constructionGestationalWeeks;
    }

    public void setConstructionGestationalWeeks(String constructionGestationalWeeks) {
        this.constructionGestationalWeeks = constructionGestationalWeeks;
    }

    public String getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public String getHusbandName() {
        return husbandName;
    }

    public void setHusbandName(String husbandName) {
        this.husbandName = husbandName;
    }

    public String getHusbandPhone() {
        return husbandPhone;
    }

    public void setHusbandPhone(String husbandPhone) {
        this.husbandPhone = husbandPhone;
    }

    public String getIsSmoking() {
        return isSmoking;
    }

    public void setIsSmoking(String isSmoking) {
        this.isSmoking = isSmoking;
    }

    public String getHusbandIsSmoking() {
        return husbandIsSmoking;
    }

    public void setHusbandIsSmoking(String husbandIsSmoking) {
        this.husbandIsSmoking = husbandIsSmoking;
    }

    public String getIsIntermarriag() {
        return isIntermarriag;
    }

    public void setIsIntermarriag(String isIntermarriag) {
        this.isIntermarriag = isIntermarriag;
    }

    public String getFamilyIntermarriag() {
        return familyIntermarriag;
    }

    public void setFamilyIntermarriag(String familyIntermarriag) {
        this.familyIntermarriag = familyIntermarriag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * As with every setter here, the value is stored as given, so empty strings are kept rather
     * than turned into null.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

}
