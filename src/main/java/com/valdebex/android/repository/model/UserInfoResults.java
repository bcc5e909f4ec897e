/*
 * Logged-in user's profile in the BaseModel envelope; isNull is true when result is missing, so
 * callers check it before reading Item.
 */
package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 登录用户信息
 */
@Getter
@Setter
public class UserInfoResults extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public String id;
        public String openid;
        public String nickname;
        public String avatar;
        public String mobile;
        public int membertype; // User.FS / NORMAL_SHOPER / GOLD_SHOPER / TMP_SHOPER
        public int isnew;
        /**
         * credit1 and credit2 arrive as strings, so any arithmetic on them needs parsing first.
         */
        public String credit1; // 金币
        public String credit2; // 余额
        public String shopname;
        public String shopheadpic;
        public String paypwdstatus;
        public String weixin; // 绑定的微信昵称
        public String trialdaysleft; // 试用剩余天数
    }
}
