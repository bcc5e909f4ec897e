/*
 * Response model for an Alipay payment request; result pairs a price string with a result string,
 * and isNull flags a missing result.
 */
package com.valdebex.android.repository.model;

public class AliPayResults extends BaseModel {

    private Item result;

    public void setResult(Item result) {
        this.result = result;
    }

    public Item getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public String price;
        public String result;
    }


}
