/*
 * Bus event holding an isNew flag fixed at construction; getTag always returns 0.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class NewUserEvent implements IBus.IEvent {
    @Override
    public int getTag() {
        return 0;
    }

    public final boolean isNew;

    public NewUserEvent(boolean isNew) {
        this.isNew = isNew;
    }
}
