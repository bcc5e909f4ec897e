/*
 * Presenter for the goods-order fragment that takes one goods item off the shelf by sending the
 * status "down" and, on success, removes that item from the view.
 */
package com.valdebex.android.app.distribution.shop.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.shop.GoodsOrderFragment;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.net.Api;

public class PGoodsOrder extends XPresent<GoodsOrderFragment> {

    public void downGoods(ShopGoodsResults.Goods goods){
        getV().loading();
        // A failure only ends the loading state, so no error message reaches the view and the item
        // stays in the list.
        Api.getYqService().setShopgoods(goods.id, "down")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().removeGoods(goods);
                }, throwable -> getV().complete());
    }
}
