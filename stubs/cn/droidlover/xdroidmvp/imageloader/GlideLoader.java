// Stand-in for XDroidMvp's GlideLoader: ILoader on Glide 3.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        if (options.scaleType != null) target.setScaleType(options.scaleType);
        BitmapRequestBuilder<String, Bitmap> request = request(target.getContext(), url, options);
        if (!options.circle && options.corner <= 0) {
            request.into(target);
            return;
        }
        request.into(new BitmapImageViewTarget(target) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource == null) return;
                RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(target.getResources(), resource);
                if (options.circle) d.setCircular(true);
                else d.setCornerRadius(options.corner);
                target.setImageDrawable(d);
            }
        });
    }

    @Override
    public void loadNet(Context context, String url, Options options, LoadCallback callback) {
        request(context, url, options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (callback != null) callback.onLoadReady(resource);
            }
        });
    }

    /** Glide clears its disk cache off the main thread only: callers run this on io. */
    @Override
    public void clearDiskCache(Context context) {
        Glide.get(context.getApplicationContext()).clearDiskCache();
    }

    private BitmapRequestBuilder<String, Bitmap> request(Context context, String url, Options options) {
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(url).asBitmap();
        if (options.loadingResId != 0) request.placeholder(options.loadingResId);
        if (options.loadErrorResId != 0) request.error(options.loadErrorResId);
        if (options.width > 0 && options.height > 0) request.override(options.width, options.height);
        if (options.scaleType == ImageView.ScaleType.CENTER_CROP) request.centerCrop();
        else if (options.scaleType == ImageView.ScaleType.FIT_CENTER) request.fitCenter();
        return request;
    }
}
