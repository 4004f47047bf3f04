package com.velveria.pclinklibrary.connection;

import com.velveria.pclinklibrary.exceptions.ExceedRetryTimesException;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.ArrayList;
import java.util.List;

/**
 * A link to a meter that sends command frames and receives the replies, with the timing shared by
 * the meters that use it.
 */
public abstract class AbstractConnection {
    /** Delay between two transmitted values. */
    private int mTxOneByteDelayInMillis;
    /** Delay after a whole transmitted command. */
    private int mTxCommandDelayInMillis;
    /** How long a reply may take. */
    private int mRxTimeoutInMillis = 5000;
    /** How many times a command is sent again when no reply comes. */
    private int mRetryTimes = 3;

    /** Raw values a KNV weight scale pushes, read by GeneralKNVWeightScaleMeter. */
    public final List<Byte> mKNVData = new ArrayList<Byte>();
    /** True while the connection listens to a KNV (v3) weight scale. */
    public boolean mV3KNV;

    public abstract void send(int[] txCmd);

    /**
     * Returns the reply of rxCmdLength values, or null when none came in time.
     */
    public abstract int[] receive(int rxCmdLength);

    public abstract int[] receive2(int rxCmdLength);

    /**
     * Sends a command and returns its one-frame reply.
     */
    public int[] sendAndReceive(int[] txCmd) {
        return sendAndReceive(txCmd, MeterCmdService.CMD_LENGTH);
    }

    /**
     * Sends the command and waits for a reply of rxCmdLength values; with no reply the command is
     * sent again, up to the retry times, then ExceedRetryTimesException is thrown.
     */
    public int[] sendAndReceive(int[] txCmd, int rxCmdLength) {
        for (int i = 0; i <= mRetryTimes; i++) {
            send(txCmd);
            int[] rxCmd = receive(rxCmdLength);
            if (rxCmd != null) {
                return rxCmd;
            }
        }
        throw new ExceedRetryTimesException("no reply to " + MeterCmdService.convertToHexString(txCmd));
    }

    public int getTxOneByteDelayInMillis() {
        return mTxOneByteDelayInMillis;
    }

    public void setTxOneByteDelayInMillis(int txOneByteDelayInMillis) {
        mTxOneByteDelayInMillis = txOneByteDelayInMillis;
    }

    public int getTxCommandDelayInMillis() {
        return mTxCommandDelayInMillis;
    }

    public void setTxCommandDelayInMillis(int txCommandDelayInMillis) {
        mTxCommandDelayInMillis = txCommandDelayInMillis;
    }

    public int getRxTimeoutInMillis() {
        return mRxTimeoutInMillis;
    }

    public void setRxTimeoutInMillis(int rxTimeoutInMillis) {
        mRxTimeoutInMillis = rxTimeoutInMillis;
    }

    public int getRetryTimes() {
        return mRetryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        mRetryTimes = retryTimes;
    }
}
