/*
 * Holds a shop profile response: result carries the owner's and shop's display strings, a star
 * rating string, a flag for using the default description, and service tags.
 */
package com.valdebex.android.repository.model;

import java.util.List;
import java.util.Map;

public class ShopInfoResults extends BaseModel {
    private Item result;

    public void setResult(Item result) { this.result = result; }

    public Item getResult() { return result; }

    public boolean isNull() { return result == null; }

    /**
     * agentTag is a list of string maps. The sample after the class shows each map keyed by send,
     * issue and after, one map per tag group.
     */
    public static class Item {
        public String avatar;
        public String nickname;
        public String shopheadpic;
        public String shopname;
        public String mobile;
        public String shopdescription;
        public String openid;
        public String id;
        public String shareurl;
        public String star;
        //商家是否使用系统默认介绍
        public int descisdefault;
        //商家发货，售后，售中服务标签
        public List<Map<String, String>> agentTag;
    }
}

// "agentTag": [
//             {
//                 "send": "商品服务标签，例如\"包邮\"",
//                 "issue": "订单处理标签，例如\"30分钟内处理\"",
//                 "after": "售后服务标签，例如\"7天无理由退换货\""
//             },
//             {
//                 "send": "商品服务标签，例如\"亲自送货\"",
//                 "issue": "订单处理标签，例例如\"时间超过120分钟商品自动免费\"",
//                 "after": "售后服务标签，例如\"随时了解订单物流情况\""
//             }
//         ]
