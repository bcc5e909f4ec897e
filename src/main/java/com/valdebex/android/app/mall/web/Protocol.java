/*
 * Receives share settings from web page JavaScript and turns them into a share dialog on demand.
 * showShare parses a JSON string and records whether sharing is on. When it is on, showShare
 * builds a share model and, for the shop-opening case, a QR getter, then asks the activity to
 * rebuild its options menu. isShare reports the flag. fire later builds a ShareArg from the stored
 * fields and shows ShareAllDialog, so fire does something only after a showShare call with isShare
 * 1.
 */
package com.valdebex.android.app.mall.web;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.webkit.JavascriptInterface;

import cn.droidlover.xdroidmvp.log.XLog;

import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.goods.ui.pop.ShopInviteQrPop;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.kit.nanoModel.ShopInviteQrModel;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.kit.share.ShareModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Protocol {
    private static final String TAG = Protocol.class.getSimpleName();

    private final Activity activity;
    private final FragmentManager fragmentManager;
    private ShareModel.ShareModelBuilder shareModel;
    private ShareArg.QrGetter qrGetter;
    private String shareLink;
    private boolean share;
    private boolean isKaidian;

    public Protocol(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public boolean isShare() {
        return share;
    }

    public void fire() {
        // A null model means no enabled share has arrived yet, or the last call turned sharing
        // off.
        if (shareModel == null)
            return;
        // The event is logged whenever isKaidian was present in the last share JSON, whatever its
        // value.
        if (isKaidian) EventStatisticsKit.onEvent(activity, "11000", "开店礼包");
        ShareArg.ShareArgBuilder builder = ShareArg.builder().link(shareLink).shareModelBuilder(shareModel);
        if (qrGetter != null) {
            // Type 3 pairs the share with the shop invite QR pop; without a getter, type 2 is
            // used.
            builder.shareType(3).qrGetter(qrGetter);
        } else {
            builder.shareType(2);
        }
        ShareAllDialog.newInstance(builder.build()).show(fragmentManager, ShareAllDialog.TAG);
    }

    /**
     * {"isShare":1, "shareTitle":"", "shareContent":"", "shareImg":"", "sharLink":"", "isKaidian":"1/0"}
     */
    @JavascriptInterface
    public void showShare(String shareInfo) {
        XLog.d(TAG, "分享内容如下：%s", shareInfo);
        JsonParser parser = new JsonParser();
        // Throws if the string is not a JSON object; isShare must be present, since get returns
        // null for a missing key.
        JsonObject jsonObj = parser.parse(shareInfo).getAsJsonObject();
        int isShare = jsonObj.get("isShare").getAsInt();
        if (isShare == 1) {
            share = true;
        } else {
            // Clears share and shareModel so values from an earlier call are not reused.
            share = false;
            shareModel = null;
            if (activity != null)
                activity.invalidateOptionsMenu();
            return;
        }

        // All four keys must be present; note that the link is read from the key spelled sharLink.
        String shareTitle = jsonObj.get("shareTitle").getAsString();
        String shareContent = jsonObj.get("shareContent").getAsString();
        String shareImg = jsonObj.get("shareImg").getAsString();
        shareLink = jsonObj.get("sharLink").getAsString();

        shareModel = ShareModel.builder()
                .shareUrl(shareLink)
                .shareIcon(shareImg)
                .shareTitle(shareTitle)
                .description(shareContent);

        // 刷新分享菜单状态
        if (activity != null)
            activity.invalidateOptionsMenu();

        // Reset before the isKaidian check, so a QR getter or event flag from a previous call does
        // not carry over.
        qrGetter = null;
        isKaidian = false;
        // 开店
        if (!jsonObj.has("isKaidian"))
            return;

        isKaidian = true;
        User user = User.read();
        // 为 1 时分享开店邀请二维码
        String kaidian = jsonObj.get("isKaidian").getAsString();
        // Only "1" with a stored user sets a QR getter. Other values leave no getter.
        if ("1".equals(kaidian) && user != null) {
            // The lambda reads the shareLink field when it is called, so it uses the link from the
            // latest showShare call.
            qrGetter = () -> ShopInviteQrPop.newInstance(activity, ShopInviteQrModel.builder().shareUrl(shareLink)
                    .avatar(user.avatar)
                    .title(user.pName).build());
        }
    }

}
