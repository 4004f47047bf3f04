/*
 * Weight-scale meter driver that works by request and reply, with MeterCmdService building each Tx
 * command and judging its Rx reply. Tx72 stores a user profile on the scale, Tx52 clears stored
 * measurements, and Tx71 reads one stored weight record by index.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class GeneralWeightScaleMeter extends AbstractMeter {

	public GeneralWeightScaleMeter(AbstractConnection conn,
			PCLinkLibraryEnum.MeterUsers meterUser) {
		super(conn, meterUser);
	};

	public GeneralWeightScaleMeter(AbstractConnection conn,
			PCLinkLibraryEnum.MeterUsers meterUser, int txOneByteDelay, int txCommandDelay,
			int rxTimeout, int txRetryTimes) {
		super(conn, meterUser, txOneByteDelay, txCommandDelay, rxTimeout,
				txRetryTimes);
	}

	/**
	 * Sends a user profile to the scale.
	 * 
	 * @param conn
	 *            the Connection instance.
	 * @param userNumber
	 * @param gender
	 * @param height
	 * @param age
	 * @param weightUnit
	 * @return the raw Rx72 response, or null if it was not accepted
	 */
	public int[] SetWeightScaleUserProfile(AbstractConnection conn,
			int userNumber, PCLinkLibraryEnum.GenderType gender, int height, int age,
			int weightUnit) {
		// Sends on the conn argument rather than the meter's own mConnection.
		int[] intTx72Cmd = MeterCmdService.createTx72Cmd(userNumber, gender,
				height, age, weightUnit);
		// Expects a 12-value reply. parseRx72Cmd decides whether the profile counts as accepted.
		int[] intRx72Cmd = conn.sendAndReceive(intTx72Cmd, 12);
		if (MeterCmdService.parseRx72Cmd(intRx72Cmd)) {
			return intRx72Cmd;
		} else {
			return null;
		}
	}

	@Override
	public boolean clearMeasureRecords(PCLinkLibraryEnum.User user) {
		int[] intTx52Cmd = MeterCmdService.createTx52Cmd();
		// Returns only the parser's verdict on the reply, and the user argument is not used.
		int[] intRx52Cmd = mConnection.sendAndReceive(intTx52Cmd);
		return MeterCmdService.parseRx52Cmd(intRx52Cmd);
	}

	@Override
	public AbstractRecord getStorageDataRecord(int index, PCLinkLibraryEnum.User user)
			throws MethodCanNotBeInvokedException {
		// Validates the user before any bytes are sent.
		checkUserType(user);
		int[] intTx71Cmd = MeterCmdService.createTx71Cmd(index);
		// A stored weight record arrives as a 34-value reply.
		int[] intRx71Cmd = mConnection.sendAndReceive(intTx71Cmd, 34);
		return MeterCmdService.parseRx71CmdToWeightScaleRec(intRx71Cmd);
	}

}
