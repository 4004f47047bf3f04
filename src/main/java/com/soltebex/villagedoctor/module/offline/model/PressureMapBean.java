/*
 * Holds the blood-pressure fields of one stored record as text: contract id and patient name, the
 * doctor with department and hospital, the sbpblood and dbpblood values, pulse, serial number,
 * test time and context. No setter or constructor assigns any field, so each stays null unless a
 * reflective JSON mapper fills it. Every reading is kept as a string, so a caller parses any
 * number it needs.
 */
package com.soltebex.villagedoctor.module.offline.model;

/**
 * The blood-pressure section of a stored free-clinic record (UploadPresenter.getPressureMap), read back from its JSON.
 */
public class PressureMapBean {
    private String contractId;
    private String name;
    private String docName;
    private String deptName;
    private String hospitalName;
    /**
     * The two pressure values, kept as text as they appear in the stored JSON.
     */
    private String sbpblood;
    private String dbpblood;
    private String pulse;
    private String serialNum;
    private String testTime;
    private String context;

    public String getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public String getDocName() {
        return docName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getSbpblood() {
        return sbpblood;
    }

    public String getDbpblood() {
        return dbpblood;
    }

    public String getPulse() {
        return pulse;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getContext() {
        return context;
    }

}
