package com.soltebex.villagedoctor.module.chart.model;

/**
 * A measuring device type from hardware/select: its id (hardwareId when binding) and the name of
 * the service item it measures (e.g. 血糖, 血压).
 */
public class DeviceType {
    private int id;
    private String executeProjectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExecuteProjectName() {
        return executeProjectName;
    }

    public void setExecuteProjectName(String executeProjectName) {
        this.executeProjectName = executeProjectName;
    }
}
