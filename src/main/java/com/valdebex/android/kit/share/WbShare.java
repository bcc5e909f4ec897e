package com.valdebex.android.kit.share;

import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * Holds the Weibo share handler of the share in progress, so the activity that receives the
 * result intent can hand it on.
 */
public class WbShare {
    private static WbShareHandler shareHandler;

    public static WbShareHandler getShareHandler() {
        return shareHandler;
    }

    public static void setShareHandler(WbShareHandler handler) {
        shareHandler = handler;
    }
}
