/*
 * String codes for course lists: latest, featured and those the user bought.
 */
package com.valdebex.android.kit.nanoModel;

public class Course {
        /**
         * 最新
         */
        public static final String NEW = "1";
        /**
         * 精品
         */
        public static final String GOOD = "2";
        /**
         * 我购买的
         */
        public static final String MY = "3";
}
