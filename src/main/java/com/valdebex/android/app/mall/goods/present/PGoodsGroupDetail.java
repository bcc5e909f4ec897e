/*
 * Presenter for the group goods detail screen: it loads group goods detail from the service and
 * toggles a goods item's shelf state, reporting results, errors and completion to the attached
 * activity. Both requests run off the main thread and deliver on it, bound to the view lifecycle,
 * and errors go to the view's showError. A successful shelf change is also posted as a ShelfEvent
 * on the event bus before the view is told.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.GoodsGroupDetailActivity;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.valdebex.android.repository.net.Api;

public class PGoodsGroupDetail extends XPresent<GoodsGroupDetailActivity> {
    private String uid;
    private String goodsId;

    public PGoodsGroupDetail(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Reads the user's openid once and caches it in uid; if no user is stored the result stays
     * null and the read is tried again on the next call.
     */
    public String getUserId() {
        User user = User.read();
        if (uid == null && user != null) {
            uid = user.openid;
        }
        return uid;
    }

    public void getData(String goodsId) {


    }

    public void getGrouptData(String goodsId) {
        Api.getYqService().getGroupGoodsDetail(goodsId)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(o -> {
                    GoodsDetailResults model = (GoodsDetailResults) o;
                    getV().showGroupData(model.getResult());
                    getV().complete();
                }, new ApiError(getV()::showError));
    }

    /**
     * 操作商品
     */
    public void operationGoods(GoodsDetailResults.Goods goods) {
        getV().loading();
        // An is_shelf of "1" sends "down"; any other value, including null, sends "up".
        Api.getYqService().setShopgoods(goods.id, ("1".equals(goods.is_shelf)) ? "down" : "up")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(o -> {
                    BaseModel model = (BaseModel) o;
                    BusProvider.getBus().post(new ShelfEvent(goods.id));
                    getV().operationSuccess(model);
                    getV().complete();
                }, new ApiError(getV()::showError));
    }
}
