/*
 * Shows a user avatar inside a FrameLayout that holds one ImageView filling the whole view.
 * Data-binding attributes load the image by URL. "avatarSrc" uses the image loader's circle option
 * with a default placeholder. "avatar" and "circleAvatar" fetch a bitmap, scale it to the view's
 * width and set it as a CircleDrawable background.
 */
package com.valdebex.android.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;

import com.valdebex.android.R;
import com.valdebex.android.kit.picture.CircleDrawable;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ImageUtils;

public class AvatarView extends FrameLayout {


    /**
     * The only child, created in the two-argument constructor; the static binding adapters load
     * into it.
     */
    private ImageView avatar;

    /**
     * Delegates to the attrs constructor, which creates avatar.
     */
    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        avatar = new ImageView(context);
        addView(avatar);
        // -1 is MATCH_PARENT in both directions.
        LayoutParams avatarLayout = new LayoutParams(-1,-1);
        avatar.setLayoutParams(avatarLayout);
    }

    @BindingAdapter(value = {"avatarSrc"})
    public static void setAvatarSrc(AvatarView qrImage,String url) {
        // A null or empty URL leaves whatever image is already shown.
        if(EmptyUtils.isNotEmpty(url)){
            ILFactory.getLoader().loadNet(qrImage.avatar,
                    url,
                    new ILoader
                            .Options(R.drawable.default_avatar, R.drawable.default_avatar)
                            .circle(true));
        }
    }

    @BindingAdapter(value = {"avatar"})
    public static void setAvatar(AvatarView qrImage,String url) {
        // A GONE view gets no load at all.
        if (qrImage.getVisibility() == View.GONE){
            return;
        }
        setCircleAvatar(qrImage.avatar,url);
    }

    @BindingAdapter(value = {"circleAvatar"})
    public static void setAvatar(ImageView pic,String url) {
        setCircleAvatar(pic,url);
    }

    private static void setCircleAvatar(ImageView pic, String url){
        // post queues the load on the view's message queue, so it runs later, typically after
        // layout has given the view a width.
        pic.post(() -> ILFactory.getLoader().loadNet(pic.getContext(), url, ILoader.Options.defaultOptions(), new LoadCallback() {

            @Override
            public void onLoadReady(Bitmap bitmap) {
                // Width is used for both dimensions, so the result is square even if the view is
                // not. A width of 0, when no layout has happened yet, would produce a zero-size
                // bitmap.
                int width = pic.getWidth();
                CircleDrawable drawable = new CircleDrawable(ImageUtils.compressByScale(bitmap, width, width), width);
                // Set as the background rather than the image, so any image already set stays on
                // top of it.
                pic.setBackground(drawable);
            }
        }));
    }
}
