package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * Posted by WXEntryActivity with the code of an accepted WeChat authorization.
 */
public class WxEvent implements IBus.IEvent {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
