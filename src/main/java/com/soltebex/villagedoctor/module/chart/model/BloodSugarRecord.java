/*
 * Holds one blood sugar reading (bloodSugarValue) with patient, doctor, department and hospital
 * details, a serial number, an alerttype and both a numeric createTime and string test times.
 * sugarType is a static helper that sorts any value into one of three codes by comparing it with
 * MINVALUE and MAXVALUE. Because those bounds are static and not final, changing them alters the
 * result of sugarType for every caller in the process. alerttype is stored separately, and nothing
 * here links it to what sugarType returns.
 */
package com.soltebex.villagedoctor.module.chart.model;

public class BloodSugarRecord {
    private String deptName;
    private String serialNum;
    private String hospitalName;
    private String version;
    private float bloodSugarValue;
    private String number;
    private int alerttype;
    private String newTestTime;
    private String docName;
    private long createTime;
    private String name;
    private String testTime;
    private int id;
    private int status;

    /**
     * Static and not final, so an assignment anywhere changes these bounds for every later
     * sugarType call.
     */
    public static float MINVALUE = 3.9f;
    public static float MAXVALUE = 6.1f;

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
     * Returns 2 below MINVALUE, 1 above MAXVALUE, and 3 otherwise; both bounds count as 3. For
     * example, 3.8 gives 2, 3.9 gives 3, 6.1 gives 3 and 6.2 gives 1.
     */
    public static int sugarType(float sugarValue) {
        if (sugarValue < MINVALUE) {
            return 2;
        }
        if (sugarValue > MAXVALUE) {
            return 1;
        }
        return 3;
    }

}
