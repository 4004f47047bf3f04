/*
 * Carries one resident's whole profile, almost all as strings, and moves it between Android
 * components as a Parcelable. Only the fields marked @Column map onto columns of the
 * cache_resident table, with _id as the generated key; the remaining fields exist only in the bean
 * and the parcel. The Parcel constructor and writeToParcel walk every field in one fixed order, so
 * they must always change together: adding, dropping or moving a field in one but not the other
 * shifts every later read onto the wrong value or type. CREATOR is how the platform rebuilds
 * single instances and arrays from a parcel.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;
import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A resident record (residentInformation). Also the offline cache table of residents (CacheDB):
 * the cache is queried by code, state, name, cardNo, number and ordered by initial.
 */
@Table(name = "cache_resident")
public class ResidentBean implements Parcelable {

    /**
     * The table's own row key, generated on insert because autoGen is true; it is a separate value
     * from id, and the bean itself never assigns it.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    /**
     * A long held apart from _id; nothing in this class keeps the two in step, so a lookup by one
     * cannot assume anything about the other.
     */
    @Column(name = "id")
    private long id;
    /**
     * Like every String field here, name may be null; writeString and readString carry null
     * through a parcel unchanged, so a missing name stays missing instead of turning into an empty
     * string.
     */
    @Column(name = "name")
    private String name;
    @Column(name = "sex")
    private String sex;
    /**
     * Age is stored as text, separate from birthday; the bean does not derive one from the other,
     * so setting a new birthday leaves the old age in place.
     */
    @Column(name = "age")
    private String age;
    @Column(name = "birthday")
    private String birthday;
    /**
     * cardNo and number are independent strings in separate columns; the bean applies no length or
     * format rule to either.
     */
    @Column(name = "cardNo")
    private String cardNo;
    @Column(name = "number")
    private String number;
    /**
     * code is a plain String column with no default, so a bean built with the no-arg constructor
     * has a null code until it is set.
     */
    @Column(name = "code")
    private String code;
    @Column(name = "phone")
    private String phone;
    @Column(name = "homeAddress")
    private String homeAddress;
    private String workplace;
    private String nation;
    private String bloodType;
    private String rhFeminine;
    private String degreeOfEducation;
    private String occupation;
    private String maritalStatus;
    private String medicalExpensePayMethod;
    private String historyOfDrugAllergy;
    private String otherMedicineAllergy;
    private String exposeHistory;
    private String residentType;
    private String censusRegisterType;
    private String censusRegisterAddress;
    /**
     * Three household code fields sit side by side; nothing here links them, so filling the second
     * or third does not require the first.
     */
    private String householdCode;
    private String householdCode2;
    private String householdCode3;
    private String householdRelationship;
    private String contact;
    private String contactPhone;
    private String createArchivesUnit;
    private String createArchivesPeople;
    private String signDoctor;
    private String recordDate;
    /**
     * The disease fields are copied as given; the bean neither splits nor validates the codes they
     * may hold, so any list format is passed through untouched.
     */
    private String disease;
    private String otherDisease;
    private String hypertensionDisease;
    private String hypertensionLevel;
    private String hypertensionType;
    private String diabetesDisease;
    private String diabetesLevel;
    private String coronaryDisease;
    private String copd;
    private String theriomaDisease;
    private String cerebralApoplexyDisease;
    private String holergasiaDisease;
    private String tuberculosisDisease;
    private String hepatitisDisease;
    private String otherInfectiousDisease;
    private String occupationalDisease;
    private String otherMedical;
    /**
     * noOperation, noTrauma and noTransfusion each sit beside two numbered name or reason and date
     * pairs, so the bean holds at most two entries of each kind and does not check that a flag and
     * its slots agree.
     */
    private String noOperation;
    private String operationName1;
    private String operationDate1;
    private String operationName2;
    private String operationDate2;
    private String noTrauma;
    private String traumaName1;
    private String traumaDate1;
    private String traumaName2;
    private String traumaDate2;
    private String noTransfusion;
    private String transfusionReason1;
    private String transfusionDate1;
    private String transfusionReason2;
    private String transfusionDate2;
    /**
     * Each relative gets a pair: a main disease field and an other-text field; the bean does not
     * require the text field to be empty when the main field is.
     */
    private String diseasesFather;
    private String otherDiseasesFather;
    private String diseasesMom;
    private String otherDiseasesMom;
    private String diseasesBrothersSisters;
    private String otherDiseasesBrothersSisters;
    private String diseasesChildren;
    private String otherDiseasesChildren;
    private String heredopathia;
    private String disability;
    private String otherDisability;
    private String kitchenEnvironment;
    private String fuelEnvironment;
    private String drinkingWater;
    private String toilet;
    private String livestock;
    /**
     * firstChar and initial are separate columns; setting one never changes the other, so code
     * that sorts by initial must fill initial itself.
     */
    @Column(name = "firstChar")
    private String firstChar;
    /**
     * contractId is a cached column of type String even though id and _id are longs.
     */
    @Column(name = "contractId")
    private String contractId;
    private String familyxxtId;
    private String townName1;
    private String villageName1;
    /**
     * json is held as an opaque string; nothing in this class parses it or keeps it in step with
     * the typed fields.
     */
    private String json;
    /**
     * allCount and yearCount are ints, so an unset count reads as 0 rather than null, and a caller
     * cannot tell "never set" from a real zero.
     */
    private int allCount;
    private int yearCount;
    /**
     * enableNumbers may be null; the parcel code keeps a null list null and an empty list empty,
     * so callers reading it must handle both.
     */
    private List<String> enableNumbers;
    /**
     * state and initial are declared last and are also the last two values in the parcel order.
     */
    @Column(name = "state")
    private String state;
    @Column(name = "initial")
    private String initial;

