/*
 * Response model for a category tree, in which each Item can hold child Items of the same type,
 * nested to any depth.
 */
package com.valdebex.android.repository.model;

import java.util.List;

/**
 * 分类
 *
 */
public class CategoryResults extends BaseModel {
    private List<Item> result;

    public static class Item {
        public String id;
        public String name;
        public String thumb;
        public List<Item> children;

        /**
         * Builds an item in code with children left null; the img argument is stored as thumb.
         */
        public Item(String id, String name, String img) {
            this.id = id;
            this.name = name;
            this.thumb = img;
        }

        /**
         * The no-argument constructor allows empty items, such as the ones Gson fills.
         */
        public Item() {
        }
    }

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }
}
