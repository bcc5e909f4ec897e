// Stand-in for XDroidMvp's XLog: formatted logging through android.util.Log.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

public class XLog {
    private static final String TAG = "XDroid";

    public static void d(String msg, Object... args) {
        d(TAG, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        // Logs on every call, unlike the library's XLog, which checks its log switch first.
        Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}
