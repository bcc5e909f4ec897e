/*
 * Holds sign-in state: whether check-in is allowed, a remedy status code, and per-day items with a
 * checkin flag.
 */
package com.valdebex.android.repository.model;

import com.annimon.stream.Stream;

import java.util.List;

public class SignModel {
    
    /**
     * remark : ["sign","check"]
     * list : [{"type":1,"checkin":1},{"type":2,"checkin":1},{"type":3,"checkin":0},{"type":4,"checkin":0},{"type":5,"checkin":0},{"type":6,"checkin":0},{"type":7,"checkin":0}]
     * can_checkin : 1
     */

    public int can_checkin;
    //0:好友未助力，1：用户可补签 2:补签成功，3：补签失败
    public int can_remedy;
    public List<String> remark;
    public List<Item> list;

    public static class Item {
        public int type;
        public int checkin;
    }

    /**
     * Counts items whose checkin is 0; for the sample list above, types 3 to 7 match, giving 5.
     */
    public long getSuccessNum(){
        return Stream.of(list).filter(value -> value.checkin == 0).count();
    }
}
