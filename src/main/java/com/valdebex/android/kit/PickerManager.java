/*
 * Starts an image pick from the camera or the gallery for an Activity, then launches a square crop
 * of the chosen image. getImage() starts the picking activity with a request code, and crop() is
 * called with that same code once a result arrives. The camera path keeps its output Uri in this
 * instance between the two calls, so both calls must go to the same PickerManager.
 */
package com.valdebex.android.kit;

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
    /**
     * Each action constant equals its request code, so getImage() passes the action straight
     * through as the request code and crop() can switch on that code using the action names.
     */
    public final static int CAMERA = 0x001;
    public final static int CAMERA_REQUESTCODE = 0x001;
    public final static int DCIM = 0x002;
    public final static int DCIM_REQUESTCODE = 0x002;

    public int action;
    private Activity context;
    /**
     * Set by getImage(CAMERA) and read by crop(CAMERA); it stays null until a camera capture has
     * been started.
     */
    private Uri cameraFileUri;

    public void action(int action) {
        this.action = action;
    }

    public PickerManager(Activity activity) {
        this.context = activity;
    }

    public PickerManager getImage(int action) {
        switch (action) {
            case CAMERA:
                // The authority string must match a FileProvider declared in the manifest,
                // otherwise getUriForFile throws IllegalArgumentException.
                cameraFileUri = FileProvider.getUriForFile(context, "com.valdebex.android.fileprovider", Files.createImageFile());
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
                context.startActivityForResult(captureIntent, CAMERA);
                break;
            case DCIM:
                Crop.pickImage(context, DCIM_REQUESTCODE);
                break;
        }
        return this;
    }

    /**
     * The crop source is the file the camera wrote for CAMERA, or the Uri carried in the result
     * Intent for DCIM. Any other code leaves the source null. The returned file is only the crop
     * target: the crop activity started here writes it later, so it is still empty when this
     * method returns.
     */
    public File crop(int requestCode, Intent data) {
        Uri orignUri = null;
        switch (requestCode) {
            case CAMERA:
                orignUri = cameraFileUri;
                break;
            case DCIM:
                CursorLoader cursorLoader = new CursorLoader(this.context, data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                orignUri = cursorLoader.getUri();
                break;
        }
        File destFile = Files.createImageFile();
        Uri destUri = Uri.fromFile(destFile);
        // An aspect of 50:50 forces a square crop, and the output is limited to at most 250 by 250
        // pixels.
        Crop.of(orignUri, destUri).withAspect(50, 50).withMaxSize(250, 250).start(this.context);

        return destFile;
    }
}
