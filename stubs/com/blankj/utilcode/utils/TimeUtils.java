// Stand-in for blankj utilcode 1.x TimeUtils: date formatting, parsing and time spans.
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};

    private TimeUtils() {
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    /** Milliseconds of the parsed time, or -1 when it does not match the pattern. */
    public static long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Absolute distance between the two times, in whole units. */
    public static long getTimeSpan(long millis0, long millis1, ConstUtils.TimeUnit unit) {
        long span = Math.abs(millis0 - millis1);
        switch (unit) {
            case SEC:
                return span / 1000L;
            case MIN:
                return span / 60000L;
            case HOUR:
                return span / 3600000L;
            case DAY:
                return span / 86400000L;
            default:
                return span;
        }
    }

    /**
     * Distance between the two times as e.g. "1天2小时3分钟4秒", using at most precision units
     * (day to millisecond) and leaving out units that are zero; null for no distance.
     */
    public static String getFitTimeSpan(long millis0, long millis1, int precision) {
        long millis = Math.abs(millis0 - millis1);
        if (millis == 0 || precision <= 0) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(precision, UNITS.length); i++) {
            if (millis >= UNIT_MILLIS[i]) {
                long n = millis / UNIT_MILLIS[i];
                millis -= n * UNIT_MILLIS[i];
                sb.append(n).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
