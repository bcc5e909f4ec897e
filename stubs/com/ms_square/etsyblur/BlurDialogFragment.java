// Stand-in for EtsyBlur's BlurDialogFragment: a dialog whose background is a blurred snapshot of
// the activity beneath it, with the configured overlay colour on top.
package com.ms_square.etsyblur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlurDialogFragment extends DialogFragment {
    private static final String TAG = "BlurDialogFragment";
    private boolean blurred;

    /** The blur settings; subclasses override to change them. */
    protected BlurConfig blurConfig() {
        return BlurConfig.DEFAULT_CONFIG;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!blurred) blurBackground();
    }

    private void blurBackground() {
        Activity activity = getActivity();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (activity == null || window == null) return;
        // The blurred snapshot covers the whole screen in place of the dim.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        View decor = activity.getWindow().getDecorView();
        final BlurConfig config = blurConfig();
        final int factor = Math.max(config.downScaleFactor, 1);
        int width = decor.getWidth() / factor;
        int height = decor.getHeight() / factor;
        if (width <= 0 || height <= 0) return;
        blurred = true;
        final Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        canvas.scale(1f / factor, 1f / factor);
        decor.draw(canvas);
        int pixels = width * height;
        if (config.asyncPolicy != null && config.asyncPolicy.shouldAsync(pixels)) {
            Single.fromCallable(() -> blur(snapshot, config))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setBackground, e -> Log.e(TAG, "blur failed", e));
        } else {
            setBackground(blur(snapshot, config));
        }
    }

    private void setBackground(Bitmap bitmap) {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && isAdded()) window.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Always blurs with plain Java box passes, overwriting the given bitmap. EtsyBlur can also
     * blur with RenderScript.
     */
    private static Bitmap blur(Bitmap bitmap, BlurConfig config) {
        long start = System.nanoTime();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[pixels.length];
        // Three box passes approximate a gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, config.radius, true);
            boxBlur(tmp, pixels, w, h, config.radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        new Canvas(bitmap).drawColor(config.overlayColor);
        long nanos = System.nanoTime() - start;
        if (config.asyncPolicy != null) config.asyncPolicy.record(w * h, nanos);
        if (config.debug) Log.d(TAG, "blurred " + w + "x" + h + " in " + nanos / 1000000 + "ms");
        return bitmap;
    }

    /** Averages each pixel with its neighbours within radius along rows or columns. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0, count = 0;
            for (int i = -radius; i <= radius; i++) {
                if (i < 0 || i >= length) continue;
                int c = src[index(line, i, w, horizontal)];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                int out = i - radius;
                if (out >= 0) {
                    int c = src[index(line, out, w, horizontal)];
                    a -= c >>> 24; r -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
                int in = i + radius + 1;
                if (in < length) {
                    int c = src[index(line, in, w, horizontal)];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
