/*
 * Models one village in two roles: the second-level row under a town, and a row of cache_village
 * for offline use. The annotated fields are the stored columns. vsMap and residentList have no
 * @Column, so they exist only on the object and in parcels. writeToParcel and the Parcel
 * constructor must agree field for field: nine plain fields, then a 0/1 flag with the optional
 * map, then the typed resident list, which VillagerContractBean's CREATOR rebuilds entry by entry.
 */
package com.soltebex.villagedoctor.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 村: code (unifiedCode when the village has one), name, its town (parentCode, parentName), counts,
 * isSignIn (1 = signed in today), vsMap (programme name as BaseVillagerListActivity maps it, e.g. 高血压 → count) and, in the cache download,
 * its signed residents (residentList). Level 1 of VillageAdapter.
 */
@Table(name = "cache_village")
public class VillageBean implements MultiItemEntity, Parcelable {

    /**
     * The DB generates this local row key. It is separate from code and is carried through parcels
     * as well.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    @Column(name = "code")
    private String code;
    @Column(name = "name")
    private String name;
    @Column(name = "parentCode")
    private String parentCode;
    @Column(name = "parentName")
    private String parentName;
    @Column(name = "unifiedCode")
    private String unifiedCode;
    @Column(name = "count")
    private int count;
    @Column(name = "residentCount")
    private int residentCount;
    @Column(name = "isSignIn")
    private int isSignIn;
    /**
     * Values are typed Object, so each must be a type that Parcel.writeValue accepts, such as
     * strings and numbers. Otherwise writeMap fails when the bean is parcelled.
     */
    private Map<String, Object> vsMap;
    private List<VillagerContractBean> residentList;

    public VillageBean() {
    }

    protected VillageBean(Parcel in) {
        // The read order must match writeToParcel: _id, the five strings, the three ints, then the
        // map flag. A shift here misreads every later field.
        _id = in.readLong();
        code = in.readString();
        name = in.readString();
        parentCode = in.readString();
        parentName = in.readString();
        unifiedCode = in.readString();
        count = in.readInt();
        residentCount = in.readInt();
        isSignIn = in.readInt();
        // A 1 marks a map that was present when written. A 0 leaves vsMap null, so a null map and
        // an empty map stay distinct after the trip.
        if (in.readInt() == 1) {
            vsMap = new HashMap<>();
            // The village's class loader is passed so that any Parcelable values inside the map
            // can be rebuilt.
            in.readMap(vsMap, VillageBean.class.getClassLoader());
        }
        // A null residentList round-trips as null, because writeTypedList records the null.
        residentList = in.createTypedArrayList(VillagerContractBean.CREATOR);
    }

    public static final Creator<VillageBean> CREATOR = new Creator<VillageBean>() {
        @Override
        public VillageBean createFromParcel(Parcel in) {
            return new VillageBean(in);
        }

        @Override
        public VillageBean[] newArray(int size) {
            return new VillageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(parentCode);
        dest.writeString(parentName);
        dest.writeString(unifiedCode);
        dest.writeInt(count);
        dest.writeInt(residentCount);
        dest.writeInt(isSignIn);
        // Writes 1 and then the map, or 0 alone when the map is null. The Parcel constructor reads
        // this flag before deciding whether a map follows.
        dest.writeInt(vsMap == null ? 0 : 1);
        if (vsMap != null) dest.writeMap(vsMap);
        dest.writeTypedList(residentList);
    }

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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getUnifiedCode() {
        return unifiedCode;
    }

    public void setUnifiedCode(String unifiedCode) {
        this.unifiedCode = unifiedCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getResidentCount() {
        return residentCount;
    }

    public void setResidentCount(int residentCount) {
        this.residentCount = residentCount;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public Map<String, Object> getVsMap() {
        return vsMap;
    }

    public void setVsMap(Map<String, Object> vsMap) {
        this.vsMap = vsMap;
    }

    public List<VillagerContractBean> getResidentList() {
        return residentList;
    }

    public void setResidentList(List<VillagerContractBean> residentList) {
        this.residentList = residentList;
    }

    /**
     * Type 1 marks a village row, set apart from the type 0 town headers in the same adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
