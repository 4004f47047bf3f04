/*
 * Implements the meter operations shared by PC-Link devices. Most methods build a command with
 * MeterCmdService, exchange it over the given AbstractConnection with sendAndReceive, and parse
 * the reply with the matching MeterCmdService parser. Subclasses supply getStorageDataRecord for a
 * single stored reading, and the list and current-user variants here are built on it. The user
 * configuration fixed at construction decides, through checkUserType, which User values storage
 * reads accept. The longer constructor also writes timing and retry settings into the connection,
 * and every later exchange uses them.
 */
package com.velveria.pclinklibrary.meter;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.CmdType;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.MeterUsers;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.User;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.exceptions.MethodCanNotBeInvokedException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.record.MaskOrFirmwareVersionWithDateRecord;
import com.velveria.pclinklibrary.meter.record.SerialNumberRecord;
import com.velveria.pclinklibrary.meter.record.StorageNumberAndNewestIndexRecord;
import com.velveria.pclinklibrary.meter.record.SystemClockRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Velveria Meter(PC-Link devices)'s implement function
 * <p>
 */
public abstract class AbstractMeter {
	/** The meter use method */
	protected final AbstractConnection mConnection;

	/***********************************************************************
	 * constructor
	 **********************************************************************/
	public AbstractMeter(AbstractConnection connection, MeterUsers meterUsers) {
		mConnection = connection;
		mMeterUsers = meterUsers;
	}

	/***********************************************************************
	 * customize setting
	 **********************************************************************/
	/** The meter user type */
	private MeterUsers mMeterUsers;

	/**
	 * The four values are written into the connection itself, replacing what its constructor set
	 * (50, 100, 5000 and 3 for PL2303Connection), and they stay in effect for every caller that
	 * shares that connection.
	 */
	public AbstractMeter(AbstractConnection connection, MeterUsers meterUser,
			int txOneByteDelayInMillis, int txCommandDelayInMillis,
			int rxTimeoutInMillis, int retryTimes) {
		mConnection = connection;
		mMeterUsers = meterUser;
		// txOneByteDelayInMillis: delay between each transmitted byte.
		// txCommandDelayInMillis: delay between each transmitted command (including checksum).
		this.mConnection.setTxOneByteDelayInMillis(txOneByteDelayInMillis);
		this.mConnection.setTxCommandDelayInMillis(txCommandDelayInMillis);
		this.mConnection.setRxTimeoutInMillis(rxTimeoutInMillis);
		this.mConnection.setRetryTimes(retryTimes);
	}

	/***********************************************************************
	 * abstract function
	 **********************************************************************/
	public abstract AbstractRecord getStorageDataRecord(int dataIndex,
			User user) throws MethodCanNotBeInvokedException;

	/***********************************************************************
	 * implement function
	 **********************************************************************/
	public boolean clearMeasureRecords(User user) {

		int[] rx52Cmd = this.mConnection
				.sendAndReceive(MeterCmdService.createTx52Cmd(user));

		return MeterCmdService.parseRx52Cmd(rx52Cmd);
	}

	/**
	 * Reads the stored count first, then fetches indices 0 to count−1 with one command exchange
	 * each. A count of 0 gives an empty list, and an unsupported user throws before any command is
	 * sent.
	 */
	public List<AbstractRecord> getAllStorageDataRecord(User user)
			throws MethodCanNotBeInvokedException {
		checkUserType(user);

		// Get the number of storage data.
		int storageNumber = getStorageNumberAndNewestIndex(user)
				.getStorageNumber();
		List<AbstractRecord> storageRecordList = new ArrayList<AbstractRecord>();
		for (int i = 0; i < storageNumber; i++) {
			storageRecordList.add(getStorageDataRecord(i, user));
		}

		return storageRecordList;
	}

	public DeviceModelRecord getDeviceModel() {
		// Unlike the other getters, this one turns any exception, including a wrong reply, into a
		// null result.
		try {
			int[] rx24Cmd = this.mConnection.sendAndReceive(MeterCmdService
					.createTx24Cmd());

			return MeterCmdService.parseRx24Cmd(rx24Cmd);
		} catch (MeterCmdWrongException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Read the mask or firmware version (command 0x29)
	 * 
	 * @return
	 */
	public MaskOrFirmwareVersionWithDateRecord getMaskOrFirmwareVersion() {
		int[] rx29Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx29Cmd());

		return MeterCmdService.parseRx29Cmd(rx29Cmd);
	}

	/**
	 * Needs two exchanges, 0x27 and then 0x28, and combines both replies into one record.
	 */
	public SerialNumberRecord getSerialNumberRecord() {
		int[] rx27Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx27Cmd());
		int[] rx28Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx28Cmd());

