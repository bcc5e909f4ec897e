package com.valdebex.android.app.common.model;

/**
 * 浏览量记录类型
 */
public enum BehaviorType {
    /**
     * 无
     */
    NONE,
    /**
     * 购买
     */
    BUY,
    /**
     * 复购
     */
    REPEAT,
    /**
     * 评论
     */
    COMMENT,
    /**
     * 短停留
     */
    SHORT_STAY,
    /**
     * 长停留
     */
    STAY,

    /**
     * 分享
     */
    SHARE,

    /**
     * 搜索
     */
    SEARCH,
    /**
     * Any use of ordinal() depends on this declaration order.
     */
    ;
}
