/*
 * Puts images on external storage under a fixed base path and asks the system media scanner to
 * index them, so gallery apps can list them. saveFile accepts a File and, when its path lies
 * outside the base path, first copies it to a new timestamped target; it then broadcasts a scan
 * request for the resulting file. saveBitmap first asks for write-storage permission, and only
 * once it is granted encodes the bitmap as JPEG to a new target, scans it and shows a toast for
 * the outcome. Both methods use the Activity given to the constructor for broadcasts and the
 * permission prompt.
 */
package com.valdebex.android.kit;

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

public class Album {
    /**
     * Appended to the SD card path to form the base path that both save methods use.
     */
    public static final String IMG_PATH = "/bcy";
    private final String IMG_FORMAT = ".jpg";
    private Activity context;

    public Album(Activity context) {
        this.context = context;
    }

    /**
     * Any argument that is not a File is ignored with no feedback.
     */
    public void saveFile(Object file) {
        if (file instanceof File) {
            File imageFile = (File) file;
            // Copy files from outside the album directory before scanning
            if (!imageFile.getPath().contains(getBasePath())) {
                // The copy is named from the current time under the base path, so a later call on
                // the copy scans it without copying again.
                File targetFile = new File(getTargePath());
                try {
                    Files.write(Files.toByteArray(imageFile), targetFile);
                } catch (Exception e) {
                    // On a failed copy the method returns before broadcasting, so nothing is
                    // scanned.
                    e.printStackTrace();
                    return;
                }
                imageFile = targetFile;
            }
            // The scan broadcast makes the media store pick up the file.
            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            final Uri uri = Uri.fromFile(imageFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        // The request runs asynchronously, and the bitmap is written only inside the subscriber
        // once the user has answered.
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isPermissions -> {
                    // The failure toast appears when the permission is denied or the save fails.
                    if (isPermissions) {
                        String filePath = getTargePath();
                        // The bitmap is always compressed as JPEG, to match the .jpg name.
                        if (!ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                            ToastUtils.showShortToast("保存图片失败");
                            return;
                        }
                        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        final Uri uri = Uri.fromFile(new File(filePath));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                        ToastUtils.showShortToast("保存图片成功");
                    } else {
                        ToastUtils.showShortToast("保存图片失败");
                    }
                });
    }

    private String getBasePath() {
        return SDCardUtils.getSDCardPath() + IMG_PATH;
    }

    /**
     * Joins the base path, the current millisecond count and .jpg directly; for example, at 1234
     * ms the target is the base path followed by 1234.jpg.
     */
    private String getTargePath() {
        return getBasePath() + System.currentTimeMillis() + IMG_FORMAT;
    }
}
