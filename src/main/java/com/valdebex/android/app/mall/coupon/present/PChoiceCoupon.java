/*
 * Shows the view's loading state first, then requests the coupons for an order's type and goods.
 * The result goes straight to the view's showData.
 */
package com.valdebex.android.app.mall.coupon.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.coupon.ChoiceCouponActivity;
import com.valdebex.android.repository.model.CouponConfirmResults;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.XApiV2;

public class PChoiceCoupon extends XPresent<ChoiceCouponActivity> {

    public void getCouponList(String orderType,String goods) {
        getV().loading();
        XApiV2.requestData(Api.getYqService().orderCouponList(orderType,goods),getV(), result -> {
            getV().showData(result);
        },false);
    }


}