		return MeterCmdService.parseRx27CmdAndRx28Cmd(rx27Cmd, rx28Cmd);
	}

	public AbstractRecord getStorageDataRecord(int dataIndex)
			throws MethodCanNotBeInvokedException {
		return this.getStorageDataRecord(dataIndex, User.CurrentUser);
	}

	public StorageNumberAndNewestIndexRecord getStorageNumberAndNewestIndex(
			User user) {
		int[] rx2BCmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx2BCmd(user));

		return MeterCmdService.parseRx2BCmd(user, rx2BCmd);
	}

	public SystemClockRecord getSystemClock() {
		int[] rx23Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx23Cmd());

		return MeterCmdService.parseRx23Cmd(rx23Cmd);
	}

	public boolean setSystemClock(Date date) {
		int[] rx33Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx33Cmd(date));

		return MeterCmdService.parseRx33Cmd(rx33Cmd);
	}

	/**
	 * 切換單位
	 * 
	 * @param isKpa
	 * @return
	 */
	public boolean setBPUnit(boolean isKpa) {
		int[] rx21Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx21Cmds());

		// Reads the current settings with 0x21, changes only bit 5 of the value at index 2, and
		// writes the whole reply back with 0x31. For example, 0x05 becomes 0x25 for kPa, and 0x25
		// becomes 0x05 for mmHg, because the 0xDF mask clears bit 5 alone. If the first reply
		// fails to parse, nothing is written and false is returned.
		if (MeterCmdService.parseRx21Cmds(rx21Cmd)) {
			// bit 5 : Use kpa = 1,
			// Use mmHG = 0
			if (isKpa) {
				rx21Cmd[2] |= 0x20;
			} else {
				rx21Cmd[2] = rx21Cmd[2] & 0xdF;
			}

			int[] rx31Cmd = this.mConnection.sendAndReceive(MeterCmdService
					.createTx31Cmd(rx21Cmd));

			return MeterCmdService.parseRx31Cmds(rx31Cmd);
		} else {
			return false;
		}
	}

	public boolean disableBPAlwaysOn() {
		int[] rx31Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createBPAlwaysOnCmd());

		return MeterCmdService.parseRx31Cmds(rx31Cmd);
	}

	public void turnOffMeterOrBluetooth(int deviceIndex) {
		// Only sends; no reply is read.
		this.mConnection.send(MeterCmdService
				.createTx50Cmd(deviceIndex));
	}

	/**
	 * 回傳電量狀態
	 * 
	 * @return
	 */
	public int getBatteryStatus() {
		int status = 0;
		int[] rx46Cmd = this.mConnection.sendAndReceive(MeterCmdService
				.createTx46Cmd());
		// Returns the value at index 2 of the 0x46 reply. A failed parse also gives 0, the same
		// result as a reported status of 0.
		if (MeterCmdService.parseRx46Cmds(rx46Cmd)) {
			status = rx46Cmd[2];
		}

		return status;
	}

	public void wakeUpMeter() {
		// The reply is discarded; only the exchange itself is needed.
		this.mConnection.sendAndReceive(MeterCmdService
				.createTx22Cmd(CmdType.WakeUpMeter));
	}

	protected void checkUserType(User user)
			throws MethodCanNotBeInvokedException {
		boolean checkResult = false;

		// Single-user types accept CurrentUser and User1, TwoUsers also accepts User2, and
		// FourUsers accepts every user except AllUser. Any other configuration leaves the result
		// false, so the method throws.
		switch (mMeterUsers) {
		case SingleUserTypeZero:
		case SingleUserTypeOne:
			if (user.equals(User.CurrentUser) || user.equals(User.User1)) {
				checkResult = true;
			} else {
				checkResult = false;
			}
			break;
		case TwoUsers:
			if (user.equals(User.CurrentUser) || user.equals(User.User1)
					|| user.equals(User.User2)) {
				checkResult = true;
			} else {
				checkResult = false;
			}
			break;
		case FourUsers:
			if (user.equals(User.AllUser)) {
				checkResult = false;
			} else {
				checkResult = true;
			}
			break;
		}

		if (!checkResult) {
			throw new MethodCanNotBeInvokedException(
					"Meter is not support the function");
		}
	}
}
