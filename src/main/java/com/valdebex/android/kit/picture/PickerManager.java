/*
 * Starts image capture or gallery picking for an Activity, then hands the result to the Crop
 * library. getImage must run first. It creates a new image file and, for CAMERA, stores that
 * file's FileProvider URI, so cropRectangle can find the photo when the request code comes back.
 * cropRectangle picks the source from the request code and starts cropping into another new file.
 * It returns that file before the crop has finished.
 */
package com.valdebex.android.kit.picture;

import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.droidlover.xdroidmvp.kit.Files;

import com.soundcloud.android.crop.Crop;

import java.io.File;

public class PickerManager {
    public final static int CAMERA = 0x1;
    public final static int CAMERA_REQUESTCODE = 0x1;

    public final static int DCIM = 0x2;
    public final static int DCIM_REQUESTCODE = 0x2;

    private Activity context;
    private Uri cameraFileUri;
    public int action;
    File cameraFile;

    public void action(int action) {
        this.action = action;
    }

    public PickerManager(Activity context) {
        this.context = context;
    }

    public PickerManager getImage(int type) {
        // A file is created for either type, though only the camera path uses it; each call
        // replaces the previous file and URI.
        cameraFile = Files.createImageFile();
        switch (type) {
            case CAMERA:
                cameraFileUri = FileProvider.getUriForFile(context, "com.valdebex.android.fileprovider", cameraFile);
                Intent captureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                //将拍照结果保存至cameraFileUri中
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        cameraFileUri);
                context.startActivityForResult(captureIntent, CAMERA_REQUESTCODE);
                break;
            case DCIM:
                Crop.pickImage(context, DCIM_REQUESTCODE);
                break;
        }
        return this;
    }

    public File crop(int requestCode, Intent data) {
        // Crops with a 50 by 50 aspect ratio, so the output is a square of at most 100 by 100.
        return cropRectangle(requestCode, data, 50, 50);
    }

    public File cropRectangle(int requestCode, Intent data, int width, int height) {
        Uri orignUri = null;
        switch (requestCode) {
            case CAMERA_REQUESTCODE:
                orignUri = cameraFileUri;
                break;
            case DCIM_REQUESTCODE:
                // For a gallery pick, data must be non-null; the loader only wraps the picked URI,
                // which getUri returns unchanged.
                CursorLoader loader = new CursorLoader(context, data.getData(),
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                        null, null);
                orignUri = loader.getUri();
                break;
        }
        File destFile = Files.createImageFile();
        Uri destUri = Uri.fromFile(destFile);
        Crop.of(orignUri, destUri).withAspect(width, height).withMaxSize(width * 2, width * 2).start(context);
        return destFile;
    }

    public Uri getCameraFileUri() {
        return cameraFileUri;
    }

    public File getCameraFile() {
        return cameraFile;
    }
}
