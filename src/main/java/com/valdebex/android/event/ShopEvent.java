package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * Posted when the shop's goods changed, so the shop goods list reloads.
 */
public class ShopEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return 0;
    }
}
