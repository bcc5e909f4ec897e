/*
 * Presenter for MyCouponActivity that adds no behaviour of its own.
 */
package com.valdebex.android.app.mall.coupon.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.coupon.MyCouponActivity;

public class PMyCoupon extends XPresent<MyCouponActivity> {
}
