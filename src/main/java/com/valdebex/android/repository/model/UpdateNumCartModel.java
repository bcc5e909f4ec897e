package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 修改购物车数量; number is the count the server accepted.
 */
@Getter
@Setter
public class UpdateNumCartModel extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public int number;
    }
}
