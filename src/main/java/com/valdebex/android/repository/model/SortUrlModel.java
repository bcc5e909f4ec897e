/*
 * Short-link answer in the BaseModel envelope: Item.sorturl holds the link, and isNull is true
 * when result is missing.
 */
package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 短链接
 */
@Getter
@Setter
public class SortUrlModel extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public String sorturl;
    }
}
