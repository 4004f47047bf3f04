package com.velveria.pclinklibrary.af;

/**
 * One sample of the pulse wave: its packet serial number (SN, wraps at 128), the wave value and
 * whether the meter marked it as an extreme point (non-zero).
 */
public class BPWave {
    private int SN;
    private int value;
    private int isExtreme;

    public BPWave(int SN, int value, int isExtreme) {
        this.SN = SN;
        this.value = value;
        this.isExtreme = isExtreme;
    }

    public int getSN() {
        return SN;
    }

    public int getValue() {
        return value;
    }

    public int getIsExtreme() {
        return isExtreme;
    }
}
