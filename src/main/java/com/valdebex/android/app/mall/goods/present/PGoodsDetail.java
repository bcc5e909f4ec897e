/*
 * Drives the goods detail screen: it loads the goods and then their first comments, and handles
 * shelving, adding to the cart and claiming coupons. The goodsId given to the constructor is used
 * only by addCar, while getData and getCommentData take the id as a parameter. getData,
 * operationGoods and addCar send failures to the activity's showError.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Snack;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.goods.ui.pop.GoodsCouponPop;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.kit.ShopcarSelect;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.CommentListResults;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.valdebex.android.repository.model.ReceiveCouponResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class PGoodsDetail extends XPresent<GoodsDetailActivity> {

    private String uid;
    private String goodsId;
    public PGoodsDetail(String goodsId){
        this.goodsId = goodsId;
    }
    /**
     * Lazily caches the stored user's openid; it returns null while no user is stored, and addCar
     * passes that null on unchanged.
     */
    public String getUserId() {
        User user = User.read();
        if (uid == null && user != null)
            uid = user.openid;
        return uid;
    }

    public void getData(String goodsId){
        Api.getYqService().getGoodsDetail(goodsId)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result->{
                    // Comments are requested only after the detail has loaded, so a failed detail
                    // request never triggers the comment call.
                    getCommentData(goodsId);
                    getV().showData(result.getResult());
                    getV().complete();
                },new ApiError(getV()::showError));
    }

    public void getCommentData(String goodsId) {
        XApiV2.requestData(
                Api.getYqService().getCommentList(goodsId, 0, 1, 2),
                getV(),
                (Consumer<CommentListResults>) result -> getV().showCommentData(result),
                new ApiErrorV2() {
                    @Override
                    public void onError(NetErrorV2 apiException) {
                    }
                }, false);
    }

    public void operationGoods(GoodsDetailResults.Goods goods){

        getV().loading();
        // Toggles the shelf state: is_shelf equal to "1" sends down, and any other value,
        // including null, sends up.
        Api.getYqService().setShopgoods(goods.id, "1".equals(goods.is_shelf)?"down":"up")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {

                    //发布事件
                    BusProvider.getBus().post(new ShelfEvent(goods.id));
                    // The ShelfEvent carrying the goods id is posted before operationSuccess and
                    // complete are called on the view.
                    getV().operationSuccess(model);
                    getV().complete();
                }, new ApiError(getV()::showError));
    }

    public void addCar(int num){
        Api.getYqService().addCart( goodsId, num, getUserId())
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {

                    // The goods id is recorded in ShopcarSelect only after the server accepts the
                    // add.
                    ShopcarSelect.add(goodsId);
                    Snack.showMessage(getV(), "加入购物车成功");
                    getV().updateCount(model);
                }, new ApiError(getV()::showError));
    }

    public void receiveCoupon(String batchId, String activityId, int position, GoodsCouponPop goodsCouponPop) {

        // The popup shows its own loading indicator, and both the success and error paths dismiss
        // it; on success, the coupon at position is updated with the returned canuse value.
        goodsCouponPop.showLoading();
        XApiV2.requestData(Api.getYqService().receiveCoupon(batchId,activityId), getV(), new Consumer<ReceiveCouponResults>() {
            @Override
            public void accept(ReceiveCouponResults results) throws Exception {
                goodsCouponPop.dismissLoading();
                ToastUtils.showShortToast("领取成功");
                goodsCouponPop.updateCouponState(position,results.getCanuse());
            }
        }, new ApiErrorV2() {
            @Override
            public void onError(NetErrorV2 apiException) {
                // The default ApiErrorV2 handling runs first, then the popup's loading indicator
                // is cleared.
                super.onError(apiException);
                goodsCouponPop.dismissLoading();
            }
        }, false);
    }
}
