/*
 * Presenter that loads the share sales for the goods id given to the constructor, one page at a
 * time.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.ShareActivity;
import com.valdebex.android.repository.net.Api;

public class PShareSales extends XPresent<ShareActivity> {
    private String goodsId;

    public PShareSales(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Ten records per page; the page number is passed back with the data so the view can place
     * them.
     */
    public void getData(int page) {
        Api.getYqService().getShareSales(goodsId, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(result -> getV().showData(result.getResult(), page),
                        new ApiError(getV()::showError));
    }
}
