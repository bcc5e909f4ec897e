/*
 * Bus event whose only payload is the immutable action code given to its constructor; getTag
 * always returns 0.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

/**
 * 首页主tab 切换事件
 */
public class MainChangeEvent implements IBus.IEvent {
    @Override
    public int getTag() {
        return 0;
    }

    public final int action;

    public MainChangeEvent(int action) {
        this.action = action;
    }
}
