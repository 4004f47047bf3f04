package com.velveria.pclinklibrary.meter.record;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.ABPMWriteType;

/**
 * The settings of one measuring period of an ambulatory meter: the interval between measurements
 * (minutes), the patient's age and gender, as written with 0x3A and read with 0x2A.
 */
public class ABPMConfig {
    private final int minute;
    private final int age;
    private final int gender;
    private final ABPMWriteType abpmWriteType;

    public ABPMConfig(int minute, int age, int gender, ABPMWriteType abpmWriteType) {
        this.minute = minute;
        this.age = age;
        this.gender = gender;
        this.abpmWriteType = abpmWriteType;
    }

    public int getMinute() {
        return minute;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public ABPMWriteType getAbpmWriteType() {
        return abpmWriteType;
    }
}
