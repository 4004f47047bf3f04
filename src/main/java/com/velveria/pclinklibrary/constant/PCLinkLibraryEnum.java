package com.velveria.pclinklibrary.constant;

/**
 * The enumerations of the meter library.
 */
public class PCLinkLibraryEnum {

    /**
     * The user whose memory a command reads; the value is the user byte of the command.
     */
    public enum User {
        CurrentUser(0), User1(1), User2(2), User3(3), User4(4), AllUser(0xFF);

        private final int value;

        User(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * How many users a meter keeps records for.
     */
    public enum MeterUsers {
        SingleUserTypeZero, SingleUserTypeOne, TwoUsers, FourUsers
    }

    /**
     * The sub command of the 0x22 command: wake the meter up, or read its project code.
     */
    public enum CmdType {
        WakeUpMeter(0x00), ProjectCode(0x01);

        private final int value;

        CmdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum GenderType {
        Female, Male
    }

    /**
     * The measuring period of an ambulatory (ABPM) meter whose settings 0x2A/0x3A read or write.
     */
    public enum ABPMWriteType {
        Day(0x00), Night(0x01);

        private final int value;

        ABPMWriteType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
