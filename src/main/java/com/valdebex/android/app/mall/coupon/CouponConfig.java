/*
 * Integer constants for coupons. The first set is the coupon status used when requesting order
 * coupons. The second set picks the style of the coupon list adapter, where 4 and 5 are the
 * selectable and non-selectable lists in ChoiceCouponActivity.
 */
package com.valdebex.android.app.mall.coupon;

public class CouponConfig {

    /****
     * 请求订单优惠券的状态
     * 1 未使用
     * 2 已使用
     * 3 已过期
     * 4 已取消
     */
    public static final int TYPE_COUPON_NOUSE = 1;
    public static final int TYPE_COUPON_USED = 2;
    public static final int TYPE_COUPON_DEPRECATED = 3;
    public static final int TYPE_COUPON_CANCEL = 4;

    /*** 优惠券列表个性化定制*/
    public static final int TYPE_COUPONADAPTER_NOUSE = 1;
    public static final int TYPE_COUPONADAPTER_USED = 2;
    public static final int TYPE_COUPONADAPTER_DEPRECATED = 3;
    public static final int TYPE_COUPONADAPTER_CHOICE_CAN = 4;
    public static final int TYPE_COUPONADAPTER_CHOICE_CANNOT = 5;
}
