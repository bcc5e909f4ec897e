/*
 * Models the group-buy detail reply. result holds one Item describing the open group: its deadline
 * and server time, headcount, member avatars, goods, share data and a spell_team list of Spell
 * entries, each pointing to a User with an avatar and nickname. Gson fills fields by JSON key, so
 * renaming a field without a SerializedName breaks the mapping.
 */
package com.valdebex.android.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 拼团详情
 */
public class GroupActivityDetailResults extends BaseModel {

    public Item result;

    public static class Item {
        public String ptid;
        public String ptorderid;
        public String all_storier;
        public int head;
        public String head_avatar; // 开团人头像
        public long group_endtime;
        public long servertime;
        public String sendtime;
        public String storier;
        public int peoplenum;
        /**
         * The JSON key open_ptorderid is read into openOrderid.
         */
        @SerializedName("open_ptorderid")
        public String openOrderid;
        public int status;
        public List<String> avatars;
        public Goods goods;
        public PayGroupModel.ShareInfo share_info;
        public List<Spell> spell_team;
    }

    public static class Goods {
        public String title;
        public String thumb;
        public String price;
        public String is_new;
    }

    public static class Spell {
        public long createtime;
        /**
         * The member's JSON id is read into ptorderid and pt_sn into orderSn, so callers see only
         * the Java names.
         */
        @SerializedName("id")
        public String ptorderid;
        @SerializedName("pt_sn")
        public String orderSn;
        public int head;
        public String order_status;
        public User userinfo;
    }

    public static class User {
        public String avatar;
        public String nickname;
    }

}
