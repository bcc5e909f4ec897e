/*
 * Models the group order detail reply. result holds one Item with the shipping package, address,
 * payment breakdown, order status, the Goods bought, and the buyer's nickname and avatar.
 * gold_coin and balance arrive as floats, while the other amounts stay strings.
 */
package com.valdebex.android.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * 团订单详情
 */
public class OrderGroupResults extends BaseModel {


    public Item result;

    public static class Item {
        /**
         * package is a Java keyword, so the JSON key is mapped onto the field pack; its type is
         * reused from OrderResults.
         */
        @SerializedName("package")
        public OrderResults.Pack pack;
        public AddressInfo address_info;
        public PayInfo pay_info;
        public OrderStatus order_status;
        public Goods goods;
        public int head;
        public String createtime;
        public int status;
        public String order_sn;
        public String id;
        public String remark;
        public String openid;
        public String nickname;
        public String avatar;
    }

    public static class PayInfo {
        public float gold_coin;
        public float balance;
        public String carriage;
        public String total_price;
        /**
         * The JSON key coupon is read into coupondeduct.
         */
        @SerializedName("coupon")
        public String coupondeduct;
        public String real_price;
        public String pay_time;
        /**
         * The payment method as both a display text and a code.
         */
        public PayType pay_type;
    }

    public static class PayType {
        public String pay_text;
        public String pay_code;
    }

    public static class AddressInfo {
        public String name;
        public String phone;
        public String address;
    }

    public static class OrderStatus {
        public String status_text;
        public String status_code;
    }

    public static class Goods {

        public String title;
        public String thumb;
        public String goodsid;
        public int peoplenum;
        public String price;
        public String total_price;
        public String market_price;
        public String profit;
        public String goods_num;
        public String unit;
        public String specification;

    }

}
