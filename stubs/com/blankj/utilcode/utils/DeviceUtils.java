// Stand-in for blankj utilcode 1.x DeviceUtils: Android id and SDK level.
package com.blankj.utilcode.utils;

import android.os.Build;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getAndroidID() {
        return Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
