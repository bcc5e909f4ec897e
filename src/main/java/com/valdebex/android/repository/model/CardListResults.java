/*
 * Response model for the user's bank cards; each Item is Serializable with a fixed
 * serialVersionUID, so one card can be passed on through Java serialization.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡List
 *
 */
public class CardListResults extends BaseModel{
    private List<Item> result;

    public static class Item implements Serializable{


        /** serialVersionUID. */
        static final long serialVersionUID = 42L;

        public String id;

        public String realname;//真实姓名

        public String mobile;//手机号码

        public String icon;

        public String bank;//银行名字

        /**
         * isdefault is an int here but a string in CardResults.Item, so checks on it differ
         * between the two types.
         */
        public int isdefault;

        public String cardno;//银行卡号
    }

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }
}