    /**
     * Leaves every field at its Java default: null strings, null list, 0 for the longs and ints.
     */
    public ResidentBean() {
    }

    /**
     * Returns 0 for a bean built here and never given a key, since a long field starts at 0.
     */
    public long get_id() {
        return _id;
    }

    /**
     * Overwrites the row key directly; the bean does not check that the value is positive or
     * unique.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Returns the long id, 0 if it was never set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored text as is; any numeric use needs parsing by the caller, which must allow
     * for null.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the birthday text unchanged; the bean applies no date format, so parsing rules
     * belong to the caller.
     */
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

    /**
     * number is returned exactly as stored, with no trimming or padding.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the cached code column, null until set.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getRhFeminine() {
        return rhFeminine;
    }

    public void setRhFeminine(String rhFeminine) {
        this.rhFeminine = rhFeminine;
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

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMedicalExpensePayMethod() {
        return medicalExpensePayMethod;
    }

    public void setMedicalExpensePayMethod(String medicalExpensePayMethod) {
        this.medicalExpensePayMethod = medicalExpensePayMethod;
    }

    public String getHistoryOfDrugAllergy() {
        return historyOfDrugAllergy;
    }

    public void setHistoryOfDrugAllergy(String historyOfDrugAllergy) {
        this.historyOfDrugAllergy = historyOfDrugAllergy;
    }

    public String getOtherMedicineAllergy() {
        return otherMedicineAllergy;
    }

    public void setOtherMedicineAllergy(String otherMedicineAllergy) {
        this.otherMedicineAllergy = otherMedicineAllergy;
    }

    public String getExposeHistory() {
        return exposeHistory;
    }

    public void setExposeHistory(String exposeHistory) {
        this.exposeHistory = exposeHistory;
    }

    public String getResidentType() {
        return residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public String getCensusRegisterType() {
        return censusRegisterType;
    }

    public void setCensusRegisterType(String censusRegisterType) {
        this.censusRegisterType = censusRegisterType;
    }

    public String getCensusRegisterAddress() {
        return censusRegisterAddress;
    }

    public void setCensusRegisterAddress(String censusRegisterAddress) {
        this.censusRegisterAddress = censusRegisterAddress;
    }

    /**
     * First of three household code getters; each returns only its own field.
     */
    public String getHouseholdCode() {
        return householdCode;
    }

