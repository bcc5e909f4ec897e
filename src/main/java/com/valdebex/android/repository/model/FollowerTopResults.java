/*
 * Holds a list of follower entries with price, nickname, avatar and openid; Item can also be built
 * in code through its builder.
 */
package com.valdebex.android.repository.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FollowerTopResults extends BaseModel {

    private List<Item> result;

    @Setter
    @Builder
    public static class Item {
        public String price;
        public String nickname;
        public String avatar;
        public String openid;
    }
}
