/*
 * Models the order preparation data: goods groups with their items, price totals, the delivery
 * address and the available gold and balance deductions. getCouponConfirmParams turns the items
 * into the JSON that the coupon calculation needs, with one entry per item holding its id, line
 * total and promotion id.
 */
package com.valdebex.android.repository.model;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInitResults {


    public int goodsCount;
    public List<Goods> goods;
    public Price price;
    public Address address;
    public Deduct deduct;

    public static class Deduct {
        public DeductInfo usable;
        public DeductInfo member;
    }

    public static class DeductInfo {
        public BigDecimal gold;
        public BigDecimal balance;
    }

    public static class Address {
        public String id;


        public String realname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;

    }

    public static class Price {
        public BigDecimal goodsPrice;
        public BigDecimal expressFee;
        public BigDecimal totalPrice;
    }
    public static class Goods {
        public List<GoodsItem> list;
        public BigDecimal goodsPrice;
        public BigDecimal expressFee;
        public BigDecimal threshold;
    }
    public static class GoodsItem {
        public String goodsid;
        public String title;
        public String thumb;
        public GoodsItemStatus status;
        public String temperature;//1保鲜
        public int total;
        public String gold;
        public String maxbuy;
        public BigDecimal price;
        public String isziying;
        public String stock;
        public String promotionid;
        public String weight;


        /**
         * Enabled only when status.code is exactly "ok"; any other code, such as stock, disables
         * the item.
         */
        public Boolean isEnable(){
            return "ok".equals(status.code)?true:false;
        }
    }

    public static class GoodsItemStatus{
        public String code;//ok 可用 stock库存不足
        public String text;//商品可用%stock库存不足
    }

    /**
     * 优惠券接口，计算的时候需要使用
     * @return
     */
    public String getCouponConfirmParams(){
        Gson gson = new Gson();
        OrderInitResults orderInitResults;
        try{
            // Works on a Gson round-trip copy, so this object is left untouched. If serializing or
            // parsing fails, the method returns an empty string instead of throwing.
            orderInitResults = gson.fromJson(gson.toJson(this),OrderInitResults.class);
        }catch (Exception e){
            return "";
        }
        if(orderInitResults == null){
            return "";
        }
        // No goods groups yields an empty string, whereas groups whose lists are all empty yield
        // "[]".
        if(orderInitResults.goods == null || orderInitResults.goods.isEmpty()){
            return "";
        }
        List<Map<String,Object>> resultList = new ArrayList<>();
        for(int i=0;i<orderInitResults.goods.size();i++){
            List<GoodsItem> list = orderInitResults.goods.get(i).list;
            if(list == null || list.isEmpty()){
                continue;
            }
            for(GoodsItem item : list){
                Map<String,Object> map = new HashMap<>();
                map.put("id",item.goodsid);
                // The price is the line total, unit price times quantity: price 9.90 with total 3
                // gives 29.70.
                map.put("price",item.price.multiply(new BigDecimal(item.total)));
                map.put("promotionId",item.promotionid);
                resultList.add(map);
            }
        }
        // Yields a JSON array of maps with keys id, price and promotionId. Key order inside each
        // map is not fixed because a HashMap is used.
        return gson.toJson(resultList);
    }

}
