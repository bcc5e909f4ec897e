/*
 * Presenter for the earnings screen with two requests that follow the same pattern. Each shows the
 * view's loading state first and calls complete on success. The earnings request then passes its
 * result to showData, and the identity request passes the whole response to goNext. Errors go to
 * showError.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.EarnActivity;
import com.valdebex.android.repository.net.Api;

public class PEarn extends XPresent<EarnActivity> {

    public void getInfo() {
        getV().loading();
        Api.getYqService().getEarn()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().showData(model.getResult());
                }, new ApiError(getV()::showError));
    }

    /**
     * goNext receives the full response rather than getResult(), so the view decides what to do
     * with it.
     */
    public void getIdentity() {
        getV().loading();
        Api.getYqService().getIdentity()
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    getV().complete();
                    getV().goNext(model);
                }, new ApiError(getV()::showError));
    }
}
