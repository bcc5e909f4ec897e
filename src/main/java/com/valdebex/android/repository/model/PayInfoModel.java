/*
 * Holds a payment-info response whose result carries only a price, kept as a string.
 */
package com.valdebex.android.repository.model;

public class PayInfoModel extends BaseModel {
    private Item result;

    public void setResult(Item result) { this.result = result; }

    public Item getResult() { return result; }

    public static class Item {
        public String price;
    }
}
