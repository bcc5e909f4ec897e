// Stand-in for blankj utilcode 1.x Utils: holds the application context for the other utils.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) throw new NullPointerException("Utils.init was not called");
        return context;
    }
}
