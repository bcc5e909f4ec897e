/*
 * Fetches spell-list results for a requested type and hands them to the bound HrptFragment.
 * getData builds one service call, runs it through the library's API and io_main transformers tied
 * to the view's lifecycle, and then passes either the result or the error to the view.
 */
package com.valdebex.android.app.home.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.home.fragment.HrptFragment;
import com.valdebex.android.repository.model.ShopSpellResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PHrpt extends XPresent<HrptFragment> {


    /**
     * type is final so the success callback can pass it back to showData, letting the view match
     * the result to the type it asked for; 10 is passed as a fixed argument.
     */
    public void getData(final int type) {
        Api.getYqService().searchSpellList(type, 10).compose(XApi.<ShopSpellResults>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<ShopSpellResults>() {
                    @Override
                    public void accept(ShopSpellResults h) throws Exception {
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
