/*
 * Fetches tag-based search results for a requested type and hands them to the bound XpsjFragment.
 * getData sends one service call through the library's API and io_main transformers, which are
 * bound to the view's lifecycle, and then routes the result or the error to the view.
 */
package com.valdebex.android.app.home.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.home.fragment.XpsjFragment;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PXpsj extends XPresent<XpsjFragment> {

    /**
     * The first argument to searchByTag is fixed at 1 and the last at 10; only type varies, and it
     * is passed back to showData with the result.
     */
    public void getData(final int type) {
        Api.getYqService().searchByTag(1,type, 10).compose(XApi.<ShopHomeResults>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<ShopHomeResults>() {
                    @Override
                    public void accept(ShopHomeResults h) throws Exception {
                        getV().showData(type, h.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getV().showError(throwable);
                    }
                });
    }
}
