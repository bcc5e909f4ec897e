/*
 * Presenter for the goods management screen: it loads the shop's goods, takes single goods off the
 * shelf and saves a new goods order, reporting back to the attached activity. The shop id is the
 * current user's openid, read once when the presenter is created.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.GoodsManageActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;

import java.util.List;

public class PGoodsManage extends XPresent<GoodsManageActivity> {
    private String shopId = User.read().openid;

    public void getGoodsList() {
        getV().loading();
        Api.getYqService().getShopGoods(shopId, 1, 100)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(o -> {
                    ShopGoodsResults model = (ShopGoodsResults) o;
                    getV().complete();
                    getV().showGoodsList(model);
                }, new ApiError(getV()::showError));
    }

    public void downGoods(ShopGoodsResults.Goods goods) {
        getV().loading();
        Api.getYqService().setShopgoods(goods.id, "down")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(o -> {
                    // The item is removed from the list only after the server accepts the down
                    // request.
                    getV().complete();
                    getV().removeGoods(goods);
                }, new ApiError(getV()::showError));
    }

    public void setGoodsOrder(List<ShopGoodsResults.Goods> goodsList) {
        // An empty or null list sends no request, which also keeps deleteCharAt off an empty
        // builder.
        if (!EmptyUtils.isEmpty(goodsList)) {
            StringBuilder goodsIds = new StringBuilder();
            for (ShopGoodsResults.Goods item : goodsList) {
                goodsIds.append(item.id + ",");
            }
            // Drops the trailing comma: ids 7, 3, 9 build "7,3,9," and become "7,3,9".
            goodsIds.deleteCharAt(goodsIds.length() - 1);
            Api.getYqService().sortShopGoods(goodsIds.toString())
                    .compose(XApi.getApiTransformer())
                    .compose(RxSchedulers.io_main())
                    .subscribe(getV()::showOrderSuccess, new ApiError(getV()::showError));
        }
    }
}
