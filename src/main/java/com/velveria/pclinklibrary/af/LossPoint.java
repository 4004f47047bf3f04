package com.velveria.pclinklibrary.af;

/**
 * A gap in the received pulse wave: where it starts and how many points were lost.
 */
public class LossPoint {
    private int location;
    private int count;

    public LossPoint(int location, int count) {
        this.location = location;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
