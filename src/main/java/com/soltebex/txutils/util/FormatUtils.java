package com.soltebex.txutils.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number formatting. */
public class FormatUtils {

    /** The number with two decimals, rounded half up ("23.4567" gives "23.46"); text that is no number comes back as it is. */
    public static String formatMoney(String number) {
        try {
            return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
