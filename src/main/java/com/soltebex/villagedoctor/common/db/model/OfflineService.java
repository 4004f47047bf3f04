/*
 * Holds one offline free-clinic row, mapped to its table by the annotations, and carries it
 * between screens in a Parcel. writeToParcel writes _id, _uid, json and img in that order, and the
 * Parcel constructor reads them back in the same order. A field added to one of them must be added
 * to the other at the same position, or every later value is read into the wrong field.
 */
package com.soltebex.villagedoctor.common.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import static com.soltebex.villagedoctor.common.db.util.DbUtils.TABLE_OFFLINE_SERVICE;

/**
 * A free-clinic (义诊) record entered offline: the insert JSON and the local photo paths (a JSON
 * array of strings), uploaded later by OfflineServiceActivity. It is handed to the detail screen
 * as a Parcelable.
 */
@Table(name = TABLE_OFFLINE_SERVICE)
public class OfflineService implements Parcelable {
    /**
     * The database fills this key on insert (autoGen), so a new record leaves it unset.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private int _id;
    @Column(name = "_uid")
    private int _uid;
    @Column(name = "json")
    private String json;// 义诊数据
    @Column(name = "img")
    private String img;// 本地图片路径

    public OfflineService() {
    }

    protected OfflineService(Parcel in) {
        _id = in.readInt();
        _uid = in.readInt();
        json = in.readString();
        img = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild objects from a Parcel; newArray serves
     * typed arrays.
     */
    public static final Creator<OfflineService> CREATOR = new Creator<OfflineService>() {
        @Override
        public OfflineService createFromParcel(Parcel in) {
            return new OfflineService(in);
        }

        @Override
        public OfflineService[] newArray(int size) {
            return new OfflineService[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeInt(_uid);
        dest.writeString(json);
        dest.writeString(img);
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_uid() {
        return _uid;
    }

    public void set_uid(int _uid) {
        this._uid = _uid;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
