package com.velveria.pclinklibrary.af;

/**
 * A local extreme of the pulse wave: its position in the wave, its value, and whether it is a peak
 * (true) or a valley (false).
 */
public class RRPoint {
    private int location;
    private int value;
    private boolean isPeak;

    public RRPoint(int location, int value, boolean isPeak) {
        this.location = location;
        this.value = value;
        this.isPeak = isPeak;
    }

    public int getLocation() {
        return location;
    }

    public int getValue() {
        return value;
    }

    public boolean getIsPeak() {
        return isPeak;
    }
}
