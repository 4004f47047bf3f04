/*
 * Holds one family member's identity, household role, labels and service packs, and moves between
 * screens as a Parcelable. writeToParcel and the Parcel constructor write and read the ten fields
 * in one fixed order. That order alone is what lets the reader match each value to its field. The
 * four static helpers work on whatever pack list the caller passes and turn it into one string
 * each. They use no instance state.
 */
package com.soltebex.villagedoctor.module.contract.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.villagedoctor.module.label.model.LabelSubBean;
import com.soltebex.villagedoctor.module.team.model.ServicePack;

import java.util.ArrayList;
import java.util.List;

/**
 * A member of a family contract (old contract flow: AddContractActivity / AddMemberActivity):
 * householder 1 = 户主, 0 = 家庭成员 (familyMember = relation to the householder); gender 1 男, 2 女.
 * The static helpers flatten service packs into the comma-joined strings the contract is sent with
 * (spIdStr, servicePeriod, contractTime) and into a display text.
 */
public class FamilyMember implements Parcelable {

    private String residentId;
    private String residentNumber;
    private String name;
    private int gender;
    private int age;
    private String phone;
    private int householder;
    private String familyMember;
    private ArrayList<LabelSubBean> labels;
    private ArrayList<ServicePack> packages;

    public FamilyMember() {
    }

    /**
     * Joins pack ids with commas and no spaces, in list order: packs with ids 3 and 7 give "3,7".
     * A null or empty list gives an empty string, never null.
     */
    public static String getSpIdStr(List<ServicePack> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(",");
                sb.append(list.get(i).getId());
            }
        }
        return sb.toString();
    }

    /**
     * Joins contract years the same way getSpIdStr joins ids. When both are given the same list,
     * entry i of this string lines up with entry i of the id string.
     */
    public static String getSpContractYearsStr(List<ServicePack> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(",");
                sb.append(list.get(i).getContractYears());
            }
        }
        return sb.toString();
    }

    public static String getSpContractDateStr(List<ServicePack> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(",");
                sb.append(list.get(i).getContractDate());
            }
        }
        return sb.toString();
    }

    /**
     * Joins names with the ideographic comma 、 instead of the plain comma the other three helpers
     * use: names A and B give "A、B".
     */
    public static String getSpNameStr(List<ServicePack> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append("、");
                sb.append(list.get(i).getName());
            }
        }
        return sb.toString();
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getResidentNumber() {
        return residentNumber;
    }

    public void setResidentNumber(String residentNumber) {
        this.residentNumber = residentNumber;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getHouseholder() {
        return householder;
    }

    public void setHouseholder(int householder) {
        this.householder = householder;
    }

    public String getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(String familyMember) {
        this.familyMember = familyMember;
    }

    public ArrayList<LabelSubBean> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<LabelSubBean> labels) {
        this.labels = labels;
    }

    public ArrayList<ServicePack> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<ServicePack> packages) {
        this.packages = packages;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a new field must go at the same position in both methods; otherwise every later
     * value is read from the wrong slot.
     */
    protected FamilyMember(Parcel in) {
        residentId = in.readString();
        residentNumber = in.readString();
        name = in.readString();
        gender = in.readInt();
        age = in.readInt();
        phone = in.readString();
        householder = in.readInt();
        familyMember = in.readString();
        // A list written as null comes back null, and an empty list comes back empty, so null and
        // empty stay distinct across the round trip.
        labels = in.createTypedArrayList(LabelSubBean.CREATOR);
        packages = in.createTypedArrayList(ServicePack.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(residentId);
        dest.writeString(residentNumber);
        dest.writeString(name);
        dest.writeInt(gender);
        dest.writeInt(age);
        dest.writeString(phone);
        dest.writeInt(householder);
        dest.writeString(familyMember);
        dest.writeTypedList(labels);
        dest.writeTypedList(packages);
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel in) {
            return new FamilyMember(in);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };
}
