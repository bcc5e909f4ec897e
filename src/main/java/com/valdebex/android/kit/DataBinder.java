/*
 * Static data binding adapters reached through custom layout attributes. Image attributes pass a
 * URL to the shared ILFactory loader or to a Fresco view, and each differs in sizing and error
 * handling. User and status attributes choose drawables, text or visibility. No state is held
 * between calls.
 */
package com.valdebex.android.kit;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.User;
import com.blankj.utilcode.utils.EmptyUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class DataBinder {

    /**
     * Draws a circular image with default_avatar as both placeholder and error image; a null or
     * empty URL skips loading and leaves the current image.
     */
    @BindingAdapter(value = "imageUrl")
    public static void loadCirleImage(ImageView imageView, String url) {
        if (EmptyUtils.isNotEmpty(url)) {
            ILFactory.getLoader().loadNet(
                    imageView,
                    url,
                    new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar)
                            .circle(true));
        }
    }

    @BindingAdapter(value = "url")
    public static void loadImage(ImageView imageView, String url) {
        // Loader failures are printed and swallowed, so a bad URL cannot break the binding pass.
        try {
            ILFactory.getLoader().loadNet(imageView, url, ILoader.Options.defaultOptions()
                    .scaleType(ImageView.ScaleType.CENTER_CROP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @BindingAdapter(value = "frescoUrl")
    public static void frescoLoadImage(SimpleDraweeView draweeView, String url) {
        // Uri.parse throws on a null URL, and the catch keeps that from reaching the binding.
        try {
            draweeView.setImageURI(Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = "listUrl")
    public static void loadListImage(ImageView imageView, String url) {
        try {
            // List cells request a fixed 400 by 400 load, cropped to center; errors are printed
            // and dropped as in loadImage.
            ILFactory.getLoader().loadNet(imageView, url, ILoader.Options.defaultOptions()
                    .width(400)
                    .height(400)
                    .scaleType(ImageView.ScaleType.CENTER_CROP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = "urlFix")
    public static void loadImageFix(ImageView imageView, String url) {
        // Uses the default options and, unlike the other loaders, has no catch, so any loader
        // exception reaches the caller.
        ILFactory.getLoader().loadNet(imageView, url, ILoader.Options.defaultOptions());
    }

    @BindingAdapter(value = "levelType")
    public static void loadLevelType(ImageView imageView, User user) {

        // A null user leaves the background as it was.
        if (user == null) return;

        boolean isVip = user.isVip();
        imageView.setBackgroundResource(isVip ? R.drawable.avatar_bg : R.drawable.avatar);
    }

    @BindingAdapter(value = "level")
    public static void loadLevel(ImageView imageView, User user) {

        if (user == null) return;

        int level = 0;
        // VIP status selects the ic_level_s variant of each badge over the plain ic_level one.
        boolean isVip = user.isVip();
        switch (level) {
            case 2:
                imageView.setImageResource(isVip ? R.drawable.ic_level_s2 : R.drawable.ic_level_2);
                break;
            case 3:
                imageView.setImageResource(isVip ? R.drawable.ic_level_s3 : R.drawable.ic_level_3);
                break;
            default:
                imageView.setImageResource(isVip ? R.drawable.ic_level_s1 : R.drawable.ic_level_1);
                break;
        }

    }

    @BindingAdapter(value = "fLevel")
    public static void loadFLevelImage(TextView tv, int agentlevel) {

        // Sets the follower badge as the right-hand compound drawable; 2 and 3 get their own
        // icons, and any other level, 0 included, falls back to ic_follower_1.
        switch (agentlevel) {
            case 2:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_follower_2, 0);
                break;
            case 3:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_follower_3, 0);
                break;
            default:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_follower_1, 0);
                break;
        }
    }

    @BindingAdapter(value = "bankStatus")
    public static void loadBankStatus(TextView tv, int status) {
        // Maps withdrawal status to text: 0 pending review, 1 succeeded, -1 failed, 2 processing;
        // any other value leaves the text unchanged.
        switch (status) {
            case 0:
                tv.setText("待审核");
                break;
            case 1:
                tv.setText("提现成功");
                break;
            case -1:
                tv.setText("提现失败");
                break;
            case 2:
                tv.setText("处理中");
                break;
        }
    }


    @BindingAdapter(value = "agentView")
    public static void agentView(View view, Object o) {
        // The bound value is ignored and only makes binding rerun this adapter when it changes.
        // Visibility comes from the stored user: visible for an agent, gone when there is no user
        // or the user is not an agent.
        User user = User.read();
        if (user != null && user.isAgent()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
