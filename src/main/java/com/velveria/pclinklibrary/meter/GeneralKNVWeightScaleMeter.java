/*
 * Reads one weight-scale measurement that the scale pushes as queued KNV bytes on the connection,
 * instead of answering a request. Building the meter with a handler starts a background thread. It
 * polls mConnection.mKNVData while a GATT link exists or the connection is in V3 KNV mode. A 0x33
 * frame carries user, gender, age and height, and a later 0x55 frame carries weight and
 * body-composition values; together they build a WeightScaleRecord. The record, or null, goes to
 * the handler's onFinish, and getRecord returns the same record afterwards.
 */
package com.velveria.pclinklibrary.meter;

import android.os.Looper;

import com.velveria.pclinklibrary.connection.AbstractConnection;
import com.velveria.pclinklibrary.connection.AndroidBluetoothConnection;
import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum;
import com.velveria.pclinklibrary.interfaces.getStorageDataRecordInterface;
import com.velveria.pclinklibrary.meter.record.AbstractRecord;
import com.velveria.pclinklibrary.meter.record.WeightScaleRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GeneralKNVWeightScaleMeter extends AbstractMeter {

	public static final int MESSAGE_GET_KNV_RECORD = 1;
	public static final int MESSAGE_GET_KNV_RECORD_FAILED = 2;

	private boolean sImportThreadStarted;
	private WeightScaleRecord mWSRecord;
	private ImportThread mImportThread;
	private getStorageDataRecordInterface mHandler;

	/**
	 * Payload bytes 1 to 4 of the latest 0x33 frame as unsigned values: user, gender flag, age and
	 * height in cm.
	 */
	private List<Integer> mKNVData33;
	/**
	 * Payload bytes 1 to 11 of the 0x55 frame as unsigned values. They hold weight and
	 * body-composition fields, most as big-endian pairs.
	 */
	private List<Integer> mKNVData55;

	public GeneralKNVWeightScaleMeter(AbstractConnection conn,
			PCLinkLibraryEnum.MeterUsers meterUser) {
		super(conn, meterUser);
	};

	public GeneralKNVWeightScaleMeter(AbstractConnection conn,
			PCLinkLibraryEnum.MeterUsers meterUser, int txOneByteDelay, int txCommandDelay,
			int rxTimeout, int txRetryTimes, getStorageDataRecordInterface handler) {
		super(conn, meterUser, txOneByteDelay, txCommandDelay, rxTimeout,
				txRetryTimes);
		mHandler = handler;
		// Starts the import thread at once. The index is ignored, and User1 only passes through
		// checkUserType.
		getStorageDataRecord(0, PCLinkLibraryEnum.User.User1);
	}

	@Override
	public boolean clearMeasureRecords(PCLinkLibraryEnum.User user) {
		return false;
	}

	@Override
	public AbstractRecord getStorageDataRecord(int index,
			com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.User user) {
		checkUserType(user);
		// At most one import thread is started per meter. Later calls start nothing, and every
		// call returns null because the result arrives through the handler or getRecord.
		if (mImportThread == null && !sImportThreadStarted) {
			mImportThread = new ImportThread();
			mImportThread.start();
		}
		return null;
	}

	public WeightScaleRecord getRecord() {
		return mWSRecord;
	}

	private class ImportThread extends Thread {
		public void run() {

			Looper.prepare();
			while (AndroidBluetoothConnection.getBluetoothGatt() != null
					|| (mConnection != null && mConnection.mV3KNV)) {
				int cmd;
				if (mConnection.mKNVData.size() > 0) {
					// The first queued byte is the frame type.
					switch (cmd = mConnection.mKNVData.get(0)) {
					case 0:
					case 0x56:
					{
						// the scale signals the end without a record
						mConnection.mKNVData.remove(0);
						if (mHandler != null)
							mHandler.onFinish(null);
					}
						// This return skips the onFinish call after the loop and the looper steps,
						// so the handler is told only once.
						return;

					case 0x33: {
						// If fewer than five bytes are queued, nothing is consumed and the same
						// frame is tried again on the next pass.
						processCmd33();
					}
						break;

					case 0x55: {
						// Needs the type byte plus 11 payload bytes. Until they have all arrived,
						// no record is built and polling continues.
						processCmd55();
					}
						break;

					default:
						// Unknown bytes are dropped one at a time, so parsing resumes at the next
						// recognised frame type.
						mConnection.mKNVData.remove(0);
						break;
					}
					// A built record ends polling. This break leaves the while loop, not just the
					// switch.
					if (mWSRecord != null)
						break;
				}
				// Yields rather than sleeps, so the thread keeps spinning while it waits for
				// bytes.
				Thread.yield();
			}
			if (mHandler != null)
				mHandler.onFinish(mWSRecord);
			// Runs this thread's looper for messages already posted, then lets the thread end.
			Looper.myLooper().quitSafely();
			Looper.loop();

		}
	}

	private boolean processCmd33() {
		try {
			if (mConnection != null && mConnection.mKNVData.size() >= 5) {
				mKNVData33 = new ArrayList<Integer>();
				for (byte ii : mConnection.mKNVData.subList(1, 5)) {
					// Masking with 0xff turns bytes 0x80 to 0xFF into 128 to 255 instead of
					// negative numbers.
					mKNVData33.add(ii & 0xff);
				}
				// Removes the type byte and its four payload bytes, five entries, from the head of
				// the queue.
				mConnection.mKNVData.subList(0, 5).clear();
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	private boolean processCmd55() {

		if (mConnection.mKNVData.size() >= 12) {
			mKNVData55 = new ArrayList<Integer>();
			for (byte ii : mConnection.mKNVData.subList(1, 12)) {
				mKNVData55.add(ii & 0xff);
			}

			// The raw record data keeps both payloads, 0x33 first and then 0x55, as int arrays.
			ArrayList<List<Integer>> bytearrayList = new ArrayList<List<Integer>>();
			bytearrayList.add(mKNVData33);
			bytearrayList.add(mKNVData55);

			List<int[]> intRawRxCmdList = new ArrayList<int[]>();
			for (List<Integer> data : bytearrayList) {
				int[] intRawRx = new int[data.size()];
				for (int i = 0; i < data.size(); i++)
					intRawRx[i] = (data.get(i));
				intRawRxCmdList.add(intRawRx);
			}

			Date measureTime = Calendar.getInstance().getTime();
			PCLinkLibraryEnum.GenderType gender = mKNVData33.get(1) == 0 ? PCLinkLibraryEnum.GenderType.Female
					: PCLinkLibraryEnum.GenderType.Male;
			int height = mKNVData33.get(3);
			// Weight is a big-endian count of tenths of a unit. Bytes 0x02 and 0x9E give 670, and
			// 670 × 0.1 is 67.0.
			double weight = 0.1f * ((mKNVData55.get(0) << 8) | (mKNVData55
					.get(1)));

			int age = mKNVData33.get(2);
			double bmi = calculateBmi((float) weight, height);
			// A pair of 0xFF bytes marks a value the scale did not measure, and it is reported as
			// 0. The same rule holds for body fat, moisture and muscle ratio below.
			int bmr = (mKNVData55.get(4) == 255 && mKNVData55.get(5) == 255) ? 0
					: (mKNVData55.get(4) << 8) | (mKNVData55.get(5));

			double bf = (mKNVData55.get(2) == 255 && mKNVData55.get(3) == 255) ? 0
					: 0.1f * ((mKNVData55.get(2) << 8) | (mKNVData55.get(3)));

			int loginUser = mKNVData33.get(0);

			double moistureContent = (mKNVData55.get(6) == 255 && mKNVData55
					.get(7) == 255) ? 0 : 0.1f * ((mKNVData55.get(6) << 8) | mKNVData55
					.get(7));
			double muscleRatio = (mKNVData55.get(8) == 255 && mKNVData55
					.get(9) == 255) ? 0 : 0.1f * ((mKNVData55.get(8) << 8) | mKNVData55
					.get(9));
			// Skeleton weight is a single byte in tenths, and 0xFF alone means missing.
			double skeletonWeight = (mKNVData55.get(10) == 255) ? 0
					: 0.1f * (mKNVData55.get(10));
			mWSRecord = new WeightScaleRecord(intRawRxCmdList, measureTime,
					0, gender, height, weight, age, bmi, bmr, bf, loginUser,
					moistureContent, muscleRatio, skeletonWeight);

			return true;
		}
		return false;
	}

	private double calculateBmi(float weight, int height) {
		double bmi = 0;
		if (height > 0)
			bmi = Math.round(weight / Math.pow(height / 100.0, 2.0) * 10.0) / 10d;
		return bmi;
	}

}
