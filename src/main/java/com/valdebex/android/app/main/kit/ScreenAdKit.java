/*
 * Fetches the screen ad configuration, caches the whole response as JSON on disk, and answers
 * later queries from that cache. loadAdData saves every successful response before checking it.
 * getScreenAdData re-runs getValidContent on each read, so an ad that was valid when fetched stops
 * being returned once its time window passes. The getters read the first item of a chosen content
 * and return an empty string for null.
 */
package com.valdebex.android.app.main.kit;

import android.content.Context;
import android.graphics.Bitmap;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.App;
import com.valdebex.android.repository.model.AdResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;

public class ScreenAdKit {
    private static final String KEY=ScreenAdKit.class.getSimpleName();

    public static void loadAdData(Context context) {
        Api.getYqService().getAdInfo(Api.API_SCREEN_AD)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.<AdResults>io_main())
                .subscribe(adResults -> {
                    //save
                    saveAdData(adResults);
                    // Preloads the first item's image into the image loader's cache. Fetch errors
                    // are ignored and leave the previously saved response in place.
                    AdResults.Content content = getValidContent(adResults);
                    if (content!=null){
                        // preload the ad image so it is cached for later display
                        ILFactory.getLoader().loadNet(App.getContext(), content.items.get(0).initsrc, ILoader.Options.defaultOptions(), new LoadCallback() {
                            @Override
                            public void onLoadReady(Bitmap bitmap) {

                            }
                        });
                    }
                }, throwable -> {

                });
    }



    public boolean isNeedShowAd() {

        AdResults.Content content = getScreenAdData();
        return (content != null);
    }

    /**
     * Keeps the last content in the list that has items, a setting, and a window containing the
     * current time in seconds, both ends inclusive. With start=100 and end=200, now=200 passes and
     * now=201 is skipped. Returns null when none qualifies.
     */
    private static AdResults.Content getValidContent(AdResults adResults) {
        AdResults.Content result=null;

        long nowTime = System.currentTimeMillis() / 1000;
        for (AdResults.Content content : adResults.getResult().content) {
            if (EmptyUtils.isEmpty(content.items))
                continue;

            AdResults.Setting setting = content.setting;
            if (setting == null) {
                continue;
            }

            if (nowTime < setting.start || nowTime > setting.end) {
                continue;
            }
            result=content;
        }
        return result;
    }

    private static void saveAdData(AdResults adResults){
        Gson gson=new Gson();
        DiskCache diskCache=DiskCache.getInstance(App.getContext());
        diskCache.put(KEY,gson.toJson(adResults));
    }

    public static AdResults.Content getScreenAdData(){
        DiskCache diskCache=DiskCache.getInstance(App.getContext());
        String str=diskCache.get(KEY);
        // Nothing saved yet means no ad.
        if (EmptyUtils.isEmpty(str)){
            return null;
        }

        Gson gson=new Gson();
        AdResults adResults=gson.fromJson(str,AdResults.class);

        return getValidContent(adResults);
    }

    /**
     * Reads item 0, which exists for any content returned by getValidContent since it skips
     * contents with empty items.
     */
    public static String getImageUrl(AdResults.Content content){
        if (content==null){
            return "";
        }

        return content.items.get(0).initsrc;
    }

    public static String getPageKey(AdResults.Content content){
        if (content==null){
            return "";
        }

        return content.items.get(0).PAGE_KEY;
    }
    public static String getPageType(AdResults.Content content){
        if (content==null){
            return "";
        }

        return content.items.get(0).PAGE_TYPE;
    }
}
