/*
 * Pages through the user's return orders for an OrderBackListFragment. The status and scope
 * filters are fixed at construction. Each page is fetched ten at a time and handed to the view
 * together with the page number that was asked for.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.order.ui.back.OrderBackListFragment;
import com.valdebex.android.repository.model.OrderBackResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class POrderBackList extends XPresent<OrderBackListFragment> {


    /**
     * Set once from the constructor's status argument and sent on every page request.
     */
    private String orderStatus;
    /**
     * The second filter, fixed for the presenter's lifetime and sent after the status.
     */
    private String scope;

    public POrderBackList(String status,String scope) {
        this.orderStatus = status;
        this.scope =scope;
    }


    /**
     * The page number is sent with a fixed size of 10, and the same targetPage goes back to
     * showData so the view can tell a first load from an appended page.
     */
    public void getData(final int targetPage) {
        Api
                .getYqService()
                .getOrderBackList(targetPage, 10,orderStatus,scope)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<OrderBackResults>() {
                    @Override
                    public void accept(OrderBackResults models) throws Exception {
                        getV().showData(targetPage, models);
                    }
                }, new ApiError(getV()::showError));
    }



}
