/*
 * Carries one family record as plain data: household details as strings, a few counts and codes as
 * ints, a creation time as a long, and the members as FamilyBean items, the same type the two
 * adapters bind. Every accessor just reads or stores its field with no checks, copies or
 * conversion, so a field never set stays null for objects and 0 for numbers.
 */
package com.soltebex.villagedoctor.module.family.model;

import com.soltebex.villagedoctor.module.followup.model.FamilyBean;

import java.util.List;

public class FamilyInfoBean {

    private String code;
    private String familyNumberShow;
    /**
     * Typed as Object, so any value can be stored and callers must check its runtime type before
     * casting; the same holds for signDoctor, updateTime and nures.
     */
    private Object contactInfo;
    /**
     * Attributes such as this one, retire and emptyNest are kept as strings and nothing here
     * parses them, so any text, empty or null, is accepted.
     */
    private String newlyMarried;
    private String county;
    private String remark;
    private String fuelEnvironment;
    private String householdCode;
    private String retire;
    private Object signDoctor;
    private String firstChild;
    private String youngstersLeaveHome;
    private String contact;
    /**
     * familyNumber and familyNumberShow are separate fields with independent setters, so setting
     * one leaves the other unchanged.
     */
    private String familyNumber;
    private String recordDate;
    private String unifiedCode;
    private String householderName;
    private String homeAddress;
    private String emptyNest;
    private String schoolAgeChildren;
    private Object updateTime;
    private String userName;
    private String version;
    private String childrenLeaveHome;
    private String toilet;
    /**
     * A primitive long, so a record that was never given a value reads as 0 rather than null.
     */
    private long createTime;
    private String primarySchoolAgeChild;
    private String fhsg;
    /**
     * familyPopulation and permanentPopulation are independent ints; nothing here keeps them
     * consistent with each other or with the size of familyList.
     */
    private int familyPopulation;
    private Object nures;
    private int permanentPopulation;
    /**
     * Defaults to 0 when unset; no allowed values are defined or checked here.
     */
    private int status;
    /**
     * signDoctorId is a plain string stored apart from the Object field signDoctor, and this class
     * never keeps the two in step.
     */
    private String signDoctorId;
    private String id;
    private String userId;
    private String nuresId;
    /**
     * Holds the members; it is null until setFamilyList is given a list, so check before
     * iterating.
     */
    private List<FamilyBean> familyList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFamilyNumberShow() {
        return familyNumberShow;
    }

    public void setFamilyNumberShow(String familyNumberShow) {
        this.familyNumberShow = familyNumberShow;
    }

    public Object getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(Object contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getNewlyMarried() {
        return newlyMarried;
    }

    public void setNewlyMarried(String newlyMarried) {
        this.newlyMarried = newlyMarried;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFuelEnvironment() {
        return fuelEnvironment;
    }

    public void setFuelEnvironment(String fuelEnvironment) {
        this.fuelEnvironment = fuelEnvironment;
    }

    public String getHouseholdCode() {
        return householdCode;
    }

    public void setHouseholdCode(String householdCode) {
        this.householdCode = householdCode;
    }

    public String getRetire() {
        return retire;
    }

    public void setRetire(String retire) {
        this.retire = retire;
    }

    public Object getSignDoctor() {
        return signDoctor;
    }

    public void setSignDoctor(Object signDoctor) {
        this.signDoctor = signDoctor;
    }

    public String getFirstChild() {
        return firstChild;
    }

    public void setFirstChild(String firstChild) {
        this.firstChild = firstChild;
    }

    public String getYoungstersLeaveHome() {
        return youngstersLeaveHome;
    }

    public void setYoungstersLeaveHome(String youngstersLeaveHome) {
        this.youngstersLeaveHome = youngstersLeaveHome;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFamilyNumber() {
        return familyNumber;
    }

    public void setFamilyNumber(String familyNumber) {
        this.familyNumber = familyNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getUnifiedCode() {
        return unifiedCode;
    }

    public void setUnifiedCode(String unifiedCode) {
        this.unifiedCode = unifiedCode;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getEmptyNest() {
        return emptyNest;
    }

    public void setEmptyNest(String emptyNest) {
        this.emptyNest = emptyNest;
    }

    public String getSchoolAgeChildren() {
        return schoolAgeChildren;
    }

    public void setSchoolAgeChildren(String schoolAgeChildren) {
        this.schoolAgeChildren = schoolAgeChildren;
    }

    /**
     * Returns Object, so a caller wanting a time value must inspect what was stored.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChildrenLeaveHome() {
        return childrenLeaveHome;
    }

    public void setChildrenLeaveHome(String childrenLeaveHome) {
        this.childrenLeaveHome = childrenLeaveHome;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    /**
     * Returns the raw stored long with no unit conversion.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPrimarySchoolAgeChild() {
        return primarySchoolAgeChild;
    }

    public void setPrimarySchoolAgeChild(String primarySchoolAgeChild) {
        this.primarySchoolAgeChild = primarySchoolAgeChild;
    }

    public String getFhsg() {
        return fhsg;
    }

    public void setFhsg(String fhsg) {
        this.fhsg = fhsg;
    }

    /**
     * Being an int, this returns 0 rather than null when the count was never set.
     */
    public int getFamilyPopulation() {
        return familyPopulation;
    }

    public void setFamilyPopulation(int familyPopulation) {
        this.familyPopulation = familyPopulation;
    }

    public Object getNures() {
        return nures;
    }

    public void setNures(Object nures) {
        this.nures = nures;
    }

    public int getPermanentPopulation() {
        return permanentPopulation;
    }

    public void setPermanentPopulation(int permanentPopulation) {
        this.permanentPopulation = permanentPopulation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSignDoctorId() {
        return signDoctorId;
    }

    public void setSignDoctorId(String signDoctorId) {
        this.signDoctorId = signDoctorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNuresId() {
        return nuresId;
    }

    public void setNuresId(String nuresId) {
        this.nuresId = nuresId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are visible
     * through this bean.
     */
    public List<FamilyBean> getFamilyList() {
        return familyList;
    }

    /**
     * Stores the caller's list reference directly; later edits to that list show up here, and
     * passing null makes getFamilyList return null.
     */
    public void setFamilyList(List<FamilyBean> familyList) {
        this.familyList = familyList;
    }

}
