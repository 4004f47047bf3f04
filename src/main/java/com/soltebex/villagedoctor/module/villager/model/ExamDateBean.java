/*
 * Mutable holder for one exam-time entry: the duty doctor, the exam time, a person number and pId,
 * all stored as strings without validation. toString lists all four fields for logs.
 */
package com.soltebex.villagedoctor.module.villager.model;

// 体检时间
public class ExamDateBean {
    private String dutyDoctor;
    /**
     * The time is text, so sorting or comparing entries needs the caller to parse it.
     */
    private String physicalExaminationTime;
    private String personNumber;
    private String pId;

    public void setDutyDoctor(String dutyDoctor) {
        this.dutyDoctor = dutyDoctor;
    }

    public void setPhysicalExaminationTime(String physicalExaminationTime) {
        this.physicalExaminationTime = physicalExaminationTime;
    }

    public String getDutyDoctor() {
        return dutyDoctor;
    }

    public String getPhysicalExaminationTime() {
        return physicalExaminationTime;
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(String personNumber) {
        this.personNumber = personNumber;
    }

    /**
     * The accessor names keep the field's lowercase p, as getpId and setpId.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    @Override
    public String toString() {
        return "ExamDateBean{" +
                "dutyDoctor='" + dutyDoctor + '\'' +
                ", physicalExaminationTime='" + physicalExaminationTime + '\'' +
                ", personNumber='" + personNumber + '\'' +
                ", pId='" + pId + '\'' +
                '}';
    }
}
