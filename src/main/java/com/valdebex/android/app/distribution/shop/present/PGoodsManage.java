/*
 * Presenter for the goods-management screen that loads the current user's shop goods, takes single
 * goods off the shelf and sends a new goods order to the server. Each request passes through the
 * API transformer and IO-to-main scheduling, and results or errors go back to the attached
 * activity.
 */
package com.valdebex.android.app.distribution.shop.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.shop.GoodsManageActivity;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;

import java.util.List;

public class PGoodsManage extends XPresent<GoodsManageActivity>{

    private String shopId;

    public PGoodsManage() {
        // The shop id is the stored user's openid, read once at construction, so later changes to
        // the stored user are not seen here.
        this.shopId = User.read().openid;
    }

    public void getGoodsList() {
        getV().loading();
        // Requests only page 1 with a page size of 100; no further pages are fetched.
        Api.getYqService().getShopGoods(shopId, 1, 100)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().showGoodsList(model);
                }, new ApiError(getV()::showError));
    }

    public void downGoods(ShopGoodsResults.Goods goods){
        getV().loading();
        Api.getYqService().setShopgoods(goods.id, "down")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().removeGoods(goods);
                }, new ApiError(getV()::showError));
    }

    public void setGoodsOrder(List<ShopGoodsResults.Goods> goods){
        if (EmptyUtils.isEmpty(goods)){
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (ShopGoodsResults.Goods item : goods){
            sb.append(item.id + ",");
        }
        // Removes the trailing comma, and the empty check above guarantees there is at least one
        // id; for example, ids 7 and 9 give "7,9".
        sb.deleteCharAt(sb.length() - 1);

        Api.getYqService().sortShopGoods(sb.toString())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main())
                .subscribe(getV()::showOrderSuccess, new ApiError(getV()::showError));
    }
}
