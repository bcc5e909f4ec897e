/*
 * Holds the app's dictionary configuration: share messages, shop links, on/off switches, version
 * entries and a hot list, which Gson parses into the nested Item. save writes the object to
 * DiskCache as JSON under KEY, and read parses it back, falling back to DEFAULT_CONFIG_DATA when
 * the cache is empty. Every accessor reads through result, so result must be set before any of
 * them is called. getNewSkinVersion also calls Skin.clearSkin when it reports a skin version.
 */
package com.valdebex.android.repository.model;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.valdebex.android.App;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class DictionaryResults extends BaseModel {

    /**
     * read parses this when the cache is empty; Gson ignores keys with no matching field, such as
     * homeNav, and versionInfo here has no skinVersion entry, so getNewSkinVersion returns null
     * for it.
     */
    private static final String DEFAULT_CONFIG_DATA = "{\"status\":1,\"info\":\"调用成功\",\"result\":{\"MsgInfo\":{\"shopShareMsg\":\"来到这家店 沸腾了吃货圈\"},\"shoperImg\":{\"980_3x\":\"https:\\/\\/res.assets.example\\/file\\/upload\\/stonescms\\/2017170322\\/bf7d458eaf826bd4.jpg\",\"980_2x\":\"https:\\/\\/res.assets.example\\/file\\/upload\\/stonescms\\/2017170322\\/a7adfbdb874a0605.jpg\",\"shoper_3x\":\"https:\\/\\/res.assets.example\\/file\\/upload\\/stonescms\\/2017170425\\/92a742c425cd1f73.jpg\",\"shoper_2x\":\"https:\\/\\/res.assets.example\\/file\\/upload\\/stonescms\\/2017170425\\/5138fb0ba5e1205b.jpg\"},\"openShopInfo\":\"https:\\/\\/h5.pages.example\\/page\\/863.html\",\"versionInfo\":[{\"name\":\"latestVersion_iOS\",\"version\":\"1.4.0\"},{\"name\":\"forceVersion_iOS\",\"version\":\"1.4.0\"},{\"name\":\"latestVersion_Android\",\"version\":\"1.4.0\"},{\"name\":\"forceVersion_Android\",\"version\":\"1.4.0\"}],\"switch\":{\"myRegister\":0,\"activityRegister\":0},\"hotList\":[\"蓝莓\",\"樱桃\",\"桃罐头\",\"金果\",\"西红柿\",\"米\",\"油\",\"山珍\"],\"agentInfo\":\"添加微信demo01,为您提供新店长专属服务\",\"inviteShopUrl\":\"https:\\/\\/h5.pages.example\\/page\\/863.html\",\"homeNav\":[{\"title\":\"特色果蔬\",\"catId\":\"4\",\"keyword\":\"\"},{\"title\":\"肉禽蛋奶\",\"catId\":\"10\",\"keyword\":\"\"},{\"title\":\"健康休闲\",\"catId\":\"6\",\"keyword\":\"\"},{\"title\":\"山珍干货\",\"catId\":\"27\",\"keyword\":\"\"},{\"title\":\"安全粮油\",\"catId\":\"26\",\"keyword\":\"\"},{\"title\":\"海外优选\",\"catId\":\"28\",\"keyword\":\"\"}]}}";
    /**
     * Cache key shared by save and read.
     */
    public static final String KEY = "DIC_DATA";

    public Item result;

    public OnOff getActivity() {
        return result.onOff;
    }

    /**
     * Takes the first versionInfo entry named skinVersion, ignoring case, and compares it with
     * Skin.getLocalVersion. A different value clears the local skin and is returned; a missing
     * entry, an empty list or an equal value gives null.
     */
    public String getNewSkinVersion() {
        if (EmptyUtils.isEmpty(result.versionInfo)) {
            return null;
        }
        String newVersion = null;
        for (VersionInfo info : result.versionInfo) {
            if ("skinVersion".equalsIgnoreCase(info.name)) {
                newVersion = info.version;
                break;
            }
        }
        String localVersion = Skin.getLocalVersion();
        if (newVersion != null) {
            if (!TextUtils.equals(newVersion, localVersion)) {
                Skin.clearSkin();
                return newVersion;
            }
        }
        return null;
    }

    public String getBuyShop() {
        return result.openShopInfo;
    }

    public String getInviteShop() {
        return result.inviteShopUrl;
    }

    public MsgInfo getMsgInfo() {
        return result.MsgInfo;
    }

    public List<String> getHots() {
        return result.hotList;
    }

    /**
     * Serializes the whole object with Gson, so that read restores the same fields later.
     */
    public void save() {
        Gson gson = new Gson();
        DiskCache diskCache = DiskCache.getInstance(App.getContext());
        diskCache.put(KEY, gson.toJson(this));
    }

    /**
     * A null or empty cache entry means DEFAULT_CONFIG_DATA is parsed instead, so callers get a
     * parsed object even before the first save.
     */
    public static DictionaryResults read() {
        DiskCache diskCache = DiskCache.getInstance(App.getContext());
        String result = diskCache.get(KEY);
        Gson gson = new Gson();
        if (EmptyUtils.isEmpty(result)) {
            return gson.fromJson(DEFAULT_CONFIG_DATA, DictionaryResults.class);
        }
        return gson.fromJson(result, DictionaryResults.class);
    }

    public static class Item {
        public MsgInfo MsgInfo;
        public String openShopInfo;
        /**
         * The JSON key is switch, which is a Java keyword, so the field uses another name.
         */
        @SerializedName("switch")
        public OnOff onOff;
        public List<VersionInfo> versionInfo;
        public String agentInfo; //微信
        public String inviteShopUrl;
        public List<String> hotList;
    }

    public static class MsgInfo {
        public String shopShareMsg;
        public String commentTextMsg;
    }

    public static class OnOff {
        public int myShop;
        public int showDelivery;
        public String myRegister;
        public String activityRegister;
        public int useSkin;
        public int showRecharge;
    }

    public static class VersionInfo {
        private String name;
        private String version;
    }
}
