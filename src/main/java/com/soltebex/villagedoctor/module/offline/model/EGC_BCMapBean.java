package com.soltebex.villagedoctor.module.offline.model;

/**
 * The ECG or B-ultrasound section of a stored free-clinic record: the device result id (associatedId) with the common fields.
 */
public class EGC_BCMapBean {
    private String contractId;
    private String name;
    private String associatedId;
    private String visitTime;
    private String context;

    public String getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public String getAssociatedId() {
        return associatedId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getContext() {
        return context;
    }

}
