/*
 * Coupon data returned when an order is confirmed: a count plus lists of usable and unusable
 * CouponModel entries. Every level is Serializable, so the whole structure can be passed on
 * through Java serialization. It does not extend BaseModel.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单中优惠券返回的json
 */

public class CouponConfirmResults implements Serializable {
    private int count;
    private CouponConfirmList list;

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(CouponConfirmList list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public CouponConfirmList getList() {
        return list;
    }

    /**
     * Both lists hold CouponModel, which implements Serializable, so they serialize together with
     * the outer object.
     */
    public static class CouponConfirmList implements Serializable {
        private List<CouponModel> available;
        private List<CouponModel> unavailable;

        public void setAvailable(List<CouponModel> available) {
            this.available = available;
        }

        public void setUnavailable(List<CouponModel> unavailable) {
            this.unavailable = unavailable;
        }

        public List<CouponModel> getAvailable() {
            return available;
        }

        public List<CouponModel> getUnavailable() {
            return unavailable;
        }
    }
}
