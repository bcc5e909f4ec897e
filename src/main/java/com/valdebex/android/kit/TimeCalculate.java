/*
 * Computes a countdown to an end time supplied by the server, corrected for the gap between the
 * server clock and the device clock. The builder takes the server time and the end time in
 * seconds. init() converts them to device-clock milliseconds. getTimes() then reports the
 * remaining span as zero-padded day, hour, minute and second strings plus a total hour count.
 * Because getTimes() parses a text span from TimeUtils and consumes it unit by unit, the unit
 * getters must run from largest to smallest.
 */
package com.valdebex.android.kit;

import com.blankj.utilcode.utils.ConstUtils;
import com.blankj.utilcode.utils.TimeUtils;

public class TimeCalculate {
    /**
     * Holds seconds as given to the builder, and milliseconds after init().
     */
    private long serverTime;
    private long endTime;
    /**
     * Working text such as 1天2小时3分钟4秒. Each unit getter cuts its own part off the front, so this
     * value changes between calls.
     */
    private String timeResult;

    TimeCalculate(long serverTime, long endTime, String timeResult) {
        this.serverTime = serverTime;
        this.endTime = endTime;
        this.timeResult = timeResult;
    }

    public static TimeCalculateBuilder builder() {
        return new TimeCalculateBuilder();
    }

    /**
     * Must be called exactly once before getTimes(), because a second call multiplies by 1000
     * again. Example: serverTime 1000000 and endTime 1000600 become 1000000000 and 1000600000 ms.
     * If the device clock reads 1000002000, it runs 2000 ms ahead, so endTime becomes 1000602000,
     * which is still 600 s after the device's idea of the server's now.
     */
    public TimeCalculate init() {
        serverTime *= 1000l;
        endTime *= 1000l;
        endTime += System.currentTimeMillis() - serverTime;
        return this;
    }

    /**
     * Reads the number before unit, then drops that number and the unit from timeResult. For
     * 1天2小时3分钟4秒 with unit 天 it returns 1 and leaves 2小时3分钟4秒. A missing unit returns 0 and leaves
     * the text untouched. This is why the units must be read from largest to smallest: the parse
     * relies on only digits coming before the unit.
     */
    private int getUnitTime(String unit) {
        int value = 0;
        if (timeResult.contains(unit)) {
            int index = timeResult.indexOf(unit);
            value = Integer.parseInt(timeResult.substring(0, index));
            timeResult = timeResult.substring(index + unit.length(), timeResult.length());
        }
        return value;
    }

    /**
     * Pads to two digits: 3 gives 03, while 12 stays 12.
     */
    private String formatTime(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    private String getDay() {
        return formatTime(getUnitTime("天"));
    }

    private String getHour() {
        int hour = getUnitTime("小时");
        return formatTime(hour);
    }

    private String getMinus() {
        return formatTime(getUnitTime("分钟"));
    }

    private String getSeconds() {
        return formatTime(getUnitTime("秒"));
    }

    /**
     * Returns null once the end time has passed. The builder calls run in the order written, so
     * day, hour, minute and second strip timeResult in sequence. totalHour comes from a separate
     * span and does not touch the text. For example, 1 day and 2 hours left gives day 01, hour 02
     * and totalHour 26.
     */
    public TimeCalculate.TimeVal getTimes() {
        long currentTime = System.currentTimeMillis();
        if (endTime <= System.currentTimeMillis())
            return null;
        timeResult = TimeUtils.getFitTimeSpan(currentTime, endTime, 4);
        long totalHour = TimeUtils.getTimeSpan(currentTime, endTime, ConstUtils.TimeUnit.HOUR);
        return TimeVal.builder()
                .day(getDay())
                .totalHour(totalHour + "")
                .hour(getHour())
                .minus(getMinus())
                .seconds(getSeconds())
                .build();
    }

    public static class TimeCalculateBuilder {
        private long serverTime;
        private long endTime;
        private String timeResult;

        TimeCalculateBuilder() {
        }

        public TimeCalculate build() {
            return new TimeCalculate(serverTime, endTime, timeResult);
        }

        public TimeCalculate.TimeCalculateBuilder endTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public TimeCalculate.TimeCalculateBuilder serverTime(long serverTime) {
            this.serverTime = serverTime;
            return this;
        }

        public TimeCalculate.TimeCalculateBuilder timeResult(String timeResult) {
            this.timeResult = timeResult;
            return this;
        }

        public String toString() {
            return "TimeCalculate.TimeCalculateBuilder(serverTime=" + this.serverTime + ", endTime=" + this.endTime + ", timeResult=" + this.timeResult + ")";
        }
    }

    public static class TimeVal {
        public final String day;
        public final String hour;
        public final String minus;
        public final String seconds;
        public final String totalHour;

        TimeVal(String day, String hour, String minus, String seconds, String totalHour) {
            this.day = day;
            this.hour = hour;
            this.minus = minus;
            this.seconds = seconds;
            this.totalHour = totalHour;
        }

        public static TimeCalculate.TimeVal.TimeValBuilder builder() {
            return new TimeCalculate.TimeVal.TimeValBuilder();
        }

        public static class TimeValBuilder {
            private String day;
            private String hour;
            private String minus;
            private String seconds;
            private String totalHour;

            TimeValBuilder() {
            }

            public TimeCalculate.TimeVal build() {
                return new TimeCalculate.TimeVal(day, hour, minus, seconds, totalHour);
            }

            public TimeCalculate.TimeVal.TimeValBuilder day(String day) {
                this.day = day;
                return this;
            }

            public TimeCalculate.TimeVal.TimeValBuilder hour(String hour) {
                this.hour = hour;
                return this;
            }

            public TimeCalculate.TimeVal.TimeValBuilder minus(String minus) {
                this.minus = minus;
                return this;
            }

            public TimeCalculate.TimeVal.TimeValBuilder seconds(String seconds) {
                this.seconds = seconds;
                return this;
            }

            public String toString() {
                return "TimeCalculate.TimeVal.TimeValBuilder(day=" + this.day + ", hour=" + this.hour + ", minus=" + this.minus + ", seconds=" + this.seconds + ", totalHour=" + this.totalHour + ")";
            }

            public TimeCalculate.TimeVal.TimeValBuilder totalHour(String totalHour) {
                this.totalHour = totalHour;
                return this;
            }
        }
    }
}
