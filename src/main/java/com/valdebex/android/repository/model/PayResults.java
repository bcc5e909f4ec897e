/*
 * Holds a payment check response whose result carries one flag; isNull reports when that result is
 * missing.
 */
package com.valdebex.android.repository.model;

public class PayResults extends BaseModel {
    private Item result;

    public void setResult(Item result) { this.result = result; }

    public Item getResult() { return result; }

    public boolean isNull() { return result == null; }

    public static class Item{
        public boolean isShop; //true:代收款，false:商家未开通
    }
}
