/*
 * Price-string helpers. getNzPrice drops trailing decimal zeros and caches the result per
 * instance. The binding adapters show prices with the ￥ sign, either trimmed that way or rounded
 * to two places. Two checks test whether a string parses as a number or reduces to zero.
 */
package com.valdebex.android.kit.nanoModel;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.google.common.base.Strings;

import java.math.BigDecimal;

public class Money {
    public static final String PART = "￥";
    /**
     * Cache for getNzPrice, filled only on the decimal-point path, so null, empty or whole-number
     * inputs are recomputed on each call.
     */
    private String nzPrice;
    private final String price;

    public Money(String price) {
        this.price = price;

    }

    @NonNull
    public String getNzPrice() {

        if (nzPrice != null) {
            return nzPrice;
        }

        if (Strings.isNullOrEmpty(price)) {
            return "0";
        }

        int pIndex = price.indexOf(".");

        if (pIndex == -1) {
            return price;
        }

        int len = price.length();

        // Scans from the last character back toward the point: the first non-zero digit ends the
        // result, and reaching the point drops the point too, so "12.50" gives "12.5" and "10.00"
        // gives "10".
        for (int i = len - 1; i >= pIndex; i--) {

            char item = price.charAt(i);

            if (item == '.') {
                nzPrice = price.substring(0, pIndex);
                return nzPrice;
            }
            if (item != '0') {
                nzPrice = price.substring(0, i + 1);
                return nzPrice;
            }
        }

        return price;
    }

    @BindingAdapter("nzPrice")
    public static void setNzMoney(TextView textView, String price) {
        Money money = new Money(price);
        textView.setText(PART + money.getNzPrice());
    }

    @BindingAdapter("nznpPrice")
    public static void setNzNpMoney(TextView textView, String price) {
        Money money = new Money(price);
        textView.setText(money.getNzPrice());
    }

    @BindingAdapter("money")
    public static void setMoney(TextView money, String showMoney) {
        if (!Strings.isNullOrEmpty(showMoney)) {
            String tmp = showMoney.trim();
            try {
                // Rounds half-up to exactly two places: "3.456" shows "￥3.46" and "5" shows
                // "￥5.00"; a non-number is shown trimmed, and null or empty leaves the view's text
                // unchanged.
                tmp = new BigDecimal(tmp).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            } catch (Exception e) {
                // not a number: show the trimmed text as it is
            }
            money.setText(PART + tmp);
        }

    }

    @BindingAdapter("submoney")
    public static void setSubMoney(TextView money, String showMoney) {
        if (!Strings.isNullOrEmpty(showMoney)) {
            String tmp = showMoney.trim();
            try {
                tmp = new BigDecimal(tmp).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            } catch (Exception e) {
                // not a number: show the trimmed text as it is
            }
            // Same formatting as setMoney with a leading minus, so "2" shows "-￥2.00".
            money.setText("-" + PART + tmp);
        }

    }


    public static boolean checkMoney(String showMoney) {
        if (Strings.isNullOrEmpty(showMoney)) {
            return false;
        }
        String tmp = showMoney;
        // Every ￥ sign is removed before parsing, so "￥12.5" passes while "abc" or null fails.
        if (showMoney.contains(PART)) {
            tmp = showMoney.replace(PART, "");
        }
        try {
            Float.parseFloat(tmp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True for "0", "0.00", empty and null, since all of them reduce to "0".
     */
    public static boolean checkZero(String money) {
        return "0".equals(new Money(money).getNzPrice());
    }
}
