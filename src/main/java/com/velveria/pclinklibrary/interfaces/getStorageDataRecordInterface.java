package com.velveria.pclinklibrary.interfaces;

import com.velveria.pclinklibrary.meter.record.AbstractRecord;

/**
 * Receives a record a meter produces asynchronously (null when the meter ended without one).
 */
public interface getStorageDataRecordInterface {
    void onFinish(AbstractRecord record);
}
