// Stand-in for blankj utilcode 1.x AppUtils: version info and the app's system settings page.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public final class AppUtils {
    private AppUtils() {
    }

    public static void getAppDetailsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String getAppVersionName(Context context) {
        PackageInfo pi = packageInfo(context);
        return pi == null ? null : pi.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo pi = packageInfo(context);
        return pi == null ? -1 : pi.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
