/*
 * Holds the decoded firmware version string beside the raw reply frames kept by AbstractRecord,
 * and it is fixed once constructed.
 */
package com.velveria.pclinklibrary.meter.record;

import java.util.List;

/**
 * The meter's firmware (mask) version.
 */
public class MaskOrFirmwareVersionWithDateRecord extends AbstractRecord {
    private final String version;

    public MaskOrFirmwareVersionWithDateRecord(List<int[]> rawRxCmdList, String version) {
        super(rawRxCmdList);
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
