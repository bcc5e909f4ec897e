/*
 * Presenter for the "my" fragment: it loads the user, the index data, a special-goods detail and
 * the message summary. getIndex shows the index first, then, when special_goods exists, calls
 * getGoodsDetail. That method copies share fields from the first returned good into the same
 * IndexResults and saves it through ShareProcesser. getMessageIndex shows the messages and posts
 * the unread count on the bus.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.user.present.component.ShareProcesser;
import com.valdebex.android.app.mall.user.present.component.UserProcesser;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;

import java.util.List;

public class PMy extends XPresent<MyFragment> {
    /**
     * Carries trial days from getInfo's map step to its subscriber. The value is shared, so
     * overlapping getInfo calls overwrite each other's value.
     */
    private String tmpDay = "";

    public void getInfo() {
        Api.getYqService().getUserInfo().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(result -> {
                    // This is captured here because the map returns only the saved user, so the
                    // raw field reaches showUser through tmpDay.
                    tmpDay = result.getResult().trialdaysleft;
                    return UserProcesser.mapThenSave(result);
                })
                .subscribe(user -> getV().showUser(user, tmpDay), new ApiError(getV()::showError));
    }

    public void getIndex() {
        Api.getYqService().getIndexData().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().showData(model);
                    // The view already has the index when this runs. The share fields are filled
                    // in afterwards and are not shown again.
                    if (model.getResult().special_goods != null) {
                        getGoodsDetail(model.getResult().special_goods.goodsid, model);
                    }
                }, new ApiError(getV()::showError));
    }

    /**
     * Mutates indexResults in place rather than building a new object. goodsId comes from
     * special_goods.goodsid.
     */
    public void getGoodsDetail(String goodsId, IndexResults indexResults) {
        Api.getYqService().getGoodsByIds(goodsId).compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    IndexResults.SpecialGoods specialGoods = indexResults.getResult().special_goods;
                    List<ShopHomeResults.Goods> goodsList = model.getResult().goods;
                    // Only the first good is used: if two goods come back, the first one's title,
                    // thumb and marketprice are copied. An empty list leaves specialGoods
                    // untouched.
                    if (specialGoods != null && goodsList.size() > 0) {
                        ShopHomeResults.Goods goods = goodsList.get(0);
                        specialGoods.share_title = goods.title;
                        specialGoods.goodsPic = goods.thumb;
                        specialGoods.price = goods.marketprice;
                    }
                    // save runs even when nothing was copied, storing the index result as it was.
                    ShareProcesser.save(indexResults.getResult());

                }, new ApiError(getV()::showError));
    }

    public void getMessageIndex() {
        Api.getYqService().getMessageIndex().compose(XApi.getApiTransformer()).compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().showNews(model.getResult());
                    MessageEvent event = new MessageEvent();
                    // The unread count goes to other bus subscribers, separately from showNews.
                    event.setMessageNum(model.getResult().unRead);
                    BusProvider.getBus().post(event);
                }, new ApiError(getV()::showError));
    }
}
