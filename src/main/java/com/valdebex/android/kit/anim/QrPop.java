package com.valdebex.android.kit.anim;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The save animation of the QR pop-ups: the download button fades out, the card swells to 1.05 and
 * shrinks to 0.9, then endAction runs.
 */
public class QrPop {

    public static void play(View download, View qrThumb, Runnable endAction) {
        download.animate().alpha(0).setDuration(300).withEndAction(
                () -> qrThumb.animate().setDuration(100).scaleX(1.05f).scaleY(1.05f)
                        .setInterpolator(new DecelerateInterpolator(0.5f))
                        .withEndAction(() -> qrThumb.animate().setDuration(80).scaleX(0.9f).scaleY(0.9f)
                                .setInterpolator(new AccelerateInterpolator(0.5f))
                                .withEndAction(endAction)));
    }
}
