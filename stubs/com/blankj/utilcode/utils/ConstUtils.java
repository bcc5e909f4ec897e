// Stand-in for blankj utilcode 1.x ConstUtils: time units used by TimeUtils.
package com.blankj.utilcode.utils;

public final class ConstUtils {
    private ConstUtils() {
    }

    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}
