/*
 * Models the group-buy product detail reply; callers reach the private result through getResult
 * after deserialization. Result bundles the Goods, a list of open Spelling groups, a SpellTime
 * deadline pair, pictures, and the properties and services reused from GoodsDetailResults. Goods
 * and SpellTime are Serializable and Spelling is Parcelable, so these parts can be placed in an
 * Android Bundle.
 */
package com.valdebex.android.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdebex.android.kit.time.TimeCalculate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品详情
 */
public class GroupGoodsDetailResults extends BaseModel {

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Reports an empty reply only when result itself is absent; a Result with empty lists still
     * counts as present.
     */
    @Override
    public boolean isNull() {
        return result == null;
    }

    private Result result;
    public static class Result {
        public Goods goods;
        public ArrayList<Spelling> spelling_list;
        public SpellTime spell_info;
        public int will;
        public String willtime;
        public List<String> pics;
        public List<GoodsDetailResults.Property> properties;
        public List<GoodsDetailResults.Service> service;
        public PayGroupModel.ShareInfo share_info;
    }

    public static class Goods implements Serializable {
        /**
         * A fixed serialVersionUID keeps stored Goods readable across compatible field changes.
         */
        static final long serialVersionUID = 42L;
        public String goodsid;
        public String title;
        public String thumb;
        public String is_shelf;
        public String sales;
        public String price;
        public String unit;
        public String video_url;
        public String video_img;
        public String audio_url;
        public String marketprice;
        public int is_new;
        public long group_endtime;
        public long servertime;
        public int peoplenum;
        public String storier;
        public String content;
        public String sendtime;
        public List<String> tags;
        public String ptid;

        public int is_join;

        // 人数=0，则使用原商品详情（恢复单买）
        public int total;
        /**
         * Read alongside total; both stay 0 when their JSON keys are missing.
         */
        public int surplus;


        public String share_title;
        public String share_info;
        public String share_icon;
        public String share_url;

        public int promotion_id;
    }

    public static class SpellTime implements Serializable {
        public long group_endtime;
        public long servertime;
    }

    /**
     * One entry of spelling_list, keyed by id, pt_id and pt_sn, carrying head, surplus, the
     * deadline pair and a PayGroupModel.UserInfo.
     */
    public static class Spelling implements Parcelable {
        public String id;
        public String pt_id;
        public String pt_sn;
        public int head;
        public int surplus;
        public long group_endtime;
        public long servertime;
        public TimeCalculate timeCalculate;
        public PayGroupModel.UserInfo userinfo;



        /**
         * Reads back the single int that writeToParcel wrote; reads and writes must keep the same
         * order and types, or values shift.
         */
        public Spelling(Parcel in) {
            mData = in.readInt();
        }

        /**
         * Android calls CREATOR to rebuild Spelling objects and arrays from a parcel; newArray
         * returns an array whose slots are all null.
         */
        public static final Creator<Spelling> CREATOR = new Creator<Spelling>() {
            @Override
            public Spelling createFromParcel(Parcel in) {
                return new Spelling(in);
            }

            @Override
            public Spelling[] newArray(int size) {
                return new Spelling[size];
            }
        };

        private int mData;
        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mData);
        }
    }

}
