/*
 * Opens a PL2303 USB-to-serial port through the Prolific driver and exchanges meter command bytes
 * over it. A constructor enumerates the device and throws NotConnectSerialPortException when none
 * is found. connect() then starts a ConnectThread whose run() waits for the driver to report
 * connected, applies the baud rate from setBaudRate and publishes STATE_CONNECTED through
 * setState. send() and receive() check the interrupt flag and the driver under the object lock,
 * then hand off to the thread object's write() and read(), which run on the caller's own thread.
 * disconnect() ends and drops the driver, so later send or receive calls throw
 * NotConnectSerialPortException.
 */
package com.velveria.pclinklibrary.connection;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;

import com.velveria.pclinklibrary.exceptions.CommunicationTimeoutException;
import com.velveria.pclinklibrary.exceptions.InterruptSerialPortThreadException;
import com.velveria.pclinklibrary.exceptions.MeterCmdWrongException;
import com.velveria.pclinklibrary.exceptions.NotConnectSerialPortException;
import com.velveria.pclinklibrary.meter.service.MeterCmdService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tw.com.prolific.driver.pl2303.PL2303Driver;

/**
 * Android PL2303 USB to Serial
 */
public class PL2303Connection extends AbstractConnection implements IPL2303Connection {

	private static final String TAG = "PL2303Connection";

	private final Context mContext;
	private final Handler mHandler;
	private String mBaudRate;

	/**
	 * Set to null by disconnect(); every send and receive path checks it before use.
	 */
	private PL2303Driver mSerial;

	// Unique Identifier for this app's usb serial access
	private static final String ACTION_USB_PERMISSION = "com.velveria.pclinklibrary.USB_PERMISSION";

	public static final int PL2303_CONNECT_TIMEOUT = 10 * 1000; // 10 sec

	/**
	 * Set by setInterrupt and checked before each byte in write() and on each pass of the read
	 * loop, so setting it true makes a transfer in progress stop and return.
	 */
	private boolean mInterrupted;
	private ConnectThread mConnectThread;
	private int mState;

	// constants for state
	public static final int STATE_NONE = 0;
	public static final int STATE_LISTEN = 1;
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;
	public static final int STATE_CONNECTED_BY_LISTEN_MODE = 4;
	public static final int STATE_PL2303_NULL_EXCEPTION = 5;

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param handler
	 */
	public PL2303Connection(Context context, Handler handler) {

		// Defaults are 50 ms between bytes, 100 ms around each command, 5000 ms to receive a reply
		// and 3 retries; AbstractMeter's longer constructor can replace them.
		setTxOneByteDelayInMillis(50);
		setTxCommandDelayInMillis(100);
		setRxTimeoutInMillis(5000);
		setRetryTimes(3);

		mSerial = new PL2303Driver((UsbManager) context
				.getSystemService(Context.USB_SERVICE), context,
				ACTION_USB_PERMISSION);
		// enumerate() is tried only when the driver is not already connected; if it fails there is
		// no usable device and the object is never built.
		if (!mSerial.isConnected()) {
			if (!mSerial.enumerate()) {
				throw new NotConnectSerialPortException();
			}
		}

		mContext = context;
		mHandler = handler;

		mState = STATE_NONE;
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public PL2303Connection(Context context) {

		setTxOneByteDelayInMillis(50);
		setTxCommandDelayInMillis(100);
		setRxTimeoutInMillis(5000);
		setRetryTimes(3);

		mSerial = new PL2303Driver((UsbManager) context
				.getSystemService(Context.USB_SERVICE), context,
				ACTION_USB_PERMISSION);
		if (!mSerial.isConnected()) {
			if (!mSerial.enumerate()) {
				throw new NotConnectSerialPortException();
			}
		}
		if (mSerial.isConnected()) {
			PL2303Driver.BaudRate baudrate = PL2303Driver.BaudRate.B9600;
			// the baud rate is not set yet here, so fall back to 9600
			int baudRateValue = mBaudRate == null ? 9600 : Integer.valueOf(mBaudRate);
			// Maps the decimal string to a driver enum, and only 9600, 19200 and 115200 are
			// recognised, so for example "4800" falls to the default and runs at 9600. A
			// non-numeric string makes Integer.valueOf throw NumberFormatException.
			switch (baudRateValue) {
			case 9600:
				baudrate = PL2303Driver.BaudRate.B9600;
				break;

			case 19200:
				baudrate = PL2303Driver.BaudRate.B19200;
				break;

			case 115200:
				baudrate = PL2303Driver.BaudRate.B115200;
				break;
			default:
				baudrate = PL2303Driver.BaudRate.B9600;
				break;
			}

			mSerial.InitByBaudRate(baudrate);
		}

		mContext = context;
		// With no handler, setState only logs and updates mState.
		mHandler = null;

		mState = STATE_NONE;
	}

	/**
	 * Start the Connected Thread to begin managing a USB serial connection
	 */
	@Override
	public synchronized void connect() {

		Log.d(TAG, "connect");

		// Cancel any thread currently running a connection
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}

		// Start the thread to connected
		mConnectThread = new ConnectThread();
		mConnectThread.start();
	}

