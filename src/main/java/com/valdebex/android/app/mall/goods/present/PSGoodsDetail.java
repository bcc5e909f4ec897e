/*
 * Presenter that loads one goods item's details and passes them to the detail screen, then marks
 * loading complete.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.SGoodsDetailActivity;
import com.valdebex.android.repository.net.Api;

public class PSGoodsDetail extends XPresent<SGoodsDetailActivity> {
    private String goodsId;

    public PSGoodsDetail(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The request uses the id passed to this method, not the one given to the constructor;
     * failures go to showError.
     */
    public void getData(String goodsId){
        Api.getYqService().getGoodsDetail(goodsId)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> {getV().showData(result.getResult());
                    getV().complete();
                },new ApiError(getV()::showError));

    }
}
