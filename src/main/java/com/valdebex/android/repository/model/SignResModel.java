/*
 * Holds a sign-in result: an integer type and number, coupons, a shopping flag and two repeat
 * flags.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class SignResModel {
    public static final int NONE = 0; //无奖励
    public static final int MONEY = 1; //红包
    public static final int COUPON = 2; //优惠券

    public int type;
    public int number;

    public int glod;
    public boolean isShopping;

    public List<CouponModel> coupon;

    public boolean isShareRepeat;
    public boolean isRepeat;

    /**
     * Coupon keeps every field as a string, matching the sample shown inside it.
     */
    public static class Coupon {
        /**
         * coupon : [{"batch_id":"96","title":"70人","price":"5","type":"1","endtime":"2018.04.23"}]
         */

        public String price;
        public String batch_id;
        public String satisfy;
        public String type;
        public String endtime;
        public String title;
    }

}
