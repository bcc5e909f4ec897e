package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 微信换绑确认; logout true means the session ends with the change.
 */
@Getter
@Setter
public class WxConfirmResults extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public boolean logout;
    }
}
