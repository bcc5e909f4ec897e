/*
 * Models the customer service menu reply: result is a list of Items, each with an id, a title and
 * an icon path. The constructor lets menu entries also be built in code.
 */
package com.valdebex.android.repository.model;

import java.util.List;

/**
 * 客服菜单
 */
public class MenuResults extends BaseModel {
    private List<Item> result;

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }

    public static class Item {
        public String id;//根据ID去查看对应的机器人问题
        public String name;//标题名
        public String picurl;//图标路径

        public Item(String id,String name,String picurl){
            this.id = id;
            this.name = name;
            this.picurl = picurl;
        }
    }
}
