/*
 * Holds one piece of share content and sends it to WeChat or Weibo. A builder fills the fields.
 * shareWx and shareWb first get a thumbnail: from shareIcon over the network, or from the
 * drawableResourse resource when shareIcon is null. They then pass it to a private overload that
 * builds the SDK message and sends it. shareQuan instead sends a ready bitmap to WeChat as an
 * image rather than a web page. Every send path uses context to create SDK clients or read
 * resources, so it must be set.
 */
package com.valdebex.android.kit.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.R;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.config.Constants;
import com.blankj.utilcode.utils.ImageUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;

import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

public class ShareModel implements Serializable {
    private static final long serialVersionUID = -2654690367603411925L;
    public final static String COLLEGE_DES = "百城优品商学院，精彩课程不容错过！";
    /**
     * Written only in the constructor. It is used to read resources, load images and create the
     * SDK clients.
     */
    private Activity context;
    public final String shareUrl;
    public final String goodsTitle;
    public final String shareIcon;
    public final String shareTitle;
    public final String description;

    public final String goodsPropaganda; // 商品推广语
    public final boolean isGroupGoods;
    /**
     * Read only when shareIcon is null. It must then name a real drawable, because the builder's
     * default of 0 makes getDrawable throw Resources.NotFoundException.
     */
    public final int drawableResourse;


    ShareModel(Activity context, String shareUrl, String goodsTitle, String shareIcon, String shareTitle, String description, String goodsPropaganda, boolean isGroupGoods, int drawableResourse) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.goodsTitle = goodsTitle;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.description = description;
        this.goodsPropaganda = goodsPropaganda;
        this.isGroupGoods = isGroupGoods;
        this.drawableResourse = drawableResourse;
    }


    public static ShareModelBuilder builder() {
        return new ShareModelBuilder();
    }


    public void shareWx() {
        // With no icon URL, the local drawable is encoded to PNG bytes at once. Otherwise the
        // image loads asynchronously and the send happens in the loader's callback, so shareWx can
        // return before anything is sent.
        if (shareIcon == null) {
            Drawable drawable = context.getResources().getDrawable(drawableResourse);
            shareWx(ImageUtils.drawable2Bytes(drawable, Bitmap.CompressFormat.PNG));
        } else {
            ILFactory.getLoader().loadNet(context, shareIcon, ILoader.Options.defaultOptions(),
                    bitmap -> {
                        // The network image is scaled to a square of Constants.SHARE_IMG_SIZE on
                        // each side before PNG encoding, so the thumbnail size does not depend on
                        // the source image.
                        shareWx(ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, Constants.SHARE_IMG_SIZE, Constants.SHARE_IMG_SIZE), Bitmap.CompressFormat.PNG));
                    }

            );
        }

    }

    public void shareQuan(Bitmap bitmap) {

        // A null bitmap is ignored and nothing is sent.
        if (bitmap == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the current time in milliseconds as text, so two sends in the
        // same millisecond share a tag.
        req.transaction = "" + System.currentTimeMillis();
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);

        // The bitmap is recycled right after the request is handed over, so the caller must not
        // draw or reuse it afterwards.
        bitmap.recycle();
    }

    private void shareWx(byte[] bytes) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        // The page opens the result of getUrl() from a ShareArg.Url built with a second argument
        // of 0, not shareUrl as given.
        ShareArg.Url url = new ShareArg.Url(shareUrl, 0);
        webpage.webpageUrl = url.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = description;

        // PNG bytes from either branch of shareWx: the encoded local drawable or the scaled
        // network image.
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "" + System.currentTimeMillis();
        req.message = msg;
        req.scene = 0;
        api.sendReq(req);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 分享到微博
    ////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 分享到微博
     */
    public void shareWb() {
        if (shareIcon == null) {
            Drawable drawable = context.getResources().getDrawable(drawableResourse);
            shareWb(ImageUtils.drawable2Bitmap(drawable));
        } else {
            // The loaded bitmap goes to shareWb(Bitmap) unscaled, unlike the WeChat path.
            ILFactory.getLoader().loadNet(context, shareIcon, ILoader.Options.defaultOptions(),
                    this::shareWb
            );
        }

    }

    private void shareWb(Bitmap bitmap) {
        ShareArg.Url url = new ShareArg.Url(shareUrl, 0);
        // The message is built only inside the fetchSortUrl callback, because the post text needs
        // the shorter link. Nothing is sent until that link arrives.
        url.fetchSortUrl(sortUrl -> {
            // 创建微博分享接口实例
            WbShareHandler shareHandler = new WbShareHandler(context);
            // The handler is given to WbShare before sharing, so anything that reaches it through
            // WbShare sees this instance.
            WbShare.setShareHandler(shareHandler);
            shareHandler.registerApp();
            shareHandler.setProgressColor(0xff33b5e5);
            // 1. 初始化微博的分享消息
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.textObject = new TextObject();
            // Group goods and other goods get different post text. For example, goodsTitle "Tea"
            // and sortUrl "u" give the group text with "Tea" in quotes followed by a space and
            // "u". For other goods, goodsPropaganda is joined to the title with a space.
            if (isGroupGoods) {
                weiboMessage.textObject.text = String.format("我在百城优品拼团\"%s\"友情低价，火速加入 %s",
                        goodsTitle, sortUrl);
            } else {
                weiboMessage.textObject.text = String.format("我在百城优品发现了一个好东西：%s%s 剁手链接：%s",
                        goodsTitle, " " + goodsPropaganda, sortUrl);
            }
            weiboMessage.textObject.title = shareTitle;

            weiboMessage.imageObject = new ImageObject();
            weiboMessage.imageObject.setImageObject(bitmap);

            WebpageObject webpageObject = new WebpageObject();
            webpageObject.identify = Utility.generateGUID();
            // 设置网页对象
            weiboMessage.mediaObject = webpageObject;
            // The web page thumbnail is always the launcher icon, while the loaded or local bitmap
            // goes into the image object.
            webpageObject.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

            shareHandler.shareMessage(weiboMessage, false);
        });
    }

    @Setter
    @Accessors(fluent = true, chain = true)
    @ToString
    public static class ShareModelBuilder {
        private Activity context;
        private String shareUrl;
        private String goodsTitle;
        private String shareIcon;
        private String shareTitle;
        private String description;
        private String goodsPropaganda; // 商品推广语
        private boolean isGroupGoods;
        /**
         * Unset, isGroupGoods is false and drawableResourse is 0. The other fields are null, which
         * sends shareWx and shareWb down the local-drawable branch.
         */
        private int drawableResourse;

        ShareModelBuilder() {
        }

        public ShareModel build() {
            return new ShareModel(context, shareUrl, goodsTitle, shareIcon, shareTitle, description, goodsPropaganda, isGroupGoods, drawableResourse);
        }
    }

}
