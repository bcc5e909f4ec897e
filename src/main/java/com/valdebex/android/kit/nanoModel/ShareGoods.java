/*
 * Holds share details for a goods item and stores them as JSON in the disk cache. It uses one of
 * two fixed keys, a regular slot and a special slot, so two records can be kept side by side. The
 * public save and read pairs each choose a key and delegate to private helpers taking that key.
 */
package com.valdebex.android.kit.nanoModel;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.valdebex.android.App;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;

import lombok.Builder;

public class ShareGoods {
    private static final String KEY = "ShareGoods";
    private static final String SPECIAL_KEY = "SpecialShareGoods";

    public String id;
    public String title, goodsPic;
    public String price, description;
    public String icon, link;

    /**
     * Lombok generates ShareGoods.builder() from this package-access constructor.
     */
    @Builder
    ShareGoods(String id, String title, String goodsPic, String price, String description, String icon, String link) {
        this.id = id;
        this.title = title;
        this.goodsPic = goodsPic;
        this.price = price;
        this.description = description;
        this.icon = icon;
        this.link = link;
    }

    public void save() {

        save(KEY);
    }

    public void saveSpecial() {

        save(SPECIAL_KEY);
    }

    /**
     * Overwrites whatever was stored under the given key.
     */
    private void save(String key) {
        Gson gson = new Gson();
        DiskCache diskCache = DiskCache.getInstance(App.getContext());
        diskCache.put(key, gson.toJson(this));
    }

    public static ShareGoods read() {

        return read(KEY);
    }
    public static ShareGoods readSpecial() {

        return read(SPECIAL_KEY);
    }

    /**
     * Returns null when the key holds nothing. read() never returns data saved by saveSpecial, and
     * readSpecial never returns data saved by save.
     */
    private static ShareGoods read(String key) {
        DiskCache instance = DiskCache.getInstance(App.getContext());
        String result = instance.get(key);
        if (EmptyUtils.isEmpty(result)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(result, ShareGoods.class);
    }


}
