/*
 * Models the identity check reply: an Item with realname, idcard and the isidentified flag,
 * reached through getResult. isNull is true when result is missing.
 */
package com.valdebex.android.repository.model;

public class IdentityResults extends BaseModel {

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
        public String realname;
        public String idcard;
        public boolean isidentified;
    }
}
