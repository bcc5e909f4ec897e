/*
 * WeChat payment parameters in the BaseModel envelope; isNull is true when result is missing.
 */
package com.valdebex.android.repository.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * 微信支付参数, copied as they are into the WeChat PayReq.
 */
@Getter
@Setter
public class WxPayResults extends BaseModel {

    private Item result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Item {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * The JSON key is package, a Java keyword, so Gson maps it onto packageValue through
         * SerializedName.
         */
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
