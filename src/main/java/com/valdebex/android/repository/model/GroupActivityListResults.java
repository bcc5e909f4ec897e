/*
 * Models the paged list of the user's group buys. result holds a Page plus Record entries, each
 * with deadline, server time, headcount, surplus and the opener's User type, which is reused from
 * GroupActivityDetailResults.
 */
package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;

import java.util.List;

/**
 * 8. 我的拼团列表
 */
public class GroupActivityListResults extends BaseModel {


    public Item result;

    public static class Item {
        public Page page;
        public List<Record> list;
    }

    public static class Record {
        public long group_endtime;
        public long servertime;
        public String ordersn;
        public String ptorderid;
        public String ptid;
        public String head;
        public int peoplenum;
        public int surplus;
        public GroupActivityDetailResults.User userinfo;
    }

}
