/*
 * Bus event naming an order by its serial string together with an action tag. Unlike the other
 * events here, getTag returns the settable tag, and the constants 1 to 4 name the CANCEL, PAY,
 * SURE and COMMENT actions.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class OrderEvent implements IBus.IEvent {
    private String orderSn;

    public static final int CANCEL = 1;
    public static final int PAY = 2;
    public static final int SURE = 3;
    public static final int COMMENT = 4;

    /**
     * Defaults to 0, which matches none of the action constants until setTag is called.
     */
    private int tag;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getTag() {
        return tag;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
