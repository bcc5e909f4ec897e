/*
 * Holds a payment-log response whose result is a list of entries, each with text fields for image,
 * names, notes, time, status and fee.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class PayLogResults extends BaseModel {
    private List<Item> result;

    public void setResult(List<Item> result) { this.result = result; }

    public List<Item> getResult() { return result; }

    public static class Item{
        public String img;
        public String info;
        public String realname;
        public String remark;
        public String createtime;
        public String status;
        public String fee;
    }
}
