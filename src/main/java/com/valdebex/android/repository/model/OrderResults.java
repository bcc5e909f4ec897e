/*
 * Models one order-detail response: result carries payment, address, goods and package lists
 * together with an order status, an optional sub-status and two optional service-progress records.
 * The Item helpers combine these status codes into yes/no checks. PayInfo supplies a data-binding
 * adapter that shows or hides a text view based on the coupon deduction amount.
 */
package com.valdebex.android.repository.model;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResults extends BaseModel {
    public Item result;

    public static class Item {
        public PayInfo pay_info;
        public String remark;
        public String order_sn;
        /**
         * The JSON key is the Java keyword package, which cannot be a field name, so the
         * annotation maps it onto packList.
         */
        @SerializedName("package")
        public List<Pack> packList;
        public OrderStatus order_status;
        public OrderStatus sub_status;
        public String id;
        //0为未支付 非0为已支付
        public String is_canpay;
        public String is_cancel;
        public String openid;
        public AddressInfo address_info;
        public List<Goods> goods_list;
        public String createtime;
        public OrderService cancel_rate;
        public OrderService gd_rate;
        public int can_comment;
        public String deliverycardno;


        /**
         * Each rate check treats a missing record or an empty status string as absent.
         */
        public boolean hasGdRate() {
            return gd_rate != null && !TextUtils.isEmpty(gd_rate.status);
        }
        public boolean hasCancelRate() {
            return cancel_rate != null && !TextUtils.isEmpty(cancel_rate.status);
        }

        /**
         * False when sub_status is absent; true only for order status code "1" paired with
         * sub-status code "-11", so "1" with "-12" gives false.
         */
        public boolean isCanceling() {
            if(sub_status == null){
                return false;
            }

            return "1".equals(order_status.status_code) && "-11".equals(sub_status.status_code);
        }

        /**
         * Broader than isCanceling: any non-empty sub-status code under order status "1" counts,
         * including "-11".
         */
        public boolean hasSubStatus(){
            if(sub_status == null){
                return false;
            }

            return "1".equals(order_status.status_code)
                    && !TextUtils.isEmpty(sub_status.status_code);
        }
    }

    public static class OrderStatus {
        public String status_text;
        public String status_code;
    }

    public static class AddressInfo {
        public String phone;
        public String address;
        public String name;
    }

    public static class PayInfo {
        public String carriage;
        public String total_price;
        public String real_price;
        public String pay_time;
        public PayType pay_type;
        public float balance;
        public float gold_coin;
        public String coupondeduct;

        /**
         * Used from layouts through the orderDetailVisible attribute. The view shows only when the
         * text parses to a number above zero, so "2.5" shows it while "0", "-1", an empty string
         * or null hide it.
         */
        @BindingAdapter("orderDetailVisible")
        public static void setorderDetailVisible(TextView textView,String coupondeduct){
            try {
               double ops = Double.parseDouble(coupondeduct);
                if(ops > 0){
                    textView.setVisibility(View.VISIBLE);
                } else {

                    textView.setVisibility(View.GONE);
                }
            }catch (Exception e){

                // Parse failures, including null input, land here and hide the view rather than
                // crash the binding.
                textView.setVisibility(View.GONE);
            }
        }
    }

    public static class PayType {
        public String pay_text;
        public String pay_code;
    }

    public static class OrderService {
        public String status_text;
        public String status;
    }

    public static class Goods {
        public String thumb;
        public String goodsid;
        public String title;
        public String goods_num;
        public String unit;
        public String profit;
        public String total_price;
        public String market_price;
    }

    public static class Pack {
        public String express_sn;
        public String express_name;
        public int goods_num;
        public String last_time;
        public String message;
        public String thumb;
    }
}