	/**
	 * Stop all threads
	 */
	@Override
	public synchronized void disconnect() {

		Log.d(TAG, "disconnect");

		// The driver is ended only if it is still connected, but it is dropped in every case; from
		// here on, send and receive throw NotConnectSerialPortException.
		if (mSerial != null) {
			if (mSerial.isConnected()){
				mSerial.end();
			}

			mSerial = null;
		}
		if (mConnectThread != null) {
			mConnectThread.cancel();
			mConnectThread = null;
		}
		setState(STATE_NONE);
	}

	/**
	 * set the meter connect with PC-Link device by baud rate
	 */
	public void setBaudRate(String strBaudRate) {
		// Read when ConnectThread.run() configures the port, so it must be set before connect()
		// for a rate other than 9600 to take effect.
		this.mBaudRate = strBaudRate;
	}

	/**
	 * Set the current state of the connect
	 * 
	 * @param state
	 *            An integer defining the current connect state
	 */
	private synchronized void setState(int state) {
		Log.d(TAG, "setState() " + mState + " -> " + state);
		mState = state;
		// Posts a message with what = 1, arg1 = the new state and arg2 = -1, so the handler can
		// compare arg1 against the STATE_ constants.
		if (mHandler != null)
			mHandler.obtainMessage(1, state, -1)
					.sendToTarget();
	}

	/**
	 * Return the current connect state
	 * 
	 * @return the connect state.
	 */
	public synchronized int getState() {
		return mState;
	}

	public void setInterrupt(boolean interrupt) {
		mInterrupted = interrupt;

		Log.d(TAG, "interrupt() " + mInterrupted + " -> " + mInterrupted);
	}

	public boolean isInterrupted() {
		Log.d(TAG, "interrupt() " + mInterrupted + " -> " + mInterrupted);

		return mInterrupted;
	}

	/**
	 * This thread runs during a connection with a remote device. It handles all incoming and outgoing
	 * transmissions.
	 */
	private class ConnectThread extends Thread {

		private Context context;

		public ConnectThread() {
			Log.d(TAG, "create ConnectedThread");

		}

		/**
		 * Runs once on its own thread and then ends, leaving the port configured and the state at
		 * STATE_CONNECTED; send and receive call the object's other methods directly and do not
		 * use this thread.
		 */
		@Override
		public void run() {

			// wait until the device is connected
			while (!mSerial.isConnected()) {
			}

			// This is reached only after the driver reports connected. mBaudRate holds a decimal
			// string set through setBaudRate; without one, 9600 is used as in the constructor.
			// STATE_CONNECTED is set nowhere else.
			PL2303Driver.BaudRate baudrate = PL2303Driver.BaudRate.B9600;
			switch (mBaudRate == null ? 9600 : Integer.valueOf(mBaudRate)) {
			case 9600:
				baudrate = PL2303Driver.BaudRate.B9600;
				break;

			case 19200:
				baudrate = PL2303Driver.BaudRate.B19200;
				break;

			case 115200:
				baudrate = PL2303Driver.BaudRate.B115200;
				break;
			default:
				baudrate = PL2303Driver.BaudRate.B9600;
				break;
			}

			mSerial.InitByBaudRate(baudrate);
			setState(STATE_CONNECTED);
		}

