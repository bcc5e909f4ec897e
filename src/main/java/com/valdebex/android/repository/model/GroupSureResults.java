/*
 * Models the reply to starting a group buy, which carries only the new group order id, ptorderid.
 */
package com.valdebex.android.repository.model;

/**
 * 发起拼团
 */
public class GroupSureResults extends BaseModel {

    public Item result;

    public static class Item {
        public String ptorderid;
    }

}
