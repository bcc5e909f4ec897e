/*
 * Presenter that loads payment details for one order and hands them to PayConfirmActivity.
 * getPayInfo shows the loading state, requests the order's pay info, runs the work off the main
 * thread with delivery on the main thread tied to the activity's lifecycle, and then calls
 * initView followed by complete. Errors are routed through ApiError to the view's showError.
 */
package com.valdebex.android.app.mall.payment.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.payment.ui.PayConfirmActivity;
import com.valdebex.android.repository.model.PayInfoModel;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PPayConfirm extends XPresent<PayConfirmActivity> {
    public void getPayInfo(String orderSn){
        getV().loading();
        Api.getYqService().getPayInfo(orderSn)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<PayInfoModel>() {
                               @Override
                               public void accept(PayInfoModel payInfoModel) throws Exception {
                                   // The view is filled before complete is called, so the loading
                                   // state ends only once the data is on screen.
                                   getV().initView(payInfoModel);
                                   getV().complete();
                               }
                           }
                        , new ApiError(getV()::showError));
    }
}
