/*
 * Holds one handbook record as public fields with matching getters and setters, none of which
 * validate or convert values. Because the fields are public, code can also read or write them
 * directly without the setters, and both routes see the same value. toString prints every field in
 * declaration order.
 */
package com.soltebex.villagedoctor.module.followup.model;

public class HandbookBean {

    /**
     * An int, so a record with no linked construction id reads 0 rather than null.
     */
    public int perinatalConstructionId;

    public String code;
    public String wmname;
    public String county;
    /**
     * updateTime and createTime are typed Object, while sendTime is a String, so callers must
     * check the runtime type of the two Object times before using them.
     */
    public Object updateTime;
    public String userName;
    public String version;
    public int userId;
    public String sendTime;
    public String wmcardNum;
    public Object createTime;
    public String sendStage;
    public Object json;
    /**
     * id, userId and status are ints that start at 0, so an unset value cannot be told apart from
     * a real 0.
     */
    public int id;
    public String providBy;
    public int status;

    public int getPerinatalConstructionId() {
        return perinatalConstructionId;
    }

    public void setPerinatalConstructionId(int perinatalConstructionId) {
        this.perinatalConstructionId = perinatalConstructionId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWmname() {
        return wmname;
    }

    public void setWmname(String wmname) {
        this.wmname = wmname;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getWmcardNum() {
        return wmcardNum;
    }

    public void setWmcardNum(String wmcardNum) {
        this.wmcardNum = wmcardNum;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getSendStage() {
        return sendStage;
    }

    public void setSendStage(String sendStage) {
        this.sendStage = sendStage;
    }

    public Object getJson() {
        return json;
    }

    /**
     * Stores any object, including null, without parsing it.
     */
    public void setJson(Object json) {
        this.json = json;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvidBy() {
        return providBy;
    }

    public void setProvidBy(String providBy) {
        this.providBy = providBy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Wraps String fields in single quotes but not Object or int fields. For example, an id of 3
     * and a code of "A1" print as id=3 and code='A1', and a null String prints as 'null' inside
     * quotes.
     */
    @Override
    public String toString() {
        return "HandbookBean{" +
                "perinatalConstructionId=" + perinatalConstructionId +
                ", code='" + code + '\'' +
                ", wmname='" + wmname + '\'' +
                ", county='" + county + '\'' +
                ", updateTime=" + updateTime +
                ", userName='" + userName + '\'' +
                ", version='" + version + '\'' +
                ", userId=" + userId +
                ", sendTime='" + sendTime + '\'' +
                ", wmcardNum='" + wmcardNum + '\'' +
                ", createTime=" + createTime +
                ", sendStage='" + sendStage + '\'' +
                ", json=" + json +
                ", id=" + id +
                ", providBy='" + providBy + '\'' +
                ", status=" + status +
                '}';
    }
}
