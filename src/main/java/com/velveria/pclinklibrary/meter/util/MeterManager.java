package com.velveria.pclinklibrary.meter.util;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.MeterUsers;
import com.velveria.pclinklibrary.exceptions.NotSupportMeterException;
import com.velveria.pclinklibrary.meter.AbstractMeter;
import com.velveria.pclinklibrary.meter.TD3140;
import com.velveria.pclinklibrary.meter.TD3258;
import com.velveria.pclinklibrary.meter.TD3261;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

/**
 * Finds out which meter is on the connection.
 */
public class MeterManager {

    /**
     * Reads the model (0x24) and returns the meter that reads it: the TD-3140 (ambulatory pressure)
     * and the TD-3258 for their project codes, the TD-3261 way (glucose or pressure records by 0x25/0x26) for every other glucose and
     * blood-pressure meter. A connection that gives no valid model reply is not a supported meter.
     */
    public static AbstractMeter detectConnectedMeter(AbstractConnection connection) {
        DeviceModelRecord model;
        try {
            model = MeterCmdService.parseRx24Cmd(connection.sendAndReceive(MeterCmdService.createTx24Cmd()));
        } catch (RuntimeException e) {
            throw new NotSupportMeterException(e.getMessage());
        }
        if (model.getProjectCode() == 0x3140) {
            return new TD3140(connection, MeterUsers.SingleUserTypeOne);
        }
        if (model.getProjectCode() == 0x3258) {
            return new TD3258(connection, MeterUsers.SingleUserTypeOne);
        }
        return new TD3261(connection, MeterUsers.SingleUserTypeOne);
    }
}
