/*
 * Holds a group-buy goods list response: result pairs a page descriptor with serializable goods
 * carrying price, sales, group size and wish-list timing strings.
 */
package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;

import java.io.Serializable;
import java.util.List;

public class ShopSpellResults extends BaseModel {
    private Result result;

    public void setResult(Result result) { this.result = result; }

    public Result getResult() { return result; }

    public boolean isNull() { return result == null; }

    public static class Result {
        public Page page;
        public List<Goods> goods;
    }

    public static class Goods implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized Goods readable across compatible class
         * changes.
         */
        static final long serialVersionUID = 42L;
        public String peoplenum;
        public String ptid;
        public String thumb;
        public String price;
        public String marketprice;
        public String long_thumb;
        public String goodsid;
        public String title;
        public String sales;

        //是否心愿单商品
        public String will;
        public String storier;

        //心愿单商品预计的上架时间
        public String willtime;

        //心愿单商品的上架时间
        public String sendtime;

        /**
         * True only when will is exactly "1"; null, "0" or any other text gives false.
         */
        public boolean isWillGoods(){
            return "1".equals(will);
        }
    }
}
