/*
 * Loads the home screen data into the bound YpjxFragment, keeps a JSON copy in shared preferences,
 * and falls back to that copy when the request fails. Fresh and cached results both pass through
 * updateGoodsDataByUser. For an agent user with a non-empty item list, it fetches those goods by
 * id, replaces each thumb with long_thumb, and swaps in the returned list before showing the data.
 * Otherwise, or if that fetch fails, the data is shown unchanged. operationGoods toggles a goods
 * item's shelf state and broadcasts a ShelfEvent.
 */
package com.valdebex.android.app.home.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.annimon.stream.Stream;
import com.valdebex.android.app.home.fragment.YpjxFragment;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.HomeResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

public class PYpjx extends XPresent<YpjxFragment> {

    /**
     * Preference key under which the last successful home result is stored as JSON; saveData
     * writes it and useCacheData reads it.
     */
    private final String HOME_CACHE = "home_cache";

    /**
     * Success goes through saveData, which caches and then displays the data; failure ends the
     * loading state and tries the cache.
     */
    public void getData() {
        XApiV2.requestData(Api.getYqService().getHomeData(), getV(), result -> {
            HomeResults results = (HomeResults) result;
            saveData(results);
        }, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {
                getV().complete();
                useCacheData();
            }
        }, false);
    }

    /**
     * An empty or missing entry produces showError(null), so the view must accept a null
     * throwable. A stored entry is deserialized with Gson and shown through the same agent-aware
     * path as fresh data.
     */
    private void useCacheData(){
        String data = SharedPref.getInstance(getV().getContext()).getString(HOME_CACHE,"");
        if(TextUtils.isEmpty(data))
            getV().showError(null);
        else {
            HomeResults cache = new Gson().fromJson(data,HomeResults.class);
            updateGoodsDataByUser(cache);
        }
    }

    /**
     * parseData runs before serialization, so the cached JSON already holds the parsed form, and
     * useCacheData does not call parseData again.
     */
    final void saveData(HomeResults results) {
        results.parseData();
        SharedPref.getInstance(getV().getContext()).putString(HOME_CACHE, new Gson().toJson(results));
        updateGoodsDataByUser(results);
    }

    private void updateGoodsDataByUser(final HomeResults data){
        final User user = User.read();
        // Any failed guard shows the data as it is; the null checks run left to right, so getItem
        // is only called once getYxData is known to be non-null.
        if(user == null || !user.isAgent() || data.getYxData() == null || data.getYxData().getItem() == null || data.getYxData().getItem().isEmpty()) {
            getV().showData(data);
            return;
        }
        StringBuilder goodsIds = new StringBuilder();
        Stream.of(data.getYxData().getItem()).map(item -> item.id)
                .forEach(id -> goodsIds.append(id+","));
        // Drops the trailing comma: ids 5 and 7 build "5,7," and become "5,7". The empty-list
        // guard means at least one comma exists, so deleteCharAt has a character to remove.
        String ids = goodsIds.deleteCharAt(goodsIds.length()-1).toString();
        Api.getYqService().getGoodsByIds(ids).compose(XApi.<ShopHomeResults>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(shopHomeResults -> { //缩略图换成长图
                    Stream.of(shopHomeResults.getResult().goods).forEach(goods -> goods.thumb = goods.long_thumb);
                    return shopHomeResults;
                })
                .subscribe(new Consumer<ShopHomeResults>() {
                    @Override
                    public void accept(ShopHomeResults h) throws Exception {
                        // The fetched goods replace the original items, so their order and count
                        // come from the response.
                        data.getYxData().setItem(h.getResult().goods);
                        getV().showData(data);
                    }
                }, new ApiErrorV2() {
                    @Override
                    public void onError(NetErrorV2 apiException) {
                        // When the goods lookup fails, the home data is still shown with its
                        // original items.
                        getV().showData(data);
                    }
                });
    }

    public void operationGoods(final ShopHomeResults.Goods goods) {
        // is_shelf "1" requests "down" and any other value, null included, requests "up".
        String opt = "1".equals(goods.is_shelf)?"down":"up";
        Api.getYqService().setShopgoods(goods.id,opt).compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel h) throws Exception {
                        BusProvider.getBus().post(new ShelfEvent(goods.id));
                        getV().operationSuccess(h);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().complete();
                    }
                }));
    }
}
