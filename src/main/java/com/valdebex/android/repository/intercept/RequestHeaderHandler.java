/*
 * Adds an appinfo header, whose value comes from HttpHeader.getAppInfo(), to each outgoing request
 * before the xdroidmvp network layer sends it.
 */
package com.valdebex.android.repository.intercept;

import cn.droidlover.xdroidmvp.net.RequestHandler;

import com.valdebex.android.kit.net.HttpHeader;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 自定义请求头
 */

public class RequestHeaderHandler implements RequestHandler {
    @Override
    public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
        // OkHttp requests are immutable, so a rebuilt copy with the extra header is returned;
        // addHeader adds alongside any existing appinfo header rather than replacing it.
        return request
                .newBuilder()
                .addHeader("appinfo", HttpHeader.getAppInfo())
                .build();
    }
}
