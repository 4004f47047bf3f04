/*
 * Exercises the meter library's frame rules. rx() builds reply frames with a valid checksum, and
 * these are fed to MeterCmdService's parsers or queued in a ScriptedConnection. The connection
 * answers each receive with the next queued reply and records every frame sent. So the queued
 * replies must follow the order in which detection, record reading and serial reading ask for
 * them. The last test checks the bands BloodSugarRecord.sugarType puts a reading in.
 */
package com.soltebex.villagedoctor.device;

import com.soltebex.villagedoctor.module.chart.model.BloodSugarRecord;
import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.meter.AbstractMeter;
import com.velveria.pclinklibrary.meter.TD3261;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.BloodGlucoseRecord;
import com.velveria.pclinklibrary.meter.record.BloodPressureRecord;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;
import com.velveria.pclinklibrary.meter.util.MeterManager;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Deque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The meter library's rules: command frames, the parsing of stored records (pressure or glucose by
 * the 0x25/0x26 replies), the serial number and the meter detection, over a scripted connection;
 * and the grading of a sugar reading that the free-clinic upload sends as alerttype.
 */
public class MeterRecordsTest {

    /** A meter reply frame: 0x51, cmd, D0..D3, 0xA5, checksum. */
    private static int[] rx(int cmd, int d0, int d1, int d2, int d3) {
        // The checksum is the low byte of the sum of the first seven bytes. Example: rx(0x24,
        // 0x61, 0x32, 0, 0) sums 0x51+0x24+0x61+0x32+0xA5 = 429, and 429 & 0xff = 173 (0xAD).
        int[] f = {0x51, cmd, d0, d1, d2, d3, 0xA5, 0};
        int sum = 0;
        for (int i = 0; i < 7; i++) sum += f[i];
        f[7] = sum & 0xff;
        return f;
    }

    /** Answers each command with the next scripted reply and keeps what was sent. */
    private static class ScriptedConnection extends AbstractConnection {
        /**
         * Replies are handed out first-in, first-out; sent keeps each command frame in the order
         * sent.
         */
        final Deque<int[]> replies = new ArrayDeque<>();
        final Deque<int[]> sent = new ArrayDeque<>();

        @Override
        public void send(int[] txCmd) {
            sent.add(txCmd);
        }

        @Override
        public int[] receive(int rxCmdLength) {
            // The requested length is ignored; once the script runs out, poll gives null.
            return replies.poll();
        }

        @Override
        public int[] receive2(int rxCmdLength) {
            // Both receive variants read from the same script.
            return receive(rxCmdLength);
        }
    }

    @Test
    public void commandFrameHasStartEndAndChecksum() {
        // Record index 3 for User1: the frame carries the index at position 2, the user as 1 at
        // position 5 and 0xA3 as its end byte. Reply frames use 0xA5 instead. The checksum here is
        // (81+37+3+1+163) & 0xff = 285 & 0xff = 29.
        int[] tx = MeterCmdService.createTx25Cmd(3, PCLinkLibraryEnum.User.User1);
        assertEquals(8, tx.length);
        assertEquals(0x51, tx[0]);
        assertEquals(0x25, tx[1]);
        assertEquals(3, tx[2]);
        assertEquals(1, tx[5]);
        assertEquals(0xA3, tx[6]);
        assertEquals((0x51 + 0x25 + 3 + 1 + 0xA3) & 0xff, tx[7]);
    }

