package com.velveria.pclinklibrary.meter.record;

import java.util.List;

/**
 * How many records the meter holds for a user, and the index of the newest one.
 */
public class StorageNumberAndNewestIndexRecord extends AbstractRecord {
    private final int storageNumber;
    private final int newestIndex;

    public StorageNumberAndNewestIndexRecord(List<int[]> rawRxCmdList, int storageNumber, int newestIndex) {
        super(rawRxCmdList);
        this.storageNumber = storageNumber;
        this.newestIndex = newestIndex;
    }

    public int getStorageNumber() {
        return storageNumber;
    }

    public int getNewestIndex() {
        return newestIndex;
    }
}
