/*
 * Fills follow-up form fields with default options and does date arithmetic with Calendar and
 * ratio arithmetic with BigDecimal.
 */
package com.soltebex.villagedoctor.common.utils;

import com.soltebex.txutils_ui.setting.SettingItemView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 随访表单的默认选项与日期、指数计算
 */
public class CalculateUtil {

    /**
     * 选项默认选第一个（键 1）
     */
    public static void getOne(LinkedHashMap<Integer, String> options, SettingItemView view) {
        // A map without key 1 yields null, which is passed on as the text.
        view.setContentText(options.get(1));
    }

    /**
     * 选项默认选第二个（键 2）
     */
    public static void getTwo(LinkedHashMap<Integer, String> options, SettingItemView view) {
        view.setContentText(options.get(2));
    }

    /**
     * 选项默认选第一个（键 "1"）
     */
    public static void getOne2(LinkedHashMap<String, String> options, SettingItemView view) {
        view.setContentText(options.get("1"));
    }

    /**
     * yyyy-MM-dd 转 Date
     */
    public static Date ConverToDate(String date) throws ParseException {
        // The format is lenient by default, so an out-of-range month or day rolls over instead of
        // failing. Text that does not start with the pattern throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }

    /**
     * date 之后 month 个月的日期，yyyy-MM-dd
     */
    public static String getMonthDate(Date date, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day: the 31st plus one month, landing in a 30-day month, gives the
        // 30th.
        calendar.add(Calendar.MONTH, month);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 体重/身高 = 体重(kg) / 身高(cm)，保留两位小数
     *
     * @param height 身高(cm)
     * @param weight 体重(kg)
     */
    public static String getRatio(String height, String weight) {
        // A null argument throws NullPointerException and non-numeric text throws
        // NumberFormatException; both reach the caller.
        BigDecimal h = new BigDecimal(height.trim());
        BigDecimal w = new BigDecimal(weight.trim());
        if (h.signum() == 0) return "";
        // For height 170 and weight 65, 65 / 170 = 0.382…, which rounds half-up to "0.38".
        // toPlainString keeps the result out of exponent notation.
        return w.divide(h, 2, RoundingMode.HALF_UP).toPlainString();
    }
}
