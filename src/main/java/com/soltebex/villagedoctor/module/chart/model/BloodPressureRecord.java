/*
 * Holds one blood pressure reading as plain fields with getters and setters: dbpblood, sbpblood
 * and pulse, plus patient, doctor, department and hospital details and a test time. It also
 * carries sLowValue and sHighValue, which are public fields with defaults of 80 and 120 and can
 * also be changed through setters. Nothing in this class compares a reading against them or uses
 * them to validate readings.
 */
package com.soltebex.villagedoctor.module.chart.model;

public class BloodPressureRecord {
    private String deptName;
    private int dbpblood;
    private String bpid;
    private String hospitalName;
    private String version;
    private String number;
    private String docName;
    private int pulse;
    private String name;
    private int sbpblood;
    private String newTestTime;
    private int id;
    private int status;

    /**
     * Public per-instance values, so code can read or change them directly as well as through the
     * getters and setters below; each new record starts at 80 and 120.
     */
    public int sLowValue = 80;
    public int sHighValue = 120;

    public int getsLowValue() {
        return sLowValue;
    }

    public void setsLowValue(int sLowValue) {
        this.sLowValue = sLowValue;
    }

    public int getsHighValue() {
        return sHighValue;
    }

    public void setsHighValue(int sHighValue) {
        this.sHighValue = sHighValue;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDbpblood(int dbpblood) {
        this.dbpblood = dbpblood;
    }

    public void setBpid(String bpid) {
        this.bpid = bpid;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSbpblood(int sbpblood) {
        this.sbpblood = sbpblood;
    }

    public void setNewTestTime(String newTestTime) {
        this.newTestTime = newTestTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDbpblood() {
        return dbpblood;
    }

    public String getBpid() {
        return bpid;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getVersion() {
        return version;
    }

    public String getNumber() {
        return number;
    }

    public String getDocName() {
        return docName;
    }

    public int getPulse() {
        return pulse;
    }

    public String getName() {
        return name;
    }

    public int getSbpblood() {
        return sbpblood;
    }

    public String getNewTestTime() {
        return newTestTime;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
