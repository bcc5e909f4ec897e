// Stand-in for Baidu Mobile Stat's StatService: no analytics service here, so nothing is sent.
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

public class StatService {
    public static void setDebugOn(boolean debug) {
    }

    public static void setAppChannel(Context context, String channel, boolean save) {
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
    }

    public static void onEvent(Context context, String eventId, String label, int count, Map<String, String> attributes) {
    }
}
