/*
 * Models the paged list of ongoing group buys. result holds a Page and a goods list in which each
 * Goods joins product data (title, thumb, price) with group state, deadline, server time and share
 * info reused from PayGroupModel.
 */
package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 5. 进行中的拼团列表
 */
public class GroupActivityOrderListResults extends BaseModel {


    public Item result;

    public static class Item {
        public Page page;
        public List<Goods> goods;
    }

    public static class Goods {
        public String title;
        public String thumb;
        public String price;
        public int peoplenum;
        public String ptid;
        public String goodsid;
        public String order_status;
        public String ordersn;

        public String ptorderid;
        public int status; // 拼团状态人数不够", "开团成功"
        public long servertime;
        public long group_endtime;

        public String all_storier;
        /**
         * Read from the JSON key open_ptorderid.
         */
        @SerializedName("open_ptorderid")
        public String openOrderid;
        public int head;
        public String storier;
        public PayGroupModel.ShareInfo share_info;
    }

}
