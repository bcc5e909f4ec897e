// Stand-in for XDroidMvp's XApi: Retrofit services per base URL, built from the registered NetProvider.
package cn.droidlover.xdroidmvp.net;

import cn.droidlover.xdroidmvp.log.XLog;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XApi {
    private static final long DEFAULT_TIMEOUT_MILLS = 10_000;

    private static NetProvider commonProvider;
    private static final Map<String, NetProvider> providers = new HashMap<>();
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    /** The provider for every base URL that has none of its own. */
    public static void registerProvider(NetProvider provider) {
        commonProvider = provider;
    }

    public static void registerProvider(String baseUrl, NetProvider provider) {
        providers.put(baseUrl, provider);
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    public static <S> S get(String baseUrl, Class<S> service) {
        return getRetrofit(baseUrl).create(service);
    }

    private static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            NetProvider provider = providers.containsKey(baseUrl) ? providers.get(baseUrl) : commonProvider;
            if (provider == null) throw new IllegalStateException("no NetProvider registered for " + baseUrl);
            Gson gson = provider.configGson();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client(provider))
                    .addConverterFactory(gson != null ? GsonConverterFactory.create(gson) : GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private static OkHttpClient client(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connect = provider.configConnectTimeoutMills();
        long read = provider.configReadTimeoutMills();
        builder.connectTimeout(connect > 0 ? connect : DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        builder.readTimeout(read > 0 ? read : DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        if (provider.configCookie() != null) builder.cookieJar(provider.configCookie());
        provider.configHttps(builder);
        RequestHandler handler = provider.configHandler();
        if (handler != null) {
            builder.addInterceptor(chain -> chain.proceed(handler.onBeforeRequest(chain.request(), chain)));
        }
        if (provider.configInterceptors() != null) {
            for (okhttp3.Interceptor interceptor : provider.configInterceptors()) builder.addInterceptor(interceptor);
        }
        if (provider.configLogEnable()) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                Response response = chain.proceed(request);
                XLog.d("XApi", "%s %s -> %d", request.method(), request.url(), response.code());
                return response;
            });
        }
        return builder.build();
    }

    /** Turns auth, business and empty responses into a NetError; passes the rest on. */
    public static <T extends IModel> ObservableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            if (model.isAuthError()) return Observable.error(new NetError(model.getErrorMsg(), NetError.AuthError));
            if (model.isBizError()) return Observable.error(new NetError(model.getErrorMsg(), NetError.BusinessError));
            if (model.isNull()) return Observable.error(new NetError(model.getErrorMsg(), NetError.NoDataError));
            return Observable.just(model);
        });
    }
}
