/*
 * Models the after-sale detail reply. result pairs a Refund (type, reason, status, times) with the
 * Order's amounts and is reached through getResult.
 */
package com.valdebex.android.repository.model;

import com.google.common.base.Strings;

import java.math.BigDecimal;

/**
 * 7.售后\保障详情
 */
public class OrderBackDetailResults extends BaseModel {

    private Result result;


    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Result {
        public Refund refund;
        public Order order;
    }
    public static class Refund {
        public String type;//refund 退款,return 退货,cancel 撤销
        public String reason;
        public String description;
        public int status;//售后状态：0待商家处理 1同意退款 -1拒绝退款 2客户已退货 3商家已收货 4商家拒绝收货 5售后完成 6用户撤销申请
        public String createtime;
        public String refundtime;//操作时间

    }
    public static class Order {
        public String ordersn;
        public String status;//退款,退货,撤销
        public String price;
        public String online;//线上支付
        public String gold;//原始金额
        public String balance;//余额支付

        /**
         * A null or empty online amount is first written back as "0", so this call changes the
         * object. The method then parses online and returns true only when it is above zero:
         * "0.01" gives true and "0" gives false. A non-numeric string makes BigDecimal throw
         * NumberFormatException.
         */
        public boolean isShowOnline(){
            if(Strings.isNullOrEmpty(online)){
                online ="0";
            }
            BigDecimal bigDecimal = new BigDecimal(online);
            return  bigDecimal.floatValue() > 0;
        }
    }

}
