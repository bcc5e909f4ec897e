/*
 * Runs the actions of the order detail screen for one order, whose code is fixed when the
 * presenter is built. It loads the order, confirms receipt, cancels with or without a reason, and
 * fetches the list of cancel reasons. Confirm and both cancel calls post an OrderEvent on the
 * shared bus carrying the order code and a SURE or CANCEL tag, so other screens can react. Confirm
 * also tells the view to open the comment flow when the server allows it.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.OrderDetailActivity;
import com.valdebex.android.event.OrderEvent;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.repository.model.SureOrderModel;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.ApiErrorV2;
import com.valdebex.android.repository.net.NetErrorV2;
import com.valdebex.android.repository.net.XApiV2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class POrder extends XPresent<OrderDetailActivity> {



    /**
     * Every request in this presenter targets this one order code.
     */
    private String orderCode;

    public POrder(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * showData runs before complete, so the view gets the order before it is told loading is done.
     */
    public void getOrderDetail() {
        Api.getYqService().getOrderDetail(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderResults>() {
                    @Override
                    public void accept(OrderResults models) throws Exception {
                        getV().showData(models.result);
                        getV().complete();
                    }
                }, new ApiError(getV()::showError));
    }




    //确认收货
    public void sureOrder() {
        // loading is shown before the request. doFinally calls complete on both success and error,
        // so each loading call is matched by a complete.
        getV().loading();
        Api.getYqService().sureOrder(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .doFinally(getV()::complete)
                .subscribe(new Consumer<SureOrderModel>() {
                    @Override
                    public void accept(SureOrderModel models) throws Exception {
                        // The event is posted before the view's success callback. Other
                        // subscribers learn the order was confirmed even if the view then moves to
                        // the comment screen.
                        OrderEvent orderEvent = new OrderEvent();
                        orderEvent.setOrderSn(orderCode);
                        orderEvent.setTag(OrderEvent.SURE);
                        BusProvider.getBus().post(orderEvent);
                        getV().successSure();
                        // The comment screen opens only when can_comment is exactly 1.
                        if (models.getResult().can_comment==1){
                            getV().goComment();
                        }

                    }
                }, new ApiError(getV()::showError));
    }



    //取消订单
    public void cancelOrder() {
        // Unlike sureOrder, there is no loading or complete call around this request.
        Api.getYqService().cancelOrder(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel models) throws Exception {
                        // The view is told first, then the CANCEL event goes to the bus with the
                        // same order code.
                        getV().cancelSuccess(models);
                        OrderEvent event = new OrderEvent();
                        event.setOrderSn(orderCode);
                        event.setTag(OrderEvent.CANCEL);
                        BusProvider.getBus().post(event);
                    }
                }, new ApiError(getV()::showError));
    }

    //根据原因取消订单

    public void cancelOrderByReason(String reason){
        // Works like cancelOrder but sends the chosen reason. It posts the same CANCEL event, so
        // other screens need not tell the two cancel paths apart.
        Api.getYqService().cancelOrderByReason(orderCode,reason)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel models) throws Exception {
                        getV().cancelSuccess(models);
                        OrderEvent event = new OrderEvent();
                        event.setOrderSn(orderCode);
                        event.setTag(OrderEvent.CANCEL);
                        BusProvider.getBus().post(event);
                    }
                }, new ApiError(getV()::showError));

    }

    //获取取消原因
    public void getCancelReason(){
        // Goes through XApiV2.requestData instead of the compose chain used above, and the reasons
        // reach the view through showCancelReason.
        XApiV2.requestData(Api.getYqService().getOrderReason("1"), getV(),
                model -> getV().showCancelReason(model), new ApiErrorV2(){
            // Leaves error handling to ApiErrorV2's own onError.
            @Override
            public void onError(NetErrorV2 apiException) {
                super.onError(apiException);
            }
        },true);
    }


    private List<String> getDefaultReason(){
        List<String> datas = new ArrayList<>();
        datas.add("");
        return datas;
    }


}
