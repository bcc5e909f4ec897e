/*
 * Presenter for the splash screen that gathers startup data. queryMyVersion chains two requests
 * into one UpdateInfo and hands it to the view, or hands it null on error. getAdInfo stores the ad
 * and loads its image through the image loader. getDicData stores the dictionary and, when it
 * names a new skin version, calls getSkin to fetch and store the skin under that version. Only
 * queryMyVersion is bound to the view's lifecycle.
 */
package com.valdebex.android.app.main.present;

import android.graphics.Bitmap;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.main.SplashActivity;
import com.valdebex.android.kit.nanoModel.Channel;
import com.valdebex.android.repository.model.AppStrongVersionResults;
import com.valdebex.android.repository.model.AppVersionResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.AppUtils;

import ezy.boost.update.UpdateInfo;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PSplash extends XPresent<SplashActivity> {

    public void queryMyVersion() {
        // Both map steps fill and return this single object, so fields set from the first response
        // are still present after the second.
        UpdateInfo info = new UpdateInfo();

        //本地版本号
        int versionCode = AppUtils.getAppVersionCode(getV());

        Observable obs = Api.getYqService().getAppVersionInfo(Channel.getName())
                .compose(XApi.getApiTransformer())
                .map(result -> {
                    AppVersionResults.Version version = result.getResult();
                    info.size = version.size;
                    info.versionName = version.version;
                    // The version name is turned into a number by removing its dots; "1.2.3"
                    // becomes 123 and is compared with the local code. A name with no dot counts
                    // as no update. A name with other non-digit characters makes parseInt throw,
                    // which goes to the error handler.
                    if (info.versionName != null && info.versionName.contains(".")) {
                        int newVersionCode = Integer.parseInt(info.versionName.replaceAll("\\.", ""));
                        info.hasUpdate = newVersionCode > versionCode;
                        info.versionCode = newVersionCode;
                    } else {
                        info.hasUpdate = false;
                    }

                    info.updateContent = version.description;
                    info.url = version.file;
                    info.md5 = version.md5;

                    return info;
                })
                .flatMap(updateInfo -> Api.getYqService().getStrongApp(Api.API_UPDATE)) //请求强制更新接口
                .timeout(1, TimeUnit.SECONDS)
                .compose(XApi.getApiTransformer())
                .map(versionModel -> {
                    AppStrongVersionResults.Version strongVersion = versionModel.getResult();
                    int strongVersionCode = strongVersion.versionCode;

                    // A local code below the forced-update code makes the update mandatory and not
                    // skippable. For example, local 10 against forced 11 sets isForce.
                    if (versionCode < strongVersionCode) { //强制更新
                        info.isForce = true;
                        info.isIgnorable = false;
                    }

                    return info;
                })
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()));

        SplashActivity v = getV();
        // Success passes the filled info to update; the error callback given to ApiError passes
        // null instead.
        obs.subscribe(o -> v.update((UpdateInfo) o), new ApiError(error -> getV().update(null), false));
    }

    public void getAdInfo() {
        Api.getYqService().getAdInfo(Api.API_AD)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    // The ad is saved first, then its image is loaded so it is ready in the
                    // loader's cache; the load callback does nothing.
                    result.save();
                    //加载本地或者imageLoader cache中
                    ILFactory.getLoader().loadNet(getV(), result.getImageUrl(),
                            ILoader.Options.defaultOptions(), new LoadCallback() {
                                @Override
                                public void onLoadReady(Bitmap bitmap) {
                                }
                            });
                }, error -> {
                });
    }

    public void getDicData() {
        Api.getYqService().queryDictionary(Api.API_DIC)
                .doOnNext(result -> result.save())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    String nextSkinVersion = result.getNewSkinVersion();
                    // A null skin version means nothing new, so no skin request is made.
                    if (nextSkinVersion != null) //有skin新版本
                        getSkin(nextSkinVersion);
                }, error -> {
                });
    }

    public void getSkin(String nextSkinVersion) {
        Api.getYqService().querySkin(Api.API_SKIN)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    // The skin is saved together with the version that triggered the fetch.
                    result.getResult().save(nextSkinVersion);
                }, error -> {
                });
    }
}
