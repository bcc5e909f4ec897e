/*
 * Holds an order's payment figures and computes the amount still due after the coupon, coin and
 * balance deductions, plus flags for whether coin or balance payment is selected.
 */
package com.valdebex.android.kit.nanoModel;

import java.math.BigDecimal;

public class OrderMoney {
    public BigDecimal totalMoney;
    public String payCoin = "0.00";
    public String payMoney = "0.00";
    public BigDecimal couponPrice = new BigDecimal(0);
    public boolean isSelectCoin;
    public boolean isSelectMoney;
    public String dispatchprice = "0.00";

    /**
     * Returns null while totalMoney is unset. Otherwise it subtracts coupon, coin and money,
     * floors the result at zero and rounds up to two decimals: 10.00 - 2 - 3.005 - 0 = 4.995 gives
     * "5.00", and 5 - 10 gives "0.00". A non-numeric payCoin or payMoney makes the BigDecimal
     * constructor throw.
     */
    public String getPay() {
        return totalMoney != null ?
                totalMoney.subtract(couponPrice)
                        .subtract(new BigDecimal(payCoin))
                        .subtract(new BigDecimal(payMoney))
                        .max(new BigDecimal(0)).setScale(2, BigDecimal.ROUND_UP)
                        .toString() : null;
    }

    public void toggleCoin() {
        isSelectCoin = !isSelectCoin;
    }

    public void toggleMoney() {
        isSelectMoney = !isSelectMoney;
    }

    /**
     * A null price keeps the previous coupon deduction instead of clearing it.
     */
    public void chooseCoupon(BigDecimal realPrice) {
        if (realPrice != null) {
            this.couponPrice = realPrice;
        }
    }

}
