/*
 * Saves pictures into a folder on the SD card and asks the media scanner to index them. saveFile
 * copies an existing File there unless its path already contains the base path. saveBitmap first
 * requests write permission through RxPermissions, then writes the bitmap as JPEG. Both build the
 * new file name from the base path, the current time in milliseconds and .jpg, and report failures
 * with a toast.
 */
package com.valdebex.android.kit.picture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.SDCardUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.io.Files;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 照片保存
 */
public class Album {

    public static final String IMG_PATH = "/bcy";
    private final String IMG_FORMAT = ".jpg";
    private Activity context;

    public Album(Activity activity) {
        context = activity;
    }

    public void saveFile(Object file) {
        // Anything other than a File is ignored without any message.
        if (!(file instanceof File)) {
            return;
        }
        File f = (File) file;
        // A file already under the base path is only rescanned. If the copy fails, no scan is
        // sent and a failure toast is shown.
        if (!f.getPath().contains(getBasePath())) { //不在保存目录中的图片，需要另外保存一份
            File targetFile = new File(getTargePath());
            try {
                Files.write(Files.toByteArray(f), targetFile);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortToast("保存图片失败");
                return;
            }
            f = targetFile;
        }
        // The scan broadcast lets the gallery pick up the file, whether it was copied or already
        // in place.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(f);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Runs asynchronously: the result arrives in the subscriber once the user answers the
     * permission request, and the bitmap is recycled afterwards, so callers must not reuse it.
     */
    public void saveBitmap(Bitmap bitmap) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isPermissions -> {
                    if (isPermissions) {
                        String filePath = getTargePath();
                        if (!ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                            ToastUtils.showShortToast("保存图片失败");
                            bitmap.recycle();
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(filePath));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                        ToastUtils.showShortToast("保存图片成功");
                    } else {
                        ToastUtils.showShortToast("保存图片失败");
                    }
                    bitmap.recycle();
                });
    }

    private String getBasePath() {
        return SDCardUtils.getSDCardPath() + IMG_PATH;
    }

    /**
     * Each call reads the clock, so a save must take the path once and reuse it for the scan, as
     * saveBitmap does.
     */
    private String getTargePath() {
        return getBasePath() + System.currentTimeMillis() + IMG_FORMAT;
    }
}
