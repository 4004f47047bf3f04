/*
 * An immutable blood-pressure reading that keeps the decoded values beside the raw reply frames
 * handed to AbstractRecord. Every field is final and set only by the constructor.
 */
package com.velveria.pclinklibrary.meter.record;

import java.util.Date;
import java.util.List;

/**
 * A stored blood-pressure measurement: systolic and diastolic pressure (mmHg), pulse (beats per
 * minute) and the measuring time.
 */
public class BloodPressureRecord extends AbstractRecord {
    private final Date measureTime;
    private final int systolicValue;
    private final int diastolicValue;
    private final int pulseValue;

    /**
     * Values are stored as given with no range checks. Whoever decodes the meter's frames decides
     * what they hold, including how a missing reading is shown.
     */
    public BloodPressureRecord(List<int[]> rawRxCmdList, Date measureTime, int systolicValue,
                               int diastolicValue, int pulseValue) {
        super(rawRxCmdList);
        this.measureTime = measureTime;
        this.systolicValue = systolicValue;
        this.diastolicValue = diastolicValue;
        this.pulseValue = pulseValue;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public int getSystolicValue() {
        return systolicValue;
    }

    public int getDiastolicValue() {
        return diastolicValue;
    }

    public int getPulseValue() {
        return pulseValue;
    }
}
