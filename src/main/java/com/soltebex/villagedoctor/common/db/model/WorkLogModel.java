/*
 * Holds one row of the work-log table, which is named by DbUtils.TABLE_WORKLOG. Each row records
 * one business action on a resident, together with its serialized payload and its upload state.
 * Both argument constructors stamp operatorId from the user currently logged in through
 * TxUserManager, so they can only be used once a User session exists. The no-argument constructor
 * leaves every field at its default value.
 */
package com.soltebex.villagedoctor.common.db.model;

import com.soltebex.txutils.TxUserManager;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;
import com.soltebex.villagedoctor.module.login.model.User;

import static com.soltebex.villagedoctor.common.db.util.DbUtils.TABLE_WORKLOG;

@Table(name = TABLE_WORKLOG)
public class WorkLogModel {

    /**
     * Marked as the id column. No constructor sets it, so a freshly built log keeps 0 until it is
     * assigned.
     */
    @Column(name = "id", isId = true)
    private long id;
    @Column(name = "operatorId")
    private long operatorId;// 用户ID
    @Column(name = "createTime")
    private String createTime; // 创建时间
    @Column(name = "type")
    private String type;// 业务(EXAM：体检,ASSESSMENT：评估，ADJUST：调整，EXM_LONG：长期处方，EXM_TEMP: 临时处方,SIGN：签约)
    @Column(name = "residentName")
    private String residentName;// 姓名
    @Column(name = "residentNumber")
    private String residentNumber;// 身份证
    @Column(name = "residentId")
    private String residentId;// 居民Id
    @Column(name = "json")
    private String json;// 实体类
    @Column(name = "status")// 上传状态
    private int status;// 0：未上传/上传失败；1：上传中；3：已上传
    /**
     * Dates are stored as text, so sorting and range queries compare strings. The compact
     * year-month-day form orders the same way as the date it encodes.
     */
    @Column(name = "visitDate")
    private String visitDate;// "20180307"
    @Column(name = "monthAge")
    private String monthAge;

    public WorkLogModel() {
    }

    /**
     * Leaves monthAge null. Note that visitDate comes before status and json comes last; the
     * String arguments are positional and easy to swap.
     */
    public WorkLogModel(String createTime, String type, String residentName, String residentNumber, String residentId,String visitDate, int status, String json) {
        // The operator comes from the current session rather than from a parameter, so a log built
        // while another user is logged in records that user's id.
        this.operatorId = TxUserManager.getInstance().getCurrentUser(User.class).getId();
        this.createTime = createTime;
        this.type = type;
        this.residentName = residentName;
        this.residentNumber = residentNumber;
        this.residentId = residentId;
        this.json = json;
        this.status = status;
        this.visitDate=visitDate;
    }

    /**
     * Same as the constructor above, plus monthAge, which sits between status and json in the
     * argument list. Callers that need a month age must use this overload.
     */
    public WorkLogModel(String createTime, String type, String residentName, String residentNumber, String residentId,String visitDate, int status, String monthAge,String json) {
        this.operatorId = TxUserManager.getInstance().getCurrentUser(User.class).getId();
        this.createTime = createTime;
        this.type = type;
        this.residentName = residentName;
        this.residentNumber = residentNumber;
        this.residentId = residentId;
        this.json = json;
        this.status = status;
        this.monthAge = monthAge;
        this.visitDate=visitDate;
    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResidentName() {
        return residentName;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getResidentNumber() {
        return residentNumber;
    }

    public void setResidentNumber(String residentNumber) {
        this.residentNumber = residentNumber;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getMonthAge() {
        return monthAge;
    }

    public void setMonthAge(String monthAge) {
        this.monthAge = monthAge;
    }

    /**
     * Prints every column, including the full json payload, so the output can be long for large
     * entities.
     */
    @Override
    public String toString() {
        return "WorkLogModel{" +
                "id=" + id +
                ", operatorId=" + operatorId +
                ", createTime='" + createTime + '\'' +
                ", type='" + type + '\'' +
                ", residentName='" + residentName + '\'' +
                ", residentNumber='" + residentNumber + '\'' +
                ", residentId='" + residentId + '\'' +
                ", json='" + json + '\'' +
                ", status=" + status +
                ", visitDate='" + visitDate + '\'' +
                ", monthAge='" + monthAge + '\'' +
                '}';
    }
}
