/*
 * Presenter for an order list fragment that pages through orders and confirms receipt of a single
 * order. After a confirmation it tells other screens by posting an OrderEvent tagged SURE on the
 * shared event bus. The event is posted at once, unless the server says the order can be commented
 * on. In that case the view is told first and the event follows one second later.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.OrderListFragment;
import com.valdebex.android.event.OrderEvent;
import com.valdebex.android.repository.model.OrderListResults;
import com.valdebex.android.repository.model.SureOrderModel;
import com.valdebex.android.repository.net.Api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class POrderList extends XPresent<OrderListFragment> {


    /**
     * Page size is fixed at 10. The pageIndex is passed back to showData so the view knows which
     * page the results belong to.
     */
    public void getData(int pageIndex, String wherechar, String comboaType, String searchArray, boolean isRecycle) {
        Api.getYqService().getOrderList(pageIndex, 10, wherechar, comboaType, searchArray, isRecycle)
                .compose(XApi.<OrderListResults>getApiTransformer())
                .compose(RxSchedulers.<OrderListResults>io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderListResults>() {
                    @Override
                    public void accept(@NonNull OrderListResults orderListResults) throws Exception {
                        getV().showData(pageIndex, orderListResults);
                    }
                }, new ApiError(getV()::showError));
    }

    public void sureOrder(String ordersn) {
        // The doFinally complete() below ends this loading state on both success and failure.
        getV().loading();
        Api.getYqService().sureOrder(ordersn)
                .compose(XApi.<SureOrderModel>getApiTransformer())
                .compose(RxSchedulers.<SureOrderModel>io_main(getV().bindToLifecycle()))
                .doFinally(getV()::complete)
                .subscribe(model -> {
                    // When can_comment is exactly 1, the comment prompt comes first and the event
                    // is delayed. Any other value posts the event immediately.
                    if (model.getResult().can_comment==1){
                        getV().commentSuccess(ordersn);
                        // post the refresh event one second later
                        Single.just(1).delay(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> sendEvent(ordersn));
                    }else {
                        sendEvent(ordersn);
                    }

                }, new ApiError(getV()::showError));
    }

    /**
     * Builds an event that carries only the order sn and the SURE tag, so subscribers must find
     * the affected order by its sn.
     */
    private void sendEvent(String ordersn) {
        OrderEvent event = new OrderEvent();
        event.setOrderSn(ordersn);
        event.setTag(OrderEvent.SURE);
        BusProvider.getBus().post(event);
    }
}
