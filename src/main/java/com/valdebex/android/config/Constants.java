/*
 * Groups fixed values read elsewhere in the app: the WeChat app credentials, the
 * authorization_code grant type for exchanging a code, a share image size, a user-agent tag and
 * keys for further services.
 */
package com.valdebex.android.config;

/**
 * 常量
 */
public class Constants {

    /**
     * 微信APP_ID
     */
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信APP_SECRET
     */
    public final static String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * 微信
     */
    public final static String GRANT_TYPE = "authorization_code";

    /**
     * 共享图片大小
     */
    public static final int SHARE_IMG_SIZE = 100;

    /**
     * APP UA共享
     */
    public static final String UA = "100iecvmall_android";

    public static final String JG_APP_KEY = "YOUR_JPUSH_APP_KEY";

    public static final String FIR_APPID = "YOUR_FIR_APP_ID";

    public static final String FIR_TOKEN = "YOUR_FIR_TOKEN";

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
}
