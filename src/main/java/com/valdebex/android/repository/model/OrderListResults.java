/*
 * Holds one parsed order-list response: result wraps a page descriptor and a list of orders. Each
 * order carries its goods, address, price and a status plus an optional sub-status, both as
 * code/text pairs.
 */
package com.valdebex.android.repository.model;

import android.text.TextUtils;

import java.util.List;

public class OrderListResults extends BaseModel {
    public Item result;

    public static class Item{
        public OrderBackResults.Page page;
        public List<Order> order;
    }

    public static class Order{
        public OrderStatus status;
        public OrderStatus sub_status;
        public String is_canpay;
        public String openid;
        public String goodstotal;
        public String scope;
        public List<Goods> goods;
        public String ordersn;
        public OrderBackResults.Price price;
        public Address address;
        public int can_comment;

        /**
         * Returns false whenever sub_status is absent. Otherwise it is true only if the main
         * status code is exactly "1" and the sub-status code is non-empty, so codes "1" and "2"
         * give true while "3" and "2" give false.
         */
        public boolean hasSubStatus(){
            if(sub_status == null){
                return false;
            }

            return "1".equals(status.code) && !TextUtils.isEmpty(sub_status.code);
        }
    }

    public static class Address{
        public String city;
        public String address;
        public String area;
        public String mobile;
        public String realname;
        public String id;
        public String province;
    }

    public static class Goods{
        public String thumb;
        public String title;
        public String id;
        public String marketprice;
        public String sales;
        public String unit;
    }

    public static class OrderStatus{
        public String text;
        public String code;
    }
}
