/*
 * Shares a web page to a WeChat chat through the WeChat open SDK. The builder collects a context,
 * the page Url, a title, a description, and either a network icon Url or a drawable resource id.
 * shareWx() turns the chosen image into thumbnail bytes, and share() then builds and sends the
 * request. With a network icon the send happens later, inside the image loader callback, so
 * shareWx() can return before anything is sent.
 */
package com.valdebex.android.kit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;

import com.valdebex.android.app.ui.dialog.ShareDialog;
import com.valdebex.android.config.Constants;
import com.blankj.utilcode.utils.ImageUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareModel {
    public static final String COLLEGE_DES = "星河好物商学院，精彩课程不容错过！";

    private Context context;
    private String shareUrl;
    private String shareIcon;
    private String shareTitle;
    private String description;
    /**
     * Drawable resource used for the thumbnail only when shareIcon is null.
     */
    private int drawableResourse;

    ShareModel(Context context, String shareUrl, String shareIcon, String shareTitle, String description, int drawableResourse) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.description = description;
        this.drawableResourse = drawableResourse;
    }

    public static ShareModelBuilder builder() {
        return new ShareModelBuilder();
    }

    /**
     * Chooses the thumbnail source. With no icon Url it uses the local drawable encoded as PNG;
     * otherwise it uses the downloaded icon, scaled to a square of Constants.SHARE_IMG_SIZE per
     * side and encoded as JPEG. Nothing is sent if the loader never calls onLoadReady.
     */
    public void shareWx() {
        if (shareIcon == null) {
            Drawable drawable = context.getResources().getDrawable(drawableResourse);
            share(ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.PNG));
        } else {
            ILFactory.getLoader().loadNet(context, shareIcon, ILoader.Options.defaultOptions(), new LoadCallback() {
                @Override
                public void onLoadReady(Bitmap bitmap) {
                    share(ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, Constants.SHARE_IMG_SIZE, Constants.SHARE_IMG_SIZE), Bitmap.CompressFormat.JPEG));
                }
            });
        }
    }

    /**
     * Wraps the page Url in a webpage object, attaches the title, description and thumbnail, and
     * sends the message to the chat scene. The Url first passes through ShareDialog.Url with 0, so
     * the link sent is whatever getUrl() returns, not necessarily shareUrl as given.
     */
    private void share(byte[] thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        ShareDialog.Url url = new ShareDialog.Url(shareUrl, 0);
        webpage.webpageUrl = url.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = description;
        msg.thumbData = thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the current time in milliseconds, so two requests made within the
        // same millisecond would share a tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends to a chat, as opposed to the moments timeline or favourites scenes.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Setter-style builder. build() makes no checks, so any field left unset stays null or 0.
     */
    public static class ShareModelBuilder {
        private Context context;
        private String shareUrl;
        private String shareIcon;
        private String shareTitle;
        private String description;
        private int drawableResourse;

        ShareModelBuilder() {
        }

        public ShareModel build() {
            return new ShareModel(context, shareUrl, shareIcon, shareTitle, description, drawableResourse);
        }

        public ShareModelBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public ShareModelBuilder description(String description) {
            this.description = description;
            return this;
        }

        public ShareModelBuilder drawableResourse(int drawableResourse) {
            this.drawableResourse = drawableResourse;
            return this;
        }

        public ShareModelBuilder shareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
            return this;
        }

        public ShareModelBuilder shareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public ShareModelBuilder shareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public String toString() {
            return "ShareModel.ShareModelBuilder(context=" + this.context + ", shareUrl=" + this.shareUrl + ", shareIcon=" + this.shareIcon + ", shareTitle=" + this.shareTitle + ", description=" + this.description + ", drawableResourse=" + this.drawableResourse + ")";
        }
    }
}
