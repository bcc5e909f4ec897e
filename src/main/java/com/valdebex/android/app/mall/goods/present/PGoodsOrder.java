/*
 * Presenter for the goods order fragment that takes a single goods item off the shelf and, once
 * the server accepts, removes it from the fragment's list.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.fragment.GoodsOrderFragment;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.net.Api;

public class PGoodsOrder extends XPresent<GoodsOrderFragment> {

    public void downGoods(ShopGoodsResults.Goods goods) {
        getV().loading();
        Api.getYqService().setShopgoods(goods.id, "down")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(o -> {
                    getV().complete();
                    getV().removeGoods(goods);
                }, throwable -> getV().complete());
    }
}
