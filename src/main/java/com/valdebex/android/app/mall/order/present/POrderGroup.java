/*
 * Presenter for the group-order detail screen. It keeps one order code from construction and uses
 * it for two requests: loading the order detail and confirming the order. Each request goes
 * through the shared API transformer, runs on an IO thread, delivers its result on the main
 * thread, and is bound to the view's lifecycle. Failures go to the view's showError.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.group.GroupOrderDetailActivity;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.OrderGroupResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class POrderGroup extends XPresent<GroupOrderDetailActivity> {


    //订单sn
    private String orderCode;

    /**
     * The order code stays fixed for the presenter's lifetime, and getOrderDetail and sureOrder
     * both send it unchanged.
     */
    public POrderGroup(String orderCode) {
        this.orderCode = orderCode;
    }

    public void getOrderDetail() {
        Api.getYqService().getGroupOrderDetail(orderCode)
                .compose(XApi.<OrderGroupResults>getApiTransformer())
                .compose(RxSchedulers.<OrderGroupResults>io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderGroupResults>() {
                    @Override
                    public void accept(@NonNull OrderGroupResults orderGroupResults) throws Exception {
                        // The detail is handed to the view before complete() is called, so any
                        // loading state ends only after the data is in place.
                        getV().showData(orderGroupResults.result);
                        getV().complete();
                    }
                }, new ApiError(getV()::showError));
    }

    public void sureOrder() {
        // The doFinally complete() further down ends this loading state whether the request
        // succeeds or fails.
        getV().loading();
        Api.getYqService().sureOrder(orderCode)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.<BaseModel>io_main(getV().bindToLifecycle()))
                .doFinally(getV()::complete)
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(@NonNull BaseModel cartModelBaseModel) throws Exception {
                        // On success the view is only notified; the response body is not read.
                        getV().successSure();
                    }
                }, new ApiError(getV()::showError));
    }
}
