/*
 * One village sign-in stored offline. Each field maps to the column named in its annotation, so
 * the stored column name comes from the annotation, not from the Java field name.
 */
package com.soltebex.villagedoctor.common.db.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

import static com.soltebex.villagedoctor.common.db.util.DbUtils.TABLE_OFFLINE_SING_IN;

/**
 * A village sign-in made offline: the village code and name and the sign-in time in milliseconds.
 */
@Table(name = TABLE_OFFLINE_SING_IN)
public class OfflineSignIn {
    /**
     * The database fills this key on insert (autoGen), so a new sign-in leaves it unset.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private int _id;
    @Column(name = "_uid")
    private int _uid;
    @Column(name = "code")
    private String code;// 村编码
    /**
     * The column is called offlineName even though it holds the village name; queries must use
     * this column name.
     */
    @Column(name = "offlineName")
    private String offlineName;// 村名称
    @Column(name = "createTime")
    private long createTime;// 签到时间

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOfflineName() {
        return offlineName;
    }

    public void setOfflineName(String offlineName) {
        this.offlineName = offlineName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
