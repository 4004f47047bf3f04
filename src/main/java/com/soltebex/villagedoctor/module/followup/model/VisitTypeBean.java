/*
 * Describes one entry of an expandable, multi-type follow-up list: a display name, a nesting
 * level, an associated Class, a check state, an enabled flag, a follow-up category and an ordered
 * age map. The level doubles as the item view type, so rows at different depths of the
 * BaseRecyclerViewAdapterHelper expandable list can get different layouts. Equality and hashing
 * use visitName alone, so two entries with the same name match regardless of level or state.
 * Parcelable support writes an entry to a Parcel and rebuilds it in one fixed field order.
 */
package com.soltebex.villagedoctor.module.followup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.LinkedHashMap;

public class VisitTypeBean extends AbstractExpandableItem<VisitTypeBean> implements MultiItemEntity, Parcelable {
    /**
     * The Parcelable contract requires CREATOR; it rebuilds instances through the protected Parcel
     * constructor, which must read fields in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<VisitTypeBean> CREATOR = new Parcelable.Creator<VisitTypeBean>() {
        @Override
        public VisitTypeBean createFromParcel(Parcel source) {
            return new VisitTypeBean(source);
        }

        @Override
        public VisitTypeBean[] newArray(int size) {
            return new VisitTypeBean[size];
        }
    };
    //访视项目的名称
    private String visitName;
    //访视项目的级别，用于展开
    private int level;
    //对应的class
    private Class fClass;
    //是否选中
    private boolean isChecked;
    //是否可选
    private boolean isEnable = true;
    //随访类别
    private int type;
    //表中的年龄key和value
    private LinkedHashMap<Integer, String> ageMap;

    /**
     * The constructors leave any field they don't take at its default: isEnable true, isChecked
     * false, type 0, and fClass and ageMap null.
     */
    public VisitTypeBean(String visitName, int level) {
        this.visitName = visitName;
        this.level = level;
    }

    public VisitTypeBean(String visitName, int level, Class fClass) {
        this.visitName = visitName;
        this.level = level;
        this.fClass = fClass;
    }

    public VisitTypeBean(String visitName, int level, Class fClass, boolean isEnable) {
        this.visitName = visitName;
        this.level = level;
        this.fClass = fClass;
        this.isEnable = isEnable;
    }

    public VisitTypeBean(String visitName, int level, Class fClass, boolean isEnable, LinkedHashMap<Integer, String> ageMap) {
        this.visitName = visitName;
        this.level = level;
        this.fClass = fClass;
        this.isEnable = isEnable;
       this.ageMap = ageMap;
    }
    /**
     * This overload sets a category type but keeps isEnable at true and ageMap at null.
     */
    public VisitTypeBean(String visitName, int level, Class fClass, int type) {
        this.visitName = visitName;
        this.level = level;
        this.fClass = fClass;
        this.type = type;
    }

    public VisitTypeBean(String visitName, int level, Class fClass,int type, boolean isEnable, LinkedHashMap<Integer, String> ageMap) {
        this.visitName = visitName;
        this.level = level;
        this.fClass = fClass;
        this.type = type;
        this.isEnable = isEnable;
        this.ageMap = ageMap;

    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Because level is returned here, a level 0 entry and a level 1 child get view types 0 and 1,
     * so the view type tracks depth.
     */
    @Override
    public int getItemType() {
        return level;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Class getfClass() {
        return fClass;
    }

    public void setfClass(Class fClass) {
        this.fClass = fClass;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only visitName is compared, so an entry with a different level, type or check state still
     * equals one with the same name, and contains or indexOf in a list find it by name.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VisitTypeBean other = (VisitTypeBean) obj;
        return visitName.equals(other.visitName);
    }

    /**
     * Matches equals by hashing visitName only, using 0 for a null name, so equal entries share a
     * hash.
     */
    @Override
    public int hashCode() {
        return visitName != null ? visitName.hashCode() : 0;
    }

    public LinkedHashMap<Integer, String> getAgeMap() {
        return ageMap;
    }

    public void setAgeMap(LinkedHashMap<Integer, String> ageMap) {
        this.ageMap = ageMap;
   }

    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * fClass and ageMap are written as Serializable, which both Class and LinkedHashMap implement;
     * the two booleans are written as single bytes, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.visitName);
        dest.writeInt(this.level);
        dest.writeSerializable(this.fClass);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeSerializable(this.ageMap);
    }

    /**
     * Reads fields back in exactly the write order; swapping any two reads would put the wrong
     * values in place, for example level into type. Any byte other than 0 reads as true.
     */
    protected VisitTypeBean(Parcel in) {
        this.visitName = in.readString();
        this.level = in.readInt();
        this.fClass = (Class) in.readSerializable();
        this.isChecked = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
        this.type = in.readInt();
        this.ageMap = (LinkedHashMap<Integer, String>) in.readSerializable();
    }
}
