/*
 * Presenter for a user's shop goods list that loads goods pages for the given uid and takes goods
 * off the shelf, posting each removal on the event bus.
 */
package com.valdebex.android.app.distribution.shop.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.shop.ShopGoodsActivity;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;

public class PShopHome extends XPresent<ShopGoodsActivity>{

    private String uid;

    public PShopHome(String uid) {
        this.uid = uid;
    }

    public void getGoodsList() {
        // With an empty uid this call does nothing, not even the loading state, while the paged
        // overload has no such check.
        if (EmptyUtils.isNotEmpty(uid)){
            getGoodsList(1);
        }
    }

    public void getGoodsList(int page) {
        getV().loading();
        // The page size sent is Integer.MAX_VALUE, and the requested page number is passed back to
        // showList with the result.
        Api.getYqService().getShopGoods(uid, page, Integer.MAX_VALUE)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().showList(model, page);
                }, new ApiError(getV()::showError));
    }

    public void downGoods(String goodsId){
        getV().loading();
        Api.getYqService().setShopgoods(goodsId, "down")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    // The ShelfEvent is posted before the view removes the item, and removeGoods
                    // also receives the server response.
                    BusProvider.getBus().post(new ShelfEvent(goodsId));
                    getV().removeGoods(model, goodsId);
                }, new ApiError(getV()::showError));
    }
}
