/*
 * Fetches the tracking details for one shipment by its express number and pushes them into a
 * LogisticsActivity. One successful response fills three parts of the screen, and a failed request
 * goes to the view's showError.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.LogisticsActivity;
import com.valdebex.android.repository.model.OrderLogisticsResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PLogistics extends XPresent<LogisticsActivity> {

    /**
     * Each call sends one request. The view's lifecycle binding and the API transformer are
     * applied before subscribing.
     */
    public void getData(String expressSn) {
        Api.getYqService().getOrderLogis(expressSn)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderLogisticsResults>() {
                    @Override
                    public void accept(OrderLogisticsResults models) throws Exception {
                        // The same result object feeds all three calls. The order summary comes
                        // first, then the thumbnail and item count of the goods, then the express
                        // tracking info.
                        getV().showOrder(models.getResult());
                        getV().showGoodsPics(models.getResult().goods.thumb,models.getResult().goods.goods_num);
                        getV().showLogistics(models.getResult().express_info);
                    }
                }, new ApiError(getV()::showError));

    }
}
