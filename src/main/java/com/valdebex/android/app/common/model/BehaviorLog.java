/*
 * Serializable record of one tracked action, filled through the Lombok builder and turned into a
 * string-keyed map by a Gson JSON round trip.
 */
package com.valdebex.android.app.common.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

import lombok.Builder;

@Builder
public class BehaviorLog implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 行为类型
     */
    private Integer behaviorType;

    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 用户id
     */
    private String userId;

    /**
     * 商品价格
     */
    private BigDecimal goodsPrice;
    /**
     * 盈利
     */
    private BigDecimal goodsProfit;

    /**
     * 店铺Id
     */
    private String shopId;
    /**
     * 商品分类Id
     */
    private String goodsCategoryId;

    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 服务类型
     */
    private Integer  goodsServiceType;

    /**
     * Writes this object to JSON and parses it back as a map, so null fields are absent and
     * numbers come back as Double: behaviorType 3 becomes 3.0 and goodsPrice 12.50 becomes 12.5
     * rather than a BigDecimal.
     */
    public Map<String, Object> toMap (){
        Gson gson = new Gson();
        String jsonStr = gson.toJson(this);
        return gson.fromJson(jsonStr, new TypeToken<Map<String, Object>>() {}.getType());
    }
}
