/*
 * Carries one resident's record as 41 text fields, from identity and contacts through medical,
 * family and living-environment history, and passes it between Android components as a Parcelable.
 * The no-arg constructor and setters fill it; writeToParcel flattens the fields in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Every field is a String and may be null, which Parcel.writeString and readString carry through
 * unchanged. Adding, removing or reordering a field means changing the write and the read sequence
 * together.
 */
package com.soltebex.villagedoctor.module.villager.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A resident record as the old VillagerInfoActivity shows it (read-only).
 */
public class VillagerDetailBean implements Parcelable {

    /**
     * Identity and contact fields; all are plain strings, so values such as birthday and sex are
     * stored as given, with no parsing or validation in this class.
     */
    private String name;
    private String sex;
    private String birthday;
    private String cardNo;
    private String phone;
    private String workplace;
    private String contact;
    private String contactPhone;
    /**
     * Classification and social fields, also plain strings; no mapping of codes to labels happens
     * here.
     */
    private String residentType;
    private String nation;
    private String bloodType;
    private String degreeOfEducation;
    private String occupation;
    private String maritalStatus;
    /**
     * Payment method and history fields; each holds one string, with no list structure behind it.
     */
    private String medicalExpensePayMethod;
    private String historyOfDrugAllergy;
    private String exposeHistory;
    private String disease;
    /**
     * Surgery, trauma and transfusion history each have exactly two numbered name/date slots; a
     * third event has no field, and a slot that is never set stays null.
     */
    private String operationName1;
    private String operationDate1;
    private String operationName2;
    private String operationDate2;
    private String traumaName1;
    private String traumaDate1;
    private String traumaName2;
    private String traumaDate2;
    private String transfusionReason1;
    private String transfusionDate1;
    private String transfusionReason2;
    private String transfusionDate2;
    /**
     * Family history gives each parent a disease field and an "other" field, four fields in all.
     */
    private String diseasesFather;
    private String otherDiseasesFather;
    private String diseasesMom;
    private String otherDiseasesMom;
    /**
     * Hereditary and disability fields, then the living-environment block ending with livestock,
     * which is the last field written and read.
     */
    private String heredopathia;
    private String disability;
    private String kitchenEnvironment;
    private String fuelEnvironment;
    private String drinkingWater;
    private String toilet;
    private String livestock;

    /**
     * Empty constructor for building a record through the setters; every field starts as null.
     */
    public VillagerDetailBean() {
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

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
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

    public String getResidentType() {
        return residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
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

    public String getExposeHistory() {
        return exposeHistory;
    }

    public void setExposeHistory(String exposeHistory) {
        this.exposeHistory = exposeHistory;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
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
     * Rebuilds a record by reading 41 strings in exactly the order writeToParcel writes them. A
     * Parcel carries no field names, so one swapped line shifts every later value into the wrong
     * field: reading sex before name would put the name into sex. Being protected, it is normally
     * reached through CREATOR.
     */
    protected VillagerDetailBean(Parcel in) {
        name = in.readString();
        sex = in.readString();
        birthday = in.readString();
        cardNo = in.readString();
        phone = in.readString();
        workplace = in.readString();
        contact = in.readString();
        contactPhone = in.readString();
        residentType = in.readString();
        nation = in.readString();
        bloodType = in.readString();
        degreeOfEducation = in.readString();
        occupation = in.readString();
        maritalStatus = in.readString();
        medicalExpensePayMethod = in.readString();
        historyOfDrugAllergy = in.readString();
        exposeHistory = in.readString();
        disease = in.readString();
        // Paired slots are read name then date, operation 1 before operation 2, and the same
        // pattern follows for trauma and for transfusion.
        operationName1 = in.readString();
        operationDate1 = in.readString();
        operationName2 = in.readString();
        operationDate2 = in.readString();
        traumaName1 = in.readString();
        traumaDate1 = in.readString();
        traumaName2 = in.readString();
        traumaDate2 = in.readString();
        transfusionReason1 = in.readString();
        transfusionDate1 = in.readString();
        transfusionReason2 = in.readString();
        transfusionDate2 = in.readString();
        // Family history is read father first, then mother, matching the write side.
        diseasesFather = in.readString();
        otherDiseasesFather = in.readString();
        diseasesMom = in.readString();
        otherDiseasesMom = in.readString();
        heredopathia = in.readString();
        disability = in.readString();
        kitchenEnvironment = in.readString();
        fuelEnvironment = in.readString();
        drinkingWater = in.readString();
        toilet = in.readString();
        // Final read; any field appended to writeToParcel must be read after this one.
        livestock = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker and read back as null, so unset fields survive
        // the round trip.
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(cardNo);
        dest.writeString(phone);
        dest.writeString(workplace);
        dest.writeString(contact);
        dest.writeString(contactPhone);
        dest.writeString(residentType);
        dest.writeString(nation);
        dest.writeString(bloodType);
        dest.writeString(degreeOfEducation);
        dest.writeString(occupation);
        dest.writeString(maritalStatus);
        dest.writeString(medicalExpensePayMethod);
        dest.writeString(historyOfDrugAllergy);
        dest.writeString(exposeHistory);
        dest.writeString(disease);
        // Operation, trauma and transfusion slots go out as name/date or reason/date pairs, slot 1
        // before slot 2.
        dest.writeString(operationName1);
        dest.writeString(operationDate1);
        dest.writeString(operationName2);
        dest.writeString(operationDate2);
        dest.writeString(traumaName1);
        dest.writeString(traumaDate1);
        dest.writeString(traumaName2);
        dest.writeString(traumaDate2);
        dest.writeString(transfusionReason1);
        dest.writeString(transfusionDate1);
        dest.writeString(transfusionReason2);
        dest.writeString(transfusionDate2);
        dest.writeString(diseasesFather);
        dest.writeString(otherDiseasesFather);
        dest.writeString(diseasesMom);
        dest.writeString(otherDiseasesMom);
        dest.writeString(heredopathia);
        dest.writeString(disability);
        dest.writeString(kitchenEnvironment);
        dest.writeString(fuelEnvironment);
        dest.writeString(drinkingWater);
        dest.writeString(toilet);
        // Last write; it must stay aligned with the last read in the Parcel constructor.
        dest.writeString(livestock);
    }

    @Override
    public int describeContents() {
        // Zero, because the record holds only strings and no file descriptors.
        return 0;
    }

    /**
     * The Android runtime looks up this public static CREATOR by name to rebuild records from a
     * Parcel, for example when one is passed as an Intent extra.
     */
    public static final Creator<VillagerDetailBean> CREATOR = new Creator<VillagerDetailBean>() {
        @Override
        public VillagerDetailBean createFromParcel(Parcel in) {
            return new VillagerDetailBean(in);
        }

        @Override
        public VillagerDetailBean[] newArray(int size) {
            // Returns an empty typed array of the given size, which Parcel fills when reading
            // arrays of records.
            return new VillagerDetailBean[size];
        }
    };

}
