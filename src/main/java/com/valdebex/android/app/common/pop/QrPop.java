/*
 * Popup that shows a QR layout and turns its qr_target view into a bitmap, in one of two modes
 * picked when show runs. With a consumer set, everything but the target is hidden, the target is
 * captured after 800 ms, handed to the consumer, and the popup dismisses. Without one, tapping
 * download plays a fade and pulse animation, then after 200 ms captures the target, saves it
 * through Album and dismisses. The layout must contain the ids qr_thumb, qr_target and download,
 * as each view is used without a null check.
 */
package com.valdebex.android.app.common.pop;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.droidlover.xdroidmvp.net.RxSchedulers;

import com.valdebex.android.R;
import com.valdebex.android.kit.picture.Album;
import com.blankj.utilcode.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QrPop<D extends ViewDataBinding, M> extends BasePopupWindow<D, M> {

    /**
     * When set before show, switches show to silent capture mode instead of the download button
     * flow.
     */
    private Consumer<Bitmap> consumer;

    public void setConsumer(Consumer<Bitmap> consumer) {
        this.consumer = consumer;
    }

    public QrPop(Activity activity, LayoutInflater inflater, @LayoutRes int layoutId, M qrModel) {
        super(activity, inflater, layoutId, qrModel);
    }

    @Override
    public void show() {
        // Runs first because it sets the half-transparent backdrop and tap listener; capture mode
        // then replaces that backdrop with a fully transparent one.
        super.show();
        final View qrThumb = getContentView().findViewById(R.id.qr_thumb);
        final View qrTarget = getContentView().findViewById(R.id.qr_target);
        final View download = getContentView().findViewById(R.id.download);
        // Gives the target its own background so the captured bitmap includes it.
        qrTarget.setBackgroundResource(R.drawable.qr_target_bg);
        if (consumer != null) {
            getContentView().setBackgroundColor(Color.parseColor("#00000000"));
            // Hidden with INVISIBLE rather than GONE, so they keep their space and the target
            // stays where the layout put it.
            qrThumb.setVisibility(View.INVISIBLE);
            download.setVisibility(View.INVISIBLE);
            // Capture happens 800 ms after show, after the io_main switch; doFinally dismisses the
            // popup on success or error, and errors are otherwise dropped.
            Observable
                    .timer(800, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main())
                    .doFinally(QrPop.this::dismiss)
                    .subscribe(
                            view -> consumer.accept(ImageUtils.view2Bitmap(qrTarget)),
                            error -> {
                            }
                    );
        } else {
            // The steps run in order: download fades over 300 ms, the thumb grows to 105% in 100
            // ms, then shrinks to 90% in 80 ms, so 480 ms of animation plus the 200 ms wait puts
            // the capture about 680 ms after the tap.
            download.setOnClickListener(v -> {
                download.animate().alpha(0).setDuration(300).withEndAction(
                        () -> qrThumb.animate().setDuration(100).scaleX(1.05f).scaleY(1.05f)
                                        .setInterpolator(new DecelerateInterpolator(0.5f))
                                        .withEndAction(() -> qrThumb.animate().setDuration(80).scaleX(0.9f).scaleY(0.9f)
                                                        .setInterpolator(new AccelerateInterpolator(0.5f))
                                                        .withEndAction(() -> {
                                                            // After 200 ms, captures the target on the main thread and
                                                            // saves it through Album. The popup then dismisses
                                                            // on success or error.
                                                            Observable
                                                                    .timer(200, TimeUnit.MILLISECONDS)
                                                                    .compose(RxSchedulers.io_main())
                                                                    .map(tick -> ImageUtils.view2Bitmap(qrTarget))
                                                                    .doFinally(QrPop.this::dismiss)
                                                                    .subscribe(
                                                                            new Album(activity)::saveBitmap,
                                                                            (Consumer<Throwable>) error -> {
                                                                            }
                                                                    );
                                                        })
                                        )
                );
            });
        }
    }
}
