package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * Posted when an order has been created, so the screens that led to it close.
 */
public class CreateOrderEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return 0;
    }
}