    @Test
    public void pressureAndGlucoseRecordsAreParsed() {
        // 2020-05-17 08:30: date word (20 << 9) | (5 << 5) | 17 = 0x28B1
        int[] time = rx(0x25, 0xB1, 0x28, 30, 8 | 0x80);
        // The date word goes low byte first (0xB1, 0x28), then the minute 30, then the hour 8. The
        // 0x80 bit added to the hour byte is what makes the pair parse as a pressure record. The
        // 0x26 bytes are then read as systolic 128, diastolic 82 and pulse 71. The year field 20
        // comes back as 2020.
        AbstractRecord pressure = MeterCmdService.parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(
                PCLinkLibraryEnum.User.CurrentUser, time, rx(0x26, 128, 0, 82, 71));
        assertTrue(pressure instanceof BloodPressureRecord);
        BloodPressureRecord bp = (BloodPressureRecord) pressure;
        assertEquals(128, bp.getSystolicValue());
        assertEquals(82, bp.getDiastolicValue());
        assertEquals(71, bp.getPulseValue());
        Calendar c = Calendar.getInstance();
        c.setTime(bp.getMeasureTime());
        assertEquals(2020, c.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, c.get(Calendar.MONTH));
        assertEquals(17, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, c.get(Calendar.MINUTE));

        // The same time without the 0x80 bit gives a glucose record, whose value is read low byte
        // first: 0x2C + 0x01 * 256 = 300.
        AbstractRecord glucose = MeterCmdService.parseRx25CmdAndRx26CmdToBloodGlucoseRecOrBloodPressureRec(
                PCLinkLibraryEnum.User.CurrentUser, rx(0x25, 0xB1, 0x28, 30, 8), rx(0x26, 0x2C, 0x01, 0, 0));
        assertTrue(glucose instanceof BloodGlucoseRecord);
        assertEquals(300, ((BloodGlucoseRecord) glucose).getGlucoseValue());
    }

    @Test(expected = MeterCmdWrongException.class)
    public void aBrokenReplyIsRejected() {
        // Adding one to the checksum byte of an otherwise valid 0x24 reply makes the parser throw.
        int[] bad = rx(0x24, 0x61, 0x32, 0, 0);
        bad[7]++;
        MeterCmdService.parseRx24Cmd(bad);
    }

    @Test
    public void meterIsDetectedAndReadOverTheConnection() {
        ScriptedConnection conn = new ScriptedConnection();
        conn.replies.add(rx(0x24, 0x79, 0x42, 0, 0));                 // model 0x4279
        conn.replies.add(rx(0x25, 0xB1, 0x28, 30, 8));                // record 0 time
        conn.replies.add(rx(0x26, 0x7E, 0x00, 0, 0));                 // 126 mg/dL
        conn.replies.add(rx(0x27, 0x04, 0x03, 0x02, 0x01));
        conn.replies.add(rx(0x28, 0x78, 0x56, 0x79, 0x42));
        // Detection uses the 0x24 reply; model 0x4279 gives a TD3261.
        AbstractMeter meter = MeterManager.detectConnectedMeter(conn);
        assertTrue(meter instanceof TD3261);
        // Record 0 uses the 0x25 and 0x26 replies, and the 0x7E value reads as 126.
        BloodGlucoseRecord record = (BloodGlucoseRecord) meter.getStorageDataRecord(0, PCLinkLibraryEnum.User.CurrentUser);
        assertEquals(126, record.getGlucoseValue());
        // The serial is the 0x28 bytes from D3 down to D0 (42 79 56 78), then the 0x27 bytes from
        // D3 down to D0 (01 02 03 04).
        assertEquals("4279567801020304", meter.getSerialNumberRecord().getSerialNumber());
        // One command sent for each of the five scripted replies.
        assertEquals(5, conn.sent.size());
    }

    @Test
    public void sugarReadingIsGraded() {
        // 3.9 and 6.1 both grade as 3, 3.8 as 2 and 7.0 as 1; 7.0 is the 126 mg/dL reading divided
        // by 18.
        assertEquals(2, BloodSugarRecord.sugarType(3.8f));  // low
        assertEquals(3, BloodSugarRecord.sugarType(3.9f));  // normal, bounds included
        assertEquals(3, BloodSugarRecord.sugarType(6.1f));
        assertEquals(1, BloodSugarRecord.sugarType(7.0f));  // high (126 mg/dL / 18)
    }
}
