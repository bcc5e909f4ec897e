/*
 * Server answer for the newest package. isNull is true when result is absent, so an answer with no
 * Version counts as empty even if its status is success.
 */
package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Latest Android package of the channel.
 */
@Getter
@Setter
public class AppVersionResults extends BaseModel {

    private Version result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Version {
        public String version; // 如 "3.4.2"
        public String description;
        public String file; // 安装包地址
        public String md5;
        public long size;
    }
}
