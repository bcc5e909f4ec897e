/*
 * Supplies the network layer's configuration: a CookieStore for cookies, a request-header handler,
 * logging turned on, and a lenient Gson with both response adapters registered. It also handles
 * network errors by showing toasts or, on an auth error, logging the user out and opening the
 * login screen. Handling is throttled through the shared lastTime field, so a burst of errors
 * yields one reaction.
 */
package com.valdebex.android.repository.provider;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;

import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.kit.cookie.CookieStore;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.intercept.RequestHeaderHandler;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.net.HttpResult;
import com.valdebex.android.repository.parse.BaseTypeAdapter;
import com.valdebex.android.repository.parse.BaseTypeAdapterV2;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class CommonProvider implements NetProvider {

    /**
     * Time in milliseconds of the last error that was acted on; 0 until the first one.
     */
    private long lastTime;

    @Override
    public Interceptor[] configInterceptors() {
        // An empty array, so no interceptors are added.
        return new Interceptor[0];
    }

    @Override
    public void configHttps(OkHttpClient.Builder builder) {

    }

    @Override
    public CookieJar configCookie() {
        return new CookieStore();
    }

    @Override
    public Gson configGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        // Hierarchy registration means subclasses of BaseModel and HttpResult also go through
        // these adapters.
        gsonBuilder.registerTypeHierarchyAdapter(BaseModel.class ,new BaseTypeAdapter());
        gsonBuilder.registerTypeHierarchyAdapter(HttpResult.class ,new BaseTypeAdapterV2());
        return gsonBuilder.create();
    }

    @Override
    public RequestHandler configHandler() {
        return new RequestHeaderHandler();
    }

    @Override
    public long configConnectTimeoutMills() {
        return 0;
    }

    @Override
    public long configReadTimeoutMills() {
        return 0;
    }

    @Override
    public boolean configLogEnable() {
        return true;
    }

    @Override
    public boolean handleError(NetError error) {
        // Errors within 500 ms of the last handled one are ignored, and lastTime is left as is.
        // For example, with errors at 1000, 1300 and 1600 ms, the first and third are handled,
        // because 1600 − 1000 = 600.
        if (lastTime != 0 && (System.currentTimeMillis() - lastTime < 500)) {
            return false;
        }
        // Updated before the switch, so error types with no case also count toward the throttle
        // window.
        lastTime = System.currentTimeMillis();

        switch (error.getType()) {
            case NetError.ParseError:
                // Parse error: shows a "data parse error" toast.
                ToastUtils.showShortToast( "数据解析异常");
                break;
            case NetError.NoConnectError:
            case NetError.OtherError:
                ToastUtils.showShortToast("网络不给力");
                break;
            case NetError.AuthError:
                // Clears the stored user before opening the login screen from whichever activity
                // is current.
                User.out();
                LoginActivity.launch(XActivity.currentContext);
                break;
            case NetError.BusinessError:
                ToastUtils.showShortToast(error.getMessage());
                break;
        }
        // Returns false on every path, including throttled calls.
        return false;
    }
}
