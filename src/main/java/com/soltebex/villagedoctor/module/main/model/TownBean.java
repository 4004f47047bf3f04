/*
 * Models one town as the top row of a two-level expandable list: its code, its name and an
 * in-memory list of villages. The @Table and @Column fields map to the cache_town table. list has
 * no @Column, so it is not part of that row. Being Parcelable, a town can be passed between
 * Android components together with its villages, and the Parcel constructor reads the fields in
 * the order writeToParcel writes them.
 */
package com.soltebex.villagedoctor.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import java.util.List;

/**
 * 乡镇 (area/selectByTeamId...): code, name and its villages in list. Cached in the offline DB; the
 * villages are found again by their parentCode (CacheDB.getTown). Level 0 of VillageAdapter.
 */
@Table(name = "cache_town")
public class TownBean extends AbstractExpandableItem<VillageBean> implements MultiItemEntity, Parcelable {

    /**
     * The DB generates this row key (autoGen). It is also parcelled, so a copy keeps the same row
     * identity.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    @Column(name = "code")
    private String code;
    @Column(name = "name")
    private String name;
    private List<VillageBean> list;

    public TownBean() {
    }

    protected TownBean(Parcel in) {
        // Reads must follow writeToParcel exactly (_id, code, name, list). Reordering either side
        // shifts every later field.
        _id = in.readLong();
        code = in.readString();
        name = in.readString();
        // writeTypedList records a null list as null, so it comes back null here, not as an empty
        // list.
        list = in.createTypedArrayList(VillageBean.CREATOR);
    }

    public static final Creator<TownBean> CREATOR = new Creator<TownBean>() {
        @Override
        public TownBean createFromParcel(Parcel in) {
            return new TownBean(in);
        }

        @Override
        public TownBean[] newArray(int size) {
            return new TownBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeTypedList(list);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VillageBean> getList() {
        return list;
    }

    public void setList(List<VillageBean> list) {
        this.list = list;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Item type 0 sets town rows apart from village rows (type 1) when the adapter picks a layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
