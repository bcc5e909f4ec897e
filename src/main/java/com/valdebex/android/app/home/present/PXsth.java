/*
 * Loads goods for a requested type into the bound XsthFragment and toggles the shelf state of a
 * single goods item. Both methods send a service call through the library's API and io_main
 * transformers, which are bound to the view's lifecycle. A successful shelf toggle also posts a
 * ShelfEvent on the shared bus, so other subscribers learn which goods id changed.
 */
package com.valdebex.android.app.home.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.home.fragment.XsthFragment;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.net.Api;

import io.reactivex.functions.Consumer;

public class PXsth extends XPresent<XsthFragment> {

    /**
     * searchByPid gets the fixed arguments 1 and 10 around type; type is passed back to showData
     * so the view can tell which request the result answers.
     */
    public void getData(final int type) {
        Api.getYqService().searchByPid(1, type, 10).compose(XApi.<ShopHomeResults>getApiTransformer())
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


    public void operationGoods(final ShopHomeResults.Goods goods) {
        // The requested operation is the opposite of the current state. is_shelf "1" gives "down",
        // and any other value, null included, gives "up"; calling equals on the literal avoids a
        // null dereference.
        String opt = "1".equals(goods.is_shelf)?"down":"up";
        Api.getYqService().setShopgoods(goods.id,opt).compose(XApi.<BaseModel>getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel h) throws Exception {
                        // The event is posted before the view is told, and it carries only the id,
                        // not the new state.
                        BusProvider.getBus().post(new ShelfEvent(goods.id));
                        getV().operationSuccess(h);
                    }
                }, new ApiError(new ApiError.ErrorListener() {
                    @Override
                    public void onFail(NetError error) {
                        getV().complete();
                    }
                }));
    }
}
