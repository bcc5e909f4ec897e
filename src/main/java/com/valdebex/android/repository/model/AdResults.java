/*
 * Holds startup-ad data from the server, saves it as JSON in the disk cache and restores it with
 * read(). getValidContent picks the first Content that has items, a setting, no stored skip flag
 * and a time window containing now, then keeps that choice in validContent; isShow, getImageUrl,
 * launchAd and skip all go through it. skip stores a per-ad flag in SharedPref so that ad is
 * passed over in later selections. Choosing an ad also starts a network load of its image.
 */
package com.valdebex.android.repository.model;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.log.XLog;

import com.valdebex.android.App;
import com.valdebex.android.kit.router.MainRouter;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 启动广告
 */
public class AdResults extends BaseModel {
    private Result result;//启动广告

    private static final String TAG = AdResults.class.getSimpleName();
    /**
     * Disk-cache key for the saved JSON; save() and read() must use the same key.
     */
    private static final String KEY = AdResults.class.getSimpleName();
    /**
     * Prefix of the per-ad SharedPref flag key; getSkipKey appends the MD5 of the ad's setting
     * name.
     */
    private static final String SKIP_KEY = "SKIP_" + AdResults.class.getSimpleName() + "_";
    /**
     * Choice made by getValidContent; as a plain Gson field it is written by save() and restored
     * by read(), so a restored object keeps the earlier choice instead of filtering again.
     */
    private Content validContent;


    /**
     * getValidContent compares start and end with the current time in seconds, and both bounds are
     * inclusive.
     */
    public static class Setting {
        public String name;
        public long start;//活动开始时间
        public long end;//活动结束时间
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setValidContent(Content validContent) {
        this.validContent = validContent;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }

    /**
     * @return 是否有需要显示的广告
     */
    public boolean isShow() {
        // True when some content passes the checks in getValidContent; calling it can trigger the
        // selection and the image load.
        return getValidContent() != null;
    }


    /**
     * 跳过广告页
     */
    public void skip() {
        SharedPref sp = SharedPref.getInstance(App.getContext());
        // Writes true under the key of the selected ad so later selections skip it; this
        // instance's cached validContent is not cleared.
        sp.putBoolean(getSkipKey(getValidContent()), true);
    }

    private String getSkipKey(Content content) {
        // Hashing the setting name gives each ad its own key; two ads with the same name share one
        // skip flag.
        String key = SKIP_KEY + Codec.MD5.getMessageDigest(content.setting.name.getBytes());
        XLog.d(TAG, key);
        return key;
    }

    /**
     * @return 当前需要显示的广告图片地址
     */
    public String getImageUrl() {
        // Only the first item of the selected content supplies the image, matching the item
        // launchAd routes to.
        return getValidContent().items.get(0).initsrc;
    }


    public void save() {
        Gson gson = new Gson();
        DiskCache dc = DiskCache.getInstance(App.getContext());
        // The whole object, including validContent, is serialized under KEY.
        dc.put(KEY, gson.toJson(this));
    }

    public static class Item {
        //PAGE_TYPE，PAGE_KEY 页面跳转参数
        public String PAGE_TYPE;
        public String PAGE_KEY;

        public String initsrc;// 广告图片 地址
    }


    public static class Content {
        public Setting setting;
        public List<Item> items;
    }

    /**
     * Routes to the page named by the first item's PAGE_TYPE and PAGE_KEY; it does nothing when no
     * ad qualifies.
     */
    public void launchAd(Activity context) {
        Content content = getValidContent();
        if (content == null) return;// 没有有效的广告 直接返回

        Item item = content.items.get(0);
        MainRouter.builder()
                .context(context)
                .pageType(item.PAGE_TYPE)
                .pageKey(item.PAGE_KEY)
                .build()
                .launch();
    }

    private Content getValidContent() {
        SharedPref sp = SharedPref.getInstance(App.getContext());

        if (validContent == null) {
            // Seconds since the epoch, so setting.start and setting.end are read as second
            // timestamps.
            long nowTime = System.currentTimeMillis() / 1000;
            // Contents are checked in list order, so the first one that qualifies wins.
            for (Content content : result.content) {

                // 检查广告有效性
                if (EmptyUtils.isEmpty(content.items)) continue;
                Setting setting = content.setting;
                if (setting == null) continue;

                // Ads the user skipped earlier through skip() are excluded.
                if (sp.getBoolean(getSkipKey(content), false)) continue;


                // 检查时间有效性
                if (((nowTime >= setting.start) && (nowTime <= setting.end))) {
                    // Must be assigned before getImageUrl is called below, because getImageUrl
                    // re-enters getValidContent and depends on this field being non-null to return
                    // at once. With start 100 and end 200, a now of 200 still qualifies but 201
                    // does not.
                    validContent = content;
                    // 缓存当前广告
                    ILFactory.getLoader().loadNet(App.getContext(), getImageUrl(), ILoader.Options.defaultOptions(), new LoadCallback() {
                        @Override
                        public void onLoadReady(Bitmap bitmap) {

                        }
                    });
                    // The image load started above has an empty callback, so nothing here waits
                    // for or uses the bitmap.
                    return content;
                }

            }
        }
        // Null when no content qualified; the field then stays null, so the next call searches
        // again.
        return validContent;
    }

    public static class Result {
        public List<Content> content;

    }

    public static AdResults read() {
        DiskCache dc = DiskCache.getInstance(App.getContext());
        String json = dc.get(KEY);
        // When nothing has been saved, read() returns null, so callers must handle a missing
        // object.
        if (EmptyUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        // Gson restores result and validContent from the JSON written by save().
        return gson.fromJson(json, AdResults.class);
    }
}
