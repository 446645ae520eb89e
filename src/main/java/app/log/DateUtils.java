/*
 * Static date helpers that format a Date or the current clock with a pattern the caller supplies,
 * parse pattern strings back to epoch milliseconds, render second counts as clock-style durations,
 * and turn a timestamp into a relative Chinese label. formatRelativeTime depends on the shared
 * per-thread short-date formatter, and formatDate(String, String) chains parseTimeMillis into
 * formatDate(Date, String). Most failures are logged and returned as "", null or 0.
 * formatDate(Date, String) and parseTimeMillis build their formatter outside the try, so an
 * invalid pattern throws from them.
 */
package app.log;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * These patterns are public and not final, so reassigning dateTimePattern changes how
     * formatDate(String, String) parses its input.
     */
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String compactPattern = "yyyyMMddHHmmss";
    public static String datePattern = "yyyy-MM-dd";
    public static String monthDayPattern = "MM.dd";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String YEAR_MONTH_FORMAT = "yyyy-MM";
    public static final String FILE_NAME_PATTERN = "yyyyMMddHHmmss";
    public static String pattern = "yyyyMMddHHmmss";
    /**
     * One yy-MM-dd SimpleDateFormat per thread, supplied by ShortDateThreadLocal;
     * formatRelativeTime uses it for the same-day test and to print dates older than a week.
     */
    @SuppressLint("SimpleDateFormat")
    public static final ThreadLocal<SimpleDateFormat> formatter;

    static {
        new DateTimeThreadLocal();
        formatter = new ShortDateThreadLocal();
    }

    /**
     * Builds H:MM:SS or MM:SS from a second count. For example, 3725 gives hours 1, minutes 2 and
     * seconds 5, so "01:02:05", and 45 gives "00:45". Negative input yields "--".
     */
    public static String formatDuration(int seconds) {
        String result;
        if (seconds >= 0) {
            int hours = seconds / 3600;
            int remainder = seconds % 3600;
            int minutes = remainder / 60;
            int secs = seconds % 60;

            // Hours are left out when zero, zero-padded from 1 to 9, and printed as is from 10 up,
            // so 36000 gives "10:00:00".
            result = (hours <= 0 || hours >= 10) ? ((hours <= 0) ? "" : ("" + hours + ":"))
                    : ("0" + hours + ":");

            result = (minutes >= 10) ? (result + minutes + ":")
                    : (result + "0" + minutes + ":");
            result = (secs >= 10) ? result + secs
                    : result + "0" + secs;
        } else {
            result = "--";
        }
        return result;
    }

    /**
     * 按照指定的格式将时间转化为字符串
     *
     * @param date    date
     * @param pattern pattern
     * @return String type date
     */
    public static String formatDate(Date date, String pattern) {
        // The formatter is built outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller; only errors during formatting come back as an
        // empty string.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatCurrent(String pattern) {
        try {
            // Here the constructor sits inside the try, so an invalid pattern returns null instead
            // of throwing.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            GregorianCalendar current = new GregorianCalendar();
            return sdf.format(current.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * calendarType is a Calendar field constant and count may be negative. For example,
     * Calendar.DAY_OF_MONTH with -1 formats this same time yesterday. Errors return null.
     */
    public static String formatShifted(String pattern, int calendarType, int count) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            GregorianCalendar current = new GregorianCalendar();
            current.add(calendarType, count);
            return sdf.format(current.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" for null. When both times fall on the same yy-MM-dd day, a gap under one minute
     * gives "刚刚", under one hour gives whole minutes plus "分钟前", and otherwise whole hours plus
     * "小时前". For example, 10:30 against 08:10 is 2h20m, which gives "2小时前".
     */
    public static String formatRelativeTime(Long dateTime) {
        if (dateTime == null) {
            return "";
        }
        String time = "";
        Date otherDay = new Date();
        otherDay.setTime(dateTime);
        Calendar calendar = Calendar.getInstance();
        if (DateUtils.formatter.get().format(calendar.getTime()).equals(DateUtils.formatter.get().format(otherDay))) {
            int i = (int) ((calendar.getTimeInMillis() - otherDay.getTime()) / 3600000);
            time = i == 0 ? (calendar.getTimeInMillis() - otherDay.getTime()) / 60000 < 1 ? "刚刚"
                    : Math.max((calendar.getTimeInMillis() - otherDay.getTime()) / 60000, 1) + "分钟前" : i + "小时前";
        } else {
            // The day gap counts whole UTC days since the epoch (millis / 86400000), so it can be
            // 0 even when the local dates differ; that case falls back to hours, or to minutes
            // with a minimum of 1. A gap of 1 to 7 gives "N天前", e.g. 3 gives "3天前", and a larger
            // gap prints the date as yy-MM-dd.
            int i = (int) (calendar.getTimeInMillis() / 86400000 - otherDay.getTime() / 86400000);
            time = (i == 0
                    ? (i = (int) ((calendar.getTimeInMillis() - otherDay.getTime()) / 3600000)) == 0
                    ? Math.max((calendar.getTimeInMillis() - otherDay.getTime()) / 60000, 1) + "分钟前" : i + "小时前"
                    : i <= 7 ? i + "天前" : (i > 7) ? DateUtils.formatter.get().format(otherDay) : time);
        }
        return time;
    }

    /**
     * Converts time to epoch milliseconds with pattern. Null or empty input and unparseable text
     * all return 0, so a result of 0 cannot be told apart from the epoch itself.
     */
    public static long parseTimeMillis(String pattern, String time) {

        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date dateTime = null;
        try {
            dateTime = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime == null ? 0 : dateTime.getTime();
    }
    /**
     * format and getNowString are thin aliases of formatDate and formatCurrent with identical
     * failure behaviour.
     */
    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    public static String format(String pattern) {
        return formatCurrent(pattern);
    }

    public static String getNowString(String pattern) {
        return formatCurrent(pattern);
    }

    /**
     * Reformats a string written in dateTimePattern into pattern. When parsing yields 0, the input
     * is returned untouched instead of being reformatted.
     */
    public static String formatDate(String time, String pattern) {
        long millis = parseTimeMillis(dateTimePattern, time);
        return millis == 0 ? time : formatDate(new Date(millis), pattern);
    }
}
