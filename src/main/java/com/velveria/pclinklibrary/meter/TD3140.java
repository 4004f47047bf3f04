/*
 * Blood-pressure meter driver that reads each stored record with two request and reply exchanges.
 * It can also write and read back its ABPM settings. Every operation builds a command with
 * MeterCmdService, sends it on mConnection, and hands the reply back to MeterCmdService to check
 * or parse.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.record.ABPMConfig;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

public class TD3140 extends AbstractMeter {

	public TD3140(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers meterUser) {
		super(connection, meterUser);
	}

	public TD3140(AbstractConnection connection, PCLinkLibraryEnum.MeterUsers meterUser,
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
		// A record needs Tx25 and then Tx26 for the same index and user. Both replies go together
		// to one parser that builds the blood-pressure record.
		tx25Cmd = MeterCmdService.createTx25Cmd(index, user);
		rx25Cmd = mConnection.sendAndReceive(tx25Cmd);

		tx26Cmd = MeterCmdService.createTx26Cmd(index, user);
		rx26Cmd = mConnection.sendAndReceive(tx26Cmd);

		return MeterCmdService.parseRx25CmdAndRx26CmdToBloodPressureRecFor3140(
				user, rx25Cmd, rx26Cmd);
	}

	public boolean writeABPMConfig(int minute, int age, int gender,
			PCLinkLibraryEnum.ABPMWriteType abpmWriteType) {
		// Minute, age, gender and write type all go into one Tx3a command. The result is whether
		// parseRx3aCmd accepts the reply.
		int[] tx3aCmd = MeterCmdService.createTx3aCmd(minute, age, gender,
				abpmWriteType);
		int[] rx3aCmd = mConnection.sendAndReceive(tx3aCmd);
		return MeterCmdService.parseRx3aCmd(rx3aCmd);
	}

	public ABPMConfig readABPMConfig(PCLinkLibraryEnum.ABPMWriteType abpmWriteType) {
		int[] tx2aCmd = MeterCmdService.createTx2aCmd(abpmWriteType);
		int[] rx2aCmd = mConnection.sendAndReceive(tx2aCmd);
		if (MeterCmdService.parseRx2aCmd(rx2aCmd)) {
			// Reply values 2 to 4 are read only after parseRx2aCmd accepts the reply. A rejected
			// reply yields null.
			ABPMConfig abpmConfig = new ABPMConfig(rx2aCmd[2], rx2aCmd[3],
					rx2aCmd[4], abpmWriteType);
			return abpmConfig;
		}
		return null;
	}

}
