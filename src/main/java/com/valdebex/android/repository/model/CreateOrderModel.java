/*
 * Holds the order id and order number returned when an order is created; it does not extend
 * BaseModel, so it has no isNull check.
 */
package com.valdebex.android.repository.model;

/**
 * 创建订单返回的model
 */

public class CreateOrderModel {
    private String orderid;
    private String ordersn;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrdersn() {
        return ordersn;
    }
}