		/**
		 * Collects bytes until exactly rxCmdLength have arrived or the receive timeout passes.
		 * With rxCmdLength 8, reads of 5 and then 3 bytes make 8 and the array is returned. If 10
		 * bytes arrive, the count never equals 8, so after 5000 ms a MeterCmdWrongException is
		 * raised, caught here, and null is returned. A timeout with nothing received, an interrupt
		 * or the loss of the driver also end in null, so this method reports every failure by
		 * returning null.
		 */
		public int[] read(int rxCmdLength) {

			Log.i(TAG, "Start Receive connected InputStream.");

			int[] rxCmd = null;
			// The local copy keeps this loop on the driver reference it started with, even if
			// disconnect() clears the field.
			final PL2303Driver mSerial = PL2303Connection.this.mSerial;

			try {
				List<Integer> rxCmdList = new ArrayList<Integer>();
				long startReceiveInMillis = System.currentTimeMillis();

				while (!PL2303Connection.this.mInterrupted && mSerial != null
						&& mSerial.isConnected()) {
					byte[] rbuf = new byte[512];

					if (PL2303Connection.this.mInterrupted) {
						throw new InterruptSerialPortThreadException();
					}

					if (mSerial == null) {
						throw new NotConnectSerialPortException();
					}
					
					if (!mSerial.isConnected()) {
						throw new NotConnectSerialPortException();
					}

					int len = mSerial.read(rbuf);

					for (int i = 0; i < len; i++) {
						// Masks each signed byte to the range 0–255, so for example byte -86
						// becomes 170 (0xAA).
						rxCmdList.add(rbuf[i] & 0xff);
					}

					long endReceiveInMillis = System.currentTimeMillis();

					// The length is compared after every read, so a reply longer than expected is
					// reported only once the timeout expires.
					if (rxCmdList.size() > 0 && rxCmdList.size() == rxCmdLength) {
						rxCmd = changeRxCmdListToArray(rxCmdList);						
						break;
					} else if (endReceiveInMillis
							- startReceiveInMillis > PL2303Connection.this
							.getRxTimeoutInMillis()) {
						if (rxCmdList.size() > 0
								&& rxCmdList.size() != rxCmdLength) {
							// List (size > 0) to int[] for parameter
							rxCmd = changeRxCmdListToArray(rxCmdList);

							throw new MeterCmdWrongException(
									"the return command length is not correct, command length: "
											+ rxCmdList.size()
											+ ", return rxCmd: "
											+ MeterCmdService
													.convertToHexString(rxCmd));
						} else {
							// send command to serial object is success,
							// but serial object no return(size = 0)
							// it may be not respond or timeout
							throw new CommunicationTimeoutException();
						}
					}
				}

			} catch (InterruptSerialPortThreadException e) {
				// return null
				Log.e(TAG, "serial object is interrupt", e);
			} catch (CommunicationTimeoutException e) {
				// return null and retry
				Log.e(TAG, "receive time out, and retry", e);
			} catch (NotConnectSerialPortException e) {
				Log.e(TAG, "serial object is null", e);
			} catch (MeterCmdWrongException e) {
				// return null and retry
				Log.e(TAG, "the return command length error, and retry", e);
				return null;
			}

			return rxCmd;
		}
		

