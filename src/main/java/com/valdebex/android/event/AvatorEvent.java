/*
 * Bus event carrying an avatar image URL, set after construction through its setter; getTag always
 * returns 0.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class AvatorEvent implements IBus.IEvent {
    public void setAvatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    private String avatorUrl;
    @Override
    public int getTag() {
        return 0;
    }
}
