package com.velveria.pclinklibrary.meter.record;

import java.util.List;

/**
 * The meter's serial number, as the hex digits the meter reports.
 */
public class SerialNumberRecord extends AbstractRecord {
    private final String serialNumber;

    public SerialNumberRecord(List<int[]> rawRxCmdList, String serialNumber) {
        super(rawRxCmdList);
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
