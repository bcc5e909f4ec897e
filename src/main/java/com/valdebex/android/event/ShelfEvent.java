/*
 * Bus event naming one goods item by an immutable id, with a helper that flips a "0"/"1" shelf
 * flag.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class ShelfEvent implements IBus.IEvent {
    public final String goodsId;

    @Override
    public int getTag() {
        return 0;
    }

    public ShelfEvent(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns "1" only for exactly "0"; any other input, including null or "1", yields "0".
     */
    public String toggleShelf(String isShelf) {
        return ("0".equals(isShelf)) ? "1" : "0";
    }
}
