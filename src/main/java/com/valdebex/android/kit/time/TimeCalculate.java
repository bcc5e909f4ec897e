/*
 * Computes the time left until an end stamp given in server seconds. init() converts both stamps
 * to milliseconds and moves endTime onto the device clock; getTimes() then builds a span string
 * with TimeUtils and peels day, hour, minute and second numbers off it into a TimeVal of
 * zero-padded strings.
 */
package com.valdebex.android.kit.time;

import com.blankj.utilcode.utils.ConstUtils;
import com.blankj.utilcode.utils.TimeUtils;

import lombok.Builder;

public class TimeCalculate {
    private long serverTime;
    private long endTime;
    private String timeResult;

    @Builder
    TimeCalculate(long serverTime, long endTime, String timeResult) {
        this.serverTime = serverTime;
        this.endTime = endTime;
        this.timeResult = timeResult;
    }

    /**
     * Call once before getTimes, as it scales both inputs by 1000 each time. Example: serverTime
     * 1000000 s, endTime 1003600 s and device clock 1000005000 ms give an offset of 5000 ms, so
     * endTime becomes 1003605000 ms, one hour ahead on the device.
     */
    public TimeCalculate init() {
        serverTime = serverTime * 1000;
        endTime = endTime * 1000;
        long timeOffset = System.currentTimeMillis() - serverTime;
        endTime += timeOffset;
        return this;
    }

    /**
     * Reads the number in front of unit and strips it with the unit, e.g. "1天2小时" with "天" returns
     * 1 and leaves "2小时"; an absent unit returns 0 and leaves the text unchanged.
     */
    private int getUnitTime(String unit) {
        if (timeResult.contains(unit)) {
            int index = timeResult.indexOf(unit);
            int minus = Integer.parseInt(timeResult.substring(0, index));
            timeResult = timeResult.substring(index + unit.length(), timeResult.length());
            return minus;
        }
        return 0;
    }

    private String formatTime(int time) {
        return time < 10 ? "0" + time : time + "";
    }

    private String getDay() {
        return formatTime(getUnitTime("天"));
    }

    private String getHour() {
        return formatTime(getUnitTime("小时"));
    }

    private String getMinus() {
        return formatTime(getUnitTime("分钟"));
    }

    private String getSeconds() {
        return formatTime(getUnitTime("秒"));
    }

    public TimeVal getTimes() {
        long startTime = System.currentTimeMillis();
        if (endTime <= System.currentTimeMillis()) {
            return null;
        }
        timeResult = TimeUtils.getFitTimeSpan(startTime, endTime, 4);
        // Whole hours of the span, so totalHour can pass 24; formatTime pads only below 10, e.g.
        // 125 stays "125".
        long day = TimeUtils.getTimeSpan(startTime, endTime, ConstUtils.TimeUnit.HOUR);

        // Arguments run day, hour, minute, second in order, which getUnitTime needs because each
        // call consumes the front of timeResult.
        return TimeVal.builder()
            .day(getDay())
            .totalHour(formatTime((int) day))
            .hour(getHour())
            .minus(getMinus())
            .seconds(getSeconds())
            .build();
    }

    public static class TimeVal {
        public final String day;
        public final String hour;
        public final String minus;
        public final String seconds;
        public final String totalHour;

        @Builder
        TimeVal(String day, String hour, String minus, String seconds, String totalHour) {
            this.day = day;
            this.hour = hour;
            this.minus = minus;
            this.seconds = seconds;
            this.totalHour = totalHour;
        }
    }

}
