/*
 * Response model for a list of areas, each with an id, a name and a hasChild flag.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class AreaResults extends BaseModel {
    private List<Item> result;

    public static class Item{
        public String id;
        public String name;
        /**
         * hasChild is text, so compare it as a string rather than as a boolean.
         */
        public String hasChild;
        /**
         * Defaults to false when the JSON omits it, so it can hold local selection state.
         */
        public boolean isSelect;
    }

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }
}
