/*
 * Response model for one bank card's details; isNull is true when the server returned no result
 * object.
 */
package com.valdebex.android.repository.model;

/**
 * 银行卡详情
 *
 */
public class CardResults extends BaseModel{

    private Item result;

    public static class Item{
        public String id;
        public String realname;//真实姓名
        public String mobile;//手机号码
        public String bank;//银行名字
        /**
         * A string here, unlike the int isdefault in CardListResults.Item.
         */
        public String isdefault;
        public String cardno;//银行卡号
    }

    public void setResult(Item result) {
        this.result = result;
    }

    public Item getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }
}
