// Stand-in for XDroidMvp's NetProvider: the OkHttp/Gson settings and error handling for a base URL.
package cn.droidlover.xdroidmvp.net;

import com.google.gson.Gson;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {
    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    CookieJar configCookie();

    Gson configGson();

    RequestHandler configHandler();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    boolean configLogEnable();

    /** True when the error was handled and the caller's listener is to be skipped. */
    boolean handleError(NetError error);
}
