package com.soltebex.txutils.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the forms show and send them. */
public class TimeUtils {

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDay() {
        return format("yyyy-MM-dd").format(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String now() {
        return format("yyyy-MM-dd HH:mm").format(new Date());
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return calendar == null ? "" : format(pattern).format(calendar.getTime());
    }

    public static String formatDate(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static String format(Calendar calendar, String pattern) {
        return formatDate(calendar, pattern);
    }

    /** The text read with pattern, or null when it does not fit. */
    public static Date getDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The text read with pattern as a Calendar, or null when it does not fit. */
    public static Calendar getCalendar(String text, String pattern) {
        Date date = getDate(text, pattern);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The date amount units of field (a Calendar field, e.g. 2 = Calendar.MONTH) after calendar, as
     * "yyyy-MM-dd"; calendar itself is left as it is. "" for a null calendar.
     */
    public static String getTime(Calendar calendar, int field, int amount) {
        if (calendar == null) {
            return "";
        }
        Calendar next = (Calendar) calendar.clone();
        next.add(field, amount);
        return format("yyyy-MM-dd").format(next.getTime());
    }

    /** A server time "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-dd HH:mm". */
    public static String StringToDate(String time) throws ParseException {
        return format("yyyy-MM-dd HH:mm").format(format("yyyy-MM-dd HH:mm:ss").parse(time));
    }

    /**
     * A time "yyyy-MM-dd HH:mm:ss" told relative to today: "今天 HH:mm", "昨天 HH:mm", else the date
     * "yyyy-MM-dd"; text that does not fit comes back as it is.
     */
    public static String getPrefix(String time) {
        Date date = getDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return time;
        }
        String day = format("yyyy-MM-dd").format(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (day.equals(getCurrentDay())) {
            return "今天 " + format("HH:mm").format(date);
        } else if (day.equals(format("yyyy-MM-dd").format(yesterday.getTime()))) {
            return "昨天 " + format("HH:mm").format(date);
        }
        return day;
    }
}
