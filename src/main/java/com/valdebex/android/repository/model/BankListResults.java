/*
 * Response model listing banks, each with a name and an icon string.
 */
package com.valdebex.android.repository.model;

import java.util.List;

/**
 * 银行列表
 */

public class BankListResults extends BaseModel{
    private List<Item> result;

    public static class Item{
        public String name;
        public String icon;
    }

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }
}
