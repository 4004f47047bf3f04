package com.soltebex.villagedoctor.module.team.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import java.io.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service package (服务包) a resident can sign. contractDate, contractYears and checked are set by the
 * pack picker (ServicePackPickActivity); id, name, servicePeriod (years) and startTime come from the server.
 */
@Table(name = "cache_service_pack")
public class ServicePack implements Parcelable, Serializable {

    /**
     * Local row key marked autoGen; it is distinct from id and is 0 in a new instance.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    @Column(name = "id")
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "servicePeriod")
    private int servicePeriod;
    @Column(name = "startTime")
    private String startTime;
    @Column(name = "endTime")
    private String endTime;
    /**
     * These three fields have no column annotation, unlike those above; they still travel in the
     * Parcel and the serialized form.
     */
    private String contractDate;
    private String contractYears;
    private boolean checked;

    public ServicePack() {
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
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

    public int getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(int servicePeriod) {
        this.servicePeriod = servicePeriod;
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

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getContractYears() {
        return contractYears;
    }

    public void setContractYears(String contractYears) {
        this.contractYears = contractYears;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected ServicePack(Parcel in) {
        _id = in.readLong();
        id = in.readInt();
        name = in.readString();
        servicePeriod = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        contractDate = in.readString();
        contractYears = in.readString();
        // checked travels as a single byte, 1 for true and 0 for false, matching the writeByte
        // below.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(servicePeriod);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(contractDate);
        dest.writeString(contractYears);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Lets Android rebuild packs from a Parcel; newArray only allocates the array and leaves its
     * slots null.
     */
    public static final Creator<ServicePack> CREATOR = new Creator<ServicePack>() {
        @Override
        public ServicePack createFromParcel(Parcel in) {
            return new ServicePack(in);
        }

        @Override
        public ServicePack[] newArray(int size) {
            return new ServicePack[size];
        }
    };

}
