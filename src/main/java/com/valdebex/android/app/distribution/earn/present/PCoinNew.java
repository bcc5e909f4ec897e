/*
 * Presenter for a paged coin log whose source is chosen by the type given at construction. Type
 * "3" loads settlement records and any other type loads pay logs filtered by that type. Both use a
 * page size of 10, and results are passed to showData together with the requested page.
 */
package com.valdebex.android.app.distribution.earn.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.distribution.earn.ui.CoinFragment;
import com.valdebex.android.repository.model.PayLogResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.Observable;

public class PCoinNew extends XPresent<CoinFragment> {
    /**
     * Fixed for the presenter's lifetime; it selects the endpoint in getData.
     */
    private String type;

    public PCoinNew(String type) {
        this.type = type;
    }

    public void getData(final int page, String status) {

        Observable<PayLogResults> observable;

        // The settlement call takes no type argument, so type only matters for the pay log branch.
        if ("3".equals(type)) {
            observable = Api.getYqService().getSettle(status, page, 10);
        } else {
            observable = Api.getYqService().getPaylog(status, type, page, 10);
        }

        observable.compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> getV().showData(page, model.getResult()), new ApiError(null));
    }
}
