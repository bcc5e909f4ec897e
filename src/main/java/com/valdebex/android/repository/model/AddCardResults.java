/*
 * Response model for adding a bank card; result carries the new record's lastInsertId, and isNull
 * reports a missing result.
 */
package com.valdebex.android.repository.model;

/**
 * 新增银行卡返回的对象
 *
 */
public class AddCardResults  extends BaseModel{
    private Item result;

    public static class Item {
        public String lastInsertId;
    }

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
}
