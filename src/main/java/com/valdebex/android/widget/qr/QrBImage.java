/*
 * A framed thumbnail for a QR share card. It layers a background drawable, a colored placeholder
 * inset by a margin, and the thumbnail image on top. On its first size change it resizes itself
 * inside its ConstraintLayout parent to a square. The side is the smaller dimension, or the width
 * when the first styleable attribute is true. Binding adapters supply the thumbnail as a
 * background, either from a URL through the image loader or from a drawable.
 */
package com.valdebex.android.widget.qr;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.log.XLog;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;

public class QrBImage extends FrameLayout {
    /**
     * Inset on every side for both the placeholder and the thumbnail.
     */
    private final int MARGIN = SizeUtils.dp2px(10);
    private boolean isCalculate;
    private boolean needWidth;
    private ImageView thumb;

    /**
     * This constructor adds no children, so thumb stays null.
     */
    public QrBImage(@NonNull Context context) {
        super(context);
    }

    public QrBImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QrBImage);
        needWidth = typedArray.getBoolean(0, false);
        typedArray.recycle();
        setBackgroundResource(R.drawable.qr_goods_bg);

        ImageView thumbBg = new ImageView(context);
        thumbBg.setBackgroundColor(getResources().getColor(R.color.color_background));
        // -1 is MATCH_PARENT for both dimensions.
        LayoutParams thumbLayoutContainer = new LayoutParams(-1, -1);
        thumbLayoutContainer.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        addView(thumbBg);
        thumbBg.setLayoutParams(thumbLayoutContainer);

        thumb = new ImageView(context);
        LayoutParams thumbLayout = new LayoutParams(-1, -1);
        thumbLayout.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        thumb.setLayoutParams(thumbLayout);
        thumb.setPadding(1, 1, 1, 1);
        addView(thumb);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Applying the constraint set changes this view's size and triggers this callback again.
        // The flag limits the resize to one pass.
        if(isCalculate){
            return;
        }
        // The parent must be a ConstraintLayout, or the cast throws.
        ConstraintLayout parent = (ConstraintLayout) getParent();
        int requireSize = w;
        if(!needWidth){
            // Example: w 600 and h 400 give a 400×400 square; with needWidth set it becomes
            // 600×600.
            requireSize = Math.min(w,h);
        }
        XLog.d("qr requireSize %d,width %d,height %d", requireSize,w,h);
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        set.constrainWidth(getId(),requireSize);
        set.constrainHeight(getId(),requireSize);
        set.applyTo(parent);

        isCalculate = true;

    }

    @BindingAdapter("thumb")
    public static void setThumb(QrBImage qrImage,String url){
        // The loaded bitmap becomes the thumb's background rather than its image, which keeps it
        // under the 1px padding.
        ILFactory.getLoader().loadNet(qrImage.getContext(), url, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_CROP), new LoadCallback() {
            @Override
            public void onLoadReady(Bitmap bitmap) {
                qrImage.thumb.setBackground(new BitmapDrawable(qrImage.getResources(), bitmap));
            }
        });
    }

    @BindingAdapter("thumbRes")
    public static void setThumbRes(QrBImage qrImage, Drawable drawable){
        qrImage.thumb.setBackground(drawable);

    }
}
