/*
 * Response model whose result holds a single status string, for calls that return only a status.
 */
package com.valdebex.android.repository.model;

public class BaseServiceModel extends BaseModel{

    private Item result;

    public void setResult(Item result) {
        this.result = result;
    }

    public Item getResult() {
        return result;
    }

    public static class Item {
        public String status;
    }
}
