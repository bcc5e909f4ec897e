/*
 * Shows a full-screen ad popup whose panel drops in from above, with a back button that fades in
 * after the drop. show displays the window, loads the ad image from adResults asynchronously,
 * wires the taps, and starts the animation. A tap on the ad image records a statistics event
 * before dismissing and launching the ad through adResults.
 */
package com.valdebex.android.app.main.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;

import com.valdebex.android.R;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.AdResults;
import com.blankj.utilcode.utils.ImageUtils;

/**
 * Description：砸屏广告
 */
public class ZPPop extends PopupWindow {

    private Activity activity;
    private ImageView backIv;
    private AdResults adResults;

    public ZPPop(Activity activity, LayoutInflater layoutInflater, AdResults adResults) {
        super(layoutInflater.inflate(R.layout.pop_zaping, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.adResults = adResults;
    }

    public void show() {

        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Tapping outside the ad closes the popup without recording an event.
        getContentView().setOnClickListener((view) -> {
            dismiss();
        });

        RelativeLayout mZaping = getContentView().findViewById(R.id.rl_zaping);
        backIv = getContentView().findViewById(R.id.ib_back);
        ImageView adIv=getContentView().findViewById(R.id.iv_text);
        // The image becomes the view's background only when loading finishes, so the panel may
        // slide in before it appears.
        ILFactory.getLoader().loadNet(activity, adResults.getImageUrl(), ILoader.Options.defaultOptions(),new LoadCallback() {
            @Override
            public void onLoadReady(Bitmap bitmap) {
                adIv.setBackground(ImageUtils.bitmap2Drawable(activity.getResources(),bitmap));
            }
        });
        adIv.setOnClickListener(v -> {
            // Event "1000" with this label is recorded on each ad tap, before the popup closes and
            // the ad is launched.
            EventStatisticsKit.onEvent(activity, "1000", "砸屏");
            dismiss();
            adResults.launchAd(activity);
        });
        backIv.setOnClickListener((view) -> {
            dismiss();

        });
        animation(mZaping);

    }

    /**
     * 廣告動畫
     *
     * @param targetView
     */

    private void animation(final View targetView) {
        // Y moves from -1 to 0 times the view's own height, so the panel starts one full height
        // above its place and slides down over 1000 ms while X stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(1000);
        targetView.startAnimation(translateAnimation);
        // getAnimation returns the animation just started on targetView, so the
        // anticipate-overshoot interpolator applies to this slide, making it pull back, overshoot
        // and settle.
        Animation animation = targetView.getAnimation();
        animation.setInterpolator(new AnticipateOvershootInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Made visible at alpha 0 and faded to full over one second, so the back button
                // only appears once the panel has landed.
                backIv.setVisibility(View.VISIBLE);
                backIv.setAlpha(0f);
                backIv.animate().alpha(1f).setDuration(1000);



            }

        });
    }

    public static ZPPop newInstance(Activity activity, AdResults adResults) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return new ZPPop(activity, layoutInflater, adResults);
    }
}
