/*
 * Presenter for the delivery card order detail screen, bound to one order code. getOrderDetail
 * fetches the order for the view; cancelOrder cancels it, informs the view and posts a cancel
 * OrderEvent on the shared bus. Both requests use the API transformer and lifecycle-bound io_main
 * scheduler, sending failures to showError.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.DeliveryCardOrderDetailActivity;
import com.valdebex.android.event.OrderEvent;
import com.valdebex.android.repository.net.Api;

public class PDeliveryCardOrder extends XPresent<DeliveryCardOrderDetailActivity> {
    private String orderCode;

    public PDeliveryCardOrder(String orderCode) {
        this.orderCode = orderCode;
    }

    public void getOrderDetail(){
        Api.getYqService().getOrderDetail(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().showData(model.result);
                    getV().complete();
                }, new ApiError(getV()::showError));
    }

    public void cancelOrder(){
        Api.getYqService().cancelOrder(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().cancelSuccess(model);
                    // Posted only after a successful cancel, so other bus subscribers can update
                    // the order with this code.
                    OrderEvent event = new OrderEvent();
                    event.setOrderSn(orderCode);
                    event.setTag(OrderEvent.CANCEL);
                    BusProvider.getBus().post(event);
                }, new ApiError(getV()::showError));
    }
}
