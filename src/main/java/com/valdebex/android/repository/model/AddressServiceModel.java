/*
 * Response model whose result carries only a lastInsertId string returned by the server.
 */
package com.valdebex.android.repository.model;

public class AddressServiceModel extends BaseModel {
    private Item result;

    public void setResult(Item result) {
        this.result = result;
    }

    public Item getResult() {
        return result;
    }

    public static class Item {
        public String lastInsertId;
    }
}
