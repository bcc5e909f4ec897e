package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * Posted sticky when a shop (agent) order is created; carries the buyer's phone.
 */
public class BuyShopEvent implements IBus.IEvent {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
