/*
 * Bus event carrying an unread message count set through its setter, so that subscribers can ask
 * whether anything is waiting.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class MessageEvent implements IBus.IEvent {
    private int messageNum;

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    @Override
    public int getTag() {
        return 0;
    }

    /**
     * True only for counts above zero, so zero and negative counts both mean no messages.
     */
    public boolean hasMessage() {
        return messageNum > 0;
    }
}
