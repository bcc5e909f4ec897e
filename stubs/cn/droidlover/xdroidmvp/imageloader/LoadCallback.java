// Stand-in for XDroidMvp's LoadCallback: receives a loaded image.
package cn.droidlover.xdroidmvp.imageloader;

import android.graphics.Bitmap;

public interface LoadCallback {
    void onLoadReady(Bitmap bitmap);
}
