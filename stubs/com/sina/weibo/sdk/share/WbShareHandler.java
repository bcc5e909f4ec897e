// Stand-in for the Weibo SDK's WbShareHandler: no Weibo client here, so a share fails. As with
// the client, the result comes back to the sharing activity as a new intent for doResultIntent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static final String ERR_CODE = "_weibo_resp_errcode";
    private static final int OK = 0;
    private static final int CANCEL = 1;
    private static final int FAIL = 2;
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void setProgressColor(int color) {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        activity.startActivity(new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(ERR_CODE, FAIL));
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra(ERR_CODE)) return;
        int code = intent.getIntExtra(ERR_CODE, FAIL);
        if (code == OK) callback.onWbShareSuccess();
        else if (code == CANCEL) callback.onWbShareCancel();
        else callback.onWbShareFail();
    }
}
