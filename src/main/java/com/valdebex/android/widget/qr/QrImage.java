/*
 * A framed thumbnail for a QR image. The thumb child sits inset by a margin on a background
 * drawable. The first measure pass sizes this view as a square inside its ConstraintLayout parent.
 * The side is capped by the screen width minus 100dp and by the parent's Y position minus 60dp.
 * Binding adapters put a URL or a drawable into the thumb's image.
 */
package com.valdebex.android.widget.qr;

import android.content.Context;
import android.databinding.BindingAdapter;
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
import cn.droidlover.xdroidmvp.log.XLog;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;

public class QrImage extends FrameLayout {
    /**
     * Inset of the thumb on every side.
     */
    private final int MARGIN = SizeUtils.dp2px(6);
    private boolean isCalculate;
    private ImageView thumb;

    /**
     * This constructor adds no child, so thumb stays null.
     */
    public QrImage(@NonNull Context context) {
        super(context);
    }

    public QrImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.qr_goods_bg);
        thumb = new ImageView(context);
        addView(thumb);
        LayoutParams thumbLayout = new LayoutParams(-1, -1);
        thumbLayout.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        thumb.setLayoutParams(thumbLayout);
        thumb.setPadding(1, 1, 1, 1);
        thumb.setBackgroundColor(getResources().getColor(R.color.color_background));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first measure pass starts the resize; later passes, including those it causes,
        // skip it.
        if (isCalculate) {
            return;
        }
        isCalculate = true;
        ConstraintLayout parent = (ConstraintLayout) getParent();
        calculate(parent);
    }

    private void calculate(ConstraintLayout parent) {
        // The size is worked out inside the callback given to forceGetViewSize, where the parent's
        // position is read.
        SizeUtils.forceGetViewSize(parent, view -> {
            int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100);
            // Example at density 3: width 1080 - 300 = 780, parent Y 900 - 180 = 720, so the side
            // is 720px.
            float maxHeight = parent.getY() - SizeUtils.dp2px(60);
            int requireSize = (int) Math.min(maxHeight, maxWidth);
            XLog.d("qr requireSize %d", requireSize);
            ConstraintSet set = new ConstraintSet();
            set.clone(parent);
            set.constrainWidth(getId(), requireSize);
            set.constrainHeight(getId(), requireSize);
            set.applyTo(parent);
        });
    }

    @BindingAdapter("thumb")
    public static void setThumb(QrImage qrImage, String url) {
        // Loads into the thumb's image with center crop, over the placeholder color set as its
        // background.
        ILFactory.getLoader().loadNet(qrImage.thumb, url,
                ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_CROP));
    }

    @BindingAdapter("thumbRes")
    public static void setThumbRes(QrImage qrImage, Drawable drawable) {
        qrImage.thumb.setImageDrawable(drawable);

    }
}
