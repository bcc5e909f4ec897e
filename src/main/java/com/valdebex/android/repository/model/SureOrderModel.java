package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 确认收货; can_comment 1 means the order may be commented now.
 */
@Getter
@Setter
public class SureOrderModel extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public int can_comment;
    }
}
