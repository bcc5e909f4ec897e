/*
 * Holds a shop home goods response: result pairs a page descriptor with serializable goods, and
 * the JSON key have_coupon fills hasCoupon. Each Goods can name itself from title or name, and
 * exposes a promotion note only when it is tied to a promotion.
 */
package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopHomeResults extends BaseModel {
    private Result result;

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public boolean isNull() {
        return result == null;
    }
    public static class Result {
        public Page page;
        public List<Goods> goods;
    }

    public static class Goods implements Serializable {
        static final long serialVersionUID = 42L;

        public String id;
        public String title;
        public String name;
        public String mainThumb;
        public String long_thumb;
        public String thumb;
        public String profit;
        public String unit;

        //if true ,goods have red-envelop
        @SerializedName("have_coupon")
        public int hasCoupon;

        /**
         * 商品标签
         */
        public List<String> tags;

        public String marketprice;
        public int sales;
        public String share_title;
        public String share_icon;
        public String share_url;
        public String share_info;
        public String is_shelf;
        public String propaganda;//商品促销提示
        public String total;

        //判断是不是新品
        public int is_new;

        //判断是不是预售商品
        public int promotion_id;

        /**
         * Falls back to name whenever title is null or empty, so title "" with name "Tea" returns
         * "Tea".
         */
        public String getGoodsTile() {
            return EmptyUtils.isEmpty(title) ? name : title;
        }

        /**
         * Returns null when promotion_id is 0 or propaganda is null or empty; with promotion_id 5
         * and propaganda "Sale" it returns "Sale".
         */
        public String getPromotionNote() {
            if (promotion_id == 0 || Strings.isNullOrEmpty(propaganda)) return null;
            return propaganda;
        }
    }
}
