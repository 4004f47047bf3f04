/*
 * A single label that is cached in cache_label_sub, shown as a type-1 row in the picker and
 * parcelled between screens. checked, disabled and isDisease are 0/1 ints, and isChecked and
 * setChecked(boolean) convert checked to and from a boolean. The three static helpers join a list
 * into comma strings in list order, so ids, times and names line up entry by entry.
 */
package com.soltebex.villagedoctor.module.label.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import java.util.List;

/**
 * A label (标签) of a resident. In a label group (LabelBean) it is a sub row; for a resident
 * (selectLabelByResidentId) checked == 1 marks the labels the resident has, time the month a
 * disease label was found. Cached by CacheDB under parentId (the group's id).
 */
@Table(name = "cache_label_sub")
public class LabelSubBean implements MultiItemEntity, Parcelable {

    /**
     * Local row key from the table library, separate from the server id. It is parcelled, so it
     * survives a screen change.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    @Column(name = "id")
    private long id;
    /**
     * parentId ties the row to its LabelBean group in the cache, since the group's list itself is
     * not stored.
     */
    @Column(name = "parentId")
    private long parentId;
    @Column(name = "name")
    private String name;
    @Column(name = "checked")
    private int checked;
    @Column(name = "disabled")
    private int disabled;
    @Column(name = "isDisease")
    private int isDisease;
    @Column(name = "time")
    private String time;

    public LabelSubBean() {
    }

    @Override
    public int getItemType() {
        // 1 matches LabelPickAdapter.TYPE_LEVEL_1.
        return 1;
    }

    /**
     * Comma-joined ids of the labels (labelIdStr of addLabelByResidentId).
     */
    public static String getLabelIds(List<LabelSubBean> list) {
        // Ids 3 and 7 give "3,7". A null or empty list gives an empty string, with no trailing
        // comma.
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
     * Comma-joined times of the labels, in the order of getLabelIds.
     */
    public static String getLabelTimes(List<LabelSubBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(",");
                // A null time becomes a single space, so the entry keeps its slot. Times null and
                // t give " ,t", still two entries like the ids.
                sb.append(list.get(i).getTime() == null ? " " : list.get(i).getTime());
            }
        }
        return sb.toString();
    }

    /**
     * Comma-joined names of the labels.
     */
    public static String getLabelNames(List<LabelSubBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(",");
                // StringBuilder appends a null name as the text null.
                sb.append(list.get(i).getName());
            }
        }
        return sb.toString();
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        // True only for exactly 1; any other stored number counts as unchecked.
        return checked == 1;
    }

    public void setChecked(boolean checked) {
        // Overloads setChecked(int). true stores 1 and false stores 0, so isChecked and getChecked
        // agree afterwards.
        this.checked = checked ? 1 : 0;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public int getIsDisease() {
        return isDisease;
    }

    public void setIsDisease(int isDisease) {
        this.isDisease = isDisease;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Reads in the order writeToParcel writes: three longs, name, three ints, time. A change on
     * one side must be made on the other.
     */
    protected LabelSubBean(Parcel in) {
        _id = in.readLong();
        id = in.readLong();
        parentId = in.readLong();
        name = in.readString();
        checked = in.readInt();
        disabled = in.readInt();
        isDisease = in.readInt();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(id);
        dest.writeLong(parentId);
        dest.writeString(name);
        dest.writeInt(checked);
        dest.writeInt(disabled);
        dest.writeInt(isDisease);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild the bean from a Parcel.
     */
    public static final Creator<LabelSubBean> CREATOR = new Creator<LabelSubBean>() {
        @Override
        public LabelSubBean createFromParcel(Parcel in) {
            return new LabelSubBean(in);
        }

        @Override
        public LabelSubBean[] newArray(int size) {
            return new LabelSubBean[size];
        }
    };
}
