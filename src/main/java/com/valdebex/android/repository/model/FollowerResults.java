/*
 * Holds follower totals for customers and agents plus a list of follower entries. isNull checks
 * only result, so a result whose list is empty or null still counts as present.
 */
package com.valdebex.android.repository.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FollowerResults extends BaseModel {

    private Result result;

    public static class Result {
        public int customer_total;
        public int agent_total;
        public List<Item> lists;
    }

    public static class Item {
        public String avatar;
        public String createtime;
        public String logintime;
        public String mobile;
        public String nickname;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }
}