		public void write(int[] tmpBuffer) {
			try {

				final PL2303Driver mSerial = PL2303Connection.this.mSerial;
				byte[] buffer = MeterCmdService.intArrayToByteArray(tmpBuffer);

				// Clean buffer
				Log.i(TAG, "clean buffer in InputStream before write data.");
				// Discards up to three 512-byte reads of stale input, pausing for the per-byte
				// delay after each one, so that leftover bytes from an earlier exchange are not
				// taken as part of the reply.
				for (int i = 0; i < 3; i++) {
					if (PL2303Connection.this.mInterrupted) {
						throw new InterruptSerialPortThreadException();
					}

					if (mSerial == null) {
						throw new NotConnectSerialPortException();
					}
					
					if (!mSerial.isConnected()) {
						throw new NotConnectSerialPortException();
					}

					byte[] rbuf = new byte[512];
					mSerial.read(rbuf);

					Thread.sleep(PL2303Connection.this.getTxOneByteDelayInMillis());
				}
				Thread.sleep(PL2303Connection.this.getTxCommandDelayInMillis());

				byte[] tmp = new byte[1];				
				Log.i(TAG, "Start write data to connected OutStream.");
				// Sends one byte per driver write, followed by the per-byte delay. With the
				// defaults, a 7-byte command takes at least 3×50 + 100 + 7×50 + 100 = 700 ms.
				for (int i = 0; i < buffer.length; i++) {
				    tmp[0] = buffer[i];

					if (PL2303Connection.this.mInterrupted) {
						throw new InterruptSerialPortThreadException();
					}

					if (mSerial == null) {
						throw new NotConnectSerialPortException();
					}
					
					if (!mSerial.isConnected()) {
						throw new NotConnectSerialPortException();
					}					

					mSerial.write(tmp);

					Thread.sleep(PL2303Connection.this.getTxOneByteDelayInMillis());
				}

				Log.i(TAG, "Send txCmd: "
						+ MeterCmdService.convertToHexString(buffer));
				Thread.sleep(PL2303Connection.this.getTxCommandDelayInMillis());

			} catch (InterruptSerialPortThreadException e) {
				Log.e(TAG, "Serial port is interrupt", e);
			} catch (InterruptedException e) {
				Log.e(TAG, "Exception during thread sleep", e);
			} catch (NotConnectSerialPortException e) {
				Log.e(TAG, "Serial object is null", e);
			}
		}

		public void cancel() {
		}

		/**
		 * Keeps only the first context it is given; later calls from send and receive have no
		 * effect.
		 */
		public void setContex(Context context) {
			if (this.context == null) {
				this.context = context;
			}
		}

		/**
		 * Copies the list, in arrival order, into a new int array of the same size.
		 */
		private int[] changeRxCmdListToArray(List<Integer> rxCmdList) {
			int[] rxCmd = new int[rxCmdList.size()];
			Iterator<Integer> itr = rxCmdList.iterator();
			for (int i = 0; i < rxCmd.length; i++) {
				rxCmd[i] = itr.next();
			}
			return rxCmd;
		}
	}

	@Override
	public int[] receive(int rxCmdLength) {

		ConnectThread r;
		// The checks and the thread lookup run under the lock, but read() runs outside it, so a
		// long receive does not block connect() or disconnect(). connect() must have run first so
		// that mConnectThread is set.
		synchronized (this) {
			if (PL2303Connection.this.mInterrupted) {
				throw new InterruptSerialPortThreadException();
			}

			if (mSerial == null) {
				throw new NotConnectSerialPortException();
			}
			
			if (!mSerial.isConnected()) {
				throw new NotConnectSerialPortException();
			}

			r = mConnectThread;
		}
		
		r.setContex(mContext);
		
		return r.read(rxCmdLength);
	}

	@Override
	public int[] receive2(int rxCmdLength) {
		return receive(rxCmdLength);
	}

	@Override
	public void send(int[] txCmd) {
		
		ConnectThread r;

		// Unlike receive, setContex is called inside the lock here; the write itself still runs
		// outside the lock on the caller's thread.
		synchronized (this) {
			if (PL2303Connection.this.mInterrupted) {
				throw new InterruptSerialPortThreadException();
			}

			if (mSerial == null ) {
				throw new NotConnectSerialPortException();
			}
			
			if (!mSerial.isConnected()) {
				throw new NotConnectSerialPortException();
			}

			r = mConnectThread;

			r.setContex(mContext);
		}
	
		r.write(txCmd);
	}

	public void showAlertDialog(Context context, String msg) {
		new AlertDialog.Builder(context).setMessage(msg)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
