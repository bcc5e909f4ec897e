/*
 * Models the paged after-sale order list. result holds a local Page and Orders, each with an
 * address, status, goods and a Price whose helpers turn the string amounts into two-decimal texts.
 * Each helper first replaces null or empty amounts with "0" in place, so calling it changes the
 * fields it reads.
 */
package com.valdebex.android.repository.model;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrderBackResults extends BaseModel {


    public Item result;


    public static class Item {
        public Page page;
        public List<Order> order;
    }

    public static class Order {
        public String ordersn;
        public Address address;
        public Price price;
        public OrderStatus status;
        public List<Goods> goods;
        public String scope;
    }

    public static class Price {
        public String gold;//实际余额
        public String online;//线上
        public String balance;//余额
        public BigDecimal profit;//赚取的利润（待收货、已收货显示）
        /**
         * True only when online parses to a value above zero.
         */
        public boolean isShowOnline(){
            if(Strings.isNullOrEmpty(online)){
                online ="0";
            }
            BigDecimal bigDecimal = new BigDecimal(online);
            return  bigDecimal.floatValue() > 0;
        }

        /**
         * 退款金额
         * @return
         */
        public String getRefundPrice(){
            if(Strings.isNullOrEmpty(gold)){
                gold ="0";
            }
            if(Strings.isNullOrEmpty(online)){
                online ="0";
            }
            if(Strings.isNullOrEmpty(balance)){
                balance ="0";
            }
            // The refund is online plus balance; gold is defaulted but not added. For example,
            // online "12.345" and balance "5" give 17.345, which rounds half up to "17.35".
            BigDecimal bigDecimal = new BigDecimal(online).add(new BigDecimal(balance));
            return  bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
        }
        /**
         * 线上支付金额
         * @return
         */
        public String getOnlinePrice(){
            if(Strings.isNullOrEmpty(gold)){
                gold ="0";
            }
            if(Strings.isNullOrEmpty(online)){
                online ="0";
            }
            if(Strings.isNullOrEmpty(balance)){
                balance ="0";
            }
            // Only online is used; for example, "3.1" becomes "3.10".
            BigDecimal bigDecimal = new BigDecimal(online);
            return  bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
        }
        /**
         * 总金额
         * @return
         */
        public String getTotalPrice(){
            if(Strings.isNullOrEmpty(gold)){
                gold ="0";
            }
            if(Strings.isNullOrEmpty(online)){
                online ="0";
            }
            if(Strings.isNullOrEmpty(balance)){
                balance ="0";
            }
            // Sums all three amounts: online "10", gold "2.5" and balance "0.005" give 12.505,
            // shown as "12.51".
            BigDecimal bigDecimal = new BigDecimal(online).add(new BigDecimal(gold)).add(new BigDecimal(balance));
            return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
        }
    }

    public static class OrderStatus {
        public String code;//orderReturned已退款 orderRefundCancel已取消退款,默认 orderReturn退货
        public String text;//已退款
    }

    public static class Address {
        public String province;
        public String city;
        public String area;
        public String address;
        public String mobile;
        public String realname;
    }

    public static class Goods {
        public String goodsid;
        public String thumb;
        public String title;
        public String unit;//盒
        /**
         * The JSON key sales is read into total and marketprice into goodsprice.
         */
        @SerializedName("sales")
        public String total;//个数
        @SerializedName("marketprice")
        public String goodsprice;
    }

    /**
     * A page type local to this model, with totalRows, pageNo, totalPage and pageSize. It differs
     * from the kit Page that other list models use.
     */
    public static class Page  {
        public int totalRows;
        public int pageNo;
        public int totalPage;
        public int pageSize;
    }

}
