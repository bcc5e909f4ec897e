/*
 * Response model for the comment page of an order, holding agent info, tags grouped under integer
 * keys and the order's goods. AgentInfo and GoodsInfo turn their can_comment strings into boolean
 * checks, where only "1" means commenting is allowed.
 */
package com.valdebex.android.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CommentResults extends BaseModel {

    public Item result;

    public static class Item {
        public String orderCode;
        public AgentInfo agentInfo;
        /**
         * Gson converts the JSON object's string keys into Integer keys for this map.
         */
        public Map<Integer, List<AgentTag>> agentTag;
        public List<GoodsInfo> goodsInfo;// 订单商品信息

    }

    public static class AgentInfo {
        public String openid;
        public String can_comment;// 1 可以评论
        public String avatar;
        public String shopname;

        public boolean isBcy() {
            // True only when openid equals this one fixed identifier; such an agent is left out of
            // both comment states below.
            return "U100000000000000000".equals(openid);
        }

        /**
         * @return 可以评论  且不是bcy
         */
        public boolean isNotCommented(){
            return "1".equals(can_comment) && !isBcy();
        }

        /**
         * @return 不可评论  且不是bcy
         */
        public boolean isCommented(){
            // isNotCommented and isCommented are not opposites: for the fixed openid both return
            // false.
            return !"1".equals(can_comment) && !isBcy();
        }

    }

    public static class AgentTag {
        public boolean isSelect;
        public int tagId;
        public String tagName;
    }

    public static class GoodsInfo {

        @SerializedName("goodsid")
        public String goodsId;
        public String thumb;// 商品图片地址
        public String title;// 商品标题
        public String can_comment;// 1 当前商品可以点评
        /**
         * Defaults to "1" when the JSON omits vote or the object is built in code.
         */
        public String vote = "1";

        public boolean isCommented() {
            return ! "1".equals(can_comment);
        }

    }
}
