package com.soltebex.villagedoctor.common.db.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import static com.soltebex.villagedoctor.common.db.util.DbUtils.TABLE_OFFLINE_RESIDENT;

/**
 * A resident record entered offline: the form parameters as JSON, the name as offline info, and
 * the resident's id when the record modifies an existing resident (empty for a new one).
 */
@Table(name = TABLE_OFFLINE_RESIDENT)
public class OfflineResident {
    @Column(name = "_id", isId = true, autoGen = true)
    private int _id;
    @Column(name = "_uid")
    private int _uid;
    @Column(name = "id")
    private String id;// 居民id（修改时）
    @Column(name = "json")
    private String json;// 居民信息
    @Column(name = "offlineInfo")
    private String offlineInfo;// 离线动态信息
    @Column(name = "offlineTime")
    private long offlineTime;// 离线时间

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getOfflineInfo() {
        return offlineInfo;
    }

    public void setOfflineInfo(String offlineInfo) {
        this.offlineInfo = offlineInfo;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(long offlineTime) {
        this.offlineTime = offlineTime;
    }
}
