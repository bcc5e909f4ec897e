package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * Outcome of a WeChat payment: code 0 paid, -2 cancelled, anything else failed.
 */
public class WxPayEvent implements IBus.IEvent {
    private final int code;

    public WxPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
