/*
 * Formats the current date and parses date text. parse accepts either a millisecond count or text
 * beginning yyyy-MM-dd. formatYMD and getAgeByBirthday build on parse and return null or 0 when it
 * fails.
 */
package com.soltebex.villagedoctor.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，日期文本为 yyyy-MM-dd
 */
public class DateUtils {

    public static final String YMD = "yyyy-MM-dd";

    public static String formatDate(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return formatDate(Calendar.getInstance(), YMD);
    }

    /**
     * 今天加 year 年，yyyy-MM-dd
     */
    public static String getDateAfterYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, year);
        return formatDate(calendar, YMD);
    }

    /**
     * 把日期文本（yyyy-MM-dd…，或毫秒数）转成 pattern 格式；无法识别时返回 null
     */
    public static String formatYMD(String date, String pattern) {
        Date d = parse(date);
        return d == null ? null : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * 按出生日期（yyyy-MM-dd…）算到今天的周岁；无法识别时为 0
     */
    public static int getAgeByBirthday(String birthday) {
        Date birth = parse(birthday);
        if (birth == null) return 0;
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        // Subtracts the years, then takes one off if this year's birthday has not yet come. For
        // example, someone born on the 15th of this month, when today is the 14th, would otherwise
        // be counted one year too old.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, which is reported as 0.
        return age < 0 ? 0 : age;
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) return null;
        date = date.trim();
        // Nine or more digits are read as milliseconds since the epoch. An 8-digit yyyyMMdd string
        // is not read that way; it fails the length check below and returns null.
        if (date.matches("\\d{9,}")) {
            return new Date(Long.parseLong(date));
        }
        if (date.length() < 10) return null;
        try {
            // Only the first ten characters are parsed, so a trailing time such as " 12:30:00" is
            // ignored. The lenient default rolls an impossible day into the next month.
            return new SimpleDateFormat(YMD, Locale.CHINA).parse(date.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }
}
