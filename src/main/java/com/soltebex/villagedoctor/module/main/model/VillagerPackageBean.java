/*
 * Holds one service package as a plain Parcelable value with getters and setters. It carries no
 * @Table or @Column annotations, so it has no table of its own and travels inside a contract's
 * package list. The Parcel constructor reads the six fields in the order writeToParcel writes
 * them.
 */
package com.soltebex.villagedoctor.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service package signed by a resident (VillagerContractBean.list): name, type ("免费" or paid),
 * follow-ups done (count) and the validity period.
 */
public class VillagerPackageBean implements Parcelable {

    /**
     * id is an int here, whereas the contract's id is a String.
     */
    private int id;
    private String name;
    private String type;
    /**
     * count is a String, not a number. It is parcelled with writeString, and any arithmetic on it
     * needs parsing first.
     */
    private String count;
    /**
     * startTime and endTime are kept as the strings they arrive as; nothing here parses or checks
     * them.
     */
    private String startTime;
    private String endTime;

    public VillagerPackageBean() {
    }

    protected VillagerPackageBean(Parcel in) {
        // Reads id, name, type, count, startTime and endTime in writeToParcel's order. A mismatch
        // misreads every later field.
        id = in.readInt();
        name = in.readString();
        type = in.readString();
        count = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public static final Creator<VillagerPackageBean> CREATOR = new Creator<VillagerPackageBean>() {
        @Override
        public VillagerPackageBean createFromParcel(Parcel in) {
            return new VillagerPackageBean(in);
        }

        @Override
        public VillagerPackageBean[] newArray(int size) {
            return new VillagerPackageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(count);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
