/*
 * Builds the appinfo header value as key=value pairs joined by ampersands: platform flag, device
 * id, SDK level, app version code and the channel name from Channel.
 */
package com.valdebex.android.kit.net;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.valdebex.android.App;
import com.valdebex.android.kit.nanoModel.Channel;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.DeviceUtils;

public class HttpHeader {

    public static final String KEY = "appinfo";
    public static String getAppInfo() {

        String deviceid = "";
        // The Android ID is read only when READ_PHONE_STATE is granted; otherwise deviceid stays
        // empty, giving for example appflag=android&deviceid=&osversion=28&…
        if (ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceid = DeviceUtils.getAndroidID();
        }
        String appflag = "android";
        String fromrefer = Channel.getName();
        int osversion = DeviceUtils.getSDKVersion();
        int appversion = AppUtils.getAppVersionCode(App.getContext());

        return "appflag=" + appflag + "&" +
                "deviceid=" + deviceid + "&" +
                "osversion=" + osversion + "&" +
                "appversion=" + appversion + "&" +
                "fromrefer=" + fromrefer;

    }
}
