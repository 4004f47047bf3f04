/*
 * Checks resident ID numbers and reads the birth date and gender from fixed digit positions. An
 * 18-character number must be 17 digits plus a digit or X, hold a real, not-future date at
 * positions 6–13, and end in the check code computed from its first 17 digits. A 15-digit number
 * must be all digits with a valid 19yyMMdd date built from positions 6–11.
 */
package com.soltebex.villagedoctor.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号（18 位，GB 11643；也认 15 位旧号）
 */
public class IdCardTool {

    /**
     * The weight for each of the first 17 digits; the weighted sum modulo 11 indexes CHECK.
     */
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 号码是否合法：位数、出生日期、18 位号的校验码
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) return false;
        // Upper-casing lets a lowercase x pass as the check character.
        idCard = idCard.trim().toUpperCase(Locale.ROOT);
        if (idCard.length() == 15) {
            return idCard.matches("\\d{15}") && isDate("19" + idCard.substring(6, 12));
        }
        if (idCard.length() != 18 || !idCard.matches("\\d{17}[\\dX]")) return false;
        if (!isDate(idCard.substring(6, 14))) return false;
        return getCheckCode(idCard.substring(0, 17)) == idCard.charAt(17);
    }

    /**
     * 前 17 位对应的校验码
     */
    public static char getCheckCode(String id17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Assumes 17 digits. For example, a weighted sum of 23 gives 23 % 11 = 1, which
            // selects '0'.
            sum += (id17.charAt(i) - '0') * WEIGHT[i];
        }
        return CHECK[sum % 11];
    }

    /**
     * 出生日期 yyyyMMdd；位数不对时为 null
     */
    public static String getBirthByIdCard(String idCard) {
        if (idCard == null) return null;
        idCard = idCard.trim();
        // The positions are taken without validation, so a malformed number of the right length
        // returns its characters as they are.
        if (idCard.length() == 18) return idCard.substring(6, 14);
        if (idCard.length() == 15) return "19" + idCard.substring(6, 12);
        return null;
    }

    /**
     * 性别："M" 男，"F" 女（顺序码奇数为男）；位数不对时为 null
     */
    public static String getGenderByIdCard(String idCard) {
        if (idCard == null) return null;
        idCard = idCard.trim();
        char c;
        if (idCard.length() == 18) c = idCard.charAt(16);
        else if (idCard.length() == 15) c = idCard.charAt(14);
        else return null;
        if (c < '0' || c > '9') return null;
        // For example, the sequence digit '3' is odd, giving "M".
        return (c - '0') % 2 == 1 ? "M" : "F";
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient, so a day such as the 30th of February fails instead of rolling over; the
        // check below also rejects future dates.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
