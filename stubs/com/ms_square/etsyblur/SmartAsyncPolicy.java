// Stand-in for EtsyBlur's SmartAsyncPolicy: decides whether a blur runs off the main thread,
// from the speed of the blurs done so far.
package com.ms_square.etsyblur;

import android.app.ActivityManager;
import android.content.Context;

public class SmartAsyncPolicy {
    /** A blur expected to take longer than one frame goes to a background thread. */
    private static final long FRAME_NANOS = 16_000_000L;
    private final boolean lowRamDevice;
    private volatile double nanosPerPixel = -1;

    public SmartAsyncPolicy(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        lowRamDevice = am != null && am.isLowRamDevice();
    }

    boolean shouldAsync(int pixels) {
        if (lowRamDevice || nanosPerPixel < 0) return true;
        return nanosPerPixel * pixels > FRAME_NANOS;
    }

    void record(int pixels, long nanos) {
        if (pixels > 0) nanosPerPixel = nanos / (double) pixels;
    }
}
