package com.soltebex.villagedoctor.module.cache.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import static com.soltebex.villagedoctor.common.db.util.DbUtils.TABLE_CACHE;

/**
 * One row of the cache screen: its type (1 to 10, CacheDataActivity.TYPE_CACHE*), name, download
 * state (CacheDownloadManager.STATE_*) and the time of the last complete download. The type is the
 * row key, so saveOrUpdate keeps one record per type. It travels to CacheDownloadService as a
 * Parcelable, so rows are matched by type, not by instance.
 */
@Table(name = TABLE_CACHE)
public class CacheModel implements Parcelable {
    @Column(name = "type", isId = true, autoGen = false)
    private int type;
    @Column(name = "name")
    private String name;
    @Column(name = "state")
    private int state;
    @Column(name = "lastUpdateDate")
    private long lastUpdateDate;

    public CacheModel() {
    }

    public CacheModel(int type, String name) {
        this.type = type;
        this.name = name;
    }

    protected CacheModel(Parcel in) {
        type = in.readInt();
        name = in.readString();
        state = in.readInt();
        lastUpdateDate = in.readLong();
    }

    public static final Creator<CacheModel> CREATOR = new Creator<CacheModel>() {
        @Override
        public CacheModel createFromParcel(Parcel in) {
            return new CacheModel(in);
        }

        @Override
        public CacheModel[] newArray(int size) {
            return new CacheModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeInt(state);
        dest.writeLong(lastUpdateDate);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheModel && ((CacheModel) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
