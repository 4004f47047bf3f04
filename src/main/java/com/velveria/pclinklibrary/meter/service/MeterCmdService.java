package com.velveria.pclinklibrary.meter.service;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.ABPMWriteType;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.CmdType;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.User;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.BloodGlucoseRecord;
import com.velveria.pclinklibrary.meter.record.BloodPressureRecord;
import com.velveria.pclinklibrary.meter.record.DeviceModelRecord;
import com.velveria.pclinklibrary.meter.record.MaskOrFirmwareVersionWithDateRecord;
import com.velveria.pclinklibrary.meter.record.SerialNumberRecord;
import com.velveria.pclinklibrary.meter.record.StorageNumberAndNewestIndexRecord;
import com.velveria.pclinklibrary.meter.record.SystemClockRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds the commands sent to a meter and parses its replies.
 * <p>
 * Every command and reply is one 8-value frame: start 0x51, the command code, four data values
 * D0..D3, the end mark (0xA3 from the phone, 0xA5 from the meter) and a checksum, the low byte of
 * the sum of the first seven values. Dates are packed into D0/D1 as a little-endian word: day in
 * bits 0-4, month in bits 5-8, year - 2000 in bits 9-15; D2 holds the minute (bits 0-5) and D3
 * the hour (bits 0-4). A stored record is read with 0x25 (its time) and 0x26 (its values): bit 7
 * of the hour value of the 0x25 reply marks a blood-pressure record, whose 0x26 values are
 * systolic (D0), diastolic (D2) and pulse (D3); otherwise D0/D1 hold the glucose value in mg/dL.
 */
public class MeterCmdService {
    public static final int CMD_START = 0x51;
    public static final int CMD_END_TX = 0xA3;
    public static final int CMD_END_RX = 0xA5;
    public static final int CMD_LENGTH = 8;

    /***********************************************************************
     * frame helpers
     **********************************************************************/
    private static int[] createCmd(int cmd, int d0, int d1, int d2, int d3) {
        int[] tx = new int[]{CMD_START, cmd, d0 & 0xff, d1 & 0xff, d2 & 0xff, d3 & 0xff, CMD_END_TX, 0};
        tx[7] = checksum(tx);
        return tx;
    }

    private static int checksum(int[] frame) {
        int sum = 0;
        for (int i = 0; i < CMD_LENGTH - 1; i++) {
            sum += frame[i];
        }
        return sum & 0xff;
    }

    /**
     * True when the reply is a whole, well-formed answer to the command.
     */
    private static boolean isValidRx(int[] rx, int cmd) {
        return rx != null && rx.length == CMD_LENGTH && rx[0] == CMD_START && rx[1] == cmd
                && rx[6] == CMD_END_RX && rx[7] == checksum(rx);
    }

    private static void checkRx(int[] rx, int cmd) {
        if (!isValidRx(rx, cmd)) {
            throw new MeterCmdWrongException("wrong reply to command 0x" + Integer.toHexString(cmd)
                    + ": " + (rx == null ? "null" : convertToHexString(rx)));
        }
    }

    private static List<int[]> rawList(int[]... rxCmds) {
        return new ArrayList<int[]>(Arrays.asList(rxCmds));
    }

