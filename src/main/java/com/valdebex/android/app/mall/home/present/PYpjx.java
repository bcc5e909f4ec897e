/*
 * Loads home page data, caches it, and for shop owners updates each listed item's shelf status
 * before display. saveData parses a successful response and caches it as JSON under HOME_CACHE. On
 * a network error, useCacheData reloads that JSON instead. Both paths end in
 * updateGoodsDataByUser, which either shows the data at once or first queries the status of every
 * item in getYxData.
 */
package com.valdebex.android.app.mall.home.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.annimon.stream.Stream;
import com.valdebex.android.app.mall.home.fragment.YpjxFragment;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.HomeResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class PYpjx extends XPresent<YpjxFragment> {

    private final String HOME_CACHE = "home_cache";

    public void getData() {
        XApiV2.requestData(Api.getYqService().getHomeData(Api.HOME_URL), getV(), (Consumer<HomeResults>) this::saveData, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 e) {
                useCacheData();
            }
        }, false);
    }

    private void useCacheData() {
        String json = SharedPref.getInstance(getV().getContext()).getString(HOME_CACHE, "");
        if (TextUtils.isEmpty(json)) {
            // An empty cache leaves nothing to show, so an error with no cause is reported.
            getV().showError(null);
            return;
        }

        HomeResults data = new Gson().fromJson(json, HomeResults.class);

        updateGoodsDataByUser(data);
    }

    private void saveData(HomeResults result) {
        result.parseData();
        // The JSON is built before updateGoodsDataByUser runs, so the cache never holds the
        // fetched shelf statuses.
        SharedPref.getInstance(getV().getContext()).putString(HOME_CACHE, new Gson().toJson(result));
        updateGoodsDataByUser(result);
    }


    /**
     * 提供给店家获取商品下架状态
     */
    private void updateGoodsDataByUser(HomeResults data) {
        //如果是普通用户或没有商品，直接显示
        if (!User.isShoper() || data.getYxData() == null || data.getYxData().getItem() == null || data.getYxData().getItem().isEmpty()) {
            getV().showData(data);
            return;
        }
        StringBuilder sb = new StringBuilder();
        Stream.of(data.getYxData().getItem())
                .map(item -> item.id)
                .forEach(id -> sb.append(id + ","));
        // The guard above ensures at least one id, so the buffer ends with a comma that is removed
        // here; for example, ids 12 and 34 give "12,34," and then "12,34".
        String goodsIds = sb.deleteCharAt(sb.length() - 1).toString();

        Api.getYqService().getGoodsStatus(goodsIds)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(model -> model.getResult())
                .subscribe(
                        model -> {
                            Map<String, Integer> id2status = new HashMap<>();
                            // If the response repeats an id, the later status wins, and items
                            // missing from the response keep their current is_shelf.
                            Stream.of(model).forEach(m -> id2status.put(m.id, m.status));
                            Stream.of(data.getYxData().getItem())
                                    .filter(d -> id2status.containsKey(d.id))
                                    .forEach(d -> d.is_shelf = id2status.get(d.id) + "");
                            getV().showData(data);
                        },
                        new ApiError(throwable -> {
                            // A failed status query still shows the data, with is_shelf left as it
                            // was.
                            getV().showData(data);
                        }, false));
    }

}
