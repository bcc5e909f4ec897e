/*
 * Response model whose result holds a single count, matching the documented shape {"count":1}.
 */
package com.valdebex.android.repository.model;

public class AddCarResult extends BaseModel{

    /**
     * result：{"count":1}
     */

    private Item result;

    public void setResult(Item result) {
        this.result = result;
    }

    public Item getResult() {
        return result;
    }

    public static class Item {
        public int count;
    }
}
