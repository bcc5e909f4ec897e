/*
 * Plain serializable bean for a received coupon: a batch identifier and an integer canuse value,
 * set and read only through its accessors.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;

public class ReceiveCouponResults implements Serializable {
    private String batch_id;
    private int canuse;

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public void setCanuse(int canuse) {
        this.canuse = canuse;
    }

    public int getCanuse() {
        return canuse;
    }

    public String getBatch_id() {
        return batch_id;
    }
}
