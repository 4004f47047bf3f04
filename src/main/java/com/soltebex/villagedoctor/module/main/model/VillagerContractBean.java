/*
 * Models one signed resident's contract in two roles: a row of cache_contract, and a Parcelable
 * passed between screens. Every annotated field is a stored column. list, the signed service
 * packages, has no @Column, so the stored row lacks the packages; they are carried on the object
 * and in parcels. writeToParcel and the Parcel constructor walk the same seventeen fields in the
 * same order, with the nested packages last through VillagerPackageBean.CREATOR. The class holds
 * no logic beyond getters and setters.
 */
package com.soltebex.villagedoctor.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import java.util.List;

/**
 * 签约居民 (contract/selectContractByPage, contract/selectInfo, contract/selectByKey and the residentList of
 * a village in the cache download): the contract id, the resident, the team and the signed packages.
 * Cached in the offline DB and filtered there by code (village) and name, sorted by initial.
 */
@Table(name = "cache_contract")
public class VillagerContractBean implements Parcelable {

    /**
     * _id is the local row key the DB generates. It is separate from id, the contract id, and both
     * are parcelled.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    @Column(name = "id")
    private String id;
    @Column(name = "residentId")
    private String residentId;
    @Column(name = "name")
    private String name;
    /**
     * gender is an int and age is a String, so they go through writeInt and writeString
     * respectively. Changing either type means changing both parcel methods.
     */
    @Column(name = "gender")
    private int gender;
    @Column(name = "age")
    private String age;
    @Column(name = "number")
    private String number;
    @Column(name = "address")
    private String address;
    @Column(name = "contractTime")
    private String contractTime;
    @Column(name = "teamName")
    private String teamName;
    @Column(name = "labelNameStr")
    private String labelNameStr;
    @Column(name = "firstChar")
    private String firstChar;
    /**
     * allCount and yearCount are plain int columns. On a bean made with the empty constructor they
     * start at 0.
     */
    @Column(name = "allCount")
    private int allCount;
    @Column(name = "yearCount")
    private int yearCount;
    @Column(name = "code")
    private String code;
    @Column(name = "initial")
    private String initial;
    private List<VillagerPackageBean> list;

    public VillagerContractBean() {
    }

    protected VillagerContractBean(Parcel in) {
        // The field order here mirrors writeToParcel. Adding a field to one method only misaligns
        // every read after it.
        _id = in.readLong();
        id = in.readString();
        residentId = in.readString();
        name = in.readString();
        gender = in.readInt();
        age = in.readString();
        number = in.readString();
        address = in.readString();
        contractTime = in.readString();
        teamName = in.readString();
        labelNameStr = in.readString();
        firstChar = in.readString();
        allCount = in.readInt();
        yearCount = in.readInt();
        code = in.readString();
        initial = in.readString();
        // A package list written as null comes back null, so code that iterates it needs a null
        // check.
        list = in.createTypedArrayList(VillagerPackageBean.CREATOR);
    }

    public static final Creator<VillagerContractBean> CREATOR = new Creator<VillagerContractBean>() {
        @Override
        public VillagerContractBean createFromParcel(Parcel in) {
            return new VillagerContractBean(in);
        }

        @Override
        public VillagerContractBean[] newArray(int size) {
            return new VillagerContractBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(id);
        dest.writeString(residentId);
        dest.writeString(name);
        dest.writeInt(gender);
        dest.writeString(age);
        dest.writeString(number);
        dest.writeString(address);
        dest.writeString(contractTime);
        dest.writeString(teamName);
        dest.writeString(labelNameStr);
        dest.writeString(firstChar);
        dest.writeInt(allCount);
        dest.writeInt(yearCount);
        dest.writeString(code);
        dest.writeString(initial);
        // The package list goes last, each entry written by VillagerPackageBean.writeToParcel. A
        // null list is recorded as null rather than as empty.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLabelNameStr() {
        return labelNameStr;
    }

    public void setLabelNameStr(String labelNameStr) {
        this.labelNameStr = labelNameStr;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes to the list show in this
     * bean.
     */
    public List<VillagerPackageBean> getList() {
        return list;
    }

    public void setList(List<VillagerPackageBean> list) {
        this.list = list;
    }

}
