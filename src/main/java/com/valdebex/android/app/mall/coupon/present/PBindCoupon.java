/*
 * Sends a coupon number and password to the bind endpoint and calls the view's bindSuccess on a
 * successful result. XApiV2 is handed the view for the request.
 */
package com.valdebex.android.app.mall.coupon.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.coupon.BindCouponActivity;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.XApiV2;

public class PBindCoupon extends XPresent<BindCouponActivity> {

    public void bindCoupon(String couponNo, String couponPwd) {
        XApiV2.requestData(Api.getYqService().bindCoupon(couponNo, couponPwd), getV(), result -> {
                    getV().bindSuccess();
                }
        );
    }

}
