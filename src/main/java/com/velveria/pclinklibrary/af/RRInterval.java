package com.velveria.pclinklibrary.af;

/**
 * One RR interval: its length in seconds (value), its width in wave points (interval), and the
 * positions it spans (index = left point, or the recording position once copied for sorting;
 * rightIndex = right point).
 */
public class RRInterval {
    private double value;
    private int interval;
    private int index;
    private int rightIndex;

    public RRInterval() {
    }

    public RRInterval(double value, int interval, int index, int rightIndex) {
        this.value = value;
        this.interval = interval;
        this.index = index;
        this.rightIndex = rightIndex;
    }

    public RRInterval(RRInterval other) {
        this(other.value, other.interval, other.index, other.rightIndex);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
