/*
 * Response model for the agent list; Result bundles the agent and customer totals with the list of
 * agents, and isNull is true when the response had no result.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class AgentResults extends BaseModel{
    private Result result;

    public static class Item {
        public String openid;
        public String nickname;
        public String avatar;
        public int agentlevel; // 等级
        public String mobile; // 电话号码
        public String agenttime; // 代购获取时间
        /**
         * These totals arrive as strings, unlike the int counts in Result, so parse them before
         * any arithmetic.
         */
        public String total_follower; //总粉丝
        public String total_order_price; //总金额
    }

    public static class Result {
        public int agent_total; // 代购总数
        public int customer_total; // 全部客户总数
        public List<Item> lists; // 代购列表

    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }
}
