/*
 * Models the login reply. result carries the loginToken, hasRegisterGift and require. The setters
 * let an Item also be built in code. isNull is true when result is missing.
 */
package com.valdebex.android.repository.model;

public class LoginResults extends BaseModel {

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
        public String loginToken;
        public int hasRegisterGift;
        public String require;

        public void setHasRegisterGift(int hasRegisterGift) {
            this.hasRegisterGift = hasRegisterGift;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }

        public void setRequire(String require) {
            this.require = require;
        }
    }
}
