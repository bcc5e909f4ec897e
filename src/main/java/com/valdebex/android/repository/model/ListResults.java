/*
 * Models a list reply of content sections, each with a type string and Item entries (name, price,
 * initsrc, gId). isNull checks only that result is present, so empty content still counts as data.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class ListResults extends BaseModel {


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

    public static class Result {
        public List<Content> content;
    }

    public static class Content {
        public List<Item> items;
        public String type;
    }

    public static class Item {
        public String initsrc;
        public String name;
        public String price;
        public String gId;
    }

}