    public void setHouseholdCode(String householdCode) {
        this.householdCode = householdCode;
    }

    public String getHouseholdCode2() {
        return householdCode2;
    }

    public void setHouseholdCode2(String householdCode2) {
        this.householdCode2 = householdCode2;
    }

    public String getHouseholdCode3() {
        return householdCode3;
    }

    public void setHouseholdCode3(String householdCode3) {
        this.householdCode3 = householdCode3;
    }

    public String getHouseholdRelationship() {
        return householdRelationship;
    }

    public void setHouseholdRelationship(String householdRelationship) {
        this.householdRelationship = householdRelationship;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCreateArchivesUnit() {
        return createArchivesUnit;
    }

    public void setCreateArchivesUnit(String createArchivesUnit) {
        this.createArchivesUnit = createArchivesUnit;
    }

    public String getCreateArchivesPeople() {
        return createArchivesPeople;
    }

    public void setCreateArchivesPeople(String createArchivesPeople) {
        this.createArchivesPeople = createArchivesPeople;
    }

    public String getSignDoctor() {
        return signDoctor;
    }

    public void setSignDoctor(String signDoctor) {
        this.signDoctor = signDoctor;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getOtherDisease() {
        return otherDisease;
    }

    public void setOtherDisease(String otherDisease) {
        this.otherDisease = otherDisease;
    }

    public String getHypertensionDisease() {
        return hypertensionDisease;
    }

    public void setHypertensionDisease(String hypertensionDisease) {
        this.hypertensionDisease = hypertensionDisease;
    }

    public String getHypertensionLevel() {
        return hypertensionLevel;
    }

    public void setHypertensionLevel(String hypertensionLevel) {
        this.hypertensionLevel = hypertensionLevel;
    }

    public String getHypertensionType() {
        return hypertensionType;
    }

    public void setHypertensionType(String hypertensionType) {
        this.hypertensionType = hypertensionType;
    }

    public String getDiabetesDisease() {
        return diabetesDisease;
    }

    public void setDiabetesDisease(String diabetesDisease) {
        this.diabetesDisease = diabetesDisease;
    }

    public String getDiabetesLevel() {
        return diabetesLevel;
    }

    public void setDiabetesLevel(String diabetesLevel) {
        this.diabetesLevel = diabetesLevel;
    }

    public String getCoronaryDisease() {
        return coronaryDisease;
    }

    public void setCoronaryDisease(String coronaryDisease) {
        this.coronaryDisease = coronaryDisease;
    }

    public String getCopd() {
        return copd;
    }

    public void setCopd(String copd) {
        this.copd = copd;
    }

    public String getTheriomaDisease() {
        return theriomaDisease;
    }

    public void setTheriomaDisease(String theriomaDisease) {
        this.theriomaDisease = theriomaDisease;
    }

    public String getCerebralApoplexyDisease() {
        return cerebralApoplexyDisease;
    }

    public void setCerebralApoplexyDisease(String cerebralApoplexyDisease) {
        this.cerebralApoplexyDisease = cerebralApoplexyDisease;
    }

    public String getHolergasiaDisease() {
        return holergasiaDisease;
    }

    public void setHolergasiaDisease(String holergasiaDisease) {
        this.holergasiaDisease = holergasiaDisease;
    }

    public String getTuberculosisDisease() {
        return tuberculosisDisease;
    }

    public void setTuberculosisDisease(String tuberculosisDisease) {
        this.tuberculosisDisease = tuberculosisDisease;
    }

    public String getHepatitisDisease() {
        return hepatitisDisease;
    }

    public void setHepatitisDisease(String hepatitisDisease) {
        this.hepatitisDisease = hepatitisDisease;
    }

    public String getOtherInfectiousDisease() {
        return otherInfectiousDisease;
    }

    public void setOtherInfectiousDisease(String otherInfectiousDisease) {
        this.otherInfectiousDisease = otherInfectiousDisease;
    }

    public String getOccupationalDisease() {
        return occupationalDisease;
    }

    public void setOccupationalDisease(String occupationalDisease) {
        this.occupationalDisease = occupationalDisease;
    }

    public String getOtherMedical() {
        return otherMedical;
    }

    public void setOtherMedical(String otherMedical) {
        this.otherMedical = otherMedical;
    }

    public String getNoOperation() {
        return noOperation;
    }

    public void setNoOperation(String noOperation) {
        this.noOperation = noOperation;
    }

    public String getOperationName1() {
        return operationName1;
    }

    public void setOperationName1(String operationName1) {
        this.operationName1 = operationName1;
    }

    public String getOperationDate1() {
        return operationDate1;
    }

    public void setOperationDate1(String operationDate1) {
        this.operationDate1 = operationDate1;
    }

    public String getOperationName2() {
        return operationName2;
    }

    public void setOperationName2(String operationName2) {
        this.operationName2 = operationName2;
    }

    public String getOperationDate2() {
        return operationDate2;
    }

    public void setOperationDate2(String operationDate2) {
        this.operationDate2 = operationDate2;
    }

    public String getNoTrauma() {
        return noTrauma;
    }

    public void setNoTrauma(String noTrauma) {
        this.noTrauma = noTrauma;
    }

    public String getTraumaName1() {
        return traumaName1;
    }

    public void setTraumaName1(String traumaName1) {
        this.traumaName1 = traumaName1;
    }

    public String getTraumaDate1() {
        return traumaDate1;
    }

    public void setTraumaDate1(String traumaDate1) {
        this.traumaDate1 = traumaDate1;
    }

    public String getTraumaName2() {
        return traumaName2;
    }

    public void setTraumaName2(String traumaName2) {
        this.traumaName2 = traumaName2;
    }

    public String getTraumaDate2() {
        return traumaDate2;
    }

    public void setTraumaDate2(String traumaDate2) {
        this.traumaDate2 = traumaDate2;
    }

    public String getNoTransfusion() {
        return noTransfusion;
    }

    public void setNoTransfusion(String noTransfusion) {
        this.noTransfusion = noTransfusion;
    }

    public String getTransfusionReason1() {
        return transfusionReason1;
    }

    public void setTransfusionReason1(String transfusionReason1) {
        this.transfusionReason1 = transfusionReason1;
    }

    public String getTransfusionDate1() {
        return transfusionDate1;
    }

    public void setTransfusionDate1(String transfusionDate1) {
        this.transfusionDate1 = transfusionDate1;
    }

    public String getTransfusionReason2() {
        return transfusionReason2;
    }

    public void setTransfusionReason2(String transfusionReason2) {
        this.transfusionReason2 = transfusionReason2;
    }

    public String getTransfusionDate2() {
        return transfusionDate2;
    }

    public void setTransfusionDate2(String transfusionDate2) {
        this.transfusionDate2 = transfusionDate2;
    }

    public String getDiseasesFather() {
        return diseasesFather;
    }

    public void setDiseasesFather(String diseasesFather) {
        this.diseasesFather = diseasesFather;
    }

    public String getOtherDiseasesFather() {
        return otherDiseasesFather;
    }

    public void setOtherDiseasesFather(String otherDiseasesFather) {
        this.otherDiseasesFather = otherDiseasesFather;
    }

    public String getDiseasesMom() {
        return diseasesMom;
    }

    public void setDiseasesMom(String diseasesMom) {
        this.diseasesMom = diseasesMom;
    }

    public String getOtherDiseasesMom() {
        return otherDiseasesMom;
    }

    public void setOtherDiseasesMom(String otherDiseasesMom) {
        this.otherDiseasesMom = otherDiseasesMom;
    }

    public String getDiseasesBrothersSisters() {
        return diseasesBrothersSisters;
    }

    public void setDiseasesBrothersSisters(String diseasesBrothersSisters) {
        this.diseasesBrothersSisters = diseasesBrothersSisters;
    }

    public String getOtherDiseasesBrothersSisters() {
        return otherDiseasesBrothersSisters;
    }

    public void setOtherDiseasesBrothersSisters(String otherDiseasesBrothersSisters) {
        this.otherDiseasesBrothersSisters = otherDiseasesBrothersSisters;
    }

    public String getDiseasesChildren() {
        return diseasesChildren;
    }

    public void setDiseasesChildren(String diseasesChildren) {
        this.diseasesChildren = diseasesChildren;
    }

    public String getOtherDiseasesChildren() {
        return otherDiseasesChildren;
    }

    public void setOtherDiseasesChildren(String otherDiseasesChildren) {
        this.otherDiseasesChildren = otherDiseasesChildren;
    }

    public String getHeredopathia() {
        return heredopathia;
    }

    public void setHeredopathia(String heredopathia) {
        this.heredopathia = heredopathia;
    }

    public String getDisability() {
        return disability;
    }

    public void setDisability(String disability) {
        this.disability = disability;
    }

    public String getOtherDisability() {
        return otherDisability;
    }

    public void setOtherDisability(String otherDisability) {
        this.otherDisability = otherDisability;
    }

    public String getKitchenEnvironment() {
        return kitchenEnvironment;
    }

    public void setKitchenEnvironment(String kitchenEnvironment) {
        this.kitchenEnvironment = kitchenEnvironment;
    }

    public String getFuelEnvironment() {
        return fuelEnvironment;
    }

    public void setFuelEnvironment(String fuelEnvironment) {
        this.fuelEnvironment = fuelEnvironment;
    }

    public String getDrinkingWater() {
        return drinkingWater;
    }

    public void setDrinkingWater(String drinkingWater) {
        this.drinkingWater = drinkingWater;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getLivestock() {
        return livestock;
    }

    public void setLivestock(String livestock) {
        this.livestock = livestock;
    }

    /**
     * Returns firstChar only; it is not computed from name.
     */
    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getFamilyxxtId() {
        return familyxxtId;
    }

    public void setFamilyxxtId(String familyxxtId) {
        this.familyxxtId = familyxxtId;
    }

    public String getTownName1() {
        return townName1;
    }

    public void setTownName1(String townName1) {
        this.townName1 = townName1;
    }

    public String getVillageName1() {
        return villageName1;
    }

    public void setVillageName1(String villageName1) {
        this.villageName1 = villageName1;
    }

    /**
     * Returns the raw json text; a null here means nothing was set, not an empty object.
     */
    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getYearCount() {
        return yearCount;
    }

    public void setYearCount(int yearCount) {
        this.yearCount = yearCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean and
     * anything else holding the same list.
     */
    public List<String> getEnableNumbers() {
        return enableNumbers;
    }

    /**
     * Stores the reference given, so the caller and the bean share one list after this call.
     */
    public void setEnableNumbers(List<String> enableNumbers) {
        this.enableNumbers = enableNumbers;
    }

    /**
     * Returns the cached state column as stored; no allowed values are enforced here.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the initial column value; it is not derived from name or firstChar.
     */
    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * Rebuilds a bean by reading the values in the same order writeToParcel wrote them: two longs,
     * strings from name through json, two ints, the string list, then state and initial.
     * Protected, so code outside the package and its subclasses goes through CREATOR.
     */
    protected ResidentBean(Parcel in) {
        // Both keys are read as longs first because they were written first; reading a string here
        // instead would misalign every later field.
        _id = in.readLong();
        id = in.readLong();
        // Strings come back as written, including null, so a field that was null before the parcel
        // is null after it.
        name = in.readString();
        sex = in.readString();
        age = in.readString();
        birthday = in.readString();
        cardNo = in.readString();
        number = in.readString();
        code = in.readString();
        phone = in.readString();
        homeAddress = in.readString();
        workplace = in.readString();
        nation = in.readString();
        bloodType = in.readString();
        rhFeminine = in.readString();
        degreeOfEducation = in.readString();
        occupation = in.readString();
        maritalStatus = in.readString();
        medicalExpensePayMethod = in.readString();
        historyOfDrugAllergy = in.readString();
        otherMedicineAllergy = in.readString();
        exposeHistory = in.readString();
        residentType = in.readString();
        censusRegisterType = in.readString();
        censusRegisterAddress = in.readString();
        householdCode = in.readString();
        householdCode2 = in.readString();
        householdCode3 = in.readString();
        householdRelationship = in.readString();
        contact = in.readString();
        contactPhone = in.readString();
        createArchivesUnit = in.readString();
        createArchivesPeople = in.readString();
        signDoctor = in.readString();
        recordDate = in.readString();
        disease = in.readString();
        otherDisease = in.readString();
        hypertensionDisease = in.readString();
        hypertensionLevel = in.readString();
        hypertensionType = in.readString();
        diabetesDisease = in.readString();
        diabetesLevel = in.readString();
        coronaryDisease = in.readString();
        copd = in.readString();
        theriomaDisease = in.readString();
        cerebralApoplexyDisease = in.readString();
        holergasiaDisease = in.readString();
        tuberculosisDisease = in.readString();
        hepatitisDisease = in.readString();
        otherInfectiousDisease = in.readString();
        occupationalDisease = in.readString();
        otherMedical = in.readString();
        noOperation = in.readString();
        operationName1 = in.readString();
        operationDate1 = in.readString();
        operationName2 = in.readString();
        operationDate2 = in.readString();
        noTrauma = in.readString();
        traumaName1 = in.readString();
        traumaDate1 = in.readString();
        traumaName2 = in.readString();
        traumaDate2 = in.readString();
        noTransfusion = in.readString();
        transfusionReason1 = in.readString();
        transfusionDate1 = in.readString();
        transfusionReason2 = in.readString();
        transfusionDate2 = in.readString();
        diseasesFather = in.readString();
        otherDiseasesFather = in.readString();
        diseasesMom = in.readString();
        otherDiseasesMom = in.readString();
        diseasesBrothersSisters = in.readString();
        otherDiseasesBrothersSisters = in.readString();
        diseasesChildren = in.readString();
        otherDiseasesChildren = in.readString();
        heredopathia = in.readString();
        disability = in.readString();
        otherDisability = in.readString();
        kitchenEnvironment = in.readString();
        fuelEnvironment = in.readString();
        drinkingWater = in.readString();
        toilet = in.readString();
        livestock = in.readString();
        firstChar = in.readString();
        contractId = in.readString();
        familyxxtId = in.readString();
        townName1 = in.readString();
        villageName1 = in.readString();
        json = in.readString();
        // Read with readInt to match writeInt; using readLong would consume two slots and shift
        // everything after it.
        allCount = in.readInt();
        yearCount = in.readInt();
        // createStringArrayList returns null when a null list was written and a new list
        // otherwise, so the rebuilt bean never shares its list with the bean that was written.
        enableNumbers = in.createStringArrayList();
        // state and initial must come after the list here because writeToParcel writes them after
        // the list.
        state = in.readString();
        initial = in.readString();
    }

    /**
     * flags is not used; each field goes out with the write call that matches its type. Example: a
     * bean with _id 5, id 12 and name null writes 5, 12 and a null string, and the constructor
     * reads back 5, 12 and null in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two long keys lead the parcel, matching the first two reads of the Parcel
        // constructor.
        dest.writeLong(_id);
        dest.writeLong(id);
        // From here to json each String is written in declaration order, which is the order the
        // constructor expects.
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(birthday);
        dest.writeString(cardNo);
        dest.writeString(number);
        dest.writeString(code);
        dest.writeString(phone);
        dest.writeString(homeAddress);
        dest.writeString(workplace);
        dest.writeString(nation);
        dest.writeString(bloodType);
        dest.writeString(rhFeminine);
        dest.writeString(degreeOfEducation);
        dest.writeString(occupation);
        dest.writeString(maritalStatus);
        dest.writeString(medicalExpensePayMethod);
        dest.writeString(historyOfDrugAllergy);
        dest.writeString(otherMedicineAllergy);
        dest.writeString(exposeHistory);
        dest.writeString(residentType);
        dest.writeString(censusRegisterType);
        dest.writeString(censusRegisterAddress);
        dest.writeString(householdCode);
        dest.writeString(householdCode2);
        dest.writeString(householdCode3);
        dest.writeString(householdRelationship);
        dest.writeString(contact);
        dest.writeString(contactPhone);
        dest.writeString(createArchivesUnit);
        dest.writeString(createArchivesPeople);
        dest.writeString(signDoctor);
        dest.writeString(recordDate);
        dest.writeString(disease);
        dest.writeString(otherDisease);
        dest.writeString(hypertensionDisease);
        dest.writeString(hypertensionLevel);
        dest.writeString(hypertensionType);
        dest.writeString(diabetesDisease);
        dest.writeString(diabetesLevel);
        dest.writeString(coronaryDisease);
        dest.writeString(copd);
        dest.writeString(theriomaDisease);
        dest.writeString(cerebralApoplexyDisease);
        dest.writeString(holergasiaDisease);
        dest.writeString(tuberculosisDisease);
        dest.writeString(hepatitisDisease);
        dest.writeString(otherInfectiousDisease);
        dest.writeString(occupationalDisease);
        dest.writeString(otherMedical);
        dest.writeString(noOperation);
        dest.writeString(operationName1);
        dest.writeString(operationDate1);
        dest.writeString(operationName2);
        dest.writeString(operationDate2);
        dest.writeString(noTrauma);
        dest.writeString(traumaName1);
        dest.writeString(traumaDate1);
        dest.writeString(traumaName2);
        dest.writeString(traumaDate2);
        dest.writeString(noTransfusion);
        dest.writeString(transfusionReason1);
        dest.writeString(transfusionDate1);
        dest.writeString(transfusionReason2);
        dest.writeString(transfusionDate2);
        dest.writeString(diseasesFather);
        dest.writeString(otherDiseasesFather);
        dest.writeString(diseasesMom);
        dest.writeString(otherDiseasesMom);
        dest.writeString(diseasesBrothersSisters);
        dest.writeString(otherDiseasesBrothersSisters);
        dest.writeString(diseasesChildren);
        dest.writeString(otherDiseasesChildren);
        dest.writeString(heredopathia);
        dest.writeString(disability);
        dest.writeString(otherDisability);
        dest.writeString(kitchenEnvironment);
        dest.writeString(fuelEnvironment);
        dest.writeString(drinkingWater);
        dest.writeString(toilet);
        dest.writeString(livestock);
        dest.writeString(firstChar);
        dest.writeString(contractId);
        dest.writeString(familyxxtId);
        dest.writeString(townName1);
        dest.writeString(villageName1);
        dest.writeString(json);
        // The two counts go out as ints between json and the list; their position must match the
        // constructor.
        dest.writeInt(allCount);
        dest.writeInt(yearCount);
        // writeStringList writes a length of -1 for a null list, which lets createStringArrayList
        // tell a null list from an empty one.
        dest.writeStringList(enableNumbers);
        // state and initial close the parcel, after the list.
        dest.writeString(state);
        dest.writeString(initial);
    }

    /**
     * Returns 0 because the parcel holds only primitive values, strings and a string list, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its name CREATOR, so it must stay public, static and final
     * for a ResidentBean to be read back from a parcel.
     */
    public static final Creator<ResidentBean> CREATOR = new Creator<ResidentBean>() {
        @Override
        public ResidentBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does all the reading.
            return new ResidentBean(in);
        }

        @Override
        public ResidentBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it.
            return new ResidentBean[size];
        }
    };

}
