/*
 * Builds every server address from one base and hands out lazily created Retrofit services, one of
 * each kind, shared by all callers.
 */
package com.valdebex.android.repository.net;

import cn.droidlover.xdroidmvp.net.XApi;

/**
 * Server addresses and the Retrofit services. Every address derives from the system property
 * api.base.url (for example http://127.0.0.1:8080, no trailing slash), read once when this class
 * loads; callers append paths that start with "/".
 */
public class Api {
    public static final String API_BASE_URL = System.getProperty("api.base.url", "http://localhost:8080");
    public static final String WAP_BASE_URL = API_BASE_URL + "/wap";
    /**
     * WX_BASE_URL and FIR_BASE_URL end in a slash, unlike WAP_BASE_URL, because Retrofit needs a
     * base URL that ends in one to resolve relative paths such as sns/oauth2/access_token.
     */
    public static final String WX_BASE_URL = API_BASE_URL + "/wx/";
    public static final String FIR_BASE_URL = API_BASE_URL + "/fir/apps/";

    public static final String API_IMG_CODE = API_BASE_URL + "/util/imgcode/generate";
    public static final String API_UPDATE = API_BASE_URL + "/util/getandroidforceversion";
    public static final String API_DIC = API_BASE_URL + "/util/dictionary";
    /**
     * These constants already carry a query string, so any further parameter must be appended with
     * & rather than ?.
     */
    public static final String API_SKIN = API_BASE_URL + "/util/skin?type=skin_company_new";
    public static final String API_AD = API_BASE_URL + "/ad/get?position=splash";
    public static final String API_SCREEN_AD = API_BASE_URL + "/ad/get?position=screen";
    public static final String CATEGORY_AD = API_BASE_URL + "/ad/get?position=category";
    public static final String HOME_URL = API_BASE_URL + "/home/index";
    public static final String HOME_BANNER_URL = API_BASE_URL + "/home/banner";

    public static final String WEB_AGREEMENT = WAP_BASE_URL + "/article/agreement";
    public static final String WEB_PLAYINFO = WAP_BASE_URL + "/article/playinfo";
    public static final String WEB_COUPONINFO = WAP_BASE_URL + "/article/couponinfo";
    public static final String WEB_THK = WAP_BASE_URL + "/card/thk";
    public static final String WEB_CZK = WAP_BASE_URL + "/card/czk";

    private static YQService yqService;
    private static WxService wxService;

    /**
     * synchronized so two threads asking at the same time do not each build a service; the slash
     * is added here for the same Retrofit base URL rule.
     */
    public static synchronized YQService getYqService() {
        if (yqService == null) yqService = XApi.get(API_BASE_URL + "/", YQService.class);
        return yqService;
    }

    /**
     * Same lazy, synchronized creation as getYqService, against the WeChat base.
     */
    public static synchronized WxService getWxService() {
        if (wxService == null) wxService = XApi.get(WX_BASE_URL, WxService.class);
        return wxService;
    }
}
