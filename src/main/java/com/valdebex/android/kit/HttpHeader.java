/*
 * Builds a query-string-style description of the app and device, made of a platform flag, device
 * id, SDK version, app version code and channel name.
 */
package com.valdebex.android.kit;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.valdebex.android.App;
import com.valdebex.android.kit.nanoModel.Channel;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.DeviceUtils;

public class HttpHeader {
    public static final String KEY = "appinfo";

    // 自定义头部
    public static String getAppInfo() {
        // The device id stays empty unless READ_PHONE_STATE is granted; without it the string
        // starts appflag=android&deviceid=&osversion=.
        String deviceid = "";
        if (ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceid = DeviceUtils.getAndroidID();
        }
        Channel channel = new Channel();
        return "appflag=android&deviceid=" + deviceid + "&osversion=" + DeviceUtils.getSDKVersion() + "&appversion=" + AppUtils.getAppVersionCode(App.getContext()) + "&fromrefer=" + channel.getName();
    }
}
