// Stand-in for blankj utilcode 1.x SDCardUtils: path of the external storage.
package com.blankj.utilcode.utils;

import android.os.Environment;

import java.io.File;

public final class SDCardUtils {
    private SDCardUtils() {
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }
}
