/*
 * Loads the detail of one return order for an OrderBackDetailActivity. The whole response goes to
 * the view and loading is then marked complete, while a failed request goes to showError.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.back.OrderBackDetailActivity;
import com.valdebex.android.repository.model.OrderBackDetailResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class POrderBack extends XPresent<OrderBackDetailActivity> {

    /**
     * The order code is passed per call, not held in a field. Each call sends a new request.
     */
    public void getOrderDetail(String orderCode) {
        Api.getYqService().getOrderBackDetail(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderBackDetailResults>() {
                    @Override
                    public void accept(OrderBackDetailResults models) throws Exception {
                        // The whole response object is handed over, not just its result, and
                        // showData runs before complete.
                        getV().showData(models);
                        getV().complete();
                    }
                }, new ApiError(getV()::showError));
    }


}
