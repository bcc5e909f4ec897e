/*
 * Fetches the user's account, home index and message data through the Yq service and hands each
 * result to the user fragment. Every request first passes through the API transformer, then the
 * lifecycle-bound IO-to-main scheduling, and sends errors to the view's showError. getIndex shows
 * the index and, when it has a special goods entry, chains into getGoodsDetail. getGoodsDetail
 * fills that entry from the first goods item and saves the index result for sharing.
 * getMessageIndex also posts the unread count on the event bus.
 */
package com.valdebex.android.app.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.present.component.ShareProcesser;
import com.valdebex.android.app.present.component.UserProcesser;
import com.valdebex.android.app.ui.fragment.UserFragment;
import com.valdebex.android.event.MessageEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.MessageIndexResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.net.Api;

import java.util.List;

public class PUser extends XPresent<UserFragment> {

    public void getInfo() {
        // The view is captured before the request so the success lambda calls this same instance.
        UserFragment v = getV();
        Api.getYqService().getUserInfo()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .map(result -> UserProcesser.mapThenSave((UserInfoResults) result))
                .subscribe(user -> v.showUser((User) user), new ApiError(getV()::showError));
    }

    public void getIndex() {
        Api.getYqService().getIndexData()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    IndexResults indexResults = (IndexResults) result;
                    getV().showData(indexResults);
                    IndexResults.SpecialGoods specialGoods = indexResults.getResult().special_goods;
                    if (specialGoods == null) {
                        return;
                    }
                    // The same indexResults object is passed on, so the goods lookup fills in its
                    // special goods entry in place before it is saved.
                    getGoodsDetail(specialGoods.goodsid, indexResults);
                }, new ApiError(getV()::showError));
    }

    public void getGoodsDetail(String id, IndexResults indexResults) {
        Api.getYqService().getGoodsByIds(id)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(goodsResult -> {
                    ShopHomeResults shopHomeResults = (ShopHomeResults) goodsResult;
                    // Read again from the index rather than passed in, so the null check is
                    // repeated here.
                    IndexResults.SpecialGoods specialGoods = indexResults.getResult().special_goods;
                    List<ShopHomeResults.Goods> goodsList = shopHomeResults.getResult().goods;
                    // Only the first goods item is used, and only when it exists. With an empty
                    // list the entry keeps its own fields, but the index is still saved below.
                    if (specialGoods != null && goodsList.size() > 0) {
                        ShopHomeResults.Goods goods = goodsList.get(0);
                        specialGoods.share_title = goods.title;
                        specialGoods.goodsPic = goods.thumb;
                        specialGoods.price = goods.marketprice;
                    }
                    // Runs whether or not the entry was filled, so an index without matching goods
                    // is still saved.
                    ShareProcesser.save(indexResults.getResult());
                }, new ApiError(getV()::showError));
    }

    public void getMessageIndex() {
        Api.getYqService().getMessageIndex()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {
                    MessageIndexResults results = (MessageIndexResults) result;
                    getV().showNews(results.getResult());

                    // Posted on the bus so listeners outside this fragment receive the unread
                    // count as well as the view.
                    MessageEvent event = new MessageEvent();
                    event.setMessageNum(results.getResult().unRead);
                    BusProvider.getBus().post(event);
                }, new ApiError(getV()::showError));
    }
}
