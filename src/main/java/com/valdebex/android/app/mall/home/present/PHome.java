/*
 * Loads the home banner from the network and falls back to a cached copy when the request fails.
 * On success, saveData parses the response, stores it as JSON in shared preferences under
 * HOME_BANNER_CACHE and shows its banners. On error, useCacheData rebuilds the object from that
 * JSON.
 */
package com.valdebex.android.app.mall.home.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.repository.model.HomeResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

public class PHome extends XPresent<HomeFragment> {
    private final String HOME_BANNER_CACHE = "home_banner_cache";


    public void getBannerData() {
        XApiV2.requestData(Api.getYqService().getHomeData(Api.HOME_BANNER_URL), getV(), (Consumer<HomeResults>) this::saveData, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 e) {
                useCacheData();
            }
        }, false);
    }

    private void useCacheData() {
        String json = SharedPref.getInstance(getV().getContext()).getString(HOME_BANNER_CACHE, "");
        // An empty string means no earlier load has succeeded, so the view gets an error with no
        // cause.
        if (TextUtils.isEmpty(json)) {
            getV().showError(null);
            return;
        }
        HomeResults data = new Gson().fromJson(json, HomeResults.class);
        getV().showBannerData(data.getBannerData());
    }

    private void saveData(HomeResults result) {
        // This runs before caching, so the stored JSON is already parsed, and useCacheData does
        // not call parseData.
        result.parseData();
        SharedPref.getInstance(getV().getContext()).putString(HOME_BANNER_CACHE, new Gson().toJson(result));
        getV().showBannerData(result.getBannerData());
    }
}
