/*
 * Loads one page of the user's coupons of a fixed type, applying the API transformer and running
 * on the io and main schedulers. The request is tied to the fragment's lifecycle. Results go to
 * showData together with the requested page number, and errors go to showError.
 */
package com.valdebex.android.app.mall.coupon.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.coupon.fragment.MyCouponFragment;
import com.valdebex.android.repository.model.UserCouponResults;
import com.valdebex.android.repository.net.Api;

public class PMyCouponFragment extends XPresent<MyCouponFragment> {

    private int type;

    public PMyCouponFragment(int type) {
        this.type = type;
    }

    public void getData(int page) {
        // Asks for pages of 10 coupons; the type was fixed when the fragment created this
        // presenter.
        Api.getYqService().getMyCoupon(type, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    UserCouponResults couponResults = model.getResult();
                    // Echoes the requested page back, so the fragment can tell a first-page load
                    // from a later one.
                    getV().showData(page, couponResults);
                }, throwable -> {
                    getV().showError(throwable);
                });
    }
}
