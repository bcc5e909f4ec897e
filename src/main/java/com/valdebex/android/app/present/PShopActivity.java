package com.valdebex.android.app.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.present.component.ShareProcesser;
import com.valdebex.android.app.ui.ShopActivity;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.model.ShopInfoResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PShopActivity extends XPresent<ShopActivity> {
    private String uid;
    /**
     * uid picks the shop that getData asks for.
     */
    public PShopActivity(String uid) {
        this.uid=uid;
    }

    /**
     * Shop info and index data are two separate requests, so they may finish in either order.
     */
    public void getData(){
        getV().loading();
        Api.getYqService().getShop(uid)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<ShopInfoResults>bindToLifecycle()))
                .subscribe(shopInfoResults -> {
                    getV().showData(shopInfoResults.getResult());
                },new ApiError(getV()::showError));
        getIndex();
    }

    public void getIndex() {
        Api.getYqService().getIndexData()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<IndexResults>bindToLifecycle()))
                .subscribe(new Consumer<IndexResults>() {
                    @Override
                    public void accept(IndexResults indexResults) throws Exception {
                        // complete() follows the index response, not the shop info.
                        getV().complete();
                        getV().showData(indexResults);
                        // The goods lookup starts only after the index arrives, because it needs
                        // the special goods id from it.
                        IndexResults.SpecialGoods specialGoods = indexResults.getResult().special_goods;
                        if (specialGoods != null) {
                            getGoodsDetail(specialGoods.goodsid,indexResults);
                        }
                    }
                },new ApiError(getV()::showError));
    }

    public void getGoodsDetail(String gids, final IndexResults indexResults) {
        Api.getYqService().getGoodsByIds(gids)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().<ShopHomeResults>bindToLifecycle()))
                .subscribe(new Consumer<ShopHomeResults>() {
                    @Override
                    public void accept(ShopHomeResults shopHomeResults) throws Exception {
                        IndexResults.SpecialGoods specialGoods = indexResults.getResult().special_goods;
                        List<ShopHomeResults.Goods> goodsList = shopHomeResults.getResult().goods;
                        // Share info is copied from the first returned goods only. With an empty
                        // list the special goods keep their own title, picture and price.
                        if (specialGoods != null && goodsList.size() > 0) {
                            // Fill the special goods share info from the first matching goods
                            ShopHomeResults.Goods goods = goodsList.get(0);
                            specialGoods.share_title=goods.title;
                            specialGoods.goodsPic=goods.thumb;
                            specialGoods.price=goods.marketprice;
                        }
                        // The index result is saved for sharing whether or not the share info was
                        // filled in.
                        ShareProcesser.save(indexResults.getResult());
                    }
                },new ApiError(getV()::showError));
    }
}