    private static Date unpackDate(int[] rx) {
        int word = rx[2] | (rx[3] << 8);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + ((word >> 9) & 0x7f), ((word >> 5) & 0x0f) - 1, word & 0x1f,
                rx[5] & 0x1f, rx[4] & 0x3f);
        return calendar.getTime();
    }

    /***********************************************************************
     * commands
     **********************************************************************/
    /** 0x21: read the meter's settings. */
    public static int[] createTx21Cmds() {
        return createCmd(0x21, 0, 0, 0, 0);
    }

    public static boolean parseRx21Cmds(int[] rx21Cmd) {
        return isValidRx(rx21Cmd, 0x21);
    }

    /** 0x22: wake the meter up or read its project code. */
    public static int[] createTx22Cmd(CmdType cmdType) {
        return createCmd(0x22, cmdType.getValue(), 0, 0, 0);
    }

    public static DeviceModelRecord parseRx22Cmd(int[] rx22Cmd) {
        checkRx(rx22Cmd, 0x22);
        return new DeviceModelRecord(rawList(rx22Cmd), rx22Cmd[2] | (rx22Cmd[3] << 8));
    }

    /** 0x23: read the meter's clock. */
    public static int[] createTx23Cmd() {
        return createCmd(0x23, 0, 0, 0, 0);
    }

    public static SystemClockRecord parseRx23Cmd(int[] rx23Cmd) {
        checkRx(rx23Cmd, 0x23);
        return new SystemClockRecord(rawList(rx23Cmd), unpackDate(rx23Cmd));
    }

    /** 0x24: read the meter's model (project code). */
    public static int[] createTx24Cmd() {
        return createCmd(0x24, 0, 0, 0, 0);
    }

    public static DeviceModelRecord parseRx24Cmd(int[] rx24Cmd) {
        checkRx(rx24Cmd, 0x24);
        return new DeviceModelRecord(rawList(rx24Cmd), rx24Cmd[2] | (rx24Cmd[3] << 8));
    }

    /** 0x25: read the time of the stored record at index for the user. */
    public static int[] createTx25Cmd(int index, User user) {
        return createCmd(0x25, index, index >> 8, 0, user.getValue());
    }

    /** 0x26: read the values of the stored record at index for the user. */
    public static int[] createTx26Cmd(int index, User user) {
        return createCmd(0x26, index, index >> 8, 0, user.getValue());
    }

    public static AbstractRecord parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(
            User user, int[] rx25Cmd, int[] rx26Cmd) {
        checkRx(rx25Cmd, 0x25);
        checkRx(rx26Cmd, 0x26);
        Date measureTime = unpackDate(rx25Cmd);
        if ((rx25Cmd[5] & 0x80) != 0) {
            return new BloodPressureRecord(rawList(rx25Cmd, rx26Cmd), measureTime,
                    rx26Cmd[2], rx26Cmd[4], rx26Cmd[5]);
        }
        return new BloodGlucoseRecord(rawList(rx25Cmd, rx26Cmd), measureTime,
                rx26Cmd[2] | (rx26Cmd[3] << 8));
    }

    /**
     * A stored record of the ambulatory blood-pressure meter (TD3140): always a pressure record,
     * with the same time and value layout.
     */
    public static BloodPressureRecord parseRx25CmdAndRx26CmdToBloodPressureRecFor3140(
            User user, int[] rx25Cmd, int[] rx26Cmd) {
        checkRx(rx25Cmd, 0x25);
        checkRx(rx26Cmd, 0x26);
        return new BloodPressureRecord(rawList(rx25Cmd, rx26Cmd), unpackDate(rx25Cmd),
                rx26Cmd[2], rx26Cmd[4], rx26Cmd[5]);
    }

    /** 0x2A: read the ambulatory settings of one period (D0 interval, D1 age, D2 gender). */
    public static int[] createTx2aCmd(ABPMWriteType abpmWriteType) {
        return createCmd(0x2A, 0, 0, 0, abpmWriteType.getValue());
    }

    public static boolean parseRx2aCmd(int[] rx2aCmd) {
        return isValidRx(rx2aCmd, 0x2A);
    }

    /** 0x3A: write the ambulatory settings of one period. */
    public static int[] createTx3aCmd(int minute, int age, int gender, ABPMWriteType abpmWriteType) {
        return createCmd(0x3A, minute, age, gender, abpmWriteType.getValue());
    }

    public static boolean parseRx3aCmd(int[] rx3aCmd) {
        return isValidRx(rx3aCmd, 0x3A);
    }

    /** 0x27 and 0x28: the low and high halves of the serial number. */
    public static int[] createTx27Cmd() {
        return createCmd(0x27, 0, 0, 0, 0);
    }

    public static int[] createTx28Cmd() {
        return createCmd(0x28, 0, 0, 0, 0);
    }

    /**
     * The serial number is the hex of the 0x28 data then the 0x27 data, each from D3 down to D0,
     * e.g. 0x28 data (D0..D3) 78,56,79,42 and 0x27 data 04,03,02,01 give "4279567801020304".
     */
    public static SerialNumberRecord parseRx27CmdAndRx28Cmd(int[] rx27Cmd, int[] rx28Cmd) {
        checkRx(rx27Cmd, 0x27);
        checkRx(rx28Cmd, 0x28);
        StringBuilder sb = new StringBuilder();
        for (int[] rx : new int[][]{rx28Cmd, rx27Cmd}) {
            for (int i = 5; i >= 2; i--) {
                sb.append(String.format("%02X", rx[i]));
            }
        }
        return new SerialNumberRecord(rawList(rx27Cmd, rx28Cmd), sb.toString());
    }

    /** 0x29: read the firmware (mask) version. */
    public static int[] createTx29Cmd() {
        return createCmd(0x29, 0, 0, 0, 0);
    }

    public static MaskOrFirmwareVersionWithDateRecord parseRx29Cmd(int[] rx29Cmd) {
        checkRx(rx29Cmd, 0x29);
        return new MaskOrFirmwareVersionWithDateRecord(rawList(rx29Cmd),
                String.format("%02X%02X", rx29Cmd[3], rx29Cmd[2]));
    }

    /** 0x2B: how many records the user has, and the newest one's index. */
    public static int[] createTx2BCmd(User user) {
        return createCmd(0x2B, 0, 0, 0, user.getValue());
    }

    public static StorageNumberAndNewestIndexRecord parseRx2BCmd(User user, int[] rx2BCmd) {
        return parseRx2BCmd(user, rx2BCmd, true);
    }

    /**
     * hasNewestIndex false: the meter does not report the newest index (D2/D3), which is then 0.
     */
    public static StorageNumberAndNewestIndexRecord parseRx2BCmd(User user, int[] rx2BCmd,
                                                                 boolean hasNewestIndex) {
        checkRx(rx2BCmd, 0x2B);
        int newestIndex = hasNewestIndex ? rx2BCmd[4] | (rx2BCmd[5] << 8) : 0;
        return new StorageNumberAndNewestIndexRecord(rawList(rx2BCmd),
                rx2BCmd[2] | (rx2BCmd[3] << 8), newestIndex);
    }

    /** 0x31: write the settings read with 0x21 (its data values) back to the meter. */
    public static int[] createTx31Cmd(int[] rx21Cmd) {
        return createCmd(0x31, rx21Cmd[2], rx21Cmd[3], rx21Cmd[4], rx21Cmd[5]);
    }

    /** 0x31 with all setting bits clear, which turns the blood-pressure always-on mode off. */
    public static int[] createBPAlwaysOnCmd() {
        return createCmd(0x31, 0, 0, 0, 0);
    }

    public static boolean parseRx31Cmds(int[] rx31Cmd) {
        return isValidRx(rx31Cmd, 0x31);
    }

    /** 0x33: set the meter's clock. */
    public static int[] createTx33Cmd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int word = ((calendar.get(Calendar.YEAR) - 2000) << 9)
                | ((calendar.get(Calendar.MONTH) + 1) << 5) | calendar.get(Calendar.DAY_OF_MONTH);
        return createCmd(0x33, word, word >> 8, calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.HOUR_OF_DAY));
    }

    public static boolean parseRx33Cmd(int[] rx33Cmd) {
        return isValidRx(rx33Cmd, 0x33);
    }

    /** 0x46: read the battery status (D0 of the reply). */
    public static int[] createTx46Cmd() {
        return createCmd(0x46, 0, 0, 0, 0);
    }

    public static boolean parseRx46Cmds(int[] rx46Cmd) {
        return isValidRx(rx46Cmd, 0x46);
    }

    /** 0x50: turn the meter (or its Bluetooth) off; the meter does not reply. */
    public static int[] createTx50Cmd(int deviceIndex) {
        return createCmd(0x50, deviceIndex, 0, 0, 0);
    }

    /** 0x52: clear the user's stored records. */
    public static int[] createTx52Cmd(User user) {
        return createCmd(0x52, 0, 0, 0, user.getValue());
    }

    public static boolean parseRx52Cmd(int[] rx52Cmd) {
        return isValidRx(rx52Cmd, 0x52);
    }

    /***********************************************************************
     * conversions
     **********************************************************************/
    public static byte[] intArrayToByteArray(int[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * E.g. {0x51, 0x24} gives "51 24".
     */
    public static String convertToHexString(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(String.format("%02X", values[i] & 0xff));
        }
        return sb.toString();
    }

    public static String convertToHexString(byte[] values) {
        int[] ints = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            ints[i] = values[i] & 0xff;
        }
        return convertToHexString(ints);
    }
}
