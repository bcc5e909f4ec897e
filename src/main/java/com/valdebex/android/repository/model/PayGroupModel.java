/*
 * Holds one group-buy order response: result lists the team members with their user profiles, the
 * group's timing, size, profit and status fields, and the share card used to invite others.
 */
package com.valdebex.android.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayGroupModel extends BaseModel {
    private Item result;

    public void setResult(Item result) { this.result = result; }

    public Item getResult() { return result; }

    public static class Item {
        public List<Member> team;
        public String ptorderid;
        public long servertime; //拼团订单生成时间
        public String single_profit;
        public String all_profit;
        public long group_endtime; //组团结束时间
        public int peoplenum;
        public String statusText;
        /**
         * Here head is an int, while each Member's head is a string holding "0" or "1" as its
         * trailing comment shows.
         */
        public int head;
        public int status;
        public ShareInfo share_info;
    }

    public static class ShareInfo {
        public String goodsid;
        public String title;
        public String thumb;
        public String price;
        /**
         * The JSON key marketprice is read into originalprice.
         */
        @SerializedName("marketprice")
        public String originalprice;
        public String share_title;
        public String share_icon;
        public String share_url;
        /**
         * peoplenum arrives as a string here but as an int in Item.
         */
        public String peoplenum;
    }

    public static class Member {
        public UserInfo userinfo;
        public String parentid;
        public String pt_id;
        public String createtime;
        public String openid;
        public String pt_sn;
        public String id;
        public String head; // "0" 队员  "1" 团长
    }

    public static class UserInfo {
        public String nickname;
        public String avatar;
        public String openid;
    }
}
