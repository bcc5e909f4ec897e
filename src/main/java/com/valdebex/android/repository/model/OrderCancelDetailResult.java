/*
 * Models a return request and its detail view: the order number, cancel status code and text,
 * reason, failure cause, position and a rate list of progress steps. Each step is a RateItem with
 * a name, status and time. It is a plain bean with getters and setters and does not extend
 * BaseModel.
 */
package com.valdebex.android.repository.model;

import java.util.List;

/**申请退货及退货详情
 */

public class OrderCancelDetailResult {


    /**
     * order_sn : 1122334181114159848
     * cancel_status : -1
     * cancel_status_text : 审核失败
     * reason : 信息错误,商品少件/破损,系统异常
     * fail_cause : 超过7天未申请退货
     * rate : [{"name":"提交退货申请","status":"1","time":"14:26:13"},{"name":"审核","status":"0","time":"--"},{"name":"退货","status":"0","time":"--"},{"name":"退款","status":"0","time":"--"}]
     * position : -1
     */

    private String order_sn;
    /**
     * Kept as a String, so compare it with string values such as "-1" rather than numbers.
     */
    private String cancel_status;
    private String cancel_status_text;
    private String reason;
    private String fail_cause;
    /**
     * An int that stays 0 until it is set.
     */
    private int position;
    private List<RateItem> rate;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public void setCancel_status_text(String cancel_status_text) {
        this.cancel_status_text = cancel_status_text;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setFail_cause(String fail_cause) {
        this.fail_cause = fail_cause;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRate(List<RateItem> rate) {
        this.rate = rate;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public String getCancel_status_text() {
        return cancel_status_text;
    }

    public String getReason() {
        return reason;
    }

    public String getFail_cause() {
        return fail_cause;
    }

    public int getPosition() {
        return position;
    }

    public List<RateItem> getRate() {
        return rate;
    }

    /**
     * One progress step. Its status and time are kept as strings exactly as delivered.
     */
    public static class RateItem {
        /**
         * name : 提交退货申请
         * status : 1
         * time : 14:26:13
         */

        private String name;
        private String status;
        private String time;

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
