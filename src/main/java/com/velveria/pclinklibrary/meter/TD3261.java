/*
 * Meter driver that reads stored records with Tx25/Tx26 pairs and reads the stored count and
 * newest index with Tx2B. It switches the blood-pressure unit by reading settings with Tx21,
 * changing one bit, and writing them back with Tx31.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.StorageNumberAndNewestIndexRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class TD3261 extends AbstractMeter {

	public TD3261(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers meterUser) {
		super(connection, meterUser);
	}

	public TD3261(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers meterUser,
			int txOneByteDelay, int txCommandDelay, int rxTimeout,
			int txRetryTimes) {
		super(connection, meterUser, txOneByteDelay, txCommandDelay, rxTimeout,
				txRetryTimes);
	}

	@Override
	public AbstractRecord getStorageDataRecord(int index, PCLinkLibraryEnum.User user)
			throws MethodCanNotBeInvokedException {
		checkUserType(user);
		int[] tx25Cmd, tx26Cmd, rx25Cmd, rx26Cmd;
		tx25Cmd = MeterCmdService.createTx25Cmd(index, user);
		rx25Cmd = mConnection.sendAndReceive(tx25Cmd);

		tx26Cmd = MeterCmdService.createTx26Cmd(index, user);
		rx26Cmd = mConnection.sendAndReceive(tx26Cmd);

		return MeterCmdService
				.parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(user,
						rx25Cmd, rx26Cmd);
	}

	@Override
	public StorageNumberAndNewestIndexRecord getStorageNumberAndNewestIndex(
			PCLinkLibraryEnum.User user) {
		int[] tx2bCmd = MeterCmdService.createTx2BCmd(user);
		int[] rx2bCmd = mConnection.sendAndReceive(tx2bCmd);
		// Parses the reply for the same user it was requested for.
		return MeterCmdService.parseRx2BCmd(user, rx2bCmd, false);
	}

	/**
	 * @param isKpa
	 *            : true is kpa, false is mmHg
	 * @return true if success, false if fail
	 */
	@Override
	public boolean setBPUnit(boolean isKpa) {
		// Current settings are read first so that only the unit bit changes when they are written
		// back.
		int[] tx21Cmds = MeterCmdService.createTx21Cmds();
		int[] rx21Cmds = mConnection.sendAndReceive(tx21Cmds);
		if (MeterCmdService.parseRx21Cmds(rx21Cmds)) {
			// set KPa
			if (isKpa) {
				// Bit 0x04 of reply value 2 selects kPa. Masking with 0xfb clears only that bit,
				// so 0x07 becomes 0x03 for mmHg.
				rx21Cmds[2] |= 0x04;
			} else {
				rx21Cmds[2] &= 0xfb;
			}
			// The modified Rx21 reply itself is the input that builds Tx31.
			int[] tx31Cmd = MeterCmdService.createTx31Cmd(rx21Cmds);
			int[] rx31Cmds = mConnection.sendAndReceive(tx31Cmd);
			return MeterCmdService.parseRx31Cmds(rx31Cmds);
		}
		// If the settings reply is rejected, nothing is written.
		return false;
	}

}
