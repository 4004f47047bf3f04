/*
 * Meter driver that reads its project code with Tx22 and its stored records with Tx25/Tx26 pairs.
 * A shared parser turns each pair of replies into either a blood-glucose or a blood-pressure
 * record.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class TD3258 extends AbstractMeter {

	public TD3258(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers meterUser) {
		super(connection, meterUser);
	}

	public TD3258(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers meterUser,
			int txOneByteDelay, int txCommandDelay, int rxTimeout,
			int txRetryTimes) {
		super(connection, meterUser, txOneByteDelay, txCommandDelay, rxTimeout,
				txRetryTimes);
	}

	@Override
	public DeviceModelRecord getDeviceModel() {
		int[] intTx22Cmd, intRx22Cmd;
		DeviceModelRecord deviceModel = null;
		// A MeterCmdWrongException from building or parsing Tx22 is swallowed, so the caller gets
		// null instead of an exception.
		try {
			intTx22Cmd = MeterCmdService
					.createTx22Cmd(PCLinkLibraryEnum.CmdType.ProjectCode);
			intRx22Cmd = mConnection.sendAndReceive(intTx22Cmd);
			deviceModel = MeterCmdService.parseRx22Cmd(intRx22Cmd);
		} catch (MeterCmdWrongException e) {
		}
		return deviceModel;
	}

	@Override
	public AbstractRecord getStorageDataRecord(int index, PCLinkLibraryEnum.User user)
			throws MethodCanNotBeInvokedException {
		checkUserType(user);
		int[] tx25Cmd, tx26Cmd, rx25Cmd, rx26Cmd;
		// Tx25 is sent and answered before Tx26 for the same index and user. Both replies are
		// needed to build one record.
		tx25Cmd = MeterCmdService.createTx25Cmd(index, user);
		rx25Cmd = mConnection.sendAndReceive(tx25Cmd);

		tx26Cmd = MeterCmdService.createTx26Cmd(index, user);
		rx26Cmd = mConnection.sendAndReceive(tx26Cmd);

		return MeterCmdService
				.parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(user,
						rx25Cmd, rx26Cmd);
	}

}
