/*
 * Holds a shop goods list response: result pairs a page descriptor with goods that carry display,
 * price, share and tag fields.
 */
package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

public class ShopGoodsResults extends BaseModel {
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

    /**
     * Lombok generates equals and hashCode from the non-static fields, so two Goods with the same
     * field values compare equal. This matters for list lookups and hash sets.
     */
    @EqualsAndHashCode
    public static class Goods implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized Goods readable across compatible class
         * changes.
         */
        static final long serialVersionUID = 42L;

        public String id;
        public String title;
        public String thumb;
        public String profit;
        public String unit;
        public String description;
        public String marketprice;
        public int total;
        public String sales;
        public String share_title;
        public String share_icon;
        public String share_pic;
        public String share_url;
        public String share_info;

        //判断是不是新品
        public int is_new;

        //判断是不是预售商品
        public int promotion_id;

        public List<String> tags;
    }
}
