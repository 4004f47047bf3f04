/*
 * Holds the blood-sugar fields of one stored record as text: contract id and patient name, the
 * doctor with department and hospital, the sugar value, serial number, and both a test time and a
 * visit time, plus context. Only getters exist, so the fields stay null unless a reflective JSON
 * mapper fills them. A caller must parse the sugar value itself.
 */
package com.soltebex.villagedoctor.module.offline.model;

/**
 * The blood-sugar section of a stored free-clinic record (UploadPresenter.getSugarMap), read back from its JSON.
 */
public class SugarMapBean {
    private String contractId;
    private String name;
    private String docName;
    private String deptName;
    private String hospitalName;
    private String bloodSugarValue;
    private String serialNum;
    private String testTime;
    private String visitTime;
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

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getContext() {
        return context;
    }

}
