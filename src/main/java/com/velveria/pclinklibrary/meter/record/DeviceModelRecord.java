package com.velveria.pclinklibrary.meter.record;

import java.util.List;

/**
 * The meter's model (project code), e.g. 0x3261 for a TD-3261.
 */
public class DeviceModelRecord extends AbstractRecord {
    private final int projectCode;

    public DeviceModelRecord(List<int[]> rawRxCmdList, int projectCode) {
        super(rawRxCmdList);
        this.projectCode = projectCode;
    }

    public int getProjectCode() {
        return projectCode;
    }
}
