package com.velveria.pclinklibrary.meter.record;

import java.util.Arrays;
import java.util.List;

/**
 * This is a class abstracts every meter's record.
 */
public abstract class AbstractRecord {
    /**
     * The list is kept as passed, not copied; getRawRxCmdList returns this same instance.
     */
    private List<int[]> mRawRxCmdList;

    public AbstractRecord(List<int[]> rawRxCmdList) {
        this.mRawRxCmdList = rawRxCmdList;
    }

    /**
     * Convert raw rx command list to a user readable string
     *
     * @return user readable multiple rx commands string like:
     * 85,1,55,0,0,0,4,0,0,0,4,0,0,0,0,0,1,1,152,1,15,2,20,15,2,20,177,170
     * 81,16,0,0,128,189,3,66,0,0,0,6,0,0,1,55,0,0,0,4,0,0,0,4,0,0,0,0,0,1,148,1,15,2,20,15,2,20,225,187
     * 10,178
     */
    public final String convertrawRxCmdListToString() {
        final StringBuilder rawRxSb = new StringBuilder();
        for (int i = 0; i < mRawRxCmdList.size(); i++) {
            final int[] rawRxCmd = mRawRxCmdList.get(i);

            // The comma goes only between commands, so {85,1} then {10,178} gives "85,1,10,178"
            // with no trailing comma.
            if (i != mRawRxCmdList.size() - 1) {
                rawRxSb.append(convertRawRxCmdToFormatString(rawRxCmd));
                rawRxSb.append(",");
            } else {
                rawRxSb.append(convertRawRxCmdToFormatString(rawRxCmd));
            }
        }
        return rawRxSb.toString();
    }

    /**
     * Get raw rx command list
     *
     * @return raw rx command list
     */
    public final List<int[]> getRawRxCmdList() {
        return mRawRxCmdList;
    }

    /**
     * Trim velveria bus header and tail from raw rx command list and convert it to string,
     * and checksum is not filtered for 1035.
     *
     * @return string of rx command list with out velveria bus header and tail
     */
    public final String trimVelveriaBusHeaderAndTailFromrawRxCmdListAndConvertToStringFor1035() {
        final StringBuilder sbRxCmdList = new StringBuilder("");

        for (final int[] rawRxCmd : mRawRxCmdList) {

            // commands starting with 81 have their first two values skipped
            int startIdx = 0;
            // Other commands are copied whole. A command starting with 81 needs more than two
            // values, or convertBytesToStr calls deleteCharAt(-1) and throws.
            if (rawRxCmd[0] == 81) {
                startIdx = 2;
            }

            sbRxCmdList.append(convertBytesToStr(rawRxCmd, startIdx));
            sbRxCmdList.append(",");

        }
        // Drops the trailing comma. The list must not be empty, or this becomes substring(0, -1)
        // and throws.
        return sbRxCmdList.substring(0, sbRxCmdList.length() - 1);
    }

    /**
     * Trim velveria bus header and tail from raw rx command list and convert it to string
     *
     * @return string of rx command list with out velveria bus header and tail
     */
    public final String trimVelveriaBusHeaderAndTailFromrawRxCmdListAndConvertToString() {
        final StringBuilder sbRxCmdList = new StringBuilder("");

        for (final int[] rawRxCmd : mRawRxCmdList) {
            // Skips the first two and the last two values of each command, so {81,16,5,6,225,187}
            // contributes "5,6".
            for (int i = 2; i < rawRxCmd.length - 2; i++) {
                sbRxCmdList.append(rawRxCmd[i]);
                sbRxCmdList.append(",");
            }
        }

        return sbRxCmdList.substring(0, sbRxCmdList.length() - 1);
    }

    private String convertBytesToStr(int[] data, int startIdx) {
        final StringBuilder sb = new StringBuilder();
        int temp;

        for (int i = startIdx; i < data.length; i++) {
            // Masks each value to 0..255, so -1 prints as 255.
            temp = (0x00ff & data[i]);
            sb.append(String.valueOf(temp));
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1); // remove latest ","
        return sb.toString();
    }

    /**
     * Convert raw rx command byte array to a user readable string
     * E.g., convert {0x55,0x01,0x55} to 85,1,85
     *
     * @param rawRxCmd a command from meter
     * @return user readable rx command string
     */
    public String convertRawRxCmdToFormatString(final int[] rawRxCmd) {
        // Arrays.toString gives "[85, 1, 85]"; removing the brackets and spaces leaves "85,1,85".
        return Arrays.toString(rawRxCmd).replace("[", "").replace("]", "").replaceAll(" ", "");
    }
}
