package com.velveria.pclinklibrary.meter.record;

import java.util.Date;
import java.util.List;

/**
 * A stored blood-glucose measurement: the value in mg/dL (0 when the meter holds no reading) and
 * the measuring time.
 */
public class BloodGlucoseRecord extends AbstractRecord {
    private final Date measureTime;
    private final int glucoseValue;

    public BloodGlucoseRecord(List<int[]> rawRxCmdList, Date measureTime, int glucoseValue) {
        super(rawRxCmdList);
        this.measureTime = measureTime;
        this.glucoseValue = glucoseValue;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public int getGlucoseValue() {
        return glucoseValue;
    }
}
