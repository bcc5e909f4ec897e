/*
 * Fetches one page of goods from searchByPid with its first argument fixed at 1 and ten items per
 * page. It passes the page number and results to XsthFragment.showData. The subscription follows
 * the fragment's lifecycle, and errors go to showError.
 */
package com.valdebex.android.app.mall.home.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.home.fragment.XsthFragment;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class PXsth extends XPresent<XsthFragment> {
    public void getData(int page) {
        Observable observable = Api.getYqService().searchByPid(1, page, 10).compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()));

        Consumer<Throwable> onError = getV()::showError;
        observable.subscribe(model -> {
            // A cast is needed because the Observable is declared raw, so the lambda receives a
            // plain Object.
            ShopHomeResults results = (ShopHomeResults) model;
            getV().showData(page, results.getResult());
        }, onError);
    }

}
