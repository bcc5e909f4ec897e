/*
 * Constant string keys for an agent's level, join time, sales total and follower count, kept in
 * one place so every lookup uses the same names.
 */
package com.valdebex.android.kit.nanoModel;

public class Agent {
        /**
         * 级别
         */
        public static final String LEVEL = "agentlevel";
        /**
         * 成为小伙伴时间
         */
        public static final String TIME = "agenttime";
        /**
         * 销售额
         */
        public static final String SALES = "total_order_price";
        /**
         * 小伙伴数量
         */
        public static final String FOLLOWER = "total_follower";
}
