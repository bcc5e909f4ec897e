/*
 * Follower time-range codes: today and seven days use their span in days, and 0 selects all.
 */
package com.valdebex.android.kit.nanoModel;

public class Follower {
        /**
         * 全部
         */
        public static final String ALL = "0";
        /**
         * 今日
         */
        public static final String TODAY = "1";
        /**
         * 7日内
         */
        public static final String SEVEN = "7";
}
