/*
 * Holds one blood sugar reading with its patient, doctor and hospital details, and classifies a
 * value against a shared normal range. sugarType is static and reads only MINVALUE and MAXVALUE,
 * so it can be used without a record. The upload presenter sends its result as the request's
 * alerttype.
 */
package com.soltebex.villagedoctor.module.blood.model;

public class BloodSugarRecord {

    private String deptName;
    private int status;
    private String docName;
    private String serialNum;
    private int id;
    private String hospitalName;
    private String version;
    /**
     * Meant for the code returned by sugarType (1, 2 or 3), but the setter accepts any int.
     */
    private int alerttype;
    private String testTime;
    private float bloodSugarValue;
    private String number;
    private String name;
    private String newTestTime;
    /**
     * Kept as a long while testTime and newTestTime are Strings, and nothing in this class
     * converts between them.
     */
    private long createTime;
    /**
     * Static and not final, so reassigning either bound changes sugarType's answer for every
     * caller in the process.
     */
    public static float MAXVALUE = 6.1f;
    public static float MINVALUE = 3.9f;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public float getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(float bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getAlerttype() {
        return alerttype;
    }

    public void setAlerttype(int alerttype) {
        this.alerttype = alerttype;
    }

    public String getNewTestTime() {
        return newTestTime;
    }

    public void setNewTestTime(String newTestTime) {
        this.newTestTime = newTestTime;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 对血糖进行分类
     * 1、高血糖
     * 2、低血糖
     * 3、正常
     */
    public static int sugarType(float sugar) {
        // Both bounds count as normal: 3.9 and 6.1 return 3, 3.8 returns 2 and 6.2 returns 1. A
        // NaN fails both comparisons and also returns 3.
        if (sugar < MINVALUE) {
            return 2;
        } else if (sugar > MAXVALUE) {
            return 1;
        } else {
            return 3;
        }
    }

}
