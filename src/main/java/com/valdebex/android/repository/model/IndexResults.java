/*
 * Models the dashboard summary reply. result holds fan, coupon and sales figures, an Order block
 * with counts for pay, send, recive and refund, and two SpecialGoods entries with share data. The
 * counts are ints, while most totals stay Strings as delivered.
 */
package com.valdebex.android.repository.model;

public class IndexResults extends BaseModel {


    private Item result;


    public void setResult(Item result) {
        this.result = result;
    }

    public Item getResult() {
        return result;
    }

    /**
     * True only when the whole result is absent.
     */
    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public String all_fans;
        public String coupon_count;
        public String monthsales;
        public int new_fans;
        public Order order_num;
        public SpecialGoods special_goods;
        public SpecialGoods special_goods_980;
        public String today_order;
    }

    public static class Order {
        public int pay;
        public int send;
        public int recive;
        public int refund;
    }

    public static class SpecialGoods {
        public String share_info;
        public String share_icon;
        public String share_title;
        public String goodsPic;
        public String goodsid;
        public String price;
        public String share_link;
    }

}
