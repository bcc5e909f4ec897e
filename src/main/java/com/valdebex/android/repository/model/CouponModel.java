/*
 * Coupon entity with getters and setters for the server fields, plus code that turns them into
 * display text. The data-binding adapters couponEndTime and couponSatisfy write a raw value into a
 * TextView, while getCouponSatisfy and getCouponRemark build strings from the model's own satisfy,
 * price and remark fields. Threshold checks parse satisfy as a double, and when parsing fails they
 * fall back to the threshold wording.
 */
package com.valdebex.android.repository.model;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠券实体类
 */
public class CouponModel implements Serializable{

    private String ticket_no;
    private String title;
    private String price;
    private String satisfy;
    private String starttime;
    private String endtime;
    private int type;
    private int canuse;
    private List<CouponRemark> remark;
    private int status;
    private String batch_id;
    private String activity_id;
    /**
     * realprice is a BigDecimal, while price and satisfy stay strings that are parsed only when
     * formatting.
     */
    private BigDecimal realprice;

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public void setCanuse(int canuse) {
        this.canuse = canuse;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRealprice(BigDecimal realprice) {
        this.realprice = realprice;
    }

    public void setRemark(List<CouponRemark> remark) {
        this.remark = remark;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTicket_no(String ticket_no) {
        this.ticket_no = ticket_no;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTicket_no() {
        return ticket_no;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<CouponRemark> getRemark() {
        return remark;
    }

    public int getCanuse() {
        return canuse;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public BigDecimal getRealprice() {
        return realprice;
    }

    public boolean canUse() {
        // Any value other than 1 means not usable, including the default 0 when the JSON omits
        // canuse.
        return 1 == canuse;
    }

    /**
     * A non-static inner class, so each remark holds a reference to its enclosing CouponModel.
     */
    class CouponRemark implements Serializable{
        /**
         * title : 适用范围
         * list : ["全场通用"]
         */

        String title;
        List<String> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getList() {
            return list;
        }
    }

    @BindingAdapter("couponEndTime")
    public static void setCouponEndTime(TextView textView, String val) {
        // Any exception leaves the TextView's text unchanged.
        try {
            textView.setText("有效期至" + val);
        } catch (Exception e) {

        }
    }

    @BindingAdapter("couponSatisfy")
    public static void setCouponSatisfy(TextView textView, String val) {
        try {
            // A threshold of 0 or less means there is no minimum: "0" shows 立减, while "100" shows
            // 满100可用.
            if (Double.parseDouble(val) <= 0) {
                textView.setText("立减");
            } else {
                textView.setText("满" + val + "可用");
            }
        } catch (Exception e) {
            // Null or non-numeric values land here and get the same threshold wording as a
            // positive number.
            textView.setText("满" + val + "可用");
        }
    }

    /**
     * 得到优惠券满减拼接的String
     */
    public String getCouponSatisfy() {
        StringBuffer sb = new StringBuffer();
        try {
            // With satisfy "0" and price "10" the result is 立减10元; with satisfy "100" and price
            // "20" it is 满100减20.
            if (Double.parseDouble(satisfy) <= 0) {
                sb.append("立减");
                sb.append(price);
                sb.append("元");
            } else {
                sb.append("满");
                sb.append(satisfy);
                sb.append("减");
                sb.append(price);
            }
        } catch (Exception e) {
            // A satisfy that cannot be parsed, including null, still produces the threshold form.
            sb.append("满");
            sb.append(satisfy);
            sb.append("减");
            sb.append(price);
        }
        return sb.toString();
    }

    /**
     * 得到优惠券使用说明list拼接的String
     */
    public String getCouponRemark() {

        // Returns an empty string when there are no remarks, so the final character removal below
        // never runs on an empty buffer.
        if(remark == null || remark.isEmpty()){
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < remark.size(); i++) {
            CouponRemark couponRemark = remark.get(i);
            // Numbers the remarks from 1; each title is followed by its list entries, indented
            // four spaces, one per line.
            sb.append(i+1);
            sb.append(". ");
            sb.append(couponRemark.title);
            sb.append("\n");
            List<String> remarkList = couponRemark.getList();
            if (remarkList != null && !remarkList.isEmpty()) {
                // This loop variable hides the remark field only inside the loop.
                for (String remark : remarkList) {
                    sb.append("    ");
                    sb.append(remark);
                    sb.append("\n");
                }
            }
        }
        // Drops the final newline: remarks A (with entry x) and B give "1. A\n    x\n2. B".
        sb.delete(sb.length() - 1, sb.length());
        return sb.toString();
    }

}
