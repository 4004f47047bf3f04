package com.soltebex.villagedoctor.module.offline.model;

/**
 * One entry of the "other" list of a stored free-clinic record: a service item without a reading.
 */
public class OtherMapBean {
    private String contractId;
    private String name;
    private String projectName;
    private String visitTime;
    private String context;

    public String getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getContext() {
        return context;
    }

}
