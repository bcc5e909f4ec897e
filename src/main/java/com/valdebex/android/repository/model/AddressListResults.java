/*
 * Response model for a list of delivery addresses; each Item is Serializable so a single address
 * can be passed on through Java serialization.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址
 *
 */
public class AddressListResults extends BaseModel  {
    private List<Item> result;

    /**
     * The fixed serialVersionUID keeps serialized items readable as long as the field layout stays
     * compatible.
     */
    public static class Item implements Serializable {
        /** serialVersionUID. */
        static final long serialVersionUID = 42L;


        public String id;
        public String realname;//真实姓名
        public String mobile;//手机号码
        public String province;//省份
        public String area;//地区
        public String city;//城市
        /** 收货地址. */
        public String address;
        /** 邮编. */
        public String zipcode;
        public String isdefault;//1 当前地址默认 ,0 否
    }

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }
}
