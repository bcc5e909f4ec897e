/*
 * Presenter for an after-sale detail screen. It requests one after-sale record by its sn and hands
 * the result to the view's showData, leaving the request handling to XApiV2.requestData.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.order.ui.SaleServiceDetailActivity;
import com.valdebex.android.repository.model.SaleServiceDetailResult;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.HttpResult;
import com.valdebex.android.repository.net.XApiV2;

import io.reactivex.Observable;

public class PSaleServiceDetail extends XPresent<SaleServiceDetailActivity> {


    /**
     * No loading state is started here; the view is called only once the detail arrives.
     */
    public void getOrderServiceDetail(String saleServiceSn) {

        Observable<HttpResult<SaleServiceDetailResult>> observable = Api.getYqService().getOrderServiceDetail(saleServiceSn);
        XApiV2.requestData(observable, getV(), new io.reactivex.functions.Consumer<SaleServiceDetailResult>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull SaleServiceDetailResult saleServiceDetailResult) throws Exception {
                getV().showData(saleServiceDetailResult);
            }
        });
    }
}
