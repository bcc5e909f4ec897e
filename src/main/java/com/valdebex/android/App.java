/*
 * Application class that sets up the process once at start. onCreate installs multidex and the
 * shared blur async policy, then registers the network providers. It then sets up Fresco with
 * downsampling, DBFlow, JPush in debug mode, the utility kit and the Weibo SDK. The application is
 * kept in a static field so code without a Context can reach one.
 */
package com.valdebex.android;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;

import com.valdebex.android.repository.provider.CommonProvider;
import com.valdebex.android.repository.provider.FirProvider;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

public class App extends MultiDexApplication{
    private static Context context;

    @Override
    public void onCreate() {
        // Both calls come before super.onCreate, so extra dex files and the shared async policy
        // are in place before the rest of startup runs.
        MultiDex.install(this);
        SmartAsyncPolicyHolder.INSTANCE.init(this);

        super.onCreate();
        context = this;
        XApi.registerProvider(new CommonProvider());
        // Requests to FIR_BASE_URL get FirProvider, while the provider registered just above
        // without a URL serves as the default.
        XApi.registerProvider(Api.FIR_BASE_URL, new FirProvider());
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);
        FlowManager.init(new FlowConfig.Builder(this).build());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        Utils.init(this);
        WbSdk.install(this,new AuthInfo(this, "YOUR_WB_APP_KEY", "https://api.weibo.com/oauth2/default.html", ""));
    }

    /**
     * Returns null until onCreate has run; after that it holds the application for the life of the
     * process.
     */
    public static Context getContext() {
        return context;
    }

}
