package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of the user's coupons of a type, with the count of each type.
 */
@Getter
@Setter
public class UserCouponResults {

    private CouponNum num;
    private List<CouponModel> coupon;
    private Page page;

    @Getter
    @Setter
    public static class CouponNum {
        private int un_used;
        private int used;
        private int overdue;
    }
}
