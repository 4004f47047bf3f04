/*
 * Holds the clock time decoded from a meter reply, handing the raw received frames to the base
 * record constructor.
 */
package com.velveria.pclinklibrary.meter.record;

import java.util.Date;
import java.util.List;

/**
 * The meter's clock.
 */
public class SystemClockRecord extends AbstractRecord {
    private final Date systemClock;

    public SystemClockRecord(List<int[]> rawRxCmdList, Date systemClock) {
        super(rawRxCmdList);
        this.systemClock = systemClock;
    }

    public Date getSystemClock() {
        return systemClock;
    }
}
