// Stand-in for blankj utilcode 1.x LogUtils: debug logging through android.util.Log.
package com.blankj.utilcode.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
