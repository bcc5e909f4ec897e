/*
 * Maps a sign-in reward response, renaming several JSON keys through Gson annotations. It holds a
 * reward block, an integer read from the key assistance, and a share block with invite details and
 * helper avatars.
 */
package com.valdebex.android.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RepeatSignResModel {

    public Reward reward;
    @SerializedName("assistance")
    public int unfinished;
    /**
     * The outer key share holds an AssistanceInfo whose own share key holds the ShareInfo, so the
     * name nests twice.
     */
    @SerializedName("share")
    public AssistanceInfo assistanceInfo;

    public static class Reward{
        public int glod;
        public int type;
        public int number;
        public int isShopping;
        public List<CouponModel> coupon;
    }

    public static class AssistanceInfo{
        @SerializedName("share")
        public ShareInfo shareInfo;
        @SerializedName("max_number")
        public int needAssNum;
        @SerializedName("end_time")
        public long endTime;
        /**
         * avatars starts as an empty list and isShowMember at 1; these stay in place unless the
         * parsed data supplies other values.
         */
        @SerializedName("assistants")
        public List<Avatar> avatars = new ArrayList<>();
        @SerializedName("go_shopping")
        public int isShowShop;
        public int isShowMember = 1;
    }

    public static class ShareInfo{
        @SerializedName("share_url")
        public String shareUrl;
        @SerializedName("share_info")
        public String shareInfo;
        @SerializedName("share_title")
        public String shareTitle;
        @SerializedName("share_icon")
        public String shareIcon;
    }

    public static class Avatar{
        @SerializedName("avatar")
        public String url;
        @SerializedName("nickname")
        public String name;
    }

}
