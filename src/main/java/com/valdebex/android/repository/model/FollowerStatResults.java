/*
 * Holds follower statistics as strings, with total and contribution figures; isNull is true only
 * when result is null.
 */
package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FollowerStatResults extends BaseModel {

    private Item result;

    public static class Item {
        public String total_follower;
        public String contribute_total;
        public String follower_1;
        public String contribute_7;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }
}
