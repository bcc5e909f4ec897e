/*
 * Models the message centre index: an overall unRead count plus categoryList entries, each with
 * its own unread count, id, title, image and message text. Result and Item are Serializable with
 * fixed serialVersionUIDs, so they can travel in a Bundle and stay readable across compatible
 * field changes.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;
import java.util.List;

public class MessageIndexResults extends BaseModel {

    private Result result;

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }
    public static class Result implements Serializable {
        static final long serialVersionUID = 43L;
        public int unRead;
        public List<Item> categoryList;
    }

    public static class Item implements Serializable {
        static final long serialVersionUID = 42L;
        public int unRead;
        public String categoryId;
        public String categoryTitle;
        public String image;
        public String message;
    }
}
