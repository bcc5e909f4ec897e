/*
 * Holds a shopping cart response: result gives a cart item total, a total price string and a list
 * of goods with identity, price, selection and quantity fields. Quantities such as goodsNum,
 * preGoodsNum and maxbuy are ints, while prices and sales arrive as strings.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;
import java.util.List;

public class ShopCarResults extends BaseModel {
    private Result result;

    public void setResult(Result result) { this.result = result; }

    public Result getResult() { return result; }

    public boolean isNull() { return result == null; }

    public static class Result{
        public int total;//购物车内的商品总数
        public String totalprice;
        public List<Goods> list;
    }

    /**
     * Goods is serializable with a fixed serialVersionUID, so its serialized form keeps matching
     * while the class changes compatibly.
     */
    public static class Goods implements Serializable{

        static final long serialVersionUID = 42L;

        public String id;
        public String title;
        public String thumb;
        //判断是不是新品
        public int is_new;
        //判断是不是预售商品
        public int status;

        public int promotion_id;
        public String profit;
        /**
         * 店长用来判断能不能修改
         */
        public String cartid;

        //购物车添加商品的数量
        public int goodsNum;

        //商品的市场价格
        public String marketprice;

        public String sales;

        //购物车商品是否选中
        public boolean isSelect;

        //购物车添加商品之前的商品数量
        public int preGoodsNum;

        //商品的最大购买数量
        public int maxbuy;

        //商品的总价格
        public int total;
    }
}
