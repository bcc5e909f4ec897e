// Stand-in for the Weibo SDK's AuthInfo: the app key, redirect url and scope, unused without Weibo.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
