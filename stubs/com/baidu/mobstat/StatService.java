// Stand-in for Baidu Mobile Stat's StatService: no analytics service here, so nothing is sent; in
// debug mode each event is logged, as the SDK's debug mode does.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class StatService {
    private static boolean debug;

    public static void setDebugOn(boolean debugOn) {
        debug = debugOn;
    }

    public static void setAppChannel(Context context, String channel, boolean save) {
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
        if (debug) Log.d("StatService", "onEvent " + eventId + " " + label + " " + count);
    }

    public static void onEvent(Context context, String eventId, String label, int count, Map<String, String> attributes) {
    }
}
